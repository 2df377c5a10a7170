/*
 * Mutable holder for the answers gathered while a job post is built: category, role and
 * specialization, salary, experience, address and skills, optional extras such as perks, the
 * post's identifiers and the acquisition data that came with it. Every field is set and read
 * through plain accessors with no checks, so any of them may be null, zero or false until set. The
 * two getAnalyticsMap overloads turn the current state into a flat key-to-value map. The
 * one-argument form writes the core fields, and the two-argument form reuses it and can add a
 * summary of which optional extras hold data.
 */
package com.talririo.data.models;

import android.text.TextUtils;

import com.talririo.data.db.entities.SpecializationEntity;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.db.entities.CategoryEntity;
import com.talririo.data.db.entities.JobRoleEntity;
import com.talririo.data.network.request.AcquisitionRequest;
import com.talririo.data.network.response.Skill;

import java.util.ArrayList;
import java.util.HashMap;

public class JobPostEntity {

    /**
     * Chosen skills; whenever the list is non-null it is folded into the analytics map, even when
     * it is empty.
     */
    private ArrayList<Skill> skillList;

    private SpecializationEntity specialization;
    private String title;

    private CategoryEntity categoryModel;
    private JobRoleEntity roleModel;
    private String jobPostionType;
    private String salaryType;
    /**
     * Experience bounds are plain ints with 0 as the unset value. getAnalyticsMap leaves
     * MAX_EXPERIENCE out when the upper bound is 0 but always writes the lower one.
     */
    private int minExperience;
    private int maxExperience;
    private boolean isExperienceRecordFilled;
    private boolean isSalaryLimited;
    /**
     * Salary bounds are kept as text, exactly as given. Nothing here parses them or checks one
     * against the other.
     */
    private String minSalary;
    private String maxSalary;
    private UserAddress addressModel;

    /**
     * Working days and shifts count as filled for the ADDITIONAL_FIELDS summary only when they are
     * non-null and non-empty.
     */
    private String workingDays;
    private String workingshifts;
    private ArrayList<String> perksList;
    private ArrayList<String> languagesList;
    /**
     * The opening count is stored as text, not a number, so no numeric range applies here.
     */
    private String noOfOpenings;
    private String minQualificationCheckedChipText;
    private boolean isFresherPrioritized;
    private String jobDescription;

    private String jobId;
    private String jobPostPage;
    /**
     * Int row position, 0 until set.
     */
    private int postedJobRow;

    private String jobLocation;

    private JobPostCompanyInfo jobPostCompanyInfo;

    private ArrayList<String> defaultRecommendedSkillsList;

    /**
     * Acquisition request carried with the post and reached through getAcquisition and
     * setAcquisition.
     */
    private AcquisitionRequest mAcquisitionRequest;
    private String mGender;

    public AcquisitionRequest getAcquisition() {
        return mAcquisitionRequest;
    }

    public void setAcquisition(AcquisitionRequest acquisitionRequest) {
        mAcquisitionRequest = acquisitionRequest;
    }

    /**
     * Builds the core analytics map for the action. When isAdditionalFields is true it also adds
     * ADDITIONAL_FIELDS, a comma-joined list of the optional sections that hold data, in the fixed
     * order WORKING_DAYS, WORKING_SHIFTS, PERKS, LANGUAGES. For example, working days "Mon-Fri",
     * empty shifts, one perk and a null languages list give "WORKING_DAYS,PERKS".
     */
    public HashMap<String, Object> getAnalyticsMap(String action, boolean isAdditionalFields) {
        HashMap<String, Object> analyticsMap = new HashMap<>();
        // The base map is copied into a fresh map, so this result is a separate map from the one
        // the one-argument call returned.
        analyticsMap.putAll(getAnalyticsMap(action));

        // With isAdditionalFields false, the result holds exactly the entries of the one-argument
        // result.
        if (!isAdditionalFields) return analyticsMap;

        StringBuilder fields = new StringBuilder();
        if (!(TextUtils.isEmpty(getWorkingDays()))) {
            fields.append("WORKING_DAYS");
        }
        if (!(TextUtils.isEmpty(getWorkingshifts()))) {
            // A comma is added only after something has already been appended, so the list never
            // starts with a separator or repeats one.
            if (fields.length() > 0) {
                fields.append(",");
            }
            fields.append("WORKING_SHIFTS");
        }
        // A null list and an empty list are both treated as not filled.
        if (getPerksList() != null && getPerksList().size() > 0) {
            if (fields.length() > 0) {
                fields.append(",");
            }
            fields.append("PERKS");
        }
        if (getLanguagesList() != null && getLanguagesList().size() > 0) {
            if (fields.length() > 0) {
                fields.append(",");
            }
            fields.append("LANGUAGES");
        }

        // When no optional section is filled, the key is left out entirely rather than stored as
        // an empty string.
        if (fields.length() > 0) {
            analyticsMap.put("ADDITIONAL_FIELDS", fields.toString());
        }

        return analyticsMap;
    }

    /**
     * Collects the core fields into a new map. Each text-valued key is added only when its value
     * is non-empty, so a null or empty action simply leaves out ACTION.
     */
    public HashMap<String, Object> getAnalyticsMap(String action) {

        HashMap<String, Object> analyticsMap = new HashMap<>();

        if (!(TextUtils.isEmpty(action))) {
            analyticsMap.put("ACTION", action);
        }
        if (getCategoryModel() != null && !(TextUtils.isEmpty(getCategoryModel().getValue()))) {
            analyticsMap.put("CATEGORY", getCategoryModel().getValue());
        }
        if (getSpecialization() != null && !(TextUtils.isEmpty(getSpecialization().getValue()))) {
            analyticsMap.put("SPECIALIZATION", getSpecialization().getValue());
        }
        if (!(TextUtils.isEmpty(getJobPostionType()))) {
            analyticsMap.put("EMPLOYMENT_TYPE", getJobPostionType());
        }

        // Written unconditionally, so a post with a lower bound of 0 still reports MIN_EXPERIENCE
        // as 0, boxed as an Integer.
        analyticsMap.put("MIN_EXPERIENCE", getMinExperience());

        if (getMaxExperience() != 0) {
            analyticsMap.put("MAX_EXPERIENCE", getMaxExperience());
        }

        // City and state are both put whenever an address exists, even if either is null, since
        // HashMap accepts null values.
        if (getAddressModel() != null) {
            analyticsMap.put("LOCATION_CITY", getAddressModel().getCity());
            analyticsMap.put("LOCATION_STATE", getAddressModel().getState());
        }
        // Added last with putAll, so a key that the skill map shares with an earlier entry
        // replaces that entry.
        if (getSkillList() != null) {
            analyticsMap.putAll(Skill.getSkillsListAnalyticsMap(getSkillList(), "SKILL_SELECTED"));
        }

        return analyticsMap;
    }

    public UserAddress getAddressModel() {
        return addressModel;
    }

    public void setAddressModel(UserAddress addressModel) {
        this.addressModel = addressModel;
    }

    public CategoryEntity getCategoryModel() {
        return categoryModel;
    }

    public void setCategoryModel(CategoryEntity categoryModel) {
        this.categoryModel = categoryModel;
    }

    public ArrayList<String> getDefaultRecommendedSkillsList() {
        return defaultRecommendedSkillsList;
    }

    public void setDefaultRecommendedSkillsList(ArrayList<String> defaultRecommendedSkillsList) {
        this.defaultRecommendedSkillsList = defaultRecommendedSkillsList;
    }

    public String getGender() {
        return mGender;
    }

    public void setGender(String gender) {
        mGender = gender;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobLocation() {
        return jobLocation;
    }

    public void setJobLocation(String jobLocation) {
        this.jobLocation = jobLocation;
    }

    public JobPostCompanyInfo getJobPostCompanyInfo() {
        return jobPostCompanyInfo;
    }

    public void setJobPostCompanyInfo(JobPostCompanyInfo jobPostCompanyInfo) {
        this.jobPostCompanyInfo = jobPostCompanyInfo;
    }

    public String getJobPostPage() {
        return jobPostPage;
    }

    public void setJobPostPage(String jobPostPage) {
        this.jobPostPage = jobPostPage;
    }

    public String getJobPostionType() {
        return jobPostionType;
    }

    public void setJobPostionType(String jobPostionType) {
        this.jobPostionType = jobPostionType;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this post and the
     * analytics it reports.
     */
    public ArrayList<String> getLanguagesList() {
        return languagesList;
    }

    public void setLanguagesList(ArrayList<String> languagesList) {
        this.languagesList = languagesList;
    }

    public int getMaxExperience() {
        return maxExperience;
    }

    public void setMaxExperience(int maxExperience) {
        this.maxExperience = maxExperience;
    }

    public String getMaxSalary() {
        return maxSalary;
    }

    public void setMaxSalary(String maxSalary) {
        this.maxSalary = maxSalary;
    }

    public int getMinExperience() {
        return minExperience;
    }

    public void setMinExperience(int minExperience) {
        this.minExperience = minExperience;
    }

    public String getMinQualificationCheckedChipText() {
        return minQualificationCheckedChipText;
    }

    public void setMinQualificationCheckedChipText(String minQualificationCheckedChipText) {
        this.minQualificationCheckedChipText = minQualificationCheckedChipText;
    }

    public String getMinSalary() {
        return minSalary;
    }

    public void setMinSalary(String minSalary) {
        this.minSalary = minSalary;
    }

    public String getNoOfOpenings() {
        return noOfOpenings;
    }

    public void setNoOfOpenings(String noOfOpenings) {
        this.noOfOpenings = noOfOpenings;
    }

    public ArrayList<String> getPerksList() {
        return perksList;
    }

    public void setPerksList(ArrayList<String> perksList) {
        this.perksList = perksList;
    }

    public int getPostedJobRow() {
        return postedJobRow;
    }

    public void setPostedJobRow(int postedJobRow) {
        this.postedJobRow = postedJobRow;
    }

    public JobRoleEntity getRoleModel() {
        return roleModel;
    }

    public void setRoleModel(JobRoleEntity roleModel) {
        this.roleModel = roleModel;
    }

    public String getSalaryType() {
        return salaryType;
    }

    public void setSalaryType(String salaryType) {
        this.salaryType = salaryType;
    }

    public ArrayList<Skill> getSkillList() {
        return skillList;
    }

    public void setSkillList(ArrayList<Skill> skillList) {
        this.skillList = skillList;
    }

    public SpecializationEntity getSpecialization() {
        return specialization;
    }

    public void setSpecialization(SpecializationEntity specialization) {
        this.specialization = specialization;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWorkingDays() {
        return workingDays;
    }

    public void setWorkingDays(String workingDays) {
        this.workingDays = workingDays;
    }

    public String getWorkingshifts() {
        return workingshifts;
    }

    public void setWorkingshifts(String workingshifts) {
        this.workingshifts = workingshifts;
    }

    public boolean isExperienceRecordFilled() {
        return isExperienceRecordFilled;
    }

    public void setExperienceRecordFilled(boolean experienceRecordFilled) {
        isExperienceRecordFilled = experienceRecordFilled;
    }

    public boolean isFresherPrioritized() {
        return isFresherPrioritized;
    }

    public void setFresherPrioritized(boolean fresherPrioritized) {
        isFresherPrioritized = fresherPrioritized;
    }

    public boolean isSalaryLimited() {
        return isSalaryLimited;
    }

    public void setSalaryLimited(boolean salaryLimited) {
        isSalaryLimited = salaryLimited;
    }
}
