package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the result of a contact record: its id, a mobile number, a session id and a flag saying
 * whether feedback should be collected. Gson fills every field except the job application id,
 * which has no JSON mapping.
 */
public class SlaContactResponse {

    @Expose
    @SerializedName("id")
    String contactedRecordId;

    String jobApplicationId;

    @Expose
    @SerializedName("mobile_no")
    String mobileNo;

    /**
     * A primitive, so it reads as false when the JSON omits it.
     */
    @Expose
    @SerializedName("take_feedback")
    boolean takeFeedback;

    @Expose
    @SerializedName("session_id")
    String sessionId;

    public SlaContactResponse() {
    }

    public String getContactedRecordId() {
        return contactedRecordId;
    }

    public void setContactedRecordId(String contactedRecordId) {
        this.contactedRecordId = contactedRecordId;
    }

    public String getJobApplicationId() {
        return jobApplicationId;
    }

    public void setJobApplicationId(String jobApplicationId) {
        this.jobApplicationId = jobApplicationId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public boolean isTakeFeedback() {
        return takeFeedback;
    }

    public void setTakeFeedback(boolean takeFeedback) {
        this.takeFeedback = takeFeedback;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
