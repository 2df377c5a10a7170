/*
 * Gson-mapped list of job roles together with the category and specialization keys they belong to.
 * The roles list has no initializer, so it is null when the key is missing, and callers iterating
 * it must check for null.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RolesResponse {
    @SerializedName("roles")
    @Expose
    private List<JobRole> roles;
    @SerializedName("category_key")
    @Expose
    private String categoryKey;
    @SerializedName("specialization_key")
    @Expose
    private String specializationKey;

    public String getCategoryKey() {
        return categoryKey;
    }

    public List<JobRole> getRoles() {
        return roles;
    }

    public String getSpecializationKey() {
        return specializationKey;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    public void setRoles(List<JobRole> roles) {
        this.roles = roles;
    }

    public void setSpecializationKey(String specializationKey) {
        this.specializationKey = specializationKey;
    }
}
