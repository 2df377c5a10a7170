/*
 * Holds the three strings of a notification read from JSON: a title, a label for its action and a
 * deep link, each mapped from its snake_case key. None of them is checked or parsed here, so a
 * missing key reaches callers as null.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StickyNotificationResponse {

    @Expose
    @SerializedName("deep_link")
    private String deepLink;

    @Expose
    @SerializedName("action_text")
    private String actionText;

    @Expose
    @SerializedName("notification_title")
    private String notificationTitle;

    public String getActionText() {
        return actionText;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }
}
