/*
 * Wraps a package listing reply, with Gson filling the SlaPackageItem list from package_data and
 * the available credit count from available_credit; either stays null when its key is absent.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SlaPackageResponse {
    @Expose
    @SerializedName("package_data")
    private List<SlaPackageItem> slaPackageItems;

    /**
     * Integer rather than int, so a missing value remains null instead of reading as 0.
     */
    @Expose
    @SerializedName("available_credit")
    private Integer availableCredit;

    public SlaPackageResponse() {
    }

    public Integer getAvailableCredit() {
        return availableCredit;
    }

    public List<SlaPackageItem> getSlaPackageItems() {
        return slaPackageItems;
    }

    public void setAvailableCredit(Integer availableCredit) {
        this.availableCredit = availableCredit;
    }

    public void setSlaPackageItems(List<SlaPackageItem> slaPackageItems) {
        this.slaPackageItems = slaPackageItems;
    }

}
