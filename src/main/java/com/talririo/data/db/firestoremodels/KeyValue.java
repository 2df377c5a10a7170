/*
 * Holds one entry of a localized text list: a key, which the text readers match against the user's
 * language, a value and a type.
 */
package com.talririo.data.db.firestoremodels;

import java.util.Map;

public class KeyValue {
    private String key;
    private String value;
    private String type;

    public KeyValue(Map<String, Object> map) {
        // A null map leaves key, value and type null.
        if (map == null) return;


        setKey((String) map.get("key"));
        setValue((String) map.get("value"));
        setType((String) map.get("type"));
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
