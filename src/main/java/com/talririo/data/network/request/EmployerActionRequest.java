/*
 * Carries one employer action on a candidate as a Gson-mapped request body, with each field bound
 * to a snake_case JSON key through @Expose and @SerializedName. Callers fill it through the
 * setters after the no-arg constructor, and every field except source starts out null or 0. The
 * class defines two action strings and two request-type strings as constants, but the setters
 * accept any string. It implements Serializable, so Java serialization of an instance also needs
 * the AcquisitionRequest it holds to be serializable.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmployerActionRequest implements Serializable {

  /**
   * The two action strings defined here; setActions accepts any string, so nothing limits actions
   * to these values.
   */
  public static final String ACTION_EMPLOYER_CALL_CANDIDATE = "employer_call_candidate";
  public static final String ACTION_EMPLOYER_CHAT_CANDIDATE = "employer_chat_candidate";
  /**
   * Request-type strings for application_request_type; the same two values also appear as
   * constants in JobApplicationRequest.
   */
  public static final String REQUEST_TYPE_WHATS_APP = "WHATS_APP_NUMBER_REQUEST";
  public static final String REQUEST_TYPE_CALL = "PHONE_NUMBER_REQUEST";

  @Expose
  @SerializedName(value = "actions")
  private String actions;

  @Expose
  @SerializedName(value = "candidate_id")
  private String candidateId;

  @Expose
  @SerializedName(value = "sla_id")
  private String slaId;

  @Expose
  @SerializedName(value = "job_id")
  private String jobId;

  @Expose
  @SerializedName(value = "acquisition")
  private AcquisitionRequest acquisition;

  /**
   * The three analytics counters are primitive ints, so they default to 0 and are always written
   * to JSON even when never set, and a 0 cannot be told apart from an unset value.
   */
  @Expose
  @SerializedName(value = "count")
  private int analyticsCount;

  @Expose
  @SerializedName(value = "index")
  private int analyticsIndex;

  @Expose
  @SerializedName(value = "matching_score")
  private int analyticsMatchingScore;

  @Expose
  @SerializedName(value = "search_type")
  private String analyticsSearchType;

  @Expose
  @SerializedName(value = "job_application_id")
  private String jobApplicationId;

  @Expose
  @SerializedName(value = "application_request_type")
  private String requestType;

  /**
   * Defaults to "ANDROID" on every new instance; setSource can overwrite it, including with null.
   */
  @Expose
  @SerializedName("source")
  private String source = "ANDROID";

  public EmployerActionRequest() {
  }

  public AcquisitionRequest getAcquisition() {
    return acquisition;
  }

  public String getActions() {
    return actions;
  }

  public int getAnalyticsCount() {
    return analyticsCount;
  }

  public int getAnalyticsIndex() {
    return analyticsIndex;
  }

  public int getAnalyticsMatchingScore() {
    return analyticsMatchingScore;
  }

  public String getAnalyticsSearchType() {
    return analyticsSearchType;
  }

  public String getCandidateId() {
    return candidateId;
  }

  /**
   * Alias of getCandidateId: it returns the candidate id, not a separate request id.
   */
  public String getId() {
    return candidateId;
  }

  public String getJobApplicationId() {
    return jobApplicationId;
  }

  public String getJobId() {
    return jobId;
  }

  public String getRequestType() {
    return requestType;
  }

  public String getSlaId() {
    return slaId;
  }

  public String getSource() {
    return source;
  }

  public void setAcquisition(AcquisitionRequest acquisition) {
    this.acquisition = acquisition;
  }

  public void setActions(String actions) {
    this.actions = actions;
  }

  public void setAnalyticsCount(int analyticsCount) {
    this.analyticsCount = analyticsCount;
  }

  public void setAnalyticsIndex(int analyticsIndex) {
    this.analyticsIndex = analyticsIndex;
  }

  public void setAnalyticsMatchingScore(int analyticsMatchingScore) {
    this.analyticsMatchingScore = analyticsMatchingScore;
  }

  public void setAnalyticsSearchType(String analyticsSearchType) {
    this.analyticsSearchType = analyticsSearchType;
  }

  public void setCandidateId(String candidateId) {
    this.candidateId = candidateId;
  }

  public void setJobApplicationId(String jobApplicationId) {
    this.jobApplicationId = jobApplicationId;
  }

  public void setJobId(String jobId) {
    this.jobId = jobId;
  }

  public void setRequestType(String requestType) {
    this.requestType = requestType;
  }

  public void setSlaId(String slaId) {
    this.slaId = slaId;
  }

  public void setSource(String source) {
    this.source = source;
  }

  /**
   * Prints only actions, candidateId, slaId and jobId; the analytics, acquisition, application,
   * request type and source fields are left out.
   */
  @Override
  public String toString() {
    return "EmployerActionRequest{" +
        "actions='" + actions + '\'' +
        ", candidateId='" + candidateId + '\'' +
        ", slaId='" + slaId + '\'' +
        ", jobId='" + jobId + '\'' +
        '}';
  }
}
