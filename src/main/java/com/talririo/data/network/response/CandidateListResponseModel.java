/*
 * Models one candidate entry of a list response. Gson fills the fields from the JSON keys named in
 * their @SerializedName annotations, and the class is a Parcelable so an entry can be passed
 * between Android components. Besides the accessors, it builds analytics payloads from the
 * candidate's id, qualification, relevant experience and skills. It also turns the raw COVID
 * vaccination status into display text using the list held by RemoteConfig. Parceling carries only
 * a subset of the fields, in a fixed order shared by writeToParcel and the Parcel constructor. The
 * fields isLastItem and pos have no JSON key and are set by callers through their setters.
 */
package com.talririo.data.network.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.VernacularKeyValueContent;

import java.util.HashMap;
import java.util.List;

public class CandidateListResponseModel implements Parcelable {

    @Expose
    @SerializedName("id")
    private String candidateId;

    @Expose
    @SerializedName("name")
    private String candidateName;

    @Expose
    @SerializedName("role")
    private String role;

    @Expose
    @SerializedName("company")
    private String company;

    @Expose
    @SerializedName("profile_pic_url")
    private String pictureUrl;

    @Expose
    @SerializedName("salary")
    private CandidateExpectedSalary candidateExpectedSalary;

    @Expose
    @SerializedName("experience")
    private CandidateRelevantExperience candidateRelevantExperience;

    /**
     * getAnalyticsCount and setAnalyticsCount read and write this same field.
     */
    @Expose
    @SerializedName("count")
    private int count;

    /**
     * getAnalyticsMatchingScore and setAnalyticsMatchingScore read and write this one field as
     * well.
     */
    @Expose
    @SerializedName("matching_score")
    private int matchingScore;

    @Expose
    @SerializedName("search_type")
    private String analyticsSearchType;

    @Expose
    @SerializedName("index")
    private int analyticsIndex;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("last_seen")
    private String last_seen;

    @Expose
    @SerializedName("skills")
    private List<GenericKeyValueResponse> skills;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("equal_status")
    String equalStatus;

    @Expose
    @SerializedName("equal_verified")
    Boolean equalVerified;

    @Expose
    @SerializedName("highest_education")
    private String qualification;

    @Expose
    @SerializedName("total_experience_in_year")
    private String totalExperience;

    @Expose
    @SerializedName("distance")
    private String distance;

    @Expose
    @SerializedName("displayText")
    private String displayText;

    @Expose
    @SerializedName("covid_vaccination_status")
    private String covidVaccinationStatus;

    /**
     * Neither this flag nor pos is written to a Parcel, so on a recreated copy they read back as
     * false and 0.
     */
    private boolean isLastItem;
    private int pos;

    @Override
    public String toString() {
        // Prints only the id, name and matching score. All other fields are left out of the log
        // text.
        return "CandidateListResponseModel{" +
                "candidateId='" + candidateId + '\'' +
                ", candidateName='" + candidateName + '\'' +
                ", matchingScore=" + matchingScore  +
                '}';
    }


    /**
     * Builds a map of analytics attributes for this candidate. ACTION is added only for a
     * non-empty action. RELEVANT_EXPERIENCE is added only when both the experience object and its
     * month count are non-null. CANDIDATE_ID and QUALIFICATION are always put, with null values if
     * those fields are null. For example, action "view" with 18 months of experience gives
     * ACTION="view" and RELEVANT_EXPERIENCE=18, plus the id, the qualification and the skill
     * entries.
     */
    public HashMap<String, Object> getAnalyticsMap(String action) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(action)) {
            map.put("ACTION", action);
        }

        if (getCandidateRelevantExperience() != null && getCandidateRelevantExperience().getExperienceInMonths() != null) {
            map.put("RELEVANT_EXPERIENCE", getCandidateRelevantExperience().getExperienceInMonths());
        }

        map.put("CANDIDATE_ID", getCandidateId());
        map.put("QUALIFICATION", getQualification());

        // Skill entries are merged last, so any key they share with an entry above replaces the
        // earlier value.
        map.putAll(GenericKeyValueResponse.getListAnalyticsMap("SKILL", getSkills()));

        return map;
    }

    /**
     * Bundle form of getAnalyticsMap. It keeps the same rules for ACTION, RELEVANT_EXPERIENCE,
     * CANDIDATE_ID and QUALIFICATION but adds no skill entries.
     */
    public Bundle getAnalyticsBundle(String action) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(action)) {
            bundle.putString("ACTION", action);
        }

        if (getCandidateRelevantExperience() != null && getCandidateRelevantExperience().getExperienceInMonths() != null) {
            // The null check above is what stops the unboxing for putInt from throwing.
            bundle.putInt("RELEVANT_EXPERIENCE", getCandidateRelevantExperience().getExperienceInMonths());
        }

        bundle.putString("CANDIDATE_ID", getCandidateId());
        bundle.putString("QUALIFICATION", getQualification());

        return bundle;
    }

    /**
     * Returns "N.A." for a null or empty status. Otherwise it walks the RemoteConfig list and
     * returns the value of the first entry whose key equals the status exactly, which is
     * case-sensitive. If there is no list, the list is empty or no key matches, it returns the raw
     * status. For example, status "k1" against an entry keyed "k1" returns that entry's value,
     * while "K1" finds no match and returns "K1" itself.
     */
    public String getCovidStatusDisplayValue() {
        if (covidVaccinationStatus == null || covidVaccinationStatus.isEmpty()) {
            return "N.A.";
        } else {
            List<VernacularKeyValueContent> covidStatusList = RemoteConfig.getCovidStatusList();
            if (covidStatusList != null && !covidStatusList.isEmpty()) {
                for (VernacularKeyValueContent covidStatus : covidStatusList) {
                    if (covidStatus.getKey().equals(covidVaccinationStatus)) {
                        return covidStatus.getValue();
                    }
                }
            }
            return covidVaccinationStatus;
        }
    }

    //region Parcelable
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these twelve fields go into the Parcel. Address, skills, status, qualification,
        // distance, displayText, last_seen, totalExperience and the equal fields are not written,
        // so a copy rebuilt by CREATOR has them null or at their defaults. Any change to this
        // sequence must be mirrored in the Parcel constructor.
        dest.writeString(candidateId);
        dest.writeString(candidateName);
        dest.writeString(role);
        dest.writeString(company);
        dest.writeString(pictureUrl);
        dest.writeParcelable(candidateExpectedSalary, 101);
        dest.writeParcelable(candidateRelevantExperience, 102);
        dest.writeInt(count);
        dest.writeInt(matchingScore);
        dest.writeString(analyticsSearchType);
        dest.writeInt(analyticsIndex);
        dest.writeString(covidVaccinationStatus);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The nested salary and
     * experience objects use their own classes' loaders so that readParcelable can find their
     * CREATORs.
     */
    protected CandidateListResponseModel(Parcel in) {
        candidateId = in.readString();
        candidateName = in.readString();
        role = in.readString();
        company = in.readString();
        pictureUrl = in.readString();
        candidateExpectedSalary = in.readParcelable(CandidateExpectedSalary.class.getClassLoader());
        candidateRelevantExperience = in.readParcelable(CandidateRelevantExperience.class.getClassLoader());
        count = in.readInt();
        matchingScore = in.readInt();
        analyticsSearchType = in.readString();
        analyticsIndex = in.readInt();
        covidVaccinationStatus = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("all")
    public static final Creator<CandidateListResponseModel> CREATOR = new Creator<CandidateListResponseModel>() {
        @Override
        public CandidateListResponseModel createFromParcel(Parcel in) {
            return new CandidateListResponseModel(in);
        }

        @Override
        public CandidateListResponseModel[] newArray(int size) {
            return new CandidateListResponseModel[size];
        }
    };
    //endregion

    //region generated

    public CandidateListResponseModel() {
    }

    public String getCandidateId() {
        return candidateId;
    }

    public void setCandidateId(String candidateId) {
        this.candidateId = candidateId;
    }

    public String getCandidateName() {
        return candidateName;
    }

    public void setCandidateName(String candidateName) {
        this.candidateName = candidateName;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public CandidateExpectedSalary getCandidateExpectedSalary() {
        return candidateExpectedSalary;
    }

    public void setCandidateExpectedSalary(CandidateExpectedSalary candidateExpectedSalary) {
        this.candidateExpectedSalary = candidateExpectedSalary;
    }

    public CandidateRelevantExperience getCandidateRelevantExperience() {
        return candidateRelevantExperience;
    }

    public void setCandidateRelevantExperience(CandidateRelevantExperience candidateRelevantExperience) {
        this.candidateRelevantExperience = candidateRelevantExperience;
    }

    /**
     * Boxes the int field, so this never returns null. setCount unboxes its argument and throws
     * NullPointerException when given null.
     */
    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public int getMatchingScore() {
        return matchingScore;
    }

    public void setMatchingScore(int matchingScore) {
        this.matchingScore = matchingScore;
    }

    public String getAnalyticsSearchType() {
        return analyticsSearchType;
    }

    public void setAnalyticsSearchType(String analyticsSearchType) {
        this.analyticsSearchType = analyticsSearchType;
    }

    public int getAnalyticsIndex() {
        return analyticsIndex;
    }

    public void setAnalyticsIndex(int analyticsIndex) {
        this.analyticsIndex = analyticsIndex;
    }

    public int getAnalyticsMatchingScore() {
        return matchingScore;
    }

    public void setAnalyticsMatchingScore(int matchingScore) {
        this.matchingScore = matchingScore;
    }

    public int getAnalyticsCount() {
        return count;
    }

    public void setAnalyticsCount(int count) {
        this.count = count;
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public Boolean getEqualVerified() {
        return equalVerified;
    }

    public void setEqualVerified(Boolean equalVerified) {
        this.equalVerified = equalVerified;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEqualStatus() {
        return equalStatus;
    }

    public void setEqualStatus(String equalStatus) {
        this.equalStatus = equalStatus;
    }

    public String getTotalExperience() {
        return totalExperience;
    }

    public void setTotalExperience(String totalExperience) {
        this.totalExperience = totalExperience;
    }

    public String getLast_seen() {
        return last_seen;
    }

    public void setLast_seen(String last_seen) {
        this.last_seen = last_seen;
    }

    public List<GenericKeyValueResponse> getSkills() {
        return skills;
    }

    public void setSkills(List<GenericKeyValueResponse> skills) {
        this.skills = skills;
    }

    /**
     * Returns the raw status key, while getCovidStatusDisplayValue gives the display text. There
     * is no setter, so the value comes only from JSON or a Parcel.
     */
    public String getCovidVaccinationStatus() {
        return covidVaccinationStatus;
    }
    //endregion
}
