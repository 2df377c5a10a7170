/*
 * Records one event string for a notification, linked to it by the string notificationId and
 * stamped with a long eventTime; a separate int id identifies the record itself.
 */
package com.talririo.data.db.entities.notification;

public class NotificationEvent {
    /**
     * Defaults to 0 until setId is called; nothing here assigns or checks it.
     */
    private int id;

    private String notificationId;

    private long eventTime;

    private String event;

    public String getEvent() {
        return event;
    }

    public long getEventTime() {
        return eventTime;
    }

    public int getId() {
        return id;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }
}
