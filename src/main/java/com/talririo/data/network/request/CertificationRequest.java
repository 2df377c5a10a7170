/*
 * Carries one certification entry as a Gson-mapped object: each field is bound to a snake_case
 * JSON key, and callers fill it through setters and read it back through getters. Fields marked
 * @Expose are the ones Gson keeps when it is built to require that annotation. Under Gson's
 * default settings, any boxed or reference field left null is not written.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class CertificationRequest {

    @SerializedName("certificate_name")
    @Expose
    private String certificateName;

    /**
     * Unlike the other fields this one is public, so code can assign it directly without going
     * through setCourse; Gson maps it the same way either way.
     */
    @SerializedName("course")
    @Expose
    public String course;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("duration")
    @Expose
    private Double duration;

    /**
     * Held as a Date, so its JSON text depends on the date format the Gson instance is configured
     * with, while issueDate and issueYear below are plain strings sent as given.
     */
    @SerializedName("end_date")
    @Expose
    private Date endDate;

    @SerializedName("institute")
    @Expose
    private String institute;

    /**
     * A primitive, so it defaults to false and is always written even when never set; its accessor
     * pair is isDeleted and setDeleted.
     */
    @SerializedName("is_deleted")
    @Expose
    private boolean isDeleted;

    @SerializedName("issue_date")
    @Expose
    private String issueDate;

    @SerializedName("issue_year")
    @Expose
    private String issueYear;

    @SerializedName("issuing_authority")
    @Expose
    private String issuingAuthority;

    public String getCertificateName() {
        return certificateName;
    }

    public String getCourse() {
        return course;
    }

    public String getDescription() {
        return description;
    }

    public Double getDuration() {
        return duration;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getInstitute() {
        return institute;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssueYear() {
        return issueYear;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setInstitute(String institute) {
        this.institute = institute;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setIssueYear(String issueYear) {
        this.issueYear = issueYear;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }

}
