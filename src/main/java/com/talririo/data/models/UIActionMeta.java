/*
 * Gson data holder for the action attached to a UI element: an action string plus an optional
 * image URL, share text and video URL, each mapped from a snake_case JSON key. Fields absent from
 * the JSON stay null, and the class applies no checks or defaults to any of them.
 */
package com.talririo.data.models;

import com.google.gson.annotations.SerializedName;

public class UIActionMeta {

    @SerializedName("action")
    private String action;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("share_content")
    private String shareContent;

    @SerializedName("video_url")
    private String videoUrl;

    public String getAction() {
        return action;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
