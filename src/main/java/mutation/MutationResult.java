package mutation;

import com.google.firebase.Timestamp;

import java.util.List;

import values.Value;

/**
 * What the backend answered for one write: the version it committed and the values of the field
 * transforms, in the order of the mutation's transforms. Written for the repo's copy of the
 * Firestore mutation model (Firestore is not served here).
 */
public final class MutationResult {

    private final Timestamp version;

    private final List<Value> transformResults;

    public MutationResult(Timestamp version, List<Value> transformResults) {
        this.version = version;
        this.transformResults = transformResults;
    }

    public Timestamp getVersion() {
        return version;
    }

    public List<Value> getTransformResults() {
        return transformResults;
    }
}
