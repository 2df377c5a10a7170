/*
 * Holds one certification parsed from JSON and serves as an AchievementParcelSource.
 * getCertificateParceler copies the id, name, issue year and issuing authority into a
 * CertificateModel. Description, duration, end date and skillCertificationId are left out of that
 * model.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.callbacks.AchievementParcelSource;

import parcel.CertificateModel;

import java.util.Date;

public class Certification implements AchievementParcelSource {
    @Expose
    @SerializedName("id")
    public String certificationId;
    @Expose
    @SerializedName("certificate_name")
    private String certificateName;
    /**
     * A separate identifier from certificationId, which comes from the id key.
     */
    @Expose
    @SerializedName("skill_certification_id")
    public String skillCertificationId;
    @Expose
    @SerializedName("duration")
    public String duration;
    @Expose
    @SerializedName("description")
    public String description;
    /**
     * Starts from a preset string. Gson keeps it when the issue_year key is absent, because the
     * implicit no-argument constructor runs this initializer before fields are read.
     */
    @Expose
    @SerializedName("issue_year")
    private String issueYear = "2019";
    @Expose
    @SerializedName("issuing_authority")
    public String issuingAuthority;
    @Expose
    @SerializedName("end_date")
    public Date endDate;
    /**
     * Reads through the getters, so a missing issue_year gives the preset value in the model
     * rather than null.
     */
    public CertificateModel getCertificateParceler() {
        CertificateModel certificateModel = new CertificateModel();
        certificateModel.setId(getCertificationId());
        certificateModel.setName(getCertificateName());
        certificateModel.setIssueYear(getIssueYear());
        certificateModel.setIssuingAuthority(getIssuingAuthority());
        return certificateModel;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public String getCertificationId() {
        return certificationId;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getIssueYear() {
        return issueYear;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public void setCertificationId(String certificationId) {
        this.certificationId = certificationId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setIssueYear(String issueYear) {
        this.issueYear = issueYear;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }
}
