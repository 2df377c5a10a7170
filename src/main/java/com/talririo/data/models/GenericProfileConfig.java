/*
 * Carries per-field edit permissions for a profile screen, plus whether the email can be verified,
 * as Gson-mapped Boolean flags keyed by snake_case JSON names. Every flag starts as false, so a
 * key missing from the JSON reads as not editable. The setters accept null, and a getter then
 * returns null, so unboxing it into a boolean would throw.
 */
package com.talririo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenericProfileConfig {
    @SerializedName("is_profile_editable")
    @Expose
    private Boolean isProfileEditable = false;
    @SerializedName("is_pic_editable")
    @Expose
    private Boolean isPicEditable = false;
    @SerializedName("is_name_editable")
    @Expose
    private Boolean isNameEditable = false;
    @SerializedName("is_number_editable")
    @Expose
    private Boolean isNumberEditable = false;
    @SerializedName("is_email_editable")
    @Expose
    private Boolean isEmailEditable = false;
    @SerializedName("is_designation_editable")
    @Expose
    private Boolean isDesignationEditable = false;
    @SerializedName("is_gender_editable")
    @Expose
    private Boolean isGenderEditable = false;
    @SerializedName("is_company_editable")
    @Expose
    private Boolean isCompanyEditable = false;
    @SerializedName("is_location_editable")
    @Expose
    private Boolean isLocationEditable = false;
    /**
     * Verifiability is its own flag, independent of isEmailEditable, so an email can be verifiable
     * while not editable, or the reverse.
     */
    @SerializedName("is_email_verifiable")
    @Expose
    private Boolean isEmailVerifiable = false;

    /**
     * Getter and setter names drop the is prefix of the fields. For example, isCompanyEditable is
     * read by getCompanyEditable and written by setCompanyEditable.
     */
    public Boolean getCompanyEditable() {
        return isCompanyEditable;
    }

    public Boolean getDesignationEditable() {
        return isDesignationEditable;
    }

    public Boolean getEmailEditable() {
        return isEmailEditable;
    }

    public Boolean getEmailVerifiable() {
        return isEmailVerifiable;
    }

    public Boolean getGenderEditable() {
        return isGenderEditable;
    }

    public Boolean getLocationEditable() {
        return isLocationEditable;
    }

    public Boolean getNameEditable() {
        return isNameEditable;
    }

    public Boolean getNumberEditable() {
        return isNumberEditable;
    }

    public Boolean getPicEditable() {
        return isPicEditable;
    }

    public Boolean getProfileEditable() {
        return isProfileEditable;
    }

    public void setCompanyEditable(Boolean companyEditable) {
        isCompanyEditable = companyEditable;
    }

    public void setDesignationEditable(Boolean designationEditable) {
        isDesignationEditable = designationEditable;
    }

    public void setEmailEditable(Boolean emailEditable) {
        isEmailEditable = emailEditable;
    }

    public void setEmailVerifiable(Boolean emailVerifiable) {
        isEmailVerifiable = emailVerifiable;
    }

    public void setGenderEditable(Boolean genderEditable) {
        isGenderEditable = genderEditable;
    }

    public void setLocationEditable(Boolean locationEditable) {
        isLocationEditable = locationEditable;
    }

    public void setNameEditable(Boolean nameEditable) {
        isNameEditable = nameEditable;
    }

    public void setNumberEditable(Boolean numberEditable) {
        isNumberEditable = numberEditable;
    }

    public void setPicEditable(Boolean picEditable) {
        isPicEditable = picEditable;
    }

    public void setProfileEditable(Boolean profileEditable) {
        isProfileEditable = profileEditable;
    }
}
