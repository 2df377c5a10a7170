/*
 * Drives a paged job search and the flow that reveals a recruiter's phone or WhatsApp contact for
 * a listed job, and publishes every outcome through LiveData. Searches go to a JobRepository2 that
 * answers in onJobsLoaded or onJobsError; these fill the first-page or next-page list, advance the
 * page number and keep a job-id lookup map. A contact request runs as a chain through an
 * SlaRepository: an application request, then a contact request when the response says to unlock,
 * then a WhatsApp template request when WhatsApp was chosen. A map keyed by the KEY_ constants
 * travels with each step, so every callback can recover the list index, the job and the WhatsApp
 * choice. loadingState goes true when a chain starts and false in whichever callback ends it, and
 * all writes use setValue, which LiveData only accepts on the main thread.
 */
package com.talririo.data.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talririo.R;
import com.talririo.data.db.entities.JobEntity;
import com.talririo.data.db.entities.UserProfile;
import com.talririo.data.models.InfoDialogModel;
import com.talririo.data.network.request.AcquisitionRequest;
import com.talririo.data.network.request.JobApplicationRequest;
import com.talririo.data.network.request.JobSearchRequest;
import com.talririo.data.network.request.SearchFilters;
import com.talririo.data.network.response.ApplyJobResponse;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.SlaContactResponse;
import com.talririo.data.network.response.WhatsAppTemplateResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.JobRepository2;
import com.talririo.data.repository.SlaRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the repository callback interfaces itself, so the builders below can be given either
 * method references or this instance.
 */
public class JobListViewModel extends ViewModel implements JobRepository2.JobsCallback,
        JobRepository2.JobsErrorCallback,
        SlaRepository.JobApplicationListener,
        SlaRepository.JobApplicationErrorListener,
        SlaRepository.SlaContactListener,
        SlaRepository.SlaPhoneErrorListener,
        SlaRepository.WhatsAppTemplateListener,
        SlaRepository.WhatsAppTemplateFallbackListener {

    /**
     * Both search outcomes are routed back here, so page bookkeeping happens only in onJobsLoaded
     * and onJobsError.
     */
    private final JobRepository2 jobSearchRepository = new JobRepository2.JobRepositoryBuilder()
            .setJobsCallback(this::onJobsLoaded)
            .setJobsErrorCallback(this::onJobsError)
            .build();

    /**
     * Each step of the contact chain reports back to this instance: application success or
     * failure, contact success, contact errors through the SlaPhoneErrorListener methods, and
     * WhatsApp template success or failure.
     */
    private final SlaRepository jobApplicationRepository = new SlaRepository.Builder()
            .setJobApplicationListener(this::onJobApplied)
            .setJobApplicationErrorListener(this::onJobApplicationFailed)
            .setSlaContactListener(this::onSlaContactLoaded)
            .setSlaPhoneErrorListener(this)
            .setWhatsAppTemplateListener(this::onWhatsAppTemplateLoaded)
            .setWhatsAppTemplateFallbackListener(this)
            .setWhatsAppTemplateListener(this::onWhatsAppTemplateLoaded)
            .setWhatsAppTemplateErrorListener(this::onWhatsAppFallbackFailed)
            .build();
    // Keys of the extras map handed through the repository callbacks
    private final int KEY_INDEX = 1;
    /**
     * The recruiter id is stored as given by the job, KEY_JOB holds the JobEntity itself, and
     * KEY_WHATSAPP_FLAG holds a Boolean that decides whether the chain goes on to a WhatsApp
     * template.
     */
    private final int KEY_RECRUITER_ID = 2;
    private final int KEY_JOB = 3;
    private final int KEY_WHATSAPP_FLAG = 4;
    /**
     * Created in the constructor and fed by the NOT_UNLOCKED and INVALID_TIME dialogs built in the
     * callbacks below.
     */
    private final MutableLiveData<InfoDialogModel> infoDialog;
    /**
     * Supplies coordinates only when the location filter is on; while it is null the search keeps
     * the zero coordinates set in searchJobs.
     */
    private UserProfile candidateProfile;
    /**
     * Maps job id to JobListResponseModel for getJobById; it is recreated on a non-empty first
     * page and extended by each later page.
     */
    private Map<Object, Object> jobsById;
    /**
     * True while a search page is in flight; searchJobs sets it after dispatch and both search
     * callbacks clear it.
     */
    private MutableLiveData<Boolean> hasLoadingState = new MutableLiveData<>();
    /**
     * Receives only page 0, while later pages go to nextPageJobs, so the screen can replace the
     * list on a fresh search and append on paging.
     */
    private MutableLiveData<List<JobListResponseModel>> jobList = new MutableLiveData<>();
    private MutableLiveData<List<JobListResponseModel>> nextPageJobs = new MutableLiveData<>();
    /**
     * Zero-based number of the next page to request; onJobsLoaded raises it by one after each full
     * page.
     */
    private MutableLiveData<Integer> pageNumber = new MutableLiveData<>();
    private MutableLiveData<Boolean> hasMoreJobs = new MutableLiveData<>();
    private MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    private MutableLiveData<Boolean> errorFlag = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    /**
     * List position of the job whose contact flow last finished, copied from KEY_INDEX so the
     * screen knows which row to update.
     */
    private MutableLiveData<Integer> lastRequestIndex = new MutableLiveData<>();
    private MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private MutableLiveData pendingAction = new MutableLiveData();
    private MutableLiveData<BaseResponse> searchResult = new MutableLiveData<>();
    /**
     * Written on every contact response, including those that continue to a WhatsApp template, but
     * not exposed; the public getter returns slaContactResult instead.
     */
    private MutableLiveData<SlaContactResponse> slaContact = new MutableLiveData<>();
    private MutableLiveData<ApplyJobResponse> applyResult = new MutableLiveData<>();
    private MutableLiveData<JobEntity> selectedJob = new MutableLiveData<>();
    private MutableLiveData<Integer> totalCount = new MutableLiveData<>();
    /**
     * Latest application response, kept so later contact-error dialogs can attach its chat ids
     * through setUnlockIds.
     */
    private MutableLiveData<ApplyJobResponse> unlockResult = new MutableLiveData<>();
    /**
     * Set only when a contact flow ends without WhatsApp, so observers see contacts that are ready
     * to show.
     */
    private MutableLiveData<SlaContactResponse> slaContactResult = new MutableLiveData<>();
    private MutableLiveData<WhatsAppTemplateResponse> whatsAppTemplate = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldShowInfo = new MutableLiveData<>();
    private MutableLiveData<Boolean> useLocationFilter = new MutableLiveData<>();

    public JobListViewModel() {
        infoDialog = new MutableLiveData<>();
    }

    /**
     * Every call resets the coordinates to zero and the radius to 60 on the given filters, so
     * values from an earlier search never carry over.
     */
    private void searchJobs(String sortBy, SearchFilters searchFilters) {
        searchFilters.setLongitude(0d);
        searchFilters.setLatitude(0d);
        searchFilters.setSearchRadius(60);

        // The page comes from the getter, which seeds 0 when nothing has been set yet; the page
        // size of 15 is what onJobsLoaded compares the result size against to decide whether more
        // pages exist.
        JobSearchRequest request = new JobSearchRequest.Builder()
                .setPageNo(getPageNumberLiveData(0).getValue())
                .setPageSize(15)
                .setRequestSource("ANDROID")
                .setSortBy(sortBy)
                .setQuery(null)
                .setFilters(searchFilters)
                .build();

        // The getter seeds false, so the unboxing here always has a value; profile coordinates
        // replace the zeros only when the profile, its address and its location are all present,
        // and mode and type ALL are set only in this branch.
        if (getUseLocationFilterLiveData(false).getValue()) {
            UserProfile p = candidateProfile;
            if (p != null && p.getAddressModel() != null && p.getAddressModel().getLocationModel() != null) {
                searchFilters.setLatitude(p.getAddressModel().getLocationModel().getLatitude());
                searchFilters.setLongitude(p.getAddressModel().getLocationModel().getLongitude());
            }
            request.setMode("ALL");
            request.setType("ALL");
        }

        // Searches pass no extras map; the callbacks read page and size from the request instead.
        jobSearchRepository.fetchJobs(request, null);
        setLoadingMore(true);
    }

    /**
     * Starts the contact chain for a job not yet applied for; the request type string is the only
     * difference between a phone and a WhatsApp request here.
     */
    private void requestJobApplication(JobEntity job, AcquisitionRequest acquisition,
                                       int requestIndex, boolean useWhatsApp) {
        loadingState.setValue(true);

        JobApplicationRequest jobApplicationRequest = new JobApplicationRequest.Builder()
                .setJobId(job.getJobId())
                .setCandidateId(UserPreference.getUserId())
                .setSearchType(job.getSearchType())
                .setIndex(job.getIndex())
                .setCount(job.getCount())
                .setMatchingScore(job.getMatchingScore())
                .setAcquisition(acquisition)
                .setRequestType(useWhatsApp ? "WHATS_APP_NUMBER_REQUEST" : "PHONE_NUMBER_REQUEST")
                .build();

        // The same map is passed on through every later step: onJobApplied reads KEY_JOB for the
        // recruiter id, sendUnlockRequest and onSlaContactLoaded read the WhatsApp flag, and the
        // final callback reads KEY_INDEX.
        Map<Object, Object> ids = new HashMap<>();
        ids.put(KEY_INDEX, requestIndex);
        ids.put(KEY_RECRUITER_ID, job.getRecruiterId());
        ids.put(KEY_JOB, job);
        ids.put(KEY_WHATSAPP_FLAG, useWhatsApp);

        jobApplicationRepository.sendJobApplication2(jobApplicationRequest, (Map) ids);
    }

    /**
     * Chooses the contact request type from the extras: a missing or false flag sends a null type,
     * and true sends WHATS_APP_NUMBER_REQUEST; for example, unlockJobWhatsApp stores true and so
     * takes the first branch.
     */
    private void sendUnlockRequest(String jobApplicationId, String recruiterId, Map<Object, Object> additionalParams) {
        if (additionalParams.containsKey(KEY_WHATSAPP_FLAG) && (Boolean) additionalParams.get(KEY_WHATSAPP_FLAG)) {
            jobApplicationRepository.getSlaPhone(jobApplicationId, recruiterId, "WHATS_APP_NUMBER_REQUEST", (Map) additionalParams);
        } else {
            jobApplicationRepository.getSlaPhone(jobApplicationId, recruiterId, null, (Map) additionalParams);
        }
    }

    /**
     * Like the other getters that take an argument, it uses the argument only as a default when
     * nothing has been set yet; later calls return the current value and ignore the argument.
     */
    public LiveData<Boolean> getErrorFlagLiveData(boolean value) {
        if (errorFlag.getValue() == null) errorFlag.setValue(value);
        return errorFlag;
    }

    public LiveData<Boolean> getEmptyStateLiveData(boolean value) {
        if (emptyState.getValue() == null) emptyState.setValue(value);
        return emptyState;
    }

    /**
     * The dialog's ids come from unlockResult when it belongs to this application; onApplyJobSuccess
     * sets it before it sends the unlock request.
     */
    @Override
    public void onSlaPhoneNotUnlocked(BaseResponse responseModel,
                                   String jobApplicationId,
                                   String data,
                                   String requestType,
                                   Map errorModel) {
        // This error ends the chain, so the spinner started by requestJobApplication or unlockJob
        // is cleared here.
        loadingState.setValue(false);

        InfoDialogModel dl = new InfoDialogModel();
        dl.setAlertIcon(R.drawable.ic_exclamatory);
        dl.setDescription(responseModel.getErrorMessage());
        dl.setShowBottomLink(true);
        dl.setErrorType("NOT_UNLOCKED");
        setUnlockIds(dl, jobApplicationId);
        setInfoDialog(dl);
    }

    /**
     * Unlike the not-unlocked case, the message is published both through errorMessage and through
     * a dialog of type INVALID_TIME.
     */
    @Override
    public void onSlaPhoneInvalidTime(BaseResponse errorModel,
                                   String jobApplicationId,
                                   String jobResponse,
                                   String sessionId,
                                   Map extraData) {
        loadingState.setValue(false);
        errorMessage.setValue(errorModel.getErrorMessage());

        InfoDialogModel info = new InfoDialogModel();
        info.setAlertIcon(R.drawable.ic_exclamatory);
        info.setDescription(errorModel.getErrorMessage());
        info.setShowBottomLink(true);
        info.setErrorType("INVALID_TIME");
        setUnlockIds(info, jobApplicationId);
        setInfoDialog(info);
    }

    /**
     * Sets the dialog's ids from unlockResult when it belongs to this application.
     */
    private void setUnlockIds(InfoDialogModel dialog, String jobApplicationId) {
        ApplyJobResponse r = unlockResult.getValue();
        // The id check matters because unlockResult holds the latest application of any job, and
        // unlockJob starts at the contact step without replacing it; a response for another
        // application would otherwise lend its chat ids to this dialog.
        if (r != null && jobApplicationId != null && jobApplicationId.equals(r.getId())) {
            dialog.setApplicationId(r.getId());
            dialog.setChatHeaderId(r.getHeaderGroupId());
            dialog.setChatId(r.getChatId());
        }
    }

    public LiveData<Boolean> getLoadingLiveData(boolean value) {
        if (loadingState.getValue() == null) loadingState.setValue(value);
        return loadingState;
    }

    /**
     * Only a failure on page 0 changes the error or empty state; a later page failure just stops
     * paging and keeps the rows already shown.
     */
    @Override
    public void onJobsError(BaseResponse errorModel,
                                  Throwable throwable,
                                  JobSearchRequest request,
                                  Map additionalData) {
        hasMoreJobs.setValue(false);

        if (request.getPageNo() == 0) {
            // A throwable means the call itself failed and the page shows an error; a server error
            // response without one is shown as an empty result with a total of 0.
            if (throwable != null) {
                errorFlag.setValue(true);
            } else {
                totalCount.setValue(0);
                emptyState.setValue(true);
            }
        }

        setLoadingMore(false);
    }

    @Override
    public void onSessionExpired(BaseResponse errorModel,
                              String requestJobApplicationId,
                              String jobId, Map ids) {
        loadingState.setValue(false);
        errorMessage.setValue(errorModel.getErrorMessage());
    }

    /**
     * The list is cleared and the page set to 0 before the search, so onJobsLoaded treats the
     * result as a fresh first page.
     */
    public void resetAndSearch(String sortBy) {
        jobList.setValue(null);
        setPageNumber(0);
        searchJobs(sortBy, new SearchFilters());
    }

    /**
     * Last step of the WhatsApp chain: the row index is published before the template, so an
     * observer of the template already sees the matching index.
     */
    @Override
    public void onWhatsAppTemplateLoaded(WhatsAppTemplateResponse whatsAppTemplateResponse,
                                         BaseResponse whatsAppTemplateResponseBaseResponse,
                                         String sessionId,
                                         String data,
                                         Map extraParams) {
        loadingState.setValue(false);
        if (extraParams != null && extraParams.containsKey(KEY_INDEX)) {
            lastRequestIndex.setValue((Integer) extraParams.get(KEY_INDEX));
        }
        setWhatsAppTemplate(whatsAppTemplateResponse);
    }

    @Override
    public void onJobsLoaded(List jobListResponseModels,
                                BaseResponse jobListResponseModelBaseResponse,
                                JobSearchRequest jobSearchRequest,
                                Map jobRequest) {

        // An empty first page sets only the empty state, so jobList and jobsById keep their
        // previous values.
        if (jobSearchRequest.getPageNo() == 0) {
            if (jobListResponseModels.size() == 0) {
                emptyState.setValue(true);
            } else {
                emptyState.setValue(false);
                jobList.setValue(jobListResponseModels);
                jobsById = new HashMap<>();
            }
        } else {
            nextPageJobs.setValue(jobListResponseModels);
        }

        // More pages are expected only when the page came back full and its number is below 15;
        // for example, page 3 with 15 jobs sets hasMore and moves the page to 4, while page 3 with
        // 9 jobs stops paging.
        if (jobListResponseModels.size() == jobSearchRequest.getPageSize() &&
                jobSearchRequest.getPageNo() < 15) {
            hasMoreJobs.setValue(true);
            // Increments the stored page number rather than the request's page, which is the same
            // value while no other search runs in between.
            setPageNumber(getPageNumberLiveData(0).getValue() + 1);
        } else {
            hasMoreJobs.setValue(false);
        }

        // The total is updated only when the response meta carries one; otherwise the previous
        // total stays.
        if (jobListResponseModelBaseResponse.getMeta() != null &&
                jobListResponseModelBaseResponse.getMeta().getTotalCount() != null) {
            totalCount.setValue(jobListResponseModelBaseResponse.getMeta().getTotalCount());
        }

        // The lookup map is filled from the response's data list, not from the list argument.
        for (JobListResponseModel r : (List<JobListResponseModel>) jobListResponseModelBaseResponse.getData()) {
            jobsById.put(r.getJobId(), r);
        }

        setLoadingMore(false);
    }

    @Override
    public void onWhatsAppFallbackFailed(BaseResponse errorResponse,
                                         Throwable throwable,
                                         String jobApplicationId,
                                         String sessionId,
                                         Map ids) {
        loadingState.setValue(false);
        // A server message wins; the connectivity text is used only when there is no response but
        // a throwable, and with neither a null message is posted.
        String msg = null;
        if (errorResponse != null) {
            msg = errorResponse.getErrorMessage();
        } else if (throwable != null) {
            msg = "No or unstable internet. Please try again";
        }
        errorMessage.setValue(msg);
    }

    /**
     * Ends the contact chain with the same message rule as onWhatsAppFallbackFailed.
     */
    @Override
    public void onSlaPhoneFailed(BaseResponse errorModel,
                                       Throwable throwable,
                                       String jobApplicationId,
                                       String jobId,
                                       String data,
                                       Map extraData) {
        loadingState.setValue(false);
        String msg = null;
        if (errorModel != null) {
            msg = errorModel.getErrorMessage();
        } else if (throwable != null) {
            msg = "No or unstable internet. Please try again";
        }
        errorMessage.setValue(msg);
    }

    public LiveData<Boolean> getHasMoreLiveData(boolean value) {
        if (hasMoreJobs.getValue() == null) hasMoreJobs.setValue(value);
        return hasMoreJobs;
    }

    /**
     * Ends the chain at the application step, before any contact request was sent.
     */
    @Override
    public void onJobApplicationFailed(BaseResponse errorModel,
                                Throwable throwable,
                                JobApplicationRequest jobApplicationRequest,
                                Map ids) {
        setLoading(false);
        String msg = null;
        if (errorModel != null) {
            msg = errorModel.getErrorMessage();
        } else if (throwable != null) {
            msg = "No or unstable internet. Please try again";
        }
        errorMessage.setValue(msg);
    }

    /**
     * For a job that already has an application: skips the application step and asks for the
     * contact with the job's stored application id, with the flag false so onSlaContactLoaded
     * publishes the contact directly.
     */
    public void unlockJob(JobEntity job, int index) {
        loadingState.setValue(true);
        Map<Object, Object> ids = new HashMap<>();
        ids.put(KEY_INDEX, index);
        ids.put(KEY_RECRUITER_ID, job.getRecruiterId());
        ids.put(KEY_JOB, job);
        ids.put(KEY_WHATSAPP_FLAG, false);
        sendUnlockRequest(job.getJobApplicationId(), job.getRecruiterId(), ids);
    }

    /**
     * On success, either finishes the phone flow or continues the WhatsApp flow, depending on the
     * flag carried in the extras.
     */
    @Override
    public void onSlaContactLoaded(SlaContactResponse slaContactResponse,
                                   BaseResponse slaContactResponseBaseResponse,
                                   String jobApplicationId,
                                   String recruiterId,
                                   String sessionId,
                                   Map extras) {
        setSlaContact(slaContactResponse);
        // Loading is cleared even when the WhatsApp branch goes on to another request.
        loadingState.setValue(false);
        if (extras != null && extras.containsKey(KEY_WHATSAPP_FLAG) &&
                (Boolean) extras.get(KEY_WHATSAPP_FLAG)) {
            // The session id from the contact response becomes the template request's data, and
            // the extras are forwarded so the template callback can read the row index.
            sendWhatsAppRequest(jobApplicationId, slaContactResponse.getSessionId(), extras);
        } else {
            if (extras != null && extras.containsKey(KEY_INDEX)) {
                lastRequestIndex.setValue((Integer) extras.get(KEY_INDEX));
            }
            slaContactResult.setValue(slaContactResponse);
        }
    }

    /**
     * Same as unlockJob but with the WhatsApp flag set, so the contact request asks for the
     * WhatsApp number and a template fetch follows.
     */
    public void unlockJobWhatsApp(JobEntity job, int index) {
        loadingState.setValue(true);
        Map<Object, Object> ids = new HashMap<>();
        ids.put(KEY_INDEX, index);
        ids.put(KEY_RECRUITER_ID, job.getRecruiterId());
        ids.put(KEY_JOB, job);
        ids.put(KEY_WHATSAPP_FLAG, true);
        sendUnlockRequest(job.getJobApplicationId(), job.getRecruiterId(), ids);
    }

    @Override
    public void onSlaPhoneBlocked(BaseResponse errorModel,
                               String jobApplicationId,
                               String jobId,
                               String data,
                               Map extraData) {
        loadingState.setValue(false);
        errorMessage.setValue(errorModel.getErrorMessage());
    }

    /**
     * Seeding 0 here is what lets searchJobs and onJobsLoaded unbox the page number before
     * anything has set it.
     */
    public LiveData<Integer> getPageNumberLiveData(int value) {
        if (pageNumber.getValue() == null) pageNumber.setValue(value);
        return pageNumber;
    }

    public LiveData<Boolean> getUseLocationFilterLiveData(boolean value) {
        if (useLocationFilter.getValue() == null) useLocationFilter.setValue(value);
        return useLocationFilter;
    }

    public LiveData<Boolean> getLoadingMoreLiveData(boolean value) {
        if (hasLoadingState.getValue() == null) hasLoadingState.setValue(value);
        return hasLoadingState;
    }

    public LiveData<Integer> getTotalCountLiveData(int value) {
        if (totalCount.getValue() == null) totalCount.setValue(value);
        return totalCount;
    }

    public LiveData<Integer> getSelectedIndexLiveData(int value) {
        if (lastRequestIndex.getValue() == null) lastRequestIndex.setValue(value);
        return lastRequestIndex;
    }

    @Override
    public void onSlaPhoneIncorrectReopen(BaseResponse errorModel,
                               String jobApplicationId,
                               String recruiterId,
                               String requestType,
                               Map extraParams) {
        loadingState.setValue(false);
        errorMessage.setValue(errorModel.getErrorMessage());
    }

    public LiveData<Boolean> getShouldShowInfoLiveData(boolean value) {
        if (shouldShowInfo.getValue() == null) shouldShowInfo.setValue(value);
        return shouldShowInfo;
    }

    /**
     * Handles the application step: when the response asks to unlock, the chain continues with a
     * contact request, otherwise it ends here with a profile prompt or a dialog.
     */
    @Override
    public void onJobApplied(ApplyJobResponse applyJobResponse,
                                  BaseResponse applyJobResponseBaseResponse,
                                  JobApplicationRequest request,
                                  Map ids) {
        // Stored before branching so that any later contact-error dialog can match its application
        // id in setUnlockIds.
        setUnlockResult(applyJobResponse);
        if (applyJobResponse.getUnlock() != null && applyJobResponse.getUnlock()) {
            // The recruiter id comes from the job in the extras and stays null when the map has no
            // job; loading stays on because the chain continues.
            String recruiterId = null;
            if (ids != null && ids.containsKey(KEY_JOB)) {
                JobEntity job = (JobEntity) ids.get(KEY_JOB);
                recruiterId = job.getRecruiterId();
            }
            sendUnlockRequest(applyJobResponse.getId(), recruiterId, ids);
        } else {
            setLoading(false);
            if (ids != null && ids.containsKey(KEY_INDEX)) {
                lastRequestIndex.setValue((Integer) ids.get(KEY_INDEX));
            }
            // The profile flag is read from the BaseResponse's data, not from the first argument;
            // when it is true the response goes to applyResult, otherwise a dialog shows the
            // server message.
            if (((ApplyJobResponse) applyJobResponseBaseResponse.getData()).getShouldUpdateProfile() != null &&
                    ((ApplyJobResponse) applyJobResponseBaseResponse.getData()).getShouldUpdateProfile()) {
                applyResult.setValue(applyJobResponse);
            } else {
                InfoDialogModel info = new InfoDialogModel();
                info.setAlertIcon(R.drawable.ic_exclamatory);
                info.setDescription(((ApplyJobResponse) applyJobResponseBaseResponse.getData()).getMessage());
                info.setErrorType("NOT_UNLOCKED");
                info.setShowBottomLink(true);
                // The dialog takes its ids straight from this response, so no id matching is
                // needed here.
                info.setApplicationId(applyJobResponse.getId());
                info.setChatHeaderId(applyJobResponse.getHeaderGroupId());
                info.setChatId(applyJobResponse.getChatId());
                setInfoDialog(info);
            }
        }
    }

    private void sendWhatsAppRequest(String jobApplicationId,
                                     String data,
                                     Map<Object, Object> additionalParams) {
        // The extras are passed on unchanged so onWhatsAppTemplateLoaded can read KEY_INDEX.
        jobApplicationRepository.getWhatsAppTemplate2(jobApplicationId, data, (Map) additionalParams);
    }

    public LiveData<InfoDialogModel> getInfoDialogLiveData() {
        return infoDialog;
    }

    public LiveData<String> getErrorMessageLiveData() {
        return errorMessage;
    }

    public LiveData<SlaContactResponse> getSlaContactLiveData() {
        return slaContactResult;
    }

    public LiveData<ApplyJobResponse> getApplyResultLiveData() {
        return applyResult;
    }

    public LiveData<WhatsAppTemplateResponse> getWhatsAppTemplateLiveData() {
        return whatsAppTemplate;
    }

    /**
     * Passes its argument to searchJobs as the sort value with empty filters, and keeps the
     * current page number.
     */
    public void searchJobsWithQuery(String query) {
        searchJobs(query, new SearchFilters());
    }

    public void setUnlockResult(ApplyJobResponse resp) {
        unlockResult.setValue(resp);
    }

    public void setSlaContact(SlaContactResponse resp) {
        slaContact.setValue(resp);
    }

    public void setPageNumber(Integer page) {
        pageNumber.setValue(page);
    }

    public void setUseLocationFilter(boolean use) {
        useLocationFilter.setValue(use);
    }

    public void setLoadingMore(boolean loading) {
        hasLoadingState.setValue(loading);
    }

    public void setTotalCount(int count) {
        totalCount.setValue(count);
    }

    public void setSelectedJob(JobEntity job) {
        selectedJob.setValue(job);
    }

    public void setShouldShowInfo(boolean should) {
        shouldShowInfo.setValue(should);
    }

    public void setInfoDialog(InfoDialogModel model) {
        infoDialog.setValue(model);
    }

    public void setEmptyState(boolean empty) {
        emptyState.setValue(empty);
    }

    public void setLoading(boolean loading) {
        loadingState.setValue(loading);
    }

    public void setSlaContactResult(SlaContactResponse resp) {
        slaContactResult.setValue(resp);
    }

    public void setApplyResult(ApplyJobResponse resp) {
        applyResult.setValue(resp);
    }

    public void setWhatsAppTemplate(WhatsAppTemplateResponse resp) {
        whatsAppTemplate.setValue(resp);
    }

    /**
     * Must be set before a search with the location filter on, or the search keeps the zero
     * coordinates.
     */
    public void setCandidateProfile(UserProfile profile) {
        candidateProfile = profile;
    }

    /**
     * Starts the full chain for a phone number; the index is returned later through the
     * selected-index LiveData.
     */
    public void requestPhoneNumber(JobEntity job, AcquisitionRequest acquisition, int index) {
        requestJobApplication(job, acquisition, index, false);
    }

    public void requestWhatsAppNumber(JobEntity job, AcquisitionRequest acquisition, int index) {
        requestJobApplication(job, acquisition, index, true);
    }

    public LiveData<List<JobListResponseModel>> getNextPageJobsLiveData() {
        return nextPageJobs;
    }

    public LiveData<ApplyJobResponse> getUnlockResultLiveData() {
        return unlockResult;
    }

    /**
     * Returns null for an id that was not on any page loaded since the last non-empty first page.
     */
    public JobListResponseModel getJobById(String jobId) {
        return (JobListResponseModel) jobsById.get(jobId);
    }

    public LiveData<JobEntity> getSelectedJobLiveData() {
        return selectedJob;
    }

    public LiveData<List<JobListResponseModel>> getJobListLiveData() {
        return jobList;
    }

    public LiveData<String> getPendingActionLiveData() {
        return pendingAction;
    }
}
