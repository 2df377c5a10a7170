package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Job role sent as key and role name.
 */
public class JobRoleRequest {
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("role")
    @Expose
    private String role;

    public void setKey(String key) {
        this.key = key;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
