/*
 * Gson data holder with one GenericProfileConfig per audience, read from the upper-case JSON keys
 * EMPLOYEE, EMPLOYER and STAFF, unlike the lower-case keys used by the other per-audience holders
 * here. A key absent from the payload leaves its field null.
 */
package com.talririo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfileConfig {

    /**
     * Expose only has an effect when Gson is built with excludeFieldsWithoutExposeAnnotation; even
     * then all three fields still take part, since each carries it.
     */
    @Expose
    @SerializedName("EMPLOYEE")
    private GenericProfileConfig employeeProfileConfig;

    @Expose
    @SerializedName("EMPLOYER")
    private GenericProfileConfig employerProfileConfig;

    @Expose
    @SerializedName("STAFF")
    private GenericProfileConfig staffProfileConfig;

    public GenericProfileConfig getEmployeeProfileConfig() {
        return employeeProfileConfig;
    }

    public GenericProfileConfig getEmployerProfileConfig() {
        return employerProfileConfig;
    }

    public GenericProfileConfig getStaffProfileConfig() {
        return staffProfileConfig;
    }

    public void setEmployeeProfileConfig(GenericProfileConfig employeeProfileConfig) {
        this.employeeProfileConfig = employeeProfileConfig;
    }

    public void setEmployerProfileConfig(GenericProfileConfig employerProfileConfig) {
        this.employerProfileConfig = employerProfileConfig;
    }

    public void setStaffProfileConfig(GenericProfileConfig staffProfileConfig) {
        this.staffProfileConfig = staffProfileConfig;
    }
}
