/*
 * Models one chat room read from Firestore and fills it from either of two document shapes.
 * populateFromDocument reads a flat layout of names, ids, state and unlock time, while
 * populateFromRoomDocument reads a layout with typed room kinds, structured titles and subtitles,
 * and nested last-message, employee and meta maps. Both write into the same fields, so which
 * method was called decides which getters return data. UserPreference.isLoginType() is read at
 * parse time to choose the type of the additional data, and again in getDisplayUserId to pick the
 * candidate or recruiter id.
 */
package com.talririo.data.db.firestoremodels;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.talririo.data.prefs.UserPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatRoom implements Comparable {

    private boolean isBlocked;

    /**
     * The numeric and string room types both come only from populateFromRoomDocument.
     */
    private Long chatRoomTypeInt;
    private String chatRoomType;
    private String otherEmployeeRole;
    private EmployeeInfo otherEmployeeDetails;

    private String chatId;

    private String documentId;

    private Timestamp createdAt;

    private String lastMessageText;
    private List subtitles;

    private Timestamp lastMessageTimestamp;

    /**
     * Stays 0 when the document has no unread_messages value.
     */
    private long unreadMessages;

    private String name;

    private String badgeImage;

    /**
     * Null means the room has no unlock time; see isUnlocked.
     */
    private Timestamp unlockExpiryTimestamp;

    private String state;

    private String jobApplicationId;

    private String boundType;

    private String userId;

    private String candidateId;
    private String recruiterId;
    private String jobId;

    private boolean isNew;

    private HireRewardStatus applicationMeta;

    /**
     * Both populate methods set this from the document reference's full path, not from a user id,
     * so it differs from documentId even for the same document.
     */
    private String ownerId;
    private List nextStates;

    private List titles;

    private MessageSender lastMessage;

    private MessageMeta meta;

    private AdditionalData additionalData;

    /**
     * True only while the expiry lies strictly in the future; an expiry equal to or before
     * Timestamp.now() counts as locked, and so does a null one. For an expiry one minute from now
     * it returns true, and two minutes later it returns false.
     */
    public boolean isUnlocked() {
        return getUnlockExpiryTimestamp() != null && getUnlockExpiryTimestamp().compareTo(Timestamp.now()) > 0;
    }

    /**
     * Plain fields are copied straight, so a missing key sets them to null. The unread count, the
     * blocked and new flags and the two nested maps are set only when their values are non-null,
     * so on a reused instance they keep their earlier values when the key is absent.
     */
    public void populateFromDocument(DocumentSnapshot snapshot) {
        setDocumentId(snapshot.getId());
        setOwnerId(snapshot.getReference().getPath());
        setChatId((String) snapshot.get("chat_id"));
        setCreatedAt((Timestamp) snapshot.get("created_at"));
        setLastMessageText((String) snapshot.get("last_message"));
        setLastMessageTimestamp((Timestamp) snapshot.get("last_message_timestamp"));
        setName((String) snapshot.get("name"));
        setBadgeImage((String) snapshot.get("profile_pic_url"));
        setJobApplicationId((String) snapshot.get("job_application_id"));
        setState(snapshot.getString("state"));
        setUnlockExpiryTimestamp(snapshot.getTimestamp("unlock_expiry_timestamp"));
        setNextStates((List) snapshot.get("next_states"));
        setJobId(snapshot.getString("job_id"));
        setCandidateId(snapshot.getString("candidate_id"));
        setRecruiterId(snapshot.getString("recruiter_id"));
        setBoundType(snapshot.getString("bound_type"));

        // These null checks matter because setUnreadMessages, setBlocked and setNew take
        // primitives, and unboxing a null Long or Boolean would throw NullPointerException.
        if (snapshot.get("unread_messages") != null) {
            setUnreadMessages((Long) snapshot.get("unread_messages"));
        }
        if (snapshot.get("is_blocked") != null) {
            setBlocked(snapshot.getBoolean("is_blocked"));
        }
        if (snapshot.get("is_new") != null) {
            setNew(snapshot.getBoolean("is_new"));
        }

        // The same additional_data map becomes a CandidateProfile when
        // UserPreference.isLoginType() is true and a JobDetails otherwise, so the type that
        // getAdditionalData returns depends on that preference at parse time.
        if (snapshot.get("additional_data") != null) {
            if (UserPreference.isLoginType()) {
                setAdditionalData(new CandidateProfile((Map) snapshot.get("additional_data")));
            } else {
                setAdditionalData(new JobDetails((Map) snapshot.get("additional_data")));
            }
        }

        if (snapshot.get("application_meta") != null) {
            setApplicationMeta(new HireRewardStatus((Map) snapshot.get("application_meta")));
        }
    }

    /**
     * Optional keys are tested with contains, so fields whose key is absent keep their current
     * value. Title and subtitle also require a non-null value, because mapItems cannot iterate
     * over null.
     */
    public void populateFromRoomDocument(DocumentSnapshot snapshot) {
        setDocumentId(snapshot.getId());
        setOwnerId(snapshot.getReference().getPath());
        setCreatedAt((Timestamp) snapshot.get("created_at"));
        setChatId((String) snapshot.get("chat_id"));
        setUserId((String) snapshot.get("user_id"));
        setChatRoomType((String) snapshot.get("chat_room_type"));
        // Cast to Long, the type Firestore uses for integer values; any other stored type throws
        // ClassCastException.
        setChatRoomTypeInt((Long) snapshot.get("chat_room_type_int"));
        setOtherEmployeeRole((String) snapshot.get("other_employee_role"));
        if (snapshot.contains("badge_image")) {
            setBadgeImage((String) snapshot.get("badge_image"));
        }

        if (snapshot.contains("last_message")) {
            // The cast requires the raw value to be a HashMap, so any other Map type throws
            // ClassCastException before MessageSender sees it.
            setLastMessage(new MessageSender((HashMap) snapshot.get("last_message")));
        }

        if (snapshot.contains("last_message_timestamp")) {
            setLastMessageTimestamp((Timestamp) snapshot.get("last_message_timestamp"));
        }

        if (snapshot.contains("title") && snapshot.get("title") != null) {
            setTitles(mapItems((List) snapshot.get("title")));
        }

        if (snapshot.contains("subtitle") && snapshot.get("subtitle") != null) {
            setSubtitles(mapItems((List) snapshot.get("subtitle")));
        }

        if (snapshot.contains("unread_messages")) {
            setUnreadMessages((Long) snapshot.get("unread_messages"));
        }

        if (snapshot.contains("is_blocked")) {
            setBlocked(snapshot.getBoolean("is_blocked"));
        }

        if (snapshot.contains("other_employee_details")) {
            setOtherEmployeeDetails(new EmployeeInfo((Map) snapshot.get("other_employee_details")));
        }
        if (snapshot.contains("meta")) {
            setMeta(new MessageMeta((Map) snapshot.get("meta")));
        }

    }

    /**
     * Works the same way as CardContent.mapItems: each HashMap becomes a KeyValue in list order,
     * and a non-HashMap element throws ClassCastException.
     */
    public List mapItems(List items) {
        List<KeyValue> categories = new ArrayList<>();
        for (HashMap hashMap : (List<HashMap>) items) {
            KeyValue category = new KeyValue(hashMap);
            categories.add(category);
        }
        return categories;
    }

    // Orders rooms by last message time, newest first.
    @Override
    public int compareTo(Object object) {
        // An object that is not a ChatRoom compares equal to every room.
        if (!(object instanceof ChatRoom)) {
            return 0;
        }

        ChatRoom chatRoom = (ChatRoom) object;


        // Rooms with no last message time sort after rooms that have one. If only this room lacks
        // it the result is 1, if only the other lacks it the result is -1, and two rooms without a
        // time compare as 0.
        if (chatRoom.getLastMessageTimestamp() == null || getLastMessageTimestamp() == null) {
            if (getLastMessageTimestamp() == null) {
                return chatRoom.getLastMessageTimestamp() == null ? 0 : 1;
            }
            return -1;
        }

        // Comparing the other room's time to this one reverses the natural order; with this room
        // at 10:00 and the other at 11:00 the result is positive, so this room sorts after the
        // newer one.
        return chatRoom.getLastMessageTimestamp().compareTo(getLastMessageTimestamp());
    }

    public String getBadgeImage() {
        return badgeImage;
    }

    public String getRecruiterId() {
        return recruiterId;
    }

    public Timestamp getUnlockExpiryTimestamp() {
        return unlockExpiryTimestamp;
    }

    public long getUnreadMessages() {
        return unreadMessages;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setAdditionalData(AdditionalData additionalData) {
        this.additionalData = additionalData;
    }

    public void setApplicationMeta(HireRewardStatus applicationMeta) {
        this.applicationMeta = applicationMeta;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public void setBoundType(String boundType) {
        this.boundType = boundType;
    }

    public void setCandidateId(String candidateId) {
        this.candidateId = candidateId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setMeta(MessageMeta meta) {
        this.meta = meta;
    }

    public void setChatRoomType(String chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public void setChatRoomTypeInt(Long chatRoomTypeInt) {
        this.chatRoomTypeInt = chatRoomTypeInt;
    }

    public void setOtherEmployeeDetails(EmployeeInfo otherEmployeeDetails) {
        this.otherEmployeeDetails = otherEmployeeDetails;
    }

    public void setCreatedAt(Timestamp createdAt) {
        this.createdAt = createdAt;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setSubtitles(List subtitles) {
        this.subtitles = subtitles;
    }

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    public void setTitles(List titles) {
        this.titles = titles;
    }

    public void setJobApplicationId(String jobApplicationId) {
        this.jobApplicationId = jobApplicationId;
    }

    public HireRewardStatus getApplicationMeta() {
        return applicationMeta;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getState() {
        return state;
    }

    public void setLastMessageText(String lastMessageText) {
        this.lastMessageText = lastMessageText;
    }

    public void setLastMessage(MessageSender lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getBoundType() {
        return boundType;
    }

    public void setLastMessageTimestamp(Timestamp lastMessageTimestamp) {
        this.lastMessageTimestamp = lastMessageTimestamp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getCandidateId() {
        return candidateId;
    }

    public void setNextStates(List nextStates) {
        this.nextStates = nextStates;
    }

    public void setBadgeImage(String badgeImage) {
        this.badgeImage = badgeImage;
    }

    public String getChatId() {
        return chatId;
    }

    public void setRecruiterId(String recruiterId) {
        this.recruiterId = recruiterId;
    }

    public String getChatRoomType() {
        return chatRoomType;
    }

    public void setOtherEmployeeRole(String otherEmployeeRole) {
        this.otherEmployeeRole = otherEmployeeRole;
    }

    public EmployeeInfo getOtherEmployeeDetails() {
        return otherEmployeeDetails;
    }

    public void setUnlockExpiryTimestamp(Timestamp unlockExpiryTimestamp) {
        this.unlockExpiryTimestamp = unlockExpiryTimestamp;
    }

    public void setUnreadMessages(long unreadMessages) {
        this.unreadMessages = unreadMessages;
    }

    public Timestamp getCreatedAt() {
        return createdAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public List getSubtitles() {
        return subtitles;
    }

    public List getTitles() {
        return titles;
    }

    public String getJobApplicationId() {
        return jobApplicationId;
    }

    public String getJobId() {
        return jobId;
    }

    public Timestamp getLastMessageTimestamp() {
        return lastMessageTimestamp;
    }

    public String getName() {
        return name;
    }

    public List getNextStates() {
        return nextStates;
    }

    /**
     * Either id can be null when the room came from populateFromRoomDocument, which sets neither.
     */
    public String getDisplayUserId() {
        return UserPreference.isLoginType() ? getCandidateId() : getRecruiterId();
    }
}
