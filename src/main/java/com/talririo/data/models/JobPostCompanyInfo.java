package com.talririo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The company a job is posted for, and whether the poster hires for a third party.
 */
public class JobPostCompanyInfo {
    @SerializedName("company_id")
    @Expose
    private String companyID;
    @SerializedName("is_third_party_user")
    @Expose
    private boolean thirdPartyUser;

    public String getCompanyID() {
        return companyID;
    }

    public boolean isThirdPartyUser() {
        return thirdPartyUser;
    }
}
