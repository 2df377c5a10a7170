/*
 * Sends one is_helpful flag, a primitive that defaults to false when never set.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewHelpfulRequest {
    @SerializedName("is_helpful")
    @Expose
    private boolean isHelpful;

    public boolean isHelpful() {
        return isHelpful;
    }

    public void setHelpful(boolean helpful) {
        isHelpful = helpful;
    }

}
