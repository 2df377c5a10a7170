/*
 * Gson data holder for one analytics SDK's settings: a single role string, a list of roles, and
 * two flags, one for the SDK as a whole and one for its events.
 */
package com.talririo.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class
UxAnalysisSdk {

    @SerializedName("role")
    private String role;

    @SerializedName("roles")
    private List<String> roles;

    /**
     * These are primitive booleans, so a flag missing from the JSON reads as false rather than
     * null, and callers cannot tell absent from false.
     */
    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("events_enabled")
    private boolean eventsEnabled;

    public String getRole() {
        return role;
    }

    public List<String> getRoles() {
        return roles;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isEventsEnabled() {
        return eventsEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEventsEnabled(boolean eventsEnabled) {
        this.eventsEnabled = eventsEnabled;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }
}
