/*
 * Wraps the chat screen's backend calls: each public method builds or forwards a request to one of
 * the ApiManager clients, and routes the success or failure callback into ChatMessageViewModel,
 * which holds all resulting state. The only state kept here is the useHrmsApi flag, which decides
 * which client sendChatMessage2 uses. Calls return at once, and results arrive later through the
 * static handlers. Most handlers store a response or error and then clear the view model's
 * processing or in-progress flag. Only updateJobApplicationAts sets that flag to true itself. The
 * mark-read and unread-count calls discard both outcomes.
 */
package app.chat;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.talririo.data.db.firestoremodels.ChatMessage;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.BlockRequest;
import com.talririo.data.network.request.ChatMessageRequest;
import com.talririo.data.network.request.ChatMessageUpdateRequest;
import com.talririo.data.network.request.JobApplicationUpdateRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.FileUploadResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.ApiResponseCode;
import com.talririo.enums.ChatEnum;

import app.localization.FileUtils;
import app.viewmodel.ChatMessageViewModel;

import retrofit2.HttpException;

public class ChatApiCalls {
    /**
     * When true, sendChatMessage2 goes through getHrmsApiInstance and first strips timestamp and
     * status from the request. The default false sends through getApiV2Instance.
     */
    private boolean useHrmsApi = false;

    // region ChatFileUpload
    /***
     * Upload the media file attached to a chat message
     */
    public void uploadChatFile(@NonNull ChatMessageViewModel chatMessageViewModel, @NonNull ChatMessage chatMessage) {
        // The message's media must carry a URI. Bytes, display name and MIME type are all read
        // through the application context before any network call is made.
        Uri fileUri = chatMessage.getMedia().getUri();
        byte[] fileByte;
        String fileName;
        String fileType;
        // Any failure while reading the file is reported as an upload failure and logged to
        // Crashlytics, and the method returns without uploading.
        try {
            fileByte = FileUtils.readBytes(chatMessageViewModel.getApplication(), fileUri);
            fileName = FileUtils.getFileName(fileUri, chatMessageViewModel.getApplication());
            // ContentResolver.getType returns null for an unknown type, and that value is passed
            // on to uploadFile unchanged.
            fileType = chatMessageViewModel.getApplication().getContentResolver().getType(fileUri);
        } catch (Exception e) {
            chatMessageViewModel.onUploadFailure(e);
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }
        ApiManager.getApiV2Instance().uploadFile(fileByte, fileName, fileType,
                response -> onUploadSuccess(chatMessageViewModel, response),
                throwable -> onUploadError(chatMessageViewModel, throwable));
    }

    private static void onUploadSuccess(@NonNull ChatMessageViewModel chatMessageViewModel, BaseResponse response) {
        // The response's data payload is expected to be a FileUploadResponse. Any other payload
        // makes this cast throw.
        chatMessageViewModel.onUploadSuccess((FileUploadResponse) response.getData());
    }

    private static void onUploadError(@NonNull ChatMessageViewModel chatMessageViewModel, Throwable throwable) {
        // An HTTP error whose status equals the LARGE_REQUEST_HEADER code (parsed from its string
        // form) is replaced by a readable message. Any other error, HTTP or not, is passed on
        // unchanged. Both branches end in onUploadFailure.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == Integer.parseInt(ApiResponseCode.LARGE_REQUEST_HEADER.getCode())) {
            throwable = new Throwable("Too large file, please select smaller image!");
            chatMessageViewModel.onUploadFailure(throwable);
        } else {
            chatMessageViewModel.onUploadFailure(throwable);
        }
    }
    // endregion

    // region GenericApi
    /***
     *  Execute a generic POST call for the given API path
     */
    public void postGenericRequest(ChatMessageViewModel viewModel, String path, JsonObject body) {
        // path is appended directly to the fixed base, so it must start with its own separator.
        // For example, path "/jobs" gives the base followed by "/jobs".
        String url = "https://api.backend.example/api" + path;
        // The caller's JsonObject is changed in place: Gson's addProperty adds header_path, or
        // replaces an existing key of that name.
        body.addProperty("header_path", viewModel.getHeaderPath());
        ApiManager.getApiV2Instance().postGenericApi(url, body)
                .subscribe(result -> onGenericPostSuccess(viewModel, result), exception -> onGenericPostError(viewModel, exception));
    }

    private static void onGenericPostSuccess(ChatMessageViewModel viewModel, @NonNull BaseResponse response) {
        // Both outcomes clear the in-progress flag, then store either the response or the
        // exception in separate view model slots.
        viewModel.setInProgress(false);
        viewModel.setLastResponse(response);
    }

    private static void onGenericPostError(ChatMessageViewModel viewModel, Throwable throwable) {
        viewModel.setInProgress(false);
        viewModel.setLastException(throwable);
    }
    // endregion

    // region GenericPut
    /***
     *  Execute a generic PUT call for the given API path
     */
    public void putGenericRequest(ChatMessageViewModel viewModel, String path, JsonObject body) {
        // Uses the same URL building and header_path injection as postGenericRequest. Only the
        // HTTP verb differs.
        String url = "https://api.backend.example/api" + path;
        body.addProperty("header_path", viewModel.getHeaderPath());
        ApiManager.getApiV2Instance().putGenericApi(url, body)
                .subscribe(result -> onGenericPutSuccess(viewModel, result), exception -> onGenericPutError(viewModel, exception));
    }

    /**
     * PUT results land in the same lastResponse and lastException slots as POST results.
     */
    private static void onGenericPutSuccess(ChatMessageViewModel viewModel, @NonNull BaseResponse response) {
        viewModel.setInProgress(false);
        viewModel.setLastResponse(response);
    }

    private static void onGenericPutError(ChatMessageViewModel viewModel, Throwable throwable) {
        viewModel.setInProgress(false);
        viewModel.setLastException(throwable);
    }
    // endregion

    // region ChatMessages V2 API
    public void sendChatMessage2(@NonNull ChatMessageViewModel chatMessageViewModel, @NonNull ChatMessageRequest request) {
        // The HRMS path nulls actionTimestamp and status on the caller's own request object before
        // sending, so a reused request no longer carries them.
        if (isUseHrmsApi()) {
            request.setActionTimestamp(null);
            request.setStatus(null);
            ApiManager.getHrmsApiInstance().sendChatMessage(request)
                    .subscribe(result -> onHrmsSendSuccess(chatMessageViewModel, result), exception -> onHrmsSendError(chatMessageViewModel, exception));
        } else {
            // The V2 path sends the request exactly as given.
            ApiManager.getApiV2Instance().postSendMessage(request)
                    .subscribe(result -> onApiSendSuccess(chatMessageViewModel, result), exception -> onApiSendError(chatMessageViewModel, exception));
        }
    }

    /**
     * Both clients report through the same onSendMessageSuccess and onSendMessageFailure2 methods,
     * so the view model gets the same signal whichever backend answered.
     */
    private static void onHrmsSendSuccess(ChatMessageViewModel chatMessageViewModel, BaseResponse result) {
        chatMessageViewModel.onSendMessageSuccess();
    }

    private static void onHrmsSendError(ChatMessageViewModel chatMessageViewModel, Throwable exception) {
        chatMessageViewModel.onSendMessageFailure2(exception);
    }

    private static void onApiSendSuccess(ChatMessageViewModel chatMessageViewModel, BaseResponse result) {
        chatMessageViewModel.onSendMessageSuccess();
    }

    private static void onApiSendError(ChatMessageViewModel chatMessageViewModel, Throwable exception) {
        chatMessageViewModel.onSendMessageFailure2(exception);
    }

    public void markChatRead(@NonNull ChatMessageViewModel chatMessageViewModel) {
        // Asks the server, through a bulk update, to set the current chat's status to STATUS_READ.
        // Both handlers are empty, so the outcome never reaches the UI.
        ChatMessageUpdateRequest request = new ChatMessageUpdateRequest();
        request.setChatId(chatMessageViewModel.getChatId());
        request.setStatus(ChatEnum.STATUS_READ.toString());
        ApiManager.getApiV2Instance().bulkUpdateChat(request,
                response -> onMarkReadSuccess(response), exception -> onMarkReadError(exception));
    }

    private static void onMarkReadError(Throwable exception) {
    }

    private static void onMarkReadSuccess(BaseResponse result) {
    }

    public void fetchLastSeen(ChatMessageViewModel chatMessageViewModel, @NonNull String userId) {
        // The last-seen result is published through setStatusResponse, and failures through
        // setStatusError. The processing flag is left alone.
        ApiManager.getApiV2Instance().getLastSeen(userId,
                response -> onLastSeenSuccess(chatMessageViewModel, response),
                throwable -> onLastSeenError(chatMessageViewModel, throwable));
    }

    private static void onLastSeenError(ChatMessageViewModel chatMessageViewModel, Throwable throwable) {
        chatMessageViewModel.setStatusError(throwable);
    }

    private static void onLastSeenSuccess(ChatMessageViewModel chatMessageViewModel, BaseResponse response) {
        chatMessageViewModel.setStatusResponse(response);
    }

    public void updateChatUnreadCount2(@NonNull ChatMessageViewModel chatMessageViewModel) {
        // Only the chat id is sent, with status explicitly null. This call always uses the HRMS
        // client, whatever useHrmsApi holds.
        ChatMessageUpdateRequest request = new ChatMessageUpdateRequest();
        request.setChatId(chatMessageViewModel.getChatId());
        request.setStatus(null);
        ApiManager.getHrmsApiInstance().updateChatUnreadCount(request,
                result -> onUnreadSuccess(result),
                throwable -> onUnreadError(throwable));
    }

    private static void onUnreadError(Throwable throwable) {

    }

    private static void onUnreadSuccess(BaseResponse result) {

    }

    public void updateSupportChatUnreadCount2(@NonNull ChatMessageViewModel chatMessageViewModel) {
        // Builds the same request as updateChatUnreadCount2 but calls the support-chat endpoint.
        // Both outcomes are ignored.
        ChatMessageUpdateRequest request = new ChatMessageUpdateRequest();
        request.setChatId(chatMessageViewModel.getChatId());
        request.setStatus(null);
        ApiManager.getHrmsApiInstance().updateSupportChatUnreadCount(request,
                result -> onSupportUnreadSuccess(result),
                throwable -> onSupportUnreadError(throwable));
    }

    private static void onSupportUnreadError(Throwable throwable) {

    }

    private static void onSupportUnreadSuccess(BaseResponse result) {

    }
    // endregion

    // region Contact Numbers
    public void fetchContactNumber(@NonNull ChatMessageViewModel chatMessageViewModel, String currentBookedState) {
        // Staff users fetch the manager's number and all other users fetch the staff number.
        // currentBookedState is passed on as the jobId argument.
        if (UserPreference.isStaff()) {
            fetchManagerMobileNumber(chatMessageViewModel, currentBookedState);
        } else {
            fetchStaffMobileNumber(chatMessageViewModel, currentBookedState);
        }
    }

    public void fetchManagerMobileNumber(@NonNull ChatMessageViewModel chatMessageViewModel, @NonNull String jobId) {
        // Success and failure both publish through the shared call response and error slots, then
        // clear processing.
        ApiManager.getHrmsApiInstance().getManagerMobileNumber(jobId,
                response -> onManagerNumberSuccess(chatMessageViewModel, response),
                throwable -> onManagerNumberError(chatMessageViewModel, throwable));
    }

    private static void onManagerNumberError(ChatMessageViewModel chatMessageViewModel, Throwable throwable) {
        chatMessageViewModel.setCallError(throwable);
        chatMessageViewModel.setProcessing(false);
    }

    private static void onManagerNumberSuccess(ChatMessageViewModel chatMessageViewModel, BaseResponse response) {
        chatMessageViewModel.setCallResponse(response);
        chatMessageViewModel.setProcessing(false);
    }

    public void fetchStaffMobileNumber(@NonNull ChatMessageViewModel chatMessageViewModel, @NonNull String jobId) {
        // Mirrors fetchManagerMobileNumber against the staff endpoint, writing to the same call
        // slots.
        ApiManager.getHrmsApiInstance().getStaffMobileNumber(jobId,
                response -> onStaffNumberSuccess(chatMessageViewModel, response),
                throwable -> onStaffNumberError(chatMessageViewModel, throwable));
    }

    private static void onStaffNumberError(ChatMessageViewModel chatMessageViewModel, Throwable throwable) {
        chatMessageViewModel.setCallError(throwable);
        chatMessageViewModel.setProcessing(false);
    }

    private static void onStaffNumberSuccess(ChatMessageViewModel chatMessageViewModel, BaseResponse response) {
        chatMessageViewModel.setCallResponse(response);
        chatMessageViewModel.setProcessing(false);
    }
    // endregion

    // region UserBlock
    public void postBlockUser(@NonNull ChatMessageViewModel chatMessageViewModel, @NonNull BlockRequest blockRequest) {
        // The block result goes to setBlockResponse or setBlockError, and processing is cleared
        // either way.
        ApiManager.getApiV2Instance().postBlock(blockRequest,
                response -> onBlockSuccess(chatMessageViewModel, response),
                throwable -> onBlockError(chatMessageViewModel, throwable));
    }

    private static void onBlockError(ChatMessageViewModel chatMessageViewModel, Throwable throwable) {
        chatMessageViewModel.setBlockError(throwable);
        chatMessageViewModel.setProcessing(false);
    }

    private static void onBlockSuccess(ChatMessageViewModel chatMessageViewModel, BaseResponse response) {
        chatMessageViewModel.setBlockResponse(response);
        chatMessageViewModel.setProcessing(false);
    }
    // endregion

    // region BlockReasons
    public void fetchBlockReasons(@NonNull ChatMessageViewModel chatMessageViewModel, @NonNull String type) {
        // The reasons list for the given type is delivered through setSendResponse, and failures
        // through setSendError. Processing is then cleared.
        ApiManager.getApiV2Instance().getBlockReasons(type,
                response -> onBlockReasonsSuccess(chatMessageViewModel, response),
                throwable -> onBlockReasonsError(chatMessageViewModel, throwable));
    }

    private static void onBlockReasonsError(ChatMessageViewModel chatMessageViewModel, Throwable throwable) {
        chatMessageViewModel.setSendError(throwable);
        chatMessageViewModel.setProcessing(false);
    }

    private static void onBlockReasonsSuccess(ChatMessageViewModel chatMessageViewModel, BaseResponse response) {
        chatMessageViewModel.setSendResponse(response);
        chatMessageViewModel.setProcessing(false);
    }
    // endregion

    // region ReviewCallback
    public void postRequestCallback3(@NonNull ChatMessageViewModel chatMessageViewModel, @Nullable String refTo) {
        // refTo may be null and is forwarded to postRequestCallback as it is.
        ApiManager.getApiV2Instance().postRequestCallback(refTo,
                response -> onRequestCallbackSuccess(chatMessageViewModel, response),
                throwable -> onRequestCallbackError(chatMessageViewModel, throwable));
    }

    private static void onRequestCallbackError(ChatMessageViewModel chatMessageViewModel, Throwable throwable) {
        chatMessageViewModel.setReviewError(throwable);
        chatMessageViewModel.setProcessing(false);
    }

    private static void onRequestCallbackSuccess(ChatMessageViewModel chatMessageViewModel, BaseResponse response) {
        chatMessageViewModel.setReviewResponse(response);
        chatMessageViewModel.setProcessing(false);
    }
    // endregion

    // region UpdateATS
    public void updateJobApplicationAts(JobApplicationUpdateRequest request, @NonNull ChatMessageViewModel chatMessageViewModel) {
        // Processing is raised here, and both handlers lower it again. The path identifier is the
        // current value held by getHeaderTitle().
        chatMessageViewModel.setProcessing(true);
        ApiManager.getApiV2Instance().putChatUpdateAts(chatMessageViewModel.getHeaderTitle().getValue(), request)
                .subscribe(result -> onUpdateAtsSuccess(chatMessageViewModel, result), exception -> onUpdateAtsError(chatMessageViewModel, exception));
    }

    private static void onUpdateAtsSuccess(ChatMessageViewModel chatMessageViewModel, BaseResponse response) {
        // ATS results share the block response and error slots with postBlockUser.
        chatMessageViewModel.setBlockResponse(response);
        chatMessageViewModel.setProcessing(false);
    }

    private static void onUpdateAtsError(ChatMessageViewModel chatMessageViewModel, Throwable throwable) {
        chatMessageViewModel.setBlockError(throwable);
        chatMessageViewModel.setProcessing(false);
    }
    // endregion

    public boolean isUseHrmsApi() {
        return useHrmsApi;
    }

    public void setUseHrmsApi(Boolean useHrmsApi) {
        this.useHrmsApi = useHrmsApi;
    }
}
