/*
 * Bundles the push-token registration data for one device and user into a Gson-mapped request,
 * with every field a string bound to a snake_case key. It has only the implicit no-arg
 * constructor, so each value is filled in through its setter. Any field left unset stays null.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FcmTokenUpdateRequest {
    @Expose
    @SerializedName("app_instance_id")
    private String appInstanceId;

    /**
     * token and fcmId are separate fields written to token and fcm_id; nothing here copies one
     * into the other.
     */
    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("type_of_device")
    private String deviceType;

    @Expose
    @SerializedName("device_info")
    private String deviceInfo;

    @Expose
    @SerializedName(value = "user_id")
    private String userId;

    @Expose
    @SerializedName("fcm_id")
    private String fcmId;

    /**
     * role and roles are separate keys holding one string each; setting one does not touch the
     * other.
     */
    @Expose
    @SerializedName("role")
    private String role;
    @Expose
    @SerializedName("mobile_no")
    private String mobileNumber;
    @Expose
    @SerializedName("roles")
    private String roles;

    public String getAppInstanceId() {
        return appInstanceId;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getFcmId() {
        return fcmId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getRole() {
        return role;
    }

    public String getRoles() {
        return roles;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppInstanceId(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFcmId(String fcmId) {
        this.fcmId = fcmId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints six of the nine fields; role, mobileNumber and roles are left out.
     */
    @Override
    public String toString() {
        return "FcmTokenUpdateRequest{" +
                "appInstanceId='" + appInstanceId + '\'' +
                ", token='" + token + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceInfo='" + deviceInfo + '\'' +
                ", userId='" + userId + '\'' +
                ", fcmId='" + fcmId + '\'' +
                '}';
    }
}
