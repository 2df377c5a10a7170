/*
 * Gathers the fields of a login call as plain strings that Gson maps to JSON keys: identity,
 * company, designation, gender, joining date and two tokens. Every field is exposed and may be
 * null. Nothing is validated, so the caller must fill whatever the receiving endpoint needs before
 * sending.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TempSmeLoginRequest {
    @SerializedName("designation")
    @Expose
    private String designation;

    @SerializedName("company_id")
    @Expose
    private String companyId;

    // serialized as "role", while the field "role" is serialized as "roles"
    @SerializedName("role")
    @Expose
    private String roles;

    @SerializedName("login_source")
    @Expose
    private String loginSource;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("gender")
    @Expose
    private String gender;

    /**
     * firebaseId and idToken keep camelCase keys while the other fields use snake_case, so the
     * JSON body mixes both styles. Keep each annotation when renaming a field.
     */
    @SerializedName("firebaseId")
    @Expose
    private String firebaseId;

    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;

    @SerializedName("roles")
    @Expose
    private String role;

    /**
     * The joining date travels as a raw string. No format is applied here, so the caller must
     * supply it in the form the receiver expects.
     */
    @SerializedName("joining_date")
    @Expose
    private String joiningDate;

    @SerializedName("idToken")
    @Expose
    private String idToken;

    public String getCompanyId() {
        return companyId;
    }

    public String getDesignation() {
        return designation;
    }

    public String getFirebaseId() {
        return firebaseId;
    }

    public String getGender() {
        return gender;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getJoiningDate() {
        return joiningDate;
    }

    public String getLoginSource() {
        return loginSource;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }

    public String getRoles() {
        return roles;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setFirebaseId(String firebaseId) {
        this.firebaseId = firebaseId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public void setJoiningDate(String joiningDate) {
        this.joiningDate = joiningDate;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Fills the JSON key "roles"; the singular key "role" is filled by setRoles.
     */
    public void setRole(String role) {
        this.role = role;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }
}
