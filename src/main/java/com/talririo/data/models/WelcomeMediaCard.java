package com.talririo.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * One role's welcome video card from the "app_welcome_videos" remote config: its title, the video
 * url, whether it is shown at all and whether it is shown right after login.
 */
public class WelcomeMediaCard {

    @SerializedName("title")
    private String title;

    @SerializedName("media_url")
    private String mediaUrl;

    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("show_on_login")
    private boolean showOnLogin;

    public String getTitle() {
        return title;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isShowOnLogin() {
        return showOnLogin;
    }
}
