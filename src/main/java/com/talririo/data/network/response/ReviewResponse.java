package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.network.request.MetaReview;
import com.talririo.data.network.request.ReviewerDetails;

import java.io.Serializable;

/**
 * Gson-mapped company review carrying ratings, text, author details, status, helpful count and
 * helpful flags; it also implements Serializable. Java serialization writes every non-transient
 * field, so the referenced MetaReview and ReviewerDetails objects must also be Serializable when
 * they are non-null, or writeObject throws NotSerializableException. Two helpful flags exist side
 * by side: isHelpful comes from the JSON, while isReviewHelpful has no JSON mapping key and is set
 * only through its setter or by default field naming.
 */
public class ReviewResponse implements Serializable {

    /**
     * Both ratings are boxed Double and are null when missing, so unboxing them into double throws
     * a NullPointerException.
     */
    @SerializedName("overall_rating")
    @Expose
    private Double overallRating;
    @SerializedName("rating")
    @Expose
    private Double rating;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("is_anonymous")
    @Expose
    private boolean isAnonymous;
    @SerializedName("review_type")
    @Expose
    private String reviewType;
    @SerializedName("review_description")
    @Expose
    private String reviewDescription;
    @SerializedName("review_title")
    @Expose
    private String reviewTitle;
    /**
     * The server's "name" key is the author's display name, read through getPostedBy.
     */
    @SerializedName("name")
    @Expose
    private String postedBy;
    /**
     * The server's "id" key becomes reviewID, read through getReviewID.
     */
    @SerializedName("id")
    @Expose
    private String reviewID;

    @SerializedName("profile_pic_url")
    @Expose
    private String postedByPicUrl;
    @SerializedName("reviewer_job_details")
    @Expose
    private ReviewerDetails reviewerDetails;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("verification_state")
    @Expose
    private String verificationState;
    @SerializedName("meta")
    @Expose
    private MetaReview metaReview;
    /**
     * Key spelled "no_of_helpfull"; the int stays 0 when it is missing.
     */
    @SerializedName("no_of_helpfull")
    @Expose
    private int noOfHelpfull;
    /**
     * Package-private field read from the key "is_helpfull", spelled with a double l, and written
     * by setHelpful; it is independent of isReviewHelpful.
     */
    @SerializedName("is_helpfull")
    @Expose
    boolean isHelpful;
    private boolean isReviewHelpful;

    public boolean isAnonymous() {
        return isAnonymous;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public MetaReview getMetaReview() {
        return metaReview;
    }

    public int getNoOfHelpfull() {
        return noOfHelpfull;
    }

    public Double getOverallRating() {
        return overallRating;
    }

    public String getPostedBy() {
        return postedBy;
    }

    public String getPostedByPicUrl() {
        return postedByPicUrl;
    }

    public Double getRating() {
        return rating;
    }

    public String getReviewDescription() {
        return reviewDescription;
    }

    public String getReviewID() {
        return reviewID;
    }

    public String getReviewTitle() {
        return reviewTitle;
    }

    public String getReviewType() {
        return reviewType;
    }

    public ReviewerDetails getReviewerDetails() {
        return reviewerDetails;
    }

    public String getStatus() {
        return status;
    }

    public String getVerificationState() {
        return verificationState;
    }

    public boolean isHelpful() {
        return isHelpful;
    }

    public boolean isReviewHelpful() {
        return isReviewHelpful;
    }

    public void setAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setHelpful(boolean helpful) {
        isHelpful = helpful;
    }

    public void setMetaReview(MetaReview metaReview) {
        this.metaReview = metaReview;
    }

    public void setNoOfHelpfull(int noOfHelpfull) {
        this.noOfHelpfull = noOfHelpfull;
    }

    public void setOverallRating(Double overallRating) {
        this.overallRating = overallRating;
    }

    public void setPostedBy(String postedBy) {
        this.postedBy = postedBy;
    }

    public void setPostedByPicUrl(String postedByPicUrl) {
        this.postedByPicUrl = postedByPicUrl;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public void setReviewDescription(String reviewDescription) {
        this.reviewDescription = reviewDescription;
    }

    public void setReviewHelpful(boolean reviewHelpful) {
        isReviewHelpful = reviewHelpful;
    }

    public void setReviewID(String reviewID) {
        this.reviewID = reviewID;
    }

    public void setReviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    public void setReviewType(String reviewType) {
        this.reviewType = reviewType;
    }

    public void setReviewerDetails(ReviewerDetails reviewerDetails) {
        this.reviewerDetails = reviewerDetails;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVerificationState(String verificationState) {
        this.verificationState = verificationState;
    }
}
