package com.talririo.data.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

import com.talririo.data.network.request.CallFeedbackRequest;
import com.talririo.data.network.request.JobApplicationUpdateRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CallFeedbackResponse;
import com.talririo.data.network.response.WhatsAppTemplateResponse;
import com.talririo.data.repository.SlaRepository;

import java.util.Map;

/**
 * Coordinates up to three requests: call feedback, job application update and WhatsApp template.
 * pendingCount tracks them, and one combined outcome is published when the count drops back to
 * zero.
 */
public class CallFeedbackViewModel extends ViewModel implements SlaRepository.JobUpdateListener,
        SlaRepository.JobUpdateErrorListener, SlaRepository.CallFeedbackListener, SlaRepository.CallFeedbackErrorListener,
        SlaRepository.WhatsAppTemplateListener, SlaRepository.WhatsAppTemplateErrorListener {
    private final SlaRepository repository;
    private v_2<CallFeedbackResponse> feedbackResult;
    private v_2<Boolean> loading;
    private v_2<Boolean> completed;
    private v_2<Boolean> rejected;
    private v_2<Boolean> failed;
    private v_2<String> errorMessage;
    private v_2<Boolean> callConnected;
    private CallFeedbackRequest feedbackRequest;
    private v_2<JobApplicationUpdateRequest> updatedRequest;
    private CallFeedbackResponse feedbackResponse;
    private JobApplicationUpdateRequest updateRequest;
    private v_2<WhatsAppTemplateResponse> whatsAppTemplate;
    private v_2<Integer> pending;
    private int pendingCount = 0;
    private int callRetryCount = 0;
    private int updateRetryCount = 0;

    private boolean callDone = false;
    private boolean updateDone = false;

    private boolean whatsAppDone = false;

    public CallFeedbackViewModel() {
        whatsAppTemplate = new v_2<>();
        feedbackResult = new v_2<>();
        pending = new v_2<>();
        loading = new v_2<>();
        rejected = new v_2<>();
        errorMessage = new v_2<>();
        callConnected = new v_2<>();
        completed = new v_2<>();
        updatedRequest = new v_2<>();
        failed = new v_2<>();
        repository = new SlaRepository.Builder().withJobUpdateListener(this).withJobUpdateErrorListener(this)
                .withCallFeedbackListener(this).withCallFeedbackErrorListener(this)
                .withWhatsAppTemplateListener(this).withWhatsAppTemplateErrorListener(this)
                .build();

    }

    // Publishes the combined outcome once the last pending request has finished
    private synchronized void onRequestFinished() {
        --pendingCount;
        // Clamped at zero because a retried update also calls onRequestFinished, so this can run
        // more often than beginRequest.
        if (pendingCount <= 0) {
            pendingCount = 0;
            loading.p(false);
            // Checks in order: a finished WhatsApp request means completed; otherwise call and
            // update must both be done; anything else is reported as failed with a generic
            // message.
            if (whatsAppDone) {
                completed.p(true);
            } else if (callDone && updateDone) {
                feedbackResult.p(feedbackResponse);
                updatedRequest.p(updateRequest);
                // getRejected(true) seeds true when unset, and then completed is withheld. A
                // REJECT or REJECT_OFFER update sets it to false, which lets completed through.
                if (getRejected(true).f())
                    return;
                completed.p(true);
            } else {
                failed.p(true);
                setErrorMessage("Error, please try again");
            }
        }
    }

    /**
     * Synchronized with onRequestFinished so changes to the count cannot interleave.
     */
    private synchronized void beginRequest() {
        ++pendingCount;
        loading.p(true);

    }

    public void sendUpdate(String jobApplicationId, JobApplicationUpdateRequest updateRequest) {
        beginRequest();
        // Reset for every new update, so each one gets its own three retries.
        updateRetryCount = 0;
        sendUpdateRequest(jobApplicationId, updateRequest);
    }

    @Override
    public void onCallFeedbackSent(BaseResponse baseResponse, CallFeedbackResponse data, CallFeedbackRequest callFeedbackRequest, Map params) {
        callDone = true;
        feedbackResponse = (CallFeedbackResponse) baseResponse.getData();
        // The outcome for this round is published first. Then, if the call was not connected and
        // rejected reads true, a WhatsApp template request opens a new round.
        onRequestFinished();
        if (!callFeedbackRequest.isCallConnected() && getRejected(true).f()) {
            requestCallFeedback(callFeedbackRequest.getJobApplicationId(), ((CallFeedbackResponse) baseResponse.getData()).getSessionKey(), params);
        } else if (callFeedbackRequest.isCallConnected() && getRejected(true).f()) {
            callConnected.p(true);
        }
    }

    @Override
    public void onWhatsAppTemplateLoaded(WhatsAppTemplateResponse data, BaseResponse baseResponse, String id, String sessionKey, Map params) {
        whatsAppDone = true;
        onRequestFinished();
        setWhatsAppTemplate(data);
    }

    @Override
    public void onWhatsAppTemplateFailed(BaseResponse failure, Throwable throwable, String id, String sessionKey, Map params) {
        whatsAppDone = true;
        errorMessage.p("Unable to start WhatsApp");
        onRequestFinished();
    }


    @Override
    public void onJobUpdateFailed(BaseResponse failure, Throwable throwable, String jobApplicationId, JobApplicationUpdateRequest updateRequest, Map param) {
        // A server failure response counts as the update being done, the same as success.
        if (failure != null) {
            updateDone = true;
            this.updateRequest = updateRequest;
            if (updateRequest.getState().equals("REJECT") || updateRequest.getState().equals("REJECT_OFFER"))
                setRejected(false);
            onRequestFinished();
            return;
        }
        if (throwable != null) {
            // Retries while updateRetryCount is 0, 1 or 2, so the fourth throwable stops retrying.
            // onRequestFinished still runs whether or not a retry is sent.
            boolean isPoss = updateRetryCount++ < 3;
            if (isPoss)
                sendUpdateRequest(jobApplicationId, updateRequest);
        }
        onRequestFinished();
    }

    /**
     * The argument only seeds a value when none is set; later calls return the current value
     * unchanged. getFailed, getCompleted, getLoading and getCallConnected follow the same rule.
     */
    public LiveData<Boolean> getRejected(boolean rejected) {
        if (this.rejected.f() == null)
            this.rejected.p(rejected);
        return this.rejected;
    }

    @Override
    public void onJobUpdated(BaseResponse data, String jobApplicationId, JobApplicationUpdateRequest updateRequest, Map params) {
        updateDone = true;
        this.updateRequest = updateRequest;
        if (updateRequest.getState().equals("REJECT") || updateRequest.getState().equals("REJECT_OFFER"))
            setRejected(false);
        onRequestFinished();
    }

    public LiveData<Boolean> getFailed(boolean failed) {
        if (this.failed.f() == null)
            this.failed.p(failed);
        return this.failed;
    }

    public LiveData<Boolean> getCompleted(boolean completed) {
        if (this.completed.f() == null)
            this.completed.p(completed);
        return this.completed;
    }

    public LiveData<Boolean> getLoading(boolean loading) {
        if (this.loading.f() == null)
            this.loading.p(loading);
        return this.loading;
    }

    public LiveData<Boolean> getCallConnected(boolean callConnected) {
        if (this.callConnected.f() == null)
            this.callConnected.p(callConnected);
        return this.callConnected;
    }


    public void requestCallFeedback(String id, String sessionKey, Map params) {
        beginRequest();
        repository.getWhatsAppTemplate2(id, sessionKey, params);
    }

    @Override
    public void onCallFeedbackFailed(BaseResponse failure, Throwable throwable, CallFeedbackRequest callFeedbackRequest, Map params) {
        // With no failure response, throwable must be non-null. Any message other than "Bad
        // Request" is retried up to three times; after that the round ends without callDone.
        boolean noNetwork = failure == null && !throwable.getMessage().equals("Bad Request");
        if (noNetwork) {
            boolean isPoss = callRetryCount++ < 3;
            if (isPoss)
                sendCallFeedback(callFeedbackRequest);
            else
                onRequestFinished();
            return;
        }
        // A server failure or a bad request counts as done, so completion then depends on the
        // update.
        callDone = true;
        onRequestFinished();
    }

    public void submitCallFeedback3(CallFeedbackRequest request) {
        feedbackRequest = request;
        beginRequest();
        // Reset for every new submission, so each one gets its own three retries.
        callRetryCount = 0;
        sendCallFeedback(request);
    }

    private void sendCallFeedback(CallFeedbackRequest request) {
        repository.submitCallFeedback2(request, null);
    }

    private void sendUpdateRequest(String jobApplicationId, JobApplicationUpdateRequest updateRequest) {
        repository.putChatUpdate(jobApplicationId, updateRequest, null);
    }

    public CallFeedbackRequest getFeedbackRequest() {
        return feedbackRequest;
    }

    public LiveData<CallFeedbackResponse> getFeedbackResult() {
        return feedbackResult;
    }

    public LiveData<JobApplicationUpdateRequest> getUpdatedRequest() {
        return updatedRequest;
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public LiveData<WhatsAppTemplateResponse> getWhatsAppTemplate7() {
        return whatsAppTemplate;
    }

    public boolean getCallDone() {
        return callDone;
    }

    public void setRejected(boolean rejected) {
        this.rejected.p(rejected);
    }

    public void setFailed(Boolean failed) {
        this.failed.p(failed);
    }

    public void setWhatsAppTemplate(WhatsAppTemplateResponse whatsAppTemplate) {
        this.whatsAppTemplate.p(whatsAppTemplate);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage.p(errorMessage);
    }
}
