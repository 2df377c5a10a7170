/*
 * Carries one achievement entry as a plain data holder, with each field tagged with the JSON key
 * Gson uses for it; callers fill it through the setters and read it back through the matching
 * getters.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AchievementRequest {
    @Expose
    @SerializedName("achievement_name")
    private String achievementName;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Duration is a primitive int, so it reads as 0 until set, while the String fields stay null
     * until their setters are called.
     */
    @Expose
    @SerializedName("duration")
    private int duration;
    /**
     * The issue year is kept as a String, so no numeric range or format is checked here.
     */
    @Expose
    @SerializedName("issue_year")
    private String issueYear;
    @Expose
    @SerializedName("issuing_authority")
    private String issuingAuthority;

    public String getAchievementName() {
        return achievementName;
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public String getIssueYear() {
        return issueYear;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    public void setAchievementName(String strAchievementName) {
        achievementName = strAchievementName;
    }

    public void setDescription(String strDescription) {
        description = strDescription;
    }

    public void setDuration(int intDuration) {
        duration = intDuration;
    }

    public void setIssueYear(String strIssueYear) {
        issueYear = strIssueYear;
    }

    public void setIssuingAuthority(String strIssuingAuthority) {
        issuingAuthority = strIssuingAuthority;
    }

}
