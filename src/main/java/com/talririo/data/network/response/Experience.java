/*
 * Holds one work experience entry as Gson reads it from JSON: company, designation, two dates doj
 * and dol, a duration string, a current-job flag, a job category with its URL, and an experience
 * id. The class is marked @Deprecated, so the compiler warns wherever it is used. Fields are
 * public and each accessor carries @Keep, so shrinking with R8 or ProGuard leaves the getters and
 * setters in place.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import androidx.annotation.Keep;

@Deprecated
public class Experience {
    @SerializedName("company")
    @Expose
    public String company;

    @SerializedName("designation")
    @Expose
    public String designation;

    /**
     * Gson reads doj and dol as Date using the format its instance is set up with; a missing key
     * leaves null.
     */
    @SerializedName("doj")
    @Expose
    public Date doj;

    @SerializedName("dol")
    @Expose
    public Date dol;

    @SerializedName("duration")
    @Expose
    public String duration;

    /**
     * Boxed Boolean, so an absent is_current_job stays null and getIsCurrentJob returns null;
     * unboxing that value in a condition throws NullPointerException.
     */
    @SerializedName("is_current_job")
    @Expose
    public Boolean isCurrentJob;

    @SerializedName("job_category")
    @Expose
    public String jobCategory;

    @SerializedName("job_category_url")
    @Expose
    public String jobCategoryUrl;

    @SerializedName("work_experience_id")
    @Expose
    public String workExperienceId;

    @Keep
    public String getCompany() {
        return company;
    }

    @Keep
    public void setCompany(String company) {
        this.company = company;
    }

    @Keep
    public String getDesignation() {
        return designation;
    }

    @Keep
    public void setDesignation(String designation) {
        this.designation = designation;
    }

    @Keep
    public Date getDoj() {
        return doj;
    }

    @Keep
    public void setDoj(Date doj) {
        this.doj = doj;
    }

    @Keep
    public Date getDol() {
        return dol;
    }

    @Keep
    public void setDol(Date dol) {
        this.dol = dol;
    }

    @Keep
    public String getDuration() {
        return duration;
    }

    @Keep
    public void setDuration(String duration) {
        this.duration = duration;
    }

    @Keep
    public Boolean getIsCurrentJob() {
        return isCurrentJob;
    }

    @Keep
    public void setIsCurrentJob(Boolean currentJob) {
        isCurrentJob = currentJob;
    }

    @Keep
    public String getJobCategory() {
        return jobCategory;
    }

    @Keep
    public void setJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
    }

    @Keep
    public String getJobCategoryUrl() {
        return jobCategoryUrl;
    }

    @Keep
    public void setJobCategoryUrl(String jobCategoryUrl) {
        this.jobCategoryUrl = jobCategoryUrl;
    }

    @Keep
    public String getWorkExperienceId() {
        return workExperienceId;
    }

    @Keep
    public void setWorkExperienceId(String workExperienceId) {
        this.workExperienceId = workExperienceId;
    }
}
