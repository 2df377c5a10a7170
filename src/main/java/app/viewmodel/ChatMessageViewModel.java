/*
 * Runs a chat screen that belongs to a job application or chat room. It listens to Firestore for
 * the room document and its messages, and merges each snapshot change into one sorted message
 * list. Outgoing text, location and media messages are shown at once and then sent through serial
 * queues: one for uploads and one for sends. Job actions such as state changes, unlocks, contact
 * lookups and callback requests go through SlaRepository, whose callbacks this class implements.
 * Each of those calls carries a context Map, so a success can start the next call. Other calls go
 * through ChatApiCalls with this instance as the receiver, and every result reaches the UI only
 * through LiveData fields.
 */
package app.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.JsonObject;
import com.talririo.data.db.firestoremodels.ChatMedia;
import com.talririo.data.db.firestoremodels.ChatMessage;
import com.talririo.data.db.firestoremodels.ChatRoom;
import com.talririo.data.db.firestoremodels.MessageReceipts;
import com.talririo.data.db.firestoremodels.ThumbnailMeta;
import com.talririo.data.network.request.AddressRequest;
import com.talririo.data.network.request.BlockRequest;
import com.talririo.data.network.request.EmployerActionRequest;
import com.talririo.data.network.request.InterviewScheduleMeta;
import com.talririo.data.network.request.JobApplicationUpdateRequest;
import com.talririo.data.network.request.RequestCallBackRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.EmployerActionResponse;
import com.talririo.data.network.response.FileUploadResponse;
import com.talririo.data.network.response.SlaContactResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.SlaRepository;
import com.talririo.enums.ChatEnum;

import app.chat.ChatApiCalls;
import app.localization.CrashLogger;
import app.localization.FileUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ChatMessageViewModel extends AndroidViewModel implements SlaRepository.JobUpdateListener, SlaRepository.JobUpdateFailureListener, SlaRepository.SlaContactListener, SlaRepository.SlaPhoneErrorListener, SlaRepository.EmployerActionListener, SlaRepository.EmployerActionErrorListener, SlaRepository.RequestCallbackListener, SlaRepository.RequestCallbackErrorListener {

    /**
     * requestCodeState and requestCodeBlock are the values stored under keyRequestCode in a
     * context map, and onEmployerActionSuccess compares against them to pick the follow-up call.
     * The key constants are autoboxed to Integer keys, so 1, 2, 3 and 1003 never collide within
     * one map.
     */
    private final int requestCodeState = 1001;
    private final int requestCodeBlock = 1002;
    private final int keyRequestCode = 1003;
    private final int keyJobApplication = 1;
    private final int keyState = 2;
    private final int keyReopenFlag = 3;

    /**
     * This instance fills all eight listener roles, so every repository outcome comes back to a
     * method below. Those methods use LiveData.setValue, which must run on the main thread.
     */
    private final SlaRepository jobRepository = new SlaRepository.Builder()
            .setJobUpdateListener(this)
            .setJobUpdateFailureListener(this)
            .setSlaContactListener(this)
            .setSlaPhoneErrorListener(this)
            .setEmployerActionListener(this)
            .setEmployerActionErrorListener(this)
            .setRequestCallbackListener(this)
            .setRequestCallbackErrorListener(this)
            .build();

    /**
     * Created eagerly, but most entry points re-create it when it is null before use.
     */
    private ChatApiCalls chatRepository = new ChatApiCalls();

    /**
     * These final LiveData are returned by plain getters and are fed mostly by the repository
     * callbacks; the UI observes them for errors, loading, unlock results and job-state changes.
     */
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private final MutableLiveData apiErrorMessage = new MutableLiveData();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData updatedJobId = new MutableLiveData();
    private final MutableLiveData failureMessage = new MutableLiveData();
    private final MutableLiveData<SlaContactResponse> slaContact = new MutableLiveData<>();
    private final MutableLiveData updatedState = new MutableLiveData();
    private final MutableLiveData<Boolean> isRejected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isListEmpty = new MutableLiveData<>();
    private final MutableLiveData<Boolean> scrollRequest = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse<EmployerActionResponse>> unlockResponse = new MutableLiveData<>();
    private final MutableLiveData<Boolean> unlockFailure = new MutableLiveData<>();

    /**
     * Holds an ArrayList of ChatMessage kept sorted by addToMessageList; it is republished after
     * every change so observers redraw.
     */
    private MutableLiveData messageList;
    private MutableLiveData<ChatRoom> jobApplication;
    /**
     * Maps a message's client id to an Integer taken from the list size right after insertion; it
     * is created by ensureCollections.
     */
    private HashMap messageIndexes;
    private MutableLiveData<Boolean> inProgress;
    private MutableLiveData<BaseResponse> lastResponse;
    private MutableLiveData<Throwable> lastException;
    private MutableLiveData<BaseResponse> callResponse;
    private MutableLiveData<Throwable> callError;
    private MutableLiveData<BaseResponse> statusResponse;
    private MutableLiveData<Throwable> statusError;
    private MutableLiveData reopenResponse;
    private MutableLiveData actionResponse;
    private MutableLiveData<Boolean> showAcceptOptions;
    private MutableLiveData<Boolean> showRecruiterOptions;
    private MutableLiveData<Boolean> showScheduleOptions;
    private MutableLiveData<Boolean> showDeclineOptions;
    private MutableLiveData<BaseResponse> reviewResponse;
    private MutableLiveData<Throwable> reviewError;
    private MutableLiveData<BaseResponse> historyResponse;
    private MutableLiveData<Throwable> historyError;
    private MutableLiveData<Boolean> isSending;
    private MutableLiveData<String> headerTitle;
    private MutableLiveData<Boolean> isProcessing;
    private MutableLiveData<BaseResponse> blockResponse;
    private MutableLiveData<Throwable> blockError;
    /**
     * In each queue the head is the request in flight: it stays queued until a success or failure
     * handler removes it.
     */
    private LinkedList sendQueue;
    private LinkedList uploadQueue;
    private LinkedList messageQueue;

    private String chatId;
    private FirebaseFirestore firestore;
    /**
     * Registration made by fetchChatMessages; it is replaced on refetch and removed in onCleared.
     */
    private ListenerRegistration messagesRegistration;
    /**
     * Firestore document path of the room, used by the room listeners and sent as the header path
     * by buildJobApplicationUpdateRequest.
     */
    private String headerPath;
    private ChatRoom slaJobApplication;
    /**
     * Set by loadChatHistory so that later room snapshots do not fetch the history again.
     */
    private boolean chatLoaded = false;
    /**
     * Chooses the id scheme for new messages, the request form in sendNextMessage and the
     * unread-count call in markChatAsRead.
     */
    private boolean realtimeEnabled = false;

    /**
     * getCallResponse and getCallError must have been called before, because callResponse and
     * callError are created lazily and dereferenced directly here. Both are cleared first so
     * observers see only this call's outcome.
     */
    public void submitOffer(String action) {
        callResponse.setValue(null);
        callError.setValue(null);
        setProcessing(true);
        if (chatRepository == null) {
            chatRepository = new ChatApiCalls();
        }
        chatRepository.fetchContactNumber(this, action);
    }

    /**
     * submitJobStatusChange, submitInterviewSchedule, blockCandidate and fetchRoleProfile all
     * clear the same blockResponse/blockError pair. Observers can therefore tell their results
     * apart only while one of them is outstanding.
     */
    public void submitJobStatusChange(String newStatus) {
        setBlockError(null);
        setBlockResponse(null);
        setProcessing(true);
        if (chatRepository == null) {
            chatRepository = new ChatApiCalls();
        }
        chatRepository.updateJobApplicationAts(buildJobApplicationUpdateRequest(newStatus), this);
    }

    /**
     * Here the header path is the stored Firestore path. updateJobApplicationState puts the room's
     * owner id in the same field instead.
     */
    private JobApplicationUpdateRequest buildJobApplicationUpdateRequest(String newStatus) {
        JobApplicationUpdateRequest request = new JobApplicationUpdateRequest();
        request.setState(newStatus);
        request.setHeaderPath(getHeaderPath());
        return request;
    }

    /**
     * Same request as submitJobStatusChange, with the interview details attached as meta.
     */
    public void submitInterviewSchedule(String newStatus, InterviewScheduleMeta meta) {
        setBlockError(null);
        setBlockResponse(null);
        setProcessing(true);
        if (chatRepository == null) {
            chatRepository = new ChatApiCalls();
        }
        JobApplicationUpdateRequest updateRequest = buildJobApplicationUpdateRequest(newStatus);
        updateRequest.setMeta(meta);
        chatRepository.updateJobApplicationAts(updateRequest, this);
    }

    /**
     * The options list is sent unchanged as the reason list.
     */
    public void blockCandidate(String id, List options, String jobId) {
        setBlockError(null);
        setBlockResponse(null);
        setProcessing(true);
        if (chatRepository == null) {
            chatRepository = new ChatApiCalls();
        }
        BlockRequest request = new BlockRequest();
        request.setId(id);
        request.setReasonList(options);
        request.setJobId(jobId);

        chatRepository.postBlockUser(this, request);
    }

    /**
     * The job application LiveData must already hold a room, since its id is read without a null
     * check; the outcome goes to the review pair cleared above.
     */
    public void refreshJobApplication() {
        setReviewResponse(null);
        setReviewError(null);
        setProcessing(true);
        if (chatRepository == null) {
            chatRepository = new ChatApiCalls();
        }
        chatRepository.postRequestCallback3(this, getJobApplication().getValue().getJobApplicationId());
    }

    /**
     * A recruiter login asks for "recruiter" reasons; any other login asks for "candidate"
     * reasons.
     */
    public void fetchRoleProfile() {
        setBlockError(null);
        setBlockResponse(null);
        setProcessing(true);
        if (chatRepository == null) {
            chatRepository = new ChatApiCalls();
        }
        String role = UserPreference.isLoginType() ? "recruiter" : "candidate";
        chatRepository.fetchBlockReasons(this, role);
    }

    /**
     * The failure callbacks below all end the loading state. They differ only in the LiveData they
     * feed: a generic message, the server's error text, or a job id that the UI should reload.
     */
    @Override
    public void onJobUpdateUnknownError(BaseResponse response, Throwable e, String action, JobApplicationUpdateRequest req, Map map) {
        loading.setValue(false);
        showGenericError(response, e);
    }

    @Override
    public void onInvalidJobStateUpdate(BaseResponse response, String action, JobApplicationUpdateRequest req, Map map) {
        loading.setValue(false);
        updatedJobId.setValue(((ChatRoom) map.get(keyJobApplication)).getJobId());
    }

    @Override
    public void onJobUpdateBlocked(BaseResponse response, String action, JobApplicationUpdateRequest req, Map map) {
        loading.setValue(false);
        apiErrorMessage.setValue(response.getErrorMessage());
    }

    @Override
    public void onRequestCallbackFailed(BaseResponse response, Throwable e, RequestCallBackRequest req, Map map) {
        loading.setValue(false);
        showGenericError(response, e);
    }

    @Override
    public void onRequestCallbackSent(BaseResponse response, RequestCallBackRequest req, Map map) {
        loading.setValue(false);
    }

    @Override
    public void onJobNotApproved(BaseResponse response, EmployerActionRequest req, Map map) {
        loading.setValue(false);
        apiErrorMessage.setValue(response.getErrorMessage());
    }

    @Override
    public void onInsufficientCredits(BaseResponse response, EmployerActionRequest req, Map map) {
        loading.setValue(false);
        // Falls back to the error type when the message is null or empty, so something is always
        // shown.
        failureMessage.setValue(TextUtils.isEmpty(response.getErrorMessage()) ? response.getErrorType() : response.getErrorMessage());
    }

    @Override
    public void onInvalidJobState(BaseResponse response, EmployerActionRequest req, Map map) {
        loading.setValue(false);
        // Reads the job id from the request, not the map, because a direct unlock sends a null
        // map.
        updatedJobId.setValue(req.getJobId());
    }

    @Override
    public void onEmployerBlocked(BaseResponse response, EmployerActionRequest req, Map map) {
        loading.setValue(false);
        apiErrorMessage.setValue(response.getErrorMessage());
    }

    @Override
    public void onEmployerActionFailed(BaseResponse response, Throwable throwable, EmployerActionRequest request, Map map) {
        loading.setValue(false);
        // A null map marks a direct unlockCandidate call, so only those calls raise unlockFailure;
        // chained unlocks just show the generic error.
        if (map == null) unlockFailure.setValue(true);
        showGenericError(response, throwable);
    }

    /**
     * Both arguments are ignored: every caller gets the same fixed text.
     */
    private void showGenericError(BaseResponse response, Throwable e) {
        String errorMsg = "That's an error :/\nPlease try again";
        errorMessage.setValue(errorMsg);
    }

    /**
     * Creates the LiveData on first use and seeds it only while it has no value. A later call with
     * a different initialValue therefore never overwrites a flag already set by
     * updateActionVisibility; the getters below work the same way.
     */
    public LiveData<Boolean> getShowAcceptOptions(boolean initialValue) {
        if (showAcceptOptions == null) {
            showAcceptOptions = new MutableLiveData<>();
        }
        if (showAcceptOptions.getValue() == null) {
            showAcceptOptions.setValue(initialValue);
        }
        return showAcceptOptions;
    }

    public LiveData<Boolean> getShowRecruiterOptions(boolean initialValue) {
        if (showRecruiterOptions == null) {
            showRecruiterOptions = new MutableLiveData<>();
        }
        if (showRecruiterOptions.getValue() == null) {
            showRecruiterOptions.setValue(initialValue);
        }
        return showRecruiterOptions;
    }

    public LiveData<Boolean> getShowScheduleOptions(boolean initialValue) {
        if (showScheduleOptions == null) {
            showScheduleOptions = new MutableLiveData<>();
        }
        if (showScheduleOptions.getValue() == null) {
            showScheduleOptions.setValue(initialValue);
        }
        return showScheduleOptions;
    }

    public LiveData<Boolean> getShowDeclineOptions(boolean initialValue) {
        if (showDeclineOptions == null) {
            showDeclineOptions = new MutableLiveData<>();
        }
        if (showDeclineOptions.getValue() == null) {
            showDeclineOptions.setValue(initialValue);
        }
        return showDeclineOptions;
    }

    /**
     * Seeds false whatever argument is passed.
     */
    public LiveData<Boolean> getIsRejected(boolean initialValue) {
        if (isRejected.getValue() == null) {
            isRejected.setValue(false);
        }
        return isRejected;
    }

    public LiveData<Boolean> getIsSending(boolean initialValue) {
        if (isSending == null) {
            isSending = new MutableLiveData<>();
        }
        if (isSending.getValue() == null) {
            isSending.setValue(initialValue);
        }
        return isSending;
    }

    public LiveData<Boolean> getInProgress(boolean initialValue) {
        if (inProgress == null) {
            inProgress = new MutableLiveData<>();
        }
        if (inProgress.getValue() == null) {
            inProgress.setValue(initialValue);
        }
        return inProgress;
    }

    public LiveData<Boolean> getLoading(boolean initialValue) {
        if (loading.getValue() == null) {
            loading.setValue(initialValue);
        }
        return loading;
    }

    public LiveData<Boolean> getScrollRequest(boolean initialValue) {
        if (scrollRequest.getValue() == null) {
            scrollRequest.setValue(initialValue);
        }
        return scrollRequest;
    }

    /**
     * Seeds false whatever argument is passed; onCandidateMessagesSnapshot sets the real value.
     */
    public LiveData<Boolean> getIsListEmpty(boolean initialValue) {
        if (isListEmpty.getValue() == null) {
            isListEmpty.setValue(false);
        }
        return isListEmpty;
    }

    public LiveData<String> getUpdatedState() {
        return updatedState;
    }

    @Override
    public void onApplicationLocked(BaseResponse response, String action, JobApplicationUpdateRequest req, Map map) {
        loading.setValue(false);
        failureMessage.setValue(response.getMessage());
    }

    /**
     * Turns loading on before the request. onJobUpdated turns it off for any state except RE_OPEN;
     * for RE_OPEN it stays on while the contact lookup is chained.
     */
    public void setJobApplicationState(ChatRoom jobApplication, String state) {
        loading.setValue(true);
        updateJobApplicationState(jobApplication, state);
    }

    /**
     * The context map carries the room so that the invalid-state and RE_OPEN callbacks can reach
     * it.
     */
    private void updateJobApplicationState(ChatRoom jobApplication, String state) {
        JobApplicationUpdateRequest request = new JobApplicationUpdateRequest();
        request.setHeaderPath(jobApplication.getOwnerId());
        request.setState(state);
        Map map = new HashMap<>();
        map.put(keyJobApplication, jobApplication);
        jobRepository.putChatUpdate(jobApplication.getJobApplicationId(), request, map);
    }

    /**
     * Both puts use keyJobApplication, so the map ends up holding only the ChatRoom, which is what
     * onSlaContactLoaded and onSlaPhoneNotUnlocked cast it to. The recruiter id is sent as null.
     */
    public void sendJobApplicationAction(ChatRoom jobApplication) {
        loading.setValue(true);
        Map map = new HashMap<>();
        map.put(keyJobApplication, jobApplication.getJobId());
        map.put(keyJobApplication, jobApplication);
        String recruiterId = null;
        jobRepository.getSlaPhone(jobApplication.getJobApplicationId(), jobApplication.getDisplayUserId(), recruiterId, map);
    }

    /**
     * The map decides what onEmployerActionSuccess does next: null for a direct unlock, or a
     * request code with the room for a chained one.
     */
    private void sendEmployerAction(String candidateId, String jobId, String jobApplicationId, Map map) {
        EmployerActionRequest request = new EmployerActionRequest();
        request.setJobId(jobId);
        request.setCandidateId(candidateId);
        request.setActions("*");
        request.setJobApplicationId(jobApplicationId);
        jobRepository.unlockCandidate2(request, map);
    }

    /**
     * Passing a null map marks this as a direct unlock: its success is published on unlockResponse
     * and its failure raises unlockFailure.
     */
    public void unlockCandidate(String candidateId, String jobId, String jobApplicationId) {
        sendEmployerAction(candidateId, jobId, jobApplicationId, null);
    }

    /**
     * Clears all option flags, then sets at most one, in this order: blocked, then no unlock
     * expiry, then a rejected state, then an expiry still in the future, then login type. For
     * example, a room that is not blocked, has state APPLIED and an expiry one hour ahead shows
     * schedule options. Once that expiry has passed, a recruiter login shows recruiter options and
     * any other login shows accept options.
     */
    private void updateActionVisibility() {
        if (getJobApplication().getValue() == null) {
            return;
        }
        setShowDeclineOptions(false);
        setShowScheduleOptions(false);
        setShowRecruiterOptions(false);
        setShowAcceptOptions(false);
        isRejected.setValue(false);
        if (getJobApplication().getValue().isBlocked()) {
            setShowDeclineOptions(true);
        } else if (getJobApplication().getValue().getUnlockExpiryTimestamp() == null) {
            setShowScheduleOptions(true);
        } else if (getJobApplication().getValue().getState().equals("OFFER_REJECTED") || getJobApplication().getValue().getState().equals("REJECTED")) {
            isRejected.setValue(true);
        } else if (getJobApplication().getValue().getUnlockExpiryTimestamp().compareTo(Timestamp.now()) > 0) {
            setShowScheduleOptions(true);
        } else {
            if (UserPreference.isLoginType()) {
                setShowRecruiterOptions(true);
            } else {
                setShowAcceptOptions(true);
            }
        }

    }

    /**
     * Keeps the room from the context for later use, then publishes the contact and passes the raw
     * response to callResponse.
     */
    @Override
    public void onSlaContactLoaded(SlaContactResponse slaContactResponse, BaseResponse baseResponse, String jobApplicationId, String candidateId, String recruiterId, Map map) {
        loading.setValue(false);
        slaJobApplication = (ChatRoom) map.get(keyJobApplication);
        slaContact.setValue(slaContactResponse);
        setCallResponse(baseResponse);
    }

    /**
     * A recruiter login first unlocks the candidate, tagged with requestCodeBlock; on success,
     * onEmployerActionSuccess repeats sendJobApplicationAction to fetch the phone again. Any other
     * login asks for a callback instead. loading is not cleared here because the chain continues.
     */
    @Override
    public void onSlaPhoneNotUnlocked(BaseResponse response, String jobApplicationId, String candidateId, String recruiterId, Map map) {
        if (UserPreference.isLoginType()) {
            String jobId = ((ChatRoom) map.get(keyJobApplication)).getJobId();
            Map responseMap = new HashMap<>();
            responseMap.put(keyRequestCode, requestCodeBlock);
            responseMap.put(keyJobApplication, map.get(keyJobApplication));
            sendEmployerAction(candidateId, jobId, jobApplicationId, responseMap);
        } else {
            jobRepository.requestCallback(jobApplicationId, map);
        }

    }

    /**
     * A null map means a direct unlock, so the result is published. Otherwise keyRequestCode must
     * be present, because it is unboxed without a check. requestCodeState resumes a pending state
     * change with the state stored under keyState, and requestCodeBlock retries the contact
     * lookup.
     */
    @Override
    public void onEmployerActionSuccess(EmployerActionResponse response, BaseResponse baseResponse, EmployerActionRequest req, Map map) {
        if (map == null) {
            loading.setValue(false);
            unlockResponse.setValue(baseResponse);
        } else if ((((Integer) map.get(keyRequestCode)).intValue() == requestCodeState)) {
            updateJobApplicationState((ChatRoom) map.get(keyJobApplication), (String) map.get(keyState));
        } else if (((Integer) map.get(keyRequestCode)).intValue() == requestCodeBlock) {
            sendJobApplicationAction((ChatRoom) map.get(keyJobApplication));
        } else {
            showGenericError(baseResponse, null);
            loading.setValue(false);
        }

    }

    /**
     * The new state is always published. RE_OPEN then repeats the contact lookup, which completes
     * the path lookup, incorrect reopen, RE_OPEN update and lookup again.
     */
    @Override
    public void onJobUpdated(BaseResponse response, String action, JobApplicationUpdateRequest req, Map map) {
        updatedState.setValue(req.getState());
        if (req.getState().equals("RE_OPEN")) {
            sendJobApplicationAction((ChatRoom) map.get(keyJobApplication));
        } else {
            loading.setValue(false);
        }
    }

    @Override
    public void onSlaPhoneFailed(BaseResponse response, Throwable e, String jobApplicationId, String candidateId, String recruiterId, Map map) {
        loading.setValue(false);
        showGenericError(response, e);
    }

    @Override
    public void onSlaPhoneBlocked(BaseResponse response, String jobApplicationId, String candidateId, String recruiterId, Map map) {
        loading.setValue(false);
        apiErrorMessage.setValue(response.getErrorMessage());
    }

    @Override
    public void onSlaPhoneInvalidTime(BaseResponse response, String jobApplicationId, String candidateId, String recruiterId, Map map) {
        loading.setValue(false);
        apiErrorMessage.setValue(response.getErrorMessage());
    }

    /**
     * Reopens the application; onJobUpdated then retries the contact lookup for the same room.
     */
    @Override
    public void onSlaPhoneIncorrectReopen(BaseResponse response, String jobApplicationId, String candidateId, String recruiterId, Map map) {
        ChatRoom jobApplicationObj = (ChatRoom) map.get(keyJobApplication);
        map.put(keyReopenFlag, Boolean.TRUE);
        setJobApplicationState(jobApplicationObj, "RE_OPEN");
    }

    /**
     * Lazily created LiveData used as request or result slots; each setter creates the holder
     * first, so setting a value works even before anyone observes.
     */
    public LiveData<BaseResponse> getStatusResponse() {
        if (statusResponse == null) {
            statusResponse = new MutableLiveData<>();
        }
        return statusResponse;
    }

    public void setStatusResponse(BaseResponse response) {
        if (statusResponse == null) {
            statusResponse = new MutableLiveData<>();
        }
        statusResponse.setValue(response);
    }

    public void setStatusError(Throwable t) {
        if (statusError == null) {
            statusError = new MutableLiveData<>();
        }
        statusError.setValue(t);
    }

    public LiveData<Throwable> getReviewError() {
        if (reviewError == null) {
            reviewError = new MutableLiveData<>();
        }
        return reviewError;
    }

    public void setReviewError(Throwable t) {
        if (reviewError == null) {
            reviewError = new MutableLiveData<>();
        }
        reviewError.setValue(t);
    }

    public LiveData<BaseResponse> getReviewResponse() {
        if (reviewResponse == null) {
            reviewResponse = new MutableLiveData<>();
        }
        return reviewResponse;
    }

    public void setReviewResponse(BaseResponse response) {
        if (reviewResponse == null) {
            reviewResponse = new MutableLiveData<>();
        }
        reviewResponse.setValue(response);
    }

    /**
     * Backed by historyResponse, which loadChatHistory clears before fetching.
     */
    public LiveData<BaseResponse> getSendResponse() {
        if (historyResponse == null) {
            historyResponse = new MutableLiveData<>();
        }
        return historyResponse;
    }

    public void setSendResponse(BaseResponse response) {
        if (historyResponse == null) {
            historyResponse = new MutableLiveData<>();
        }
        historyResponse.setValue(response);
    }

    public LiveData<Throwable> getSendError() {
        if (historyError == null) {
            historyError = new MutableLiveData<>();
        }
        return historyError;
    }

    public void setSendError(Throwable t) {
        if (historyError == null) {
            historyError = new MutableLiveData<>();
        }
        historyError.setValue(t);
    }

    public LiveData<BaseResponse> getActionResponse() {
        if (actionResponse == null) {
            actionResponse = new MutableLiveData();
        }
        return actionResponse;
    }

    /**
     * Null or empty text is ignored. The message is added to the list before it is sent, so it
     * shows at once with the sending status. addToMessageList must run before messageIndexes.put,
     * because it creates the map.
     */
    public void sendTextMessage(String message) {
        if (message == null || message.equals("")) {
            return;
        }
        ChatMessage chatMessage = new ChatMessage();
        if (isRealtimeEnabled()) {
            applyNewMessageDefaults(chatMessage, true);
        } else {
            applyOutgoingDefaults(chatMessage);
        }
        chatMessage.setType(ChatEnum.TEXT_MESSAGE.getCode());
        chatMessage.setText(message);
        chatMessage.setStatus(ChatEnum.STATUS_SENDING.toString());
        int index = addToMessageList(chatMessage) - 1;
        messageIndexes.put(chatMessage.getClientMessageId(), index);
        enqueueSend(chatMessage);
    }

    /**
     * Media starts in the upload queue; onUploadSuccess later moves it to the send queue. The MIME
     * type comes from the ContentResolver and is null when the resolver does not know the URI.
     */
    public void sendMediaMessage(Uri uri) {
        if (uri == null) {
            return;
        }
        ChatMessage chatMessage = new ChatMessage();
        if (isRealtimeEnabled()) {
            applyNewMessageDefaults(chatMessage, true);
        } else {
            applyOutgoingDefaults(chatMessage);
        }
        chatMessage.setType(ChatEnum.MEDIA_MESSAGE.getCode());

        ChatMedia media = new ChatMedia();
        media.setUri(uri);
        media.setMime(getApplication().getContentResolver().getType(uri));
        media.setFileName(FileUtils.getFileName(uri, getApplication()));
        chatMessage.setMedia(media);
        chatMessage.setStatus(ChatEnum.STATUS_MEDIA_UPLOADING.toString());

        int index = addToMessageList(chatMessage) - 1;
        messageIndexes.put(chatMessage.getClientMessageId(), index);
        enqueueUpload(chatMessage);
    }

    /**
     * Follows the same path as text: shown at once, then queued for sending with no upload step.
     */
    public void sendLocationMessage(AddressRequest address) {
        if (address == null) {
            return;
        }
        ChatMessage chatMessage = new ChatMessage();
        if (isRealtimeEnabled()) {
            applyNewMessageDefaults(chatMessage, true);
        } else {
            applyOutgoingDefaults(chatMessage);
        }
        chatMessage.setAddress(address);
        chatMessage.setType(ChatEnum.LOCATION_MESSAGE.getCode());
        chatMessage.setStatus(ChatEnum.STATUS_SENDING.toString());

        int index = addToMessageList(chatMessage) - 1;
        messageIndexes.put(chatMessage.getClientMessageId(), index);
        enqueueSend(chatMessage);
    }

    /**
     * Besides clearing the call pair, this sets both processing and loading, then starts the
     * contact lookup for the room currently held.
     */
    public void requestJobAction() {
        callResponse.setValue(null);
        callError.setValue(null);
        setProcessing(true);
        loading.setValue(true);
        if (chatRepository == null) {
            chatRepository = new ChatApiCalls();
        }
        sendJobApplicationAction(getJobApplication().getValue());
    }

    public String getChatId() {
        return chatId;
    }

    private void ensureMessageQueue() {
        if (messageQueue == null) {
            messageQueue = new LinkedList();
        }
    }

    public ChatMessageViewModel(Application application) {
        super(application);
    }

    /**
     * Removes the message listener so Firestore stops delivering into a cleared view model.
     */
    @Override
    protected void onCleared() {
        if (messagesRegistration != null) {
            messagesRegistration.remove();
            messagesRegistration = null;
        }
        super.onCleared();
    }

    public LiveData<BaseResponse> getCallResponse() {
        if (callResponse == null) {
            callResponse = new MutableLiveData<>();
        }
        return callResponse;
    }

    public LiveData<Throwable> getLastException() {
        if (lastException == null) {
            lastException = new MutableLiveData<>();
        }
        return lastException;
    }

    public void setLastException(Throwable t) {
        if (lastException == null) {
            lastException = new MutableLiveData<>();
        }
        lastException.setValue(t);
    }

    public void setCallResponse(BaseResponse response) {
        if (callResponse == null) {
            callResponse = new MutableLiveData<>();
        }
        callResponse.setValue(response);
    }

    public LiveData<Throwable> getCallError() {
        if (callError == null) {
            callError = new MutableLiveData<>();
        }
        return callError;
    }

    public void setCallError(Throwable t) {
        if (callError == null) {
            callError = new MutableLiveData<>();
        }
        callError.setValue(t);
    }

    public LiveData<BaseResponse> getLastResponse() {
        if (lastResponse == null) {
            lastResponse = new MutableLiveData<>();
        }
        return lastResponse;
    }

    public void setLastResponse(BaseResponse response) {
        if (lastResponse == null) {
            lastResponse = new MutableLiveData<>();
        }
        lastResponse.setValue(response);
    }

    public LiveData<Throwable> getStatusError() {
        if (statusError == null) {
            statusError = new MutableLiveData<>();
        }
        return statusError;
    }

    public String getHeaderPath() {
        return headerPath;
    }

    public void setHeaderPath(String headerPath) {
        this.headerPath = headerPath;
    }

    public LiveData<String> getUpdatedJobId() {
        return updatedJobId;
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public LiveData<String> getApiErrorMessage() {
        return apiErrorMessage;
    }

    public LiveData<String> getFailureMessage() {
        return failureMessage;
    }

    public LiveData<BaseResponse<EmployerActionResponse>> getUnlockResponse() {
        return unlockResponse;
    }

    public LiveData<Boolean> getUnlockFailure() {
        return unlockFailure;
    }

    public LiveData<String> getHeaderTitle() {
        if (headerTitle == null) {
            headerTitle = new MutableLiveData<>();
        }
        return headerTitle;
    }

    public void setHeaderTitle(String title) {
        if (headerTitle == null) {
            headerTitle = new MutableLiveData<>();
        }
        headerTitle.setValue(title);
    }

    public LiveData<BaseResponse> getBlockResponse() {
        if (blockResponse == null) {
            blockResponse = new MutableLiveData<>();
        }
        return blockResponse;
    }

    public void setBlockResponse(BaseResponse baseResponse) {
        if (blockResponse == null) {
            blockResponse = new MutableLiveData<>();
        }
        blockResponse.setValue(baseResponse);
    }

    public MutableLiveData<Throwable> getBlockError() {
        if (blockError == null) {
            blockError = new MutableLiveData<>();
        }
        return blockError;
    }

    public void setBlockError(Throwable e) {
        if (blockError == null) {
            blockError = new MutableLiveData<>();
        }
        blockError.setValue(e);
    }

    public boolean isRealtimeEnabled() {
        return realtimeEnabled;
    }

    /**
     * Sends the head without removing it; onUploadSuccess or onUploadFailure removes it and calls
     * this again to start the next upload.
     */
    private void sendNextUpload() {
        if (uploadQueue.size() == 0) {
            return;
        }
        if (chatRepository == null) {
            chatRepository = new ChatApiCalls();
        }
        chatRepository.uploadChatFile(this, (ChatMessage) uploadQueue.getFirst());
    }

    /**
     * position counts retries. A message starting at 0 fails and moves to 1, then 2, then 3, each
     * time going to the back of the queue; the fourth failure, seen at 3, marks it failed and
     * drops it. Re-setting the same list instance makes observers redraw the changed status.
     */
    public void onUploadFailure(Throwable throwable) {
        ChatMessage chatMessage = (ChatMessage) uploadQueue.removeFirst();
        // Give up after three retries, otherwise requeue at the end
        if (chatMessage.getPosition() >= 3) {
            chatMessage.setStatus(ChatEnum.STATUS_FAILED.toString());
        } else {
            chatMessage.setPosition(chatMessage.getPosition() + 1);
            uploadQueue.addLast(chatMessage);
        }
        sendNextUpload();
        setMessageList(getMessageList().getValue());
    }

    /**
     * Only an exact "PUT" or "POST" sends a request, and a null type throws. The progress flag and
     * the last result are reset before the type is checked.
     */
    public void submitJsonRequest(String type, String api, JsonObject body) {
        if (chatRepository == null) {
            chatRepository = new ChatApiCalls();
        }
        setInProgress(true);
        setLastException(null);
        setLastResponse(null);
        if (type.equals("PUT")) {
            chatRepository.putGenericRequest(this, api, body);
        } else if (type.equals("POST")) {
            chatRepository.postGenericRequest(this, api, body);
        }
    }

    public LiveData<Throwable> getReopenResponse() {
        if (reopenResponse == null) {
            reopenResponse = new MutableLiveData();
        }
        return reopenResponse;
    }

    /**
     * The head stays queued while its request is in flight. realtimeEnabled selects the form that
     * toRequest builds.
     */
    private void sendNextMessage() {
        if (chatRepository == null) {
            chatRepository = new ChatApiCalls();
        }
        if (sendQueue.size() > 0) {
            chatRepository.sendChatMessage2(this, ((ChatMessage) sendQueue.get(0)).toRequest(isRealtimeEnabled()));
        }
    }

    public void setProcessing(boolean processing) {
        if (isProcessing == null) {
            isProcessing = new MutableLiveData<>();
        }
        isProcessing.setValue(processing);
    }

    public void setInProgress(boolean progress) {
        if (inProgress == null) {
            inProgress = new MutableLiveData<>();
        }
        inProgress.setValue(progress);
    }

    public void setIsSending(boolean sending) {
        if (isSending == null) {
            isSending = new MutableLiveData<>();
        }
        isSending.setValue(sending);
    }

    private void ensureIndexMap() {
        if (messageIndexes == null) {
            messageIndexes = new HashMap();
        }
    }

    /**
     * Covers both cases: the holder is missing, or the holder exists with no value, as
     * getMessageList leaves it.
     */
    private void ensureMessageList() {
        if (messageList == null) {
            messageList = new MutableLiveData();
            messageList.setValue(new ArrayList<ChatMessage>());
        }
        if (messageList.getValue() == null) {
            messageList.setValue(new ArrayList<ChatMessage>());
        }
    }

    private void ensureUploadQueue() {
        if (uploadQueue == null) {
            uploadQueue = new LinkedList();
        }
    }

    /**
     * Appends the message, sorts the whole list by ChatMessage's natural order and republishes it.
     * The return value is the size after insertion: with 4 messages already present it returns 5,
     * and the send methods store 4.
     */
    private synchronized int addToMessageList(ChatMessage chatMessage) {
        ensureCollections();
        if (getMessageList().getValue() == null) {
            CrashLogger.logInfo("ChatMessageViewModeladdToMessageList, messageList null");
            ensureCollections();
        }
        getMessageList().getValue().add(chatMessage);
        Collections.sort((List) getMessageList().getValue());
        setMessageList(getMessageList().getValue());
        if (!chatMessage.isOutgoing()) {
            chatMessage.getVisibility().equals(ChatEnum.STATUS_READ.toString());
        }
        return getMessageList().getValue().size();
    }

    /**
     * Uses the same retry scheme as onUploadFailure. A retried message goes behind the others in
     * the queue, so sends can finish in a different order from the one shown.
     */
    public void onSendMessageFailure2(Throwable throwable) {
        ChatMessage chatMessage = (ChatMessage) sendQueue.removeFirst();
        // Give up after three retries, otherwise requeue at the end
        if (chatMessage.getPosition() >= 3) {
            chatMessage.setStatus(ChatEnum.STATUS_FAILED.toString());
        } else {
            chatMessage.setPosition(chatMessage.getPosition() + 1);
            sendQueue.addLast(chatMessage);
        }
        CrashLogger.logVerboseTagged("ChatMessageViewModel", "onSendMessageFailure(), message : " + chatMessage.getText());
        CrashLogger.logInfo("ChatMessageViewModel" + throwable.getMessage());
        sendNextMessage();
        setMessageList(getMessageList().getValue());
    }

    private void ensureSendQueue() {
        if (sendQueue == null) {
            sendQueue = new LinkedList();
        }
    }

    /**
     * The argument is unboxed, so null throws. chatRepository is used here without the lazy creation found
     * elsewhere.
     */
    public void setRealtimeEnabled(Boolean enabled) {
        realtimeEnabled = enabled;
        chatRepository.setUseHrmsApi(realtimeEnabled);
    }

    /**
     * May return a holder with no value; ensureMessageList gives it an empty list when one is
     * needed.
     */
    public LiveData<ArrayList> getMessageList() {
        if (messageList == null) {
            messageList = new MutableLiveData();
        }
        return messageList;
    }

    public void setMessageList(ArrayList list) {
        if (messageList == null) {
            messageList = new MutableLiveData();
        }
        messageList.setValue(list);
    }

    public LiveData<ChatRoom> getJobApplication() {
        if (jobApplication == null) {
            jobApplication = new MutableLiveData<>();
        }
        return jobApplication;
    }

    public void setJobApplication(ChatRoom room) {
        if (jobApplication == null) {
            jobApplication = new MutableLiveData<>();
        }
        jobApplication.setValue(room);
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    /**
     * Every lazy collection the queues and the list rely on is created here; enqueueSend,
     * enqueueUpload and addToMessageList call it first.
     */
    private void ensureCollections() {
        ensureMessageList();
        ensureSendQueue();
        ensureIndexMap();
        ensureUploadQueue();
        ensureMessageQueue();
    }

    /**
     * The realtime mode uses the unread-count update; the other mode uses the read marker.
     */
    public void markChatAsRead() {
        if (chatRepository == null) {
            chatRepository = new ChatApiCalls();
        }
        if (isRealtimeEnabled()) {
            chatRepository.updateChatUnreadCount2(this);
        } else {
            chatRepository.markChatRead(this);
        }
    }

    /**
     * The queue size is 1 only when it was empty before, so only then does this start the chain.
     * For example, adding a second file while the first uploads leaves it waiting until the first
     * upload finishes.
     */
    private void enqueueUpload(ChatMessage chatMessage) {
        ensureCollections();
        uploadQueue.addLast(chatMessage);
        if (uploadQueue.size() == 1) {
            sendNextUpload();
        }
    }

    public void updateUnreadCount(boolean clear) {
        if (chatRepository == null) {
            chatRepository = new ChatApiCalls();
        }
        // true goes to the support-chat unread update, false to the regular chat one.
        if (clear) {
            chatRepository.updateSupportChatUnreadCount2(this);
        } else {
            chatRepository.updateChatUnreadCount2(this);
        }
    }

    public void fetchChatMessages() {
        if (firestore == null) {
            initFirestore();
        }
        // chatId must be set first; a null id is concatenated into the path as the text "null".
        // Each call replaces the previously registered listener.
        if (messagesRegistration != null) {
            messagesRegistration.remove();
        }
        // The snapshot listener gets every document as a change on first attach, then only the
        // changes after that.
        messagesRegistration = firestore.collection("app_chats/" + chatId + "/messages")
                .addSnapshotListener(this::onMessagesSnapshot);
    }

    /**
     * Firestore accepts settings only before the instance is otherwise used, so this runs before
     * any query on it; the builder here keeps the default settings.
     */
    private void initFirestore() {
        firestore = FirebaseFirestore.getInstance();
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .build();
        firestore.setFirestoreSettings(settings);
    }

    /**
     * Errors and null snapshots are logged and the snapshot is dropped. Without a stored user id
     * nothing is processed, because populate needs it to decide which messages are outgoing. Each
     * change either replaces a matching entry or is inserted in sorted order.
     */
    private void onMessagesSnapshot(QuerySnapshot queryDocumentSnapshots, FirebaseFirestoreException error) {
        if (error != null) {
            CrashLogger.recordException("ChatMessageViewModel", error, true);
            return;
        }

        if (queryDocumentSnapshots == null || queryDocumentSnapshots.getDocumentChanges() == null) {
            CrashLogger.logVerboseTagged("ChatMessageViewModel", "Null in queryDocumentSnapshots");
            return;
        }
        if (TextUtils.isEmpty(UserPreference.getUserId())) {
            CrashLogger.logCrashlyticsMessage("ChatMessageViewModel", "User Id does not exist!", true);
            return;
        }
        for (DocumentChange doc : queryDocumentSnapshots.getDocumentChanges()) {
            ChatMessage message = new ChatMessage();
            message.populate(doc.getDocument(), UserPreference.getUserId());
            if (getMessageList().getValue() == null) {
                ArrayList<ChatMessage> messages = new ArrayList<>();
                messages.add(message);
                setMessageList(messages);
            } else if (!mergeIntoMessageList(message)) {
                addToMessageList(message);

            }
        }
    }

    /**
     * Scans the list and matches first on the server message id, then on the client id, using only
     * ids that are non-empty on both sides. This is how the local copy of an outgoing message,
     * which has only a client id, is replaced by the server copy carrying the same client id. The
     * replaced entry keeps its position and the list is not sorted again.
     */
    public boolean mergeIntoMessageList(ChatMessage chatMessage) {
        if (getMessageList().getValue() == null) {
            return false;
        }
        for (int i = 0; i < getMessageList().getValue().size(); i++) {
            ChatMessage currMessage = (ChatMessage) getMessageList().getValue().get(i);
            if (!TextUtils.isEmpty(currMessage.getMessageId()) &&
                    !TextUtils.isEmpty(chatMessage.getMessageId())) {
                if (currMessage.getMessageId().equals(chatMessage.getMessageId())) {
                    ((ArrayList) messageList.getValue()).set(i, chatMessage);
                    messageList.setValue((ArrayList) messageList.getValue());
                    return true;
                }
            }
            if (!TextUtils.isEmpty(currMessage.getClientMessageId()) &&
                    !TextUtils.isEmpty(chatMessage.getClientMessageId())) {
                if (currMessage.getClientMessageId().equals(chatMessage.getClientMessageId())) {
                    ((ArrayList) messageList.getValue()).set(i, chatMessage);
                    messageList.setValue((ArrayList) messageList.getValue());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The client id joins the current epoch milliseconds with the user id: 1000 ms and user u7
     * give "1000u7". The bound code follows the login type, and position starts the retry count at
     * 0.
     */
    private void applyOutgoingDefaults(ChatMessage chatMessage) {
        Timestamp now = Timestamp.now();
        MessageReceipts messageReceipts = new MessageReceipts();
        messageReceipts.setSent(now);
        chatMessage.addActionTimestamp(messageReceipts);
        chatMessage.setClientMessageId(now.toDate().getTime() + UserPreference.getUserId());
        chatMessage.setSenderId(UserPreference.getUserId());
        chatMessage.setChatId(getChatId());
        chatMessage.setOutgoing(true);
        chatMessage.setPosition(0);
        chatMessage.setBound((UserPreference.isLoginType() ? ChatEnum.BOUND_RECRUITER : ChatEnum.BOUND_CANDIDATE).getCode());
    }

    /**
     * As in enqueueUpload, only the first message in an empty queue starts sending; the success
     * and failure handlers move on to the rest.
     */
    private void enqueueSend(ChatMessage chatMessage) {
        ensureCollections();
        sendQueue.addLast(chatMessage);
        if (sendQueue.size() == 1) {
            sendNextMessage();
        }
    }

    /**
     * Drops the delivered head, starts the next send and asks the UI to scroll.
     */
    public void onSendMessageSuccess() {
        sendQueue.removeFirst();
        sendNextMessage();
        scrollRequest.setValue(true);
    }

    /**
     * Realtime messages get a random UUID as client id and the HRMS user id as sender; no bound
     * code is set.
     */
    private void applyNewMessageDefaults(ChatMessage msg, boolean isOutgoing) {
        Timestamp now = Timestamp.now();
        MessageReceipts messageReceipts = new MessageReceipts();
        messageReceipts.setSent(now);
        msg.addActionTimestamp(messageReceipts);

        msg.setClientMessageId(UUID.randomUUID().toString());
        msg.setSenderId(UserPreference.getHrmsUserId());
        msg.setChatId(getChatId());
        msg.setOutgoing(true);
        msg.setPosition(0);
    }

    /**
     * The head is the upload that just finished. position goes back to 0 so its send retries are
     * counted afresh. The list is republished last so the change from uploading to sending shows.
     */
    public void onUploadSuccess(FileUploadResponse fileUploadResponse) {
        ChatMessage chatMessage = (ChatMessage) uploadQueue.removeFirst();
        chatMessage.setStatus(ChatEnum.STATUS_SENDING.toString());
        chatMessage.getMedia().setUrl(fileUploadResponse.getOriginalFileUrl());
        chatMessage.getMedia().setMeta(ThumbnailMeta.fromResponse(fileUploadResponse));
        chatMessage.setPosition(0);

        enqueueSend(chatMessage);
        sendNextUpload();
        setMessageList(getMessageList().getValue());
    }

    /**
     * These setters create the holder when needed; updateActionVisibility calls them to reset and
     * then set the option flags.
     */
    public void setShowAcceptOptions(boolean show) {
        if (showAcceptOptions == null) {
            showAcceptOptions = new MutableLiveData<>();
        }

        showAcceptOptions.setValue(show);
    }

    public void setShowRecruiterOptions(boolean show) {
        if (showRecruiterOptions == null) {
            showRecruiterOptions = new MutableLiveData<>();
        }

        showRecruiterOptions.setValue(show);
    }

    public void setShowScheduleOptions(boolean show) {
        if (showScheduleOptions == null) {
            showScheduleOptions = new MutableLiveData<>();
        }

        showScheduleOptions.setValue(show);
    }

    public void setShowDeclineOptions(boolean show) {
        if (showDeclineOptions == null) {
            showDeclineOptions = new MutableLiveData<>();
        }

        showDeclineOptions.setValue(show);
    }

    /**
     * chatLoaded is set before the request so that room snapshots arriving meanwhile do not fetch
     * again. The peer id is the recruiter id for a recruiter login and the candidate id otherwise;
     * the room must already be loaded.
     */
    public void loadChatHistory() {
        if (chatRepository == null) {
            chatRepository = new ChatApiCalls();
        }
        setSendError(null);
        setSendResponse(null);
        chatLoaded = true;
        chatRepository.fetchLastSeen(this, UserPreference.isLoginType() ? getJobApplication().getValue().getRecruiterId() : getJobApplication().getValue().getCandidateId());
    }

    /**
     * Listens to the room document at the header path; each snapshot passes through
     * onJobApplicationUpdate.
     */
    public void fetchJobApplicationUpdates() {
        if (firestore == null) {
            initFirestore();
        }
        firestore.document(getHeaderPath())
                .addSnapshotListener(this::onJobApplicationUpdate);
    }

    /**
     * Each snapshot builds a new ChatRoom, replaces the held one and recomputes the option flags.
     * The first snapshot also loads the history.
     */
    private void onJobApplicationUpdate(DocumentSnapshot documentSnapshot, FirebaseFirestoreException error) {
        if (error != null) {
            CrashLogger.recordException("ChatMessageViewModel", error, true);
            return;
        }

        ChatRoom jobApplication = new ChatRoom();
        jobApplication.populateFromRoomDocument(documentSnapshot);
        setJobApplication(jobApplication);
        updateActionVisibility();
        if (!chatLoaded) {
            loadChatHistory();
        }
    }

    public void fetchSmeChatRoom() {
        if (firestore == null) {
            initFirestore();
        }
        firestore.document(getHeaderPath())
                .addSnapshotListener(this::onSmeChatRoomUpdate);
    }

    /**
     * Same as onJobApplicationUpdate, but it uses the plain document parser and leaves the option
     * flags alone.
     */
    private void onSmeChatRoomUpdate(DocumentSnapshot documentSnapshot, FirebaseFirestoreException error) {
        if (error != null) {
            CrashLogger.recordException("ChatMessageViewModel", error, true);
            return;
        }

        ChatRoom chatRoom = new ChatRoom();
        chatRoom.populateFromDocument(documentSnapshot);
        setJobApplication(chatRoom);
        if (!chatLoaded) {
            loadChatHistory();
        }
    }

    public void fetchChatMessagesForSme() {
        if (firestore == null) {
            initFirestore();
        }
        // The message path here is "ms_chat_sme/<chatId>/messages"; this registration is not
        // stored in messagesRegistration.
        firestore.collection("ms_chat_sme/" + chatId + "/messages")
                .addSnapshotListener(this::onCandidateMessagesSnapshot);
    }

    /**
     * isListEmpty follows each snapshot: true when it brings no changes, false otherwise. Messages
     * are parsed with the HRMS user id and then merged or inserted exactly as in
     * onMessagesSnapshot.
     */
    private void onCandidateMessagesSnapshot(QuerySnapshot queryDocumentSnapshots, FirebaseFirestoreException error) {
        if (error != null) {
            CrashLogger.recordException("ChatMessageViewModel", error, true);
            return;

        }
        if (queryDocumentSnapshots == null || queryDocumentSnapshots.getDocumentChanges() == null) {
            CrashLogger.logVerboseTagged("ChatMessageViewModel", "Null in queryDocumentSnapshots");
            return;
        }
        if (TextUtils.isEmpty(UserPreference.getUserId())) {
            CrashLogger.logCrashlyticsMessage("ChatMessageViewModel", "User Id does not exist!", true);
            return;
        }
        List<DocumentChange> docs = queryDocumentSnapshots.getDocumentChanges();
        if (docs != null && docs.size() > 0) {
            isListEmpty.setValue(false);
        } else {
            isListEmpty.setValue(true);
        }
        for (DocumentChange doc : docs) {
            ChatMessage message = new ChatMessage();
            message.populateLocal(doc.getDocument(), UserPreference.getHrmsUserId());
            if (getMessageList().getValue() == null) {
                ArrayList<ChatMessage> messages = new ArrayList<>();
                messages.add(message);
                setMessageList(messages);
            } else if (!mergeIntoMessageList(message)) {
                addToMessageList(message);

            }

        }
    }
}
