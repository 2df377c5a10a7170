/*
 * Holds a reason and a free-text description for reporting a job, with setters that return the
 * same object for chaining.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportJobRequest {

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("reason")
    @Expose
    private String reason;

    public String getDescription() {
        return description;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Returning this allows new ReportJobRequest().setReason(r).setDescription(d) in one
     * expression.
     */
    public ReportJobRequest setDescription(String description) {
        this.description = description;
        return this;
    }

    public ReportJobRequest setReason(String reason) {
        this.reason = reason;
        return this;
    }
}
