/*
 * Carries basic info read by Gson: the current location and sub-locality as plain text, a job
 * category object, and a separate structured location. The getters and setters pass values through
 * with no checks.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasicInfoResponse {

    @Expose
    @SerializedName("current_location")
    private String currentLocation;

    @Expose
    @SerializedName("current_sub_locality")
    private String currentSubLocality;

    @Expose
    @SerializedName("job_category")
    private Category jobCategory;

    /**
     * Read from "location", a different key from "current_location" above, so the two can hold
     * different values.
     */
    @Expose
    @SerializedName("location")
    private Location location;

    public String getCurrentLocation() {
        return currentLocation;
    }

    public String getCurrentSubLocality() {
        return currentSubLocality;
    }

    public Category getJobCategory() {
        return jobCategory;
    }

    public Location getLocation() {
        return location;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public void setCurrentSubLocality(String currentSubLocality) {
        this.currentSubLocality = currentSubLocality;
    }

    public void setJobCategory(Category jobCategory) {
        this.jobCategory = jobCategory;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
