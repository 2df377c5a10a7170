/*
 * Holds the job-posting form state as one observable value per field and assembles it into a
 * JobModel. A recruiter lookup runs through fetchWithRetry with up to three attempts, and a
 * successful response seeds the location and the company-missing flag. submitJob asks the job
 * repository for auto-filled details for the chosen category and specialization, and
 * onAutoFilledJob pushes the returned model back into the fields. The shared submitting value
 * serves as the busy flag for both flows. Before saving, prepareJobForSave reads the fields back
 * into the JobModel through fillJobDetails and fillDescriptions, while toMap and toBundle export
 * the category, specialization, role and address selection.
 */
package com.talririo.data.viewmodels;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.models.GenericKeyValueModel;
import com.talririo.data.models.JobModel;
import com.talririo.data.network.request.AcquisitionRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.GenericKeyValueListResponse;
import com.talririo.data.network.response.RecruiterResponse;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.JobRepository;
import com.talririo.data.repository.UserProfileRepo;

import app.localization.CrashLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class JobPostingViewModel2 extends ViewModel implements JobRepository.AutoFilledJobCallback, JobRepository.AutoFilledJobErrorCallback, UserProfileRepo.RecruiterListener, UserProfileRepo.RecruiterErrorListener {
    /**
     * Both repositories are built when the fields initialise, with method references to this
     * instance, so every response and failure is routed back into onAutoFilledJob,
     * onAutoFilledJobFailed, onRecruiterUpdated or onRecruiterFailure and from there into the
     * LiveData fields below.
     */
    private JobRepository jobRepository = new JobRepository.Builder().withAutoFilledJobCallback(this::onAutoFilledJob).withAutoFilledJobErrorCallback(this::onAutoFilledJobFailed).build();

    private UserProfileRepo recruiterRepository = new UserProfileRepo.UserProfileRepoBuilder().withRecruiterListener(this::onRecruiterUpdated).withRecruiterErrorListener(this::onRecruiterFailure).build();
    /**
     * Busy flag shared by the recruiter fetch and the auto-fill request. fetchWithRetry and
     * onRecruiterUpdated both read it, and it holds null until the first set or observeSubmitting
     * call.
     */
    private MutableLiveData submitting = new MutableLiveData();

    private MutableLiveData vacancyCount = new MutableLiveData();
    private MutableLiveData category = new MutableLiveData();
    private MutableLiveData specialization = new MutableLiveData();
    private MutableLiveData role = new MutableLiveData();
    private MutableLiveData company = new MutableLiveData();
    private MutableLiveData location = new MutableLiveData();
    private MutableLiveData remoteAllowed = new MutableLiveData();
    private MutableLiveData jobType = new MutableLiveData();
    private MutableLiveData hiringCapacity = new MutableLiveData();
    private MutableLiveData minimumQualification = new MutableLiveData();
    private MutableLiveData gender = new MutableLiveData();
    private MutableLiveData noExperienceRequired = new MutableLiveData();
    private MutableLiveData minimumExperience = new MutableLiveData();
    private MutableLiveData maximumExperience = new MutableLiveData();

    /**
     * Set to true only when the attempts run out while submitting was true.
     */
    private MutableLiveData retriesExhausted = new MutableLiveData();
    private MutableLiveData recruiter = new MutableLiveData();

    private MutableLiveData designation = new MutableLiveData();
    private MutableLiveData minimumSalary = new MutableLiveData();
    private MutableLiveData maximumSalary = new MutableLiveData();
    private MutableLiveData salaryFormat = new MutableLiveData();
    private MutableLiveData salaryRange = new MutableLiveData();
    private MutableLiveData coreSkills = new MutableLiveData();
    private MutableLiveData secondarySkills = new MutableLiveData();
    private MutableLiveData jobModel = new MutableLiveData();

    private MutableLiveData nonEditableDescription = new MutableLiveData();
    private MutableLiveData editableDescription = new MutableLiveData();
    private MutableLiveData mdDescription = new MutableLiveData();
    private MutableLiveData perksAndBenefits = new MutableLiveData();
    private MutableLiveData languagesRequired = new MutableLiveData();
    private MutableLiveData workingShift = new MutableLiveData();
    private MutableLiveData noOfWorkingDays = new MutableLiveData();
    private MutableLiveData hiringBudget = new MutableLiveData();
    private MutableLiveData negotiable = new MutableLiveData();
    private MutableLiveData acquisitionRequest = new MutableLiveData();
    /**
     * onRecruiterUpdated can only raise this flag; only the public setter or the first
     * observeCompanyDetailsMissing call can give it another value.
     */
    private MutableLiveData companyDetailsMissing = new MutableLiveData();
    /**
     * Counts the attempts made since the last restartFetch; fetchWithRetry increments it on every
     * call.
     */
    private int retryCount = 0;

    /**
     * The counter is reset before the first load so that each new fetch gets three tries.
     * Submitting is set first because fetchWithRetry reads it once the tries run out.
     */
    public void restartFetch(boolean show) {
        submitting.setValue(show);
        retryCount = 0;
        fetchWithRetry();
    }

    // Loads the current recruiter; after three attempts gives up and ends the loading state
    private void fetchWithRetry() {
        // The post-increment compares the old count, so calls made with counts 0, 1 and 2 load the
        // recruiter and the fourth call, at count 3, falls through. For example, restartFetch
        // followed by three onRecruiterFailure callbacks reaches the else branch on the fourth
        // fetchWithRetry.
        if (retryCount++ < 3) {
            recruiterRepository.loadCurrentRecruiter();
        } else {
            // observeSubmitting(false) seeds false when the value is still null, so this unboxing
            // never meets null.
            boolean submitting = (Boolean) observeSubmitting(false).getValue();
            // When submitting was false, only the final setValue(false) runs and nothing is
            // reported.
            if (submitting)
                retriesExhausted.setValue(true);
            this.submitting.setValue(false);

        }
    }

    /**
     * Copies every form field into the current JobModel, creating one in mode 3 and publishing it
     * when none exists yet. The model is mutated in place, so observers of jobModel receive no
     * notification for these field copies.
     */
    public void fillJobDetails() {
        JobModel model = (JobModel) getJobModel().getValue();
        if (model == null) {
            model = new JobModel();
            model.setMode(3);
            setJobModel(model);
        }
        model.setCategory((GenericKeyValueModel) getCategory().getValue());
        model.setSpecialization((GenericKeyValueModel) getSpecialization().getValue());
        model.setRole((GenericKeyValueModel) getRole().getValue());
        model.setJobType((GenericKeyValueListResponse) getJobType().getValue());
        model.setHiringCapacity((GenericKeyValueListResponse) getHiringCapacity().getValue());
        model.setMinimumQualification((GenericKeyValueListResponse) getMinimumQualification().getValue());
        model.setMinimumQualification((GenericKeyValueListResponse) getMinimumQualification().getValue());
        model.setGender((GenericKeyValueListResponse) getGender().getValue());
        // The experience values are unboxed here. A null in noExperienceRequired,
        // minimumExperience or maximumExperience throws, the exception is logged, and the rest of
        // this block is skipped; for example, a null minimum also leaves the maximum uncopied.
        try {
            model.setExperienceMandatory(getNoExperienceRequired() != null && !(Boolean) getNoExperienceRequired().getValue());
            model.setMinimumExperience((Integer) getMinimumExperience().getValue());
            model.setMaximumExperience((Integer) getMaximumExperience().getValue());
        } catch (Exception e) {
            CrashLogger.recordException("JobPostingViewMode >> ", e, true);
        }
        model.setMinimumSalary((GenericKeyValueListResponse) getMinimumSalary().getValue());

        model.setMaximumSalary((GenericKeyValueListResponse) getMaximumSalary().getValue());
        model.setSalaryFormat((GenericKeyValueListResponse) getSalaryFormat().getValue());
        // The company must be set before this call, because both lines dereference its value. A
        // null company throws NullPointerException out of this method.
        model.setCompanyName(((GenericKeyValueModel) getCompany().getValue()).getValue());
        model.setCompanyId(((GenericKeyValueModel) getCompany().getValue()).getKey());
        model.setAddressModel((UserAddress) getAddress().getValue());
        // skillList receives the core skills followed by the secondary skills, while the two side
        // lists keep them apart. A null collection adds nothing.
        List<SearchData> skillList = new ArrayList<>();
        List<SearchData> coreSkillList = new ArrayList<>();
        List<SearchData> secondarySkillList = new ArrayList<>();
        if (getCoreSkills().getValue() != null) {
            for (SearchData data : (Collection<SearchData>) getCoreSkills().getValue()) {
                skillList.add(data);
                coreSkillList.add(data);
            }
        }
        if (getSecondarySkills().getValue() != null) {
            for (SearchData data : (Collection<SearchData>) getSecondarySkills().getValue()) {
                skillList.add(data);
                secondarySkillList.add(data);
            }
        }
        model.setCoreSkillList(coreSkillList);
        model.setSecondarySkillList(secondarySkillList);
        model.setSkillList(skillList);
        model.setAcquisitionRequest((AcquisitionRequest) getAcquisitionRequest().getValue());
    }

    /**
     * Copies only the editable and markdown descriptions. The non-editable description moves the
     * other way, from the model into its LiveData, in prepareForEdit and onAutoFilledJob.
     */
    public void fillDescriptions() {
        JobModel model = (JobModel) getJobModel().getValue();
        if (model == null) {
            model = new JobModel();
            model.setMode(3);
        }
        model.setEditableDescription((String) getEditableDescription().getValue());
        model.setMdDescription((String) getMdDescription().getValue());
    }

    /**
     * fillJobDetails runs first because it guarantees that jobModel is non-null before the
     * dereference below.
     */
    public void prepareJobForSave() {
        fillJobDetails();
        fillDescriptions();
        JobModel jobModel = (JobModel) getJobModel().getValue();
        jobModel.setPerksAndBenefits((List) getPerksAndBenefits().getValue());
        // The single selected shift is wrapped in a one-element list. When no shift is set, the
        // model's existing shift list is left as it was.
        if (getWorkingShift().getValue() != null) {
            List<GenericKeyValueListResponse> jobShift = new ArrayList<>();
            jobShift.add((GenericKeyValueListResponse) getWorkingShift().getValue());
            jobModel.setWorkingShifts(jobShift);
        }
        if (getNoOfWorkingDays().getValue() != null) {
            // The working-days option carries the count in its key, which is parsed as an int. A
            // key of "6" stores 6, and a non-numeric key throws NumberFormatException.
            jobModel.setNoOfWorkingDays(Integer.parseInt(((GenericKeyValueListResponse) getNoOfWorkingDays().getValue()).getKey()));
        }
        jobModel.setHiringBudget((GenericKeyValueListResponse) getHiringBudget().getValue());
        jobModel.setLanguagesRequired((List) getLanguagesRequired().getValue());
    }

    /**
     * Refreshes the model from the fields, then copies the model's non-editable description back
     * into its LiveData, which is the reverse direction from the other fields.
     */
    public void prepareForEdit() {
        fillJobDetails();
        if (getJobModel().getValue() != null)
            setNonEditableDescription(((JobModel) getJobModel().getValue()).getNonEditableDescription());
    }

    public LiveData getMaximumExperience() {
        return maximumExperience;
    }

    /**
     * Stores the recruiter and, only when no submission is in progress, replaces the location with
     * the recruiter's address. Submitting is cleared after that check, so the check sees the state
     * from before this response arrived.
     */
    @Override
    public void onRecruiterUpdated(RecruiterResponse recruiterResponse, BaseResponse baseResponse, String identifier) {
        recruiter.setValue(recruiterResponse);
        if (!(Boolean) observeSubmitting(false).getValue()) {
            location.setValue(recruiterResponse.getAddress().getModel());
        }
        setSubmitting(false);
        // An empty id or an empty name raises the flag. A recruiter with both present leaves any
        // earlier value untouched.
        if (TextUtils.isEmpty(recruiterResponse.getCompanyId()) || TextUtils.isEmpty(recruiterResponse.getCompanyName()))
            setCompanyDetailsMissing(true);
    }

    /**
     * Each failure uses up one attempt; the counter in fetchWithRetry decides whether to load
     * again or give up.
     */
    @Override
    public void onRecruiterFailure(Throwable t, BaseResponse baseResponse, String message) {
        fetchWithRetry();
    }

    public LiveData getNoExperienceRequired() {
        return noExperienceRequired;
    }

    @Override
    public void onAutoFilledJobFailed(Throwable t, BaseResponse baseResponse, String category, String specialization, String identifier) {

    }

    /**
     * Seeds the default only while the value is null, so later calls with a different argument
     * return the existing value unchanged. Every observe method below follows the same rule.
     */
    public LiveData<Boolean> observeNoExperienceRequired(boolean required) {
        if (noExperienceRequired.getValue() == null) {
            noExperienceRequired.setValue(required);
        }
        return noExperienceRequired;
    }

   /**
    * Marks the view model as submitting, then requests auto-filled details. With no category or
    * specialization it returns early, so nothing is sent and submitting stays at the value just
    * set.
    */
   public void submitJob(boolean show) {
        submitting.setValue(show);
        if (category.getValue() == null) {
            return;
        }
        if (specialization.getValue() == null) {
            return;
        }
        // The answer arrives in onAutoFilledJob. onJobError leaves every field unchanged.
        jobRepository.fetchAutoFilledJobDetails(((GenericKeyValueModel) category.getValue()).getKey(), ((GenericKeyValueModel) specialization.getValue()).getKey(), UserPreference.getLanguage());
    }

    public LiveData<Boolean> observeRemoteAllowed(boolean required) {
        if (remoteAllowed.getValue() == null) {
            remoteAllowed.setValue(required);
        }
        return remoteAllowed;
    }

    /**
     * Goes through the public getter and setter rather than the field, with the same null-only
     * seeding.
     */
    public LiveData<Boolean> observeCompanyDetailsMissing(boolean required) {
        if (getCompanyDetailsMissing().getValue() == null) {
            setCompanyDetailsMissing(required);
        }
        return companyDetailsMissing;
    }

    public LiveData<Integer> observeMinimumExperience(int experience) {
        if (minimumExperience.getValue() == null) {
            minimumExperience.setValue(experience);
        }
        return minimumExperience;
    }

    public LiveData<Integer> observeMaximumExperience(int experience) {
        if (maximumExperience.getValue() == null) {
            maximumExperience.setValue(experience);
        }
        return maximumExperience;
    }

    public LiveData<Boolean> observeSalaryRange(boolean range) {
        if (salaryRange.getValue() == null) {
            salaryRange.setValue(range);
        }
        return salaryRange;
    }

    public LiveData<Boolean> observeSubmitting(boolean show) {
        if (submitting.getValue() == null) {
            submitting.setValue(show);
        }
        return submitting;
    }

    public LiveData<Integer> observeVacancyCount(int show) {
        if (vacancyCount.getValue() == null) {
            vacancyCount.setValue(show);
        }
        return vacancyCount;
    }

    public LiveData<Boolean> observeNegotiable(boolean show) {
        if (negotiable.getValue() == null) {
            negotiable.setValue(show);
        }
        return negotiable;
    }


    /**
     * Takes the returned model as the current one, in mode 3, and copies its values into the
     * fields. Category, specialization, role, company and location are not touched, and both skill
     * lists are cleared to null.
     */
    @Override
    public void onAutoFilledJob(JobModel model, BaseResponse baseResponse, String category, String specialization, String location) {
        model.setMode(3);
        setJobModel(model);
        setJobType(model.getJobType());
        setHiringCapacity(model.getHiringCapacity());
        setMinimumQualification(model.getMinimumQualification());
        setGender(model.getGender());
        // The field holds the inverse of the model's flag, so mandatory experience becomes
        // noExperienceRequired false; fillJobDetails inverts it back.
        setNoExperienceRequired(!model.isExperienceMandatory());
        setMinimumExperience(model.getMinimumExperience());
        setMaximumExperience(model.getMaximumExperience());
        setMinimumSalary(model.getMinimumSalary());
        setMaximumSalary(model.getMaximumSalary());
        setSalaryFormat(model.getSalaryFormat());
        // The range toggle is on when the minimum and maximum differ. Keys "10" and "20" give
        // true, while equal keys or two nulls give false.
        setSalaryRange(!isSameSalary(model.getMinimumSalary(), model.getMaximumSalary()));
        setCoreSkills(null);
        setSecondarySkills(null);
        setEditableDescription(model.getEditableDescription());
        setMdDescription(model.getMdDescription());
        setNonEditableDescription(model.getNonEditableDescription());
    }

    /**
     * Two values are equal when they are the same reference, including both null, or when both are
     * non-null with equal keys. A null compared with a non-null value is unequal, so it counts as
     * a range.
     */
    private static boolean isSameSalary(GenericKeyValueListResponse a, GenericKeyValueListResponse b) {
        return a == b || (a != null && b != null && TextUtils.equals(a.getKey(), b.getKey()));
    }

    public void setDesignation(GenericKeyValueModel desig) {
        designation.setValue(desig);
    }

    public void setHiringCapacity(GenericKeyValueListResponse data) {
        hiringCapacity.setValue(data);
    }

    public LiveData<GenericKeyValueListResponse> getHiringCapacity() {
        return hiringCapacity;
    }

    public LiveData<GenericKeyValueListResponse> getMinimumQualification() {
        return minimumQualification;
    }

    public void setMinimumQualification(GenericKeyValueListResponse data) {
        minimumQualification.setValue(data);
    }

    public LiveData getMinimumExperience() {
        return minimumExperience;
    }

    public void setMinimumExperience(int experience) {
        minimumExperience.setValue(experience);
    }

    public LiveData<GenericKeyValueListResponse> getMaximumSalary() {
        return maximumSalary;
    }

    public void setMaximumSalary(GenericKeyValueListResponse salary) {
        maximumSalary.setValue(salary);
    }

    public LiveData<GenericKeyValueListResponse> getSalaryFormat() {
        return salaryFormat;
    }

    public void setSalaryFormat(GenericKeyValueListResponse format) {
        salaryFormat.setValue(format);
    }

    public LiveData<GenericKeyValueModel> getDesignation() {
        return designation;
    }

    public void setNoExperienceRequired(boolean required) {
        noExperienceRequired.setValue(required);
    }

    public void setAddress(UserAddress address) {
        location.setValue(address);
    }

    public void setSpecialization(GenericKeyValueModel spec) {
        specialization.setValue(spec);
    }

    public LiveData<GenericKeyValueListResponse> getGender() {
        return gender;
    }

    public void setGender(GenericKeyValueListResponse gen) {
        gender.setValue(gen);
    }

    public void setCoreSkills(Collection c) {
        coreSkills.setValue(c);
    }

    public LiveData getCoreSkills() {
        return coreSkills;
    }

    public void setSecondarySkills(Collection c) {
        secondarySkills.setValue(c);
    }

    public LiveData getSecondarySkills() {
        return secondarySkills;
    }

    public LiveData<GenericKeyValueListResponse> getMinimumSalary() {
        return minimumSalary;
    }

    public void setMinimumSalary(GenericKeyValueListResponse salary) {
        minimumSalary.setValue(salary);
    }

    public void setMaximumExperience(int maxExp) {
        maximumExperience.setValue(maxExp);
    }

    public void setSalaryRange(boolean range) {
        salaryRange.setValue(range);
    }

    public void setRemoteAllowed(boolean allowed) {
        remoteAllowed.setValue(allowed);
    }

    public LiveData getRemoteAllowed() {
        return remoteAllowed;
    }

    public void setCompanyDetailsMissing(boolean value) {
        companyDetailsMissing.setValue(value);
    }

    public void setJobType(GenericKeyValueListResponse type) {
        jobType.setValue(type);
    }

    public LiveData<GenericKeyValueListResponse> getJobType() {
        return jobType;
    }

    public LiveData<List<GenericKeyValueListResponse>> getLanguagesRequired() {
        return languagesRequired;
    }

    public LiveData<GenericKeyValueListResponse> getHiringBudget() {
        return hiringBudget;
    }

    public LiveData<GenericKeyValueListResponse> getNoOfWorkingDays() {
        return noOfWorkingDays;
    }

    public LiveData<GenericKeyValueListResponse> getWorkingShift() {
        return workingShift;
    }

    public LiveData<List> getPerksAndBenefits() {
        return perksAndBenefits;
    }

    public LiveData<String> getMdDescription() {
        return mdDescription;
    }

    public LiveData<String> getEditableDescription() {
        return editableDescription;
    }

    public void setJobModel(JobModel model) {
        jobModel.setValue(model);
    }

    public LiveData<JobModel> getJobModel() {
        return jobModel;
    }

    public LiveData<String> getNonEditableDescription() {
        return nonEditableDescription;
    }

    public void setNonEditableDescription(String model) {
        nonEditableDescription.setValue(model);
    }

    public void setEditableDescription(String s) {
        editableDescription.setValue(s);
    }

    public void setMdDescription(String desc) {
        mdDescription.setValue(desc);
    }

    public void setPerksAndBenefits(List data) {
        perksAndBenefits.setValue(data);
    }

    public void setWorkingShift(GenericKeyValueListResponse data) {
        workingShift.setValue(data);
    }

    public void setNoOfWorkingDays(GenericKeyValueListResponse data) {
        noOfWorkingDays.setValue(data);
    }

    public void setLanguagesRequired(List data) {
        languagesRequired.setValue(data);
    }

    public void setHiringBudget(GenericKeyValueListResponse data) {
        hiringBudget.setValue(data);
    }

    public void setNegotiable(boolean val) {
        negotiable.setValue(val);
    }

    public void setVacancyCount(int count) {
        vacancyCount.setValue(count);
    }

    public void setAcquisitionRequest(AcquisitionRequest request) {
        acquisitionRequest.setValue(request);
    }

    public LiveData getAcquisitionRequest() {
        return acquisitionRequest;
    }

    public LiveData<GenericKeyValueModel> getRole() {
        return role;
    }

    public void setSubmitting(boolean value) {
        submitting.setValue(value);
    }

    public void setRole(GenericKeyValueModel value) {
        role.setValue(value);
    }

    public void setCategory(GenericKeyValueModel value) {
        category.setValue(value);
    }

    public void setCompany(GenericKeyValueModel value) {
        company.setValue(value);
    }

    public LiveData<GenericKeyValueModel> getCategory() {
        return category;
    }

    public LiveData<GenericKeyValueModel> getSpecialization() {
        return specialization;
    }

    public LiveData<GenericKeyValueModel> getCompany() {
        return company;
    }

    /**
     * The address is kept in the location field, which both onRecruiterUpdated and setAddress
     * write.
     */
    public LiveData<UserAddress> getAddress() {
        return location;
    }

    public LiveData getCompanyDetailsMissing() {
        return companyDetailsMissing;
    }

    public LiveData getRecruiter() {
        return recruiter;
    }

    /**
     * Exports the category, specialization and role keys plus the address city and state. Fields
     * that are absent are left out of the map rather than stored as null.
     */
    public HashMap toMap() {
        HashMap map = new HashMap();
        if (getCategory().getValue() != null) {
            map.put("CATEGORY", ((GenericKeyValueModel) getCategory().getValue()).getKey());
        }
        if (getSpecialization().getValue() != null) {
            map.put("SPECIALIZATION", ((GenericKeyValueModel) getSpecialization().getValue()).getKey());
        }
        if (getRole().getValue() != null) {
            map.put("ROLE", ((GenericKeyValueModel) getRole().getValue()).getKey());
        }
        if (getAddress().getValue() != null) {
            map.put("LOCATION_CITY", ((UserAddress) getAddress().getValue()).getCity());
            map.put("LOCATION_STATE", ((UserAddress) getAddress().getValue()).getState());
        }
        return map;
    }

    /**
     * Carries the same selection as toMap but adds display values for category and specialization,
     * under different key names, for example CATEGORY_KEY and CATEGORY_VALUE instead of CATEGORY.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (getCategory().getValue() != null) {
            bundle.putString("CATEGORY_KEY", ((GenericKeyValueModel) getCategory().getValue()).getKey());
            bundle.putString("CATEGORY_VALUE", ((GenericKeyValueModel) getCategory().getValue()).getValue());
        }
        if (getSpecialization().getValue() != null) {
            bundle.putString("SPECIALIZATION_KEY", ((GenericKeyValueModel) getSpecialization().getValue()).getKey());
            bundle.putString("SPECIALIZATION_VALUE", ((GenericKeyValueModel) getSpecialization().getValue()).getValue());
        }
        if (getRole().getValue() != null) {
            bundle.putString("ROLE", ((GenericKeyValueModel) getRole().getValue()).getKey());
        }
        if (getAddress().getValue() != null) {
            bundle.putString("LOCATION_CITY", ((UserAddress) getAddress().getValue()).getCity());
            bundle.putString("LOCATION_STATE", ((UserAddress) getAddress().getValue()).getState());
        }
        return bundle;
    }
}
