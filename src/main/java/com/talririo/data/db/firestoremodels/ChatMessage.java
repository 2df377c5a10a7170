/*
 * Models one chat message read from Firestore and converts it back into a network request.
 * populate fills it from a server-side message document. populateLocal fills it from a locally
 * written document, marks it local and forces its status to sent. Both set outgoing by comparing
 * the sender id with the given user id, and both build the card, address and media from nested
 * maps. compareTo orders a mixed list of incoming and outgoing messages, and toRequest copies the
 * fields into a ChatMessageRequest whose shape depends on whether the message counts as sent.
 */
package com.talririo.data.db.firestoremodels;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.talririo.data.network.request.AddressRequest;
import com.talririo.data.network.request.ChatMessageRequest;
import com.talririo.enums.ChatEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ChatMessage implements Comparable {
    /**
     * Holds MessageReceipts objects. compareTo and toRequest read only the first one.
     */
    private List actionTimestamps;
    private String messageId;
    private AddressRequest address;
    /**
     * True when the sender id equals the user id passed to populate or populateLocal. A new
     * instance starts false.
     */
    private boolean outgoing;
    private Timestamp lastMessageTimestamp;
    private String clientMessageId;
    private Timestamp createdAt;
    private String status;
    private List visibility;
    private String senderId;
    private String type;
    private String bound;
    private String text;
    private ChatMedia media;
    /**
     * True only after populateLocal. compareTo needs it before it uses the last message timestamp
     * branch.
     */
    private boolean local = false;
    private String chatId;
    private CardContent card;
    /**
     * Not read from any document; callers set it through setPosition.
     */
    private int position;
    private MessageMeta meta;

    /**
     * userId must not be null, since equals is called on it. The address comes from the "location"
     * field here, while populateLocal reads "address".
     */
    public void populate(DocumentSnapshot document, String userId) {
        this.local = false;
        setMessageId(document.getId());
        setText((String) document.get("text"));
        setStatus((String) document.get("status"));
        setCreatedAt((Timestamp) document.get("created_at"));
        setSenderId((String) document.get("sender_id"));
        setChatId((String) document.get("chat_id"));
        setBound((String) document.get("bound"));
        setType((String) document.get("type"));
        setClientMessageId((String) document.get("client_message_id"));
        setVisibility((List) document.get("visibility"));

        if (userId.equals(getSenderId())) {
            setOutgoing(true);
        }

        Map<String, Object> cardMap = (Map<String, Object>) document.get("card");
        Map<String, Object> locationMap = (Map<String, Object>) document.get("location");
        Map<String, Object> mediaMap = (Map<String, Object>) document.get("media");
        // Each action_timestamp entry becomes one MessageReceipts, in document order. An absent
        // field comes back as null and leaves the list empty.
        List<Map<String, Object>> actionTimestampMaps = (List<Map<String, Object>>) document.get("action_timestamp");
        List<MessageReceipts> actionTimestampsList = new ArrayList<>();

        if (actionTimestampMaps != null) {
            for (Map<String, Object> actionTimestamp : actionTimestampMaps) {
                MessageReceipts receipts = MessageReceipts.fromMap(actionTimestamp);
                actionTimestampsList.add(receipts);
            }
        }

        setCard(CardContent.fromMap(cardMap));
        setAddress(AddressRequest.getObjectFromMap(locationMap));
        setActionTimestamps(actionTimestampsList);
        setMedia(ChatMedia.fromMap(mediaMap));
    }

    // Outgoing messages are ordered by their first action timestamp, incoming ones by creation time.
    @Override
    public int compareTo(Object o) {
        ChatMessage message = (ChatMessage) o;
        // The branch depends on the outgoing flags of both messages. Two incoming messages compare
        // created_at. Two outgoing ones with receipts compare the sent time of their first
        // receipt. A mixed pair compares the incoming message's created_at with the outgoing one's
        // first sent time. When the outgoing side has no receipts, a local outgoing message
        // compared with an incoming one uses both last message timestamps, if both are set.
        if (!isOutgoing() && !message.isOutgoing()) {
            return getCreatedAt().compareTo(message.getCreatedAt());
        } else if (isOutgoing() && message.isOutgoing() && getActionTimestamps() != null && message.getActionTimestamps() != null
                && !getActionTimestamps().isEmpty() && !message.getActionTimestamps().isEmpty()) {
            return ((MessageReceipts) getActionTimestamps().get(0)).getSent().compareTo(((MessageReceipts) message.getActionTimestamps().get(0)).getSent());
        } else if (!isOutgoing() && message.isOutgoing() && message.getActionTimestamps() != null && !message.getActionTimestamps().isEmpty()) {
            return getCreatedAt().compareTo(((MessageReceipts) message.getActionTimestamps().get(0)).getSent());
        } else if (outgoing && !message.outgoing && getActionTimestamps() != null && !getActionTimestamps().isEmpty()) {
            return ((MessageReceipts) getActionTimestamps().get(0)).getSent().compareTo(message.getCreatedAt());
        } else if (outgoing && !message.outgoing && getLastMessageTimestamp() != null && message.getLastMessageTimestamp() != null && local) {
            return getLastMessageTimestamp().compareTo(message.getLastMessageTimestamp());
        } else {
            // Fallback, also reached by two outgoing messages where either lacks receipts. A
            // missing created_at is set to the current time on the message itself. A message first
            // sorted while it has no creation time therefore keeps that moment and sorts after
            // messages created earlier.
            if (getCreatedAt() == null) {
                setCreatedAt(new Timestamp(new Date()));
            }
            if (message.getCreatedAt() == null) {
                message.setCreatedAt(new Timestamp(new Date()));
            }
            return getCreatedAt().compareTo(message.getCreatedAt());
        }
    }

    /**
     * Creates the list on first use, so receipts can be added to a message that never had any.
     */
    public void addActionTimestamp(MessageReceipts actionTimestamps) {
        if (this.actionTimestamps == null) {
            this.actionTimestamps = new ArrayList<>();
        }
        this.actionTimestamps.add(actionTimestamps);
    }

    /**
     * local becomes true and status is set to the sent code whatever the document stores. The
     * document must carry a "meta" map, because MessageMeta reads from it directly. Text and the
     * last message timestamp are set only when present, so earlier values are kept otherwise.
     * Action timestamps and bound are not read.
     */
    public void populateLocal(DocumentSnapshot document, String userId) {
        this.local = true;
        setMessageId(document.getId());
        setType((String) document.get("type"));
        setStatus(ChatEnum.STATUS_SENT.getCode());
        setVisibility((List) document.get("visibility"));
        setMeta(new MessageMeta((Map<String, Object>) document.get("meta")));
        setCreatedAt((Timestamp) document.get("created_at"));
        setChatId((String) document.get("chat_id"));
        setSenderId((String) document.get("sender_id"));
        setClientMessageId((String) document.get("client_message_id"));

        if (document.contains("text")) {
            setText((String) document.get("text"));
        }

        if (document.contains("last_message_timestamp")) {
            setLastMessageTimestamp((Timestamp) document.get("last_message_timestamp"));
        }

        if (userId.equals(getSenderId())) {
            setOutgoing(true);
        }

        Map<String, Object> cardMap = (Map<String, Object>) document.get("card");
        Map<String, Object> addressMap = (Map<String, Object>) document.get("address");
        Map<String, Object> mediaMap = (Map<String, Object>) document.get("media");

        // Uses CardContent.fromMapTitleBody instead of fromMap, and takes the address from
        // "address" instead of "location".
        setCard(CardContent.fromMapTitleBody(cardMap));
        setAddress(AddressRequest.getObjectFromMap(addressMap));
        setMedia(ChatMedia.fromMap(mediaMap));
    }

    /**
     * With sent true, the type is upper-cased into the type field, so "text" becomes "TEXT";
     * outgoing and bound are set to null; and the address goes into address. With sent false, the
     * raw type goes into messageType, outgoing and bound are copied, and the address goes into
     * location. sent true needs a non-null type because of toUpperCase.
     */
    public ChatMessageRequest toRequest(boolean sent) {
        ChatMessageRequest request = new ChatMessageRequest();
        request.setFirestoreMessageId(getMessageId());
        request.setChatId(getChatId());
        request.setStatus(getStatus());
        request.setSenderId(getSenderId());
        if (sent) {
            request.setType(getType().toUpperCase());
            request.setOutgoing(null);
            request.setBound(null);
            request.setAddress(getAddress());
        } else {
            request.setMessageType(getType());
            request.setOutgoing(isOutgoing());
            request.setBound(getBound());
            request.setLocation(getAddress());
        }
        request.setText(getText());
        request.setClientId(getClientMessageId());

        // Only the first receipt is sent, converted by toTimestampRequest.
        if (getActionTimestamps() != null && !getActionTimestamps().isEmpty())
            request.setActionTimestamp(((MessageReceipts) getActionTimestamps().get(0)).toTimestampRequest());

        if (getMedia() != null)
            request.setMedia(getMedia().toRequest());
        return request;
    }

    public void setActionTimestamps(List actionTimestamps) {
        this.actionTimestamps = actionTimestamps;
    }


    public void setAddress(AddressRequest address) {
        this.address = address;
    }

    public void setBound(String bound) {
        this.bound = bound;
    }


    public void setCard(CardContent card) {
        this.card = card;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setMeta(MessageMeta meta) {
        this.meta = meta;
    }

    public void setClientMessageId(String clientMessageId) {
        this.clientMessageId = clientMessageId;
    }

    public void setCreatedAt(Timestamp createdAt) {
        this.createdAt = createdAt;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setLastMessageTimestamp(Timestamp lastMessageTimestamp) {
        this.lastMessageTimestamp = lastMessageTimestamp;
    }

    public void setMedia(ChatMedia media) {
        this.media = media;
    }

    public void setOutgoing(boolean outgoing) {
        this.outgoing = outgoing;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVisibility(List visibility) {
        this.visibility = visibility;
    }

    public List getActionTimestamps() {
        return actionTimestamps;
    }

    public AddressRequest getAddress() {
        return address;
    }

    public String getBound() {
        return bound;
    }

    public CardContent getCard() {
        return card;
    }

    public String getChatId() {
        return chatId;
    }


    public String getClientMessageId() {
        return clientMessageId;
    }

    public Timestamp getCreatedAt() {
        return createdAt;
    }

    public String getMessageId() {
        return messageId;
    }

    public Timestamp getLastMessageTimestamp() {
        return lastMessageTimestamp;
    }

    public ChatMedia getMedia() {
        return media;
    }

    public int getPosition() {
        return position;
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

    public List getVisibility() {
        // A null visibility returns a new empty list on each call, so anything added to that list
        // is not stored on the message.
        if (visibility == null) {
            return new ArrayList();
        }
        return visibility;
    }

    public boolean isOutgoing() {
        return outgoing;
    }

}
