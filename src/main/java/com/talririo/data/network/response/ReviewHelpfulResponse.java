/*
 * Gson-mapped reply holding one flag that says whether a review is marked helpful; it is false
 * when the key is missing.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewHelpfulResponse {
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
