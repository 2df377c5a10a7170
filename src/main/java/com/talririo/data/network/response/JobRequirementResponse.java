/*
 * Holds the requirement block of a job: gender preference, a nested work-experience requirement, a
 * preferred age range and a fresher flag. The age and fresher fields are primitives exposed
 * through boxed getters and setters.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobRequirementResponse {
    @Expose
    @SerializedName("gender_preference")
    private String genderPreference;
    @Expose
    @SerializedName("work_exp_requirements")
    private JobExpRequirement jobExpRequirement;
    /**
     * The age fields are primitive int, so a missing key gives 0. getMaxAge and getMinAge box that
     * value and never return null.
     */
    @Expose
    @SerializedName("max_preferred_age")
    private int maxAge;
    @Expose
    @SerializedName("min_preferred_age")
    private int minAge;
    /**
     * This is a primitive boolean, so an absent "is_fresher" key reads as false and not as null.
     */
    @Expose
    @SerializedName("is_fresher")
    private boolean isFresherJob;

    public Boolean getFresherJob() {
        return isFresherJob;
    }

    public String getGenderPreference() {
        return genderPreference;
    }

    public JobExpRequirement getJobExpRequirement() {
        return jobExpRequirement;
    }

    public Integer getMaxAge() {
        return maxAge;
    }

    public Integer getMinAge() {
        return minAge;
    }

    /**
     * The boxed setters unbox into primitive fields, so passing null to this setter, setMaxAge or
     * setMinAge throws a NullPointerException, and callers must pass non-null values.
     */
    public void setFresherJob(Boolean fresherJob) {
        isFresherJob = fresherJob;
    }

    public void setGenderPreference(String genderPreference) {
        this.genderPreference = genderPreference;
    }

    public void setJobExpRequirement(JobExpRequirement jobExpRequirement) {
        this.jobExpRequirement = jobExpRequirement;
    }

    public void setMaxAge(Integer maxAge) {
        this.maxAge = maxAge;
    }

    public void setMinAge(Integer minAge) {
        this.minAge = minAge;
    }
}
