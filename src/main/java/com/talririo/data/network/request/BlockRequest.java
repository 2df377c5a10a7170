/*
 * Holds a block request naming a job, a user and a list of reasons, filled and read through plain
 * accessors.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlockRequest {

    @Expose
    @SerializedName("job_id")
    String jobId;

    /**
     * The Java field is named id but is written under the user_id key.
     */
    @Expose
    @SerializedName("user_id")
    String id;

    /**
     * The whole reason list goes out under the single key reason; the list is stored by reference,
     * not copied.
     */
    @Expose
    @SerializedName("reason")
    List<String> reasonList;

    public String getId() {
        return id;
    }

    public String getJobId() {
        return jobId;
    }

    public List<String> getReasonList() {
        return reasonList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setReasonList(List<String> reasonList) {
        this.reasonList = reasonList;
    }
}
