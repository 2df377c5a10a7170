/*
 * Holds one company record as Gson reads it from JSON. The record has identity fields, contact
 * data, an overall rating, five sub-ratings, counts, lists of catalogue entries, benefits and
 * social profiles, and an admin flag. Each field maps to one fixed JSON key with no alternates, so
 * a response that uses other key spellings leaves those fields at their defaults. Getters return
 * stored values and list references as they are, and setters replace them. pos is the only field
 * with no JSON key; it is set solely through setPos.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.network.request.CompanyCatalogue;

import java.util.List;

public class CompanyListResponse {

    /**
     * The JSON key is "id", but the value is stored and exposed as companyId.
     */
    @SerializedName("id")
    @Expose
    String companyId;

    @SerializedName("popular_name")
    @Expose
    String companyName;

    @SerializedName("company_logo_url")
    @Expose
    String companyLogoUrl;

    /**
     * A second identifier, kept separate from companyId; nothing here links or checks the two.
     */
    @SerializedName("marketplace_company_id")
    @Expose
    String marketplaceCompanyId;

    /**
     * Boxed Double, so it is null when the key is absent. The sub-ratings below are primitive
     * doubles and read as 0.0 instead.
     */
    @SerializedName("stars")
    @Expose
    Double rating;

    @SerializedName("website")
    @Expose
    String websiteUrl;

    @SerializedName("address")
    @Expose
    Address address;

    @SerializedName("contact_number")
    @Expose
    String contactNumber;

    /**
     * Both counts are boxed Integers and can be null; unboxing them without a check throws
     * NullPointerException.
     */
    @SerializedName("number_of_reviews")
    @Expose
    Integer totalReviews;

    @SerializedName("job_posting_count")
    @Expose
    Integer totalJobPosted;

    /**
     * As a primitive, an absent key and an explicit 0 both give 0.0 and cannot be told apart. The
     * same holds for the other four sub-ratings.
     */
    @SerializedName("pay_and_benefits")
    @Expose
    private double payAndBenefitsRating;

    @SerializedName("long_desc")
    @Expose
    String companyDescription;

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

    @SerializedName("interview")
    @Expose
    private double interviewRating;

    @SerializedName("organization")
    @Expose
    String organization;

    @SerializedName("jobs_security_and_advancements")
    @Expose
    private double jobSecurityRating;

    @SerializedName("catalogue")
    @Expose
    private List<CompanyCatalogue> catalogues;

    /**
     * Read only from "perk_and_benefits" (singular "perk"); CompanyResponse also accepts the
     * plural spelling.
     */
    @SerializedName("perk_and_benefits")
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
     * Primitive, so a missing "is_admin" key leaves it false.
     */
    @SerializedName("is_admin")
    @Expose
    private boolean isAdmin;

    /**
     * No JSON mapping. It is 0 on a fresh instance until setPos assigns it.
     */
    private int pos;

    public Address getAddress() {
        return address;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by the caller show up in
     * this object; it is null when the key was absent. getCatalogues and getSocialProfileList
     * behave the same way.
     */
    public List<String> getBenefits() {
        return benefits;
    }

    public List<CompanyCatalogue> getCatalogues() {
        return catalogues;
    }

    public String getCompanyDescription() {
        return companyDescription;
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

    public String getFoundedIn() {
        return foundedIn;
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

    public String getMarketplaceCompanyId() {
        return marketplaceCompanyId;
    }

    public String getOrganization() {
        return organization;
    }

    public String getOverview() {
        return overview;
    }

    public double getPayAndBenefitsRating() {
        return payAndBenefitsRating;
    }

    public int getPos() {
        return pos;
    }

    /**
     * May return null (see rating); assigning the result to a double without a check throws
     * NullPointerException.
     */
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

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public double getWorkLifeBalanceRating() {
        return workLifeBalanceRating;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list also change this
     * object's benefits.
     */
    public void setBenefits(List<String> benefits) {
        this.benefits = benefits;
    }

    public void setCatalogues(List<CompanyCatalogue> catalogues) {
        this.catalogues = catalogues;
    }

    public void setCompanyDescription(String companyDescription) {
        this.companyDescription = companyDescription;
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

    public void setFoundedIn(String foundedIn) {
        this.foundedIn = foundedIn;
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

    public void setMarketplaceCompanyId(String marketplaceCompanyId) {
        this.marketplaceCompanyId = marketplaceCompanyId;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setPayAndBenefitsRating(double payAndBenefitsRating) {
        this.payAndBenefitsRating = payAndBenefitsRating;
    }

    /**
     * The only way pos gets a value, since Gson has no key for it.
     */
    public void setPos(int pos) {
        this.pos = pos;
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

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    public void setWorkLifeBalanceRating(double workLifeBalanceRating) {
        this.workLifeBalanceRating = workLifeBalanceRating;
    }
}
