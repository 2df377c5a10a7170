/*
 * Pairs a review id with a helpful flag. The flag is false until setHelpful is called.
 */
package com.talririo.data.models;

public class ReviewHelpfulnessModel {

    private String reviewID;

    private boolean isHelpful;

    public String getReviewID() {
        return reviewID;
    }

    public boolean isHelpful() {
        return isHelpful;
    }

    public void setHelpful(boolean helpful) {
        isHelpful = helpful;
    }

    public void setReviewID(String reviewID) {
        this.reviewID = reviewID;
    }
}
