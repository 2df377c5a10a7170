/*
 * Holds in-app message settings that Gson fills from JSON, with each field bound to the snake_case
 * key in its @SerializedName annotation. The getters and setters only read and write the fields.
 */
package com.talririo.data.models;

import com.google.gson.annotations.SerializedName;

public class InAppMessageConfig {
    @SerializedName("banner_message_view")
    private String bannerMessageView;

    @SerializedName("enable_sticky_notification")
    private boolean enableStickyNotification;

    /**
     * Boxed, so a response without this key leaves it null rather than false, and callers of
     * getEnabled must handle null. The sticky flag above is primitive and falls back to false
     * instead.
     */
    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("info_message_view")
    private String infoMessageView;

    @SerializedName("video_message_view")
    private String videoMessageView;

    public String getBannerMessageView() {
        return this.bannerMessageView;
    }

    public boolean getEnableStickyNotification() {
        return this.enableStickyNotification;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public String getInfoMessageView() {
        return this.infoMessageView;
    }

    public String getVideoMessageView() {
        return this.videoMessageView;
    }

    public void setBannerMessageView(String bannerMessageView) {
        this.bannerMessageView = bannerMessageView;
    }

    public void setEnableStickyNotification(boolean enableStickyNotification) {
        this.enableStickyNotification = enableStickyNotification;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setInfoMessageView(String infoMessageView) {
        this.infoMessageView = infoMessageView;
    }

    public void setVideoMessageView(String videoMessageView) {
        this.videoMessageView = videoMessageView;
    }
}
