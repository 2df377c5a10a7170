/*
 * Maps one work-experience entry from JSON through Gson and passes it on to analytics, display and
 * parceling code. Two static helpers fold a whole list of entries into analytics maps by
 * collecting the distinct category, specialization and skill values found under each entry's job
 * relevance. getDisplayDuration reads the duration value as a count of months and renders it as
 * whole years or as months. getExperienceParceler copies the fields into an ExperienceAdapterType,
 * converting the nested duration and relevance objects through their own parceler methods. Several
 * setters create the nested duration or relevance object on first use, so callers may set its
 * parts in any order.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.callbacks.AchievementParcelSource;
import parcel.ExperienceAdapterType;
import app.localization.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ExperienceResponse implements AchievementParcelSource, Serializable {
    @SerializedName("_id") @Expose private String id;
    @SerializedName("dol") @Expose private Date dol;
    @SerializedName("designation") @Expose private String designation;
    /**
     * Package-private, unlike most fields here; getDisplayDuration reads its value as months.
     */
    @SerializedName("duration_unit") @Expose ValueUnitResponse durationUnit;
    @SerializedName("doj") @Expose private Date doj;
    @SerializedName("job_relevance") @Expose private JobRelevanceResponse jobRelevance;
    @SerializedName("company") @Expose private String company;
    @SerializedName("is_current_job") @Expose private boolean isCurrentJob;
    @SerializedName("is_editable") @Expose boolean isEditable;
    @SerializedName("is_verified") @Expose boolean isVerified;
    @SerializedName("role_matched") @Expose boolean roleMatched;

    /**
     * Returns an empty map for a null or empty list. Otherwise each value goes into a HashSet
     * first, so a category shared by several entries is reported once and list order is not kept.
     * For each of the three groups the map gets the indexed entries StringUtils.toIndexedMap
     * builds under a prefix, plus one plural key holding the comma-joined values.
     */
    public static HashMap<String, Object> getAnalyticsMap(List<ExperienceResponse> experienceResponseList) {
        HashMap<String, Object> analyticsMap = new HashMap<>();
        if (experienceResponseList == null || experienceResponseList.size() == 0) {
            return analyticsMap;
        }
        Set<String> categories = new HashSet<>();
        Set<String> specializations = new HashSet<>();
        Set<String> skills = new HashSet<>();
        for (ExperienceResponse experienceResponse : experienceResponseList) {
            // Entries without job relevance add nothing to any of the three groups.
            if (experienceResponse.getJobRelevance() == null) {
                continue;
            }
            if (experienceResponse.getJobRelevance().getCategory() != null) {
                categories.add(experienceResponse.getJobRelevance().getCategory().getValue());
            }
            if (experienceResponse.getJobRelevance().getSpecialization() != null) {
                specializations.add(experienceResponse.getJobRelevance().getSpecialization().getSpecializationValue());
            }
            // Skill objects are turned into their string values by Skill.getSkillValueList before
            // merging, so the same skill from two entries is counted once.
            if (experienceResponse.getJobRelevance().getSkillList() != null && experienceResponse.getJobRelevance().getSkillList().size() > 0) {
                skills.addAll(Skill.getSkillValueList(experienceResponse.getJobRelevance().getSkillList()));
            }
        }
        ArrayList<String> categoryList = new ArrayList<>(categories);
        ArrayList<String> specializationsList = new ArrayList<>(specializations);
        ArrayList<String> skillsList = new ArrayList<>(skills);
        analyticsMap.putAll(StringUtils.toIndexedMap("ALNOTRA_CATEGORY", categoryList));
        analyticsMap.put("ALNOTRA_CATEGORIES", StringUtils.joinWithComma(categoryList));
        analyticsMap.putAll(StringUtils.toIndexedMap("ALNOTRA_SPECIALIZATION", specializationsList));
        analyticsMap.put("ALNOTRA_SPECIALIZATIONS", StringUtils.joinWithComma(specializationsList));
        analyticsMap.putAll(StringUtils.toIndexedMap("ALNOTRA_SKILL", skillsList));
        analyticsMap.put("ALNOTRA_SKILLS", StringUtils.joinWithComma(skillsList));
        return analyticsMap;
    }

    /**
     * Collects values the same way as getAnalyticsMap, but each plural key holds the deduplicated
     * ArrayList itself rather than a joined string, and no indexed keys are added; an empty input
     * still yields an empty map.
     */
    public static HashMap<String, Object> getAnalyticsUserMap(List<ExperienceResponse> experienceResponseList) {
        HashMap<String, Object> analyticsMap = new HashMap<>();
        if (experienceResponseList == null || experienceResponseList.size() == 0) {
            return analyticsMap;
        }
        Set<String> categories = new HashSet<>();
        Set<String> specializations = new HashSet<>();
        Set<String> skills = new HashSet<>();
        for (ExperienceResponse experienceResponse : experienceResponseList) {
            if (experienceResponse.getJobRelevance() == null) {
                continue;
            }
            if (experienceResponse.getJobRelevance().getCategory() != null) {
                categories.add(experienceResponse.getJobRelevance().getCategory().getValue());
            }
            if (experienceResponse.getJobRelevance().getSpecialization() != null) {
                specializations.add(experienceResponse.getJobRelevance().getSpecialization().getSpecializationValue());
            }
            if (experienceResponse.getJobRelevance().getSkillList() != null && experienceResponse.getJobRelevance().getSkillList().size() > 0) {
                skills.addAll(Skill.getSkillValueList(experienceResponse.getJobRelevance().getSkillList()));
            }
        }
        ArrayList<String> categoryList = new ArrayList<>(categories);
        ArrayList<String> specializationsList = new ArrayList<>(specializations);
        ArrayList<String> skillsList = new ArrayList<>(skills);
        analyticsMap.put("ALNOTRA_CATEGORIES", categoryList);
        analyticsMap.put("ALNOTRA_SPECIALIZATIONS", specializationsList);
        analyticsMap.put("ALNOTRA_SKILLS", skillsList);
        return analyticsMap;
    }

    /**
     * Returns "" when no duration is set. The value is divided by 12 in floating point and
     * truncated for display: 30 gives 2.5 and "2 years", 12 gives "1 year", 5 gives about 0.42 and
     * "5 months", 1 gives "1 month". Zero and negative values both give "", since a negative count
     * passes none of the branches.
     */
    public String getDisplayDuration() {
        String durationString = "";
        if (getDurationUnit() != null) {
            int durationValue = getDurationUnit().getValue();
            float yearValue = (float) durationValue / 12;
            // Whole years take over once the value reaches 12, and leftover months are dropped, so
            // 23 shows as "1 year".
            if (yearValue >= 1) {
                if ((int) yearValue == 1) {
                    durationString = (int) yearValue + " year";
                } else {
                    durationString = (int) yearValue + " years";
                }
            } else if (yearValue == 0) {
                durationString = "";
            } else if (durationValue == 1) {
                durationString = durationValue + " month";
            } else if (durationValue > 1){
                durationString = durationValue + " months";
            }
        }
        return durationString;
    }

    /**
     * Nested objects are converted only when present; a missing duration or relevance is passed on
     * as null rather than as an empty object.
     */
    public ExperienceAdapterType getExperienceParceler() {
        ExperienceAdapterType experienceAdapterType = new ExperienceAdapterType();
        experienceAdapterType.setId(getId());
        experienceAdapterType.setCompany(getCompany());
        experienceAdapterType.setCurrentJob(getIsCurrentJob());
        experienceAdapterType.setDesignation(getDesignation());
        experienceAdapterType.setDoj(getDoj());
        experienceAdapterType.setDol(getDol());
        experienceAdapterType.setDurationUnit(getDurationUnit() != null ? getDurationUnit().getValueUnitParceler() : null);
        experienceAdapterType.setJobRelevance(getJobRelevance() != null ? getJobRelevance().getJobRelevanceParceler() : null);
        return experienceAdapterType;
    }

    public void setDurationUnit(ValueUnitResponse durationUnit) {
        this.durationUnit = durationUnit;
    }

    /**
     * Creates the duration holder on first use so the value can be set before or after the unit;
     * both this and the String overload of setDurationUnit write into the same instance, while the
     * ValueUnitResponse overload replaces it wholesale.
     */
    public void setDurationValue(int durationValue) {
        if (getDurationUnit() == null) {
            this.durationUnit = new ValueUnitResponse();
        }
        this.durationUnit.setValue(durationValue);
    }

    /**
     * Each of these three setters creates an empty JobRelevanceResponse when none exists and then
     * sets one part of it, keeping the parts set earlier.
     */
    public void setJobCategory(Category category) {
        if (getJobRelevance() == null) {
            this.jobRelevance = new JobRelevanceResponse();
        }
        this.jobRelevance.setCategory(category);
    }

    public void setJobRole(JobRole role) {
        if (getJobRelevance() == null) {
            this.jobRelevance = new JobRelevanceResponse();
        }
        this.jobRelevance.setRole(role);
    }

    public void setJobSpecialization(Specialization specialization) {
        if (getJobRelevance() == null) {
            this.jobRelevance = new JobRelevanceResponse();
        }
        this.jobRelevance.setSpecialization(specialization);
    }

    /**
     * Only the unit of the existing or newly created holder changes; its value is kept.
     */
    public void setDurationUnit(String durationUnit) {
        if (getDurationUnit() == null) {
            this.durationUnit = new ValueUnitResponse();
        }
        this.durationUnit.setUnit(durationUnit);
    }

    public String getCompany() {
        return company;
    }

    public String getDesignation() {
        return designation;
    }

    public Date getDoj() {
        return doj;
    }

    public Date getDol() {
        return dol;
    }

    public ValueUnitResponse getDurationUnit() {
        return durationUnit;
    }

    public String getId() {
        return id;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean getIsCurrentJob() {
        return isCurrentJob;
    }

    public JobRelevanceResponse getJobRelevance() {
        return jobRelevance;
    }

    public boolean isCurrentJob() {
        return isCurrentJob;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public boolean isRoleMatched() {
        return roleMatched;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCurrentJob(boolean currentJob) {
        isCurrentJob = currentJob;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDoj(Date doj) {
        this.doj = doj;
    }

    public void setDol(Date dol) {
        this.dol = dol;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Unboxes into the primitive field; passing null throws NullPointerException.
     */
    public void setIsCurrentJob(Boolean currentJob) {
        isCurrentJob = currentJob;
    }

    public void setJobRelevance(JobRelevanceResponse jobRelevance) {
        this.jobRelevance = jobRelevance;
    }

    public void setRoleMatched(boolean roleMatched) {
        this.roleMatched = roleMatched;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }
}
