/*
 * Holds a job's gender preference and a nested work experience requirement under gender_preference
 * and work_exp_requirements.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequirementRequest {

    @SerializedName("gender_preference")
    @Expose
    private String genderPreference;

    /**
     * Reached through getWorkExpRequirements and setWorkExpRequirements, whose names are camel
     * case while the field keeps the underscore spelling.
     */
    @SerializedName("work_exp_requirements")
    @Expose
    private WorkExperienceRequirement work_exp_requirements;

    public String getGenderPreference() {
        return genderPreference;
    }

    public WorkExperienceRequirement getWorkExpRequirements() {
        return work_exp_requirements;
    }

    public void setGenderPreference(String genderPreference) {
        this.genderPreference = genderPreference;
    }

    public void setWorkExpRequirements(WorkExperienceRequirement work_exp_requirements) {
        this.work_exp_requirements = work_exp_requirements;
    }

}
