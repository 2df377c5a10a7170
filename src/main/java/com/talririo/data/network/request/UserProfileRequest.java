/*
 * Models a user profile as a Gson body. Every field is an object or boxed type, so a field the
 * caller never sets stays null, and Gson leaves it out of the JSON unless the instance serializes
 * nulls. Nested parts such as the address, location, experience range, cover picture and push
 * tokens are other request types, written as nested objects or arrays. Beside the plain accessors,
 * getAnalyticsMap flattens part of the profile into a key-value map for analytics. It mixes fields
 * of this object with values read from UserPreference at the time of the call.
 */
package com.talririo.data.network.request;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.prefs.UserPreference;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class UserProfileRequest {

    @SerializedName("address")
    @Expose
    AddressRequest address;

    @SerializedName("about")
    @Expose
    String about;

    @SerializedName("email")
    @Expose
    String email;

    @SerializedName("views")
    @Expose
    Integer views;

    @SerializedName("user_acquisition")
    @Expose
    AcquisitionRequest userAcquisition;

    @SerializedName("name")
    @Expose
    String name;

    /**
     * The singular field goes out under the plural key "roles".
     */
    @SerializedName("roles")
    @Expose
    String role;

    @SerializedName("status")
    @Expose
    String status;

    @SerializedName("gender")
    @Expose
    String gender;

    /**
     * Holds the one language picked for the app, under "platform_language_selected". languageList
     * below carries a list of languages under "languages".
     */
    @SerializedName("platform_language_selected")
    @Expose
    String language;

    /**
     * The date of birth is a plain string with no format enforced. lastSeen below is a
     * java.util.Date, so its JSON form depends on how the Gson instance formats dates.
     */
    @SerializedName("dob")
    @Expose
    String dateOfBirth;

    @SerializedName("company_id")
    @Expose
    String companyId;

    @SerializedName("designation")
    @Expose
    String designation;

    @SerializedName("referral_code")
    @Expose
    String referralCode;

    @SerializedName("mobile_no")
    @Expose
    String mobileNo;

    /**
     * This is a single string despite the plural key, not a list.
     */
    @SerializedName("alternates_mobile_nos")
    @Expose
    String alternateMobileNo;

    @SerializedName("push_tokens")
    @Expose
    List<PushTokenRequest> pushTokens;

    /**
     * views and share are boxed Integers, so an unset count is omitted rather than sent as 0.
     */
    @SerializedName("share")
    @Expose
    Integer share;

    @SerializedName("verification_state")
    @Expose
    String verificationState;

    @SerializedName("profile_pic_url")
    @Expose
    String profilePicUrl;

    /**
     * The field name differs from the key: total experience is sent under "total_experience" as a
     * nested ExperienceRangeRequest object.
     */
    @SerializedName("total_experience")
    @Expose
    ExperienceRangeRequest experienceRangeRequest;

    /**
     * Typed as a PictureRequest, so it is written as a nested object rather than a URL string.
     */
    @SerializedName("cover_pic_url")
    @Expose
    PictureRequest coverPicUrl;

    @SerializedName("location")
    @Expose
    LocationRequest location;

    @SerializedName("languages")
    @Expose
    List<String> languageList;

    @SerializedName("skills")
    @Expose
    List<String> skills;

    /**
     * These flags use Boolean wrappers instead of primitives. An unset flag can then stay null and
     * be omitted, rather than always being sent as false.
     */
    @SerializedName("is_online")
    @Expose
    Boolean isOnline;

    @SerializedName("is_verified")
    @Expose
    Boolean isVerified;

    @SerializedName("is_onboarding_completed")
    @Expose
    Boolean isOnboardingCompleted;

    @SerializedName("last_seen")
    @Expose
    Date lastSeen;

    @SerializedName("blocked")
    @Expose
    BlockedRequest blocked;

    /**
     * Builds a new map on each call. Name, Photo, wx_email and Gender are added only when the
     * field is neither null nor empty, and TextUtils.isEmpty checks both in one step. Example:
     * name "A", email "" and no address give Name, wx_is_logged_in and wx_user_role, plus Phone if
     * a mobile number is stored.
     */
    public HashMap<String, Object> getAnalyticsMap() {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(getName())) {
            map.put("Name", getName());
        }
        if (!TextUtils.isEmpty(getProfilePicUrl())) {
            map.put("Photo", getProfilePicUrl());
        }
        // Added as true whatever the profile contains.
        map.put("wx_is_logged_in", true);
        // The role label comes from the stored login type in UserPreference, not from the role
        // field of this object.
        map.put("wx_user_role", UserPreference.isLoginType() ? "Recruiter" : "Candidate");
        if (!TextUtils.isEmpty(getEmail())) {
            map.put("wx_email", getEmail());
        }
        if (!TextUtils.isEmpty(getGender())) {
            map.put("Gender", getGender());
        }
        // The phone number is read from UserPreference rather than from mobileNo, so it is added
        // even when mobileNo is unset.
        if (!TextUtils.isEmpty(UserPreference.getUserMobile())) {
            map.put("Phone", UserPreference.getUserMobile());
        }
        // Address entries are merged last, so any key they share with an earlier entry replaces
        // the earlier value.
        if (getAddress() != null) {
            map.putAll(getAddress().getAnalyticsMap(null, true));
        }
        return map;
    }

    public String getAbout() {
        return about;
    }

    public AddressRequest getAddress() {
        return address;
    }

    public String getAlternateMobileNo() {
        return alternateMobileNo;
    }

    public BlockedRequest getBlocked() {
        return blocked;
    }

    public String getCompanyId() {
        return companyId;
    }

    public PictureRequest getCoverPicUrl() {
        return coverPicUrl;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmail() {
        return email;
    }

    public ExperienceRangeRequest getExperienceRangeRequest() {
        return experienceRangeRequest;
    }

    public String getGender() {
        return gender;
    }

    public String getLanguage() {
        return language;
    }

    public List<String> getLanguageList() {
        return languageList;
    }

    public Date getLastSeen() {
        return lastSeen;
    }

    public LocationRequest getLocation() {
        return location;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public Boolean getOnboardingCompleted() {
        return isOnboardingCompleted;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public List<PushTokenRequest> getPushTokens() {
        return pushTokens;
    }

    public String getRole() {
        return role;
    }

    public Integer getShare() {
        return share;
    }

    public List<String> getSkills() {
        return skills;
    }

    public String getStatus() {
        return status;
    }

    public AcquisitionRequest getUserAcquisition() {
        return userAcquisition;
    }

    public String getVerificationState() {
        return verificationState;
    }

    public Integer getViews() {
        return views;
    }

    /**
     * Named like a boolean query, but it returns the boxed value, as isVerified does. Callers that
     * unbox it must handle null.
     */
    public Boolean isOnline() {
        return isOnline;
    }

    public Boolean isVerified() {
        return isVerified;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAddress(AddressRequest address) {
        this.address = address;
    }

    public void setAlternateMobileNo(String alternateMobileNo) {
        this.alternateMobileNo = alternateMobileNo;
    }

    public void setBlocked(BlockedRequest blocked) {
        this.blocked = blocked;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCoverPicUrl(PictureRequest coverPicUrl) {
        this.coverPicUrl = coverPicUrl;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExperienceRangeRequest(ExperienceRangeRequest experienceRangeRequest) {
        this.experienceRangeRequest = experienceRangeRequest;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLanguageList(List<String> languageList) {
        this.languageList = languageList;
    }

    public void setLastSeen(Date lastSeen) {
        this.lastSeen = lastSeen;
    }

    public void setLocation(LocationRequest location) {
        this.location = location;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnboardingCompleted(Boolean onboardingCompleted) {
        isOnboardingCompleted = onboardingCompleted;
    }

    public void setOnline(Boolean online) {
        isOnline = online;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public void setPushTokens(List<PushTokenRequest> pushTokens) {
        this.pushTokens = pushTokens;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setShare(Integer share) {
        this.share = share;
    }

    public void setSkills(List<String> skills) {
        this.skills = skills;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserAcquisition(AcquisitionRequest acquisitionRequest) {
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
