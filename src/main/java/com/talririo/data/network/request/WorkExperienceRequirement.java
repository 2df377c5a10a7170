/*
 * Describes an experience requirement as a mandatory flag plus an integer minimum and maximum.
 * Gson serializes it, and it can also be passed around as a Serializable or as an
 * AchievementParcelSource. getAnalyticsParams flattens it into a map for analytics.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

import app.callbacks.AchievementParcelSource;

public class WorkExperienceRequirement implements Serializable, AchievementParcelSource {

    @SerializedName("is_experience_mandatory")
    @Expose
    private boolean is_experience_mandatory;

    @SerializedName("min_experience")
    @Expose
    private int min_experience;

    @SerializedName("max_experience")
    @Expose
    private int max_experience;

    /**
     * Returns a new map each time. The mandatory flag is always present.
     */
    public HashMap<String, Object> getAnalyticsParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("IS_EXPERIENCE_MANDATORY", isExperienceMandatory());
        // Both bounds are added only when the maximum is above zero, so the minimum never appears
        // alone. Example: min 2 with max 0 gives just the flag, and min 0 with max 5 gives all
        // three entries.
        if (max_experience > 0) {
            map.put("MAX_EXPERIENCE", getMaxExperience());
            map.put("MIN_EXPERIENCE", getMinExperience());
        }
        return map;
    }

    public int getMaxExperience() {
        return max_experience;
    }

    public int getMinExperience() {
        return min_experience;
    }

    public boolean isExperienceMandatory() {
        return is_experience_mandatory;
    }

    public void setExperienceMandatory(boolean is_experience_mandatory) {
        this.is_experience_mandatory = is_experience_mandatory;
    }

    public void setMaxExperience(int max_experience) {
        this.max_experience = max_experience;
    }

    public void setMinExperience(int min_experience) {
        this.min_experience = min_experience;
    }
}
