/*
 * Holds the reviewer's job details that a review request nests under reviewer_job_details: role,
 * address, job type, a working flag and a start and end date, each bound to a JSON key by its
 * annotation. The class also implements Serializable, so the object graph, including the address,
 * can go through Java serialization when AddressRequest is serializable too.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import app.callbacks.AchievementParcelSource;

public class ReviewerDetails implements AchievementParcelSource, Serializable {

    @SerializedName("role")
    @Expose
    private String role;

    @SerializedName("address")
    @Expose
    private AddressRequest addressRequest;

    /**
     * These are java.util.Date values, so the JSON text written for start and end depends on how
     * the Gson instance formats dates.
     */
    @SerializedName("start")
    @Expose
    private java.util.Date startDate;

    @SerializedName("end")
    @Expose
    private java.util.Date endDate;

    @SerializedName("job_type")
    @Expose
    private String jobType;

    /**
     * A primitive, so it defaults to false and is always present in the output, unlike the
     * nullable references above.
     */
    @SerializedName("is_working")
    @Expose
    private boolean isWorking;


    public ReviewerDetails() {
    }


    public AddressRequest getAddressRequest() {
        return addressRequest;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getJobType() {
        return jobType;
    }

    public String getRole() {
        return role;
    }

    public Date getStartDate() {
        return startDate;
    }

    public boolean isWorking() {
        return isWorking;
    }

    public void setAddressRequest(AddressRequest addressRequest) {
        this.addressRequest = addressRequest;
    }

    public void setEndDate(java.util.Date endDate) {
        this.endDate = endDate;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setStartDate(java.util.Date startDate) {
        this.startDate = startDate;
    }

    public void setWorking(boolean working) {
        isWorking = working;
    }


}
