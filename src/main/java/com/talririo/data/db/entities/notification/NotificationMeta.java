/*
 * Wraps a single metaString value that stays null until set.
 */
package com.talririo.data.db.entities.notification;

public class NotificationMeta {
    private String metaString;

    public String getMetaString() {
        return metaString;
    }

    public void setMetaString(String metaString) {
        this.metaString = metaString;
    }
}
