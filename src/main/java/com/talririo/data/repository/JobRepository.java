/*
 * Issues recruiter job API calls through ApiManager and routes each outcome to callback interfaces
 * supplied through Builder, or to callbacks passed per call for job details and the lightweight
 * list. Every success handler compares the response code with ApiResponseCode.SUCCESS, and job
 * updates also accept CREATED. A matching code goes to the success callback. Any other code goes
 * to the error callback with a null Throwable, and a thrown error goes there with a null
 * BaseResponse. Many thrown errors are also recorded in Crashlytics. The lightweight job list can
 * chain a job-details request so that a chosen job appears on page 1 and is removed from later
 * pages.
 */
package com.talririo.data.repository;

import android.text.TextUtils;

import app.analytics.AnalyticsTracker;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talririo.data.models.JobModel;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.HiringExperienceRequest;
import com.talririo.data.network.request.JobPostRequest;
import com.talririo.data.network.request.JobStatsRequest;
import com.talririo.data.network.request.TakeJobLiveRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.JobLightWeightResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.JobPostResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.ApiResponseCode;

import java.util.ArrayList;
import java.util.List;

public class JobRepository {

    /**
     * One field per callback interface, assigned only in the constructor from Builder values.
     * Where a handler checks for null, a missing callback means that outcome is silently dropped.
     */
    private PagedJobListCallback pagedJobListCallback;
    private PagedJobListErrorCallback pagedJobListErrorCallback;
    private JobStatsCallback jobStatsCallback;
    private JobStatsErrorCallback jobStatsErrorCallback;
    private JobPostCallback jobPostCallback;
    private JobPostErrorCallback jobPostErrorCallback;
    private RecruiterJobDetailsCallback recruiterJobDetailsCallback;
    private RecruiterJobDetailsErrorCallback recruiterJobDetailsErrorCallback;
    private AutoFilledJobDetailsCallback autoFilledJobDetailsCallback;
    private JobActionCallback jobActionCallback;
    private HiringExperienceCallback hiringExperienceCallback;
    private HiringExperienceErrorCallback hiringExperienceErrorCallback;
    private ActionButtonsCallback actionButtonsCallback;
    private ActionButtonsErrorCallback actionButtonsErrorCallback;
    private AutoFilledJobCallback autoFilledJobCallback;
    private AutoFilledJobErrorCallback autoFilledJobErrorCallback;
    private LightweightJobListCallback lightweightJobCallback;
    private LightweightJobListErrorCallback lightweightJobErrorCallback;

    /**
     * Both SUCCESS and CREATED count as a successful update. On success the payload is cast to
     * JobPostResponse, and the original jobId and request are echoed back so the listener can
     * match the result to its call.
     */
    private void becauseJobWasUpdated(String jobId, JobPostRequest request, BaseResponse response) {

        if (!response.getCode().equals(ApiResponseCode.SUCCESS.getCode()) && !response.getCode().equals(ApiResponseCode.CREATED.getCode())) {
            JobPostErrorCallback callback = jobPostErrorCallback;
            if (callback != null) callback.onJobPostError(null, response, jobId, request);
        } else {
            JobPostCallback callback = jobPostCallback;
            if (callback != null)
                callback.onJobPostSuccess((JobPostResponse) response.getData(), response, jobId, request);
        }
    }

    /**
     * The failure is recorded in Crashlytics before the error callback is called with a null
     * response.
     */
    private void becauseJobCouldNotBeUpdated(String jobId, JobPostRequest request, Throwable error) {

        FirebaseCrashlytics.getInstance().recordException(error);
        JobPostErrorCallback callback = jobPostErrorCallback;
        if (callback != null)
            callback.onJobPostError(error, null, jobId, request);
    }

    /**
     * Only SUCCESS is accepted here. The payload is passed on as a raw List of action buttons.
     */
    private void becauseActionButtonsWereFetched(String jobId, BaseResponse response) {

        if (!response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            ActionButtonsErrorCallback callback = actionButtonsErrorCallback;
            if (callback != null) callback.onActionButtonsFailed(null, response, jobId);
        } else {
            ActionButtonsCallback callback = actionButtonsCallback;
            if (callback != null)
                callback.onActionButtonsLoaded((List) response.getData(), response, jobId);
        }
    }

    /**
     * This failure path reports to the callback without recording the throwable in Crashlytics.
     */
    private void becauseActionButtonsCouldNotBeFetched(String jobId, Throwable error) {

        ActionButtonsErrorCallback callback = actionButtonsErrorCallback;
        if (callback != null) callback.onActionButtonsFailed(error, null, jobId);
    }

    /**
     * On a non-success code, a Throwable whose message joins the code and error type with "; " is
     * built only for Crashlytics. The error callback itself receives a null throwable along with
     * the response.
     */
    private void becauseAutoFilledJobWasFetched(String jobId, final String jobLandingSource,
                                                final String autoJobTitle, BaseResponse response) {

        if (!response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            Throwable throwable = new Throwable("Auto Jd failed: " + response.getCode() + "; " + response.getErrorType());
            FirebaseCrashlytics.getInstance().recordException(throwable);
            autoFilledJobErrorCallback.onAutoFilledJobFailed(null, response, jobId, jobLandingSource, autoJobTitle);
        } else {
            AutoFilledJobCallback callback = autoFilledJobCallback;
            if (callback != null)
                callback.onAutoFilledJob(new JobModel((JobDetailsResponse) response.getData()), response, jobId, jobLandingSource, autoJobTitle);
        }
    }

    /**
     * The throwable is recorded in Crashlytics, then passed to the error callback with a null
     * response.
     */
    private void becauseAutoFilledJobCouldNotBeFetched(String jobId, final String jobLandingSource,
                                                       final String autoJobTitle, Throwable error) {

        FirebaseCrashlytics.getInstance().recordException(error);
        autoFilledJobErrorCallback.onAutoFilledJobFailed(error, null, jobId, jobLandingSource, autoJobTitle);
    }

    /**
     * Runs after a details lookup succeeds. It mutates the page's own data list in place.
     * hasMoreData was computed before this insertion, so the pinned extra item does not change it.
     */
    private static void becauseLightweightJobWasFetched(BaseResponse baseResponse, LightweightJobListCallback callback,
                                                        boolean hasMoreData, int pageNo, String jobId,
                                                        JobDetailsResponse jobDetailsResponse,
                                                        BaseResponse jobDetailsBaseResponse, String detailsJobId) {

        // The requested job was not in the first page, so it is put on top
        ((List) baseResponse.getData()).add(0, new JobLightWeightResponse(jobDetailsResponse));
        if (callback != null)
            callback.onLightweightJobList((List) baseResponse.getData(), baseResponse, hasMoreData, pageNo, jobId);
    }

    /**
     * When the details call returned a non-success response, the error is rebuilt from that
     * response. For a code C and message M, the throwable message becomes "C; M". The error
     * callback still receives the page's own successful baseResponse.
     */
    private static void becauseLightweightJobCouldNotBeFetched(LightweightJobListErrorCallback callback,
                                                               BaseResponse baseResponse,
                                                               int pageNo, String jobId, Throwable error,
                                                               BaseResponse detailsResponse, String detailsJobId) {

        if (detailsResponse != null) {
            error = new Throwable(detailsResponse.getCode() + "; " + detailsResponse.getMessage());
        }
        if (callback != null)
            callback.onLightweightJobListError(baseResponse, error, pageNo, jobId);
    }

    /**
     * When jobId is set, page 1 must show that job, and later pages must not repeat it.
     */
    private void handleLightweightJobList(LightweightJobListErrorCallback errorCallback, int pageNo,
                                          String jobId, LightweightJobListCallback listCallback,
                                          BaseResponse baseResponse) {

        // A non-success page code goes to the error callback with a null throwable.
        if (!baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            if (errorCallback != null) errorCallback.onLightweightJobListError(baseResponse, null, pageNo, jobId);
        } else {
            // Null data is replaced with an empty list, so the size checks and loops below always
            // have a list to work on.
            if (baseResponse.getData() == null) {
                baseResponse.setData(new ArrayList<>());
            }
            // A page is treated as full at 15 or more items. For example, 15 items gives true and
            // 14 gives false. The flag is taken before any removal or insertion below.
            boolean hasMoreData = ((List) baseResponse.getData()).size() >= 15;
            // Only an empty first page is reported as empty. An empty later page falls through and
            // is delivered as an empty list.
            if (pageNo == 1 && ((List) baseResponse.getData()).size() == 0) {
                if (errorCallback != null)
                    errorCallback.onLightweightJobListEmpty(baseResponse, pageNo, jobId);
                return;
            }
            // With no job to pin, the page is delivered unchanged.
            if (TextUtils.isEmpty(jobId)) {
                if (listCallback != null)
                    listCallback.onLightweightJobList((List) baseResponse.getData(), baseResponse, hasMoreData, pageNo, jobId);
                return;
            }
            // Linear search for the first item whose id equals jobId. Each item's getJobId() must
            // be non-null for this comparison.
            JobLightWeightResponse jobLightWeightResponse = null;
            for (JobLightWeightResponse lightWeightResponse : (List<JobLightWeightResponse>) baseResponse.getData()) {
                if (lightWeightResponse.getJobId().equals(jobId)) {
                    jobLightWeightResponse = lightWeightResponse;
                    break;
                }
            }
            // Later pages drop the pinned job so it is not shown twice. For example, page 2 with
            // [A, B, pinned] is delivered as [A, B], while hasMoreData still reflects the original
            // three items.
            if (pageNo > 1) {
                if (jobLightWeightResponse != null) {
                    ((List) baseResponse.getData()).remove(jobLightWeightResponse);
                }
                if (listCallback != null)
                    listCallback.onLightweightJobList((List) baseResponse.getData(), baseResponse, hasMoreData, pageNo, jobId);
                return;
            }
            // Page 1 already contains the job, so it is delivered without moving it.
            if (jobLightWeightResponse != null) {
                if (listCallback != null)
                    listCallback.onLightweightJobList((List) baseResponse.getData(), baseResponse, hasMoreData, pageNo, jobId);
                return;
            }
            // Page 1 lacks the job, so its details are fetched first. Page 1 is delivered only
            // after this asynchronous call finishes: with the job inserted at the top on success,
            // or as an error for the whole page on failure.
            loadRecruiterJobDetails(jobId, (jobDetailsResponse, 
                jobDetailsBaseResponse, detailsJobId) -> {

                becauseLightweightJobWasFetched(baseResponse, listCallback, hasMoreData, pageNo, jobId, jobDetailsResponse, jobDetailsBaseResponse, detailsJobId);
            }, (throwable, 
                detailsResponse, detailsJobId) -> {

                becauseLightweightJobCouldNotBeFetched(errorCallback, baseResponse, pageNo, jobId, throwable, detailsResponse, detailsJobId);
            });
        }
    }

    /**
     * Transport failures of the list call are recorded in Crashlytics. The listener receives
     * neither the response nor the throwable, only the page number and jobId.
     */
    private static void becauseErrorWhenFetchingLightweightJob(LightweightJobListErrorCallback errorCallback,
                                                               int pageNo, String jobId, Throwable throwable) {

        FirebaseCrashlytics.getInstance().recordException(throwable);
        if (errorCallback != null) {
            errorCallback.onLightweightJobListError(null, null, pageNo, jobId);
        }
    }

    /**
     * Static so that it depends only on the callbacks passed in. loadRecruiterJobDetails can then
     * serve both the stored callbacks and the lambdas from handleLightweightJobList.
     */
    private static void handleRecruiterJobDetails(RecruiterJobDetailsErrorCallback errorCallback,
                                                  String jobId, RecruiterJobDetailsCallback callback,
                                                  BaseResponse response) {

        if (!response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            if (errorCallback != null) errorCallback.onRecruiterJobDetailsError(null, response, jobId);
        } else {
            if (callback != null)
                callback.onRecruiterJobDetails((JobDetailsResponse) response.getData(), response, jobId);
        }
    }

    /**
     * The throwable is recorded before the error callback, which receives it with a null response.
     */
    private static void becauseRecruiterDetailsCouldNotBeFetched(RecruiterJobDetailsErrorCallback errorCallback,
                                                                 String jobId, Throwable throwable) {

        FirebaseCrashlytics.getInstance().recordException(throwable);
        if (errorCallback != null) {
            errorCallback.onRecruiterJobDetailsError(throwable, null, jobId);
        }
    }

    /**
     * The original jobIds list is handed back with the result so the listener can tell which
     * request it answers.
     */
    private void becauseJobStatsWereFetched(List jobIds, BaseResponse baseResponse) {

        if (!baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            JobStatsErrorCallback callback = jobStatsErrorCallback;
            if (callback != null) callback.onJobStatsFailed(null, baseResponse, jobIds);
        } else {
            JobStatsCallback callback = jobStatsCallback;
            if (callback != null)
                callback.onJobStatsLoaded((List) baseResponse.getData(), baseResponse, jobIds);
        }
    }

    private void becauseJobStatsCouldNotBeFetched(List jobIds, Throwable throwable) {

        FirebaseCrashlytics.getInstance().recordException(throwable);
        JobStatsErrorCallback callback = jobStatsErrorCallback;
        if (callback != null) callback.onJobStatsFailed(throwable, null, jobIds);
    }

    /**
     * Successful recruiter lists are flagged true on delivery, which separates them from reward
     * lists sent to the same callback.
     */
    private void becauseRecruiterJobsWereFetched(int page, int sort, List jobIds, BaseResponse baseResponse) {

        if (!baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            PagedJobListErrorCallback callback = pagedJobListErrorCallback;
            if (callback != null)
                callback.onPagedJobListError(null, baseResponse, page, sort, jobIds);
        } else {
            PagedJobListCallback callback = pagedJobListCallback;
            if (callback != null) {
                callback.onPagedJobListLoaded((List) baseResponse.getData(), baseResponse, page, sort, jobIds, true);
                // Only page 1 updates the analytics properties, so "latest job" means the first
                // qualifying job at the top of the list. The scan runs only when a list callback
                // is set.
                if (page > 1) return;

                List<JobListResponseModel> list = (List<JobListResponseModel>) baseResponse.getData();
                for (JobListResponseModel job : list) {
                    // The first job whose verification status is ACTIVE or PAUSED is saved, and
                    // the scan stops there. Each status must be non-null for equals to be called
                    // on it.
                    if (job.getJobVerificationStatus().equals("ACTIVE") || job.getJobVerificationStatus().equals("PAUSED")) {
                        saveLatestJobPrefs(job);
                        break;
                    }
                }
            }
        }
    }

    private void becauseRecruiterJobsCouldNotBeFetched(int page, int sort, List jobIds, Throwable throwable) {

        FirebaseCrashlytics.getInstance().recordException(throwable);
        PagedJobListErrorCallback callback = pagedJobListErrorCallback;
        if (callback != null)
            callback.onPagedJobListError(throwable, null, page, sort, jobIds);
    }

    /**
     * Shares the paged-list callbacks with fetchRecruiterJobs but passes null jobIds and a false
     * flag. No analytics are written on this path.
     */
    private void becauseRewardCouldBeClaimed(int page, int sort, BaseResponse baseResponse) {

        if (!baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            PagedJobListErrorCallback callback = pagedJobListErrorCallback;
            if (callback != null)
                callback.onPagedJobListError(null, baseResponse, page, sort, null);
        } else {
            PagedJobListCallback callback = pagedJobListCallback;
            if (callback != null)
                callback.onPagedJobListLoaded((List) baseResponse.getData(), baseResponse, page, sort, null, false);
        }
    }

    /**
     * The throwable is recorded, then reported with null jobIds, matching the success path of
     * reward lists.
     */
    private void becauseRewardCouldNotBeClaimed(int page, int sort, Throwable throwable) {

        FirebaseCrashlytics.getInstance().recordException(throwable);
        PagedJobListErrorCallback callback = pagedJobListErrorCallback;
        if (callback != null)
            callback.onPagedJobListError(throwable, null, page, sort, null);
    }

    /**
     * On success the payload is cast to a single JobListResponseModel, and the request is echoed
     * back to the listener.
     */
    private void becauseHiringExperienceWasSet(String jobId, HiringExperienceRequest request,
                                               BaseResponse baseResponse) {

        if (!baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            HiringExperienceErrorCallback callback = hiringExperienceErrorCallback;
            if (callback != null)
                callback.onHiringExperienceFailed(null, baseResponse, jobId, request);
        } else {
            HiringExperienceCallback callback = hiringExperienceCallback;
            if (callback != null)
                callback.onHiringExperienceSuccess((JobListResponseModel) baseResponse.getData(), baseResponse, jobId, request);
        }
    }

    /**
     * This failure path does not record to Crashlytics.
     */
    private void becauseHiringExperienceCouldNotBeSet(String jobId, HiringExperienceRequest request,
                                                      Throwable throwable) {

        HiringExperienceErrorCallback callback = hiringExperienceErrorCallback;
        if (callback != null)
            callback.onHiringExperienceFailed(throwable, null, jobId, request);
    }

    /**
     * Failures are split by error type: INSUFFICIENT_CREDITS, INVALID_STATE, or a generic error.
     * getErrorType() must be non-null on a failed response for these comparisons.
     */
    private void becauseJobWasTakenLive(String jobId, String actionName, BaseResponse baseResponse) {

        if (!baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            if (jobActionCallback != null) {
                if (baseResponse.getErrorType().equals("INSUFFICIENT_CREDITS")) {
                    jobActionCallback.onInsufficientCredits(baseResponse, jobId, actionName);
                } else if (baseResponse.getErrorType().equals("INVALID_STATE")) {
                    jobActionCallback.onInvalidState(baseResponse, jobId, actionName);
                } else {
                    jobActionCallback.onJobActionError(null, baseResponse, jobId, actionName);
                }
            }
        } else {
            AutoFilledJobDetailsCallback callback = autoFilledJobDetailsCallback;
            if (callback != null)
                callback.onAutoFilledJobDetails((JobDetailsResponse) baseResponse.getData(), baseResponse, jobId, actionName);
        }
    }

    /**
     * Transport failures always use the generic onJobActionError, never the credit or state
     * branches.
     */
    private void becauseJobCouldNotBeTakenLive(String jobId, String actionName, Throwable throwable) {

        FirebaseCrashlytics.getInstance().recordException(throwable);
        JobActionCallback callback = jobActionCallback;
        if (callback != null)
            callback.onJobActionError(throwable, null, jobId, actionName);
    }

    /**
     * Writes six analytics user properties from one job. The category, the address and a non-empty
     * specialization list are required, because element 0 of the list is read. A null job writes
     * nothing.
     */
    private void saveLatestJobPrefs(JobListResponseModel jobListResponseModel) {

        if (jobListResponseModel == null) return;

        AnalyticsTracker.setStringUserProp("latestJobID", jobListResponseModel.getJobId(), false);
        AnalyticsTracker.setStringUserProp("latestJobCategoryKey", jobListResponseModel.getCategory().getKey(), false);
        AnalyticsTracker.setStringUserProp("latestJobCategoryValue", jobListResponseModel.getCategory().getValue(), false);
        AnalyticsTracker.setStringUserProp("latestJobSpecializationkey", ((GenericKeyValueResponse) jobListResponseModel.getSpecializationList().get(0)).getKey(), false);
        AnalyticsTracker.setStringUserProp("latestJobSpecializationValue", ((GenericKeyValueResponse) jobListResponseModel.getSpecializationList().get(0)).getValue(), false);
        AnalyticsTracker.setStringUserProp("latestJobCity", jobListResponseModel.getAddress().getCity(), false);
    }

    /**
     * Wraps the single id in a one-element list so it can reuse the batch stats path.
     */
    public void fetchJobStatsForId(String jobId) {
        final List jobIds = new ArrayList(1);
        jobIds.add(jobId);
        fetchJobStats(jobIds);
    }

    /**
     * The same jobIds list instance is captured by both lambdas and returned to whichever callback
     * fires.
     */
    public void fetchJobStats(final List jobIds) {
        final JobStatsRequest jobStatsRequest = new JobStatsRequest();
        jobStatsRequest.setJobIdList(jobIds);
        ApiManager.getInstance(true).getJobsStatsList(jobStatsRequest,
                jobStatsResponse -> becauseJobStatsWereFetched(jobIds, jobStatsResponse),
                error -> becauseJobStatsCouldNotBeFetched(jobIds, error));
    }

    /**
     * The request object is captured by both lambdas so the listener gets back exactly what was
     * sent.
     */
    public void setHiringExperience(String jobId, int hiringExperience) {
        final HiringExperienceRequest request = new HiringExperienceRequest();
        request.setHiringExperience(hiringExperience);
        ApiManager.getInstance(true).setHiringExperience(jobId, request,
                baseResponse -> becauseHiringExperienceWasSet(jobId, request, baseResponse),
                error -> becauseHiringExperienceCouldNotBeSet(jobId, request, error));
    }

    /**
     * The sticky-notification flag is set before the request is sent, so it stays set whatever the
     * outcome. actionName is sent as the verification state and echoed back to the callbacks.
     */
    public void takeJobLive(String jobId, String actionName) {
        final TakeJobLiveRequest request = new TakeJobLiveRequest();
        request.setVerificationState(actionName);
        UserPreference.setFetchStickyNotification(true);

        ApiManager.getInstance(true).takeJobLive(jobId, request,
                baseResponse -> becauseJobWasTakenLive(jobId, actionName, baseResponse),
                error -> becauseJobCouldNotBeTakenLive(jobId, actionName, error));
    }

    /**
     * Private, so instances come from Builder. The JobCallbackMarker, JobErrorMarker and
     * AutoFilledJobDetailsMarker parameters are not stored, and Builder passes null for them.
     */
    private JobRepository(PagedJobListCallback pagedJobListCallback,
                          PagedJobListErrorCallback pagedJobListErrorCallback,
                          JobStatsCallback jobStatsCallback,
                          JobStatsErrorCallback jobStatsErrorCallback,
                          JobCallbackMarker jobCallbackMarker,
                          JobErrorMarker jobErrorMarker,
                          JobPostCallback jobPostCallback,
                          JobPostErrorCallback jobPostErrorCallback,
                          RecruiterJobDetailsCallback recruiterJobDetailsCallback,
                          RecruiterJobDetailsErrorCallback recruiterJobDetailsErrorCallback,
                          AutoFilledJobDetailsCallback autoFilledJobDetailsCallback,
                          AutoFilledJobDetailsMarker autoFilledJobDetailsMarker,
                          JobActionCallback jobActionCallback,
                          HiringExperienceCallback hiringExperienceCallback,
                          HiringExperienceErrorCallback hiringExperienceErrorCallback,
                          ActionButtonsCallback actionButtonsCallback,
                          ActionButtonsErrorCallback actionButtonsErrorCallback,
                          AutoFilledJobCallback autoFilledJobCallback,
                          AutoFilledJobErrorCallback autoFilledJobErrorCallback,
                          LightweightJobListCallback lightweightJobCallback,
                          LightweightJobListErrorCallback lightweightJobErrorCallback) {
        this.pagedJobListCallback = pagedJobListCallback;
        this.pagedJobListErrorCallback = pagedJobListErrorCallback;
        this.jobStatsCallback = jobStatsCallback;
        this.jobStatsErrorCallback = jobStatsErrorCallback;
        this.jobPostCallback = jobPostCallback;
        this.jobPostErrorCallback = jobPostErrorCallback;
        this.recruiterJobDetailsCallback = recruiterJobDetailsCallback;
        this.recruiterJobDetailsErrorCallback = recruiterJobDetailsErrorCallback;
        this.autoFilledJobDetailsCallback = autoFilledJobDetailsCallback;
        this.jobActionCallback = jobActionCallback;
        this.hiringExperienceCallback = hiringExperienceCallback;
        this.hiringExperienceErrorCallback = hiringExperienceErrorCallback;
        this.actionButtonsCallback = actionButtonsCallback;
        this.actionButtonsErrorCallback = actionButtonsErrorCallback;
        this.autoFilledJobCallback = autoFilledJobCallback;
        this.autoFilledJobErrorCallback = autoFilledJobErrorCallback;
        this.lightweightJobCallback = lightweightJobCallback;
        this.lightweightJobErrorCallback = lightweightJobErrorCallback;
    }

    /**
     * Uses the callbacks stored at build time.
     */
    public void fetchRecruiterJobDetails(String jobId) {
        loadRecruiterJobDetails(jobId, recruiterJobDetailsCallback, recruiterJobDetailsErrorCallback);
    }

    /**
     * Subscribes directly to the returned observable, and the subscription is not kept. The
     * callbacks are taken per call, which lets the lightweight list supply its own lambdas.
     */
    public void loadRecruiterJobDetails(String jobId, RecruiterJobDetailsCallback recruiterJobDetailsCallback, RecruiterJobDetailsErrorCallback recruiterJobDetailsErrorCallback) {
        ApiManager.getInstance(true).getRecruiterJobDetails(jobId)
                .subscribe(baseResponse -> {
                    handleRecruiterJobDetails(recruiterJobDetailsErrorCallback, jobId, recruiterJobDetailsCallback, baseResponse);
                }, 
                throwable -> {
                    becauseRecruiterDetailsCouldNotBeFetched(recruiterJobDetailsErrorCallback, jobId, throwable);
                });
    }

    /**
     * Results reach the paged-list callbacks with a null jobIds list.
     */
    public void fetchJobsToClaimRewards(int page, int sort) {
        ApiManager.getInstance(true).getJobsToClaimRewards(page, sort,
                baseResponse -> becauseRewardCouldBeClaimed(page, sort, baseResponse),
                error -> becauseRewardCouldNotBeClaimed(page, sort, error));
    }

    /**
     * The page, sort and jobIds values are captured and passed back with either outcome.
     */
    public void fetchRecruiterJobs(int page, int sort, List jobIds) {
        ApiManager.getInstance(true).getRecruiterJobs(page, sort, jobIds,
                baseResponse -> becauseRecruiterJobsWereFetched(page, sort, jobIds, baseResponse),
                error -> becauseRecruiterJobsCouldNotBeFetched(page, sort, jobIds, error));
    }

    /**
     * Observable-based like the details load. Its success handler accepts CREATED as well as
     * SUCCESS.
     */
    public void updateJob(final String jobId, final JobPostRequest request) {
        ApiManager.getInstance(true).updateJob(jobId, request)
                .subscribe(baseResponse -> becauseJobWasUpdated(jobId, request, baseResponse),
                throwable -> becauseJobCouldNotBeUpdated(jobId, request, throwable));
    }

    public void fetchActionButtons(String jobId) {
        ApiManager.getInstance(true).getActionButtons(jobId,
                baseResponse -> becauseActionButtonsWereFetched(jobId, baseResponse),
                error -> becauseActionButtonsCouldNotBeFetched(jobId, error));
    }

    /**
     * The landing source and title are sent and also echoed to the callbacks without change.
     */
    public void fetchAutoFilledJobDetails(String jobId, String jobLandingSource, String autoJobTitle) {
        ApiManager.getInstance(true).getAutoFilledJobDetails(jobId, jobLandingSource, autoJobTitle,
                autoFilledJobResponse -> becauseAutoFilledJobWasFetched(jobId, jobLandingSource, autoJobTitle, autoFilledJobResponse),
                error -> becauseAutoFilledJobCouldNotBeFetched(jobId, jobLandingSource, autoJobTitle, error));
    }

    /**
     * jobId is the job to keep in view. This call goes through the v2 API
     * instance and reports only to the callbacks passed here.
     */
    public void fetchJobListLightweight(int pageNo, String jobId, LightweightJobListCallback lightweightJobListCallback,
                                        LightweightJobListErrorCallback lightweightJobListErrorCallback) {
        ApiManager.getApiV2Instance().getJobListLightweight(pageNo,
                baseResponse -> handleLightweightJobList(lightweightJobListErrorCallback, pageNo, jobId, lightweightJobListCallback, baseResponse),
                throwable -> becauseErrorWhenFetchingLightweightJob(lightweightJobListErrorCallback, pageNo, jobId, throwable));
    }

    /**
     * Receives the raw List payload of a successful action-button fetch.
     */
    public interface ActionButtonsCallback {
        void onActionButtonsLoaded(List actionButtonIds, BaseResponse baseResponse, String jobId);
    }

    public interface ActionButtonsErrorCallback {
        void onActionButtonsFailed(Throwable throwable, BaseResponse baseResponse, String jobId);
    }

    /**
     * Exactly one of throwable or baseResponse is non-null. jobIds is null when the call came from
     * fetchJobsToClaimRewards.
     */
    public interface PagedJobListErrorCallback {
        void onPagedJobListError(Throwable throwable, BaseResponse baseResponse, int page, int sort, List jobIds);
    }

    public interface AutoFilledJobCallback {
        void onAutoFilledJob(JobModel jobModel, BaseResponse baseResponse, String jobId, String jobLandingSource, String autoJobTitle);
    }

    /**
     * Despite its name, it receives the successful result of takeJobLive.
     */
    public interface AutoFilledJobDetailsCallback {
        void onAutoFilledJobDetails(JobDetailsResponse jobDetailsResponse, BaseResponse baseResponse, String jobId, String actionName);
    }

    /**
     * A marker type with no methods, used only as a constructor parameter type.
     */
    public interface AutoFilledJobDetailsMarker {
    }

    public interface AutoFilledJobErrorCallback {
        void onAutoFilledJobFailed(Throwable throwable, BaseResponse baseResponse, String jobId, String jobLandingSource, String autoJobTitle);
    }

    public interface HiringExperienceCallback {
        void onHiringExperienceSuccess(JobListResponseModel jobListResponseModel, BaseResponse baseResponse, String jobId, HiringExperienceRequest request);
    }

    public interface HiringExperienceErrorCallback {
        void onHiringExperienceFailed(Throwable throwable, BaseResponse baseResponse, String jobId, HiringExperienceRequest request);
    }

    /**
     * Holds the three failure outcomes of takeJobLive. Its success is reported through
     * AutoFilledJobDetailsCallback.
     */
    public interface JobActionCallback {
        void onInsufficientCredits(BaseResponse baseResponse, String jobId, String actionName);

        void onInvalidState(BaseResponse baseResponse, String jobId, String actionName);

        void onJobActionError(Throwable throwable, BaseResponse baseResponse, String jobId, String actionName);
    }

    public interface JobCallbackMarker {
    }

    public interface JobErrorMarker {
    }

    public interface JobPostCallback {
        void onJobPostSuccess(JobPostResponse jobPostResponse, BaseResponse baseResponse, String jobId, JobPostRequest request);
    }

    public interface JobPostErrorCallback {
        void onJobPostError(Throwable throwable, BaseResponse baseResponse, String jobId, JobPostRequest request);
    }

    public interface JobStatsCallback {
        void onJobStatsLoaded(List jobStats, BaseResponse baseResponse, List jobIds);
    }

    public interface JobStatsErrorCallback {
        void onJobStatsFailed(Throwable throwable, BaseResponse baseResponse, List jobIds);
    }

    public interface LightweightJobListCallback {
        /**
         * The first argument receives the page's item list, not plain ids, and may include a job
         * inserted at index 0.
         */
        void onLightweightJobList(List jobIds, BaseResponse baseResponse, boolean hasMoreJobs, int page, String jobId);
    }

    /**
     * onLightweightJobListEmpty fires only for an empty page 1. Errors may carry a null response
     * and a null throwable together.
     */
    public interface LightweightJobListErrorCallback {
        void onLightweightJobListError(BaseResponse baseResponse, Throwable throwable, int page, String jobId);

        void onLightweightJobListEmpty(BaseResponse baseResponse, int page, String jobId);
    }

    public interface PagedJobListCallback {
        /**
         * isUserRecruiterJobFetch is true for fetchRecruiterJobs results and false for
         * reward-claim lists.
         */
        void onPagedJobListLoaded(List jobs, BaseResponse baseResponse, int page, int sort, List jobIds, boolean isUserRecruiterJobFetch);
    }

    public interface RecruiterJobDetailsCallback {
        void onRecruiterJobDetails(JobDetailsResponse jobDetailsResponse, BaseResponse baseResponse, String jobId);
    }

    public interface RecruiterJobDetailsErrorCallback {
        void onRecruiterJobDetailsError(Throwable throwable, BaseResponse baseResponse, String jobId);
    }

    /**
     * Each with-method sets one callback and returns this for chaining. Any callback not set stays
     * null in the built repository.
     */
    public static class Builder {
        private PagedJobListCallback pagedJobListCallback;
        private PagedJobListErrorCallback pagedJobListErrorCallback;
        private JobStatsCallback jobStatsCallback;
        private JobStatsErrorCallback jobStatsErrorCallback;
        private JobPostCallback jobPostCallback;
        private JobPostErrorCallback jobPostErrorCallback;
        private RecruiterJobDetailsCallback recruiterJobDetailsCallback;
        private RecruiterJobDetailsErrorCallback recruiterJobDetailsErrorCallback;
        private AutoFilledJobDetailsCallback autoFilledJobDetailsCallback;
        private JobActionCallback jobActionCallback;
        private HiringExperienceCallback hiringExperienceCallback;
        private HiringExperienceErrorCallback hiringExperienceErrorCallback;
        private ActionButtonsCallback actionButtonsCallback;
        private ActionButtonsErrorCallback actionButtonsErrorCallback;
        private AutoFilledJobCallback autoFilledJobCallback;
        private AutoFilledJobErrorCallback autoFilledJobErrorCallback;
        private LightweightJobListCallback lightweightJobCallback;
        private LightweightJobListErrorCallback lightweightJobErrorCallback;

        public Builder() {
        }

        public JobRepository.Builder withActionButtonsErrorCallback(ActionButtonsErrorCallback callback) {
            this.actionButtonsErrorCallback = callback;
            return this;
        }

        public JobRepository.Builder withActionButtonsCallback(ActionButtonsCallback callback) {
            this.actionButtonsCallback = callback;
            return this;
        }

        public JobRepository.Builder withAutoFilledJobErrorCallback(AutoFilledJobErrorCallback callback) {
            this.autoFilledJobErrorCallback = callback;
            return this;
        }

        public JobRepository.Builder withAutoFilledJobCallback(AutoFilledJobCallback callback) {
            this.autoFilledJobCallback = callback;
            return this;
        }

        public JobRepository.Builder withJobPostErrorCallback(JobPostErrorCallback callback) {
            this.jobPostErrorCallback = callback;
            return this;
        }

        public JobRepository.Builder withJobPostCallback(JobPostCallback callback) {
            this.jobPostCallback = callback;
            return this;
        }

        public JobRepository.Builder withHiringExperienceErrorCallback(HiringExperienceErrorCallback callback) {
            this.hiringExperienceErrorCallback = callback;
            return this;
        }

        public JobRepository.Builder withHiringExperienceCallback(HiringExperienceCallback callback) {
            this.hiringExperienceCallback = callback;
            return this;
        }

        public JobRepository.Builder withRecruiterJobDetailsErrorCallback(RecruiterJobDetailsErrorCallback callback) {
            this.recruiterJobDetailsErrorCallback = callback;
            return this;
        }

        public JobRepository.Builder withRecruiterJobDetailsCallback(RecruiterJobDetailsCallback callback) {
            this.recruiterJobDetailsCallback = callback;
            return this;
        }

        public JobRepository.Builder withPagedJobListErrorCallback(PagedJobListErrorCallback callback) {
            this.pagedJobListErrorCallback = callback;
            return this;
        }

        public JobRepository.Builder withPagedJobListCallback(PagedJobListCallback callback) {
            this.pagedJobListCallback = callback;
            return this;
        }

        public JobRepository.Builder withJobStatsErrorCallback(JobStatsErrorCallback callback) {
            this.jobStatsErrorCallback = callback;
            return this;
        }

        public JobRepository.Builder withJobStatsCallback(JobStatsCallback callback) {
            this.jobStatsCallback = callback;
            return this;
        }

        public JobRepository.Builder withJobActionCallback(JobActionCallback callback) {
            this.jobActionCallback = callback;
            return this;
        }

        public JobRepository.Builder withAutoFilledJobDetailsCallback(AutoFilledJobDetailsCallback callback) {
            this.autoFilledJobDetailsCallback = callback;
            return this;
        }

        /**
         * Passes the collected callbacks in constructor order, with null in each of the three
         * marker slots.
         */
        public JobRepository build() {
            return new JobRepository(this.pagedJobListCallback,
                                     this.pagedJobListErrorCallback,
                                     this.jobStatsCallback,
                                     this.jobStatsErrorCallback,
                                     null,
                                     null,
                                     this.jobPostCallback,
                                     this.jobPostErrorCallback,
                                     this.recruiterJobDetailsCallback,
                                     this.recruiterJobDetailsErrorCallback,
                                     this.autoFilledJobDetailsCallback, null, this.jobActionCallback,
                                     this.hiringExperienceCallback, this.hiringExperienceErrorCallback, this.actionButtonsCallback, this.actionButtonsErrorCallback, this.autoFilledJobCallback, this.autoFilledJobErrorCallback, this.lightweightJobCallback, this.lightweightJobErrorCallback);
        }
    }
}
