// Stand-in for a Firebase Realtime Database value read (not served here).
package com.google.firebase.database;

public class DataSnapshot {
    private final DatabaseReference reference;
    private final Object value;

    DataSnapshot(DatabaseReference reference, Object value) {
        this.reference = reference;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        if (valueType == Double.class && value instanceof Number) return valueType.cast(((Number) value).doubleValue());
        if (valueType == Long.class && value instanceof Number) return valueType.cast(((Number) value).longValue());
        return valueType.cast(value);
    }

    public DatabaseReference getRef() {
        return reference;
    }

    public String getKey() {
        return reference.getKey();
    }
}
