/*
 * Holds one candidate's job-application entry as Gson fills it from JSON, plus one local flag that
 * no JSON key in this class sets. Every annotated field maps one JSON key to one String. The
 * accessors only read and write fields and do no checks. The flag and the two document-related
 * values are left out of toString.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClaimRewardsCandidateResponse {

    /**
     * Filled from "job_application_id", so getId returns the application's id; the candidate's own
     * id comes from "candidate_id" in candidateId.
     */
    @SerializedName("job_application_id")
    @Expose
    String id;
    @SerializedName("candidate_name")
    @Expose
    String name;
    @SerializedName("candidate_id")
    @Expose
    String candidateId;
    @SerializedName("candidate_profile_pic_url")
    @Expose
    String profilePicUrl;
    @SerializedName("application_state")
    @Expose
    String applicationState;
    /**
     * The "status" key is read into candidateStatus, a separate value from applicationState.
     */
    @SerializedName("status")
    @Expose
    String candidateStatus;
    @SerializedName("document_url")
    @Expose
    String docUrl;
    private boolean isDocUploaded;

    public String getApplicationState() {
        return applicationState;
    }

    public String getCandidateId() {
        return candidateId;
    }

    public String getCandidateStatus() {
        return candidateStatus;
    }

    public String getDocUrl() {
        return docUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public boolean isDocUploaded() {
        return isDocUploaded;
    }

    public void setApplicationState(String applicationState) {
        this.applicationState = applicationState;
    }

    public void setCandidateId(String candidateId) {
        this.candidateId = candidateId;
    }

    public void setCandidateStatus(String candidateStatus) {
        this.candidateStatus = candidateStatus;
    }

    public void setDocUploaded(boolean docUploaded) {
        isDocUploaded = docUploaded;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    @Override
    public String toString() {
        // Prints only id, name, candidateId, profilePicUrl and applicationState; candidateStatus,
        // docUrl and isDocUploaded are left out.
        return "ClaimRewardsCandidateResponse{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", candidateId='" + candidateId + '\'' +
                ", profilePicUrl='" + profilePicUrl + '\'' +
                ", applicationState='" + applicationState + '\'' +
                '}';
    }
}
