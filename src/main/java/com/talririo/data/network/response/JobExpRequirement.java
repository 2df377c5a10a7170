/*
 * Holds a job's experience rule as Gson parses it: whether experience is mandatory, plus the
 * minimum and maximum. The fields are primitives, so absent JSON keys leave false and 0. The boxed
 * getters and setters convert to and from those primitives, and passing null to a Boolean or
 * Integer setter throws NullPointerException on unboxing.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class JobExpRequirement {
    @SerializedName("is_experience_mandatory")
    @Expose
    private boolean isExperienceRequired;

    @SerializedName("min_experience")
    @Expose
    private int minExperienceRequired;

    @SerializedName("max_experience")
    @Expose
    private int maxExperienceRequired;

    public void setExperienceRequired(Boolean experienceRequired) {
        isExperienceRequired = experienceRequired;
    }

    public void setExperienceRequired(boolean experienceRequired) {
        isExperienceRequired = experienceRequired;
    }

    /**
     * Returns the same value as isExperienceRequired, boxed.
     */
    public Boolean getExperienceRequired() {
        return isExperienceRequired;
    }

    public Integer getMaxExperienceRequired() {
        return maxExperienceRequired;
    }

    public Integer getMinExperienceRequired() {
        return minExperienceRequired;
    }

    public boolean isExperienceRequired(){
        return isExperienceRequired;
    }

    public void setMaxExperienceRequired(Integer maxExperienceRequired) {
        this.maxExperienceRequired = maxExperienceRequired;
    }

    public void setMinExperienceRequired(Integer minExperienceRequired) {
        this.minExperienceRequired = minExperienceRequired;
    }
}
