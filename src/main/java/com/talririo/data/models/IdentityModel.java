/*
 * Bundles the identifiers that link a call to a job application and chat: caller, job application,
 * chat header, chat and job ids. It is Serializable, so it can be written whole with Java
 * serialization. It can be built from raw ids, or from a contact response plus a chat room, where
 * each source fills only its own fields.
 */
package com.talririo.data.models;

import com.talririo.data.db.firestoremodels.ChatRoom;
import com.talririo.data.network.response.SlaContactResponse;

import java.io.Serializable;

public class IdentityModel implements Serializable {
    private String callerId;
    private String jobApplicationId;
    private String chatHeaderId;
    private String chatId;
    private String jobId;


    /**
     * The four-argument form leaves jobId null, so callers that need the job id must use the
     * five-argument constructor or setJobId.
     */
    @Deprecated
    public IdentityModel(String callerId, String jobApplicationId, String chatHeaderId, String chatId) {
        this.callerId = callerId;
        this.jobApplicationId = jobApplicationId;
        this.chatHeaderId = chatHeaderId;
        this.chatId = chatId;
    }


    public IdentityModel(String callerId, String jobApplicationId, String chatHeaderId, String chatId, String jobId) {
        this.callerId = callerId;
        this.jobApplicationId = jobApplicationId;
        this.chatHeaderId = chatHeaderId;
        this.chatId = chatId;
        this.jobId = jobId;
    }

    /**
     * Either argument may be null. A null contact response leaves callerId null, and a null chat
     * room leaves the other four ids null. chatHeaderId is taken from the room's owner id.
     */
    public IdentityModel(SlaContactResponse slaContactResponse, ChatRoom chatRoom) {
        if(slaContactResponse != null){
            callerId = slaContactResponse.getContactedRecordId();
        }
        if(chatRoom != null){
            jobApplicationId = chatRoom.getJobApplicationId();
            chatHeaderId = chatRoom.getOwnerId();
            chatId = chatRoom.getChatId();
            jobId = chatRoom.getJobId();
        }
    }

    public String getCallerId() {
        return callerId;
    }

    public String getChatHeaderId() {
        return chatHeaderId;
    }

    public String getChatId() {
        return chatId;
    }

    public String getJobApplicationId() {
        return jobApplicationId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }

    public void setChatHeaderId(String chatHeaderId) {
        this.chatHeaderId = chatHeaderId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setJobApplicationId(String jobApplicationId) {
        this.jobApplicationId = jobApplicationId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
}
