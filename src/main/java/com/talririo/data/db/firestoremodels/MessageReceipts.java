/*
 * Carries a message's sent, delivered and read times and its sender id, parsed from a raw map by
 * fromMap. toTimestampRequest turns only the sent time into a request object.
 */
package com.talririo.data.db.firestoremodels;

import com.google.firebase.Timestamp;
import com.talririo.data.network.request.ChatMessageActionTimestampRequest;

import app.localization.DateUtils;

import java.io.Serializable;
import java.util.Map;

public class MessageReceipts implements Serializable {
    Timestamp delivered;

    Timestamp read;

    Timestamp sent;

    String senderId;

    /**
     * Returns null for a null map. Each value is cast directly, so the times must be Firebase
     * Timestamp objects, and a missing key leaves its field null.
     */
    public static MessageReceipts fromMap(Map map) {
        if (map == null) {
            return null;
        }
        MessageReceipts meta = new MessageReceipts();
        meta.setSenderId((String) map.get("sender_id"));
        meta.setSent((Timestamp) map.get("sent"));
        meta.setRead((Timestamp) map.get("read"));
        meta.setDelivered((Timestamp) map.get("delivered"));
        return meta;
    }

    /**
     * Carries only the sent time, formatted with the pattern "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" in
     * zone "UTC". Returns null when there is no sent time.
     */
    public ChatMessageActionTimestampRequest toTimestampRequest() {
        if (sent == null) {
            return null;
        }
        ChatMessageActionTimestampRequest chatMessageActionTimestampRequest = new ChatMessageActionTimestampRequest();
        // toDate turns the Firebase Timestamp into a java.util.Date for DateUtils. The literal 'Z'
        // in the pattern is correct only because the zone passed is UTC.
        chatMessageActionTimestampRequest.setSent(DateUtils.formatDateInZone(getSent().toDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "UTC"));
        return chatMessageActionTimestampRequest;
    }

    public Timestamp getSent() {
        return sent;
    }

    public void setDelivered(Timestamp delivered) {
        this.delivered = delivered;
    }

    public void setRead(Timestamp read) {
        this.read = read;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSent(Timestamp sent) {
        this.sent = sent;
    }
}
