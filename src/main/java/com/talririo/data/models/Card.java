/*
 * Card content for a job, kept in public mutable fields with no accessors. It is filled either by
 * the full constructor or field by field after the empty constructor.
 */
package com.talririo.data.models;

public class Card {
    public String jobCoverPicUrl;
    public String compensation;
    public String cardType;
    public String cardText;
    public String cardTitle;
    public String jobId;
    public String jobTitle;
    public String jobLocation;
    public String jobType;
    public String jobCategory;
    /**
     * Set from the constructor's isShimmering argument. The empty constructor leaves it false and
     * every string null.
     */
    public boolean status;

    public Card() {

    }

    public Card(String cardType, String cardText, String cardTitle, String jobCoverPicUrl,
                String compensation, String jobId, String jobTitle, String jobLocation, String jobType, String jobCategory, boolean isShimmering) {
        this.cardType = cardType;
        this.cardText = cardText;
        this.cardTitle = cardTitle;
        this.jobCoverPicUrl = jobCoverPicUrl;
        this.compensation = compensation;
        this.jobId = jobId;
        this.jobTitle = jobTitle;
        this.jobLocation = jobLocation;
        this.jobType = jobType;
        this.jobCategory = jobCategory;
        this.status = isShimmering;
    }
}
