/*
 * Holds one entry of state history as read from JSON by Gson: who acted, the resulting state,
 * free-text comments and a time, keyed by its own id and by the id of a pending action. Every
 * field is a String, including time, so nothing is parsed or checked here, and any key missing
 * from the payload leaves its field null.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StateStack {

    /**
     * Filled from the JSON key "_id", not "id"; a payload that sends "id" leaves this null.
     */
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("pending_action_id")
    private String pendingActionId;
    @Expose
    @SerializedName("action_by")
    private String actionBy;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("comments")
    private String comments;
    @Expose
    @SerializedName("time")
    private String time;

    public String getActionBy() {
        return actionBy;
    }

    public String getComments() {
        return comments;
    }

    public String getId() {
        return id;
    }

    public String getPendingActionId() {
        return pendingActionId;
    }

    public String getState() {
        return state;
    }

    public String getTime() {
        return time;
    }

    public void setActionBy(String actionBy) {
        this.actionBy = actionBy;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPendingActionId(String pendingActionId) {
        this.pendingActionId = pendingActionId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
