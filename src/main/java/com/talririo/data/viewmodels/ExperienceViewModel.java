/*
 * Backs a screen that adds, edits or deletes one work-experience entry and exposes its state as
 * LiveData. initFromBundle picks add or edit mode from the launch Bundle and, when editing, copies
 * the stored ExperienceResponse into the observable fields. The view writes category, role,
 * specialization, dates and skills back through setters. validateForm publishes per-field error
 * keys, then submitExperience or deleteExperience records the operation and dispatchSave hands a
 * WorkExperience or an id to ExperienceRepository, which is built with a reference to this view
 * model. onSaveResponse, onSaveError and onRolesLoaded turn results into progress, message and
 * success values, and buildResultIntent returns the edited AdapterModel to the caller.
 */
package com.talririo.data.viewmodels;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.talririo.R;
import com.talririo.data.db.entities.WorkExperience;
import com.talririo.data.models.AdapterModel;
import com.talririo.data.models.Message;
import com.talririo.data.models.LoadingMessage;
import com.talririo.data.network.request.JobRelevanceRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.ExperienceResponse;
import com.talririo.data.network.response.JobRelevanceResponse;
import com.talririo.data.network.response.JobRole;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.ExperienceRepository;
import com.talririo.enums.ApiResponseCode;
import com.talririo.enums.SnackbarColorEnum;

import app.executors.AppExecutors;
import app.carousel.SelectedSkillsFragment;
import parcel.ExperienceAdapterType;
import app.localization.AppUtils;
import app.localization.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Extends AndroidViewModel so that getApplication() is available when setLoadingState resolves
 * color resources.
 */
public class ExperienceViewModel extends AndroidViewModel {

    /**
     * The entry being added or edited; in add mode it is a fresh empty instance. validateForm,
     * createExperienceEntity, dispatchSave and buildExperienceResponse all dereference it, so
     * initFromBundle must have set it first.
     */
    private ExperienceResponse experienceResponse;
    private ExperienceRepository repository;

    /**
     * Written once at the end of initFromBundle; submitExperience, dispatchSave and onSaveResponse
     * branch on its value.
     */
    private MutableLiveData<Boolean> isAddMode = new MutableLiveData<>();
    /**
     * Holds a string key such as "label_add_experience", not display text.
     */
    private MutableLiveData<String> screenTitle = new MutableLiveData<>();

    private MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();
    private MutableLiveData<String> companyName = new MutableLiveData<>();
    private MutableLiveData<String> durationText = new MutableLiveData<>();
    private MutableLiveData<String> endDateText = new MutableLiveData<>();
    private MutableLiveData<Boolean> currentJob = new MutableLiveData<>();
    private MutableLiveData<Boolean> progressVisible = new MutableLiveData<>();
    private MutableLiveData<Message> messageEvent = new MutableLiveData<>();
    private MutableLiveData<Integer> colorId = new MutableLiveData<>();

    private MutableLiveData<Bundle> navigationBundle = new MutableLiveData<>();

    private MutableLiveData<Boolean> loadingFlag = new MutableLiveData<>();

    /**
     * Chosen dates kept outside LiveData. validateForm always requires startDate and requires
     * endDate only when the entry is not a current job.
     */
    private Date startDate, endDate;
    /**
     * One of "post", "update" or "delete", set by submitExperience or deleteExperience; it selects
     * the keys returned by getActionSuccessMessage and getLoadingMessage.
     */
    private String operation;
    /**
     * Carries the entry between this screen and its caller. Its adapter operation string
     * ("add_adpater", "update_adpater" or "delete_adpater") steers dispatchSave and
     * buildResultIntent.
     */
    private AdapterModel adapterModel;
    /**
     * Filled only by createExperienceEntity; buildExperienceResponse copies designation, company
     * and the current-job flag from it.
     */
    private WorkExperience experienceEntity;
    private JobRelevanceRequest relevanceRequest;

    private MutableLiveData<SelectedSkillsFragment> skillsData = new MutableLiveData<>();
    private MutableLiveData<Category> category = new MutableLiveData<>();
    private Specialization specialization;
    /**
     * Selected skills as a raw List; validateForm replaces it with the selection held by
     * skillsFragment.
     */
    private List skills;
    private MutableLiveData<JobRole> role = new MutableLiveData<>();

    private MutableLiveData<String> industryError = new MutableLiveData<>();
    private MutableLiveData<String> roleError = new MutableLiveData<>();
    private MutableLiveData<String> companyError = new MutableLiveData<>();
    private MutableLiveData<String> startDateError = new MutableLiveData<>();
    private MutableLiveData<String> endDateError = new MutableLiveData<>();
    private MutableLiveData<String> industryMissingError = new MutableLiveData<>();
    private MutableLiveData<List<JobRole>> roleOptions = new MutableLiveData<>();
    private MutableLiveData<LoadingMessage> saveMessage = new MutableLiveData<>();
    private MutableLiveData<Throwable> errorThrowable = new MutableLiveData<>();
    private MutableLiveData<List> responseList = new MutableLiveData<>();
    private MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();
    /**
     * Last skills page built by fetchSkillsPage. validateForm reads the current selection from it
     * and, when a category is set but this is still null, reports the industry as missing.
     */
    private SelectedSkillsFragment skillsFragment;

    public ExperienceViewModel(Application application) {
        super(application);
        // The repository receives this view model, so its results can come back through the on…
        // callback methods below.
        repository = new ExperienceRepository(application, new AppExecutors(), this);
    }

    /**
     * Fills the observable fields from the stored entry for edit mode. Dates are shown as
     * month/year with Calendar's zero-based month shifted by one: a join date in March 2021 has
     * MONTH 2 and displays as "3/2021". For a current job the end date is never loaded, so endDate
     * stays null.
     */
    private void populateFromExperience() {
        if (experienceResponse == null) return;
        JobRelevanceResponse jobRelevance = experienceResponse.getJobRelevance();
        if (jobRelevance != null) {
            if (jobRelevance.getCategory() != null)
                setCategory(jobRelevance.getCategory());
            if (jobRelevance.getRole() != null)
                setRoleValue(jobRelevance.getRole());
            if (jobRelevance.getSpecialization() != null)
                specialization = jobRelevance.getSpecialization();
            // Skills, category, role and specialization are set before fetchSkillsPage runs,
            // because the page is created from a copy of this list, the role key and the
            // category/specialization pair.
            skills = jobRelevance.getSkillList();
            setSkillsData(fetchSkillsPage());
        }
        // Company goes only into the companyName LiveData here; validateForm and
        // createExperienceEntity read the company from experienceResponse instead.
        setCompany2(experienceResponse.getCompany());

        Date doj = experienceResponse.getDoj();
        if (doj != null) {
            startDate = doj;
            Calendar cal = DateUtils.getCalendar(doj);
            setDurationText((cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR));
        }
        setCurrentJob(experienceResponse.isCurrentJob());
        if (!experienceResponse.isCurrentJob()) {
            Date dol = experienceResponse.getDol();
            if (dol != null) {
                endDate = dol;
                Calendar cal = DateUtils.getCalendar(dol);
                setEndDateText((cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR));
            }
        }
    }

    /**
     * Writes the edited values back onto the stored entry in place and returns that same object.
     * Designation, company and current flag come from experienceEntity, while dates come straight
     * from the fields, so endDate is written whatever the current-job flag. A new
     * JobRelevanceResponse replaces the previous one.
     */
    private ExperienceResponse buildExperienceResponse() {
        experienceResponse.setDesignation(experienceEntity.getDesignation());
        experienceResponse.setCompany(experienceEntity.getCompany());
        experienceResponse.setCurrentJob(experienceEntity.isCurrentJob());
        experienceResponse.setDol(endDate);
        experienceResponse.setDoj(startDate);

        JobRelevanceResponse jobRelevance = new JobRelevanceResponse();
        jobRelevance.setCategory(category.getValue());
        jobRelevance.setSpecialization(specialization);
        jobRelevance.setRole(role.getValue());
        jobRelevance.setSkillList(skills);

        experienceResponse.setJobRelevance(jobRelevance);
        return experienceResponse;
    }

    /**
     * Builds a new WorkExperience for the repository and keeps it in experienceEntity. Designation
     * is the chosen role's display text, or "" when no role is set. The end date is left unset for
     * a current job or when none was picked. A JobRelevanceRequest with the same category,
     * specialization, role and skills is stored through setRelevanceRequest.
     */
    private WorkExperience createExperienceEntity() {
        experienceEntity = new WorkExperience();
        experienceEntity.setCompany(experienceResponse.getCompany());
        experienceEntity.setDesignation(role.getValue() != null ? role.getValue().getRole() : "");
        experienceEntity.setCurrentJob(experienceResponse.isCurrentJob());

        if (startDate != null) {
            experienceEntity.setStartDate(startDate);
        }
        if (!experienceResponse.isCurrentJob()) {
            if (endDate != null) {
                experienceEntity.setEndDate(endDate);
            }
        }

        JobRelevanceRequest relevanceRequest = new JobRelevanceRequest();
        relevanceRequest.setCategory(category.getValue());
        relevanceRequest.setSpecialization(specialization);
        relevanceRequest.setRole(role.getValue());
        relevanceRequest.setSkillList(skills);

        setRelevanceRequest(relevanceRequest);
        return experienceEntity;
    }

    /**
     * A null bundle returns early and leaves mode, title and entry unset. In add mode a new
     * AdapterModel named "Experience" and an empty ExperienceResponse are used and nothing is
     * populated. In edit mode the AdapterModel comes from "adapter_model_key", and fields are
     * filled only when it carries an adapter type, which is cast to ExperienceAdapterType.
     * setAddMode runs last in both branches.
     */
    public void initFromBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        // Bundle.getBoolean returns false for a missing key, so a bundle without this key opens in
        // edit mode.
        boolean isAddMode = bundle.getBoolean("is_experience_add");

        if (isAddMode) {
            setTitle("label_add_experience");
            adapterModel = new AdapterModel();
            adapterModel.setAdapterName("Experience");
            setExperience(new ExperienceResponse());
        } else {
            setTitle("label_edit_experience");
            adapterModel = bundle.getParcelable("adapter_model_key");
            if (adapterModel != null && adapterModel.getAdapterType() != null) {
                ExperienceAdapterType adapterType = (ExperienceAdapterType) adapterModel.getAdapterType();
                setExperience(adapterType.getExperience());
                populateFromExperience();
            }
        }
        setAddMode(isAddMode);
    }

    public Specialization getSpecialization() {
        return specialization;
    }

    public void setSpecialization(Specialization specialization) {
        this.specialization = specialization;
    }

    public JobRelevanceRequest getRelevanceRequest() {
        return relevanceRequest;
    }

    public void setRelevanceRequest(JobRelevanceRequest relevanceRequest) {
        this.relevanceRequest = relevanceRequest;
    }

    public List getSkills() {
        return skills;
    }

    /**
     * Emits a Bundle with the category key and specialization key on the navigation LiveData only
     * when both are chosen. Otherwise it shows a negative snackbar with the key
     * "error_select_industry_first".
     */
    public void openSkillSelection() {
        if (category.getValue() != null && getSpecialization() != null) {
            Bundle bundle = new Bundle();
            if (getCategory().getValue() != null && getSpecialization() != null) {
                bundle.putString("CATEGORY_KEY",
                        getCategory().getValue().getKey());
                bundle.putString("SPECIALIZATION_KEY",
                        getSpecialization().getSpecializationKey());
            }
            setBundle(bundle);
        } else {
            setMessage(AppUtils.snackbarMessage("error_select_industry_first", SnackbarColorEnum.NEGATIVE));
        }
    }

    /**
     * Raises the loading flag, builds a new SelectedSkillsFragment and remembers it in
     * skillsFragment. The map holds at most one entry, the current category mapped to a
     * one-element list with the specialization, and it is empty when either is missing. Skills are
     * passed as a new list, or null when unset, and the role key is null when no role is chosen.
     */
    public SelectedSkillsFragment fetchSkillsPage() {
        setLoadingFlag(Boolean.TRUE);
        HashMap<Category, List<Specialization>> categoryIndustryReferenceHashMap = new HashMap<>();
        if (category.getValue() != null && specialization != null) {
            List<Specialization> cIList = new ArrayList<>();
            cIList.add(specialization);
            categoryIndustryReferenceHashMap.put(category.getValue(), cIList);
        }
        skillsFragment = SelectedSkillsFragment.newInstance("EXPERIENCE_PROFILE_PAGE",
                categoryIndustryReferenceHashMap,
                skills != null ? new ArrayList<>(skills) : null,
                getRole2().getValue() != null ? getRole2().getValue().getKey() : null,
                new Bundle());
        return skillsFragment;
    }

    /**
     * Every check runs rather than stopping at the first failure, so all errors appear together,
     * and a null error key clears that field's error. Example: category and role set, company
     * empty, start date set, current job, two skills selected. The company check fails and the
     * skills snackbar is shown, so the result is false.
     */
    public boolean validateForm() {
        boolean valid = true;

        if (category.getValue() == null) {
            setIndustryError("error_enter_industry");
            valid = false;
        } else {
            setIndustryError(null);
        }

        if (role.getValue() == null) {
            setRoleError("error_enter_role");
            valid = false;
        } else {
            setRoleError(null);
        }

        // Company is read from the stored entry, not from the companyName LiveData.
        if (TextUtils.isEmpty(getExperience().getCompany())) {
            setCompanyError("error_enter_company");
            valid = false;
        } else {
            setCompanyError(null);
        }

        if (getStartDate() == null) {
            setStartDateError("error_enter_start_date");
            valid = false;
        } else {
            setStartDateError(null);
        }

        // A current job needs no end date, and any earlier end-date error is cleared.
        if (!getExperience().isCurrentJob()) {
            if (getEndDate() == null) {
                setEndDateError("error_enter_end_date");
                valid = false;
            } else {
                setEndDateError(null);
            }
        } else {
            setEndDateError(null);
        }

        // The latest selection is pulled from the skills page before the count check.
        if(skillsFragment != null) {
            skills = skillsFragment.getSelectedSkills();
        }
        // Fewer than three skills fails only when a category is chosen; with no category the
        // industry error above already fails the form.
        if ((getSkills() == null || getSkills().size() < 3) && category.getValue() != null) {
            setMessage(AppUtils.snackbarMessage("error_select_skills", SnackbarColorEnum.NEGATIVE));
            valid = false;
        }

        // A chosen category with no skills page built yet is reported as a missing industry.
        if (category.getValue() != null && skillsFragment == null) {
            setIndustryMissingError("error_select_industry");
            valid = false;
        }

        return valid;
    }

    /**
     * Shows progress and records both the operation and the adapter operation for the current
     * mode, then dispatches. adapterModel must already be set by initFromBundle.
     */
    public void submitExperience() {
        setLoadingState(true);
        if (getAddMode() != null && getAddMode().getValue()) {
            setOperation("post");
            adapterModel.setAdapterOperation("add_adpater");
        } else {
            setOperation("update");
            adapterModel.setAdapterOperation("update_adpater");
        }
        dispatchSave();
    }

    /**
     * Add mode always creates a new entity. Edit mode dispatches on the adapter operation set just
     * before: update builds the entity and stamps it with the stored entry's id, and delete sends
     * only the id. Any other operation string sends nothing.
     */
    public void dispatchSave() {
        if (getAddMode() != null && getAddMode().getValue()) {
            WorkExperience experience = createExperienceEntity();
            createExperience(experience);
        } else {
            String adapterOperation = adapterModel.getAdapterOperation();
            String experienceId = experienceResponse.getId();
            if (adapterOperation.equals("update_adpater")) {
                WorkExperience experience = createExperienceEntity();
                experience.setExperienceID(experienceId);
                updateExperience(experience);
            } else if (adapterOperation.equals("delete_adpater")) {
                removeExperience(experienceId);
            }
        }
    }

    /**
     * Marks the operation as a delete and dispatches. In edit mode dispatchSave then routes to
     * removeExperience with the stored entry's id.
     */
    public void deleteExperience() {
        if (adapterModel != null) {
            setLoadingState(true);
            setOperation("delete");
            adapterModel.setAdapterOperation("delete_adpater");
        }
        dispatchSave();
    }

    public void setCompany2(String company) {
        companyName.setValue(company);
    }

    public void setStartDate(Date date) {
        this.startDate = date;
    }

    public void setEndDate(Date date) {
        this.endDate = date;
    }

    public void setLoadingFlag(Boolean loading) {
        loadingFlag.setValue(loading);
    }

    public void setSkillsData(SelectedSkillsFragment skillsFragment) {
        skillsData.setValue(skillsFragment);
    }

    /**
     * Null categories and categories with an empty value are ignored, so the previous category
     * stays.
     */
    public void setCategory(Category category) {
        if (category != null && !TextUtils.isEmpty(category.getValue())) {
            this.category.setValue(category);
        }
    }

    /**
     * Builds a new JobRole from the key and display text, replacing any role set before.
     */
    public void setRole(String roleKey, String roleValue) {
        JobRole jobRole = new JobRole();
        jobRole.setRole(roleValue);
        jobRole.setKey(roleKey);
        role.setValue(jobRole);
    }

    /**
     * Null is ignored, so the role cannot be cleared through this setter.
     */
    public void setRoleValue(JobRole jobRole) {
        if(jobRole != null) {
            role.setValue(jobRole);
        }
    }

    public void setIndustryError(String error) {
        industryError.setValue(error);
    }

    public void setRoleError(String error) {
        roleError.setValue(error);
    }

    public void setCompanyError(String error) {
        companyError.setValue(error);
    }

    public void setStartDateError(String error) {
        startDateError.setValue(error);
    }

    public void setEndDateError(String error) {
        endDateError.setValue(error);
    }

    public void setIndustryMissingError(String error) {
        industryMissingError.setValue(error);
    }

    public void setTitle(String title) {
        screenTitle.setValue(title);
    }

    public void setBundle(Bundle bundle) {
        navigationBundle.setValue(bundle);
    }

    public void setCurrentJob(Boolean flag) {
        currentJob.setValue(flag);
    }

    public void setDurationText(String text) {
        durationText.setValue(text);
    }

    public void setEndDateText(String text) {
        endDateText.setValue(text);
    }

    public void setAddMode(boolean addMode) {
        isAddMode.setValue(addMode);
    }

    public void setExperience(ExperienceResponse experienceResponse) {
        this.experienceResponse = experienceResponse;
    }

    public void setColor(Integer color) {
        colorId.setValue(color);
    }

    public void setProgressVisible(Boolean visible) {
        progressVisible.setValue(visible);
    }

    public void setMessage(Message message) {
        messageEvent.setValue(message);
    }

    public void setResponseList(List responseList) {
        this.responseList.setValue(responseList);
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getOperation() {
        return operation;
    }

    public MutableLiveData<Boolean> getLoadingFlagLive() {
        return loadingFlag;
    }

    public MutableLiveData<SelectedSkillsFragment> getSkillsPage() {
        return skillsData;
    }

    public MutableLiveData<Category> getCategory() {
        return category;
    }

    public MutableLiveData<JobRole> getRole2() {
        return role;
    }

    public MutableLiveData<String> getCompanyName() {
        return companyName;
    }

    public MutableLiveData<String> getDurationLive() {
        return durationText;
    }

    public MutableLiveData<String> getEndDateText() {
        return endDateText;
    }

    public MutableLiveData<String> getIndustryErrorLive() {
        return industryError;
    }

    public MutableLiveData<String> getRoleErrorLive() {
        return roleError;
    }

    public MutableLiveData<String> getCompanyErrorLive() {
        return companyError;
    }

    public MutableLiveData<String> getStartDateErrorLive() {
        return startDateError;
    }

    public MutableLiveData<String> getEndDateErrorLive() {
        return endDateError;
    }

    public MutableLiveData<String> getIndustryMissingLive() {
        return industryMissingError;
    }

    public MutableLiveData<Message> getMessageEvent() {
        return messageEvent;
    }

    public MutableLiveData<String> getScreenTitle() {
        return screenTitle;
    }

    public MutableLiveData<Bundle> getBundleLive() {
        return navigationBundle;
    }

    public MutableLiveData<Integer> getColorLive() {
        return colorId;
    }

    public MutableLiveData<Boolean> getProgressLive() {
        return progressVisible;
    }

    public MutableLiveData<Boolean> getCurrentJobLive() {
        return currentJob;
    }

    public MutableLiveData<Boolean> getAddMode() {
        return isAddMode;
    }

    public MutableLiveData<List<JobRole>> getRoleOptions() {
        return roleOptions;
    }

    public MutableLiveData<LoadingMessage> getSaveMessage() {
        return saveMessage;
    }

    public MutableLiveData<Throwable> getErrorThrowable() {
        return errorThrowable;
    }

    public MutableLiveData<List> getResponseList() {
        return responseList;
    }

    public MutableLiveData<Boolean> getSaveSuccess() {
        return saveSuccess;
    }

    public void loadExperience(String experienceId) {
        // Passes null as the extra argument; loadExperienceWithId forwards a caller-supplied
        // value.
        repository.fetchExperience(experienceId, null);
    }

    public void loadExperienceWithId(String experienceId, String extra) {
        repository.fetchExperience(experienceId, extra);
    }

    public void createExperience(WorkExperience experience) {
        repository.saveExperience(experience);
    }

    public void updateExperience(WorkExperience experience) {
        repository.updateExperience(experience);
    }

    public void removeExperience(String id) {
        repository.deleteExperience(id);
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public ExperienceResponse getExperience() {
        return experienceResponse;
    }

    /**
     * The busy state uses the dark grey color and the idle state white, both resolved through the
     * application context; progress visibility follows the same flag.
     */
    public void setLoadingState(boolean progress) {
        if (progress) {
            setColor(ContextCompat.getColor(getApplication(), R.color.dark_grey));
        } else {
            setColor(ContextCompat.getColor(getApplication(), R.color.white));
        }
        setProgressVisible(progress);
    }

    /**
     * Publishes a LoadingMessage pairing the operation's loading key with the flag, which is
     * passed through even when null.
     */
    public void onLoadingChanged(Boolean loading) {
        String loadingMessage = getLoadingMessage();
        if (loading != null && loading) {
            saveMessage.setValue(AppUtils.loadingMessage(loadingMessage, loading));
        } else {
            saveMessage.setValue(AppUtils.loadingMessage(loadingMessage, loading));
        }
    }

    /**
     * A null response only hides progress. SUCCESS or CREATED shows a positive snackbar for the
     * operation, copies fields from a returned ExperienceResponse and sets saveSuccess, leaving
     * progress shown. DATA_ALREADY_EXISTS shows "label_exp_exists" and hides progress, and any
     * other code only hides progress.
     */
    public void onSaveResponse(BaseResponse saveResponse) {
        if (saveResponse == null) {
            setLoadingState(false);
            return;
        }

        if (saveResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode()) ||
                saveResponse.getCode().equals(ApiResponseCode.CREATED.getCode())) {
            setMessage(AppUtils.snackbarMessage(getActionSuccessMessage(), SnackbarColorEnum.POSITIVE));
            if (saveResponse.getData() != null && saveResponse.getData() instanceof ExperienceResponse) {
                if (getAddMode() != null && getAddMode().getValue() && saveResponse.getData() != null) {
                    // In add mode the id from the returned data is copied onto the stored entry,
                    // so buildResultIntent later returns it with that id.
                    getExperience().setId(((ExperienceResponse) saveResponse.getData()).getId());
                }
                getExperience().setDurationUnit(((ExperienceResponse) saveResponse.getData()).getDurationUnit());
            }
            setSaveSuccess(Boolean.TRUE);
        } else if (saveResponse.getCode().equals(ApiResponseCode.DATA_ALREADY_EXISTS.getCode())) {
            setMessage(AppUtils.snackbarMessage("label_exp_exists", SnackbarColorEnum.NEGATIVE));
            setLoadingState(false);
        } else {
            setLoadingState(false);
        }
    }

    /**
     * Maps the operation to a message key; a null, empty or unrecognised operation yields "Action
     * Success".
     */
    public String getActionSuccessMessage() {
        String message = "Action Success";
        if (TextUtils.isEmpty(getOperation())) {
            return message;
        }
        if (getOperation().equals("post")) {
            message = "label_exp_added";
        } else if (getOperation().equals("update")) {
            message = "label_exp_updated";
        } else if (getOperation().equals("delete")) {
            message = "label_exp_removed";
        }
        return message;
    }

    /**
     * Same mapping as getActionSuccessMessage, with "Loading ... Please wait" when the operation
     * is null, empty or unrecognised.
     */
    public String getLoadingMessage() {
        String message = "Loading ... Please wait";
        if (TextUtils.isEmpty(getOperation())) {
            return message;
        }
        if (getOperation().equals("post")) {
            message = "label_adding_exp";
        } else if (getOperation().equals("update")) {
            message = "label_updating_exp";
        } else if (getOperation().equals("delete")) {
            message = "label_deletting_exp";
        }
        return message;
    }

    /**
     * Hides progress before publishing the error for observers.
     */
    public void onSaveError(Throwable throwable) {
        setLoadingState(false);
        errorThrowable.setValue(throwable);
    }

    /**
     * On SUCCESS it publishes the data cast to a List and records in UserPreference that
     * experience was added. On another code or a null response it publishes an empty list instead.
     */
    public void onRolesLoaded(BaseResponse roleResponse) {
        if (roleResponse != null) {
            if (roleResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
                setResponseList((List) roleResponse.getData());
                UserPreference.setUserExperienceAdded(Boolean.TRUE);
            } else {
                setResponseList(new ArrayList<>());
            }
        } else {
            setResponseList(new ArrayList<>());
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels pending repository requests when the view model is discarded.
        repository.cancelRequests();
    }

    public void setSaveSuccess(Boolean success) {
        saveSuccess.setValue(success);
    }

    /**
     * Except for a delete, it folds the edits into the stored entry and replaces the adapter type
     * with that entry's parceler. A delete returns the model with only its operation changed. The
     * model goes under "adapter_model_key", the key initFromBundle reads.
     */
    public Intent buildResultIntent() {
        Bundle bundle = new Bundle();
        if (!adapterModel.getAdapterOperation().equals("delete_adpater")) {
            experienceResponse = buildExperienceResponse();
            adapterModel.setAdapterType(experienceResponse != null ? experienceResponse.getExperienceParceler() : null);
        }
        bundle.putParcelable("adapter_model_key", adapterModel);
        Intent data = new Intent();
        data.putExtras(bundle);
        return data;
    }
}
