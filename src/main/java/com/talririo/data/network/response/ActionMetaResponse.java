/*
 * Holds three string values from an action's meta object, which Gson maps from the keys action,
 * put and intermediate_state; ActionResponse keeps one of these as its meta field.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionMetaResponse {
    @SerializedName("action")
    @Expose
    String action;
    @SerializedName("put")
    @Expose
    String put;
    /**
     * Stored under the JSON key intermediate_state, not the field name.
     */
    @SerializedName("intermediate_state")
    @Expose
    String intermediateState;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getPut() {
        return put;
    }

    public void setPut(String put) {
        this.put = put;
    }

    public String getIntermediateState() {
        return intermediateState;
    }

    public void setIntermediateState(String intermediateState) {
        this.intermediateState = intermediateState;
    }
}
