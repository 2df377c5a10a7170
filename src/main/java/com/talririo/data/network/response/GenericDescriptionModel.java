package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A described value read with its kind.
 */
public class GenericDescriptionModel {
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("value_type")
    @Expose
    private String valueType;

    public String getValue() {
        return value;
    }

    public String getValueType() {
        return valueType;
    }
}
