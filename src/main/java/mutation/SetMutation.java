/*
 * Writes the stored ObjectValue into a document, either as a local change or after a remote
 * result. Both paths check the key, start from value.clone() and set computed transform results on
 * it before storing it in the document. The local path also checks the precondition and keeps the
 * document's own version. The remote path takes the version from the result and marks the document
 * as found.
 */
package mutation;

import com.google.firebase.Timestamp;

import java.util.List;
import java.util.Map;

import model.MutableDocument;
import model.ObjectValue;
import model.Precondition;

/**
 * A mutation that replaces the value of a document with a copy of the given value.
 */
public final class SetMutation extends Mutation {

    private final ObjectValue value;

    public SetMutation(Precondition precondition, ObjectValue value, DocumentKey key, List fieldMasks) {
        super(precondition, key, fieldMasks);
        this.value = value;
    }

    @Override
    public MaybeDocument applyToLocalView(MutableDocument document, MaybeDocument baseDoc, Timestamp localWriteTime) {
        verifyKeyMatches(document);

        // When the precondition fails, the document stays unchanged and baseDoc is returned;
        // otherwise the document is updated in place and null is returned.
        if (!getPrecondition().isValidFor(document)) {
            // Return the document unchanged.
            return baseDoc;
        }

        Map transformResults = computeLocalTransformValues(localWriteTime, document);

        ObjectValue newData = value.clone();
        newData.setAll(transformResults);
        document.setData(document.getVersion(), newData).markLocalUpdate();
        return null;
    }

    @Override
    public void applyToRemoteDocument(MutableDocument document, MutationResult result) {
        verifyKeyMatches(document);

        ObjectValue newData = value.clone();
        newData.setAll(computeRemoteTransformValues(document, result.getTransformResults()));
        // There is no precondition check on this path, unlike the local one.
        document.setData(result.getVersion(), newData).convertToFoundDocument();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SetMutation.class != o.getClass()) return false;

        SetMutation that = (SetMutation) o;

        return hasSameKeyAndPrecondition(that)
                && value.equals(that.value)
                && getFieldMask().equals(that.getFieldMask());
    }

    @Override
    public int hashCode() {
        // The field mask is left out of the hash, which still holds for equal mutations because
        // equals also requires equal masks.
        return 31 * baseHashCode() + value.hashCode();
    }

    public ObjectValue getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "SetMutation{" +
                baseToString() +
                ", value=" + value + "}";
    }

}
