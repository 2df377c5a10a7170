/*
 * Builds job search requests from filters, paging and the current sort and keyword, then hands
 * them to a JobRepository2 together with this view model. Both search methods clear error and
 * searchResponse and set loading before sending. They fill in a title only when none is set yet.
 * Observers read results through jobs, error, loading, title and searchResponse, whose setters are
 * public.
 */
package com.talririo.data.viewmodels;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.talririo.data.models.SortModel;
import com.talririo.data.network.request.GenericKeyValueRequest;
import com.talririo.data.network.request.JobSearchRequest;
import com.talririo.data.network.request.SearchFilters;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.JobRepository2;

import java.util.List;

public class JobSearchViewModel3 extends ViewModel {

    private final static String logTag = JobSearchViewModel3.class.getSimpleName() + " >> ";
    private final MutableLiveData<List> jobs = new MutableLiveData<>();
    private final MutableLiveData<Throwable> error = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<Object> extraData = new MutableLiveData<>();
    private final MutableLiveData<String> title = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> searchResponse = new MutableLiveData<>();
    private JobRepository2 jobSearchRepository = new JobRepository2();
    /**
     * Default sort; its key goes into every request until setSortModel replaces it.
     */
    private SortModel sortModel = new SortModel("DEFAULT", "Best Match");
    private GenericKeyValueRequest keywordRequest;

    /**
     * Keeps any non-empty title. Otherwise it stores the keyword plus " in " plus the search
     * location, or, with no keyword, an All Candidates or All Jobs prefix chosen by isLoginType.
     */
    private void refreshTitle() {
        if (!TextUtils.isEmpty(getTitle().getValue())) {
            return;
        }
        if (keywordRequest != null && !TextUtils.isEmpty(keywordRequest.getValue())) {
            setTitle(keywordRequest.getValue() + " in " + UserPreference.getSearchLocationState());
        } else {
            setTitle((UserPreference.isLoginType() ? "All Candidates in " : "All Jobs in ") + UserPreference.getSearchLocationState());
        }
    }

    /**
     * Gives the same text as refreshTitle but returns it instead of storing it, and returns null
     * when a title is already set.
     */
    public String buildTitle() {
        if (!TextUtils.isEmpty(getTitle().getValue())) {
            return null;
        }
        if (keywordRequest != null && !TextUtils.isEmpty(keywordRequest.getValue())) {
            return keywordRequest.getValue() + " in " + UserPreference.getSearchLocationState();
        } else {
            return (UserPreference.isLoginType() ? "All Candidates in " : "All Jobs in ") + UserPreference.getSearchLocationState();
        }
    }


    public void searchJobs(int pageNo, SearchFilters filters, int pageSize, String forExclude) {
        // Page 30 is the last one served; a call for 31 or more returns without touching loading
        // or any other state.
        if (pageNo > 30) // no paging past page 30
        {
            return;
        }
        setLoading(true);
        setError(null);
        setSearchResponse(null);
        // The keyword is never sent here, and the caller chooses the page size.
        JobSearchRequest.Builder builder = new JobSearchRequest.Builder().setPageNo(pageNo)
                .setPageSize(pageSize)
                .setRequestSource("ANDROID")
                .setSortBy(sortModel.getKey()).setQuery(null)
                .setFilters(filters);
        JobSearchRequest request = builder.build();
        request.setExcludeJob(forExclude);
        refreshTitle();
        jobSearchRepository.loadJobs(this, request);
    }

    public void searchWithFilters(int pageNo, SearchFilters filters, boolean isDefaultFilterSearch) {
        if (pageNo > 30) // no paging past page 30
        {
            return;
        }
        setLoading(true);
        setError(null);
        setSearchResponse(null);
        if (isDefaultFilterSearch) {
            // Zeroes the coordinates on the caller's own filters object, so later uses of that
            // object see 0.0 too.
            filters.setLatitude(0.0);
            filters.setLongitude(0.0);
        }
        // Categories take precedence over the keyword: with at least one category the query is
        // left null.
        boolean hasCategories = filters.getCategories() != null && filters.getCategories().size() > 0;

        // Filter searches always use a page size of 15.
        JobSearchRequest request = new JobSearchRequest.Builder().setPageNo(pageNo)
                .setPageSize(15).setRequestSource("ANDROID")
                .setSortBy(sortModel.getKey())
                .setQuery(hasCategories ? null : keywordRequest)
                .setFilters(filters)
                .build();
        // Example: a default-filter search sends DEFAULT. Otherwise, no keyword sends ALL, and a
        // keyword leaves both mode and type null.
        request.setMode(isDefaultFilterSearch ? "DEFAULT" : keywordRequest == null ? "ALL" : null);
        request.setType(isDefaultFilterSearch ? "DEFAULT" : keywordRequest == null ? "ALL" : null);
        refreshTitle();
        jobSearchRepository.loadJobs(this, request);
    }

    public LiveData<Throwable> getError() {
        return error;
    }

    public LiveData<BaseResponse> getSearchResponse() {
        return searchResponse;
    }

    public LiveData<List> getJobs() {
        return jobs;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<String> getTitle() {
        return title;
    }

    @Override
    protected void onCleared() {
        // Releases the repository's subscriptions when the view model is destroyed.
        jobSearchRepository.clearSubscriptions();
    }

    public void fetchSuggestions(String query, String pageSize) {
        jobSearchRepository.fetchCompanyJobs(this, query, pageSize);
    }

    public void setSearchResponse(BaseResponse searchResponse) {
        this.searchResponse.setValue(searchResponse);
    }

    public void setJobs(List jobs) {
        this.jobs.setValue(jobs);
    }

    public void setLoading(boolean loading) {
        this.loading.setValue(loading);
    }

    public void setError(Throwable error) {
        this.error.setValue(error);
    }

    public void setTitle(String title) {
        this.title.setValue(title);
    }

    public void setSortModel(SortModel sortModel) {
        this.sortModel = sortModel;
    }

    public void setKeywordRequest(GenericKeyValueRequest keywordRequest) {
        this.keywordRequest = keywordRequest;
    }
}
