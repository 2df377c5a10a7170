/*
 * Holds one user profile decoded from a JSON response. Each field's @SerializedName names the JSON
 * key that fills it, and every getter and setter only reads or overwrites its field, with no
 * checks or conversion. Most fields are boxed types, so a key missing from the response leaves
 * them null and callers must check before unboxing; the one primitive, isUnlocked, falls back to
 * false instead. The five list fields start as empty ArrayLists and are shared by reference both
 * ways: getters return the live list and setters keep the caller's list.
 */
package com.talririo.data.network.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.models.CompanyLocation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Has only the implicit no-arg constructor, so an instance built through it runs the field
 * initializers, and the lists begin empty before any JSON keys are applied.
 */
public class Profile {
    /**
     * Public fields like this one can be read and written directly, bypassing the getter and
     * setter; both paths reach the same field and neither validates.
     */
    @SerializedName("about")
    @Expose
    public String about;
    /**
     * callOverVoice and callOverVoip are independent Booleans; both may be true, false or null,
     * and no rule here ties one to the other.
     */
    @SerializedName("call_over_voice")
    @Expose
    private Boolean callOverVoice;
    @SerializedName("call_over_voip")
    @Expose
    private Boolean callOverVoip;
    /**
     * CompanyLocation comes from the models package, while the Location fields below use the
     * Location type of this same response package.
     */
    @SerializedName("company_location")
    @Expose
    public CompanyLocation company_location;
    @SerializedName("company_name")
    @Expose
    public String companyName;
    /**
     * Read and written through getCompanyPic and setCompanyPic, whose names differ from the field
     * name.
     */
    @SerializedName("company_pic_url")
    @Expose
    public String company_pic_url;
    @SerializedName("company_type")
    @Expose
    private String companyType;
    @SerializedName("connections")
    @Expose
    public Integer connections;
    @SerializedName("current_location")
    @Expose
    public String currentLocation;
    @SerializedName("current_sub_locality")
    @Expose
    public String currentSubLocality;
    @SerializedName("designation")
    @Expose
    private String designation;
    /**
     * How the dob text becomes a Date depends on the deserializer's date handling, not on this
     * class; dobText is filled from its own key and is never derived from dob, so the two can
     * disagree.
     */
    @SerializedName("dob")
    @Expose
    public Date dob;
    @SerializedName("dob_text")
    @Expose
    public String dobText;
    @SerializedName("education")
    @Expose
    public String education;
    @SerializedName("email")
    @Expose
    public String email;
    /**
     * A bare number whose unit sits in expectedSalaryUnit; nothing here converts between units, so
     * two salaries compare correctly only when their units match.
     */
    @SerializedName("expected_salary")
    @Expose
    private Long expectedSalary;
    @SerializedName("expected_salary_unit")
    @Expose
    private String expectedSalaryUnit;
    @SerializedName("gender")
    @Expose
    public String gender;
    @SerializedName("hiring_for_client")
    @Expose
    public Boolean hiring_for_client;
    /**
     * Exposed as getCurrentlyWorking and setCurrentlyWorking, without the "is" of the field name.
     */
    @SerializedName("is_currently_working")
    @Expose
    private Boolean isCurrentlyWorking;
    @SerializedName("is_mobile_verified")
    @Expose
    public Boolean isMobileVerified;
    /**
     * Unlike isMobileVerified this flag is a String; with Gson's string handling a JSON true
     * arrives as the text "true", so compare it as text rather than unboxing it.
     */
    @SerializedName("is_recruiter_verified")
    @Expose
    public String isRecruiterVerified;
    /**
     * The only primitive field: a missing key leaves it false instead of null, and its accessors
     * are isUnlocked and setUnlocked.
     */
    @Expose
    @SerializedName("is_unlocked")
    private boolean isUnlocked;
    /**
     * Same pairing as expectedSalary: the amount here and its unit in lastWithdrawnSalaryUnit,
     * with no conversion.
     */
    @SerializedName("last_withdrawn_salary")
    @Expose
    private Long lastWithdrawnSalary;
    @SerializedName("last_withdrawn_salary_unit")
    @Expose
    private String lastWithdrawnSalaryUnit;
    @SerializedName("location")
    @Expose
    public Location location;
    @SerializedName("mobile_no")
    @Expose
    public String mobileNo;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("preferred_job_location")
    @Expose
    public Location preferredJobLocation;
    @SerializedName("preferred_job_type")
    @Expose
    private String preferredJobType;
    @SerializedName("preferred_people_location")
    @Expose
    public Location preferredPeopleLocation;
    @SerializedName("profile_id")
    @Expose
    public String profileId;
    @SerializedName("profile_pic_url")
    @Expose
    public String profilePicUrl;
    /**
     * Holds the sized picture URLs; it is filled separately from the single profilePicUrl string,
     * and nothing keeps the two in step.
     */
    @Expose
    @SerializedName("profile_pic_urls")
    public ProfilePicUrls profilePicUrls;
    /**
     * Filled from the key profile_percentage_new; the field can be renamed safely, but the key
     * string must match the response.
     */
    @SerializedName("profile_percentage_new")
    @Expose
    public Double profilePercentage;
    @SerializedName("reviews")
    @Expose
    public Integer reviews;
    @SerializedName("roles")
    @Expose
    public String roles;
    @SerializedName("share")
    @Expose
    public Integer share;
    /**
     * Typed Object, so Gson picks the Java type from the JSON shape: a string, Boolean, Double,
     * List or Map. For example "status": 1 arrives as the Double 1.0, so casting it to Integer
     * fails.
     */
    @SerializedName("status")
    @Expose
    public Object status;
    /**
     * totalExperience is text and totalExperienceNew a Long from a separate key; both are kept as
     * sent and neither is computed from the other.
     */
    @SerializedName("total_experience")
    @Expose
    public String totalExperience;
    @SerializedName("total_experience_new")
    @Expose
    public Long totalExperienceNew;
    @SerializedName("user_id")
    @Expose
    public String userId;
    @SerializedName("views")
    @Expose
    public Integer views;

    /**
     * Starts empty, so code can iterate over it without a null check when the key is absent;
     * setPartTimePreferences(null) can still replace it with null.
     */
    @SerializedName("part_time_preferences")
    @Expose
    public List<Category> partTimePreferences = new ArrayList<>();

    @SerializedName("full_time_preferences")
    @Expose
    public List<Category> fullTimePreferences = new ArrayList<>();

    @SerializedName("languages")
    @Expose
    public List<String> languages = new ArrayList<>();

    @SerializedName("skills")
    @Expose
    public List<String> skills = new ArrayList<>();

    /**
     * The only private list field, reachable only through getHiringForSkills and
     * setHiringForSkills.
     */
    @SerializedName("hiring_for_skills")
    @Expose
    private List<String> hiringForSkills = new ArrayList<>();

    @Keep
    public String getAbout() {
        return about;
    }

    @Keep
    public Boolean getCallOverVoice() {
        return callOverVoice;
    }

    @Keep
    public Boolean getCallOverVoip() {
        return callOverVoip;
    }

    @Keep
    public CompanyLocation getCompanyLocation() {
        return company_location;
    }

    @Keep
    public String getCompanyName() {
        return companyName;
    }

    /**
     * Returns company_pic_url; the getter name drops the Url of the field name.
     */
    @Keep
    public String getCompanyPic() {
        return company_pic_url;
    }

    @Keep
    public String getCompanyType() {
        return companyType;
    }

    @Keep
    public Integer getConnections() {
        return connections;
    }

    @Keep
    public String getCurrentLocation() {
        return currentLocation;
    }

    @Keep
    public String getCurrentSubLocality() {
        return currentSubLocality;
    }

    @Keep
    public Boolean getCurrentlyWorking() {
        return isCurrentlyWorking;
    }

    @Keep
    public String getDesignation() {
        return designation;
    }

    /**
     * Returns the same mutable Date object that is stored, so changing it through the returned
     * reference changes this profile.
     */
    @Keep
    public Date getDob() {
        return dob;
    }

    @Keep
    public String getDobText() {
        return dobText;
    }

    @Keep
    public String getEducation() {
        return education;
    }

    @Keep
    public String getEmail() {
        return email;
    }

    @Keep
    public Long getExpectedSalary() {
        return expectedSalary;
    }

    @Keep
    public String getExpectedSalaryUnit() {
        return expectedSalaryUnit;
    }

    /**
     * Returns the live list, so adding or removing categories through it changes this profile
     * directly.
     */
    @Keep
    public List<Category> getFullTimePreferences() {
        return fullTimePreferences;
    }

    @Keep
    public String getGender() {
        return gender;
    }

    @Keep
    public Boolean getHiringForClient() {
        return hiring_for_client;
    }

    @Keep
    public List<String> getHiringForSkills() {
        return hiringForSkills;
    }

    @Keep
    public Boolean getIsMobileVerified() {
        return isMobileVerified;
    }
    @Keep
    public String getIsRecruiterVerified() {
        return isRecruiterVerified;
    }

    @Keep
    public List<String> getLanguages() {
        return languages;
    }

    @Keep
    public Long getLastWithdrawnSalary() {
        return lastWithdrawnSalary;
    }

    @Keep
    public String getLastWithdrawnSalaryUnit() {
        return lastWithdrawnSalaryUnit;
    }

    @Keep
    public Location getLocation() {
        return location;
    }

    @Keep
    public String getMobileNo() {
        return mobileNo;
    }

    @Keep
    public String getName() {
        return name;
    }

    @Keep
    public List<Category> getPartTimePreferences() {
        return partTimePreferences;
    }

    @Keep
    public Location getPreferredJobLocation() {
        return preferredJobLocation;
    }

    @Keep
    public String getPreferredJobType() {
        return preferredJobType;
    }

    @Keep
    public Location getPreferredPeopleLocation() {
        return preferredPeopleLocation;
    }

    @Keep
    public String getProfileId() {
        return profileId;
    }

    @Keep
    public Double getProfilePercentage() {
        return profilePercentage;
    }

    @Keep
    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    @Keep
    public ProfilePicUrls getProfilePicUrls() {
        return profilePicUrls;
    }

    @Keep
    public Integer getReviews() {
        return reviews;
    }

    @Keep
    public String getRoles() {
        return roles;
    }

    @Keep
    public Integer getShare() {
        return share;
    }

    @Keep
    public List<String> getSkills() {
        return skills;
    }

    /**
     * The caller must test the runtime type with instanceof before using the value, since any JSON
     * shape can land here.
     */
    @Keep
    public Object getStatus() {
        return status;
    }

    @Keep
    public String getTotalExperience() {
        return totalExperience;
    }

    @Keep
    public Long getTotalExperienceNew() {
        return totalExperienceNew;
    }

    @Keep
    public String getUserId() {
        return userId;
    }

    @Keep
    public Integer getViews() {
        return views;
    }

    /**
     * Primitive result, so unlike the Boolean getters this never returns null.
     */
    @Keep
    public boolean isUnlocked() {
        return isUnlocked;
    }

    @Keep
    public void setAbout(String about) {
        this.about = about;
    }

    @Keep
    public void setCallOverVoice(Boolean callOverVoice) {
        this.callOverVoice = callOverVoice;
    }

    @Keep
    public void setCallOverVoip(Boolean callOverVoip) {
        this.callOverVoip = callOverVoip;
    }

    @Keep
    public void setCompanyLocation(CompanyLocation company_location) {
        this.company_location = company_location;
    }

    @Keep
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @Keep
    public void setCompanyPic(String company_pic_url) {
        this.company_pic_url = company_pic_url;
    }

    @Keep
    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    @Keep
    public void setConnections(Integer connections) {
        this.connections = connections;
    }

    @Keep
    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    @Keep
    public void setCurrentSubLocality(String currentSubLocality) {
        this.currentSubLocality = currentSubLocality;
    }

    /**
     * Assigns without "this." because the parameter name differs from the field name
     * isCurrentlyWorking.
     */
    @Keep
    public void setCurrentlyWorking(Boolean currentlyWorking) {
        isCurrentlyWorking = currentlyWorking;
    }

    @Keep
    public void setDesignation(String designation) {
        this.designation = designation;
    }

    /**
     * Stores the caller's Date reference itself; later changes to that object show up in this
     * profile.
     */
    @Keep
    public void setDob(Date dob) {
        this.dob = dob;
    }

    @Keep
    public void setDobText(String dobText) {
        this.dobText = dobText;
    }

    @Keep
    public void setEducation(String education) {
        this.education = education;
    }

    @Keep
    public void setEmail(String email) {
        this.email = email;
    }

    @Keep
    public void setExpectedSalary(Long expectedSalary) {
        this.expectedSalary = expectedSalary;
    }

    @Keep
    public void setExpectedSalaryUnit(String expectedSalaryUnit) {
        this.expectedSalaryUnit = expectedSalaryUnit;
    }

    /**
     * Keeps the caller's list object rather than a copy, so both sides see each other's later
     * changes.
     */
    @Keep
    public void setFullTimePreferences(List<Category> fullTimePreferences) {
        this.fullTimePreferences = fullTimePreferences;
    }

    @Keep
    public void setGender(String gender) {
        this.gender = gender;
    }

    @Keep
    public void setHiringForClient(Boolean hiring_for_client) {
        this.hiring_for_client = hiring_for_client;
    }

    @Keep
    public void setHiringForSkills(List<String> hiringForSkills) {
        this.hiringForSkills = hiringForSkills;
    }

    /**
     * The parameter is capitalised differently from the field; "this." still targets the field
     * isMobileVerified.
     */
    @Keep
    public void setIsMobileVerified(Boolean IsMobileVerified) {
        this.isMobileVerified = IsMobileVerified;
    }
    @Keep
    public void setIsRecruiterVerified(String IsRecruiterVerified) {
        this.isRecruiterVerified = IsRecruiterVerified;
    }

    @Keep
    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    @Keep
    public void setLastWithdrawnSalary(Long lastWithdrawnSalary) {
        this.lastWithdrawnSalary = lastWithdrawnSalary;
    }

    @Keep
    public void setLastWithdrawnSalaryUnit(String lastWithdrawnSalaryUnit) {
        this.lastWithdrawnSalaryUnit = lastWithdrawnSalaryUnit;
    }

    @Keep
    public void setLocation(Location location) {
        this.location = location;
    }

    @Keep
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    @Keep
    public void setName(String name) {
        this.name = name;
    }

    @Keep
    public void setPartTimePreferences(List<Category> partTimePreferences) {
        this.partTimePreferences = partTimePreferences;
    }

    @Keep
    public void setPreferredJobLocation(Location preferredJobLocation) {
        this.preferredJobLocation = preferredJobLocation;
    }

    @Keep
    public void setPreferredJobType(String preferredJobType) {
        this.preferredJobType = preferredJobType;
    }

    @Keep
    public void setPreferredPeopleLocation(Location preferredPeopleLocation) {
        this.preferredPeopleLocation = preferredPeopleLocation;
    }

    @Keep
    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    @Keep
    public void setProfilePercentage(Double profilePercentage) {
        this.profilePercentage = profilePercentage;
    }

    @Keep
    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    @Keep
    public void setProfilePicUrls(ProfilePicUrls profilePicUrls) {
        this.profilePicUrls = profilePicUrls;
    }

    @Keep
    public void setReviews(Integer reviews) {
        this.reviews = reviews;
    }

    @Keep
    public void setRoles(String roles) {
        this.roles = roles;
    }

    @Keep
    public void setShare(Integer share) {
        this.share = share;
    }

    @Keep
    public void setSkills(List<String> skills) {
        this.skills = skills;
    }

    @Keep
    public void setStatus(Object status) {
        this.status = status;
    }

    @Keep
    public void setTotalExperience(String totalExperience) {
        this.totalExperience = totalExperience;
    }

    @Keep
    public void setTotalExperienceNew(Long totalExperienceNew) {
        this.totalExperienceNew = totalExperienceNew;
    }

    /**
     * Writes the primitive isUnlocked, so there is no way to clear it to null as the boxed fields
     * can be.
     */
    @Keep
    public void setUnlocked(boolean unlocked) {
        isUnlocked = unlocked;
    }

    @Keep
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Keep
    public void setViews(Integer views) {
        this.views = views;
    }
}
