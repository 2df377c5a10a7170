/*
 * Holds a recruiter's company id, designation and name together with billing details and a release
 * object under their JSON keys. Because the class is Serializable, Java serialization of an
 * instance needs BusinessDetails and StaffPeRelease to be Serializable too, or it throws
 * NotSerializableException.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.db.entities.BusinessDetails;

import java.io.Serializable;

public class RecruiterRequest implements Serializable {

    @Expose
    @SerializedName("company_id")
    String companyId;

    @Expose
    @SerializedName("designation")
    String designation;

    @Expose
    @SerializedName(value = "name")
    String name;

    /**
     * The billing details go out as a whole BusinessDetails object under billing_details; there is
     * no getter, so only setBillingDetailModel touches it.
     */
    @Expose
    @SerializedName(value = "billing_details")
    BusinessDetails billingDetailModel;

    @Expose
    @SerializedName(value = "staffpe_release")
    StaffPeRelease staffpeRelease;

    /**
     * Getters cover the three string fields only; the two nested objects can be set but not read
     * back.
     */
    public String getCompanyId() {
        return companyId;
    }

    public String getDesignation() {
        return designation;
    }

    public String getName() {
        return name;
    }

    public void setBillingDetailModel(BusinessDetails billingDetailModel) {
        this.billingDetailModel = billingDetailModel;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStaffpeRelease(StaffPeRelease staffpeRelease) {
        this.staffpeRelease = staffpeRelease;
    }

}
