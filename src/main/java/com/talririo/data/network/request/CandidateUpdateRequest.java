/*
 * Carries the editable subset of a candidate profile for an update request: fresher flag, total
 * experience, salary, languages, preferred job types, skills and preferred location.
 * setPreferredJobType builds the job-type list from a category-to-specializations map, in the same
 * way as CandidateRequest. Skills here are SkillRequest objects rather than the generic key/value
 * type that CandidateRequest uses.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.Specialization;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CandidateUpdateRequest {
    /**
     * A primitive int, so the fresher flag is always 0 or the set value and cannot be left null as
     * it can be in CandidateRequest.
     */
    @Expose
    @SerializedName("is_fresher")
    int isFresher;

    @Expose
    @SerializedName("total_experience")
    ExperienceRangeRequest totalExperience;

    /**
     * The field is named salaryRequest but is written under the salary key.
     */
    @Expose
    @SerializedName("salary")
    SalaryRequest salaryRequest;

    @Expose
    @SerializedName("languages")
    List<String> languageList;

    @Expose
    @SerializedName("preferred_job_type")
    List<PreferredJobTypeRequest> preferredJobTypeList;

    /**
     * Uses SkillRequest elements, so skill lists from CandidateRequest must be converted before
     * being reused here.
     */
    @Expose
    @SerializedName("skills")
    List<SkillRequest> skillList;

    @Expose
    @SerializedName("preferred_job_location")
    LocationRequest preferredJobLocation;

    /**
     * A null map returns early and keeps the existing list. Otherwise each category key becomes
     * one PreferredJobTypeRequest holding that key's specialization list, and the previous list is
     * discarded. An empty map yields an empty list.
     */
    public void setPreferredJobType(Map<Category, List<Specialization>> specializationMap) {
        if (specializationMap == null) {
            return;
        }
        preferredJobTypeList = new ArrayList<>();
        for (Category category : specializationMap.keySet()) {
            PreferredJobTypeRequest preferredJobTypeRequest = new PreferredJobTypeRequest();
            preferredJobTypeRequest.setCategory(category);
            preferredJobTypeRequest.setSpecializationList(specializationMap.get(category));
            preferredJobTypeList.add(preferredJobTypeRequest);
        }
    }

    public int getIsFresher() {
        return isFresher;
    }

    public List<String> getLanguageList() {
        return languageList;
    }

    public LocationRequest getPreferredJobLocation() {
        return preferredJobLocation;
    }

    public List<PreferredJobTypeRequest> getPreferredJobTypeList() {
        return preferredJobTypeList;
    }

    public SalaryRequest getSalaryRequest() {
        return salaryRequest;
    }

    public List<SkillRequest> getSkillList() {
        return skillList;
    }

    public ExperienceRangeRequest getTotalExperience() {
        return totalExperience;
    }

    public void setIsFresher(int isFresher) {
        this.isFresher = isFresher;
    }

    public void setLanguageList(List<String> languageList) {
        this.languageList = languageList;
    }

    public void setPreferredJobLocation(LocationRequest preferredJobLocation) {
        this.preferredJobLocation = preferredJobLocation;
    }

    public void setPreferredJobTypeList(List<PreferredJobTypeRequest> preferredJobTypeList) {
        this.preferredJobTypeList = preferredJobTypeList;
    }

    public void setSalaryRequest(SalaryRequest salaryRequest) {
        this.salaryRequest = salaryRequest;
    }

    public void setSkillList(List<SkillRequest> skillList) {
        this.skillList = skillList;
    }

    public void setTotalExperience(ExperienceRangeRequest totalExperience) {
        this.totalExperience = totalExperience;
    }
}
