// Stand-in for Firestore's model.MutableDocument (Firestore is not served here): a document key with
// its version, data and state (missing or found, with or without local writes not yet acknowledged).
package model;

import com.google.firebase.Timestamp;

import mutation.DocumentKey;

public final class MutableDocument {
    private DocumentKey key;
    private Timestamp version;
    private ObjectValue data = new ObjectValue();
    private boolean found;
    private boolean localUpdate;

    public MutableDocument(DocumentKey key) {
        this.key = key;
    }

    public DocumentKey getKey() {
        return key;
    }

    public Timestamp getVersion() {
        return version;
    }

    public ObjectValue getData() {
        return data;
    }

    public boolean isFoundDocument() {
        return found;
    }

    public boolean hasLocalMutations() {
        return localUpdate;
    }

    /** Sets the data at the given version. */
    public MutableDocument setData(Timestamp version, ObjectValue data) {
        this.version = version;
        this.data = data;
        return this;
    }

    public MutableDocument markLocalUpdate() {
        found = true;
        localUpdate = true;
        return this;
    }

    public MutableDocument convertToFoundDocument() {
        found = true;
        localUpdate = false;
        return this;
    }
}
