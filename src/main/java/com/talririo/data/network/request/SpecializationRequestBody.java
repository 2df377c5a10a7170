/*
 * Carries a specialization name and a list of role strings as a serializable Gson body. The setter
 * for the name returns the same object, so calls can be chained.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SpecializationRequestBody implements Serializable {
    @SerializedName("specialization")
    @Expose
    private String specialization;

    @SerializedName("roles")
    private List<String> roles;

    public List<String> getRoles() {
        return roles;
    }

    public String getSpecialization() {
        return specialization;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public SpecializationRequestBody setSpecialization(String specialization) {
        this.specialization = specialization;
        return this;
    }
}
