package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Updates the messages of one chat: a bulk status change (e.g. all read) or, with no status, the
 * reset of its unread count.
 */
public class ChatMessageUpdateRequest {
    @SerializedName("chat_id")
    @Expose
    private String chatId;

    @SerializedName("status")
    @Expose
    private String status;

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
