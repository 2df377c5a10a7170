package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import annotations.Accessor;
import annotations.FieldAlias;

@Deprecated
public class Experience {
    @FieldAlias("company")
    @SerializedName("company")
    @Expose
    public String company;

    @FieldAlias("designation")
    @SerializedName("designation")
    @Expose
    public String designation;

    /**
     * Both Date fields stay null when absent from the JSON.
     */
    @FieldAlias("doj")
    @SerializedName("doj")
    @Expose
    public Date doj;

    @FieldAlias("dol")
    @SerializedName("dol")
    @Expose
    public Date dol;

    /**
     * duration is taken as given and is not computed from the two dates here.
     */
    @FieldAlias("duration")
    @SerializedName("duration")
    @Expose
    public String duration;

    /**
     * Boolean rather than boolean, so getIsCurrentJob can return null. Unboxing that into a
     * boolean throws NullPointerException.
     */
    @FieldAlias("is_current_job")
    @SerializedName("is_current_job")
    @Expose
    public Boolean isCurrentJob;

    @FieldAlias("job_category")
    @SerializedName("job_category")
    @Expose
    public String jobCategory;

    @FieldAlias("job_category_url")
    @SerializedName("job_category_url")
    @Expose
    public String jobCategoryUrl;

    @FieldAlias("work_experience_id")
    @SerializedName("work_experience_id")
    @Expose
    public String workExperienceId;

    @Accessor
    public String getCompany() {
        return company;
    }

    @Accessor
    public void setCompany(String company) {
        this.company = company;
    }

    @Accessor
    public String getDesignation() {
        return designation;
    }

    @Accessor
    public void setDesignation(String designation) {
        this.designation = designation;
    }

    @Accessor
    public Date getDoj() {
        return doj;
    }

    @Accessor
    public void setDoj(Date doj) {
        this.doj = doj;
    }

    @Accessor
    public Date getDol() {
        return dol;
    }

    @Accessor
    public void setDol(Date dol) {
        this.dol = dol;
    }

    @Accessor
    public String getDuration() {
        return duration;
    }

    @Accessor
    public void setDuration(String duration) {
        this.duration = duration;
    }

    @Accessor
    public Boolean getIsCurrentJob() {
        return isCurrentJob;
    }

    @Accessor
    public void setIsCurrentJob(Boolean currentJob) {
        isCurrentJob = currentJob;
    }

    @Accessor
    public String getJobCategory() {
        return jobCategory;
    }

    @Accessor
    public void setJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
    }

    @Accessor
    public String getJobCategoryUrl() {
        return jobCategoryUrl;
    }

    @Accessor
    public void setJobCategoryUrl(String jobCategoryUrl) {
        this.jobCategoryUrl = jobCategoryUrl;
    }

    @Accessor
    public String getWorkExperienceId() {
        return workExperienceId;
    }

    @Accessor
    public void setWorkExperienceId(String workExperienceId) {
        this.workExperienceId = workExperienceId;
    }
}
