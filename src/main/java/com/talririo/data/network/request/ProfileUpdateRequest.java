/*
 * Collects the profile fields a client sends for a user, with the same type also covering company
 * details such as name, type, photo and location. Every field carries a JSON key for Gson, and the
 * lists, boxed numbers and Booleans start as null. Under Gson's default settings null fields are
 * left out of the JSON, so a request holds only what callers set. Getters and setters mostly read
 * or write a single field each; a few use names that differ from their field, and one writes a
 * field shared with another setter.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.models.CompanyLocation;
import com.talririo.data.network.response.Location;

import java.util.Date;
import java.util.List;

public class ProfileUpdateRequest {

    /**
     * Lists start null rather than empty, so an unset list is left out of the JSON instead of
     * being sent as [].
     */
    @SerializedName("languages")
    @Expose
    private List<String> languages = null;

    @SerializedName("about")
    @Expose
    private String about;

    @SerializedName("designation")
    @Expose
    private String designation;

    @SerializedName("preferred_job_type")
    @Expose
    private String preferredJobType;

    @SerializedName("total_experience")
    @Expose
    private String totalExperience;

    /**
     * Boxed Long lets null mean not given, which differs from a salary of 0; the unit goes
     * separately under expected_salary_unit.
     */
    @SerializedName("expected_salary")
    @Expose
    private Long expectedSalary;

    @SerializedName("expected_salary_unit")
    @Expose
    private String expectedSalaryUnit;

    /**
     * Same pattern as the expected salary: null means not sent, and the unit field is separate.
     */
    @SerializedName("last_withdrawn_salary")
    @Expose
    private Long lastWithdrawnSalary;

    @SerializedName("last_withdrawn_salary_unit")
    @Expose
    private String lastWithdrawnSalaryUnit;

    @SerializedName("full_time_preferences")
    @Expose
    private List<String> fullTimePreferences = null;

    @SerializedName("part_time_preferences")
    @Expose
    private List<String> partTimePreferences = null;

    @SerializedName("skills")
    @Expose
    private List<String> skills = null;

    @SerializedName("hiring_for_skills")
    @Expose
    private List<String> hiringForSkills = null;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("education")
    @Expose
    private String education;

    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("gender")
    @Expose
    private String gender;

    /**
     * Sent in whatever date format the Gson instance used for the request is set up with.
     */
    @SerializedName("dob")
    @Expose
    private Date dob;

    @SerializedName("current_location")
    @Expose
    private String currentLocation;

    @SerializedName("current_sub_locality")
    @Expose
    private String currentSubLocality;

    @SerializedName(value = "profile_pic_url")
    @Expose
    private String profilePicUrl;

    @SerializedName(value = "cover_pic_url")
    @Expose
    private String coverPicUrl;

    @SerializedName(value = "company_pic_url")
    @Expose
    private String company_pic_url;

    /**
     * Boxed Boolean, so false is sent while null is left out, keeping the three states apart.
     */
    @SerializedName(value = "is_mobile_verified")
    @Expose
    private Boolean isMobileVerified;

    @SerializedName(value = "status")
    @Expose
    private String status;

    @SerializedName(value = "company_type")
    @Expose
    private String companyType;

    @SerializedName(value = "company_name")
    @Expose
    private String companyName;

    /**
     * A structured Location object under location, separate from the plain currentLocation and
     * currentSubLocality strings.
     */
    @SerializedName(value = "location")
    @Expose
    private Location location;


    /**
     * Company address under company_location, reached through getCompanyLocation and
     * setCompanyLocation.
     */
    @SerializedName(value = "company_location")
    @Expose
    private CompanyLocation company_location;

    @SerializedName(value = "is_currently_working")
    @Expose
    private Boolean isCurrentlyWorking;

    @SerializedName(value = "call_over_voice")
    @Expose
    private Boolean callOverVoice;

    /**
     * Reached only through getRecruiterClient and setRecruiterClient, not through accessors named
     * after the field.
     */
    @SerializedName(value = "hiring_for_client")
    @Expose
    private Boolean hiring_for_client;

    public ProfileUpdateRequest() {
    }

    public String getAbout() {
        return about;
    }

    public Boolean getCallOverVoice() {
        return callOverVoice;
    }

    public CompanyLocation getCompanyLocation() {
        return company_location;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Reads company_pic_url, so photo here means the picture URL string sent under that key.
     */
    public String getCompanyPhoto() {
        return company_pic_url;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getCoverPicUrl() {
        return coverPicUrl;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public String getCurrentSubLocality() {
        return currentSubLocality;
    }

    /**
     * Returns the isCurrentlyWorking field, which can be null when never set.
     */
    public Boolean getCurrentlyWorking() {
        return isCurrentlyWorking;
    }

    public String getDesignation() {
        return designation;
    }

    public Date getDob() {
        return dob;
    }

    public String getEducation() {
        return education;
    }

    public String getEmail() {
        return email;
    }

    public Long getExpectedSalary() {
        return expectedSalary;
    }

    public String getExpectedSalaryUnit() {
        return expectedSalaryUnit;
    }

    public List<String> getFullTimePreferences() {
        return fullTimePreferences;
    }

    public String getGender() {
        return gender;
    }

    public List<String> getHiringForSkills() {
        return hiringForSkills;
    }

    public Boolean getIsMobileVerified() {
        return isMobileVerified;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public Long getLastWithdrawnSalary() {
        return lastWithdrawnSalary;
    }

    public String getLastWithdrawnSalaryUnit() {
        return lastWithdrawnSalaryUnit;
    }

    public Location getLocation() {
        return location;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public List<String> getPartTimePreferences() {
        return partTimePreferences;
    }

    public String getPreferredJobType() {
        return preferredJobType;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    /**
     * Returns hiring_for_client, sent under the same JSON key.
     */
    public Boolean getRecruiterClient() {
        return hiring_for_client;
    }

    public List<String> getSkills() {
        return skills;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalExperience() {
        return totalExperience;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    /**
     * Writes the skills field, the same one setSkills writes, so whichever of the two runs last
     * decides what goes under skills.
     */
    public void setBenefits(List<String> skills) {
        this.skills = skills;
    }

    public void setCallOverVoice(Boolean callOverVoice) {
        this.callOverVoice = callOverVoice;
    }

    public void setCompanyLocation(CompanyLocation company_location) {
        this.company_location = company_location;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyPhoto(String company_pic_url) {
        this.company_pic_url = company_pic_url;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public void setCoverPicUrl(String coverPicUrl) {
        this.coverPicUrl = coverPicUrl;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public void setCurrentSubLocality(String currentSubLocality) {
        this.currentSubLocality = currentSubLocality;
    }

    public void setCurrentlyWorking(Boolean currentlyWorking) {
        isCurrentlyWorking = currentlyWorking;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDob(Date dob) {
        this.dob = dob;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpectedSalary(Long expectedSalary) {
        this.expectedSalary = expectedSalary;
    }

    public void setExpectedSalaryUnit(String expectedSalaryUnit) {
        this.expectedSalaryUnit = expectedSalaryUnit;
    }

    public void setFullTimePreferences(List<String> fullTimePreferences) {
        this.fullTimePreferences = fullTimePreferences;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHiringForSkills(List<String> hiringForSkills) {
        this.hiringForSkills = hiringForSkills;
    }

    public void setIsMobileVerified(Boolean isMobileVerified) {
        this.isMobileVerified = isMobileVerified;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    public void setLastWithdrawnSalary(Long lastWithdrawnSalary) {
        this.lastWithdrawnSalary = lastWithdrawnSalary;
    }

    public void setLastWithdrawnSalaryUnit(String lastWithdrawnSalaryUnit) {
        this.lastWithdrawnSalaryUnit = lastWithdrawnSalaryUnit;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartTimePreferences(List<String> partTimePreferences) {
        this.partTimePreferences = partTimePreferences;
    }

    public void setPreferredJobType(String preferredJobType) {
        this.preferredJobType = preferredJobType;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    /**
     * Stores the value in hiring_for_client.
     */
    public void setRecruiterClient(Boolean recruiterClient) {
        this.hiring_for_client = recruiterClient;
    }

    public void setSkills(List<String> skills) {
        this.skills = skills;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalExperience(String totalExperience) {
        this.totalExperience = totalExperience;
    }


}
