/*
 * Maps an achievement record from JSON onto six fields and can copy part of it into an
 * AchievementAdapterType for the AchievementParcelSource contract. Gson fills the fields through
 * the serialized names, and getAchievementParceler then reads them through the getters, so a
 * setter call made before it shows up in the copy.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.callbacks.AchievementParcelSource;
import parcel.AchievementAdapterType;

public class Achievement implements AchievementParcelSource {

    @SerializedName("id")
    @Expose
    private String achievementID;

    @SerializedName("achievement_name")
    @Expose
    private String achievementName;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Primitive int, so a payload without duration leaves 0, which cannot be told apart from an
     * explicit zero.
     */
    @SerializedName("duration")
    @Expose
    private int duration;

    @SerializedName("issue_year")
    @Expose
    private String issueYear;

    @SerializedName("issuing_authority")
    @Expose
    private String issuingAuthority;

    public Achievement() {
    }

    /**
     * Builds a fresh AchievementAdapterType on every call and copies only the ID, name, issue year
     * and issuing authority; description and duration are not carried over, so a caller that needs
     * them must read this object directly.
     */
    public AchievementAdapterType getAchievementParceler() {
        AchievementAdapterType at = new AchievementAdapterType();
        at.setAchievementID(getAchievementID());
        at.setAchievementName(getAchievementName());
        at.setIssueYear(getIssueYear());
        at.setIssuingAuthority(getIssuingAuthority());
        return at;
    }

    public String getAchievementID() {
        return achievementID;
    }

    public void setAchievementID(String achievementID) {
        this.achievementID = achievementID;
    }

    public String getAchievementName() {
        return achievementName;
    }

    public void setAchievementName(String achievementName) {
        this.achievementName = achievementName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getIssueYear() {
        return issueYear;
    }

    public void setIssueYear(String issueYear) {
        this.issueYear = issueYear;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }
}
