/*
 * Holds one job posting decoded from JSON, with each field bound to its snake_case key by
 * @SerializedName, and turns part of it into an Android Bundle for analytics.
 * getAnalyticsProperties reads the category, the first specialization, the address, the
 * work-experience requirement, the company and the compensation, and adds each group only when its
 * parent object is non-null. Plain string fields such as title, openings, position type and
 * qualification are put without a check, so they can appear in the bundle as null. A few setters
 * let callers overwrite the chat id, application id, stats, unlock flag, credits and similar
 * fields after decoding.
 */
package com.talririo.data.network.response;

import android.os.Bundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.network.request.Description;
import com.talririo.data.network.request.JobPostingSalary;
import com.talririo.data.network.request.RequirementRequest;

import java.util.List;

public class JobPostResponse {

    /**
     * The explicit null initializers match the default for reference fields, so companyId,
     * employerId and jobID stay null when their JSON keys are absent, like every other object
     * field here.
     */
    @Expose
    @SerializedName("company_id")
    private String companyId = null;
    @Expose
    @SerializedName("employer_id")
    private String employerId = null;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("category")
    private CategoryResponse category;
    @Expose
    @SerializedName("specialization")
    private List<Specialization> specializationList;
    @Expose
    @SerializedName("role")
    private JobRole jobRole;
    @Expose
    @SerializedName("type_of_position")
    private String typeOfPosition;
    /**
     * The number of openings is kept as a String, and it goes into the analytics bundle as a
     * string rather than a number.
     */
    @Expose
    @SerializedName("no_of_openings")
    private String noOfOpenings;
    @Expose
    @SerializedName("company")
    private CompanyResponse companyResponse;
    @Expose
    @SerializedName("requirement")
    private RequirementRequest requirement;
    @Expose
    @SerializedName("min_qualification")
    private String minimumQualification;
    @Expose
    @SerializedName("compensation")
    private JobPostingSalary jobPostingSalary;
    @Expose
    @SerializedName("no_of_applicants")
    private String noOfApplicants;
    /**
     * credits and noOfContactedCandidates are boxed Integer values, so a missing key leaves them
     * null instead of 0, and callers must check for null before unboxing.
     */
    @Expose
    @SerializedName("credits")
    private Integer credits;
    @Expose
    @SerializedName("no_of_contacted")
    private Integer noOfContactedCandidates;
    @Expose
    @SerializedName("address")
    private Address address;
    @Expose
    @SerializedName("description")
    private List<Description> description;
    @Expose
    @SerializedName("skills")
    private List<Skill> skills;
    /**
     * getTags returns this array itself, so a caller that changes an element changes this object
     * as well.
     */
    @Expose
    @SerializedName("tags")
    private String[] tags;
    @Expose
    @SerializedName("stats")
    private JobStats jobStats;
    /**
     * This is a Boolean and not a boolean, so the "is_unlocked" state can be true, false or null
     * when the key is absent.
     */
    @Expose
    @SerializedName("is_unlocked")
    private Boolean isCandidateUnlocked;
    @Expose
    @SerializedName("job_application_id")
    private String jobApplicationId;
    @Expose
    @SerializedName("id")
    private String jobID = null;
    @Expose
    @SerializedName("chat_id")
    private String chatId;

    @Expose
    @SerializedName("benefits")
    private List<String> benefits;

    @Expose
    @SerializedName("languages")
    private List<String> languages;

    @Expose
    @SerializedName("closed_at")
    private String closedAt;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("header_group_id")
    private String headerGroupId;

    /**
     * The JSON key "state" fills the verification status, so the key and the field name differ on
     * purpose.
     */
    @Expose
    @SerializedName("state")
    private String jobVerificationStatus;

    @Expose
    @SerializedName("is_freemium_issued")
    private Boolean isFreemiumIssued;

    /**
     * Builds a fresh Bundle on each call and reads only this object, with no shared state. Each
     * nested group is guarded, so a posting that has only a title still gives a bundle holding
     * JOB_TITLE, JOB_OPENINGS, EMPLOYMENT_TYPE and QUALIFICATION, some of them possibly null.
     */
    public Bundle getAnalyticsProperties() {
        Bundle bundle = new Bundle();
        if (this.getCategory() != null) {
            bundle.putString("JOB_CATEGORY_KEY", this.getCategory().getKey());

            bundle.putString("JOB_CATEGORY_VALUE", this.getCategory().getValue());
        }

        // Only the first specialization is reported. The size check keeps an empty list from
        // causing an IndexOutOfBoundsException on get(0), so a list of three reports only element
        // 0 and an empty list adds no specialization keys.
        if (this.getSpecializationList() != null && this.getSpecializationList().size() > 0) {
            bundle.putString("JOB_SPECIALIZATION_KEY", getSpecializationList().get(0).getSpecializationKey());
            bundle.putString("JOB_SPECIALIZATION_VALUE", getSpecializationList().get(0).getSpecializationValue());
        }


        // Bundle.putString accepts a null value, so title is stored even when it is missing.
        bundle.putString("JOB_TITLE", title);
        if (address != null) {
            bundle.putString("JOB_LOCATION_STATE", address.getState());
            bundle.putString("JOB_LOCATION_CITY", address.getCity());
        }

        // Both the requirement and its nested work-experience object must be non-null before the
        // min and max experience are read. Otherwise the nested getter would throw a
        // NullPointerException.
        if (this.getRequirement() != null && this.getRequirement().getWorkExpRequirements() != null) {
            bundle.putInt("MIN_EXPERIENCE", this.getRequirement().getWorkExpRequirements().getMinExperience());
            bundle.putInt("MAX_EXPERIENCE", this.getRequirement().getWorkExpRequirements().getMaxExperience());
        }

        if (this.companyResponse != null) {
            bundle.putString("JOB_COMPANY", this.companyResponse.getRegisteredName());

        }
        // These three values are put with no null check, so a consumer of the bundle must allow
        // for null strings under these keys.
        bundle.putString("JOB_OPENINGS", noOfOpenings);
        bundle.putString("EMPLOYMENT_TYPE", typeOfPosition);
        bundle.putString("QUALIFICATION", minimumQualification);

        // The salary bounds are stored as doubles and the format as a string, and all three keys
        // are left out together when compensation is absent.
        if (jobPostingSalary != null) {
            bundle.putDouble("SALARY_MIN", jobPostingSalary.getMinOfferedSalary());
            bundle.putDouble("SALARY_MAX", jobPostingSalary.getMaxOfferedSalary());
            bundle.putString("SALARY_TYPE", jobPostingSalary.getSalaryFormat());
        }
        return bundle;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;

    }

    public String getEmployerId() {
        return employerId;
    }

    public String getJobApplicationId() {
        return jobApplicationId;
    }

    public void setJobApplicationId(String jobApplicationId) {
        this.jobApplicationId = jobApplicationId;
    }

    public String getJobID() {
        return jobID;
    }

    public String getMinimumQualification() {
        return minimumQualification;
    }

    public void setMinimumQualification(String minimumQualification) {
        this.minimumQualification = minimumQualification;
    }

    public String getNoOfOpenings() {
        return noOfOpenings;
    }

    public String getTitle() {
        return title;
    }

    public CategoryResponse getCategory() {
        return category;
    }

    public List<Specialization> getSpecializationList() {
        return specializationList;
    }

    public void setJobStats(JobStats jobStats) {
        this.jobStats = jobStats;
    }

    public void setCandidateUnlocked(Boolean candidateUnlocked) {
        isCandidateUnlocked = candidateUnlocked;
    }

    public JobRole getJobRole() {
        return jobRole;
    }

    public void setJobRole(JobRole jobRole) {
        this.jobRole = jobRole;
    }

    public String getTypeOfPosition() {
        return typeOfPosition;
    }

    public RequirementRequest getRequirement() {
        return requirement;
    }

    public CompanyResponse getCompanyResponse() {
        return companyResponse;
    }

    public JobPostingSalary getJobPostingSalary() {
        return jobPostingSalary;
    }

    public Address getAddress() {
        return address;
    }

    public List<Description> getDescription() {
        return description;
    }

    public List<Skill> getSkills() {
        return skills;
    }

    public JobStats getJobStats() {
        return jobStats;
    }

    /**
     * This may return null, so a caller must check it before using it in a boolean condition.
     */
    public Boolean getCandidateUnlocked() {
        return isCandidateUnlocked;
    }

    public String getNoOfApplicants() {
        return noOfApplicants;
    }

    public Integer getCredits() {
        return credits;
    }

    public void setCredits(Integer credits) {
        this.credits = credits;
    }

    public String getChatId() {
        return chatId;
    }

    public List<String> getBenefits() {
        return benefits;
    }

    /**
     * Returns the same typeOfPosition field as getTypeOfPosition, so the two getters always agree.
     */
    public String getJobType() {
        return typeOfPosition;
    }

    public Integer getNoOfContactedCandidates() {
        return noOfContactedCandidates;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public void setNoOfContactedCandidates(Integer noOfContactedCandidates) {
        this.noOfContactedCandidates = noOfContactedCandidates;
    }

    public String getClosedAt() {
        return closedAt;
    }

    public void setClosedAt(String closedAt) {
        this.closedAt = closedAt;
    }

    public String getHeaderGroupId() {
        return headerGroupId;
    }

    public void setHeaderGroupId(String headerGroupId) {
        this.headerGroupId = headerGroupId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getJobVerificationStatus() {
        return jobVerificationStatus;
    }

    public void setJobVerificationStatus(String jobVerificationStatus) {
        this.jobVerificationStatus = jobVerificationStatus;
    }

    public String[] getTags() {
        return tags;
    }

    public Boolean getFreemiumIssued() {
        return isFreemiumIssued;
    }

    public void setFreemiumIssued(Boolean freemiumIssued) {
        isFreemiumIssued = freemiumIssued;
    }

    public void setCompanyResponse(CompanyResponse companyResponse) {
        this.companyResponse = companyResponse;
    }
}
