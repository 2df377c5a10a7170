/*
 * Holds the job picked from a list, condensed into a JobLightWeightResponse, together with loading
 * and submitted flags for the screens that share this view model. postSelectedJob builds the
 * condensed job from a JobListResponseModel plus the chosen action and sub-action, then publishes
 * it through jobResponse.
 */
package com.talririo.data.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talririo.data.network.response.JobLightWeightResponse;
import com.talririo.data.network.response.JobListResponseModel;

public class JobSelectionViewModel extends ViewModel {
    private static final String logTag = JobSelectionViewModel.class.getSimpleName() + " >> ";
    private MutableLiveData<JobLightWeightResponse> jobResponse = new MutableLiveData<>();
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private MutableLiveData<Boolean> isSubmitted = new MutableLiveData<>();

    /**
     * The argument only seeds an empty flag; once a value is set, later calls return it unchanged.
     */
    public LiveData<Boolean> getIsSubmitted(boolean b) {
        if (isSubmitted.getValue() == null) isSubmitted.setValue(b);
        return isSubmitted;
    }

    public void postSelectedJob(String selectedAction, String subAction, JobListResponseModel jobData) {
        JobLightWeightResponse responseModel = new JobLightWeightResponse();
        responseModel.setmSelectedAction(selectedAction);
        responseModel.setTitle(jobData.getJobTitle());
        responseModel.setJobState(jobData.getJobVerificationStatus());
        responseModel.setJobId(jobData.getJobId());
        // The category is copied only when present, so a job without one keeps whatever the new
        // response object holds.
        if(jobData.getCategory() != null)
            responseModel.setCategory(jobData.getCategory());
        responseModel.setSubAction(subAction);
        setJobResponse(responseModel);
    }

    public LiveData<JobLightWeightResponse> getJobResponse() {
        return jobResponse;
    }

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public void setJobResponse(JobLightWeightResponse lightWeightResponse) {
        jobResponse.setValue(lightWeightResponse);
    }

    public void setIsLoading(boolean isLoaded) {
        isLoading.setValue(isLoaded);
    }

    public void setIsSubmitted(boolean isLoaded) {
        isSubmitted.setValue(isLoaded);
    }
}
