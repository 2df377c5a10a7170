package com.talririo.data.models;

import java.io.Serializable;

/**
 * One sort choice: the key sent to the server and the label shown. Serializable because sort lists
 * travel in fragment arguments.
 */
public class SortModel implements Serializable {
    private final String key;

    private final String value;

    public SortModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
