/*
 * Holds the reply to an employer action as Gson reads it from JSON: whether the item was unlocked,
 * credit and free-key counts, an expiry date, a list of job posts, ids for a chat, a header group
 * and a job application, and an sla_type string. Besides the accessors, it builds three analytics
 * payloads from the same state, a HashMap and two Android Bundles, each carrying the sla type
 * under CREDIT_TYPE and the unlock flag under IS_UNLOCK. The payloads differ only in whether the
 * job application id is included.
 */
package com.talririo.data.network.response;

import android.os.Bundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class EmployerActionResponse {

    /**
     * isUnlocked, isSystemGenerated and the int counts are primitives, so they read as false or 0
     * when their key is absent, and a real 0 cannot be told apart from a missing value.
     */
    @SerializedName("is_unlock")
    @Expose
    private boolean isUnlocked;

    @SerializedName("available_credit")
    @Expose
    private int creditsLeft;

    @SerializedName("credits_used")
    @Expose
    private int creditsUsed;

    @SerializedName("total_free_keys")
    @Expose
    private int totalFreeKeys;

    @SerializedName("free_keys_left")
    @Expose
    private int freeKeysLeft;

    @SerializedName("is_system_generated")
    @Expose
    private boolean isSystemGenerated;

    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;

    @SerializedName("jobs")
    @Expose
    private List<JobPostResponse> jobsList;

    @SerializedName("chat_id")
    @Expose
    private String chatId;

    @SerializedName("header_group_id")
    @Expose
    private String headerGroupId;

    @SerializedName("job_application_id")
    @Expose
    private String jobApplicationId;

    @SerializedName("sla_type")
    @Expose
    private String slaType;

    /**
     * Returns a new map on each call; the unlock flag is stored as a boxed Boolean, and a null id
     * or sla type is stored as a null value, which HashMap accepts.
     */
    public HashMap<String, Object> getAnalyticsMap() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("CREDIT_TYPE", getSlaType());
        hashMap.put("IS_UNLOCK", isUnlocked());
        hashMap.put("JOB_APPLICATION_ID", getJobApplicationId());
        return hashMap;
    }

    /**
     * Leaves out JOB_APPLICATION_ID, unlike the map and getV2AnalyticsProperties; for isUnlocked
     * true and slaType X the bundle holds only CREDIT_TYPE=X and IS_UNLOCK=true.
     */
    public Bundle getAnalyticsBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("CREDIT_TYPE", getSlaType());
        bundle.putBoolean("IS_UNLOCK", isUnlocked());
        return bundle;
    }

    /**
     * Carries the same three keys as getAnalyticsMap but in a Bundle; a null job application id is
     * put as a null string, which Bundle allows.
     */
    public Bundle getV2AnalyticsProperties() {
        Bundle bundle = new Bundle();
        bundle.putString("CREDIT_TYPE", getSlaType());
        bundle.putBoolean("IS_UNLOCK", isUnlocked());
        bundle.putString("JOB_APPLICATION_ID", getJobApplicationId());
        return bundle;
    }


    public String getChatId() {
        return chatId;
    }

    public int getCreditsLeft() {
        return creditsLeft;
    }

    public int getCreditsUsed() {
        return creditsUsed;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public int getFreeKeysLeft() {
        return freeKeysLeft;
    }

    public String getHeaderGroupId() {
        return headerGroupId;
    }

    public String getJobApplicationId() {
        return jobApplicationId;
    }

    public List<JobPostResponse> getJobsList() {
        return jobsList;
    }

    public String getSlaType() {
        return slaType;
    }

    public int getTotalFreeKeys() {
        return totalFreeKeys;
    }

    public boolean isSystemGenerated() {
        return isSystemGenerated;
    }

    public boolean isUnlocked() {
        return isUnlocked;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setCreditsLeft(int creditsLeft) {
        this.creditsLeft = creditsLeft;
    }

    public void setCreditsUsed(int creditsUsed) {
        this.creditsUsed = creditsUsed;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFreeKeysLeft(int freeKeysLeft) {
        this.freeKeysLeft = freeKeysLeft;
    }

    public void setHeaderGroupId(String headerGroupId) {
        this.headerGroupId = headerGroupId;
    }

    public void setJobApplicationId(String jobApplicationId) {
        this.jobApplicationId = jobApplicationId;
    }

    public void setJobsList(List<JobPostResponse> jobsList) {
        this.jobsList = jobsList;
    }

    public void setSlaType(String slaType) {
        this.slaType = slaType;
    }

    public void setSystemGenerated(boolean systemGenerated) {
        isSystemGenerated = systemGenerated;
    }

    public void setTotalFreeKeys(int totalFreeKeys) {
        this.totalFreeKeys = totalFreeKeys;
    }

    public void setUnlocked(boolean unlocked) {
        isUnlocked = unlocked;
    }

    /**
     * Builds debug text in which the nested job posts print through JobPostResponse.toString;
     * creditsUsed and slaType are not part of the output.
     */
    @Override
    public String toString() {
        return "EmployerActionResponse{" +
                "isUnlocked=" + isUnlocked +
                ", creditsLeft=" + creditsLeft +
                ", totalFreeKeys=" + totalFreeKeys +
                ", freeKeysLeft=" + freeKeysLeft +
                ", isSystemGenerated=" + isSystemGenerated +
                ", expiryDate='" + expiryDate + '\'' +
                ", jobsList=" + jobsList +
                ", chatId='" + chatId + '\'' +
                ", headerGroupId='" + headerGroupId + '\'' +
                ", jobApplicationId='" + jobApplicationId + '\'' +
                '}';
    }
}
