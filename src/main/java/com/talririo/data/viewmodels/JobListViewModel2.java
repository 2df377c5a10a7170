/*
 * Loads a paged list of lightweight job entries for a job ID and exposes the list, the paging
 * state and the loading flags as LiveData. loadJobs and loadNextPage call fetchJobs, which builds
 * a repository and routes its success, empty and error callbacks back into these fields. applyJobs
 * replaces the list on page 1 and appends to it on later pages. setSelectedJob also updates the
 * job ID that later fetches send. fetchJobs and its callbacks write the loading field directly, so
 * getLoading must be called first to create it.
 */
package com.talririo.data.viewmodels;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.JobLightWeightResponse;
import com.talririo.data.repository.JobRepository;

import java.util.List;

public class JobListViewModel2 extends ViewModel {
    private MutableLiveData<List<JobLightWeightResponse>> jobs = new MutableLiveData<>();
    private MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    private MutableLiveData<Boolean> listLoaded = new MutableLiveData<>();
    private MutableLiveData<Integer> nextPage = new MutableLiveData<>();
    private MutableLiveData<JobLightWeightResponse> selectedJob;
    private MutableLiveData<Boolean> loading;
    private MutableLiveData searchQuery;
    private MutableLiveData<Boolean> refreshing;
    private MutableLiveData jobId;

    /**
     * Clears the loading flag before publishing the jobs, so observers see loading end along with
     * the new list.
     */
    private void handleJobsLoaded(List<JobLightWeightResponse> jobs, BaseResponse response, boolean hasMore, int pageNo, String query) {
        loading.setValue(false);
        applyJobs(jobs, pageNo, hasMore);
    }

    /**
     * Reads the current job ID at request time, so setJobId or setSelectedJob must run beforehand
     * for the fetch to carry that ID; a new repository is built on each call.
     */
    private void fetchJobs(int pageNo) {
        loading.setValue(true);
        JobRepository jobRepository = new JobRepository.Builder()
                .build();
        jobRepository.fetchJobListLightweight(pageNo, (String) getJobId().getValue(), (jobs, response, hasMore, page, query) -> {
            handleJobsLoaded(jobs, response, hasMore, page, query);
        }, new JobRepository.LightweightJobListErrorCallback() {
            @Override
            public void onLightweightJobListEmpty(BaseResponse response, int pageNo, String query) {
                // An empty page ends loading and marks the list as loaded, without changing jobs,
                // hasMore or nextPage.
                loading.setValue(false);
                listLoaded.setValue(true);
            }

            @Override
            public void onLightweightJobListError(BaseResponse response, Throwable error, int pageNo, String query) {
                // An error only ends loading; the list already shown and the paging state stay as
                // they were.
                loading.setValue(false);
            }
        });
    }

    private void applyJobs(List<JobLightWeightResponse> listings,
                           int pageNo, boolean hasMore) {
        // listLoaded is false whenever entries arrive; only the empty-page callback sets it true.
        listLoaded.setValue(false);
        if (pageNo == 1) {
            jobs.setValue(listings);
        } else {
            // Later pages are appended to the list already held, and that same list is set again
            // so observers are notified of the change.
            jobs.getValue().addAll(listings);
            jobs.setValue(jobs.getValue());
        }
        // nextPage advances only on a full page of at least 15 items: page 1 with 15 entries sets
        // it to 2, while page 1 with 9 leaves it unchanged.
        if (listings.size() >= 15) {
            nextPage.setValue(pageNo + 1);
        }
        this.hasMore.setValue(hasMore);
    }

    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == null) {
            this.refreshing = new MutableLiveData<>();
        }
        this.refreshing.setValue(refreshing);
    }

    public MutableLiveData getSearchQuery() {
        if (searchQuery == null) {
            searchQuery = new MutableLiveData();
        }
        return searchQuery;
    }

    public LiveData<Boolean> getHasMore(boolean defaultValue) {
        // hasMore is created eagerly, so only its value needs seeding; the default applies only
        // until applyJobs first writes it.
        if (hasMore.getValue() == null) {
            hasMore.setValue(defaultValue);
        }
        return hasMore;
    }

    public LiveData getJobId() {
        if (jobId == null) {
            jobId = new MutableLiveData();
        }
        return jobId;
    }

    public LiveData<List<JobLightWeightResponse>> getJobs() {
        return jobs;
    }

    private final MutableLiveData applied = new MutableLiveData();

    public LiveData getApplied() {
        return applied;
    }

    public LiveData<Boolean> getLoading(boolean defaultValue) {
        if (loading == null) {
            loading = new MutableLiveData<>();
        }
        if (loading.getValue() == null) {
            loading.setValue(defaultValue);
        }
        return loading;
    }

    public LiveData<JobLightWeightResponse> getSelectedJob() {
        if (selectedJob == null) {
            selectedJob = new MutableLiveData<>();
        }
        return selectedJob;
    }

    public LiveData<Boolean> getRefreshing(boolean defaultValue) {
        if (this.refreshing == null) {
            this.refreshing = new MutableLiveData<>();
        }
        if (refreshing.getValue() == null) {
            refreshing.setValue(defaultValue);
        }
        return refreshing;
    }

    public LiveData<Boolean> getListLoaded(boolean defaultValue) {
        if (listLoaded.getValue() == null) {
            listLoaded.setValue(defaultValue);
        }
        return listLoaded;
    }

    public void loadJobs() {
        fetchJobs(1);
    }

    public void loadNextPage() {
        Integer page = nextPage.getValue();
        // Returns early until some page has filled to 15 items and set nextPage.
        if (page == null) {
            return;
        }
        fetchJobs(page);
    }

    public void setJobId(String jobId) {
        if (this.jobId == null) {
            this.jobId = new MutableLiveData<>();
        }
        this.jobId.setValue(jobId);
    }

    public void setApplied(boolean applied) {
        this.applied.setValue(applied);
    }

    public void setSelectedJob(JobLightWeightResponse details) {
        if (selectedJob == null) {
            selectedJob = new MutableLiveData<>();
        }
        selectedJob.setValue(details);
        // A null job or an empty ID keeps the previous job ID for later fetches.
        if (details != null && !TextUtils.isEmpty(details.getJobId()))
            setJobId(details.getJobId());
    }

}
