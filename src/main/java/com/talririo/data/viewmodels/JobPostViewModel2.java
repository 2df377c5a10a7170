/*
 * Holds the state of a job-posting form, turns it into a network request for the job repository,
 * and reports results through LiveData. Screens fill the fields through setters, addSkill and the
 * post*Description methods. submitJob copies that state into a JobPostEntity, maps the entity into
 * a JobPostRequest, and hands it to JobRepository.updateJob; labels are turned into keys through
 * the remote config that loadRemoteConfig parses. Repository callbacks land back in this class and
 * publish to the success, failure or general-error LiveData. fetchCompany loads a job's details,
 * and a successful reply leads on to a company lookup whose result reaches companyLiveData.
 */
package com.talririo.data.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.talririo.data.db.entities.CategoryEntity;
import com.talririo.data.db.entities.JobRoleEntity;
import com.talririo.data.db.entities.SkillEntity;
import com.talririo.data.db.entities.SpecializationEntity;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.models.JobPostEntity;
import com.talririo.data.models.JobPostingRemoteConfigData;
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
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.CompanyResponse;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.JobPostResponse;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.network.response.Skill;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.repository.CompanyRepository;
import com.talririo.data.repository.JobRepository;
import com.talririo.data.repository.UserProfileRepo;
import com.talririo.enums.ApiResponseCode;

import app.localization.CrashLogger;
import app.localization.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view model is its own callback for both repositories, so every network result, for a post,
 * for job details or for a company, comes back through the overridden methods below.
 */
public class JobPostViewModel2 extends AndroidViewModel implements JobRepository.JobPostCallback,
        JobRepository.JobPostErrorCallback, JobRepository.RecruiterJobDetailsCallback,
        JobRepository.RecruiterJobDetailsErrorCallback,
        CompanyRepository.CompanySuccessListener,
        CompanyRepository.CompanyErrorListener {
    private Category category;
    private int maxExperience, minExperience;
    /**
     * Raw, unchecked lists; nothing here checks their element types, and getPerksList and
     * getLanguages return null until their setters run, which buildJobPostEntity does not guard
     * against.
     */
    private List categoryList, benefitOptions, perksList, languages;
    private Specialization specialization;
    /**
     * Form values kept as the text the screens supply; buildJobPostEntity passes minSalary and
     * maxSalary through AppUtils.expandThousandSuffix before storing them on the entity.
     */
    private String description, workingShifts, gender, salaryType, minQualification, maxSalary,
            minSalary, employmentType, workingDays, jobPositionType;

    /**
     * Starts as an empty list, but setSkillList may replace it with null; getSkillList and
     * addSkill install a fresh list in that case, while filterSkills returns an empty list for
     * null.
     */
    private List skillList = new ArrayList<>();
    private String jobId, title;

    /**
     * These three holders feed the typed Description parts in buildJobPostRequest, which reads
     * them through their LiveData getters when the request is built.
     */
    private MutableLiveData editableDescriptionLiveDataHolder;
    private MutableLiveData nonEditableDescriptionLiveDataHolder;
    private MutableLiveData markdownDescriptionLiveDataHolder;
    private MutableLiveData failureLiveData;
    private MutableLiveData successLiveData;
    private MutableLiveData skillsLiveData;
    private MutableLiveData apiErrorLiveData;
    private MutableLiveData jobDetailsLiveData;
    private MutableLiveData companyLiveData;
    private MutableLiveData loadingLiveData;
    private MutableLiveData generalErrorLiveData;

    /**
     * Created eagerly, unlike most holders below, so getSearchDataLiveData and postSearchData work
     * without any setup call.
     */
    private MutableLiveData searchDataLiveData = new MutableLiveData();

    /**
     * When set, buildJobPostRequest ignores minExperience and maxExperience and also marks
     * experience as not mandatory.
     */
    private boolean fresherPrioritized;
    /**
     * This flag only decides whether buildJobPostRequest adds the extra MD description part; the
     * entity's own salaryLimited flag is computed separately from the two salary strings.
     */
    private boolean salaryLimited;
    private CompanyRepository companyRepository;
    private JobRepository jobPostRepository;
    /**
     * Null until loadRemoteConfig runs; buildJobPostRequest and setEmploymentTypeByLabel call
     * methods on it without a null check, so the config must be loaded before either is used.
     */
    private JobPostingRemoteConfigData remoteConfig;
    /**
     * Created on the first registerRemoteConfigListener call and reused on later calls.
     */
    private UserProfileRepo remoteConfigRepository;

    public JobPostViewModel2(Application application) {
        super(application);
        // Starting experience range, sent as is unless a setter changes it or fresher mode
        // replaces it.
        this.minExperience = 24;
        this.maxExperience = 60;
        // The description and company holders are created here, so their post methods need no
        // setup, unlike the lazily created holders.
        this.editableDescriptionLiveDataHolder = new MutableLiveData();
        this.nonEditableDescriptionLiveDataHolder = new MutableLiveData();
        this.markdownDescriptionLiveDataHolder = new MutableLiveData();
        this.companyLiveData = new MutableLiveData();
        // Company lookups started in onRecruiterJobDetails report back through onSuccess and
        // onError of this class.
        this.companyRepository = new CompanyRepository.CompanyRepositoryBuilder()
                .setSuccessListener(this::onSuccess)
                .setErrorListener(this::onError)
                .build();
        // The same instance is registered for all four job callbacks, so submitJob results arrive
        // in onJobPostSuccess or onJobPostError, and fetchCompany results arrive in
        // onRecruiterJobDetails or onRecruiterJobDetailsError.
        this.jobPostRepository = new JobRepository.Builder().withJobPostCallback(this)
                .withJobPostErrorCallback(this)
                .withRecruiterJobDetailsCallback(this)
                .withRecruiterJobDetailsErrorCallback(this)
                .build();
    }

    public LiveData getSearchDataLiveData() {
        return searchDataLiveData;
    }

    /**
     * LiveData.setValue must run on the main thread, so callers and filterSkills must post from
     * there.
     */
    public void postSearchData(List list) {
        searchDataLiveData.setValue(list);
    }

    /**
     * Created on first access. postSuccess and onJobPostSuccess write to the field directly, so
     * this getter must have been called before any job post result comes back.
     */
    public MutableLiveData getSuccessLiveData() {
        if (this.successLiveData == null) {
            this.successLiveData = new MutableLiveData();
        }
        return this.successLiveData;
    }

    /**
     * Same lazy creation as getSuccessLiveData; postFailure relies on this getter having run
     * first.
     */
    public MutableLiveData getFailureLiveData() {
        if (this.failureLiveData == null) {
            this.failureLiveData = new MutableLiveData();
        }
        return this.failureLiveData;
    }


    /**
     * Ignores the base response and error map and publishes whatever company object arrives.
     */
    @Override
    public void onSuccess(CompanyResponse companyResponse, BaseResponse base, String endPoint, Map error) {
        postCompany(companyResponse);
    }

    public void postCompany(CompanyResponse company) {
        this.companyLiveData.setValue(company);
    }

    /**
     * A non-null base response means the server answered with a failure, so a generic message is
     * posted instead of the throwable; only when there is no response is the underlying throwable
     * forwarded.
     */
    @Override
    public void onError(BaseResponse baseResponse, Throwable t, String
            endpoint, Map request) {
        if (baseResponse != null) {
            postGeneralError(new Throwable("Unsuccessful Request!"));
        } else {
            postGeneralError(t);
        }
    }

    /**
     * Logs the failure before publishing it to the general-error holder, which
     * getGeneralErrorLiveData must have created.
     */
    @Override
    public void onRecruiterJobDetailsError(Throwable throwable, BaseResponse
            baseResponse, String url) {
        CrashLogger.logError(JobPostViewModel2.class.getSimpleName() + " >> ", throwable);
        postGeneralError(throwable);
    }

    /**
     * Only the SUCCESS or CREATED codes count as success; any other code, or no base response at
     * all, posts a failure with an empty message.
     */
    @Override
    public void onJobPostSuccess(JobPostResponse response, BaseResponse baseResponse,
                                String endpoint, JobPostRequest request) {
        if ((baseResponse != null)) {
            if (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode()) ||
                    baseResponse.getCode().equals(ApiResponseCode.CREATED.getCode())) {
                postSuccess(true);
            } else {
                postFailure(new Throwable(""));
            }
        } else {
            postFailure(new Throwable(""));
        }
    }

    /**
     * Forwards the repository's throwable unchanged to the failure holder.
     */
    @Override
    public void onJobPostError(Throwable throwable, BaseResponse baseResponse, String
            endpoint, JobPostRequest request) {
        postFailure(throwable);
    }

    /**
     * On SUCCESS or CREATED the details are published first and then the company is requested by
     * the company id in those details; any other code, or a missing base response, ends the chain
     * with a general error.
     */
    @Override
    public void onRecruiterJobDetails(JobDetailsResponse jobDetailsResponse, BaseResponse
            baseResponse, String endpoint) {
        if ((baseResponse != null)) {
            if (baseResponse.getCode().equals(ApiResponseCode.CREATED.getCode()) ||
                    baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
                postJobDetails(jobDetailsResponse);
                // The company result does not come back here; it arrives in onSuccess and from
                // there goes to companyLiveData.
                companyRepository.loadCompanyDetailsWithDefaults(jobDetailsResponse.getCompanyId(),
                        new HashMap());
            } else {
                postGeneralError(new Throwable("Unsuccessful Request!"));
            }
        } else {
            postGeneralError(new Throwable("Unsuccessful Request ! Try again later"));
        }
    }

    /**
     * Builds a snapshot of the current form state. Skill, perk and language lists are copied into
     * new ArrayLists, so later edits in the view model do not change the entity; a null perks or
     * languages list makes those copies throw NullPointerException.
     */
    private JobPostEntity buildJobPostEntity(String companyID, JobRoleEntity roleModel) {
        JobPostEntity jobPostEntity = new JobPostEntity();
        jobPostEntity.setJobId(companyID);
        jobPostEntity.setRoleModel(roleModel);
        jobPostEntity.setJobPostionType(getJobPositionType());
        jobPostEntity.setSkillList(new ArrayList<>(skillList));
        jobPostEntity.setMinQualificationCheckedChipText(getMinQualification());
        jobPostEntity.setFresherPrioritized(isFresherPrioritized());
        jobPostEntity.setMinExperience(getMinExperience());
        jobPostEntity.setMaxExperience(getMaxExperience());
        jobPostEntity.setGender(getGender());
        // Empty or null salary text leaves that entity salary unset, which later keeps the
        // matching request salary unset too.
        if (!TextUtils.isEmpty(getMinSalary())) {
            jobPostEntity.setMinSalary(AppUtils.expandThousandSuffix(getMinSalary()));
        }
        if (!TextUtils.isEmpty(getMaxSalary())) {
            jobPostEntity.setMaxSalary(AppUtils.expandThousandSuffix(getMaxSalary()));
        }
        // The comparison uses the raw text from before expansion. For example, min "10" and max
        // "20" differ, so the entity is salary-limited; min "15" and max "15" match, so it is not,
        // and the flag keeps its default.
        if (!TextUtils.isEmpty(getMinSalary()) && !TextUtils.isEmpty(getMaxSalary())) {
            if (!getMinSalary().equals(getMaxSalary())) {
                jobPostEntity.setSalaryLimited(true);
            }
        }
        jobPostEntity.setSalaryType(getSalaryType());
        jobPostEntity.setJobDescription(getDescription());
        jobPostEntity.setPerksList(new ArrayList<>(getPerksList()));
        jobPostEntity.setLanguagesList(new ArrayList<>(getLanguages()));
        jobPostEntity.setWorkingshifts(getWorkingShifts());
        jobPostEntity.setWorkingDays(getWorkingDays());
        jobPostEntity.setSkillList(new ArrayList<>(getSkillList()));
        return jobPostEntity;
    }

    /**
     * Maps an entity into the wire request. Optional parts such as role, specialization, category
     * and address are only set when present on the entity. Label fields are turned into server
     * keys through the remote config, so loadRemoteConfig must have run first.
     */
    private JobPostRequest buildJobPostRequest(JobPostEntity jobPostEntity) {
        JobPostRequest request = new JobPostRequest();
        request.setTitle(jobPostEntity.getTitle());
        JobRoleRequest jobRoleRequest;
        JobRoleEntity jobRoleEntity = jobPostEntity.getRoleModel();
        jobRoleRequest = new JobRoleRequest();

        // Without a role entity the request keeps no role at all, rather than an empty
        // JobRoleRequest.
        if (jobRoleEntity != null) {
            jobRoleRequest.setKey(jobRoleEntity.getKey());
            jobRoleRequest.setRole(jobRoleEntity.getRole());
            request.setJobRoleRequest(jobRoleRequest);
        }

        List<SpecializationRequest> specializationRequestEntity = new ArrayList<>();
        SpecializationEntity specializationEntity = jobPostEntity.getSpecialization();
        if (specializationEntity != null) {
            specializationRequestEntity.add(specializationEntity.getSpecializationRequest());
            request.setSpecializationList(specializationRequestEntity);
        }

        CategoryEntity categoryEntity = jobPostEntity.getCategoryModel();
        if (categoryEntity != null) {
            request.setCategory(categoryEntity.getCategoryRequest());
        }
        // The stored position label is turned into a key through the remote config.
        request.setTypeOfPosition(getRemoteConfig().getEmploymentTypeKey(jobPostEntity
                .getJobPostionType()));
        request.setLanguages(jobPostEntity.getLanguagesList());
        request.setNoOfOpenings(jobPostEntity.getNoOfOpenings());

        request.setBenefits(jobPostEntity.getPerksList());

        // Description parts are added in a fixed order: markdown first, then the non-editable and
        // editable pair, then a single-description form's one part ("MD", as the wizard posts it).
        List<Description> descriptionList = request.getDescription() != null
                ? request.getDescription() : new ArrayList();

        // Each description holder is read at build time; null or empty values are skipped.
        if (!TextUtils.isEmpty((String) getMarkdownDescriptionLiveData().getValue())) {
            Description markdownDescription = new Description();
            markdownDescription.setValueType("MD");
            markdownDescription.setValue((String) getMarkdownDescriptionLiveData().getValue());
            descriptionList.add(markdownDescription);
        }

        // The non-editable and editable parts travel as a pair: whenever the non-editable text is
        // present, an EDITABLE part is added too, even if its value is null or empty.
        if (!TextUtils.isEmpty((String) getNonEditableDescriptionLiveData().getValue())) {
            Description nonEditableDescription = new Description();
            nonEditableDescription.setValueType("NON_EDITABLE");
            nonEditableDescription.setValue((String) getNonEditableDescriptionLiveData().getValue());
            descriptionList.add(nonEditableDescription);

            Description editableDescription = new Description();
            editableDescription.setValueType("EDITABLE");
            editableDescription.setValue((String) getEditableDescriptionLiveData().getValue());
            descriptionList.add(editableDescription);
        }

        // Keyed on the view model's flag, not the entity's, and carries the entity's plain job
        // description.
        if (isSalaryLimited()) {
            Description singleDescription = new Description();
            singleDescription.setValueType("MD");
            singleDescription.setValue(jobPostEntity.getJobDescription());
            descriptionList.add(singleDescription);
        }

        request.setDescription(descriptionList);

        UserAddress userAddress = jobPostEntity.getAddressModel();
        if (userAddress != null) {
            request.setAddress(userAddress.getAddressRequest());
        }

        request.setMinimumQualification(jobPostEntity.getMinQualificationCheckedChipText());

        RequirementRequest requirementRequest = new RequirementRequest();
        WorkExperienceRequirement workExperienceRequirement = new WorkExperienceRequirement();
        // Freshers get a fixed 0..12 experience range instead of the selected one
        if (jobPostEntity.isFresherPrioritized()) {
            workExperienceRequirement.setMinExperience(0);
            workExperienceRequirement.setMaxExperience(12);
        } else {
            workExperienceRequirement.setMinExperience(jobPostEntity.getMinExperience());
            workExperienceRequirement.setMaxExperience(jobPostEntity.getMaxExperience());
        }
        // Experience is mandatory exactly when fresher mode is off.
        workExperienceRequirement.setExperienceMandatory(!jobPostEntity.isFresherPrioritized());
        requirementRequest.setWorkExpRequirements(workExperienceRequirement);

        if (!TextUtils.isEmpty(jobPostEntity.getGender())) {
            requirementRequest.setGenderPreference(jobPostEntity.getGender());
        }
        request.setRequirement(requirementRequest);

        // Salaries are parsed with Double.valueOf, so text that is not numeric after expansion
        // throws NumberFormatException and aborts submitJob. For example, min "15000" with a
        // limited range takes max from the max field, while an unlimited entity sends 15000 as
        // both minimum and maximum.
        JobPostingSalary salary = new JobPostingSalary();
        if (!TextUtils.isEmpty(jobPostEntity.getMinSalary())) {
            salary.setMinOfferedSalary(Double.valueOf(jobPostEntity.getMinSalary()));
        }
        if (jobPostEntity.isSalaryLimited()) {
            if (!TextUtils.isEmpty(jobPostEntity.getMaxSalary())) {
                salary.setMaxOfferedSalary(Double.valueOf(jobPostEntity.getMaxSalary()));
            }
        } else {
            if (!TextUtils.isEmpty(jobPostEntity.getMinSalary())) {
                salary.setMaxOfferedSalary(Double.valueOf(jobPostEntity.getMinSalary()));
            }
        }
        // The salary type label is turned into a key through the remote config.
        salary.setSalaryFormat(getRemoteConfig().getSalaryTypeKey(jobPostEntity.getSalaryType()));
        request.setJobPostingSalary(salary);

        List<SkillRequest> skillRequests = new ArrayList<>();
        List<SkillEntity> skillEntities = mapSkillEntities(jobPostEntity);
        if (skillEntities != null) {
            // mapSkillEntities builds one entity per skill in the same order, so indexing by the
            // entity's skill list size stays within bounds.
            for (int i = 0; i < jobPostEntity.getSkillList().size(); i++) {
                SkillEntity skillEntity = skillEntities.get(i);
                if (skillEntity != null) {
                    skillRequests.add(skillEntity.getSkillRequest());
                }
            }
        }

        request.setSkills(skillRequests);

        WorkTiming workTiming = new WorkTiming();
        WorkingDays workingDays = new WorkingDays();
        // With no working-days text, no WorkingDays object is attached and workTiming carries only
        // shifts, if any.
        String workingDayText = jobPostEntity.getWorkingDays();
        if (!TextUtils.isEmpty(workingDayText)) {
            int count;
            try {
                // The remote config maps the label to a key that is expected to be numeric; a null
                // or non-numeric key makes parseInt throw, which is logged before the fallback
                // parses the label itself.
                count = Integer.parseInt(getRemoteConfig().getWorkingDaysKey(workingDayText));
            } catch (Exception exception) {
                CrashLogger.logError(JobPostViewModel2.class.getSimpleName() + " >> ",
                        exception);
                count = parseDaysCount(workingDayText);
            }
            workingDays.setDaysCount(count);
            workTiming.setWorkingDays(workingDays);
        }

        String workingShift = jobPostEntity.getWorkingshifts();
        // Only one shift is ever sent, wrapped in a one-element list, with its type taken from the
        // remote config key for the label.
        if (!TextUtils.isEmpty(workingShift)) {
            WorkingShifts shifts = new WorkingShifts();
            List<WorkingShifts> workingShiftsList = new ArrayList<>();
            shifts.setShiftType(getRemoteConfig().getWorkingShiftsKey(workingShift));
            workingShiftsList.add(shifts);
            workTiming.setWorkingShiftsList(workingShiftsList);
        }
        // workTiming is always attached, even when both days and shifts are absent and it is
        // empty.
        request.setWorkTiming(workTiming);

        // Company id and third-party status come from the entity's company info only when that
        // object exists.
        if (jobPostEntity.getJobPostCompanyInfo() != null) {
            request.setCompanyId(jobPostEntity.getJobPostCompanyInfo().getCompanyID());
            request.setThirdPartyUser(jobPostEntity.getJobPostCompanyInfo().isThirdPartyUser());
        }

        request.setAcquisition(jobPostEntity.getAcquisition());

        return request;
    }

    /**
     * Returns null for a null entity or a null or empty skill list, which the caller treats as no
     * skills. Each item is cast to Skill, so any other element type throws ClassCastException.
     */
    private List<SkillEntity> mapSkillEntities(JobPostEntity jobPostEntity) {
        if (jobPostEntity != null && jobPostEntity.getSkillList() != null
                && !jobPostEntity.getSkillList().isEmpty()) {
            List<SkillEntity> entities = new ArrayList<>();
            for (int i = 0; i < jobPostEntity.getSkillList().size(); i++) {
                entities.add(new SkillEntity(((Skill) jobPostEntity.getSkillList().get(i)).getKey(),
                        ((Skill) jobPostEntity.getSkillList().get(i)).getValue(),
                        ((Skill) jobPostEntity.getSkillList().get(i)).getSkillType()));
            }

            return entities;
        } else {
            return null;
        }
    }

    // Fallback when the remote config has no numeric key: read the day count from the label
    private int parseDaysCount(String workingDays) {
        // Defaults to 7 when the label holds none of the checked digits. The checks run from 6
        // down to 4, so a label such as "6 days" gives 6, and a label containing both 6 and 5 also
        // gives 6.
        int count = 7;
        if (!TextUtils.isEmpty(workingDays)) {
            if (workingDays.contains("6")) {
                count = 6;
            } else if (workingDays.contains("5")) {
                count = 5;
            } else if (workingDays.contains("4")) {
                count = 4;
            }
        }
        return count;
    }

    /**
     * Never returns null: a null list is replaced by a new empty one first, so callers may add to
     * or remove from the result directly.
     */
    public List getSkillList() {
        if (skillList == null) {
            setSkillList(new ArrayList<>());
        }
        return skillList;
    }

    /**
     * Does nothing while loadingLiveData is null; no getter here creates that holder.
     */
    public void setLoading(boolean value) {
        if (this.loadingLiveData == null) {
            return;
        }
        this.loadingLiveData.setValue(value);
    }

    /**
     * Lazy creation; postSkills writes to the field directly and needs this getter to have run
     * first.
     */
    public MutableLiveData getSkillsLiveData() {
        if (this.skillsLiveData == null) {
            this.skillsLiveData = new MutableLiveData();
        }
        return this.skillsLiveData;
    }

    /**
     * Must be called before a job-details reply arrives, since postJobDetails writes to the field
     * without creating it.
     */
    public MutableLiveData getJobDetailsLiveData() {
        if (this.jobDetailsLiveData == null) {
            this.jobDetailsLiveData = new MutableLiveData();
        }
        return this.jobDetailsLiveData;
    }

    public MutableLiveData getApiErrorLiveData() {
        if (this.apiErrorLiveData == null) {
            this.apiErrorLiveData = new MutableLiveData();
        }
        return this.apiErrorLiveData;
    }

    /**
     * Must be called before any error callback fires, because postGeneralError writes to the field
     * directly.
     */
    public MutableLiveData getGeneralErrorLiveData() {
        if (this.generalErrorLiveData == null) {
            this.generalErrorLiveData = new MutableLiveData();
        }
        return this.generalErrorLiveData;
    }

    /**
     * Writes through the field, not the getter, so a NullPointerException follows if
     * getSuccessLiveData was never called.
     */
    public void postSuccess(boolean value) {
        this.successLiveData.setValue(value);
    }

    public void postMarkdownDescription(String description) {
        this.markdownDescriptionLiveDataHolder.setValue(description);
    }

    public void postEditableDescription(String description) {
        this.editableDescriptionLiveDataHolder.setValue(description);
    }

    public void postNonEditableDescription(String description) {
        this.nonEditableDescriptionLiveDataHolder.setValue(description);
    }

    /**
     * Same precondition as postSuccess: getJobDetailsLiveData must have created the holder.
     */
    public void postJobDetails(JobDetailsResponse jobDetails) {
        this.jobDetailsLiveData.setValue(jobDetails);
    }

    public void postFailure(Throwable value) {
        this.failureLiveData.setValue(value);
    }

    public void postGeneralError(Throwable value) {
        this.generalErrorLiveData.setValue(value);
    }

    /**
     * Requires getApiErrorLiveData to have created the holder first.
     */
    public void postApiError(Throwable value) {
        this.apiErrorLiveData.setValue(value);
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void postSkills(List skillList) {
        this.skillsLiveData.setValue(skillList);
    }

    /**
     * The view model's own list is changed in place; entities built earlier keep their own copies.
     */
    public void addSkill(Skill skill) {
        if (skillList == null) {
            setSkillList(new ArrayList<>());
        }
        skillList.add(skill);
    }

    public void setSkillList(List skillList) {
        this.skillList = skillList;
    }

    /**
     * Removes only the first skill whose value equals the given text; skills with empty values are
     * skipped, and an empty query returns at once. The break after removal keeps the loop index
     * valid.
     */
    public void removeSkillByValue(String value) {
        if (getSkillList() == null || TextUtils.isEmpty(value)) {
            return;
        }
        for (int i = 0; i < getSkillList().size(); i++) {
            if (!TextUtils.isEmpty(((Skill) getSkillList().get(i)).getValue())) {
                if (((Skill) getSkillList().get(i)).getValue().equals(value)) {
                    getSkillList().remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Splits skills by isCoreSkill. In core mode each matching skill is also wrapped in
     * SearchData, and the growing list is posted to searchDataLiveData on every pass, so the last
     * value holds all core skills. With three skills and only the first core, one SearchData entry
     * is posted three times. Non-core mode posts nothing.
     */
    public List filterSkills(boolean core) {
        if (skillList == null || skillList.isEmpty()) {
            return new ArrayList<>();
        } else {
            List filteredList = new ArrayList<>();
            if (core) {
                List searchDataList = new ArrayList<>();
                for (Skill skill : (List<Skill>) skillList) {
                    if (skill.isCoreSkill()) {
                        filteredList.add(skill);
                        searchDataList.add(new SearchData(skill));
                    }
                    postSearchData(searchDataList);
                }
            } else {
                for (Skill skill : (List<Skill>) skillList) {
                    if (!skill.isCoreSkill()) {
                        filteredList.add(skill);
                    }
                }
            }

            return filteredList;
        }
    }

    public LiveData getEditableDescriptionLiveData() {
        return this.editableDescriptionLiveDataHolder;
    }

    public LiveData getNonEditableDescriptionLiveData() {
        return this.nonEditableDescriptionLiveDataHolder;
    }

    public LiveData getMarkdownDescriptionLiveData() {
        return this.markdownDescriptionLiveDataHolder;
    }

    public LiveData getCompanyLiveData() {
        return this.companyLiveData;
    }

    /**
     * Takes a job id, not a company id: job details are fetched first and the company follows in
     * onRecruiterJobDetails.
     */
    public void fetchCompany(String jobID) {
        jobPostRepository.fetchRecruiterJobDetails(jobID);
    }

    /**
     * Parses one JSON string from Firebase Remote Config into the lookup data used for
     * label-to-key mapping; it must run before submitJob or setEmploymentTypeByLabel.
     */
    public void loadRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig) {
        String jobPostingStrings = firebaseRemoteConfig.getString("android_job_posting_strings");
        remoteConfig = new Gson().fromJson(jobPostingStrings, JobPostingRemoteConfigData.class);
    }

    /**
     * The whole path runs at once: entity snapshot, request mapping, then repository call. A parse
     * error in the salaries stops it before any network call, and the result comes back through
     * onJobPostSuccess or onJobPostError.
     */
    public void submitJob(String companyId, JobRoleEntity jobRoleEntity) {
        jobPostRepository.updateJob(companyId, buildJobPostRequest(buildJobPostEntity(companyId, jobRoleEntity)));
    }

    public String getWorkingDays() {
        return workingDays;
    }

    public void setWorkingDays(String workingDays) {
        this.workingDays = workingDays;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getJobPositionType() {
        return jobPositionType;
    }

    public void setJobPositionType(String jobPositionType) {
        this.jobPositionType = jobPositionType;
    }

    public Specialization getSpecialization() {
        return specialization;
    }

    public void setSpecialization(Specialization specialization) {
        this.specialization = specialization;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWorkingShifts() {
        return workingShifts;
    }

    public void setWorkingShifts(String workingShifts) {
        this.workingShifts = workingShifts;
    }

    public List getPerksList() {
        return perksList;
    }

    public void setPerksList(List perksList) {
        this.perksList = perksList;
    }

    public String getSalaryType() {
        return salaryType;
    }

    public void setSalaryType(String salaryType) {
        this.salaryType = salaryType;
    }

    public String getMinSalary() {
        return minSalary;
    }

    public void setMinSalary(String minSalary) {
        this.minSalary = minSalary;
    }

    public String getMaxSalary() {
        return maxSalary;
    }

    public void setMaxSalary(String maxSalary) {
        this.maxSalary = maxSalary;
    }

    public String getMinQualification() {
        return minQualification;
    }

    public void setMinQualification(String minQualification) {
        this.minQualification = minQualification;
    }

    public boolean isFresherPrioritized() {
        return fresherPrioritized;
    }

    public void setFresherPrioritized(boolean value) {
        this.fresherPrioritized = value;
    }

    public int getMinExperience() {
        return minExperience;
    }

    public void setMinExperience(int minExperience) {
        this.minExperience = minExperience;
    }

    public int getMaxExperience() {
        return maxExperience;
    }

    public void setMaxExperience(int maxExperience) {
        this.maxExperience = maxExperience;
    }

    public List getLanguages() {
        return languages;
    }

    public void setLanguages(List languages) {
        this.languages = languages;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List getBenefitOptions() {
        return benefitOptions;
    }

    public void setBenefitOptions(List benefitOptions) {
        this.benefitOptions = benefitOptions;
    }

    public boolean isSalaryLimited() {
        return salaryLimited;
    }

    public void setSalaryLimited(boolean salaryLimited) {
        this.salaryLimited = salaryLimited;
    }

    public List getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List categoryList) {
        this.categoryList = categoryList;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    /**
     * The repository is created once and reused; this view model is passed to loadEducationList on
     * each call.
     */
    public void registerRemoteConfigListener() {
        if (remoteConfigRepository == null) {
            remoteConfigRepository = new UserProfileRepo();
        }
        remoteConfigRepository.loadEducationList(this);
    }

    public JobPostingRemoteConfigData getRemoteConfig() {
        return remoteConfig;
    }

    public String getEmploymentType() {
        return employmentType;
    }

    public void setEmploymentType(String employmentType) {
        this.employmentType = employmentType;
    }

    /**
     * Stores the remote config key for the label, not the label itself, so getEmploymentType
     * returns a key after this call but a label after setEmploymentType.
     */
    public void setEmploymentTypeByLabel(String employmentType) {
        this.employmentType = getRemoteConfig().getEmploymentTypeKey(employmentType);
    }
}
