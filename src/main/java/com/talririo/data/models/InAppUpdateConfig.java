/*
 * Carries in-app update settings that Gson deserializes from the keys named in @SerializedName: an
 * on/off flag, a minimum interval, and lists of pages and roles.
 */
package com.talririo.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InAppUpdateConfig {
    @SerializedName("check_pages")
    private ArrayList<String> checkPages;
    @SerializedName("is_in_app_update_enabled")
    private Boolean enabled;
    @SerializedName("min_interval")
    private Integer minInterval;
    @SerializedName("roles")
    private List<String> roles;

    // A missing value counts as disabled
    public boolean getEnabled() {
        // Unboxing a null Boolean directly would throw NullPointerException, so the check returns
        // false before any unboxing.
        Boolean bool = this.enabled;
        return bool == null ? false : bool.booleanValue();
    }

    public ArrayList<String> getCheckPages() {
        return this.checkPages;
    }

    public Integer getMinInterval() {
        return this.minInterval;
    }

    public List<String> getRoles() {
        return this.roles;
    }

    public void setCheckPages(ArrayList<String> checkPages) {
        this.checkPages = checkPages;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = Boolean.valueOf(enabled);
    }

    public void setMinInterval(Integer minInterval) {
        this.minInterval = minInterval;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }
}
