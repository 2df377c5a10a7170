package com.talririo.data.repository;

import android.app.Application;

import com.talririo.data.db.base.AlnotraDatabase;
import com.talririo.data.db.entities.Education2;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.EducationRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.viewmodels.EducationViewModel;

import app.localization.AppUtils;

import rx.Subscription;

import app.executors.AppExecutors;

import app.data.dao.CertificateDao;

/**
 * Sends education list, create, update and delete calls to EducationViewModel.
 * postValidation(true) marks a request as in flight, and every callback sets it back to false
 * before passing the result on.
 */
public class EducationRepository {
    private AppExecutors appExecutors;
    private CertificateDao educationDao;
    private AlnotraDatabase database;
    private Subscription getSubscription;
    private Subscription postSubscription;
    private Subscription updateSubscription;
    private Subscription deleteSubscription;
    private EducationViewModel viewModel;


    public EducationRepository(Application application, AppExecutors executors,
                               EducationViewModel educationViewModel) {
        database = AlnotraDatabase.getInstance(application);
        appExecutors = executors;
        educationDao = database.getDaoS();
        viewModel = educationViewModel;
    }

    /**
     * A null education yields an empty request. The end date is sent only when the education is
     * not currently being pursued. Course and degree both take the degree name.
     */
    private EducationRequest toEducationRequest(Education2 education) {
        EducationRequest educationRequest = new EducationRequest();
        if (education != null) {
            educationRequest.setDegree(education.getDegreeName());
            educationRequest.setInstitute(education.getInstitutionName());
            boolean isPursuing = education.isCurrentlyPursuing();
            educationRequest.setCurrentlyPursuing(isPursuing);
            educationRequest.setStartDate(education.getStartDate());
            if (!isPursuing) {
                educationRequest.setEndDate(education.getEndDate());
            }
            educationRequest.setCourse(education.getDegreeName());
            educationRequest.setEducationKey(education.getEducationKey());
        }
        return educationRequest;
    }

    private void onDeleteError(Throwable throwable) {
        viewModel.showProgress(false);
        viewModel.onSaveError(throwable);
    }

    private void onDeleteSuccess(BaseResponse baseResponse) {
        viewModel.showProgress(false);
        viewModel.onSaveResponse(baseResponse);
    }

    /**
     * List failures share onSaveError with save failures, so both arrive on the same error
     * channel.
     */
    private void onGetEducationError(Throwable throwable) {
        viewModel.showProgress(false);
        viewModel.onSaveError(throwable);
    }

    private void onGetEducationResponse(BaseResponse baseResponse) {
        viewModel.showProgress(false);
        viewModel.onListResponse(baseResponse);
    }

    private void onPostEducationError(Throwable error) {
        viewModel.showProgress(false);
        viewModel.onSaveError(error);
    }

    private void onPostEducationSuccess(BaseResponse baseResponse) {
        viewModel.showProgress(false);
        viewModel.onSaveResponse(baseResponse);
    }

    private void onUpdateEducationError(Throwable throwable) {
        viewModel.showProgress(false);
        viewModel.onSaveError(throwable);
    }

    private void onUpdateEducationSuccess(BaseResponse baseResponse) {
        viewModel.showProgress(false);
        viewModel.onSaveResponse(baseResponse);
    }

    /**
     * Passes all four stored subscriptions, including any that are still null because their call
     * never ran.
     */
    public void dispose() {
        AppUtils.unsubscribeAll(new Subscription[]{getSubscription, deleteSubscription, postSubscription, updateSubscription});
    }

    public void deleteEducation2(String id) {
        viewModel.showProgress(true);
        deleteSubscription = ApiManager.getInstance(true)
                .deleteEducation(id,
                        r -> onDeleteSuccess(r),
                        e -> onDeleteError(e));
    }

    public void getEducation2(String id, String sortKey) {
        viewModel.showProgress(true);
        getSubscription =
                ApiManager.getInstance(true)
                        .getEducation(id, sortKey)
                        .subscribe(
                                r -> onGetEducationResponse(r),
                                e -> onGetEducationError(e)
                        );
    }

    public void postEducation2(Education2 education) {
        viewModel.showProgress(true);
        postSubscription = ApiManager.getInstance(true)
                .postEducation(toEducationRequest(education),
                        r -> onPostEducationSuccess(r),
                        e -> onPostEducationError(e));
    }

    /**
     * The education must be non-null here because its ID is read first, whereas toEducationRequest
     * accepts null.
     */
    public void updateEducation2(Education2 education) {
        viewModel.showProgress(true);
        String educationId = education.getEducationID();
        updateSubscription = ApiManager.getInstance(true)
                .updateEducation(educationId, toEducationRequest(education),
                        r -> onUpdateEducationSuccess(r),
                        e -> onUpdateEducationError(e));
    }

}
