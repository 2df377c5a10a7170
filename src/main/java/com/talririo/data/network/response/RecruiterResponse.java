/*
 * Gson-mapped recruiter profile as the server returns it, covering identity, company, contact,
 * verification, onboarding, billing and stats fields. Apart from plain accessors, its one piece of
 * logic is getAnalyticsMap, which flattens the recruiter's identity and, when present, the address
 * into a key-value map for analytics. Boxed fields such as isVerified, views, onboardingState and
 * isCallingAllowed are null when their key is missing, while the primitive flags fall back to
 * false.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.db.entities.BusinessDetails;

import java.util.HashMap;

public class RecruiterResponse {
    @SerializedName("company_name")
    @Expose
    private String companyName;
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    /**
     * The server's "id" key holds the recruiter's user id, which getAnalyticsMap sends as
     * "Identity".
     */
    @SerializedName("id")
    @Expose
    private String userId;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("profile_pic_url")
    @Expose
    private String profilePicUrl;
    @SerializedName("is_verified")
    @Expose
    private Boolean isVerified;
    @SerializedName("views")
    @Expose
    private Integer views;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("address")
    @Expose
    private Address address;
    @SerializedName("roles")
    @Expose
    private String roles;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("header_group_id")
    @Expose
    private String chatHeaderGroupId;
    @SerializedName("onboarding_state")
    @Expose
    private Integer onboardingState;
    /**
     * Read straight into the database entity type BusinessDetails, so the JSON shape of
     * "billing_details" must match that entity's Gson mapping.
     */
    @SerializedName("billing_details")
    @Expose
    private BusinessDetails billingDetailModel;
    /**
     * Maps "let_candidate_call_directly"; a null value means the server sent no choice, which is
     * not the same as false.
     */
    @SerializedName("let_candidate_call_directly")
    @Expose
    private Boolean isCallingAllowed;
    @SerializedName("is_onboarding_completed")
    @Expose
    private boolean isOnBoardingCompleted;

    @SerializedName("stats")
    @Expose
    private RecruiterProfileStats stats;

    @SerializedName("show_staffpe_release_update")
    @Expose
    private boolean showStaffPeReleaseUpdate;

    @SerializedName("current_email")
    @Expose
    private CurrentEmailModel currentEmail;

    @SerializedName("verification_state")
    @Expose
    private String verificationState;

    /**
     * Explicit no-argument constructor, which Gson can use to create the instance before setting
     * fields.
     */
    public RecruiterResponse() {
    }

    /**
     * Puts the identity fields first and then merges the address map with putAll, so any key the
     * address map shares with the earlier ones, such as "Name", overwrites them. Null fields are
     * stored as null values, because HashMap accepts them, and are not dropped. The login flag and
     * role are fixed as true and "Recruiter". When the address is absent only the seven base keys
     * are returned; when it is present, getModel() must not return null.
     */
    public HashMap<String, Object> getAnalyticsMap() {
        HashMap<String, Object> analyticsMap = new HashMap<>();
        analyticsMap.put("Identity", getUserId());
        analyticsMap.put("Name", getName());
        analyticsMap.put("Phone", getMobileNo());
        analyticsMap.put("Photo", getProfilePicUrl());
        analyticsMap.put("wx_is_logged_in", true);
        analyticsMap.put("wx_user_role", "Recruiter");
        analyticsMap.put("wx_email", getEmail());
        if (getAddress() != null) {
            analyticsMap.putAll(getAddress().getModel().getAnalyticsMap(null, true));
        }
        return analyticsMap;
    }

    public String getAbout() {
        return about;
    }

    public Address getAddress() {
        return address;
    }

    public BusinessDetails getBillingDetailModel() {
        return billingDetailModel;
    }

    public Boolean getCallingAllowed() {
        return isCallingAllowed;
    }

    public String getChatHeaderGroupId() {
        return chatHeaderGroupId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public CurrentEmailModel getCurrentEmail() {
        return currentEmail;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public Integer getOnboardingState() {
        return onboardingState;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public String getRoles() {
        return roles;
    }

    public RecruiterProfileStats getStats() {
        return stats;
    }

    public String getUserId() {
        return userId;
    }

    public String getVerificationState() {
        return verificationState;
    }

    public Boolean getVerified() {
        return isVerified;
    }

    public Integer getViews() {
        return views;
    }

    /**
     * Primitive flag read from "is_onboarding_completed" and separate from the boxed
     * onboardingState number; the two are not kept in sync here.
     */
    public boolean isOnBoardingCompleted() {
        return isOnBoardingCompleted;
    }

    public boolean isShowStaffPeReleaseUpdate() {
        return showStaffPeReleaseUpdate;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setCallingAllowed(Boolean callingAllowed) {
        isCallingAllowed = callingAllowed;
    }

    public void setChatHeaderGroupId(String chatHeaderGroupId) {
        this.chatHeaderGroupId = chatHeaderGroupId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnBoardingCompleted(boolean onBoardingCompleted) {
        this.isOnBoardingCompleted = onBoardingCompleted;

    }

    public void setOnboardingState(Integer onboardingState) {
        this.onboardingState = onboardingState;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public void setStats(RecruiterProfileStats stats) {
        this.stats = stats;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerificationState(String verificationState) {
        this.verificationState = verificationState;
    }

    public void setVerified(Boolean verified) {
        isVerified = verified;
    }

    public void setViews(Integer views) {
        this.views = views;
    }
}
