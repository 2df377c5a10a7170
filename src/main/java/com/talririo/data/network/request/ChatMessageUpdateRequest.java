package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the chat update calls (bulk status update and unread-count resets). A null status is
 * left out of the JSON.
 */
public class ChatMessageUpdateRequest {

    @Expose
    @SerializedName("chat_id")
    String chatId;

    @Expose
    @SerializedName("status")
    String status;

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
