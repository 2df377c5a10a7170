/*
 * Describes one notification event report: the notification id, the event name, a channel, the
 * event time as a long and free-form metadata as a Gson JsonObject. NotificationReportBaseRequest
 * sends a list of these. The metadata can be set either as a ready JsonObject or as a JSON string
 * that is parsed on the spot.
 */
package com.talririo.data.network.request;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationReportRequest {

    @Expose
    @SerializedName("notification_id")
    private String notificationId;

    @Expose
    @SerializedName("event")
    private String event;

    /**
     * Starts as "PUSH", so callers only need to set it for other channels.
     */
    @Expose
    @SerializedName("channel")
    private String channel = "PUSH";

    /**
     * Primitive long, so an unset time is 0; the time unit isn't fixed here.
     */
    @Expose
    @SerializedName("event_time")
    private long eventTime;

    @Expose
    @SerializedName("notification_meta")
    private JsonObject notificationMeta;

    public String getChannel() {
        return channel;
    }

    public String getEvent() {
        return event;
    }

    public long getEventTime() {
        return eventTime;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public JsonObject getNotificationMeta() {
        return notificationMeta;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setNotificationMeta(JsonObject notificationMeta) {
        this.notificationMeta = notificationMeta;
    }

    @Override
    public String toString() {
        return "NotificationReportRequest{" +
                "notificationId='" + notificationId + '\'' +
                ", event='" + event + '\'' +
                ", channel='" + channel + '\'' +
                ", eventTime=" + eventTime +
                ", notificationMeta=" + notificationMeta +
                '}';
    }

    /**
     * Parses the string with a fresh Gson instance. Malformed JSON makes Gson throw
     * JsonSyntaxException before the assignment, so the previous metadata stays in place, and a
     * null string sets the metadata to null. Calling setNotificationMeta(null) without a cast
     * doesn't compile, because both overloads accept null.
     */
    public void setNotificationMeta(String s) {
        Gson gson = new Gson();
        notificationMeta = gson.fromJson(s, JsonObject.class);
    }
}
