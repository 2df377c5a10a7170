/*
 * Holds the body of a job-application update: a header path, an InterviewScheduleMeta object and a
 * state string, each sent under its own JSON key through Gson. Java serialization of the whole
 * object also needs InterviewScheduleMeta to be serializable whenever meta is non-null.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JobApplicationUpdateRequest implements Serializable {

    @Expose
    @SerializedName("header_path")
    String headerPath;

    @Expose
    @SerializedName("meta_data")
    InterviewScheduleMeta meta;

    /**
     * The field is named state but goes out as "intermediate_state", so renaming the Java field
     * leaves the JSON key unchanged.
     */
    @Expose
    @SerializedName("intermediate_state")
    String state;

    public String getHeaderPath() {
        return headerPath;
    }

    public InterviewScheduleMeta getMeta() {
        return meta;
    }

    public String getState() {
        return state;
    }

    public void setHeaderPath(String headerPath) {
        this.headerPath = headerPath;
    }

    public void setMeta(InterviewScheduleMeta meta) {
        this.meta = meta;
    }

    public void setState(String state) {
        this.state = state;
    }
}
