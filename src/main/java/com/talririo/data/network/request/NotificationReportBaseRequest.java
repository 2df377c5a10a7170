/*
 * Wraps a list of NotificationReportRequest entries so they go out together as one JSON array
 * under "notification_tracking". This lets several notification events be reported in a single
 * body.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationReportBaseRequest {

    @Expose
    @SerializedName("notification_tracking")
    private List<NotificationReportRequest> notifications;

    public List<NotificationReportRequest> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<NotificationReportRequest> notifications) {
        this.notifications = notifications;
    }
}
