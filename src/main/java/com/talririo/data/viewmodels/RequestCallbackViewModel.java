/*
 * Drives a request-callback flow for a job application and exposes its state as LiveData.
 * submitCallbackRequest posts a RequestCallBackRequest through SlaRepository with an extra map
 * holding the page type and a WhatsApp flag. onRequestCallbackSent reads them back and, when the
 * response is unlocked, asks for the SLA phone, tagging the request for WhatsApp if asked.
 * onSlaContactLoaded then either publishes the contact or, for a tagged request, fetches a
 * WhatsApp template. Every handler that ends the flow clears the loading flag and publishes a
 * result or an error.
 */
package com.talririo.data.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talririo.data.db.entities.ContactEntity;
import com.talririo.data.network.request.RequestCallBackRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.RequestCallbackResponse;
import com.talririo.data.network.response.SlaContactResponse;
import com.talririo.data.network.response.WhatsAppTemplateResponse;
import com.talririo.data.repository.SlaRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RequestCallbackViewModel extends ViewModel implements SlaRepository.RequestCallbackListener, SlaRepository.RequestCallbackErrorListener, SlaRepository.SlaContactListener, SlaRepository.SlaPhoneErrorListener, SlaRepository.WhatsAppTemplateListener, SlaRepository.WhatsAppTemplateErrorListener {

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<String> successMessage = new MutableLiveData<>();
    private final MutableLiveData<String> networkError = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private final MutableLiveData<SlaContactResponse> slaContact = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> failureResponse = new MutableLiveData<>();
    private final MutableLiveData<RequestCallbackResponse> callbackResponse = new MutableLiveData<>();
    private final MutableLiveData<WhatsAppTemplateResponse> whatsAppTemplate = new MutableLiveData<>();
    /**
     * Built once with handlers bound to this instance; phone errors go to this object as a whole
     * rather than to a single method reference.
     */
    private final SlaRepository repository = new SlaRepository.Builder().setSlaContactListener(this::onSlaContactLoaded)
            .setSlaPhoneErrorListener(this)
            .setRequestCallbackListener(this::onRequestCallbackSent)
            .setRequestCallbackErrorListener(this::onRequestCallbackFailed)
            .setWhatsAppTemplateListener(this::onWhatsAppTemplateLoaded)
            .setWhatsAppTemplateErrorListener(this::onWhatsAppTemplateFailed)
            .build();
    private final MutableLiveData<Integer> pendingId = new MutableLiveData<>();
    private final MutableLiveData<Boolean> enabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> boolFlag = new MutableLiveData<>();
    // Keys of the extra map carried from the callback request to its response
    private final int pageTypeKey = 5001;
    private final MutableLiveData<ArrayList<ContactEntity>> contacts = new MutableLiveData<>();
    private final int whatsAppKey = 5002;

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public LiveData<SlaContactResponse> getSlaContact() {
        return slaContact;
    }

    public LiveData<BaseResponse> getFailureResponse() {
        return failureResponse;
    }

    public LiveData<RequestCallbackResponse> getCallbackResponse() {
        return callbackResponse;
    }

    public LiveData<String> getSuccessMessage() {
        return successMessage;
    }

    public LiveData<String> getNetworkError() {
        return networkError;
    }

    public LiveData<ArrayList<ContactEntity>> getContacts() {
        return contacts;
    }

    /**
     * Creates the list lazily with setValue, then adds to it in place, so adding to an existing
     * list does not notify observers.
     */
    public void addContact(ContactEntity contact) {
        if (contacts.getValue() == null) {
            contacts.setValue(new ArrayList<ContactEntity>());
        }
        contacts.getValue().add(contact);
    }

    /**
     * Seeds the value with pageType only while it is still null; later calls ignore the argument
     * and return the existing value. getBoolFlag, getEnabled and getLoading work the same way.
     */
    public LiveData<Integer> getPendingId(int pageType) {
        if (pendingId.getValue() == null) {
            setPendingId(pageType);
        }
        return pendingId;
    }

    public LiveData<Boolean> getBoolFlag(boolean flag) {
        if (boolFlag.getValue() == null) {
            boolFlag.setValue(flag);
        }
        return boolFlag;
    }

    public LiveData<Boolean> getEnabled(boolean flag) {
        if (enabled.getValue() == null) {
            enabled.setValue(flag);
        }
        return enabled;
    }

    public LiveData<Boolean> getLoading(boolean flag) {
        if (loading.getValue() == null) {
            loading.setValue(flag);
        }
        return loading;
    }

    /**
     * Turns loading on and records the page type and WhatsApp flag under pageTypeKey and
     * whatsAppKey, so onRequestCallbackSent can pick the follow-up request. The request is always
     * marked as sent after profile enhancement.
     */
    public void submitCallbackRequest(String jobId, String pageType, boolean whatsApp) {
        loading.setValue(Boolean.TRUE);
        Map<Integer, Object> extra = new HashMap<>();
        extra.put(pageTypeKey, pageType);
        extra.put(whatsAppKey, whatsApp);
        RequestCallBackRequest request = new RequestCallBackRequest();
        request.setJobApplicationId(jobId);
        request.setAfterProfileEnhancement(true);
        repository.postRequestCallback(request, (Map) extra);
    }

    /**
     * A null request type makes onSlaContactLoaded publish the contact directly.
     */
    private void sendCallbackRequest(String jobApplicationId, String pageType) {
        loading.setValue(Boolean.TRUE);
        repository.getSlaPhone(jobApplicationId, pageType, null, null);
    }

    /**
     * The non-null request type "WHATS_APP_NUMBER_REQUEST" makes onSlaContactLoaded chain a
     * WhatsApp template fetch.
     */
    private void sendWhatsAppRequest(String jobApplicationId, String pageType) {
        loading.setValue(Boolean.TRUE);
        repository.getSlaPhone(jobApplicationId, pageType, "WHATS_APP_NUMBER_REQUEST", null);
    }

    /**
     * When the response is unlocked, loading stays on while the phone request runs, and the
     * callback response is published after that request starts. Otherwise loading stops and the
     * whole response goes to failureResponse.
     */
    @Override
    public void onRequestCallbackSent(BaseResponse response, RequestCallBackRequest callBackRequest, Map extra) {
        RequestCallbackResponse callbackResponse = (RequestCallbackResponse) response.getData();
        if (callbackResponse.isUnlocked()) {
            String pageType = (String) extra.get(pageTypeKey);
            // Expects the map built in submitCallbackRequest; a missing whatsAppKey entry would
            // fail when it is unboxed to boolean.
            boolean whatsApp = (Boolean) extra.get(whatsAppKey);
            if (whatsApp) {
                sendWhatsAppRequest(callBackRequest.getJobApplicationId(), pageType);
            } else {
                sendCallbackRequest(callBackRequest.getJobApplicationId(), pageType);
            }
            this.callbackResponse.setValue((RequestCallbackResponse) response.getData());
        } else {
            loading.setValue(Boolean.FALSE);
            failureResponse.setValue(response);
        }
    }

    /**
     * A server error response supplies its own message, and its absence is reported as a
     * connectivity error.
     */
    @Override
    public void onRequestCallbackFailed(BaseResponse errorResponse, Throwable exception, RequestCallBackRequest callBackRequest, Map extra) {
        loading.setValue(Boolean.FALSE);
        if (errorResponse != null) {
            errorMessage.setValue(errorResponse.getErrorMessage());
        } else {
            networkError.setValue("Unable to connect to internet");
        }
    }

    /**
     * A non-null requestType, set in this class only by sendWhatsAppRequest, chains a template
     * fetch with the contact's session id and leaves loading on and slaContact unchanged.
     */
    @Override
    public void onSlaContactLoaded(SlaContactResponse response, BaseResponse errorResponse, String jobApplicationId, String pageType, String requestType, Map extra) {
        if (requestType != null) {
            repository.getWhatsAppTemplate2(jobApplicationId, response.getSessionId(), null);
        } else {
            loading.setValue(Boolean.FALSE);
            slaContact.setValue(response);
        }
    }

    /**
     * Same split as onRequestCallbackFailed: a server message when errorResponse is present,
     * otherwise the connectivity message.
     */
    @Override
    public void onSlaPhoneFailed(BaseResponse errorResponse, Throwable exception, String jobApplicationId, String pageType, String requestType, Map extra) {
        loading.setValue(Boolean.FALSE);
        if (errorResponse != null) {
            this.errorMessage.setValue(errorResponse.getErrorMessage());
        } else {
            networkError.setValue("Unable to connect to internet");
        }
    }

    @Override
    public void onSlaPhoneBlocked(BaseResponse errorResponse, String jobApplicationId, String pageType, String requestType, Map extra) {
        loading.setValue(Boolean.FALSE);
        this.errorMessage.setValue(errorResponse.getErrorMessage());
    }

    @Override
    public void onSlaPhoneNotUnlocked(BaseResponse errorResponse, String jobApplicationId, String pageType, String requestType, Map extra) {
        loading.setValue(Boolean.FALSE);
        this.errorMessage.setValue(errorResponse.getErrorMessage());
    }

    @Override
    public void onSlaPhoneIncorrectReopen(BaseResponse errorResponse, String jobApplicationId, String pageType, String requestType, Map extra) {
        loading.setValue(Boolean.FALSE);
        this.errorMessage.setValue(errorResponse.getErrorMessage());
    }

    @Override
    public void onSlaPhoneInvalidTime(BaseResponse errorResponse, String jobApplicationId, String pageType, String requestType, Map extra) {
        loading.setValue(Boolean.FALSE);
        this.errorMessage.setValue(errorResponse.getErrorMessage());
    }

    public void setBoolFlag(boolean flag) {
        boolFlag.setValue(flag);
    }

    public void setEnabled(boolean flag) {
        enabled.setValue(flag);
    }

    public void setLoading(boolean flag) {
        loading.setValue(flag);
    }

    public void setSlaContact(SlaContactResponse response) {
        slaContact.setValue(response);
    }

    public void setWhatsAppTemplate(WhatsAppTemplateResponse response) {
        whatsAppTemplate.setValue(response);
    }

    /**
     * Ends the WhatsApp path started by onSlaContactLoaded; errorResponse is not read here.
     */
    @Override
    public void onWhatsAppTemplateLoaded(WhatsAppTemplateResponse response, BaseResponse errorResponse, String jobApplicationId, String sessionId, Map extra) {
        loading.setValue(Boolean.FALSE);
        this.whatsAppTemplate.setValue(response);
    }

    @Override
    public void onWhatsAppTemplateFailed(BaseResponse errorResponse, Throwable exception, String jobApplicationId, String sessionId, Map extra) {
        loading.setValue(Boolean.FALSE);
        if (errorResponse != null) {
            this.errorMessage.setValue(errorResponse.getErrorMessage());
        } else {
            networkError.setValue("Unable to connect to internet");
        }
    }

    public LiveData<WhatsAppTemplateResponse> getWhatsAppTemplate3() {
        return whatsAppTemplate;
    }

    public void setPendingId(int id) {
        pendingId.setValue(id);
    }
}
