package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Asks for the stats of the jobs with the given ids.
 */
public class JobStatsRequest {
    @SerializedName("job_ids")
    @Expose
    private List<String> jobIdList;

    public void setJobIdList(List<String> jobIdList) {
        this.jobIdList = jobIdList;
    }
}
