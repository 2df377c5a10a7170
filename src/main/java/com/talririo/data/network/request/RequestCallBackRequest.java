/*
 * Carries a job application id and a flag for a callback request under job_application_id and
 * after_profile_enhancement.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.SerializedName;

public class RequestCallBackRequest {
    @SerializedName("job_application_id")
    String jobApplicationId;

    public String getJobApplicationId() {
        return jobApplicationId;
    }

    /**
     * A primitive boolean, so it defaults to false and is always present in the JSON, unlike a
     * boxed field left null.
     */
    @SerializedName("after_profile_enhancement")
    boolean afterProfileEnhancement;


    public void setAfterProfileEnhancement(boolean afterProfileEnhancement) {
        this.afterProfileEnhancement = afterProfileEnhancement;
    }

    public boolean isAfterProfileEnhancement() {
        return afterProfileEnhancement;
    }

    public void setJobApplicationId(String jobApplicationId) {
        this.jobApplicationId = jobApplicationId;
    }
}
