/*
 * Drives the SLA bottom sheet's multi-step contact, unlock, payment, custom plan and job-state
 * flows for one screen. setupFlow stores the inputs and startFlow2 picks a starting sequence by
 * the flow string. dispatchNextAction turns the queue head into a call on SlaRepository or
 * JobRepository, and the repositories answer through the listener methods this class implements.
 * Success handlers pop the head and move on, or publish a result. Error handlers mostly raise a
 * LiveData flag and leave the head in place. All request inputs, ids and the queue itself are kept
 * in fields, and saveState/restoreState carry them across a Bundle.
 */
package com.talririo.data.viewmodels;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.talririo.data.models.CallFeedbackModel;
import com.talririo.data.models.IdentityModel;
import com.talririo.data.network.request.AcquisitionRequest;
import com.talririo.data.network.request.CustomPlanRequest;
import com.talririo.data.network.request.EmployerActionRequest;
import com.talririo.data.network.request.HiringExperienceRequest;
import com.talririo.data.network.request.InitiatePaymentRequest;
import com.talririo.data.network.request.PostPaymentDataRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CustomPlanResponse;
import com.talririo.data.network.response.EmployerActionResponse;
import com.talririo.data.network.response.InitiatePaymentResponse;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.PostPaymentDataResponse;
import com.talririo.data.network.response.SlaContactResponse;
import com.talririo.data.network.response.SlaPackageItem;
import com.talririo.data.network.response.WhatsAppTemplateResponse;
import com.talririo.data.repository.JobRepository;
import com.talririo.data.repository.SlaRepository;

import app.localization.CrashLogger;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

// Runs the SLA bottom sheet flows as a queue of API steps.
// A flow pushes its steps onto the front of the queue; each successful step
// removes itself and dispatches the next one, failures are reported through LiveData.

public class SlaBottomSheetViewModel extends AndroidViewModel implements
        JobRepository.AutoFilledJobDetailsCallback,
        JobRepository.JobActionCallback,
        JobRepository.HiringExperienceCallback,
        JobRepository.HiringExperienceErrorCallback,

        SlaRepository.RecommendedPackagesListener,
        SlaRepository.RecommendedPackagesErrorListener,
        SlaRepository.EmployerActionListener,
        SlaRepository.EmployerActionErrorListener,
        SlaRepository.SlaContactListener,
        SlaRepository.SlaPhoneErrorListener,
        SlaRepository.WhatsAppTemplateListener,
        SlaRepository.WhatsAppTemplateFallbackListener,
        SlaRepository.PaymentOrderListener,
        SlaRepository.PaymentOrderErrorListener,
        SlaRepository.PaymentProcessedListener,
        SlaRepository.PaymentErrorListener,
        SlaRepository.CustomPlanListener,
        SlaRepository.CustomPlanErrorListener {

  /**
   * Action names for queue entries. dispatchNextAction matches these same literal strings in its
   * switch, so a value changed here must also change there.
   */
  private final String unlockWhatsAppAction = "USER_ACTION_UNLOCK_WHATS_APP";
  private final String contactNumberWhatsAppAction = "CONTACT_NUMBER_WHATS_APP";
  private final String whatsAppTemplateAction = "WHATS_APP_TEMPLATE";
  private final String unlockCallAction = "USER_ACTION_UNLOCK_CALL";
  private final String contactNumberCallAction = "CONTACT_NUMBER_CALL";
  private final String unlockAction = "USER_ACTION_UNLOCK";
  private final String createOrderAction = "CREATE_ORDER";
  private final String paymentGatewayAction = "PAYMENT_GATEWAY";
  private final String updateOrderAction = "UPDATE_ORDER";
  private final String updateJobStateAction = "UPDATE_JOB_STATE";
  private final String getRecommendedPackageAction = "GET_RECOMMENDED_PACKAGE";
  private final String submitHiringFeedbackAction = "SUBMIT_HIRING_FEEDBACK";
  private final String requestCustomSlaAction = "REQUEST_CUSTOM_SLA";
  /**
   * Step sequences, in run order. enqueueSteps keeps this order at the front of the queue, so
   * element 0 is dispatched first.
   */
  private final String[] whatsAppUnlockSteps = new String[]{
      unlockWhatsAppAction,
      contactNumberWhatsAppAction,
      whatsAppTemplateAction};
  private final String[] callUnlockSteps = new String[]{unlockCallAction, contactNumberCallAction};
  private final String[] callSteps = new String[]{contactNumberCallAction};
  private final String[] unlockSteps = new String[]{unlockAction};
  /**
   * Purchase sequence: create the order, hand the order to the UI's payment screen, then report
   * the payment result to the server.
   */
  private final String[] createOrderSteps = new String[]{
      createOrderAction, paymentGatewayAction, updateOrderAction};
  private final String[] updateJobStateSteps = new String[]{updateJobStateAction};
  /**
   * Used by closeJob. Feedback is submitted first; once it succeeds, onHiringExperienceSuccess
   * pops it and dispatches the job state update behind it.
   */
  private final String[] hiringFeedbackSteps = new String[]{submitHiringFeedbackAction, updateJobStateAction};
  private final String[] recommendedPackageSteps = new String[]{getRecommendedPackageAction};
  private final String[] customSlaSteps = new String[]{requestCustomSlaAction};
  private final SlaRepository slaRepository;
  private final JobRepository hiringRepository;
  /**
   * Flow selector set by setupFlow or restoreState. It picks the start path in startFlow2 and the
   * branches in several callbacks, which call equals, startsWith or switch on it, so it must be
   * non-null before any of them run.
   */
  private String flow;
  /**
   * Shared by all three unlock actions. requestCallNumber and requestWhatsAppNumber write a
   * request type into this same object, and that type stays set for any later use of it.
   */
  private EmployerActionRequest unlockRequest;
  private InitiatePaymentRequest buyPackageRequest;
  private SlaPackageItem recommendedPackage;
  private AcquisitionRequest acquisitionRequest;
  private CallFeedbackModel callFeedbackModel;
  private String candidateId;
  private String jobId;
  private String jobApplicationId;
  private String whatsAppSessionId;
  /**
   * Order id taken from onPaymentOrderCreated; UPDATE_ORDER sends it with slaPostPaymentRequest.
   */
  private String slaOrderId;
  /**
   * Built in onPaymentSucceeded from the gateway result and read when UPDATE_ORDER is dispatched.
   */
  private PostPaymentDataRequest slaPostPaymentRequest;
  /**
   * Target job state for UPDATE_JOB_STATE. onInvalidJobState overwrites it with "RESUME", and
   * onInvalidState calls equals on it, so it must be non-null there.
   */
  private String jobIntermediateState;
  private InitiatePaymentResponse initiatePaymentResponse;
  private EmployerActionResponse employerActionResponse;
  private int hiringExperienceRating;
  /**
   * Raw list of action-name strings. The head is the step now in flight, and it stays at the head
   * until its success handler removes it. Saved under the key "mApiRequestStack".
   */
  private LinkedList actionQueue;
  private SavedStateHandle stateHandle;
  /**
   * Carries a string key for a toast; onCustomPlanCreated is the only writer here.
   */
  private MutableLiveData toastEvent = new MutableLiveData<>();

  /**
   * Every listener given to both builders is this instance, either directly or as a method
   * reference, so all repository results come back into the handlers below.
   */
  public SlaBottomSheetViewModel(Application application) {
    super(application);

    slaRepository = new SlaRepository.Builder()
        .setRecommendedPackagesListener(this::onRecommendedPackagesLoaded)
        .setRecommendedPackagesErrorListener(this::onRecommendedPackagesFailed)
        .setSlaContactListener(this::onSlaContactLoaded)
        .setSlaPhoneErrorListener(this)
        .setEmployerActionListener(this::onEmployerActionSuccess)
        .setEmployerActionErrorListener(this)
        .setWhatsAppTemplateListener(this::onWhatsAppTemplateLoaded)
        .setWhatsAppTemplateFallbackListener(this)
        .setPaymentOrderListener(this::onPaymentOrderCreated)
        .setPaymentOrderErrorListener(this::onPaymentOrderFailed)
        .setPaymentProcessedListener(this::onPaymentProcessed)
        .setPaymentErrorListener(this::onPaymentFailed)
        .setCustomPlanListener(this::onCustomPlanCreated)
        .setCustomPlanErrorListener(this::onCustomPlanFailed)
        .build();
    hiringRepository = new JobRepository.Builder()
        .withAutoFilledJobDetailsCallback(this::onAutoFilledJobDetails)
        .withJobActionCallback(this)
        .withHiringExperienceCallback(this::onHiringExperienceSuccess)
        .withHiringExperienceErrorCallback(this::onHiringExperienceFailed)
        .build();
    // The queue starts empty. Each entry point pushes steps before reading the head, because
    // getFirst on an empty LinkedList throws NoSuchElementException.
    actionQueue = new LinkedList<>();
    stateHandle = new SavedStateHandle();
  }

  /**
   * Marks the job closed and queues feedback plus the state update without dispatching anything.
   * The first step, SUBMIT_HIRING_FEEDBACK, runs only when setHiringRating supplies the rating and
   * reads the head.
   */
  private void closeJob() {
    jobClosed.setValue(Boolean.TRUE);
    enqueueSteps(hiringFeedbackSteps);
  }

  /**
   * Maps an action name to the method that runs it. An unknown name does nothing. This method
   * never removes the head, so the step is still at the front while its request is pending, which
   * retryStep relies on.
   */
  private void dispatchNextAction(String action) {
    switch (action) {
      case "USER_ACTION_UNLOCK_WHATS_APP":
        requestWhatsAppNumber(unlockRequest);
        break;
      case "CONTACT_NUMBER_WHATS_APP":
        startWhatsApp(jobApplicationId, candidateId);
        break;
      case "WHATS_APP_TEMPLATE":
        startWhatsAppTemplate(jobApplicationId, whatsAppSessionId);
        break;
      case "USER_ACTION_UNLOCK_CALL":
        requestCallNumber(unlockRequest);
        break;
      case "CONTACT_NUMBER_CALL":
        startCall(jobApplicationId, candidateId);
        break;
      case "USER_ACTION_UNLOCK":
        unlockCandidate3(unlockRequest);
        break;
      case "CREATE_ORDER":
        startPaymentGateway(buyPackageRequest);
        break;
      case "PAYMENT_GATEWAY":
        handlePaymentResponse(initiatePaymentResponse);
        break;
      case "UPDATE_ORDER":
        processPayment3(slaOrderId, slaPostPaymentRequest);
        break;
      case "UPDATE_JOB_STATE":
        updateJobState(jobId, jobIntermediateState);
        break;
      case "GET_RECOMMENDED_PACKAGE":
        showBottomSheet();
        break;
      case "SUBMIT_HIRING_FEEDBACK":
        submitHiringFeedback(jobId, hiringExperienceRating);
        break;
      case "REQUEST_CUSTOM_SLA":
        requestCustomSla();
        break;
    }
  }

  /**
   * Publishes the request on paymentRequest before sending it. The created order comes back
   * through onPaymentOrderCreated.
   */
  private void startPaymentGateway(InitiatePaymentRequest request) {
    loadingMessage.setValue("loading_starting_payment_gateway");
    loading.setValue(Boolean.TRUE);
    paymentRequest.setValue(request);
    slaRepository.initiatePayment(request, null);
  }

  /**
   * Passes a null request type. onSlaContactLoaded treats an empty type as the call path and ends
   * by publishing the feedback model instead of dispatching.
   */
  private void startCall(String jobApplicationId, String candidateId) {
    loadingMessage.setValue("loading_starting_call");
    loading.setValue(Boolean.TRUE);
    slaRepository.getSlaPhone(jobApplicationId, candidateId, null, null);
  }

  /**
   * The non-empty request type makes onSlaContactLoaded take the WhatsApp path: it stores the
   * session id and dispatches WHATS_APP_TEMPLATE.
   */
  private void startWhatsApp(String jobApplicationId, String candidateId) {
    loadingMessage.setValue("loading_starting_whats_app");
    loading.setValue(Boolean.TRUE);
    slaRepository.getSlaPhone(jobApplicationId, candidateId, "WHATS_APP_NUMBER_REQUEST", null);
  }

  /**
   * Builds the package lookup context from flow; for example "CREATE_APPLICATION_CALL" gives
   * "bottom-sheet-call". Flows not listed, such as "BUY_SLA", keep "bottom-sheet". A null flow
   * would make the switch throw NullPointerException.
   */
  private void showBottomSheet() {
    loading.setValue(Boolean.TRUE);
    String context = "bottom-sheet";
    switch (flow) {
      case "WHATS_APP":
      case "CREATE_APPLICATION_WHATS_APP":
        context += "-whats-app";
        break;
      case "CALL":
      case "CREATE_APPLICATION_CALL":
        context += "-call";
        break;
      case "UPDATE_JOB_STATE":
        context += "-update-job";
        break;
      case "UNLOCK_APPLICATION":
        context += "-unlock";
        break;
    }
    slaRepository.fetchRecommendedPackages(context);
  }

  /**
   * Uses the session id that onSlaContactLoaded stored from the contact response.
   */
  private void startWhatsAppTemplate(String jobApplicationId, String whatsAppSessionId) {
    loadingMessage.setValue("loading_starting_whats_app");
    loading.setValue(Boolean.TRUE);
    slaRepository.getWhatsAppTemplate2(jobApplicationId, whatsAppSessionId, null);
  }

  /**
   * Sends no request. It removes its own PAYMENT_GATEWAY step at once and hands the order response
   * to the UI. UPDATE_ORDER then waits at the head until onPaymentSucceeded supplies the payment
   * data.
   */
  private void handlePaymentResponse(InitiatePaymentResponse initiatePaymentResponse) {
    actionQueue.removeFirst();
    paymentResponse.setValue(initiatePaymentResponse);
  }

  /**
   * Sends a fixed request built from 0 and "na". The result arrives in onCustomPlanCreated or
   * onCustomPlanFailed.
   */
  private void requestCustomSla() {
    loadingMessage.setValue("loading_custom_sla");
    loading.setValue(Boolean.TRUE);
    slaRepository.requestCustomPlan(new CustomPlanRequest(0, "na"), null);
  }

  private void submitHiringFeedback(String jobId, int hiringExperienceRating) {
    loadingMessage.setValue("loading_submitting_hiring_experience");
    loading.setValue(Boolean.TRUE);
    // The outcome arrives in onHiringExperienceSuccess or onHiringExperienceFailed.
    hiringRepository.setHiringExperience(jobId, hiringExperienceRating);
  }

  private void updateJobState(String jobId, String intermediateState) {
    loadingMessage.setValue("loading_updating_job_state");
    loading.setValue(Boolean.TRUE);
    hiringRepository.takeJobLive(jobId, intermediateState);
  }

  /**
   * Walks the array backwards and adds each item to the front, so the array order is kept ahead of
   * any existing steps. Example: with queue [UPDATE_JOB_STATE], pushing {A, B} adds B, then A,
   * giving [A, B, UPDATE_JOB_STATE].
   */
  private void enqueueSteps(String[] steps) {
    for (int i = steps.length - 1; i >= 0; i--) {
      actionQueue.addFirst(steps[i]);
    }
  }

  /**
   * Sends the order id from onPaymentOrderCreated and the request from onPaymentSucceeded; both
   * must be set before UPDATE_ORDER is dispatched.
   */
  private void processPayment3(String slaOrderId, PostPaymentDataRequest slaPostPaymentRequest) {
    loadingMessage.setValue("loading_processing_payment");
    loading.setValue(Boolean.TRUE);
    slaRepository.processPayment(slaOrderId, slaPostPaymentRequest, null);
  }

  /**
   * Sends unlockRequest with whatever request type an earlier contact step left on it.
   */
  private void unlockCandidate3(EmployerActionRequest employerActionRequest) {
    loadingMessage.setValue("loading_unlocking_candidate");
    loading.setValue(Boolean.TRUE);
    slaRepository.unlockCandidate2(employerActionRequest, null);
  }


  private void requestCallNumber(EmployerActionRequest employerActionRequest) {
    loadingMessage.setValue("loading_starting_call");
    loading.setValue(Boolean.TRUE);
    // Changes the shared request object itself, not a copy, so later unlocks in the same flow
    // reuse this type.
    employerActionRequest.setRequestType("PHONE_NUMBER_REQUEST");
    slaRepository.unlockCandidate2(employerActionRequest, null);
  }

  private void requestWhatsAppNumber(EmployerActionRequest employerActionRequest) {
    loadingMessage.setValue("loading_starting_whats_app");
    loading.setValue(Boolean.TRUE);
    employerActionRequest.setRequestType("WHATS_APP_NUMBER_REQUEST");
    slaRepository.unlockCandidate2(employerActionRequest, null);
  }

  /**
   * Handles success for all three unlock actions. The job application id from the response
   * replaces the stored one, so the contact step that follows uses the new application.
   */
  @Override
  public void onEmployerActionSuccess(EmployerActionResponse response, BaseResponse baseResponse, EmployerActionRequest request, Map params) {
    employerActionResponse = response;
    jobApplicationId = response.getJobApplicationId();
    actionQueue.removeFirst();
    actionCompleted.setValue(response);
    // Create flows get "job_application_created" first. Every flow then gets
    // "job_application_unlock".
    if (flow.startsWith("CREATE_APPLICATION")) {
      applicationEvent.setValue("job_application_created");
    }
    applicationEvent.setValue("job_application_unlock");
    if (callFeedbackModel != null) {
      // The caller id is left null here and filled in later by onSlaContactLoaded on the call
      // path.
      IdentityModel identityModel = new IdentityModel(null,
          response.getJobApplicationId(),
          response.getHeaderGroupId(),
          response.getChatId(),
          request.getJobId());
      callFeedbackModel.setIdentityModel(identityModel);
    }
    // proceed to next step
    dispatchNextAction((String) actionQueue.getFirst());
  }

  /**
   * Seeds the LiveData with the given default only when nothing was ever set, so a value already
   * posted is not overwritten. Several observe methods below use the same check.
   */
  public LiveData observeCompleted(boolean leaveTrue) {
    if (completed.getValue() == null) {
      completed.setValue(leaveTrue);
    }
    return completed;
  }

  /**
   * The contact fetch found the candidate still locked. The unlock step goes in front of the
   * contact step, which is not removed. Example for CALL: [CONTACT_NUMBER_CALL] becomes
   * [USER_ACTION_UNLOCK, CONTACT_NUMBER_CALL]; after the unlock succeeds, the contact fetch is
   * sent again.
   */
  @Override
  public void onSlaPhoneNotUnlocked(BaseResponse baseResponse, String errorCode, String phoneNumber, String contactedRecordId, Map params) {
    enqueueSteps(unlockSteps);
    // proceed to next step
    dispatchNextAction((String) actionQueue.getFirst());
  }

  public LiveData observeDismissRequested(boolean leaveTrue) {
    if (dismissRequested.getValue() == null) {
      dismissRequested.setValue(leaveTrue);
    }
    return dismissRequested;
  }

  /**
   * Drops the UPDATE_ORDER step. A BUY_SLA flow, or a queue that is now empty, ends with completed
   * set to true. Otherwise the steps that were waiting behind the purchase continue.
   */
  @Override
  public void onPaymentFailed(BaseResponse baseResponse, Throwable t, String orderId, PostPaymentDataRequest postPaymentDataRequest, Map params) {
    actionQueue.removeFirst();
    if (!flow.equals("BUY_SLA") && actionQueue.size() != 0) {
      dispatchNextAction((String) actionQueue.getFirst());
    } else {
      completed.setValue(Boolean.TRUE);
    }
  }

  public LiveData observeResumeRequested(boolean leaveTrue) {
    if (resumeRequested.getValue() == null) {
      resumeRequested.setValue(leaveTrue);
    }
    return resumeRequested;
  }

  /**
   * Returns creditsRequired, which onEmployerBlocked and onSlaPhoneBlocked set to true.
   */
  public LiveData observePauseRequested(boolean leaveTrue) {
    if (creditsRequired.getValue() == null) {
      creditsRequired.setValue(leaveTrue);
    }
    return creditsRequired;
  }

  /**
   * The custom plan step is the last one its sequence queues. The handler pops it and reports
   * success, and does not dispatch.
   */
  @Override
  public void onCustomPlanCreated(CustomPlanResponse customPlanResponse, BaseResponse baseResponse, CustomPlanRequest customPlanRequest, Map params) {
    actionQueue.removeFirst();
    toastEvent.setValue("toast_custom_sla_success");
    customSlaSuccess.setValue(Boolean.TRUE);
  }

  /**
   * The job state update ran out of credits. The package step goes in front, and the failed
   * UPDATE_JOB_STATE stays queued behind it. The event key works out to
   * "insufficient_credits_activate_job".
   */
  @Override
  public void onInsufficientCredits(BaseResponse baseResponse, String jobActivationToken, String snackbarActionTitle) {
    enqueueSteps(recommendedPackageSteps);
    applicationEvent.setValue("insufficient_credits_".concat("ACTIVATE_JOB".toLowerCase()));
    // proceed to next step
    dispatchNextAction((String) actionQueue.getFirst());
  }

  public LiveData observeSlaPurchased(boolean leaveTrue) {
    if (slaPurchased.getValue() != null) {
      slaPurchased.setValue(leaveTrue);
    }
    return slaPurchased;
  }

  /**
   * Only stores the inputs; it neither touches the queue nor starts a request. Call it before
   * startFlow2, which reads these fields.
   */
  public void setupFlow(String jobId,
                        AcquisitionRequest acquisitionRequest,
                        EmployerActionRequest employerActionRequest,
                        String candidateId,
                        String jobApplicationId,
                        String jobIntermediateState,
                        SlaPackageItem recommendedPackage,
                        CallFeedbackModel callFeedbackModel,
                        String flow) {
    this.flow = flow;
    this.unlockRequest = employerActionRequest;
    this.acquisitionRequest = acquisitionRequest;
    this.candidateId = candidateId;
    this.jobId = jobId;
    this.jobApplicationId = jobApplicationId;
    this.jobIntermediateState = jobIntermediateState;
    this.recommendedPackage = recommendedPackage;
    this.callFeedbackModel = callFeedbackModel;
  }

  /**
   * Pops SUBMIT_HIRING_FEEDBACK and dispatches the step closeJob queued after it,
   * UPDATE_JOB_STATE, using the stored jobId and jobIntermediateState.
   */
  @Override
  public void onHiringExperienceSuccess(JobListResponseModel jobListResponseModel, BaseResponse baseResponse, String moduleName, HiringExperienceRequest hiringExperienceRequest) {
    actionQueue.removeFirst();
    dispatchNextAction((String) actionQueue.getFirst());
  }

  /**
   * A null bundle changes nothing. Object entries replace fields only when present, so otherwise
   * the current values stay. String entries are always read and become null when missing, and the
   * rating becomes 0 when missing.
   */
  public void restoreState(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    CrashLogger.logVerboseTagged("SlaBottomSheetVM", "restoreState");
    this.flow = savedInstanceState.getString("flow");
    if (savedInstanceState.get("unlockJobApplicationRequest") != null) {
      this.unlockRequest = (EmployerActionRequest)
          savedInstanceState.getSerializable("unlockJobApplicationRequest");
    }
    if (savedInstanceState.get("recommendedPackage") != null) {
      this.recommendedPackage = (SlaPackageItem) savedInstanceState.getParcelable("recommendedPackage");
    }
    if (savedInstanceState.get("acquisitionRequest") != null) {
      this.acquisitionRequest = (AcquisitionRequest) savedInstanceState
          .getSerializable("acquisitionRequest");
    }
    if (savedInstanceState.get("buyPackageRequest") != null) {
      this.buyPackageRequest =
          (InitiatePaymentRequest) savedInstanceState.getSerializable("buyPackageRequest");
    }
    if (savedInstanceState.get("initiatePaymentResponse") != null) {
      this.initiatePaymentResponse = (InitiatePaymentResponse)
          savedInstanceState.getSerializable("initiatePaymentResponse");
    }
    if (savedInstanceState.get("callFeedbackModel") != null) {
      this.callFeedbackModel =
          (CallFeedbackModel) savedInstanceState.getSerializable("callFeedbackModel");
    }
    this.candidateId = savedInstanceState.getString("candidateId");
    this.jobId = savedInstanceState.getString("jobId");
    this.jobApplicationId = savedInstanceState.getString("jobApplicationId");
    this.whatsAppSessionId = savedInstanceState.getString("whatsAppSessionId");
    this.slaOrderId = savedInstanceState.getString("slaOrderId");
    this.hiringExperienceRating = savedInstanceState.getInt("hiringExperienceRating");
    if (savedInstanceState.get("slaPostPaymentRequest") != null) {
      this.slaPostPaymentRequest =
          (PostPaymentDataRequest) savedInstanceState.getSerializable("slaPostPaymentRequest");
    }
    this.jobIntermediateState = savedInstanceState.getString("jobIntermediateState");
    if (savedInstanceState.get("mApiRequestStack") != null) {
      ArrayList actionQueueFromBundle =
          (ArrayList) savedInstanceState.getSerializable("mApiRequestStack");
      // now we need to convert this back to LinkedList.
      this.actionQueue = new LinkedList();
      // Copying in index order with addLast keeps element 0 as the head, the step that was in
      // flight when saved.
      for (int i = 0; i < actionQueueFromBundle.size(); i++) {
        this.actionQueue.addLast(actionQueueFromBundle.get(i));
      }
    }
  }

  /**
   * Keys must match those read in restoreState. String fields are written even when null, while
   * object fields are written only when non-null. The queue is stored as-is, so a saved head is
   * dispatched again by the next dispatch after restore.
   */
  public void saveState(Bundle outState) {
    CrashLogger.logVerboseTagged("SlaBottomSheetVM", "saveState");
    outState.putString("flow", this.flow);
    if (this.unlockRequest != null) {
      outState.putSerializable("unlockJobApplicationRequest", unlockRequest);
    }
    if (this.recommendedPackage != null) {
      outState.putParcelable("recommendedPackage", recommendedPackage);
    }
    if (this.acquisitionRequest != null) {
      outState.putSerializable("acquisitionRequest", acquisitionRequest);
    }
    if (this.buyPackageRequest != null) {
      outState.putSerializable("buyPackageRequest", buyPackageRequest);
    }
    if (this.initiatePaymentResponse != null) {
      outState.putSerializable("initiatePaymentResponse", initiatePaymentResponse);
    }
    if (this.callFeedbackModel != null) {
      outState.putSerializable("callFeedbackModel", callFeedbackModel);
    }
    outState.putString("candidateId", this.candidateId);
    outState.putString("jobId", this.jobId);
    outState.putString("jobApplicationId", this.jobApplicationId);
    outState.putString("whatsAppSessionId", this.whatsAppSessionId);
    outState.putString("slaOrderId", this.slaOrderId);
    outState.putInt("hiringExperienceRating", this.hiringExperienceRating);
    if (this.slaPostPaymentRequest != null) {
      outState.putSerializable("slaPostPaymentRequest", slaPostPaymentRequest);
    }
    outState.putString("jobIntermediateState", this.jobIntermediateState);
    outState.putSerializable("mApiRequestStack", this.actionQueue);
  }

  /**
   * Picks which prompt to raise after an invalid-state response. With jobIntermediateState
   * "RESUME" and a contact or unlock flow, it asks to resume; any other combination, for example
   * "RESUME" with "BUY_SLA", asks to pause.
   */
  @Override
  public void onInvalidState(BaseResponse baseResponse, String jobId, String msg) {
    if (jobIntermediateState.equals("RESUME")) {
      if (flow.equals("CREATE_APPLICATION_WHATS_APP")
          || flow.equals("WHATS_APP")
          || flow.equals("CREATE_APPLICATION_CALL")
          || flow.equals("CALL")
          || flow.equals("UNLOCK_APPLICATION")) {
        resumeRequested.setValue(Boolean.TRUE);
      } else {
        pauseRequested.setValue(Boolean.TRUE);
      }
    } else {
      pauseRequested.setValue(Boolean.TRUE);
    }
  }

  /**
   * Final step of the WhatsApp unlock sequence. The handler pops it and publishes the template,
   * with no further dispatch.
   */
  @Override
  public void onWhatsAppTemplateLoaded(WhatsAppTemplateResponse whatsAppTemplateResponse, BaseResponse baseResponse, String templateTitle, String contactNumber, Map params) {
    actionQueue.removeFirst();
    whatsAppTemplate.setValue(whatsAppTemplateResponse);
  }

  /**
   * The unlock was refused because of the job's state. The state is forced to "RESUME" and
   * UPDATE_JOB_STATE is pushed in front, leaving the refused unlock step queued behind it to be
   * dispatched again once the update step is removed.
   */
  @Override
  public void onInvalidJobState(BaseResponse baseResponse, EmployerActionRequest employerActionRequest, Map params) {
    this.jobIntermediateState = "RESUME";
    enqueueSteps(updateJobStateSteps);
    // proceed to next step
    dispatchNextAction((String) actionQueue.getFirst());
  }

  /**
   * The order matters: buyPackageRequest is built before dispatch, because CREATE_ORDER passes it
   * straight to startPaymentGateway. recommendedPackage comes from setupFlow, from restoreState,
   * or from onRecommendedPackagesLoaded.
   */
  public void startBuySla() {
    enqueueSteps(createOrderSteps);
    buyPackageRequest = new InitiatePaymentRequest(recommendedPackage, acquisitionRequest);
    dispatchNextAction((String) actionQueue.getFirst());
  }

  public void startCustomSla() {
    enqueueSteps(customSlaSteps);
    dispatchNextAction((String) actionQueue.getFirst());
  }

  /**
   * Chooses the opening sequence from flow. For the create-application flows the first step is
   * called directly rather than through dispatchNextAction; it also sits at the head of the queue,
   * so its success handler still removes the right entry. An unrecognised flow starts nothing.
   */
  public void startFlow2() {
    if (this.flow == null) {
      CrashLogger.logVerboseTagged("SlaBottomSheetVM", "startFlow(), flow is null");
      return;
    }
    switch (this.flow) {
      case "UNLOCK_APPLICATION":
        unlockCandidate3(unlockRequest);
        break;
      case "CREATE_APPLICATION_CALL":
        enqueueSteps(callUnlockSteps);
        requestCallNumber(unlockRequest);
        break;
      case "CREATE_APPLICATION_WHATS_APP":
        enqueueSteps(whatsAppUnlockSteps);
        requestWhatsAppNumber(unlockRequest);
        break;
      case "CALL":
        enqueueSteps(callSteps);
        startCall(jobApplicationId, candidateId);
        break;
      case "WHATS_APP":
        startWhatsApp(jobApplicationId, candidateId);
        break;
      case "BUY_SLA":
        this.startBuySla();
        break;
      case "CLOSE_JOB":
        closeJob();
        break;
      case "UPDATE_JOB_STATE":
        this.startUpdateJobState();
        break;
      default:
        break;
    }
  }

  /**
   * Pops CREATE_ORDER and keeps the order id and response. Dispatching the new head,
   * PAYMENT_GATEWAY, runs handlePaymentResponse with this same response.
   */
  @Override
  public void onPaymentOrderCreated(InitiatePaymentResponse initiatePaymentResponse, BaseResponse baseResponse, InitiatePaymentRequest initiatePaymentRequest, Map params) {
    actionQueue.removeFirst();
    slaOrderId = initiatePaymentResponse.getId();
    this.initiatePaymentResponse = initiatePaymentResponse;
    applicationEvent.setValue("payment_order_generated");
    dispatchNextAction((String) actionQueue.getFirst());
  }

  /**
   * The unlock ran out of credits. The package step goes in front of the unlock step, which stays
   * queued. The event suffix follows the flow: "CALL" gives "insufficient_credits_call", and flows
   * such as "UNLOCK_APPLICATION" emit no event.
   */
  @Override
  public void onInsufficientCredits(BaseResponse baseResponse, EmployerActionRequest employerActionRequest, Map params) {
    enqueueSteps(recommendedPackageSteps);
    if (flow.equals("CALL") || flow.equals("CREATE_APPLICATION_CALL")) {
      applicationEvent.setValue("insufficient_credits_".concat("CALL".toLowerCase()));
    } else if (flow.equals("WHATS_APP") || flow.equals("CREATE_APPLICATION_WHATS_APP")) {
      applicationEvent.setValue("insufficient_credits_".concat("WHATS_APP".toLowerCase()));
    }
    // proceed to next step, i.e. showBottomSheet()
    dispatchNextAction((String) actionQueue.getFirst());
  }

  /**
   * Pops UPDATE_ORDER. BUY_SLA ends here and publishes the result. Other flows resume what was
   * waiting; for example, after a credit shortfall in CALL, [UPDATE_ORDER, USER_ACTION_UNLOCK,
   * CONTACT_NUMBER_CALL] continues with the unlock.
   */
  @Override
  public void onPaymentProcessed(PostPaymentDataResponse postPaymentDataResponse, BaseResponse baseResponse, String slaOrderId, PostPaymentDataRequest request, Map params) {
    actionQueue.removeFirst();
    if (flow.equals("BUY_SLA")) {
      slaPurchased.setValue(Boolean.TRUE);
      slaPaymentData.setValue(postPaymentDataResponse);
      postPaymentResult.setValue(postPaymentDataResponse);
    } else {
      // proceed to next step
      dispatchNextAction((String) actionQueue.getFirst());
    }
  }

  /**
   * The rating must be stored before dispatch, because in the CLOSE_JOB sequence the head is
   * SUBMIT_HIRING_FEEDBACK, which reads it.
   */
  public void setHiringRating(int spVal) {
    this.hiringExperienceRating = spVal;
    // proceed to next step
    dispatchNextAction((String) actionQueue.getFirst());
  }

  /**
   * Builds the post-payment request from the gateway's order id, payment id and signature plus the
   * SLA id of buyPackageRequest, so startBuySla (or a restore) must have set that request. With an
   * empty queue the flow just completes.
   */
  public void onPaymentSucceeded(String razorpayOrderId, String razorpayPaymentId, String razorpaySignature) {
    PostPaymentDataRequest postPaymentDataRequest = new PostPaymentDataRequest();
    postPaymentDataRequest.setPayment_merchant("RAZORPAY");
    postPaymentDataRequest.setOrder_id(razorpayOrderId);
    postPaymentDataRequest.setPayment_id(razorpayPaymentId);
    postPaymentDataRequest.setRazorpay_signature(razorpaySignature);
    postPaymentDataRequest.setSlaId(buyPackageRequest.getSlaId());
    postPaymentDataRequest.setStatus("SUCCESS");
    postPaymentDataRequest.setUserAcquisition(acquisitionRequest);
    slaPostPaymentRequest = postPaymentDataRequest;
    if (actionQueue.size() == 0) {
      completed.setValue(Boolean.TRUE);
      return;
    }
    // else dispatch the next action
    if (((String) actionQueue.getFirst()).equals("PAYMENT_GATEWAY")) {
      actionQueue.removeFirst();
    }
    dispatchNextAction((String) actionQueue.getFirst());
  }

  public LiveData observeCustomSlaSuccess(boolean leaveFlag) {
    if (customSlaSuccess.getValue() == null) {
      customSlaSuccess.setValue(leaveFlag);
    }
    return customSlaSuccess;
  }

  /**
   * Sends the state update at once, using the jobId and jobIntermediateState set earlier.
   */
  public void startUpdateJobState() {
    enqueueSteps(updateJobStateSteps);
    dispatchNextAction((String) actionQueue.getFirst());
  }

  /**
   * Pops the contact step. TextUtils.isEmpty is true for a null or empty type, which is the call
   * path: it fills the feedback model when it has an identity, and publishes the model even when
   * it is null. A non-empty type is the WhatsApp path.
   */
  @Override
  public void onSlaContactLoaded(SlaContactResponse slaContactResponse, BaseResponse baseResponse, String jobApplicationId, String candidateId, String requestType, Map params) {
    actionQueue.removeFirst();
    if (TextUtils.isEmpty(requestType)) {
      if (callFeedbackModel != null && callFeedbackModel.getIdentityModel() != null) {
        callFeedbackModel.setContact(slaContactResponse.getMobileNo());
        callFeedbackModel.setTakeFeedback(slaContactResponse.isTakeFeedback());
        callFeedbackModel.getIdentityModel().setCallerId(slaContactResponse.getContactedRecordId());
      }
      feedbackRequired.setValue(callFeedbackModel);
    } else {
      this.whatsAppSessionId = slaContactResponse.getSessionId();
      // proceed to next step
      dispatchNextAction((String) actionQueue.getFirst());
    }
  }

  public LiveData observeWhatsAppSent(boolean leaveTrue) {
    if (requestSent.getValue() == null) {
      requestSent.setValue(leaveTrue);
    }
    return requestSent;
  }

  public LiveData observeUnlocked(boolean leaveTrue) {
    if (jobClosed.getValue() == null) {
      jobClosed.setValue(leaveTrue);
    }
    return jobClosed;
  }

  /**
   * Pops the current step and continues while steps remain. With nothing left, it publishes the
   * job details and chooses the outcome from the callback's state argument: "RESUME" posts
   * this.jobId, "PAUSE" posts pauseSuccess, and any other value posts customSlaSuccess.
   */
  @Override
  public void onAutoFilledJobDetails(JobDetailsResponse jobDetailsResponse, BaseResponse baseResponse, String jobId, String jobIntermediateState) {
    actionQueue.removeFirst();
    if (actionQueue.size() > 0) {
      dispatchNextAction((String) actionQueue.getFirst());
    } else {
      jobDetails.setValue(jobDetailsResponse);
      if (jobIntermediateState.equals("RESUME")) {
        resumeSuccess.setValue(this.jobId);
      } else if (jobIntermediateState.equals("PAUSE")) {
        pauseSuccess.setValue(Boolean.TRUE);
      } else {
        customSlaSuccess.setValue(Boolean.TRUE);
      }
    }
  }

  public LiveData observeErrorVisible(boolean leaveTrue) {
    if (errorVisible.getValue() == null) {
      errorVisible.setValue(leaveTrue);
    }
    return errorVisible;
  }

  public LiveData observePauseSuccess(boolean leaveTrue) {
    if (pauseSuccess.getValue() == null) {
      pauseSuccess.setValue(leaveTrue);
    }
    return pauseSuccess;
  }

  /**
   * Keeps only the first package, so an empty list would throw IndexOutOfBoundsException. No step
   * is dispatched; the steps queued behind wait for startBuySla or startCustomSla.
   */
  @Override
  public void onRecommendedPackagesLoaded(List list, BaseResponse baseResponse) {
    actionQueue.removeFirst();
    recommendedPackage = (SlaPackageItem) list.get(0);
    packageLoaded.setValue(recommendedPackage);
  }

  public LiveData observePauseRequest(boolean leaveTrue) {
    if (pauseRequested.getValue() == null) {
      pauseRequested.setValue(leaveTrue);
    }
    return pauseRequested;
  }

  public LiveData observeLoading(boolean leaveTrue) {
    if (loading.getValue() == null) {
      loading.setValue(leaveTrue);
    }
    return loading;
  }

  public LiveData observePaymentFailed(boolean leaveTrue) {
    if (paymentError.getValue() == null) {
      paymentError.setValue(leaveTrue);
    }
    return paymentError;
  }

  /**
   * Only raises resumeRequested; the queue is left unchanged.
   */
  @Override
  public void onJobNotApproved(BaseResponse baseResponse, EmployerActionRequest employerActionRequest, Map params) {
    resumeRequested.setValue(Boolean.TRUE);
  }

  public LiveData getWhatsAppTemplate4() {
    return whatsAppTemplate;
  }

  public LiveData getPostPaymentResult() {
    return postPaymentResult;
  }

  @Override
  public void onSlaPhoneInvalidTime(BaseResponse baseResponse, String jobApplicationId, String candidateId, String requestType, Map params) {
    // Publishes the last unlock response kept by onEmployerActionSuccess, which is null if no
    // unlock succeeded in this instance.
    hiringResult.setValue(employerActionResponse);
  }

  public LiveData getToastEvent() {
    return toastEvent;
  }

  /**
   * The queue is left unchanged, so CREATE_ORDER stays at the head and retryStep sends it again.
   */
  @Override
  public void onPaymentOrderFailed(BaseResponse baseResponse, Throwable t, InitiatePaymentRequest request, Map params) {
    paymentError.setValue(Boolean.TRUE);
  }

  public LiveData getPackageLoadedFlag() {
    return feedbackRequired;
  }

  public LiveData getPaymentResponse() {
    return paymentResponse;
  }

  public LiveData getSlaPaymentData() {
    return slaPaymentData;
  }

  @Override
  public void onSessionExpired(BaseResponse baseResponse, String message, String screenTitle, Map params) {
    errorVisible.setValue(Boolean.TRUE);
  }

  public LiveData getJobDetails() {
    return jobDetails;
  }

  public LiveData getActionCompleted() {
    return actionCompleted;
  }

  /**
   * Sends the head again without removing it. Error handlers that only set a flag leave the failed
   * step at the head, so this repeats exactly that request.
   */
  public void retryStep() {
    dispatchNextAction((String) actionQueue.getFirst());
  }

  @Override
  public void onCustomPlanFailed(BaseResponse baseResponse, Throwable t, CustomPlanRequest customPlanRequest, Map params) {
    errorVisible.setValue(Boolean.TRUE);
  }

  public void setErrorVisible(boolean spVal) {
    errorVisible.setValue(spVal);
  }

  public void setDismissRequested(boolean spVal) {
    dismissRequested.setValue(spVal);
  }

  @Override
  public void onHiringExperienceFailed(Throwable t, BaseResponse baseResponse, String module, HiringExperienceRequest hiringExperienceRequest) {
    errorVisible.setValue(Boolean.TRUE);
  }

  @Override
  public void onRecommendedPackagesFailed(Throwable t, BaseResponse baseResponse) {
    errorVisible.setValue(Boolean.TRUE);
  }

  @Override
  public void onWhatsAppFallbackFailed(BaseResponse baseResponse, Throwable t, String jobApplicationId, String whatsAppSessionId, Map params) {
    errorVisible.setValue(Boolean.TRUE);
  }

  @Override
  public void onSlaPhoneFailed(BaseResponse baseResponse, Throwable t, String jobApplicationId, String candidateId, String requestType, Map params) {
    errorVisible.setValue(Boolean.TRUE);
  }

  @Override
  public void onEmployerActionFailed(BaseResponse baseResponse, Throwable t, EmployerActionRequest employerActionRequest, Map params) {
    errorVisible.setValue(Boolean.TRUE);
  }

  @Override
  public void onEmployerBlocked(BaseResponse baseResponse, EmployerActionRequest employerActionRequest, Map params) {
    // Raises creditsRequired, which observePauseRequested exposes; the queue is not touched.
    creditsRequired.setValue(Boolean.TRUE);
  }

  @Override
  public void onJobActionError(Throwable t, BaseResponse baseResponse, String module, String contactNumberRequest) {
    errorVisible.setValue(Boolean.TRUE);
  }

  public String getFlow() {
    return flow;
  }

  public LiveData getLoadingMessage() {
    return loadingMessage;
  }

  public LiveData getPaymentRequest() {
    return paymentRequest;
  }

  public LiveData getApplicationEvent() {
    return applicationEvent;
  }

  @Override
  protected void onCleared() {
    super.onCleared();
  }

  public SlaPackageItem getRecommendedPackage() {
    return recommendedPackage;
  }

  @Override
  public void onSlaPhoneBlocked(BaseResponse baseResponse, String jobApplicationId, String candidateId, String requestType, Map params) {
    // Same signal as onEmployerBlocked, raised from the contact fetch instead.
    creditsRequired.setValue(Boolean.TRUE);
  }

  public LiveData getHiringResult() {
    return hiringResult;
  }

  public LiveData getResumeSuccess() {
    return resumeSuccess;
  }

  @Override
  public void onSlaPhoneIncorrectReopen(BaseResponse baseResponse, String jobApplicationId, String candidateId, String requestType, Map params) {
    // Sets requestSent, which observeWhatsAppSent exposes; nothing is dispatched.
    requestSent.setValue(true);
  }

  public LiveData getPackageLoaded() {
    return packageLoaded;
  }

  /**
   * Set only by onRecommendedPackagesLoaded with the first package returned.
   */
  private MutableLiveData packageLoaded = new MutableLiveData();

  /**
   * Each request method sets this to true before calling a repository.
   */
  private MutableLiveData loading = new MutableLiveData();

  /**
   * Raised by most failure handlers and onSessionExpired; setErrorVisible lets the UI clear it.
   */
  private MutableLiveData errorVisible = new MutableLiveData();

  private MutableLiveData whatsAppTemplate = new MutableLiveData();

  private MutableLiveData hiringResult = new MutableLiveData();

  private MutableLiveData paymentResponse = new MutableLiveData();

  private MutableLiveData paymentError = new MutableLiveData();

  private MutableLiveData customSlaSuccess = new MutableLiveData();

  private MutableLiveData postPaymentResult = new MutableLiveData();

  /**
   * Set to true by onPaymentFailed and onPaymentSucceeded when a purchase ends with no further
   * step.
   */
  private MutableLiveData completed = new MutableLiveData();

  private MutableLiveData loadingMessage = new MutableLiveData();

  private MutableLiveData dismissRequested = new MutableLiveData();

  /**
   * closeJob sets this to true; it is exposed through observeUnlocked.
   */
  private MutableLiveData jobClosed = new MutableLiveData();

  private MutableLiveData resumeRequested = new MutableLiveData();

  private MutableLiveData pauseRequested = new MutableLiveData();

  private MutableLiveData creditsRequired = new MutableLiveData();

  private MutableLiveData requestSent = new MutableLiveData();

  private MutableLiveData pauseSuccess = new MutableLiveData();

  private MutableLiveData resumeSuccess = new MutableLiveData();

  /**
   * Set by onSlaContactLoaded on the call path with the filled feedback model, or with null.
   */
  private MutableLiveData feedbackRequired = new MutableLiveData();

  private MutableLiveData jobDetails = new MutableLiveData();

  /**
   * Set to true only in onPaymentProcessed for the BUY_SLA flow.
   */
  private MutableLiveData slaPurchased = new MutableLiveData();

  private MutableLiveData slaPaymentData = new MutableLiveData();

  private MutableLiveData actionCompleted = new MutableLiveData();

  /**
   * Carries string event keys such as "payment_order_generated" and the insufficient-credit keys.
   */
  private MutableLiveData applicationEvent = new MutableLiveData();

  /**
   * Set by startPaymentGateway with each order request just before it is sent.
   */
  private MutableLiveData paymentRequest = new MutableLiveData();
}
