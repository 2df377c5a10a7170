/*
 * Contact-sync settings read from JSON by Gson: whether sync is on, whether to show sync info and
 * a stop button, a notification title, an upload batch size, a permission prompt threshold and
 * message, and a role. The getters return the stored values with no defaults or range checks.
 */
package com.talririo.data.models;

import com.google.gson.annotations.SerializedName;

public class ContactsSyncConfigModel {
    /**
     * This is a boxed Boolean, like the other two flags, so a missing key leaves null rather than
     * false. Unboxing it into a boolean then throws NullPointerException.
     */
    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("show_contact_sync_info")
    private Boolean showContactSyncInfo;

    @SerializedName("enable_stop_sync_button")
    private Boolean enableStopSyncButton;

    @SerializedName("notification_title")
    private String notificationTitle;

    /**
     * This is a primitive int, so a missing key leaves 0 rather than null. Nothing here rejects 0
     * or a negative size.
     */
    @SerializedName("upload_batch_size")
    private int uploadBatchSize;

    /**
     * Like uploadBatchSize, this is 0 when the key is absent and has no range check.
     */
    @SerializedName("permission_ask_threshold")
    private int permissionAskThreshold;

    @SerializedName("permission_message")
    private String permissionMessage;

    @SerializedName("role")
    private String role;

    public Boolean getEnableStopSyncButton() {
        return enableStopSyncButton;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public int getPermissionAskThreshold() {
        return permissionAskThreshold;
    }

    public String getPermissionMessage() {
        return permissionMessage;
    }

    public String getRole() {
        return role;
    }

    public Boolean getShowContactSyncInfo() {
        return showContactSyncInfo;
    }


    public int getUploadBatchSize() {
        return uploadBatchSize;
    }

    public void setEnableStopSyncButton(Boolean enableStopSyncButton) {
        this.enableStopSyncButton = enableStopSyncButton;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public void setPermissionAskThreshold(int permissionAskThreshold) {
        this.permissionAskThreshold = permissionAskThreshold;
    }

    public void setPermissionMessage(String permissionMessage) {
        this.permissionMessage = permissionMessage;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setShowContactSyncInfo(Boolean showContactSyncInfo) {
        this.showContactSyncInfo = showContactSyncInfo;
    }

    public void setUploadBatchSize(int uploadBatchSize) {
        this.uploadBatchSize = uploadBatchSize;
    }
}
