/*
 * Collects a candidate's profile, covering education, experience, languages, work status, notice
 * period, salary, location, consents, gender, job-type preferences and skills, for sending to the
 * server. getAnalyticsMap flattens part of the profile into an event-property map. The map always
 * marks the user as a logged-in candidate and adds each other property only when it is present.
 * setPreferredJobType rebuilds the job-type list from a category-to-specializations map before
 * sending.
 */
package com.talririo.data.network.request;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.Specialization;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CandidateRequest {
	@Expose
	@SerializedName("highest_education")
	String highestEducation;

	/**
	 * A boxed Integer, so the fresher flag can stay null when unknown, unlike the primitive int in
	 * CandidateUpdateRequest.
	 */
	@Expose
	@SerializedName("is_fresher")
	Integer isFresher;

	@Expose
	@SerializedName("total_experience")
	ExperienceRangeRequest totalExperience;

	@Expose
	@SerializedName("languages")
	List<String> languageList;

	/**
	 * A nullable Boolean; isWorkingStatus reads a null value as false.
	 */
	@Expose
	@SerializedName("working_status")
	Boolean workingStatus;

	@Expose
	@SerializedName("notice_period")
	NoticePeriodRequest noticePeriodRequest;

	@Expose
	@SerializedName("salary")
	SalaryRequest salary;

	@Expose
	@SerializedName("preferred_job_location")
	LocationRequest preferredJobLocation;

	@Expose
	@SerializedName("consents")
	List<ConsentRequest> consentRequestList;

	@Expose
	@SerializedName("gender")
	String gender;

	@Expose
	@SerializedName("preferred_job_type")
	List<PreferredJobTypeRequest> preferredJobTypeList;

	@Expose
	@SerializedName("skills")
	List<GenericKeyValueRequest> skillList;

	/**
	 * Starts with two fixed entries, then adds Education and Gender only when non-empty. Skills
	 * are reduced to a value-string list. Job-type entries are merged with putAll, so any key they
	 * share with earlier entries overwrites them. Languages add only a Has Languages flag, never
	 * the list itself. With gender "F" and an empty language list, the map has exactly three
	 * entries.
	 */
	public HashMap<String, Object> getAnalyticsMap() {
		HashMap<String, Object> analyticsMap = new HashMap<>();
		analyticsMap.put("wx_is_logged_in", true);
		analyticsMap.put("wx_user_role", "Candidate");

		if (!TextUtils.isEmpty(getHighestEducation())) {
			analyticsMap.put("Education", getHighestEducation());
		}

		if (!TextUtils.isEmpty(getGender())) {
			analyticsMap.put("Gender", getGender());
		}

		if (getSkillList() != null) {
			analyticsMap.put("Skills", GenericKeyValueRequest.getValueStringList(getSkillList()));
		}


		if (getPreferredJobTypeList() != null) {
			analyticsMap.putAll(PreferredJobTypeRequest.getAnalyticsMap(getPreferredJobTypeList()));
		}

		if (getLanguageList() != null && getLanguageList().size() > 0) {
			analyticsMap.put("Has Languages", true);
		}

		return analyticsMap;
	}

	/**
	 * A null map returns early and keeps any existing list. Otherwise the list is replaced by a
	 * new one with one entry per category, in the map's key iteration order, so an empty map
	 * leaves an empty list rather than null.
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

	public List<ConsentRequest> getConsentRequestList() {
		return consentRequestList;
	}

	public String getGender() {
		return gender;
	}

	public String getHighestEducation() {
		return highestEducation;
	}

	public Integer getIsFresher() {
		return isFresher;
	}

	public List<String> getLanguageList() {
		return languageList;
	}

	public NoticePeriodRequest getNoticePeriodRequest() {
		return noticePeriodRequest;
	}

	public LocationRequest getPreferredJobLocation() {
		return preferredJobLocation;
	}

	public List<PreferredJobTypeRequest> getPreferredJobTypeList() {
		return preferredJobTypeList;
	}

	public SalaryRequest getSalary() {
		return salary;
	}

	public List<GenericKeyValueRequest> getSkillList() {
		return skillList;
	}

	public ExperienceRangeRequest getTotalExperience() {
		return totalExperience;
	}

	/**
	 * Boolean.TRUE.equals turns a null value into false instead of throwing on unboxing.
	 */
	public boolean isWorkingStatus() {
		return Boolean.TRUE.equals(workingStatus);
	}

	public void setConsentRequestList(List<ConsentRequest> consentRequestList) {
		this.consentRequestList = consentRequestList;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setHighestEducation(String highestEducation) {
		this.highestEducation = highestEducation;
	}

	public void setIsFresher(Integer isFresher) {
		this.isFresher = isFresher;
	}

	public void setLanguageList(List<String> languageList) {
		this.languageList = languageList;
	}

	public void setNoticePeriodRequest(NoticePeriodRequest noticePeriodRequest) {
		this.noticePeriodRequest = noticePeriodRequest;
	}

	public void setPreferredJobLocation(LocationRequest preferredJobLocation) {
		this.preferredJobLocation = preferredJobLocation;
	}

	public void setPreferredJobTypeList(List<PreferredJobTypeRequest> preferredJobTypeList) {
		this.preferredJobTypeList = preferredJobTypeList;
	}

	public void setSalary(SalaryRequest salary) {
		this.salary = salary;
	}

	public void setSkillList(List<GenericKeyValueRequest> skillList) {
		this.skillList = skillList;
	}

	public void setTotalExperience(ExperienceRangeRequest totalExperience) {
        this.totalExperience = totalExperience;
    }

	public void setWorkingStatus(Boolean workingStatus) {
        this.workingStatus = workingStatus;
    }
}
