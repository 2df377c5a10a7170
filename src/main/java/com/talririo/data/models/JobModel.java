/*
 * Holds one job posting, both for showing it on a job details screen and for sending it back to
 * the server. The mapping constructor takes a JobDetailsResponse and turns each raw server string
 * into a key/display pair, using lookup maps that setupEnums builds from RemoteConfig when the
 * object is created. Callers can also fill or change fields through the setters.
 * getRecyclerViewList turns the fields into typed card models, in the order given by a remote
 * config array. getRequest turns the same fields into a JobPostRequest. The mode set through
 * setMode decides whether the qualification text shows the raw key or the display value.
 */
package com.talririo.data.models;

import android.text.TextUtils;

import com.talririo.base.RemoteConfig;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.network.request.AcquisitionRequest;
import com.talririo.data.network.request.Description;
import com.talririo.data.network.request.JobPostRequest;
import com.talririo.data.network.request.JobPostingSalary;
import com.talririo.data.network.request.JobRoleRequest;
import com.talririo.data.network.request.RequirementRequest;
import com.talririo.data.network.request.SkillRequest;
import com.talririo.data.network.request.SpecializationRequest;
import com.talririo.data.network.request.WorkExperienceRequirement;
import com.talririo.data.network.request.WorkTiming;
import com.talririo.data.network.request.WorkingDays;
import com.talririo.data.network.request.WorkingShifts;
import com.talririo.data.network.response.GenericKeyValueListResponse;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.network.response.Skill;
import com.talririo.data.network.response.WorkingShiftsResponse;
import com.talririo.data.prefs.UserPreference;

import app.localization.StringUtils;
import app.localization.VernacularStrings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JobModel {

    /**
     * These tags are compared with GenericKeyValueModel.getType() on each description entry. A
     * third type, the literal "MD", is handled the same way by the markdown getters and setters
     * and by getRequest.
     */
    public static final String JOB_DESCRIPTION_EDITABLE = "EDITABLE";
    public static final String JOB_DESCRIPTION_NON_EDITABLE = "NON_EDITABLE";
    /**
     * Each card type string is matched exactly against the entries of
     * mJobDetailsRecyclerViewConfig in getRecyclerViewList. A config entry that matches none of
     * these constants produces no card.
     */
    public static final String LIST_ITEM_DESCRIPTION = "job_description";
    public static final String LIST_ITEM_MIN_QUALIFICATIONS_EXP_GENDER = "basic_info";
    public static final String LIST_ITEM_LANGUAGES = "languages";
    public static final String LIST_ITEM_PERKS_AND_BENEFITS = "perks_and_benefits";
    public static final String LIST_ITEM_SKILLS = "skills";
    public static final String LIST_ITEM_SALARY_JOB_TYPE = "salary_job_type";
    public static final String LIST_ITEM_RECRUITER_INFO = "recruiter_info";
    public static final String LIST_ITEM_COMPANY_INFO = "company_info";


    /**
     * Only MODE_CREATE and MODE_EDIT are checked anywhere, in getMinimumQualificationString.
     * MODE_DEFAULT and MODE_VIEW both lead to display values.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_VIEW = 1;
    public static final int MODE_EDIT = 2;
    public static final int MODE_CREATE = 3;

    /**
     * Starts as MODE_DEFAULT, so getMinimumQualificationString returns display values until
     * setMode selects create or edit.
     */
    private int MODE = MODE_DEFAULT;
    private String jobId;
    private String jobTitle;
    private String companyName;
    private String companyId;
    private String verificationState;
    private String contentVerificationState;
    private String createdAt;
    private String updatedAt;
    private boolean isApplied;
    private boolean isBookmarked;
    private String companyLogoUrl;
    private boolean isFeatured;
    private String dynamicUrl, recruiterId;
    private String jobApplicationId;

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

    private String chatHeaderGroupId, chatId;
    /**
     * Each field is a key/display pair. getRequest sends the key to the server, while the cards
     * and placeholders show the display value. getRequest dereferences jobType, hiringCapacity,
     * salaryFormat, minimumQualification and both salaries without null checks, so all of them
     * must be set before it runs.
     */
    private GenericKeyValueListResponse jobType, hiringCapacity, salaryFormat, gender, minimumQualification, minimumSalary, maximumSalary;
    /**
     * Stored in months. Every display path divides by 12 with integer division, and
     * getExperienceDisplayValue treats 84, which is seven years, as the top of the scale.
     */
    private int minimumExperience, maximumExperience;
    /**
     * Starts as an empty list, so the languages card check and the key list in getRequest have a
     * list even if nothing was set. perksAndBenefits, by contrast, starts null.
     */
    private List<GenericKeyValueListResponse> languagesRequired = new ArrayList<>();
    private List<GenericKeyValueListResponse> perksAndBenefits;
    private boolean isExperienceMandatory;
    /**
     * Entries are told apart by their type, EDITABLE, NON_EDITABLE or "MD". The description
     * getters and setters search this list by type rather than by position.
     */
    private List<GenericKeyValueModel> description;
    private GenericKeyValueModel role, category, specialization;

    private UserAddress addressModel;

    /**
     * Each map goes from a server key to the config entry that carries its display text. It is
     * built once in setupEnums and read by the mapping constructor to turn raw response strings
     * into pairs.
     */
    private Map<String, GenericKeyValueListResponse> mJobTypeEnum;
    private Map<String, GenericKeyValueListResponse> mHiringCapacityEnum;
    private Map<String, GenericKeyValueListResponse> mMonthlySalaryEnum;
    private Map<String, GenericKeyValueListResponse> mYearlySalaryEnum;
    private Map<String, GenericKeyValueListResponse> mGenderEnum;
    private Map<String, GenericKeyValueListResponse> mQualificationEnum;
    private Map<String, GenericKeyValueListResponse> mPerksEnum;
    private Map<String, GenericKeyValueListResponse> mSalaryTypeEnum;
    private Map<String, GenericKeyValueListResponse> mLanguagesEnum;
    private Map<String, GenericKeyValueListResponse> mWorkingShiftsEnum;
    private Map<String, GenericKeyValueListResponse> mNoOfWorkingDaysEnum;
    /**
     * Created with the user's language at construction time, so the basic info labels keep that
     * language even if the preference changes later.
     */
    private VernacularStrings mVernacularHelper;
    /**
     * The card order for getRecyclerViewList, read from RemoteConfig in setupEnums.
     */
    private String[] mJobDetailsRecyclerViewConfig;

    //skills
    private List<SearchData> skillList;
    private List<SearchData> coreSkillList;
    private List<SearchData> secondarySkillList;
    private boolean salaryIsRange;


    private AcquisitionRequest acquisitionRequest;
    private boolean hiringForOther;
    private GenericKeyValueListResponse hiringBudget;

    /**
     * Starts as an empty list rather than null. Because of this, getRequest builds a WorkTiming
     * with an empty shift list even when no shift was chosen, unless setWorkingShifts(null) is
     * called first.
     */
    private List<GenericKeyValueListResponse> workingShifts = new ArrayList<>();
    /**
     * Both values are boxed and null means unset. getRequest adds a WorkingDays block only when
     * noOfWorkingDays is non-null, and sends a null rotationalShift as false.
     */
    private Boolean rotationalShift;
    private Integer noOfWorkingDays;

    private boolean thirdPartyUser = false;

    public boolean isThirdPartyUser() {
        return thirdPartyUser;
    }

    public void setThirdPartyUser(boolean thirdPartyUser) {
        this.thirdPartyUser = thirdPartyUser;
    }

    public List<GenericKeyValueListResponse> getWorkingShifts() {
        return workingShifts;
    }

    public void setWorkingShifts(List<GenericKeyValueListResponse> workingShifts) {
        this.workingShifts = workingShifts;
    }

    public Boolean getRotationalShift() {
        return rotationalShift;
    }

    public void setRotationalShift(Boolean rotationalShift) {
        this.rotationalShift = rotationalShift;
    }

    public Integer getNoOfWorkingDays() {
        return noOfWorkingDays;
    }

    public void setNoOfWorkingDays(Integer noOfWorkingDays) {
        this.noOfWorkingDays = noOfWorkingDays;
    }

    /**
     * Every constructor runs setupEnums. Building a JobModel therefore reads RemoteConfig and
     * UserPreference, which must be ready first.
     */
    public JobModel() {
        setupEnums();
    }

    /**
     * Calls this() first so the lookup maps exist before any raw server value is turned into a
     * pair. Optional parts of the response are checked for null before they are read. Fields that
     * are absent keep their defaults: null, 0, false, or the empty lists.
     */
    public JobModel(JobDetailsResponse jobDetailsResponse) {
        this();
        setJobId(jobDetailsResponse.getJobId());
        setRecruiterId(jobDetailsResponse.getEmployerId());
        setCompanyName(jobDetailsResponse.getCompanyName());
        setCompanyId(jobDetailsResponse.getCompanyId());
        setJobTitle(jobDetailsResponse.getJobTitle());
        setVerificationState(jobDetailsResponse.getVerificationState());
        setContentVerificationState(jobDetailsResponse.getContentVerificationState());
        setCreatedAt(jobDetailsResponse.getCreatedAt());
        setUpdatedAt(jobDetailsResponse.getUpdatedAt());
        setApplied(jobDetailsResponse.isAlreadyApplied());
        // The response gives a boxed Boolean here, and a null value becomes false rather than
        // failing on unboxing.
        setBookmarked((jobDetailsResponse.isBookmarked() == null) ? false : jobDetailsResponse.isBookmarked());
        setCompanyLogoUrl((jobDetailsResponse.getCompanyLogo()));
        setFeatured((jobDetailsResponse.getFeatured() == null) ? false : jobDetailsResponse.getFeatured());
        setDynamicUrl((jobDetailsResponse.getDynamicUrl()));
        setChatHeaderGroupId(jobDetailsResponse.getChatHeaderGroupId());
        setChatId(jobDetailsResponse.getChatId());
        setJobApplicationId(jobDetailsResponse.getJobApplicationId());
        setDescription(jobDetailsResponse.mapJobDescriptionToValueModelList());
        setCategory(new GenericKeyValueModel(jobDetailsResponse.getCategory()));
        // Only the first specialization in the response is kept. An empty or null list leaves
        // specialization null.
        if (jobDetailsResponse.getSpecializationList() != null && jobDetailsResponse.getSpecializationList().size() > 0) {
            setSpecialization(new GenericKeyValueModel(jobDetailsResponse.getSpecializationList().get(0)));
        }
        if (jobDetailsResponse.getJobRole() != null) {
            setRole(new GenericKeyValueModel(jobDetailsResponse.getJobRole().getKey(), jobDetailsResponse.getJobRole().getValue()));
        }
        // This pattern repeats for qualification, openings, gender, salary format, languages,
        // perks and shifts. The raw string is looked up in its config map, and if it is not found
        // a pair with that string as both key and display is made. For example, an employment type
        // missing from the config is shown as its raw key and sent back unchanged.
        if (!TextUtils.isEmpty(jobDetailsResponse.getEmploymentTypeRaw())) {
            GenericKeyValueListResponse jobType = mJobTypeEnum.get(jobDetailsResponse.getEmploymentTypeRaw());
            if (jobType == null) {
                jobType = new GenericKeyValueListResponse(jobDetailsResponse.getEmploymentTypeRaw(), jobDetailsResponse.getEmploymentTypeRaw());
            }
            setJobType(jobType);
        }
        if (!TextUtils.isEmpty(jobDetailsResponse.getMinQualification())) {
            GenericKeyValueListResponse minQualification = mQualificationEnum.get(jobDetailsResponse.getMinQualification());
            if (minQualification == null) {
                minQualification = new GenericKeyValueListResponse(jobDetailsResponse.getMinQualification(), jobDetailsResponse.getMinQualification());
            }
            setMinimumQualification(minQualification);
        }
        if (!TextUtils.isEmpty(jobDetailsResponse.getNoOfOpenings())) {
            GenericKeyValueListResponse hiringCapacity = mHiringCapacityEnum.get(jobDetailsResponse.getNoOfOpenings());
            if (hiringCapacity == null) {
                hiringCapacity = new GenericKeyValueListResponse(jobDetailsResponse.getNoOfOpenings(), jobDetailsResponse.getNoOfOpenings());
            }
            setHiringCapacity(hiringCapacity);
        }
        // skillList keeps every skill in response order. The same SearchData objects are also
        // sorted into the core or the secondary list, so the two sub-lists together hold exactly
        // the items of skillList.
        if (jobDetailsResponse.getSkills() != null) {
            List<SearchData> skillList = new ArrayList<>();
            List<SearchData> coreSkills = new ArrayList<>();
            List<SearchData> secondarySkills = new ArrayList<>();
            for (Skill skill : jobDetailsResponse.getSkills()) {
                SearchData searchData = new SearchData(skill);
                skillList.add(searchData);
                if (searchData.isCoreSkill()) {
                    coreSkills.add(searchData);
                } else {
                    secondarySkills.add(searchData);
                }
            }
            this.skillList = skillList;
            this.coreSkillList = coreSkills;
            this.secondarySkillList = secondarySkills;
        }
        if (jobDetailsResponse.getJobRequirement() != null) {
            if (!TextUtils.isEmpty(jobDetailsResponse.getJobRequirement().getGenderPreference())) {
                GenericKeyValueListResponse gender = mGenderEnum.get(jobDetailsResponse.getJobRequirement().getGenderPreference());
                if (gender == null) {
                    gender = new GenericKeyValueListResponse(jobDetailsResponse.getJobRequirement().getGenderPreference(), jobDetailsResponse.getJobRequirement().getGenderPreference());
                }
                setGender(gender);
            }
            if (jobDetailsResponse.getJobRequirement().getWorkExperienceRequirement() != null) {
                setMinimumExperience(jobDetailsResponse.getJobRequirement().getWorkExperienceRequirement().getMinExperience());
                setMaximumExperience(jobDetailsResponse.getJobRequirement().getWorkExperienceRequirement().getMaxExperience());
                // A fresher flag of 0 means experience is required. Any other value makes
                // experience optional.
                setExperienceMandatory(jobDetailsResponse.getJobRequirement().getIsFresher() == 0);
            }
        }
        if (jobDetailsResponse.getJobCompensation() != null) {
            if (!TextUtils.isEmpty(jobDetailsResponse.getJobCompensation().getSalaryFormat())) {
                GenericKeyValueListResponse salaryFormat = mSalaryTypeEnum.get(jobDetailsResponse.getJobCompensation().getSalaryFormat());
                if (salaryFormat == null) {
                    salaryFormat = new GenericKeyValueListResponse(jobDetailsResponse.getJobCompensation().getSalaryFormat(), jobDetailsResponse.getJobCompensation().getSalaryFormat());
                }
                setSalaryFormat(salaryFormat);
            }
            // The salary map is picked from the salary format key, compared case-insensitively
            // with "Monthly" or "Yearly". For any other format, or when the format is absent, both
            // lookups are skipped and the fallback below is used.
            GenericKeyValueListResponse minSalary = null;
            GenericKeyValueListResponse maxSalary = null;
            if (getSalaryFormat() != null && getSalaryFormat().getKey().equalsIgnoreCase("Monthly")) {
                // The key is the string form of the offered number, made by appending an empty
                // string. It must match the config keys exactly to get the config display text.
                minSalary = mMonthlySalaryEnum.get(jobDetailsResponse.getJobCompensation().getMinSalaryOffered() + "");
                maxSalary = mMonthlySalaryEnum.get(jobDetailsResponse.getJobCompensation().getMaxSalaryOffered() + "");
            } else if (getSalaryFormat() != null && getSalaryFormat().getKey().equalsIgnoreCase("Yearly")) {
                minSalary = mYearlySalaryEnum.get(jobDetailsResponse.getJobCompensation().getMinSalaryOffered() + "");
                maxSalary = mYearlySalaryEnum.get(jobDetailsResponse.getJobCompensation().getMaxSalaryOffered() + "");
            }
            // The fallback runs only when the offered value is non-null. A null minimum or maximum
            // therefore leaves that salary null.
            if (minSalary == null && jobDetailsResponse.getJobCompensation().getMinSalaryOffered() != null) {
                minSalary = new GenericKeyValueListResponse(jobDetailsResponse.getJobCompensation().getMinSalaryOffered() + "", jobDetailsResponse.getJobCompensation().getMinSalaryOffered() + "");
            }
            if (maxSalary == null && jobDetailsResponse.getJobCompensation().getMaxSalaryOffered() != null) {
                maxSalary = new GenericKeyValueListResponse(jobDetailsResponse.getJobCompensation().getMaxSalaryOffered() + "", jobDetailsResponse.getJobCompensation().getMaxSalaryOffered() + "");
            }
            setMinimumSalary(minSalary);
            setMaximumSalary(maxSalary);
        }

        // Empty or null language strings are skipped, so the list can be shorter than the response
        // array.
        if (jobDetailsResponse.getLanguages() != null) {
            List<GenericKeyValueListResponse> languagesRequired = new ArrayList<>();
            for (String language : jobDetailsResponse.getLanguages()) {
                if (!TextUtils.isEmpty(language)) {
                    GenericKeyValueListResponse keyValueResponse = mLanguagesEnum.get(language);
                    if (keyValueResponse == null) {
                        keyValueResponse = new GenericKeyValueListResponse(language, language);
                    }
                    languagesRequired.add(keyValueResponse);
                }
            }
            setLanguagesRequired(languagesRequired);
        }
        if (jobDetailsResponse.getBenifits() != null) {
            List<GenericKeyValueListResponse> perksAndBenefits = new ArrayList<>();
            for (String perk : jobDetailsResponse.getBenifits()) {
                if (!TextUtils.isEmpty(perk)) {
                    GenericKeyValueListResponse keyValueResponse = mPerksEnum.get(perk);
                    if (keyValueResponse == null) {
                        keyValueResponse = new GenericKeyValueListResponse(perk, perk);
                    }
                    perksAndBenefits.add(keyValueResponse);
                }
            }
            setPerksAndBenefits(perksAndBenefits);
        }

        // Shift entries with an empty type are dropped. The working day count is copied as it is,
        // and rotationalShift is not read from the response, so it stays null here.
        if (jobDetailsResponse.getWorkTiming() != null) {
            if (jobDetailsResponse.getWorkTiming().getWorkingShiftsList() != null) {
                List<GenericKeyValueListResponse> workingShifts = new ArrayList<>();
                for (WorkingShiftsResponse shift : jobDetailsResponse.getWorkTiming().getWorkingShiftsList()) {
                    if (!TextUtils.isEmpty(shift.getShiftType())) {
                        GenericKeyValueListResponse keyValueResponse = mWorkingShiftsEnum.get(shift.getShiftType());
                        if (keyValueResponse == null) {
                            keyValueResponse = new GenericKeyValueListResponse(shift.getShiftType(), shift.getShiftType());
                        }
                        workingShifts.add(keyValueResponse);
                    }
                }
                setWorkingShifts(workingShifts);
            }
            if (jobDetailsResponse.getWorkTiming().getWorkingDays() != null) {
                setNoOfWorkingDays(jobDetailsResponse.getWorkTiming().getWorkingDays().getDaysCount());
            }
        }

    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public void setFeatured(boolean featured) {
        isFeatured = featured;
    }

    public String getDynamicUrl() {
        return dynamicUrl;
    }

    public void setDynamicUrl(String dynamicUrl) {
        this.dynamicUrl = dynamicUrl;
    }

    public String getRecruiterId() {
        return recruiterId;
    }

    public void setRecruiterId(String recruiterId) {
        this.recruiterId = recruiterId;
    }

    public List<GenericKeyValueListResponse> getPerksAndBenefits() {
        return perksAndBenefits;
    }

    public void setPerksAndBenefits(List<GenericKeyValueListResponse> perksAndBenefits) {
        this.perksAndBenefits = perksAndBenefits;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public void setCompanyLogoUrl(String companyLogoUrl) {
        this.companyLogoUrl = companyLogoUrl;
    }

    public String getVerificationState() {
        return verificationState;
    }

    public void setVerificationState(String verificationState) {
        this.verificationState = verificationState;
    }

    public String getContentVerificationState() {
        return contentVerificationState;
    }

    public void setContentVerificationState(String contentVerificationState) {
        this.contentVerificationState = contentVerificationState;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }


    public boolean isHiringForOther() {
        return hiringForOther;
    }

    public void setHiringForOther(boolean hiringForOther) {
        this.hiringForOther = hiringForOther;
    }

    public AcquisitionRequest getAcquisitionRequest() {
        return acquisitionRequest;
    }

    public void setAcquisitionRequest(AcquisitionRequest acquisitionRequest) {
        this.acquisitionRequest = acquisitionRequest;
    }

    public GenericKeyValueListResponse getHiringBudget() {
        return hiringBudget;
    }

    public void setHiringBudget(GenericKeyValueListResponse hiringBudget) {
        this.hiringBudget = hiringBudget;
    }

    /**
     * Reads every option array from RemoteConfig and indexes each by key through
     * GenericKeyValueListResponse.getKeyMap. It also captures the card order and a
     * VernacularStrings helper for the current language. It is called only from the no-argument
     * constructor, which the mapping constructor chains to.
     */
    private void setupEnums() {
        mVernacularHelper = new VernacularStrings("app_content", "job_details", UserPreference.getLanguage());
        GenericKeyValueListResponse[] jobTypeEnums = RemoteConfig.getJobTypeEnums();
        GenericKeyValueListResponse[] hiringCapacityEnums = RemoteConfig.getNoOfOpeningsEnums();
        GenericKeyValueListResponse[] monthlySalaryEnums = RemoteConfig.getMonthlySalaryEnums();
        GenericKeyValueListResponse[] yearlySalaryEnums = RemoteConfig.getYearlySalaryEnums();
        GenericKeyValueListResponse[] genderEnums = RemoteConfig.getGenderEnums();
        GenericKeyValueListResponse[] salaryTypeEnums = RemoteConfig.getSalaryTypeEnums();
        GenericKeyValueListResponse[] languagesEnums = RemoteConfig.getLanguagesEnums();
        GenericKeyValueListResponse[] workingShiftsEnums = RemoteConfig.getWorkingShiftsEnums();
        GenericKeyValueListResponse[] numberOfWorkingDays = RemoteConfig.getNoOfWorkingDaysEnums();
        GenericKeyValueListResponse[] perksEnums = RemoteConfig.getPerksEnums();
        GenericKeyValueListResponse[] qualificationEnums = RemoteConfig.getQualificationEnums();
        mJobDetailsRecyclerViewConfig = RemoteConfig.getJobDetailsRecyclerViewConfig();
        mJobTypeEnum = GenericKeyValueListResponse.getKeyMap(jobTypeEnums);
        mHiringCapacityEnum = GenericKeyValueListResponse.getKeyMap(hiringCapacityEnums);
        mMonthlySalaryEnum = GenericKeyValueListResponse.getKeyMap(monthlySalaryEnums);
        mYearlySalaryEnum = GenericKeyValueListResponse.getKeyMap(yearlySalaryEnums);
        mGenderEnum = GenericKeyValueListResponse.getKeyMap(genderEnums);
        mSalaryTypeEnum = GenericKeyValueListResponse.getKeyMap(salaryTypeEnums);
        mLanguagesEnum = GenericKeyValueListResponse.getKeyMap(languagesEnums);
        mWorkingShiftsEnum = GenericKeyValueListResponse.getKeyMap(workingShiftsEnums);
        mNoOfWorkingDaysEnum = GenericKeyValueListResponse.getKeyMap(numberOfWorkingDays);
        mPerksEnum = GenericKeyValueListResponse.getKeyMap(perksEnums);
        mQualificationEnum = GenericKeyValueListResponse.getKeyMap(qualificationEnums);
    }

    /**
     * Returns null when there is no description list or no EDITABLE entry. The loop does not stop
     * at the first match, so with several EDITABLE entries the last one wins.
     */
    public String getEditableDescription() {
        List<GenericKeyValueModel> genericKeyValueModels = getDescription();
        if (genericKeyValueModels == null) {
            return null;
        }
        String editableDescription = null;
        for (GenericKeyValueModel description : getDescription()) {
            if (description.getType().equals(JOB_DESCRIPTION_EDITABLE)) {
                editableDescription = description.getValue();
            }
        }
        return editableDescription;
    }


    /**
     * Works like getEditableDescription but for entries of type "MD". The last matching entry's
     * value is returned, or null if there is none.
     */
    public String getMdDescription() {

        List<GenericKeyValueModel> genericKeyValueModels = getDescription();
        if (genericKeyValueModels == null) {
            return null;
        }
        String mdDescription = null;
        for (GenericKeyValueModel description : getDescription()) {
            if (description.getType().equals("MD")) {
                mdDescription = description.getValue();
            }
        }
        return mdDescription;
    }

    /**
     * Creates and stores an empty description list first when none exists, so the later loop and
     * add work on the list the model keeps. Every existing "MD" entry is overwritten. A new "MD"
     * entry is added only when none was found, so repeated calls never add duplicates.
     */
    public void setMdDescription(String mdDescription) {

        // First check if description is not null, all the values will be inside description
        List<GenericKeyValueModel> genericKeyValueModels = getDescription();
        if (genericKeyValueModels == null) {
            genericKeyValueModels = new ArrayList<>();
            setDescription(genericKeyValueModels);
        }
        boolean mdSaved = false;
        for (GenericKeyValueModel description : getDescription()) {
            if (description.getType().equals("MD")) {
                description.setValue(mdDescription);
                mdSaved = true;
            }
        }
        if (!mdSaved) {
            GenericKeyValueModel keyValueModel = new GenericKeyValueModel();
            keyValueModel.setType("MD");
            keyValueModel.setValue(mdDescription);
            genericKeyValueModels.add(keyValueModel);
        }
    }

    /**
     * Finds the last NON_EDITABLE value and passes it through createNonEditableDescription. The
     * result is the template with its placeholders filled in, not the raw stored text.
     */
    public String getNonEditableDescription() {
        List<GenericKeyValueModel> genericKeyValueModels = getDescription();
        if (genericKeyValueModels == null) {
            return null;
        }
        String nonEditableDescription = null;
        for (GenericKeyValueModel description : getDescription()) {
            if (description.getType().equals(JOB_DESCRIPTION_NON_EDITABLE)) {
                nonEditableDescription = description.getValue();
            }
        }
        return createNonEditableDescription(nonEditableDescription);
    }

    /**
     * Makes sure a description list exists even when the text is empty. A null or empty value then
     * returns without changing anything. Only entries already typed EDITABLE are updated, so if
     * there is no such entry the text is dropped and nothing is added.
     */
    public void setEditableDescription(String editableDescription) {
        // First check if description is not null, all the values will be inside description
        List<GenericKeyValueModel> genericKeyValueModels = getDescription();
        if (genericKeyValueModels == null) {
            genericKeyValueModels = new ArrayList<>();
            setDescription(genericKeyValueModels);
        }
        if (TextUtils.isEmpty(editableDescription)) {
            return;
        }
        for (GenericKeyValueModel description : getDescription()) {
            if (description.getType().equals(JOB_DESCRIPTION_EDITABLE)) {
                description.setValue(editableDescription);
            }
        }
    }

    /**
     * Replaces each @ placeholder in the server template with current model values. Role, address,
     * specialization and job type are read without null checks, so all of them must be set.
     * Experience is shown in whole years. For example, a minimum of 30 months gives "2" and a
     * maximum of 60 gives "5". A null template returns null before any replacement.
     */
    private String createNonEditableDescription(String nonEditableDescription) {
        if (nonEditableDescription == null) {
            return null;
        }
        String returnValue = nonEditableDescription.replace("@company_name", getCompanyName());
        returnValue = returnValue.replace("@job_title", getRole().getValue());
        returnValue = returnValue.replace("@city", addressModel.getCityString());
        returnValue = returnValue.replace("@min_experience", getMinimumExperience() / 12 + "");
        returnValue = returnValue.replace("@max_experience", getMaximumExperience() / 12 + "");
        returnValue = returnValue.replace("@specialization", getSpecialization().getValue() + "");
        returnValue = returnValue.replace("@job_type", getJobType().getDisplayValue() + "");
        // Fills @top_five_skill by calling StringUtils.joinSearchValues on coreSkillList with the
        // arguments 5 and false.
        returnValue = returnValue.replace("@top_five_skill", StringUtils.joinSearchValues(coreSkillList, 5, false));
        return returnValue;
    }

    /**
     * Walks the configured card order and adds zero, one or more card models for each entry. The
     * list order follows the config array. Description adds one row per entry. Languages,
     * description and perks are skipped when empty. Basic info, skills, salary, recruiter and
     * company cards are always added when configured.
     */
    public List<RecyclerViewModel> getRecyclerViewList() {
        List<RecyclerViewModel> recyclerViewModels = new ArrayList<>();
        String cardType;
        for (int i = 0; i < mJobDetailsRecyclerViewConfig.length; i++) {
            cardType = mJobDetailsRecyclerViewConfig[i];
            // There is no default branch, so card types this class does not know are ignored.
            switch (cardType) {
                case LIST_ITEM_DESCRIPTION:
                    if (description != null && description.size() > 0) {
                        addDescriptionToRecyclerViewList(recyclerViewModels);
                    }
                    break;
                case LIST_ITEM_MIN_QUALIFICATIONS_EXP_GENDER:
                    // Always added, even when qualification, experience and gender are all unset.
                    recyclerViewModels.add(getBasicInfoRecyclerViewModel());
                    break;
                case LIST_ITEM_LANGUAGES:
                    if (languagesRequired != null && languagesRequired.size() > 0) {
                        recyclerViewModels.add(getLanguagesRecyclerViewListModel());
                    }
                    break;
                case LIST_ITEM_PERKS_AND_BENEFITS:
                    if (perksAndBenefits != null && perksAndBenefits.size() > 0) {
                        addPerksAndBenefitsToRecyclerViewList(recyclerViewModels);
                    }
                    break;
                case LIST_ITEM_SKILLS:
                    // Wraps skillList directly, which may be null when no skills were set.
                    recyclerViewModels.add(getSkillsRecyclerViewModel());
                    break;
                case LIST_ITEM_SALARY_JOB_TYPE:
                    recyclerViewModels.add(getSalaryJobTypeRecyclerViewModel());
                    break;
                case LIST_ITEM_RECRUITER_INFO:
                    recyclerViewModels.add(getRecruiterInfoRecyclerViewModel());
                    break;
                case LIST_ITEM_COMPANY_INFO:
                    recyclerViewModels.add(getCompanyInfoRecyclerViewModel());
                    break;
            }
        }
        return recyclerViewModels;
    }

    /**
     * Company id and name go into the key and value, with the logo URL attached to the same model.
     */
    private RecyclerViewModel<GenericKeyValueModel> getCompanyInfoRecyclerViewModel() {
        RecyclerViewModel<GenericKeyValueModel> recyclerViewModel = new RecyclerViewModel<>(LIST_ITEM_COMPANY_INFO);
        GenericKeyValueModel companyInfo = new GenericKeyValueModel(companyId, companyName);
        companyInfo.setUrl(companyLogoUrl);
        recyclerViewModel.setData(companyInfo);
        return recyclerViewModel;
    }

    /**
     * Reads name, email and photo from UserPreference, meaning the signed-in user, not the
     * recruiterId stored on this model.
     */
    private RecyclerViewModel<GenericKeyValueModel> getRecruiterInfoRecyclerViewModel() {
        RecyclerViewModel<GenericKeyValueModel> recyclerViewModel = new RecyclerViewModel<>(LIST_ITEM_RECRUITER_INFO);
        GenericKeyValueModel recruiterInfo = new GenericKeyValueModel(UserPreference.getUserName(), UserPreference.getUserEmail());
        recruiterInfo.setUrl(UserPreference.getProfilePicUrl());
        recyclerViewModel.setData(recruiterInfo);
        return recyclerViewModel;
    }

    /**
     * Slot 0 holds the salary text from getSalaryDisplayValue. Slot 1 holds the job type's display
     * value in upper case. The job type and all salary fields must be set.
     */
    private RecyclerViewModel<String[]> getSalaryJobTypeRecyclerViewModel() {
        RecyclerViewModel<String[]> recyclerViewModel = new RecyclerViewModel<>(LIST_ITEM_SALARY_JOB_TYPE);
        String[] data = new String[2];
        data[0] = getSalaryDisplayValue();
        data[1] = getJobType().getDisplayValue().toUpperCase();
        recyclerViewModel.setData(data);
        return recyclerViewModel;
    }

    private RecyclerViewModel<List<SearchData>> getSkillsRecyclerViewModel() {
        return new RecyclerViewModel<>(LIST_ITEM_SKILLS, skillList);
    }

    /**
     * Keeps only the display strings, in the same order as languagesRequired.
     */
    private RecyclerViewModel<List<String>> getLanguagesRecyclerViewListModel() {
        RecyclerViewModel<List<String>> languagesRecyclerViewModel = new RecyclerViewModel<>(LIST_ITEM_LANGUAGES);
        List<String> languages = new ArrayList<>(languagesRequired.size());
        for (GenericKeyValueListResponse genericKeyValueListResponse : languagesRequired) {
            languages.add(genericKeyValueListResponse.getDisplayValue());
        }
        languagesRecyclerViewModel.setData(languages);
        return languagesRecyclerViewModel;
    }

    /**
     * The array always has three slots. Qualification and experience fill the first two. When no
     * gender is set the third slot stays null, so the view must accept a null last item.
     */
    private RecyclerViewModel<GenericKeyValueModel[]> getBasicInfoRecyclerViewModel() {
        RecyclerViewModel<GenericKeyValueModel[]> basicInfo = new RecyclerViewModel<>(LIST_ITEM_MIN_QUALIFICATIONS_EXP_GENDER);
        GenericKeyValueModel[] data = new GenericKeyValueModel[3];
        int index = 0;
        // The labels come from the vernacular helper in the language chosen at construction. The
        // values come from this model's own formatters.
        data[index++] = new GenericKeyValueModel(mVernacularHelper.getString("label_min_qualification"), getMinimumQualificationString());
        data[index++] = new GenericKeyValueModel(mVernacularHelper.getString("label_experience"), getExperienceDisplayValue());
        if (getGender() != null) {
            data[index++] = new GenericKeyValueModel(mVernacularHelper.getString("label_gender"), getGender().getDisplayValue());
        }
        basicInfo.setData(data);
        return basicInfo;
    }

    /**
     * Returns "" when no qualification is set. In create or edit mode it returns the raw key,
     * presumably for matching form options, and otherwise the display value.
     */
    public String getMinimumQualificationString() {
        if (minimumQualification == null) {
            return "";
        }
        if (MODE == MODE_CREATE || MODE == MODE_EDIT) {
            return minimumQualification.getKey();
        } else {
            return minimumQualification.getDisplayValue();
        }
    }

    /**
     * Shows a range only when the two display values differ. For example, display values "10k",
     * "20k" and "Month" give "10k-20k/Month", and equal values "15k" and "15k" give "15k/Month".
     * All three salary fields must be non-null.
     */
    public String getSalaryDisplayValue() {
        String minSal = getMinimumSalary().getDisplayValue();
        String maxSal = getMaximumSalary().getDisplayValue();
        return (!minSal.equals(maxSal) ? (minSal + "-") : "") + getMaximumSalary().getDisplayValue() + "/" + getSalaryFormat().getDisplayValue();
    }

    /**
     * Converts months to whole years with integer division. For example, 24 and 60 months give "2
     * - 5 Years", 30 months rounds down to 2, and any maximum above 84 months, such as 96, gives
     * "2 - 7+ Years".
     */
    public String getExperienceDisplayValue() {
        if (maximumExperience <= 84) {
            return minimumExperience / 12 + " - " + maximumExperience / 12 + " Years";
        } else {
            return minimumExperience / 12 + " - 7+ Years";
        }
    }

    /**
     * Adds one card per description entry, in list order. Only the first card gets the section
     * header, so the cards after it appear as one continued section.
     */
    private void addDescriptionToRecyclerViewList(List<RecyclerViewModel> recyclerViewModels) {
        for (int i = 0; i < description.size(); i++) {
            RecyclerViewModel<GenericKeyValueModel> descriptionRecyclerViewModel = new RecyclerViewModel<>(LIST_ITEM_DESCRIPTION);
            descriptionRecyclerViewModel.setData(description.get(i));
            if (i == 0) {
                descriptionRecyclerViewModel.setShowHeader(true);
            }
            recyclerViewModels.add(descriptionRecyclerViewModel);
        }
    }

    /**
     * Builds a single card with all perk display values. Header and footer flags are both set on
     * that one model. With a single perk both are set during the first pass, since index 0 is also
     * the last index.
     */
    private void addPerksAndBenefitsToRecyclerViewList(List<RecyclerViewModel> recyclerViewModels) {
        RecyclerViewModel<List<String>> perksRecyclerViewList = new RecyclerViewModel<>(LIST_ITEM_PERKS_AND_BENEFITS);
        List<String> perks = new ArrayList<>();
        for (int i = 0; i < perksAndBenefits.size(); i++) {
            perks.add(perksAndBenefits.get(i).getDisplayValue());
            if (i == 0) {
                perksRecyclerViewList.setShowHeader(true);
            }
            if (i == perksAndBenefits.size() - 1) {
                perksRecyclerViewList.setShowFooter(true);
            }
        }
        perksRecyclerViewList.setData(perks);
        recyclerViewModels.add(perksRecyclerViewList);
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public GenericKeyValueListResponse getSalaryFormat() {
        return salaryFormat;
    }

    public void setSalaryFormat(GenericKeyValueListResponse salaryFormat) {
        this.salaryFormat = salaryFormat;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public boolean isApplied() {
        return isApplied;
    }

    public void setApplied(boolean applied) {
        isApplied = applied;
    }

    public boolean isBookmarked() {
        return isBookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        isBookmarked = bookmarked;
    }

    public GenericKeyValueListResponse getJobType() {
        return jobType;
    }

    public void setJobType(GenericKeyValueListResponse jobType) {
        this.jobType = jobType;
    }

    public int getMaximumExperience() {
        return maximumExperience;
    }

    public void setMaximumExperience(int maximumExperience) {
        this.maximumExperience = maximumExperience;
    }

    public List<GenericKeyValueModel> getDescription() {
        return description;
    }

    public void setDescription(List<GenericKeyValueModel> description) {
        this.description = description;
    }

    public int getMinimumExperience() {
        return minimumExperience;
    }

    public void setMinimumExperience(int minimumExperience) {
        this.minimumExperience = minimumExperience;
    }

    public GenericKeyValueListResponse getGender() {
        return gender;
    }

    public void setGender(GenericKeyValueListResponse gender) {
        this.gender = gender;
    }

    public GenericKeyValueListResponse getMinimumQualification() {
        return minimumQualification;
    }

    public void setMinimumQualification(GenericKeyValueListResponse minimumQualification) {
        this.minimumQualification = minimumQualification;
    }

    public List<GenericKeyValueListResponse> getLanguagesRequired() {
        return languagesRequired;
    }

    public void setLanguagesRequired(List<GenericKeyValueListResponse> languagesRequired) {
        this.languagesRequired = languagesRequired;
    }

    public GenericKeyValueListResponse getMinimumSalary() {
        return minimumSalary;
    }

    public void setMinimumSalary(GenericKeyValueListResponse minimumSalary) {
        this.minimumSalary = minimumSalary;
    }

    public GenericKeyValueListResponse getMaximumSalary() {
        return maximumSalary;
    }

    public void setMaximumSalary(GenericKeyValueListResponse maximumSalary) {
        this.maximumSalary = maximumSalary;
    }

    public boolean isExperienceMandatory() {
        return isExperienceMandatory;
    }

    public void setExperienceMandatory(boolean experienceMandatory) {
        isExperienceMandatory = experienceMandatory;
    }

    public GenericKeyValueListResponse getHiringCapacity() {
        return hiringCapacity;
    }

    public void setHiringCapacity(GenericKeyValueListResponse hiringCapacity) {
        this.hiringCapacity = hiringCapacity;
    }

    public GenericKeyValueModel getCategory() {
        return category;
    }

    public void setCategory(GenericKeyValueModel category) {
        this.category = category;
    }

    public GenericKeyValueModel getSpecialization() {
        return specialization;
    }

    public void setSpecialization(GenericKeyValueModel specialization) {
        this.specialization = specialization;
    }

    public GenericKeyValueModel getRole() {
        return role;
    }

    public void setRole(GenericKeyValueModel role) {
        this.role = role;
    }

    public void setAddressModel(UserAddress addressModel) {
        this.addressModel = addressModel;
    }

    public UserAddress getAddressModel() {
        return addressModel;
    }

    /**
     * Builds the JobPostRequest from the model's current fields. The description list must be
     * non-null, and the required pairs listed at their fields must be set. Optional parts such as
     * category, specialization, address, gender, hiring budget and acquisition are added only when
     * present.
     */
    public JobPostRequest getRequest() {
        JobPostRequest jobPostRequest = new JobPostRequest();
        if (getRole() != null) {
            jobPostRequest.setTitle(getRole().getValue());
            JobRoleRequest jobRequest = new JobRoleRequest();
            jobRequest.setKey(getRole().getKey());
            jobRequest.setRole(getRole().getValue());
            jobPostRequest.setJobRoleRequest(jobRequest);
        }
        // Each non-null description entry yields at most one Description. The server list is
        // created on first use and stored back after each add. If no entry qualifies,
        // setDescription is never called.
        for (GenericKeyValueModel keyValueModel : getDescription()) {
            if (keyValueModel == null) {
                continue;
            }

            List<Description> descriptionList = jobPostRequest.getDescription();
            if (descriptionList == null) {
                descriptionList = new ArrayList<>();
            }
            Description description = new Description();

            // An entry with no type is sent as the MD text. A typed entry is sent under its own
            // type when its resolved text is non-empty. Otherwise any non-empty MD text is used,
            // and an entry that resolves to nothing is skipped by the check below.
            if (TextUtils.isEmpty(keyValueModel.getType()) && !TextUtils.isEmpty(getMdDescription())) {
                description.setValueType("MD");
                description.setValue(getMdDescription());
            } else if (keyValueModel.getType().equals(JOB_DESCRIPTION_NON_EDITABLE) && !TextUtils.isEmpty(getNonEditableDescription())) {
                description.setValueType(JOB_DESCRIPTION_NON_EDITABLE);
                description.setValue(getNonEditableDescription());
            } else if (keyValueModel.getType().equals(JOB_DESCRIPTION_EDITABLE) && !TextUtils.isEmpty(getEditableDescription())) {
                description.setValueType(JOB_DESCRIPTION_EDITABLE);
                description.setValue(getEditableDescription());
            } else if (!TextUtils.isEmpty(getMdDescription())) {
                description.setValueType("MD");
                description.setValue(getMdDescription());
            }
            if (TextUtils.isEmpty(description.getValueType())) {
                continue;
            }
            descriptionList.add(description);
            jobPostRequest.setDescription(descriptionList);
        }
        if (getCategory() != null) {
            jobPostRequest.setCategory(getCategory().getCategoryRequest());
        }
        if (getSpecialization() != null) {
            List<SpecializationRequest> list = new ArrayList<>(1);
            list.add(getSpecialization().getSpecializationRequest());
            jobPostRequest.setSpecializationList(list);
        }
        // Replaces the JobRoleRequest set in the first role block with the one from
        // getRoleRequest. The title set there is kept.
        if (getRole() != null) {
            jobPostRequest.setJobRoleRequest(getRole().getRoleRequest());
        }
        if (getAddressModel() != null) {
            jobPostRequest.setAddress(getAddressModel().getAddressRequest());
        }
        // Only the keys are sent, never the display values. Fallback pairs made from unknown
        // server strings send that same string back.
        jobPostRequest.setTypeOfPosition(getJobType().getKey());
        jobPostRequest.setNoOfOpenings(getHiringCapacity().getKey());
        jobPostRequest.setMinimumQualification(getMinimumQualification().getKey());
        jobPostRequest.setCompanyId(getCompanyId());
        jobPostRequest.setLanguages(GenericKeyValueListResponse.getKeyList(getLanguagesRequired()));
        jobPostRequest.setBenefits(GenericKeyValueListResponse.getKeyList(getPerksAndBenefits()));

        WorkExperienceRequirement workExperienceRequirement = new WorkExperienceRequirement();
        workExperienceRequirement.setExperienceMandatory(isExperienceMandatory());
        workExperienceRequirement.setMinExperience(getMinimumExperience());
        workExperienceRequirement.setMaxExperience(getMaximumExperience());

        RequirementRequest jobRequirement = new RequirementRequest();
        jobRequirement.setWorkExpRequirements(workExperienceRequirement);
        if (getGender() != null) {
            jobRequirement.setGenderPreference(getGender().getKey());
        }
        jobPostRequest.setRequirement(jobRequirement);

        JobPostingSalary jobPostingSalary = new JobPostingSalary();
        jobPostingSalary.setSalaryFormat(getSalaryFormat().getKey());
        // Salary keys must be numeric strings, or Double.parseDouble throws NumberFormatException.
        // Keys made by the mapping constructor's fallback come from the server's number, so they
        // parse back.
        jobPostingSalary.setMinOfferedSalary(Double.parseDouble(getMinimumSalary().getKey()));
        jobPostingSalary.setMaxOfferedSalary(Double.parseDouble(getMaximumSalary().getKey()));
        jobPostRequest.setJobPostingSalary(jobPostingSalary);

        // A null skillList is sent as an empty list rather than as null.
        List<SkillRequest> skillRequests = new ArrayList<>();
        if (skillList != null) {
            skillRequests = new ArrayList<>(skillList.size());
            for (SearchData searchData : skillList) {
                skillRequests.add(searchData.getSkillRequest());
            }
        }
        jobPostRequest.setSkills(skillRequests);

        // WorkTiming stays null only when workingShifts is null and no day count is set. A day
        // count alone still creates one for its WorkingDays.
        WorkTiming workTiming = null;
        if (getWorkingShifts() != null) {
            List<WorkingShifts> workingShiftsList = new ArrayList<>();
            for (GenericKeyValueListResponse workingShift : getWorkingShifts()) {
                WorkingShifts shifts = new WorkingShifts();
                shifts.setShiftType(workingShift.getKey());
                workingShiftsList.add(shifts);
            }
            workTiming = new WorkTiming();
            workTiming.setWorkingShiftsList(workingShiftsList);
        }
        if (getNoOfWorkingDays() != null) {
            WorkingDays workingDays = new WorkingDays();
            workingDays.setDaysCount(getNoOfWorkingDays());
            workingDays.setRotationalOff((getRotationalShift() == null) ? false : getRotationalShift());
            if (workTiming == null) {
                workTiming = new WorkTiming();
            }
            workTiming.setWorkingDays(workingDays);
        }
        jobPostRequest.setWorkTiming(workTiming);
        if (getHiringBudget() != null) {
            jobPostRequest.setHiringBudget(getHiringBudget().getKey());
        }
        if (getAcquisitionRequest() != null) {
            jobPostRequest.setAcquisition(getAcquisitionRequest());
        }

        // Gender is sent twice, once inside the requirement block above and once at the top level
        // of the request.
        if (getGender() != null) {
            jobPostRequest.setGender(getGender().getKey());
        }
        return jobPostRequest;
    }

    /**
     * The mode only changes getMinimumQualificationString. It does not affect getRequest or the
     * other card builders.
     */
    public void setMode(int MODE) {
        this.MODE = MODE;
    }

    public String getJobApplicationId() {
        return jobApplicationId;
    }

    public void setJobApplicationId(String jobApplicationId) {
        this.jobApplicationId = jobApplicationId;
    }

    public List<SearchData> getSkillList() {
        return skillList;
    }

    public void setSkillList(List<SearchData> skillList) {
        this.skillList = skillList;
    }

    public List<SearchData> getCoreSkillList() {
        return coreSkillList;
    }

    public void setCoreSkillList(List<SearchData> coreSkillList) {
        this.coreSkillList = coreSkillList;
    }

    public List<SearchData> getSecondarySkillList() {
        return secondarySkillList;
    }

    public void setSecondarySkillList(List<SearchData> secondarySkillList) {
        this.secondarySkillList = secondarySkillList;
    }

    public boolean isSalaryIsRange() {
        return salaryIsRange;
    }

    public void setSalaryIsRange(boolean salaryIsRange) {
        this.salaryIsRange = salaryIsRange;
    }

}
