/*
 * Pairs an application state with the actions allowed in it, as read from JSON. getMapping indexes
 * an array of these by state. getAction looks up one action by access code through an index map
 * that is built from the actions list on first use and then cached.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobApplicationStateActionsResponse {
    @Expose
    @SerializedName("state")
    String state;

    @Expose
    @SerializedName("actions")
    List<ActionResponse> actions;

    /**
     * Lazy cache built by ActionResponse.getIndexMapping; it has no JSON annotations and is not
     * rebuilt when setActions replaces the list.
     */
    private Map<Integer, ActionResponse> actionIndexMap;

    /**
     * A null array gives an empty map; when a state repeats, the last entry is kept.
     */
    public static HashMap<String, JobApplicationStateActionsResponse> getMapping(JobApplicationStateActionsResponse[] jobApplicationStateResponses) {
        HashMap<String, JobApplicationStateActionsResponse> jobApplicationStateResponseHashMap = new HashMap<>();

        if(jobApplicationStateResponses == null) {
            return jobApplicationStateResponseHashMap;
        }

        for(JobApplicationStateActionsResponse jobApplicationStateResponse:jobApplicationStateResponses) {
            jobApplicationStateResponseHashMap.put(jobApplicationStateResponse.getState(), jobApplicationStateResponse);
        }

        return jobApplicationStateResponseHashMap;
    }

    public ActionResponse getAction(int accessCode) {
        if(actionIndexMap == null) {
            actionIndexMap = ActionResponse.getIndexMapping(actions);
        }

        return actionIndexMap.get(accessCode);
    }

    public List<ActionResponse> getActions() {
        return actions;
    }

    public String getState() {
        return state;
    }

    /**
     * Returns false for both a null and an empty list.
     */
    public boolean hasActions() {
        return actions != null && actions.size() != 0;
    }

    public void setActions(List<ActionResponse> actions) {
        this.actions = actions;
    }

    public void setState(String state) {
        this.state = state;
    }
}
