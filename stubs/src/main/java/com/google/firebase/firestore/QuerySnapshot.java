// Stand-in for Cloud Firestore's query result (Firestore is not served here): the matching
// documents in query order and the changes since the listener's previous result.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final Query query;
    private final List<QueryDocumentSnapshot> documents;
    private final List<DocumentChange> changes;

    QuerySnapshot(Query query, List<QueryDocumentSnapshot> documents, List<DocumentChange> changes) {
        this.query = query;
        this.documents = Collections.unmodifiableList(new ArrayList<>(documents));
        this.changes = Collections.unmodifiableList(new ArrayList<>(changes));
    }

    public Query getQuery() {
        return query;
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }

    public List<DocumentChange> getDocumentChanges() {
        return changes;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public int size() {
        return documents.size();
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documents.iterator();
    }
}
