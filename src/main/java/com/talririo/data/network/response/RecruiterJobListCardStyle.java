/*
 * Gson-mapped styling for a recruiter's job list card, with one instance per job state. The static
 * getStateMapping turns the array the server sends into a lookup keyed by that state, so a card
 * can find its colours, stat styles and visibility flags from the job's state string. Colours are
 * held as raw strings and are not parsed or checked here.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecruiterJobListCardStyle {
    /**
     * Key used by getStateMapping; the fields are package-private, so classes in this package can
     * read and change them without the setters.
     */
    @SerializedName("state")
    @Expose
    String state;
    @SerializedName("text_color_primary")
    @Expose
    String primaryTextColor;
    @SerializedName("text_color_secondary")
    @Expose
    String secondaryTextColor;
    /**
     * Primitive, so a missing key leaves 0; the same goes for showAdditionalJobInfo, which becomes
     * false.
     */
    @SerializedName("max_visible_stats")
    @Expose
    int maxVisibleStats;
    @SerializedName("job_info_background_color")
    @Expose
    String jobInfoBackgroundColor;
    @SerializedName("show_additional_job_info")
    @Expose
    boolean showAdditionalJobInfo;
    @SerializedName("stats_style")
    @Expose
    List<SimpleStyleResponse> statsStyleList;
    @SerializedName("state_text_color")
    @Expose
    String stateTextColor;
    @SerializedName("state_background_color")
    @Expose
    String stateBackgroundColor;

    /**
     * Builds the map with one put per element in array order, so if two styles share a state the
     * later one wins. For the states "open", "closed", "open", the map holds two entries and
     * "open" points at the third element. An empty array gives an empty map, a null state is
     * stored under a null key, and a null array or null element throws a NullPointerException.
     */
    public static Map<String, RecruiterJobListCardStyle> getStateMapping(RecruiterJobListCardStyle[] recruiterJobListCardStyles) {
        Map<String, RecruiterJobListCardStyle> stylesByState = new HashMap<>();
        for (RecruiterJobListCardStyle recruiterJobListCardStyle : recruiterJobListCardStyles) {
            stylesByState.put(recruiterJobListCardStyle.getState(), recruiterJobListCardStyle);
        }
        return stylesByState;
    }

    public String getJobInfoBackgroundColor() {
        return jobInfoBackgroundColor;
    }

    public int getMaxVisibleStats() {
        return maxVisibleStats;
    }

    public String getPrimaryTextColor() {
        return primaryTextColor;
    }

    public String getSecondaryTextColor() {
        return secondaryTextColor;
    }

    public String getState() {
        return state;
    }

    public String getStateBackgroundColor() {
        return stateBackgroundColor;
    }

    public String getStateTextColor() {
        return stateTextColor;
    }

    public List<SimpleStyleResponse> getStatsStyleList() {
        return statsStyleList;
    }

    public boolean isShowAdditionalJobInfo() {
        return showAdditionalJobInfo;
    }

    public void setJobInfoBackgroundColor(String jobInfoBackgroundColor) {
        this.jobInfoBackgroundColor = jobInfoBackgroundColor;
    }

    public void setMaxVisibleStats(int maxVisibleStats) {
        this.maxVisibleStats = maxVisibleStats;
    }

    public void setPrimaryTextColor(String primaryTextColor) {
        this.primaryTextColor = primaryTextColor;
    }

    public void setSecondaryTextColor(String secondaryTextColor) {
        this.secondaryTextColor = secondaryTextColor;
    }

    public void setShowAdditionalJobInfo(boolean showAdditionalJobInfo) {
        this.showAdditionalJobInfo = showAdditionalJobInfo;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateBackgroundColor(String stateBackgroundColor) {
        this.stateBackgroundColor = stateBackgroundColor;
    }

    public void setStateTextColor(String stateTextColor) {
        this.stateTextColor = stateTextColor;
    }

    public void setStatsStyleList(List<SimpleStyleResponse> statsStyleList) {
        this.statsStyleList = statsStyleList;
    }
}
