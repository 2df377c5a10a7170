// Stand-in for Firestore's model.ObjectValue (Firestore is not served here): a document's fields as
// field path -> Value, copied by clone() and overwritten field by field by setAll().
package model;

import java.util.LinkedHashMap;
import java.util.Map;

import values.Value;

public final class ObjectValue implements Cloneable {
    private final Map<String, Value> fields = new LinkedHashMap<>();

    public ObjectValue() {
    }

    public ObjectValue(Map<String, Value> fields) {
        this.fields.putAll(fields);
    }

    public Value get(String fieldPath) {
        return fields.get(fieldPath);
    }

    public void set(String fieldPath, Value value) {
        fields.put(fieldPath, value);
    }

    public void setAll(Map<String, Value> values) {
        fields.putAll(values);
    }

    @Override
    public ObjectValue clone() {
        return new ObjectValue(fields);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectValue && fields.equals(((ObjectValue) o).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectValue{" + fields + "}";
    }
}
