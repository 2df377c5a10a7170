/*
 * Runs candidate-profile, resume-upload and work-experience requests and reports each outcome into
 * the view model passed in. Every public method raises that view model's loading flag. When its
 * input allows, it then starts a request through ApiManager and hands success and failure to a
 * private static callback pair that stores the response or error and lowers the flag again. The
 * class keeps no state of its own, so one instance can serve any number of calls. Both profile
 * fetches also copy a non-empty vaccination status from the response into UserPreference.
 */
package com.talririo.data.repository;

import android.text.TextUtils;

import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.CandidateRequest;
import com.talririo.data.network.request.ExperienceRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CandidateResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.CandidateProfileViewModel2;
import com.talririo.data.viewmodels.ExperienceSkillsViewModel;
import com.talririo.enums.ApiResponseCode;

import app.viewmodel.JobsViewModel;

import retrofit2.HttpException;

public class CandidateRepository2 {

    /**
     * Failures land in setUpdateError, the same slot updateCandidateProfile uses, so anything
     * watching that slot also sees fetch failures.
     */
    public void fetchCandidateProfile(String userId, CandidateProfileViewModel2 viewModel) {
        viewModel.setIsLoading(true);
        ApiManager.getInstance(Boolean.TRUE).getCandidateProfile(userId,
                response -> onCandidateProfileLoaded(viewModel, response),
                error -> onCandidateProfileError(viewModel, error));
    }

    private static void onCandidateProfileLoaded(CandidateProfileViewModel2 viewModel, BaseResponse response) {
        // The status is written only when present and non-empty, so an absent or empty value
        // leaves the previously stored preference unchanged; the cast assumes this call's data is
        // a CandidateResponse.
        if (response != null && response.getData() != null && ((CandidateResponse) response.getData()).getCovidVaccinationStatus() != null && !((CandidateResponse) response.getData()).getCovidVaccinationStatus().isEmpty())
            UserPreference.setCovidVaccinationStatus(((CandidateResponse) response.getData()).getCovidVaccinationStatus());
        viewModel.setSaveResponse(response);
        viewModel.setIsLoading(false);
    }

    private static void onCandidateProfileError(CandidateProfileViewModel2 viewModel, Throwable error) {
        viewModel.setUpdateError(error);
        viewModel.setIsLoading(false);
    }

    /**
     * Same request and preference update as fetchCandidateProfile, but the outcome goes to a
     * JobsViewModel instead.
     */
    public void fetchCandidateProfileState(String userId, JobsViewModel viewModel) {
        viewModel.setLoading(true);
        ApiManager.getInstance(Boolean.TRUE).getCandidateProfile(userId,
                response -> onCandidateProfileStateLoaded(viewModel, response),
                error -> onCandidateProfileStateError(viewModel, error));
    }

    private static void onCandidateProfileStateLoaded(JobsViewModel viewModel, BaseResponse response) {
        if (response != null && response.getData() != null && ((CandidateResponse) response.getData()).getCovidVaccinationStatus() != null && !((CandidateResponse) response.getData()).getCovidVaccinationStatus().isEmpty())
            UserPreference.setCovidVaccinationStatus(((CandidateResponse) response.getData()).getCovidVaccinationStatus());
        // Lowers the loading flag before publishing the response, the reverse of the order in
        // onCandidateProfileLoaded.
        viewModel.setLoading(false);
        viewModel.setResponse(response);
    }

    private static void onCandidateProfileStateError(JobsViewModel viewModel, Throwable error) {
        viewModel.setLoading(false);
        viewModel.setError(error);
    }

    /**
     * Needs non-null bytes and a non-empty filename and extension; otherwise it only lowers the
     * loading flag again, sends nothing and reports no error. Uploads go through the V2 API
     * instance, not the one the other calls use.
     */
    public void uploadFile8(CandidateProfileViewModel2 viewModel, byte[] bytes, String filename, String extension) {
        viewModel.setIsLoading(true);
        if (bytes != null && !TextUtils.isEmpty(filename) && !TextUtils.isEmpty(extension)) {
            ApiManager.getApiV2Instance().uploadFile(bytes, filename, extension,
                    baseResponse -> onFileUploaded(viewModel, baseResponse),
                    throwable -> onFileUploadError(viewModel, throwable));
        } else {
            viewModel.setIsLoading(false);
        }
    }

    private static void onFileUploaded(CandidateProfileViewModel2 viewModel, BaseResponse baseResponse) {
        viewModel.setResumeUploadResponse(baseResponse);
        viewModel.setIsLoading(false);
    }

    private static void onFileUploadError(CandidateProfileViewModel2 viewModel, Throwable throwable) {
        // An HTTP error whose status equals the numeric form of the LARGE_REQUEST_HEADER code is
        // replaced by a readable message; any other failure, including non-HTTP ones, passes
        // through unchanged.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == Integer.parseInt(ApiResponseCode.LARGE_REQUEST_HEADER.getCode())) {
            viewModel.setResumeUploadError(new Throwable("Too large file, please select smaller image!"));
        } else {
            viewModel.setResumeUploadError(throwable);
        }
        viewModel.setIsLoading(false);
    }

    public void addExperience(ExperienceRequest request, ExperienceSkillsViewModel viewModel) {
        viewModel.setLoading(true);
        // This API call is consumed with subscribe rather than taking the callbacks directly, and
        // the returned subscription is not kept.
        ApiManager.getInstance(Boolean.TRUE).postAddExperience(request).subscribe(response -> onExperienceAdded(viewModel, response),
                error -> onExperienceAddError(viewModel, error));
    }

    private static void onExperienceAdded(ExperienceSkillsViewModel viewModel, BaseResponse response) {
        viewModel.setAddResponse(response);
        viewModel.setLoading(false);
    }

    private static void onExperienceAddError(ExperienceSkillsViewModel viewModel, Throwable error) {
        viewModel.setAddError(error);
        viewModel.setLoading(false);
    }

    /**
     * queryId goes to putCandidateProfile unchanged, while the request body is the
     * CandidateRequest.
     */
    public void updateCandidateProfile(String queryId, CandidateRequest request, CandidateProfileViewModel2 viewModel) {
        viewModel.setIsLoading(true);
        ApiManager.getInstance(Boolean.TRUE).putCandidateProfile(queryId, request)
                .subscribe(response -> onProfileUpdated(viewModel, response),
                        error -> onProfileUpdateError(viewModel, error));
    }

    private static void onProfileUpdated(CandidateProfileViewModel2 viewModel, BaseResponse response) {
        viewModel.setUpdateResponse(response);
        viewModel.setIsLoading(false);
    }

    private static void onProfileUpdateError(CandidateProfileViewModel2 viewModel, Throwable error) {
        viewModel.setUpdateError(error);
        viewModel.setIsLoading(false);
    }

    public void updateExperience(ExperienceRequest request, ExperienceSkillsViewModel viewModel) {
        viewModel.setLoading(true);
        // Sends the view model's current message value with the request, so that value must be set
        // before this call; results reuse the add-experience response and error slots, so
        // observers see an update exactly as they would an add.
        ApiManager.getInstance(Boolean.TRUE).putAddExperience(request, viewModel.getMessage().getValue())
                .subscribe(response -> onExperienceUpdated(viewModel, response),
                        error -> onExperienceUpdateError(viewModel, error));
    }

    private static void onExperienceUpdated(ExperienceSkillsViewModel viewModel, BaseResponse response) {
        viewModel.setAddResponse(response);
        viewModel.setLoading(false);
    }

    private static void onExperienceUpdateError(ExperienceSkillsViewModel viewModel, Throwable error) {
        viewModel.setAddError(error);
        viewModel.setLoading(false);
    }

}
