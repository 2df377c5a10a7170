/*
 * Carries a candidate's application to a job as a Gson-mapped request, with search analytics,
 * acquisition data and a request type. It is built either through the all-argument constructor or
 * through the nested Builder. The Builder collects every value as a string and converts only the
 * index to an Integer in build(). count and matchingScore stay strings in the JSON.
 */
package com.talririo.data.network.request;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JobApplicationRequest implements Serializable {

  /**
   * The same two request-type strings as the constants in EmployerActionRequest.
   */
  public static final String REQUEST_TYPE_CALL = "PHONE_NUMBER_REQUEST";
  public static final String REQUEST_TYPE_WHATS_APP = "WHATS_APP_NUMBER_REQUEST";

  @Expose
  @SerializedName(value = "job_id")
  private String jobId;

  @Expose
  @SerializedName(value = "candidate_id")
  private String candidateId;

  /**
   * The field and its accessors are spelled seachType; the Builder's setSearchType feeds the same
   * field, and the JSON key is search_type.
   */
  @Expose
  @SerializedName(value = "search_type")
  private String seachType;

  @Expose
  @SerializedName(value = "index")
  private Integer index;

  @Expose
  @SerializedName(value = "count")
  private String count;

  @Expose
  @SerializedName(value = "matching_score")
  private String matchingScore;

  @Expose
  @SerializedName("acquisition")
  private AcquisitionRequest acquisition;

  @Expose
  @SerializedName("application_request_type")
  private String requestType;

  /**
   * Assigns every argument directly with no checks; null is allowed for each, and Gson's default
   * output then leaves that key out.
   */
  public JobApplicationRequest(String jobId, String candidateId, String seachType, Integer index, String count, String matchingScore, AcquisitionRequest acquisition, String requestType) {
    this.jobId = jobId;
    this.candidateId = candidateId;
    this.seachType = seachType;
    this.index = index;
    this.count = count;
    this.matchingScore = matchingScore;
    this.acquisition = acquisition;
    this.requestType = requestType;
  }

  public AcquisitionRequest getAcquisition() {
    return acquisition;
  }

  public String getCandidateId() {
    return candidateId;
  }

  public String getCount() {
    return count;
  }

  public Integer getIndex() {
    return index;
  }

  public String getJobId() {
    return jobId;
  }

  public String getMatchingScore() {
    return matchingScore;
  }

  public String getRequestType() {
    return requestType;
  }

  public String getSeachType() {
    return seachType;
  }

  public void setAcquisition(AcquisitionRequest acquisition) {
    this.acquisition = acquisition;
  }

  public void setCandidateId(String candidateId) {
    this.candidateId = candidateId;
  }

  public void setCount(String count) {
    this.count = count;
  }

  public void setIndex(Integer index) {
    this.index = index;
  }

  public void setJobId(String jobId) {
    this.jobId = jobId;
  }

  public void setMatchingScore(String matchingScore) {
    this.matchingScore = matchingScore;
  }

  public void setRequestType(String requestType) {
    this.requestType = requestType;
  }

  public void setSeachType(String seachType) {
    this.seachType = seachType;
  }

  /**
   * Prints only jobId and candidateId.
   */
  @Override
  public String toString() {
    return "JobApplicationRequest{" +
            "jobId='" + jobId + '\'' +
            ", candidateId='" + candidateId + '\'' +
            '}';
  }

  /**
   * Fluent builder whose setters each return this so calls chain; build() can be called at any
   * point, and unset values are passed on as null.
   */
  public static class Builder {

    private String jobId;
    private String candidateId;
    private String searchType;
    /**
     * Kept as a String and parsed only in build().
     */
    private String index;
    private String count;
    private String matchingScore;
    private AcquisitionRequest acquisition;
    private String requestType;

    public Builder() {
    }

    public JobApplicationRequest build() {
      // TextUtils.isEmpty treats null and "" as empty and gives a null index; anything else goes
      // to Integer.parseInt. Example: "7" becomes 7, while " " or "7a" makes build() throw
      // NumberFormatException.
      return new JobApplicationRequest(jobId, candidateId, searchType, TextUtils.isEmpty(index) ? null : Integer.parseInt(index), count,
              matchingScore, acquisition, requestType);
    }

    public Builder setAcquisition(AcquisitionRequest acquisition) {
      this.acquisition = acquisition;
      return this;
    }

    public Builder setCandidateId(String candidateId) {
      this.candidateId = candidateId;
      return this;
    }

    public Builder setCount(String count) {
      this.count = count;
      return this;
    }

    public Builder setIndex(String index) {
      this.index = index;
      return this;
    }

    public Builder setJobId(String jobId) {
      this.jobId = jobId;
      return this;
    }

    public Builder setMatchingScore(String matchingScore) {
      this.matchingScore = matchingScore;
      return this;
    }

    public Builder setRequestType(String requestType) {
      this.requestType = requestType;
      return this;
    }

    public Builder setSearchType(String searchType) {
      this.searchType = searchType;
      return this;
    }
  }
}
