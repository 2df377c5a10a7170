/*
 * Holds the full job record that Gson parses from a network response, on top of fields inherited
 * from BaseJobDataResponse such as the job id, category, skills and compensation. Plain getters
 * and setters expose the parsed values. Derived getters turn those values into display strings,
 * falling back to an empty string or a placeholder. Those getters feed the analytics builders,
 * which gather job attributes into a HashMap or a Bundle and add most keys only when their source
 * value is present. Only the setters change state, so the order of calls does not matter.
 */
package com.talririo.data.network.response;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.analytics.AnalyticsTracker;
import app.localization.AppUtils;
import app.localization.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unused")
public class JobDetailsResponse extends BaseJobDataResponse {

    @SerializedName("company")
    @Expose
    private CompanyResponse companyResponse;

    @SerializedName("requirement")
    @Expose
    private JobDetailsRequirement jobRequirement;

    @SerializedName("no_of_openings")
    @Expose
    private String noOfOpenings;

    @SerializedName("languages")
    @Expose
    private List<String> languages;

    @SerializedName("benefits")
    @Expose
    private List<String> benifits;

    @SerializedName("state")
    @Expose
    private String verificationState;

    @SerializedName("address")
    @Expose
    private Address address;

    @SerializedName("stats")
    @Expose
    private JobStats jobStats;

    @SerializedName("min_qualification")
    @Expose
    private String minQualification;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("dynamic_link")
    @Expose
    private String dynamicUrl;

    @SerializedName("is_featured")
    @Expose
    private Boolean isFeatured;

    /**
     * A primitive boolean, so a missing "is_applied" key leaves it false. is_featured and
     * is_bookmarked are Boolean, stay null when absent, and their getters can return null.
     */
    @SerializedName("is_applied")
    @Expose
    private boolean isAlreadyApplied;

    @SerializedName("is_bookmarked")
    @Expose
    private Boolean isBookmarked;

    private boolean isSuccessVerificationStateChange;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("ui_elements")
    @Expose
    private UiResponse uiElements;

    @SerializedName("description_template_v2")
    @Expose
    private String descriptionTemplate;

    /**
     * Kept as a raw Gson JsonObject, so callers read its members by key.
     */
    @SerializedName("share_content")
    @Expose
    private JsonObject shareContent;

    @SerializedName("share_links")
    @Expose
    private JsonObject shareLinks;

    @SerializedName("header_group_id")
    @Expose
    private String chatHeaderGroupId;

    @SerializedName("no_of_applicants")
    @Expose
    private Integer applicants;

    @SerializedName("content_verification_state")
    @Expose
    private String contentVerificationState;


    @SerializedName("job_application_id")
    @Expose
    private String jobApplicationId;

    @SerializedName("chat_id")
    @Expose
    private String chatId;

    @SerializedName("work_timing")
    @Expose
    private WorkTimingResponse workTiming;

    @SerializedName("be_early_applicant")
    @Expose
    private Boolean beEarlyApplicant;

    public UiResponse getUiElements() {
        return uiElements;
    }

    public void setUiElements(UiResponse uiElements) {
        this.uiElements = uiElements;
    }

    public boolean isAlreadyApplied() {
        return isAlreadyApplied;
    }

    public String getVerificationState() {
        return verificationState;
    }

    /**
     * Returns the display label that AppUtils.jobTypeLabel makes from the inherited raw
     * employmentType. It returns an empty string, never null, when that value is null or empty;
     * getEmploymentTypeRaw gives the unconverted value. The analytics builders send this label
     * under JOB_TYPE.
     */
    @Override
    @Deprecated
    public String getEmploymentType() {
        if (TextUtils.isEmpty(employmentType)) {
            return "";
        } else {
            return AppUtils.jobTypeLabel(employmentType);
        }
    }

    public String getEmploymentTypeRaw() {
        return employmentType;
    }

    /**
     * Falls back to an empty string when the category or its value is missing, so callers never
     * get null.
     */
    public String getIndustry() {
        if (getCategory() != null && !TextUtils.isEmpty(getCategory().getValue())) {
            return getCategory().getValue();
        }
        return "";
    }

    /**
     * Maps each inherited Skill to its value string, in list order. A null skill list yields a new
     * empty list, so the result can be iterated directly.
     */
    public List<String> getIndexableSkills() {
        List<String> list = new ArrayList<>();
        if (this.skills == null) {
            return list;
        }
        for (Skill skill : this.skills) {
            list.add(skill.getValue());
        }
        return list;
    }

    /**
     * Turns null into an empty string, which is why getAnalyticsParams can test it with
     * TextUtils.isEmpty. getVizuryExtras reads the field directly, so it can still see null.
     */
    public String getMinQualification() {
        if (TextUtils.isEmpty(minQualification)) {
            return "";
        } else {
            return minQualification;
        }
    }

    public List<String> getLanguages() {
        return languages;
    }

    /**
     * Joins the languages with a bare comma and no space, using the counter i to skip the
     * separator after the last item. For ["A", "B", "C"], i runs from 1 to 3 and commas follow
     * only A and B, giving "A,B,C". A null or empty list returns the placeholder "-NA-" rather
     * than an empty string.
     */
    public String getLanguagesString() {
        if ((languages != null) && (languages.size() != 0)) {
            StringBuilder builder = new StringBuilder();
            int i = 1;
            for (String singleLanguage : languages) {
                builder.append(singleLanguage);
                if (i < languages.size()) {
                    builder.append(",");
                }
                i++;
            }
            return builder.toString();
        } else {
            return "-NA-";
        }
    }


    /**
     * Boxed, so it returns null when the response had no is_bookmarked key. getBookmarked reads
     * the same field.
     */
    public Boolean isBookmarked() {
        return isBookmarked;
    }

    public boolean isSuccessVerificationStateChange() {
        return isSuccessVerificationStateChange;
    }

    /**
     * Shows only the value of the first job description entry, or "-NA-" when there is none.
     * Skills appear as a count, "0" when the list is null.
     */
    @Override
    public String toString() {
        return "JobDetailsResponse{" +
                "jobId='" + getJobId() + '\'' +
                ", employerId='" + getEmployerId() + '\'' +
                ", companyId='" + companyId + '\'' +
                ", jobTitle='" + getJobTitle() + '\'' +
                ", jobDescription=" + (getJobDescription() != null && !getJobDescription().isEmpty() ? (getJobDescription().get(0).getValue()) : "-NA-") +
                ", category='" + getCategory() + '\'' +
                ", skills=" + (getSkills() == null ? "0" : getSkills().size()) +
                ", jobCompensation=" + getJobCompensation() +
                ", jobRequirement=" + jobRequirement +
                ", minQualification='" + minQualification + '\'' +
                ", noOfOpenings='" + noOfOpenings + '\'' +
                ", jobType='" + employmentType + '\'' +
                ", languages=" + languages +
                ", benifits=" + benifits +
                ", verificationState='" + verificationState + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", isBookmarked='" + isBookmarked + '\'' +
                ", isSuccessVerificationStateChange='" + isSuccessVerificationStateChange + '\'' +
                ", gender='" + gender + '\'' +
                '}';
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDynamicUrl() {
        return dynamicUrl;
    }

    public Boolean getFeatured() {
        return isFeatured;
    }

    public Address getAddress() {
        return address;
    }

    public CompanyResponse getCompanyResponse() {
        return companyResponse;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getGender() {
        return gender;
    }

    public JobDetailsRequirement getJobRequirement() {
        return jobRequirement;
    }

    public String getNoOfOpenings() {
        return noOfOpenings;
    }

    public JobStats getJobStats() {
        return jobStats;
    }

    public boolean getAlreadyApplied() {
        return isAlreadyApplied;
    }

    public Boolean getBookmarked() {
        return isBookmarked;
    }

    public List<String> getBenifits() {
        return benifits;
    }

    public void setNoOfOpenings(String noOfOpenings) {
        this.noOfOpenings = noOfOpenings;
    }

    public void setMinQualification(String minQualification) {
        this.minQualification = minQualification;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    public void setBenifits(List<String> benifits) {
        this.benifits = benifits;
    }

    public void setVerificationState(String verificationState) {
        this.verificationState = verificationState;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAlreadyApplied(boolean alreadyApplied) {
        isAlreadyApplied = alreadyApplied;
    }

    public void setBookmarked(Boolean bookmarked) {
        isBookmarked = bookmarked;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setSuccessVerificationStateChange(boolean successVerificationStateChange) {
        isSuccessVerificationStateChange = successVerificationStateChange;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }


    public String getDescriptionTemplate() {
        return descriptionTemplate;
    }

    public void setDescriptionTemplate(String descriptionTemplate) {
        this.descriptionTemplate = descriptionTemplate;
    }

    public void setCompanyResponse(CompanyResponse companyResponse) {
        this.companyResponse = companyResponse;
    }

    public JsonObject getShareContent() {
        return shareContent;
    }

    public void setApplicants(Integer applicants) {
        this.applicants = applicants;
    }

    public Integer getApplicants() {
        return applicants;
    }

    public String getContentVerificationState() {
        return contentVerificationState;
    }

    public void setContentVerificationState(String contentVerificationState) {
        this.contentVerificationState = contentVerificationState;
    }

    public String getChatHeaderGroupId() {
        return chatHeaderGroupId;
    }

    public void setChatHeaderGroupId(String chatHeaderGroupId) {
        this.chatHeaderGroupId = chatHeaderGroupId;
    }


    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    /**
     * Builds the first-version analytics map from this job, its address, its compensation and its
     * requirement. Each block runs only when its source is present. Nested maps are merged with
     * putAll, so if they share a key with an earlier entry, the later value replaces it. JOB_TYPE
     * carries the display label from getEmploymentType, not the raw type.
     */
    public HashMap<String, Object> getAnalyticsParams() {
        HashMap<String, Object> params = new HashMap<>();

        if (!TextUtils.isEmpty(getJobId())) {
            params.put("JOB_ID", getJobId());
        }
        if (jobRole != null) {
            params.put("ROLE", jobRole.getValue());
        }
        if (getCategory() != null) {
            params.put("CATEGORY", getCategory().getValue());
        }
        if (getAddress() != null) {
            params.putAll(getAddress().getModel().getAnalyticsMap(null, false));
        }
        if (!TextUtils.isEmpty(getEmployerId())) {
            params.put("RECURITER_ID", getEmployerId());
        }
        if (!TextUtils.isEmpty(getMinQualification())) {
            params.put("MINIMUM_QUALIFICATION", getMinQualification());
        }
        // Presence is tested with getSpecializationList, while the entries are built from
        // getSpecializationPojoList.
        if (getSpecializationList() != null) {
            params.putAll(Specialization.getListAnalyticsMap(getSpecializationPojoList(), "SPECIALIZATIONS"));
        }
        if (getSkills() != null) {
            params.putAll(Skill.getSkillsListAnalyticsMap(getSkills(), "SKILLS"));
        }
        if (!TextUtils.isEmpty(getEmploymentType())) {
            params.put("JOB_TYPE", getEmploymentType());
        }
        // Languages are recorded twice: once as indexed entries that StringUtils.toIndexedMap
        // builds under the LANGUAGE prefix, and once as a single comma-joined string under
        // LANGUAGES.
        if (getLanguages() != null && getLanguages().size() > 0) {
            params.putAll(StringUtils.toIndexedMap("LANGUAGE", getLanguages()));
            params.put("LANGUAGES", StringUtils.joinWithComma(getLanguages()));
        }
        if (!TextUtils.isEmpty(getJobApplicationId())) {
            params.put("JOB_APPLICATION_ID", getJobApplicationId());
        }
        if (getJobCompensation() != null) {
            params.putAll(getJobCompensation().getAnalyticsParams());
        }
        if (getJobRequirement() != null) {
            params.putAll(getJobRequirement().getAnalyticsParams());
        }
        return params;
    }

    /**
     * Bundle counterpart of getAnalyticsParams. It splits the category into CATEGORY_KEY and
     * CATEGORY_VALUE. It leaves out skills, languages, compensation and requirement data, which
     * only the HashMap version adds.
     */
    public Bundle getV2AnalyticsProperties() {
        Bundle params = new Bundle();

        if (!TextUtils.isEmpty(getJobId())) {
            params.putString("JOB_ID", getJobId());
        }
        if (jobRole != null) {
            params.putString("ROLE", jobRole.getValue());
        }
        if (getCategory() != null) {
            params.putString("CATEGORY_KEY", getCategory().getKey());
            params.putString("CATEGORY_VALUE", getCategory().getValue());
        }
        if (getAddress() != null) {
            params.putAll(getAddress().getModel().getV2AnalyticsProperties());
        }
        if (!TextUtils.isEmpty(getEmployerId())) {
            params.putString("RECURITER_ID", getEmployerId());
        }
        if (!TextUtils.isEmpty(getMinQualification())) {
            params.putString("MINIMUM_QUALIFICATION", getMinQualification());
        }
        if (getSpecializationList() != null) {
            params.putAll(Specialization.getListAnalyticsProperties(getSpecializationPojoList()));
        }
        if (!TextUtils.isEmpty(getEmploymentType())) {
            params.putString("JOB_TYPE", getEmploymentType());
        }
        if (!TextUtils.isEmpty(getJobApplicationId())) {
            params.putString("JOB_APPLICATION_ID", getJobApplicationId());
        }
        return params;
    }

    /**
     * Rebuilds the description text from the inherited key-value list in a fixed order: the
     * NON_EDITABLE part, then the EDITABLE part, then any other type, whatever their order in the
     * list. Each slot keeps only the last matching item, and the first two slots get a trailing
     * newline. For items EDITABLE "B", NON_EDITABLE "A" and another type "C", the result is
     * "A\nB\nC". A null list gives an empty string.
     */
    public String getV2JobDescription() {
        String jobDescription = "";
        String jobCompetency = "";
        String jdAdditionalPerks = "";
        List<GenericKeyValueResponse> noteList = getJobDescription();
        if (noteList == null) {
            return "";
        }
        for (GenericKeyValueResponse item : noteList) {
            if (item.getValueType().equals("NON_EDITABLE")) {
                jobDescription = item.getValue() + "\n";
            } else if (item.getValueType().equals("EDITABLE")) {
                jobCompetency = item.getValue() + "\n";
            } else {
                jdAdditionalPerks = item.getValue();
            }
        }
        return jobDescription + jobCompetency + jdAdditionalPerks;
    }

    /**
     * Returns the minimum salary as text, for example "15000" for a minimum of 15000. It returns
     * "0" when the compensation or its minimum is missing, so a missing value and a real zero look
     * the same.
     */
    public String getMinSalary() {
        if (this.getJobCompensation() != null && this.getJobCompensation().getMinSalaryOffered() != null) {
            return String.valueOf(this.getJobCompensation().getMinSalaryOffered());
        } else {
            return String.valueOf(0);
        }
    }

    public String getMaxSalary() {
        if (this.getJobCompensation() != null && this.getJobCompensation().getMaxSalaryOffered() != null) {
            return String.valueOf(this.getJobCompensation().getMaxSalaryOffered());
        } else {
            return String.valueOf(0);
        }
    }

    /**
     * Converts the raw salary format through AppUtils.getSalaryFormatLabel. Returns an empty
     * string when the compensation or its format is missing.
     */
    public String getSalaryType() {
        if (this.getJobCompensation() != null && !TextUtils.isEmpty(this.getJobCompensation().getSalaryFormat())) {
            return AppUtils.getSalaryFormatLabel(this.getJobCompensation().getSalaryFormat());
        } else {
            return "";
        }
    }

    /**
     * True only when both bounds are present, the maximum is non-zero and the two differ; the
     * boxed values are compared with equals. For example, 10000 to 15000 gives true and 15000 to
     * 15000 gives false. A minimum of 0 with a maximum of 5000 still gives true.
     */
    public boolean isSalaryRangeAvailable() {
        return (this.getJobCompensation() != null)
                && (this.getJobCompensation().getMaxSalaryOffered() != null)
                && (this.getJobCompensation().getMinSalaryOffered() != null)
                && (this.getJobCompensation().getMaxSalaryOffered() != 0)
                && (!this.getJobCompensation().getMinSalaryOffered().equals(this.getJobCompensation().getMaxSalaryOffered()));
    }

    /**
     * Unlike the analytics builders, this always writes JOB_ID and MINIMUM_QUALIFICATION from the
     * raw fields, so either can be null. It passes the inherited skill and specialization lists
     * straight to AnalyticsTracker to expand.
     */
    public Bundle getVizuryExtras() {
        Bundle bundle = new Bundle();
        bundle.putString("JOB_ID", jobId);
        if (jobRole != null) {
            bundle.putString("ROLE", jobRole.getValue());
        }
        if (getCategory() != null) {
            bundle.putString("CATEGORY", getCategory().getValue());
        }
        if (getAddress() != null) {
            bundle.putString("LOCATION_CITY", getAddress().getCity());
            bundle.putString("LOCATION_STATE", getAddress().getState());
        }
        bundle.putString("MINIMUM_QUALIFICATION", minQualification);
        bundle.putAll(AnalyticsTracker.buildSkillBundle(this.skills));
        bundle.putAll(AnalyticsTracker.buildSpecializationBundle(this.specializationList));
        return bundle;
    }

    /**
     * Returns the label for the number of working days. It falls through to an empty string if the
     * timing, the days object, a positive count or a non-empty label is missing at any step.
     */
    public String getWorkingDays() {
        if (workTiming != null) {
            WorkingDaysResponse workingDays = workTiming.getWorkingDays();
            if (workingDays != null) {
                int daysCount = workingDays.getDaysCount();
                if (daysCount > 0) {
                    String workingDaysLabel = AppUtils.getWorkingDaysLabel(daysCount);
                    if (!TextUtils.isEmpty(workingDaysLabel)) {
                        return workingDaysLabel;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Only the first shift in the list decides the label, and later shifts are ignored. Any
     * missing step, including an empty list or an empty label, gives an empty string.
     */
    public String getWorkingShift() {
        if (workTiming != null) {
            List<WorkingShiftsResponse> workingShifts = workTiming.getWorkingShiftsList();
            if (workingShifts != null && workingShifts.size() > 0) {
                String shiftType = workingShifts.get(0).getShiftType();
                if (!TextUtils.isEmpty(shiftType)) {
                    String shiftLabel = AppUtils.getShiftLabel(shiftType);
                    if (!TextUtils.isEmpty(shiftLabel)) {
                        return shiftLabel;
                    }
                }
            }
        }
        return "";
    }

    public WorkTimingResponse getWorkTiming() {
        return workTiming;
    }

    public void setWorkTiming(WorkTimingResponse workTiming) {
        this.workTiming = workTiming;
    }

    public Boolean getBeEarlyApplicant() {
        return beEarlyApplicant;
    }

    public void setBeEarlyApplicant(Boolean beEarlyApplicant) {
        this.beEarlyApplicant = beEarlyApplicant;
    }

    public String getJobApplicationId() {
        return jobApplicationId;
    }

    public void setJobApplicationId(String jobApplicationId) {
        this.jobApplicationId = jobApplicationId;
    }

    public void setJobStats(JobStats jobStats) {
        this.jobStats = jobStats;
    }

    public void setJobRequirement(JobDetailsRequirement jobRequirement) {
        this.jobRequirement = jobRequirement;
    }

    public void setFeatured(Boolean featured) {
        isFeatured = featured;
    }

    public JsonObject getShareLinks() {
        return shareLinks;
    }

    public void setDynamicUrl(String dynamicUrl) {
        this.dynamicUrl = dynamicUrl;
    }
}
