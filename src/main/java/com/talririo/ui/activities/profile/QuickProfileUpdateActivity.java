/*
 * Runs a short, step-by-step profile update for a job application, then offers ways to reach the
 * recruiter. The launching Intent carries a set of tags, and each tag creates one step fragment.
 * The current step index lives in the view model's pending-id LiveData. Its observer calls
 * showStep, which either swaps in that step's fragment or, once past the last step, shows a
 * summary of what was added or closes the screen. The view model also reports contact, WhatsApp,
 * error and loading results, and the screen reacts by changing buttons, showing dialogs and
 * logging analytics. IntentBuilder writes the same extras that readIntentExtras reads back.
 */
package com.talririo.ui.activities.profile;

import androidx.lifecycle.ViewModelProviders;
import app.candidate.account.QuickEducationFragment;
import app.candidate.account.QuickExperienceFragment;
import app.candidate.account.QuickJobPreferenceFragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.callbacks.SheetActionListener;
import app.localization.AppUtils;
import app.localization.CallManager;
import app.localization.CrashLogger;
import app.localization.StringUtils;
import app.localization.UserSession;
import app.databinding.ReviewDetailBinding;
import app.profile.adapter.QuickUpdateSummaryAdapter;
import app.ui.dialogs.CustomAlertDialog;
import app.ui.dialogs.GenericDialog;
import app.ui.fragment.BaseFragment;

import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.CallFeedbackModel;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.RequestCallbackResponse;
import com.talririo.data.network.response.SlaContactResponse;
import com.talririo.data.network.response.WhatsAppTemplateResponse;
import com.talririo.data.viewmodels.RequestCallbackViewModel;
import com.talririo.ui.activities.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class QuickProfileUpdateActivity extends BaseActivity<ReviewDetailBinding> {

    /**
     * Tag strings matched against the Intent's update params; createFragments builds one step for
     * each of these three that is present.
     */
    private final String experienceTag = "UPDATE_SPECIALIZATION_EXP";
    private final String preferenceTag = "UPDATE_SPECIALIZATION_PREF";
    private final String educationTag = "UPDATE_EDUCATION";
    /**
     * Read from the Intent; saveStateToBundle reads their keys during onCreate, so the launching
     * Intent is expected to supply both.
     */
    GenericKeyValueResponse jobCategory;
    GenericKeyValueResponse jobSpecialization;
    /**
     * Step fragments in display order; an index from the view model's pending id selects one, and
     * an index equal to the size means every step is done.
     */
    List fragments;
    String jobId;
    /**
     * Tag strings from the Intent; being a set, duplicate tags collapse into one step.
     */
    Set updateParams;
    RequestCallbackViewModel viewModel;
    String jobApplicationId;
    QuickUpdateSummaryAdapter summaryAdapter;
    String recruiterId;
    String qualification;
    /**
     * Set to true when the candidate taps Contact again or WhatsApp.
     */
    boolean callbackRequested = false;
    /**
     * Becomes true once a contact or WhatsApp response arrives; after that, back on the summary
     * leaves without a warning.
     */
    boolean contactUnlocked = false;
    String jobTitle;
    String chatId;
    String headerGroupId;
    /**
     * Decides whether the summary shows the WhatsApp button; onCreate replaces the default with
     * the remote config value.
     */
    boolean showDetails = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras and analytics params are filled, and screen and resetFlowPosition set, before
        // super.onCreate, so they are in place before the base activity's own onCreate runs.
        readIntentExtras();
        saveStateToBundle();

        screen = "quickProfileEnhancement";
        resetFlowPosition = true;
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_quick_profile_update, "app_content", "cand_profile_enhancement");

        showDetails = RemoteConfig.isWhatsAppAllowed();

        // Needs updateParams from readIntentExtras, and must run before observeViewModel, because
        // the first pending-id emission calls showStep, which indexes into fragments.
        createFragments();

        // ViewModelProviders.of(this) scopes the view model to this activity, so it survives
        // configuration changes and keeps the current step.
        viewModel = ViewModelProviders.of(this).get(RequestCallbackViewModel.class);

        setupViews();

        observeViewModel();
    }

    /**
     * Shows a warning dialog with a single OK button; an empty or null message shows nothing, so
     * the screen stays open.
     */
    private void showWarningDialog(String message) {
        if (TextUtils.isEmpty(message))
            return;

        Bundle args = new Bundle();
        args.putInt("BundleIcon", R.drawable.ic_exclamatory);
        args.putString("DialogType", "WARNING");
        args.putString("BundleInfo", message);
        args.putString("BundleButtonText", localizedStrings.getString("label_ok"));
        args.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
        GenericDialog dialog = GenericDialog.newInstance(args);
        dialog.show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
        // Either choice closes the screen
        dialog.setListener(new SheetActionListener() {
            @Override
            public void onSheetConfirmed(String dialogIdentifier) {
                QuickProfileUpdateActivity.this.finish();
            }

            @Override
            public void onSheetDismissed(String dialogIdentifier) {
                QuickProfileUpdateActivity.this.finish();
            }
        });
    }

    /**
     * Shows a short, tinted toast; an empty or null message is skipped.
     */
    private void showToast(String message) {
        if (TextUtils.isEmpty(message))
            return;
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        AppUtils.tintToast(toast, this);
        toast.show();
    }

    /**
     * Builds a CallFeedbackModel from the contact response, using a header path made from
     * headerGroupId and chatId, and passes the response's mobile number to sendCallFeedback.
     */
    private void openCallFeedback(SlaContactResponse response) {
        Bundle params = new Bundle();
        addFlowParams(params);
        CallFeedbackModel model = new CallFeedbackModel(response, jobApplicationId, StringUtils.buildHeaderPath(headerGroupId, chatId), chatId, analyticsJobId, null, jobTitle, null, null);
        sendCallFeedback(response.getMobileNo(), model);
    }

    /**
     * Switches the summary buttons to Continue applying and marks the contact as unlocked. It
     * clears the template in the view model so that a later re-delivery of the LiveData cannot
     * open WhatsApp again, because onWhatsAppTemplate ignores null.
     */
    private void openWhatsAppChat(WhatsAppTemplateResponse response) {
        binding.buttonContactAgain.setVisibility(View.GONE);
        binding.buttonWhatsApp.setVisibility(View.GONE);
        binding.buttonContinueApplying.setVisibility(View.VISIBLE);
        contactUnlocked = true;
        viewModel.setWhatsAppTemplate(null);

        logFlowEvent(QuickProfileUpdateActivity.this, "WHATS_APP", null);
        logEventWithMap("whats_app_click_success", null, new HashMap<>());
        String conversionEvent = AnalyticsTracker.buildFlowActionName("whats_app_click_success", null);
        logConversionEvent(conversionEvent, screen, true, new Bundle(), new Bundle(), null);

        Bundle params = new Bundle();
        params.putString("FROM", screen);
        params.putString("FLOW", flow);
        AppUtils.openWhatsApp(QuickProfileUpdateActivity.this, response.getContactNumber(), response.getTemplate(), params);
    }

    /**
     * With two steps, an index of 0 or 1 shows a fragment, and an index of 2 shows the summary, or
     * finishes the screen if no contacts were added.
     */
    private void showStep(int index) {
        // The step container is emptied on every step change, and on the move to the summary.
        binding.stepContainer.removeAllViews();

        if (index < fragments.size()) {
            updateStepLabel(index);

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_layout_fragment_container, (Fragment) fragments.get(index))
                    .commit();

            updateTabUi((BaseFragment) fragments.get(index));
        } else {
            // All steps done: show the summary if anything was added, else leave
            if (viewModel.getContacts().getValue() != null && viewModel.getContacts().getValue().size() > 0) {
                showSummary();
            } else {
                finish();
            }
        }
    }

    private void updateStepLabel(int index) {
        // Index 0 with three steps gives "Step 1 of 3".
        binding.textViewStep.setText(String.format("Step %s of %s", "" + (index + 1), "" + fragments.size()));
    }

    private void readIntentExtras() {
        jobId = getIntent().getStringExtra("__job_id");
        jobApplicationId = getIntent().getStringExtra("__job_application_id");
        recruiterId = getIntent().getStringExtra("__recruiter_id");
        jobCategory = getIntent().getParcelableExtra("__job_category");
        jobSpecialization = getIntent().getParcelableExtra("__job_specialization");
        qualification = getIntent().getStringExtra("__qualification");
        chatId = getIntent().getStringExtra("__chat_id");
        headerGroupId = getIntent().getStringExtra("__header_group_id");
        jobTitle = getIntent().getStringExtra("__job_title");

        // A missing array gives an empty set, so no fragments exist and showStep(0) goes straight
        // to the summary or finishes.
        String[] arr = getIntent().getStringArrayExtra("__update_params");

        updateParams = new HashSet<>();
        Collections.addAll(updateParams, arr != null ? arr : new String[0]);
    }

    private void saveStateToBundle() {
        // The category and specialization keys go into analyticsParams before the base onCreate
        // runs.
        analyticsParams.putString("CATEGORY", jobCategory.getKey());
        analyticsParams.putString("SPECIALIZATION", jobSpecialization.getKey());
        analyticsParams.putString("QUALIFICATION", qualification);
        analyticsParams.putString("JOB_ID", jobId);

        // Tags are joined with a trailing separator in the set's iteration order, for example
        // {"UPDATE_EDUCATION"} gives "UPDATE_EDUCATION, ". TOTAL_STEPS counts every tag, including
        // any that createFragments does not turn into a step.
        StringBuilder detailsToUpdate = new StringBuilder();
        for (Object updateParam : updateParams) {
            detailsToUpdate.append((String) updateParam).append(", ");
        }
        analyticsParams.putString("UPDATE_PARAMS", detailsToUpdate.toString());
        analyticsParams.putString("TOTAL_STEPS", "" + updateParams.size());
    }

    /**
     * Posted through onScrollTop, so it runs after the pending layout pass.
     */
    private void scrollToTop() {
        binding.scrollView.fullScroll(View.FOCUS_UP);
    }

    private void scrollToBottom() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Each step fragment gets a fresh bundle of flow params plus the job category and
     * specialization.
     */
    private QuickExperienceFragment createExperienceFragment() {
        Bundle params = new Bundle();
        addFlowParams(params);
        return QuickExperienceFragment.newInstance(jobCategory, jobSpecialization, params);
    }

    private QuickJobPreferenceFragment createPreferenceFragment() {
        Bundle params = new Bundle();
        addFlowParams(params);
        return QuickJobPreferenceFragment.newInstance(jobCategory, jobSpecialization, params);
    }

    private QuickEducationFragment createEducationFragment() {
        Bundle params = new Bundle();
        addFlowParams(params);
        return QuickEducationFragment.newInstance(jobCategory, jobSpecialization, params);
    }

    /**
     * Ignores null, because the view model's value is reset to null after each use, and that reset
     * reaches this observer too.
     */
    private void onContactResponse(SlaContactResponse response) {
        if (response == null) return;

        logActionEvent(this, "GET_CONTACT_API_SUCCESS", null);

        binding.buttonContactAgain.setVisibility(View.GONE);
        binding.buttonWhatsApp.setVisibility(View.GONE);

        binding.buttonContinueApplying.setVisibility(View.VISIBLE);

        contactUnlocked = true;
        // Clearing the response stops a re-observed value (for example after rotation) from
        // opening the call feedback a second time.
        viewModel.setSlaContact(null);
        openCallFeedback(response);
    }

    private void onWarningMessage(String message) {
        if (TextUtils.isEmpty(message)) return;
        showWarningDialog(message);
    }

    private void onWhatsAppTemplate(WhatsAppTemplateResponse response) {
        if (response == null) return;
        openWhatsAppChat(response);
    }

    /**
     * Handles a callback request that did not unlock a contact. Both the matched and the
     * not-matched case show the server message in a warning dialog, and closing that dialog
     * finishes the screen.
     */
    private void onCallbackResult(BaseResponse result) {
        if (result == null) return;

        logActionEvent(this, "NOT_UNLOCKED", null);

        String message = result.getMessage();
        // The response data is expected to be a RequestCallbackResponse; its isMatched flag only
        // changes which event is logged.
        RequestCallbackResponse externalApp = (RequestCallbackResponse) result.getData();

        if (externalApp.isMatched()) {
            logActionEvent(this, "MATCHED", null);
            showWarningDialog(message);
        } else {
            logActionEvent(this, "NOT_MATCHED", null);
            showWarningDialog(message);
        }
    }

    /**
     * Only logs the unlock; the UI for an unlocked contact is driven by the contact and WhatsApp
     * observers.
     */
    private void onUnlocked(RequestCallbackResponse externalApp) {
        if (externalApp == null) return;
        logActionEvent(this, "UNLOCKED", null);
    }

    /**
     * Shows the progress dialog while the view model reports loading and hides it otherwise.
     */
    private void handleLoading(Boolean isLoading) {
        if (isLoading) {
            showProgressDialog();
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Three cases. A step is still pending (index below the step count) shows the step warning. On
     * the summary with no contact yet, the summary warning is shown. Otherwise the screen closes
     * normally. For example, with two steps, index 1 warns and index 2 with no contact warns.
     */
    @Override
    public void onBackPressed() {
        if (viewModel.getPendingId(0).getValue() < fragments.size()) {
            showBackWarning(localizedStrings.getString("label_back_warning"));
        } else if (!contactUnlocked) {
            showBackWarning(localizedStrings.getString("label_summary_back_warning"));
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Asks the candidate to confirm leaving; nothing happens on an empty message. No does nothing,
     * and the dialog can also be cancelled.
     */
    private void showBackWarning(String message) {
        if (TextUtils.isEmpty(message)) return;
        logActionEvent(this, "BACK_WARNING_POPUP", null);
        Bundle args = new Bundle();
        args.putString("BundleInfo", message);
        args.putString("BundleYesButtonText", localizedStrings.getString("label_yes"));
        args.putString("BundleNoButtonText", localizedStrings.getString("label_no"));
        CustomAlertDialog dialog = CustomAlertDialog.newInstance(args);
        dialog.setCancelable(true);
        dialog.setListener(new SheetActionListener() {
            @Override
            public void onPositiveAction(String dialogIdentifier) {
                logFlowEvent(QuickProfileUpdateActivity.this, "BACK_WARNING_POPUP_CONFIRM", null);
                // Calls the base implementation directly so the checks in this class's
                // onBackPressed are not run again, which would reopen the dialog.
                QuickProfileUpdateActivity.super.onBackPressed();
            }

            @Override
            public void onNegativeAction(String dialogIdentifier) {

            }
        });
        dialog.show(getSupportFragmentManager(), CustomAlertDialog.class.getSimpleName());
    }

    /**
     * Asks the current step's fragment to save; this method does not change the step index itself.
     */
    private void onNextClicked(View view) {
        logFlowEvent(this, "NEXT", null);

        int index = viewModel.getPendingId(0).getValue();
        submitFragment(index);
    }

    /**
     * Moves past the current step without saving; the new index reaches showStep through the
     * pending-id observer. For example, index 1 of 2 becomes 2, which opens the summary.
     */
    private void onSkipClicked(View view) {
        logFlowEvent(this, "SKIP", null);

        int index = viewModel.getPendingId(0).getValue();
        index++;
        viewModel.setPendingId(index);
    }

    /**
     * Requests a callback with the WhatsApp flag set to false; the outcome comes back through the
     * view model's LiveData observed in observeViewModel.
     */
    private void onRequestCallbackClicked(View view) {
        logFlowEvent(this, "REQUEST_CALLBACK", null);
        callbackRequested = true;
        viewModel.submitCallbackRequest(jobApplicationId, recruiterId, false);
    }

    private void onContinueApplyingClicked(View view) {
        logFlowEvent(this, "CONTINUE_APPLYING", null);
        finish();
    }

    /**
     * Logs the click events, then requests a callback with the WhatsApp flag set to true; a
     * returned template opens WhatsApp through onWhatsAppTemplate.
     */
    private void onWhatsAppClicked(View view) {
        callbackRequested = true;
        logEventWithMap("whats_app_click", null, new HashMap<>());
        String eventName = AnalyticsTracker.buildFlowActionName("whats_app_click", null);
        logConversionEvent(eventName, screen, true, new Bundle(), new Bundle(), null);
        logScreenEvent(this, "whats_app_click", null, null);

        viewModel.submitCallbackRequest(jobApplicationId, recruiterId, true);
    }

    /**
     * Links each view model stream to its handler. Step index drives showStep; network errors
     * become toasts; success and error messages become warning dialogs; two boolean flags trigger
     * scrolling; contact, template, failure and callback responses drive the summary buttons.
     */
    private void observeViewModel() {
        viewModel.getPendingId(0).observe(this, this::onStepChanged);
        viewModel.getLoading(false).observe(this, this::handleLoading);
        viewModel.getNetworkError().observe(this, this::onToastMessage);
        viewModel.getSuccessMessage().observe(this, this::onDialogMessage);
        viewModel.getEnabled(false).observe(this, this::onScrollTop);
        viewModel.getBoolFlag(false).observe(this, this::onScrollBottom);
        viewModel.getSlaContact().observe(this, this::onContactResponse);
        viewModel.getWhatsAppTemplate3().observe(this, this::onWhatsAppTemplate);
        viewModel.getErrorMessage().observe(this, this::onWarningMessage);
        viewModel.getFailureResponse().observe(this, this::onCallbackResult);
        viewModel.getCallbackResponse().observe(this, this::onUnlocked);
    }

    private void onStepChanged(Integer index) {
        showStep(index);
    }

    private void onToastMessage(String message) {
        showToast(message);
    }

    private void onDialogMessage(String message) {
        showWarningDialog(message);
    }

    /**
     * Scrolls only when the flag is true. It posts to the scroll view so the scroll runs after the
     * view has laid out its current content.
     */
    private void onScrollTop(Boolean enabled) {
        if (!enabled)
            return;
        binding.scrollView.post(this::scrollToTop);
    }

    private void onScrollBottom(Boolean enabled) {
        if (!enabled)
            return;
        binding.scrollView.post(this::scrollToBottom);
    }

    /**
     * Routes the save request to the fragment type at this position; position must be a valid
     * index into fragments.
     */
    private void submitFragment(int position) {
        BaseFragment fragment = (BaseFragment) fragments.get(position);

        if (fragment instanceof QuickExperienceFragment) {
            ((QuickExperienceFragment) fragment).onSaveClicked();
        } else if (fragment instanceof QuickEducationFragment) {
            ((QuickEducationFragment) fragment).onSaveClicked();
        } else if (fragment instanceof QuickJobPreferenceFragment) {
            ((QuickJobPreferenceFragment) fragment).savePreference();
        }
    }

    /**
     * Updates the header, texts, icon and analytics TAB value for the step fragment being shown.
     */
    private void updateTabUi(BaseFragment fragment) {
        // A failure to load the drawable is recorded with CrashLogger instead of stopping the step
        // from showing.
        try {
            binding.statusIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_add_grey_outline));
        } catch (Exception e) {
            CrashLogger.recordException("QuickProfileUpdate", e, true);
        }

        if (fragment instanceof QuickExperienceFragment) {
            analyticsParams.putString("TAB", "ADD_EXPERIENCE");
            binding.stepIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_company_placeholder));
            binding.textViewRequirement.setText(String.format(localizedStrings.getString("label_requried_relevant_exp"), jobSpecialization.getValue()));
            binding.textViewRequirementDetail.setVisibility(View.GONE);
            binding.textViewStepAction.setText(localizedStrings.getString("label_add_experience"));
            binding.buttonNext.setText(localizedStrings.getString("label_next"));
        } else if (fragment instanceof QuickEducationFragment) {
            analyticsParams.putString("TAB", "UPDATE_QUALIFICATION");
            binding.stepIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_education_palceholder));
            binding.textViewRequirement.setText(localizedStrings.getString("label_qualification_not_met"));
            binding.textViewRequirementDetail.setText(String.format(localizedStrings.getString("label_qualification_required"), qualification));
            binding.textViewRequirementDetail.setVisibility(View.VISIBLE);
            binding.textViewStepAction.setText(localizedStrings.getString("label_add_highest_edu"));
            binding.buttonNext.setText(localizedStrings.getString("label_next"));
        } else if (fragment instanceof QuickJobPreferenceFragment) {
            analyticsParams.putString("TAB", "UPDATE_JOB_PREFERENCE");
            binding.stepIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_tick_outline));
            binding.textViewRequirement.setText(String.format(localizedStrings.getString("label_industry_pref_missing"), jobSpecialization.getValue(), jobCategory.getValue()));
            binding.textViewRequirementDetail.setVisibility(View.GONE);
            // The preference step is always built last, so hiding the step action text here never
            // affects an earlier step.
            binding.textViewStepAction.setVisibility(View.GONE);
            binding.buttonNext.setText(localizedStrings.getString("label_add_to_preference"));
        }
    }

    // One step per requested update, always in this order
    private void createFragments() {
        // The capacity is only a size hint; tags that match none of the three constants add no
        // fragment.
        fragments = new ArrayList(updateParams.size());
        if (updateParams.contains(experienceTag))
            fragments.add(createExperienceFragment());
        if (updateParams.contains(educationTag))
            fragments.add(createEducationFragment());
        if (updateParams.contains(preferenceTag))
            fragments.add(createPreferenceFragment());
    }

    /**
     * Replaces the step UI with a list of the added details taken from the view model's contacts.
     * It shows Contact again, and shows WhatsApp only when showDetails is true.
     */
    private void showSummary() {
        analyticsParams.putString("TAB", "UPDATE_SUMMARY");
        binding.buttonSkip.setVisibility(View.GONE);
        binding.buttonNext.setVisibility(View.GONE);
        binding.buttonContactAgain.setVisibility(View.VISIBLE);
        binding.buttonWhatsApp.setVisibility(showDetails ? View.VISIBLE : View.GONE);
        binding.layoutStepHeader.setVisibility(View.GONE);
        binding.layoutStepContent.setVisibility(View.GONE);
        binding.textViewHeader.setText(localizedStrings.getString("label_details_added_successfully"));
        binding.textViewStep.setVisibility(View.GONE);
        binding.recyclerViewSummary.setVisibility(View.VISIBLE);
        binding.recyclerViewSummary.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        summaryAdapter = new QuickUpdateSummaryAdapter(viewModel.getContacts().getValue());
        binding.recyclerViewSummary.setAdapter(summaryAdapter);

        binding.statusIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_check_circle_green));
    }

    /**
     * Sets the fixed labels and connects each button to its click handler; called after the view
     * model exists, because every handler uses it.
     */
    private void setupViews() {
        binding.textViewHeader.setText(localizedStrings.getString("profile_update_needed"));
        binding.buttonContinueApplying.setText(localizedStrings.getString("label_continue_applying"));
        binding.textViewWhatsApp.setText(localizedStrings.getString("label_whatsapp_hr"));
        binding.buttonContactAgain.setText(localizedStrings.getString("label_contact_again"));
        binding.buttonNext.setOnClickListener(this::onNextClicked);
        binding.buttonSkip.setOnClickListener(this::onSkipClicked);
        binding.buttonContactAgain.setOnClickListener(this::onRequestCallbackClicked);
        binding.buttonContinueApplying.setOnClickListener(this::onContinueApplyingClicked);
        binding.buttonWhatsApp.setOnClickListener(this::onWhatsAppClicked);
    }

    /**
     * For code 9003, a single granted permission starts a phone call using the session locale.
     * Code 12321 is passed to CallManager together with the flow params.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 9003) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UserSession userSession = UserSession.getInstance();
                AppUtils.callPhone(this, userSession.getLocale());
            }
        } else if (requestCode == 12321) {
            CallManager.getInstance().onPermissionsResult(this, permissions, grantResults, addFlowParams(new Bundle()));
        }
    }

    /**
     * Collects the launch values and writes each one under the extra key that readIntentExtras
     * reads; any field left unset is written as a null extra.
     */
    public static class IntentBuilder {
        String jobId;
        String jobApplicationId;
        String recruiterId;
        String qualification;
        GenericKeyValueResponse jobCategory;
        GenericKeyValueResponse jobSpecialization;
        String[] updateParams;
        String chatId;
        String headerGroupId;
        String jobTitle;

        public Intent createIntent(@NonNull Context packageContext) {
            Intent intent = new Intent(packageContext, QuickProfileUpdateActivity.class);
            intent.putExtra("__job_id", jobId);
            intent.putExtra("__job_application_id", jobApplicationId);
            intent.putExtra("__qualification", qualification);
            intent.putExtra("__recruiter_id", recruiterId);
            intent.putExtra("__job_category", jobCategory);
            intent.putExtra("__job_specialization", jobSpecialization);
            // Stored as a String array so readIntentExtras can read it back with
            // getStringArrayExtra.
            intent.putExtra("__update_params", updateParams);
            intent.putExtra("__chat_id", chatId);
            intent.putExtra("__header_group_id", headerGroupId);
            intent.putExtra("__job_title", jobTitle);
            return intent;
        }

        public IntentBuilder setChatId(String chatId) {
            this.chatId = chatId;
            return this;
        }

        public IntentBuilder setHeaderGroupId(String headerGroupId) {
            this.headerGroupId = headerGroupId;
            return this;
        }

        public IntentBuilder setJobApplicationId(String jobApplicationId) {
            this.jobApplicationId = jobApplicationId;
            return this;
        }

        public IntentBuilder setJobCategory(GenericKeyValueResponse jobCategory) {
            this.jobCategory = jobCategory;
            return this;
        }

        public IntentBuilder setJobId(String jobId) {
            this.jobId = jobId;
            return this;
        }

        public IntentBuilder setJobSpecialization(GenericKeyValueResponse jobSpecialization) {
            this.jobSpecialization = jobSpecialization;
            return this;
        }

        /**
         * The arguments are passed in reverse to the constructor, as (key, specialization):
         * setJobSpecializationKeyValue("Sales", "S1") stores key "S1" with value "Sales".
         */
        public IntentBuilder setJobSpecializationKeyValue(String specialization, String key) {
            this.jobSpecialization = new GenericKeyValueResponse(key, specialization);
            return this;
        }

        public IntentBuilder setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
            return this;
        }

        public IntentBuilder setQualification(String qualification) {
            this.qualification = qualification;
            return this;
        }

        public IntentBuilder setRecruiterId(String recruiterId) {
            this.recruiterId = recruiterId;
            return this;
        }

        public IntentBuilder setUpdateParams(String[] updateParams) {
            this.updateParams = updateParams;
            return this;
        }
    }
}
