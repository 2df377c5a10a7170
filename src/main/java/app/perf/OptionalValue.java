package app.perf;

import java.util.NoSuchElementException;

/**
 * Holds one non-null value or nothing. A null field is the only sign of absence, so a present null
 * value cannot be stored.
 */
public final class OptionalValue {
    /**
     * If non-null, the value, otherwise, absent.
     */
    private final Object value;

    private OptionalValue() {
        this.value = null;
    }

    /**
     * Gets the value of this instance.
     *
     * @return the value
     * @throws NoSuchElementException if no value is present; check with {@link #isPresent()} first
     */
    public Object get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    private OptionalValue(Object value) {
        if (value == null) {
            throw new NullPointerException("value for optional is empty.");
        }
        this.value = value;
    }

    public static OptionalValue empty() {
        return new OptionalValue();
    }

    /**
     * Maps null to an empty instance, where of() would throw NullPointerException.
     */
    public static OptionalValue ofNullable(Object val) {
        if (val == null) {
            return empty();
        } else {
            return of(val);
        }
    }

    public static OptionalValue of(Object value) {
        return new OptionalValue(value);
    }

    /**
     * Return true if there is a value present, otherwise false.
     *
     * @return whether there is a present object value.
     */
    public boolean isPresent() {
        return value != null;
    }
}
