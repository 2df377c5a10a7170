/*
 * Holds one review: five numeric ratings (culture and management, interview, job security and
 * advancement, pay and benefits, work-life balance) plus an assessment type and an interview type.
 * It implements AchievementParcelSource and Serializable, so the same object can be passed
 * wherever either type is expected. The ratings are primitive doubles, so an unset rating is 0.0
 * and is sent as 0.0 rather than left out. That means a missing rating can't be told apart from a
 * zero one.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.callbacks.AchievementParcelSource;

public class MetaReview implements AchievementParcelSource, Serializable {

    /**
     * The JSON key is spelled "assesment_type" while the field and accessors use assessmentType;
     * keep the key exactly as written when renaming the field.
     */
    @Expose
    @SerializedName("assesment_type")
    private String assessmentType;
    @Expose
    @SerializedName("culture_and_management")
    private double cultureAndManagement;
    @Expose
    @SerializedName("interview")
    private double interview;
    @Expose
    @SerializedName("interview_type")
    private String interviewType;
    @Expose
    @SerializedName("jobs_security_and_advancements")
    private double jobsSecurityAndAdvancements;
    @Expose
    @SerializedName("pay_and_benefits")
    private double payAndBenefits;
    @Expose
    @SerializedName("work_life_balance")
    private double workLifeBalance;

    public String getAssessmentType() {
        return assessmentType;
    }

    public double getCultureAndManagement() {
        return cultureAndManagement;
    }

    public double getInterview() {
        return interview;
    }

    public String getInterviewType() {
        return interviewType;
    }

    public double getJobsSecurityAndAdvancements() {
        return jobsSecurityAndAdvancements;
    }

    public double getPayAndBenefits() {
        return payAndBenefits;
    }

    public double getWorkLifeBalance() {
        return workLifeBalance;
    }

    public void setAssessmentType(String assessmentType) {
        this.assessmentType = assessmentType;
    }

    public void setCultureAndManagement(double cultureAndManagement) {
        this.cultureAndManagement = cultureAndManagement;
    }

    public void setInterview(double interview) {
        this.interview = interview;
    }

    public void setInterviewType(String interviewType) {
        this.interviewType = interviewType;
    }

    public void setJobsSecurityAndAdvancements(double jobsSecurityAndAdvancements) {
        this.jobsSecurityAndAdvancements = jobsSecurityAndAdvancements;
    }

    public void setPayAndBenefits(double payAndBenefits) {
        this.payAndBenefits = payAndBenefits;
    }

    public void setWorkLifeBalance(double workLifeBalance) {
        this.workLifeBalance = workLifeBalance;
    }
}
