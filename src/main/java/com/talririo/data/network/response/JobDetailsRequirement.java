/*
 * Holds a job's candidate requirements read from JSON: a fresher flag, a proficiency level, work
 * experience rules, a gender preference and an age range. getAnalyticsParams builds a flat map
 * from the gender preference and the nested WorkExperienceRequirement's own analytics map.
 */
package com.talririo.data.network.response;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.network.request.WorkExperienceRequirement;

import java.util.HashMap;

public class JobDetailsRequirement {
    /**
     * Read as an int rather than a boolean, so the JSON value is a number, and an absent key means
     * 0.
     */
    @Expose
    @SerializedName("is_fresher")
    private int isFresher;

    @Expose
    @SerializedName("proficiency_level")
    private String proficiencyLevel;

    @Expose
    @SerializedName("work_exp_requirements")
    private WorkExperienceRequirement workExperienceRequirement;

    @Expose
    @SerializedName("gender_preference")
    private String genderPreference;

    @Expose
    @SerializedName("min_preferred_age")
    private Integer minPreferredAge;

    /**
     * Stored as a String while minPreferredAge is an Integer, so the two age bounds come back as
     * different types.
     */
    @Expose
    @SerializedName("max_preferred_age")
    private String maxPreferredAge;

    /**
     * Adds GENDER_PREFERENCE only when it is neither null nor empty, then copies in the work
     * experience entries. Because putAll runs second, a key it shares with GENDER_PREFERENCE would
     * overwrite it. With preference "MALE" and no work experience object the map holds only
     * GENDER_PREFERENCE=MALE, and with neither it is empty.
     */
    public HashMap<String, Object> getAnalyticsParams() {
        HashMap<String, Object> analyticsParams = new HashMap<>();
        if(!TextUtils.isEmpty(getGenderPreference())) {
            analyticsParams.put("GENDER_PREFERENCE", getGenderPreference());
        }

        if(getWorkExperienceRequirement() != null) {
            analyticsParams.putAll(getWorkExperienceRequirement().getAnalyticsParams());
        }

        return analyticsParams;
    }

    public String getGenderPreference() {
        return genderPreference;
    }

    public int getIsFresher() {
        return isFresher;
    }

    public String getMaxPreferredAge() {
        return maxPreferredAge;
    }

    public Integer getMinPreferredAge() {
        return minPreferredAge;
    }

    public String getProficiencyLevel() {
        return proficiencyLevel;
    }

    public WorkExperienceRequirement getWorkExperienceRequirement() {
        return workExperienceRequirement;
    }

    public void setGenderPreference(String genderPreference) {
        this.genderPreference = genderPreference;
    }

    public void setIsFresher(int isFresher) {
        this.isFresher = isFresher;
    }

    public void setMaxPreferredAge(String maxPreferredAge) {
        this.maxPreferredAge = maxPreferredAge;
    }

    public void setMinPreferredAge(Integer minPreferredAge) {
        this.minPreferredAge = minPreferredAge;
    }

    public void setProficiencyLevel(String proficiencyLevel) {
        this.proficiencyLevel = proficiencyLevel;
    }

    public void setWorkExperienceRequirement(WorkExperienceRequirement workExperienceRequirement) {
        this.workExperienceRequirement = workExperienceRequirement;
    }
}
