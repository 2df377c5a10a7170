package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Job category of a posted job, shown by its value.
 */
public class CategoryResponse {
    @SerializedName("value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }
}
