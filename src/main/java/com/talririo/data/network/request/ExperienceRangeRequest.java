package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Total experience sent as a value in a unit (MONTH).
 */
public class ExperienceRangeRequest {
    @SerializedName("value")
    @Expose
    private Integer value;
    @SerializedName("unit")
    @Expose
    private String unit;

    public void setValue(Integer value) {
        this.value = value;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
