/*
 * Collects the editable parts of a company profile into one Gson-mapped body: text fields, tax and
 * contact numbers, an address, photos, social profile links, benefits and catalogue entries. Under
 * Gson's default settings a field left null is not written, so a body carries only the values a
 * caller set through its setters.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CompanyUpdateRequest {

    /**
     * Typed as ArrayList rather than List, so setPhotos accepts only an ArrayList and getPhotos
     * hands back the same list object that was stored.
     */
    @SerializedName("photos")
    @Expose
    private ArrayList<String> photos;

    /**
     * Written as "company_logo_url", a key that CompanyRequest accepts only as an alternate when
     * reading and never writes.
     */
    @SerializedName("company_logo_url")
    @Expose
    private String companyLogoUrl;

    @SerializedName("overview")
    @Expose
    private String overview;

    /**
     * Unlike in CompanyRequest, this name maps to "popular_name" alone, so input keyed
     * "company_name" is not read into it.
     */
    @SerializedName(value = "popular_name")
    @Expose
    String companyName;

    /**
     * companyName, industry and addressRequest have package access, so classes in this package may
     * set them directly; Gson reads private and package fields alike through reflection.
     */
    @SerializedName("industry")
    @Expose
    String industry;

    @SerializedName("company_size")
    @Expose
    private String companySize;

    @SerializedName("company_number")
    @Expose
    private String companyNumber;

    @SerializedName("pan_number")
    @Expose
    private String panNumber;

    @SerializedName("gst_number")
    @Expose
    private String gstNumber;

    @SerializedName("contact_number")
    @Expose
    private String contactNumber;

    /**
     * Key "website" here, whereas CompanyRequest writes "website_url".
     */
    @SerializedName("website")
    @Expose
    private String website;

    /**
     * Written under "social_urls" as a JSON array of SocialProfileRequest objects.
     */
    @SerializedName("social_urls")
    @Expose
    private List<SocialProfileRequest> socialProfileList;

    /**
     * The key is "perk_and_benefits", with perk in the singular.
     */
    @SerializedName("perk_and_benefits")
    @Expose
    private List<String> benefits;

    /**
     * Kept as a string, so Gson writes whatever text is set without any date parsing.
     */
    @SerializedName("founded_in")
    @Expose
    private String foundedIn;

    @SerializedName(value = "address")
    @Expose
    AddressRequest addressRequest;

    /**
     * Written as a JSON array under "catalogue", with each element mapped by CompanyCatalogue.
     */
    @SerializedName("catalogue")
    @Expose
    private List<CompanyCatalogue> catalogues;

    public AddressRequest getAddressRequest() {
        return addressRequest;
    }

    public List<String> getBenefits() {
        return benefits;
    }

    public List<CompanyCatalogue> getCatalogues() {
        return catalogues;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public String getCompanyName() {
        return companyName;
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

    public String getIndustry() {
        return industry;
    }

    public String getOverview() {
        return overview;
    }

    public String getPanNumber() {
        return panNumber;
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    public List<SocialProfileRequest> getSocialProfileList() {
        return socialProfileList;
    }

    public String getWebsite() {
        return website;
    }

    public void setAddressRequest(AddressRequest addressRequest) {
        this.addressRequest = addressRequest;
    }

    public void setBenefits(List<String> benefits) {
        this.benefits = benefits;
    }

    public void setCatalogues(List<CompanyCatalogue> catalogues) {
        this.catalogues = catalogues;
    }

    public void setCompanyLogoUrl(String companyLogoUrl) {
        this.companyLogoUrl = companyLogoUrl;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public void setPhotos(ArrayList<String> photos) {
        this.photos = photos;
    }

    public void setSocialProfileList(List<SocialProfileRequest> socialProfileList) {
        this.socialProfileList = socialProfileList;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

}
