/*
 * Holds the data for one interview card: card text, title and type, job details, compensation, and
 * where and when the interview takes place. Every member is a plain getter or setter with no
 * validation or derived values, so every field except isVideoCall starts as null until set.
 */
package com.talririo.data.models;

public class InterviewCard {
    private String cardText;
    private String cardTitle;
    /**
     * An arbitrary string; no set of allowed values is enforced here.
     */
    private String cardType;
    /**
     * Kept as free text, not a number.
     */
    private String compensation;
    /**
     * Latitude and longitude are separate boxed Doubles, so each can be null on its own; nothing
     * here keeps the pair consistent.
     */
    private Double interviewLatitude;
    private String interviewLocation;
    private Double interviewLongitude;
    /**
     * A boxed Long, null until set; the class records no unit or time zone for it.
     */
    private Long interviewTimestamp;
    /**
     * The only field with an initializer, so a new card reports false rather than null;
     * setIsVideoCall can still store null.
     */
    private Boolean isVideoCall = false;
    private String jobCategory;
    /**
     * Stored as given; nothing here checks the URL's form.
     */
    private String jobCoverPicUrl;
    private String jobId;
    private String jobLocation;
    private String jobTitle;
    private String jobType;

    public String getCardText() {
        return this.cardText;
    }

    public String getCardTitle() {
        return this.cardTitle;
    }

    public String getCardType() {
        return this.cardType;
    }

    public String getCompensation() {
        return this.compensation;
    }

    public Double getInterviewLatitude() {
        return this.interviewLatitude;
    }

    public String getInterviewLocation() {
        return this.interviewLocation;
    }

    public Double getInterviewLongitude() {
        return this.interviewLongitude;
    }

    public Long getInterviewTimestamp() {
        return this.interviewTimestamp;
    }

    public Boolean getIsVideoCall() {
        return this.isVideoCall;
    }

    public String getJobCategory() {
        return this.jobCategory;
    }

    public String getJobCoverPicUrl() {
        return this.jobCoverPicUrl;
    }

    public String getJobId() {
        return this.jobId;
    }

    public String getJobLocation() {
        return this.jobLocation;
    }

    public String getJobTitle() {
        return this.jobTitle;
    }

    public String getJobType() {
        return this.jobType;
    }

    public void setCardText(String cardText) {
        this.cardText = cardText;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCompensation(String compensation) {
        this.compensation = compensation;
    }

    public void setInterviewLatitude(Double interviewLatitude) {
        this.interviewLatitude = interviewLatitude;
    }

    public void setInterviewLocation(String interviewLocation) {
        this.interviewLocation = interviewLocation;
    }

    public void setInterviewLongitude(Double interviewLongitude) {
        this.interviewLongitude = interviewLongitude;
    }

    public void setInterviewTimestamp(Long interviewTimestamp) {
        this.interviewTimestamp = interviewTimestamp;
    }

    public void setIsVideoCall(Boolean isVideoCall) {
        this.isVideoCall = isVideoCall;
    }

    public void setJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
    }

    public void setJobCoverPicUrl(String jobCoverPicUrl) {
        this.jobCoverPicUrl = jobCoverPicUrl;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setJobLocation(String jobLocation) {
        this.jobLocation = jobLocation;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }
}
