/*
 * Pages through recommended candidates for the job held in selectedJob, using a JobRepository2
 * whose callbacks are bound to this instance. searchJobs sends the page held in pageNumber with a
 * size of 20, the sort key and the job category. onRecommendedLoaded replaces the list for page 0
 * or appends to it, updates hasMore and moves pageNumber on, while onRecommendedError keeps the
 * page and stops paging. A job must be selected before searchJobs does anything, and reset returns
 * paging to page 0 before a new search.
 */
package com.talririo.data.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talririo.data.models.SortModel;
import com.talririo.data.network.request.GenericKeyValueRequest;
import com.talririo.data.network.request.JobSearchRequest;
import com.talririo.data.network.request.SearchFilters;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.JobLightWeightResponse;
import com.talririo.data.repository.JobRepository2;

import java.util.Collection;
import java.util.List;

public class JobSearchViewModel extends ViewModel implements JobRepository2.RecommendedCandidatesCallback, JobRepository2.RecommendedCandidatesErrorCallback {
    private GenericKeyValueRequest genericRequest;
    private JobSearchRequest searchRequest = new JobSearchRequest();
    private final MutableLiveData<String> searchQuery = new MutableLiveData<>();
    /**
     * Only its key is sent by searchJobs; setSortModel replaces it.
     */
    private SortModel sortModel = new SortModel("DEFAULT", "Best Match");
    private Boolean filtersApplied = false;
    /**
     * Sent as the category of each search; it stays "all" until setJobCategory changes it.
     */
    private String jobCategory = "all";
    /**
     * The callbacks are bound to this instance, so each load the repository finishes comes back to
     * onRecommendedLoaded or onJobsFailed here.
     */
    private JobRepository2 repository = new JobRepository2.JobRepositoryBuilder()
            .setRecommendedCandidatesCallback(this::onRecommendedLoaded)
            .setRecommendedCandidatesErrorCallback(this::onRecommendedError)
            .build();

    private MutableLiveData<JobLightWeightResponse> selectedJob;

    public LiveData<JobLightWeightResponse> getSelectedJob() {
        if (selectedJob == null) {
            selectedJob = new MutableLiveData<>();
        }
        return selectedJob;
    }

    public void setSelectedJob(JobLightWeightResponse jobLightWeightResponse) {
        if (selectedJob == null) selectedJob = new MutableLiveData<>();
        selectedJob.setValue(jobLightWeightResponse);
    }

    public void searchJobs(SearchFilters filters) {
        // With no selected job the call returns without touching the loading or result state.
        if (getSelectedJob().getValue() == null) {
            return;
        }
        // Raises loading and clears the last error and response before the request goes out.
        setIsLoading(true);
        setError(null);
        setResponse(null);
        // The query comes from setGenericRequest and is still null if that was never called.
        JobSearchRequest request = new JobSearchRequest.Builder()
                .setQuery(genericRequest)
                .setFilters(filters)
                .build();

        // The page size of 20 comes back as `limit` in onRecommendedLoaded, where it decides whether
        // another page may exist.
        repository.fetchRecommendedCandidates(getSelectedJob().getValue().getJobId(), getPageNumberOrDefault(0).getValue(), 20, getSortModel().getKey(), jobCategory, request);
    }


    @Override
    public void onRecommendedLoaded(List oldSkills, BaseResponse baseResponse, String jobId, int page, int limit, String jobCategory, JobSearchRequest filters) {
        setIsLoading(false);
        setResponse(baseResponse);
        // hasMore is true only when a full page came back: with limit 20, 20 items allow another
        // page while 7 items end paging.
        setHasMore(baseResponse.getData() != null && ((List) baseResponse.getData()).size() >= limit);
        // Page 0 replaces the list. Later pages add into the list already held, which must exist
        // from page 0, and then set that same list again so observers are notified.
        if (page == 0)
            setCandidates((List) baseResponse.getData());
        else {
            if (baseResponse.getData() != null)
                getCandidates().getValue().addAll((Collection) baseResponse.getData());
            setCandidates(getCandidates().getValue());
        }
        // The next searchJobs call asks for the following page.
        setPageNumber(page + 1);
    }

    @Override
    public void onRecommendedError(BaseResponse baseResponse, Throwable t, String jobId, int page, int limit, String jobCategory, JobSearchRequest filters) {
        // Keeps the failed page number so a retry asks for the same page, and sets hasMore to
        // false to stop further paging; the throwable is not stored in error.
        setPageNumber(page);
        setIsLoading(false);
        setHasMore(false);
        setResponse(baseResponse);
    }

    private MutableLiveData<List> candidates;

    private MutableLiveData<Integer> pageNumber;

    private MutableLiveData<Boolean> hasMore;

    private MutableLiveData<BaseResponse> response;

    private MutableLiveData<Boolean> isLoading;

    private MutableLiveData<Throwable> error;


    public LiveData<BaseResponse> getResponse() {
        if (response == null) response = new MutableLiveData<>();
        return response;
    }

    public LiveData<List> getCandidates() {
        if (candidates == null) candidates = new MutableLiveData<>();
        return candidates;
    }

    public LiveData<Integer> getPageNumber() {
        if (pageNumber == null) pageNumber = new MutableLiveData<>();
        return pageNumber;
    }

    /**
     * Writes the given default only while no value is held.
     */
    public LiveData<Boolean> getHasMoreOrDefault(boolean b) {
        if (hasMore == null) hasMore = new MutableLiveData<>();
        if (hasMore.getValue() == null) hasMore.setValue(b);
        return hasMore;
    }

    public LiveData<Integer> getPageNumberOrDefault(int i) {
        if (pageNumber == null) pageNumber = new MutableLiveData<>();
        if (pageNumber.getValue() == null) pageNumber.setValue(i);
        return pageNumber;
    }

    public LiveData<Boolean> getIsLoadingOrDefault(Boolean loading) {
        if (isLoading == null) isLoading = new MutableLiveData<>();
        if (isLoading.getValue() == null) isLoading.setValue(loading);
        return isLoading;
    }

    /**
     * Sets hasMore to true and page to 0 with a null list, so the next searchJobs replaces the
     * list rather than appending; the selected job, sort and category are kept.
     */
    public void reset() {
        setResponse(null);
        setError(null);
        setHasMore(true);
        setCandidates(null);
        setPageNumber(0);
    }

    public void setError(Throwable throwable) {
        if (error == null) error = new MutableLiveData<>();
        error.setValue(throwable);
    }

    public void setResponse(BaseResponse baseResponse) {
        if (response == null) response = new MutableLiveData<>();
        response.setValue(baseResponse);
    }

    public void setHasMore(boolean b) {
        if (hasMore == null) hasMore = new MutableLiveData<>();
        hasMore.setValue(b);
    }

    public void setCandidates(List list) {
        if (candidates == null) candidates = new MutableLiveData<>();
        candidates.setValue(list);
    }

    /**
     * The setters use setValue, so they must run on the main thread.
     */
    public void setIsLoading(Boolean b) {
        if (isLoading == null) isLoading = new MutableLiveData<>();
        isLoading.setValue(b);
    }

    public void setPageNumber(int pageNumber) {
        if (this.pageNumber == null) this.pageNumber = new MutableLiveData<>();
        this.pageNumber.setValue(pageNumber);
    }

    public String getJobCategory() {
        return jobCategory;
    }

    public void setJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
    }

    public LiveData<String> getSearchQuery() {
        return searchQuery;
    }

    public SortModel getSortModel() {
        return sortModel;
    }

    public void setSortModel(SortModel sortModel) {
        this.sortModel = sortModel;
    }

    public void setFiltersApplied(Boolean filtersApplied) {
        this.filtersApplied = filtersApplied;
    }

    public void setGenericRequest(GenericKeyValueRequest queryKeyValue) {
        this.genericRequest = queryKeyValue;
    }

    public void setSearchQuery(String text) {
        this.searchQuery.setValue(text);
    }
}
