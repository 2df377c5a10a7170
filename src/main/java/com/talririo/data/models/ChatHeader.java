/*
 * Summary row for one chat: its id and name, a picture URL, the last message and its time, the
 * unread count, a blocked flag, a status string, referenced job ids and an unlock expiry time. The
 * last-message time is kept twice, as a Long and as a string, and nothing here derives one from
 * the other. Apart from toString, the class only stores and returns values.
 */
package com.talririo.data.models;

import java.util.Map;

public class ChatHeader {
    private String atsStatus;
    private String id;
    /**
     * Starts as false, and unreadMessageCount starts at 0. Both are boxed, though, so calling a
     * setter with null makes the getter return null, and unboxing that throws.
     */
    private Boolean isBlocked = false;
    private String lastMessage;
    /**
     * Null until set, unlike the primitive unlockExpiryTimestamp, which starts at 0.
     */
    private Long lastMessageTimeStamp;
    private String lastMessageTimeStampString;
    private String name;
    private String profilePicUrl;
    /**
     * The map is stored and returned exactly as passed in, so a change made through one reference
     * is seen through the other.
     */
    private Map<String, String> referenceJobId;
    /**
     * None of these methods sets this field, so it reads 0 unless something else writes it.
     */
    private long unlockExpiryTimestamp;
    private Integer unreadMessageCount = 0;

    public String getAtsStatus() {
        return atsStatus;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsBlocked() {
        return isBlocked;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public Long getLastMessageTimeStamp() {
        return lastMessageTimeStamp;
    }

    public String getLastMessageTimeStampString() {
        return lastMessageTimeStampString;
    }

    public String getName() {
        return name;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public Map<String, String> getReferenceJobId() {
        return referenceJobId;
    }

    public long getUnlockExpiryTimestamp() {
        return unlockExpiryTimestamp;
    }

    public Integer getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setAtsStatus(String atsStatus) {
        this.atsStatus = atsStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBlocked(Boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setLastMessageTimeStamp(Long lastMessageTimeStamp) {
        this.lastMessageTimeStamp = lastMessageTimeStamp;
    }

    public void setLastMessageTimeStampString(String lastMessageTimeStampString) {
        this.lastMessageTimeStampString = lastMessageTimeStampString;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public void setReferenceJobId(Map<String, String> referenceJobId) {
        this.referenceJobId = referenceJobId;
    }

    public void setUnreadMessageCount(Integer unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    @Override
    public String toString() {
        // Prints only the id and the name.
        return "ChatHeader{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
