/*
 * Sends create, fetch, update and delete requests for work-experience entries through ApiManager
 * and reports progress and results to the ExperienceViewModel given to the constructor. Each
 * public request first sets loading to true and stores the returned Subscription in its own field.
 * Its success or error handler then sets loading to false before passing the response or throwable
 * on to the view model. cancelRequests hands all four stored subscriptions to
 * AppUtils.unsubscribeAll so that pending calls can be stopped together.
 */
package com.talririo.data.repository;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.data.dao.ExperienceDao;
import app.executors.AppExecutors;
import app.localization.AppUtils;
import app.localization.CrashLogger;

import com.talririo.data.db.base.AlnotraDatabase;
import com.talririo.data.db.entities.WorkExperience;
import com.talririo.data.models.ApiResponse;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.ExperienceRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.viewmodels.ExperienceViewModel;

import rx.Subscription;

public class ExperienceRepository {

    /**
     * Class simple name with ">>" appended, used as the tag when onFetchError logs through
     * CrashLogger.
     */
    public static final String LOG_TAG = ExperienceRepository.class.getSimpleName() + ">>";
    
    /**
     * There is one field per request kind. A second call of the same kind overwrites the field, so
     * cancelRequests reaches only the latest request of each kind.
     */
    private Subscription postExperienceSubscription;
    private Subscription deleteExperienceSubscription;
    private Subscription updateExperienceSubscription;
    private Subscription getExperienceSubscription;
    private Application application;
    private ExperienceDao experienceDao;
    private ExperienceViewModel viewModel;
    private MutableLiveData experienceLiveData;
    private AppExecutors preferenceStore;
    private ApiResponse apiResponse;
    private AlnotraDatabase database;

    /**
     * The DAO comes from the AlnotraDatabase instance for this application. The apiResponse is
     * tagged with the "Experience" request category once, at construction.
     */
    public ExperienceRepository(Application application, AppExecutors preferenceStore, ExperienceViewModel viewModel) {
        this.application = application;
        this.database = AlnotraDatabase.getInstance(application);
        this.experienceLiveData = new MutableLiveData();
        this.preferenceStore = preferenceStore;
        this.experienceDao = database.getExperienceDao();
        this.viewModel = viewModel;
        this.apiResponse = new ApiResponse();
        this.apiResponse.setRequestCategory("Experience");
    }

    /**
     * A null model yields an empty request rather than an exception. Job relevance is read from
     * the view model, not from the model.
     */
    private ExperienceRequest buildExperienceRequest(WorkExperience model) {
        ExperienceRequest request = new ExperienceRequest();
        if (model != null) {
            request.setCompany(model.getCompany());
            boolean currentJob = model.isCurrentJob();
            request.setIsCurrentJob(currentJob);
            request.setDoj(model.getStartDate());
            request.setJobRelevance(viewModel.getRelevanceRequest());
            // A leaving date is sent only for a past job, so a current-job request carries no dol
            // value.
            if (!currentJob) {
                request.setDol(model.getEndDate());
            }
        }
        return request;
    }

    /**
     * Loading is cleared before the result is forwarded, so the view leaves its loading state
     * whichever callback it handles.
     */
    private void onDeleteSuccess(BaseResponse response) {
        viewModel.onLoadingChanged(false);
        viewModel.onSaveResponse(response);
    }

    private void onDeleteError(Throwable throwable) {
        viewModel.onLoadingChanged(false);
        viewModel.onSaveError(throwable);
    }

    /**
     * This is the only handler that logs to CrashLogger. Fetch failures still reach the view model
     * through onSaveError, the same entry point used by the save, update and delete errors.
     */
    private void onFetchError(Throwable throwable) {
        CrashLogger.logError(LOG_TAG, throwable);
        viewModel.onLoadingChanged(false);
        viewModel.onSaveError(throwable);
    }

    /**
     * A successful fetch is delivered through onRolesLoaded, not onSaveResponse.
     */
    private void onFetchSuccess(BaseResponse response) {
        viewModel.onLoadingChanged(false);
        viewModel.onRolesLoaded(response);
    }

    private void onSaveSuccess(BaseResponse response) {
        viewModel.onLoadingChanged(false);
        viewModel.onSaveResponse(response);
    }

    private void onSaveError(Throwable throwable) {
        viewModel.onLoadingChanged(false);
        viewModel.onSaveError(throwable);
    }

    private void onUpdateSuccess(BaseResponse response) {
        viewModel.onLoadingChanged(false);
        viewModel.onSaveResponse(response);
    }

    private void onUpdateError(Throwable throwable) {
        viewModel.onLoadingChanged(false);
        viewModel.onSaveError(throwable);
    }

    public void cancelRequests() {
        AppUtils.unsubscribeAll(new Subscription[]{deleteExperienceSubscription, postExperienceSubscription, updateExperienceSubscription, getExperienceSubscription});
    }

    /**
     * A delete success reaches the view model through onSaveResponse, the same path used for save
     * and update.
     */
    public void deleteExperience(String jobId) {
        viewModel.onLoadingChanged(true);
        deleteExperienceSubscription = ApiManager.getInstance(true)
                .deleteExperience(jobId, baseResponse -> onDeleteSuccess(baseResponse),
                        error -> onDeleteError(error));
    }

    public void fetchExperience(final String type, final String screenName) {
        viewModel.onLoadingChanged(true);
        getExperienceSubscription = ApiManager.getInstance(true)
                .getExperience(type, screenName, response -> onFetchSuccess(response), throwable -> onFetchError(throwable));
    }

    public void saveExperience(final WorkExperience experience) {
        viewModel.onLoadingChanged(true);
        ExperienceRequest request = buildExperienceRequest(experience);
        postExperienceSubscription = ApiManager.getInstance(true)
                .postExperience(request, baseResponse -> onSaveSuccess(baseResponse),
                        error -> onSaveError(error));
    }

    /**
     * Unlike buildExperienceRequest, this path reads experience.getExperienceID() directly, so the
     * experience must be non-null here.
     */
    public void updateExperience(final WorkExperience experience) {
        viewModel.onLoadingChanged(true);
        ExperienceRequest request = buildExperienceRequest(experience);
        updateExperienceSubscription = ApiManager.getInstance(true)
                .updateExperience(experience.getExperienceID(), request, response -> onUpdateSuccess(response),
                        error -> onUpdateError(error));
    }

}
