/*
 * Describes one hiring reward claim for a job application and candidate, with proof attached as a
 * DocumentRequest. These claims are collected into the list held by HiringRewardClaimBaseRequest.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HiringRewardClaimRequest {

    @Expose
    @SerializedName("job_application_id")
    private String jobApplicationId;

    /**
     * Defaults to "HIRING_CLAIM" on each new instance, so setClaimType is needed only for a
     * different claim type.
     */
    @Expose
    @SerializedName("claim_type")
    private String claimType = "HIRING_CLAIM";

    @Expose
    @SerializedName("candidate_id")
    private String candidateId;

    /**
     * The field name differs from its JSON key: the proof object is written under document_links.
     */
    @Expose
    @SerializedName("document_links")
    private DocumentRequest hiringProof;

    public HiringRewardClaimRequest() {
    }

    public String getCandidateId() {
        return candidateId;
    }

    public String getClaimType() {
        return claimType;
    }

    public DocumentRequest getHiringProof() {
        return hiringProof;
    }

    public String getJobApplicationId() {
        return jobApplicationId;
    }

    public void setCandidateId(String candidateId) {
        this.candidateId = candidateId;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public void setHiringProof(DocumentRequest hiringProof) {
        this.hiringProof = hiringProof;
    }

    public void setJobApplicationId(String jobApplicationId) {
        this.jobApplicationId = jobApplicationId;
    }
}
