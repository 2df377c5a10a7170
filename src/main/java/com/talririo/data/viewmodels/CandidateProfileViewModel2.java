/*
 * Holds the candidate's profile and onboarding answers as lazily created LiveData fields and turns
 * them into requests for two repositories. Screens write values through the setters.
 * buildUserProfileRequest and buildCandidateRequest read those values back. updateUserProfile,
 * saveCandidate and saveCandidateFromProfile then send the result through UserProfileRepo or
 * CandidateRepository2, and the load, update and save calls first clear a response and error pair
 * so observers do not see a stale result. Both repositories are created on first use by whichever
 * method needs them. The "OrDefault" getters write their default into the shared field when it is
 * empty, so the order of calls affects what later reads return.
 */
package com.talririo.data.viewmodels;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talririo.data.db.entities.ExperienceEntity;
import com.talririo.data.db.entities.SalaryEntity;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.network.request.AcquisitionRequest;
import com.talririo.data.network.request.CandidateRequest;
import com.talririo.data.network.request.CovidVaccinationStatusRequest;
import com.talririo.data.network.request.UserProfileRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.Category;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.CandidateRepository2;
import com.talririo.data.repository.UserProfileRepo;
import com.talririo.enums.ApiResponseCode;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Implements the covid status listener pair so loadUserDetails can hand this same instance to the
 * repository builder for both the success and the failure result.
 */
public class CandidateProfileViewModel2 extends AndroidViewModel implements UserProfileRepo.CovidStatusListener, UserProfileRepo.CovidStatusErrorListener {
    /**
     * Current onboarding step. buildUserProfileRequest marks onboarding completed once it reaches
     * 3 or more, and skipStep adds one to it.
     */
    private MutableLiveData<Integer> onboardingStep;
    private MutableLiveData<List> skillList;
    private MutableLiveData<Map> preferredJobType;
    private MutableLiveData<UserAddress> locationProfile;
    private MutableLiveData<SalaryEntity> salary;
    private MutableLiveData<Integer> isFresher;
    /**
     * Experience as a plain month count; getTotalExperience wraps it in an ExperienceEntity whose
     * unit is "month".
     */
    private MutableLiveData<Integer> experienceMonths;
    private MutableLiveData<String> jobTitle;
    private MutableLiveData<String> name;
    private MutableLiveData<String> email;
    private MutableLiveData<String> gender;
    private MutableLiveData<Boolean> workingStatus;
    private MutableLiveData<String> dateOfBirth;
    private MutableLiveData<String> phoneNumber;
    private MutableLiveData<String> highestEducation;
    private MutableLiveData<ExperienceEntity> totalExperience;
    /**
     * Filled from the data of the skill list response by setSkillListResponse, as well as directly
     * through setSkillOptions.
     */
    private MutableLiveData<List> skillOptions;
    private MutableLiveData<List> languageList;
    /**
     * Written only through setLanguages; buildCandidateRequest sends languageList, not this field.
     */
    private MutableLiveData<List> languages;
    private MutableLiveData<String> profilePicUrl;
    /**
     * Loading flag raised by loadCandidateProfile and lowered when a resume read fails.
     */
    private MutableLiveData<Boolean> isLoading;
    private MutableLiveData<Boolean> onboardingFlag;
    private MutableLiveData<BaseResponse> skillListResponse;
    private MutableLiveData<Throwable> skillListError;
    private MutableLiveData<CovidVaccinationStatusRequest> covidStatusResult;
    private MutableLiveData<Throwable> covidError;


    /**
     * Result pair for updateUserProfile, saveCandidate and saveCandidateFromProfile; each of them
     * clears both before sending.
     */
    private MutableLiveData<BaseResponse> updateResponse;
    private MutableLiveData<Throwable> updateError;
    private MutableLiveData<BaseResponse> resumeUploadResponse;
    private MutableLiveData<Throwable> resumeUploadError;

    /**
     * Result pair cleared by loadCandidateProfile before it fetches the profile.
     */
    private MutableLiveData<BaseResponse> saveResponse;
    private MutableLiveData<Throwable> saveError;


    /**
     * Created on first use by whichever method needs it. loadUserDetails is the one path that
     * attaches the covid listeners while creating it, and any later call reuses the same instance.
     */
    private UserProfileRepo userRepository;
    private CandidateRepository2 candidateRepository;


    /**
     * The profile fields and repositories are not created here; each profile field is created on
     * its first get or set, so observers and setters share one instance whatever order they run
     * in.
     */
    public CandidateProfileViewModel2(Application application) {
        super(application);
    }

    /**
     * Clears the previous save result and raises the loading flag, then asks CandidateRepository2
     * to fetch the profile for the user id stored in UserPreference, passing this view model along
     * with the id.
     */
    public void loadCandidateProfile(){
        if(candidateRepository == null)
            candidateRepository = new CandidateRepository2();
        setSaveResponse(null);
        setSaveError(null);
        setIsLoading(true);
        candidateRepository.fetchCandidateProfile(UserPreference.getUserId(),this);
    }

    /**
     * The OTP fields are created eagerly, unlike the profile fields, so their getters return them
     * without a null check.
     */
    private MutableLiveData<BaseResponse> otpSendResponse = new MutableLiveData<BaseResponse>();

    private MutableLiveData<Throwable> otpSendError = new MutableLiveData<Throwable>();

    private MutableLiveData<BaseResponse> verifyOtpResponse = new MutableLiveData<BaseResponse>();

    private MutableLiveData<Throwable> verifyOtpError = new MutableLiveData<Throwable>();



    /**
     * Pairs with unregisterRepositoryListener; both create the UserProfileRepo if absent before
     * adding or removing this instance as a listener.
     */
    public void registerRepositoryListener(){
        if(userRepository == null)
            userRepository = new UserProfileRepo();
        userRepository.registerListener(this);
    }

    /**
     * Copies name, email, picture URL, gender and birth date exactly as they stand, so unset
     * fields are passed to the request as null.
     */
    public UserProfileRequest buildUserProfileRequest(Intent intent){
        UserProfileRequest request = new UserProfileRequest();
        request.setName(getName().getValue());
        request.setEmail(getEmail().getValue());
        request.setProfilePicUrl(getProfilePicUrl().getValue());
        request.setGender(getGender().getValue());
        request.setDateOfBirth(getDateOfBirth().getValue());
        // The location is taken from the location model only when one exists, while the address is
        // taken whenever a location profile is set.
        if(getLocationProfile().getValue() != null) {
            if(getLocationProfile().getValue().getLocationModel()!=null)
                request.setLocation(getLocationProfile().getValue().getLocationModel().getLocationRequest());
            request.setAddress(getLocationProfile().getValue().getAddressRequest());
        }
        // Seeds -1 if no step is stored, which leaves the completed flag unset; a stored step of
        // 3, for example, marks onboarding completed. The seeded -1 stays in onboardingStep
        // afterwards.
        if(getOnboardingStepOrDefault(-1).getValue() >= 3)
            request.setOnboardingCompleted(true);
        // The stored language is sent upper-cased, so "en" becomes "EN";
        // UserPreference.getLanguage must return a non-null value here.
        request.setLanguage(UserPreference.getLanguage().toUpperCase());
        // Acquisition details are built from the intent passed in by the caller.
        request.setUserAcquisition(new AcquisitionRequest(intent));
        return request;
    }


    public void unregisterRepositoryListener(){
        if(userRepository == null)
            userRepository = new UserProfileRepo();
        userRepository.unregisterListener(this);
    }

    /**
     * Clears the update result pair, then sends the request built from the current values; the
     * intent is used only for the acquisition details.
     */
    public void updateUserProfile(Intent intent){
        setUpdateResponse(null);
        setUpdateError(null);
        if(userRepository == null)
            userRepository = new UserProfileRepo();
        userRepository.putUserProfile(buildUserProfileRequest(intent), this);
    }

    /**
     * Reads the whole file into a byte array sized from file.length(), then hands the bytes and
     * both module names to CandidateRepository2.
     */
    public void uploadResume(File file, String module, String subModule) {
        int size = (int) file.length();
        byte[] bytes = new byte[size];
        try (BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file))) {
            buf.read(bytes, 0, size);
            buf.close();
        } catch (FileNotFoundException e) {
            // Either read failure lowers the loading flag and publishes the exception through
            // resumeUploadError, then returns before any upload.
            setIsLoading(false);
            setResumeUploadError(e);
            return;
        } catch (IOException e) {
            setIsLoading(false);
            setResumeUploadError(e);
            return;
        }
        // This upload call runs only when the read completed without an exception.
        candidateRepository.uploadFile8(this,bytes,module,subModule);
    }

    public void setResumeUploadError(Throwable e) {
        if(resumeUploadError == null)
            resumeUploadError = new MutableLiveData<>();
        resumeUploadError.setValue(e);
    }

    /**
     * Returned as MutableLiveData, unlike most getters here, so callers can also write to it.
     */
    public MutableLiveData<Throwable> getResumeUploadError() {
        if(resumeUploadError == null)
            resumeUploadError = new MutableLiveData<>();
        return resumeUploadError;
    }

    public void setResumeUploadResponse(BaseResponse baseResponse) {
        if(resumeUploadResponse == null)
            resumeUploadResponse = new MutableLiveData<>();
        resumeUploadResponse.setValue(baseResponse);
    }

    public LiveData<BaseResponse> getResumeUploadResponse() {
        if(resumeUploadResponse == null)
            resumeUploadResponse = new MutableLiveData<>();
        return resumeUploadResponse;
    }


    /**
     * Uses setValue, so callers must be on the main thread, as LiveData requires.
     */
    public void setIsLoading(boolean isLoading){

        if(this.isLoading == null)
            this.isLoading = new MutableLiveData<>();
        this.isLoading.setValue(isLoading);
    }

    public LiveData<Boolean> getIsLoading(){

        if(this.isLoading == null)
            this.isLoading = new MutableLiveData<>();
        return isLoading;
    }

    /**
     * Writes the default only when no value is held, so an earlier setIsLoading(true) survives a
     * later call passing false.
     */
    public LiveData<Boolean> getIsLoadingOrDefault(boolean def){
        if(this.isLoading == null) {
            this.isLoading = new MutableLiveData<>();
            this.isLoading.setValue(def);
        } else if(this.isLoading.getValue() == null)
            this.isLoading.setValue(def);
        return isLoading;
    }

    public LiveData<List> getSkillOptions(){

        if(this.skillOptions == null)
            this.skillOptions = new MutableLiveData<>();
        return skillOptions;
    }

    public LiveData<List> getLanguageList() {

        if(this.languageList == null)
            this.languageList = new MutableLiveData<>();
        return languageList;
    }

    public LiveData<List> getLanguages() {

        if(this.languages == null)
            this.languages = new MutableLiveData<>();
        return languages;
    }

    public void setOnboardingFlag(boolean isOnboarded){

        if(this.onboardingFlag == null)
            this.onboardingFlag = new MutableLiveData<>();
        this.onboardingFlag.setValue(isOnboarded);
    }

    public void setSkillListError(Throwable e) {
        if(skillListError == null)
            skillListError = new MutableLiveData<>();
        skillListError.setValue(e);
    }


    /** Builds a fresh experience value in months from the stored month count. */
    public LiveData<ExperienceEntity> getTotalExperience() {
        if(totalExperience == null)
            totalExperience = new MutableLiveData<>();
        ExperienceEntity temp = new ExperienceEntity();
        temp.setUnit("month");
        // Seeds experienceMonths with 0 when it is unset, so an empty profile yields an entity of
        // 0 months, while 18 stored months yield value 18.
        temp.setValue(getExperienceMonthsOrDefault(0).getValue());
        // Each call stores a new entity, so every read notifies the observers of totalExperience
        // even when the months did not change.
        totalExperience.setValue(temp);
        return totalExperience;
    }

    /**
     * The argument only seeds an empty field: the first call stores its number, later calls return
     * the held value whatever they pass, and only setPhoneNumber overwrites it.
     */
    public LiveData<String> getPhoneNumber(String phoneNumber) {
        if(this.phoneNumber == null)
            this.phoneNumber = new MutableLiveData<>();
        if(this.phoneNumber.getValue() == null)
            this.phoneNumber.setValue(phoneNumber);
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        if(this.phoneNumber == null)
            this.phoneNumber = new MutableLiveData<>();
        this.phoneNumber.setValue(phoneNumber);
    }

    public LiveData<String> getName() {
        if(name == null)
            name = new MutableLiveData<>();
        return name;
    }

    public void setName(String name) {
        if(this.name == null)
            this.name = new MutableLiveData<>();
        this.name.setValue(name);
    }

    public LiveData<String> getEmail() {
        if(email == null)
            email = new MutableLiveData<>();
        return email;
    }

    public void setEmail(String email) {
        if(this.email == null)
            this.email = new MutableLiveData<>();
        this.email.setValue(email);
    }

    public LiveData<String> getDateOfBirth() {
        if(dateOfBirth == null)
            dateOfBirth = new MutableLiveData<>();
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        if(this.dateOfBirth == null)
            this.dateOfBirth = new MutableLiveData<>();
        this.dateOfBirth.setValue(dateOfBirth);
    }

    public LiveData<String> getGender() {
        if(gender == null)
            gender = new MutableLiveData<>();
        return gender;
    }

    public void setGender(String gender) {
        if(this.gender == null)
            this.gender = new MutableLiveData<>();
        this.gender.setValue(gender);
    }

    public LiveData<Integer> getOnboardingStep() {
        if(onboardingStep == null)
            onboardingStep = new MutableLiveData<>();
        return onboardingStep;
    }

    /**
     * The default is written into the shared field, so callers passing different defaults all see
     * whichever ran first. If buildUserProfileRequest seeded -1, a later skipStep reads -1, not 0.
     */
    public LiveData<Integer> getOnboardingStepOrDefault(int def) {
        if(onboardingStep == null) {
            onboardingStep = new MutableLiveData<>();
            onboardingStep.setValue(def);
        } else if(onboardingStep.getValue() == null)
            onboardingStep.setValue(def);
        return onboardingStep;
    }

    public void setOnboardingStep(int onboardingStep) {
        if(this.onboardingStep == null)
            this.onboardingStep = new MutableLiveData<>();
        this.onboardingStep.setValue(onboardingStep);
    }

    public LiveData<UserAddress> getLocationProfile() {
        if(locationProfile == null)
            locationProfile = new MutableLiveData<>();
        return locationProfile;
    }

    public void setLocationProfile(UserAddress locationProfile) {
        if(this.locationProfile == null)
            this.locationProfile = new MutableLiveData<>();
        this.locationProfile.setValue(locationProfile);
    }

    /**
     * Same seeding rule: false is written only while no working status is held.
     */
    public LiveData<Boolean> getWorkingStatusOrDefault(boolean def) {
        if(this.workingStatus == null) {
            this.workingStatus = new MutableLiveData<>();
            this.workingStatus.setValue(def);
        } else if(this.workingStatus.getValue() == null)
            this.workingStatus.setValue(def);
        return workingStatus;
    }

    public LiveData<String> getHighestEducation() {
        if(highestEducation == null)
            highestEducation = new MutableLiveData<>();
        return highestEducation;
    }
    public void setHighestEducation(String highestEducation) {
        if(this.highestEducation == null)
            this.highestEducation = new MutableLiveData<>();
        this.highestEducation.setValue(highestEducation);
    }
    public void setIsFresher(int isFresher) {
        if(this.isFresher == null)
            this.isFresher = new MutableLiveData<>();
        this.isFresher.setValue(isFresher);
    }


    /**
     * buildCandidateRequest passes -1, so an unanswered fresher question is sent as -1 and stays
     * stored as -1.
     */
    public LiveData<Integer> getIsFresherOrDefault(int def) {
        if(this.isFresher == null) {
            this.isFresher = new MutableLiveData<>();
            this.isFresher.setValue(def);
        } else if(this.isFresher.getValue() == null)
            this.isFresher.setValue(def);
        return isFresher;
    }

    public LiveData<SalaryEntity> getSalary() {
        if(salary == null)
            salary = new MutableLiveData<>();
        return salary;
    }

    public void setSalary(SalaryEntity salary) {
        if(this.salary == null)
            this.salary = new MutableLiveData<>();
        this.salary.setValue(salary);
    }

    public LiveData<Map> getPreferredJobType() {
        if(preferredJobType == null)
            preferredJobType = new MutableLiveData<>();
        return preferredJobType;
    }

    /** Joins the names of the preferred job types with ", ", or returns null when none are set. */
    public String getPreferredJobTypeNames() {
        // Stays null when no map is set; an empty map gives an empty string instead, because the
        // joining loop then runs zero times.
        String jobPrefNames = null;
        if(getPreferredJobType().getValue()!= null && getPreferredJobType().getValue().keySet() != null) {
            String[] values = new String[getPreferredJobType().getValue().keySet().size()];
            int i = 0;
            // Every key must be a Category, since each is cast to read its display value; the
            // names follow the map's key iteration order.
            for (Object category : getPreferredJobType().getValue().keySet()) {
                values[i++] = ((Category) category).getValue();
            }
            int count = i;
            jobPrefNames = "";
            // Adds ", " after every name but the last, so keys valued "Full Time" and "Part Time"
            // give "Full Time, Part Time".
            for(i = 0;i < count;i++){
                if(i == count - 1)
                    jobPrefNames += values[i];
                else
                    jobPrefNames += values[i] + ", ";
            }
        }
        return jobPrefNames;
    }

    public void setPreferredJobType(Map preferredJobType) {
        if(this.preferredJobType == null)
            this.preferredJobType = new MutableLiveData<>();
        this.preferredJobType.setValue(preferredJobType);

    }

    public LiveData<List> getSkillList() {
        if(skillList == null)
            skillList = new MutableLiveData<>();
        return skillList;
    }

    public LiveData<String> getJobTitle() {
        if(jobTitle == null)
            jobTitle = new MutableLiveData<>();
        return jobTitle;
    }

    /**
     * Seeds the month count only while it is empty; setExperienceMonths is the way to overwrite
     * it.
     */
    public LiveData<Integer> getExperienceMonthsOrDefault(int months) {
        if(this.experienceMonths == null)
            this.experienceMonths = new MutableLiveData<>();
        if(this.experienceMonths.getValue() == null)
            this.experienceMonths.setValue(months);
        return this.experienceMonths;
    }

    public void setJobTitle(String jobTitle) {
        if(this.jobTitle == null)
            this.jobTitle = new MutableLiveData<>();
        this.jobTitle.setValue(jobTitle);
    }

    public void setSkillList(List skillList) {
        if(this.skillList == null)
            this.skillList = new MutableLiveData<>();
        this.skillList.setValue(skillList);
    }


    public LiveData<String> getProfilePicUrl() {
        if(profilePicUrl == null)
            profilePicUrl = new MutableLiveData<>();
        return profilePicUrl;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        if(this.profilePicUrl == null)
            this.profilePicUrl = new MutableLiveData<>();
        this.profilePicUrl.setValue(profilePicUrl);
    }

    /**
     * Returned as MutableLiveData, so callers can also write to it.
     */
    public MutableLiveData<Throwable> getUpdateError() {
        if(updateError == null)
            updateError = new MutableLiveData<>();
        return updateError;
    }

    public void setUpdateError(Throwable updateError) {
        if(this.updateError == null)
            this.updateError = new MutableLiveData<>();
        this.updateError.setValue(updateError);
    }

    public LiveData<BaseResponse> getUpdateResponse() {
        if(updateResponse == null)
            updateResponse = new MutableLiveData<>();
        return updateResponse;
    }

    public void setUpdateResponse(BaseResponse updateResponse) {
        if(this.updateResponse == null)
            this.updateResponse = new MutableLiveData<>();
        this.updateResponse.setValue(updateResponse);
    }

    public void setSaveError(Throwable saveError) {
        if(this.saveError == null)
            this.saveError = new MutableLiveData<>();
        this.saveError.setValue(saveError);
    }

    public LiveData<BaseResponse> getSaveResponse() {
        if(saveResponse == null)
            saveResponse = new MutableLiveData<>();
        return saveResponse;
    }

    public void setSaveResponse(BaseResponse saveResponse) {
        if(this.saveResponse == null)
            this.saveResponse = new MutableLiveData<>();
        this.saveResponse.setValue(saveResponse);
    }

    /**
     * Also copies the response data into skillOptions, so the response must be non-null and its
     * data a List; observers of getSkillOptions receive those options.
     */
    public void setSkillListResponse(BaseResponse skillListResponse) {
        if(this.skillListResponse == null)
            this.skillListResponse = new MutableLiveData<>();
        this.skillListResponse.setValue(skillListResponse);
        setSkillOptions((List) skillListResponse.getData());
    }

    /**
     * These getters return the eagerly created fields that sendOtp and verifyOtp publish into.
     */
    public LiveData<BaseResponse> getVerifyOtpResponse() {
        return verifyOtpResponse;
    }

    public LiveData<Throwable> getVerifyOtpError() {
        return verifyOtpError;
    }

    public LiveData<Throwable> getOtpSendError() {
        return otpSendError;
    }

    public LiveData<BaseResponse> getOtpSendResponse() {
        return otpSendResponse;
    }

    /**
     * Sends a request built by the caller. Like saveCandidateFromProfile, it clears the update
     * pair, not the save pair, before sending.
     */
    public void saveCandidate(CandidateRequest request){
        setUpdateResponse(null);
        setUpdateError(null);
        if(candidateRepository == null) {
            candidateRepository = new CandidateRepository2();
        }

        candidateRepository.updateCandidateProfile(UserPreference.getUserId(), request, this);
    }

    public void saveCandidateFromProfile(){
        setUpdateResponse(null);
        setUpdateError(null);
        if(candidateRepository == null)
            candidateRepository = new CandidateRepository2();
        candidateRepository.updateCandidateProfile(UserPreference.getUserId(),buildCandidateRequest(),this);
    }

    /**
     * Building a request changes observable state: the OrDefault getters write -1 into isFresher
     * and false into workingStatus when they are unset, and getTotalExperience stores a fresh
     * entity.
     */
    public CandidateRequest buildCandidateRequest(){
        CandidateRequest request = new CandidateRequest();
        request.setSkillList(getSkillList().getValue());
        request.setLanguageList(getLanguageList().getValue());
        request.setPreferredJobType(getPreferredJobType().getValue());
        request.setIsFresher(getIsFresherOrDefault(-1).getValue());
        request.setHighestEducation(getHighestEducation().getValue());
        request.setWorkingStatus(getWorkingStatusOrDefault(false).getValue());

        if(getSalary().getValue() != null)
            request.setSalary(getSalary().getValue().getSalaryRequest());
        // The location model of the location profile is sent as the preferred job location; its
        // address part is not used here.
        if(getLocationProfile().getValue() != null){
            if(getLocationProfile().getValue().getLocationModel()!= null)
                request.setPreferredJobLocation(getLocationProfile().getValue().getLocationModel().getLocationRequest());
        }
        if(getTotalExperience().getValue() != null){
            // Each getTotalExperience call rebuilds the entity from experienceMonths, so both
            // calls here yield equal values.
            request.setTotalExperience(getTotalExperience().getValue().getExpreienceRangeRequest());
        }
        return request;
    }

    @Override
    public void onCovidStatusUpdated(CovidVaccinationStatusRequest request, BaseResponse response) {
        // Uses postValue, so the repository may call back from a background thread while observers
        // still receive the value on the main thread.
        covidStatusResult.postValue(request);
    }

    @Override
    public void onCovidStatusFailed(Throwable e, BaseResponse baseResponse) {
        covidError.postValue(e);
    }

    public LiveData<Throwable> getCovidError() {
        if(covidError == null)
            covidError = new MutableLiveData<>();
        return covidError;
    }

    public LiveData<CovidVaccinationStatusRequest> getCovidStatusResult() {
        if(covidStatusResult == null)
            covidStatusResult = new MutableLiveData<>();
        return covidStatusResult;
    }

    public void setSkillOptions(List skillOptions) {
        if(this.skillOptions == null)
            this.skillOptions = new MutableLiveData<>();
        this.skillOptions.setValue(skillOptions);
    }

    public void setLanguages(List languages) {
        if(this.languages == null)
            this.languages = new MutableLiveData<>();
        this.languages.setValue(languages);
    }

    /** Onboarding start: loads the option list read through getSkillOptions (UserProfileRepo.loadEducation). */
    public void fetchSkills() {
        // Reuses an existing repository, so one built with covid listeners by loadUserDetails also
        // serves this call.
        if(userRepository == null)
            userRepository = new UserProfileRepo();
        userRepository.loadEducation(this);
    }

    /** Onboarding start: loads the notice-period list set through setLanguages (UserProfileRepo.loadNoticePeriods, which nothing started). */
    public void fetchCategories() {
        if(userRepository == null)
            userRepository = new UserProfileRepo();
        userRepository.loadNoticePeriods(this);
    }

    /** Skip: moves the onboarding step on by one without saving the current one. */
    public void skipStep() {
        // An unset step is read as 0, so the first skip gives 1; if buildUserProfileRequest seeded
        // -1 earlier, the skip gives 0.
        setOnboardingStep(getOnboardingStepOrDefault(0).getValue() + 1);
    }

    private boolean searchingLocation;

    public void setSearchingLocation(boolean searchingLocation) {
        this.searchingLocation = searchingLocation;
    }

    public void setExperienceMonths(int months) {
        if(this.experienceMonths == null)
            this.experienceMonths = new MutableLiveData<>();
        this.experienceMonths.setValue(months);
    }

    /**
     * The covid listeners are attached only when this call creates the repository. If another
     * method created it first, that repository is reused without them.
     */
    public void loadUserDetails(String customerId){
        if(userRepository == null)
            userRepository = new UserProfileRepo.UserProfileRepoBuilder()
                    .withCovidStatusListener(this)
                    .withCovidStatusErrorListener(this)
                    .build();

        userRepository.updateCovidVaccinationStatus(customerId);
    }


    /**
     * Builds a repository with no listeners if none exists yet. The outcome is handled by the
     * anonymous listener below, which publishes only non-null values.
     */
    public void sendOtp(String email) {
        if (userRepository == null)
            userRepository = new UserProfileRepo.UserProfileRepoBuilder()
                    .build();

        userRepository.sendEmailOtp(email, new UserProfileRepo.EmailOtpListener() {

            @Override
            public void onEmailOtpFailed(String email, Throwable t) {
                // Uses setValue, so this callback has to arrive on the main thread, as LiveData
                // requires.
                if(t != null)
                    otpSendError.setValue(t);
            }

            @Override
            public void onEmailOtpSent(String email, BaseResponse baseResponse) {
                if(baseResponse != null)
                    otpSendResponse.setValue(baseResponse);

            }
        });
    }

    /**
     * Creates a listener-free repository when needed. The response code decides which of
     * verifyOtpResponse or verifyOtpError receives the result.
     */
    public void verifyOtp(String otp) {
        if (userRepository == null)
            userRepository = new UserProfileRepo.UserProfileRepoBuilder()
                    .build();


        userRepository.verifyOtp(otp, new UserProfileRepo.OtpVerifyListener() {

            @Override
            public void onOtpVerified(String otp, BaseResponse response) {
                // A null response publishes nothing to either field.
                if (response == null)
                    return;
                // A bad-request code becomes an error with a fixed message, so observers of
                // verifyOtpError get a Throwable even though the call itself returned a response.
                if(response.getCode().equals(ApiResponseCode.BAD_REQUEST.getCode())){
                    verifyOtpError.setValue(new Throwable("Invalid OTP..!"));
                }
                // Both created and success codes count as verified; any other code publishes
                // nothing.
                if(response.getCode().equals(ApiResponseCode.CREATED.getCode()) || response.getCode().equals(ApiResponseCode.SUCCESS.getCode())){
                    verifyOtpResponse.postValue(response);
                }
            }

            @Override
            public void onOtpVerifyFailed(String otp, Throwable t) {
                    if (t != null)
                        verifyOtpError.setValue(t);
            }
        });
    }

}
