/*
 * Carries a key and a precondition but no value, and throws from both apply methods, so it can be
 * compared, hashed and printed but never applied to a document. Equality and the hash use only the
 * key and the precondition.
 */
package mutation;

import app.firestore.Assert;

import com.google.firebase.Timestamp;

import model.MutableDocument;
import model.Precondition;

/**
 * A mutation that may only be used in transactions; applying it fails.
 */
public final class VerifyMutation extends Mutation {

    @Override
    public MaybeDocument applyToLocalView(MutableDocument maybeDoc, MaybeDocument baseDoc, Timestamp localWriteTime) {
        // Assert.fail returns the error that is thrown here.
        throw Assert.fail("VerifyMutation should only be used in Transactions.");
    }

    @Override
    public void applyToRemoteDocument(MutableDocument document, MutationResult mutationResult) {
        throw Assert.fail("VerifyMutation should only be used in Transactions.");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || VerifyMutation.class != o.getClass()) return false;

        VerifyMutation that = (VerifyMutation) o;
        return hasSameKeyAndPrecondition(that);
    }

    public VerifyMutation(Precondition precondition, DocumentKey key) {
        super(precondition, key);
    }

    @Override
    public int hashCode() {
        return baseHashCode();
    }

    @Override
    public String toString() {
        return "VerifyMutation{" +
                baseToString() +
                "}";
    }
}
