package mutation;

import com.google.firebase.Timestamp;

/**
 * A document as last known: its key and the version it was read at. Written for the repo's copy of
 * the Firestore mutation model (Firestore is not served here).
 */
public class MaybeDocument {

    private final DocumentKey key;

    private final Timestamp version;

    public MaybeDocument(DocumentKey key, Timestamp version) {
        this.key = key;
        this.version = version;
    }

    public DocumentKey getKey() {
        return key;
    }

    public Timestamp getVersion() {
        return version;
    }
}
