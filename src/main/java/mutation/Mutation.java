package mutation;

import app.firestore.Assert;

import com.google.firebase.Timestamp;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.MutableDocument;
import model.Precondition;
import values.Value;

/**
 * One write to a document: its key, the precondition it needs and the field transforms (field path
 * with the Merger that computes the field) applied with it. Written for the repo's copies of the
 * Firestore mutations (Firestore is not served here).
 */
public abstract class Mutation {

    /** A field path with the Merger that computes its value. */
    public static final class FieldTransform {
        private final String fieldPath;
        private final Merger merger;

        public FieldTransform(String fieldPath, Merger merger) {
            this.fieldPath = fieldPath;
            this.merger = merger;
        }

        public String getFieldPath() {
            return fieldPath;
        }

        public Merger getMerger() {
            return merger;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof FieldTransform && fieldPath.equals(((FieldTransform) o).fieldPath)
                    && merger.equals(((FieldTransform) o).merger);
        }

        @Override
        public int hashCode() {
            return 31 * fieldPath.hashCode() + merger.hashCode();
        }
    }

    private final Precondition precondition;

    private final DocumentKey key;

    private final List<FieldTransform> fieldTransforms;

    Mutation(Precondition precondition, DocumentKey key, List<FieldTransform> fieldTransforms) {
        this.precondition = precondition;
        this.key = key;
        this.fieldTransforms = fieldTransforms;
    }

    Mutation(Precondition precondition, DocumentKey key) {
        this(precondition, key, Collections.emptyList());
    }

    public abstract MaybeDocument applyToLocalView(MutableDocument document, MaybeDocument baseDoc, Timestamp localWriteTime);

    public abstract void applyToRemoteDocument(MutableDocument document, MutationResult result);

    public DocumentKey getKey() {
        return key;
    }

    public Precondition getPrecondition() {
        return precondition;
    }

    public List<FieldTransform> getFieldMask() {
        return fieldTransforms;
    }

    void verifyKeyMatches(MutableDocument document) {
        Assert.hardAssert(document.getKey().equals(key), "Can only apply a mutation to a document with the same key");
    }

    /** The transformed fields as computed locally from the document's current values. */
    Map<String, Value> computeLocalTransformValues(Timestamp localWriteTime, MutableDocument document) {
        Map<String, Value> values = new LinkedHashMap<>();
        for (FieldTransform transform : fieldTransforms) {
            Value previous = document.getData().get(transform.getFieldPath());
            values.put(transform.getFieldPath(), transform.getMerger().computeLocalValue(previous, localWriteTime));
        }
        return values;
    }

    /** The transformed fields merged with the values the backend answered, in transform order. */
    Map<String, Value> computeRemoteTransformValues(MutableDocument document, List<Value> serverResults) {
        Assert.hardAssert(serverResults.size() == fieldTransforms.size(), "server transform count mismatch");
        Map<String, Value> values = new LinkedHashMap<>();
        for (int i = 0; i < fieldTransforms.size(); i++) {
            FieldTransform transform = fieldTransforms.get(i);
            Value previous = document.getData().get(transform.getFieldPath());
            values.put(transform.getFieldPath(), transform.getMerger().mergeValues(previous, serverResults.get(i)));
        }
        return values;
    }

    boolean hasSameKeyAndPrecondition(Mutation other) {
        return key.equals(other.key) && precondition.equals(other.precondition);
    }

    int baseHashCode() {
        return 31 * key.hashCode() + precondition.hashCode();
    }

    String baseToString() {
        return "key=" + key + ", precondition=" + precondition;
    }
}
