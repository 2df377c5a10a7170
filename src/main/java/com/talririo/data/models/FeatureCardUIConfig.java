/*
 * Holds the feature-card section of a JSON config, with Gson filling each private field from the
 * snake_case key in its @SerializedName annotation. Callers read the values through the getters,
 * and the setters let code build or override a config by hand.
 */
package com.talririo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeatureCardUIConfig {
    @SerializedName("roles")
    @Expose
    private List<String> roles = null;
    @SerializedName("max_items_to_show")
    @Expose
    private int maxItemsToShow;
    @SerializedName("auto_scroll_enabled")
    @Expose
    private Boolean isAutoScrollEnabled;
    @SerializedName("auto_scroll_interval")
    @Expose
    private Long autoScrollInterval;
    @SerializedName("fetch_sources")
    @Expose
    private List<String> fetchSources = null;
    @SerializedName("show")
    @Expose
    private Boolean show;

    public Boolean getAutoScrollEnabled() {
        return isAutoScrollEnabled;
    }

    public Long getAutoScrollInterval() {
        return autoScrollInterval;
    }

    public List<String> getFetchSources() {
        return fetchSources;
    }

    public int getMaxItemsToShow() {
        return maxItemsToShow;
    }

    public List<String> getRoles() {
        return roles;
    }

    public Boolean getShow() {
        return show;
    }

    public void setAutoScrollEnabled(Boolean autoScrollEnabled) {
        isAutoScrollEnabled = autoScrollEnabled;
    }

    public void setAutoScrollInterval(Long autoScrollInterval) {
        this.autoScrollInterval = autoScrollInterval;
    }

    public void setFetchSources(List<String> fetchSources) {
        this.fetchSources = fetchSources;
    }

    public void setMaxItemsToShow(int maxItemsToShow) {
        this.maxItemsToShow = maxItemsToShow;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }
}
