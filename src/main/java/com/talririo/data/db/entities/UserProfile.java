/*
 * Holds a signed-in user's profile: identity, contact, company, onboarding and verification
 * fields, plus a nested UserAddress. getAnalyticsMap flattens these into one key-value map for
 * analytics, reading the login type from UserPreference to label the role and merging in the
 * address's own map with coordinates. Boxed Integer and Boolean fields stay null until set, so
 * callers that unbox them need a null check first.
 */
package com.talririo.data.db.entities;

import com.talririo.data.prefs.UserPreference;

import java.util.HashMap;

public class UserProfile {
    private String userId;

    private String name;

    private String mobileNumber;

    private String email;

    /**
     * An Integer that is null until set; nothing here bounds its range.
     */
    private Integer profileCompleted;

    private UserAddress addressModel;

    private String profilePic;

    private String designation;

    private String gender;

    private String headline;

    private String about;

    private String dob;

    private String companyId;

    private String companyName;

    private Integer views;

    private Boolean newUser;

    /**
     * An Integer flag rather than a Boolean; nothing here limits which values it holds.
     */
    private Integer isFresher;

    private Boolean isOnboardingComplete;

    private String role;

    /**
     * These two fields are package-private, unlike the private fields above, so classes in this
     * package can read and write them directly.
     */
    String equalStatus;

    Boolean equalVerified;

    public UserProfile() {
    }

    /**
     * Every key here is put even when its value is null, since HashMap accepts null values; only
     * the merged address keys are skipped when their values are empty. wx_is_logged_in is always
     * true, and wx_user_role is "Recruiter" when UserPreference.isLoginType() returns true,
     * otherwise "Candidate".
     */
    public HashMap<String, Object> getAnalyticsMap() {
        HashMap<String, Object> userAnalyticsMap = new HashMap<>();
        userAnalyticsMap.put("Identity", getUserId());
        userAnalyticsMap.put("Name", getName());
        userAnalyticsMap.put("Phone", getMobileNumber());
        userAnalyticsMap.put("Photo", getProfilePic());
        userAnalyticsMap.put("wx_is_logged_in", true);
        userAnalyticsMap.put("wx_user_role", UserPreference.isLoginType() ? "Recruiter" : "Candidate");
        userAnalyticsMap.put("wx_email", getEmail());
        userAnalyticsMap.put("Gender", getGender());
        if (getAddressModel() != null) {
            // Passing true adds LOCATION_STATE, LOCATION_CITY, Location Area, Latitude and
            // Longitude where present, and the null action adds no ACTION key. None of these keys
            // match the ones put above, so putAll overwrites nothing.
            userAnalyticsMap.putAll(getAddressModel().getAnalyticsMap(null, true));
        }
        return userAnalyticsMap;
    }

    public String getAbout() {
        return about;
    }

    public UserAddress getAddressModel() {
        return addressModel;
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

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getEqualStatus() {
        return equalStatus;
    }

    public Boolean getEqualVerified() {
        return equalVerified;
    }

    public String getGender() {
        return gender;
    }

    public String getHeadline() {
        return headline;
    }

    public Integer getIsFresher() {
        return isFresher;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public Boolean getNewUser() {
        return newUser;
    }

    public Boolean getOnboardingComplete() {
        return isOnboardingComplete;
    }

    public Integer getProfileCompleted() {
        return profileCompleted;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getRole() {
        return role;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getViews() {
        return views;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAddressModel(UserAddress addressModel) {
        this.addressModel = addressModel;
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

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEqualStatus(String equalStatus) {
        this.equalStatus = equalStatus;
    }

    public void setEqualVerified(Boolean equalVerified) {
        this.equalVerified = equalVerified;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setIsFresher(Integer isFresher) {
        this.isFresher = isFresher;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewUser(Boolean newUser) {
        this.newUser = newUser;
    }

    public void setOnboardingComplete(Boolean onboardingComplete) {
        isOnboardingComplete = onboardingComplete;
    }

    public void setProfileCompleted(Integer profileCompleted) {
        this.profileCompleted = profileCompleted;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

    /**
     * Leaves out the address, the headline, equalStatus and equalVerified.
     */
    @Override
    public String toString() {
        return "UserModel{" +
                "userId='" + userId + '\'' +
                ", name='" + name + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", email='" + email + '\'' +
                ", profilePic='" + profilePic + '\'' +
                ", designation='" + designation + '\'' +
                ", gender='" + gender + '\'' +
                ", about='" + about + '\'' +
                ", dob='" + dob + '\'' +
                ", companyId='" + companyId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", views=" + views +
                ", newUser=" + newUser +
                ", isFresher=" + isFresher +
                ", isOnboardingComplete=" + isOnboardingComplete +
                ", role=" + role +
                ", profileCompleted=" + profileCompleted +
                '}';
    }
}
