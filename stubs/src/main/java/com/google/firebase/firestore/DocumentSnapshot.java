// Stand-in for Cloud Firestore's document snapshot (Firestore is not served here): the document's
// fields as stored (whole numbers as Long, dates as Timestamp), read by field or dotted path;
// toObject maps the fields onto a class through Gson (fields by name or @SerializedName).
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import com.google.gson.Gson;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : new LinkedHashMap<>(data);
    }

    @SuppressWarnings("unchecked")
    public Object get(String field) {
        if (data == null || field == null) return null;
        if (data.containsKey(field)) return data.get(field);
        Object current = data;
        for (String part : field.split("\\.")) {
            if (!(current instanceof Map)) return null;
            current = ((Map<String, Object>) current).get(part);
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    public boolean contains(String field) {
        if (data == null || field == null) return false;
        if (data.containsKey(field)) return true;
        Object current = data;
        String[] parts = field.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            if (!(current instanceof Map) || !((Map<String, Object>) current).containsKey(parts[i])) return false;
            current = ((Map<String, Object>) current).get(parts[i]);
        }
        return true;
    }

    public String getString(String field) {
        Object v = get(field);
        return v == null ? null : (String) v;
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public Long getLong(String field) {
        Object v = get(field);
        return v == null ? null : ((Number) v).longValue();
    }

    public Double getDouble(String field) {
        Object v = get(field);
        return v == null ? null : ((Number) v).doubleValue();
    }

    public Timestamp getTimestamp(String field) {
        return (Timestamp) get(field);
    }

    public Date getDate(String field) {
        Timestamp t = getTimestamp(field);
        return t == null ? null : t.toDate();
    }

    public <T> T toObject(Class<T> valueType) {
        if (data == null) return null;
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(data), valueType);
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + reference.getPath() + ", data=" + data + "}";
    }
}
