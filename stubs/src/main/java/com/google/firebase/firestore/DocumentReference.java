// Stand-in for a Cloud Firestore document (Firestore is not served here): reads and writes go to
// the in-memory store of FirebaseFirestore; update fails with NOT_FOUND on a missing document.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return collectionPath + "/" + id;
    }

    public CollectionReference getParent() {
        return new CollectionReference(firestore, collectionPath);
    }

    public CollectionReference collection(String path) {
        return firestore.collection(getPath() + "/" + FirebaseFirestore.normalize(path));
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(this, firestore.read(collectionPath, id)));
    }

    public Task<Void> set(Object data) {
        firestore.write(collectionPath, id, FirebaseFirestore.storedFields(data));
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> fields) {
        Map<String, Object> current = firestore.read(collectionPath, id);
        if (current == null) {
            return Tasks.forException(new FirebaseFirestoreException(
                    "No document to update: " + getPath(), FirebaseFirestoreException.Code.NOT_FOUND));
        }
        Map<String, Object> merged = new LinkedHashMap<>(current);
        merged.putAll(FirebaseFirestore.storedFields(fields));
        firestore.write(collectionPath, id, merged);
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(field, value);
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            fields.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(fields);
    }

    public Task<Void> delete() {
        firestore.write(collectionPath, id, null);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(final EventListener<DocumentSnapshot> listener) {
        final Object[] last = {null, Boolean.FALSE};
        return firestore.watch(() -> {
            Map<String, Object> now = firestore.read(collectionPath, id);
            if (Boolean.TRUE.equals(last[1]) && Objects.equals(last[0], now)) return;
            last[0] = now;
            last[1] = Boolean.TRUE;
            listener.onEvent(new DocumentSnapshot(this, now), null);
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).getPath().equals(getPath());
    }

    @Override
    public int hashCode() {
        return getPath().hashCode();
    }
}
