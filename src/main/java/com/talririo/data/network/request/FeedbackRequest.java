/*
 * Carries a feedback text, a rating and a user id as JSON; each setter returns this, so a request
 * can be built in one chained expression such as new FeedbackRequest().setRating(4).setUserId(id).
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackRequest {
    @Expose
    @SerializedName("feedback_details")
    private String feedbackDetails;

    /**
     * A boxed Integer, so an unset rating stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("rating")
    private Integer rating;

    @Expose
    @SerializedName("user_id")
    private String userId;

    public String getFeedbackDetails() {
        return feedbackDetails;
    }

    public Integer getRating() {
        return rating;
    }

    public String getUserId() {
        return userId;
    }

    public FeedbackRequest setFeedbackDetails(String feedbackDetails) {
        this.feedbackDetails = feedbackDetails;
        return this;
    }

    public FeedbackRequest setRating(Integer rating) {
        this.rating = rating;
        return this;
    }

    public FeedbackRequest setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
