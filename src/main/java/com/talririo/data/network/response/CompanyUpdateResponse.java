/*
 * Holds the company details that Gson reads back after an update, including tax and registration
 * numbers, a verification state and the company's catalogue and social links. Each field maps to
 * exactly one JSON key, so the alternate spellings that CompanyResponse accepts are not read here.
 * All fields are private and reachable only through plain getters and setters. List getters and
 * setters pass references through without copying.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.network.request.CompanyCatalogue;

import java.util.List;

public class CompanyUpdateResponse {

    /**
     * Read only from "website"; a payload that uses "website_url" leaves this null.
     */
    @SerializedName("website")
    @Expose
    private String website;

    @SerializedName("contact_number")
    @Expose
    private String contactNumber;

    @SerializedName("company_size")
    @Expose
    private String companySize;

    @SerializedName("founded_in")
    @Expose
    private String foundedIn;

    @SerializedName("overview")
    @Expose
    private String overview;

    /**
     * These identifiers are kept as the Strings the JSON gives, with no format check.
     */
    @SerializedName("gst_number")
    @Expose
    private String gstNumber;

    @SerializedName("pan_number")
    @Expose
    private String panNumber;
    @SerializedName("company_logo_url")
    @Expose
    private String companyLogoUrl;

    /**
     * Separate from contactNumber; the two come from different keys and nothing here relates them.
     */
    @SerializedName("company_number")
    @Expose
    private String companyNumber;

    @SerializedName("social_urls")
    @Expose
    private List<SocialProfileResponse> socialProfileList;

    /**
     * Read from "verification_state", a different key from the "verification_status" that
     * CompanyResponse reads.
     */
    @SerializedName("verification_state")
    @Expose
    private String verificationState;

    @SerializedName("catalogue")
    @Expose
    private List<CompanyCatalogue> catalogues;

    /**
     * Returns the stored list itself, or null when the key was absent.
     */
    public List<CompanyCatalogue> getCatalogues() {
        return catalogues;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public String getCompanyNumber() {
        return companyNumber;
    }

    public String getCompanySize() {
        return companySize;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getFoundedIn() {
        return foundedIn;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public String getOverview() {
        return overview;
    }

    public String getPanNumber() {
        return panNumber;
    }

    public List<SocialProfileResponse> getSocialProfileList() {
        return socialProfileList;
    }

    public String getVerificationState() {
        return verificationState;
    }

    public String getWebsite() {
        return website;
    }

    public void setCatalogues(List<CompanyCatalogue> catalogues) {
        this.catalogues = catalogues;
    }

    public void setCompanyLogoUrl(String companyLogoUrl) {
        this.companyLogoUrl = companyLogoUrl;
    }

    public void setCompanyNumber(String companyNumber) {
        this.companyNumber = companyNumber;
    }

    public void setCompanySize(String companySize) {
        this.companySize = companySize;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setFoundedIn(String foundedIn) {
        this.foundedIn = foundedIn;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public void setSocialProfileList(List<SocialProfileResponse> socialProfileList) {
        this.socialProfileList = socialProfileList;
    }

    public void setVerificationState(String verificationState) {
        this.verificationState = verificationState;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
