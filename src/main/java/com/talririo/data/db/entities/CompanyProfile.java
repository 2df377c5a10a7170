package com.talririo.data.db.entities;

import java.util.List;

/**
 * Company profile as edited on the edit-company screen, turned into an update request by CompanyViewModel2.
 */
public class CompanyProfile {

    private String companyID;
    private String userID;
    private String popularName;
    private String companyLogoUrl;
    private String industry;
    private String companySize;
    private String foundedIn;
    private String location;
    private String overview;
    private String website;
    private List<String> perks;
    private String facebookLink;
    private String linkedInLink;
    private String instagramLink;
    private String twitterLink;
    private List<String> companyPicsUrl;

    public String getCompanyID() {
        return companyID;
    }

    public String getPopularName() {
        return popularName;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public String getIndustry() {
        return industry;
    }

    public String getCompanySize() {
        return companySize;
    }

    public String getFoundedIn() {
        return foundedIn;
    }

    public String getOverview() {
        return overview;
    }

    public String getWebsite() {
        return website;
    }

    public List<String> getPerks() {
        return perks;
    }

    public String getFacebookLink() {
        return facebookLink;
    }

    public String getLinkedInLink() {
        return linkedInLink;
    }

    public String getInstagramLink() {
        return instagramLink;
    }

    public String getTwitterLink() {
        return twitterLink;
    }

    public List<String> getCompanyPicsUrl() {
        return companyPicsUrl;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setPopularName(String popularName) {
        this.popularName = popularName;
    }

    public void setCompanyLogoUrl(String companyLogoUrl) {
        this.companyLogoUrl = companyLogoUrl;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setCompanySize(String companySize) {
        this.companySize = companySize;
    }

    public void setFoundedIn(String foundedIn) {
        this.foundedIn = foundedIn;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setPerks(List<String> perks) {
        this.perks = perks;
    }

    public void setFacebookLink(String facebookLink) {
        this.facebookLink = facebookLink;
    }

    public void setLinkedInLink(String linkedInLink) {
        this.linkedInLink = linkedInLink;
    }

    public void setInstagramLink(String instagramLink) {
        this.instagramLink = instagramLink;
    }

    public void setTwitterLink(String twitterLink) {
        this.twitterLink = twitterLink;
    }

    public void setCompanyPicsUrl(List<String> companyPicsUrl) {
        this.companyPicsUrl = companyPicsUrl;
    }

}
