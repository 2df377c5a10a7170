/*
 * Holds one unlock history entry that Gson reads from JSON: a name, a job title, a creation time,
 * a title, an action and the credits spent. Every field has a plain getter and setter with no
 * validation or derived values, so the object holds exactly what the JSON or a caller put in.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnlockHistoryItem {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The JSON key job_title is stored here. Renaming the Java field is harmless, but changing the
     * annotation value stops the key from being read.
     */
    @SerializedName("job_title")
    @Expose
    private String candidateDesignation;

    /**
     * Kept as the raw JSON string with no date parsing, so callers must parse it themselves.
     */
    @SerializedName("created_at")
    @Expose
    private String createdDateTime;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("action")
    @Expose
    private String action;

    /**
     * Boxed Integer, so it stays null when credits_used is missing instead of becoming 0.
     */
    @SerializedName("credits_used")
    @Expose
    private Integer creditsused;

    public String getAction() {
        return action;
    }

    public String getCandidateDesignation() {
        return candidateDesignation;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public Integer getCreditsused() {
        return creditsused;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCandidateDesignation(String candidateDesignation) {
        this.candidateDesignation = candidateDesignation;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public void setCreditsused(Integer creditsused) {
        this.creditsused = creditsused;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints only name, candidateDesignation and createdDateTime. Title, action and creditsused do
     * not appear in the output.
     */
    @Override
    public String toString() {
        return "UnlockHistoryItem{" +
                "name='" + name + '\'' +
                ", candidateDesignation='" + candidateDesignation + '\'' +
                ", createdDateTime='" + createdDateTime + '\'' +
                '}';
    }
}
