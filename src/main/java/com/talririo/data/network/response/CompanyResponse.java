/*
 * Holds the fuller company profile read by Gson. Several fields accept two JSON spellings through
 * alternate names, so one class can parse payloads that name the logo, website or benefits
 * differently. Nullable Boolean flags are turned into plain true/false by their getters.
 * getAnalyticsProperties packs a few identity fields into an Android Bundle, taking the city from
 * the address with the state as a fallback. toString prints the address as its locality only.
 */
package com.talririo.data.network.response;

import android.os.Bundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.network.request.CompanyCatalogue;

import java.util.List;

public class CompanyResponse {

    @SerializedName("id")
    @Expose
    String companyId;

    @SerializedName("popular_name")
    @Expose
    String companyName;

    /**
     * Gson fills this from "logo_url_square" or "company_logo_url", whichever appears; when
     * serialized, it is written under "logo_url_square".
     */
    @SerializedName(value = "logo_url_square", alternate = "company_logo_url")
    @Expose
    String companyLogoUrl;

    @SerializedName("dynamic_link")
    @Expose
    private String dynamicUrl;

    @SerializedName("stars")
    @Expose
    Double rating;

    /**
     * Accepts "website_url" or "website"; CompanyListResponse and CompanyUpdateResponse read only
     * "website".
     */
    @SerializedName(value = "website_url", alternate = "website")
    @Expose
    String websiteUrl;

    @SerializedName("address")
    @Expose
    Address address;

    @SerializedName("contact_number")
    @Expose
    String contactNumber;

    /**
     * A separate value from companyName, which comes from "popular_name"; getName returns this
     * one.
     */
    @SerializedName("name")
    @Expose
    String name;

    @SerializedName("number_of_reviews")
    @Expose
    Integer totalReviews;

    @SerializedName("job_posting_count")
    @Expose
    Integer totalJobPosted;

    @SerializedName("pay_and_benefits")
    @Expose
    private double payAndBenefitsRating;

    @SerializedName("work_life_balance")
    @Expose
    private double workLifeBalanceRating;

    @SerializedName("company_size")
    @Expose
    String companySize;

    @SerializedName("culture_and_management")
    @Expose
    private double cultureAndManagementRating;

    @SerializedName("industry")
    @Expose
    String industry;

    /**
     * Boxed and nullable; getHiringAgency turns null into false.
     */
    @SerializedName("is_hiring_agency")
    @Expose
    private Boolean isHiringAgency;

    @SerializedName("interview")
    @Expose
    private double interviewRating;

    /**
     * Because the no-arg constructor runs, this starts as false when the key is absent. An
     * explicit JSON null still overwrites it, so getHrmsAddressUpdated can return null.
     */
    @SerializedName("updated_address_in_hrms")
    @Expose
    private Boolean isHrmsAddressUpdated = false;

    @SerializedName("jobs_security_and_advancements")
    @Expose
    private double jobSecurityRating;

    @SerializedName("catalogue")
    @Expose
    private List<CompanyCatalogue> catalogues;

    /**
     * Accepts both the plural "perks_and_benefits" and the singular "perk_and_benefits" spelling.
     */
    @SerializedName(value = "perks_and_benefits", alternate = "perk_and_benefits")
    @Expose
    private List<String> benefits;

    @SerializedName("founded_in")
    @Expose
    String foundedIn;

    @SerializedName("registered_name")
    @Expose
    String registeredName;

    @SerializedName("overview")
    @Expose
    String overview;

    @SerializedName("social_urls")
    @Expose
    private List<SocialProfileResponse> socialProfileList;

    /**
     * Nullable; isVerified() treats null as false.
     */
    @SerializedName("is_verified")
    @Expose
    Boolean isVerified;

    @SerializedName("is_admin")
    @Expose
    private boolean isAdmin;

    @SerializedName("verification_status")
    @Expose
    String verificationStatus;

    /**
     * Gson can build instances through this constructor, which is why field initializers such as
     * isHrmsAddressUpdated = false take effect during parsing.
     */
    public CompanyResponse() {

    }

    /**
     * Any of the four string values may be null, and putString stores the null under its key.
     * COMPANY_CITY is added only when an address exists. It uses the city unless the city is null,
     * in which case the state is used. For example, a null city with state "Goa" gives "Goa". An
     * empty city is not null, so it is kept as "" even though isCityAvailable treats it as
     * missing.
     */
    public Bundle getAnalyticsProperties() {
        Bundle properties = new Bundle();
        properties.putString("COMPANY_ID", companyId);
        properties.putString("COMPANY_NAME", companyName);
        properties.putString("COMPANY_SIZE", companySize);
        properties.putString("COMPANY_INDUSTRY", getIndustry());
        if (getAddress() != null) {
            properties.putString("COMPANY_CITY", getAddress().city != null ? getAddress().city : getAddress().state);
        }
        return properties;
    }

    @Override
    public String toString() {
        // Prints the address through getLocality only, or null when there is no address; the other
        // fields are printed as they are.
        return "CompanyResponse{" +
                "companyId='" + companyId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", registeredName='" + registeredName + '\'' +
                ", foundedIn='" + foundedIn + '\'' +
                ", industry='" + industry + '\'' +
                ", companySize='" + companySize + '\'' +
                ", companyLogoUrl='" + companyLogoUrl + '\'' +
                ", websiteUrl='" + websiteUrl + '\'' +
                ", overview='" + overview + '\'' +
                ", address=" + (address != null ? address.getLocality() : null) +
                ", contactNumber='" + contactNumber + '\'' +
                ", rating=" + rating +
                ", totalReviews=" + totalReviews +
                ", totalJobPosted=" + totalJobPosted +
                '}';
    }

    /**
     * Another name for overview; setAboutCompany writes the same field.
     */
    public String getAboutCompany() {
        return overview;
    }

    public Address getAddress() {
        return address;
    }

    public List<String> getBenefits() {
        return benefits;
    }

    public List<CompanyCatalogue> getCatalogues() {
        return catalogues;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanySize() {
        return companySize;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public double getCultureAndManagementRating() {
        return cultureAndManagementRating;
    }

    public String getDynamicUrl() {
        return dynamicUrl;
    }

    public String getFoundedIn() {
        return foundedIn;
    }

    /**
     * The declared type is Boolean, but it never returns null: a null or false field gives false.
     */
    public Boolean getHiringAgency() {
        return isHiringAgency != null && isHiringAgency;
    }

    /**
     * Unlike getHiringAgency, this passes the stored value through, so it can be null (see
     * isHrmsAddressUpdated).
     */
    public Boolean getHrmsAddressUpdated() {
        return isHrmsAddressUpdated;
    }

    public String getIndustry() {
        return industry;
    }

    public double getInterviewRating() {
        return interviewRating;
    }

    public double getJobSecurityRating() {
        return jobSecurityRating;
    }

    public String getName() {
        return name;
    }

    public double getPayAndBenefitsRating() {
        return payAndBenefitsRating;
    }

    public Double getRating() {
        return rating;
    }

    public String getRegisteredName() {
        return registeredName;
    }

    public List<SocialProfileResponse> getSocialProfileList() {
        return socialProfileList;
    }

    public Integer getTotalJobPosted() {
        return totalJobPosted;
    }

    public Integer getTotalReviews() {
        return totalReviews;
    }

    public String getVerificationStatus() {
        return verificationStatus;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public double getWorkLifeBalanceRating() {
        return workLifeBalanceRating;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    /**
     * False when the address, its city, or an empty city string is missing. A city of only spaces
     * counts as available.
     */
    public boolean isCityAvailable() {
        return address != null && address.getCity() != null && !address.getCity().equals("");
    }

    /**
     * Same rule as isCityAvailable: null or "" gives false, and whitespace is accepted.
     */
    public boolean isCompanySizeAvailable() {
        return companySize != null && !companySize.equals("");
    }

    public boolean isVerified() {
        return isVerified != null && isVerified;
    }

    public void setAboutCompany(String aboutCompany) {
        this.overview = aboutCompany;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public void setBenefits(List<String> benefits) {
        this.benefits = benefits;
    }

    public void setCatalogues(List<CompanyCatalogue> catalogues) {
        this.catalogues = catalogues;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLogoUrl(String companyLogoUrl) {
        this.companyLogoUrl = companyLogoUrl;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanySize(String companySize) {
        this.companySize = companySize;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setCultureAndManagementRating(double cultureAndManagementRating) {
        this.cultureAndManagementRating = cultureAndManagementRating;
    }

    public void setDynamicUrl(String dynamicUrl) {
        this.dynamicUrl = dynamicUrl;
    }

    public void setFoundedIn(String foundedIn) {
        this.foundedIn = foundedIn;
    }

    public void setHiringAgency(Boolean hiringAgency) {
        isHiringAgency = hiringAgency;
    }

    public void setHrmsAddressUpdated(Boolean hrmsAddressUpdated) {
        isHrmsAddressUpdated = hrmsAddressUpdated;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setInterviewRating(double interviewRating) {
        this.interviewRating = interviewRating;
    }

    public void setJobSecurityRating(double jobSecurityRating) {
        this.jobSecurityRating = jobSecurityRating;
    }

    public void setPayAndBenefitsRating(double payAndBenefitsRating) {
        this.payAndBenefitsRating = payAndBenefitsRating;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public void setRegisteredName(String registeredName) {
        this.registeredName = registeredName;
    }

    public void setSocialProfileList(List<SocialProfileResponse> socialProfileList) {
        this.socialProfileList = socialProfileList;
    }

    public void setTotalJobPosted(Integer totalJobPosted) {
        this.totalJobPosted = totalJobPosted;
    }

    public void setTotalReviews(Integer totalReviews) {
        this.totalReviews = totalReviews;
    }

    public void setVerificationStatus(String verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    /**
     * Takes a primitive that is boxed on store, so this setter can never put the field back to
     * null.
     */
    public void setVerified(boolean verified) {
        isVerified = verified;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    public void setWorkLifeBalanceRating(double workLifeBalanceRating) {
        this.workLifeBalanceRating = workLifeBalanceRating;
    }
}
