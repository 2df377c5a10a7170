// Stand-in for Firestore's field value (com.google.firestore.v1.Value; Firestore is not served here):
// one immutable field value (string, number, boolean, timestamp, map, list or null), compared by content.
package values;

import java.util.Objects;

public final class Value {
    private final Object value;

    private Value(Object value) {
        this.value = value;
    }

    public static Value of(Object value) {
        return new Value(value);
    }

    public Object get() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Value && Objects.equals(value, ((Value) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
