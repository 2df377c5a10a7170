/*
 * Holds seven separate yes/no states for one record, each read from and written to JSON by Gson
 * under its own key. Every flag has a plain getter and setter, and none is checked against
 * another, so several can be true at once. A key missing from the JSON leaves its flag at false,
 * the default for a boolean.
 */
package com.talririo.data.models;

import com.google.gson.annotations.SerializedName;

public class ATSCount {
    /**
     * Each field keeps the name given in its SerializedName value, e.g. callLater under "call_later".
     */
    @SerializedName("applied")
    private boolean applied;
    @SerializedName("call_later")
    private boolean callLater;
    @SerializedName("interested")
    private boolean interested;
    @SerializedName("interview_scheduled")
    private boolean interviewScheduled;
    @SerializedName("matched")
    private boolean matched;
    @SerializedName("not_interested")
    private boolean notInterested;
    @SerializedName("rejected")
    private boolean rejected;

    /**
     * Getters use the is prefix because every field is a primitive boolean, so none of them can
     * return null.
     */
    public boolean isApplied() {
        return applied;
    }

    public boolean isCallLater() {
        return callLater;
    }

    public boolean isInterested() {
        return interested;
    }

    public boolean isInterviewScheduled() {
        return interviewScheduled;
    }

    public boolean isMatched() {
        return matched;
    }

    public boolean isNotInterested() {
        return notInterested;
    }

    public boolean isRejected() {
        return rejected;
    }

    /**
     * Setters change only this object, and nothing here keeps the flags consistent with each
     * other.
     */
    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public void setCallLater(boolean callLater) {
        this.callLater = callLater;
    }

    public void setInterested(boolean interested) {
        this.interested = interested;
    }

    public void setInterviewScheduled(boolean interviewScheduled) {
        this.interviewScheduled = interviewScheduled;
    }

    public void setMatched(boolean matched) {
        this.matched = matched;
    }

    public void setNotInterested(boolean notInterested) {
        this.notInterested = notInterested;
    }

    public void setRejected(boolean rejected) {
        this.rejected = rejected;
    }
}
