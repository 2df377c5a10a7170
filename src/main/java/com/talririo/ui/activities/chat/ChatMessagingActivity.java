/*
 * Runs the chat screen for one job application. It reads the application, chat and header ids from
 * the launching intent, checks them, and passes them to a ChatMessageViewModel. It then reacts to
 * that view model's LiveData to show messages, quick-action buttons, status labels, dialogs and
 * the last-seen subtitle. Taps go through small handlers that log a flow event, then call the view
 * model, start a picker activity or ask for permissions. Results return through
 * onRequestPermissionsResult and onActivityResult, which turn picked locations, images, PDFs and
 * camera shots into chat messages. Most handlers read the view model's current ChatRoom directly,
 * so they assume it has already loaded.
 */
package com.talririo.ui.activities.chat;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ChatAdapter;
import app.analytics.AnalyticsTracker;
import app.callbacks.FileSelectionListener;
import app.callbacks.SheetActionListener;
import app.databinding.MainScreenBinding2;
import app.ui.dialogs.GenericDialog;
import filechooser.FileChooserUtils;
import app.sheets.GenericDialogBottomSheet;
import app.sheets.DatePickerBottomSheet;
import app.sheets.MultiChoiceBottomSheet;
import app.sheets.TimePickerBottomSheet;
import app.localization.AppUtils;
import app.localization.CallManager;
import app.localization.DateUtils;
import app.localization.FileUtils;
import app.localization.PermissionHelper;
import app.localization.StringUtils;
import app.localization.CrashLogger;
import app.viewmodel.ChatMessageViewModel;

import com.bumptech.glide.Glide;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.db.entities.LocationModel;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.db.firestoremodels.ChatRoom;
import com.talririo.data.models.CallFeedbackModel;
import com.talririo.data.models.IdentityModel;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.network.request.AddressRequest;
import com.talririo.data.network.request.EmployerActionRequest;
import com.talririo.data.network.request.InterviewScheduleMeta;
import com.talririo.data.network.response.ActionResponse;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CandidateListResponseModel;
import com.talririo.data.network.response.DialogResponse;
import com.talririo.data.network.response.EmployerActionResponse;
import com.talririo.data.network.response.JobApplicationStateActionsResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.LastSeenResponse;
import com.talririo.data.network.response.SlaContactResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.CandidateProfileViewModel;
import com.talririo.enums.ApiResponseCode;
import com.talririo.enums.ChatEnum;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.job.jobdetails.EmployeeJobDetailActivity;
import com.talririo.ui.activities.job.jobdetails.RecruiterJobDetailV2Activity;
import com.talririo.ui.activities.job.postjob.RecruiterJobActivity;
import com.talririo.ui.activities.location.LocationActivity;
import com.talririo.ui.activities.payment.KeysBankActivity;
import com.talririo.ui.activities.profile.CandidateDetailsActivity;
import com.talririo.ui.customviews.ViewTooltip;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Registers itself as the FileSelectionListener passed to compressAndUpload, so a compressed
 * gallery or camera image comes back in onFileSelected and is uploaded from there.
 */
public class ChatMessagingActivity extends BaseActivity<MainScreenBinding2> implements FileSelectionListener {
    /**
     * Holds which picker, REQUEST_GALLERY or REQUEST_DOCUMENT, was waiting when storage permission
     * was requested, so onRequestPermissionsResult can resume it. Because it is static, every
     * instance of this activity shares it.
     */
    private static int pendingRequestCode;
    private CandidateProfileViewModel actionViewModel;
    private ChatMessageViewModel chatViewModel;
    private final String TAG = "ChatMessagingActivity";
    /**
     * REQUEST_PICKER_PERMISSION and REQUEST_CAMERA_PERMISSION are permission-request codes; the
     * codes from 1003 on are activity-result codes. All must stay distinct, because
     * onActivityResult and onRequestPermissionsResult switch on them.
     */
    private final int REQUEST_PICKER_PERMISSION = 1001;
    private final int REQUEST_CODE_RESERVED = 1010;
    private final int REQUEST_CAMERA_PERMISSION = 1002;
    private final int REQUEST_LOCATION = 1003;
    private final int REQUEST_GALLERY = 1004;
    private final int REQUEST_DOCUMENT = 1005;
    private final int REQUEST_CAMERA_CAPTURE = 1006;
    /**
     * Result code for a location picked for an interview; onActivityResult uses it to start the
     * date-then-time picker chain instead of sending a location message.
     */
    private final int REQUEST_INTERVIEW_LOCATION = 1007;
    private final int LAST_SEEN_RESET_DELAY = 3000;
    private ChatAdapter chatAdapter;
    /**
     * Set to true by the first successful last-seen response and not reset anywhere in this class,
     * so later responses for this activity instance are ignored by showLastSeen.
     */
    private boolean lastSeenScheduled = false;
    private String jobApplicationId;
    private String chatId;
    private String headerId;
    /**
     * Absolute path of the file the camera writes to. createImageFile sets it, onSaveInstanceState
     * saves it and onCreate restores it, so the capture result can still find the file if the
     * activity is recreated while the camera app is in front.
     */
    private String cameraImagePath;
    /**
     * Cleared by showCallTooltip, so the call tooltip appears at most once per activity instance
     * however often showChatInput runs.
     */
    private boolean showCallTooltip = true;
    /**
     * Raw map from remote config, keyed by application state; setupActions casts its values to
     * JobApplicationStateActionsResponse.
     */
    private HashMap actionResponsesByState;
    /**
     * Both flags make registration happen once: the global layout listener in
     * observeLayoutChanges, and the unlock observers in observeActionData.
     */
    private boolean layoutListenerAdded = false;
    private boolean unlockObserversAdded = false;

    @Override
    protected void extractIntentParams() {
        // Copies the list POSITION into analyticsParams before the base class reads the intent;
        // the unlock and call error dialogs pass it on later. getExtras() must be non-null here.
        if (getIntent().getExtras().containsKey("POSITION")) {
            analyticsParams.putInt("POSITION", getIntent().getExtras().getInt("POSITION"));
        }
        super.extractIntentParams();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The screen keys, ids, analytics params and action mapping are all set before
        // super.onCreate, so they already hold values when the base class's onCreate runs.
        screen = "chat";
        inAppScreenKey = "chat";
        resetFlowPosition = true;
        jobApplicationId = getIntent().getStringExtra("job_application_id");
        chatId = getIntent().getStringExtra("chat_id");
        headerId = getIntent().getStringExtra("header_id");
        analyticsParams.putString("HEADER_ID", headerId);
        analyticsParams.putString("CHAT_ID", chatId);
        analyticsParams.putString("APPLICATION_ID", jobApplicationId);
        actionResponsesByState = RemoteConfig.getQuickActionsStateActionMapping();
        // Restores the camera output path so a REQUEST_CAMERA_CAPTURE result after recreation can
        // still build its file URI.
        if (savedInstanceState != null) {
            cameraImagePath = savedInstanceState.getString("camera_image_path");
        }

        super.onCreate(savedInstanceState);
        // Without saved credentials it returns before binding the layout or creating the view
        // models. That leaves chatViewModel null, which is why onPause and onResume check it for
        // null.
        if (!AppUtils.hasSavedCredentials()) {
            return;
        }
        bindLayout(R.layout.activity_chat_window_candidate, "app_content", "chat_messaging");
        chatViewModel = ViewModelProviders.of(this).get(ChatMessageViewModel.class);
        actionViewModel = ViewModelProviders.of(this).get(CandidateProfileViewModel.class);
        // Each of the three ids is required; if any is empty it reports a generic error and
        // finishes, before any view-model state is set.
        if (TextUtils.isEmpty(jobApplicationId)) {
            handleError(new Throwable("JOB_APPLICATION_ID_NULL"), getLocalizedString("generic_error_message"), null);
            finish();
            return;
        }
        if (TextUtils.isEmpty(chatId)) {
            handleError(new Throwable("CHAT_ID_NULL"), getLocalizedString("generic_error_message"), null);
            finish();
            return;
        }
        if (TextUtils.isEmpty(headerId)) {
            handleError(new Throwable("HEADER_ID_NULL"), getLocalizedString("generic_error_message"), null);
            finish();
            return;
        }
        // The header id must split into an even number of path segments
        String[] headers = headerId.split("/");
        // String.split drops trailing empty strings. For example, "a/b/c/d" gives 4 segments and
        // passes, "a/b/c" gives 3 and is rejected, and "a/b/" gives 2 and passes.
        int headerCount = headers.length;
        if (headerCount % 2 != 0) {
            handleError(new Throwable("INVALID_HEADER_ID"), getLocalizedString("generic_error_message"), null);
            finish();
            return;
        }
        // The view model gets its flags and ids here, before bindListeners, because bindListeners
        // starts fetchChatMessages and fetchJobApplicationUpdates.
        chatViewModel.setRealtimeEnabled(Boolean.FALSE);
        chatViewModel.setHeaderTitle(jobApplicationId);
        chatViewModel.setChatId(chatId);
        chatViewModel.setHeaderPath(headerId);
        bindListeners();
        // Runs after bindListeners, so these rows start hidden no matter what bindListeners set
        // up.
        hideActionViews();
    }

    private void hideActionViews() {
        binding.rowSix.setVisibility(View.GONE);
        binding.rowSeven.setVisibility(View.GONE);
        binding.rowTen.setVisibility(View.GONE);
        binding.rowFourteen.setVisibility(View.GONE);
    }

    /**
     * Wires every click target, builds the message list and subscribes to each view-model stream,
     * then starts the two fetches. The observers for error messages, inactive job, credits,
     * loading, ATS state and scroll are registered after the fetches start.
     */
    private void bindListeners() {
        binding.buttonAttach.setOnClickListener(v -> onAttachClicked(v));
        binding.iconFirst.setOnClickListener(v -> onBackButtonClicked(v));
        binding.iconFourteenth.setOnClickListener(v -> onSendClicked(v));

        binding.buttonSave.setOnClickListener(v -> onRequestCallbackClicked(v));
        binding.buttonDelete.setOnClickListener(v -> onUnlockClicked(v));
        binding.toolbar.setOnClickListener(v -> onProfileClicked(v));
        binding.toolbar.inflateMenu(R.menu.menu_chat_messaging);
        // Toolbar menu taps go to onMenuBlockSelected, which consumes only the block item.
        binding.toolbar.setOnMenuItemClickListener(item -> onMenuItemSelected(item));

        binding.iconSecond.setOnClickListener(v -> onCallClicked(v));

        binding.rowEight.setOnClickListener(v -> onLocationClicked(v));
        binding.rowFour.setOnClickListener(v -> onGalleryClicked(v));
        binding.rowTwo.setOnClickListener(v -> onDocumentClicked(v));
        binding.rowFourteen.setOnClickListener(v -> onRequestInterviewClicked(v));
        binding.rowEleven.setOnClickListener(v -> onResumeClicked(v));

        // rowOne, rowThree, rowFive and rowNine repeat the camera, document, gallery and location
        // actions of the other rows, each closing the attach panel afterwards.
        binding.rowOne.setOnClickListener(v -> onCameraClicked(v));
        binding.rowThree.setOnClickListener(v -> onDocumentTapped(v));
        binding.rowFive.setOnClickListener(v -> onGalleryTapped(v));
        binding.rowNine.setOnClickListener(v -> onLocationTapped(v));
        binding.containerFrame.setOnClickListener(v -> onBackTapped(v));

        // The vertical layout with reverseLayout false puts the newest message at the last adapter
        // position, which scrollToLatest and onKeyboardLayoutChanged rely on.
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        chatAdapter = new ChatAdapter();
        chatAdapter.setActivity(this);
        chatAdapter.observeMessages();
        binding.recyclerList.setAdapter(chatAdapter);
        // The first layout pass of the list installs the keyboard listener through
        // observeLayoutChanges; later passes return straight away because of layoutListenerAdded.
        binding.recyclerList.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        // The ChatRoom posted here fills the header and quick actions. Its current value is also
        // read directly by the unlock, call, send, block and navigation handlers.
        chatViewModel.getJobApplication().observe(this, chatRoom -> bindJobApplication(chatRoom));
        chatViewModel.getIsRejected(false).observe(this, isRejected -> handleRejectedState(isRejected));
        // The isSending flag drives the attach panel: true shows it and false hides it. The attach
        // button toggles the flag, and each picker handler resets it to false.
        chatViewModel.getIsSending(false).observe(this, isSending -> toggleCallButtons(isSending));
        chatViewModel.getBlockError().observe(this, error -> onChatError(error));
        chatViewModel.getBlockResponse().observe(this, baseResponse -> ignoreResponse(baseResponse));
        chatViewModel.getMessageList().observe(this, list -> scrollToLatest(list));
        // All four show-flag handlers call hideAllViews before showing their own view, so the
        // bottom area reflects whichever flag last turned true.
        chatViewModel.getShowAcceptOptions(false).observe(this, show -> handleShowRequestCallback(show));
        chatViewModel.getShowRecruiterOptions(false).observe(this, show -> handleShowUnlock(show));
        chatViewModel.getShowScheduleOptions(false).observe(this, show -> handleShowChatInput(show));
        chatViewModel.getShowDeclineOptions(false).observe(this, show -> handleShowStatusLabel(show));
        chatViewModel.getReviewResponse().observe(this, baseResponse -> handleCallbackRequestResponse(baseResponse));
        chatViewModel.getReviewError().observe(this, error -> handleCallbackRequestError(error));
        chatViewModel.getCallResponse().observe(this, baseResponse -> handleCallResponse(baseResponse));
        chatViewModel.getCallError().observe(this, error -> handleCallError(error));
        chatViewModel.getSendResponse().observe(this, baseResponse -> handleBlockReasonsResponse(baseResponse));
        chatViewModel.getSendError().observe(this, error -> handleBlockReasonsError(error));
        // Block results arrive on getActionResponse, and failures for that call on
        // getReopenResponse; both end in a snackbar.
        chatViewModel.getActionResponse().observe(this, baseResponse -> handleBlockResponse(baseResponse));
        chatViewModel.getReopenResponse().observe(this, error -> handleBlockActionError(error));
        chatViewModel.getStatusResponse().observe(this, baseResponse -> handleLastSeenResponse(baseResponse));
        chatViewModel.getStatusError().observe(this, error -> handleLastSeenError(error));
        chatViewModel.fetchChatMessages();
        chatViewModel.fetchJobApplicationUpdates();
        chatViewModel.getErrorMessage().observe(this, message -> showToastMessage(message));
        chatViewModel.getApiErrorMessage().observe(this, message -> showCallError(message));
        chatViewModel.getUpdatedJobId().observe(this, jobId -> handleInactiveJob(jobId));
        chatViewModel.getFailureMessage().observe(this, message -> showNoCreditsError(message));
        chatViewModel.getLoading(false).observe(this, showHide -> toggleLoading(showHide));
        chatViewModel.getUpdatedState().observe(this, state -> onAtsStateUpdated(state));
        // The scroll-request value is only unboxed and discarded, so it changes nothing on screen.
        chatViewModel.getScrollRequest(false).observe(this, value -> consumeBoolean(value));
    }

    private boolean onMenuItemSelected(MenuItem item) {
        return onMenuBlockSelected(item);
    }

    /**
     * Calling booleanValue on a null Boolean throws a NullPointerException, so this observer
     * expects the LiveData to carry non-null values.
     */
    private static void consumeBoolean(Boolean value) {
        value.booleanValue();
    }

    private static void ignoreResponse(BaseResponse unused) {
    }

    /**
     * Adds one global layout listener on the root view; it fires on every layout pass, including
     * when the soft keyboard opens or closes.
     */
    private void observeLayoutChanges() {
        if (layoutListenerAdded) {
            return;
        }
        layoutListenerAdded = true;
        binding.layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(() -> onKeyboardLayoutChanged());
    }

    /**
     * Tapping the dimmed containerFrame behind the attach panel closes the panel by clearing
     * isSending.
     */
    private void onBackTapped(View ignored) {
        chatViewModel.setIsSending(false);
    }

    private void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        observeLayoutChanges();
    }

    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    /**
     * Scrolls to the last index; for a list of 5 messages that is position 4. A null list is
     * ignored.
     */
    private void scrollToLatest(ArrayList messages) {
        if (messages == null) {
            return;
        }
        binding.recyclerList.scrollToPosition(messages.size() - 1);
    }

    /**
     * Asks the profile view model to load the candidate every time it is called, but adds the
     * unlock response and failure observers only on the first call.
     */
    private void observeActionData(String candidateId, Boolean showLoader) {
        actionViewModel.initRepository(candidateId, showLoader);
        if (unlockObserversAdded) {
            return;
        }
        unlockObserversAdded = true;
        chatViewModel.getUnlockResponse().observe(this, response -> handleUnlockResponse(response));
        chatViewModel.getUnlockFailure().observe(this, failed -> handleUnlockFailure(failed));
    }

    /**
     * Needs the ChatRoom to be loaded. The progress dialog it opens is closed by
     * handleUnlockResponse or handleUnlockFailure once unlockCandidate reports back with the
     * candidate, job and application ids.
     */
    private void unlockProfile() {
        ChatRoom chatRoom = chatViewModel.getJobApplication().getValue();
        showLoadingDialog(getLocalizedString("message_unlocking"), Boolean.FALSE);
        EmployerActionRequest employerActionRequest = new EmployerActionRequest();
        employerActionRequest.setCandidateId(chatRoom.getCandidateId());
        employerActionRequest.setActions("*");
        employerActionRequest.setJobId(chatRoom.getJobId());
        employerActionRequest.setJobApplicationId(chatRoom.getJobApplicationId());
        chatViewModel.unlockCandidate(chatRoom.getCandidateId(), chatRoom.getJobId(), chatRoom.getJobApplicationId());
    }

    /**
     * On a success code it logs the unlock across several analytics calls and shows a success
     * dialog with a chat button. Any other code goes to showUnlockError.
     */
    private void handleUnlockResponse(BaseResponse<EmployerActionResponse> response) {
        if (response == null) {
            return;
        }
        dismissProgressDialog();
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            logEventWithMap("job_application", "unlocked", response.getData().getAnalyticsMap());
            Bundle bundle = response.getData().getV2AnalyticsProperties();
            logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "unlocked"), screen, true, bundle, bundle, null);
            logScreenEvent(this, "job_application_unlock", response.getData().getAnalyticsBundle(), null);
            logActionEvent(this, "UNLOCK_SUCCESSFUL", response.getData().getAnalyticsBundle());
            Bundle params = new Bundle();
            params.putInt("BundleIcon", R.drawable.ic_check_white);
            params.putString("BundleTitle", getLocalizedString("title_success_unlock"));
            params.putString("BundleInfo", getLocalizedString("message_success_unlocked"));
            params.putString("BundleButtonText", getLocalizedString("label_chat"));

            GenericDialog dialog = GenericDialog.newInstance(params);
            dialog.show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
        } else {
            showUnlockError(response);
        }
    }

    /**
     * Only a true value dismisses the loader and shows the retry snackbar; false is ignored.
     */
    private void handleUnlockFailure(Boolean failed) {
        if (failed) {
            dismissProgressDialog();
            showSnackBarMessage(getLocalizedString("error_unlock_failed_try"));
        }
    }

    /**
     * No dialog is shown when the error type is null. The type is upper-cased before matching, so
     * "invalid_credits" picks the credits case, which links to KeysBankActivity. In every case the
     * server message is used when present, with a localized fallback. FLOW_POSITION is the current
     * flowPosition plus 1.
     */
    private void showUnlockError(BaseResponse<EmployerActionResponse> response) {
        String validErrorType = response.getErrorType();
        if (validErrorType == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putInt("BundleIcon", R.drawable.ic_exclamatory);
        params.putString("DialogType", "WARNING");
        params.putString("BundleTitle", getLocalizedString("error_unlock_failed"));
        params.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
        params.putString("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
        params.putInt("FLOW_POSITION", flowPosition + 1);
        params.putString("FLOW", flow);
        if (analyticsParams.containsKey("POSITION")) {
            params.putInt("POSITION", analyticsParams.getInt("POSITION"));
        }
        switch (validErrorType.toUpperCase()) {
            case "INVALID_CREDITS":
                logErrorEvent(this, "USER", "INSUFFICIENT_CREDITS", null, null);
                params.putSerializable("BundleTargetClass", KeysBankActivity.class);
                params.putString("DialogType", "WARNING");
                params.putString("BundleTitle", getLocalizedString("error_low_no_credit"));
                params.putString("BundleInfo", TextUtils.isEmpty(response.getErrorMessage()) ? getLocalizedString("message_low_no_credit") : response.getErrorMessage());
                params.putString("BundleButtonText", getLocalizedString("label_explore_plans"));
                break;
            case "INVALID_JOB_STATE":
                logErrorEvent(this, "USER", "INVALID_JOB_STATE", null, null);
                params.putSerializable("BundleTargetClass", RecruiterJobActivity.class);
                params.putString("BundleTitle", getLocalizedString("error_pending_review"));
                params.putString("BundleInfo", TextUtils.isEmpty(response.getErrorMessage()) ? getLocalizedString("message_pending_review") : response.getErrorMessage());
                params.putString("BundleButtonText", getLocalizedString("label_view_job"));
                break;
            default:
                logErrorEvent(this, "USER", response.getErrorType(), null, null);
                params.putString("BundleInfo", TextUtils.isEmpty(response.getErrorMessage()) ? getLocalizedString("message_action_incomplete") : response.getErrorMessage());
                break;
        }
        GenericDialog dialog = GenericDialog.newInstance(params);
        dialog.show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
    }

    private void onUnlockClicked(View v) {
        logFlowEvent(this, "UNLOCK", null);
        unlockProfile();
    }

    /**
     * Despite the unlock wording, this logs a "request unlock" event under both analytics paths
     * and then only refreshes the job application from the view model.
     */
    private void requestUnlock() {
        HashMap<String, String> map = new HashMap<>();
        map.put("JOB_APPLICATION_ID", jobApplicationId);
        Bundle params = new Bundle();
        params.putString("JOB_APPLICATION_ID", jobApplicationId);
        logEventWithMap("request", "unlock", map);
        logConversionEvent(AnalyticsTracker.buildFlowActionName("request", "unlock"), screen, true, params, params, null);
        chatViewModel.refreshJobApplication();
    }

    private void onRequestCallbackClicked(View v) {
        logFlowEvent(this, "REQUEST_CALLBACK", null);
        requestUnlock();
    }

    private void onGalleryClicked(View v) {
        logFlowEvent(this, "GALLERY", null);
        checkPickerPermission(REQUEST_GALLERY);
        chatViewModel.setIsSending(false);
    }

    private void onRequestInterviewClicked(View v) {
        logFlowEvent(this, "REQUEST_INTERVIEW", null);
        requestInterview();
        chatViewModel.setIsSending(false);
    }

    /**
     * Flips the attach-panel flag. getValue() is unboxed, so the LiveData must already hold a
     * value; getIsSending(false) looks like it supplies one.
     */
    private void onAttachClicked(View v) {
        logFlowEvent(this, "ATTACH", null);
        chatViewModel.setIsSending(!chatViewModel.getIsSending(false).getValue());
    }

    private void onCallClicked(View v) {
        logFlowEvent(this, "CALL", null);
        onCallButtonTapped();
    }

    /**
     * Shows the keyboard and focuses the input before sending, so the user can keep typing after a
     * message goes out.
     */
    private void onSendClicked(View v) {
        logFlowEvent(this, "SEND", null);
        AppUtils.showKeyboard(this, binding.inputText);
        binding.inputText.requestFocus();
        sendMessage();
    }

    private void onResumeClicked(View v) {
        logFlowEvent(this, "RESUME", null);
        checkPickerPermission(REQUEST_DOCUMENT);
        chatViewModel.setIsSending(false);
    }

    private void onLocationClicked(View v) {
        logFlowEvent(this, "LOCATION", null);
        openLocationPicker(REQUEST_LOCATION);
        chatViewModel.setIsSending(false);
    }

    private void onDocumentClicked(View v) {
        logFlowEvent(this, "DOCUMENT", null);
        checkPickerPermission(REQUEST_DOCUMENT);
        chatViewModel.setIsSending(false);
    }

    private void onProfileClicked(View v) {
        logFlowEvent(this, "VIEW_PROFILE", null);
        requestUnlockOrProfile();
    }

    /**
     * Shows a wait message until the ChatRoom has loaded. After that, login type picks the target:
     * true opens the candidate profile, false opens the job detail.
     */
    private void requestUnlockOrProfile() {
        if (chatViewModel.getJobApplication().getValue() == null) {
            showSnackBarMessage(getLocalizedString("message_loading_wait"));
            return;
        }
        if (UserPreference.isLoginType()) {
            openCandidateProfile();
        } else {
            openJobDetail();
        }
    }

    /**
     * The result comes back asynchronously through handleCallResponse or handleCallError.
     */
    public void onCallButtonTapped() {
        chatViewModel.requestJobAction();
    }

    /**
     * "DialogType" is put twice with the same value. The title is a fixed English "Error"; only
     * the body and button text come from the caller or localization.
     */
    private void showErrorDialog(String errorMessage) {
        Bundle params = new Bundle();
        params.putInt("BundleIcon", R.drawable.ic_exclamatory);
        params.putString("DialogType", "WARNING");
        params.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
        params.putString("DialogType", "WARNING");
        params.putString("BundleTitle", "Error");
        params.putString("BundleInfo", errorMessage);
        params.putString("BundleButtonText", getLocalizedString("label_ok"));

        GenericDialog dialog = GenericDialog.newInstance(params);
        dialog.show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
    }

    private void openLocationPicker(int locationCode) {
        Intent locationIntent = new Intent(this, LocationActivity.class);
        startActivityForResult(locationIntent, locationCode);
    }

    /**
     * The success check compares the code to the literal "200". On failure, the server's error
     * message is shown when present, otherwise a generic retry message.
     */
    private void handleCallbackRequestResponse(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getCode().equals("200")) {
            showSnackBarMessage(getLocalizedString("message_request_callback_sent"));
        } else {
            if (TextUtils.isEmpty(response.getErrorMessage())) {
                showSnackBarMessage(getLocalizedString("error_failed_try_again"));
                return;
            }
            showSnackBarMessage(response.getErrorMessage());
        }
    }

    /**
     * Shows throwable.toString(), which includes the exception class name; the block handlers
     * below use getMessage() instead.
     */
    private void handleCallbackRequestError(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        showSnackBarMessage(throwable.toString());
    }

    private void handleBlockActionError(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        showSnackBarMessage(throwable.getMessage());
    }

    private void handleBlockResponse(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getCode().equals("200")) {
            showSnackBarMessage(getLocalizedString("message_blocked_successfully"));
        } else {
            showSnackBarMessage(getLocalizedString("error_failed_try_again"));
        }
    }

    /**
     * Block reasons arrive on getSendResponse. On a "200" code the list opens the multi-choice
     * sheet; any other code shows the retry snackbar.
     */
    private void handleBlockReasonsResponse(BaseResponse<List<String>> response) {
        if (response == null) {
            return;
        }
        if (response.getCode().equals("200")) {
            showBlockReasons(response.getData());
        } else {
            showSnackBarMessage(getLocalizedString("error_failed_try_again"));
        }
    }

    private void handleBlockReasonsError(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        showSnackBarMessage(throwable.getMessage());
    }

    private void handleCallError(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        showSnackBarMessage(getLocalizedString("error_failed_try_again"));
    }

    /**
     * On success it builds a CallFeedbackModel from the returned number, record id and feedback
     * flag plus this chat's ids, and hands both to sendCallFeedback. Any other code shows a dialog
     * with the server message or a pending-application fallback, plus flow analytics extras.
     */
    private void handleCallResponse(BaseResponse<SlaContactResponse> response) {
        if (response == null) {
            return;
        }
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            String mobileNo = response.getData().getMobileNo();
            sendCallFeedback(mobileNo, buildCallFeedback(mobileNo, response.getData().getContactedRecordId(), jobApplicationId, headerId, chatId, response.getData().isTakeFeedback(), chatViewModel.getJobApplication().getValue().getJobId()));
        } else {
            Bundle params = new Bundle();
            params.putInt("BundleIcon", R.drawable.ic_exclamatory);
            params.putString("BundleTitle", getLocalizedString("label_call_could_not_initiated"));
            params.putString("BundleInfo", response.getErrorMessage() != null ? response.getErrorMessage() : getLocalizedString("message_pending_application"));
            params.putString("BundleButtonText", getLocalizedString("label_ok"));
            params.putString("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
            params.putInt("FLOW_POSITION", flowPosition + 1);
            params.putString("FLOW", flow);
            if (analyticsParams.containsKey("POSITION")) {
                params.putInt("POSITION", analyticsParams.getInt("POSITION"));
            }

            GenericDialog dialog = GenericDialog.newInstance(params);
            dialog.show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
        }
    }

    /**
     * Returns null when the view model or its ChatRoom is missing; otherwise it combines the
     * room's badge, name and state with an IdentityModel holding the five ids.
     */
    private CallFeedbackModel buildCallFeedback(String mobileNo, String contactedRecordId, String applicationId, String header, String chat, boolean takeFeedback, String jobId) {
        CallFeedbackModel callFeedbackModel;
        if (chatViewModel != null && chatViewModel.getJobApplication().getValue() != null) {
            ChatRoom chatRoom = chatViewModel.getJobApplication().getValue();
            callFeedbackModel = new CallFeedbackModel(mobileNo, chatRoom.getBadgeImage(), chatRoom.getName(), null, chatRoom.getState(), takeFeedback);
            callFeedbackModel.setIdentityModel(new IdentityModel(contactedRecordId, applicationId, header, chat, jobId));
        } else {
            callFeedbackModel = null;
        }
        return callFeedbackModel;
    }

    private void showToastMessage(String toast) {
        if (TextUtils.isEmpty(toast)) {
            return;
        }
        Toast.makeText(this, toast, Toast.LENGTH_LONG).show();
    }

    /**
     * Empty messages are ignored. Otherwise it logs an "insufficient_credits"/"call" event before
     * opening the credits dialog.
     */
    private void showNoCreditsError(String error) {
        if (TextUtils.isEmpty(error)) {
            return;
        }
        logEventWithMap("insufficient_credits", "CALL".toLowerCase(), new HashMap<>());
        logConversionEvent(AnalyticsTracker.buildFlowActionName("insufficient_credits", "CALL".toLowerCase()), screen, true, new Bundle(), new Bundle(), null);
        showNoCreditsDialog(error);
    }

    /**
     * Builds a warning dialog whose button leads to KeysBankActivity, with the localized
     * low-credit title.
     */
    private void showNoCreditsDialog(String error) {
        Bundle params = new Bundle();
        params.putInt("BundleIcon", R.drawable.ic_exclamatory);
        params.putString("DialogType", "WARNING");
        params.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
        params.putSerializable("BundleTargetClass", KeysBankActivity.class);
        params.putString("DialogType", "WARNING");
        params.putString("BundleInfo", error);
        params.putString("BundleButtonText", "Explore more Plans");
        params.putString("BundleTitle", getLocalizedString("error_low_no_credit"));
        params.putString("BundleInfo", getLocalizedString("message_low_no_credit"));

        GenericDialog dialog = GenericDialog.newInstance(params);
        dialog.show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
    }

    private void showCallError(String error) {
        if (TextUtils.isEmpty(error)) {
            return;
        }
        showErrorDialog(error);
    }

    /**
     * A non-empty job id from getUpdatedJobId means the job is not active, so a bottom sheet
     * offers to open that job's recruiter detail page.
     */
    private void handleInactiveJob(String jobId) {
        if (TextUtils.isEmpty(jobId)) {
            return;
        }
        showJobNotActiveSheet(jobId);
    }

    private void showJobNotActiveSheet(String jobId) {
        GenericDialogBottomSheet sheet = new GenericDialogBottomSheet();
        sheet.setTitle("Job is not active");
        sheet.setMessage("This job is not active. Please activate from Job Page to talk to candidates");
        sheet.setPrimaryButtonText("Go to Job Page");
        sheet.setCancelable(true);
        sheet.show(getSupportFragmentManager(), "dialog-bottom-sheet");
        // The primary listener is set after show() and captures jobId, so the button opens
        // RecruiterJobDetailV2Activity with the flow extras added.
        sheet.setPrimaryListener(() -> openRecruiterJobDetail(jobId));
    }

    private void openRecruiterJobDetail(String jobId) {
        Intent detailIntent = RecruiterJobDetailV2Activity.createIntent(getApplicationContext(), jobId, null);
        putFlowExtras(detailIntent);
        startActivity(detailIntent);
    }

    /**
     * Anchors a tooltip below the call icon that hides itself after 2000 ms. Its text is the call
     * label plus the candidate or recruiter label, chosen by login type.
     */
    protected void showCallTooltip() {
        ViewTooltip
                .on(this, binding.iconSecond)
                .autoHide(true, 2000L)
                .corner(10)
                .color(getResources().getColor(R.color.button_green_contact_job_card))
                .position(ViewTooltip.Position.BOTTOM)
                .text(getLocalizedString("label_call_space") + (UserPreference.isLoginType() ? getLocalizedString("label_candidate") : getLocalizedString("label_recruiter")))
                .show();
        showCallTooltip = false;
    }

    /**
     * Only a true value acts; showOfferStatus then picks the label from the current ChatRoom
     * state.
     */
    private void handleRejectedState(Boolean isRejected) {
        if (!isRejected) {
            return;
        }
        showOfferStatus();
    }

    /**
     * Receives the compressed file. The MIME type and size are only logged; the file is uploaded
     * only if it exists and FileUtils can give a media URI for it.
     */
    @Override
    public void onFileSelected(File file) {
        CrashLogger.logInfoTagged(TAG, "-- OnFileCompressionSuccess --");
        if (file == null) {
            return;
        }
        String mimeType = FileUtils.getMimeTypeFromUrl(file.getAbsolutePath());

        CrashLogger.logVerboseTagged(TAG, "File Name :: " + file.getName());
        CrashLogger.logVerboseTagged(TAG, "mimeType :: " + mimeType);
        CrashLogger.logVerboseTagged(TAG, "File Size :: " + FileUtils.formatFileSize(file.length()));

        if (file.exists()) {
            Uri mediaUri = FileUtils.getMediaUriForFile(this, file);
            CrashLogger.logVerboseTagged(TAG, "File URI :: " + mediaUri);
            if (mediaUri != null) {
                uploadFile(mediaUri);
            }
        } else {
            CrashLogger.logInfoTagged(TAG, "File Does not exists..!");
        }
    }

    /**
     * Passes isSending straight to show or hide the attach panel; a null value would throw when
     * unboxed.
     */
    private void toggleCallButtons(Boolean isSending) {
        if (isSending) {
            showCallButtons();
            return;
        }
        hideCallButtons();
    }

    /**
     * Shows the overlay plus one button, chosen by login type: buttonCancel when true, buttonFab
     * when false.
     */
    private void showCallButtons() {
        binding.containerFrame.setVisibility(View.VISIBLE);
        if (UserPreference.isLoginType()) {
            binding.buttonCancel.setVisibility(View.VISIBLE);
        } else {
            binding.buttonFab.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The snackbar appears only for a non-null error, but handleError is called in both cases.
     */
    private void onChatError(Throwable error) {
        if (error != null) {
            showSnackBarMessage(getLocalizedString("error_failed_try_again"));
        }
        handleError(error, null, null);
    }

    private void toggleLoading(Boolean showHide) {
        if (showHide) {
            showProgress(null);
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Reuses the one progressDialog and updates its message even while it is showing, so a second
     * call changes the text without opening another dialog. An empty message falls back to a fixed
     * English string.
     */
    private void showProgress(String message) {
        if (TextUtils.isEmpty(message)) {
            message = "Loading, please wait...";
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(message);
        if (progressDialog.isShowing()) {
            return;
        }
        progressDialog.show();
    }

    private void handleShowRequestCallback(Boolean show) {
        if (!show) {
            return;
        }
        showChatOnly();
    }

    private void handleShowUnlock(Boolean show) {
        if (!show) {
            return;
        }
        showInterviewView();
    }

    private void handleShowChatInput(Boolean show) {
        if (!show) {
            return;
        }
        showChatInput();
    }

    private void handleShowStatusLabel(Boolean show) {
        if (!show) {
            return;
        }
        showStatusLabel();
    }

    /**
     * Clears the bottom area and shows only labelFirst, keeping whatever text it already holds.
     */
    private void showStatusLabel() {
        hideAllViews();
        binding.labelFirst.setVisibility(View.VISIBLE);
    }

    private void onAtsStateUpdated(String state) {
        logAtsUpdate(state);
    }

    /**
     * Needs the ChatRoom to be loaded. It logs the new intermediate state with the job, recruiter,
     * candidate and application ids; the state is lower-cased for the action name, and a null
     * state stays null.
     */
    private void logAtsUpdate(String state) {
        ChatRoom application = chatViewModel.getJobApplication().getValue();
        HashMap<String, String> map = new HashMap<>();
        map.put("JOB_ID", application.getJobId());
        map.put("RECURITER_ID", application.getRecruiterId());
        map.put("CANDIDATE_ID", application.getCandidateId());
        map.put("JOB_APPLICATION_ID", application.getJobApplicationId());
        map.put("INTERMEDIATE_STATE", state);
        Bundle params = new Bundle();
        params.putString("JOB_ID", application.getJobId());
        params.putString("RECURITER_ID", application.getRecruiterId());
        params.putString("CANDIDATE_ID", application.getCandidateId());
        params.putString("JOB_APPLICATION_ID", application.getJobApplicationId());
        params.putString("INTERMEDIATE_STATE", state);
        logEventWithMap("ats_update", state == null ? null : state.toLowerCase(), map);
        logConversionEvent(AnalyticsTracker.buildFlowActionName("ats_update", state != null ? state.toLowerCase() : null), screen, true, params, params, null);
    }

    /**
     * A "200" code shows the last-seen time; any other code shows the not-available text. Either
     * way the subtitle is replaced three seconds later.
     */
    private void handleLastSeenResponse(BaseResponse<LastSeenResponse> response) {
        if (response == null) {
            return;
        }
        if (response.getCode().equals("200")) {
            showLastSeen(response.getData().getLastSeen());
            return;
        }
        showLastSeenUnavailable();
    }

    /**
     * Runs only once per activity instance. The time-ago text stays for 3000 ms, then a Timer
     * thread posts updateLastSeenSubtitle back to the UI thread. The Thread object is used only as
     * a Runnable, so its run() executes on the UI thread and the thread is never started.
     */
    private void showLastSeen(Date lastSeen) {
        if (lastSeenScheduled) {
            return;
        }
        lastSeenScheduled = true;
        binding.labelFourteenth.setText(getLocalizedString("label_last_seen", StringUtils.timeAgo(lastSeen)));
        Timer myTimer = new Timer();
        myTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Thread(() -> updateLastSeenSubtitle()));
            }
        }, 3000L);
    }

    private void handleLastSeenError(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        handleError(throwable, null, null);
        showLastSeenUnavailable();
    }

    /**
     * Shows the not-available text, then restores the subtitle after 3000 ms in the same way as
     * showLastSeen. It is not guarded by lastSeenScheduled, so each call schedules its own timer.
     */
    private void showLastSeenUnavailable() {
        binding.labelFourteenth.setText(getLocalizedString("error_last_seen_not_available"));
        Timer myTimer = new Timer();
        myTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Thread(() -> updateLastSeenSubtitle()));
            }
        }, 3000L);
    }

    /**
     * Needs the ChatRoom to be loaded. For login type true, or when the name is null, the subtitle
     * is blank. Otherwise the name is split on "@": "Sales Lead @ Downtown Store" gives two parts
     * and shows "Downtown Store", while a name with no "@" or with more than one leaves it blank.
     */
    private void updateLastSeenSubtitle() {
        if (UserPreference.isLoginType() || chatViewModel.getJobApplication().getValue().getName() == null) {
            binding.labelFourteenth.setText("");
            return;
        }
        if (chatViewModel.getJobApplication().getValue().getName().split("@").length == 2) {
            binding.labelFourteenth.setText(chatViewModel.getJobApplication().getValue().getName().split("@")[1].trim());
        } else {
            binding.labelFourteenth.setText("");
        }
    }

    /**
     * Login type true shows the full name; otherwise only the part before "@" is shown, trimmed.
     * The avatar loads with a placeholder. Quick actions are hidden and then rebuilt only for
     * login type true or an unlocked application, so a locked room shows none.
     */
    private void bindJobApplication(ChatRoom jobApplication) {
        if (jobApplication == null) {
            return;
        }
        if (UserPreference.isLoginType()) {
            binding.textEleventh.setText(jobApplication.getName());
        } else {
            if (jobApplication.getName() != null) {
                binding.textEleventh.setText(jobApplication.getName().split("@")[0].trim());
            }
        }
        Glide.with(this).load(jobApplication.getBadgeImage()).placeholder(getResources().getDrawable(R.drawable.ic_candidate_placeholder)).into(binding.imageAvatar);
        hideActionButtons();
        if (UserPreference.isLoginType() || jobApplication.isUnlocked()) {
            setupActions(jobApplication);
        }
    }

    /**
     * Hides all five quick-action slots so a new state does not keep buttons left over from the
     * previous one.
     */
    private void hideActionButtons() {
        binding.layoutTop.setVisibility(View.GONE);
        binding.layoutMiddle.setVisibility(View.GONE);
        binding.layoutBottom.setVisibility(View.GONE);
        binding.layoutContent.setVisibility(View.GONE);
        binding.layoutActions.setVisibility(View.GONE);
    }

    /**
     * Looks up the actions for the room's current state and returns when there are none. The
     * unlock check is repeated against the view model's live ChatRoom rather than the argument,
     * because showOfferStatus calls this directly.
     */
    private void setupActions(ChatRoom chatRoom) {
        JobApplicationStateActionsResponse actions = (JobApplicationStateActionsResponse) actionResponsesByState.get(chatRoom.getState());
        if (actions == null || !actions.hasActions()) {
            return;
        }
        if (!UserPreference.isLoginType() && !chatViewModel.getJobApplication().getValue().isUnlocked()) {
            return;
        }
        binding.dividerFirst.setVisibility(View.VISIBLE);
        int index = 0;
        // At most five quick actions are shown
        while (actions.getAction(index) != null && index < 5) {
            ActionResponse action = actions.getAction(index);
            // Each index goes to a fixed slot: 0 to layoutTop, 1 to layoutMiddle, 2 to
            // layoutBottom, 3 to layoutContent and 4 to layoutActions. The third action therefore
            // fills layoutBottom with imageBadge and textThird.
            switch (index) {
                case 0:
                    setupActionButton(action, chatRoom, binding.layoutTop, binding.imageBackground, binding.textFirst);
                    break;
                case 1:
                    setupActionButton(action, chatRoom, binding.layoutMiddle, binding.imageLogo, binding.textSecond);
                    break;
                case 2:
                    setupActionButton(action, chatRoom, binding.layoutBottom, binding.imageBadge, binding.textThird);
                    break;
                case 3:
                    setupActionButton(action, chatRoom, binding.layoutContent, binding.imageFourth, binding.textFourth);
                    break;
                case 4:
                    setupActionButton(action, chatRoom, binding.layoutActions, binding.imageThumbnail, binding.textFifth);
                    break;
            }
            index = index + 1;
        }
    }

    /**
     * Shows the slot, then hides the icon or label when its value is empty. The label text uses
     * the user's language. Style colors go through Color.parseColor, which throws
     * IllegalArgumentException on strings that are not color formats such as "#RRGGBB". The click
     * listener captures this action and room.
     */
    private void setupActionButton(ActionResponse action, ChatRoom chatRoom, ConstraintLayout layout, ImageView icon, TextView label) {
        layout.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(action.getIconUrl())) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            Glide.with(this).load(action.getIconUrl()).into(icon);
        }

        if (TextUtils.isEmpty(action.getLabel(UserPreference.getLanguage()))) {
            label.setVisibility(View.GONE);
        } else {
            label.setVisibility(View.VISIBLE);
            label.setText(action.getLabel(UserPreference.getLanguage()));
        }
        if (action.getStyle() != null) {
            if (!TextUtils.isEmpty(action.getStyle().getTextColor())) {
                label.setTextColor(Color.parseColor(action.getStyle().getTextColor()));
            }
            if (!TextUtils.isEmpty(action.getStyle().getBackgroundColor())) {
                layout.setBackgroundColor(Color.parseColor(action.getStyle().getBackgroundColor()));
            }
        }
        layout.setOnClickListener(v -> handleQuickAction(action, chatRoom, v));
    }

    /**
     * Checks run in a fixed order. Location and document actions need the chat to be unblocked and
     * unlocked. VIEW_JOB and VIEW_PROFILE just navigate. An intermediate state of REJECT,
     * REJECT_OFFER or HIRE goes through showStateWarning if the chat is not blocked. Any other
     * action needs an unblocked chat and non-null meta before the view model changes the state;
     * with null meta nothing happens.
     */
    private void handleQuickAction(ActionResponse action, ChatRoom chatRoom, View view) {
        Bundle params = new Bundle();
        params.putString("INTERMEDIATE_ACTION", action.getAction());
        logFlowEvent(getApplicationContext(), "QUICK_ACTION", params);

        if (action.getAction().equals("LOCATION_MESSAGE")) {
            if (chatViewModel.getJobApplication().getValue().isBlocked()) {
                showSnackBarMessage("This chat has been blocked");
                return;
            }
            if (!chatViewModel.getJobApplication().getValue().isUnlocked()) {
                showSnackBarMessage("You need to unlock this profile first");
                return;
            }
            openLocationPicker(REQUEST_LOCATION);
            return;
        }
        if (action.getAction().equals("DOCUMENT_MESSAGE")) {
            if (chatViewModel.getJobApplication().getValue().isBlocked()) {
                showSnackBarMessage("This chat has been blocked");
                return;
            }
            if (!chatViewModel.getJobApplication().getValue().isUnlocked()) {
                showSnackBarMessage("You need to unlock this profile first");
                return;
            }
            checkPickerPermission(REQUEST_DOCUMENT);
            return;
        }

        if (action.getAction().equals("VIEW_JOB")) {
            openJobDetail();
            return;
        }

        if (action.getAction().equals("VIEW_PROFILE")) {
            if (UserPreference.isLoginType()) {
                openCandidateProfile();
            } else {
                openJobDetail();
            }
            return;
        }

        if (action.getMeta() != null && action.getMeta().getIntermediateState() != null && (action.getMeta().getIntermediateState().equals("REJECT") || action.getMeta().getIntermediateState().equals("REJECT_OFFER") || action.getMeta().getIntermediateState().equals("HIRE"))) {
            if (chatViewModel.getJobApplication().getValue().isBlocked()) {
                showSnackBarMessage("This chat has been blocked");
                return;
            }
            showStateWarning(chatRoom, action.getMeta().getIntermediateState());
            return;
        }

        if (chatViewModel.getJobApplication().getValue().isBlocked()) {
            showSnackBarMessage("This chat has been blocked");
            return;
        }
        if (action.getMeta() == null) {
            return;
        }
        chatViewModel.setJobApplicationState(chatRoom, action.getMeta().getIntermediateState());
    }

    /**
     * REJECT and REJECT_OFFER use the reject dialogs from remote config, HIRE uses the hire
     * dialogs, and any other state is applied at once. For the chosen set, the user's language
     * falls back to "en" when it is missing, so an "en" entry must exist. A disabled entry applies
     * the state without asking; otherwise the state changes only when the warning dialog is
     * confirmed.
     */
    private void showStateWarning(ChatRoom chatRoom, String state) {
        Bundle analiticsParams = new Bundle();
        analiticsParams.putString("INTERMEDIATE_STATE", state);
        Map<String, DialogResponse> messageItems;
        switch (state) {
            case "REJECT":
            case "REJECT_OFFER":
                messageItems = DialogResponse.getLanguageMapping(RemoteConfig.getRejectApplicationWarningDialogs());
                break;
            case "HIRE":
                messageItems = DialogResponse.getLanguageMapping(RemoteConfig.getHireApplicationWarningDialogs());
                break;
            default:
                chatViewModel.setJobApplicationState(chatRoom, state);
                return;
        }
        String validKey = messageItems.containsKey(UserPreference.getLanguage()) ? UserPreference.getLanguage() : "en";
        DialogResponse localModel = messageItems.get(validKey);
        if (localModel.isDisabled()) {
            chatViewModel.setJobApplicationState(chatRoom, state);
            return;
        }
        Bundle params = new Bundle();
        params.putInt("BundleIcon", R.drawable.ic_exclamatory);
        params.putString("DialogType", "WARNING");
        params.putString("BundleTitle", localModel.getTitle());
        params.putString("BundleInfo", localModel.getMessage());
        params.putString("BundleButtonText", localizedStrings.getString("label_ok"));
        params.putInt("BundleIconBackground", R.drawable.circle_dark_grey);

        GenericDialog dialog = GenericDialog.newInstance(params);
        dialog.setListener(new SheetActionListener() {
            @Override
            public void onSheetConfirmed(String type) {
                logFlowEvent(ChatMessagingActivity.this.getApplicationContext(), "APPLICATION_WARNING_POPUP_CONFIRMED", analiticsParams);
                chatViewModel.setJobApplicationState(chatRoom, state);
            }

            @Override
            public void onSheetDismissed(String type) {
                logFlowEvent(ChatMessagingActivity.this.getApplicationContext(), "APPLICATION_WARNING_POPUP_DISMISSED", analiticsParams);
            }
        });
        dialog.show(getSupportFragmentManager(), "application-warning-dialog");
        logActionEvent(getApplicationContext(), "APPLICATION_WARNING_POPUP", analiticsParams);
    }

    /**
     * Passes a JobListResponseModel that carries only the job id, so EmployeeJobDetailActivity has
     * to load the rest itself.
     */
    private void openJobDetail() {
        Intent detailIntent = new Intent(this, EmployeeJobDetailActivity.class);
        JobListResponseModel data = new JobListResponseModel();
        data.setJobId(chatViewModel.getJobApplication().getValue().getJobId());
        detailIntent.putExtra("JOB_DETAILS", data);
        putFlowExtras(detailIntent);
        startActivity(detailIntent);
    }

    /**
     * Sends the candidate id and name as a profile model, and the job and candidate ids as
     * separate extras, all taken from the loaded ChatRoom.
     */
    private void openCandidateProfile() {
        Intent detailIntent = new Intent(this, CandidateDetailsActivity.class);
        ChatRoom application = chatViewModel.getJobApplication().getValue();
        CandidateListResponseModel profile = new CandidateListResponseModel();
        profile.setCandidateId(chatViewModel.getJobApplication().getValue().getCandidateId());
        profile.setCandidateName(chatViewModel.getJobApplication().getValue().getName());
        detailIntent.putExtra("PROFILE", profile);
        detailIntent.putExtra("JOB_ID", application.getJobId());
        detailIntent.putExtra("CANDIDATE_ID", chatViewModel.getJobApplication().getValue().getCandidateId());
        putFlowExtras(detailIntent);
        startActivity(detailIntent);
    }

    /**
     * Shows the text input row and the call icon; the call tooltip appears only the first time.
     */
    private void showChatInput() {
        hideAllViews();
        binding.rowThirteen.setVisibility(View.VISIBLE);
        binding.iconSecond.setVisibility(View.VISIBLE);
        if (showCallTooltip) {
            showCallTooltip();
        }
    }

    /**
     * Resets every view that the four show flags control, so each show method starts from an empty
     * bottom area.
     */
    private void hideAllViews() {
        binding.rowThirteen.setVisibility(View.GONE);
        binding.buttonSave.setVisibility(View.GONE);
        binding.buttonDelete.setVisibility(View.GONE);
        binding.containerOverlay.setVisibility(View.GONE);
        binding.iconSecond.setVisibility(View.GONE);
        binding.labelFirst.setVisibility(View.GONE);
    }

    /**
     * Shows the unlock button and starts loading the candidate with a loader, using the candidate
     * id of the loaded ChatRoom.
     */
    private void showInterviewView() {
        hideAllViews();
        binding.buttonDelete.setVisibility(View.VISIBLE);
        observeActionData(chatViewModel.getJobApplication().getValue().getCandidateId(), Boolean.TRUE);
    }

    private void showChatOnly() {
        hideAllViews();
        binding.buttonSave.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the state of the loaded ChatRoom, which must be non-null. OFFER_REJECTED rebuilds
     * quick actions only when login type is false, and REJECTED only when it is true. Any other
     * state makes the label visible with null text.
     */
    private void showOfferStatus() {
        hideAllViews();
        String labelString;
        if (chatViewModel.getJobApplication().getValue().getState().equals("OFFER_REJECTED")) {
            labelString = UserPreference.isLoginType() ? "Candidate has rejected your offer" : "You have rejected this job offer";
            if (!UserPreference.isLoginType()) {
                setupActions(chatViewModel.getJobApplication().getValue());
            }
        } else if (chatViewModel.getJobApplication().getValue().getState().equals("REJECTED")) {
            labelString = UserPreference.isLoginType() ? "You have rejected this candidate" : "Recruiter has rejected your profile";
            if (UserPreference.isLoginType()) {
                setupActions(chatViewModel.getJobApplication().getValue());
            }
        } else {
            labelString = null;
        }
        binding.labelFirst.setVisibility(View.VISIBLE);
        binding.labelFirst.setText(labelString);
    }

    private void hideCallButtons() {
        binding.buttonFab.setVisibility(View.GONE);
        binding.buttonCancel.setVisibility(View.GONE);
        binding.containerFrame.setVisibility(View.GONE);
    }

    /**
     * Without read-storage permission it stores the picker code and requests storage permissions.
     * The grant result calls this method again with the stored code, and the matching picker
     * opens. Codes other than gallery and document do nothing.
     */
    private void checkPickerPermission(int requestCode) {
        if (!PermissionHelper.hasReadStoragePermission(this)) {
            pendingRequestCode = requestCode;
            PermissionHelper.requestReadAndWriteStoragePermissions(this, REQUEST_PICKER_PERMISSION);
        } else {
            if (requestCode == REQUEST_GALLERY) {
                pickImage();
            } else if (requestCode == REQUEST_DOCUMENT) {
                pickDocument();
            }
        }
    }

    /**
     * With permission it opens the camera at once; otherwise the REQUEST_CAMERA_PERMISSION result
     * opens it after a grant.
     */
    private void checkCameraPermission() {
        if (PermissionHelper.hasCameraPermissions(this)) {
            dispatchTakePicture();
        } else {
            PermissionHelper.requestCameraAndStoragePermissions(this, REQUEST_CAMERA_PERMISSION);
        }
    }

    /**
     * Fetches messages again on pause as well as on resume, and hides the keyboard before the base
     * class pauses.
     */
    @Override
    protected void onPause() {
        if (chatViewModel != null) {
            chatViewModel.fetchChatMessages();
        }
        AppUtils.hideKeyboard(this);
        super.onPause();
    }

    private void onKeyboardLayoutChanged() {
        // The soft keyboard counts as open when the root view is more than 200 dp taller than the
        // layout. For example, 2000 px minus 1300 px is 700 px, more than 525 px (200 dp at
        // density 2.625), so the list jumps to its newest message.
        int heightDiff = binding.layoutRoot.getRootView().getHeight() - binding.layoutRoot.getHeight();
        if (heightDiff > AppUtils.dpToPx(getBaseContext(), 200)) {
            binding.recyclerList.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds a unique run of digits between the "JPEG_<timestamp>_" prefix and
        // ".jpg", so two captures in the same second still get different files in the app-specific
        // pictures folder.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // The path is stored as a side effect so the capture result can rebuild the URI; a second
        // call replaces the previous path.
        cameraImagePath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A grant for the picker request runs checkPickerPermission again with the stored code; a
        // grant for the camera request opens the camera. Code 12321 is forwarded to CallManager
        // with the flow params.
        switch (requestCode) {
            case REQUEST_PICKER_PERMISSION: {
                if (allPermissionsGranted(grantResults)) {
                    checkPickerPermission(pendingRequestCode);
                } else {
                    showSnackBarMessage(getLocalizedString("error_storage_permission_denied"));
                }
                break;
            }
            case REQUEST_CAMERA_PERMISSION: {
                if (allPermissionsGranted(grantResults)) {
                    dispatchTakePicture();
                } else {
                    showSnackBarMessage(getLocalizedString("error_storage_permission_denied"));
                }
                break;
            }
            case 12321: {
                CallManager.getInstance().onPermissionsResult(this, permissions, grantResults, addFlowParams(new Bundle()));
                break;
            }
        }
    }

    /**
     * Returns false at the first result that is not granted; an empty array counts as granted.
     */
    private boolean allPermissionsGranted(@NonNull int[] grantResults) {
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped. The cases below read from data without a null
        // check.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_LOCATION:
                // Builds a UserAddress from the picker's extras, with missing coordinates read as
                // 0.0, and sends it as a location message through its AddressRequest.
                LocationModel location = new LocationModel();
                location.setLatitude(data.getDoubleExtra("latitude", 0.0));
                location.setLongitude(data.getDoubleExtra("longitude", 0.0));
                UserAddress address = new UserAddress();
                address.setLocationModel(location);
                address.setCity(data.getStringExtra("city"));
                address.setAddress(data.getStringExtra("address"));
                address.setLocality(data.getStringExtra("sub_locality_locality"));
                address.setStreet(data.getStringExtra("street"));
                address.setState(data.getStringExtra("state"));
                address.setZip(data.getStringExtra("zip_code"));
                saveLocation(address.getAddressRequest());
                break;
            case REQUEST_GALLERY:
                // Turns the picked URI into a File and compresses it; the upload then happens in
                // onFileSelected. Any exception, including a null URI, is recorded and a snackbar
                // is shown.
                try {
                    CrashLogger.logVerboseTagged(TAG, "URI :: " + data.getData().toString());
                    File file = FileChooserUtils.getFileFromUri(this, data.getData());
                    CrashLogger.logVerboseTagged(TAG, "File Size :: " + FileUtils.formatFileSize(file.length()));
                    compressAndUpload(file, this);
                } catch (Exception e) {
                    CrashLogger.recordException(TAG, e, true);
                    showSnackBarMessage("Could not load the image..!");
                }
                break;

            case REQUEST_DOCUMENT:
                // PDFs are uploaded from their content URI directly, without compression.
                uploadFile(data.getData());
                break;
            case REQUEST_CAMERA_CAPTURE:
                // The FileProvider authority must match the one used in dispatchTakePicture. The
                // path comes from createImageFile and is kept in the saved instance state.
                Uri camerauri = FileProvider.getUriForFile(this, "com.talririo.provider", new File(cameraImagePath));
                // Once the URI is built, the camera image goes through the same file, compress and
                // onFileSelected path as a gallery image.
                try {
                    CrashLogger.logVerboseTagged(TAG, "URI :: " + camerauri.toString());
                    File file = FileChooserUtils.getFileFromUri(this, camerauri);
                    CrashLogger.logVerboseTagged(TAG, "File Size :: " + FileUtils.formatFileSize(file.length()));
                    compressAndUpload(file, this);
                } catch (Exception e) {
                    CrashLogger.recordException(TAG, e, true);
                    showSnackBarMessage("Could not load the image..!");
                }
                break;
            case REQUEST_INTERVIEW_LOCATION:
                // Builds the interview address and location from the picker's extras and starts
                // the date picker; nothing is sent until both a date and a time are chosen.
                LocationModel candidateLocation = new LocationModel();
                candidateLocation.setLatitude(data.getDoubleExtra("latitude", 0.0));
                candidateLocation.setLongitude(data.getDoubleExtra("longitude", 0.0));
                UserAddress addressModel = new UserAddress();
                addressModel.setCity(data.getStringExtra("city"));
                addressModel.setAddress(data.getStringExtra("address"));
                addressModel.setLocality(data.getStringExtra("sub_locality_locality"));
                addressModel.setStreet(data.getStringExtra("street"));
                addressModel.setState(data.getStringExtra("state"));
                addressModel.setZip(data.getStringExtra("zip_code"));
                addressModel.setLocationModel(candidateLocation);
                InterviewScheduleMeta interviewDetails = new InterviewScheduleMeta();
                interviewDetails.setInterviewAddress(addressModel.getAddressRequest());
                interviewDetails.setLocation(candidateLocation.getLocationRequest());
                onInterviewDatePicker(interviewDetails);
                break;
            default:
                break;
        }
    }

    /**
     * Dates can range from today to one calendar month ahead. Picking one moves on to the time
     * sheet; dismissing the sheet shows the cancelled message.
     */
    private void onInterviewDatePicker(InterviewScheduleMeta interviewDetails) {
        DatePickerBottomSheet sheet = new DatePickerBottomSheet();
        sheet.setMinDate(Calendar.getInstance());
        Calendar future = Calendar.getInstance();
        future.add(Calendar.MONTH, 1);
        sheet.setMaxDate(future);
        sheet.setSelectionListener(given -> onInterviewDateSelected(interviewDetails, given));
        sheet.setDismissListener(() -> onInterviewDateCancelled());
        sheet.show(getSupportFragmentManager(), "abc");
    }

    private void onInterviewDateCancelled() {
        showSnackBarMessage(getLocalizedString("message_interview_cancelled"));
    }

    private void onInterviewDateSelected(InterviewScheduleMeta interviewDetails, Calendar calendar) {
        // The picked Calendar is stored on the meta so the time step can set its hour and minute.
        interviewDetails.setDateOfInterview(calendar);
        onInterviewTimePicker(interviewDetails);
    }

    private void onInterviewTimePicker(InterviewScheduleMeta interviewDetails) {
        TimePickerBottomSheet dialog = new TimePickerBottomSheet();
        // Picking a time moves on to onInterviewTimeSelected; dismissing the sheet shows the
        // cancelled message.
        dialog.setTimeListener((hour, min) -> onInterviewTimeSelected(interviewDetails, hour, min));
        dialog.setDismissListener(() -> onInterviewTimeCancelled());
        dialog.show(getSupportFragmentManager(), "abc");
    }

    private void onInterviewTimeCancelled() {
        showSnackBarMessage(getLocalizedString("message_interview_cancelled"));
    }

    private void onInterviewTimeSelected(InterviewScheduleMeta interviewDetails, int hour, int min) {
        // Changes the stored Calendar in place. For example, hour 14 and min 30 set 14:30 on the
        // chosen day, keeping its seconds.
        Calendar calendar = interviewDetails.getDateOfInterview();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        scheduleInterview(interviewDetails);
    }

    private void scheduleInterview(InterviewScheduleMeta interviewDetails) {
        // Rejects any time that is not strictly after now. This catches a past time picked on
        // today's date, which the date sheet's minimum cannot block.
        if (Calendar.getInstance().compareTo(interviewDetails.getDateOfInterview()) >= 0) {
            showSnackBarMessage(getLocalizedString("error_choose_future_date_time"));
            return;
        }
        // Formats the local time as UTC without a zone suffix. For example, 14:30:00 in a
        // UTC+05:30 zone becomes "…T09:00:00". The Calendar is then cleared, so only the formatted
        // string goes to submitInterviewSchedule.
        interviewDetails.setDate(DateUtils.formatDateInZone(interviewDetails.getDateOfInterview().getTime(),
                "yyyy-MM-dd'T'HH:mm:ss", "UTC"));
        interviewDetails.setDateOfInterview(null);
        chatViewModel.submitInterviewSchedule(ChatEnum.INTERVIEW_SCHEDULE_ATS_STATUS.toString(), interviewDetails);
    }

    @Override
    public void onBackPressed() {
        // When this chat is the only activity in its task, Back opens the home screen in its place
        // instead of closing the app.
        if (isTaskRoot()) {
            launchIntentReplacing(HomeActivity.createIntent(this), null, Boolean.TRUE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showExpandedImage(String imageUrl, String name) {
        super.showExpandedImage(imageUrl, name);
    }

    private void saveLocation(AddressRequest address) {
        chatViewModel.sendLocationMessage(address);
    }

    private void onGalleryTapped(View v) {
        logFlowEvent(this, "GALLERY", null);
        checkPickerPermission(REQUEST_GALLERY);
        chatViewModel.setIsSending(false);
    }

    private void onDocumentTapped(View v) {
        logFlowEvent(this, "DOCUMENT", null);
        checkPickerPermission(REQUEST_DOCUMENT);
        chatViewModel.setIsSending(false);
    }

    private void onLocationTapped(View v) {
        logFlowEvent(this, "LOCATION", null);
        openLocationPicker(REQUEST_LOCATION);
        chatViewModel.setIsSending(false);
    }

    private void onCameraClicked(View v) {
        logFlowEvent(this, "CAMERA", null);
        checkCameraPermission();
        chatViewModel.setIsSending(false);
    }

    /**
     * Opens the system document picker limited to PDFs; the result arrives under REQUEST_DOCUMENT.
     */
    private void pickDocument() {
        Intent intent = new Intent();
        intent.setType("application/pdf");
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        startActivityForResult(intent, REQUEST_DOCUMENT);
    }

    /**
     * Opens the document picker for any image type; the result arrives under REQUEST_GALLERY and
     * is compressed before upload.
     */
    private void pickImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    private void sendMessage() {
        // The text is trimmed, so an input of only spaces sends nothing. The input is cleared
        // right after sending, and then the loaded ChatRoom is read for analytics.
        String message = binding.inputText.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        logScreenEvent(this, "chat_message_sent", null, null);
        chatViewModel.sendTextMessage(message);
        binding.inputText.setText("");
        ChatRoom application = chatViewModel.getJobApplication().getValue();
        HashMap<String, String> map = new HashMap<>();
        map.put("JOB_ID", application.getJobId());
        map.put("RECURITER_ID", application.getRecruiterId());
        map.put("CANDIDATE_ID", application.getCandidateId());
        map.put("JOB_APPLICATION_ID", application.getJobApplicationId());
        map.put("INTERMEDIATE_STATE", application.getState());
        Bundle params = new Bundle();
        params.putString("JOB_ID", application.getJobId());
        params.putString("RECURITER_ID", application.getRecruiterId());
        params.putString("CANDIDATE_ID", application.getCandidateId());
        params.putString("JOB_APPLICATION_ID", application.getJobApplicationId());
        params.putString("INTERMEDIATE_STATE", application.getState());
        logEventWithMap(null, "chat_message_sent", map);
        logConversionEvent(AnalyticsTracker.buildFlowActionName(null, "chat_message_sent"), screen, true, params, params, null);
    }

    private void uploadFile(Uri uri) {
        chatViewModel.sendMediaMessage(uri);
    }

    /**
     * Asks for the interview-scheduled state only when the room's next states list it; otherwise
     * it shows a cannot-move message.
     */
    private void requestInterview() {
        ChatEnum state = ChatEnum.INTERVIEW_SCHEDULE_ATS_STATUS;
        if (!canMoveToState(state.toString())) {
            showSnackBarMessage(getLocalizedString("error_cannot_move_to_state"));
            return;
        }
        chatViewModel.submitJobStatusChange(state.toString());
    }

    private boolean canMoveToState(String state) {
        // Returns false when the room or its next states are null, so this check does not need a
        // loaded room.
        return chatViewModel.getJobApplication().getValue() != null && chatViewModel.getJobApplication().getValue().getNextStates() != null && chatViewModel.getJobApplication().getValue().getNextStates().contains(state);
    }

    private void dispatchTakePicture() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority here must match the one used for the REQUEST_CAMERA_CAPTURE
                // result. The camera writes the full image to this URI rather than returning it in
                // the result intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.talririo.provider", photoFile));
                startActivityForResult(takePictureIntent, REQUEST_CAMERA_CAPTURE);
            }
        }
    }

    private void showBlockReasons(List<String> reasons) {
        // Lists the reasons the server sent; the chosen items go to blockCandidate as a
        // SelectableItem's selected list.
        MultiChoiceBottomSheet dialog = MultiChoiceBottomSheet.newInstance(getLocalizedString("label_select_reason_for_blocking"), reasons, null, item -> onBlockReasonSelected((SelectableItem) item));
        dialog.show(getSupportFragmentManager(), "abc");
        logActionEvent(this, "BLOCK_REASONS_POPUP_START", null);
    }

    private void onBlockReasonSelected(SelectableItem selectableItem) {
        blockCandidate(selectableItem.getSelectedList());
    }

    /**
     * Fails with a message if the room is not loaded or nothing was picked. The id sent is the
     * candidate's when login type is true and the recruiter's otherwise, together with the room's
     * job id.
     */
    private void blockCandidate(List selected) {
        if (chatViewModel.getJobApplication().getValue() == null) {
            showSnackBarMessage(getLocalizedString("error_unable_to_block"));
            logErrorEvent(this, "APP", "BLOCK_FAILED", null, null);
            return;
        }
        if (selected == null) {
            showSnackBarMessage(getLocalizedString("error_select_at_least_one_reason"));
            return;
        }
        chatViewModel.blockCandidate(UserPreference.isLoginType() ? chatViewModel.getJobApplication().getValue().getCandidateId() : chatViewModel.getJobApplication().getValue().getRecruiterId(), selected, chatViewModel.getJobApplication().getValue().getJobId());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved after super so the camera path survives recreation; onCreate reads it back under
        // the same key.
        outState.putString("camera_image_path", cameraImagePath);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches messages on every resume, so returning from a picker or another screen refreshes
        // the list; the null check covers the early return in onCreate.
        if (chatViewModel != null) {
            chatViewModel.fetchChatMessages();
        }
    }

    /**
     * Returns true only for the block item, which logs a BLOCK flow event and starts blocking; any
     * other item, or null, is left to other handlers.
     */
    public boolean onMenuBlockSelected(MenuItem item) {
        if (item == null) {
            return false;
        }
        if (item.getItemId() != R.id.menu_block) {
            return false;
        }
        logFlowEvent(this, "BLOCK", null);
        blockUserAction();
        return true;
    }

    /**
     * Starts the block flow in the view model; the reasons later shown to the user arrive through
     * handleBlockReasonsResponse.
     */
    public void blockUserAction() {
        chatViewModel.fetchRoleProfile();
    }
}
