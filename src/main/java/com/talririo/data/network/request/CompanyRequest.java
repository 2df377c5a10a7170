/*
 * Represents a company profile as Gson maps it, with strings for names, tax numbers, URLs and
 * size, an AddressRequest, a perks list and two Boolean flags. Several fields accept an alternate
 * JSON key when read but always write their primary key. Some fields are reachable through two
 * differently named accessor pairs.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanyRequest implements Serializable {

    /**
     * When reading, Gson fills this from "popular_name" or from "company_name"; when writing it
     * always uses "popular_name". For example, input {"company_name":"X"} gives getCompanyName()
     * "X", and writing the object back yields {"popular_name":"X"}.
     */
    @SerializedName(value = "popular_name", alternate = "company_name")
    @Expose
    String companyName;

    @SerializedName(value = "pan_number")
    @Expose
    String panNumber;

    @SerializedName("address")
    @Expose
    AddressRequest addressRequest;

    @SerializedName("overview")
    @Expose
    String overview;

    @SerializedName("gst_number")
    @Expose
    String gstNumber;

    @SerializedName(value = "industry")
    @Expose
    String industry;

    @SerializedName(value = "registered_name")
    @Expose
    String registeredName;

    /**
     * Same rule as the name: read from "website_url" or "website", written as "website_url".
     */
    @SerializedName(value = "website_url", alternate = "website")
    @Expose
    String websiteUrl;

    /**
     * Read from "logo_url_square" or "company_logo_url", always written as "logo_url_square".
     */
    @SerializedName(value = "logo_url_square", alternate = "company_logo_url")
    @Expose
    String logoUrl;

    @SerializedName(value = "company_size")
    @Expose
    String companySize;

    @SerializedName("is_hiring_agency")
    @Expose
    Boolean isHiringAgency;

    /**
     * Keyed as "perks_and_benefits" here, which differs from the "perk_and_benefits" key used by
     * CompanyUpdateRequest, so values cannot be moved between the two bodies by key alone.
     */
    @SerializedName("perks_and_benefits")
    @Expose
    List<String> perkAndBenefits;

    /**
     * Starts as false, so unless setIsThirdPartyUser passes null the key is always written; it has
     * a setter but no getter.
     */
    @SerializedName(value = "third_party_user")
    @Expose
    Boolean isThirdPartyUser = false;

    @SerializedName(value = "marketplace_company_id")
    @Expose
    String marketplaceCompanyId;

    /**
     * getAbout and setAbout read and write the field stored under the "overview" key.
     */
    public String getAbout() {
        return overview;
    }

    /**
     * getAddressModel and getAddressRequest, and their two setters, all act on the one
     * addressRequest field.
     */
    public AddressRequest getAddressModel() {
        return addressRequest;
    }

    public AddressRequest getAddressRequest() {
        return addressRequest;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanySize() {
        return companySize;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public Boolean getHiringAgency() {
        return isHiringAgency;
    }

    public String getIndustry() {
        return industry;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getMarketplaceCompanyId() {
        return marketplaceCompanyId;
    }

    public String getPanNumber() {
        return panNumber;
    }

    public List<String> getPerkAndBenefits() {
        return perkAndBenefits;
    }

    public String getRegisteredName() {
        return registeredName;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setAbout(String overview) {
        this.overview = overview;
    }

    public void setAddressModel(AddressRequest addressRequest) {
        this.addressRequest = addressRequest;
    }

    public void setAddressRequest(AddressRequest addressRequest) {
        this.addressRequest = addressRequest;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanySize(String companySize) {
        this.companySize = companySize;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setHiringAgency(Boolean hiringAgency) {
        this.isHiringAgency = hiringAgency;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setIsThirdPartyUser(Boolean IsThirdPartyUser) {
        this.isThirdPartyUser = IsThirdPartyUser;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setMarketplaceCompanyId(String marketplaceCompanyId) {
        this.marketplaceCompanyId = marketplaceCompanyId;
    }

    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public void setPerkAndBenefits(List<String> perkAndBenefits) {
        this.perkAndBenefits = perkAndBenefits;
    }

    public void setRegisteredName(String registeredName) {
        this.registeredName = registeredName;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }
}
