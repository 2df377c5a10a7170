package mutation;

import com.google.firebase.Timestamp;

import values.Value;

/**
 * Computes field values when a mutation is applied.
 */
public interface Merger {

    /**
     * Merges a local value with a remote one.
     *
     * @param local  the local value
     * @param remote the remote value
     * @return the resulting value
     */
    Value mergeValues(Value local, Value remote);

    /**
     * Computes a value from the previous value and the local write time.
     *
     * @param previousValue  the previous value
     * @param localWriteTime the local time of the write
     * @return the resulting value
     */
    Value computeLocalValue(Value previousValue, Timestamp localWriteTime);

}
