/*
 * Holds the single sla_id value sent when requesting an additional package, set and read through
 * its accessors.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdditionalPackageRequest {
    @Expose
    @SerializedName("sla_id")
    private String slaId;

    public String getSlaId() {
        return slaId;
    }

    public void setSlaId(String slaId) {
        this.slaId = slaId;
    }
}
