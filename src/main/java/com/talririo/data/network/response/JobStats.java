/*
 * Holds the per-job candidate counts for each hiring stage. The first five counters are primitive
 * int and read as 0 when their keys are absent, while the rest are Integer and stay null when
 * absent, so callers must treat those two groups differently. Two counters are marked @Deprecated
 * but are still bound and exposed.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobStats {

    /**
     * The recommendation, contact, call-again and interview counts are primitives, so their
     * getters never return null.
     */
    @Expose
    @SerializedName("recommended_candidates")
    private int noOfRecommendedCandidates;

    @Expose
    @SerializedName("top_recommended")
    private int topRecommended;

    @Expose
    @SerializedName("contacted")
    private int contacted;

    @Expose
    @SerializedName("call_again")
    private int callAgain;

    @Expose
    @SerializedName("interview_scheduled")
    private int interviewScheduled;

    /**
     * From here on the counts are boxed, so a null value means the key was absent, as distinct
     * from a count of 0.
     */
    @Expose
    @SerializedName("rejected")
    private Integer noOfRejectedCandidates;

    @Expose
    @SerializedName("unlocked_candidates")
    private Integer unlockedCandidates;

    @Expose
    @SerializedName("applied")
    private Integer applied;

    @Expose
    @SerializedName("intrested_candidates")
    @Deprecated
    private Integer intrestedCandidates;

    @Expose
    @SerializedName("requested_callbacks")
    private Integer requestedCallbacks;

    @Expose
    @SerializedName("shortlisted")
    @Deprecated
    private Integer shortlisted;


    /**
     * Getters that return Integer can return null, so a caller must check before unboxing.
     */
    public Integer getApplied() {
        return applied;
    }

    public int getCallAgain() {
        return callAgain;
    }

    public int getContacted() {
        return contacted;
    }

    public int getInterviewScheduled() {
        return interviewScheduled;
    }

    public Integer getIntrestedCandidates() {
        return intrestedCandidates;
    }

    public int getNoOfRecommendedCandidates() {
        return noOfRecommendedCandidates;
    }

    public Integer getNoOfRejectedCandidates() {
        return noOfRejectedCandidates;
    }

    public Integer getRequestedCallbacks() {
        return requestedCallbacks;
    }

    public Integer getShortlisted() {
        return shortlisted;
    }

    public int getTopRecommended() {
        return topRecommended;
    }

    public Integer getUnlockedCandidates() {
        return unlockedCandidates;
    }

    public void setApplied(Integer applied) {
        this.applied = applied;
    }

    public void setCallAgain(int callAgain) {
        this.callAgain = callAgain;
    }

    public void setContacted(int contacted) {
        this.contacted = contacted;
    }

    public void setInterviewScheduled(int interviewScheduled) {
        this.interviewScheduled = interviewScheduled;
    }

    public void setIntrestedCandidates(Integer intrestedCandidates) {
        this.intrestedCandidates = intrestedCandidates;
    }

    public void setNoOfRecommendedCandidates(int noOfRecommendedCandidates) {
        this.noOfRecommendedCandidates = noOfRecommendedCandidates;
    }

    public void setNoOfRejectedCandidates(Integer noOfRejectedCandidates) {
        this.noOfRejectedCandidates = noOfRejectedCandidates;
    }

    public void setRequestedCallbacks(Integer requestedCallbacks) {
        this.requestedCallbacks = requestedCallbacks;
    }

    public void setShortlisted(Integer shortlisted) {
        this.shortlisted = shortlisted;
    }

    public void setTopRecommended(int topRecommended) {
        this.topRecommended = topRecommended;
    }

    public void setUnlockedCandidates(Integer unlockedCandidates) {
        this.unlockedCandidates = unlockedCandidates;
    }
}
