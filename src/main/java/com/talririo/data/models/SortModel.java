package com.talririo.data.models;

import java.io.Serializable;

/**
 * One sort option: key is the code sent to the server, value the label shown. Serializable
 * because SingleChoiceFilterBottomSheet puts its option list into the arguments with
 * putSerializable.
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
