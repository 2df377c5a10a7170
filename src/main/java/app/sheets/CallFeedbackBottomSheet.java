/*
 * Shows a bottom sheet that asks after a call whether it connected and, if so, how it went, then
 * hands the answer to CallFeedbackViewModel. init fills the view from the CallFeedbackModel and
 * wires the radio group, the option grid and the buttons. The user's choices switch the sheet
 * between the connected, not-connected and WhatsApp-prompt layouts. Submitting sends a state
 * update and a CallFeedbackRequest and logs analytics. The view model's LiveData then drives the
 * progress dialog, toasts, the status dialog, the WhatsApp hand-off and a delayed dismiss. init
 * returns early while there is no context or callFeedback, so setCallFeedback runs it again.
 */
package app.sheets;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.CallFeedbackModel;
import com.talririo.data.models.CallOptionModel;
import com.talririo.data.models.FeedbackOptionConfigData;
import com.talririo.data.network.request.CallFeedbackRequest;
import com.talririo.data.network.request.GenericKeyValueRequest;
import com.talririo.data.network.request.JobApplicationUpdateRequest;
import com.talririo.data.network.response.WhatsAppTemplateResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.CallFeedbackViewModel;
import com.talririo.ui.activities.chat.ChatMessagingActivity;

import app.analytics.AnalyticsTracker;
import app.ui.base.BaseListAdapter;
import app.callbacks.SheetActionListener;
import app.databinding.RadioFilterBinding2;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.DateUtils;
import app.localization.StringUtils;
import app.localization.VernacularStrings;
import app.ui.adapter.CallOptionAdapter;
import app.ui.dialogs.GenericDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the option listener for CallOptionAdapter, so toggles in the grid come back through
 * onOptionSelected.
 */
public class CallFeedbackBottomSheet extends BottomSheetDialogFragment implements BaseListAdapter.OptionSelectedListener {

    private CallFeedbackViewModel viewModel;
    /**
     * Call being rated; most methods dereference it and its identity model without further checks
     * once init has passed.
     */
    private CallFeedbackModel callFeedback;
    /**
     * Created lazily on first use and reused, so only one progress dialog exists per sheet.
     */
    private ProgressDialog progressDialog;
    /**
     * Analytics bundle supplied by the caller, created on demand otherwise; keys added by
     * logDismissEvent and openChat accumulate in it across calls.
     */
    private Bundle extras;
    private RadioFilterBinding2 binding;
    private FirebaseAnalytics analytics;
    private CallOptionAdapter optionAdapter;
    private VernacularStrings eventTracker;
    /**
     * Becomes true once the SHORTLIST status dialog is shown; DismissRunnable reads it to skip the
     * timed dismiss so the dialog decides when the sheet closes.
     */
    private boolean warningShown = false;
    /**
     * Last option toggled in the grid, whether checked or unchecked; its key picks the
     * confirmation dialog and the intermediate state.
     */
    private CallOptionModel selectedOption;

    public CallFeedbackBottomSheet(CallFeedbackModel callFeedback, Bundle extras) {
        this.callFeedback = callFeedback;
        this.extras = extras;
    }

    /**
     * Used when the framework re-creates the fragment; callFeedback then stays null and init exits
     * early.
     */
    public CallFeedbackBottomSheet() {
    }

    /**
     * Logs a DISMISSED action only for user cancels such as back or an outside tap; onDismiss
     * still runs afterwards.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        logDismissEvent("DISMISSED");
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Style 0 is DialogFragment.STYLE_NORMAL; only the theme is changed.
        setStyle(0, R.style.BottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_call_feedback, container, false);
        // Created here, before onViewCreated, because init and every state switch read localized
        // text from it.
        eventTracker = new VernacularStrings("app_content", "call_feedback", UserPreference.getLanguage());
        // binding variables for this sheet and the localized strings
        binding.setVariable(7, this);
        binding.setVariable(17, eventTracker);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every way out, including cancel, the close icon, timed dismiss and the WhatsApp
        // hand-off.
        UserPreference.setShowCallFeedback(false);
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the view model and its LiveData live as long as the sheet
        // does.
        viewModel = ViewModelProviders.of(this).get(CallFeedbackViewModel.class);
        analytics = FirebaseAnalytics.getInstance(getContext());
        init();
    }

    private void init() {
        if (getContext() == null || callFeedback == null) {
            return;
        }

        // The view model's rejected flag holds whether remote config allows WhatsApp;
        // showNotConnectedState, onSubmitClicked and the status dialog read it back.
        viewModel.setRejected(RemoteConfig.isWhatsAppAllowed());
        binding.labelSix.setText(eventTracker.getString(UserPreference.isLoginType()
                ? "button_whatsapp_now"
                : "label_whatsapp_hr"));
        RequestManager requestManager = Glide.with(getContext());
        // The failed flag carries whether the sheet may be cancelled; its observer below toggles
        // cancelability and the close icon.
        viewModel.setFailed(RemoteConfig.isCallFeedbackCancelable());
        // When isLoginType is true the sheet uses recruiter wording and a person placeholder;
        // otherwise it uses employee wording, a company placeholder and a primary-colored
        // labelFive.
        if (UserPreference.isLoginType()) {
            // Placeholder is set first so the avatar shows something even when no URL is given or
            // the load fails.
            binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.generic_user_icon));
            if (!TextUtils.isEmpty(callFeedback.getProfileUrl())) {
                requestManager.asDrawable()
                        .load(callFeedback.getProfileUrl())
                        .apply(AppUtils.getProfileImageOptions(true))
                        .placeholder(R.drawable.generic_user_icon)
                        .error(R.drawable.generic_user_icon)
                        .into(binding.avatarImage);
            }
            binding.labelThree.setText(eventTracker.getString("label_call_question_recruiter"));
        } else {
            binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_company_placeholder));
            if (!TextUtils.isEmpty(callFeedback.getProfileUrl())) {
                requestManager.asDrawable()
                        .load(callFeedback.getProfileUrl())
                        .apply(AppUtils.getProfileImageOptions(true))
                        .placeholder(R.drawable.ic_company_placeholder)
                        .error(R.drawable.ic_company_placeholder)
                        .into(binding.avatarImage);
            }
            binding.labelThree.setText(eventTracker.getString("label_call_question_employee"));
            binding.labelFive.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
        // Header and both titles are hidden when empty or when they hold the literal text null,
        // case ignored.
        if (!TextUtils.isEmpty(callFeedback.getHeader()) && !callFeedback.getHeader().equalsIgnoreCase("null")) {
            binding.labelOne.setText(callFeedback.getHeader());
        } else {
            binding.labelOne.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(callFeedback.getTitle1()) && !callFeedback.getTitle1().equalsIgnoreCase("null")) {
            binding.labelFour.setText(callFeedback.getTitle1());
        } else {
            binding.labelFour.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(callFeedback.getTitle2()) && !callFeedback.getTitle2().equalsIgnoreCase("null")) {
            binding.labelFive.setText(callFeedback.getTitle2());
        } else {
            binding.labelFive.setVisibility(View.GONE);
        }
        // The extra argument is passed into the localized yes and no labels.
        binding.radioTwo.setText(eventTracker.getString("button_yes_thumb_up", "\ud83d\udc4d"));
        binding.radioOne.setText(eventTracker.getString("button_no_thumb_down", "\ud83d\udc4e"));
        setupOptionList();
        // Any yes/no choice reveals the apply button and swaps the layout below the question.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onConnectionChoice(group, checkedId));
        AnalyticsTracker.logEventWithUtm(getContext(), "call_feedback_show", null);
        // Observers are tied to the view lifecycle so they stop when the view is destroyed; the
        // handlers ignore null or false values where they must.
        viewModel.getLoading(false).observe(getViewLifecycleOwner(), isLoading -> onLoadingChanged(isLoading));
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), errorMessage -> showToast(errorMessage));
        viewModel.getCallConnected(false).observe(getViewLifecycleOwner(), requestWhatsApp -> onWhatsAppPromptRequested(requestWhatsApp));
        viewModel.getCompleted(false).observe(getViewLifecycleOwner(), completed -> scheduleDismiss(completed));
        viewModel.getUpdatedRequest().observe(getViewLifecycleOwner(), state -> handleStatusUpdate(state));
        viewModel.getWhatsAppTemplate7().observe(getViewLifecycleOwner(), response -> handleTemplate(response));
        viewModel.getFailed(false).observe(getViewLifecycleOwner(), isEnabled -> handleLoading(isEnabled));
        // cardView is the WhatsApp action card and iconView the close control.
        binding.cardView.setOnClickListener(button -> onWhatsAppButtonClick(button));
        binding.iconView.setOnClickListener(button -> onCancelButtonClick(button));
    }

    /**
     * Package-private so DismissRunnable can check it before dismissing.
     */
    boolean isWarningShown() {
        return warningShown;
    }

    private void handleStatusUpdate(@Nullable JobApplicationUpdateRequest state) {
        if (state == null) {
            return;
        }
        onStatusUpdated(state);
    }

    /**
     * The null check matters because openWhatsApp clears this LiveData, which re-runs the observer
     * with null and must not reopen WhatsApp.
     */
    private void handleTemplate(@Nullable WhatsAppTemplateResponse response) {
        if (response == null) {
            return;
        }
        openWhatsApp(response);
    }

    private void handleLoading(@Nullable Boolean isEnabled) {
        setDismissEnabled(isEnabled);
    }

    private void onWhatsAppButtonClick(View button) {
        onWhatsAppClicked();
    }

    private void onCancelButtonClick(View button) {
        dismiss();
    }

    /**
     * Records the action in extras and logs the callFeedback event; does nothing when there is no
     * call data.
     */
    private void logDismissEvent(String action) {
        if (callFeedback == null) {
            return;
        }
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putString("ACTION", action);
        logEvent("callFeedback");
    }

    private void logEvent(String tag) {
        AnalyticsTracker.logEventWithUtm(getContext(), tag, extras);
    }

    /**
     * For each non-null bundle, stamps FROM=callFeedback when event2 is null and sets the
     * conversion flag. bundle1 goes to logEventStub and bundle3 to logEventWithLog. From
     * submitFeedback, bundle3 is null, so only the stub call fires.
     */
    public void logFeedbackEvent(String event1, String event2, boolean isEvent, Bundle bundle1, Bundle bundle2, Bundle bundle3) {
        if (bundle1 != null) {
            if (event2 == null) {
                bundle1.putString("FROM", "callFeedback");
            }
            bundle1.putBoolean("IS_CONVERSION_EVENT", isEvent);
            AnalyticsTracker.logEventStub(getContext(), event1, bundle1);
        }
        if (bundle3 != null) {
            if (event2 == null) {
                bundle3.putString("FROM", "callFeedback");
            }
            bundle3.putBoolean("IS_CONVERSION_EVENT", isEvent);
            AnalyticsTracker.logEventWithLog(getContext(), event1, bundle3);
        }
    }

    /**
     * A true completion schedules the dismiss 300 ms later; DismissRunnable skips it if the status
     * dialog was shown in the meantime.
     */
    private void scheduleDismiss(Boolean completed) {
        if (!completed) {
            return;
        }
        new Handler().postDelayed(new DismissRunnable(this), 300);
    }

    /**
     * Keeps back/outside cancel and the close icon in step, both on or both off.
     */
    private void setDismissEnabled(boolean isEnabled) {
        if (isEnabled) {
            setCancelable(true);
            binding.iconView.setVisibility(View.VISIBLE);
        } else {
            setCancelable(false);
            binding.iconView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOptionSelected(final int position, CompoundButton compoundButton, Object option, final boolean isChecked) {
        onOptionChecked(position, compoundButton, (CallOptionModel) option, isChecked);
    }

    /**
     * Marks the item in the model and the adapter; the apply button enables as soon as any option
     * has been toggled.
     */
    public void onOptionChecked(int pos, CompoundButton button, CallOptionModel option, boolean isChecked) {
        selectedOption = option;
        CallOptionModel item = (CallOptionModel) optionAdapter.getItem(pos);
        item.setChecked(isChecked);
        optionAdapter.selectItem(isChecked, pos);
        binding.applyButton.setEnabled(selectedOption != null);
    }

    /**
     * Reads the radio group for connected. isRejected is true only for login-type users on an
     * unconnected call. REJECT and REJECT_OFFER keys go through a confirmation dialog first. In
     * every other case feedback is sent at once.
     */
    public void onSubmitClicked() {
        boolean isCallConnected = binding.radioGroup.getCheckedRadioButtonId() == R.id.radio_button_yes;
        boolean isRejected = UserPreference.isLoginType() && !isCallConnected;
        if (selectedOption != null && selectedOption.getKey() != null && (selectedOption.getKey().equals("REJECT") || selectedOption.getKey().equals("REJECT_OFFER"))) {
            showRejectDialogOrSubmit(isCallConnected, isRejected);
            return;
        }
        submitFeedback(isCallConnected, isRejected);
        // Example: a non-login user taps No on a screen other than chat while WhatsApp is off, so
        // chat opens after the submit; with WhatsApp on, the WhatsApp card is used instead.
        if (!UserPreference.isLoginType() && !isCallConnected && !(getActivity() instanceof ChatMessagingActivity)
                && !viewModel.getRejected(true).getValue()) {
            openChat();
        }
    }

    /**
     * Builds and sends the feedback request and updates the application state with the chosen
     * option's key. Logs the same result to several analytics sinks.
     */
    private void submitFeedback(boolean isCallConnected, boolean isRejected) {
        HashMap<String, String> callData = buildCallParams();
        CallFeedbackRequest feedbackRequest = new CallFeedbackRequest();
        // An empty caller id is sent when the identity model is missing.
        feedbackRequest.setCallerId(callFeedback != null && callFeedback.getIdentityModel() != null ?
                callFeedback.getIdentityModel().getCallerId() :
                "");
        // A numeric date is read as epoch millis and formatted in UTC; a non-numeric one is
        // recorded as a non-fatal exception and the start time stays unset.
        if (!TextUtils.isEmpty(callData.get("date"))) {
            try {
                long dateTime = Long.parseLong(callData.get("date"));
                Date date = new Date();
                date.setTime(dateTime);
                feedbackRequest.setStartTime(DateUtils.formatDateInZone(date, "yyyy-MM-dd'T'HH:mm:ss", "UTC"));
            } catch (NumberFormatException exception) {
                CrashLogger.recordException(CallFeedbackBottomSheet.class.getSimpleName() + " >> ", exception, true);
            }
        }
        // The stored dialer time is the fallback start time, used only when no date was set above.
        if (!TextUtils.isEmpty(UserPreference.getCallFeedbackDialerTime()) && feedbackRequest.getStartTime() == null) {
            feedbackRequest.setStartTime(UserPreference.getCallFeedbackDialerTime());
        }
        feedbackRequest.setCallDuration(getCallDurationSeconds());
        feedbackRequest.setCallConnected(isCallConnected);
        feedbackRequest.setJobApplicationId(callFeedback.getIdentityModel().getJobApplicationId());
        // The intermediate state is the option key when the option has a value, else CALL_AGAIN.
        // Example: option key SHORTLIST with a value gives SHORTLIST; no option or an empty value
        // gives CALL_AGAIN.
        String intermediateState = null;
        if (selectedOption != null && !TextUtils.isEmpty(selectedOption.getValue())) {
            GenericKeyValueRequest option = new GenericKeyValueRequest();
            option.setKey(selectedOption != null ? selectedOption.getKey() : "");
            option.setValue(selectedOption.getValue());
            ArrayList<GenericKeyValueRequest> options = new ArrayList<>();
            options.add(option);
            feedbackRequest.setFeedback(options);
            intermediateState = option.getKey();
        }
        if (TextUtils.isEmpty(intermediateState)) {
            intermediateState = "CALL_AGAIN";
        }
        // The state update goes out before the feedback request; its result reaches
        // onStatusUpdated through the updated-request LiveData.
        updateApplicationState(intermediateState);
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_CONTACTED", isCallConnected);
        bundle.putString("FEEDBACK", selectedOption != null ? selectedOption.getValue() : null);
        AnalyticsTracker.logEventWithUtm(getContext(), "call_feedback_submit", bundle);
        // The same three fields are logged as a map to logEvent and as a bundle to
        // logFeedbackEvent.
        HashMap<String, Object> values = new HashMap<>();
        Bundle bundleValues = new Bundle();
        values.put("INTERMEDIATE_STATE", intermediateState);
        values.put("JOB_APPLICATION_ID", this.callFeedback.getIdentityModel().getJobApplicationId());
        values.put("IS_CALL_CONNECTED", isCallConnected);
        bundleValues.putString("INTERMEDIATE_STATE", intermediateState);
        bundleValues.putString("JOB_APPLICATION_ID", this.callFeedback.getIdentityModel().getJobApplicationId());
        bundleValues.putBoolean("IS_CALL_CONNECTED", isCallConnected);
        if (isCallConnected) {
            AnalyticsTracker.logEvent(getContext(), "call_feedback_connected", null, values);
            logFeedbackEvent("call_feedback_connected", null, true, bundleValues, bundleValues, null);
        } else {
            AnalyticsTracker.logEvent(getContext(), "call_feedback_not_connected", null, values);
            logFeedbackEvent("call_feedback_not_connected", null, true, bundleValues, bundleValues, null);
        }
        // The feedback request is sent last, after the state update and all analytics.
        viewModel.submitCallFeedback3(feedbackRequest);
    }

    /**
     * Looks up dialog_title_ and dialog_message_ plus the lowercased key; REJECT_OFFER, for
     * example, gives dialog_title_reject_offer. If both texts exist, feedback is sent only on
     * confirm, and closing the dialog sends nothing. If either text is missing, feedback is sent
     * directly.
     */
    private void showRejectDialogOrSubmit(final boolean isCallConnected, final boolean isCancelled) {
        String title = eventTracker.getString("dialog_title_" + selectedOption.getKey().toLowerCase());
        String info = eventTracker.getString("dialog_message_" + selectedOption.getKey().toLowerCase());
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(info)) {
            Bundle bundle = new Bundle();
            bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
            bundle.putString("DialogType", "WARNING");
            bundle.putString("BundleTitle", eventTracker.getString("dialog_title_" + selectedOption.getKey().toLowerCase()));
            bundle.putString("BundleInfo", eventTracker.getString("dialog_message_" + selectedOption.getKey().toLowerCase()));
            bundle.putString("BundleButtonText", eventTracker.getString("label_ok"));
            bundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
            GenericDialog dialog = GenericDialog.newInstance(bundle);
            dialog.setListener(new SheetActionListener() {
                @Override
                public void onSheetConfirmed(String from) {
                    submitFeedback(isCallConnected, isCancelled);
                }

                @Override
                public void onSheetDismissed(String from) {

                }
            });
            dialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
        } else {
            submitFeedback(isCallConnected, isCancelled);
        }
    }

    /**
     * Only the contact number is added, and only while attached to a context; the three keys are
     * logged at verbose level.
     */
    private HashMap<String, String> buildCallParams() {
        HashMap<String, String> callData = new HashMap<>();
        if (getContext() != null) {
            callData.put("number", callFeedback.getContact());
        }
        CrashLogger.logVerboseTagged(CallFeedbackBottomSheet.class.getSimpleName(), "NUMBER" + " :: " + callData.get("number"));
        CrashLogger.logVerboseTagged(CallFeedbackBottomSheet.class.getSimpleName(), "DATE" + " :: " + callData.get("date"));
        CrashLogger.logVerboseTagged(CallFeedbackBottomSheet.class.getSimpleName(), "DURATION" + " :: " + callData.get("duration"));
        return callData;
    }

    /**
     * Both preference times use the yyyy-MM-dd'T'HH:mm:ss pattern, and either one being empty
     * gives 0. Example: 10:00:00 to 10:02:30 is 150000 ms, which gives 150 seconds; the conversion
     * truncates toward zero.
     */
    private int getCallDurationSeconds() {
        if (TextUtils.isEmpty(UserPreference.getCallFeedbackDialerTime()) || TextUtils.isEmpty(UserPreference.getCallEndTime())) {
            return 0;
        }
        String startTime = UserPreference.getCallFeedbackDialerTime();
        String endTime = UserPreference.getCallEndTime();
        Date startTimeDate = DateUtils.parseDate(startTime, "yyyy-MM-dd'T'HH:mm:ss", null);
        Date endTimeDate = DateUtils.parseDate(endTime, "yyyy-MM-dd'T'HH:mm:ss", null);
        long millis = endTimeDate.getTime() - startTimeDate.getTime();
        return (int) TimeUnit.MILLISECONDS.toSeconds(millis);
    }

    /**
     * Parses the feedback_options remote config JSON with Gson. Login-type users get the employer
     * list, others the employee list. A null parse result gives an empty list.
     */
    private List<CallOptionModel> getFeedbackOptions() {
        String optionConfigString = RemoteConfig.getFirebaseRemoteConfig().getString("feedback_options");
        FeedbackOptionConfigData option = new Gson().fromJson(optionConfigString, FeedbackOptionConfigData.class);
        if (option != null) {
            return UserPreference.isLoginType() ? option.getEmployerOptionList() : option.getEmployeeOptionList();
        }
        return new ArrayList<>();
    }

    private void setupOptionList() {
        // Two-column grid whose adapter reports toggles back to this sheet.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        optionAdapter = new CallOptionAdapter(this);
        binding.recyclerView.setAdapter(optionAdapter);
        optionAdapter.setItems(getFeedbackOptions());
    }

    /**
     * Only the yes and no ids change the layout; the apply button is shown in both cases.
     */
    private void onConnectionChoice(RadioGroup group, int checkedId) {
        binding.applyButton.setVisibility(View.VISIBLE);
        if (checkedId == R.id.radio_button_no) {
            showNotConnectedState();
        } else if (checkedId == R.id.radio_button_yes) {
            showConnectedState();
        }
    }

    /**
     * When the rejected flag (WhatsApp allowed) is set, the option grid and apply button give way
     * to the WhatsApp card. Otherwise the apply button becomes a notify or chat action. It is
     * enabled with no option needed because the grid is hidden.
     */
    private void showNotConnectedState() {
        if (viewModel.getRejected(true).getValue()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.applyButton.setVisibility(View.GONE);
            binding.cardView.setVisibility(View.VISIBLE);
            binding.labelTwo.setText(eventTracker.getString(UserPreference.isLoginType()
                    ? "label_whats_app_call_not_connected_recruiter"
                    : "label_whats_app_call_not_connected_candidate"));
        } else {
            if (UserPreference.isLoginType()) {
                binding.labelTwo.setText(eventTracker.getString("label_call_negative_note_recruiter"));
                binding.applyButton.setText(eventTracker.getString("btn_notify_them"));
            } else {
                binding.labelTwo.setText(eventTracker.getString("label_call_negative_note_employee"));
                binding.applyButton.setText(eventTracker.getString("btn_chat_with_recruiter"));
            }
            binding.applyButton.setEnabled(true);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the WhatsApp card and shows the options; submit stays disabled until an option has
     * been toggled.
     */
    private void showConnectedState() {
        binding.cardView.setVisibility(View.GONE);
        binding.labelTwo.setText(
                UserPreference.isLoginType()
                        ? eventTracker.getString("label_call_positive_note_recruiter") :
                        eventTracker.getString("label_call_positive_note_employee"));
        binding.applyButton.setText(eventTracker.getString("label_submit"));
        binding.applyButton.setEnabled(selectedOption != null);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the question and its controls with the WhatsApp card and always allows dismissing,
     * whatever the cancelable config says.
     */
    private void showWhatsAppPrompt() {
        binding.radioGroup.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.applyButton.setVisibility(View.GONE);
        binding.cardView.setVisibility(View.VISIBLE);
        binding.labelThree.setText(eventTracker.getString(UserPreference.isLoginType()
                ? "label_whats_app_question_recruiter"
                : "label_whats_app_question_candidate"));
        binding.labelTwo.setText(eventTracker.getString(UserPreference.isLoginType()
                ? "label_whats_app_explanation_recruiter"
                : "label_whats_app_explanation_candidate"));
        setDismissEnabled(true);
    }

    private void onWhatsAppPromptRequested(Boolean requested) {
        if (!requested) {
            return;
        }
        showWhatsAppPrompt();
    }

    /**
     * The true and false values of the loading LiveData map directly to showing and hiding the
     * progress dialog.
     */
    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading) {
            showProgress("Loading, please wait");
        } else {
            hideProgress();
        }
    }

    /**
     * Looks up message_ plus the lowercased state. SHORTLIST opens the warning dialog instead of a
     * toast. Other states toast only when a localized message exists.
     */
    private void onStatusUpdated(JobApplicationUpdateRequest request) {
        String message = eventTracker.getString("message_" + request.getState().toLowerCase());
        hideProgress();
        if (request.getState().equals("SHORTLIST")) {
            showStatusDialog(request.getState());
        } else {
            if (!TextUtils.isEmpty(message)) {
                Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
                AppUtils.tintToast(toast, getContext());
                toast.show();
            }
        }
    }

    /**
     * After a completed call with a feedback result, asks the view model for the template using
     * that result's session key; the template observer then opens WhatsApp. Otherwise the click
     * counts as a not-connected submission and runs onSubmitClicked.
     */
    private void onWhatsAppClicked() {
        if (viewModel.getCallDone() && viewModel.getFeedbackResult() != null && viewModel.getFeedbackResult().getValue() != null) {
            viewModel.requestCallFeedback(callFeedback.getIdentityModel().getJobApplicationId(), viewModel.getFeedbackResult().getValue().getSessionKey(), null);
            Bundle bundle = new Bundle();
            bundle.putString("FROM", "callFeedback");
            bundle.putString("CALL_FEEDBACK", viewModel.getUpdatedRequest().getValue().getState());
            analytics.logEvent("whats_app_click", bundle);
            AnalyticsTracker.logEventTag("AnalyticsEventTag", "whats_app_click", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("FROM", "callFeedback");
            bundle.putString("CALL_FEEDBACK", "CALL_NOT_CONNECTED");
            analytics.logEvent("whats_app_click", bundle);
            AnalyticsTracker.logEventTag("AnalyticsEventTag", "whats_app_click", bundle);
            onSubmitClicked();
        }
    }

    /**
     * The analytics state comes from whether the sent request was marked connected.
     */
    private void openWhatsApp(WhatsAppTemplateResponse template) {
        String phoneNumber = template.getContactNumber();
        String message = template.getTemplate();
        Bundle bundle = new Bundle();
        if (viewModel.getFeedbackRequest().isCallConnected()) {
            bundle.putString("CALL_FEEDBACK", viewModel.getUpdatedRequest().getValue().getState());
        } else {
            bundle.putString("CALL_FEEDBACK", "CALL_NOT_CONNECTED");
        }
        bundle.putString("FROM", "callFeedback");
        // The template is cleared before opening so the observer's null check stops it from
        // opening a second time.
        viewModel.setWhatsAppTemplate(null);
        AppUtils.openWhatsApp(getContext(), phoneNumber, message, bundle);
        dismiss();
    }

    /**
     * Shows the progress dialog, then sends the new state with the chat header path; skipped
     * without an identity model.
     */
    private void updateApplicationState(String state) {
        if (callFeedback == null || callFeedback.getIdentityModel() == null) {
            return;
        }
        showProgress(null);
        JobApplicationUpdateRequest request = new JobApplicationUpdateRequest();
        request.setHeaderPath(callFeedback.getIdentityModel().getChatHeaderId());
        request.setState(state);
        viewModel.sendUpdate(callFeedback.getIdentityModel().getJobApplicationId(), request);
    }

    /**
     * Passes the shared extras to the chat screen, so any keys added earlier travel with the
     * intent.
     */
    private void openChat() {
        if (callFeedback.getIdentityModel() != null) {
            Intent intent = new Intent(getContext(), ChatMessagingActivity.class);
            if (extras == null) {
                extras = new Bundle();
            }
            extras.putString("job_application_id", callFeedback.getIdentityModel().getJobApplicationId());
            // A header id that already contains /headers/ is used as it is; otherwise a path is
            // built from the header id and chat id.
            if (callFeedback.getIdentityModel().getChatHeaderId().contains("/headers/")) {
                extras.putString("header_id", callFeedback.getIdentityModel().getChatHeaderId());
            } else {
                extras.putString("header_id", StringUtils.buildHeaderPath(callFeedback.getIdentityModel().getChatHeaderId(), callFeedback.getIdentityModel().getChatId()));
            }
            extras.putString("chat_id", callFeedback.getIdentityModel().getChatId());
            intent.putExtras(extras);
            startActivity(intent);
        }
    }

    /**
     * Falls back to a default message. A dialog that is already showing only gets its message
     * updated, so repeated calls do not stack dialogs.
     */
    private void showProgress(String message) {
        if (TextUtils.isEmpty(message)) {
            message = "Loading, please wait...";
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
        }
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        if (progressDialog.isShowing()) {
            return;
        }
        progressDialog.show();
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Empty or null messages are dropped, so clearing the error LiveData shows nothing.
     */
    private void showToast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets warningShown first so a pending timed dismiss does not close the sheet under the
     * dialog. Title and message come from dialog_title_ and dialog_message_ plus the lowercased
     * state.
     */
    private void showStatusDialog(String state) {
        if (TextUtils.isEmpty(state)) {
            return;
        }
        warningShown = true;
        String title = eventTracker.getString("dialog_title_" + state.toLowerCase());
        String info = eventTracker.getString("dialog_message_" + state.toLowerCase());
        Bundle bundle = new Bundle();
        bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
        bundle.putString("DialogType", "WARNING");
        bundle.putString("BundleTitle", title);
        bundle.putString("BundleInfo", info);
        bundle.putString("BundleButtonText", eventTracker.getString("label_ok"));
        bundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
        GenericDialog dialog = GenericDialog.newInstance(bundle);
        dialog.setListener(new SheetActionListener() {
            @Override
            public void onSheetDismissed(String from) {
                // The sheet closes with the dialog only when WhatsApp is not allowed; otherwise it
                // stays open for the WhatsApp prompt.
                if (!viewModel.getRejected(true).getValue()) {
                    CallFeedbackBottomSheet.this.dismiss();
                }
            }

            @Override
            public void onSheetAction(String from) {

            }
        });
        dialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
    }

    /**
     * Replaces the call data and reruns init, which exits early while there is no context.
     */
    public void setCallFeedback(CallFeedbackModel callFeedback) {
        this.callFeedback = callFeedback;
        init();
    }

    @Override
    public void show(final FragmentManager fragmentManager, String tag) {
        try {
            // Adds the fragment with a plain commit; the IllegalStateException thrown, for
            // example, after state is saved is logged instead of crashing.
            fragmentManager.beginTransaction().add(this, tag).commit();
        } catch (IllegalStateException e) {
            CrashLogger.logError(CallFeedbackBottomSheet.class.getSimpleName() + " >> ", e);
        }
    }
}
