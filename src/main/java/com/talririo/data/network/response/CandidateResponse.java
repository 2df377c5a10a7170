/*
 * Holds a candidate profile that Gson fills from JSON, using the keys given in the @SerializedName
 * annotations, with plain getters and setters over those fields. It also derives values for
 * display and analytics. These are a localized vaccination label looked up in a remote-config
 * list, two date-of-birth formats taken from an ISO timestamp, and a flat list of preferred job
 * categories. Two HashMaps of event properties are built from identity, skills, gender, education,
 * job preferences and address. The analytics builders read through the getters, so the same null
 * checks apply whether the fields came from JSON or from the setters.
 */
package com.talririo.data.network.response;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.data.prefs.UserPreference;

import app.localization.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CandidateResponse {
    @Expose
    @SerializedName("header_group_id")
    String chatHeaderGroupId;
    /**
     * Filled from either the displayText key or the display_text key.
     */
    @Expose
    @SerializedName(value = "displayText", alternate = "display_text")
    private String displayText;
    @Expose
    @SerializedName("impression_text")
    private String profileImpressionText;
    @Expose
    @SerializedName("mobile_no")
    private String mobileNo;
    @Expose
    @SerializedName("last_seen")
    private String lastSeen;

    /**
     * The JSON key status fills headline, so getHeadline returns the server's status text.
     */
    @Expose
    @SerializedName("status")
    private String headline;
    @Expose
    @SerializedName("skills")
    List<Skill> skillList;
    @Expose
    @SerializedName("highest_education")
    String highestEducation;
    @Expose
    @SerializedName("languages")
    List<String> languageList;
    @Expose
    @SerializedName("matched_languages")
    List<String> matchedLanguageList;
    @Expose
    @SerializedName("total_experience")
    CandidateRelevantExperience candidateRelevantExperience;
    @Expose
    @SerializedName("salary")
    private CandidateExpectedSalary candidateExpectedSalary;
    @Expose
    @SerializedName("preferred_job_type")
    private List<PreferredJobResponse> preferredJobTypeList;
    @Expose
    @SerializedName("preferred_job_location")
    Location preferredJobLocation;
    @Expose
    @SerializedName("address")
    private Address address;
    /**
     * views and the job counters below are primitives, so a missing key leaves them at 0 rather
     * than null.
     */
    @Expose
    @SerializedName("views")
    int views;
    @Expose
    @SerializedName("applied")
    private int appliedJobs;
    @Expose
    @SerializedName("shortlisted")
    private int shortlistedJobs;
    @Expose
    @SerializedName("interview_scheduled")
    private int interviewScheduledJobs;
    @Expose
    @SerializedName("rejected")
    private int rejectedJobs;
    @Expose
    @SerializedName("id")
    String id;
    @Expose
    @SerializedName("distance")
    private String distance;
    @Expose
    @SerializedName("profile_percentage")
    Integer profilePercentage;
    @Expose
    @SerializedName("verification_state")
    String verificationState;
    /**
     * Filled from the plural roles key but holds a single string, which is sent as ROLE in
     * getAnalyticsMap.
     */
    @Expose
    @SerializedName("roles")
    String role;
    @Expose
    @SerializedName("email")
    String email;
    @Expose
    @SerializedName("equal_status")
    String equalStatus;
    @Expose
    @SerializedName("equal_verified")
    Boolean equalVerified;
    @Expose
    @SerializedName("is_verified")
    Boolean isVerified;
    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("dob")
    String dob;
    @Expose
    @SerializedName("about")
    String about;
    @Expose
    @SerializedName("gender")
    String gender;
    @Expose
    @SerializedName("is_fresher")
    Integer isFresher;
    @Expose
    @SerializedName("profile_pic_url")
    String profilePicUrl;
    @Expose
    @SerializedName("working_status")
    Boolean workingStatus;
    @Expose
    @SerializedName("created_at")
    Date createdAt;
    @Expose
    @SerializedName("updated_at")
    Date upadatedAt;
    @Expose
    @SerializedName("is_onboarding_completed")
    private Boolean isOnboardingCompleted;
    @Expose
    @SerializedName("stats")
    private ProfileStats profileStats;
    @Expose
    @SerializedName("dynamic_link")
    private String dynamicUrl;
    @Expose
    @SerializedName("job_saved")
    private int savedJobs;
    /**
     * Raw status key; getCovidStatusDisplayValue turns it into a display label.
     */
    @Expose
    @SerializedName("covid_vaccination_status")
    String covidVaccinationStatus;

    public CandidateResponse() {
    }

    public String getAbout() {
        return about;
    }

    public Address getAddress() {
        return address;
    }

    /**
     * Boxes a primitive counter, so this never returns null even though the return type allows it;
     * the same holds for the interview, saved and shortlisted getters.
     */
    public Integer getAppliedJobs() {
        return appliedJobs;
    }

    public CandidateExpectedSalary getCandidateExpectedSalary() {
        return candidateExpectedSalary;
    }

    public CandidateRelevantExperience getCandidateRelevantExperience() {
        return candidateRelevantExperience;
    }

    public String getChatHeaderGroupId() {
        return chatHeaderGroupId;
    }

    public String getCovidVaccinationStatus() {
        return covidVaccinationStatus;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getDistance() {
        return distance;
    }

    public String getDob() {
        return dob;
    }

    public String getDynamicUrl() {
        return dynamicUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getEqualStatus() {
        return equalStatus;
    }

    public Boolean getEqualVerified() {
        return equalVerified;
    }

    public String getGender() {
        return gender;
    }

    public String getHeadline() {
        return headline;
    }

    public String getHighestEducation() {
        return highestEducation;
    }

    public String getId() {
        return id;
    }

    public Integer getInterviewScheduledJobs() {
        return interviewScheduledJobs;
    }

    public Integer getIsFresher() {
        return isFresher;
    }

    public List<String> getLanguageList() {
        return languageList;
    }

    public String getLastSeen() {
        return lastSeen;
    }

    public List<String> getMatchedLanguageList() {
        return matchedLanguageList;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public Boolean getOnboardingCompleted() {
        return isOnboardingCompleted;
    }

    public Location getPreferredJobLocation() {
        return preferredJobLocation;
    }

    public List<PreferredJobResponse> getPreferredJobTypeList() {
        return preferredJobTypeList;
    }

    public String getProfileImpressionText() {
        return profileImpressionText;
    }

    public Integer getProfilePercentage() {
        return profilePercentage;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public ProfileStats getProfileStats() {
        return profileStats;
    }

    public int getRejectedJobs() {
        return rejectedJobs;
    }

    public String getRole() {
        return role;
    }

    public Integer getSavedJobs() {
        return savedJobs;
    }

    public Integer getShortlistedJobs() {
        return shortlistedJobs;
    }

    public List<Skill> getSkillList() {
        return skillList;
    }

    public Date getUpadatedAt() {
        return upadatedAt;
    }

    public String getVerificationState() {
        return verificationState;
    }

    public Boolean getVerified() {
        return isVerified;
    }

    public int getViews() {
        return views;
    }

    public Boolean getWorkingStatus() {
        return workingStatus;
    }

    /**
     * Maps the stored status key to a human-readable label, falling back to the raw key or to a
     * placeholder.
     */
    public String getCovidStatusDisplayValue() {
        // A null or empty status goes straight to the literal N.A. placeholder, without reading
        // remote config.
        if(covidVaccinationStatus != null && !covidVaccinationStatus.isEmpty()) {
            // Each entry pairs a status key with its label, and the first entry whose key equals
            // the status wins. Example: status k with entries (j, A) and (k, B) returns B.
            List<VernacularKeyValueContent> keyValueContents = RemoteConfig.getCovidStatusList();
            if(keyValueContents != null && !keyValueContents.isEmpty()) {
                for(VernacularKeyValueContent content : keyValueContents) {
                    if(content.getKey().equals(covidVaccinationStatus)) {
                        return content.getValue();
                    }
                }
            }
            // Reached when the list is null or empty or has no matching key, so the raw status is
            // shown instead of a label.
            return covidVaccinationStatus;
        } else {
            return "N.A.";
        }
    }

    /**
     * Builds event properties describing the candidate; optional fields are added only when
     * present, so the map's keys vary from profile to profile.
     */
    public HashMap<String, Object> getAnalyticsMap(){
        HashMap<String, Object> map = new HashMap<>();
        // CANDIDATE_ID and ROLE are put even when null, since HashMap accepts null values.
        map.put("CANDIDATE_ID", getId());
        map.put("ROLE", getRole());
        // Skill entries are merged only for a non-empty list; their keys come from
        // Skill.getSkillsListAnalyticsMap, called with SKILLS as the second argument.
        if(getSkillList() != null && getSkillList().size() > 0)
            map.putAll(Skill.getSkillsListAnalyticsMap(getSkillList(), "SKILLS"));

        // TextUtils.isEmpty treats null and empty alike, so GENDER and QUALIFICATION are left out
        // rather than sent blank.
        if(!TextUtils.isEmpty(getGender())){
            map.put("GENDER", getGender());
        }
        if(!TextUtils.isEmpty(getHighestEducation())) {
            map.put("QUALIFICATION", getHighestEducation());
        }
        if(getPreferredJobTypeList() != null) {
            // putAll overwrites any key already in the map, so entries from job preferences or
            // address replace earlier entries with the same name.
            map.putAll(PreferredJobResponse.getAnalyticsMap(getPreferredJobTypeList()));
        }
        if(getAddress() != null){
            // The address contributes through its model with a false flag here, while
            // getAnalyticsUserMap passes true.
            map.putAll(getAddress().getModel().getAnalyticsMap(null,false));
        }
        return map;
    }

    /**
     * Builds user-profile properties keyed by display-style names; unlike getAnalyticsMap, most
     * keys are put even when their value is null.
     */
    public HashMap<String, Object> getAnalyticsUserMap(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("Identity", getId());
        map.put("Name", getName());
        map.put("Phone", getMobileNo());
        // Phone is first set from the response. It is replaced by the stored user mobile only when
        // the response has none and the stored one is non-empty; if both are empty, the key keeps
        // the response value, possibly null.
        if(TextUtils.isEmpty(getMobileNo()) && !TextUtils.isEmpty(UserPreference.getUserMobile())){
            map.put("Phone", UserPreference.getUserMobile());
        }
        map.put("Photo", getProfilePicUrl());
        // These two entries are the same constants for every candidate.
        map.put("wx_is_logged_in", true);
        map.put("wx_user_role", "Candidate");
        map.put("wx_email", getEmail());
        // Education and Gender are put unconditionally and may map to null, unlike the filtered
        // keys in getAnalyticsMap.
        map.put("Education", getHighestEducation());
        map.put("Gender", getGender());
        // Skills is added for any non-null list, including an empty one.
        if(getSkillList() != null){
            map.put("Skills", Skill.getSkillValueList(getSkillList()));
        }
        // Has Languages is only ever set to true; with no languages the key is absent rather than
        // false.
        if(getLanguageList() != null && getLanguageList().size() > 0) {
            map.put("Has Languages", true);
        }
        if(getAddress() != null){
            map.putAll(getAddress().getModel().getAnalyticsMap(null,true));
        }
        return map;
    }

    @Override
    public String toString() {
        // Lists only a subset of fields; address and profileStats print through their own
        // toString.
        return "CandidateResponse{" +
                "id='" + id + '\'' +
                ", role='" + role + '\'' +
                ", name='" + name + '\'' +
                ", about='" + about + '\'' +
                ", createdAt=" + createdAt +
                ", upadatedAt=" + upadatedAt +
                ", gender='" + gender + '\'' +
                ", profilePicUrl='" + profilePicUrl + '\'' +
                ", highestEducation='" + highestEducation + '\'' +
                ", address=" + address +
                ", views=" + views +
                ", appliedJobs=" + appliedJobs +
                ", savedJobs=" + savedJobs +
                ", rejectedJobs=" + rejectedJobs +
                ", shortlistedJobs=" + shortlistedJobs +
                ", profilePercentage=" + profilePercentage +
                ", profileStats=" + profileStats +
                ", covidVaccinationStatus=" + covidVaccinationStatus +
                '}';
    }

    /**
     * preferredJobTypeList must be non-null here, because the loop dereferences it directly. Each
     * entry adds its category in list order, null categories included.
     */
    public ArrayList<GenericKeyValueResponse> getPreferredJobCategoryList(){
        ArrayList<GenericKeyValueResponse> genericKeyValueResponses = new ArrayList<>();
        for (PreferredJobResponse p: preferredJobTypeList) {
            genericKeyValueResponses.add(p.getCategory());
        }
        return genericKeyValueResponses;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * Integer setters unbox into int fields, so passing null throws NullPointerException; the same
     * applies to the interview, saved and shortlisted setters.
     */
    public void setAppliedJobs(Integer appliedJobs) {
        this.appliedJobs = appliedJobs;
    }

    public void setCandidateExpectedSalary(CandidateExpectedSalary candidateExpectedSalary) {
        this.candidateExpectedSalary = candidateExpectedSalary;
    }

    public void setCandidateRelevantExperience(CandidateRelevantExperience candidateRelevantExperience) {
        this.candidateRelevantExperience = candidateRelevantExperience;
    }

    public void setChatHeaderGroupId(String chatHeaderGroupId) {
        this.chatHeaderGroupId = chatHeaderGroupId;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setDynamicUrl(String dynamicUrl) {
        this.dynamicUrl = dynamicUrl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEqualStatus(String equalStatus) {
        this.equalStatus = equalStatus;
    }

    public void setEqualVerified(Boolean equalVerified) {
        this.equalVerified = equalVerified;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setHighestEducation(String highestEducation) {
        this.highestEducation = highestEducation;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInterviewScheduledJobs(Integer interviewScheduledJobs) {
        this.interviewScheduledJobs = interviewScheduledJobs;
    }

    public void setIsFresher(Integer fresher) {
        isFresher = fresher;
    }

    public void setLanguageList(List<String> languageList) {
        this.languageList = languageList;
    }

    public void setLastSeen(String lastSeen) {
        this.lastSeen = lastSeen;
    }

    public void setMatchedLanguageList(List<String> matchedLanguageList) {
        this.matchedLanguageList = matchedLanguageList;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnboardingCompleted(Boolean onboardingCompleted) {
        isOnboardingCompleted = onboardingCompleted;
    }

    public void setPreferredJobLocation(Location preferredJobLocation) {
        this.preferredJobLocation = preferredJobLocation;
    }

    public void setPreferredJobTypeList(List<PreferredJobResponse> preferredJobTypeList) {
        this.preferredJobTypeList = preferredJobTypeList;
    }

    public void setProfileImpressionText(String profileImpressionText) {
        this.profileImpressionText = profileImpressionText;
    }

    public void setProfilePercentage(Integer profilePercentage) {
        this.profilePercentage = profilePercentage;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public void setProfileStats(ProfileStats profileStats) {
        this.profileStats = profileStats;
    }

    public void setRejectedJobs(int rejectedJobs) {
        this.rejectedJobs = rejectedJobs;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSavedJobs(Integer savedJobs) {
        this.savedJobs = savedJobs;
    }

    public void setShortlistedJobs(Integer shortlistedJobs) {
        this.shortlistedJobs = shortlistedJobs;
    }

    public void setSkillList(List<Skill> skillList) {
        this.skillList = skillList;
    }

    public void setUpadatedAt(Date upadatedAt) {
        this.upadatedAt = upadatedAt;
    }

    public void setVerificationState(String verificationState) {
        this.verificationState = verificationState;
    }

    public void setVerified(Boolean verified) {
        isVerified = verified;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public void setWorkingStatus(Boolean workingStatus) {
        this.workingStatus = workingStatus;
    }

    /**
     * Values of ten characters or fewer are returned unchanged as already formatted. Longer ones
     * are parsed as ISO timestamps and rewritten with the day first.
     */
    public String getFormattedDisplayDob(){
        if (dob == null)
            return null;
        if (dob.length() <= 10)
            return dob;

        return DateUtils.formatDate(DateUtils.parseIsoDate(dob), "dd-MM-yyyy");
    }

    /**
     * Follows the same rules as getFormattedDisplayDob but puts the month first, so the two
     * methods differ only for full ISO strings.
     */
    public String getFormattedDob(){
        if (dob == null)
            return null;
        if (dob.length() <= 10)
            return dob;

        return DateUtils.formatDate(DateUtils.parseIsoDate(dob), "MM-dd-yyyy");
    }
}
