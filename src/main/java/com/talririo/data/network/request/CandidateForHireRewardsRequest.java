package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for one page of a job's applicants that a hiring reward can be claimed for, optionally
 * narrowed by a search query.
 */
public class CandidateForHireRewardsRequest {
    @SerializedName("job_id")
    @Expose
    private String jobId;

    @SerializedName("query")
    @Expose
    private String query;

    @SerializedName("page_no")
    @Expose
    private int pageNo;

    @SerializedName("page_size")
    @Expose
    private int pageSize;

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
