/*
 * Models one chat message as Gson maps it: identifiers, text and type strings, an optional media
 * block, two address objects and a nested timestamp. Every field except isOutgoing is bound to a
 * JSON key. The class implements Serializable so whole messages, nested objects included, can be
 * passed through Java serialization.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatMessageRequest implements Serializable {

    /**
     * address and location share the AddressRequest type but go under separate JSON keys, so
     * setting one never fills the other.
     */
    @SerializedName("address")
    @Expose
    AddressRequest address;

    @SerializedName("location")
    @Expose
    AddressRequest location;

    @SerializedName("media")
    @Expose
    ChatMessageMediaRequest media;

    @SerializedName("chat_id")
    @Expose
    String chatId;

    @SerializedName("sender_id")
    @Expose
    String senderId;

    /**
     * The field name differs from its JSON key "time_stamp"; the nested object carries only the
     * "sent" string.
     */
    @SerializedName("time_stamp")
    @Expose
    ChatMessageActionTimestampRequest actionTimestamp;

    @SerializedName("text")
    @Expose
    String text;

    @SerializedName("message_type")
    @Expose
    String messageType;

    /**
     * Stored as clientId but written and read as "client_message_id".
     */
    @SerializedName("client_message_id")
    @Expose
    String clientId;

    @SerializedName("firestore_message_id")
    @Expose
    String firestoreMessageId;

    @SerializedName("type")
    @Expose
    String type;

    @SerializedName("status")
    @Expose
    String status;

    @SerializedName("bound")
    @Expose
    String bound;

    /**
     * Starts as "MOBILE_ANDROID" on every new instance and, with no setter or getter here, changes
     * only when Gson reads a "platform" key into it.
     */
    @SerializedName("platform")
    @Expose
    String platform = "MOBILE_ANDROID";

    @Expose(serialize = false, deserialize = false)
    Boolean isOutgoing;

    public ChatMessageActionTimestampRequest getActionTimestamp() {
        return actionTimestamp;
    }

    public AddressRequest getAddress() {
        return address;
    }

    public String getBound() {
        return bound;
    }

    public String getChatId() {
        return chatId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getFirestoreMessageId() {
        return firestoreMessageId;
    }

    public AddressRequest getLocation() {
        return location;
    }

    public ChatMessageMediaRequest getMedia() {
        return media;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public Boolean isOutgoing() {
        return isOutgoing;
    }

    public void setActionTimestamp(ChatMessageActionTimestampRequest actionTimestamp) {
        this.actionTimestamp = actionTimestamp;
    }

    public void setAddress(AddressRequest address) {
        this.address = address;
    }

    public void setBound(String bound) {
        this.bound = bound;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setFirestoreMessageId(String firestoreMessageId) {
        this.firestoreMessageId = firestoreMessageId;
    }

    public void setLocation(AddressRequest location) {
        this.location = location;
    }

    public void setMedia(ChatMessageMediaRequest media) {
        this.media = media;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setOutgoing(Boolean outgoing) {
        isOutgoing = outgoing;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }
}
