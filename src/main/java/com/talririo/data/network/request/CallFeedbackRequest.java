/*
 * Holds the result of a call made about a job application: who called, when it started, whether it
 * connected, how long it lasted, and key/value feedback. getEntity converts it into a
 * CallFeedbackEntity for the local database layer. The conversion copies every field except the
 * job application id.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.db.entities.CallFeedbackEntity;

import java.util.ArrayList;

public class CallFeedbackRequest {
    @Expose
    @SerializedName("caller_id")
    private String callerId;

    @Expose
    @SerializedName("job_application_id")
    private String jobApplicationId;

    @Expose
    @SerializedName("start_time")
    private String startTime;

    @Expose
    @SerializedName("call_connected")
    private boolean isCallConnected;

    /**
     * A primitive int, so an unset duration is 0; the unit is not fixed by this class.
     */
    @Expose
    @SerializedName("call_duration")
    private int callDuration;

    @Expose
    @SerializedName("feedback")
    private ArrayList<GenericKeyValueRequest> feedback;

    /**
     * Copies caller id, start time, connected flag, duration and the feedback list reference into
     * a new entity. jobApplicationId is not passed on, so it is absent from what the entity
     * receives here.
     */
    public CallFeedbackEntity getEntity() {
        CallFeedbackEntity callFeedbackEntity = new CallFeedbackEntity();
        callFeedbackEntity.setCallerId(getCallerId());
        callFeedbackEntity.setStartTime(getStartTime());
        callFeedbackEntity.setCallConnected(isCallConnected());
        callFeedbackEntity.setCallDuration(getCallDuration());
        callFeedbackEntity.setFeedback(getFeedback());
        return callFeedbackEntity;
    }

    /**
     * Private, so getEntity is the only reader of the duration inside this class.
     */
    private int getCallDuration() {
        return callDuration;
    }

    public String getCallerId() {
        return callerId;
    }

    public ArrayList<GenericKeyValueRequest> getFeedback() {
        return feedback;
    }

    public String getJobApplicationId() {
        return jobApplicationId;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isCallConnected() {
        return isCallConnected;
    }

    public void setCallConnected(boolean callConnected) {
        isCallConnected = callConnected;
    }

    public void setCallDuration(int callDuration) {
        this.callDuration = callDuration;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }

    public void setFeedback(ArrayList<GenericKeyValueRequest> feedback) {
        this.feedback = feedback;
    }

    public void setJobApplicationId(String jobApplicationId) {
        this.jobApplicationId = jobApplicationId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
