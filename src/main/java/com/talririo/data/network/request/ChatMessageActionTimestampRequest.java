/*
 * Wraps a single string under the JSON key "sent" and implements Serializable so it can travel
 * inside a Serializable ChatMessageRequest.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatMessageActionTimestampRequest implements Serializable {

    @SerializedName("sent")
    @Expose
    String sent;

    public String getSent() {
        return sent;
    }

    public void setSent(String sent) {
        this.sent = sent;
    }
}
