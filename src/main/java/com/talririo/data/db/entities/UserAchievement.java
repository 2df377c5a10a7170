/*
 * Plain holder for one achievement entry, with its id, name, issuing authority, description, year
 * and user id, and a getter and setter for each field.
 */
package com.talririo.data.db.entities;

public class UserAchievement {

    private String achievementID;

    private String achievementIssuingAuthority;

    private String achievementName;

    private String description;

    /**
     * duration and row are primitive ints, so an entry whose values were never set reads 0, which
     * cannot be told apart from an explicit 0.
     */
    private int duration;

    private int row;

    private String userID;

    /**
     * The year is kept as free text; nothing here parses or checks it.
     */
    private String year;

    public String getAchievementID() {
        return achievementID;
    }

    public String getAchievementIssuingAuthority() {
        return achievementIssuingAuthority;
    }

    public String getAchievementName() {
        return achievementName;
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public int getRow() {
        return row;
    }

    public String getUserID() {
        return userID;
    }

    public String getYear() {
        return year;
    }

    public void setAchievementID(String achievementID) {
        this.achievementID = achievementID;
    }

    public void setAchievementIssuingAuthority(String achievementIssuingAuthority) {
        this.achievementIssuingAuthority = achievementIssuingAuthority;
    }

    public void setAchievementName(String achievementName) {
        this.achievementName = achievementName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
