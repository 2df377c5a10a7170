package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One part of a job description: its text and its kind (MD, EDITABLE, NON_EDITABLE).
 */
public class Description {
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("value_type")
    @Expose
    private String valueType;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** The kind of this part, read under its other name. */
    public String getType() {
        return valueType;
    }

    public String getValueType() {
        return valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }
}
