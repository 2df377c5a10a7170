/*
 * Backs a recruiter's job screen. It registers itself as the callback for four repositories,
 * starts their requests, and turns each result or failure into a LiveData value for the UI. Job
 * lists are paged from currentPage upward: page 1 replaces the list and later pages are appended.
 * When a loaded page sets showMoreOption, its jobs are indexed in jobsById and their stats are
 * fetched, and the stats callbacks patch those same objects in place before re-posting the list. A
 * separate candidate recommendation list pages from searchPage under the sort chosen in applySort,
 * and job actions report through actionLoading plus several error and message streams.
 */
package com.talririo.data.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.talririo.base.RemoteConfig;
import com.talririo.data.models.SortModel;
import com.talririo.data.network.request.HiringExperienceRequest;
import com.talririo.data.network.request.UserProfileRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.JobStatsResponse;
import com.talririo.data.network.response.RecruiterResponse;
import com.talririo.data.network.response.UserBasicInfo;
import com.talririo.data.network.response.UserSlaCredits;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.JobRepository;
import com.talririo.data.repository.JobRepository2;
import com.talririo.data.repository.SlaRepository;
import com.talririo.data.repository.UserProfileRepo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This object answers every listed interface, so the repositories built in the constructor report
 * straight into the LiveData fields below. MutableLiveData.setValue throws when it is called off
 * the main thread, so these callbacks have to arrive there.
 */
public class JobPostingViewModel extends ViewModel implements
        JobRepository.PagedJobListCallback,
        JobRepository.PagedJobListErrorCallback,
        JobRepository.JobStatsCallback,
        JobRepository.JobStatsErrorCallback,
        JobRepository.AutoFilledJobDetailsCallback,
        JobRepository.JobActionCallback,
        JobRepository.HiringExperienceCallback,
        JobRepository.HiringExperienceErrorCallback,
        SlaRepository.SlaCreditsListener,
        SlaRepository.SlaCreditsErrorListener,
        UserProfileRepo.RecruiterListener,
        UserProfileRepo.RecruiterErrorListener,
        UserProfileRepo.UserProfileListener,
        UserProfileRepo.UserProfileErrorListener,
        JobRepository2.DefaultCandidatesCallback,
        JobRepository2.DefaultCandidatesErrorCallback {

    /**
     * Built once in the constructor with this object as listener; the search paths here use
     * searchRepository to fetch candidate recommendations.
     */
    private JobRepository jobRepository;
    private SlaRepository recruiterRepository;
    private UserProfileRepo userRepository;

    private JobRepository2 searchRepository;

    /**
     * Holds the job list that is shown. Later pages are appended to this same list object and then
     * re-set so observers fire, and the stats callbacks re-set it after patching items in place.
     */
    private MutableLiveData<List<JobListResponseModel>> jobsLiveData;
    private MutableLiveData<Throwable> jobsErrorLiveData;

    private MutableLiveData<Throwable> statsErrorLiveData;

    private MutableLiveData recruiterLiveData;

    private MutableLiveData<Throwable> verificationErrorLiveData;

    private MutableLiveData<Throwable> jobCloseErrorLiveData;

    /**
     * loadingLiveData covers job-list fetches and actionLoadingLiveData covers job status actions;
     * the matching callbacks set each one back to false.
     */
    private MutableLiveData<Boolean> hasMorePagesLiveData;
    private MutableLiveData<Boolean> loadingLiveData;
    private MutableLiveData<Boolean> actionLoadingLiveData;

    private MutableLiveData<JobListResponseModel> selectedJobLiveData;
    private MutableLiveData<UserSlaCredits> slaCreditsLiveData;

    /**
     * Only written by searchJobs, which sets it to null on each new query.
     */
    private MutableLiveData filterLiveData;
    private MutableLiveData<List> searchResultsLiveData;
    private MutableLiveData<Boolean> searchHasMoreLiveData;
    private MutableLiveData<Boolean> searchLoadingLiveData;

    private MutableLiveData<Boolean> onboardingPromptLiveData;
    private MutableLiveData<Boolean> noJobsPromptLiveData;

    private MutableLiveData<Boolean> onboardingIncompleteLiveData;
    private MutableLiveData<String> verificationStatusLiveData;
    private MutableLiveData<Throwable> hiringExperienceErrorLiveData;
    private MutableLiveData<RecruiterResponse> recruiterInfoLiveData;
    private MutableLiveData<String> jobErrorMessageLiveData;
    private MutableLiveData<String> recruiterErrorMessageLiveData;

    /**
     * Next job page to request, starting at 1. It advances only after a full page arrives and
     * stops at 30; searchPage does the same for candidates, starting at 0.
     */
    private int currentPage;
    private int searchPage;

    /**
     * Ids whose stats request failed. onJobStatsFailed appends to it and searchJobs replaces it
     * with an empty list.
     */
    private List<String> pendingJobIds;
    /**
     * Maps a job id to the model whose stats were requested. These are the same objects held in
     * jobsLiveData, so patching them here changes what the list shows.
     */
    private Map<String, JobListResponseModel> jobsById;

    /**
     * A page counts as full, meaning more may follow, when it holds exactly this many items.
     */
    private final int pageSize = 20;
    private final int searchPageSize = 20;

    /**
     * Filters from the last searchJobs call, reused by refreshJobs.
     */
    private List searchFilters;
    private List<String> categoryNames;
    /**
     * Set in applySort. loadMoreSearchResults reads its key, so applySort has to run before it.
     */
    private SortModel selectedSort;
    private List<SortModel> sortOptions;

    /**
     * Every LiveData is created here, so the getters never return null.
     */
    public JobPostingViewModel() {
        jobRepository = new JobRepository.Builder()
                .withPagedJobListCallback(this)
                .withPagedJobListErrorCallback(this)
                .withJobStatsCallback(this)
                .withJobStatsErrorCallback(this)
                .withAutoFilledJobDetailsCallback(this)
                .withJobActionCallback(this)
                .withHiringExperienceCallback(this)
                .withHiringExperienceErrorCallback(this)
                .build();
        recruiterRepository = new SlaRepository.Builder()
                .setCreditsListener(this)
                .setCreditsErrorListener(this)
                .build();
        userRepository = new UserProfileRepo.UserProfileRepoBuilder()
                .withRecruiterListener(this)
                .withRecruiterErrorListener(this)
                .withUserProfileListener(this)
                .withUserProfileErrorListener(this)
                .build();
        searchRepository = new JobRepository2.JobRepositoryBuilder()
                .setDefaultCandidatesCallback(this)
                .setDefaultCandidatesErrorCallback(this)
                .build();
        jobsLiveData = new MutableLiveData<>();
        jobsErrorLiveData = new MutableLiveData<>();
        filterLiveData = new MutableLiveData<>();
        statsErrorLiveData = new MutableLiveData<>();
        recruiterLiveData = new MutableLiveData<>();
        verificationErrorLiveData = new MutableLiveData<>();
        slaCreditsLiveData = new MutableLiveData<>();
        jobCloseErrorLiveData = new MutableLiveData<>();
        hasMorePagesLiveData = new MutableLiveData<>();
        loadingLiveData = new MutableLiveData<>();
        actionLoadingLiveData = new MutableLiveData<>();
        selectedJobLiveData = new MutableLiveData<>();
        searchResultsLiveData = new MutableLiveData<>();
        searchHasMoreLiveData = new MutableLiveData<>();
        searchLoadingLiveData = new MutableLiveData<>();
        onboardingPromptLiveData = new MutableLiveData<>();
        noJobsPromptLiveData = new MutableLiveData<>();
        onboardingIncompleteLiveData = new MutableLiveData<>();
        verificationStatusLiveData = new MutableLiveData<>();
        hiringExperienceErrorLiveData = new MutableLiveData<>();
        recruiterInfoLiveData = new MutableLiveData<>();
        jobErrorMessageLiveData = new MutableLiveData<>();
        recruiterErrorMessageLiveData = new MutableLiveData<>();

        pendingJobIds = new LinkedList<>();
        jobsById = new HashMap<>();

        categoryNames = new ArrayList<>();

        currentPage = 1;
        searchPage = 0;

    }

    public LiveData<List<JobListResponseModel>> getJobs2() {
        return jobsLiveData;
    }

    public LiveData<Throwable> getJobsError() {
        return jobsErrorLiveData;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public LiveData<Throwable> getStatsError() {
        return statsErrorLiveData;
    }

    public LiveData<Throwable> getVerificationError() {
        return verificationErrorLiveData;
    }

    public LiveData<UserSlaCredits> getSlaCredits() {
        return slaCreditsLiveData;
    }

    public LiveData<Throwable> getJobCloseError() {
        return jobCloseErrorLiveData;
    }

    /**
     * Any failure ends paging. A Throwable is passed on as it is; otherwise the response is
     * wrapped, for example code 500 with message "Failed" becomes "500: Failed". When both are
     * null, nothing is posted.
     */
    @Override
    public void onPagedJobListError(Throwable throwable, BaseResponse response, int page, int limit, List responseModels) {
        setLoading(false);
        hasMorePagesLiveData.setValue(false);
        if (throwable != null) {
            jobsErrorLiveData.setValue(throwable);
        } else if (response != null) {
            jobsErrorLiveData.setValue(new Throwable(response.getCode() + ": " + response.getErrorMessage()));
        }
    }

    /**
     * Each non-empty page is appended in place to the current results, which are then re-set. A
     * full page of 20 moves searchPage on, for example from 0 to 1, so that loadMoreSearchResults
     * asks for the next page. An empty or null page 0 posts an empty list instead of leaving null.
     */
    @Override
    public void onCandidatesLoaded(List data, BaseResponse baseResponse, int page, int remTime, String jobId) {
        setSearchLoading(false);
        if (data != null && data.size() != 0) {
            if (searchResultsLiveData.getValue() == null) {
                searchResultsLiveData.setValue(data);
            } else {
                searchResultsLiveData.getValue().addAll(data);
                searchResultsLiveData.setValue(searchResultsLiveData.getValue());
            }
            // paging stops after 30 pages
            if (searchPage == 30) {
                searchHasMoreLiveData.setValue(false);
            } else if (data.size() == pageSize) {
                searchHasMoreLiveData.setValue(true);
                searchPage++;
            } else {
                searchHasMoreLiveData.setValue(false);
            }
        } else {
            if (page == 0)
                searchResultsLiveData.setValue(new ArrayList<>());
            searchHasMoreLiveData.setValue(false);
        }
    }

    /**
     * A failed first page still posts an empty list so the UI leaves its null state, and any
     * failure ends paging.
     */
    @Override
    public void onCandidatesError(Throwable throwable, BaseResponse response, int page, int newPage, String query) {
        setSearchLoading(false);
        if (page == 0)
            searchResultsLiveData.setValue(new ArrayList<>());
        searchHasMoreLiveData.setValue(false);
    }


    /**
     * This observe method and the ones after it seed the value with initialValue only while it is
     * still null, so later calls keep the current state. For example, observeLoading(true) after a
     * fetch has finished still returns false.
     */
    public LiveData<Boolean> observeSearchLoading(boolean initialValue) {
        if (searchLoadingLiveData.getValue() == null) {
            searchLoadingLiveData.setValue(initialValue);
        }
        return searchLoadingLiveData;
    }

    public LiveData<Boolean> observeLoading(boolean initialValue) {
        if (loadingLiveData.getValue() == null) {
            loadingLiveData.setValue(initialValue);
        }
        return loadingLiveData;
    }

    public LiveData<Boolean> observeSearchHasMore(boolean initialValue) {
        if (searchHasMoreLiveData.getValue() == null)
            searchHasMoreLiveData.setValue(initialValue);
        return searchHasMoreLiveData;
    }

    public LiveData<Boolean> observeHasMorePages(boolean initialValue) {
        if (hasMorePagesLiveData.getValue() == null)
            hasMorePagesLiveData.setValue(initialValue);
        return hasMorePagesLiveData;
    }

    public LiveData<Boolean> observeActionLoading(boolean initialValue) {
        if (actionLoadingLiveData.getValue() == null) {
            actionLoadingLiveData.setValue(initialValue);
        }
        return actionLoadingLiveData;
    }

    public LiveData<Boolean> observeOnboardingPrompt(boolean initialValue) {
        if (onboardingPromptLiveData.getValue() == null) {
            onboardingPromptLiveData.setValue(initialValue);
        }
        return onboardingPromptLiveData;
    }

    public LiveData<Boolean> observeOnboardingIncomplete(boolean initialValue) {
        if (onboardingIncompleteLiveData.getValue() == null) {
            onboardingIncompleteLiveData.setValue(initialValue);
        }
        return onboardingIncompleteLiveData;
    }

    public LiveData<Boolean> observeNoJobsPrompt(boolean initialValue) {
        if (noJobsPromptLiveData.getValue() == null)
            noJobsPromptLiveData.setValue(initialValue);
        return noJobsPromptLiveData;
    }

    private void setSearchLoading(boolean isLoading) {
        searchLoadingLiveData.setValue(isLoading);
    }

    private void setLoading(boolean isLoading) {
        loadingLiveData.setValue(isLoading);
    }

    public LiveData getVerificationStatus() {
        return verificationStatusLiveData;
    }

    public LiveData<JobListResponseModel> getSelectedJob() {
        return selectedJobLiveData;
    }

    public LiveData<List> getSearchResults() {
        return searchResultsLiveData;
    }

    public LiveData<Throwable> getHiringError() {
        return hiringExperienceErrorLiveData;
    }

    /**
     * An empty page ends paging. It re-sets the current list, or the null or empty data when no
     * list exists yet, so observers still get a callback after loading is cleared.
     */
    @Override
    public void onPagedJobListLoaded(List data, BaseResponse response, int page, int limit, List responseModels, boolean showMoreOption) {
        setLoading(false);
        if (data == null || data.size() == 0) {
            hasMorePagesLiveData.setValue(false);
            if (getJobs2().getValue() == null)
                jobsLiveData.setValue(data);
            else
                jobsLiveData.setValue((List<JobListResponseModel>) getJobs2().getValue());
        } else {
            // Page 1 replaces the list, and any other page is appended.
            if (page == 1)
                jobsLiveData.setValue(data);
            else {
                // A later page that arrives before any list exists becomes the list.
                if (jobsLiveData.getValue() == null) {
                    jobsLiveData.setValue(data);
                } else {
                    // addAll changes the held list in place, so calling setValue with the same
                    // object is what notifies observers.
                    jobsLiveData.getValue().addAll(data);
                    jobsLiveData.setValue(jobsLiveData.getValue());
                }
            }
            if (showMoreOption) {
                // fetch overall job stats too
                if (getJobs2().getValue() == null)
                    jobsById = new HashMap<>();
                // Indexes this page's jobs by id so the stats callbacks can find and patch them.
                // jobsById is only cleared here when no list is held, so ids from earlier pages
                // stay indexed.
                List<String> jobIds = new ArrayList<>(data.size());
                for (JobListResponseModel job : (List<JobListResponseModel>) data) {
                    jobsById.put(job.getJobId(), job);
                    jobIds.add(job.getJobId());
                }
                jobRepository.fetchJobStats(jobIds);
            }
            // paging stops after 30 pages
            if (currentPage == 30) {
                hasMorePagesLiveData.setValue(false);
            } else if (data.size() == pageSize) {
                hasMorePagesLiveData.setValue(true);
                currentPage++;
            } else {
                hasMorePagesLiveData.setValue(false);
            }
        }
    }

    /**
     * A recruiter who has not finished onboarding only raises onboardingIncomplete and is not
     * published to recruiterInfoLiveData. The prompt flag is written right after the prompt is
     * raised, so later updates skip it.
     */
    @Override
    public void onRecruiterUpdated(RecruiterResponse responseData, BaseResponse response, String accessToken) {
        if (!responseData.isOnBoardingCompleted()) {
            onboardingIncompleteLiveData.setValue(true);
        } else {
            recruiterInfoLiveData.setValue(responseData);
            // prompt only once for recruiters without any posted job
            if (responseData.getStats() != null && responseData.getStats().getTotalJobsPosted() == 0 && !UserPreference.isFirstJobPromptShown()) {
                onboardingPromptLiveData.setValue(true);
                UserPreference.setFirstJobPromptShown(true);
            }
        }
    }

    public LiveData<RecruiterResponse> getRecruiter() {
        return recruiterInfoLiveData;
    }

    /**
     * Fills the cache once from the keys of the remote config label mapping, leaving out "Closed"
     * in any letter case; the order follows that map's key set. An empty cache, whether from
     * resetCategoryNames or from an empty list passed to setCategoryNames, is refilled on the next
     * call.
     */
    public List<String> getCategories() {
        if (categoryNames.size() == 0)
            for (String s : (Set<String>) RemoteConfig.getRecJobStateParentLabelMapping().keySet()) {
                if (!s.equalsIgnoreCase("Closed"))
                    categoryNames.add(s);
            }
        return categoryNames;
    }

    public void resetCategoryNames() {
        categoryNames = new ArrayList<>();
    }

    /**
     * Refreshes SLA credits; the result arrives in onCreditsLoaded or onCreditsFailed.
     */
    public void refreshRecruiter() {
        recruiterRepository.refreshSlaCredits();
    }

    /**
     * Reloads the current recruiter, whose answer comes back through onRecruiterUpdated or
     * onRecruiterFailure.
     */
    public void refreshProfile() {
        userRepository.loadCurrentRecruiter();
    }

    @Override
    public void onRecruiterFailure(Throwable throwable, BaseResponse response, String accessToken) {
    }

    @Override
    public void onUserProfileLoaded(UserBasicInfo responseData, BaseResponse response, UserProfileRequest request) {
    }

    @Override
    public void onUserProfileFailed(Throwable throwable, BaseResponse response, UserProfileRequest request) {
    }

    @Override
    public void onCreditsLoaded(UserSlaCredits userSlaCredits, BaseResponse response) {
        slaCreditsLiveData.setValue(userSlaCredits);
    }

    /**
     * Credit failures are posted on the jobCloseError stream. When there is no Throwable, the
     * failure is wrapped as "code: message".
     */
    @Override
    public void onCreditsFailed(Throwable throwable, BaseResponse response) {
        if (throwable != null) {
            jobCloseErrorLiveData.setValue(throwable);
        } else if (response != null) {
            jobCloseErrorLiveData.setValue(new Throwable(response.getCode() + ": " + response.getErrorMessage()));
        }
    }

    /**
     * Auto-filled details go through the same handling as a verification result.
     */
    @Override
    public void onAutoFilledJobDetails(JobDetailsResponse responseData, BaseResponse response, String autoFillId, String originalUrl) {
        handleJobVerification(responseData);
    }


    public void resetPage() {
        currentPage = 1;
    }


    /**
     * Starts a fresh query. It clears the shown list, the id index and the pending stats ids,
     * resets to page 1, and keeps the filters for refreshJobs. Because page is 1,
     * onPagedJobListLoaded replaces the list with the result.
     */
    public void searchJobs(List filters) {
        setLoading(true);
        searchFilters = filters;
        currentPage = 1;
        jobsLiveData.setValue(null);
        jobsById = new HashMap<>();

        filterLiveData.setValue(null);
        pendingJobIds = new LinkedList<>();
        jobRepository.fetchRecruiterJobs(currentPage, pageSize, filters);
    }


    /**
     * Requests currentPage, which onPagedJobListLoaded has already moved past the last full page.
     * The request goes to the claim-rewards job fetch, not to fetchRecruiterJobs.
     */
    public void loadNextJobs() {
        setLoading(true);
        jobRepository.fetchJobsToClaimRewards(currentPage, pageSize);
    }

    /**
     * Re-requests currentPage with the stored filters. After full pages have loaded this is the
     * next page, not page 1, unless resetPage ran first.
     */
    public void refreshJobs() {
        setLoading(true);
        jobRepository.fetchRecruiterJobs(currentPage, pageSize, searchFilters);
    }

    /**
     * Asks for the page in searchPage using the selected sort's key.
     */
    public void loadMoreSearchResults() {
        setSearchLoading(true);
        searchRepository.fetchDefaultRecommendedCandidates(searchPage, searchPageSize, selectedSort.getKey());
    }


    public void setCategoryNames(List<String> categories) {
        this.categoryNames = categories;
    }

    /**
     * Replaces the list without touching jobsById, so the stats callbacks only patch jobs that
     * were indexed earlier.
     */
    public void setJobs(List<JobListResponseModel> responseModels) {
        jobsLiveData.setValue(responseModels);
    }


    public void selectJob(JobListResponseModel jobListResponseModel) {
        selectedJobLiveData.setValue(jobListResponseModel);
    }

    public void setActionLoading(boolean requestSent) {
        actionLoadingLiveData.setValue(requestSent);
    }

    /**
     * Clears the action spinner and posts the error. Without a Throwable, the response is turned
     * into "code: message".
     */
    @Override
    public void onHiringExperienceFailed(Throwable throwable, BaseResponse response, String jobId, HiringExperienceRequest requestModel) {
        setActionLoading(false);
        if (throwable != null) {
            hiringExperienceErrorLiveData.setValue(throwable);
        } else {
            hiringExperienceErrorLiveData.setValue(new Throwable(response.getCode() + ": " + response.getErrorMessage()));
        }
    }

    /**
     * A recorded hiring experience is followed by a status change to CLOSE_HIRE, whose outcome
     * comes back through the job action callbacks.
     */
    @Override
    public void onHiringExperienceSuccess(JobListResponseModel responseData, BaseResponse response, String jobId, HiringExperienceRequest requestModel) {
        updateJobStatus(responseData.getJobId(), "CLOSE_HIRE");
    }

    public void updateUserProfile(UserProfileRequest request) {
        userRepository.putUserProfile(request);
    }

    /**
     * Marks an action as running. The job action callbacks below, the hiring-experience failure
     * and handleJobVerification set it back to false.
     */
    public void updateJobStatus(String jobId, String status) {
        setActionLoading(true);
        jobRepository.takeJobLive(jobId, status);
    }

    /**
     * When the location check passes but no options are loaded yet, or sort is null, the options
     * are loaded and the first one replaces the argument. The first such call therefore starts
     * with the default sort. Each call restarts at page 0 and sets the results to null until the
     * first page arrives.
     */
    public void applySort(SortModel sort) {
        // recommendations need a known location
        if (UserPreference.getLatitude() == 0.0 || UserPreference.getLongitude() == 0.0) {
            return;
        }
        selectedSort = sort;

        if (sortOptions == null || sort == null) {
            sortOptions = new app.sort.SortOptionsProvider().getSortOptions();
            selectedSort = sortOptions.get(0);
        }

        setSearchLoading(true);

        searchPage = 0;

        searchResultsLiveData.setValue(null);

        searchRepository.fetchDefaultRecommendedCandidates(searchPage, searchPageSize, selectedSort.getKey());
    }

    @Override
    public void onJobStatsFailed(Throwable throwable, BaseResponse response, List jobIds) {
        // Ids not in jobsById are skipped. Failed ids are flagged on their jobs and queued in
        // pendingJobIds.
        for (String id : (List<String>) jobIds) {
            JobListResponseModel job = jobsById.get(id);
            if (job != null) {
                job.setJobStatsFailed(true);
            }
        }
        pendingJobIds.addAll(jobIds);
        // The Throwable is posted as it is, even when null. The list is then re-set so observers
        // redraw the jobs flagged above.
        statsErrorLiveData.setValue(throwable);
        jobsLiveData.setValue(jobsLiveData.getValue());
    }

    /**
     * Copies each stats map onto the matching indexed job in place, and ignores stats for ids that
     * are not indexed. A null list leaves everything unchanged; otherwise re-setting the same list
     * notifies observers.
     */
    @Override
    public void onJobStatsLoaded(List data, BaseResponse response, List jobIds) {
        if (data == null) {
            return;
        }
        for (JobStatsResponse stats : (List<JobStatsResponse>) data) {
            JobListResponseModel job = jobsById.get(stats.getJobId());
            if (job != null) {
                job.setStatsMap(stats.getStatsMap());
            }
        }
        jobsLiveData.setValue(jobsLiveData.getValue());
    }

    /**
     * Both outcomes clear the action spinner. Insufficient credits go to the job message stream
     * and an invalid state goes to the recruiter message stream.
     */
    @Override
    public void onInsufficientCredits(BaseResponse response, String jobId, String requestSent) {
        setActionLoading(false);
        jobErrorMessageLiveData.setValue(response.getErrorMessage());
    }

    @Override
    public void onInvalidState(BaseResponse response, String jobId, String status) {
        setActionLoading(false);
        recruiterErrorMessageLiveData.setValue(response.getErrorMessage());
    }

    @Override
    public void onJobActionError(Throwable throwable, BaseResponse response, String jobId, String status) {
        setActionLoading(false);
        if (throwable != null) {
            verificationErrorLiveData.setValue(throwable);
        } else if (response != null) {
            verificationErrorLiveData.setValue(new Throwable(response.getCode() + ": " + response.getErrorMessage()));
        }
    }

    /**
     * Refreshes SLA credits, then sets the verification state and UI elements on the job in
     * jobsById. The job id must already be indexed, because the lookup result is used directly. An
     * ACTIVE state also selects that job.
     */
    public void handleJobVerification(JobDetailsResponse responseData) {
        recruiterRepository.fetchUserSlaCredits();
        jobsById.get(responseData.getJobId()).setJobVerificationStatus(responseData.getVerificationState());
        jobsById.get(responseData.getJobId()).setUiElements(responseData.getUiElements());
        jobsLiveData.setValue(jobsLiveData.getValue());
        setActionLoading(false);
        if (responseData.getVerificationState().equals("ACTIVE")) {
            selectJob(jobsById.get(responseData.getJobId()));
        } else if (responseData.getVerificationState().equals("PAUSED")) {
        }
    }

    public SortModel getSelectedSort() {
        return selectedSort;
    }

    public List<SortModel> getSortOptions() {
        return sortOptions;
    }

    public LiveData<String> getJobErrorMessage() {
        return jobErrorMessageLiveData;
    }

    public LiveData<String> getRecruiterErrorMessage() {
        return recruiterErrorMessageLiveData;
    }
}
