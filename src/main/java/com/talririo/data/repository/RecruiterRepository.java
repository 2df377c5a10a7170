/*
 * Runs recruiter network calls through ApiManager and publishes their outcomes to a
 * ReferralViewModel: profile fetch and update, file upload, email OTP send and verify, jobs by
 * recruiter and employers by company. Most public methods raise a flag on the view model and start
 * a call with a success and an error callback. The matching private handler lowers the flag and
 * publishes either the response data or a Throwable. Profile, jobs and employer handles are kept
 * in fields and nulled by their handlers, so cancelRequests only affects calls still in flight. A
 * fetched profile also copies company details into UserPreference and can push the stored
 * coordinates back as a profile update.
 */
package com.talririo.data.repository;

import android.app.Application;
import android.text.TextUtils;

import com.talririo.data.db.base.AlnotraDatabase;
import com.talririo.data.models.RecruiterInfoModel;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.AddressRequest;
import com.talririo.data.network.request.LocationRequest;
import com.talririo.data.network.request.SendEmailOtpRequest;
import com.talririo.data.network.request.UserProfileRequest;
import com.talririo.data.network.request.VerifyOtpRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.FileUploadResponse;
import com.talririo.data.network.response.RecruiterResponse;
import com.talririo.data.network.response.UserBasicInfo;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.ReferralViewModel;
import com.talririo.enums.ApiResponseCode;

import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.analytics.AnalyticsTracker;
import app.executors.AppExecutors;

import java.util.List;

import retrofit2.HttpException;

import rx.Subscription;

@SuppressWarnings("WeakerAccess")
public class RecruiterRepository {

    /**
     * Log tag passed to CrashLogger: the simple class name with ">>" appended.
     */
    private static final String TAG = RecruiterRepository.class.getSimpleName() + ">>";
    private ReferralViewModel viewModel;
    private AlnotraDatabase database;
    /**
     * Set by fetchRecruiterProfile and nulled by both of its handlers.
     */
    private Subscription profileSubscription;
    /**
     * Holds the handle from updateProfile; no handler in this class clears it.
     */
    private Subscription updateSubscription;
    private Subscription jobsSubscription;
    private Subscription employersSubscription;
    private AppExecutors schedulerProvider;
    @SuppressWarnings("FieldCanBeLocal")
    private Application application;

    /**
     * Gets the database singleton from the application; the given view model receives the results
     * and errors that the handlers publish.
     */
    public RecruiterRepository(Application application, AppExecutors schedulerProvider, ReferralViewModel viewModel) {
        this.application = application;
        this.schedulerProvider = schedulerProvider;
        database = AlnotraDatabase.getInstance(application);
        this.viewModel = viewModel;
    }

    /**
     * Raises the recruiter loading flag; handleRecruiterProfile and handleRecruiterProfileError
     * both lower it.
     */
    public void fetchRecruiterProfile(String recruiterId) {
        viewModel.setRecruiterLoading(true);
        profileSubscription = ApiManager.getInstance(true)
                .getCurrentRecruiterProfile(recruiterId)
                .subscribe(this::handleRecruiterProfile, this::handleRecruiterProfileError);
    }


    /**
     * Sends the bytes, name and media type through the v2 API instance. The upload flag set true
     * here is set back to false by both handleFileUploadResponse and handleUploadError.
     */
    public void uploadFile6(byte[] bytes, String fileName, String mediaType) {

        viewModel.setUploadDone(true);

        ApiManager.getApiV2Instance().uploadFile(bytes, fileName, mediaType,
                this::handleFileUploadResponse , this::handleUploadError);




    }


    /**
     * Wraps the code in a VerifyOtpRequest and raises the delete-done flag, which both OTP verify
     * handlers lower. The verify outcome is reported through the view model's delete setters.
     */
    public void verifyOtp2(String otp) {

        VerifyOtpRequest newerResetPasswordRequest = new VerifyOtpRequest();
        newerResetPasswordRequest.setOtp(otp);
        viewModel.setDeleteDone(true);
        ApiManager.getInstance(true)
                .verifyOtp(newerResetPasswordRequest, baseResponse -> {
                    handleOtpVerifyResponse(baseResponse);
                }, this::handleOtpVerifyError);

    }


    /**
     * Wraps the address in a SendEmailOtpRequest and raises the update-done flag, which both email
     * OTP handlers lower. The outcome is reported through the view model's update setters.
     */
    public void sendEmailOtp2(String email) {

        SendEmailOtpRequest newerResetPasswordRequest = new SendEmailOtpRequest();
        newerResetPasswordRequest.setEmail(email);
        viewModel.setUpdateDone(true);
        ApiManager.getInstance(true)
                .sendEmailOtp(newerResetPasswordRequest, response -> {
                    handleEmailOtpResponse(response);
                }, this::handleEmailOtpError);

    }


    /**
     * Only the jobsSubscription, employersSubscription and profileSubscription handles are
     * cancelled.
     */
    public void cancelRequests() {
        AppUtils.unsubscribeAll(new Subscription[]{jobsSubscription, employersSubscription, profileSubscription});
    }

    /**
     * The handle is kept so that cancelRequests can stop the request.
     */
    public void fetchJobsByRecruiter(int offset, String id) {
        // No loading flag is raised here, although both handlers set content loading to false.
        jobsSubscription = ApiManager.getInstance(true)
                .getJobsByRecruiter(id, offset, false, false,
                        false, false,
                        this::handleJobsResponse, this::handleJobsError);
    }

    private void handleJobsResponse(BaseResponse response) {
        // The response and its code must be non-null, since equals is called on the code; only
        // SUCCESS and CREATED count as success.
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode()) || response.getCode().equals(ApiResponseCode.CREATED.getCode())) {
            // Raw cast: the data must be a List or this throws ClassCastException.
            viewModel.setContentList((List) response.getData());
            jobsSubscription = null;
            viewModel.setContentLoading(false);
        } else {
            // response code is not success
            viewModel.setContentLoading(false);
            // Picks message, then errorMessage, then "". For example, an empty message with a
            // non-empty error message yields the error message, and both empty yield an
            // empty-message Throwable.
            String error = !TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : !TextUtils.isEmpty(response.getErrorMessage()) ? response.getErrorMessage() : "";
            Throwable contentError = new Throwable(error);
            viewModel.setContentError(contentError);
            jobsSubscription = null;
        }
    }

    /**
     * Logs the failure, publishes it and lowers the loading flag, mirroring the non-success branch
     * above.
     */
    private void handleJobsError(Throwable error) {
        CrashLogger.logError(TAG, error);
        viewModel.setContentError(error);
        viewModel.setContentLoading(false);
        jobsSubscription = null;
    }

    /**
     * Lowers the loading flag before anything else, so observers see it cleared even when the data
     * is null.
     */
    private void handleRecruiterProfile(BaseResponse response) {
        viewModel.setRecruiterLoading(false);
        // A null data field is not an error here; it is published as a null recruiter response.
        RecruiterResponse user = (RecruiterResponse) response.getData();

        if (user != null) {
            AnalyticsTracker.setRecruiterDetails(user);
            UserPreference.setCompanyName(user.getCompanyName());
            UserPreference.setCompanyId(user.getCompanyId());

            // The tax flag is true only when the profile carries a billing detail model.
            UserPreference.setTaxDetailAvailable(user.getBillingDetailModel() != null);
        }
        // Published before the location push below, whose result never reaches the view model.
        viewModel.setRecruiterResponse(user);

        // push the stored location when the profile has none
        if (user != null && (user.getAddress() == null || user.getAddress().getLocation() == null)
                && UserPreference.isLoginType()) {

            // A stored coordinate of exactly 0.0 counts as no location, so nothing is sent unless
            // both latitude and longitude are non-zero.
            if (UserPreference.getLatitude() != 0.0
                    && UserPreference.getLongitude() != 0.0) {

                UserProfileRequest userProfileRequest = new UserProfileRequest();
                AddressRequest addressRequest = new AddressRequest();
                LocationRequest locationRequest = new LocationRequest();
                locationRequest.setLatitude(UserPreference.getLatitude());
                locationRequest.setLongitude(UserPreference.getLongitude());
                addressRequest.setLocation(locationRequest);

                userProfileRequest.setAddress(addressRequest);
                // Success is ignored and failures are only logged; the handle is not stored, so
                // cancelRequests cannot stop this call.
                ApiManager.getInstance(true).putUserProfile(userProfileRequest)
                        .subscribe(r -> { }, e -> CrashLogger.logError(TAG, e));
            }
        }
        // Cleared after handling, so a later cancelRequests skips this finished request.
        profileSubscription = null;
    }

    /**
     * The handle is kept in its own field so that cancelRequests can stop the request.
     */
    public void fetchEmployersByCompany(String company) {
        // No loading flag is raised here; both handlers set referral loading to false.
        employersSubscription = ApiManager.getInstance(true).getEmployersByCompany(company,
                this::handleEmployersResponse, this::handleEmployersError);
    }

    /**
     * A null response only lowers the flag and publishes neither a response nor an error.
     */
    private void handleEmailOtpResponse(BaseResponse response) {
        viewModel.setUpdateDone(false);

        if (response != null) {
            if (response.getCode().equals(ApiResponseCode.CREATED.getCode()) || response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
                viewModel.setUpdateResponse(response);
            } else {
                String message = response.getMessage();
                // Falls back to a fixed message when the server message is null or empty.
                Throwable throwable = new Throwable(TextUtils.isEmpty(message) ? "Something went wrong! Please try again." : message);
                viewModel.setUpdateError(throwable);
            }
        }
    }

    private void handleEmailOtpError(Throwable error) {
        viewModel.setUpdateDone(false);
        viewModel.setUpdateError(error);
    }

    @SuppressWarnings("unchecked")
    private void handleOtpVerifyResponse(BaseResponse response) {
        // The flag is lowered first, including when the response is null and nothing else is
        // published.
        viewModel.setDeleteDone(false);
        if (response != null) {
            if (response.getCode().equals(ApiResponseCode.CREATED.getCode()) || response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {

                viewModel.setDeleteResponse(response);

            } else {

                String errorCodeMessage = response.getErrorMessage();
                // Prefers errorMessage over message, which is the reverse of the jobs and
                // employers handlers.
                String msg = TextUtils.isEmpty(errorCodeMessage) ? response.getMessage() : errorCodeMessage;

                Throwable throwable = new Throwable(msg);
                viewModel.setDeleteError(throwable);

                // A BAD_REQUEST code additionally sets the save-done flag to true, after the
                // delete error has been published.
                if(response.getCode().equals(ApiResponseCode.BAD_REQUEST.getCode())){

                    viewModel.setSaveDone(true);
                }
            }
        }
    }

    private void handleOtpVerifyError(Throwable error) {
        viewModel.setDeleteDone(false);
        viewModel.setDeleteError(error);
    }

    /**
     * Logs, publishes the error, lowers referral loading and drops the handle.
     */
    private void handleEmployersError(Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
        viewModel.setReferralError(throwable);
        viewModel.setReferralLoading(false);
        employersSubscription = null;
    }

    /**
     * Same branching as handleJobsResponse, but writes to the referral list, error and loading
     * setters.
     */
    private void handleEmployersResponse(BaseResponse response) {
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode()) || response.getCode().equals(ApiResponseCode.CREATED.getCode())) {
            viewModel.setReferralList((List) response.getData());
            employersSubscription = null;
            viewModel.setReferralLoading(false);
        } else {
            // response code is not success
            String error = !TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : !TextUtils.isEmpty(response.getErrorMessage()) ? response.getErrorMessage() : "";
            Throwable contentError = new Throwable(error);
            viewModel.setReferralError(contentError);
            viewModel.setReferralLoading(false);
            employersSubscription = null;
        }
    }

    private void handleRecruiterProfileError(Throwable error) {
        viewModel.setRecruiterLoading(false);
        CrashLogger.logError(TAG, error);
        viewModel.setRecruiterError(error);
        profileSubscription = null;
    }


    /**
     * The request body comes entirely from the model's getRecruiterUpdateRequest. Both handlers
     * set save-loading to false, although it is not raised here.
     */
    public void updateProfile(String id, RecruiterInfoModel userInfoModel) {

        UserProfileRequest userProfileRequest = userInfoModel.getRecruiterUpdateRequest();

        updateSubscription = ApiManager.getInstance(true)
                .putUserProfile(userProfileRequest).subscribe(this::handleProfileUpdateResponse, this::handleProfileUpdateError);
    }

    /**
     * A null response only lowers the flag.
     */
    private void handleFileUploadResponse(BaseResponse baseResponse) {
        viewModel.setUploadDone(false);
        if(baseResponse!=null) {
            if (baseResponse.getCode().equals(ApiResponseCode.CREATED.getCode()) || baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
                FileUploadResponse user = (FileUploadResponse) baseResponse.getData();
                viewModel.setUploadResponse(user);
            } else {
                // Any non-success code gets this fixed text; the server's message is not used.
                Throwable error = new Throwable("File upload unsuccessful..Try again");
                viewModel.setUploadError(error);
            }
        }
    }

    /**
     * On success, non-null data sets recruiter-updating to true and null data sets it to false. A
     * non-success response publishes a save error that includes the code; for example, code 500
     * gives "Profile update unsuccessful: 500".
     */
    private void handleProfileUpdateResponse(BaseResponse baseResponse) {
        if(baseResponse!=null) {
            if (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode()) || baseResponse.getCode().equals(ApiResponseCode.CREATED.getCode())) {
                UserBasicInfo user = (UserBasicInfo) baseResponse.getData();
                if (user != null) {
                    viewModel.setRecruiterUpdating(true);
                } else {
                    viewModel.setRecruiterUpdating(false);
                }
            } else {
                Throwable error = new Throwable("Profile update unsuccessful: " + baseResponse.getCode());
                viewModel.setRecruiterSaveError(error);
            }
        }else {
            Throwable error = new Throwable("Profile update unsuccessful: \n Enter Proper details!");
            viewModel.setRecruiterSaveError(error);
        }

        // Reached on every branch, so save-loading is always cleared after a response.
        viewModel.setRecruiterSaveLoading(false);
    }

    private void handleUploadError(Throwable error) {
        viewModel.setUploadDone(false);
        // The status is compared with LARGE_REQUEST_HEADER's code parsed as an int. The parse only
        // runs for an HttpException because of short-circuit evaluation, and it throws
        // NumberFormatException if that code is not numeric.
        if (error instanceof HttpException
                && ((HttpException) error).code() == Integer.parseInt(ApiResponseCode.LARGE_REQUEST_HEADER.getCode())) {

            Throwable throwable = new Throwable("Too large file, please select smaller image!");
            viewModel.setUploadError(throwable);
        } else
            viewModel.setUploadError(error);
    }

    /**
     * Logs the failure, publishes it as a save error and clears save-loading.
     */
    private void handleProfileUpdateError(Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
        viewModel.setRecruiterSaveError(throwable);
        viewModel.setRecruiterSaveLoading(false);
    }


}
