/*
 * Runs the network actions a job screen needs and exposes each outcome as LiveData for the UI to
 * observe: loading job and employer details, adding and removing bookmarks, reporting a job,
 * submitting an application, and fetching SLA contact numbers and WhatsApp templates. Most
 * requests go through the ApiManager singleton with success and error method references, while the
 * SLA phone and template calls go through an SlaRepository whose listener callbacks are
 * implemented here. Each callback writes results, error flags and loading flags into the matching
 * MutableLiveData. The info dialogs built for SLA phone errors read the last application result,
 * so they depend on an earlier submitJobApplication call.
 */
package com.talririo.data.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.talririo.R;
import com.talririo.data.models.InfoDialogModel;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.BookmarkJobRequest;
import com.talririo.data.network.request.JobApplicationRequest;
import com.talririo.data.network.request.ReportJobRequest;
import com.talririo.data.network.response.ApplyJobResponse;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.SlaContactResponse;
import com.talririo.data.network.response.WhatsAppTemplateResponse;
import com.talririo.data.repository.SlaRepository;
import com.talririo.enums.ApiResponseCode;

import app.localization.AppUtils;
import app.localization.CrashLogger;
import rx.Subscription;

import java.util.Map;

public class JobActionsViewModel extends ViewModel implements
        SlaRepository.WhatsAppTemplateListener,
        SlaRepository.WhatsAppTemplateErrorListener,
        SlaRepository.SlaContactListener,
        SlaRepository.SlaPhoneErrorListener {

    /**
     * The repository reports back through three method references and through this object as the
     * SLA phone error listener, so the overriding callbacks below run when its requests finish.
     */
    private final SlaRepository jobRepository = new SlaRepository.Builder()
            .setWhatsAppTemplateListener(this::onWhatsAppTemplateLoaded)
            .setWhatsAppTemplateErrorListener(this::onWhatsAppTemplateFailed)
            .setSlaContactListener(this::onSlaContactLoaded)
            .setSlaPhoneErrorListener(this)
            .build();

    /**
     * Passed to CrashLogger.logError in every logging error handler.
     */
    private static final String TAG = JobActionsViewModel.class.getSimpleName() + " >> ";

    /**
     * Held so that onCleared can unsubscribe pending requests; several completion handlers reset
     * their field to null once the request has finished.
     */
    private Subscription jobDetailsRequest;
    private Subscription bookmarkRequest;
    private Subscription removeBookmarkRequest;
    private Subscription reportRequest;
    private Subscription applyRequest;
    private Subscription employerDetailsRequest;
    /**
     * Actions mostly pair a result with an error value and a loading flag. Adding and removing a
     * bookmark share bookmarkResult and bookmarkError, and both SLA phone flows share slaLoading
     * and slaError.
     */
    private final MutableLiveData jobDetails = new MutableLiveData<>();
    private final MutableLiveData jobDetailsError = new MutableLiveData<>();
    private final MutableLiveData jobDetailsLoading = new MutableLiveData<>();
    private final MutableLiveData bookmarkResult = new MutableLiveData<>();
    private final MutableLiveData bookmarkError = new MutableLiveData<>();
    private final MutableLiveData reportResult = new MutableLiveData<>();
    private final MutableLiveData reportError = new MutableLiveData<>();
    private final MutableLiveData jobApplicationResult = new MutableLiveData<>();
    private final MutableLiveData jobApplicationError = new MutableLiveData<>();
    private final MutableLiveData applyLoading = new MutableLiveData<>();
    private final MutableLiveData slaContactResponse = new MutableLiveData<>();
    private final MutableLiveData slaLoading = new MutableLiveData<>();
    private final MutableLiveData slaError = new MutableLiveData<>();
    private final MutableLiveData employerDetailsResponse = new MutableLiveData<>();
    private final MutableLiveData employerDetailsError = new MutableLiveData<>();
    private final MutableLiveData employerDetailsLoading = new MutableLiveData<>();
    private MutableLiveData whatsAppTemplate = new MutableLiveData<>();
    private final MutableLiveData errorMessage = new MutableLiveData<>();
    private final MutableLiveData infoDialog = new MutableLiveData<>();


    /**
     * Stores the response whatever its code. setLastApplicationChatIds later reads it, and the
     * result is set before the loading flag drops so observers reacting to loading=false already
     * see it.
     */
    private void onJobApplicationSuccess(BaseResponse response) {
        jobApplicationResult.setValue(response);
        applyLoading.setValue(false);
    }

    private void onJobApplicationError(Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
        jobApplicationError.setValue(throwable);
        applyLoading.setValue(false);
    }

    /**
     * Only the SUCCESS code counts as a bookmark. Its data is cast to JsonObject, and any other
     * code is reported as bookmarkError=true with no result posted.
     */
    private void onBookmarkSuccess(BaseResponse responseData) {
        if (responseData.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            bookmarkResult.setValue((JsonObject) responseData.getData());
            bookmarkRequest = null;
        } else {
            bookmarkError.setValue(true);
            bookmarkRequest = null;
        }
    }

    private void onBookmarkError(Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
        bookmarkError.setValue(true);
        bookmarkRequest = null;
    }

    /**
     * Tags the contact with the application id it was requested for, so an observer can match it
     * to the right application. A response with null data is still posted unchanged.
     */
    private void onSlaContactReceived(String jobApplicationId, BaseResponse result) {
        if (result.getData() != null) {
            ((SlaContactResponse) result.getData()).setJobApplicationId(jobApplicationId);
        }
        slaContactResponse.setValue(result);
        slaLoading.setValue(false);
    }

    /**
     * Unlike the other error handlers, this one does not log to CrashLogger.
     */
    private void onSlaContactError(Throwable throwable) {
        slaError.setValue(throwable);
        slaLoading.setValue(false);
    }

    /**
     * Clearing the error along with setting the response keeps an observer of both from showing an
     * earlier failure next to fresh data.
     */
    private void onEmployerDetailsSuccess(BaseResponse result) {
        employerDetailsResponse.setValue(result);
        employerDetailsError.setValue(null);
        employerDetailsLoading.setValue(false);
        employerDetailsRequest = null;
    }

    /**
     * The response is cleared so stale employer data is not shown next to the error.
     */
    private void onEmployerDetailsError(Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
        employerDetailsResponse.setValue(null);
        employerDetailsError.setValue(throwable);
        employerDetailsLoading.setValue(false);
        employerDetailsRequest = null;
    }

    /**
     * A non-success code is treated as an error without posting data. On success the error flag is
     * reset to false before the details are set, clearing any earlier failure.
     */
    private void onJobDetailsSuccess(BaseResponse response) {
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            jobDetailsError.setValue(false);
            jobDetails.setValue((JobDetailsResponse) response.getData());
            jobDetailsLoading.setValue(false);
            jobDetailsRequest = null;
        } else {
            jobDetailsError.setValue(true);
            jobDetailsLoading.setValue(false);
            jobDetailsRequest = null;
        }
    }

    private void onJobDetailsFailure(Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
        jobDetailsError.setValue(true);
        jobDetailsLoading.setValue(false);
        jobDetailsRequest = null;
    }

    /**
     * Mirrors onBookmarkSuccess and writes to the same LiveData, so observers cannot tell a
     * removal result from an add result by source alone.
     */
    private void onRemoveBookmarkSuccess(BaseResponse responseData) {
        if (responseData.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            bookmarkResult.setValue((JsonObject) responseData.getData());
        } else {
            bookmarkError.setValue(true);
        }
        removeBookmarkRequest = null;
    }

    private void onRemoveBookmarkError(Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
        bookmarkError.setValue(true);
        removeBookmarkRequest = null;
    }

    /**
     * Both SUCCESS and CREATED are accepted, while bookmarks accept only SUCCESS.
     */
    private void onReportSuccess(BaseResponse responseData) {
        if (responseData.getCode().equals(ApiResponseCode.SUCCESS.getCode())
                || responseData.getCode().equals(ApiResponseCode.CREATED.getCode())) {
            reportResult.setValue((JsonObject) responseData.getData());
        } else {
            reportError.setValue(true);
        }
        reportRequest = null;
    }

    private void onReportError(Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
        reportError.setValue(true);
        reportRequest = null;
    }

    /**
     * Builds a dialog model instead of posting an error, so the UI shows it through getInfoDialog.
     */
    @Override
    public void onSlaPhoneNotUnlocked(BaseResponse response, String jobApplicationId, String senderId, String message, Map logParams) {
        slaLoading.setValue(false);
        InfoDialogModel infoDialogModel = new InfoDialogModel();
        infoDialogModel.setAlertIcon(R.drawable.ic_exclamatory);
        infoDialogModel.setShowBottomLink(true);
        infoDialogModel.setErrorType("NOT_UNLOCKED");
        infoDialogModel.setApplicationId(jobApplicationId);
        // The chat ids come from the last application result, not from this callback's response.
        // Without an earlier successful submitJobApplication they are left unset.
        setLastApplicationChatIds(infoDialogModel);
        showInfoDialog(infoDialogModel);
    }

    /**
     * Differs from onSlaPhoneNotUnlocked only in the error type string.
     */
    @Override
    public void onSlaPhoneInvalidTime(BaseResponse response, String jobApplicationId, String senderId, String message, Map logParams) {
        slaLoading.setValue(false);
        InfoDialogModel infoDialogModel = new InfoDialogModel();
        infoDialogModel.setAlertIcon(R.drawable.ic_exclamatory);
        infoDialogModel.setShowBottomLink(true);
        infoDialogModel.setErrorType("INVALID_TIME");
        infoDialogModel.setApplicationId(jobApplicationId);
        // Same rule as onSlaPhoneNotUnlocked: the chat ids are set only when jobApplicationResult
        // holds an ApplyJobResponse.
        setLastApplicationChatIds(infoDialogModel);
        showInfoDialog(infoDialogModel);
    }

    /**
     * Reads the current value of jobApplicationResult. The instanceof check skips a null result,
     * null data or data of another type, leaving the dialog's chat ids unset.
     */
    private void setLastApplicationChatIds(InfoDialogModel infoDialogModel) {
        BaseResponse result = (BaseResponse) jobApplicationResult.getValue();
        if (result != null && result.getData() instanceof ApplyJobResponse) {
            ApplyJobResponse applied = (ApplyJobResponse) result.getData();
            infoDialogModel.setChatHeaderId(applied.getHeaderGroupId());
            infoDialogModel.setChatId(applied.getChatId());
        }
    }

    /**
     * Request the SLA phone number from the backend.
     */
    public void loadSlaPhone(String jobApplicationId, String source) {
        // The loading flag is cleared by onSlaContactReceived or onSlaContactError. The returned
        // subscription is not kept, so onCleared does not cancel this request.
        slaLoading.setValue(true);
        ApiManager.getInstance(true).getSlaPhone(jobApplicationId, source,
                response -> onSlaContactReceived(jobApplicationId, response),
                this::onSlaContactError);
    }

    /**
     * Request the WhatsApp number for the provided job application.
     */
    public void requestWhatsAppNumber(String jobApplicationId, String source) {
        slaLoading.setValue(true);
        // The outcome arrives through onSlaContactLoaded or one of the SLA phone error callbacks,
        // and each of them clears slaLoading.
        jobRepository.getSlaPhone(jobApplicationId, source, "WHATS_APP_NUMBER_REQUEST", null);
    }

    /**
     * A server response takes priority: its message goes to errorMessage. Only when there is no
     * response is the throwable posted to slaError.
     */
    @Override
    public void onSlaPhoneFailed(BaseResponse response, Throwable throwable, String jobApplicationId, String senderId, String source, Map logParams) {
        if (response != null) {
            errorMessage.setValue(response.getErrorMessage());
        } else {
            slaError.setValue(throwable);
        }
        slaLoading.setValue(false);
    }


    /**
     * Fetch employer details for the provided job.
     *
     * @param jobId The job identifier.
     */
    public void loadEmployerDetails(String jobId) {
        // Clears the previous response and error before loading, so observers never show another
        // job's employer data during the new request.
        employerDetailsResponse.setValue(null);
        employerDetailsError.setValue(null);
        employerDetailsLoading.setValue(true);
        employerDetailsRequest = ApiManager.getInstance(true).getEmployerDetails(jobId,
                this::onEmployerDetailsSuccess,
                this::onEmployerDetailsError);
    }

    /**
     * Fetch full job details for the provided identifier.
     */
    public void loadJobDetails(String jobId) {
        // Unlike loadEmployerDetails, nothing is reset first, so the previous jobDetails value
        // stays visible until the new call succeeds.
        jobDetailsLoading.setValue(true);
        jobDetailsRequest = ApiManager.getInstance(true).getEmployeeJobDetails(jobId,
                this::onJobDetailsSuccess,
                this::onJobDetailsFailure);
    }

    /**
     * The id is written into base's data rather than into the separate response parameter, and
     * base is what gets posted.
     */
    @Override
    public void onSlaContactLoaded(SlaContactResponse response, BaseResponse base, String jobApplicationId, String senderId, String source, Map logParams) {
        slaLoading.setValue(false);
        ((SlaContactResponse) base.getData()).setJobApplicationId(jobApplicationId);
        slaContactResponse.setValue(base);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Includes every Subscription field, whether or not its request is still pending.
        AppUtils.unsubscribeAll(new Subscription[]{
                jobDetailsRequest,
                bookmarkRequest,
                removeBookmarkRequest,
                reportRequest,
                applyRequest,
                employerDetailsRequest});
    }

    @Override
    public void onSlaPhoneBlocked(BaseResponse response, String jobApplicationId, String senderId, String message, Map logParams) {
        // Assumes a non-null response here, because getErrorMessage is called without a check.
        errorMessage.setValue(response.getErrorMessage());
        slaLoading.setValue(false);
    }

    public void submitJobApplication(JobApplicationRequest jobApplicationRequest) {
        // A repeated call replaces applyRequest, so only the latest request is held for onCleared.
        applyLoading.setValue(true);
        applyRequest = ApiManager.getInstance(true).sendJobApplication(jobApplicationRequest, this::onJobApplicationSuccess, this::onJobApplicationError);
    }

    @Override
    public void onSlaPhoneIncorrectReopen(BaseResponse response, String jobApplicationId, String senderId, String message, Map logParams) {
        // Handled the same way as onSlaPhoneBlocked: the server message goes to errorMessage.
        errorMessage.setValue(response.getErrorMessage());
        slaLoading.setValue(false);
    }

    /**
     * The raw field is returned as a typed LiveData, so the element type is not checked at compile
     * time.
     */
    public LiveData<BaseResponse<SlaContactResponse>> getSlaContactResponse() {
        return slaContactResponse;
    }

    public LiveData getEmployerDetailsResponse() {
        return employerDetailsResponse;
    }

    public LiveData getEmployerDetailsError() {
        return employerDetailsError;
    }

    public LiveData getEmployerDetailsLoading() {
        return employerDetailsLoading;
    }

    public LiveData getJobDetailsError() {
        return jobDetailsError;
    }

    public LiveData<Throwable> getJobApplicationError() {
        return jobApplicationError;
    }

    /**
     * Observers get the raw response whatever its code, as set by onJobApplicationSuccess.
     */
    public LiveData<BaseResponse<ApplyJobResponse>> getJobApplicationResult() {
        return jobApplicationResult;
    }

    public LiveData getBookmarkResult() {
        return bookmarkResult;
    }

    public LiveData getJobDetails() {
        return jobDetails;
    }

    public LiveData getJobDetailsLoading() {
        return jobDetailsLoading;
    }

    public LiveData<Boolean> getReportError() {
        return reportError;
    }

    public LiveData<JsonObject> getReportResult() {
        return reportResult;
    }

    public LiveData getInfoDialog() {
        return infoDialog;
    }

    public LiveData getErrorMessage() {
        return errorMessage;
    }

    public LiveData getWhatsAppTemplate() {
        return whatsAppTemplate;
    }

    @Override
    public void onWhatsAppTemplateLoaded(WhatsAppTemplateResponse whatsAppTemplateResponse, BaseResponse response, String source, String selectedParticipantId, Map logParams) {
        whatsAppTemplate.setValue(whatsAppTemplateResponse);
    }

    @Override
    public void onWhatsAppTemplateFailed(BaseResponse response, Throwable throwable, String source, String selectedParticipantId, Map whatsAppLogParams) {
        // When there is no throwable, the server message is wrapped in a new Throwable so slaError
        // observers always receive one. That path needs a non-null response. slaLoading is not
        // changed here.
        slaError.setValue(throwable == null ? new Throwable(response.getErrorMessage()) : throwable);
    }

    public void removeBookmark(BookmarkJobRequest markJobRequest) {
        // The callbacks share bookmarkResult and bookmarkError with bookmarkJob.
        removeBookmarkRequest = ApiManager.getInstance(true).removeMarkJob(
                markJobRequest, this::onRemoveBookmarkSuccess, this::onRemoveBookmarkError);
    }

    public void reportJob(String jobId, ReportJobRequest reportJobRequest) {
        // Completion goes to onReportSuccess or onReportError. No loading flag is set for this
        // action.
        reportRequest = ApiManager.getInstance(true).reportJob(jobId, reportJobRequest,
                this::onReportSuccess, this::onReportError);
    }

    /**
     * Public so callers can post their own dialogs. The SLA phone callbacks also post through it.
     */
    public void showInfoDialog(InfoDialogModel infoDialogModel) {
        infoDialog.setValue(infoDialogModel);
    }

    /**
     * Sets the observed template directly, without a network call.
     */
    public void updateWhatsAppTemplate(WhatsAppTemplateResponse template) {
        whatsAppTemplate.setValue(template);
    }

    public void requestSlaContact(String jobId, String source) {
        // Despite its name, this asks the repository for a WhatsApp template. The result arrives
        // in onWhatsAppTemplateLoaded or onWhatsAppTemplateFailed, and slaLoading is not set for
        // it.
        jobRepository.getWhatsAppTemplate2(jobId, source, null);
    }

    public void bookmarkJob(BookmarkJobRequest bookmarkJobRequest) {
        // Completion goes to onBookmarkSuccess or onBookmarkError, and both reset bookmarkRequest.
        bookmarkRequest = ApiManager.getInstance(true).bookMarkJob(
                bookmarkJobRequest, this::onBookmarkSuccess, this::onBookmarkError);
    }

    public LiveData getBookmarkError() {
        return bookmarkError;
    }

    /**
     * Fed by the SLA contact, phone failure and template failure paths.
     */
    public LiveData<Throwable> getSlaError() {
        return slaError;
    }

    /**
     * Set to true only by loadSlaPhone and requestWhatsAppNumber.
     */
    public LiveData getSlaLoading() {
        return slaLoading;
    }

}
