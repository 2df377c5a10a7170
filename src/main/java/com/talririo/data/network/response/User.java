/*
 * Holds a user record that Gson parses from JSON, with a plain getter and setter for each field
 * and no logic beyond toString. Two identifiers are kept apart: id comes from the _id key and
 * userId from user_id, and nothing here links them or checks one against the other. The Boolean
 * flags are boxed, so either one can be null when its key is absent.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    /**
     * Filled only from _id. Because userId is read from user_id, the two can differ, or one can be
     * null while the other is set.
     */
    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Boxed, so using a null getIsMobileVerified result in a boolean context throws
     * NullPointerException.
     */
    @SerializedName("is_mobile_verified")
    @Expose
    private Boolean isMobileVerified;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A single string, not a list. Splitting several roles, if they arrive together, is left to
     * callers.
     */
    @SerializedName("roles")
    @Expose
    private String roles;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("is_new_user")
    @Expose
    private Boolean isNewUser;
    /**
     * Kept as the raw JSON string, with no time parsing or time zone handling here.
     */
    @SerializedName("login_timestamp")
    @Expose
    private String loginTimestamp;
    @SerializedName("profile_pic_url")
    @Expose
    private String profilePicUrl;
    @SerializedName("company_name")
    @Expose
    private String companyName;

    public String getCompanyName() {
        return companyName;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsMobileVerified() {
        return isMobileVerified;
    }

    public Boolean getIsNewUser() {
        return isNewUser;
    }

    public String getLoginTimestamp() {
        return loginTimestamp;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public String getRoles() {
        return roles;
    }

    public String getUserId() {
        return userId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsMobileVerified(Boolean isMobileVerified) {
        this.isMobileVerified = isMobileVerified;
    }

    public void setIsNewUser(Boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setLoginTimestamp(String loginTimestamp) {
        this.loginTimestamp = loginTimestamp;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Lists all eleven fields, including both id and userId, in an order different from the
     * declarations.
     */
    @Override
    public String toString() {
        return "User{" +
                "id='" + id + '\'' +
                ", mobileNo='" + mobileNo + '\'' +
                ", email='" + email + '\'' +
                ", name='" + name + '\'' +
                ", roles='" + roles + '\'' +
                ", isMobileVerified=" + isMobileVerified +
                ", userId='" + userId + '\'' +
                ", isNewUser=" + isNewUser +
                ", loginTimestamp='" + loginTimestamp + '\'' +
                ", profilePicUrl='" + profilePicUrl + '\'' +
                ", companyName='" + companyName + '\'' +
                '}';
    }
}
