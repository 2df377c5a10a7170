/*
 * Holds credit and live-job totals that Gson parses, plus a freshData flag that has no JSON
 * annotation and starts false until setFreshData is called. The class is Serializable, and Java
 * serialization does include freshData because it is not transient. The total fields are boxed
 * Integers, so each one is null when its key is absent rather than 0.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserSlaCredits implements Serializable {

    @SerializedName("total_credits")
    @Expose
    private Integer totalCredits;
    @SerializedName("total_live_jobs_avail")
    @Expose
    private Integer totalLiveJobsAvail;
    @SerializedName("total_live_jobs")
    @Expose
    private Integer totalLiveJobs;
    private boolean freshData;

    /**
     * @return The totalCredits
     */
    public Integer getTotalCredits() {
        return totalCredits;
    }

    /**
     * @return The totalLiveJobs
     */
    public Integer getTotalLiveJobs() {
        return totalLiveJobs;
    }

    /**
     * @return The totalLiveJobsAvail
     */
    public Integer getTotalLiveJobsAvail() {
        return totalLiveJobsAvail;
    }

    public boolean isFreshData() {
        return freshData;
    }

    public void setFreshData(boolean freshData) {
        this.freshData = freshData;
    }

    /**
     * @param totalCredits The total_credits
     */
    public void setTotalCredits(Integer totalCredits) {
        this.totalCredits = totalCredits;
    }

    /**
     * @param totalLiveJobs The total_live_jobs
     */
    public void setTotalLiveJobs(Integer totalLiveJobs) {
        this.totalLiveJobs = totalLiveJobs;
    }

    /**
     * @param totalLiveJobsAvail The total_live_jobs_avail
     */
    public void setTotalLiveJobsAvail(Integer totalLiveJobsAvail) {
        this.totalLiveJobsAvail = totalLiveJobsAvail;
    }

    @Override
    public String toString() {
        // Omits freshData, so two objects that print the same can still differ in that flag.
        return "UserSlaCredits{" +
                "totalCredits=" + totalCredits +
                ", totalLiveJobsAvail=" + totalLiveJobsAvail +
                ", totalLiveJobs=" + totalLiveJobs +
                '}';
    }
}
