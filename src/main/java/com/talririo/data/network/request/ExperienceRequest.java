/*
 * Holds one work-experience entry to send as JSON, with join and leave dates, a current-job flag,
 * a free-text duration and two nested objects. The nested duration-unit and job-relevance objects
 * are created lazily. The convenience setters for duration value, unit, category, role and
 * specialization each create their holder on first use and then write one field into it. They can
 * therefore be called in any order without first setting a holder.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.JobRole;
import com.talririo.data.network.response.Specialization;

import java.io.Serializable;
import java.util.Date;

public class ExperienceRequest implements Serializable {
    @Expose
    @SerializedName("company")
    private String company;
    @Expose
    @SerializedName("designation")
    private String designation;
    @Expose
    @SerializedName("doj")
    private Date doj;
    @Expose
    @SerializedName("is_current_job")
    private boolean isCurrentJob;
    @Expose
    @SerializedName("dol")
    private Date dol;
    @Expose
    @SerializedName("duration")
    private String duration;
    /**
     * Holds both the numeric duration value and its unit, filled through setDurationValue and
     * setDurationUnit(String).
     */
    @Expose
    @SerializedName("duration_unit")
    ValueUnitRequest durationUnit;
    @Expose
    @SerializedName("job_relevance")
    private JobRelevanceRequest jobRelevance;

    public ExperienceRequest() {
    }

    /**
     * Replaces the whole holder, discarding any value or unit written earlier through the
     * convenience setters.
     */
    public void setDurationUnit(ValueUnitRequest durationUnit) {
        this.durationUnit = durationUnit;
    }

    /**
     * Example: on a fresh instance, setDurationValue(3) then setDurationUnit("years") leaves one
     * ValueUnitRequest holding 3 and "years"; the reverse order gives the same result.
     */
    public void setDurationValue(int durationValue) {
        if (getDurationUnit() == null) {
            this.durationUnit = new ValueUnitRequest();
        }
        this.durationUnit.setValue(durationValue);
    }

    /**
     * The three job-relevance setters share one JobRelevanceRequest, so category, role and
     * specialization accumulate in it rather than replacing each other.
     */
    public void setJobCategory(Category jobCategory) {
        if (getJobRelevance() == null) {
            this.jobRelevance = new JobRelevanceRequest();
        }
        jobRelevance.setCategory(jobCategory);
    }

    public void setJobRole(JobRole jobRole) {
        if (getJobRelevance() == null) {
            this.jobRelevance = new JobRelevanceRequest();
        }
        jobRelevance.setRole(jobRole);
    }

    public void setJobSpecialization(Specialization jobSpecialization) {
        if (getJobRelevance() == null) {
            this.jobRelevance = new JobRelevanceRequest();
        }
        jobRelevance.setSpecialization(jobSpecialization);
    }

    /**
     * This String overload sets only the unit inside the holder, while the overload above swaps
     * out the holder itself; a bare null argument is ambiguous between the two and does not
     * compile.
     */
    public void setDurationUnit(String durationUnit) {
        if (getDurationUnit() == null) {
            this.durationUnit = new ValueUnitRequest();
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

    public String getDuration() {
        return duration;
    }

    public ValueUnitRequest getDurationUnit() {
        return durationUnit;
    }

    /**
     * Boxes the primitive flag, so this never returns null; isCurrentJob returns the same value
     * unboxed.
     */
    public Boolean getIsCurrentJob() {
        return isCurrentJob;
    }

    public JobRelevanceRequest getJobRelevance() {
        return jobRelevance;
    }

    public boolean isCurrentJob() {
        return isCurrentJob;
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

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Unboxes into the primitive field, so a null argument throws NullPointerException.
     */
    public void setIsCurrentJob(Boolean isCurrentJob) {
        this.isCurrentJob = isCurrentJob;
    }

    public void setJobRelevance(JobRelevanceRequest jobRelevance) {
        this.jobRelevance = jobRelevance;
    }
}
