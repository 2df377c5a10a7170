/*
 * Gson model for one work-experience record with its job details, its owner and bookkeeping keys,
 * each field exposed and mapped from a snake_case or underscore-prefixed key. Nothing is computed:
 * getters and setters only move values in and out. All fields are boxed types, strings or Dates,
 * so any key missing from the response reads back as null.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class LastExperience {
    /**
     * This is a boxed Boolean, so a response without is_current_job yields null, not false, and
     * callers that unbox it must check first.
     */
    @SerializedName("is_current_job")
    @Expose
    private Boolean isCurrentJob;
    /**
     * durationUnit is a free string; no code here turns it into a number or checks it against doj
     * and dol.
     */
    @SerializedName("duration_unit")
    @Expose
    private String durationUnit;
    /**
     * dol and doj are declared as Date, so Gson parses them with the date format its instance is
     * configured with. created_at and updated_at below stay as unparsed strings.
     */
    @SerializedName("dol")
    @Expose
    private Date dol;
    @SerializedName("doj")
    @Expose
    private Date doj;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("company")
    @Expose
    private String company;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("profile_pic_url")
    @Expose
    private String profilePicUrl;
    @SerializedName("job_category")
    @Expose
    private String jobCategory;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    /**
     * The _id and __v keys map to id and v; v is the only numeric field in the record.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("__v")
    @Expose
    private Integer v;

    public String getCompany() {
        return company;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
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

    public String getDurationUnit() {
        return durationUnit;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsCurrentJob() {
        return isCurrentJob;
    }

    public String getJobCategory() {
        return jobCategory;
    }

    public String getName() {
        return name;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getV() {
        return v;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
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

    public void setDurationUnit(String durationUnit) {
        this.durationUnit = durationUnit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCurrentJob(Boolean isCurrentJob) {
        this.isCurrentJob = isCurrentJob;
    }

    public void setJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setV(Integer v) {
        this.v = v;
    }
}
