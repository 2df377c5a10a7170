/*
 * Gson-mapped recruiter profile statistics, holding only the total number of jobs posted; the
 * count is 0 when the key is missing.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecruiterProfileStats {
    @SerializedName("total_jobs_posted")
    @Expose
    int totalJobsPosted;

    public int getTotalJobsPosted() {
        return totalJobsPosted;
    }

    public void setTotalJobsPosted(int totalJobsPosted) {
        this.totalJobsPosted = totalJobsPosted;
    }
}
