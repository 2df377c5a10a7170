/*
 * Request body describing one company review: Gson maps each field to the snake_case key in its
 * annotation, and nests the reviewer's job details and a meta object. The only constructor takes
 * no arguments, so callers fill the object through setters before it is serialized. Nothing here
 * validates or defaults the values.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewRequest {

    @SerializedName("company_id")
    @Expose
    private String companyId;

    /**
     * A primitive boolean, so a request whose setter was never called is written with is_anonymous
     * false rather than left out.
     */
    @SerializedName("is_anonymous")
    @Expose
    private boolean isAnonymous;

    @SerializedName("reviewer_job_details")
    @Expose
    private ReviewerDetails reviewerDetails;

    @SerializedName("review_type")
    @Expose
    private String reviewType;

    @SerializedName("review_title")
    @Expose
    private String reviewTitle;

    @SerializedName("review_description")
    @Expose
    private String reviewDescription;

    @SerializedName("meta")
    @Expose
    private MetaReview metaReview;

    /**
     * A boxed Double, so an unset rating can stay null; with Gson's default settings null fields
     * are skipped, and the key is then absent from the JSON.
     */
    @SerializedName("overall_rating")
    @Expose
    private Double overallRating;

    public ReviewRequest() {
    }

    public String getCompanyId() {
        return companyId;
    }

    public MetaReview getMetaReview() {
        return metaReview;
    }

    public Double getOverallRating() {
        return overallRating;
    }

    public String getReviewDescription() {
        return reviewDescription;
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

    /**
     * The JSON key comes from the field's annotation, not from this accessor's name, because Gson
     * reads fields directly.
     */
    public boolean isAnonymous() {
        return isAnonymous;
    }

    public void setAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setMetaReview(MetaReview metaReview) {
        this.metaReview = metaReview;
    }

    public void setOverallRating(Double overallRating) {
        this.overallRating = overallRating;
    }

    public void setReviewDescription(String reviewDescription) {
        this.reviewDescription = reviewDescription;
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
}
