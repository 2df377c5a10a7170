/*
 * Holds one notification action as a label, a type string and a NotificationMeta object; the
 * accessors only copy fields, with no checks or defaults beyond null.
 */
package com.talririo.data.db.entities.notification;

public class NotificationAction {
    private String label;

    private NotificationMeta meta;

    private String type;

    public String getLabel() {
        return label;
    }

    public NotificationMeta getMeta() {
        return meta;
    }

    public String getType() {
        return type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMeta(NotificationMeta meta) {
        this.meta = meta;
    }

    public void setType(String type) {
        this.type = type;
    }
}
