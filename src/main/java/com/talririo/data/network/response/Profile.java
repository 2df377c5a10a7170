package com.talririo.data.network.response;

import annotations.Accessor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.models.CompanyLocation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Gson model for one user profile. Every boxed field (Boolean, Integer, Long, Double) stays null
 * when its JSON key is absent, so callers must null-check before unboxing. Only isUnlocked is
 * primitive and falls back to false.
 */
public class Profile {
    @annotations.FieldAlias("about")
    @SerializedName("about")
    @Expose
    public String about;
    /**
     * Boxed, so the value has three states: true, false, or null when the server omits the key.
     * Treat null separately rather than as false.
     */
    @annotations.FieldAlias("call_over_voice")
    @SerializedName("call_over_voice")
    @Expose
    private Boolean callOverVoice;
    @annotations.FieldAlias("call_over_voip")
    @SerializedName("call_over_voip")
    @Expose
    private Boolean callOverVoip;
    @annotations.FieldAlias("company_location")
    @SerializedName("company_location")
    @Expose
    public CompanyLocation company_location;
    @annotations.FieldAlias("company_name")
    @SerializedName("company_name")
    @Expose
    public String companyName;
    @annotations.FieldAlias("company_pic_url")
    @SerializedName("company_pic_url")
    @Expose
    public String company_pic_url;
    @annotations.FieldAlias("company_type")
    @SerializedName("company_type")
    @Expose
    private String companyType;
    /**
     * Gson reads a JSON number into Integer only when it is a whole value. 12 and 12.0 both parse,
     * but 12.5 makes the whole Profile parse fail. The same holds for reviews, share and views.
     */
    @annotations.FieldAlias("connections")
    @SerializedName("connections")
    @Expose
    public Integer connections;
    @annotations.FieldAlias("current_location")
    @SerializedName("current_location")
    @Expose
    public String currentLocation;
    @annotations.FieldAlias("current_sub_locality")
    @SerializedName("current_sub_locality")
    @Expose
    public String currentSubLocality;
    @annotations.FieldAlias("designation")
    @SerializedName("designation")
    @Expose
    private String designation;
    /**
     * Parsed by the Gson instance's Date adapter, so the JSON text must match the date format that
     * instance is set up with. A mismatch fails the whole parse. dobText is a separate string key
     * and is not derived from this field.
     */
    @annotations.FieldAlias("dob")
    @SerializedName("dob")
    @Expose
    public Date dob;
    @annotations.FieldAlias("dob_text")
    @SerializedName("dob_text")
    @Expose
    public String dobText;
    @annotations.FieldAlias("education")
    @SerializedName("education")
    @Expose
    public String education;
    @annotations.FieldAlias("email")
    @SerializedName("email")
    @Expose
    public String email;
    /**
     * Only meaningful together with expectedSalaryUnit. The number alone does not say per what
     * period or currency it is counted. The same pairing holds for lastWithdrawnSalary and
     * lastWithdrawnSalaryUnit.
     */
    @annotations.FieldAlias("expected_salary")
    @SerializedName("expected_salary")
    @Expose
    private Long expectedSalary;
    @annotations.FieldAlias("expected_salary_unit")
    @SerializedName("expected_salary_unit")
    @Expose
    private String expectedSalaryUnit;
    @annotations.FieldAlias("gender")
    @SerializedName("gender")
    @Expose
    public String gender;
    @annotations.FieldAlias("hiring_for_client")
    @SerializedName("hiring_for_client")
    @Expose
    public Boolean hiring_for_client;
    @annotations.FieldAlias("is_currently_working")
    @SerializedName("is_currently_working")
    @Expose
    private Boolean isCurrentlyWorking;
    @annotations.FieldAlias("is_mobile_verified")
    @SerializedName("is_mobile_verified")
    @Expose
    public Boolean isMobileVerified;
    /**
     * Declared as a String, not a Boolean, so checks must compare text. A boolean in the JSON is
     * read in as its text form.
     */
    @annotations.FieldAlias("is_recruiter_verified")
    @SerializedName("is_recruiter_verified")
    @Expose
    public String isRecruiterVerified;
    /**
     * Primitive, so a missing "is_unlocked" key gives false. The profile can never read as
     * unlocked by default.
     */
    @Expose
    @SerializedName("is_unlocked")
    private boolean isUnlocked;
    @annotations.FieldAlias("last_withdrawn_salary")
    @SerializedName("last_withdrawn_salary")
    @Expose
    private Long lastWithdrawnSalary;
    @annotations.FieldAlias("last_withdrawn_salary_unit")
    @SerializedName("last_withdrawn_salary_unit")
    @Expose
    private String lastWithdrawnSalaryUnit;
    @annotations.FieldAlias("location")
    @SerializedName("location")
    @Expose
    public Location location;
    @annotations.FieldAlias("mobile_no")
    @SerializedName("mobile_no")
    @Expose
    public String mobileNo;
    @annotations.FieldAlias("name")
    @SerializedName("name")
    @Expose
    public String name;
    @annotations.FieldAlias("preferred_job_location")
    @SerializedName("preferred_job_location")
    @Expose
    public Location preferredJobLocation;
    @annotations.FieldAlias("preferred_job_type")
    @SerializedName("preferred_job_type")
    @Expose
    private String preferredJobType;
    @annotations.FieldAlias("preferred_people_location")
    @SerializedName("preferred_people_location")
    @Expose
    public Location preferredPeopleLocation;
    @annotations.FieldAlias("profile_id")
    @SerializedName("profile_id")
    @Expose
    public String profileId;
    @annotations.FieldAlias("profile_pic_url")
    @SerializedName("profile_pic_url")
    @Expose
    public String profilePicUrl;
    @Expose
    @annotations.FieldAlias("profile_pic_urls")
    @SerializedName("profile_pic_urls")
    public ProfilePicUrls profilePicUrls;
    /**
     * Bound to the JSON key "profile_percentage_new", not "profile_percentage". Renaming the
     * annotation changes which server value lands here.
     */
    @annotations.FieldAlias("profile_percentage_new")
    @SerializedName("profile_percentage_new")
    @Expose
    public Double profilePercentage;
    /**
     * A count only. The review entries themselves arrive in ProfileData.reviews, under the same
     * key name one level up.
     */
    @annotations.FieldAlias("reviews")
    @SerializedName("reviews")
    @Expose
    public Integer reviews;
    @annotations.FieldAlias("roles")
    @SerializedName("roles")
    @Expose
    public String roles;
    @annotations.FieldAlias("share")
    @SerializedName("share")
    @Expose
    public Integer share;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON. A string gives String, any
     * number gives Double (1 becomes 1.0), an object gives a Map, and an array gives a List. Check
     * the type before casting.
     */
    @annotations.FieldAlias("status")
    @SerializedName("status")
    @Expose
    public Object status;
    /**
     * Two separate keys. This is the text form; totalExperienceNew holds the number from
     * "total_experience_new". Neither is computed from the other.
     */
    @annotations.FieldAlias("total_experience")
    @SerializedName("total_experience")
    @Expose
    public String totalExperience;
    @annotations.FieldAlias("total_experience_new")
    @SerializedName("total_experience_new")
    @Expose
    public Long totalExperienceNew;
    @annotations.FieldAlias("user_id")
    @SerializedName("user_id")
    @Expose
    public String userId;
    @annotations.FieldAlias("views")
    @SerializedName("views")
    @Expose
    public Integer views;

    /**
     * The empty list stays only when the key is absent from the JSON. An explicit JSON null, or a
     * null passed to the setter, replaces it with null. The same applies to every list field
     * below.
     */
    @annotations.FieldAlias("part_time_preferences")
    @SerializedName("part_time_preferences")
    @Expose
    public List<Category> partTimePreferences = new ArrayList<>();

    @annotations.FieldAlias("full_time_preferences")
    @SerializedName("full_time_preferences")
    @Expose
    public List<Category> fullTimePreferences = new ArrayList<>();

    @annotations.FieldAlias("languages")
    @SerializedName("languages")
    @Expose
    public List<String> languages = new ArrayList<>();

    @annotations.FieldAlias("skills")
    @SerializedName("skills")
    @Expose
    public List<String> skills = new ArrayList<>();

    @annotations.FieldAlias("hiring_for_skills")
    @SerializedName("hiring_for_skills")
    @Expose
    private List<String> hiringForSkills = new ArrayList<>();

    @Accessor
    public String getAbout() {
        return about;
    }

    @Accessor
    public Boolean getCallOverVoice() {
        return callOverVoice;
    }

    @Accessor
    public Boolean getCallOverVoip() {
        return callOverVoip;
    }

    @Accessor
    public CompanyLocation getCompanyLocation() {
        return company_location;
    }

    @Accessor
    public String getCompanyName() {
        return companyName;
    }

    /**
     * Reads company_pic_url. The accessor name differs from the JSON key "company_pic_url".
     */
    @Accessor
    public String getCompanyPic() {
        return company_pic_url;
    }

    @Accessor
    public String getCompanyType() {
        return companyType;
    }

    @Accessor
    public Integer getConnections() {
        return connections;
    }

    @Accessor
    public String getCurrentLocation() {
        return currentLocation;
    }

    @Accessor
    public String getCurrentSubLocality() {
        return currentSubLocality;
    }

    /**
     * Returns isCurrentlyWorking; null when the server did not send "is_currently_working".
     */
    @Accessor
    public Boolean getCurrentlyWorking() {
        return isCurrentlyWorking;
    }

    @Accessor
    public String getDesignation() {
        return designation;
    }

    @Accessor
    public Date getDob() {
        return dob;
    }

    @Accessor
    public String getDobText() {
        return dobText;
    }

    @Accessor
    public String getEducation() {
        return education;
    }

    @Accessor
    public String getEmail() {
        return email;
    }

    @Accessor
    public Long getExpectedSalary() {
        return expectedSalary;
    }

    @Accessor
    public String getExpectedSalaryUnit() {
        return expectedSalaryUnit;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made by the caller change this profile.
     * The same holds for every list getter here.
     */
    @Accessor
    public List<Category> getFullTimePreferences() {
        return fullTimePreferences;
    }

    @Accessor
    public String getGender() {
        return gender;
    }

    @Accessor
    public Boolean getHiringForClient() {
        return hiring_for_client;
    }

    @Accessor
    public List<String> getHiringForSkills() {
        return hiringForSkills;
    }

    @Accessor
    public Boolean getIsMobileVerified() {
        return isMobileVerified;
    }
    @Accessor
    public String getIsRecruiterVerified() {
        return isRecruiterVerified;
    }

    @Accessor
    public List<String> getLanguages() {
        return languages;
    }

    @Accessor
    public Long getLastWithdrawnSalary() {
        return lastWithdrawnSalary;
    }

    @Accessor
    public String getLastWithdrawnSalaryUnit() {
        return lastWithdrawnSalaryUnit;
    }

    @Accessor
    public Location getLocation() {
        return location;
    }

    @Accessor
    public String getMobileNo() {
        return mobileNo;
    }

    @Accessor
    public String getName() {
        return name;
    }

    @Accessor
    public List<Category> getPartTimePreferences() {
        return partTimePreferences;
    }

    @Accessor
    public Location getPreferredJobLocation() {
        return preferredJobLocation;
    }

    @Accessor
    public String getPreferredJobType() {
        return preferredJobType;
    }

    @Accessor
    public Location getPreferredPeopleLocation() {
        return preferredPeopleLocation;
    }

    @Accessor
    public String getProfileId() {
        return profileId;
    }

    @Accessor
    public Double getProfilePercentage() {
        return profilePercentage;
    }

    @Accessor
    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    @Accessor
    public ProfilePicUrls getProfilePicUrls() {
        return profilePicUrls;
    }

    @Accessor
    public Integer getReviews() {
        return reviews;
    }

    @Accessor
    public String getRoles() {
        return roles;
    }

    @Accessor
    public Integer getShare() {
        return share;
    }

    @Accessor
    public List<String> getSkills() {
        return skills;
    }

    @Accessor
    public Object getStatus() {
        return status;
    }

    @Accessor
    public String getTotalExperience() {
        return totalExperience;
    }

    @Accessor
    public Long getTotalExperienceNew() {
        return totalExperienceNew;
    }

    @Accessor
    public String getUserId() {
        return userId;
    }

    @Accessor
    public Integer getViews() {
        return views;
    }

    @Accessor
    public boolean isUnlocked() {
        return isUnlocked;
    }

    @Accessor
    public void setAbout(String about) {
        this.about = about;
    }

    @Accessor
    public void setCallOverVoice(Boolean callOverVoice) {
        this.callOverVoice = callOverVoice;
    }

    @Accessor
    public void setCallOverVoip(Boolean callOverVoip) {
        this.callOverVoip = callOverVoip;
    }

    @Accessor
    public void setCompanyLocation(CompanyLocation company_location) {
        this.company_location = company_location;
    }

    @Accessor
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @Accessor
    public void setCompanyPic(String company_pic_url) {
        this.company_pic_url = company_pic_url;
    }

    @Accessor
    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    @Accessor
    public void setConnections(Integer connections) {
        this.connections = connections;
    }

    @Accessor
    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    @Accessor
    public void setCurrentSubLocality(String currentSubLocality) {
        this.currentSubLocality = currentSubLocality;
    }

    @Accessor
    public void setCurrentlyWorking(Boolean currentlyWorking) {
        isCurrentlyWorking = currentlyWorking;
    }

    @Accessor
    public void setDesignation(String designation) {
        this.designation = designation;
    }

    @Accessor
    public void setDob(Date dob) {
        this.dob = dob;
    }

    @Accessor
    public void setDobText(String dobText) {
        this.dobText = dobText;
    }

    @Accessor
    public void setEducation(String education) {
        this.education = education;
    }

    @Accessor
    public void setEmail(String email) {
        this.email = email;
    }

    @Accessor
    public void setExpectedSalary(Long expectedSalary) {
        this.expectedSalary = expectedSalary;
    }

    @Accessor
    public void setExpectedSalaryUnit(String expectedSalaryUnit) {
        this.expectedSalaryUnit = expectedSalaryUnit;
    }

    /**
     * Stores the given list reference, so later changes to the caller's list show up here. Null is
     * stored as-is.
     */
    @Accessor
    public void setFullTimePreferences(List<Category> fullTimePreferences) {
        this.fullTimePreferences = fullTimePreferences;
    }

    @Accessor
    public void setGender(String gender) {
        this.gender = gender;
    }

    @Accessor
    public void setHiringForClient(Boolean hiring_for_client) {
        this.hiring_for_client = hiring_for_client;
    }

    @Accessor
    public void setHiringForSkills(List<String> hiringForSkills) {
        this.hiringForSkills = hiringForSkills;
    }

    @Accessor
    public void setIsMobileVerified(Boolean IsMobileVerified) {
        this.isMobileVerified = IsMobileVerified;
    }
    @Accessor
    public void setIsRecruiterVerified(String IsRecruiterVerified) {
        this.isRecruiterVerified = IsRecruiterVerified;
    }

    @Accessor
    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    @Accessor
    public void setLastWithdrawnSalary(Long lastWithdrawnSalary) {
        this.lastWithdrawnSalary = lastWithdrawnSalary;
    }

    @Accessor
    public void setLastWithdrawnSalaryUnit(String lastWithdrawnSalaryUnit) {
        this.lastWithdrawnSalaryUnit = lastWithdrawnSalaryUnit;
    }

    @Accessor
    public void setLocation(Location location) {
        this.location = location;
    }

    @Accessor
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    @Accessor
    public void setName(String name) {
        this.name = name;
    }

    @Accessor
    public void setPartTimePreferences(List<Category> partTimePreferences) {
        this.partTimePreferences = partTimePreferences;
    }

    @Accessor
    public void setPreferredJobLocation(Location preferredJobLocation) {
        this.preferredJobLocation = preferredJobLocation;
    }

    @Accessor
    public void setPreferredJobType(String preferredJobType) {
        this.preferredJobType = preferredJobType;
    }

    @Accessor
    public void setPreferredPeopleLocation(Location preferredPeopleLocation) {
        this.preferredPeopleLocation = preferredPeopleLocation;
    }

    @Accessor
    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    @Accessor
    public void setProfilePercentage(Double profilePercentage) {
        this.profilePercentage = profilePercentage;
    }

    @Accessor
    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    @Accessor
    public void setProfilePicUrls(ProfilePicUrls profilePicUrls) {
        this.profilePicUrls = profilePicUrls;
    }

    @Accessor
    public void setReviews(Integer reviews) {
        this.reviews = reviews;
    }

    @Accessor
    public void setRoles(String roles) {
        this.roles = roles;
    }

    @Accessor
    public void setShare(Integer share) {
        this.share = share;
    }

    @Accessor
    public void setSkills(List<String> skills) {
        this.skills = skills;
    }

    @Accessor
    public void setStatus(Object status) {
        this.status = status;
    }

    @Accessor
    public void setTotalExperience(String totalExperience) {
        this.totalExperience = totalExperience;
    }

    @Accessor
    public void setTotalExperienceNew(Long totalExperienceNew) {
        this.totalExperienceNew = totalExperienceNew;
    }

    @Accessor
    public void setUnlocked(boolean unlocked) {
        isUnlocked = unlocked;
    }

    @Accessor
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Accessor
    public void setViews(Integer views) {
        this.views = views;
    }
}
