/*
 * Holds a user profile that Gson parses from JSON, accepting alternate keys for the mobile number,
 * profile picture and id, and lets the profile be passed between Android components as a
 * Parcelable. The Parcel carries only seven fields: userId, name, designation, profilePicUrl,
 * roles, mobileNo and gender. After a round trip, email, address, counts and the other flags are
 * therefore null, except isNewUser, which is false. getAnalyticsMap builds a key-value map from
 * the profile, the login type held in UserPreference and the nested Address.
 * getAnalyticsProperties builds a Bundle from three fields.
 */
package com.talririo.data.network.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.prefs.UserPreference;

import java.util.HashMap;

public class UserBasicInfo implements Parcelable {

    /**
     * Accepts either mobile_no or mobile from JSON, and writes mobile_no when serialized.
     */
    @SerializedName(value = "mobile_no", alternate = "mobile")
    @Expose
    private String mobileNo;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("roles")
    @Expose
    private String roles;

    @SerializedName("about")
    @Expose
    private String about;

    @SerializedName("is_verified")
    @Expose
    private Boolean isVerified;

    /**
     * Package-private and set to false by its initializer. Gson builds objects through the
     * no-argument constructor below, so a missing is_new leaves false, while an explicit JSON null
     * still sets null.
     */
    @SerializedName("is_new")
    @Expose
    Boolean isNewUser = false;

    @SerializedName("company_id")
    @Expose
    private String companyId;

    @SerializedName("status")
    @Expose
    String status;

    @SerializedName("onboarding_state")
    @Expose
    private Integer onboardingState;

    @SerializedName("profile_percentage")
    @Expose
    private Integer profilePercentage;

    /**
     * Accepts profile_pic_url or pp_url, and writes profile_pic_url when serialized.
     */
    @SerializedName(value = "profile_pic_url", alternate = "pp_url")
    @Expose
    private String profilePicUrl;

    @SerializedName("is_onboarding_completed")
    @Expose
    private Boolean isOnboardingCompleted;

    @SerializedName("company_name")
    @Expose
    private String companyName;

    @SerializedName("verification_state")
    @Expose
    private String verificationState;

    /**
     * Nested Address. getAnalyticsMap merges its analytics entries only when this field is
     * non-null.
     */
    @SerializedName("address")
    @Expose
    private Address address;

    /**
     * Accepts id or user_id. Among the identifiers, only this one survives parcelling, and it is
     * sent as Identity in the map and as EMPLOYEE_ID in the Bundle.
     */
    @SerializedName(value = "id", alternate = "user_id")
    @Expose
    private String userId;

    /**
     * Read from let_candidate_call_directly. Boxed, so it is null when the key is absent.
     */
    @SerializedName("let_candidate_call_directly")
    @Expose
    private Boolean isCallingAllowed;

    /**
     * Read from header_group_id and not used by any method in this class besides its accessors.
     */
    @SerializedName("header_group_id")
    @Expose
    private String chatHeaderGroupId;

    @SerializedName("designation")
    @Expose
    private String designation;

    @SerializedName("views")
    @Expose
    private Integer views;

    @SerializedName("gender")
    @Expose
    String gender;

    /**
     * Rebuilds instances through the protected Parcel constructor. newArray only allocates the
     * array, so every slot starts null.
     */
    public static final Creator<UserBasicInfo> CREATOR = new Creator<UserBasicInfo>() {
        @Override
        public UserBasicInfo createFromParcel(Parcel in) {
            return new UserBasicInfo(in);
        }

        @Override
        public UserBasicInfo[] newArray(int size) {
            return new UserBasicInfo[size];
        }
    };

    /**
     * Builds a new map on each call. It holds the contact details, a fixed wx_is_logged_in of true
     * and a role taken from UserPreference.isLoginType(): true gives Recruiter and false gives
     * Candidate. Getters that return null are stored as null values, which HashMap permits.
     */
    public HashMap<String, Object> getAnalyticsMap() {

        HashMap<String, Object> analyticsMap = new HashMap<>();
        analyticsMap.put("Identity", getUserId());
        analyticsMap.put("Name", getName());
        analyticsMap.put("Phone", getMobileNo());
        analyticsMap.put("Photo", getProfilePicUrl());
        analyticsMap.put("wx_is_logged_in", true);
        analyticsMap.put("wx_user_role", UserPreference.isLoginType() ? "Recruiter" : "Candidate");
        analyticsMap.put("wx_email", getEmail());
        // Address entries are added last with putAll, so any key they share with the entries above
        // replaces the earlier value.
        if (getAddress() != null)
            analyticsMap.putAll(getAddress().getModel().getAnalyticsMap(null, true));
        return analyticsMap;
    }

    /**
     * Puts only userId, gender and designation into the Bundle. A null field is stored as a null
     * string under its key.
     */
    public Bundle getAnalyticsProperties() {
        Bundle bundle = new Bundle();
        bundle.putString("EMPLOYEE_ID", userId);
        bundle.putString("STAFF_GENDER", gender);
        bundle.putString("STAFF_DESIGNATION", designation);

        return bundle;
    }


    /**
     * With this no-argument constructor present, Gson creates instances through it, so field
     * initializers such as isNewUser = false run.
     */
    public UserBasicInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes seven strings in a fixed order that the Parcel constructor reads back in the same
        // order. Adding a field means changing both methods, or every later read lands in the
        // wrong field.
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(designation);
        dest.writeString(profilePicUrl);
        dest.writeString(roles);
        dest.writeString(mobileNo);
        dest.writeString(gender);
    }

    protected UserBasicInfo(Parcel in) {
        // Reads the seven strings in the order writeToParcel wrote them. Every other field keeps
        // its default, so isNewUser is false and the rest are null.
        this.userId = in.readString();
        this.name = in.readString();
        this.designation = in.readString();
        this.profilePicUrl = in.readString();
        this.roles = in.readString();
        this.mobileNo = in.readString();
        this.gender = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings, and no file descriptors, are written to the Parcel.
        return 0;
    }

    public String getAbout() {
        return about;
    }

    public Address getAddress() {
        return address;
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

    public String getDesignation() {
        return designation;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public Boolean getNewUser() {
        return isNewUser;
    }

    public Boolean getOnboardingCompleted() {
        return isOnboardingCompleted;
    }

    public Integer getOnboardingState() {
        return onboardingState;
    }

    public Integer getProfilePercentage() {
        return profilePercentage;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public String getRoles() {
        return roles;
    }

    public String getStatus() {
        return status;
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

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewUser(Boolean newUser) {
        isNewUser = newUser;
    }

    public void setOnboardingCompleted(Boolean onboardingCompleted) {
        isOnboardingCompleted = onboardingCompleted;
    }

    public void setOnboardingState(Integer onboardingState) {
        this.onboardingState = onboardingState;
    }

    public void setProfilePercentage(Integer profilePercentage) {
        this.profilePercentage = profilePercentage;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public void setStatus(String status) {
        this.status = status;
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
