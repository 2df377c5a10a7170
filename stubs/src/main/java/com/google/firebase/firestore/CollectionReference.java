// Stand-in for a Cloud Firestore collection (Firestore is not served here).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public String getId() {
        return collectionPath.substring(collectionPath.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return collectionPath;
    }

    public DocumentReference document() {
        return new DocumentReference(firestore, collectionPath, firestore.newId());
    }

    public DocumentReference document(String documentPath) {
        return firestore.document(collectionPath + "/" + FirebaseFirestore.normalize(documentPath));
    }

    public Task<DocumentReference> add(Object data) {
        DocumentReference ref = document();
        ref.set(data);
        return Tasks.forResult(ref);
    }
}
