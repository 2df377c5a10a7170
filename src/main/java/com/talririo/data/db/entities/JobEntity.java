/*
 * Represents one job listing for display and tracking, built either empty or from a
 * JobListResponseModel returned by the network layer. The mapping constructor flattens nested
 * response parts (requirements, compensation, address, skills, specializations) into plain fields,
 * turning missing numbers into 0 and missing flags into false. The display getters then turn those
 * fields into ready-to-show strings, falling back to empty strings or defaults when data is
 * absent. Three analytics methods pack the same fields into a HashMap or a Bundle. Job type labels
 * come from a key map loaded from RemoteConfig when the object is built.
 */
package com.talririo.data.db.entities;

import android.os.Bundle;
import android.text.TextUtils;

import com.talririo.base.RemoteConfig;
import com.talririo.data.models.GenericKeyValueModel;
import com.talririo.data.network.response.BotDetailsResponse;
import com.talririo.data.network.response.GenericKeyValueListResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.network.response.Skill;

import app.localization.DateUtils;
import app.localization.StringUtils;
import app.localization.VernacularStrings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobEntity implements Serializable {

    private String jobId;
    private String companyId;
    private String jobTitle;
    private GenericKeyValueModel role;
    private String jobType;
    private GenericKeyValueModel category;
    private String companyName;
    private String logoPictureUrl;
    private boolean fresherPreferred;
    private int minExperience;
    private int maxExperience;
    private int minSalary;
    private int maxSalary;
    private String salaryFormat;
    private int numberOfApplicants;
    private UserAddress address;
    private boolean isBookmarked;
    private Date createdAt;
    private boolean beEarlyApplicant;
    private boolean isFeatured;
    private String minimumQualification;
    private String distance;
    private String recruiterId;
    private String chatHeaderGroupId;
    private String chatId;
    private String jobApplicationId;
    private List<SearchData> skills;
    /**
     * Search result metadata copied straight from the response as strings; this class only stores
     * and returns them and never parses them as numbers.
     */
    private String index;
    private String matchingScore;
    private String searchType;
    private String count;
    private String jobBotUrl;
    private GenericKeyValueModel specialization;
    private String jobPostedFrom;

    /**
     * Job type options keyed for lookup by jobType; both constructors fill it through initEnums
     * before anything else, so getJobTypeDisplayValue never finds it null.
     */
    private Map<String, GenericKeyValueListResponse> mJobTypeEnum;

    /**
     * Optional source of localized labels; only setVernacularHelper assigns it, and
     * getSkillsDisplayValue falls back to an English label while it is null.
     */
    private VernacularStrings vernacularHelper;

    public JobEntity() {
        initEnums();
    }

    /**
     * A null model leaves every field at its Java default; jobPostedFrom then stays null because
     * its defaulting setter is never reached.
     */
    public JobEntity(JobListResponseModel responseModel) {
        initEnums();

        if (responseModel == null) {
            return;
        }

        setJobId(responseModel.getJobId());
        setJobTitle(responseModel.getJobTitle());
        setRole(new GenericKeyValueModel((responseModel.getJobRole())));
        setJobType(responseModel.getEmploymentType());
        setCategory(new GenericKeyValueModel((responseModel.getCategory())));
        setCompanyName(responseModel.getCompanyName());
        setCompanyId(responseModel.getCompanyId());
        // Prefers the companyLogoUrl field and falls back to companyLogo only when that URL is
        // null or empty.
        setLogoPictureUrl(TextUtils.isEmpty(responseModel.getCompanyLogoUrl()) ?
                responseModel.getCompanyLogo() : responseModel.getCompanyLogoUrl());
        // Experience and salary keep their default 0 when the nested requirement or compensation
        // object is missing; nulls inside those objects are also mapped to 0, so the int setters
        // are never handed a null to unbox.
        if (responseModel.getJobRequirementResponse() != null) {
            setFresherPreferred(responseModel.getJobRequirementResponse().getFresherJob());
            if (responseModel.getJobRequirementResponse().getJobExpRequirement() != null) {

                Integer minExperience = responseModel.getJobRequirementResponse().getJobExpRequirement().getMinExperienceRequired();
                Integer maxExperience = responseModel.getJobRequirementResponse().getJobExpRequirement().getMaxExperienceRequired();
                setMinExperience(minExperience == null ? 0 : minExperience);
                setMaxExperience(maxExperience == null ? 0 : maxExperience);
            }
        }
        if (responseModel.getJobCompensation() != null) {
            setSalaryFormat(responseModel.getJobCompensation().getSalaryFormat());
            Integer minSalary = responseModel.getJobCompensation().getMinSalaryOffered();
            Integer maxSalary = responseModel.getJobCompensation().getMaxSalaryOffered();
            setMinSalary(minSalary == null ? 0 : minSalary);
            setMaxSalary(maxSalary == null ? 0 : maxSalary);
        }
        setNumberOfApplicants(responseModel.getApplicants() == null ? 0 : responseModel.getApplicants());
        // The address response is converted to a UserAddress model; a missing address stays null,
        // and the display and analytics getters check for that before use.
        setAddress(responseModel.getAddress() != null ? responseModel.getAddress().getModel() : null);
        setBookmarked(responseModel.isBookmarked());
        setCreatedAt(DateUtils.parseUtcDate(responseModel.getCreatedAt()));
        setBeEarlyApplicant(responseModel.getBeEarlyApplicant() == null ? false : responseModel.getBeEarlyApplicant());
        setFeatured(responseModel.getFeatured() == null ? false : responseModel.getFeatured());
        setMinimumQualification(responseModel.getMinimumQualification());
        // Each Skill is wrapped in a SearchData so getSkillsDisplayValue can join them; the list
        // is presized to the response size, and skills stays null when the response has none.
        if (responseModel.getSkills() != null) {
            List<SearchData> skillsList = new ArrayList<>(responseModel.getSkills().size());
            for (Skill eachSkill : responseModel.getSkills()) {
                skillsList.add(new SearchData(eachSkill));
            }
            setSkills(skillsList);
        }
        setDistance(responseModel.getDistance());
        setRecruiterId(responseModel.getEmployerId());
        setChatHeaderGroupId(responseModel.getChatHeaderGroupId());
        setChatId(responseModel.getChatId());
        setJobApplicationId(responseModel.getJobApplicationId());
        setIndex(responseModel.getIndex());
        setSearchType(responseModel.getSearchType());
        setCount(responseModel.getCount());
        setMatchingScore(responseModel.getMatchingScore());
        // Only the first specialization is kept; a null or empty list leaves specialization null.
        if (responseModel.getSpecializationList() != null && responseModel.getSpecializationList().size() > 0) {
            setSpecialization(new GenericKeyValueModel(responseModel.getSpecializationList().get(0)));
        }
        setJobPostedFrom(responseModel.getJobPostedFrom());
        // Goes through the BotDetailsResponse overload, which pulls out the bot link and does
        // nothing for a null details object.
        setJobBotUrl(responseModel.getBotDetailsResponse());
    }

    /**
     * Reads the job type enums from RemoteConfig each time an entity is created, so the labels
     * reflect whatever the config holds at construction.
     */
    private void initEnums() {
        mJobTypeEnum = GenericKeyValueListResponse.getKeyMap(RemoteConfig.getJobTypeEnums());
    }

    public GenericKeyValueModel getRole() {
        return role;
    }

    /**
     * Converts a role model into a response object, passing its value first and its key second;
     * the argument must be non-null, and this instance's own role field is not consulted.
     */
    public GenericKeyValueResponse getRole(GenericKeyValueModel role) {
        return new GenericKeyValueResponse(role.getValue(), role.getKey());
    }

    public UserAddress getAddress() {
        return address;
    }

    /**
     * Renders the applicant count as plain digits, so 0 applicants gives "0".
     */
    public String getApplicantsDisplayValue() {
        return "" + getNumberOfApplicants();
    }

    public GenericKeyValueModel getCategory() {
        return category;
    }

    public String getChatHeaderGroupId() {
        return chatHeaderGroupId;
    }

    public String getChatId() {
        return chatId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCount() {
        return count;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Returns the stored bot link unchanged, the same value as getJobBotUrl.
     */
    public String getFormattedJobBotUrl() {
        return jobBotUrl;
    }

    public String getIndex() {
        return index;
    }

    public String getJobApplicationId() {
        return jobApplicationId;
    }

    public String getJobBotUrl() {
        return jobBotUrl;
    }

    public String getJobId() {
        return jobId;
    }

    public String getJobPostedFrom() {
        return jobPostedFrom;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getJobType() {
        return jobType;
    }

    public String getLogoPictureUrl() {
        return logoPictureUrl;
    }

    public String getMatchingScore() {
        return matchingScore;
    }

    public int getMaxExperience() {
        return maxExperience;
    }

    public int getMaxSalary() {
        return maxSalary;
    }

    public int getMinExperience() {
        return minExperience;
    }

    public int getMinSalary() {
        return minSalary;
    }

    public String getMinimumQualification() {
        return minimumQualification;
    }

    public int getNumberOfApplicants() {
        return numberOfApplicants;
    }

    public String getRecruiterId() {
        return recruiterId;
    }

    public String getSalaryFormat() {
        return salaryFormat;
    }

    public String getSearchType() {
        return searchType;
    }

    public List<SearchData> getSkills() {
        return skills;
    }

    public GenericKeyValueModel getSpecialization() {
        return specialization;
    }

    public VernacularStrings getVernacularHelper() {
        return vernacularHelper;
    }

    /**
     * A job counts as applied when it has a non-empty application id; both null and "" mean not
     * applied.
     */
    public boolean isApplied() {
        return !TextUtils.isEmpty(jobApplicationId);
    }

    public boolean isBeEarlyApplicant() {
        return beEarlyApplicant;
    }

    public boolean isBookmarked() {
        return isBookmarked;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public boolean isFresherPreferred() {
        return fresherPreferred;
    }

    public void setAddress(UserAddress address) {
        this.address = address;
    }

    public void setBeEarlyApplicant(boolean beEarlyApplicant) {
        this.beEarlyApplicant = beEarlyApplicant;
    }

    public void setBookmarked(boolean bookmarked) {
        isBookmarked = bookmarked;
    }

    public void setCategory(GenericKeyValueModel category) {
        this.category = category;
    }

    public void setChatHeaderGroupId(String chatHeaderGroupId) {
        this.chatHeaderGroupId = chatHeaderGroupId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFeatured(boolean featured) {
        isFeatured = featured;
    }

    public void setFresherPreferred(boolean fresherPreferred) {
        this.fresherPreferred = fresherPreferred;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setJobApplicationId(String jobApplicationId) {
        this.jobApplicationId = jobApplicationId;
    }

    public void setJobBotUrl(String jobBotUrl) {
        this.jobBotUrl = jobBotUrl;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setJobPostedFrom(String jobPostedFrom) {
        // Null falls back to MARKET_PLACE, but an empty string is stored as it is.
        this.jobPostedFrom = jobPostedFrom == null ? "MARKET_PLACE" : jobPostedFrom;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setLogoPictureUrl(String logoPictureUrl) {
        this.logoPictureUrl = logoPictureUrl;
    }

    public void setMatchingScore(String matchingScore) {
        this.matchingScore = matchingScore;
    }

    public void setMaxExperience(int maxExperience) {
        this.maxExperience = maxExperience;
    }

    public void setMaxSalary(int maxSalary) {
        this.maxSalary = maxSalary;
    }

    public void setMinExperience(int minExperience) {
        this.minExperience = minExperience;
    }

    public void setMinSalary(int minSalary) {
        this.minSalary = minSalary;
    }

    public void setMinimumQualification(String minimumQualification) {
        this.minimumQualification = minimumQualification;
    }

    public void setNumberOfApplicants(int numberOfApplicants) {
        this.numberOfApplicants = numberOfApplicants;
    }

    public void setRecruiterId(String recruiterId) {
        this.recruiterId = recruiterId;
    }

    public void setRole(GenericKeyValueModel role) {
        this.role = role;
    }

    public void setSalaryFormat(String salaryFormat) {
        this.salaryFormat = salaryFormat;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setSkills(List<SearchData> skills) {
        this.skills = skills;
    }

    public void setSpecialization(GenericKeyValueModel specialization) {
        this.specialization = specialization;
    }

    public void setVernacularHelper(VernacularStrings vernacularHelper) {
        this.vernacularHelper = vernacularHelper;
    }

    /**
     * Shows the address's city string, or an empty string when there is no address.
     */
    public String getAddressDisplayValue() {
        if (getAddress() == null) {
            return "";
        }
        return getAddress().getCityString();
    }

    /**
     * ROLE holds the role key, while CATEGORY and SPECIALIZATION hold the whole
     * GenericKeyValueModel objects, which is why the values are typed Object; a missing model
     * becomes an empty string, and JOB_ID may be null.
     */
    public HashMap<String, Object> getAnalyticsParamsHashMap() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ROLE", getRole() != null ? getRole().getKey() : "");
        params.put("JOB_ID", getJobId());
        params.put("LOCATION_CITY", getAddress() != null ? getAddress().getCity() : "");
        params.put("LOCATION_STATE", getAddress() != null ? getAddress().getState() : "");
        params.put("CATEGORY", getCategory() != null ? getCategory() : "");
        params.put("SPECIALIZATION", getSpecialization() != null ? getSpecialization() : "");
        return params;
    }

    public String getCategoryDisplayValue() {
        if (getCategory() == null) {
            return "";
        }
        return getCategory().getValue();
    }

    public String getCompanyDisplayValue() {
        if (TextUtils.isEmpty(getCompanyName())) {
            return "";
        }
        return getCompanyName();
    }

    /**
     * Formats the creation date as relative time through StringUtils.timeAgo; a missing date gives
     * an empty string.
     */
    public String getCreatedDateDisplayValue() {
        if (getCreatedAt() == null) {
            return "";
        }
        return StringUtils.timeAgo(getCreatedAt());
    }

    /**
     * Only null is replaced with an empty string; an empty distance passes through as it is.
     */
    public String getDistanceDisplayValue() {
        if (getDistance() == null) {
            return "";
        }
        return getDistance();
    }

    /**
     * Months become whole years by integer division: min 18 and max 60 give "1 - 5 Years", max 84
     * still gives "7 Years", and max 96 gives "1 - 7+ Years". A fresher flag, or both bounds at 0,
     * yields "Fresher" whatever the range.
     */
    public String getExperienceDisplayValue() {
        if (isFresherPreferred() || (minExperience == 0 && maxExperience == 0)) {
            return "Fresher";
        } else {
            // experience is stored in months; above 7 years is shown as "7+"
            if (maxExperience <= 84) {
                return minExperience / 12 + " - " + maxExperience / 12 + " Years";
            } else {
                return minExperience / 12 + " - " + 7 + "+" + " Years";
            }
        }
    }

    /**
     * Falls back from the job title to the role's value, then to an empty string when the role is
     * null or its value is empty.
     */
    public String getJobTitleDisplayValue() {
        String jobTitle = getJobTitle();
        if (!TextUtils.isEmpty(jobTitle)) {
            return jobTitle;
        }
        if (getRole() == null) {
            return "";
        }
        String roleDisplay = getRole().getValue();
        if (!TextUtils.isEmpty(roleDisplay)) {
            return roleDisplay;
        }
        return "";
    }

    /**
     * Looks the job type up in the RemoteConfig map; a type that is not a key there gives an empty
     * string.
     */
    public String getJobTypeDisplayValue() {
        GenericKeyValueListResponse jobTypeOption = mJobTypeEnum.get(getJobType());
        if (jobTypeOption == null) {
            return "";
        }
        return jobTypeOption.getDisplayValue();
    }

    public String getPictureUrlString() {
        if (getLogoPictureUrl() == null) {
            return "";
        }
        return getLogoPictureUrl();
    }

    /**
     * Equal bounds show one grouped number, so an unset salary (both 0) shows 0. Otherwise both
     * bounds are grouped by StringUtils.groupWithCommas and joined with " - ", e.g. 10000 and
     * 15000 give two grouped values around a dash.
     */
    public String getSalaryDisplayValue() {
        if (minSalary == maxSalary) {
            return StringUtils.groupWithCommas(("" + minSalary));
        }
        return StringUtils.groupWithCommas(("" + minSalary)) + " - " + StringUtils.groupWithCommas(("" + maxSalary));
    }

    /**
     * Uses the localized label_skills string when a helper has been set, otherwise "Skills",
     * followed by the skills joined through StringUtils.joinSearchValues with 3 and true; the
     * skills list may be null here.
     */
    public String getSkillsDisplayValue() {
        String skillsLabel = "Skills";
        if (vernacularHelper != null) {
            skillsLabel = vernacularHelper.getString("label_skills");
        }
        return skillsLabel + ": " + StringUtils.joinSearchValues(getSkills(), 3, true);
    }

    public String getSpecializationDisplayValue() {
        if (getSpecialization() == null) {
            return "";
        }
        return getSpecialization().getValue();
    }

    /**
     * Unlike getAnalyticsParamsHashMap, this splits category and specialization into separate key
     * and value strings, so every entry in the Bundle is a String; missing parts become empty
     * strings.
     */
    public Bundle getV2AnalyticsProperties() {
        Bundle params = new Bundle();
        params.putString("ROLE", getRole() != null ? getRole().getKey() : "");
        params.putString("JOB_ID", getJobId());
        params.putString("LOCATION_CITY", getAddress() != null ? getAddress().getCity() : "");
        params.putString("LOCATION_STATE", getAddress() != null ? getAddress().getState() : "");
        params.putString("CATEGORY_KEY", getCategory() != null ? getCategory().getKey() : "");
        params.putString("CATEGORY_VALUE", getCategory() != null ? getCategory().getValue() : "");
        params.putString("SPECIALIZATION_KEY", getSpecialization() != null ? getSpecialization().getKey() : "");
        params.putString("SPECIALIZATION_VALUE", getSpecialization() != null ? getSpecialization().getValue() : "");
        return params;
    }

    /**
     * Leaves out the role, category, address and specialization entries entirely when those models
     * are null instead of writing empty strings, and uses the role's value rather than its key.
     * Qualification and distance are put even when null.
     */
    public Bundle getVizuryExtras() {
        Bundle object = new Bundle();
        object.putString("JOB_ID", jobId);
        if (role != null) {
            object.putString("ROLE", role.getValue());
        }
        if (category != null) {
            object.putString("CATEGORY", category.getValue());
        }
        if (address != null) {
            object.putString("LOCATION_CITY", address.getCity());
            object.putString("LOCATION_STATE", address.getState());
        }

        if (specialization != null) {
            object.putString("SPECIALIZATION", specialization.getValue());
        }
        object.putString("MINIMUM_QUALIFICATION", minimumQualification);
        object.putString("DISTANCE", distance);

        return object;
    }

    /**
     * A missing or empty salary format counts as monthly; otherwise the lowercased format must
     * equal "monthly", so "MONTHLY" matches but "per month" does not.
     */
    public boolean isMonthlySalary() {
        if (TextUtils.isEmpty(getSalaryFormat())) {
            return true;
        }
        return salaryFormat.toLowerCase().equals("monthly");
    }

    /**
     * A null details object leaves the current jobBotUrl unchanged rather than clearing it.
     */
    public void setJobBotUrl(BotDetailsResponse botDetailsResponse) {
        if (botDetailsResponse == null) {
            return;
        }
        setJobBotUrl(botDetailsResponse.getBotLink());
    }

}
