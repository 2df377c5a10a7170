/*
 * Groups feature cards into three lists read from the JSON keys "employee", "employer" and
 * "staff", plus an add_to_top flag. The list getters never return null, because an unset list
 * yields a new empty ArrayList.
 */
package com.talririo.data.models;

import com.google.gson.annotations.SerializedName;
import com.talririo.data.network.response.FeatureCardResponse;

import java.util.ArrayList;
import java.util.List;

public class FeatureCardRC {
    @SerializedName("employee")
    private List<FeatureCardResponse> employeeCards;

    @SerializedName("employer")
    private List<FeatureCardResponse> employerCards;

    @SerializedName("staff")
    private List<FeatureCardResponse> staffCards;

    @SerializedName("add_to_top")
    private boolean addToTop;


    /**
     * The fallback list is created fresh on each call and is not stored, so items added to it are
     * lost. Only a non-null stored list keeps additions.
     */
    public List<FeatureCardResponse> getEmployeeCards() {
        return employeeCards == null ? new ArrayList<>() : employeeCards;
    }

    public List<FeatureCardResponse> getEmployerCards() {
        return employerCards == null ? new ArrayList<>() : employerCards;
    }

    public List<FeatureCardResponse> getStaffCards() {
        return staffCards == null ? new ArrayList<>() : staffCards;
    }

    public boolean isAddToTop() {
        return addToTop;
    }


    public void setAddToTop(boolean addToTop) {
        this.addToTop = addToTop;
    }

    /**
     * Passing null makes the getter fall back to a new empty list again.
     */
    public void setEmployeeCards(List<FeatureCardResponse> employeeCards) {
        this.employeeCards = employeeCards;
    }

    public void setEmployerCards(List<FeatureCardResponse> employerCards) {
        this.employerCards = employerCards;
    }

    public void setStaffCards(List<FeatureCardResponse> staffCards) {
        this.staffCards = staffCards;
    }
}
