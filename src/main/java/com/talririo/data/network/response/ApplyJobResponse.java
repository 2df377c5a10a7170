/*
 * Holds the result of applying to a job and turns parts of it into analytics payloads.
 * getAnalyticsMap and getAnalyticsBundle read the same fields but differ in which keys they
 * include and how they treat nulls. The Boolean fields are boxed, so each stays null when its key
 * is absent from the JSON.
 */
package com.talririo.data.network.response;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class ApplyJobResponse {

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("is_matched")
    @Expose
    private Boolean isMatched;

    @SerializedName("is_unlock")
    @Expose
    private Boolean isUnlock;

    @SerializedName("should_profile_update")
    @Expose
    private Boolean shouldUpdateProfile;

    @SerializedName("sla_type")
    @Expose
    private String slaType;

    /**
     * Gson fills this array from the JSON list data_to_update, and the getter returns this same
     * array, not a copy.
     */
    @SerializedName("data_to_update")
    @Expose
    private String[] profileDataToUpdate;

    @SerializedName("chat_id")
    @Expose
    private String chatId;

    @SerializedName("header_group_id")
    @Expose
    private String headerGroupId;

    public String getChatId() {
        return chatId;
    }

    public String getHeaderGroupId() {
        return headerGroupId;
    }

    public void setHeaderGroupId(String headerGroupId) {
        this.headerGroupId = headerGroupId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    /**
     * ACTION is added only when non-empty and IS_MATCHED only when non-null, but
     * JOB_APPLICATION_ID, IS_UNLOCK and CREDIT_TYPE are always put, possibly as null values.
     * Example: action "", id "a1", unlock null and matched true give JOB_APPLICATION_ID=a1,
     * IS_UNLOCK=null, CREDIT_TYPE set to the sla type, and IS_MATCHED=true.
     */
    public HashMap<String, Object> getAnalyticsMap(String action) {
        HashMap<String, Object> analyticsMap = new HashMap<>();
        if (!TextUtils.isEmpty(action)) {
            analyticsMap.put("ACTION", action);
        }
        analyticsMap.put("JOB_APPLICATION_ID", getId());
        analyticsMap.put("IS_UNLOCK", getUnlock());
        analyticsMap.put("CREDIT_TYPE", getSlaType());
        if (getMatched() != null) {
            analyticsMap.put("IS_MATCHED", getMatched());
        }
        return analyticsMap;
    }

    /**
     * Carries no ACTION or JOB_APPLICATION_ID key.
     */
    public Bundle getAnalyticsBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("CREDIT_TYPE", getSlaType());
        // putBoolean takes a primitive, so unboxing a null Boolean here would throw; the checks
        // leave those keys out instead. putString above accepts the possibly null sla type.
        if (getUnlock() != null) {
            bundle.putBoolean("IS_UNLOCK", getUnlock());
        }
        if (getMatched() != null) {
            bundle.putBoolean("IS_MATCHED", getMatched());
        }
        return bundle;
    }

    public Boolean getUnlock() {
        return isUnlock;
    }

    public void setUnlock(Boolean unlock) {
        isUnlock = unlock;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getMatched() {
        return isMatched;
    }

    public void setMatched(Boolean matched) {
        isMatched = matched;
    }

    public Boolean getShouldUpdateProfile() {
        return shouldUpdateProfile;
    }

    public void setShouldUpdateProfile(Boolean shouldUpdateProfile) {
        this.shouldUpdateProfile = shouldUpdateProfile;
    }

    public String[] getProfileDataToUpdate() {
        return profileDataToUpdate;
    }

    public void setProfileDataToUpdate(String[] profileDataToUpdate) {
        this.profileDataToUpdate = profileDataToUpdate;
    }

    public String getSlaType() {
        return slaType;
    }

    public void setSlaType(String slaType) {
        this.slaType = slaType;
    }

}
