package com.talririo.data.db.entities;

import java.util.Date;

/**
 * A company review being written or edited: the form's values (overall and five sub-ratings,
 * title, text, anonymity) and the reviewer's job details. ReviewRepository turns it into the
 * post/update request; ReviewViewModel fills it from the user's existing review.
 */
public class CompanyReview {

    private String userID;
    private String companyID;
    private String reviewID;
    private String postedBy;
    private String title;
    private String description;
    private String role;
    private String jobType;
    private String location;
    private String reviewPostPage;
    private float companyOverallRating;
    private float payBenefitsRating;
    private float jobSecurityRating;
    private float cultureManagementRating;
    private float workLifeBalanceRating;
    private float interviewRating;
    private boolean reviewAnonymously;
    private boolean currentUserReview;
    private boolean currentlyWorking;
    private boolean reviewPosted;
    private Date startDate;
    private Date endDate;
    private UserAddress addressModel;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getReviewID() {
        return reviewID;
    }

    public void setReviewID(String reviewID) {
        this.reviewID = reviewID;
    }

    public void setPostedBy(String postedBy) {
        this.postedBy = postedBy;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setReviewPostPage(String reviewPostPage) {
        this.reviewPostPage = reviewPostPage;
    }

    public float getCompanyOverallRating() {
        return companyOverallRating;
    }

    public void setCompanyOverallRating(float companyOverallRating) {
        this.companyOverallRating = companyOverallRating;
    }

    public float getPayBenefitsRating() {
        return payBenefitsRating;
    }

    public void setPayBenefitsRating(float payBenefitsRating) {
        this.payBenefitsRating = payBenefitsRating;
    }

    public float getJobSecurityRating() {
        return jobSecurityRating;
    }

    public void setJobSecurityRating(float jobSecurityRating) {
        this.jobSecurityRating = jobSecurityRating;
    }

    public float getCultureManagementRating() {
        return cultureManagementRating;
    }

    public void setCultureManagementRating(float cultureManagementRating) {
        this.cultureManagementRating = cultureManagementRating;
    }

    public float getWorkLifeBalanceRating() {
        return workLifeBalanceRating;
    }

    public void setWorkLifeBalanceRating(float workLifeBalanceRating) {
        this.workLifeBalanceRating = workLifeBalanceRating;
    }

    public float getInterviewRating() {
        return interviewRating;
    }

    public void setInterviewRating(float interviewRating) {
        this.interviewRating = interviewRating;
    }

    public boolean isReviewAnonymously() {
        return reviewAnonymously;
    }

    public void setReviewAnonymously(boolean reviewAnonymously) {
        this.reviewAnonymously = reviewAnonymously;
    }

    public void setCurrentUserReview(boolean currentUserReview) {
        this.currentUserReview = currentUserReview;
    }

    public boolean isCurrentlyWorking() {
        return currentlyWorking;
    }

    public void setCurrentlyWorking(boolean currentlyWorking) {
        this.currentlyWorking = currentlyWorking;
    }

    public void setReviewPosted(boolean reviewPosted) {
        this.reviewPosted = reviewPosted;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public UserAddress getAddressModel() {
        return addressModel;
    }

    public void setAddressModel(UserAddress addressModel) {
        this.addressModel = addressModel;
    }
}
