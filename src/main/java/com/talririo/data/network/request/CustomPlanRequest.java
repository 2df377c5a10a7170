/*
 * Carries a hiring budget and a number of openings, the first as an Integer and the second as a
 * string under "number_of_openings".
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomPlanRequest {

    @SerializedName("hiring_budget")
    @Expose
    private Integer hiringBudget;

    @SerializedName("number_of_openings")
    @Expose
    private String openings;

    public CustomPlanRequest() {
    }

    /**
     * Fills both fields at once; the empty constructor above leaves them null for Gson or for
     * later setters.
     */
    public CustomPlanRequest(Integer hiringBudget, String openings) {
        this.hiringBudget = hiringBudget;
        this.openings = openings;
    }

    public Integer getHiringBudget() {
        return hiringBudget;
    }

    public String getOpenings() {
        return openings;
    }

    public void setHiringBudget(Integer hiringBudget) {
        this.hiringBudget = hiringBudget;
    }

    public void setOpenings(String openings) {
        this.openings = openings;
    }

}
