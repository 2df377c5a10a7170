/*
 * Coordinates up to three repository requests for one feedback flow (a call feedback submission, a
 * job application update and a WhatsApp template load) and merges their results into LiveData.
 * Each start method raises a shared pending count, and callbacks lower it once a request succeeds
 * or stops retrying. Only when the count reaches zero does onRequestFinished decide between
 * completed, failed and publishing the results. Failures without a server response are retried up
 * to three times without changing the count. The done flags are only ever set to true, so they
 * carry over between rounds.
 */
package com.talririo.data.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.talririo.data.network.request.CallFeedbackRequest;
import com.talririo.data.network.request.JobApplicationUpdateRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CallFeedbackResponse;
import com.talririo.data.network.response.WhatsAppTemplateResponse;
import com.talririo.data.repository.SlaRepository;

import java.util.Map;

public class CallFeedbackViewModel extends ViewModel implements SlaRepository.JobUpdateListener,
        SlaRepository.JobUpdateErrorListener, SlaRepository.CallFeedbackListener, SlaRepository.CallFeedbackErrorListener,
        SlaRepository.WhatsAppTemplateListener, SlaRepository.WhatsAppTemplateErrorListener {
    /**
     * Built once with this view model as every success and error listener, so all six callbacks
     * below come back here.
     */
    private final SlaRepository repository;
    private MutableLiveData<CallFeedbackResponse> feedbackResult;
    private MutableLiveData<Boolean> loading;
    private MutableLiveData<Boolean> completed;
    private MutableLiveData<Boolean> rejected;
    private MutableLiveData<Boolean> failed;
    private MutableLiveData<String> errorMessage;
    private MutableLiveData<Boolean> callConnected;
    private CallFeedbackRequest feedbackRequest;
    private MutableLiveData<JobApplicationUpdateRequest> updatedRequest;
    private CallFeedbackResponse feedbackResponse;
    private JobApplicationUpdateRequest updateRequest;
    private MutableLiveData<WhatsAppTemplateResponse> whatsAppTemplate;
    private MutableLiveData<Integer> pending;
    /**
     * Number of started requests not yet finished. A retry reuses the slot of the request it
     * repeats instead of adding one.
     */
    private int pendingCount = 0;
    private int callRetryCount = 0;
    private int updateRetryCount = 0;

    /**
     * Callbacks set these flags and nothing clears them, so a whatsAppDone from one round makes
     * every later finish report completed.
     */
    private boolean callDone = false;
    private boolean updateDone = false;

    private boolean whatsAppDone = false;

    public CallFeedbackViewModel() {
        whatsAppTemplate = new MutableLiveData<>();
        feedbackResult = new MutableLiveData<>();
        pending = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        rejected = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        callConnected = new MutableLiveData<>();
        completed = new MutableLiveData<>();
        updatedRequest = new MutableLiveData<>();
        failed = new MutableLiveData<>();
        repository = new SlaRepository.Builder().setJobUpdateListener(this).setJobUpdateErrorListener(this)
                .setCallFeedbackListener(this).setCallFeedbackErrorListener(this)
                .setWhatsAppTemplateListener(this).setWhatsAppTemplateErrorListener(this)
                .build();

    }

    // Publishes the combined outcome once the last pending request has finished
    private synchronized void onRequestFinished() {
        --pendingCount;
        // Clamped at zero so the count never goes below zero.
        if (pendingCount <= 0) {
            pendingCount = 0;
            loading.setValue(false);
            // A finished WhatsApp template request, whether it loaded or failed, outranks the
            // other flags and reports completed.
            if (whatsAppDone) {
                completed.setValue(true);
            } else if (callDone && updateDone) {
                feedbackResult.setValue(feedbackResponse);
                updatedRequest.setValue(updateRequest);
                if (getRejected(true).getValue())
                    return;
                completed.setValue(true);
            } else {
                failed.setValue(true);
                setErrorMessage("Error, please try again");
            }
        }
    }

    private synchronized void beginRequest() {
        ++pendingCount;
        loading.setValue(true);

    }

    public void sendUpdate(String jobApplicationId, JobApplicationUpdateRequest updateRequest) {
        beginRequest();
        updateRetryCount = 0;
        sendUpdateRequest(jobApplicationId, updateRequest);
    }

    @Override
    public void onCallFeedbackSent(BaseResponse baseResponse, CallFeedbackResponse data, CallFeedbackRequest callFeedbackRequest, Map params) {
        // The response body is read from baseResponse rather than the data parameter, and the
        // count is lowered before any follow-up request below is started.
        callDone = true;
        feedbackResponse = (CallFeedbackResponse) baseResponse.getData();
        onRequestFinished();
        // With rejected still true, an unconnected call goes on to load a WhatsApp template using
        // the session key from the response, while a connected call only raises callConnected.
        if (!callFeedbackRequest.isCallConnected() && getRejected(true).getValue()) {
            requestCallFeedback(callFeedbackRequest.getJobApplicationId(), ((CallFeedbackResponse) baseResponse.getData()).getSessionKey(), params);
        } else if (callFeedbackRequest.isCallConnected() && getRejected(true).getValue()) {
            callConnected.setValue(true);
        }
    }

    @Override
    public void onWhatsAppTemplateLoaded(WhatsAppTemplateResponse data, BaseResponse baseResponse, String id, String sessionKey, Map params) {
        // Finishing before storing the template means a completed observer can fire before
        // whatsAppTemplate holds the new value.
        whatsAppDone = true;
        onRequestFinished();
        setWhatsAppTemplate(data);
    }

    @Override
    public void onWhatsAppTemplateFailed(BaseResponse failure, Throwable throwable, String id, String sessionKey, Map params) {
        // A failed template still counts as done, so the outcome is completed with this message
        // rather than failed.
        whatsAppDone = true;
        errorMessage.setValue("Unable to start WhatsApp");
        onRequestFinished();
    }


    @Override
    public void onJobUpdateFailed(BaseResponse failure, Throwable throwable, String jobApplicationId, JobApplicationUpdateRequest updateRequest, Map param) {
        // A server response, even a failing one, counts as a finished update and goes through the
        // same reject-state check as onJobUpdated.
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
            // onRequestFinished runs only when no retry is sent.
            boolean isPoss = updateRetryCount++ < 3;
            if (isPoss) {
                sendUpdateRequest(jobApplicationId, updateRequest);
                return;
            }
        }
        // Reached after the last retry, or when neither failure nor throwable was given.
        // updateDone stays false, so the outcome is failed unless WhatsApp finished.
        onRequestFinished();
    }

    /**
     * Seeds the value only when none exists yet, and later calls ignore the argument. The other
     * getters that take a default work the same way.
     */
    public LiveData<Boolean> getRejected(boolean rejected) {
        if (this.rejected.getValue() == null)
            this.rejected.setValue(rejected);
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
        if (this.failed.getValue() == null)
            this.failed.setValue(failed);
        return this.failed;
    }

    public LiveData<Boolean> getCompleted(boolean completed) {
        if (this.completed.getValue() == null)
            this.completed.setValue(completed);
        return this.completed;
    }

    public LiveData<Boolean> getLoading(boolean loading) {
        if (this.loading.getValue() == null)
            this.loading.setValue(loading);
        return this.loading;
    }

    public LiveData<Boolean> getCallConnected(boolean callConnected) {
        if (this.callConnected.getValue() == null)
            this.callConnected.setValue(callConnected);
        return this.callConnected;
    }


    /**
     * Counts one pending request and asks the repository for a WhatsApp template; the repository's
     * listeners are this view model.
     */
    public void requestCallFeedback(String id, String sessionKey, Map params) {
        beginRequest();
        repository.getWhatsAppTemplate2(id, sessionKey, params);
    }

    @Override
    public void onCallFeedbackFailed(BaseResponse failure, Throwable throwable, CallFeedbackRequest callFeedbackRequest, Map params) {
        // No server response and a message other than Bad Request counts as a network problem and
        // is retried. On the fourth such failure the count drops without setting callDone.
        boolean noNetwork = failure == null && !"Bad Request".equals(throwable.getMessage());
        if (noNetwork) {
            boolean isPoss = callRetryCount++ < 3;
            if (isPoss)
                sendCallFeedback(callFeedbackRequest);
            else
                onRequestFinished();
            return;
        }
        // A server failure or Bad Request still marks the call done, so the outcome then depends
        // on the update alone.
        callDone = true;
        onRequestFinished();
    }

    public void submitCallFeedback3(CallFeedbackRequest request) {
        feedbackRequest = request;
        beginRequest();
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
        this.rejected.setValue(rejected);
    }

    public void setFailed(Boolean failed) {
        this.failed.setValue(failed);
    }

    public void setWhatsAppTemplate(WhatsAppTemplateResponse whatsAppTemplate) {
        this.whatsAppTemplate.setValue(whatsAppTemplate);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage.setValue(errorMessage);
    }
}
