package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Asks for the companies with the given ids.
 */
public class CompanyListRequest {
    @SerializedName("company_ids")
    @Expose
    private List<String> companyIdList;

    public void setCompanyIdList(List<String> companyIdList) {
        this.companyIdList = companyIdList;
    }
}
