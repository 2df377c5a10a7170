/*
 * Holds a custom plan record that Gson reads from JSON, mapping the keys hiring_budget, _id and
 * number_of_openings onto budget, id and openings.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomPlanResponse {

    /**
     * Boxed Integer, so a missing or null hiring_budget stays null rather than becoming 0; callers
     * that unbox it must check for null first.
     */
    @SerializedName("hiring_budget")
    @Expose
    private Integer budget;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("number_of_openings")
    @Expose
    private String openings;

    public Integer getBudget() {
        return budget;
    }

    public String getId() {
        return id;
    }

    public String getOpenings() {
        return openings;
    }

    public void setBudget(Integer budget) {
        this.budget = budget;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOpenings(String openings) {
        this.openings = openings;
    }
}
