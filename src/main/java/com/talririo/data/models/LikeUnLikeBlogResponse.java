/*
 * Gson-mapped reply with two separate flags read from liked and un_liked; either stays false when
 * absent from the data.
 */
package com.talririo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LikeUnLikeBlogResponse {

    @Expose
    @SerializedName("liked")
    private boolean isLiked;
    @Expose
    @SerializedName("un_liked")
    private boolean isUnLiked;

    public boolean isLiked() {
        return isLiked;
    }

    public boolean isUnLiked() {
        return isUnLiked;
    }
}
