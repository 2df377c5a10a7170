package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reports a company: the chosen reason and the user's own description.
 */
public class ReportCompanyRequest {
    @SerializedName("reason")
    @Expose
    private String reason;

    @SerializedName("description")
    @Expose
    private String description;

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
