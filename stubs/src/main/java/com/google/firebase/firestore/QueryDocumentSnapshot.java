// Stand-in for Cloud Firestore's query result document (Firestore is not served here): always exists.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        super(reference, data);
    }

    @Override
    public Map<String, Object> getData() {
        return super.getData();
    }
}
