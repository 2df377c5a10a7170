/*
 * Holds the user and app-instance identifiers plus a source label for an app activity report, with
 * source preset to "ANDROID".
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppActivityRequest {
    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("app_instance_id")
    private String appInstanceId;

    /**
     * Preset so callers need only the two ids; setSource can overwrite it, including with null.
     */
    @Expose
    @SerializedName("source")
    private String source = "ANDROID";

    public String getAppInstanceId() {
        return appInstanceId;
    }

    public String getSource() {
        return source;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppInstanceId(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
