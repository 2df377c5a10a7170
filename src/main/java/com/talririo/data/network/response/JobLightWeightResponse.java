/*
 * A Serializable, trimmed copy of a job that keeps only its chat header group id, title, id,
 * category, city and verification state. It is either parsed from JSON by Gson or built from a
 * full JobDetailsResponse through the copying constructor. Two extra fields, mSelectedAction and
 * subAction, carry no serialization annotations and are filled through their setters.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JobLightWeightResponse implements Serializable {

    public JobLightWeightResponse() {
    }

    public void setCategory(Category category){
        this.category = category;
    }

    /**
     * Copies fields out of the full response. The category is dereferenced without a check, so the
     * source must have one. City falls back to the address's state when the city is null, and
     * stays null when there is no address. jobState takes the verification state.
     */
    public JobLightWeightResponse(JobDetailsResponse jobDetailsResponse) {
        this.chatHeaderGroupId = jobDetailsResponse.getChatHeaderGroupId();
        this.title = jobDetailsResponse.getJobTitle();
        this.jobId = jobDetailsResponse.getJobId();
        this.category = new Category(jobDetailsResponse.getCategory().getKey(), jobDetailsResponse.getCategory().getValue());
        if (jobDetailsResponse.getAddress() != null) {
            this.city = jobDetailsResponse.getAddress().getCity() != null ? jobDetailsResponse.getAddress().getCity() : jobDetailsResponse.getAddress().getState();
        }
        this.jobState = jobDetailsResponse.getVerificationState();
    }


    @SerializedName("header_group_id")
    @Expose
    String chatHeaderGroupId;

    @SerializedName("title")
    @Expose
    String title;

    @SerializedName("job_id")
    @Expose
    String jobId;

    @SerializedName("category")
    @Expose
    Category category;

    @SerializedName("city")
    @Expose
    String city;

    @SerializedName("state")
    @Expose
    String jobState;

    private String mSelectedAction;
    private String subAction;

    /**
     * Copies the key and value into a new Category, so later changes to the passed object do not
     * reach this one.
     */
    public void setCategory(GenericKeyValueResponse category) {
        Category copy= new Category();
        copy.setKey(category.getKey());
        copy.setValue(category.getValue());
        this.category =copy;
    }

    public Category getCategory() {
        return category;
    }

    public String getChatHeaderGroupId() {
        return chatHeaderGroupId;
    }

    public String getCity() {
        return city;
    }

    public String getJobId() {
        return jobId;
    }

    public String getJobState() {
        return jobState;
    }

    public String getSubAction() {
        return subAction;
    }

    public String getTitle() {
        return title;
    }

    public String getmSelectedAction() {
        return mSelectedAction;
    }

    public void setChatHeaderGroupId(String chatHeaderGroupId) {
        this.chatHeaderGroupId = chatHeaderGroupId;
    }

    public void setCity(String city) {
        this.city = city;
    }


    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setJobState(String jobState) {
        this.jobState = jobState;
    }

    public void setSubAction(String subAction) {
        this.subAction = subAction;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setmSelectedAction(String mSelectedAction) {
        this.mSelectedAction = mSelectedAction;
    }

    /**
     * Leaves out category and subAction.
     */
    @Override
    public String toString() {
        return "JobLightWeightResponse{" +
                "chatHeaderGroupId='" + chatHeaderGroupId + '\'' +
                ", title='" + title + '\'' +
                ", jobId='" + jobId + '\'' +
                ", city='" + city + '\'' +
                ", jobState='" + jobState + '\'' +
                ", mSelectedAction='" + mSelectedAction + '\'' +
                '}';
    }
}
