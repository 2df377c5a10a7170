/*
 * Shows a paged list of jobs similar to the job whose JOB_ID arrives in the launching intent, and
 * runs the call, WhatsApp, share, view and apply actions on those cards. Search results arrive
 * through JobSearchViewModel3's response LiveData, become JobEntity cards in JobCardAdapter, and
 * are indexed in jobsById so that entity-based actions can recover the full JobListResponseModel.
 * Applications go through JobActionsViewModel, which leads to a contact-phone request, a quick
 * profile update or a confirmation dialog. JobListViewModel drives the card-level call and
 * WhatsApp flows, loading state, item removal and info dialogs. Response handlers read state that
 * the matching request set first: pendingJob, employerId and the selected job held in
 * homeViewModel.
 */
package com.talririo.ui.activities.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AnalyticsTracker;
import app.callbacks.ObjectHandler;
import app.callbacks.CancelDialogListener;
import app.callbacks.SheetActionListener;
import app.databinding.AppBarToolbarBinding5;
import app.localization.AppUtils;
import app.localization.CallManager;
import app.localization.CrashLogger;
import app.places.JobCardAdapter;
import app.sheets.GenericDialogBottomSheet;
import app.sheets.InfoBottomSheet;
import app.ui.dialogs.GenericDialog;
import com.talririo.R;
import com.talririo.data.db.entities.JobEntity;
import com.talririo.data.models.CallFeedbackModel;
import com.talririo.data.models.IdentityModel;
import com.talririo.data.models.InfoDialogModel;
import com.talririo.data.network.request.AcquisitionRequest;
import com.talririo.data.network.request.JobApplicationRequest;
import com.talririo.data.network.response.ApplyJobResponse;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.SlaContactResponse;
import com.talririo.data.network.response.WhatsAppTemplateResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.JobActionsViewModel;
import com.talririo.data.viewmodels.JobListViewModel;
import com.talririo.data.viewmodels.JobSearchViewModel3;
import com.talririo.enums.ApiResponseCode;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.chat.ChatMessagingActivity;
import com.talririo.ui.activities.job.jobdetails.EmployeeJobDetailActivity;
import com.talririo.ui.activities.profile.QuickProfileUpdateActivity;
import com.talririo.ui.activities.support.SupportChatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ObjectHandler so that onHandle receives JobListResponseModel actions tagged VIEW,
 * SHARE or APPLY. Every other card action comes in through the JobCardAdapter listener that is set
 * up in initViews.
 */
public class SimilarJobsActivity extends BaseActivity<AppBarToolbarBinding5> implements ObjectHandler<JobListResponseModel> {

    /**
     * Used as the CrashLogger tag in handleApplyError and handleCallError, and as the Log tag for
     * result sizes.
     */
    private static final String TAG = SimilarJobsActivity.class.getSimpleName() + " >> ";
    /**
     * Page requested by searchJobs. In handleSimilarJobsResponse, page 0 replaces the list and
     * jobsById, while any other page appends to them.
     */
    public int pageNo = 0;
    /**
     * Sent as the request page size. End detection in handleSimilarJobsResponse compares against
     * the literal 15, not against this field.
     */
    public int pageSize = 20;
    /**
     * Set true when a search fails, when a page holds fewer than 15 jobs, or when pageNo is 30.
     */
    private boolean hasReachedEnd = false;
    private JobSearchViewModel3 similarJobsViewModel;
    /**
     * Launching intent's extras, read for JOB_ID and the "search_filter" parcelable.
     */
    private Bundle extras;
    private JobCardAdapter jobsAdapter;
    /**
     * Job whose similar jobs are listed. It is passed as the last argument to searchJobs.
     */
    private String jobId;
    private JobActionsViewModel applicationViewModel;
    private JobListViewModel homeViewModel;
    /**
     * Job whose application is in flight. It is set by startApplication and cleared in each
     * success branch of handleApplyResponse, except for an unlocked application, where it is
     * cleared once its call feedback is built. A non-success response leaves it in place until the
     * next application overwrites it.
     */
    private JobListResponseModel pendingJob = null;
    /**
     * Employer of the job passed to startApplication, used later by loadSlaPhone when the
     * application comes back unlocked.
     */
    private String employerId;
    /**
     * Job id to JobListResponseModel, filled from each search page. Cards only hold JobEntity, so
     * sharing, quick profile update and call feedback look the full model up here. The map is raw,
     * so every read is cast, and an id that is not present yields null.
     */
    private Map jobsById = new HashMap<>();

    @Override
    public void onHandle(JobListResponseModel model) {
        if (model == null) return;

        Bundle params = new Bundle();
        params.putInt("POSITION", model.getPos());

        switch (model.getTag()) {
            case "VIEW":
                logFlowEventWithExtras(SimilarJobsActivity.this, "JOB_SELECTED", params,
                        model.getVizuryExtras());
                // Sends the whole model as a parcelable, whereas openJobDetails sends only JOB_ID.
                params.putParcelable("JOB_DETAILS", model);
                // The detail screen is one flow step deeper than this one.
                params.putInt("FLOW_POSITION", flowPosition + 1);
                navigateTo(EmployeeJobDetailActivity.class, params, false);
                break;
            case "SHARE":
                logFlowEventWithExtras(SimilarJobsActivity.this, "SHARE_JOB", params,
                        model.getVizuryExtras());

                // Share is logged twice: once as a plain event and once as a conversion event with
                // empty bundles.
                logEventWithMap("share", null, new HashMap<String, Object>());
                logConversionEvent(AnalyticsTracker.buildFlowActionName("share", null), screen, true, new Bundle(), new Bundle(), null);

                AppUtils.shareJobListing(this, model,
                        getLocalizedString("message_sharing_job"), getLocalizedString("label_hyphen_hyphen"));
                break;
            case "APPLY":
                applyToJob(params, model);
                break;
        }
    }

    private void hideProgress() {
    }

    private void handleSlaContact(SlaContactResponse data) {
        // Observer of homeViewModel's SLA contact. Null values are skipped, so the call flow
        // starts only when contact data arrives.
        if (data == null) return;
        startCallFlow(data);
    }

    private void handleWhatsAppTemplate(WhatsAppTemplateResponse data) {
        if (data == null) return;
        openWhatsApp(data);
    }

    private void handleErrorMessage(String msg) {
        // Pending-action messages from homeViewModel become a bottom-sheet prompt;
        // showPromptDialog ignores empty text.
        showPromptDialog(msg);
    }

    @Override
    protected void extractIntentParams() {
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("POSITION")) {
            analyticsParams.putInt("POSITION", getIntent().getIntExtra("POSITION", 0));
        }
        super.extractIntentParams();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // screen and resetFlowPosition are assigned before super.onCreate, so they are already set
        // while the base class's onCreate runs.
        screen = "similarJobs";
        resetFlowPosition = true;
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_similar_jobs, "app_content", "job_details");
        // Runs after bindLayout because initViews uses binding for the toolbar and the list.
        initViews();
    }

    /**
     * Order matters here: the three view models exist before the card listener or any observer can
     * use them, and the search observers are attached before the first searchJobs call.
     */
    private void initViews() {
        setupToolbar(binding.appToolbar, true);
        getSupportActionBar().setTitle(getLocalizedString("label_similar_jobs"));

        extras = getIntent().getExtras();
        // Requires the launching intent to carry extras; a null getExtras() would throw here.
        jobId = extras.getString("JOB_ID");

        similarJobsViewModel = ViewModelProviders.of(this).get(JobSearchViewModel3.class);
        applicationViewModel = ViewModelProviders.of(this).get(JobActionsViewModel.class);
        homeViewModel = ViewModelProviders.of(this).get(JobListViewModel.class);

        jobsAdapter = new JobCardAdapter();
        // Every card action except apply first stores the entity as the selected job in
        // homeViewModel. openWhatsApp, startCallFlow and handleJobApplyDetails read that selection
        // back when their asynchronous results arrive.
        jobsAdapter.setListener(new JobCardAdapter.JobCardActionListener() {
            @Override
            public void onCallClick(JobEntity entity, int position) {
                homeViewModel.setSelectedJob(entity);
                startCall(entity, position);
            }

            @Override
            public void onHideClick(JobEntity entity, int position) {
                homeViewModel.setSelectedJob(entity);
                startWhatsAppFlow(entity, position);
            }

            @Override
            public void onViewClick(JobEntity entity, int position) {
                homeViewModel.setSelectedJob(entity);
                openJobDetails(entity, position);
            }

            @Override
            public void onSaveClick(JobEntity entity, int position) {
                homeViewModel.setSelectedJob(entity);
                shareJob(entity, position);
            }

            @Override
            public void onApplyClick(JobEntity entity, int position) {

                Bundle arg = new Bundle();
                arg.putString("BOT_URL", entity.getJobBotUrl());
                arg.putString("BOT_EXIT_MESSAGE", "Are you sure you want to exit job application..?");

                navigateTo(SupportChatActivity.class, arg, false);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.toolbarSection.itemsList.setLayoutManager(linearLayoutManager);
        binding.toolbarSection.itemsList.setItemAnimator(new DefaultItemAnimator());
        // setHasFixedSize tells RecyclerView that adapter changes do not change the list's own
        // size. The view cache keeps 20 off-screen cards, the same as pageSize.
        binding.toolbarSection.itemsList.setHasFixedSize(true);
        binding.toolbarSection.itemsList.setItemViewCacheSize(20);
        binding.toolbarSection.itemsList.setAdapter(jobsAdapter);

        similarJobsViewModel.getJobs().observe(this, SimilarJobsActivity::onSimilarJobsLoaded);
        // The adapter and jobsById are filled by this search-response observer.
        similarJobsViewModel.getSearchResponse().observe(this, this::handleSimilarJobsResponse);

        // First page request. If "search_filter" is absent from the extras, getParcelable passes
        // null.
        similarJobsViewModel.searchJobs(pageNo, extras.getParcelable("search_filter"), pageSize, jobId);
        applicationViewModel = ViewModelProviders.of(this).get(JobActionsViewModel.class);
        observeApplicationEvents();
        observeCallEvents();
        observeHomeViewModel();
    }

    private static void onSimilarJobsLoaded(List<JobListResponseModel> jobs) {
    }

    /**
     * Logs the share with the entity's V2 analytics properties, then shares the full model looked
     * up by job id. A job not in jobsById is passed to shareJobListing as null.
     */
    private void shareJob(JobEntity entity, int position) {

        Bundle params = new Bundle();
        params.putInt("POSITION", position);
        params.putString("ITEM_TAG", "SHARE");
        Bundle bundle = entity.getV2AnalyticsProperties();
        logFlowEventWithExtras(SimilarJobsActivity.this, "SHARE_JOB", params,
                entity.getVizuryExtras());

        logEventWithMap("share", null, new HashMap<String, Object>());
        logConversionEvent(AnalyticsTracker.buildFlowActionName("share", null), screen, true, bundle, bundle, null);

        AppUtils.shareJobListing(this, (JobListResponseModel) jobsById.get(entity.getJobId()),
                getLocalizedString("message_sharing_job"), getLocalizedString("label_hyphen_hyphen"));

    }

    /**
     * Logs both a WhatsApp click and an application start, then asks homeViewModel for a WhatsApp
     * number. The template comes back through getWhatsAppTemplateLiveData, then
     * handleWhatsAppTemplate, then openWhatsApp.
     */
    private void startWhatsAppFlow(JobEntity entity, int position) {
        Bundle params = new Bundle();
        params.putInt("POSITION", position);

        Bundle bundle = entity.getV2AnalyticsProperties();
        logFlowEventWithExtras(SimilarJobsActivity.this, "WHATS_APP", params,
                entity.getVizuryExtras());

        logEventWithMap("whats_app_click", null, entity.getAnalyticsParamsHashMap());
        logConversionEvent(AnalyticsTracker.buildFlowActionName("whats_app_click", null), screen,
                true, bundle, bundle, null);

        logEventWithMap("job_application", "start", entity.getAnalyticsParamsHashMap());
        logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "start"), screen,
                true, bundle, bundle, null);

        logScreenEvent(this, "whats_app_click", null, null);
        homeViewModel.requestWhatsAppNumber(entity,
                new AcquisitionRequest(getIntent()), position);
    }

    /**
     * Reads the job stored by onHideClick. If that selection is null, it still logs, with empty
     * params and an empty bundle.
     */
    private void openWhatsApp(WhatsAppTemplateResponse data) {
        JobEntity entity = homeViewModel.getSelectedJobLiveData().getValue();
        logActionEvent(this, "STARTING_WHATS_APP", entity == null ? null : entity.getVizuryExtras());

        HashMap params = entity == null ? new HashMap<String, Object>() : entity.getAnalyticsParamsHashMap();
        logEventWithMap("whats_app_click_success", null, params);
        Bundle bundle = new Bundle();
        if (entity != null) {
            bundle.putAll(entity.getV2AnalyticsProperties());
        }
        logConversionEvent(AnalyticsTracker.buildFlowActionName("whats_app_click_success", null), screen,
                true, bundle, bundle, null);

        // Carries this screen, the flow and all analyticsParams into the WhatsApp launch, so the
        // outgoing action keeps its origin.
        Bundle fromParam = new Bundle();
        fromParam.putString("FROM", screen);
        fromParam.putString("FLOW", flow);
        fromParam.putAll(analyticsParams);
        AppUtils.openWhatsApp(this, data.getContactNumber(), data.getTemplate(), fromParam);
    }

    /**
     * Logs JOB_SELECTED twice, once plain and once with the entity's extras, then opens the detail
     * screen by JOB_ID.
     */
    private void openJobDetails(JobEntity entity, int position) {
        Bundle params = new Bundle();
        params.putInt("POSITION", position);
        params.putString("ITEM_TAG", "VIEW");
        logFlowEvent(SimilarJobsActivity.this, "JOB_SELECTED", params);
        logFlowEventWithExtras(SimilarJobsActivity.this, "JOB_SELECTED", params,
                entity.getVizuryExtras());
        params.putString("JOB_ID", entity.getJobId());
        params.putInt("FLOW_POSITION", flowPosition + 1);
        navigateTo(EmployeeJobDetailActivity.class, params, false);
    }

    /**
     * Builds the quick profile update intent from the application response and the job model. The
     * job's specialization list must be non-null and non-empty, because its first element is read.
     * putFlowExtras adds the current flow context before launch.
     */
    private void startQuickProfileUpdate(ApplyJobResponse response, JobListResponseModel model) {
        Intent intent = new QuickProfileUpdateActivity.IntentBuilder()
                .setJobApplicationId(response.getId())
                .setJobId(model.getJobId())
                .setJobCategory(model.getCategory())
                .setJobSpecialization(model.getSpecializationList().get(0))
                .setUpdateParams(response.getProfileDataToUpdate())
                .setRecruiterId(model.getEmployerId())
                .setJobTitle(model.getJobTitle())
                .setChatId(response.getChatId())
                .setHeaderGroupId(response.getHeaderGroupId())
                .setQualification(model.getMinimumQualification())
                .createIntent(this);
        putFlowExtras(intent);
        startActivity(intent);
    }

    /**
     * Logs an application start, then asks homeViewModel for the employer phone number. The
     * contact comes back through getSlaContactLiveData and handleSlaContact to startCallFlow.
     */
    private void startCall(JobEntity entity, int position) {
        Bundle params = new Bundle();
        params.putInt("POSITION", position);
        logFlowEventWithExtras(SimilarJobsActivity.this, "CALL", params,
                entity.getVizuryExtras());

        logEventWithMap("job_application", "start", entity.getAnalyticsParamsHashMap());
        Bundle bundle = entity.getV2AnalyticsProperties();
        logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "start"), screen,
                true, bundle, bundle, null);

        homeViewModel.requestPhoneNumber(entity,
                new AcquisitionRequest(getIntent()), position);
    }

    /**
     * Merges the unlock result (application, header group and chat ids) with the contact data into
     * call feedback. The unlock result and the selected job must both already be set, because
     * neither is checked for null. The local jobId is the selected card's id, not the field.
     */
    private void startCallFlow(SlaContactResponse contactData) {
        logFlowEvent(SimilarJobsActivity.this, "CALL_SCREEN_START", null);

        ApplyJobResponse jobApplicationData = homeViewModel.getUnlockResultLiveData().getValue();
        String appId = jobApplicationData.getId();
        String headerGroupId = jobApplicationData.getHeaderGroupId();
        String chatId = jobApplicationData.getChatId();
        String contactNumber = contactData.getMobileNo();
        String contactedRecordId = contactData.getContactedRecordId();
        String jobId = homeViewModel.getSelectedJobLiveData().getValue().getJobId();

        sendCallFeedback(contactNumber, buildCallFeedbackModel(contactNumber, contactedRecordId, appId,
                headerGroupId, chatId, contactData.isTakeFeedback(), jobId));
    }

    /**
     * Binds each homeViewModel LiveData to one handler, all tied to this activity's lifecycle.
     */
    private void observeHomeViewModel() {
        homeViewModel.getLoadingLiveData(false).observe(SimilarJobsActivity.this, this::handleLoading);

        // Item removals come through here; handleItemRemoved skips negative positions.
        homeViewModel.getSelectedIndexLiveData(-1).observe(SimilarJobsActivity.this, this::handleItemRemoved);

        // Apply details from homeViewModel lead to the quick profile update for the selected job.
        homeViewModel.getApplyResultLiveData().observe(SimilarJobsActivity.this, this::handleJobApplyDetails);

        homeViewModel.getErrorMessageLiveData().observe(SimilarJobsActivity.this, this::showToast);

        homeViewModel.getSlaContactLiveData().observe(SimilarJobsActivity.this, this::handleSlaContact);

        homeViewModel.getWhatsAppTemplateLiveData().observe(SimilarJobsActivity.this, this::handleWhatsAppTemplate);

        homeViewModel.getPendingActionLiveData().observe(SimilarJobsActivity.this, this::handleErrorMessage);

        // Unlock results are only logged here. startCallFlow later reads the same value again from
        // this LiveData.
        homeViewModel.getUnlockResultLiveData().observe(SimilarJobsActivity.this, this::handleApplicationCreated);

        homeViewModel.getInfoDialogLiveData()
                .observe(SimilarJobsActivity.this, this::showInfoDialog);
    }

    private void observeCallEvents() {
        // Receives the response of loadSlaPhone, requested from handleApplyResponse when an
        // application comes back unlocked.
        applicationViewModel.getSlaContactResponse().observe(SimilarJobsActivity.this, this::handleCallContactResponse);

        applicationViewModel.getSlaError().observe(SimilarJobsActivity.this, this::handleCallError);
    }

    private void observeApplicationEvents() {
        // Receives the responses to submitJobApplication, sent from startApplication.
        applicationViewModel.getJobApplicationResult().observe(SimilarJobsActivity.this, this::handleApplyResponse);

        applicationViewModel.getJobApplicationError().observe(SimilarJobsActivity.this, this::handleApplyError);
    }

    /**
     * Three outcomes on success. Unlocked: request the employer phone, keeping pendingJob for the
     * call feedback. Profile update needed: open the quick profile update. Otherwise: show the
     * "application sent" dialog. A non-success code dismisses progress and shows a toast.
     */
    private void handleApplyResponse(BaseResponse<ApplyJobResponse> response) {
        if (response == null) return;
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            logScreenEvent(SimilarJobsActivity.this, "job_application_created", response.getData().getAnalyticsBundle(), null);
            logActionEvent(this, "APPLICATION_SUCCESSFUL", response.getData().getAnalyticsBundle());

            // Job analytics go in first and response analytics after, so on a key clash the
            // response value wins.
            HashMap params = new HashMap<>();
            Bundle bundle = new Bundle();
            if (pendingJob != null) {
                params.putAll(pendingJob.getAnalyticsMap());
                bundle.putAll(pendingJob.getV2AnalyticsProperties());
            }
            params.putAll(response.getData().getAnalyticsMap(null));
            logEventWithMap("job_application", "created", params);
            logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "created"), screen,
                    true, bundle, bundle, null);
            // getUnlock is a nullable Boolean, so null counts as not unlocked.
            if (response.getData().getUnlock() != null && response.getData().getUnlock()) {
                logScreenEvent(SimilarJobsActivity.this, "job_application_unlock", response.getData().getAnalyticsBundle(), null);
                logEventWithMap("job_application", "unlocked", params);
                logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "unlocked"), screen,
                        true, bundle, bundle, null);
                // Uses the employerId captured by startApplication. The progress dialog stays up
                // until handleCallContactResponse or handleCallError dismisses it.
                applicationViewModel.loadSlaPhone(response.getData().getId(), employerId);
            } else {
                // All four conditions must hold: the flag true, a non-null and non-empty profile
                // data array, and a pending job. Failing any one of them falls through to the
                // confirmation dialog.
                if (response.getData().getShouldUpdateProfile() != null && response.getData().getShouldUpdateProfile() &&
                        response.getData().getProfileDataToUpdate() != null && response.getData().getProfileDataToUpdate().length > 0 &&
                        pendingJob != null) {
                    dismissProgressDialog();
                    startQuickProfileUpdate(response.getData(), pendingJob);
                    if (pendingJob != null) pendingJob = null;
                    return;
                }

                if (pendingJob != null) pendingJob = null;
                Bundle bundleDialog = new Bundle();
                // GenericDialog reads these keys. The target class and the application, header and
                // chat ids let its button open the chat for this application.
                bundleDialog.putSerializable("BundleTargetClass", ChatMessagingActivity.class);
                bundleDialog.putInt("BundleIcon", R.drawable.ic_check_white);
                bundleDialog.putString("BundleTitle", getLocalizedString("label_application_sent") + " \uD83D\uDC4D");
                // The server message is preferred; the localized text is used only when that
                // message is null.
                bundleDialog.putString("BundleInfo", response.getData().getMessage() != null ?
                        response.getData().getMessage() : getLocalizedString("label_application_sent_info"));
                bundleDialog.putString("BundleButtonText", getLocalizedString("label_chat"));
                bundleDialog.putBoolean("BundleShowLink", true);
                bundleDialog.putString("BundleLinkText", getLocalizedString("label_continue_applying"));
                bundleDialog.putString("job_application_id", response.getData().getId());
                bundleDialog.putString("header_id", response.getData().getHeaderGroupId());
                bundleDialog.putString("chat_id", response.getData().getChatId());
                addFlowParams(bundleDialog);
                GenericDialog dialog = GenericDialog.newInstance(bundleDialog);
                dialog.show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
                dismissProgressDialog();
            }
        } else {
            dismissProgressDialog();
            logErrorEvent(this, "SERVER", "APPLY_FAILED", null, null);
            AppUtils.showToast(this, getLocalizedString("label_cant_apply"));
        }
    }

    /**
     * Records the failure in the crash log and analytics, passes it to the base handleError, then
     * tells the user and dismisses progress.
     */
    private void handleApplyError(Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
        logErrorEvent(this, "SERVER", "APPLY_FAILED", null, null);
        handleError(throwable, null, null);
        AppUtils.showToast(this, getLocalizedString("label_cant_apply"));
        dismissProgressDialog();
    }

    /**
     * Reads the application result still held by applicationViewModel, so it assumes an
     * application response was delivered first; a null value there would throw.
     */
    private void handleCallContactResponse(BaseResponse<SlaContactResponse> slaContact) {
        if (slaContact == null) return;
        dismissProgressDialog();

        ApplyJobResponse response = applicationViewModel.getJobApplicationResult().getValue().getData();
        String appId = response.getId();
        String headerGroupId = response.getHeaderGroupId();
        String chatId = response.getChatId();
        if (slaContact.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            String contactNumber = slaContact.getData().getMobileNo();
            String contactedRecordId = slaContact.getData().getContactedRecordId();

            // Uses pendingJob, kept by the unlocked branch of handleApplyResponse, both for the
            // job id and, inside buildCallFeedbackModel, for the title, logo and address.
            String jobId = pendingJob != null ? pendingJob.getJobId() : null;
            sendCallFeedback(contactNumber, buildCallFeedbackModel(contactNumber, contactedRecordId, appId,
                    headerGroupId, chatId, slaContact.getData().isTakeFeedback(), jobId));
            if (pendingJob != null) pendingJob = null;
        } else {
            // Title and info are set only for the NOT_UNLOCKED and INVALID_TIME error types. Any
            // other type shows a dialog with only the icon, the button and the ids.
            Bundle bundle = new Bundle();
            bundle.putSerializable("BundleTargetClass", ChatMessagingActivity.class);
            bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
            if (slaContact.getErrorType() != null && slaContact.getErrorType().equals("NOT_UNLOCKED")) {
                bundle.putString("BundleTitle", getLocalizedString("label_application_sent") + " \uD83D\uDC4D");
                bundle.putString("BundleInfo", slaContact.getErrorMessage() != null ?
                        slaContact.getErrorMessage() : getLocalizedString("label_application_sent_info"));
            }
            if (slaContact.getErrorType() != null && slaContact.getErrorType().equals("INVALID_TIME")) {
                bundle.putString("BundleTitle", getLocalizedString("label_call_could_not_initiated"));
                bundle.putString("BundleInfo", slaContact.getErrorMessage() != null ?
                        slaContact.getErrorMessage() : getLocalizedString("label_application_invalid_time"));
            }
            // Reads the button text from Android resources through getString, unlike the other
            // labels here, which use getLocalizedString.
            bundle.putString("BundleButtonText", getString(R.string.label_chat));
            bundle.putString("job_application_id", appId);
            bundle.putString("header_id", headerGroupId);
            bundle.putString("chat_id", chatId);
            // Gives the dialog its origin key from screen, flow and position, plus the next flow
            // position.
            bundle.putString("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
            bundle.putInt("FLOW_POSITION", flowPosition + 1);
            bundle.putString("FLOW", flow);
            if (analyticsParams.containsKey("POSITION")) {
                bundle.putInt("POSITION", analyticsParams.getInt("POSITION"));
            }
            GenericDialog dialog = GenericDialog.newInstance(bundle);
            dialog.show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
            dismissProgressDialog();
        }
    }

    /**
     * Mirrors handleApplyError for the phone lookup, with a fixed English toast.
     */
    private void handleCallError(Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
        logErrorEvent(this, "SERVER", "CALL_FAILED", null, null);
        handleError(throwable, null, null);

        AppUtils.showToast(this, "Could not make a call!");
        dismissProgressDialog();
    }

    /**
     * Negative positions are skipped. A null Integer would throw when unboxed in the comparison.
     */
    private void handleItemRemoved(Integer position) {
        if (position < 0) return;

        jobsAdapter.removeJob(position);
    }

    /**
     * Maps the selected card back to its full model through jobsById. If the id is missing, the
     * null model makes startQuickProfileUpdate throw.
     */
    private void handleJobApplyDetails(ApplyJobResponse response) {
        if (response == null) return;

        startQuickProfileUpdate(response,
                (JobListResponseModel) jobsById.get(homeViewModel.getSelectedJobLiveData().getValue().getJobId()));
    }

    private void showToast(String message) {
        if (TextUtils.isEmpty(message)) return;
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A null value would throw when unboxed.
     */
    private void handleLoading(Boolean aBoolean) {
        if (aBoolean) {
            showLoadingDialog("Loading, please wait", false);
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Decides whether the info sheet comes first. A selected index of 0 or below goes through
     * showInfoSheetThenApply; anything above 0 applies at once.
     */
    private void applyToJob(Bundle params, JobListResponseModel jobListRespModel) {
        logFlowEventWithExtras(SimilarJobsActivity.this, "APPLY", params,
                jobListRespModel.getVizuryExtras());

        if (AppUtils.getSelectedIndex() <= 0) {
            showInfoSheetThenApply(jobListRespModel);
        } else {
            startApplication(jobListRespModel);
        }
    }

    /**
     * Shows progress, stores the job as pendingJob, logs the start, and captures employerId before
     * submitting. The response handlers dismiss the progress and use pendingJob.
     */
    private void startApplication(JobListResponseModel jobListRespModel) {
        showProgressDialog();
        pendingJob = jobListRespModel;

        HashMap params = new HashMap<>();
        Bundle bundle = new Bundle();
        if (pendingJob != null) {
            params.putAll(pendingJob.getAnalyticsMap());
            bundle.putAll(pendingJob.getV2AnalyticsProperties());
        }
        logEventWithMap("job_application", "start", params);
        logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "start"), screen,
                true, bundle, bundle, null);

        employerId = pendingJob.getEmployerId();
        JobApplicationRequest request = new JobApplicationRequest.Builder()
                .setJobId(jobListRespModel.getJobId())
                .setCandidateId(UserPreference.getUserId())
                .setSearchType(jobListRespModel.getSearchType())
                .setIndex(jobListRespModel.getIndex())
                .setCount(jobListRespModel.getCount())
                .setMatchingScore(jobListRespModel.getMatchingScore())
                .setAcquisition(new AcquisitionRequest(getIntent()))
                .setRequestType("PHONE_NUMBER_REQUEST")
                .build();

        applicationViewModel.submitJobApplication(request);
    }

    /**
     * Applies only from onCancelled; onSheetDismissed does nothing, so that path leaves no
     * application started.
     */
    private void showInfoSheetThenApply(JobListResponseModel jobListRespModel) {
        Bundle bundle = new Bundle();
        bundle.putString("BundleAction", "DISMISS");
        InfoBottomSheet bottomSheet = InfoBottomSheet.newInstance(bundle);
        bottomSheet.setListener(new CancelDialogListener() {
            @Override
            public void onSheetDismissed(String action) {
            }

            @Override
            public void onCancelled(String action) {
                // Worked example: an index of 0 becomes 1, and one of 3 becomes 4. After this,
                // applyToJob sees a value above 0 and skips the sheet.
                AppUtils.setSelectedIndex(AppUtils.getSelectedIndex() > 0 ? AppUtils.getSelectedIndex() + 1 : 1);
                startApplication(jobListRespModel);
            }
        });
        bottomSheet.show(getSupportFragmentManager(), "InfoBottomSheet");
    }

    /**
     * Empty or null messages show nothing. The title greets the user by the stored user name.
     */
    private void showPromptDialog(String message) {
        if (TextUtils.isEmpty(message)) return;

        GenericDialogBottomSheet bottomSheetDialog = new GenericDialogBottomSheet();
        bottomSheetDialog.setTitle("Hey " + UserPreference.getUserName());
        bottomSheetDialog.setMessage(message);
        bottomSheetDialog.setPrimaryButtonText("Ok");
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.show(getSupportFragmentManager(), "dialog-bottom-sheet");
    }

    /**
     * Analytics only, for card-flow unlock results. The null check is on the LiveData object, not
     * its value, so a null selected job would throw in the lines that follow.
     */
    private void handleApplicationCreated(ApplyJobResponse data) {
        if (data == null) return;

        logActionEvent(this, "APPLICATION_SUCCESSFUL", data.getAnalyticsBundle());

        HashMap params = new HashMap<>();
        Bundle bundle = new Bundle();
        if (homeViewModel.getSelectedJobLiveData() != null) {
            params.putAll(homeViewModel.getSelectedJobLiveData().getValue().getAnalyticsParamsHashMap());
            bundle.putAll(homeViewModel.getSelectedJobLiveData().getValue().getV2AnalyticsProperties());
        }
        // Response analytics are added after the job's, so they override the job's keys.
        params.putAll(data.getAnalyticsMap(null));
        bundle.putAll(data.getAnalyticsBundle());
        logEventWithMap("job_application", "created", params);
        logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "created"), screen,
                true, bundle, bundle, null);

        if (data.getUnlock() != null && data.getUnlock()) {
            logEventWithMap("job_application", "unlocked", params);
            logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "unlocked"), screen,
                    true, bundle, bundle, null);
        }
    }

    /**
     * Builds the dialog bundle with ChatMessagingActivity as its target and adds the flow origin
     * and position, mirroring the error dialog in handleCallContactResponse.
     */
    private void showInfoDialog(InfoDialogModel dialogModel) {
        if (dialogModel == null) return;

        Bundle bundle = dialogModel.getBundle(ChatMessagingActivity.class, localizedStrings);
        bundle.putString("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
        bundle.putInt("FLOW_POSITION", flowPosition + 1);
        bundle.putString("FLOW", flow);
        if (analyticsParams.containsKey("POSITION")) {
            bundle.putInt("POSITION", analyticsParams.getInt("POSITION"));
        }
        GenericDialog cardDialog = GenericDialog.newInstance(bundle);
        cardDialog.show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
        homeViewModel.setInfoDialog(null);
    }

    private CallFeedbackModel buildCallFeedbackModel(String contactNumber, String contactedRecordId, String appId, String headerGroupId, String chatId, boolean takeFeedback, String jobId) {
        // The call flow started from a job card has no pending application, so fall back to the listed job
        JobListResponseModel job = pendingJob != null ? pendingJob : (JobListResponseModel) jobsById.get(jobId);
        // City and locality are joined only when a city exists; otherwise the value stays null.
        String cityLocality = null;
        if (job != null && job.getAddress() != null && job.getAddress().getCity() != null) {
            cityLocality = AppUtils.joinNonEmpty(job.getAddress().getCity(), job.getAddress().getLocality());
        }
        CallFeedbackModel model = new CallFeedbackModel(contactNumber, job != null ? job.getCompanyLogoUrl() : null,
                job != null ? job.getJobTitle() : null, null, cityLocality, takeFeedback);
        // Bundles the contact record, application, header group, chat and job ids with the
        // feedback model.
        model.setIdentityModel(new IdentityModel(contactedRecordId,
                appId, headerGroupId, chatId, jobId));
        return model;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 12321 is forwarded to CallManager, with the current flow parameters.
        // Any other code is handled by super alone.
        switch (requestCode) {
            case 12321:
                CallManager.getInstance().onPermissionsResult(this, permissions, grantResults, addFlowParams(new Bundle()));
                break;
        }
    }

    /**
     * A failed page 0 clears the list and shows a "no similar jobs" toast; a failed later page
     * only marks the end. A successful page logs a listing view with a fixed page size of 15, then
     * either replaces or appends cards.
     */
    private void handleSimilarJobsResponse(BaseResponse<List<JobListResponseModel>> response) {
        if (response == null) {
            return;
        }

        if (!response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            hasReachedEnd = true;
            if (pageNo == 0) {

                jobsAdapter.setJobs(null);
                jobsAdapter.setShowLoading(false);
                hideProgress();
                Toast.makeText(this, getLocalizedString("label_no_similar_jobs"), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        hideProgress();

        HashMap params = new HashMap<>();
        params.put("ACTION", "JOBS_LOADED");
        params.put("PAGE_NO", pageNo);
        params.put("PAGE_SIZE", 15);
        Bundle bundle = new Bundle();
        bundle.putString("ACTION", "JOBS_LOADED");
        bundle.putInt("PAGE_NO", pageNo);
        bundle.putInt("PAGE_SIZE", 15);

        logEventWithMap("job", "listing_viewed",
                params);
        logConversionEvent(AnalyticsTracker.buildFlowActionName("job", "listing_viewed"), screen,
                true, bundle, bundle, null);

        // Example: a first page of 12 jobs is below 15, so hasReachedEnd becomes true. A full page
        // of 15 keeps it false unless pageNo is 30.
        if (response.getData() == null || response.getData().size() < 15 || pageNo == 30) {
            hasReachedEnd = true;
        }
        // Null data is treated as an empty list, so the loops below run zero times.
        List<JobListResponseModel> data = response.getData() != null ? response.getData() : new ArrayList<>();
        Log.d(TAG, "Result size : " + data.size());

        // Page 0 rebuilds jobsById from scratch, so ids from any earlier list no longer resolve.
        if (pageNo == 0) {
            similarJobsViewModel.setJobs(data);
            List<JobEntity> items = new ArrayList<>();
            jobsById = new HashMap<>();
            for (JobListResponseModel m : data) {
                items.add(new JobEntity(m));
                jobsById.put(m.getJobId(), m);
            }
            jobsAdapter.setJobs(items);
        } else {
            // Appends to the list held in the jobs LiveData, then sets it again so that observers
            // are notified. A job id already in jobsById is overwritten by the newer model.
            similarJobsViewModel.getJobs().getValue().addAll(data);
            similarJobsViewModel.setJobs(similarJobsViewModel.getJobs().getValue());
            List<JobEntity> items = new ArrayList<>();
            for (JobListResponseModel m : data) {
                items.add(new JobEntity(m));
                jobsById.put(m.getJobId(), m);
            }
            jobsAdapter.addJobs(items);
        }
    }
}
