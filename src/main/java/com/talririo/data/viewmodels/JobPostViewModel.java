/*
 * Backs the job posting and posted-job screens as an Android view model. UI calls start work on
 * JobPostRepository, JobRepository, SlaRepository or UserProfileRepo, and the repositories answer
 * through the callback interfaces this class implements, which publish results into
 * MutableLiveData fields that the UI observes through getters. Several job actions share
 * actionCompleteData: updateJobStatus sets it to false and the job action callbacks set it back to
 * true. Localized result texts come from two strings fetched through VernacularRepo and parsed
 * with Gson into resultsByLocale and remoteConfigData, which the result lookups read. Some
 * LiveData fields are created only by their getters, so those getters must run before the matching
 * setters.
 */
package com.talririo.data.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.JobPostEntity;
import com.talririo.data.models.JobPostingRemoteConfigData;
import com.talririo.data.models.ResultData;
import com.talririo.data.network.request.HiringExperienceRequest;
import com.talririo.data.network.request.JobPostRequest;
import com.talririo.data.network.request.TakeJobLiveRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.JobStatsResponse;
import com.talririo.data.network.response.UserSlaCredits;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.JobPostRepository;
import com.talririo.data.repository.JobRepository;
import com.talririo.data.repository.SlaRepository;
import com.talririo.data.repository.UserProfileRepo;
import com.talririo.data.repository.VernacularRepo;

import app.localization.VernacularStrings;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Implements every repository callback itself, and the builders below register this instance, so
 * repository replies land in these methods rather than in separate listener objects.
 */
public class JobPostViewModel extends AndroidViewModel implements JobRepository.HiringExperienceCallback, JobRepository.HiringExperienceErrorCallback, JobRepository.AutoFilledJobDetailsCallback, JobRepository.JobActionCallback, JobRepository.ActionButtonsCallback, JobRepository.ActionButtonsErrorCallback, SlaRepository.SlaCreditsErrorListener, SlaRepository.SlaCreditsListener, JobRepository.JobStatsCallback, JobRepository.JobStatsErrorCallback {
    private static final String TAG = JobPostViewModel.class.getSimpleName() + ">>";
    private JobPostRepository jobPostRepo;
    private JobPostEntity jobPost = new JobPostEntity();
    private VernacularStrings contentCache = new VernacularStrings("app_content", "job_posting", UserPreference.getLanguage());
    private MutableLiveData responseData = new MutableLiveData();
    private MutableLiveData loadErrorData = new MutableLiveData();
    private MutableLiveData successData = new MutableLiveData();
    /**
     * Parsed result texts, keyed first by language code and then by result name; null until
     * loadRemoteStrings runs, or when the stored string was absent.
     */
    private Map<String, Map<String, ResultData>> resultsByLocale;
    private JobPostingRemoteConfigData remoteConfigData;
    private MutableLiveData previewData = new MutableLiveData();
    private MutableLiveData submitData = new MutableLiveData();
    private MutableLiveData draftData = new MutableLiveData();
    private MutableLiveData editData = new MutableLiveData();
    private MutableLiveData archiveData = new MutableLiveData();
    private MutableLiveData reopenData = new MutableLiveData();
    private MutableLiveData relistData = new MutableLiveData();
    private MutableLiveData pendingData = new MutableLiveData();
    private MutableLiveData refreshData = new MutableLiveData();
    private final MutableLiveData jobListData = new MutableLiveData();
    private final MutableLiveData hireData = new MutableLiveData();
    private final MutableLiveData cancelData = new MutableLiveData();
    private final MutableLiveData renewData = new MutableLiveData();
    private final MutableLiveData jobDetailsLiveData = new MutableLiveData();
    private final MutableLiveData jobErrorData = new MutableLiveData();
    private final MutableLiveData statusData = new MutableLiveData();
    private final MutableLiveData statsData = new MutableLiveData();
    private final MutableLiveData detailErrorData = new MutableLiveData();
    private final MutableLiveData loadingData = new MutableLiveData();
    private final MutableLiveData creditsData = new MutableLiveData();
    private final MutableLiveData listResultData = new MutableLiveData();
    private final MutableLiveData actionErrorData = new MutableLiveData();
    private final MutableLiveData hiringErrorData = new MutableLiveData();
    private final MutableLiveData actionCompleteData = new MutableLiveData();
    private MutableLiveData infoMessageData = new MutableLiveData();
    private MutableLiveData errorMessageData = new MutableLiveData();
    /**
     * These LiveData fields start null and are created on the first call to their getter;
     * setDeletingData and setActionDoneData skip a null field, while the other setters for these
     * fields assume the getter already ran.
     */
    private MutableLiveData closeDoneData;
    private MutableLiveData statsErrorData;
    private MutableLiveData deletingData;
    private MutableLiveData closeErrorData;
    private MutableLiveData deleteErrorData;
    private MutableLiveData actionDoneData;

    private Application application;
    private MutableLiveData listData;
    /**
     * Registers this instance for each job callback; recruiter job details replies are handled
     * inline, clearing the loading flag that fetchJob set and publishing either the details to
     * jobDetailsLiveData or the failure to detailErrorData.
     */
    JobRepository jobActionRepo = new JobRepository.Builder()
            .withAutoFilledJobDetailsCallback(this)
            .withJobActionCallback(this)
            .withHiringExperienceCallback(this)
            .withHiringExperienceErrorCallback(this)
            .withActionButtonsCallback(this)
            .withActionButtonsErrorCallback(this)
            .withJobStatsCallback(this)
            .withJobStatsErrorCallback(this)
            .withRecruiterJobDetailsCallback((data, response, jobId) -> { setLoadingData(false); setJobDetailsLiveData(data); })
            .withRecruiterJobDetailsErrorCallback((t, response, jobId) -> { setLoadingData(false); setDetailError(t); })
            .build();
    /**
     * Credits repository whose loaded and failed replies come back to onCreditsLoaded and
     * onCreditsFailed.
     */
    SlaRepository hiringRepo = new SlaRepository.Builder()
            .setCreditsListener(this)
            .setCreditsErrorListener(this)
            .build();
    private UserProfileRepo jobStatsRepo;
    private MutableLiveData jobDetailsData;
    /**
     * Plain flag with no LiveData behind it; only isDirty and setDirty touch it here.
     */
    private boolean dirty;
    private MutableLiveData pauseDoneData;
    /**
     * Status colors, resolved once in the constructor from color resources.
     */
    private int liveColor;
    private int underReviewColor;
    private int rejectedColor;
    private int pausedColor;
    private int closedColor;

    /**
     * JobPostRepository receives this instance, which gives it access to the public setters of
     * this view model.
     */
    public JobPostViewModel(Application application) {
        super(application);
        this.application = application;
        jobPostRepo = new JobPostRepository(this);
        liveColor = application.getResources().getColor(R.color.posted_job_live);
        underReviewColor = application.getResources().getColor(R.color.posted_job_under_review);
        rejectedColor = application.getResources().getColor(R.color.posted_job_rejected);
        pausedColor = application.getResources().getColor(R.color.posted_job_paused);
        closedColor = application.getResources().getColor(R.color.posted_job_closed);
    }

    // Looks up the result text for the given key in the user's current language.
    private ResultData findResultData(String key) {
        // Requires resultsByLocale to be loaded first (getResultOrDefault does this). If the
        // stored string was absent, Gson yields null and nothing is found.
        if (resultsByLocale == null) return null;
        // Only the entry whose key equals the current language is searched, and the break stops
        // right after it, so a key missing for that language is never taken from another language.
        for (Map.Entry<String, Map<String, ResultData>> localeEntry : resultsByLocale.entrySet()) {
            if (!localeEntry.getKey().equals(UserPreference.getLanguage())) continue;
            Map<String, ResultData> items = localeEntry.getValue();
            for (Map.Entry<String, ResultData> item : items.entrySet()) {
                if (item.getKey().equals(key)) {
                    return item.getValue();
                }
            }
            break;
        }
        return null;
    }

    /**
     * Uses the TO_BE_VERIFIED entry, or bundled string resources when that entry is absent for the
     * language, and in both cases forces the action to RECOMMENDATION. A found object comes
     * straight from resultsByLocale, so its paramName is overwritten inside that map as well,
     * until loadRemoteStrings parses the strings again.
     */
    private ResultData getDefaultResult() {
        ResultData resultData = findResultData("TO_BE_VERIFIED");
        if (resultData == null) {
            resultData = new ResultData();
            resultData.setTitle(getApplication().getString(R.string.message_job_post_success_title));
            resultData.setInfo(getApplication().getString(R.string.message_job_post_success_info));
            resultData.setButtonText(getApplication().getString(R.string.label_see_recommended_candidates));
        }
        resultData.setParamName("RECOMMENDATION");
        return resultData;
    }

    /**
     * Creates the profile repository once and reuses it; each call issues a new loadEducationList
     * request with this view model as receiver.
     */
    public void registerStatsListener() {
        if (jobStatsRepo == null)
            jobStatsRepo = new UserProfileRepo();
        jobStatsRepo.loadEducationList(this);
    }

    public MutableLiveData getListData() {
        if (listData == null) {
            listData = new MutableLiveData();
        }
        return listData;
    }

    /**
     * Stats failures are routed to detailErrorData, not statsErrorData, and also clear the loading
     * flag.
     */
    @Override
    public void onJobStatsFailed(Throwable throwable, BaseResponse model, List list) {
        setLoadingData(false);
        setDetailError(throwable);
    }

    public MutableLiveData<Throwable> getStatsErrorData() {
        if (statsErrorData == null) {
            statsErrorData = new MutableLiveData();
        }
        return statsErrorData;
    }

    public MutableLiveData<Boolean> getDeletingData() {
        if (deletingData == null) {
            deletingData = new MutableLiveData();
        }
        return deletingData;
    }

    /**
     * Publishes stats only when the first returned item belongs to the first requested job id, so
     * a reply for another job is dropped; for example, requesting J1 and getting an item for J2
     * leaves statsData unchanged. Both lists are read at index 0, so they must be non-empty.
     */
    @Override
    public void onJobStatsLoaded(List list, BaseResponse model, List jobIds) {
        setLoadingData(false);
        if (list == null) return;
        if (((JobStatsResponse) list.get(0)).getJobId().equals(jobIds.get(0))) {
            setStatsData(((JobStatsResponse) list.get(0)).getStats());
        }
    }

    public MutableLiveData<JobDetailsResponse> getJobDetailsData() {
        if (jobDetailsData == null) {
            jobDetailsData = new MutableLiveData();
        }
        return jobDetailsData;
    }

    public MutableLiveData<Throwable> getDeleteErrorData() {
        if (deleteErrorData == null) {
            deleteErrorData = new MutableLiveData();
        }
        return deleteErrorData;
    }

    public MutableLiveData<Boolean> getActionDoneData() {
        if (actionDoneData == null) {
            actionDoneData = new MutableLiveData();
        }
        return actionDoneData;
    }

    /**
     * The server refused the action for the job's current state: the action counts as finished,
     * and the response's error message, not the message argument, goes to the info channel.
     */
    @Override
    public void onInvalidState(BaseResponse model, String jobId, String message) {
        actionCompleteData.setValue(true);
        infoMessageData.setValue(model.getErrorMessage());
    }

    /**
     * Packs the four result fields under fixed bundle keys that the receiving screen must read; a
     * null argument is replaced by the default result, whose action is always RECOMMENDATION.
     */
    public Bundle buildResultBundle(ResultData resultData) {
        if (resultData == null) {
            resultData = getDefaultResult();
        }
        Bundle bundle = new Bundle();
        bundle.putString("BundleTitle", resultData.getTitle());
        bundle.putString("BundleInfo", resultData.getInfo());
        bundle.putString("BundleButtonText", resultData.getButtonText());
        bundle.putString("BundleAction", resultData.getParamName());
        return bundle;
    }

    /**
     * Parses the localized strings again on every call, so the current language is used. An empty
     * result, or one with no entry for the current language, yields the default; for example, a
     * result REJECTED present only under another language gives the TO_BE_VERIFIED text with
     * action RECOMMENDATION.
     */
    public ResultData getResultOrDefault(String result) {
        loadRemoteStrings(RemoteConfig.getFirebaseRemoteConfig());
        ResultData resultData = null;
        if (!TextUtils.isEmpty(result)) {
            resultData = findResultData(result);
        }
        if (resultData == null) {
            resultData = getDefaultResult();
        }
        return resultData;
    }

    /**
     * Reads both values for the current language and replaces the earlier parse results outright,
     * with null when a value is missing.
     */
    public void loadRemoteStrings(com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
        String jsonData = new VernacularRepo().getLocalizedValue("android_job_posting_strings", UserPreference.getLanguage());
        Gson gson = new Gson();
        remoteConfigData = gson.fromJson(jsonData, JobPostingRemoteConfigData.class);

        String resultStrings = new VernacularRepo().getLocalizedValue("job_posting_result_strings", UserPreference.getLanguage());
        // The second string must be JSON shaped as an object of languages, each holding an object
        // of result names mapped to result data.
        Type stringMapType = new TypeToken<Map<String, Map<String, ResultData>>>() {
        }.getType();
        resultsByLocale = gson.fromJson(resultStrings, stringMapType);

    }

    /**
     * Loads the available actions for the job; the reply arrives in onActionButtonsLoaded or
     * onActionButtonsFailed.
     */
    public void fetchJobActions(String jobId) {
        jobActionRepo.fetchActionButtons(jobId);
    }

    /**
     * A null or empty id is ignored without touching the loading flag; otherwise loading stays on
     * until one of the recruiter details lambdas clears it.
     */
    public void fetchJob(String jobId) {
        if (!TextUtils.isEmpty(jobId)) {
            setLoadingData(true);
            jobActionRepo.fetchRecruiterJobDetails(jobId);
        }
    }


    public void submitJobPost(JobPostRequest jobPost) {
        Log.e(TAG, "Gender :: " + jobPost.getGender());
        jobPostRepo.postJob2(jobPost);
    }

    /**
     * Not enough credits for the action: the action counts as finished and the server message goes
     * to the error channel, unlike onInvalidState, which uses the info channel.
     */
    @Override
    public void onInsufficientCredits(BaseResponse model, String jobId, String errorMessage) {
        actionCompleteData.setValue(true);
        errorMessageData.setValue(model.getErrorMessage());
    }

    /**
     * When both arguments are null, nothing happens and actionCompleteData keeps its value. A
     * throwable wins over the response; otherwise code and message are joined, so code 409 with
     * message Already closed becomes "409: Already closed".
     */
    @Override
    public void onHiringExperienceFailed(Throwable throwable, BaseResponse model, String jobId, HiringExperienceRequest request) {
        if (throwable == null && model == null) return;
        actionCompleteData.setValue(true);
        if (throwable != null) {
            hiringErrorData.setValue(throwable);
        } else if (model != null) {
            hiringErrorData.setValue(new Throwable(model.getCode() + ": " + model.getErrorMessage()));
        }
    }

    /**
     * Chooses the error the same way as onHiringExperienceFailed, but leaves actionCompleteData
     * untouched.
     */
    @Override
    public void onActionButtonsFailed(Throwable e, BaseResponse model, String jobId) {
        if (e != null) {
            actionErrorData.setValue(e);
        } else if (model != null) {
            actionErrorData.setValue(new Throwable(model.getCode() + ": " + model.getErrorMessage()));
        }
    }

    /**
     * Does nothing until getDeletingData has created the field.
     */
    public void setDeletingData(boolean b) {
        if (deletingData == null) return;
        deletingData.setValue(b);
    }

    public void setActionDoneData(boolean b) {
        if (actionDoneData == null) return;
        actionDoneData.setValue(b);
    }

    /**
     * Null data is ignored. Otherwise it publishes the details, requests stats for the job's own
     * id and fresh credits, marks the action complete and records in preferences that a job was
     * posted; getJobDetailsData must have run first.
     */
    public void onJobDetailsFetched(JobDetailsResponse data) {
        if (data == null) return;
        setJobDetailsData(data);
        jobActionRepo.fetchJobStatsForId(data.getJobId());
        hiringRepo.fetchUserSlaCredits();
        actionCompleteData.setValue(true);
        UserPreference.setJobPosted(true);
    }

    /**
     * Compares the status with enum strings held in resources, so server values and those
     * resources must match; a null, empty or unknown status gives an empty string.
     */
    public String getStatusMessage(String status) {
        if (!TextUtils.isEmpty(status)) {
            if (status.equals(application.getString(R.string.to_be_verified_enum))) {
                return application.getString(R.string.to_be_verified_status_message);
            } else if (status.equals(application.getString(R.string.active_enum))) {
                return application.getString(R.string.active_status_message);
            } else if (status.equals(application.getString(R.string.post_edit_to_be_verified_enum))) {
                return application.getString(R.string.post_edit_to_be_verified_status_message);
            } else if (status.equals(application.getString(R.string.closed_enum))) {
                return application.getString(R.string.closed_status_message);
            } else if (status.equals(application.getString(R.string.rejected_enum))) {
                return application.getString(R.string.rejected_status_message);
            } else if (status.equals(application.getString(R.string.paused_enum))) {
                return application.getString(R.string.paused_status_message);
            } else if (status.equals(application.getString(R.string.action_pending_enum))) {
                return application.getString(R.string.status_action_pending);
            } else if (status.equals(application.getString(R.string.hired_enum))) {
                return application.getString(R.string.hired_status_message);
            }
        }
        return "";
    }

    public MutableLiveData<Throwable> getCloseErrorData() {
        if (closeErrorData == null) {
            closeErrorData = new MutableLiveData();
        }
        return closeErrorData;
    }

    /**
     * Sends the status change, then sets actionCompleteData to false; the job action callbacks set
     * it back to true when the reply arrives.
     */
    public void updateJobStatus(String jobId, String status) {
        jobActionRepo.takeJobLive(jobId, status);
        actionCompleteData.setValue(false);
    }

    public MutableLiveData<Boolean> getPauseDoneData() {
        if (pauseDoneData == null) {
            pauseDoneData = new MutableLiveData();
        }
        return pauseDoneData;
    }

    /**
     * Does the same follow-up as onJobDetailsFetched, but without a null check, and it requests
     * stats for the jobId argument rather than the id inside the data.
     */
    @Override
    public void onAutoFilledJobDetails(JobDetailsResponse data, BaseResponse model, String jobId, String message) {
        setJobDetailsData(data);
        jobActionRepo.fetchJobStatsForId(jobId);
        hiringRepo.fetchUserSlaCredits();
        actionCompleteData.setValue(true);
        UserPreference.setJobPosted(true);
    }

    public MutableLiveData<Boolean> getCloseDoneData() {
        if (closeDoneData == null) {
            closeDoneData = new MutableLiveData();
        }
        return closeDoneData;
    }

    /**
     * Seeds the shared completion flag only when it has no value yet, so a pending false or an
     * earlier true is never overwritten, and returns the LiveData for observing.
     */
    public MutableLiveData<Boolean> ensureActionDone(boolean b) {
        if (actionCompleteData.getValue() == null) {
            actionCompleteData.setValue(b);
        }
        return actionCompleteData;
    }

    public void fetchJobDetailsDummy(String jobId) {
        jobPostRepo.fetchJobDetails(jobId);
    }

    public LiveData getStatsData() {
        return statsData;
    }

    public LiveData<String> getInfoMessageData() {
        return infoMessageData;
    }

    @Override
    public void onCreditsFailed(Throwable e, BaseResponse model) {

    }

    public LiveData<String> getErrorMessageData() {
        return errorMessageData;
    }

    public MutableLiveData<JobDetailsResponse> getJobDetailsLiveData() {
        return jobDetailsLiveData;
    }

    /**
     * Second step of changeJobStatus: once the hiring experience is stored, the job moves to
     * CLOSE_HIRE, and actionCompleteData stays false until that reply arrives.
     */
    @Override
    public void onHiringExperienceSuccess(JobListResponseModel data, BaseResponse model, String jobId, HiringExperienceRequest baseRequest) {
        updateJobStatus(data.getJobId(), "CLOSE_HIRE");
    }

    public void finishHiring() {
        hiringRepo.refreshSlaCredits();
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean b) {
        dirty = b;
    }

    public void setJobError(Throwable e) {
        jobErrorData.setValue(e);
    }

    public void setDetailError(Throwable e) {
        detailErrorData.setValue(e);
    }

    /**
     * Starts a two-step close: it records the hiring experience code for the job, then
     * onHiringExperienceSuccess sets the status to CLOSE_HIRE; a failure goes to
     * onHiringExperienceFailed.
     */
    public void changeJobStatus(String jobId, int jobStatus) {
        jobActionRepo.setHiringExperience(jobId, jobStatus);
    }

    /**
     * closeErrorData starts null, so getCloseErrorData must have run before this.
     */
    public void setCloseError(Throwable throwable) {
        closeErrorData.setValue(throwable);
    }

    /**
     * pauseDoneData and closeDoneData below are created only by their getters, which must run
     * before these setters.
     */
    public void setPauseDoneData(boolean b) {
        pauseDoneData.setValue(b);
    }

    public void setCloseDoneData(boolean b) {
        closeDoneData.setValue(b);
    }

    public void setJobPost(JobPostEntity jobPost) {
        this.jobPost = jobPost;
    }

    public void setLoadError(Throwable throwable) {
        loadErrorData.setValue(throwable);
    }

    public void setSuccessData(Boolean b) {
        successData.setValue(b);
    }

    public void setResponseData(BaseResponse model) {
        responseData.setValue(model);
    }

    public void setStatusData(String status) {
        statusData.setValue(status);
    }

    public void setLoadingData(Boolean b) {
        loadingData.setValue(b);
    }

    /**
     * listData is created by getListData; call that first.
     */
    public void setListData(List list) {
        listData.setValue(list);
    }

    /**
     * statsErrorData is created by getStatsErrorData; call that first.
     */
    public void setStatsErrorData(Throwable e) {
        statsErrorData.setValue(e);
    }

    /**
     * Refetches stats only, and onJobStatsLoaded drops the reply unless its first item matches
     * this job id.
     */
    public void pushJobUpdate(String jobId) {
        jobActionRepo.fetchJobStatsForId(jobId);
    }

    /**
     * jobDetailsData is created by getJobDetailsData, which must run before this and before the
     * detail callbacks that call it.
     */
    public void setJobDetailsData(JobDetailsResponse data) {
        jobDetailsData.setValue(data);
    }

    /**
     * LiveData setValue must run on the main thread, so this and the other repository callbacks
     * must be delivered there.
     */
    @Override
    public void onCreditsLoaded(UserSlaCredits data, BaseResponse model) {
        creditsData.setValue(data);
    }

    public LiveData<Throwable> getActionErrorData() {
        return actionErrorData;
    }

    /**
     * deleteErrorData is created by getDeleteErrorData; call that first.
     */
    public void setDeleteErrorData(Throwable e) {
        deleteErrorData.setValue(e);
    }

    /**
     * The job action failed: only the completion flag is set, and neither the throwable nor the
     * message is published.
     */
    @Override
    public void onJobActionError(Throwable throwable, BaseResponse model, String jobId, String message) {
        actionCompleteData.setValue(true);
    }

    public LiveData<List> getListResultData() {
        return listResultData;
    }

    public void setStatsData(List list) {
        statsData.setValue(list);
    }

    public MutableLiveData<Throwable> getJobErrorData() {
        return jobErrorData;
    }

    public void setJobDetailsLiveData(JobDetailsResponse data) {
        jobDetailsLiveData.setValue(data);
    }

    public MutableLiveData<Throwable> getDetailErrorData() {
        return detailErrorData;
    }

    /**
     * Goes through JobPostRepository, unlike updateJobStatus, which uses the job action repository
     * and resets the completion flag.
     */
    public void takeJobLive(String jobId, TakeJobLiveRequest request) {
        jobPostRepo.takeJobLive3(jobId, request);
    }

    /**
     * The action list replaces any earlier list for observers, whichever job it came from.
     */
    @Override
    public void onActionButtonsLoaded(List list, BaseResponse model, String jobId) {
        listResultData.setValue(list);
    }

    public void saveJobPost(JobPostEntity event) {
        jobPostRepo.updateJob3(event);
    }

    public MutableLiveData getLoadErrorData() {
        return loadErrorData;
    }

    public MutableLiveData getSuccessData() {
        return successData;
    }

    public MutableLiveData getResponseData() {
        return responseData;
    }

    /**
     * Null until loadRemoteStrings has run, and null again when the stored string was absent.
     */
    public JobPostingRemoteConfigData getRemoteConfigData() {
        return remoteConfigData;
    }

    public MutableLiveData<String> getStatusData() {
        return statusData;
    }

    public MutableLiveData<Boolean> getLoadingData() {
        return loadingData;
    }

}
