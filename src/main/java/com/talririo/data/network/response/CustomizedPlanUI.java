/*
 * Carries plan settings that Gson reads from JSON through the SerializedName keys: a starting
 * value, a step, a minimum and maximum budget, a list of opening labels and a show flag. All four
 * numbers are boxed Integer, so an absent key leaves null, while show falls back to false.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CustomizedPlanUI {

    /**
     * None of the four numbers is range-checked here, so a caller stepping from initialProgress by
     * incrementBy must keep the result within minBudget and maxBudget itself.
     */
    @SerializedName("initial_progress")
    private Integer initialProgress;

    @SerializedName("increment_by")
    private Integer incrementBy;

    @SerializedName("min_budget")
    private Integer minBudget;

    @SerializedName("max_budget")
    private Integer maxBudget;

    /**
     * Holds the strings of the JSON array in their order; a missing key leaves the list null, not
     * empty.
     */
    @SerializedName("openings")
    private ArrayList<String> openings;

    @SerializedName("show")
    private boolean show;

    public Integer getIncrementBy() {
        return incrementBy;
    }

    public Integer getInitialProgress() {
        return initialProgress;
    }

    public Integer getMaxBudget() {
        return maxBudget;
    }

    public Integer getMinBudget() {
        return minBudget;
    }

    public ArrayList<String> getOpenings() {
        return openings;
    }

    public boolean isShow() {
        return show;
    }

    public void setIncrementBy(Integer incrementBy) {
        this.incrementBy = incrementBy;
    }

    public void setInitialProgress(Integer initialProgress) {
        this.initialProgress = initialProgress;
    }

    public void setMaxBudget(Integer maxBudget) {
        this.maxBudget = maxBudget;
    }

    public void setMinBudget(Integer minBudget) {
        this.minBudget = minBudget;
    }

    public void setOpenings(ArrayList<String> openings) {
        this.openings = openings;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
