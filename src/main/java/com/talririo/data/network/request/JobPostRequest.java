/*
 * Gathers every field of a job posting into one object that Gson turns into JSON, nesting request
 * types for acquisition, address, category, role, requirement, skills, specializations, salary and
 * work timing. Callers fill it through setters in any order. No setter validates or copies its
 * argument, so each list held here is the caller's own instance, and later changes to that list
 * show up in the serialized body.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JobPostRequest {

    @Expose
    @SerializedName("acquisition")
    private AcquisitionRequest acquisition;
    @Expose
    @SerializedName("address")
    private AddressRequest address;
    @Expose
    @SerializedName("benefits")
    private List<String> benefits;
    @Expose
    @SerializedName("category")
    private CategoryRequest category;
    /**
     * Held as a list, so a posting can carry several description entries under the one
     * "description" key.
     */
    @Expose
    @SerializedName("description")
    private List<Description> description;
    @Expose
    @SerializedName("gender")
    private String gender;
    /**
     * hiringBudget and noOfOpenings (below) are strings, so the JSON carries them quoted, e.g. "5"
     * rather than 5, and nothing here checks that they hold digits.
     */
    @Expose
    @SerializedName("hiring_budget")
    private String hiringBudget;
    /**
     * The JSON key is "third_party_user", while the getter is isThirdPartyUser and the setter is
     * setThirdPartyUser. As a primitive it can't be null and starts as false.
     */
    @Expose
    @SerializedName("third_party_user")
    private boolean isThirdPartyUser;
    /**
     * The salary goes out under "compensation" as a nested object holding the minimum, the maximum
     * and the format.
     */
    @Expose
    @SerializedName("compensation")
    private JobPostingSalary jobPostingSalary;
    /**
     * Package-private, unlike its neighbours, so classes in this package can read or write it
     * directly without the accessors.
     */
    @Expose
    @SerializedName("role")
    JobRoleRequest jobRoleRequest;
    @Expose
    @SerializedName("languages")
    private List<String> languages;
    @Expose
    @SerializedName("min_qualification")
    private String minimumQualification;
    @Expose
    @SerializedName("no_of_openings")
    private String noOfOpenings;
    @Expose
    @SerializedName("requirement")
    private RequirementRequest requirement;
    @Expose
    @SerializedName("skills")
    private List<SkillRequest> skills;
    /**
     * Under the "specialization" key this class sends a list, whereas JobRelevanceRequest sends a
     * single SpecializationRequest under the same key.
     */
    @Expose
    @SerializedName("specialization")
    private List<SpecializationRequest> specializationList;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("type_of_position")
    private String typeOfPosition;
    @Expose
    @SerializedName("verification_state")
    private String verificationState;
    @Expose
    @SerializedName("work_timing")
    private WorkTiming workTiming;

    /**
     * Boxed Boolean that starts as false, so an untouched request sends false. Passing null to the
     * setter clears it, which a primitive field would not allow.
     */
    @Expose
    @SerializedName("let_candidate_call_directly")
    private Boolean letCandidateCallDirectly = false;

    /**
     * The explicit null equals the Java default; the field stays null until setCompanyId is
     * called.
     */
    @Expose
    @SerializedName("company_id")
    private String companyId = null;

    public AcquisitionRequest getAcquisition() {
        return acquisition;
    }

    public AddressRequest getAddress() {
        return address;
    }

    public List<String> getBenefits() {
        return benefits;
    }

    public CategoryRequest getCategory() {
        return category;
    }

    public String getCompanyId() {
        return companyId;
    }

    public List<Description> getDescription() {
        return description;
    }

    public String getGender() {
        return gender;
    }

    public String getHiringBudget() {
        return hiringBudget;
    }

    public JobPostingSalary getJobPostingSalary() {
        return jobPostingSalary;
    }

    public JobRoleRequest getJobRoleRequest() {
        return jobRoleRequest;
    }

    public List<String> getLanguages() {
        return languages;
    }

    /**
     * Returns the boxed value, which is null after setLetCandidateCallDirectly(null), so unboxing
     * it into a boolean would then throw NullPointerException.
     */
    public Boolean getLetCandidateCallDirectly() {
        return letCandidateCallDirectly;
    }

    public String getMinimumQualification() {
        return minimumQualification;
    }

    public String getNoOfOpenings() {
        return noOfOpenings;
    }

    public RequirementRequest getRequirement() {
        return requirement;
    }

    public List<SkillRequest> getSkills() {
        return skills;
    }

    public List<SpecializationRequest> getSpecializationList() {
        return specializationList;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeOfPosition() {
        return typeOfPosition;
    }

    public String getVerificationState() {
        return verificationState;
    }

    public WorkTiming getWorkTiming() {
        return workTiming;
    }

    public boolean isThirdPartyUser() {
        return isThirdPartyUser;
    }

    public void setAcquisition(AcquisitionRequest acquisition) {
        this.acquisition = acquisition;
    }

    public void setAddress(AddressRequest address) {
        this.address = address;
    }

    public void setBenefits(List<String> benefits) {
        this.benefits = benefits;
    }

    public void setCategory(CategoryRequest category) {
        this.category = category;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDescription(List<Description> description) {
        this.description = description;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHiringBudget(String hiringBudget) {
        this.hiringBudget = hiringBudget;
    }

    public void setJobPostingSalary(JobPostingSalary jobPostingSalary) {
        this.jobPostingSalary = jobPostingSalary;
    }

    public void setJobRoleRequest(JobRoleRequest jobRoleRequest) {
        this.jobRoleRequest = jobRoleRequest;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    public void setLetCandidateCallDirectly(Boolean letCandidateCallDirectly) {
        this.letCandidateCallDirectly = letCandidateCallDirectly;
    }

    public void setMinimumQualification(String minimumQualification) {
        this.minimumQualification = minimumQualification;
    }

    public void setNoOfOpenings(String noOfOpenings) {
        this.noOfOpenings = noOfOpenings;
    }

    public void setRequirement(RequirementRequest requirement) {
        this.requirement = requirement;
    }

    public void setSkills(List<SkillRequest> skills) {
        this.skills = skills;
    }

    public void setSpecializationList(List<SpecializationRequest> specializationList) {
        this.specializationList = specializationList;
    }

    public void setThirdPartyUser(boolean isThirdPartyUser) {
        this.isThirdPartyUser = isThirdPartyUser;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeOfPosition(String typeOfPosition) {
        this.typeOfPosition = typeOfPosition;
    }

    public void setVerificationState(String verificationState) {
        this.verificationState = verificationState;
    }

    public void setWorkTiming(WorkTiming workTiming) {
        this.workTiming = workTiming;
    }
}
