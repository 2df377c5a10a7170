/*
 * Holds the state of one work-experience form as LiveData fields and turns it into network
 * requests. Nearly every field is created lazily by whichever getter or setter touches it first,
 * so callers may observe and set values in any order. The save, update, refresh and job-relevance
 * calls read the current field values, raise the loading flag and hand a request plus this view
 * model to a repository. Skill lookups go through a JobRepository2 that reports back to this
 * object through its two callbacks, which fill skillsResult or skillsFailure. Every setter uses
 * setValue, so it must run on the main thread.
 */
package com.talririo.data.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talririo.data.network.request.ExperienceRequest;
import com.talririo.data.network.request.JobRelevanceRequest;
import com.talririo.data.network.request.SkillsRequest;
import com.talririo.data.network.request.SkillsRequestPayload;
import com.talririo.data.network.request.SpecializationRequestBody;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.JobRole;
import com.talririo.data.network.response.SkillsResponse;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.repository.CandidateRepository2;
import com.talririo.data.repository.JobRepository2;
import com.talririo.data.repository.UserProfileRepo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ExperienceSkillsViewModel extends ViewModel implements JobRepository2.SkillsCallback, JobRepository2.SkillsErrorCallback {
    /**
     * Untyped LiveData fields stay null until their first getter or setter call, which creates
     * them; a getter therefore never returns null, but its value is null until something sets it.
     */
    private MutableLiveData company;
    private MutableLiveData jobRole;
    private MutableLiveData category;
    private MutableLiveData specialization;
    private MutableLiveData doj;
    private MutableLiveData dol;
    private MutableLiveData currentJob;
    private MutableLiveData loading;
    private MutableLiveData message;
    private MutableLiveData infoMessage;
    private MutableLiveData addError;
    private MutableLiveData deleteError;
    private MutableLiveData deleteResponse;
    private MutableLiveData addResponse;

    /**
     * Same lazy-create-then-set pattern as every setter below; passing null clears the value
     * observers see.
     */
    public void setAddError(Throwable addError) {
        if (this.addError == null) {
            this.addError = new MutableLiveData();
        }
        this.addError.setValue(addError);
    }

    public void setDeleteError(Throwable deleteError) {
        if (this.deleteError == null) {
            this.deleteError = new MutableLiveData();
        }
        this.deleteError.setValue(deleteError);
    }

    public void setDeleteResponse(BaseResponse deleteResponse) {
        if (this.deleteResponse == null) {
            this.deleteResponse = new MutableLiveData();
        }
        this.deleteResponse.setValue(deleteResponse);
    }

    public void setAddResponse(BaseResponse addResponse) {
        if (this.addResponse == null) {
            this.addResponse = new MutableLiveData();
        }
        this.addResponse.setValue(addResponse);
    }

    private MutableLiveData experienceId;
    private MutableLiveData<BaseResponse> experienceResponse;
    private MutableLiveData<Throwable> experienceError;

    /**
     * The id is stored as a plain String, though the field and its getter are untyped.
     */
    public void setExperienceId(String experienceId) {
        if (this.experienceId == null) {
            this.experienceId = new MutableLiveData();
        }
        this.experienceId.setValue(experienceId);
    }

    public LiveData getExperienceId() {
        if (this.experienceId == null) {
            this.experienceId = new MutableLiveData();
        }
        return experienceId;
    }

    /**
     * The name differs from the field it fills; getExperienceResponse reads the same LiveData.
     */
    public void setLatestExperienceResponse(BaseResponse response) {
        if (this.experienceResponse == null) {
            this.experienceResponse = new MutableLiveData<>();
        }
        this.experienceResponse.setValue(response);
    }

    public LiveData<BaseResponse> getExperienceResponse() {
        if (this.experienceResponse == null) {
            this.experienceResponse = new MutableLiveData<>();
        }
        return experienceResponse;
    }

    public void setExperienceError(Throwable error) {
        if (this.experienceError == null) {
            this.experienceError = new MutableLiveData<>();
        }
        this.experienceError.setValue(error);
    }

    public LiveData<Throwable> getExperienceError() {
        if (this.experienceError == null) {
            this.experienceError = new MutableLiveData<>();
        }
        return experienceError;
    }

    public void setInfoMessage(String infoMessage) {
        if (this.infoMessage == null) {
            this.infoMessage = new MutableLiveData();
        }
        this.infoMessage.setValue(infoMessage);
    }

    public void setCompany(String company) {
        if (this.company == null) {
            this.company = new MutableLiveData();
        }
        this.company.setValue(company);
    }

    public void setDoj(Date doj) {
        if (this.doj == null) {
            this.doj = new MutableLiveData();
        }
        this.doj.setValue(doj);
    }

    public void setDol(Date dol) {
        if (this.dol == null) {
            this.dol = new MutableLiveData();
        }
        this.dol.setValue(dol);
    }

    public void setMessage(String message) {
        if (this.message == null) {
            this.message = new MutableLiveData();
        }
        this.message.setValue(message);
    }

    public void setCurrentJob(boolean value) {
        if (currentJob == null) {
            currentJob = new MutableLiveData();
        }
        currentJob.setValue(value);
    }

    public void setCategory(Category category) {
        if (this.category == null) {
            this.category = new MutableLiveData();
        }
        this.category.setValue(category);
    }

    public void setSpecialization(Specialization specialization) {
        if (this.specialization == null) {
            this.specialization = new MutableLiveData();
        }
        this.specialization.setValue(specialization);
    }

    public void setLoading(boolean value) {
        if (this.loading == null) {
            this.loading = new MutableLiveData();
        }
        this.loading.setValue(value);
    }

    public void setJobRole(JobRole jobRole) {
        if (this.jobRole == null) {
            this.jobRole = new MutableLiveData();
        }
        this.jobRole.setValue(jobRole);
    }

    /**
     * Clearing the delete response and error first means observers of those two see null rather
     * than the outcome of an earlier delete while the fetch is pending.
     */
    public void refreshJobs() {
        if (userProfileRepo == null) {
            userProfileRepo = new UserProfileRepo();
        }
        setDeleteResponse(null);
        setDeleteError(null);
        setLoading(true);
        userProfileRepo.fetchLatestExperience(this);
    }

    /**
     * The request is built at call time from whatever the fields hold now; unset fields go out as
     * null, except the current-job flag, which defaults to false.
     */
    public void saveExperience() {
        setLoading(true);
        if (candidateRepository == null) {
            candidateRepository = new CandidateRepository2();
        }
        candidateRepository.addExperience(buildExperienceRequest(), this);
    }

    /**
     * Sends the same request shape as saveExperience and differs only in the repository method
     * called.
     */
    public void updateExperience() {
        setLoading(true);
        if (candidateRepository == null) {
            candidateRepository = new CandidateRepository2();
        }
        candidateRepository.updateExperience(buildExperienceRequest(), this);
    }

    /**
     * Both repositories are created on first use by the methods that need them, not in a
     * constructor.
     */
    private CandidateRepository2 candidateRepository;
    private UserProfileRepo userProfileRepo;

    /**
     * The add response and error are reset to null before the call, so a stale result is not
     * mistaken for this one. The category, specialization and role come from the current LiveData
     * values and may be null if never set.
     */
    public void submitJobRelevance(List skillList) {
        if (userProfileRepo == null) {
            userProfileRepo = new UserProfileRepo();
        }
        JobRelevanceRequest jobRelevanceRequest = new JobRelevanceRequest();
        setAddResponse(null);
        setAddError(null);
        setLoading(true);
        jobRelevanceRequest.setCategory((Category) getCategory().getValue());
        jobRelevanceRequest.setSpecialization((Specialization) getSpecialization().getValue());
        jobRelevanceRequest.setRole((JobRole) getJobRole().getValue());
        jobRelevanceRequest.setSkillList(skillList);
        userProfileRepo.putJobRelevanceInExperience(this, jobRelevanceRequest);
    }


    public LiveData<Throwable> getAddError() {
        if (this.addError == null) {
            this.addError = new MutableLiveData();
        }
        return this.addError;
    }

    public LiveData getDeleteError() {
        if (this.deleteError == null) {
            this.deleteError = new MutableLiveData();
        }
        return this.deleteError;
    }

    public LiveData getDeleteResponse() {
        if (this.deleteResponse == null) {
            this.deleteResponse = new MutableLiveData();
        }
        return this.deleteResponse;
    }

    public LiveData<BaseResponse> getAddResponse() {
        if (this.addResponse == null) {
            this.addResponse = new MutableLiveData();
        }
        return this.addResponse;
    }

    public LiveData getCompany() {
        if (company == null) {
            company = new MutableLiveData();
        }
        return company;
    }

    /**
     * The default is written only when the value is null, and it is kept. For example, calling
     * with "A" and then with "B" returns "A" both times, and getCompany also sees "A" afterwards.
     */
    public LiveData<String> getCompanyOrDefault(String defaultValue) {
        if (company == null) {
            company = new MutableLiveData();
        }
        if (company.getValue() == null) {
            company.setValue(defaultValue);
        }
        return company;
    }

    public LiveData<Date> getDoj() {
        if (doj == null) {
            doj = new MutableLiveData();
        }
        return doj;
    }

    public LiveData<Date> getDol() {
        if (dol == null) {
            dol = new MutableLiveData();
        }
        return dol;
    }

    /**
     * Uses the default time zone and locale calendar. A date in the third month of year Y gives
     * "3/Y", with no zero padding, and a null date gives null.
     */
    public String formatMonthYear(Date date) {
        if (date == null) {
            return null;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Note: the month is 0 indexed so add 1
        return (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);
    }

    /**
     * Every getter here creates its field if needed, so no field read throws.
     * getCurrentJobOrDefault(false) also stores false in currentJob when it is unset, so building
     * a request can change what currentJob observers see.
     */
    public ExperienceRequest buildExperienceRequest() {
        ExperienceRequest request = new ExperienceRequest();
        request.setCompany((String) getCompany().getValue());
        request.setJobCategory((Category) getCategory().getValue());
        request.setJobRole((JobRole) getJobRole().getValue());
        request.setJobSpecialization((Specialization) getSpecialization().getValue());
        request.setIsCurrentJob((Boolean) getCurrentJobOrDefault(false).getValue());
        request.setDol((Date) getDol().getValue());
        request.setDoj((Date) getDoj().getValue());
        // The skill list is copied only when one has been set and the new request already carries
        // a job-relevance object; otherwise it is left out.
        if (skillList.getValue() != null && request.getJobRelevance() != null) {
            request.getJobRelevance().setSkillList((List) skillList.getValue());
        }
        return request;
    }

    public LiveData<String> getMessage() {
        if (message == null) {
            message = new MutableLiveData();
        }
        return message;
    }

    /**
     * Like getCompanyOrDefault, the first default is stored and later defaults are ignored while a
     * value is present.
     */
    public LiveData<Boolean> getCurrentJobOrDefault(boolean defaultValue) {
        if (currentJob == null) {
            currentJob = new MutableLiveData();
        }
        if (currentJob.getValue() == null) {
            currentJob.setValue(defaultValue);
        }
        return currentJob;
    }

    public LiveData<Category> getCategory() {
        if (category == null) {
            category = new MutableLiveData();
        }
        return category;
    }

    public LiveData<JobRole> getJobRole() {
        if (jobRole == null) {
            jobRole = new MutableLiveData();
        }
        return jobRole;
    }

    public LiveData<Specialization> getSpecialization() {
        if (specialization == null) {
            specialization = new MutableLiveData();
        }
        return specialization;
    }

    /**
     * Fills in the default only while loading has no value; after any setLoading call the argument
     * is ignored.
     */
    public LiveData getLoadingOrDefault(boolean defaultValue) {
        if (loading == null) {
            loading = new MutableLiveData();
        }
        if (loading.getValue() == null) {
            loading.setValue(defaultValue);
        }
        return loading;
    }

    /**
     * Package-private. It is built in the instance initializer below with this view model as both
     * the success and the error callback.
     */
    JobRepository2 skillsRepository;

    {
        // Instance initializers and field initializers run in textual order for each new instance,
        // so this runs before skillList, skillsResult and skillsFailure are assigned.
        skillsRepository = new JobRepository2.JobRepositoryBuilder().setSkillsCallback(this).setSkillsErrorCallback(this).build();
    }

    /**
     * These three are created eagerly and are final, unlike the lazy fields above. skillList feeds
     * buildExperienceRequest.
     */
    private final MutableLiveData skillList = new MutableLiveData();
    private final MutableLiveData skillsResult = new MutableLiveData();
    private final MutableLiveData skillsFailure = new MutableLiveData();

    /**
     * Builds a request for page 0 with a page size of 10, made of exactly one payload holding one
     * specialization with one role. For keys c, s and r the payload list is [{category c,
     * specializations [{specialization s, roles [r]}]}]. A null category, specialization or role
     * throws on getKey.
     */
    public void fetchSkills(GenericKeyValueResponse category, GenericKeyValueResponse specialization, JobRole selectedRole) {
        SkillsRequest skillsRequest = new SkillsRequest();
        skillsRequest.setPageNo(0);
        skillsRequest.setPageSize(10);

        SkillsRequestPayload payload = new SkillsRequestPayload();
        List<String> selectedRoleKey = new ArrayList<>(1);
        selectedRoleKey.add(selectedRole.getKey());
        SpecializationRequestBody selectedSpecialization = new SpecializationRequestBody();
        selectedSpecialization.setRoles(selectedRoleKey);
        selectedSpecialization.setSpecialization(specialization.getKey());
        List<SpecializationRequestBody> selectedSpecializations = new ArrayList<>(1);
        selectedSpecializations.add(selectedSpecialization);
        payload.setCategory(category.getKey());
        payload.setSpecializations(selectedSpecializations);
        List<SkillsRequestPayload> payloads = new ArrayList<>(1);
        payloads.add(payload);
        skillsRequest.setSkillsRequestPayload(payloads);

        skillsRepository.fetchSkillsBySpecialization(skillsRequest);
    }

    @Override
    public void onSkillsLoaded(SkillsResponse response, BaseResponse baseResponse, SkillsRequest request) {
        skillsResult.setValue(response);
    }

    /**
     * Writes straight to the eager field; the stored list is read by buildExperienceRequest on the
     * next save or update.
     */
    public void setSkillList(List skillList) {
        this.skillList.setValue(skillList);
    }

    @Override
    public void onSkillsError(BaseResponse baseResponse, Throwable throwable, SkillsRequest request) {
        skillsFailure.setValue(Boolean.TRUE);
    }

    /**
     * Both getters return the same eager instances each time; the values are set only by the two
     * callbacks above.
     */
    public LiveData getSkillsFailure() {
        return skillsFailure;
    }

    public LiveData getSkillsResult() {
        return skillsResult;
    }
}
