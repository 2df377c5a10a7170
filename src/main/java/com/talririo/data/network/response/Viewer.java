package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a profile viewer; the counts are boxed, so missing keys read as null and must be
 * checked before unboxing.
 */
public class Viewer {

    /**
     * Reads "user_id" only; there is no "id" alternate as in UserBasicInfo.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("profile_pic_url")
    @Expose
    private String profilePicUrl;
    /**
     * activeJobsCount and postedJobs come from separate keys; neither is computed from the other
     * here.
     */
    @SerializedName("active_jobs_count")
    @Expose
    private Integer activeJobsCount;
    /**
     * Field name differs from its key: "job_posted" fills postedJobs.
     */
    @SerializedName("job_posted")
    @Expose
    private Integer postedJobs;
    /**
     * Company fields stay null when the reply omits them.
     */
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("company_name")
    @Expose
    private String companyName;

    /**
     * @return The userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId The user_id
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The profilePicUrl
     */
    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    /**
     * @param profilePicUrl The profile_pic_url
     */
    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;

    }

    /**
     * @return The activeJobsCount
     */
    public Integer getActiveJobsCount() {
        return activeJobsCount;
    }

    /**
     * @param activeJobsCount The active_jobs_count
     */
    public void setActiveJobsCount(Integer activeJobsCount) {
        this.activeJobsCount = activeJobsCount;
    }

    /**
     * @return The postedJobs
     */
    public Integer getPostedJobs() {
        return postedJobs;
    }

    /**
     * @param postedJobs The job_posted
     */
    public void setPostedJobs(Integer postedJobs) {
        this.postedJobs = postedJobs;
    }

    /**
     * @return The companyId
     */
    public String getCompanyId() {
        return companyId;
    }

    /**
     * @param companyId The company_id
     */
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * @return The companyName
     */
    public String getCompanyName() {
        return companyName;
    }

    /**
     * @param companyName The company_name
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
