/*
 * Shows one candidate's profile and lets the viewer reach the candidate by call, WhatsApp or
 * in-app chat. onCreate calls initScreen, which reads the intent extras, takes a partial candidate
 * from the bundle and starts the full load; bindCandidate then fills the header and starts the
 * experience, education, certification and achievement fetches. The contact buttons pass through
 * job selection (onString) into requestEmployerAction, which opens an SLA bottom sheet; its
 * results return through the HRMS view model observers, from handleContactUnlockResponse to
 * handleContactResponse and then to call feedback or a WhatsApp template. The extras bundle,
 * whatsAppRequested, analyticsMap and jobsList are shared across these steps, and the analytics
 * events fire in the order the loads complete.
 */
package com.talririo.ui.activities.profile;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.db.firestoremodels.ChatRoom;
import com.talririo.data.models.CallFeedbackModel;
import com.talririo.data.models.ChipModel;
import com.talririo.data.models.IdentityModel;
import com.talririo.data.models.LoadingMessage;
import com.talririo.data.network.request.AcquisitionRequest;
import com.talririo.data.network.request.EmployerActionRequest;
import com.talririo.data.network.response.ActionResponse;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CandidateExpectedSalary;
import com.talririo.data.network.response.CandidateListResponseModel;
import com.talririo.data.network.response.CandidateResponse;
import com.talririo.data.network.response.DialogResponse;
import com.talririo.data.network.response.EmployerActionResponse;
import com.talririo.data.network.response.ExperienceResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.JobApplicationStateActionsResponse;
import com.talririo.data.network.response.JobPostResponse;
import com.talririo.data.network.response.Skill;
import com.talririo.data.network.response.SlaContactResponse;
import com.talririo.data.network.response.UserSlaCredits;
import com.talririo.data.network.response.WhatsAppTemplateResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.AchievementViewModel;
import com.talririo.data.viewmodels.CertificationViewModel;
import com.talririo.data.viewmodels.CandidateProfileViewModel;
import com.talririo.data.viewmodels.EducationViewModel;
import com.talririo.data.viewmodels.ExperienceViewModel;
import com.talririo.data.viewmodels.HrmsPackageViewModel;
import com.talririo.enums.ApiResponseCode;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.chat.ChatMessagingActivity;
import com.talririo.ui.activities.job.jobdetails.RecruiterJobDetailV2Activity;
import com.talririo.ui.activities.job.postjob.PostJobActivity;
import com.talririo.ui.activities.payment.KeysBankActivity;
import com.talririo.ui.customviews.ItemOffsetDecoration;
import com.talririo.ui.customviews.ViewUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

import app.localization.AppUtils;
import app.localization.CallManager;
import app.localization.CrashLogger;
import app.localization.DateUtils;

import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.AppBarToolbarBinding4;

import app.analytics.AnalyticsTracker;

import app.ui.dialogs.GenericDialog;

import app.callbacks.SheetActionListener;
import app.callbacks.StringHandler;

import app.sheets.GenericDialogBottomSheet;
import app.sheets.JobSelectBottomSheet;

import allowance.ui.SlaBottomSheet;

import app.profile.adapter.AchievementAdapter;
import app.profile.adapter.CertificationAdapter;
import app.profile.adapter.EducationAdapter;
import app.profile.adapter.ExperienceAdapter;

/**
 * Implements StringHandler so that onString can take a chosen job id; each contact flow passes the
 * activity itself to JobSelectBottomSheet.newInstance.
 */
public class CandidateDetailsActivity extends BaseActivity<AppBarToolbarBinding4>  implements StringHandler {

    /**
     * Prefix for every CrashLogger message written by this screen.
     */
    private static final String LOG_PREFIX = CandidateDetailsActivity.class.getSimpleName() + " >> ";

    /**
     * Loads the full candidate and sends employer-action submissions; loadCandidate wires its
     * LiveData to bindCandidate, handleRepoLoadError and bindContactButton.
     */
    private CandidateProfileViewModel candidateViewModel;
    private ExperienceAdapter experienceAdapter;
    private EducationAdapter educationAdapter;
    /**
     * Drives the unlock, contact, WhatsApp-template and job-application-state steps;
     * observeViewModels connects all of its LiveData.
     */
    private HrmsPackageViewModel hrmsPackageViewModel;
    /**
     * Filled by loadCandidateFromBundle from either the PROFILE parcelable or a bare CANDIDATE_ID,
     * and its candidate id keys most later requests.
     */
    private CandidateListResponseModel candidateListModel = null;
    /**
     * Holds the most recently shown SLA sheet; requestEmployerAction replaces it on each contact
     * attempt.
     */
    private SlaBottomSheet slaBottomSheet;
    /**
     * The intent extras, read for JOB_ID and HIDE_CONTACT_BUTTON and also written to:
     * bindContactButton stores a JOB_ID when exactly one job comes back, and that changes later
     * flows from job selection to a direct request.
     */
    private Bundle extras;

    /**
     * Replaced on every employer-action result; when it is non-empty the job selection sheet
     * opens, and when it is empty the post-a-job dialog is shown.
     */
    private List jobsList = new ArrayList();
    /**
     * Set in bindCandidate and read by buildAnalyticsBundle and both call-feedback builders.
     */
    private CandidateResponse candidateResponse;
    /**
     * Collects analytics keys from the candidate, the experiences and the JOB_ID; the contact
     * flows copy it before adding per-event keys.
     */
    private HashMap analyticsMap = new HashMap();
    /**
     * Together with candidateLoaded it gates trackProfileViewed, so the profile-viewed event waits
     * until the candidate and the experience list have both arrived, whichever comes second.
     */
    private boolean experiencesLoaded = false;
    private boolean candidateLoaded = false;
    /**
     * Read from RemoteConfig in onCreate; showWhatsAppButton and showCallButton reveal the footer
     * only while it is true.
     */
    private boolean whatsAppEnabled = true;
    /**
     * Set to true by startWhatsAppFlow and to false by startCallFlow and openChatOrUnlock; it
     * picks the request type, the SLA sheet variant, the credit-error event name and whether a
     * success leads to a WhatsApp template or a phone call.
     */
    private boolean whatsAppRequested = false;

    // For showing achievements section
    private AchievementViewModel achievementViewModel;
    /**
     * Starts with an empty list and is filled by bindAchievements.
     */
    private AchievementAdapter achievementAdapter;

    // For showing certification section
    private CertificationViewModel certificationViewModel;
    /**
     * Starts with an empty list and is filled by bindCertifications.
     */
    private CertificationAdapter certificationAdapter;

    // For showing Experience Section
    private ExperienceViewModel experienceViewModel;

    // For showing Education Section
    private EducationViewModel educationViewModel;

    /**
     * Returns an empty bundle until bindCandidate has stored a candidate, so events logged before
     * the profile loads carry no candidate fields.
     */
    private Bundle buildAnalyticsBundle() {
        Bundle analyticsBundle = new Bundle();
        if (candidateResponse == null) {
            return analyticsBundle;
        }
        // Skill and preferred-job-type entries are merged in through AnalyticsTracker helpers;
        // city and state are added only when an address exists.
        analyticsBundle.putString("CANDIDATE_ID", candidateResponse.getId());
        analyticsBundle.putString("ROLE", candidateResponse.getRole());
        analyticsBundle.putAll(AnalyticsTracker.buildSkillBundle(candidateResponse.getSkillList()));
        analyticsBundle.putString("GENDER", candidateResponse.getGender());
        analyticsBundle.putString("QUALIFICATION", candidateResponse.getHighestEducation());
        analyticsBundle.putAll(AnalyticsTracker.buildPreferredJobBundle(candidateResponse.getPreferredJobTypeList()));
        if (candidateResponse.getAddress() != null) {
            analyticsBundle.putString("LOCATION_CITY", candidateResponse.getAddress().getCity());
            analyticsBundle.putString("LOCATION_STATE", candidateResponse.getAddress().getState());
        }
        return analyticsBundle;
    }

    /**
     * Null deliveries from the candidate LiveData are ignored, so the skeleton stays up until real
     * data arrives.
     */
    private void bindCandidate(CandidateResponse candidateResponse) {
        if (candidateResponse == null) {
            return;
        }
        // Marked before trackProfileViewed runs below, so the event can fire here if the
        // experiences loaded first.
        candidateLoaded = true;

        // Hide SHIMMERS
        hideSummaryShimmers();

        // The contact header is hidden only when HIDE_CONTACT_BUTTON is present and true; the same
        // test further down ends the method early.
        binding.includedLayout.relativeLayoutHeader.setVisibility(
                extras.containsKey("HIDE_CONTACT_BUTTON") && extras.getBoolean("HIDE_CONTACT_BUTTON") ? View.GONE : View.VISIBLE);

        this.candidateResponse = candidateResponse;
        logActionEvent(this, "CANDIDATE_LOADED", null);
        // JOB_ID goes into the shared map only when the extras carry a non-empty value.
        analyticsMap.putAll(candidateResponse.getAnalyticsMap());
        if (!TextUtils.isEmpty(extras.getString("JOB_ID"))) {
            analyticsMap.put("JOB_ID", extras.getString("JOB_ID"));
        }
        trackProfileViewed();

        binding.includedLayout.textViewCell18.setText(candidateResponse.getName());
        // Shows "Fresher" when there is no relevant experience or its month count is null;
        // otherwise DateUtils formats the months.
        binding.includedLayout.textViewCell1.setText(candidateResponse.getCandidateRelevantExperience() != null && candidateResponse.getCandidateRelevantExperience().getExperienceInMonths() != null ? DateUtils.formatExperience(candidateResponse.getCandidateRelevantExperience().getExperienceInMonths()) : "Fresher");
        binding.includedLayout.textViewSubtitle.setText(candidateResponse.getAbout());

        // A null education shows the localized "other" label, and the literal "Other than
        // mentioned" is shortened to "Other".
        if (candidateResponse.getHighestEducation() == null) {
            binding.includedLayout.textViewCell14.setText(getLocalizedString("label_other"));
        } else {
            binding.includedLayout.textViewCell14.setText(candidateResponse.getHighestEducation().equalsIgnoreCase("Other than mentioned") ? "Other" : candidateResponse.getHighestEducation());
        }

        // The last-seen line is made visible only when the server sent text.
        if (!TextUtils.isEmpty(candidateResponse.getLastSeen())) {
            binding.includedLayout.textViewCell10.setVisibility(View.VISIBLE);
            binding.includedLayout.textViewCell10.setText(localizedStrings.getString("label_last_seen", candidateResponse.getLastSeen()));
        }

        // bindSalary hides the salary block on its own when there is no salary object.
        bindSalary(candidateResponse.getCandidateExpectedSalary());

        binding.includedLayout.textViewCell10.setText(localizedStrings.getString("label_last_seen", candidateResponse.getLastSeen()));
        binding.includedLayout.textViewCell4.setText(candidateResponse.getDisplayText());
        binding.includedLayout.textViewCell5.setText(candidateResponse.getDistance());
        // The impression area is hidden when the impression text is empty.
        binding.includedLayout.frameLayoutProgress.setVisibility(TextUtils.isEmpty(candidateResponse.getProfileImpressionText()) ? View.GONE : View.VISIBLE);
        binding.includedLayout.textViewCell11.setText(candidateResponse.getProfileImpressionText());
        binding.includedLayout.skeletonHeader.fourthText.setText(candidateResponse.getGender());
        binding.includedLayout.skeletonHeader.thirdText.setText(candidateResponse.getFormattedDisplayDob());
        // The date-of-birth text and its row label are shown only when a date of birth exists.
        binding.includedLayout.skeletonHeader.thirdText.setVisibility(candidateResponse.getDob() != null ? View.VISIBLE : View.GONE);
        binding.includedLayout.skeletonHeader.firstText.setVisibility(candidateResponse.getDob() != null ? View.VISIBLE : View.GONE);

        // Joins city and locality with a comma, e.g. city "Pune" and locality "Baner" give "Pune,
        // Baner"; with no city the view is hidden.
        if (candidateResponse.getAddress() != null && !TextUtils.isEmpty(candidateResponse.getAddress().getCity())) {
            binding.includedLayout.textViewCell17.setText(
                    candidateResponse.getAddress().getCity() + ", " + candidateResponse.getAddress().getLocality()
            );
        } else {
            binding.includedLayout.textViewCell17.setVisibility(View.GONE);
        }

        // Each chip binder hides its own section when its list is null or empty.
        bindSkills(candidateResponse.getSkillList());
        bindLanguages(candidateResponse.getLanguageList(), candidateResponse.getMatchedLanguageList());
        bindCategories(candidateResponse.getPreferredJobCategoryList());

        binding.includedLayout.linearLayoutRow1.setVisibility(TextUtils.isEmpty(candidateResponse.getAbout()) ? View.GONE : View.VISIBLE);
        // The gender and date-of-birth row is hidden only when both values are null.
        binding.includedLayout.linearLayoutBottom.setVisibility(candidateResponse.getGender() == null && candidateResponse.getDob() == null ? View.GONE : View.VISIBLE);

        // Registers the four section observers and starts their fetches, using the candidate id
        // from candidateListModel.
        observeSubViewModels();

        // The picture is loaded only when a URL exists; the generic user icon is used as the
        // placeholder and error image.
        if (!TextUtils.isEmpty(candidateResponse.getProfilePicUrl())) {
            Glide.with(this)
                    .asDrawable()
                    .load(candidateResponse.getProfilePicUrl())
                    .apply(AppUtils.getImageOptions(16, R.drawable.generic_user_icon, R.drawable.generic_user_icon))
                    .into(binding.includedLayout.imageViewSearch);
        }

        // With the contact button hidden, the method stops here, so no employer-action lookup runs
        // and the vaccination and verified badges are not bound.
        if (extras.containsKey("HIDE_CONTACT_BUTTON") && extras.getBoolean("HIDE_CONTACT_BUTTON")) {
            return;
        }
        // Without a JOB_ID the employer action is submitted through candidateViewModel, whose
        // result bindContactButton handles; with a JOB_ID it is checked for that job through
        // hrmsPackageViewModel.
        if (!extras.containsKey("JOB_ID")) {
            submitCandidateAction(candidateResponse.getId());
            binding.includedLayout.textViewCell12.setVisibility(View.GONE);
        } else {
            // The highlight is shown while the stored count is at most 10, and each showing adds
            // one; starting from 0 it appears eleven times.
            if (UserPreference.getHighlightInfoCount() <= 10) {
                binding.includedLayout.textViewCell12.setVisibility(View.VISIBLE);
                UserPreference.setHighlightInfoCount(UserPreference.getHighlightInfoCount() + 1);
            } else {
                binding.includedLayout.textViewCell12.setVisibility(View.GONE);
            }
            checkCandidateAction(candidateResponse.getId(), extras.getString("JOB_ID"));
        }

        // Reached only when the contact button is not hidden.
        bindVaccinationStatus(candidateResponse.getCovidVaccinationStatus(), candidateResponse.getCovidStatusDisplayValue());
        bindVerifiedIcon(candidateResponse.getEqualVerified());
    }

    /**
     * Returns at once when there is no error type. Otherwise it builds a warning dialog bundle;
     * INVALID_CREDITS points the dialog at KeysBankActivity with credit texts, any other type uses
     * the server message or a generic fallback, and INVALID_JOB_STATE shows the pending-review
     * sheet in place of the dialog.
     */
    private void handleCallError(BaseResponse result) {
        if (result.getErrorType() == null) {
            return;
        }
        Bundle resultBundle = new Bundle();
        resultBundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
        resultBundle.putString("DialogType", "WARNING");
        resultBundle.putString("BundleTitle", "Call Unsuccessful!");
        resultBundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
        // Flow keys are passed on so that the screen opened from the dialog continues the current
        // analytics flow at the next position.
        resultBundle.putString("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
        resultBundle.putInt("FLOW_POSITION", flowPosition + 1);
        resultBundle.putString("FLOW", flow);
        if (analyticsParams.containsKey("POSITION")) {
            resultBundle.putInt("POSITION", analyticsParams.getInt("POSITION"));
        }
        resultBundle.putString("posted_job_id", extras.getString("JOB_ID"));
        // The error type is upper-cased, so the comparison ignores case, e.g. "invalid_credits"
        // matches.
        switch (result.getErrorType().toUpperCase()) {
            case "INVALID_JOB_STATE":
                logErrorEvent(this, "USER", "INVALID_JOB_STATE", null, null);
                break;
            case "INVALID_CREDITS":
                // The credit event is tagged "whats_app" or "call", depending on which contact
                // path started the request.
                if (whatsAppRequested) {
                    logEventWithMap("insufficient_credits", "WHATS_APP".toLowerCase(), new HashMap<>());
                    logConversionEvent(AnalyticsTracker.buildFlowActionName("insufficient_credits", "WHATS_APP".toLowerCase()), screen, true, new Bundle(), new Bundle(), null);
                } else {
                    logEventWithMap("insufficient_credits", "CALL".toLowerCase(), new HashMap<>());
                    logConversionEvent(AnalyticsTracker.buildFlowActionName("insufficient_credits", "CALL".toLowerCase()), screen, true, new Bundle(), new Bundle(), null);
                }
                logErrorEvent(this, "USER", "INSUFFICIENT_CREDITS", null, null);
                resultBundle.putSerializable("BundleTargetClass", KeysBankActivity.class);
                resultBundle.putString("DialogType", "WARNING");
                resultBundle.putString("BundleTitle", getLocalizedString("error_low_no_credit"));
                resultBundle.putString("BundleInfo", TextUtils.isEmpty(result.getErrorMessage()) ? getLocalizedString("message_low_no_credit") : result.getErrorMessage());
                resultBundle.putString("BundleButtonText", getLocalizedString("label_explore_plans"));
                break;
            default:
                logErrorEvent(this, "USER", result.getErrorType(), null, null);
                resultBundle.putString("BundleInfo", TextUtils.isEmpty(result.getErrorMessage()) ? getLocalizedString("message_action_incomplete") : result.getErrorMessage());
                break;
        }
        // INVALID_JOB_STATE takes the bottom sheet that offers to open the job; the bundle built
        // above is not shown in that case.
        if (result.getErrorType().toUpperCase().equals("INVALID_JOB_STATE")) {
            showPendingReviewSheet(result, extras.getString("JOB_ID"));
        } else {
            GenericDialog
                    .newInstance(resultBundle)
                    .show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
        }
    }

    /**
     * Sink for the candidate view model's save flag; the values are consumed with no effect.
     */
    private static void ignoreSaveSuccess(Boolean success) {
        // No update required
    }

    /**
     * Order matters here: extras must be read first because most later steps use them, and
     * loadCandidateFromBundle must run before loadCandidate, because it creates
     * candidateListModel, whose id starts the load.
     */
    private void initScreen() {
        extras = getIntent().getExtras();
        setupToolbarWithTitle(binding.toolbar, true, "Candidate Profile");
        candidateViewModel = ViewModelProviders.of(this).get(CandidateProfileViewModel.class);
        experienceViewModel = ViewModelProviders.of(this).get(ExperienceViewModel.class);
        educationViewModel = ViewModelProviders.of(this).get(EducationViewModel.class);
        certificationViewModel = ViewModelProviders.of(this).get(CertificationViewModel.class);
        achievementViewModel = ViewModelProviders.of(this).get(AchievementViewModel.class);
        hrmsPackageViewModel = ViewModelProviders.of(this).get(HrmsPackageViewModel.class);
        setupRecyclerViews();
        loadCandidateFromBundle();
        loadCandidate(candidateListModel.getCandidateId());
        observeViewModels();
        binding.includedLayout.primaryButton.setOnClickListener(this::onChatButtonClicked);
        binding.includedLayout.relativeLayoutHeader.setOnClickListener(this::onContactButtonClicked);
    }

    /**
     * Opened from the pending-review sheet's primary button; putFlowExtras carries the analytics
     * flow into the job screen.
     */
    private void openJobDetail(String jobId) {
        Intent intent = RecruiterJobDetailV2Activity.getStartIntent(getApplicationContext(), jobId, null);
        putFlowExtras(intent);
        startActivity(intent);
    }

    /**
     * A null value is ignored, false is only logged, and true also shows an error toast.
     */
    private void handleRepoLoadError(Boolean hasError) {
        if (hasError == null) {
            return;
        }
        CrashLogger.logInfo(LOG_PREFIX + " >> getRepoLoadError :: " + hasError);
        if (hasError) {
            showErrorToast("Could not load profile!!");
        }
    }

    /**
     * Decides which contact control is shown: the chat button when the candidate is already
     * reachable, or the contact header otherwise, never both. It also refreshes the stored credits
     * and jobsList, and it may fix the JOB_ID.
     */
    private void bindContactButton(EmployerActionResponse response) {
        dismissProgressDialog();
        if (response == null) {
            return;
        }
        if (extras.containsKey("JOB_ID")) {
            boolean jobFound = false;
            // With a JOB_ID the matching job decides; chat is treated as open only when that job
            // has both a header group id and a chat id. A null job list is treated as empty.
            for (JobPostResponse jobPostResponse : response.getJobsList() != null ? response.getJobsList() : new ArrayList<JobPostResponse>()) {
                if (jobPostResponse.getJobID().equals(extras.getString("JOB_ID"))) {
                    jobFound = true;
                    binding.includedLayout.primaryButton.setText(jobPostResponse.getHeaderGroupId() != null && jobPostResponse.getChatId() != null ? getLocalizedString("label_chat") : getLocalizedString("button_unlock_chat"));
                    // The tag records the chosen mode, "CHAT" or "CALL", alongside the visible
                    // label.
                    binding.includedLayout.primaryButton.setTag(jobPostResponse.getHeaderGroupId() != null && jobPostResponse.getChatId() != null ? "CHAT" : "CALL");
                    binding.includedLayout.primaryButton.setVisibility((jobPostResponse.getHeaderGroupId() != null && jobPostResponse.getChatId() != null) ? View.VISIBLE : View.GONE);
                    binding.includedLayout.relativeLayoutHeader.setVisibility((jobPostResponse.getHeaderGroupId() != null && jobPostResponse.getChatId() != null) ? View.GONE : View.VISIBLE);
                    break;
                }
            }
            // When the JOB_ID is not among the returned jobs, the response-wide unlocked flag
            // decides, just as in the branch without a JOB_ID.
            if (!jobFound) {
                binding.includedLayout.primaryButton.setText(response.isUnlocked() ? getLocalizedString("label_chat") : getLocalizedString("button_unlock_chat"));
                binding.includedLayout.primaryButton.setTag(response.isUnlocked() ? "CHAT" : "CALL");
                binding.includedLayout.primaryButton.setVisibility(response.isUnlocked() ? View.VISIBLE : View.GONE);
                binding.includedLayout.relativeLayoutHeader.setVisibility(response.isUnlocked() ? View.GONE : View.VISIBLE);
            }
        } else {
            binding.includedLayout.primaryButton.setText(response.isUnlocked() ? getLocalizedString("label_chat") : getLocalizedString("button_unlock_chat"));
            binding.includedLayout.primaryButton.setTag(response.isUnlocked() ? "CHAT" : "CALL");
            binding.includedLayout.primaryButton.setVisibility(response.isUnlocked() ? View.VISIBLE : View.GONE);
            binding.includedLayout.relativeLayoutHeader.setVisibility(response.isUnlocked() ? View.GONE : View.VISIBLE);
        }
        // With exactly one job, its id becomes the JOB_ID, so later contact flows skip job
        // selection and request that job directly.
        if (response.getJobsList() != null && response.getJobsList().size() == 1) {
            extras.putString("JOB_ID", response.getJobsList().get(0).getJobID());
        }
        UserPreference.setTotalUserCredits(response.getCreditsLeft());
        // A fresh list is used so that jobs from an earlier response do not remain.
        jobsList = new ArrayList();
        if (response.getJobsList() != null) {
            jobsList.addAll(response.getJobsList());
        }
    }

    // RecyclerView List Code
    private void showExperienceList() {
        // Reveals the experience list once its loading has finished.
        AppUtils.showViews(binding.includedLayout.recyclerViewCategories);
    }

    /**
     * A PROFILE parcelable is preferred and lets the header show a name and experience at once; a
     * bare CANDIDATE_ID only creates a model that holds the id. With neither extra,
     * candidateListModel stays null.
     */
    private void loadCandidateFromBundle() {
        if (extras != null && extras.containsKey("PROFILE")) {
            candidateListModel = extras.getParcelable("PROFILE");
            bindPartialCandidate();
        } else if (extras != null && extras.containsKey("CANDIDATE_ID")) {
            candidateListModel = new CandidateListResponseModel();
            candidateListModel.setCandidateId(extras.getString("CANDIDATE_ID"));
        }
    }

    /**
     * Fills the header from the partial list model while the full profile loads; bindCandidate
     * later overwrites these fields.
     */
    private void bindPartialCandidate() {
        try {
            binding.includedLayout.textViewCell18.setText(candidateListModel.getCandidateName());
            if (candidateListModel.getCandidateRelevantExperience() != null) {
                binding.includedLayout.textViewCell1.setText(DateUtils.formatExperience(candidateListModel.getCandidateRelevantExperience().getExperienceInMonths()));
            }
        } catch (Exception e) {
            CrashLogger.logError(LOG_PREFIX, e);
        }
    }

    /**
     * Send current Candidate analytics
     */
    private synchronized void trackProfileViewed() {
        // Synchronized, since it can be reached from both bindCandidate and bindExperiences. The
        // event prefix follows the flow: "search" gives search, a "chat" flow or a from value
        // containing "chat" gives no prefix, and anything else gives "rmnd".
        if (candidateLoaded && experiencesLoaded) {
            if (flow != null && flow.equals("search")) {
                logEventWithMap("search", "candidate_profile_viewed", analyticsMap);
                logConversionEvent(AnalyticsTracker.buildFlowActionName("search", "candidate_profile_viewed"), screen, true, new Bundle(), new Bundle(), null);
            } else if (flow != null && flow.equals("chat") || (from != null && from.contains("chat"))) {
                logEventWithMap(null, "candidate_profile_viewed", analyticsMap);
                logConversionEvent(AnalyticsTracker.buildFlowActionName(null, "candidate_profile_viewed"), screen, true, new Bundle(), new Bundle(), null);
            } else {
                logEventWithMap("rmnd", "candidate_profile_viewed", analyticsMap);
                logConversionEvent(AnalyticsTracker.buildFlowActionName("rmnd", "candidate_profile_viewed"), screen, true, new Bundle(), new Bundle(), null);
            }
        }
    }

    /**
     * Candidate related actions
     */

    private void handleContactUnlockResponse(BaseResponse result) {
        // Handles the unlock result from the SLA phone LiveData. A success code logs that the
        // application was created; a success that is also unlocked logs the unlock, refreshes the
        // action state and asks for the contact by WhatsApp or phone; anything else goes to
        // handleCallError.
        if (result == null) {
            return;
        }
        dismissProgressDialog();
        if (result.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            // A copy is used so that the per-event JOB_APPLICATION_ID does not leak into the
            // shared analytics map.
            HashMap analyticsMap = new HashMap(this.analyticsMap);
            Bundle appsflyerBundle = new Bundle();

            if (!TextUtils.isEmpty(extras.getString("JOB_ID"))) {
                analyticsMap.put("JOB_ID", extras.getString("JOB_ID"));
                appsflyerBundle.putString("JOB_ID", extras.getString("JOB_ID"));
            }
            analyticsMap.put("JOB_APPLICATION_ID", ((EmployerActionResponse) result.getData()).getJobApplicationId());
            appsflyerBundle.putString("JOB_APPLICATION_ID", ((EmployerActionResponse) result.getData()).getJobApplicationId());
            logEventWithMap("job_application", "created", analyticsMap);
            logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "created"), screen, true, appsflyerBundle, appsflyerBundle, null);
            logScreenEvent(this, "job_application_created", ((EmployerActionResponse) result.getData()).getAnalyticsBundle(), buildAnalyticsBundle());
            logActionEvent(this, "APPLICATION_SUCCESSFUL", ((EmployerActionResponse) result.getData()).getAnalyticsBundle());
        }
        // A success that is not unlocked also falls through to handleCallError, which does nothing
        // when the response has no error type.
        if (result.getCode().equals(ApiResponseCode.SUCCESS.getCode()) && ((EmployerActionResponse) result.getData()).isUnlocked()) {
            HashMap analyticsMap = new HashMap(this.analyticsMap);
            Bundle appsflyerBundle = new Bundle();

            if (!TextUtils.isEmpty(extras.getString("JOB_ID"))) {
                analyticsMap.put("JOB_ID", extras.getString("JOB_ID"));
                appsflyerBundle.putString("JOB_ID", extras.getString("JOB_ID"));
            }
            analyticsMap.put("JOB_APPLICATION_ID", ((EmployerActionResponse) result.getData()).getJobApplicationId());
            appsflyerBundle.putString("JOB_APPLICATION_ID", ((EmployerActionResponse) result.getData()).getJobApplicationId());

            logEventWithMap("job_application", "unlocked", analyticsMap);
            logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "unlocked"), screen, true, appsflyerBundle, appsflyerBundle, null);
            // Refreshes the action state for this candidate; the job id may be null when the
            // extras hold none.
            checkCandidateAction(candidateViewModel.getCandidateLive().getValue().getId(), extras.getString("JOB_ID"));
            // Both requests are answered through the contact-response LiveData, so
            // handleContactResponse continues either path.
            if (whatsAppRequested) {
                showLoadingDialog("Loading, please wait", false);
                hrmsPackageViewModel.requestSlaPhoneV2(
                        ((EmployerActionResponse) result.getData()).getJobApplicationId(),
                        candidateListModel.getCandidateId());
            } else {
                logScreenEvent(this, "job_application_unlock", ((EmployerActionResponse) result.getData()).getAnalyticsBundle(), buildAnalyticsBundle());
                logActionEventWithResult(this, "UNLOCK_SUCCESSFUL", ((EmployerActionResponse) result.getData()).getAnalyticsBundle(), buildAnalyticsBundle());
                hrmsPackageViewModel.loadSlaPhone(
                        ((EmployerActionResponse) result.getData()).getJobApplicationId(),
                        candidateListModel.getCandidateId());
            }
        } else {
            handleCallError(result);
        }
    }

    /**
     * Null deliveries are ignored; a real error closes the progress dialog, shows the
     * unlock-failed snackbar and goes to the shared error handler.
     */
    private void handleUnlockError(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        dismissProgressDialog();
        showSnackbar(getLocalizedString("error_unlock_failed"));
        handleError(throwable, null, null);
    }

    /**
     * Fills one of the five quick-action slots. The icon and the label are each hidden when empty;
     * the label uses the user's language, and style colours must be strings that Color.parseColor
     * accepts, such as "#FF0000".
     */
    private void bindActionButton(ActionResponse actionResponse, ChatRoom data, ConstraintLayout layout, ImageView icon, TextView label) {
        layout.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(actionResponse.getIconUrl())) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            Glide
                    .with(this)
                    .load(actionResponse.getIconUrl())
                    .into(icon);
        }

        if (TextUtils.isEmpty(actionResponse.getLabel(UserPreference.getLanguage()))) {
            label.setVisibility(View.GONE);
        } else {
            label.setVisibility(View.VISIBLE);
            label.setText(actionResponse.getLabel(UserPreference.getLanguage()));
        }

        if (actionResponse.getStyle() != null) {
            if (!TextUtils.isEmpty(actionResponse.getStyle().getTextColor())) {
                label.setTextColor(Color.parseColor(actionResponse.getStyle().getTextColor()));
            }
            if (!TextUtils.isEmpty(actionResponse.getStyle().getBackgroundColor())) {
                layout.setBackgroundColor(Color.parseColor(actionResponse.getStyle().getBackgroundColor()));
            }
        }
        // The click carries the action and the chat room, so handleQuickAction can work out the
        // next state.
        layout.setOnClickListener(v -> handleQuickAction(actionResponse, data, v));
    }

    /**
     * Handles the contact result. The ids come from the current value of the SLA phone LiveData,
     * which handleContactUnlockResponse has filled before this result can arrive.
     */
    private void handleContactResponse(BaseResponse result) {
        if (result == null) {
            return;
        }
        dismissProgressDialog();
        EmployerActionResponse data = (EmployerActionResponse) hrmsPackageViewModel.getSlaPhoneV22().getValue().getData();
        String jobApplicationId = data.getJobApplicationId();
        String headerId = data.getHeaderGroupId();
        String chatId = data.getChatId();

        // WhatsApp success asks for a template by session id, and handleWhatsAppTemplate then
        // opens WhatsApp; the employer action is submitted again so the buttons refresh.
        if (whatsAppRequested && result.getCode().equals(ApiResponseCode.SUCCESS.getCode()) && result.getData() != null) {
            hrmsPackageViewModel.requestWhatsAppTemplate(jobApplicationId,
                    ((SlaContactResponse) result.getData()).getSessionId());
            submitCandidateAction(candidateListModel.getCandidateId());
        } else {
            if (result.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
                // Call success passes the phone number and the feedback identity, including the
                // job id when the extras hold a non-empty one, to sendCallFeedback.
                String phone = ((SlaContactResponse) result.getData()).getMobileNo();
                String eventReferenceNo = ((SlaContactResponse) result.getData()).getContactedRecordId();
                String jobId = extras != null && !TextUtils.isEmpty(extras.getString("JOB_ID")) ? extras.getString("JOB_ID") : null;
                sendCallFeedback(phone,
                        buildCallFeedback(phone, eventReferenceNo, jobApplicationId, headerId, chatId, ((SlaContactResponse) result.getData()).isTakeFeedback(), jobId));
                submitCandidateAction(candidateListModel.getCandidateId());
            } else {
                // On failure of an unlocked application, the screen switches to the chat button
                // and shows a dialog that opens ChatMessagingActivity with the application, header
                // and chat ids; INVALID_TIME gets its own explanation text.
                if (((EmployerActionResponse) hrmsPackageViewModel.getSlaPhoneV22().getValue().getData()).isUnlocked()) {
                    binding.includedLayout.primaryButton.setText(getLocalizedString("label_chat"));
                    binding.includedLayout.primaryButton.setVisibility(View.VISIBLE);
                    binding.includedLayout.relativeLayoutHeader.setVisibility(View.GONE);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BundleTargetClass", ChatMessagingActivity.class);
                    bundle.putInt("BundleIcon", R.drawable.ic_check_white);
                    bundle.putString("BundleTitle", getLocalizedString(whatsAppRequested ? "label_whats_app_not_initiated" : "label_call_could_not_initiated"));
                    // The error type is compared exactly here, with no upper-casing.
                    bundle.putString("BundleInfo", result.getErrorType().equals("INVALID_TIME") ? getLocalizedString("error_invalid_application_time") : getLocalizedString("message_success_unlocked"));
                    bundle.putString("BundleButtonText", getLocalizedString("label_chat"));
                    bundle.putBoolean("BundleShowLink", true);
                    bundle.putString("job_application_id", jobApplicationId);
                    bundle.putString("header_id", headerId);
                    bundle.putString("chat_id", chatId);

                    bundle.putString("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
                    bundle.putInt("FLOW_POSITION", flowPosition + 1);
                    bundle.putString("FLOW", flow);
                    if (analyticsParams.containsKey("POSITION")) {
                        bundle.putInt("POSITION", analyticsParams.getInt("POSITION"));
                    }

                    GenericDialog
                            .newInstance(bundle)
                            .show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
                    dismissProgressDialog();

                    submitCandidateAction(candidateListModel.getCandidateId());
                } else {
                    // When the application is not unlocked, only a snackbar is shown.
                    showSnackbar(getLocalizedString("error_call_failed"));
                }
            }
        }
    }

    /**
     * Null deliveries are ignored; otherwise the shared error handler runs and the progress dialog
     * is closed.
     */
    private void handlePhoneError(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        handleError(throwable, null, null);
        dismissProgressDialog();
    }

    /**
     * Looks up the actions for the application state in the remote-config map and shows the state
     * badge. The section is hidden when there are no actions; when actions exist but the viewer is
     * neither a login-type user nor unlocked, it returns without changing the section.
     */
    private void showJobStateActions(ChatRoom data) {
        JobApplicationStateActionsResponse stateActions = (JobApplicationStateActionsResponse) hrmsPackageViewModel.getRemoteConfigValues().get(data.getState());
        bindJobStateBadge(data.getState());
        if (stateActions != null && stateActions.hasActions()) {
            if (UserPreference.isLoginType() || hrmsPackageViewModel.getJobApplication().getValue().isUnlocked()) {
                binding.includedLayout.linearLayoutSection.setVisibility(View.VISIBLE);
                binding.includedLayout.dividerLine1.setVisibility(View.VISIBLE);
            } else {
                return;
            }
        } else {
            binding.includedLayout.linearLayoutSection.setVisibility(View.GONE);
            binding.includedLayout.dividerLine1.setVisibility(View.GONE);
            return;
        }
        int index = 0;
        // Binds the actions in order into the five fixed slots, indices 0 to 4, stopping at the
        // first null action.
        while (stateActions.getAction(index) != null && index < 5) {
            ActionResponse actionResponse = stateActions.getAction(index);
            int iconIndex = index + 1;
            switch (index) {
                case 0:
                    bindActionButton(actionResponse, data, binding.includedLayout.containerLayout, binding.includedLayout.imageViewIcon1, binding.includedLayout.textViewLabel1);
                    break;
                case 1:
                    bindActionButton(actionResponse, data, binding.includedLayout.sectionLayout1, binding.includedLayout.imageViewIcon2, binding.includedLayout.textViewLabel2);
                    break;
                case 2:
                    bindActionButton(actionResponse, data, binding.includedLayout.sectionLayout2, binding.includedLayout.imageViewIcon3, binding.includedLayout.textViewLabel3);
                    break;
                case 3:
                    bindActionButton(actionResponse, data, binding.includedLayout.sectionLayout3, binding.includedLayout.imageViewIcon4, binding.includedLayout.textViewLabel4);
                    break;
                case 4:
                    bindActionButton(actionResponse, data, binding.includedLayout.sectionLayout4, binding.includedLayout.imageViewIcon5, binding.includedLayout.textViewLabel5);
                    break;
            }
            // Moves on to the next slot index.
            index = iconIndex;
        }
    }

    /**
     * A null state leaves the badge as it is; otherwise the view model supplies the colour and the
     * display name.
     */
    private void bindJobStateBadge(String state) {
        if (state == null) {
            return;
        }
        binding.includedLayout.cardView.setVisibility(View.VISIBLE);
        binding.includedLayout.cardView.setBackgroundColor(hrmsPackageViewModel.getColor2(state, this));
        binding.includedLayout.textViewCell16.setText(hrmsPackageViewModel.getStateName(state));
    }

    /**
     * Only closes the progress dialog; a null delivery is ignored.
     */
    private void handleEmployerActionResponse(EmployerActionResponse response) {
        if (response == null) {
            return;
        }
        dismissProgressDialog();
    }

    private void handleEmployerActionError(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        dismissProgressDialog();
    }

    /**
     * Asks for every action ("*") on the candidate for the given job through the HRMS view model.
     */
    private void checkCandidateAction(String candidateId, String jobId) {
        EmployerActionRequest request = new EmployerActionRequest();
        request.setActions("*");
        request.setCandidateId(candidateId);
        hrmsPackageViewModel.checkEmployerAction3(request, jobId);
    }

    /**
     * Opens WhatsApp with the contact number and prefilled template from the server. The view
     * model's template is set to null once read, and a null delivery returns at the top.
     */
    private void handleWhatsAppTemplate(WhatsAppTemplateResponse result) {
        if (result == null) {
            return;
        }
        AppUtils.dismissProgress();
        String number = result.getContactNumber();
        String message = result.getTemplate();
        hrmsPackageViewModel.setWhatsAppTemplate(null);
        logEventWithMap("whats_app_click_success", null, new HashMap<>());
        logConversionEvent(AnalyticsTracker.buildFlowActionName("whats_app_click_success", null), screen, true, new Bundle(), new Bundle(), null);
        logActionEvent(this, "STARTING_WHATS_APP", null);
        Bundle whatsAppExtras = new Bundle();
        // The flow keys and all analytics params travel with the WhatsApp launch for attribution.
        whatsAppExtras.putString("FROM", screen);
        whatsAppExtras.putString("FLOW", flow);
        whatsAppExtras.putAll(analyticsParams);
        AppUtils.openWhatsApp(this, number, message, whatsAppExtras);
    }

    /**
     * Closes the global progress dialog shown for the WhatsApp request and shows a retry toast;
     * null deliveries are ignored.
     */
    private void handleSlaPhoneToastError(Throwable throwable) {

        if (throwable == null) {
            return;
        }

        AppUtils.dismissProgress();
        Toast.makeText(this, "Error, please try again", Toast.LENGTH_SHORT).show();
    }

    /**
     * Every HRMS LiveData is observed with the activity as lifecycle owner, so callbacks stop when
     * the screen is destroyed.
     */
    private void observeViewModels() {
        hrmsPackageViewModel.getUserSlaCredits2().observe(this, response -> updateSlaCredits(response));
        hrmsPackageViewModel.getSlaPhoneV22().observe(this, response -> handleContactUnlockResponse(response));
        hrmsPackageViewModel.getGenericError().observe(this, response -> handleUnlockError(response));
        hrmsPackageViewModel.getContactResponse().observe(this, response -> handleContactResponse(response));
        hrmsPackageViewModel.getPhoneError().observe(this, response -> handlePhoneError(response));
        hrmsPackageViewModel.getWhatsAppTemplate5().observe(this, response -> handleWhatsAppTemplate(response));
        hrmsPackageViewModel.getWhatsAppError().observe(this, response -> handleSlaPhoneToastError(response));
        hrmsPackageViewModel.getEmployerActionResponse().observe(this, response -> handleEmployerActionResponse(response));
        hrmsPackageViewModel.getEmployerActionError().observe(this, response -> handleEmployerActionError(response));
        hrmsPackageViewModel.getJobApplication().observe(this, response -> handleJobApplicationChange(response));
        hrmsPackageViewModel.getOfferRejected(false).observe(this, response -> handleOfferRejected(response));
        hrmsPackageViewModel.getHrmsPackagesFormLoading().observe(this, response -> handleHrmsLoading(response));
        hrmsPackageViewModel.getJobApplicationState().observe(this, response -> onJobApplicationStateChanged(response));
    }

    /**
     * Hides all slots first, so actions from an earlier state cannot remain, and then shows the
     * current actions only for a login-type user or an unlocked application.
     */
    private void handleJobApplicationChange(ChatRoom chatRoom) {
        if (chatRoom == null) {
            return;
        }
        hideActionButtons();
        if (UserPreference.isLoginType() || chatRoom.isUnlocked()) {
            showJobStateActions(chatRoom);
        }
    }

    /**
     * Sends an all-actions request for the candidate through candidateViewModel; the result
     * arrives through bindContactButton.
     */
    private void submitCandidateAction(String candidateId) {
        EmployerActionRequest request = new EmployerActionRequest();
        request.setActions("*");
        request.setCandidateId(candidateId);
        candidateViewModel.submitEmployerAction(request);
    }

    /**
     * Hides the same five slots that showJobStateActions fills.
     */
    private void hideActionButtons() {
        binding.includedLayout.containerLayout.setVisibility(View.GONE);
        binding.includedLayout.sectionLayout1.setVisibility(View.GONE);
        binding.includedLayout.sectionLayout2.setVisibility(View.GONE);
        binding.includedLayout.sectionLayout3.setVisibility(View.GONE);
        binding.includedLayout.sectionLayout4.setVisibility(View.GONE);
    }

    /**
     * Only a true value leads to a message.
     */
    private void handleOfferRejected(Boolean offerRejected) {
        if (!offerRejected) {
            return;
        }
        showJobStatusMessage();
    }

    /**
     * Picks the text from the application state and the viewer type. OFFER_REJECTED shows the
     * actions only to non-login viewers, and REJECTED only to login viewers; any other state
     * leaves the message null, so no toast is shown.
     */
    private void showJobStatusMessage() {
        String message = null;

        if (hrmsPackageViewModel.getJobApplication().getValue().getState().equals("OFFER_REJECTED")) {
            message = UserPreference.isLoginType() ? "Candidate has rejected your offer" : "You have rejected this job offer";
            if (!UserPreference.isLoginType()) {
                showJobStateActions(hrmsPackageViewModel.getJobApplication().getValue());
            }
        } else if (hrmsPackageViewModel.getJobApplication().getValue().getState().equals("REJECTED")) {
            message = UserPreference.isLoginType() ? "You have rejected this candidate" : "Recruiter has rejected your profile";
            if (UserPreference.isLoginType()) {
                showJobStateActions(hrmsPackageViewModel.getJobApplication().getValue());
            }
        }

        showLocalizedToast(message);
    }

    /**
     * Uses the English text as a key: "You have rejected this candidate" becomes "message_you have
     * rejected this candidate". No toast is shown when the message or the lookup result is empty.
     */
    private void showLocalizedToast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        message = localizedStrings.getString("message_" + message.toLowerCase());
        if (TextUtils.isEmpty(message)) {
            return;
        }

        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        AppUtils.tintToast(toast, this);
        toast.show();
    }

    /**
     * Null is ignored; true shows a cancelable progress dialog and false closes it.
     */
    private void handleHrmsLoading(Boolean loading) {
        if (loading == null) {
            return;
        }
        if (loading) {
            showLoadingDialog("Please wait...", true);
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Stores the credit and live-job counts from the SLA credits response in preferences.
     */
    private static void updateSlaCredits(UserSlaCredits data) {
        UserPreference.setTotalUserCredits(data.getTotalCredits());
        UserPreference.setTotalJobs(data.getTotalLiveJobs());
        UserPreference.setTotalAvailJobs(data.getTotalLiveJobsAvail());
    }

    /**
     * Logs the chosen action. The intermediate states REJECT, REJECT_OFFER and HIRE go through a
     * warning dialog first, and any other action updates the state at once behind a progress
     * dialog; a blocked chat stops both paths with a toast.
     */
    private void handleQuickAction(ActionResponse actionResponse, ChatRoom data, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("INTERMEDIATE_ACTION", actionResponse.getAction());
        logFlowEvent(getApplicationContext(), "QUICK_ACTION", bundle);
        if (actionResponse.getMeta() != null &&
                actionResponse.getMeta().getIntermediateState() != null &&
                (actionResponse.getMeta().getIntermediateState().equals("REJECT") ||
                        actionResponse.getMeta().getIntermediateState().equals("REJECT_OFFER") ||
                        actionResponse.getMeta().getIntermediateState().equals("HIRE"))) {
            if (hrmsPackageViewModel.getJobApplication().getValue().isBlocked()) {
                showErrorToast("This chat has been blocked");
            } else {
                showWarningThenUpdate(data, actionResponse.getMeta().getIntermediateState());
            }
        } else {
            if (hrmsPackageViewModel.getJobApplication().getValue().isBlocked()) {
                showErrorToast("This chat has been blocked");
            } else {
                showLoadingDialog("Please wait..!", true);
                // With no meta the state update is sent with a null intermediate state.
                hrmsPackageViewModel.updateJobApplicationState(data, actionResponse.getMeta() != null ? actionResponse.getMeta().getIntermediateState() : null);
            }
        }
    }

    /**
     * Chooses the warning dialog set for the state from remote config: reject and reject-offer
     * share one set, hire has its own, and any other state updates right away.
     */
    private void showWarningThenUpdate(ChatRoom data, final String intermediateState) {
        Map<String, DialogResponse> remoteConfig;
        DialogResponse response;

        Bundle arguments = new Bundle();
        arguments.putString("INTERMEDIATE_STATE", intermediateState);

        switch (intermediateState) {
            case "REJECT":
            case "REJECT_OFFER":
                remoteConfig = DialogResponse.getLanguageMapping(RemoteConfig.getRejectApplicationWarningDialogs());
                break;

            case "HIRE":
                remoteConfig = DialogResponse.getLanguageMapping(RemoteConfig.getHireApplicationWarningDialogs());
                break;

            default:
                hrmsPackageViewModel.updateJobApplicationState(data, intermediateState);
                return;
        }

        // Uses the entry for the user's language when present, otherwise "en"; for example, a
        // language missing from the map falls back to the English dialog.
        response = remoteConfig.get(remoteConfig.containsKey(UserPreference.getLanguage()) ? UserPreference.getLanguage() : "en");

        // A disabled dialog skips the warning and updates at once.
        if (response.isDisabled()) {
            hrmsPackageViewModel.updateJobApplicationState(data, intermediateState);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
        bundle.putString("DialogType", "WARNING");
        bundle.putString("BundleTitle", response.getTitle());
        bundle.putString("BundleInfo", response.getMessage());
        bundle.putString("BundleButtonText", localizedStrings.getString("label_ok"));
        bundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);

        GenericDialog genericDialog = GenericDialog.newInstance(bundle);
        // Only confirming the dialog updates the state; dismissing it just logs, and the
        // application stays as it was.
        genericDialog.setListener(new SheetActionListener() {
            @Override
            public void onSheetConfirmed(String type) {
                logFlowEvent(CandidateDetailsActivity.this, "APPLICATION_WARNING_POPUP_CONFIRMED", arguments);
                hrmsPackageViewModel.updateJobApplicationState(data, intermediateState);
            }

            @Override
            public void onSheetDismissed(String type) {
                logFlowEvent(CandidateDetailsActivity.this, "APPLICATION_WARNING_POPUP_DISMISSED", arguments);
            }
        });
        genericDialog.show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
        logActionEvent(this, "APPLICATION_WARNING_POPUP", arguments);
    }

    /**
     * Shows the server's message, or a localized default, and offers to open the job given.
     */
    private void showPendingReviewSheet(BaseResponse result, String jobId) {
        GenericDialogBottomSheet bottomSheet = new GenericDialogBottomSheet();
        bottomSheet.setTitle(getLocalizedString("error_pending_review"));
        bottomSheet.setMessage(TextUtils.isEmpty(result.getErrorMessage()) ? getLocalizedString("message_pending_review") : result.getErrorMessage());
        bottomSheet.setPrimaryButtonText(getLocalizedString("label_view_job"));
        bottomSheet.setCancelable(true);
        bottomSheet.show(getSupportFragmentManager(), "dialog-bottom-sheet");
        // The primary action opens the job detail screen for the job id captured when the sheet
        // was built.
        bottomSheet.setPrimaryListener(() -> openJobDetail(jobId));
    }

    /**
     * Stops the header and summary placeholders once the candidate is bound.
     */
    private void hideSummaryShimmers() {
        binding.includedLayout.shimmerHeader.stopShimmer();
        binding.includedLayout.shimmerHeader.setVisibility(View.GONE);
        binding.includedLayout.shimmerItem5.stopShimmer();
        binding.includedLayout.shimmerItem5.setVisibility(View.GONE);
    }

    private void hideAchievementsShimmer() {
        binding.includedLayout.shimmerItem1.stopShimmer();
        binding.includedLayout.shimmerItem1.setVisibility(View.GONE);
    }

    private void hideCertificationShimmer() {
        binding.includedLayout.shimmerItem2.stopShimmer();
        binding.includedLayout.shimmerItem2.setVisibility(View.GONE);
    }

    private void hideEducationShimmer() {
        binding.includedLayout.shimmerItem3.stopShimmer();
        binding.includedLayout.shimmerItem3.setVisibility(View.GONE);
    }

    private void hideExperienceShimmer() {
        binding.includedLayout.shimmerItem4.stopShimmer();
        binding.includedLayout.shimmerItem4.setVisibility(View.GONE);
    }

    /**
     * Builds category chips in chipGroupSkills, highlighted by each entry's active flag; an empty
     * or null list hides the whole row.
     */
    private void bindCategories(ArrayList categories) {
        if (categories != null && categories.size() > 0) {

            ArrayList<ChipModel> chipModels = new ArrayList<>();
            for (Object category : categories) {
                GenericKeyValueResponse jobCategory = (GenericKeyValueResponse) category;
                chipModels.add(new ChipModel(jobCategory.getValue(), jobCategory.isActive()));
            }

            // Old chips are cleared first, so binding again does not duplicate them.
            binding.includedLayout.chipGroupSkills.removeAllViews();
            ViewUtils.setUpChipViews(this, chipModels, binding.includedLayout.chipGroupSkills, false, 1, false, null);
        } else {
            binding.includedLayout.linearLayoutRow6.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the salary block only when a salary object exists; each amount is written only when
     * greater than zero, otherwise its view keeps its earlier text.
     */
    private void bindSalary(CandidateExpectedSalary salary) {
        if (salary == null) {
            binding.includedLayout.linearLayoutFilters.setVisibility(View.GONE);
            return;
        } else {
            binding.includedLayout.linearLayoutFilters.setVisibility(View.VISIBLE);
        }
        binding.includedLayout.skeletonFooter.secondText.setText(getLocalizedString("label_current_salary"));
        if (salary.getCurrentSalary().intValue() > 0) {
            String currentSalary = salary.getCurrentSalary().toString();
            binding.includedLayout.skeletonFooter.fourthText.setText(currentSalary);
        }

        binding.includedLayout.skeletonFooter.firstText.setText(getLocalizedString("label_expected_salary"));
        if (salary.getExpectedSalary() != null) {
            String expectedSalary = getLocalizedString("label_hyphen_hyphen");
            // Both bounds set gives a range, e.g. 15000 and 20000 give "15000 - 20000"; only one
            // set gives that value; neither leaves the localized placeholder.
            if (salary.getExpectedSalary().getMinSalary().intValue() > 0 && salary.getExpectedSalary().getMaxSalary().intValue() > 0) {
                expectedSalary = salary.getExpectedSalary().getMinSalary() + " - " + salary.getExpectedSalary().getMaxSalary();
            } else if (salary.getExpectedSalary().getMinSalary().intValue() > 0) {
                expectedSalary = salary.getExpectedSalary().getMinSalary().toString();
            } else if (salary.getExpectedSalary().getMaxSalary().intValue() > 0) {
                expectedSalary = salary.getExpectedSalary().getMaxSalary().toString();
            }
            binding.includedLayout.skeletonFooter.thirdText.setText(expectedSalary);
        }
    }

    /**
     * Sets up the four section lists with empty adapters; the observers fill them later.
     */
    public void setupRecyclerViews() {
        // Show Achievements
        setupAchievementsList();
        // Show Experience
        setupExperienceList();
        // Show Certification
        setupCertificationsList();
        // Show Education
        setupEducationList();
    }

    /**
     * Education entries go in recyclerViewLocations; nested scrolling is off and the size is not
     * fixed, because the item count changes when data arrives.
     */
    private void setupEducationList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.includedLayout.recyclerViewLocations.setLayoutManager(layoutManager);
        binding.includedLayout.recyclerViewLocations.setNestedScrollingEnabled(false);
        binding.includedLayout.recyclerViewLocations.setHasFixedSize(false);
        educationAdapter = new EducationAdapter(new ArrayList(),
                false,
                null, 1, localizedStrings);
        binding.includedLayout.recyclerViewLocations.setAdapter(educationAdapter);
        binding.includedLayout.recyclerViewLocations.addItemDecoration(
                new ItemOffsetDecoration(this, R.dimen.d10));
    }

    /**
     * Certification entries go in recyclerViewSkills.
     */
    private void setupCertificationsList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.includedLayout.recyclerViewSkills.setLayoutManager(layoutManager);
        binding.includedLayout.recyclerViewSkills.setNestedScrollingEnabled(false);
        binding.includedLayout.recyclerViewSkills.setHasFixedSize(false);
        certificationAdapter = new CertificationAdapter(new ArrayList<>(),
                false, null);
        binding.includedLayout.recyclerViewSkills.setAdapter(certificationAdapter);
        binding.includedLayout.recyclerViewSkills.addItemDecoration(
                new ItemOffsetDecoration(this, R.dimen.d10));
    }

    /**
     * Experience entries go in recyclerViewCategories, which showExperienceList reveals once
     * loading ends.
     */
    private void setupExperienceList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.includedLayout.recyclerViewCategories.setLayoutManager(layoutManager);
        binding.includedLayout.recyclerViewCategories.setNestedScrollingEnabled(false);
        binding.includedLayout.recyclerViewCategories.setHasFixedSize(false);
        experienceAdapter = new ExperienceAdapter(new ArrayList<>(),
                1, localizedStrings);
        binding.includedLayout.recyclerViewCategories.setAdapter(experienceAdapter);
        binding.includedLayout.recyclerViewCategories.addItemDecoration(
                new ItemOffsetDecoration(this, R.dimen.d10, true));
    }

    /**
     * Achievement entries go in recyclerViewItems.
     */
    private void setupAchievementsList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.includedLayout.recyclerViewItems.setLayoutManager(layoutManager);
        binding.includedLayout.recyclerViewItems.setNestedScrollingEnabled(false);
        binding.includedLayout.recyclerViewItems.setHasFixedSize(false);
        achievementAdapter = new AchievementAdapter(new ArrayList<>(),
                false, null);
        binding.includedLayout.recyclerViewItems.setAdapter(achievementAdapter);
        binding.includedLayout.recyclerViewItems.addItemDecoration(
                new ItemOffsetDecoration(this, R.dimen.d10));
    }

    /**
     * Called from bindCandidate, so each candidate delivery registers the section observers and
     * starts the fetches again.
     */
    private void observeSubViewModels() {
        observeExperience();
        observeEducation();
        observeCertification();
        observeAchievement();
    }

    // Achievement related code
    private void observeAchievement() {
        // Fetches achievements for the candidate id, or for the current user when no candidate
        // model exists.
        achievementViewModel.getListData().observe(this, result -> bindAchievements(result));
        achievementViewModel.getProgressMessage().observe(this, result -> handleAchievementsLoading((LoadingMessage) result));
        achievementViewModel.getError().observe(this, result -> handleAchievementsError(result));

        // Load existing achievements
        String candidateId = candidateListModel != null ? candidateListModel.getCandidateId() : UserPreference.getUserId();
        achievementViewModel.fetchAchievement(candidateId);
        // The WhatsApp footer opens startWhatsAppFlow. Both layout listeners run on every layout
        // pass and can only make the footer visible, never hide it.
        binding.includedLayout.linearLayoutFooter.setOnClickListener(this::onWhatsAppButtonClicked);
        binding.includedLayout.primaryButton.getViewTreeObserver().addOnGlobalLayoutListener(() -> showWhatsAppButton());
        binding.includedLayout.relativeLayoutHeader.getViewTreeObserver().addOnGlobalLayoutListener(() -> showCallButton());
    }

    /**
     * Shows the footer when WhatsApp is allowed and the chat button is visible.
     */
    private void showWhatsAppButton() {
        if (whatsAppEnabled && binding.includedLayout.primaryButton.getVisibility() == View.VISIBLE) {
            binding.includedLayout.linearLayoutFooter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the footer when WhatsApp is allowed and the contact header is visible.
     */
    private void showCallButton() {
        if (whatsAppEnabled && binding.includedLayout.relativeLayoutHeader.getVisibility() == View.VISIBLE) {
            binding.includedLayout.linearLayoutFooter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null or empty list hides the achievements row; otherwise the adapter's data is replaced.
     */
    private void bindAchievements(List result) {
        if (result == null || result.size() == 0) {
            binding.includedLayout.linearLayoutRow2.setVisibility(View.GONE);
        } else {
            achievementAdapter.replaceAchievements(result);
        }
    }

    /**
     * A null message or one that has stopped loading hides the placeholder.
     */
    private void handleAchievementsLoading(LoadingMessage loading) {
        if (loading == null || !loading.isLoading()) {
            hideAchievementsShimmer();
        }
    }

    /**
     * A real error hides the section and shows its message with a generic suffix; a null error
     * only shows the generic snackbar.
     */
    private void handleAchievementsError(Throwable error) {
        if (error != null) {
            showSnackbar(error.getMessage() + "\n" + getLocalizedString("error_some_occurred"));
            binding.includedLayout.linearLayoutRow2.setVisibility(View.GONE);
        } else {
            showSnackbar(getLocalizedString("error_some_occurred"));
        }
    }

    // Certifications related code
    private void observeCertification() {
        // Loads certifications for the candidate id, or for the current user when no model exists.
        certificationViewModel.getListLive().observe(this, result -> bindCertifications(result));
        certificationViewModel.getLoadingMessage().observe(this, result -> handleCertificationLoading((LoadingMessage) result));
        certificationViewModel.getErrorLive().observe(this, result -> handleCertificationError(result));
        // Perform fetch for Profile
        String certificationUserId = candidateListModel != null ? candidateListModel.getCandidateId() : UserPreference.getUserId();
        certificationViewModel.loadCertification(certificationUserId);
    }

    /**
     * Education is fetched with the JOB_ID when present, so the server can tailor it to that job.
     */
    private void observeEducation() {
        educationViewModel.getListData().observe(this, result -> bindEducations(result));
        educationViewModel.getProgressMessage().observe(this, result -> handleEducationLoading((LoadingMessage) result));
        educationViewModel.getError().observe(this, result -> handleEducationError(result));
        // Perform fetch for Profile
        String educationUserId = candidateListModel != null ? candidateListModel.getCandidateId() : UserPreference.getUserId();
        educationViewModel.fetchEducationByKey(educationUserId, extras != null ? extras.getString("JOB_ID") : null);
    }

    /**
     * Certifications are replaced only when non-empty; otherwise the row is hidden.
     */
    private void bindCertifications(List result) {
        if (result != null && result.size() > 0) {
            certificationAdapter.replaceCertifications(result);
        } else {
            binding.includedLayout.linearLayoutRow3.setVisibility(View.GONE);
        }
    }

    private void handleCertificationLoading(LoadingMessage loading) {
        if (loading == null || !loading.isLoading()) {
            hideCertificationShimmer();
        }
    }

    private void handleCertificationError(Throwable error) {
        if (error != null) {
            showSnackbar(error.getMessage() + "\n" + getLocalizedString("error_some_occurred"));
            binding.includedLayout.linearLayoutRow3.setVisibility(View.GONE);
        } else {
            showSnackbar(getLocalizedString("error_some_occurred"));
        }
    }

    // Education related code
    private void bindEducations(List result) {
        // Unlike the other sections, the row is also made visible again when data arrives.
        if (result != null && result.size() > 0) {
            educationAdapter.replaceEducations(result);
            binding.includedLayout.linearLayoutRow4.setVisibility(View.VISIBLE);
        } else {
            binding.includedLayout.linearLayoutRow4.setVisibility(View.GONE);
        }
    }

    private void handleEducationLoading(LoadingMessage loading) {
        if (loading == null || !loading.isLoading()) {
            hideEducationShimmer();
        }
    }

    /**
     * A real error hides the education row and shows the message; a null error only shows the
     * generic snackbar.
     */
    private void handleEducationError(Throwable error) {
        if (error != null) {
            binding.includedLayout.linearLayoutRow4.setVisibility(View.GONE);
            showSnackbar(error.getMessage() + "\n" + getLocalizedString("error_some_occurred"));
        } else {
            showSnackbar(getLocalizedString("error_some_occurred"));
        }
    }

    // Experience related code
    private void observeExperience() {
        // Experiences are fetched with the JOB_ID when present.
        experienceViewModel.getResponseList().observe(this, result -> bindExperiences(result));
        experienceViewModel.getSaveMessage().observe(this, result -> handleExperienceLoading(result));
        experienceViewModel.getErrorThrowable().observe(this, result -> handleExperienceError(result));
        // Perform fetch for Profile
        String experienceUserId = candidateListModel != null ? candidateListModel.getCandidateId() : UserPreference.getUserId();
        experienceViewModel.loadExperienceWithId(experienceUserId, extras != null ? extras.getString("JOB_ID") : null);
    }

    /**
     * Marks experiences as loaded even when the list is empty, so the profile-viewed event never
     * waits on a non-empty list; experience analytics are merged before tracking.
     */
    private void bindExperiences(List result) {
        experiencesLoaded = true;
        if (result != null && result.size() > 0) {
            experienceAdapter.replaceExperiences(result);
            analyticsMap.putAll(ExperienceResponse.getAnalyticsMap(result));
        } else {
            binding.includedLayout.linearLayoutRow5.setVisibility(View.GONE);
        }

        trackProfileViewed();
    }

    /**
     * When loading ends, the list is revealed and the placeholder removed.
     */
    private void handleExperienceLoading(LoadingMessage loading) {
        if (loading == null || !loading.isLoading()) {
            showExperienceList();
            hideExperienceShimmer();
        }
    }

    /**
     * A real error hides the experience row; a null error only shows the generic snackbar.
     */
    private void handleExperienceError(Throwable error) {
        if (error != null) {
            showSnackbar(error.getMessage() + "\n" + getLocalizedString("error_some_occurred"));
            binding.includedLayout.linearLayoutRow5.setVisibility(View.GONE);
        } else {
            showSnackbar(getLocalizedString("error_some_occurred"));
        }
    }

    /**
     * A verified candidate gets the info icon and a green check drawn to the right of the name;
     * otherwise both are cleared.
     */
    private void bindVerifiedIcon(Boolean equalVerified) {
        if (equalVerified) {
            binding.includedLayout.imageViewInfo.setVisibility(View.VISIBLE);
            Drawable img = getResources().getDrawable(R.drawable.ic_check_circle_green);
            binding.includedLayout.textViewCell18.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
        } else {
            binding.includedLayout.imageViewInfo.setVisibility(View.GONE);
            binding.includedLayout.textViewCell18.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * statusType chooses the styling and statusValue is the text shown; fully and partially
     * vaccinated get green or orange styling, and any other or null type hides the view.
     */
    private void bindVaccinationStatus(String statusType, String statusValue) {

        // Binding vaccination status
        if (statusType != null) {
            // Setting vaccination status value
            binding.includedLayout.textViewCell3.setText(statusValue);

            // Binding color according to vaccination status
            if (statusType.equals("FULLY_VACCINATED")) {
                binding.includedLayout.textViewCell3.setTextColor(
                        ContextCompat.getColor(this, R.color.green_message_80));
                binding.includedLayout.textViewCell3.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_injection_green),
                        null, null, null
                );
                binding.includedLayout.textViewCell3
                        .setBackground(
                                ContextCompat.getDrawable(this, R.drawable.fully_vaccinated_bg));
                binding.includedLayout.textViewCell3.setVisibility(View.VISIBLE);
            } else if (statusType.equals("PARTIALLY_VACCINATED")) {
                binding.includedLayout.textViewCell3.setTextColor(
                        ContextCompat.getColor(this, R.color.posted_job_under_review));
                binding.includedLayout.textViewCell3.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_injection_orange),
                        null, null, null
                );
                binding.includedLayout.textViewCell3
                        .setBackground(
                                ContextCompat.getDrawable(this, R.drawable.partially_vaccinated_bg));
                binding.includedLayout.textViewCell3.setVisibility(View.VISIBLE);
            } else {
                binding.includedLayout.textViewCell3.setVisibility(View.GONE);
            }
        } else {
            binding.includedLayout.textViewCell3.setVisibility(View.GONE);
        }

    }

    /**
     * Skill chips go in chipGroupCategories and are highlighted when matched; a null or empty list
     * hides linearLayoutEmpty instead.
     */
    private void bindSkills(List skills) {
        if (skills == null || skills.size() == 0) {
            binding.includedLayout.linearLayoutEmpty.setVisibility(View.GONE);
            return;
        }
        ArrayList<ChipModel> chipModels = new ArrayList<>();
        for (Object skill : skills) {
            chipModels.add(new ChipModel(((Skill) skill).getValue(), ((Skill) skill).isMatched()));
        }
        binding.includedLayout.chipGroupCategories.removeAllViews();
        ViewUtils.setUpChipViews(this, chipModels, binding.includedLayout.chipGroupCategories, false, 1, true, binding.includedLayout.textViewEmpty);
    }

    /**
     * A language chip is highlighted when the matched list contains an equal entry, e.g. languages
     * [English, Hindi] with matched [Hindi] highlight only Hindi; an empty list hides the row.
     */
    private void bindLanguages(List languages, List matched) {
        if (languages == null || languages.size() <= 0) {
            binding.includedLayout.linearLayoutRow7.setVisibility(View.GONE);
            return;
        }

        ArrayList<ChipModel> chipModels = new ArrayList<>();
        for (Object language : languages) {
            chipModels.add(new ChipModel((String) language, (matched != null && matched.contains(language))));
        }

        binding.includedLayout.linearLayoutRow7.setVisibility(View.VISIBLE);
        binding.includedLayout.chipGroupLocations.removeAllViews();
        ViewUtils.setUpChipViews(this, chipModels, binding.includedLayout.chipGroupLocations, false, 2, false, null);
    }

    /**
     * Starts the phone contact path: it clears the WhatsApp flag, logs the start events and,
     * without a JOB_ID, opens job selection or the post-a-job dialog; with a JOB_ID it requests
     * the action directly.
     */
    void startCallFlow() {
        whatsAppRequested = false;
        Bundle trackExtras = new Bundle();
        trackExtras.putString("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
        trackExtras.putInt("FLOW_POSITION", flowPosition + 1);
        trackExtras.putString("FLOW", flow);

        if (analyticsParams.containsKey("POSITION")) {
            trackExtras.putInt("POSITION", analyticsParams.getInt("POSITION"));
        }

        logFlowEventWithExtras(this, "CONTACT_NOW", trackExtras, buildAnalyticsBundle());
        // A copy is used so the JOB_ID added for this event does not change the shared map.
        HashMap analyticsMap = new HashMap();
        Bundle appsflyerBundle = new Bundle();
        analyticsMap.putAll(this.analyticsMap);
        if (!TextUtils.isEmpty(extras.getString("JOB_ID"))) {
            analyticsMap.put("JOB_ID", extras.getString("JOB_ID"));
            appsflyerBundle.putString("JOB_ID", extras.getString("JOB_ID"));
        }
        logEventWithMap("job_application", "start", analyticsMap);
        logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "start"), screen, true, appsflyerBundle, appsflyerBundle, null);

        if (!extras.containsKey("JOB_ID")) {
            if (jobsList != null && jobsList.size() > 0) {
                DialogFragment bottomSheet = JobSelectBottomSheet.newInstance(this, jobsList, trackExtras);
                bottomSheet.setCancelable(true);
                bottomSheet.showNow(getSupportFragmentManager(), "SELECT_JOB");
            } else {
                logErrorEvent(this, "USER", "NO_JOBS", null, null);
                // trackExtras is reused as the dialog bundle, so the flow keys come with the
                // PostJobActivity target.
                trackExtras.putSerializable("BundleTargetClass", PostJobActivity.class);
                trackExtras.putInt("BundleIcon", R.drawable.ic_suitcase_white);
                trackExtras.putString("BundleTitle", getLocalizedString("label_first_post_job"));
                trackExtras.putString("BundleInfo", getLocalizedString("info_first_post_job_message"));
                trackExtras.putString("BundleButtonText", getLocalizedString("button_post_job_now"));
                GenericDialog genericDialog = GenericDialog.newInstance(trackExtras);
                genericDialog.show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
            }
        } else {
            requestEmployerAction(extras.getString("JOB_ID"));
        }
    }

    /**
     * Builds the unlock request and opens the SLA sheet that sends it. A blank jobId falls back to
     * the extras' JOB_ID, and whatsAppRequested chooses both the request type and the sheet
     * variant.
     */
    private void requestEmployerAction(String jobId) {
        EmployerActionRequest request = new EmployerActionRequest();
        request.setCandidateId(candidateListModel.getCandidateId());
        request.setActions("*");
        request.setJobId(TextUtils.isEmpty(jobId) ? extras.getString("JOB_ID") : jobId);
        request.setJobApplicationId(null);
        request.setRequestType(whatsAppRequested ? "WHATS_APP_NUMBER_REQUEST" : "PHONE_NUMBER_REQUEST");
        // Search analytics from the list entry are attached when a candidate model exists.
        if (candidateListModel != null) {
            request.setAnalyticsCount(candidateListModel.getAnalyticsCount());
            request.setAnalyticsIndex(candidateListModel.getAnalyticsIndex());
            request.setAnalyticsMatchingScore(candidateListModel.getAnalyticsMatchingScore());
            request.setAnalyticsSearchType(candidateListModel.getAnalyticsSearchType());
        }
        // Attribution data is read from the launching intent.
        request.setAcquisition(new AcquisitionRequest(getIntent()));
        if (whatsAppRequested) {
            slaBottomSheet = new SlaBottomSheet.Builder()
                    .forWhatsApp(request)
                    .build(AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
            slaBottomSheet.setUnlockListener(response -> onSlaSheetResult(response));
            slaBottomSheet.show(getSupportFragmentManager(), "rec-sla-bottom-sheet");
        } else {
            CallFeedbackModel callFeedbackModel = buildDefaultCallFeedback();
            // Overwrites the job id set by buildDefaultCallFeedback, so a job chosen in the
            // selection sheet is the one used.
            callFeedbackModel.getIdentityModel().setJobId(request.getJobId());
            slaBottomSheet = new SlaBottomSheet.Builder()
                    .forPhoneNumber(request, callFeedbackModel)
                    .build(AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
            slaBottomSheet.setUnlockListener(response -> onSlaSheetResult(response));
            slaBottomSheet.show(getSupportFragmentManager(), "rec-sla-bottom-sheet");
        }
    }

    /**
     * Static no-op passed as the SLA sheet's unlock listener in requestEmployerAction.
     */
    private static void onSlaSheetResult(EmployerActionResponse response) {
        // Result is delivered through the view model observers
    }

    /**
     * Sets whatsAppRequested before any request is built, so requestEmployerAction picks the
     * WhatsApp request type and sheet; it logs both the application start and the WhatsApp click.
     */
    private void startWhatsAppFlow() {
        logScreenEvent(this, "whats_app_click", null, null);
        logFlowEvent(this, "WHATS_APP", null);
        whatsAppRequested = true;

        Bundle bundle = new Bundle();
        bundle.putString("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
        bundle.putInt("FLOW_POSITION", flowPosition + 1);
        bundle.putString("FLOW", flow);
        if (analyticsParams.containsKey("POSITION")) {
            bundle.putInt("POSITION", analyticsParams.getInt("POSITION"));
        }

        logFlowEventWithExtras(this, "CONTACT_NOW", bundle, buildAnalyticsBundle());
        HashMap analyticsMap = new HashMap();
        Bundle appsflyerBundle = new Bundle();
        analyticsMap.putAll(this.analyticsMap);
        if (!TextUtils.isEmpty(extras.getString("JOB_ID"))) {
            analyticsMap.put("JOB_ID", extras.getString("JOB_ID"));
            appsflyerBundle.putString("JOB_ID", extras.getString("JOB_ID"));
        }
        logEventWithMap("job_application", "start", analyticsMap);
        logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "start"), screen, true, appsflyerBundle, appsflyerBundle, null);

        logEventWithMap("whats_app_click", null, analyticsMap);
        logConversionEvent(AnalyticsTracker.buildFlowActionName("whats_app_click", null), screen, true, appsflyerBundle, appsflyerBundle, null);

        if (!extras.containsKey("JOB_ID")) {
            if (jobsList != null && jobsList.size() > 0) {
                DialogFragment bottomSheet = JobSelectBottomSheet.newInstance(this, jobsList, bundle);
                bottomSheet.setCancelable(true);
                bottomSheet.showNow(getSupportFragmentManager(), "SELECT_JOB");
            } else {
                logErrorEvent(this, "USER", "NO_JOBS", null, null);
                bundle.putSerializable("BundleTargetClass", PostJobActivity.class);
                bundle.putInt("BundleIcon", R.drawable.ic_suitcase_white);
                bundle.putString("BundleTitle", getLocalizedString("label_first_post_job"));
                bundle.putString("BundleInfo", getLocalizedString("info_first_post_job_message"));
                bundle.putString("BundleButtonText", getLocalizedString("button_post_job_now"));
                GenericDialog genericDialog = GenericDialog.newInstance(bundle);
                genericDialog.show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
            }
        } else {
            requestEmployerAction(extras.getString("JOB_ID"));
        }
    }

    /**
     * Opens chat directly when a JOB_ID exists and an unlock result is held, passing all extras
     * plus chat, application and header ids; otherwise it offers to post a job, requests the known
     * job, or opens job selection.
     */
    void openChatOrUnlock() {
        whatsAppRequested = false;
        logFlowEvent(this, "UNLOCK", null);
        Bundle trackExtras = new Bundle();
        trackExtras.putString("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
        trackExtras.putInt("FLOW_POSITION", flowPosition + 1);
        trackExtras.putString("FLOW", flow);
        if (analyticsParams.containsKey("POSITION")) {
            trackExtras.putInt("POSITION", analyticsParams.getInt("POSITION"));
        }
        if (extras.containsKey("JOB_ID") && hrmsPackageViewModel.getSlaPhoneV22() != null && hrmsPackageViewModel.getSlaPhoneV22().getValue() != null) {
            Intent intent = new Intent(this, ChatMessagingActivity.class);
            intent.putExtras(extras);
            intent.putExtra("chat_id", ((EmployerActionResponse) hrmsPackageViewModel.getSlaPhoneV22().getValue().getData()).getChatId());
            intent.putExtra("job_application_id", ((EmployerActionResponse) hrmsPackageViewModel.getSlaPhoneV22().getValue().getData()).getJobApplicationId());
            intent.putExtra("header_id", hrmsPackageViewModel.getChatRoomId());
            startActivity(intent);
        } else {
            if (jobsList == null || jobsList.size() == 0) {
                logErrorEvent(this, "USER", "NO_JOBS", null, null);
                trackExtras.putSerializable("BundleTargetClass", PostJobActivity.class);
                trackExtras.putInt("BundleIcon", R.drawable.ic_suitcase_white);
                trackExtras.putString("BundleTitle", getLocalizedString("label_first_post_job"));
                trackExtras.putString("BundleInfo", getLocalizedString("info_first_post_job_message"));
                trackExtras.putString("BundleButtonText", getLocalizedString("button_post_job_now"));
                GenericDialog genericDialog = GenericDialog.newInstance(trackExtras);
                genericDialog.show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
            } else {
                // Select job here
                if (extras.containsKey("JOB_ID")) {
                    requestEmployerAction(extras.getString("JOB_ID"));
                } else {
                    DialogFragment bottomSheet = JobSelectBottomSheet.newInstance(this, jobsList, trackExtras);
                    bottomSheet.setCancelable(true);
                    bottomSheet.showNow(getSupportFragmentManager(), "SELECT_JOB");
                }
            }
        }
    }

    /**
     * Builds the identity shown on the phone SLA sheet before any number is known: no phone,
     * feedback off, only the job id in the identity. Experience follows the header rule, so
     * missing months read "Fresher".
     */
    private CallFeedbackModel buildDefaultCallFeedback() {
        String city = this.candidateResponse != null && this.candidateResponse.getAddress() != null && this.candidateResponse.getAddress().getCity() != null ? AppUtils.joinNonEmpty(this.candidateResponse.getAddress().getCity(), this.candidateResponse.getAddress().getLocality()) : null;
        String experience = this.candidateResponse.getCandidateRelevantExperience() != null && this.candidateResponse.getCandidateRelevantExperience().getExperienceInMonths() != null ? DateUtils.formatExperience(this.candidateResponse.getCandidateRelevantExperience().getExperienceInMonths()) : "Fresher";
        CallFeedbackModel feedbackModel = new CallFeedbackModel(null, this.candidateResponse.getProfilePicUrl(), this.candidateResponse.getName(), city, experience, false);
        feedbackModel.setIdentityModel(new IdentityModel(null, null, null, null, extras != null ? extras.getString("JOB_ID") : null));
        return feedbackModel;
    }

    /**
     * Same card as buildDefaultCallFeedback, but with the phone number, the feedback flag and the
     * full identity from the contact response.
     */
    private CallFeedbackModel buildCallFeedback(String phoneNo, String eventReferenceNo, String jobAppId, String headerId, String chatId, boolean showFeedback, String jobId) {
        String city = this.candidateResponse != null && this.candidateResponse.getAddress() != null && this.candidateResponse.getAddress().getCity() != null ? AppUtils.joinNonEmpty(this.candidateResponse.getAddress().getCity(), this.candidateResponse.getAddress().getLocality()) : null;
        String experience = this.candidateResponse.getCandidateRelevantExperience() != null && this.candidateResponse.getCandidateRelevantExperience().getExperienceInMonths() != null ? DateUtils.formatExperience(this.candidateResponse.getCandidateRelevantExperience().getExperienceInMonths()) : "Fresher";
        CallFeedbackModel feedbackModel = new CallFeedbackModel(phoneNo, this.candidateResponse.getProfilePicUrl(), this.candidateResponse.getName(), city, experience, showFeedback);
        feedbackModel.setIdentityModel(new IdentityModel(eventReferenceNo, jobAppId, headerId, chatId, jobId));
        return feedbackModel;
    }

    /**
     * Stores the list position from the intent in analyticsParams before the base class reads its
     * own parameters; a missing value reads as 0.
     */
    @Override
    protected void extractIntentParams() {
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("POSITION")) {
            analyticsParams.putInt("POSITION", getIntent().getExtras().getInt("POSITION", 0));
        }
        super.extractIntentParams();
    }

    /**
     * Called with the job chosen in the selection sheet; it logs the choice, and
     * requestEmployerAction then builds and sends the request through the SLA sheet.
     */
    @Override
    public void onString(String jobId) {
        logFlowEvent(this, "JOB_SELECTED", null);
        EmployerActionRequest request = new EmployerActionRequest();
        request.setCandidateId(candidateListModel.getCandidateId());
        request.setActions("*");
        request.setJobId(jobId);
        request.setJobApplicationId(null);
        request.setAcquisition(new AcquisitionRequest(getIntent()));
        requestEmployerAction(jobId);
    }

    /**
     * The screen and flow keys are set before super.onCreate, and whatsAppEnabled is read before
     * initScreen so the footer listeners see it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screen = "candDetails";
        resetFlowPosition = true;
        inAppScreenKey = "candidate_details";
        super.onCreate(savedInstanceState);
        whatsAppEnabled = RemoteConfig.isWhatsAppAllowed();
        bindLayout(R.layout.activity_candidate_details, "app_content", "candidate_detail");
        initScreen();
    }

    /**
     * Adds the share action to the toolbar menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_share, menu);
        return true;
    }

    /**
     * Shares the profile once it has loaded. A stored dynamic URL is used directly; otherwise a
     * short dynamic link is built from the candidate id, the URL-encoded name and fixed campaign
     * tags, using the profile picture or a default image, and onShareLinkReady finishes the share.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_share) {
            if (candidateViewModel.getCandidateLive() == null || candidateViewModel.getCandidateLive().getValue() == null) {
                showErrorToast(getLocalizedString("message_please_wait"));
                return true;
            }
            logFlowEvent(this, "SHARE", null);
            if (candidateViewModel.getCandidateLive().getValue().getDynamicUrl() != null) {
                AppUtils.startShareIntent(this,
                        getLocalizedString("share_other_profile_base_text",
                                candidateViewModel.getCandidateLive().getValue().getName(), candidateViewModel.getCandidateLive().getValue().getDynamicUrl()));
            } else {
                showLoadingDialog(getLocalizedString("message_sharing"), true);

                String dynamicLink = "https://www.careers-portal.example/candidate-details/?id=" + candidateViewModel.getCandidateLive().getValue().getId() + "&candidate_name=" + Uri.encode(candidateViewModel.getCandidateLive().getValue().getName()) + "&utm_source=android_app&utm_medium=android_app&utm_campaign=android_app";
                OnCompleteListener shareListener = this::onShareLinkReady;

                AppUtils.buildDynamicLink("share",
                        dynamicLink,
                        candidateViewModel.getCandidateLive().getValue().getName(),
                        candidateViewModel.getCandidateLive().getValue().getName(),
                        Uri.parse(candidateViewModel.getCandidateLive().getValue().getProfilePicUrl() != null ? candidateViewModel.getCandidateLive().getValue().getProfilePicUrl() : "https://www.careers-portal.example/assets/navbar/logo.svg"),
                        shareListener);
            }
            return true;
        }
        return false;
    }

    /**
     * getResult throws when the link task failed, and the exception is only logged; the progress
     * dialog is closed in every case.
     */
    private void onShareLinkReady(Task dynamicUrlTask) {
        try {
            ShortDynamicLink data = (ShortDynamicLink) dynamicUrlTask.getResult();
            AppUtils.startShareIntent(this, getLocalizedString("share_other_profile_base_text",
                    candidateViewModel.getCandidateLive().getValue().getName(), data.getShortLink().toString()));
        } catch (Exception ex) {
            CrashLogger.logError(LOG_PREFIX, ex);
        }
        dismissProgressDialog();
    }

    /**
     * Results for the request code checked here are forwarded to CallManager with the flow
     * parameters.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 12321) {
            CallManager.getInstance().onPermissionsResult(this, permissions, grantResults, addFlowParams(new Bundle()));
        }
    }

    /**
     * After a job has been posted, the action state is fetched again so that the buttons and
     * jobsList include the new job.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (UserPreference.isJobPosted()) {
            showLoadingDialog(getLocalizedString("message_fetching_job"), true);
            submitCandidateAction(candidateListModel.getCandidateId());
        }
    }

    private void onWhatsAppButtonClicked(View view) {
        startWhatsAppFlow();
    }

    private void onChatButtonClicked(View view) {
        openChatOrUnlock();
    }

    private void onContactButtonClicked(View view) {
        startCallFlow();
    }

    private static void onJobApplicationStateChanged(String state) {
        // State changes need no handling on this screen
        TextUtils.isEmpty(state);
    }

    /**
     * initRepository runs before the observers are attached; the load passes the JOB_ID when one
     * is present.
     */
    private void loadCandidate(String candidateId) {
        candidateViewModel.initRepository(candidateId, extras != null ? extras.getString("JOB_ID") : null);
        candidateViewModel.getCandidateLive().observe(this, response -> bindCandidate(response));
        candidateViewModel.getSaveSuccess().observe(this, response -> ignoreSaveSuccess((Boolean) response));
        candidateViewModel.getCompletionFlag().observe(this, response -> handleRepoLoadError((Boolean) response));
        candidateViewModel.getEmployerActionResult().observe(this, response -> bindContactButton((EmployerActionResponse) response));
    }

    /**
     * Anchors the snackbar to the activity's content root.
     */
    public void showSnackbar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
