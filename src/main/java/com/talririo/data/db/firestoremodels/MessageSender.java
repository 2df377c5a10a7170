/*
 * Reads a message sender's id and version from a Firestore map. Absent keys stay null, and whole
 * numbers arrive from Firestore as Long.
 */
package com.talririo.data.db.firestoremodels;

import java.util.Map;

public class MessageSender {
    private String senderId;
    private Long version;

    public MessageSender(Map<String, Object> map) {
        setVersion((Long) map.get("version"));
        setSenderId((String) map.get("sender_id"));
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setVersion(Long version) {
        this.version = version;
    }
}
