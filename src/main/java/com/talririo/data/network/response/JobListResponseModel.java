/*
 * Holds one job as the job-list endpoint returns it, through Gson-mapped fields, and turns that
 * data into labels, colors, action menus and analytics payloads for screens and tracking. An
 * instance is filled by Gson from JSON, built from a stored JobEntity plus its list position, or
 * built from a JobDetailsResponse with only its identity fields. It is passed between Android
 * components as a Parcelable, and that round trip carries only a subset of the fields. The display
 * helpers read the compensation, requirement, company and verification-state fields. The analytics
 * builders read the same fields and the ones inherited from BaseJobDataResponse.
 */
package com.talririo.data.network.response;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.analytics.AnalyticsTracker;
import app.localization.AppUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.R;
import com.talririo.data.db.entities.JobEntity;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.models.GenericKeyValueModel;
import com.talririo.data.models.JobActionModel;
import com.talririo.data.models.JobStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Job list item that adds list-only data (position, tag, stats, chat ids, ranking values) to the
 * shared job fields inherited from BaseJobDataResponse; the inherited fields include jobId,
 * jobTitle, jobRole, category and jobCompensation.
 */
public class JobListResponseModel extends BaseJobDataResponse implements Parcelable {
    /**
     * Filled by Gson from the "address" object, or replaced by a converted copy when built from a
     * JobEntity through setAddress(UserAddress).
     */
    @Expose
    @SerializedName("address")
    private Address address;
    private Map<String, GenericKeyValueResponse> statsMap;
    /**
     * Starts as "VIEW" for every instance, whichever constructor runs, until setTag changes it.
     */
    private String tag = "VIEW";
    /**
     * Plain status flag that starts false and changes only through setJobStatsFailed.
     */
    private boolean jobStatsFailed = false;
    /**
     * Holds the list position given to the JobEntity constructor; it stays 0 for the other
     * constructors and is not written to the Parcel.
     */
    private int pos;
    /**
     * Boxed so a missing JSON key leaves it null; writeToParcel turns null into 0, so after a
     * Parcel round trip it is never null.
     */
    @SerializedName("no_of_applicants")
    @Expose
    private Integer applicants;
    @SerializedName("no_of_contacted")
    @Expose
    private Integer noOfContactedCandidates;
    @SerializedName("is_featured")
    @Expose
    private Boolean isFeatured;
    /**
     * Primitive boolean, so a missing "is_claim_active" key leaves it false rather than null; the
     * same holds for isBookmarked.
     */
    @SerializedName("is_claim_active")
    @Expose
    private boolean isRewardsClaimActive;
    /**
     * Holds the raw server state string that getOptionList and getJobStatusToDisplay-style callers
     * switch on, such as "ACTIVE", "PAUSED" or "TO_BE_VERIFIED".
     */
    @SerializedName("state")
    @Expose
    private String jobVerificationStatus;
    @SerializedName("claim_deactive_reason")
    @Expose
    private String claimDeactiveReason;
    @Expose
    @SerializedName("job_application_id")
    private String jobApplicationId;

    @Expose
    @SerializedName("ui_elements")
    private UiResponse uiElements;
    @Expose
    @SerializedName("be_early_applicant")
    private Boolean beEarlyApplicant;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("closed_at")
    private String closedAt;
    @Expose
    @SerializedName("chat_id")
    private String chatId;
    @Expose
    @SerializedName("header_group_id")
    private String chatHeaderGroupId;
    @Expose
    @SerializedName("min_qualification")
    private String minimumQualification;
    @Expose
    @SerializedName("distance")
    private String distance;
    @Expose
    @SerializedName("search_type")
    private String searchType;
    @Expose
    @SerializedName("index")
    private String index;
    @Expose
    @SerializedName("count")
    private String count;
    @Expose
    @SerializedName("matching_score")
    private String matchingScore;
    @Expose
    @SerializedName("company")
    private CompanyResponse companyResponse;

    @Expose
    @SerializedName("requirement")
    private JobRequirementResponse jobRequirementResponse;

    @Expose
    @SerializedName("stats")
    private JobStats jobStats;

    @Expose
    @SerializedName("is_bookmarked")
    private boolean isBookmarked;

    /**
     * Android Parcelable factory that rebuilds instances through the protected Parcel constructor,
     * so that constructor's read order is tied to writeToParcel.
     */
    public static final Creator<JobListResponseModel> CREATOR = new Creator<JobListResponseModel>() {
        @Override
        public JobListResponseModel createFromParcel(Parcel in) {
            return new JobListResponseModel(in);
        }

        @Override
        public JobListResponseModel[] newArray(int size) {
            return new JobListResponseModel[size];
        }
    };

    /**
     * Empty constructor used when Gson or a caller fills the fields afterwards.
     */
    public JobListResponseModel() {
    }

    /**
     * Copies list-relevant values from a stored JobEntity and records the item's position. The
     * entity's address must be non-null with a location model if it goes through
     * setAddress(UserAddress), which dereferences both.
     */
    public JobListResponseModel(JobEntity jobEntity, int position) {
        setPos(position);
        setCount(jobEntity.getCount());
        setMatchingScore(jobEntity.getMatchingScore());
        setSearchType(jobEntity.getSearchType());
        setJobId(jobEntity.getJobId());
        setJobTitle(jobEntity.getJobTitle());
        setCompanyName(jobEntity.getCompanyName());
        setDistance(jobEntity.getDistance());
        setJobRole(jobEntity.getRole(jobEntity.getRole()));
        setAddress(jobEntity.getAddress());
        setMinimumQualification(jobEntity.getMinimumQualification());
        // Category and specialization are optional on the entity, so they are copied only when
        // present; when absent they keep their default values.
        if (jobEntity.getCategory() != null)
            setCategory(jobEntity.getCategory().getGenericKeyValueResponse());
        if (jobEntity.getSpecialization() != null)
            setSpecializationList(getSpecializationList(jobEntity.getSpecialization()));
        setEmployerId(jobEntity.getRecruiterId());
    }

    /**
     * Wraps one specialization model into a single-element list of responses, so an entity with
     * one specialization fits the list-typed specialization field.
     */
    public List<GenericKeyValueResponse> getSpecializationList(GenericKeyValueModel specialization) {
        List<GenericKeyValueResponse> list = new ArrayList<>();
        // Passes the model's value as the first constructor argument and its key as the second.
        list.add(new GenericKeyValueResponse(specialization.getValue(), specialization.getKey()));
        return list;
    }

    /**
     * Builds a minimal item from job details with only id, company id, title and company name set;
     * every other field keeps its default.
     */
    public JobListResponseModel(JobDetailsResponse jobDetailsModel) {
        setJobId(jobDetailsModel.getJobId());
        setCompanyId(jobDetailsModel.getCompanyId());
        setJobTitle(jobDetailsModel.getJobTitle());
        setCompanyName(jobDetailsModel.getCompanyName());
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reordering either side without
     * the other would shift every later value into the wrong field. Fields never written, such as
     * address, stats and chat ids, come back null or default.
     */
    protected JobListResponseModel(Parcel in) {
        jobId = in.readString();
        jobTitle = in.readString();
        jobRole = in.readParcelable(GenericKeyValueResponse.class.getClassLoader());
        employmentType = in.readString();
        category = in.readParcelable(GenericKeyValueResponse.class.getClassLoader());
        companyName = in.readString();
        companyLogo = in.readString();
        jobCompensation = in.readParcelable(JobCompensationResponse.class.getClassLoader());
        // Read as a primitive int, so a null written as 0 comes back as 0, not null.
        applicants = in.readInt();
        distance = in.readString();
        searchType = in.readString();
        index = in.readString();
        count = in.readString();
        matchingScore = in.readString();
    }

    /**
     * No file descriptors are written, so 0 is returned.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the exact string "FULL_TIME" gives "Full Time"; every other value, including null,
     * falls to "Part Time".
     */
    public String getJobType() {
        if ("FULL_TIME".equals(employmentType))
            return "Full Time";
        else
            return "Part Time";
    }

    /**
     * Converts a stored UserAddress into this response's Address type field by field. It builds a
     * fresh Address, so the caller's object is not shared.
     */
    public void setAddress(UserAddress address) {
        Address addr = new Address();
        addr.setPlaceName(address.getPlaceName());
        addr.setCity(address.getCity());
        addr.setLocality(address.getLocality());
        addr.setState(address.getState());
        addr.setBuildingNumber(address.getFlatOrBuildingNumber());
        // Dereferences the location model without a check, so a UserAddress with no location model
        // fails here.
        addr.setLocation(address.getLocationModel().getLocation());
        addr.setZip(address.getZip());
        addr.setFormattedAddress(address.getCityDisplayAddress());
        this.address = addr;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Prints only id, title, role, employment type and category, so two items that differ in other
     * fields can print the same.
     */
    @Override
    public String toString() {
        return "JobListResponseModel{" +
                "jobId='" + jobId + '\'' +
                ", jobTitle='" + jobTitle + '\'' +
                ", jobRole='" + jobRole + '\'' +
                ", employmentType='" + employmentType + '\'' +
                ", category='" + category + '\'' +
                '}';
    }

    public boolean isJobStatsFailed() {
        return jobStatsFailed;
    }

    public void setJobStatsFailed(boolean jobStatsFailed) {
        this.jobStatsFailed = jobStatsFailed;
    }

    public String getJobApplicationId() {
        return jobApplicationId;
    }

    public void setJobApplicationId(String jobApplicationId) {
        this.jobApplicationId = jobApplicationId;
    }

    /**
     * The write order here is the contract the Parcel constructor depends on; the three parcelable
     * fields are written with fixed flag values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jobId);
        dest.writeString(jobTitle);
        dest.writeParcelable(jobRole, 103);
        dest.writeString(employmentType);
        dest.writeParcelable(category, 102);
        dest.writeString(companyName);
        dest.writeString(companyLogo);
        dest.writeParcelable(jobCompensation, 101);
        // Unboxing a null Integer would throw, so a missing applicant count is stored as 0.
        dest.writeInt(applicants == null ? 0 : applicants);
        dest.writeString(distance);
        dest.writeString(searchType);
        dest.writeString(index);
        dest.writeString(count);
        dest.writeString(matchingScore);
    }

    public Integer getApplicants() {
        return applicants;
    }

    public void setApplicants(Integer applicants) {
        this.applicants = applicants;
    }

    public Boolean getBeEarlyApplicant() {
        return beEarlyApplicant;
    }

    public void setBeEarlyApplicant(Boolean beEarlyApplicant) {
        this.beEarlyApplicant = beEarlyApplicant;
    }

    public String getMatchingScore() {
        return matchingScore;
    }

    public void setMatchingScore(String matchingScore) {
        this.matchingScore = matchingScore;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public boolean isBookmarked() {
        return isBookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        isBookmarked = bookmarked;
    }

    public Boolean getFeatured() {
        return isFeatured;
    }

    public void setFeatured(Boolean featured) {
        isFeatured = featured;
    }

    /**
     * Returns an empty string rather than null when no company object came with the job, so views
     * can set it directly.
     */
    public String getCompanyLogoUrl() {
        CompanyResponse companyResponse = getCompanyResponse();
        if (companyResponse != null)
            return companyResponse.getCompanyLogoUrl();
        else
            return "";
    }

    /**
     * Builds the salary range text from the job_salary format resource, with each bound passed
     * through AppUtils.formatCount; with no compensation it returns an empty string.
     */
    public String getSalaryDisplayString(Context context) {
        JobCompensationResponse jobCompensation = getJobCompensation();
        int minSalaryOffered, maxSalaryOffered;
        String salaryTxt = "";
        // The min and max are read as ints and widened to long only for formatCount.
        if (jobCompensation != null) {
            minSalaryOffered = jobCompensation.getMinSalaryOffered();
            maxSalaryOffered = jobCompensation.getMaxSalaryOffered();
            salaryTxt = String.format(context.getResources().getString(R.string.job_salary),
                    AppUtils.formatCount((long) minSalaryOffered),
                    AppUtils.formatCount((long) maxSalaryOffered));
        }

        return salaryTxt;
    }

    /**
     * Turns the required experience range into a label by integer-dividing each bound by 12, and
     * uses a default label when experience is not required or no requirement data exists.
     */
    public String getExperienceDisplayString() {
        String experience = "";
        JobRequirementResponse jobRequirementResponse = getJobRequirementResponse();
        if (jobRequirementResponse != null && jobRequirementResponse.getJobExpRequirement() != null
                && jobRequirementResponse.getJobExpRequirement().isExperienceRequired()) {

            // Integer division drops the remainder: min 30 gives 2 and max 60 gives 5, so the
            // label reads "2-5 years".
            int minYears = jobRequirementResponse.getJobExpRequirement().getMinExperienceRequired() / 12;
            int maxYears = jobRequirementResponse.getJobExpRequirement().getMaxExperienceRequired() / 12;

            // A max that divides down to exactly 20 (240 through 251) is shown as an open-ended
            // "7+", for example min 24 and max 240 give "2 - 7+ years".
            if (maxYears == 20)
                experience = minYears + " - 7+ years";
            else
                experience = minYears + "-" + maxYears + " years";

        } else {
            // Used both when the requirement or its experience part is null and when experience is
            // flagged as not required.
            experience = "0 - 1 years";
        }
        return experience;
    }

    public JobRequirementResponse getJobRequirementResponse() {
        return jobRequirementResponse;
    }

    public void setJobRequirementResponse(JobRequirementResponse jobRequirementResponse) {
        this.jobRequirementResponse = jobRequirementResponse;
    }

    /**
     * Maps the compensation's salary format to a header; an empty format or any value other than
     * "MONTHLY" or "YEARLY" gives an empty string. Compensation is dereferenced without a null
     * check.
     */
    public String getSalaryTypeHeader() {
        JobCompensationResponse jobCompensation = getJobCompensation();
        String salaryFormat = jobCompensation.getSalaryFormat();
        String salaryTypeHeader = "";
        // The emptiness check keeps a null string from reaching the switch, which would throw on
        // null.
        if (!TextUtils.isEmpty(salaryFormat)) {
            switch (salaryFormat) {
                case "MONTHLY":
                    salaryTypeHeader = "Monthly Salary";
                    break;
                case "YEARLY":
                    salaryTypeHeader = "Yearly Salary";
                    break;
            }
        }
        return salaryTypeHeader;
    }

    public boolean isRewardsClaimActive() {
        return isRewardsClaimActive;
    }

    public void setRewardsClaimActive(boolean rewardsClaimActive) {
        isRewardsClaimActive = rewardsClaimActive;
    }

    public Integer getNoOfContactedCandidates() {
        return noOfContactedCandidates;
    }

    public void setNoOfContactedCandidates(Integer noOfContactedCandidates) {
        this.noOfContactedCandidates = noOfContactedCandidates;
    }

    public UiResponse getUiElements() {
        return uiElements;
    }

    public void setUiElements(UiResponse uiElements) {
        this.uiElements = uiElements;
    }

    public String getClosedAt() {
        return closedAt;
    }

    public void setClosedAt(String closedAt) {
        this.closedAt = closedAt;
    }

    public JobStats getJobStats() {
        return jobStats;
    }

    public void setJobStats(JobStats jobStats) {
        this.jobStats = jobStats;
    }

    public String getJobVerificationStatus() {
        return jobVerificationStatus;
    }

    public void setJobVerificationStatus(String jobVerificationStatus) {
        this.jobVerificationStatus = jobVerificationStatus;
    }

    public String getClaimDeactiveReason() {
        return claimDeactiveReason;
    }

    public void setClaimDeactiveReason(String claimDeactiveReason) {
        this.claimDeactiveReason = claimDeactiveReason;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getChatHeaderGroupId() {
        return chatHeaderGroupId;
    }

    public void setChatHeaderGroupId(String chatHeaderGroupId) {
        this.chatHeaderGroupId = chatHeaderGroupId;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistance() {
        return distance;
    }

    public String getMinimumQualification() {
        return minimumQualification;
    }

    public void setMinimumQualification(String minimumQualification) {
        this.minimumQualification = minimumQualification;
    }

    public Map<String, GenericKeyValueResponse> getStatsMap() {
        return statsMap;
    }

    public void setStatsMap(Map<String, GenericKeyValueResponse> statsMap) {
        this.statsMap = statsMap;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Joins the first specialization's value and the category's value with " in ", so both the
     * list and the category must be present and the list non-empty.
     */
    public String getDisplaySpecialization() {
        return getSpecializationList().get(0).getValue() +
                " in " + getCategory().getValue();

    }

    @Override
    public void setSkills(List<Skill> skill) {
        this.skills = skill;
    }

    @Override
    public List<Skill> getSkills() {
        return skills;
    }

    /**
     * Builds the action menu for a posted job from its verification state; an empty or unmatched
     * state, "CLOSED" and "REJECTED" all give an empty list. Each action's number matches the type
     * codes used by getActionDrawable and getActionTextColor: 0 take live, 1 edit, 2 pause, 3
     * close.
     */
    public List<JobActionModel> getOptionList() {
        List<JobActionModel> optionList = new ArrayList<>();
        String jobVerificationStatus = getJobVerificationStatus();
        if (!TextUtils.isEmpty(jobVerificationStatus)) {
            switch (jobVerificationStatus) {
                case "POST_EDIT_TO_BE_VERIFIED":
                case "TO_BE_VERIFIED":
                    optionList.add(new JobActionModel("Edit Job", 1));
                    optionList.add(null);
                    optionList.add(new JobActionModel("Close Job", 3));
                    break;
                case "ACTION_PENDING":
                case "PAUSED":
                    optionList.add(new JobActionModel("Take Job Live", 0));
                    optionList.add(new JobActionModel("Edit Job", 1));
                    optionList.add(new JobActionModel("Close Job", 3));
                    break;
                case "ACTIVE":
                    optionList.add(new JobActionModel("Pause Job", 2));
                    optionList.add(new JobActionModel("Edit Job", 1));
                    optionList.add(new JobActionModel("Close Job", 3));
                    break;
                case "CLOSED":
                    break;
                case "REJECTED":
                    break;
            }

        }
        return optionList;
    }

    /**
     * Picks the icon for an action type code; 0, 1 and 2 have their own icons and any other value,
     * including 3, gets the close icon.
     */
    public int getActionDrawable(int type) {
        if (type == 0) {
            return R.drawable.ic_take_live;
        } else if (type == 1) {
            return R.drawable.ic_edit_blue_8dp;
        } else if (type == 2) {
            return R.drawable.ic_pause_job;
        } else
            return R.drawable.ic_close_job;
    }

    /**
     * Picks the text color resource with the same type codes as getActionDrawable, again with
     * every unlisted value falling to the close color.
     */
    public int getActionTextColor(int type) {
        if (type == 0) {
            return R.color.take_job_live_action;
        } else if (type == 1) {
            return R.color.edit_job_action;
        } else if (type == 2) {
            return R.color.pause_job_action;
        } else
            return R.color.close_job_action;
    }

    /**
     * Maps a state string to a display name and color resource; the two verification states share
     * "Under Review", and "ACTION_PENDING" reuses the rejected color.
     */
    public JobStatus getJobStatusToDisplay(String jobStatus) {
        JobStatus status = null;
        // Null or empty input returns null, while a non-empty but unknown state returns a
        // JobStatus with nothing set, so callers must handle both.
        if (!TextUtils.isEmpty(jobStatus)) {
            status = new JobStatus();
            switch (jobStatus) {
                case "TO_BE_VERIFIED":
                case "POST_EDIT_TO_BE_VERIFIED":
                    status.setStatusColor(R.color.posted_job_under_review);
                    status.setStatusName("Under Review");
                    break;
                case "PAUSED":
                    status.setStatusColor(R.color.posted_job_paused);
                    status.setStatusName("Paused");
                    break;
                case "REJECTED":
                    status.setStatusColor(R.color.posted_job_rejected);
                    status.setStatusName("Rejected");
                    break;
                case "ACTION_PENDING":
                    status.setStatusColor(R.color.posted_job_rejected);
                    status.setStatusName("Action Pending");
                    break;
                case "CLOSED":
                    status.setStatusColor(R.color.posted_job_closed);
                    status.setStatusName("Closed");
                    break;
                case "ACTIVE":
                    status.setStatusColor(R.color.posted_job_live);
                    status.setStatusName("Live");
                    break;
                // Unmatched states leave the new JobStatus empty instead of returning null.
                default:
                    break;
            }
        }
        return status;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public CompanyResponse getCompanyResponse() {
        return companyResponse;
    }

    public void setCompanyResponse(CompanyResponse companyResponse) {
        this.companyResponse = companyResponse;
    }

    /**
     * Collects job properties into a flat map for analytics, adding each key only when its source
     * is present or non-empty. Nested address, skill and specialization maps are merged with
     * putAll, so a key written more than once keeps its last value.
     */
    public HashMap<String, Object> getAnalyticsMap() {
        HashMap<String, Object> props = new HashMap<>();
        if (!TextUtils.isEmpty(getJobId()))
            props.put("JOB_ID", jobId);
        if (jobRole != null)
            props.put("ROLE", jobRole.getValue());
        if (category != null)
            props.put("CATEGORY", category.getValue());
        // The address contributes its own key set through its model, with a null first argument
        // and false second.
        if (address != null)
            props.putAll(getAddress().getModel().getAnalyticsMap(null, false));
        if (!TextUtils.isEmpty(getMinimumQualification()))
            props.put("MINIMUM_QUALIFICATION", minimumQualification);
        if (getSkills() != null)
            props.putAll(Skill.getSkillsListAnalyticsMap(skills, "SKILLS"));
        if (!TextUtils.isEmpty(getDistance()))
            props.put("DISTANCE", distance);
        if (getSpecializationList() != null)
            props.putAll(GenericKeyValueResponse.getListAnalyticsMap("SPECIALIZATION", getSpecializationList()));
        if (getEmploymentType() != null)
            props.put("JOB_TYPE", getEmploymentType());
        if (getAddress() != null)
            props.putAll(getAddress().getModel().getAnalyticsMap(null, false));
        if (!TextUtils.isEmpty(getJobVerificationStatus()))
            props.put("JOB_STATE", getJobVerificationStatus());
        if (!TextUtils.isEmpty(getMinimumQualification()))
            props.put("MINIMUM_QUALIFICATION", getMinimumQualification());
        if (getSkills() != null && getSkills().size() > 0)
            props.putAll(Skill.getSkillsListAnalyticsMap(getSkills(), "SKILLS"));
        if (!TextUtils.isEmpty(getEmployerId()))
            props.put("RECURITER_ID", getEmployerId());
        if (!TextUtils.isEmpty(getJobApplicationId()))
            props.put("JOB_APPLICATION_ID", getJobApplicationId());
        return props;
    }

    /**
     * Builds the newer analytics payload as a Bundle rather than a map. Category is split into
     * separate key and value entries, and the presence of the specialization list decides whether
     * the specialization properties are added.
     */
    public Bundle getV2AnalyticsProperties() {
        Bundle props = new Bundle();
        if (!TextUtils.isEmpty(getJobId()))
            props.putString("JOB_ID", getJobId());
        if (jobRole != null)
            props.putString("ROLE", jobRole.getValue());
        // Both key and value are recorded here, unlike getAnalyticsMap, which records only the
        // value.
        if (category != null) {
            props.putString("CATEGORY_KEY", category.getKey());
            props.putString("CATEGORY_VALUE", category.getValue());
        }
        if (address != null)
            props.putAll(getAddress().getModel().getV2AnalyticsProperties());
        if (!TextUtils.isEmpty(getEmployerId()))
            props.putString("RECURITER_ID", getEmployerId());
        if (!TextUtils.isEmpty(getMinimumQualification()))
            props.putString("MINIMUM_QUALIFICATION", minimumQualification);
        // The check is on getSpecializationList, while the properties are built from
        // getSpecializationPojoList.
        if (getSpecializationList() != null)
            props.putAll(Specialization.getListAnalyticsProperties(getSpecializationPojoList()));
        if (!TextUtils.isEmpty(getEmploymentType()))
            props.putString("JOB_TYPE", getEmploymentType());
        if (!TextUtils.isEmpty(getJobApplicationId()))
            props.putString("JOB_APPLICATION_ID", getJobApplicationId());
        return props;
    }

    /**
     * Builds a Bundle of extras for a tracking integration. Unlike the other builders, most keys
     * are written even when their value is null; only role, category and address are guarded.
     */
    public Bundle getVizuryExtras() {
        Bundle extras = new Bundle();

        // Written without a check, so the Bundle can hold a null JOB_ID.
        extras.putString("JOB_ID", jobId);

        // Job Role
        if (jobRole != null) {
            extras.putString("ROLE", jobRole.getValue());
        }

        // Category
        if (category != null) {
            extras.putString("CATEGORY", category.getValue());
        }

        // Address
        if (address != null) {
            extras.putString("LOCATION_CITY", address.getCity());
            extras.putString("LOCATION_STATE", address.getState());
        }

        // Min Qualification
        extras.putString("MINIMUM_QUALIFICATION", minimumQualification);

        // Skills
        extras.putAll(AnalyticsTracker.buildSkillBundle(skills));

        // Distance
        extras.putString("DISTANCE", distance);

        // Specialization
        extras.putAll(AnalyticsTracker.buildIndexedBundle("SPECIALIZATION", specializationList));

        return extras;
    }
}
