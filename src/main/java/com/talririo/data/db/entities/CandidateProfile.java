package com.talririo.data.db.entities;

import com.talririo.data.network.response.PreferredJobResponse;
import com.talririo.data.network.response.Skill;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Row of candidate_profile: the signed-in candidate's profile as cached by CandidateRepository.
 * The current address is stored in current_address* columns, the preferred job location in
 * preferred_location* and the salary in salary_* columns of the same row (see CandidateProfileDaoImpl).
 */
public class CandidateProfile {
    private String userID;
    private String candidateName;
    private String firstName;
    private String lastName;
    private String profilePicUrl;
    private String headline;
    private String designation;
    private double experience;
    private String qualification;
    private ArrayList<Skill> skillList;
    private String skills;
    private String gender;
    private String about;
    private String dob;
    private String email;
    private ArrayList<String> languages;
    private int views;
    private int views30Days;
    private int views90Days;
    private int noOfJobsApplied;
    private int noOfJobsShortlisted;
    private int noOfInterviewsAttended;
    private int noOfSavedJobs;
    private double profileCompleteness;
    private int noOfDetailsMissed;
    private String companyName;
    private List<PreferredJobResponse> preferredJobType;
    private String workingStatus;
    private int isFresher;
    private Date dateOfBirth;
    private Boolean equalVerified;
    private String equalStatus;
    private UserAddress currentAddressModel;
    private LocationModel preferredLocationModel;
    private SalaryEntity salaryModel;

    public CandidateProfile() {
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getCandidateName() {
        return candidateName;
    }

    public void setCandidateName(String candidateName) {
        this.candidateName = candidateName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public double getExperience() {
        return experience;
    }

    public void setExperience(double experience) {
        this.experience = experience;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public ArrayList<Skill> getSkillList() {
        return skillList;
    }

    public void setSkillList(ArrayList<Skill> skillList) {
        this.skillList = skillList;
    }

    public String getSkills() {
        return skills;
    }

    public void setSkills(String skills) {
        this.skills = skills;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public ArrayList<String> getLanguages() {
        return languages;
    }

    public void setLanguages(ArrayList<String> languages) {
        this.languages = languages;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getViews30Days() {
        return views30Days;
    }

    public void setViews30Days(int views30Days) {
        this.views30Days = views30Days;
    }

    public int getViews90Days() {
        return views90Days;
    }

    public void setViews90Days(int views90Days) {
        this.views90Days = views90Days;
    }

    public int getNoOfJobsApplied() {
        return noOfJobsApplied;
    }

    public void setNoOfJobsApplied(int noOfJobsApplied) {
        this.noOfJobsApplied = noOfJobsApplied;
    }

    public int getNoOfJobsShortlisted() {
        return noOfJobsShortlisted;
    }

    public void setNoOfJobsShortlisted(int noOfJobsShortlisted) {
        this.noOfJobsShortlisted = noOfJobsShortlisted;
    }

    public int getNoOfInterviewsAttended() {
        return noOfInterviewsAttended;
    }

    public void setNoOfInterviewsAttended(int noOfInterviewsAttended) {
        this.noOfInterviewsAttended = noOfInterviewsAttended;
    }

    public int getNoOfSavedJobs() {
        return noOfSavedJobs;
    }

    public void setNoOfSavedJobs(int noOfSavedJobs) {
        this.noOfSavedJobs = noOfSavedJobs;
    }

    public double getProfileCompleteness() {
        return profileCompleteness;
    }

    public void setProfileCompleteness(double profileCompleteness) {
        this.profileCompleteness = profileCompleteness;
    }

    public int getNoOfDetailsMissed() {
        return noOfDetailsMissed;
    }

    public void setNoOfDetailsMissed(int noOfDetailsMissed) {
        this.noOfDetailsMissed = noOfDetailsMissed;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public List<PreferredJobResponse> getPreferredJobType() {
        return preferredJobType;
    }

    public void setPreferredJobType(List<PreferredJobResponse> preferredJobType) {
        this.preferredJobType = preferredJobType;
    }

    public String getWorkingStatus() {
        return workingStatus;
    }

    public void setWorkingStatus(String workingStatus) {
        this.workingStatus = workingStatus;
    }

    public int getIsFresher() {
        return isFresher;
    }

    public void setIsFresher(int isFresher) {
        this.isFresher = isFresher;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public Boolean getEqualVerified() {
        return equalVerified;
    }

    public void setEqualVerified(Boolean equalVerified) {
        this.equalVerified = equalVerified;
    }

    public String getEqualStatus() {
        return equalStatus;
    }

    public void setEqualStatus(String equalStatus) {
        this.equalStatus = equalStatus;
    }

    public UserAddress getCurrentAddressModel() {
        return currentAddressModel;
    }

    public void setCurrentAddressModel(UserAddress currentAddressModel) {
        this.currentAddressModel = currentAddressModel;
    }

    public LocationModel getPreferredLocationModel() {
        return preferredLocationModel;
    }

    public void setPreferredLocationModel(LocationModel preferredLocationModel) {
        this.preferredLocationModel = preferredLocationModel;
    }

    public SalaryEntity getSalaryModel() {
        return salaryModel;
    }

    public void setSalaryModel(SalaryEntity salaryModel) {
        this.salaryModel = salaryModel;
    }
}
