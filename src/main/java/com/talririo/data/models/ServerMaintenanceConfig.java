/*
 * A Gson-mapped maintenance switch made of a list of role strings and an is_server_down flag.
 */
package com.talririo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerMaintenanceConfig {
    @SerializedName("roles")
    @Expose
    private List<String> roles;
    /**
     * Starts as false rather than null. An explicit JSON null still overwrites it, so callers that
     * unbox getServerDown must allow for null.
     */
    @SerializedName("is_server_down")
    @Expose
    private Boolean isServerDown = false;

    public List<String> getRoles() {
        return roles;
    }

    public Boolean getServerDown() {
        return isServerDown;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public void setServerDown(Boolean serverDown) {
        isServerDown = serverDown;
    }

}
