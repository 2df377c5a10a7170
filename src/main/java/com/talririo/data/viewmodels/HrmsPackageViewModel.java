/*
 * Backs the package-purchase, payment and job-application screens by starting server calls and
 * exposing each outcome as observable LiveData. Each load method stores the returned Subscription
 * (most do), and the matching handle method writes data or an error into its LiveData pair, clears
 * that Subscription and, for the flows that raised it, resets isLoading. hasError and isLoading
 * are shared by several flows, so an observer cannot tell which call set them. A second path
 * follows one chat room: checkEmployerAction3 finds the unlocked job, builds chatRoomId, and
 * listenToJobApplication streams Firestore snapshots into jobApplication and offerRejected.
 * Recommended packages, SLA details and job-state updates arrive through the SlaRepository
 * listener callbacks wired in the constructor.
 */
package com.talririo.data.viewmodels;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.StringUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.db.firestoremodels.ChatRoom;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.AdditionalPackageRequest;
import com.talririo.data.network.request.CustomPlanRequest;
import com.talririo.data.network.request.EmployerActionRequest;
import com.talririo.data.network.request.HrmsPackageContactFormRequest;
import com.talririo.data.network.request.InitiatePaymentRequest;
import com.talririo.data.network.request.JobApplicationUpdateRequest;
import com.talririo.data.network.request.PostPaymentDataRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.EmployerActionResponse;
import com.talririo.data.network.response.GenericKeyValueListResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.InitiatePaymentResponse;
import com.talririo.data.network.response.JobPostResponse;
import com.talririo.data.network.response.MyPackageResponse;
import com.talririo.data.network.response.PostPaymentDataResponse;
import com.talririo.data.network.response.SlaBillSplitResponse;
import com.talririo.data.network.response.SlaContactResponse;
import com.talririo.data.network.response.SlaPackageItem;
import com.talririo.data.network.response.UserSlaCredits;
import com.talririo.data.network.response.WhatsAppTemplateResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.SlaRepository;
import com.talririo.enums.ApiResponseCode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * Implements the five SlaRepository listener interfaces, and the constructor hands those callbacks
 * to the repository builder as method references, so repository results arrive in the overridden
 * on* methods below.
 */
public class HrmsPackageViewModel extends ViewModel implements SlaRepository.JobUpdateListener, SlaRepository.JobUpdateErrorListener, SlaRepository.RecommendedPackagesListener, SlaRepository.RecommendedPackagesErrorListener, SlaRepository.SlaDetailsListener {

    /**
     * Prefix passed to every CrashLogger call here; the trailing " >> " separates the class name
     * from the logged message.
     */
    private static final String TAG = HrmsPackageViewModel.class.getSimpleName() + " >> ";
    /**
     * Built once in the constructor; serves loadJobDetails, loadJobStatus and
     * updateJobApplicationState, whose results come back through the listener callbacks.
     */
    private final SlaRepository jobRepository;
    /**
     * Holds the typed package list, set only when the response code is SUCCESS;
     * slaPackagesResponse receives the raw response in the same branch.
     */
    private final MutableLiveData<List<SlaPackageItem>> slaPackages = new MutableLiveData<>();
    private final MutableLiveData<List<SlaPackageItem>> manageStaffPackages = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> slaPackagesResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> manageStaffPackagesResponse = new MutableLiveData<>();
    /**
     * Shared failure flag set to true by the package, manage-staff, bill-split, initiate-payment
     * and process-payment response handlers; several screens may observe the same value.
     */
    private final MutableLiveData<Boolean> hasError = new MutableLiveData<>();
    /**
     * Set to true by the load methods that start a tracked call and set back to false by both the
     * success and the error handler of that call.
     */
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> pendingState = new MutableLiveData<>();
    private final MutableLiveData<UserSlaCredits> userSlaCredits = new MutableLiveData<>();
    /**
     * Set with postValue by the form submission flow, and also set false by onJobUpdated and
     * onJobUpdateFailed.
     */
    private final MutableLiveData<Boolean> hrmsPackagesFormLoading = new MutableLiveData<>();
    /**
     * Filled by onSlaDetailsLoaded after loadJobStatus.
     */
    private final MutableLiveData<SlaPackageItem> selectedPackage = new MutableLiveData<>();
    private final MutableLiveData<SlaBillSplitResponse> billSplitResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> billSplitResult = new MutableLiveData<>();
    private final MutableLiveData<InitiatePaymentResponse> initiatePaymentResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> paymentOrderResponse = new MutableLiveData<>();
    private final MutableLiveData<PostPaymentDataResponse> processPaymentResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> processPaymentResult = new MutableLiveData<>();
    private final MutableLiveData<Throwable> processPaymentError = new MutableLiveData<>();
    private final MutableLiveData<MyPackageResponse> myPackage = new MutableLiveData<>();
    private final MutableLiveData<String> pendingPlan = new MutableLiveData<>();
    private final MutableLiveData<CustomPlanRequest> pendingCustomPlan = new MutableLiveData<>();
    private final MutableLiveData<String> pendingContact = new MutableLiveData<>();
    /**
     * These three are fed by the recommended-packages callbacks; listLoading is only set to false
     * by the code shown.
     */
    private final MutableLiveData<List> listItems = new MutableLiveData<>();
    private final MutableLiveData<Throwable> listError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> listLoading = new MutableLiveData<>();
    private final MutableLiveData<List> purchaseHistory = new MutableLiveData<>();
    private final MutableLiveData<Boolean> purchaseHistoryError = new MutableLiveData<>();
    private final MutableLiveData<List> manageSlaPurchaseHistory = new MutableLiveData<>();
    private final MutableLiveData<Throwable> manageSlaPurchaseHistoryError = new MutableLiveData<>();
    private final MutableLiveData<List> unlockHistory = new MutableLiveData<>();
    private final MutableLiveData<Boolean> unlockHistoryError = new MutableLiveData<>();
    private final MutableLiveData<String> additionalPackageResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> additionalPackageError = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> slaPhoneV2 = new MutableLiveData<>();
    private final MutableLiveData<String> pendingInvoice = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> slaPhone = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> contactResponse = new MutableLiveData<>();
    private final MutableLiveData<Throwable> phoneError = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> invoiceResult = new MutableLiveData<>();
    private final MutableLiveData<Throwable> invoiceError = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> customPlanResponse = new MutableLiveData<>();
    private final MutableLiveData<Throwable> genericError = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> hrmsPackagesFormResponse = new MutableLiveData<>();
    private final MutableLiveData<Throwable> customPlanError = new MutableLiveData<>();
    /**
     * Written both by handleWhatsAppTemplateResponse and directly by setWhatsAppTemplate.
     */
    private MutableLiveData<WhatsAppTemplateResponse> whatsAppTemplateV2 = new MutableLiveData<>();
    private final MutableLiveData<Throwable> whatsAppError = new MutableLiveData<>();
    private final MutableLiveData<String> jobApplicationState = new MutableLiveData<>();
    private final MutableLiveData<EmployerActionResponse> employerActionResponse = new MutableLiveData<>();
    private final MutableLiveData<Throwable> employerActionError = new MutableLiveData<>();
    /**
     * Raised by checkOfferRejected; getOfferRejected seeds it with false if nothing was set yet.
     */
    private final MutableLiveData<Boolean> offerRejected = new MutableLiveData<>();
    private final int initialPage = 1;
    /**
     * Created lazily by getJobApplication or setJobApplication, whichever runs first, so callers
     * always get the same instance.
     */
    private MutableLiveData<ChatRoom> jobApplication;
    /**
     * Created on the first listenToJobApplication call by initFirestore.
     */
    private FirebaseFirestore firestore;
    /**
     * Firestore document path built by generateChatRoomId; it must be set before
     * listenToJobApplication runs.
     */
    private String chatRoomId;
    /**
     * Filled only inside initFirestore, so getRemoteConfigValues returns null until a listener has
     * been started.
     */
    private HashMap remoteConfigValues;
    /**
     * Each Subscription field holds one in-flight call and is set back to null by that call's
     * handlers; onCleared unsubscribes the ones it lists.
     */
    private Subscription slaPackagesSubscription = null;
    private Subscription manageStaffPackagesSubscription = null;
    private Subscription userSlaCreditsSubscription = null;
    private Subscription purchaseHistorySubscription = null;
    private Subscription manageSlaPurchaseHistorySubscription = null;
    private Subscription unlockHistorySubscription = null;
    private Subscription customPlanSubscription = null;
    private Subscription additionalPackageSubscription = null;
    private Subscription hrmsPackagesFormSubscription = null;
    private Subscription employerActionSubscription = null;
    private Subscription billSplitSubscription = null;
    private Subscription initiatePaymentSubscription = null;
    private Subscription processPaymentSubscription = null;
    private Subscription myPackageSubscription = null;
    /**
     * Read once at construction; values are cast to GenericKeyValueListResponse in getStateName,
     * giving one label per language for each state key.
     */
    private Map stateMappings = RemoteConfig.getJobApplicationStateFilterLabelMapping();
    /**
     * Read once at construction; values are cast to GenericKeyValueResponse whose value is a
     * colour string for Color.parseColor in getColor2.
     */
    private Map colorOverrides = RemoteConfig.getJobApplicationStateColors();

    public HrmsPackageViewModel() {
        // Wires the repository callbacks to this instance, so every repository result is delivered
        // to the overridden listener methods of this ViewModel.
        jobRepository = new SlaRepository.Builder().setJobUpdateListener(this::onJobUpdated).setJobUpdateErrorListener(this::onJobUpdateFailed).setRecommendedPackagesListener(this::onRecommendedPackagesLoaded).setRecommendedPackagesErrorListener(this::onRecommendedPackagesFailed).setSlaDetailsListener(this::onSlaDetailsLoaded).build();
    }

    /**
     * Gets the Firestore singleton with default settings and loads the candidate-details mapping.
     * It is called lazily from listenToJobApplication.
     */
    private void initFirestore() {
        firestore = FirebaseFirestore.getInstance();
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();
        firestore.setFirestoreSettings(settings);
        remoteConfigValues = RemoteConfig.getCandidateDetailsStateMapping();
    }

    /**
     * Handles the employer-action result: a null response is ignored. Otherwise the data is
     * published first, and only a SUCCESS code with an unlocked result starts the chat-room
     * listener.
     */
    private void handleEmployerActionResponse(String jobId, BaseResponse response) {
        if (response == null)
            return;
        // The data is published before the code is checked, so observers also see the payload of
        // non-success responses.
        setEmployerActionResponse((EmployerActionResponse) response.getData());
        // Both conditions are required: for example a SUCCESS reply whose data reports isUnlocked
        // false publishes the response but starts no Firestore listener.
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode()) && ((EmployerActionResponse) response.getData()).isUnlocked()) {
            // Start listening to the chat room of the matching job once it is unlocked
            for (JobPostResponse jobPost : ((EmployerActionResponse) response.getData()).getJobsList()) {
                // Only the job whose id matches the one passed to checkEmployerAction3 is used,
                // and the break below stops after the first match.
                if (!jobId.equals(jobPost.getJobID()))
                    continue;
                // Order matters: listenToJobApplication reads getChatRoomId, so the path must be
                // built first.
                generateChatRoomId(jobPost.getHeaderGroupId(), jobPost.getChatId());
                listenToJobApplication();
                break;
            }
        }
        employerActionSubscription = null;
    }

    /**
     * Publishes the error, clears the subscription and records the exception through CrashLogger.
     */
    private void handleEmployerActionError(Throwable throwable) {
        setEmployerActionError(throwable);
        employerActionSubscription = null;
        CrashLogger.recordException(TAG, throwable, true);
    }

    /**
     * The raw response is always published in billSplitResult; the typed SlaBillSplitResponse is
     * only set on SUCCESS, and any other code raises hasError.
     */
    private void handleBillSplitResponse(BaseResponse response) {
        billSplitResult.setValue(response);
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            billSplitResponse.setValue((SlaBillSplitResponse)response.getData());
        } else {
            hasError.setValue(true);
        }
        isLoading.setValue(false);
        billSplitSubscription = null;
    }

    /**
     * Sets offerRejected to true when the current chat room state is OFFER_REJECTED or REJECTED.
     * It never sets it to false, so once raised it stays true for this ViewModel.
     */
    private void checkOfferRejected() {
        if (getJobApplication().getValue() == null)
            return;
        // getValue is non-null here because of the check above; setValue on the LiveData updates
        // the value at once, so a snapshot just set is what gets read.
        String currentState = ((ChatRoom) getJobApplication().getValue()).getState();
        if (!"OFFER_REJECTED".equals(currentState) && !"REJECTED".equals(currentState))
            return;
        offerRejected.setValue(true);
    }

    /**
     * Logs the error, raises hasError and clears the loading flag so the screen leaves its
     * progress state.
     */
    private void handleBillSplitError(Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
        hasError.setValue(true);
        isLoading.setValue(false);
        billSplitSubscription = null;
    }

    /**
     * On a snapshot error the exception is recorded and the previous jobApplication value is kept.
     * Otherwise a fresh ChatRoom is filled from the document, published, and then checked for a
     * rejected state.
     */
    private void onJobApplicationSnapshot(com.google.firebase.firestore.DocumentSnapshot documentSnapshot, FirebaseFirestoreException exception) {
        if (exception != null) {
            CrashLogger.recordException(TAG, exception, true);
            return;
        }
        ChatRoom job = new ChatRoom();
        job.populateFromDocument(documentSnapshot);
        setJobApplication(job);
        checkOfferRejected();
    }

    /**
     * Four cases: a null response, or one without data and with an empty code, posts null to
     * invoiceError. A response without data but with a code, or any response with data, goes to
     * invoiceResult. postValue lets this run off the main thread.
     */
    private void handleInvoiceResponse(BaseResponse response) {
        if (response == null || response.getData() == null) {
            if (response == null || TextUtils.isEmpty(response.getCode())) {
                invoiceError.postValue(null);
            } else {
                invoiceResult.postValue(response);
            }
        } else {
            invoiceResult.postValue(response);
        }
    }

    /**
     * Builds the state-change request with the chat room owner as header path and passes the
     * ChatRoom in a map under key 1 as the repository's extra parameter. The outcome returns
     * through onJobUpdated or onJobUpdateFailed.
     */
    private void sendJobApplicationUpdate(ChatRoom job, String newState) {
        JobApplicationUpdateRequest request = new JobApplicationUpdateRequest();
        request.setHeaderPath(job.getOwnerId());
        request.setState(newState);
        Map<Integer, ChatRoom> others = new HashMap<>();
        others.put(1, job);
        jobRepository.putChatUpdate(job.getJobApplicationId(), request, (Map) others);
    }

    /**
     * On SUCCESS the template is published; any other code becomes a Throwable whose message joins
     * code, error type and error message with "; ", delivered through whatsAppError.
     */
    private void handleWhatsAppTemplateResponse(BaseResponse response) {
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())){
            whatsAppTemplateV2.setValue((WhatsAppTemplateResponse)response.getData());
        } else {
            Throwable throwable = new Throwable(response.getCode() + "; " + response.getErrorType() + "; " + response.getErrorMessage());
            whatsAppError.setValue(throwable);
        }
    }

    /**
     * Publishes the raw order response, then accepts either SUCCESS or CREATED as success; any
     * other code raises hasError. Loading is cleared in both branches.
     */
    private void handleInitiatePaymentResponse(BaseResponse response) {
        paymentOrderResponse.setValue(response);
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode()) || response.getCode().equals(ApiResponseCode.CREATED.getCode())) {
            initiatePaymentResponse.setValue((InitiatePaymentResponse)response.getData());
        } else {
            hasError.setValue(true);
        }
        isLoading.setValue(false);
        initiatePaymentSubscription = null;
    }

    /**
     * Logs the failure, raises the shared hasError flag and clears loading and the subscription.
     */
    private void handleInitiatePaymentError(Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
        hasError.setValue(true);
        isLoading.setValue(false);
        initiatePaymentSubscription = null;
    }

    /**
     * On a non-success code the server error message is wrapped in a Throwable so both failure
     * paths share the same LiveData.
     */
    private void handleManageSlaPurchaseHistoryResponse(BaseResponse response) {
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())){
            manageSlaPurchaseHistory.setValue((List)response.getData());
        } else {
            Throwable throwable = new Throwable(response.getErrorMessage());
            manageSlaPurchaseHistoryError.setValue(throwable);
        }
        manageSlaPurchaseHistorySubscription = null;
    }

    /**
     * Transport errors go straight to the same error LiveData as non-success responses.
     */
    private void handleManageSlaPurchaseHistoryError(Throwable throwable) {
        manageSlaPurchaseHistoryError.setValue(throwable);
        manageSlaPurchaseHistorySubscription = null;
    }

    /**
     * On SUCCESS both the typed list and the raw response are published; otherwise only hasError
     * is raised.
     */
    private void handleManageStaffPackagesResponse(BaseResponse response) {
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())){
            manageStaffPackages.setValue((List<SlaPackageItem>)response.getData());
            manageStaffPackagesResponse.setValue(response);
        } else {
            hasError.setValue(true);
        }
        isLoading.setValue(false);
        manageStaffPackagesSubscription = null;
    }

    /**
     * Logs the error, raises hasError and clears loading and the subscription.
     */
    private void handleManageStaffPackagesError(Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
        hasError.setValue(true);
        isLoading.setValue(false);
        manageStaffPackagesSubscription = null;
    }

    /**
     * Only a SUCCESS response updates myPackage; any other code leaves the previous value and
     * publishes nothing.
     */
    private void handleMyPackageResponse(BaseResponse response) {
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())){
            myPackage.setValue((MyPackageResponse)response.getData());
        }
        myPackageSubscription = null;
    }

    /**
     * Only logs the failure; no LiveData is updated, so observers keep the last plan.
     */
    private void handleMyPackageError(Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
        myPackageSubscription = null;
    }

    /**
     * Mirrors handleManageStaffPackagesResponse: list and raw response on SUCCESS, hasError
     * otherwise, and loading cleared in both cases.
     */
    private void handleSlaPackagesResponse(BaseResponse response) {
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())){
            slaPackages.setValue((List<SlaPackageItem>)response.getData());
            slaPackagesResponse.setValue(response);
        } else {
            hasError.setValue(true);
        }
        isLoading.setValue(false);
        slaPackagesSubscription = null;
    }

    /**
     * Logs the error, raises hasError and clears loading and the subscription.
     */
    private void handleSlaPackagesError(Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
        hasError.setValue(true);
        isLoading.setValue(false);
        slaPackagesSubscription = null;
    }

    /**
     * A non-success code and a transport error both set purchaseHistoryError to true; the list is
     * only replaced on SUCCESS.
     */
    private void handlePurchaseHistoryResponse(BaseResponse response) {
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())){
            purchaseHistory.setValue((List) response.getData());
        } else {
            purchaseHistoryError.setValue(true);
        }
        purchaseHistorySubscription = null;
    }

    private void handlePurchaseHistoryError(Throwable throwable) {
        purchaseHistoryError.setValue(true);
        purchaseHistorySubscription = null;
    }

    /**
     * On failure the list is set to null before raising the error flag, so observers drop the
     * previous page rather than keep showing it.
     */
    private void handleUnlockHistoryResponse(BaseResponse response) {
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            unlockHistory.setValue((List)response.getData());
        } else {
            unlockHistory.setValue(null);
            unlockHistoryError.setValue(true);
        }
        unlockHistorySubscription = null;
    }

    /**
     * A transport error only raises the flag; unlockHistory keeps its last value here.
     */
    private void handleUnlockHistoryError(Throwable throwable) {
        unlockHistoryError.setValue(true);
        unlockHistorySubscription = null;
    }

    /**
     * On SUCCESS the three totals are stored in UserPreference and the credits object is
     * published. On any other code the three stored totals are reset to 0 and nothing is
     * published.
     */
    private void handleUserSlaCreditsResponse(BaseResponse response) {
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())){
            UserPreference.setTotalUserCredits(((UserSlaCredits)response.getData()).getTotalCredits());
            UserPreference.setTotalJobs(((UserSlaCredits)response.getData()).getTotalLiveJobs());
            UserPreference.setTotalAvailJobs(((UserSlaCredits)response.getData()).getTotalLiveJobsAvail());
            userSlaCredits.setValue((UserSlaCredits)response.getData());
        } else {
            UserPreference.setTotalUserCredits(0);
            UserPreference.setTotalJobs(0);
            UserPreference.setTotalAvailJobs(0);
        }
        userSlaCreditsSubscription = null;
    }

    /**
     * Same reset to 0 as a non-success response, so the stored totals never keep values from an
     * earlier load after a failed one.
     */
    private void handleUserSlaCreditsError(Throwable throwable) {
        userSlaCreditsSubscription = null;
        UserPreference.setTotalUserCredits(0);
        UserPreference.setTotalJobs(0);
        UserPreference.setTotalAvailJobs(0);
    }

    /**
     * Publishes the raw response first; SUCCESS or CREATED publishes the payment data, and any
     * other code raises hasError.
     */
    private void handleProcessPaymentResponse(BaseResponse response) {
        processPaymentResult.setValue(response);
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode()) || response.getCode().equals(ApiResponseCode.CREATED.getCode())) {
            processPaymentResponse.setValue((PostPaymentDataResponse)response.getData());
        } else {
            hasError.setValue(true);
        }
        isLoading.setValue(false);
        processPaymentSubscription = null;
    }

    /**
     * Transport errors go to processPaymentError rather than hasError, so the screen can tell a
     * failed call from a rejected payment.
     */
    private void handleProcessPaymentError(Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
        processPaymentError.setValue(throwable);
        isLoading.setValue(false);
        processPaymentSubscription = null;
    }

    /**
     * The payload is logged as a String before the code is checked; on SUCCESS the same String
     * becomes the result, otherwise the error flag is set.
     */
    private void handleAdditionalPackageResponse(BaseResponse response) {
        CrashLogger.logVerboseTagged(TAG, (String)response.getData());
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            additionalPackageResult.setValue((String)response.getData());
        } else {
            additionalPackageError.setValue(Boolean.TRUE);
        }
        additionalPackageSubscription = null;
    }

    /**
     * Sets the same error flag as a non-success response.
     */
    private void handleAdditionalPackageError(Throwable throwable) {
        additionalPackageError.setValue(Boolean.TRUE);
        additionalPackageSubscription = null;
    }

    /**
     * The response is published whatever its code, and loading is cleared with postValue; the
     * observer decides success from the response.
     */
    private void handleHrmsPackagesFormResponse(BaseResponse response) {
        hrmsPackagesFormResponse.setValue(response);
        hrmsPackagesFormLoading.postValue(false);
    }

    /**
     * Errors go to the shared genericError LiveData, and the form loading flag is cleared.
     */
    private void handleHrmsPackagesFormError(Throwable throwable) {
        setGenericError(throwable);
        hrmsPackagesFormLoading.postValue(false);
    }

    /**
     * Raises isLoading before starting the call; both handlers clear it again and reset
     * slaPackagesSubscription.
     */
    public void loadSlaPackages2() {
        isLoading.setValue(true);
        slaPackagesSubscription = ApiManager.getInstance(true).loadSlaPackages(response -> handleSlaPackagesResponse(response), error -> handleSlaPackagesError(error));
    }

    /**
     * Sends the payment data through the HRMS API; the result goes to processPaymentResult and
     * processPaymentResponse, or to processPaymentError.
     */
    public void processManageStaffPayment2(PostPaymentDataRequest request) {
        isLoading.setValue(true);
        processPaymentSubscription = ApiManager.getHrmsApiInstance().processManageStaffPayment(request, response -> handleProcessPaymentResponse(response), error -> handleProcessPaymentError(error));
    }

    /**
     * Publishes the raw response first. When data is present the SlaContactResponse is tagged with
     * jobId; otherwise phoneError gets a Throwable with the server message, or a null message when
     * the response itself is null.
     */
    public void handleSlaContactResponse(BaseResponse response, String jobId){
        contactResponse.setValue(response);
        if (response != null && response.getData() != null) {
            ((SlaContactResponse)response.getData()).setJobApplicationId(jobId);
        } else {
            setPhoneError(new Throwable(response != null ? response.getErrorMessage() : null));
        }
    }

    /**
     * Starts the payment order through the HRMS API; isLoading stays true until
     * handleInitiatePaymentResponse or handleInitiatePaymentError runs.
     */
    public void initiateManageStaffPayment(InitiatePaymentRequest request) {
        isLoading.setValue(true);
        initiatePaymentSubscription = ApiManager.getHrmsApiInstance().initiateManageStaffPaymentOrder(request, response -> handleInitiatePaymentResponse(response), error -> handleInitiatePaymentError(error));
    }

    /**
     * Creates the LiveData on first use so a value can be set even before anyone has called
     * getJobApplication.
     */
    public void setJobApplication(ChatRoom job){
        if (jobApplication == null) {
            jobApplication = new MutableLiveData<>();
        }
        jobApplication.setValue(job);
    }

    /**
     * Raises the form loading flag with postValue; the returned Subscription is not stored, so
     * onCleared does not cancel this call.
     */
    public void submitHrmsPackagesForm2(HrmsPackageContactFormRequest request) {
        hrmsPackagesFormLoading.postValue(true);
        ApiManager.getApiV2Instance().submitHrmsPackagesForm(request, response -> handleHrmsPackagesFormResponse(response), error -> handleHrmsPackagesFormError(error));
    }

    /**
     * Called by SlaRepository when fetchRecommendedPackages fails; the response argument is not
     * used here.
     */
    @Override
    public void onRecommendedPackagesFailed(Throwable throwable, BaseResponse response) {
        listError.setValue(throwable);
        listLoading.setValue(false);
    }

    /**
     * Falls back to colorPrimary when the state has no override or its value is empty. Otherwise
     * the value is parsed, e.g. "#FF0000" gives opaque red; Color.parseColor throws
     * IllegalArgumentException on a malformed string.
     */
    public int getColor2(String state, Context context) {
        if (!colorOverrides.containsKey(state) || TextUtils.isEmpty(((GenericKeyValueResponse)colorOverrides.get(state)).getValue())) {
            return context.getResources().getColor(R.color.colorPrimary);
        }
        return Color.parseColor(((GenericKeyValueResponse)colorOverrides.get(state)).getValue());
    }

    /**
     * Returns the label for the user's language, or "" when the state or mapping is null, the
     * state has no entry, or the entry has no value for that language. Any exception inside, such
     * as a failed cast, is reported to Crashlytics with the state name and also yields "".
     */
    public String getStateName(String type) {
        if (type != null && stateMappings != null) {
            try {
                GenericKeyValueListResponse genericKeyValuesWithLanguage = (GenericKeyValueListResponse)stateMappings.get(type);
                if (genericKeyValuesWithLanguage != null) {
                    // The language lookup runs twice, once for the null check and once to read the
                    // value.
                    if (genericKeyValuesWithLanguage.getValueForLanguage(UserPreference.getLanguage()) != null) {
                        return (genericKeyValuesWithLanguage.getValueForLanguage(UserPreference.getLanguage())).getValue();
                    }
                    return "";
                }
                return "";
            }
            catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(new NullPointerException("State mapping not present for state: " + type));
                return "";
            }
        }
        return "";
    }

    /**
     * Raises isLoading; handleBillSplitResponse or handleBillSplitError clears it.
     */
    public void loadSlaBillSplit(String jobId) {
        isLoading.setValue(true);
        billSplitSubscription = ApiManager.getHrmsApiInstance().getSlaBillSplit(jobId, response -> handleBillSplitResponse(response), error -> handleBillSplitError(error));
    }

    /**
     * Returns the lazily created LiveData, so observers can attach before the first snapshot
     * arrives.
     */
    public LiveData<ChatRoom> getJobApplication() {
        if (jobApplication == null) {
            jobApplication = new MutableLiveData<>();
        }
        return jobApplication;
    }

    /**
     * Initialises Firestore on first use, then attaches a snapshot listener to the document at
     * chatRoomId. generateChatRoomId must have run, because Firestore rejects a null path or one
     * with an odd number of segments.
     */
    public void listenToJobApplication() {
        if (firestore == null)
            initFirestore();
        firestore.document(getChatRoomId()).addSnapshotListener((documentSnapshot, exception) -> {
            onJobApplicationSnapshot(documentSnapshot, exception);
        });
    }

    /**
     * Errors are posted straight to invoiceError, the same LiveData that handleInvoiceResponse
     * uses for empty responses.
     */
    public void loadInvoiceUrl(String paymentId) {
        ApiManager.getInstance(true).getInvoiceUrl(paymentId, response -> handleInvoiceResponse(response), invoiceError::postValue);
    }

    /**
     * The published state comes from the request that was sent, not from the server response.
     */
    @Override
    public void onJobUpdated(BaseResponse response, String jobId, JobApplicationUpdateRequest updateRequest, Map otherParam) {
        hrmsPackagesFormLoading.setValue(false);
        jobApplicationState.setValue(updateRequest.getState());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        AppUtils.unsubscribeAll(new Subscription[]{slaPackagesSubscription, userSlaCreditsSubscription, purchaseHistorySubscription, unlockHistorySubscription, customPlanSubscription, additionalPackageSubscription, hrmsPackagesFormSubscription, employerActionSubscription});
    }

    /**
     * The result goes through handleSlaPhoneResponse into contactResponse, and errors go to
     * phoneError.
     */
    public void loadSlaPhone(String slaId, String jobId) {
        ApiManager.getInstance(true).getSlaPhone(slaId, jobId, response -> handleSlaPhoneResponse(slaId, response), this::setPhoneError);
    }

    /**
     * Delivered by SlaRepository after loadJobDetails; publishes the list and clears listLoading.
     */
    @Override
    public void onRecommendedPackagesLoaded(List list, BaseResponse response) {
        listItems.setValue(list);
        listLoading.setValue(false);
    }

    /**
     * Seeds the value with false on first access, so observers get a definite value before any
     * snapshot has been checked.
     */
    public LiveData<Boolean> getOfferRejected(boolean offerRejected) {
        if (this.offerRejected.getValue() == null)
            this.offerRejected.setValue(false);
        return this.offerRejected;
    }

    /**
     * Raises isLoading before the manage-staff packages call; both handlers clear it.
     */
    public void loadManageStaffPackages2() {
        isLoading.setValue(true);
        manageStaffPackagesSubscription = ApiManager.getHrmsApiInstance().loadManageStaffPackages(response -> handleManageStaffPackagesResponse(response), error -> handleManageStaffPackagesError(error));
    }

    private void setEmployerActionError(Throwable throwable) {
        employerActionError.setValue(throwable);
    }

    private void setEmployerActionResponse(EmployerActionResponse response) {
        employerActionResponse.setValue(response);
    }

    public LiveData<EmployerActionResponse> getEmployerActionResponse() {
        return employerActionResponse;
    }

    public LiveData<Throwable> getEmployerActionError() {
        return employerActionError;
    }

    /**
     * Delegates to handleSlaContactResponse, which publishes to contactResponse and phoneError.
     */
    private void handleSlaPhoneResponse(String jobId, BaseResponse response) {
        handleSlaContactResponse(response, jobId);
    }

    /**
     * Same handling as handleSlaPhoneResponse; both phone requests feed the same contactResponse
     * and phoneError LiveData.
     */
    private void handleSlaPhoneV2Response(String jobId, BaseResponse response) {
        handleSlaContactResponse(response, jobId);
    }

    private void handleWhatsAppTemplateError(Throwable throwable) {
        whatsAppError.setValue(throwable);
    }

    private void setCustomPlanResponse(BaseResponse response) {
        customPlanResponse.setValue(response);
    }

    /**
     * Custom plan errors are routed to genericError.
     */
    private void onCustomPlanError(Throwable throwable) {
        setGenericError(throwable);
    }

    public LiveData<SlaPackageItem> getSelectedPackage() {
        return selectedPackage;
    }

    /**
     * Requests the current staff-management plan without touching isLoading; only a SUCCESS reply
     * updates myPackage.
     */
    public void loadMyPackage() {
        myPackageSubscription = ApiManager.getHrmsApiInstance().getMyCurrentStaffManagementPlan(response -> handleMyPackageResponse(response), error -> handleMyPackageError(error));
    }

    public LiveData<Boolean> getPurchaseHistoryError() {
        return purchaseHistoryError;
    }

    public LiveData<BaseResponse> getPaymentOrderResponse() {
        return paymentOrderResponse;
    }

    /**
     * Asks the repository for recommended packages; the result arrives in
     * onRecommendedPackagesLoaded or onRecommendedPackagesFailed.
     */
    public void loadJobDetails(String jobId) {
        jobRepository.fetchRecommendedPackages(jobId);
    }

    public LiveData<InitiatePaymentResponse> getInitiatePaymentResponse() {
        return initiatePaymentResponse;
    }

    /**
     * Asks the repository for the SLA details; the result arrives in onSlaDetailsLoaded, which
     * sets selectedPackage.
     */
    public void loadJobStatus(String jobApplicationId) {
        jobRepository.getSlaDetails2(jobApplicationId);
    }

    public LiveData<List<SlaPackageItem>> getSlaPackages() {
        return slaPackages;
    }

    /**
     * page and pageSize are passed to the API unchanged; each call replaces the whole
     * purchaseHistory value rather than appending to it.
     */
    public void loadPurchaseHistory(Integer page, Integer pageSize) {
        purchaseHistorySubscription = ApiManager.getApiV2Instance().getSlaPurchaseHistory(page, pageSize, response -> handlePurchaseHistoryResponse(response), error -> handlePurchaseHistoryError(error));
    }

    public LiveData<BaseResponse> getSlaPackagesResponse() {
        return slaPackagesResponse;
    }

    /**
     * Each page replaces unlockHistory; a failed page sets it to null.
     */
    public void loadUnlockHistory(Integer page, Integer pageSize) {
        unlockHistorySubscription = ApiManager.getInstance(true).getUnlockHistory(page, pageSize, response -> handleUnlockHistoryResponse(response), error -> handleUnlockHistoryError(error));
    }

    public LiveData<List> getPurchaseHistory() {
        return purchaseHistory;
    }

    /**
     * The result also updates the three totals stored in UserPreference.
     */
    public void loadUserSlaCredits() {
        userSlaCreditsSubscription = ApiManager.getInstance(true).getUserSlaCredits(response -> handleUserSlaCreditsResponse(response), error -> handleUserSlaCreditsError(error));
    }

    /**
     * Null until listenToJobApplication has run initFirestore.
     */
    public HashMap getRemoteConfigValues() {
        return remoteConfigValues;
    }

    public LiveData<Boolean> getUnlockHistoryError() {
        return unlockHistoryError;
    }

    /**
     * The result is a String published through additionalPackageResult, or a true
     * additionalPackageError.
     */
    public void requestAdditionalPackage2(AdditionalPackageRequest request ) {
        additionalPackageSubscription = ApiManager.getInstance(true).requestAdditionalPackage(request, response -> handleAdditionalPackageResponse(response), error -> handleAdditionalPackageError(error));
    }

    public LiveData<BaseResponse> getSlaPhoneV22() {
        return slaPhoneV2;
    }

    /**
     * The returned Subscription is not stored; the response goes to customPlanResponse and errors
     * to genericError.
     */
    public void requestCustomPlan3(CustomPlanRequest request) {
        ApiManager.getApiV2Instance().requestCustomPlan(request, response -> setCustomPlanResponse(response), error -> onCustomPlanError(error));
    }

    public LiveData<List> getUnlockHistory2() {
        return unlockHistory;
    }

    public void setGenericError(Throwable throwable) {
        genericError.setValue(throwable);
    }

    public LiveData<BaseResponse> getSlaPhone2() {
        return slaPhone;
    }

    public void setPhoneError(Throwable throwable) {
        phoneError.setValue(throwable);
    }

    /**
     * Sends the fixed request type WHATS_APP_NUMBER_REQUEST; the result goes through
     * handleSlaContactResponse into contactResponse, and errors go to phoneError.
     */
    public void requestSlaPhoneV2(String jobId, String slaId) {
        ApiManager.getInstance(true).getSlaPhoneV2(jobId, slaId, "WHATS_APP_NUMBER_REQUEST", response -> handleSlaPhoneV2Response(jobId, response), this::setPhoneError);
    }

    /**
     * On SUCCESS the template is published; other codes and transport errors both end in
     * whatsAppError.
     */
    public void requestWhatsAppTemplate(String callId, String requestType) {
        ApiManager.getInstance(true).getWhatsAppTemplate(callId, requestType, response -> handleWhatsAppTemplateResponse(response), error -> handleWhatsAppTemplateError(error));
    }

    /**
     * Lets a screen publish a template it already holds without a server call.
     */
    public void setWhatsAppTemplate(WhatsAppTemplateResponse templateResponse) {
        whatsAppTemplateV2.setValue(templateResponse);
    }

    /**
     * jobId is captured by the response lambda so handleEmployerActionResponse can find the
     * matching job in the returned list.
     */
    public void checkEmployerAction3(EmployerActionRequest employerActionRequest, String jobId) {
        employerActionSubscription = ApiManager.getInstance(true).checkEmployerAction(employerActionRequest, response -> handleEmployerActionResponse(jobId, response), error -> handleEmployerActionError(error));
    }

    public LiveData<BaseResponse> getCustomPlanResponse() {
        return customPlanResponse;
    }

    public LiveData<Throwable> getGenericError() {
        return genericError;
    }

    /**
     * The path is built by StringUtils.buildHeaderPath and later used as the Firestore document
     * path by listenToJobApplication.
     */
    public void generateChatRoomId(String ownerId, String chatId) {
        chatRoomId = StringUtils.buildHeaderPath(ownerId, chatId);
    }

    public LiveData<Throwable> getInvoiceError() {
        return invoiceError;
    }

    public LiveData<BaseResponse> getInvoiceResult() {
        return invoiceResult;
    }

    public LiveData<Throwable> getPhoneError() {
        return phoneError;
    }

    public LiveData<BaseResponse> getContactResponse() {
        return contactResponse;
    }

    public LiveData<BaseResponse> getHrmsPackagesFormResponse() {
        return hrmsPackagesFormResponse;
    }

    public LiveData<Throwable> getCustomPlanError() {
        return customPlanError;
    }

    /**
     * Delegates to sendJobApplicationUpdate; observe getJobApplicationState or
     * getHrmsPackagesFormLoading for the outcome.
     */
    public void updateJobApplicationState(ChatRoom job, String newState) {
        sendJobApplicationUpdate(job, newState);
    }

    public LiveData<Boolean> getHrmsPackagesFormLoading() {
        return hrmsPackagesFormLoading;
    }

    public LiveData<Throwable> getWhatsAppError() {
        return whatsAppError;
    }

    public LiveData<WhatsAppTemplateResponse> getWhatsAppTemplate5() {
        return whatsAppTemplateV2;
    }

    /**
     * Only clears the loading flag; the failure is not published to any error LiveData.
     */
    @Override
    public void onJobUpdateFailed(BaseResponse response, Throwable throwable, String jobId, JobApplicationUpdateRequest updateRequest, Map otherParam) {
        hrmsPackagesFormLoading.setValue(false);
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public LiveData<UserSlaCredits> getUserSlaCredits2() {
        return userSlaCredits;
    }

    public LiveData<Boolean> getHasError() {
        return hasError;
    }

    /**
     * Called by SlaRepository after loadJobStatus; the response and jobId are not used here.
     */
    @Override
    public void onSlaDetailsLoaded(SlaPackageItem packageItem, BaseResponse response, String jobId) {
        selectedPackage.setValue(packageItem);
    }

    public LiveData<String> getJobApplicationState() {
        return jobApplicationState;
    }

    public LiveData<Throwable> getManageSlaPurchaseHistoryError() {
        return manageSlaPurchaseHistoryError;
    }

    public LiveData<List> getManageSlaPurchaseHistory2() {
        return manageSlaPurchaseHistory;
    }

    public LiveData<List<SlaPackageItem>> getManageStaffPackages() {
        return manageStaffPackages;
    }

    public LiveData<BaseResponse> getManageStaffPackagesResponse() {
        return manageStaffPackagesResponse;
    }

    public LiveData<MyPackageResponse> getMyPackage() {
        return myPackage;
    }

    public LiveData<BaseResponse> getProcessPaymentResult() {
        return processPaymentResult;
    }

    public LiveData<Throwable> getProcessPaymentError() {
        return processPaymentError;
    }

    public LiveData<PostPaymentDataResponse> getProcessPaymentResponse() {
        return processPaymentResponse;
    }

    /**
     * Returned as MutableLiveData, so callers can also write to the list.
     */
    public MutableLiveData<List> getListItems() {
        return listItems;
    }

    public LiveData<String> getAdditionalPackageResult() {
        return additionalPackageResult;
    }

    /**
     * Pages are fetched through the HRMS API; a non-success code or a transport error ends in
     * manageSlaPurchaseHistoryError.
     */
    public void loadManageSlaPurchaseHistory(Integer page, Integer pageSize) {
        manageSlaPurchaseHistorySubscription = ApiManager.getHrmsApiInstance().getManageSlaPurchaseHistory(page, pageSize, response -> handleManageSlaPurchaseHistoryResponse(response), error -> handleManageSlaPurchaseHistoryError(error));
    }

    public LiveData<SlaBillSplitResponse> getBillSplitResponse() {
        return billSplitResponse;
    }

    public LiveData<BaseResponse> getBillSplitResult() {
        return billSplitResult;
    }
}
