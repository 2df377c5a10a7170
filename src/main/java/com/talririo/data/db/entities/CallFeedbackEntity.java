/*
 * Holds the details and answers gathered about one call and turns them into a CallFeedbackRequest
 * for sending. The setters fill the values, then getRequest copies them across in one step.
 */
package com.talririo.data.db.entities;

import com.talririo.data.network.request.CallFeedbackRequest;
import com.talririo.data.network.request.GenericKeyValueRequest;

import java.util.ArrayList;

public class CallFeedbackEntity {
    private String callerId;

    private String startTime;

    private int callDuration;

    private boolean isCallConnected;

    /**
     * Kept on the entity only; getRequest does not copy it into the request it builds.
     */
    private int callId;

    /**
     * Feedback answers as key/value pairs; it stays null until setFeedback is called, and
     * getRequest passes along whatever is held, null included.
     */
    private ArrayList<GenericKeyValueRequest> feedback;

    public int getCallDuration() {
        return callDuration;
    }

    /**
     * Builds a new request from the current getter values each time it is called, so it should run
     * after every setter has been applied; this method does no copying of the feedback list
     * itself.
     */
    public CallFeedbackRequest getRequest() {
        CallFeedbackRequest callFeedbackRequest=new CallFeedbackRequest();
        callFeedbackRequest.setCallerId(getCallerId());
        callFeedbackRequest.setStartTime(getStartTime());
        callFeedbackRequest.setCallConnected(isCallConnected());
        callFeedbackRequest.setCallDuration(getCallDuration());
        callFeedbackRequest.setFeedback(getFeedback());
        return callFeedbackRequest;
    }

    public int getCallId() {
        return callId;
    }

    public String getCallerId() {
        return callerId;
    }

    public ArrayList<GenericKeyValueRequest> getFeedback() {
        return feedback;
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

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }

    public void setFeedback(ArrayList<GenericKeyValueRequest> feedback) {
        this.feedback = feedback;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
