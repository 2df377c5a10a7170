/*
 * Carries a set of per-status counts from a JSON response, each stored under its snake_case key
 * and read back through plain getters and setters. The class is marked deprecated and holds no
 * logic: Gson fills the fields, and nothing here checks that the counts agree with each other or
 * with applications.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Counts are boxed Integer rather than int, so a key missing from the payload gives null instead
 * of zero; callers that unbox one, for example in arithmetic or a comparison, throw
 * NullPointerException on such a value.
 */
@Deprecated
public class Stats {

    /**
     * Read from the "applications" key and stored separately from the status counts below; it is
     * not computed from them.
     */
    @Expose
    @SerializedName("applications")
    private Integer applications;

    /**
     * Java names are camelCase while the JSON keys stay snake_case, so renaming a field is
     * harmless, but changing a SerializedName value stops existing responses from filling it.
     */
    @Expose
    @SerializedName("call_later")
    private Integer callLater;

    @Expose
    @SerializedName("closed")
    private Integer closed;

    @Expose
    @SerializedName("hired")
    private Integer hired;

    @Expose
    @SerializedName("interested")
    private Integer interested;

    @Expose
    @SerializedName("interview_scheduled")
    private Integer interviewScheduled;

    @Expose
    @SerializedName("matched")
    private Integer matched;

    @Expose
    @SerializedName("not_interested")
    private Integer notInterested;

    @Expose
    @SerializedName("offer_letter_rejected")
    private Integer offerLetterRejected;

    @Expose
    @SerializedName("offer_letter_sent")
    private Integer offerLetterSent;

    @Expose
    @SerializedName("recommended")
    private Integer recommended;

    @Expose
    @SerializedName("rejected")
    private Integer rejected;

    @Expose
    @SerializedName("screening")
    private Integer screening;

    /**
     * Each getter returns the stored boxed value as it is, null included; no default is put in its
     * place.
     */
    public Integer getApplications() {
        return applications;
    }

    public Integer getCallLater() {
        return callLater;
    }

    public Integer getClosed() {
        return closed;
    }

    public Integer getHired() {
        return hired;
    }

    public Integer getInterested() {
        return interested;
    }

    public Integer getInterviewScheduled() {
        return interviewScheduled;
    }

    public Integer getMatched() {
        return matched;
    }

    public Integer getNotInterested() {
        return notInterested;
    }

    public Integer getOfferLetterRejected() {
        return offerLetterRejected;
    }

    public Integer getOfferLetterSent() {
        return offerLetterSent;
    }

    public Integer getRecommended() {
        return recommended;
    }

    public Integer getRejected() {
        return rejected;
    }

    public Integer getScreening() {
        return screening;
    }

    public void setApplications(Integer applications) {
        this.applications = applications;
    }

    public void setCallLater(Integer callLater) {
        this.callLater = callLater;
    }

    public void setClosed(Integer closed) {
        this.closed = closed;
    }

    public void setHired(Integer hired) {
        this.hired = hired;
    }

    public void setInterested(Integer interested) {
        this.interested = interested;
    }

    public void setInterviewScheduled(Integer interviewScheduled) {
        this.interviewScheduled = interviewScheduled;
    }

    public void setMatched(Integer matched) {
        this.matched = matched;
    }

    public void setNotInterested(Integer notInterested) {
        this.notInterested = notInterested;
    }

    public void setOfferLetterRejected(Integer offerLetterRejected) {
        this.offerLetterRejected = offerLetterRejected;
    }

    public void setOfferLetterSent(Integer offerLetterSent) {
        this.offerLetterSent = offerLetterSent;
    }

    public void setRecommended(Integer recommended) {
        this.recommended = recommended;
    }

    public void setRejected(Integer rejected) {
        this.rejected = rejected;
    }

    /**
     * Setters accept null and store it, which puts that count back in the same state as a missing
     * key.
     */
    public void setScreening(Integer screening) {
        this.screening = screening;
    }
}
