package com.talririo.data.repository;

import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talririo.data.db.entities.CategoryEntity;
import com.talririo.data.db.entities.JobRoleEntity;
import com.talririo.data.db.entities.SkillEntity;
import com.talririo.data.db.entities.SpecializationEntity;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.models.ApiResponse;
import com.talririo.data.models.JobPostEntity;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.Description;
import com.talririo.data.network.request.JobPostRequest;
import com.talririo.data.network.request.JobPostingSalary;
import com.talririo.data.network.request.JobRoleRequest;
import com.talririo.data.network.request.RequirementRequest;
import com.talririo.data.network.request.SkillRequest;
import com.talririo.data.network.request.SpecializationRequest;
import com.talririo.data.network.request.TakeJobLiveRequest;
import com.talririo.data.network.request.WorkExperienceRequirement;
import com.talririo.data.network.request.WorkTiming;
import com.talririo.data.network.request.WorkingDays;
import com.talririo.data.network.request.WorkingShifts;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.Skill;
import com.talririo.data.viewmodels.JobPostViewModel;
import com.talririo.enums.ApiResponseCode;

import app.localization.CrashLogger;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Sends job post create, update, fetch and take-live calls, and reports each outcome only through
 * the JobPostViewModel passed to the constructor.
 */
public class JobPostRepository {

    public static final String LOG_TAG = JobPostRepository.class.getSimpleName() + ">>";
    private Subscription postJobSubscription;
    private Subscription updateJobSubscription;
    private JobPostViewModel viewModel;
    private Subscription takeJobLiveSubscription;

    public JobPostRepository(JobPostViewModel jobPostViewModel) {
        viewModel = jobPostViewModel;
        new ApiResponse().setRequestCategory("JobPost");
    }

    /**
     * Routes a take-live result into the view model. SUCCESS and NOT_UPDATED both publish job
     * details and differ only in the success flag. Any other code becomes a job error. Status data
     * is cleared to "" on every path so the progress state always ends. A non-null response must
     * carry a non-null code, or the equals calls throw.
     */
    private void handleVerificationResponse(String tag, BaseResponse response) {
        if (response != null) {
            String code = response.getCode();
            JobDetailsResponse jobDetails = (JobDetailsResponse) response.getData();
            if (jobDetails != null) {
                jobDetails.setVerificationState(tag);
                if (code.equals(ApiResponseCode.SUCCESS.getCode())) {
                    jobDetails.setSuccessVerificationStateChange(true);
                    viewModel.setJobDetailsLiveData(jobDetails);
                } else if (code.equals(ApiResponseCode.NOT_UPDATED.getCode())) {
                    jobDetails.setSuccessVerificationStateChange(false);
                    viewModel.setJobDetailsLiveData(jobDetails);
                } else {
                    viewModel.setJobError(new Throwable(tag + " Failed! " + getResponseMessage(response)));
                }
            } else if (code.equals(ApiResponseCode.NOT_UPDATED.getCode())) {
                JobDetailsResponse jobDetailsResponse = new JobDetailsResponse();
                jobDetailsResponse.setVerificationState("Take Job Live");
                viewModel.setJobDetailsLiveData(jobDetailsResponse);
            } else {
                viewModel.setJobError(new Throwable(tag + " Failed! " + getResponseMessage(response)));
            }
            viewModel.setStatusData("");
        } else {
            viewModel.setJobError(new Throwable(tag + " Failed! BaseResponse is null"));
            viewModel.setStatusData("");
        }
    }

    /**
     * Returns the first non-empty of message and error message, else "NO MESSAGE", so error text
     * never ends with an empty detail.
     */
    private String getResponseMessage(BaseResponse responseEntity) {
        if (!TextUtils.isEmpty(responseEntity.getMessage())) {
            return responseEntity.getMessage();
        }
        if (!TextUtils.isEmpty(responseEntity.getErrorMessage())) {
            return responseEntity.getErrorMessage();
        }
        return "NO MESSAGE";
    }

    /**
     * Returns null, not an empty list, when there are no skills, so callers must check for null.
     * Each Skill is copied to a SkillEntity in list order, keeping key, value and skill type, so
     * indexes match getSkillList().
     */
    private List buildSkillRequests(JobPostEntity jobPostEntity) {
        if (jobPostEntity == null || jobPostEntity.getSkillList() == null || jobPostEntity.getSkillList().isEmpty()) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jobPostEntity.getSkillList().size(); i++) {
            arrayList.add(new SkillEntity(((Skill) jobPostEntity.getSkillList().get(i)).getKey(), ((Skill) jobPostEntity.getSkillList().get(i)).getValue(), ((Skill) jobPostEntity.getSkillList().get(i)).getSkillType()));
        }
        return arrayList;
    }

    // Fallback when the configured key is not a number: reads the day count from the label
    private int guessWorkingDays(String workingDaysValue) {
        if (TextUtils.isEmpty(workingDaysValue)) {
            return 7;
        }
        // The checks run 6, then 5, then 4, so a label holding several digits takes the first
        // match. For example, "5 or 6 days" gives 6. A label with none of them gives 7.
        if (workingDaysValue.contains("6")) {
            return 6;
        }
        if (workingDaysValue.contains("5")) {
            return 5;
        }
        if (workingDaysValue.contains("4")) {
            return 4;
        }
        return 7;
    }

    /**
     * Both CREATED and SUCCESS count as success. Action-done is reset to false on every path, and
     * failures are reported through the delete-error channel. A non-null response must have a
     * non-null code.
     */
    private void handlePostJobResponse(BaseResponse response) {
        if (response == null) {
            viewModel.setActionDoneData(false);
            viewModel.setDeleteErrorData(new Throwable("Unsuccessful Request ! Try again later"));
        } else if (response.getCode().equals(ApiResponseCode.CREATED.getCode()) || response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            JobDetailsResponse jobDetails = (JobDetailsResponse) response.getData();
            viewModel.setActionDoneData(false);
            viewModel.setJobDetailsData(jobDetails);
        } else {
            viewModel.setActionDoneData(false);
            viewModel.setDeleteErrorData(new Throwable("Unsuccessful Request!"));
        }
    }

    private void handlePostJobError(Throwable throwable) {
        CrashLogger.logError(LOG_TAG, throwable);
        viewModel.setActionDoneData(false);
        viewModel.setDeleteErrorData(throwable);
    }


    /**
     * Action-done true serves as the loading flag. Both handlePostJobResponse and
     * handlePostJobError set it back to false.
     */
    public void fetchJobDetails(String jobId) {
        viewModel.setActionDoneData(true);
        ApiManager.getApiV2Instance().getRecruiterJobDetails(jobId)
                .subscribe(response -> handlePostJobResponse(response),
                        error -> handlePostJobError(error));
    }

    /**
     * Success data true marks the request as in flight, and both callbacks reset it to false. The
     * request is sent as given, without going through buildJobPostRequest.
     */
    public void postJob2(JobPostRequest jobPostRequest) {
        viewModel.setSuccessData(true);
        postJobSubscription = ApiManager.getApiV2Instance().postJob(jobPostRequest)
                .subscribe(response -> onPostJobSuccess(response),
                        error -> onPostJobFailure(error));

    }

    private void onPostJobSuccess(BaseResponse baseResponse) {
        viewModel.setResponseData(baseResponse);
        viewModel.setSuccessData(false);
    }

    private void onPostJobFailure(Throwable throwable) {
        viewModel.setLoadError(throwable);
        viewModel.setSuccessData(false);
        CrashLogger.logError(LOG_TAG, throwable);
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /**
     * The status is set to "Take Job Live" before the call. Both callbacks clear it back to "" and
     * drop the stored subscription.
     */
    public void takeJobLive3(String jobPostId, TakeJobLiveRequest jobLiveRequest) {
        viewModel.setStatusData("Take Job Live");
        takeJobLiveSubscription = ApiManager.getApiV2Instance().takeJobLive(jobPostId, jobLiveRequest,
                baseResponse -> onTakeJobLiveResponse(baseResponse),
                error -> onTakeJobLiveError(error));
    }

    private void onTakeJobLiveResponse(BaseResponse baseResponse) {
        handleVerificationResponse("Take Job Live", baseResponse);
        takeJobLiveSubscription = null;
    }

    private void onTakeJobLiveError(Throwable throwable) {
        viewModel.setStatusData("");
        viewModel.setJobError(throwable);
        takeJobLiveSubscription = null;
    }

    /**
     * editJobEntity must be non-null. The request is built before the pause flag is set, so if
     * building throws, for example on a salary that is not a number, no flag change and no call
     * happen.
     */
    public void updateJob3(JobPostEntity editJobEntity) {
        String jobPostId = editJobEntity.getJobId();
        JobPostRequest jobPostRequest = buildJobPostRequest(editJobEntity);
        viewModel.setPauseDoneData(true);
        updateJobSubscription = ApiManager.getApiV2Instance().updateJob(jobPostId, jobPostRequest)
                .subscribe(response -> onUpdateJobResponse(response),
                        throwable -> onUpdateJobError(throwable));
    }

    /**
     * SUCCESS or CREATED marks close as done. A null response or any other code reports a close
     * error with an empty message. The pause-done flag is cleared on all three paths.
     */
    private void onUpdateJobResponse(BaseResponse baseResponse) {
        if (baseResponse == null) {
            viewModel.setPauseDoneData(false);
            viewModel.setCloseError(new Throwable(""));
        } else if (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode()) || baseResponse.getCode().equals(ApiResponseCode.CREATED.getCode())) {
            viewModel.setPauseDoneData(false);
            viewModel.setCloseDoneData(true);
        } else {
            viewModel.setPauseDoneData(false);
            viewModel.setCloseError(new Throwable(""));
        }
    }

    private void onUpdateJobError(Throwable throwable) {
        viewModel.setPauseDoneData(false);
        viewModel.setCloseError(throwable);
    }

    /**
     * Maps the form entity to the API request. Role, specialization, category, description,
     * address, gender and company info are set only when present. The requirement, salary, skills
     * and work timing objects are always attached, even when they are empty.
     */
    private JobPostRequest buildJobPostRequest(JobPostEntity jobPostModel) {

        JobPostRequest jobPostRequest = new JobPostRequest();
        jobPostRequest.setTitle(jobPostModel.getTitle());

        JobRoleEntity jobRoleModel = jobPostModel.getRoleModel();
        JobRoleRequest jobRoleRequest = new JobRoleRequest();
        if (jobRoleModel != null) {
            jobRoleRequest.setKey(jobRoleModel.getKey());
            jobRoleRequest.setRole(jobRoleModel.getRole());
            jobPostRequest.setJobRoleRequest(jobRoleRequest);
        }

        List<SpecializationRequest> specializationRequestList = new ArrayList<>();
        SpecializationEntity specializationModel = jobPostModel.getSpecialization();
        if (specializationModel != null) {
            specializationRequestList.add(specializationModel.getSpecializationRequest());
            jobPostRequest.setSpecializationList(specializationRequestList);
        }

        CategoryEntity categoryModel = jobPostModel.getCategoryModel();
        if (categoryModel != null) {
            jobPostRequest.setCategory(categoryModel.getCategoryRequest());
        }
        // PositionType
        jobPostRequest.setTypeOfPosition(viewModel.getRemoteConfigData().getEmploymentTypeKey(jobPostModel.getJobPostionType()));

        jobPostRequest.setLanguages(jobPostModel.getLanguagesList());
        jobPostRequest.setNoOfOpenings(jobPostModel.getNoOfOpenings());
        jobPostRequest.setBenefits(jobPostModel.getPerksList());

        if (!TextUtils.isEmpty(jobPostModel.getJobDescription())) {
            Description description = new Description();
            description.setValueType("MD");
            description.setValue(jobPostModel.getJobDescription());
            List<Description> descriptionList = new ArrayList<>();
            descriptionList.add(description);
            jobPostRequest.setDescription(descriptionList);
        }

        UserAddress userAddress = jobPostModel.getAddressModel();
        if (userAddress != null) {
            jobPostRequest.setAddress(userAddress.getAddressRequest());
        }

        jobPostRequest.setMinimumQualification(jobPostModel.getMinQualificationCheckedChipText());

        RequirementRequest requirementRequest = new RequirementRequest();
        WorkExperienceRequirement workExperienceRequirement = new WorkExperienceRequirement();
        // A fresher-prioritized post sends a fixed 0 to 12 range and marks experience as not
        // mandatory. Otherwise the entity's own range is sent and experience is mandatory.
        if (jobPostModel.isFresherPrioritized()) {  // fresher
            workExperienceRequirement.setMinExperience(0);
            workExperienceRequirement.setMaxExperience(12);
        } else {
            workExperienceRequirement.setMinExperience(jobPostModel.getMinExperience());
            workExperienceRequirement.setMaxExperience(jobPostModel.getMaxExperience());
        }
        workExperienceRequirement.setExperienceMandatory(!jobPostModel.isFresherPrioritized());
        if (!TextUtils.isEmpty(jobPostModel.getGender())) {
            requirementRequest.setGenderPreference(jobPostModel.getGender());
        }
        requirementRequest.setWorkExpRequirements(workExperienceRequirement);
        jobPostRequest.setRequirement(requirementRequest);

        //set Salary
        JobPostingSalary jobPostingSalary = new JobPostingSalary();
        // Double.valueOf throws NumberFormatException on non-numeric text. Nothing here catches
        // it, so it reaches the caller of updateJob3.
        if (!TextUtils.isEmpty(jobPostModel.getMinSalary())) {
            jobPostingSalary.setMinOfferedSalary(Double.valueOf(jobPostModel.getMinSalary()));
        }

        // When salary is not limited, the maximum equals the minimum. For example, a minimum of
        // "15000" sends both min and max as 15000.0. When it is limited, the maximum comes from
        // the entity and stays unset if that field is empty.
        if (jobPostModel.isSalaryLimited()) {
            if (!TextUtils.isEmpty(jobPostModel.getMaxSalary())) {
                jobPostingSalary.setMaxOfferedSalary(Double.valueOf(jobPostModel.getMaxSalary()));
            }
        } else {
            if (!TextUtils.isEmpty(jobPostModel.getMinSalary())) {
                jobPostingSalary.setMaxOfferedSalary(Double.valueOf(jobPostModel.getMinSalary()));
            }
        }
        jobPostingSalary.setSalaryFormat(viewModel.getRemoteConfigData().getSalaryTypeKey(jobPostModel.getSalaryType()));

        jobPostRequest.setJobPostingSalary(jobPostingSalary);

        List<SkillRequest> skillRequestList = new ArrayList<>();
        List<SkillEntity> skillList = buildSkillRequests(jobPostModel);
        if (skillList != null) {
            // The bound uses getSkillList().size(). It matches skillList because
            // buildSkillRequests copies exactly one entry per skill.
            for (int i = 0; i < jobPostModel.getSkillList().size(); i++) {
                SkillEntity skillEntity = skillList.get(i);
                if (skillEntity != null) {
                    skillRequestList.add(skillEntity.getSkillRequest());
                }
            }
        }
        jobPostRequest.setSkills(skillRequestList);

        WorkTiming workTiming = new WorkTiming();
        WorkingDays workingDays = new WorkingDays();
        String workingDaysValue = jobPostModel.getWorkingDays();
        // The remote-config key for the working-days label should be a whole day count. If the key
        // is null or not an integer, parseInt throws, the error is logged and the count is read
        // from the label instead. For example, key "6" gives 6, and a label "5 days" whose key
        // fails to parse gives 5.
        if (!TextUtils.isEmpty(workingDaysValue)) {
            int daysCount;
            try {
                String remoteWorkingDayKey = viewModel.getRemoteConfigData().getWorkingDaysKey(workingDaysValue);
                daysCount = Integer.parseInt(remoteWorkingDayKey);
            } catch (Exception e) {
                CrashLogger.logError(LOG_TAG, e);
                daysCount = guessWorkingDays(workingDaysValue);
            }
            workingDays.setDaysCount(daysCount);
            workTiming.setWorkingDays(workingDays);
        }

        String workingshifts = jobPostModel.getWorkingshifts();
        // At most one shift entry is sent, keyed by the remote-config mapping of the label.
        if (!TextUtils.isEmpty(workingshifts)) {
            WorkingShifts workingShifts = new WorkingShifts();
            List<WorkingShifts> workingShiftsList = new ArrayList<>();
            workingShifts.setShiftType(viewModel.getRemoteConfigData().getWorkingShiftsKey(workingshifts));
            workingShiftsList.add(workingShifts);
            workTiming.setWorkingShiftsList(workingShiftsList);
        }
        jobPostRequest.setWorkTiming(workTiming);

        if (jobPostModel.getJobPostCompanyInfo() != null) {
            jobPostRequest.setCompanyId(jobPostModel.getJobPostCompanyInfo().getCompanyID());
            jobPostRequest.setThirdPartyUser(jobPostModel.getJobPostCompanyInfo().isThirdPartyUser());
        }
        jobPostRequest.setAcquisition(jobPostModel.getAcquisition());
        return jobPostRequest;
    }
}
