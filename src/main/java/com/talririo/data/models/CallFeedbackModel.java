/*
 * Gathers what a call-feedback step needs: a contact number, a profile image URL, a header, two
 * title lines, whether to take feedback, and an IdentityModel. The three constructors fill it from
 * plain values, from a SlaContactResponse plus loose strings, or from a SlaContactResponse and a
 * ChatRoom. It is Serializable, so Java serialization also writes identityModel, which must then
 * be Serializable itself whenever it is non-null.
 */
package com.talririo.data.models;

import com.talririo.data.db.firestoremodels.ChatRoom;
import com.talririo.data.network.response.SlaContactResponse;

import java.io.Serializable;

public class CallFeedbackModel implements Serializable {
    private String contact;
    private String profileUrl;
    private String header;
    private String title1;
    private String title2;
    private boolean takeFeedback;
    private IdentityModel identityModel;

    /**
     * Leaves identityModel null.
     */
    public CallFeedbackModel(String contact, String profileUrl, String header, String title1, String title2, boolean takeFeedback) {
        this.contact = contact;
        this.profileUrl = profileUrl;
        this.header = header;
        this.title1 = title1;
        this.title2 = title2;
        this.takeFeedback = takeFeedback;
    }

    /**
     * slaContactResponse must not be null. The parameters title1 and title2 go to IdentityModel
     * along with title3 and title4, while the fields title1 and title2 take slaTag and state
     * instead.
     */
    public CallFeedbackModel(SlaContactResponse slaContactResponse, String title1, String title2, String title3, String title4, String profileUrl, String header, String slaTag, String state) {
        this.contact = slaContactResponse.getMobileNo();
        this.profileUrl = profileUrl;
        this.header = header;
        this.title1 = slaTag;
        this.title2 = state;
        this.takeFeedback = slaContactResponse.isTakeFeedback();
        identityModel = new IdentityModel(slaContactResponse.getContactedRecordId(), title1, title2, title3, title4);
    }

    /**
     * Either argument may be null, because each group of fields is filled only from a non-null
     * source. title1 is never set here, so it stays null.
     */
    public CallFeedbackModel(SlaContactResponse slaContactResponse, ChatRoom chatRoomResponse) {
        if (slaContactResponse != null) {
            this.contact = slaContactResponse.getMobileNo();
            this.takeFeedback = slaContactResponse.isTakeFeedback();
        }

        if (chatRoomResponse != null) {
            this.profileUrl = chatRoomResponse.getBadgeImage();
            this.header = chatRoomResponse.getName();
            this.title2 = chatRoomResponse.getState();
        }
        // This line runs even when one or both arguments are null, so IdentityModel receives them
        // exactly as given.
        identityModel = new IdentityModel(slaContactResponse, chatRoomResponse);
    }


    public String getContact() {
        return contact;
    }

    public String getHeader() {
        return header;
    }

    public IdentityModel getIdentityModel() {
        return identityModel;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    public boolean isTakeFeedback() {
        return takeFeedback;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setIdentityModel(IdentityModel identityModel) {
        this.identityModel = identityModel;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setTakeFeedback(boolean takeFeedback) {
        this.takeFeedback = takeFeedback;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }
}
