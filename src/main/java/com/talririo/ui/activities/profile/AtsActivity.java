/*
 * Shows the candidate's jobs split into five status tabs and lets them call, message, view, share
 * or apply from each job card. Selecting a tab cancels the previous request, clears the list and
 * fetches page 1 of that status. Each loaded page is appended to loadedJobs, jobsById and the
 * adapter. Card taps go to JobListViewModel for call and chat unlocking, or to JobActionsViewModel
 * for submitting an application. The results come back through LiveData observers that open a
 * call-feedback flow, a messaging app, a profile update screen or an info dialog. selectedJob,
 * jobsById and the selected job held by jobViewModel tie each asynchronous result back to the job
 * it belongs to, so they must be set before the matching request is made.
 */
package com.talririo.ui.activities.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.places.JobCardAdapter;
import app.analytics.AnalyticsTracker;
import app.callbacks.CancelDialogListener;
import app.callbacks.ObjectHandler;
import app.callbacks.SheetActionListener;
import app.databinding.AppBarToolbarBinding;
import app.ui.dialogs.GenericDialog;
import app.sheets.GenericDialogBottomSheet;
import app.sheets.InfoBottomSheet;
import app.localization.AppUtils;
import app.localization.CallManager;
import app.localization.CrashLogger;
import app.localization.StringUtils;

import com.google.android.material.tabs.TabLayout;
import com.talririo.R;
import com.talririo.data.db.entities.JobEntity;
import com.talririo.data.models.CallFeedbackModel;
import com.talririo.data.models.IdentityModel;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.AcquisitionRequest;
import com.talririo.data.network.request.JobApplicationRequest;
import com.talririo.data.network.response.ApplyJobResponse;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CandidateResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.SlaContactResponse;
import com.talririo.data.network.response.WhatsAppTemplateResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.CandidateProfileViewModel;
import com.talririo.data.viewmodels.JobActionsViewModel;
import com.talririo.data.viewmodels.JobListViewModel;
import com.talririo.enums.ApiResponseCode;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.chat.ChatMessagingActivity;
import com.talririo.ui.activities.job.jobdetails.EmployeeJobDetailActivity;
import com.talririo.ui.activities.support.SupportChatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * Also serves as an ObjectHandler: onHandle receives a JobListResponseModel whose tag chooses
 * between the view, apply and share actions.
 */
public class AtsActivity extends BaseActivity<AppBarToolbarBinding> implements ObjectHandler {
    /**
     * Prefix for this screen's log lines. With the separator appended, a tab change logs as e.g.
     * "AtsActivity >>  TAB >> APPLIED".
     */
    private static final String logTag = AtsActivity.class.getSimpleName() + " >> ";
    /**
     * Holds the models of every page loaded for the current tab. Pages are appended in
     * onJobsLoaded, and the list is emptied when another tab is selected.
     */
    private ArrayList loadedJobs = new ArrayList<>();
    private JobCardAdapter adapter;
    private JobListViewModel jobViewModel;
    private JobActionsViewModel applyViewModel;
    private CandidateProfileViewModel candidateViewModel;
    /**
     * Job the current application or call is about. startJobApplication and startCall set it; call
     * feedback and the created application's chat ids are read from or written to it.
     */
    private JobListResponseModel selectedJob = null;
    /**
     * Launch extras, replaced by an empty Bundle when absent. Tab badge counts and the initial tab
     * index are read from it, and it is copied into chat intents.
     */
    private Bundle intentExtras;
    /**
     * Maps a job id to its full model, so that card callbacks, which only carry a JobEntity, can
     * recover logo, address and share data. It is filled per page and not emptied on tab change.
     */
    private Map<String, JobListResponseModel> jobsById = new HashMap<>();
    /**
     * Latest page request. It is unsubscribed on tab change and in onDestroy, so a response still
     * in flight does not append to a list that has already been reset.
     */
    private Subscription atsSubscription;

    /**
     * Loads the profile for the stored user id; each update that arrives refreshes the five tab
     * badges through onCandidateLoaded.
     */
    private void loadCandidate() {
        candidateViewModel = ViewModelProviders.of(this).get(CandidateProfileViewModel.class);
        candidateViewModel.initRepository(UserPreference.getUserId(), false);
        candidateViewModel.getCandidateUpdateLive().observe(this, response -> onCandidateLoaded(response));
        candidateViewModel.refreshAll();
    }

    /**
     * Links each jobViewModel stream to a handler bound to this activity's lifecycle. The selected
     * index starts at -1, which onSelectedIndexChanged ignores, so no row is redrawn before a card
     * is picked.
     */
    private void observeJobViewModel() {
        jobViewModel.getLoadingLiveData(false).observe(this, this::onLoadingChanged);
        jobViewModel.getSelectedIndexLiveData(-1).observe(this, this::onSelectedIndexChanged);
        jobViewModel.getApplyResultLiveData().observe(this, this::onApplyResult);
        jobViewModel.getErrorMessageLiveData().observe(this, this::showToast);
        jobViewModel.getSlaContactLiveData().observe(this, this::onSlaContact);
        jobViewModel.getWhatsAppTemplateLiveData().observe(this, this::onWhatsAppTemplate);
        jobViewModel.getPendingActionLiveData().observe(this, message -> onPendingActionMessage(message));
    }

    /**
     * Builds the toolbar, tabs and list, then creates applyViewModel and its observers. setupTabs
     * runs first because it reads intentExtras and starts the first page load.
     */
    private void setupViews() {
        binding.toolbar.setTitle(getLocalizedString("label_my_jobs"));
        setupToolbar(binding.toolbar, true);
        // Falling back to an empty Bundle makes every later getInt on a missing key return 0
        // instead of throwing.
        intentExtras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        setupTabs();
        adapter = new JobCardAdapter();
        adapter.setListener(new JobCardAdapter.JobCardActionListener() {
            @Override
            public void onCallClick(JobEntity jobEntity, int itemPosition) {
                jobViewModel.setSelectedJob(jobEntity);
                Bundle props = new Bundle();
                props.putInt("POSITION", itemPosition);
                logFlowEventWithExtras(AtsActivity.this, "CALL", props, jobEntity.getVizuryExtras());
                // An already applied job only needs unlocking, so the start-of-application
                // analytics and the phone number request are skipped.
                if (jobEntity.isApplied()) {
                    jobViewModel.unlockJob(jobEntity, itemPosition);
                    return;
                }
                HashMap parameters = jobEntity.getAnalyticsParamsHashMap();
                logEventWithMap("job_application", "start", parameters);
                Bundle bundle = jobEntity.getV2AnalyticsProperties();
                logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "start"), screen, true, bundle, bundle, null);
                // Passes the launch intent's acquisition data and the card position along with the
                // job, so the view model can refresh that row.
                jobViewModel.requestPhoneNumber(jobEntity, new AcquisitionRequest(getIntent()), itemPosition);
            }

            @Override
            public void onHideClick(JobEntity jobEntity, int itemPosition) {
                jobViewModel.setSelectedJob(jobEntity);
                logFlowEventWithExtras(AtsActivity.this, "WHATS_APP", new Bundle(), jobEntity.getVizuryExtras());
                logEventWithMap("whats_app_click", null, jobEntity.getAnalyticsParamsHashMap());
                Bundle bundle = jobEntity.getV2AnalyticsProperties();
                logConversionEvent(AnalyticsTracker.buildFlowActionName("whats_app_click", null), screen, true, bundle, bundle, null);
                logScreenEvent(AtsActivity.this, "whats_app_click", null, null);
                if (jobEntity.isApplied()) {
                    jobViewModel.unlockJobWhatsApp(jobEntity, itemPosition);
                    return;
                }
                applyToJob(jobEntity, itemPosition);
            }

            @Override
            public void onViewClick(JobEntity jobEntity, int itemPosition) {
                jobViewModel.setSelectedJob(jobEntity);
                openJobDetail(jobEntity, itemPosition);
            }

            @Override
            public void onSaveClick(JobEntity jobEntity, int itemPosition) {
                jobViewModel.setSelectedJob(jobEntity);
                shareJob(jobEntity, itemPosition);
            }

            @Override
            public void onApplyClick(JobEntity jobEntity, int itemPosition) {
                Bundle bundle = new Bundle();
                bundle.putString("BOT_URL", jobEntity.getJobBotUrl());
                bundle.putString("BOT_EXIT_MESSAGE", "Are you sure you want to exit job application..?");
                navigateTo(SupportChatActivity.class, bundle, false);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.content.recyclerView.setLayoutManager(manager);
        binding.content.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.content.recyclerView.setAdapter(adapter);
        // intentExtras is never null here, so the index always comes from the extras and defaults
        // to 0. The first added tab is already selected, so index 0 only fires onTabReselected, a
        // colour refresh that starts no load. Index 2, for example, fires onTabSelected, which
        // cancels the APPLIED request and loads the interview tab.
        binding.content.tabLayout.getTabAt(intentExtras != null ? intentExtras.getInt("ATS_TAB_INDEX") : 0).select();
        // applyViewModel must exist before the two observe methods below, which register on its
        // LiveData.
        applyViewModel = ViewModelProviders.of(this).get(JobActionsViewModel.class);
        loadCandidate();
        observeApplyResults();
        observeApplyViewModel();
    }

    private void observeApplyViewModel() {
        // The LiveData is untyped, so each response is cast to BaseResponse before it is routed.
        applyViewModel.getSlaContactResponse().observe(this, response -> onSlaContactResponse((BaseResponse) response));
        applyViewModel.getSlaError().observe(this, throwable -> onSlaError(throwable));
    }

    private void observeApplyResults() {
        applyViewModel.getJobApplicationResult().observe(this, response -> onJobApplicationResult((BaseResponse) response));
        applyViewModel.getJobApplicationError().observe(this, throwable -> onJobApplicationError(throwable));
    }

    /**
     * Null or empty messages show nothing. Otherwise a cancelable sheet greets the user by their
     * stored name and offers a single Ok button.
     */
    private void showMessageSheet(String message) {
        if (TextUtils.isEmpty(message))
            return;
        GenericDialogBottomSheet sheet = new GenericDialogBottomSheet();
        sheet.setTitle("Hey " + UserPreference.getUserName());
        sheet.setMessage(message);
        sheet.setPrimaryButtonText("Ok");
        sheet.setCancelable(true);
        sheet.show(getSupportFragmentManager(), "dialog-bottom-sheet");
    }

    private void showRememberPopup(JobListResponseModel model) {
        // Runs before the first application, when the stored selected index is 0 or less. Only
        // onCancelled continues into the application; dismissing the sheet another way does
        // nothing.
        logActionEvent(this, "THINGS_T0_REMEMBER_POPUP_START", null);
        Bundle bundle = new Bundle();
        bundle.putString("BundleAction", getLocalizedString("label_dismiss").toUpperCase());
        InfoBottomSheet infoSheet = InfoBottomSheet.newInstance(bundle);
        infoSheet.setListener(new CancelDialogListener() {
            @Override
            public void onCancelled(String s) {
                // Bumps the stored index so the popup is not shown again: 0 or a negative value
                // becomes 1, and 2 becomes 3.
                AppUtils.setSelectedIndex(AppUtils.getSelectedIndex() > 0 ? AppUtils.getSelectedIndex() + 1 : 1);
                startJobApplication(model);
            }

            @Override
            public void onSheetDismissed(String s) {
            }
        });
        infoSheet.show(getSupportFragmentManager(), "InfoBottomSheet");
    }

    /**
     * Joins the unlock result (application, header group and chat ids) with the contact returned
     * for the call. Both the unlock result and the selected job LiveData must already hold values
     * when this runs.
     */
    private void startCall(SlaContactResponse slaContactResponse) {
        logFlowEvent(this, "CALL_SCREEN_START", null);
        ApplyJobResponse applyJobResponse = jobViewModel.getUnlockResultLiveData().getValue();
        String applicationId = applyJobResponse.getId();
        String headerId = applyJobResponse.getHeaderGroupId();
        String chatId = applyJobResponse.getChatId();
        String mobile = slaContactResponse.getMobileNo();
        String recordId = slaContactResponse.getContactedRecordId();
        String jobId = jobViewModel.getSelectedJobLiveData().getValue().getJobId();
        // Swaps in the full model for the selected job, so the feedback carries its logo, title
        // and address.
        selectedJob = jobsById.get(jobId);
        sendCallFeedback(mobile, buildCallFeedbackWithJob(mobile, recordId, applicationId, headerId, chatId, slaContactResponse.isTakeFeedback(), jobId));
    }

    /**
     * The two JOB_SELECTED events are logged while the bundle only holds position and tag. The job
     * id and next flow position are added afterwards, just for the detail screen.
     */
    private void openJobDetail(JobEntity jobEntity, int itemPosition) {
        Bundle ev = new Bundle();
        ev.putInt("POSITION", itemPosition);
        ev.putString("ITEM_TAG", "VIEW");
        logFlowEvent(this, "JOB_SELECTED", ev);
        logFlowEventWithExtras(this, "JOB_SELECTED", ev, jobEntity.getVizuryExtras());
        ev.putString("JOB_ID", jobEntity.getJobId());
        ev.putInt("FLOW_POSITION", flowPosition + 1);
        navigateTo(EmployeeJobDetailActivity.class, ev, false);
    }

    /**
     * Hands the application id, job details and the fields the server asked to update to the quick
     * profile screen. Only the first entry of the specialization list is used, so that list must
     * not be empty.
     */
    private void openProfileUpdate(ApplyJobResponse response, JobListResponseModel jobListResponseModel) {
        Intent intent = new QuickProfileUpdateActivity.IntentBuilder()
                .setJobApplicationId(response.getId())
                .setJobId(jobListResponseModel.getJobId())
                .setJobCategory(jobListResponseModel.getCategory())
                .setJobSpecialization(jobListResponseModel.getSpecializationList().get(0))
                .setUpdateParams(response.getProfileDataToUpdate())
                .setRecruiterId(jobListResponseModel.getEmployerId())
                .setJobTitle(jobListResponseModel.getJobTitle())
                .setChatId(response.getChatId())
                .setHeaderGroupId(response.getHeaderGroupId())
                .setQualification(jobListResponseModel.getMinimumQualification())
                .createIntent(this);
        putFlowExtras(intent);
        startActivity(intent);
    }

    /**
     * Shares the full model found in jobsById for the card's id rather than the card entity. Both
     * share analytics calls are sent with empty parameters.
     */
    private void shareJob(JobEntity jobEntity, int itemPosition) {
        Bundle ev = new Bundle();
        ev.putInt("POSITION", itemPosition);
        ev.putString("ITEM_TAG", "SHARE");
        logFlowEventWithExtras(this, "SHARE_JOB", ev, jobEntity.getVizuryExtras());
        logEventWithMap("share", null, new HashMap());
        logConversionEvent(AnalyticsTracker.buildFlowActionName("share", null), screen, true, new Bundle(), new Bundle(), null);
        AppUtils.shareJobListing(this, jobsById.get(jobEntity.getJobId()), getLocalizedString("message_sharing_job"), getLocalizedString("label_hyphen_hyphen"));
    }

    /**
     * Opens the chat app at the template's contact number with its prefilled text. It also passes
     * the screen, flow and analytics parameters along.
     */
    private void openWhatsApp(WhatsAppTemplateResponse templateResponse) {
        Bundle props = new Bundle();
        props.putString("FROM", screen);
        props.putString("FLOW", flow);
        props.putAll(analyticsParams);
        AppUtils.openWhatsApp(this, templateResponse.getContactNumber(), templateResponse.getTemplate(), props);
    }

    private void setUnreadCount(View targetView, int unreadCount) {
        TextView tvCount = targetView.findViewById(R.id.textview_unread_count);
        // Counts above 99 are shown as the localized overflow label: 99 is shown as "99", while
        // 100 shows label_99_plus.
        tvCount.setText(unreadCount <= 99 ? String.valueOf(unreadCount) : getLocalizedString("label_99_plus"));
    }


    /**
     * Applying again to a job that already has a chat header group, application id and chat id
     * just opens that chat. Otherwise a phone-number application request is submitted, and its
     * outcome arrives in onJobApplicationResult.
     */
    private void startJobApplication(JobListResponseModel model) {
        this.selectedJob = model;
        if (model.getChatHeaderGroupId() != null && model.getJobApplicationId() != null && model.getChatId() != null) {
            Intent intent = new Intent(this, ChatMessagingActivity.class);
            intent.putExtras(intentExtras);
            intent.putExtra("chat_id", model.getChatId());
            intent.putExtra("job_application_id", model.getJobApplicationId());
            // The header extra is a path built from the header group id and chat id, not the raw
            // group id.
            intent.putExtra("header_id", StringUtils.buildHeaderPath(model.getChatHeaderGroupId(), model.getChatId()));
            startActivity(intent);
            return;
        }
        // The start event carries the selected job's analytics map and properties, and the
        // conversion event reuses one bundle for both of its property arguments.
        HashMap parameters = new HashMap();
        Bundle bundle = new Bundle();
        if (selectedJob != null) {
            parameters.putAll(selectedJob.getAnalyticsMap());
            bundle.putAll(selectedJob.getV2AnalyticsProperties());
        }
        logEventWithMap("job_application", "start", parameters);
        logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "start"), screen, true, bundle, bundle, null);
        // The wait dialog stays until onJobApplicationResult or onJobApplicationError dismisses
        // it.
        showLoadingDialog(getLocalizedString("message_please_wait"), true);
        JobApplicationRequest request = new JobApplicationRequest.Builder().
                setJobId(model.getJobId()).
                setCandidateId(UserPreference.getUserId()).
                setSearchType(model.getSearchType()).
                setIndex(model.getIndex()).
                setCount(model.getCount()).
                setMatchingScore(model.getMatchingScore()).
                setAcquisition(new AcquisitionRequest(getIntent())).
                setRequestType("PHONE_NUMBER_REQUEST").
                build();
        applyViewModel.submitJobApplication(request);
    }

    /**
     * The address is "city" joined with locality only when a city is present; otherwise it is
     * null. The identity links the call record to the application and its chat.
     */
    private CallFeedbackModel buildCallFeedback(String mobile, String recordId, String applicationId, String headerGroupId, String chatId, boolean takeFeedback) {
        String address = selectedJob != null && selectedJob.getAddress() != null && selectedJob.getAddress().getCity() != null ?
                AppUtils.joinNonEmpty(selectedJob.getAddress().getCity(), selectedJob.getAddress().getLocality()) : null;
        CallFeedbackModel feedbackModel = new CallFeedbackModel(mobile, selectedJob.getCompanyLogoUrl(), selectedJob.getJobTitle(), null, address, takeFeedback);
        feedbackModel.setIdentityModel(new IdentityModel(recordId, applicationId, headerGroupId, chatId));
        return feedbackModel;
    }

    /**
     * Same as buildCallFeedback, but the identity also carries the job id. The unlock path from
     * startCall uses this variant.
     */
    private CallFeedbackModel buildCallFeedbackWithJob(String mobile, String recordId, String applicationId, String headerGroupId, String chatId, boolean takeFeedback, String jobId) {
        String address = selectedJob != null && selectedJob.getAddress() != null && selectedJob.getAddress().getCity() != null ?
                AppUtils.joinNonEmpty(selectedJob.getAddress().getCity(), selectedJob.getAddress().getLocality()) : null;
        CallFeedbackModel feedbackModel = new CallFeedbackModel(mobile, selectedJob.getCompanyLogoUrl(), selectedJob.getJobTitle(), null, address, takeFeedback);
        feedbackModel.setIdentityModel(new IdentityModel(recordId, applicationId, headerGroupId, chatId, jobId));
        return feedbackModel;
    }

    /**
     * Inflates a tab view with a title and an unread bubble. The count uses the same 99 cap as
     * setUnreadCount, so the badge starts from the launch extras before the profile arrives.
     */
    private RelativeLayout createTabBadge(String title, int unreadCount) {
        RelativeLayout tab = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab_unread_badge, null);
        TextView tvTitle = tab.findViewById(R.id.textview_title);
        RelativeLayout oval = tab.findViewById(R.id.relative_layout);
        TextView tvUnread = tab.findViewById(R.id.textview_unread_count);
        tvTitle.setText(title);
        tvUnread.setText(unreadCount <= 99 ? String.valueOf(unreadCount) : getLocalizedString("label_99_plus"));
        return tab;
    }

    /**
     * Tab order is fixed: applied, shortlisted, interview, rejected, saved. onCandidateLoaded and
     * the ATS_TAB_INDEX extra depend on these positions. Each tab's tag is the page type sent to
     * the ATS list API.
     */
    private void setupTabs() {
        binding.content.tabLayout.addTab(binding.content.tabLayout.newTab().setCustomView(createTabBadge(getLocalizedString("tab_applied"), intentExtras.getInt("APPLIED_COUNT"))).setTag("APPLIED"));
        binding.content.tabLayout.addTab(binding.content.tabLayout.newTab().setCustomView(createTabBadge(getLocalizedString("tab_shortlisted"), intentExtras.getInt("SHORT_LISTED_COUNT"))).setTag("MATCHED"));
        binding.content.tabLayout.addTab(binding.content.tabLayout.newTab().setCustomView(createTabBadge(getLocalizedString("tab_interview"), intentExtras.getInt("INTERVIEWS_COUNT"))).setTag("INTERVIEW_SCHEDULED"));
        binding.content.tabLayout.addTab(binding.content.tabLayout.newTab().setCustomView(createTabBadge(getLocalizedString("tab_rejected"), intentExtras.getInt("REJECTED_COUNT"))).setTag("REJECTED"));
        binding.content.tabLayout.addTab(binding.content.tabLayout.newTab().setCustomView(createTabBadge(getLocalizedString("tab_saved"), intentExtras.getInt("SAVED_COUNT"))).setTag("SAVED"));
        binding.content.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab with no tag would throw here and in loadJobs, so every tab added above
                // carries one.
                CrashLogger.logVerboseTagged(logTag, "TAB >> " + tab.getTag().toString());
                RelativeLayout tabView = (RelativeLayout) tab.getCustomView();
                TextView tvTitle = tabView.findViewById(R.id.textview_title);
                RelativeLayout oval = tabView.findViewById(R.id.relative_layout);
                TextView tvUnread = tabView.findViewById(R.id.textview_unread_count);
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                oval.setBackground(getResources().getDrawable(R.drawable.shape_oval_white));
                tvUnread.setTextColor(getResources().getColor(R.color.colorPrimary));
                // Cancels the previous request before clearing, so a late page from the old tab is
                // not merged in. The adapter is emptied and shows its loading row until page 1
                // arrives.
                AppUtils.unsubscribeAll(atsSubscription);
                loadedJobs.clear();
                adapter.setJobs(null);
                adapter.setShowLoading(true);
                loadJobs(tab.getTag().toString(), 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Dims the title and count of the tab being left and gives its bubble the dark
                // oval.
                RelativeLayout tabView = (RelativeLayout) tab.getCustomView();
                TextView tvTitle = tabView.findViewById(R.id.textview_title);
                RelativeLayout oval = tabView.findViewById(R.id.relative_layout);
                TextView tvUnread = tabView.findViewById(R.id.textview_unread_count);
                tvTitle.setTextColor(getResources().getColor(R.color.white_alpha_80));
                tvUnread.setTextColor(getResources().getColor(R.color.white_alpha_80));
                oval.setBackground(getResources().getDrawable(R.drawable.shape_oval_black_20));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reapplies the selected colours without reloading, so tapping the current tab, or
                // the initial select of tab 0, keeps the loaded list.
                RelativeLayout tabView = (RelativeLayout) tab.getCustomView();
                TextView tvTitle = tabView.findViewById(R.id.textview_title);
                RelativeLayout oval = tabView.findViewById(R.id.relative_layout);
                TextView tvUnread = tabView.findViewById(R.id.textview_unread_count);
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                oval.setBackground(getResources().getDrawable(R.drawable.shape_oval_white));
                tvUnread.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        });
        // The first tab is selected as soon as it is added, before the listener exists. Its load
        // is therefore started here directly.
        loadJobs("APPLIED", 1);
    }

    private void onJobsLoaded(Integer pageNo, BaseResponse<List<JobListResponseModel>> response) {
        // The empty-state text depends only on the size of this page: an empty page shows it and
        // any non-empty page hides it.
        binding.content.textView.setVisibility(response.getData().size() > 0 ? View.GONE : View.VISIBLE);
        loadedJobs.addAll(response.getData());
        List<JobEntity> jobs = new ArrayList<>();
        for (JobListResponseModel model : response.getData()) {
            jobs.add(new JobEntity(model));
            // Keys each model by job id, so later pages or tabs overwrite entries with the same
            // id.
            jobsById.put(model.getJobId(), model);
        }
        adapter.addJobs(jobs);
        adapter.setShowLoading(false);
        dismissProgressDialog();
        HashMap params = new HashMap();
        params.put("ACTION", "JOBS_LOADED");
        params.put("PAGE_NO", pageNo);
        // PAGE_SIZE is reported as a fixed 15 in both events; it is not measured from the
        // response.
        params.put("PAGE_SIZE", 15);
        Bundle conversionParams = new Bundle();
        conversionParams.putString("ACTION", "JOBS_LOADED");
        conversionParams.putInt("PAGE_NO", pageNo);
        conversionParams.putInt("PAGE_SIZE", 15);
        logEventWithMap("job", "listing_viewed", params);
        logConversionEvent(AnalyticsTracker.buildFlowActionName("job", "listing_viewed"), screen, true, conversionParams, conversionParams, null);
    }

    /**
     * Logs the failure and removes the fetching dialog. The adapter's loading row is left as it
     * was.
     */
    private void onJobsError(Throwable throwable) {
        CrashLogger.logError(logTag, throwable);
        dismissProgressDialog();
    }

    /**
     * Null updates are ignored. Tab indices 0 to 4 follow the order in which setupTabs adds the
     * tabs.
     */
    private void onCandidateLoaded(CandidateResponse response) {
        if (response == null)
            return;
        setUnreadCount(binding.content.tabLayout.getTabAt(0).getCustomView(), response.getAppliedJobs());
        setUnreadCount(binding.content.tabLayout.getTabAt(1).getCustomView(), response.getShortlistedJobs());
        setUnreadCount(binding.content.tabLayout.getTabAt(2).getCustomView(), response.getInterviewScheduledJobs());
        setUnreadCount(binding.content.tabLayout.getTabAt(3).getCustomView(), response.getRejectedJobs());
        setUnreadCount(binding.content.tabLayout.getTabAt(4).getCustomView(), response.getSavedJobs());
    }

    /**
     * A true value shows a non-cancelable wait dialog; false dismisses whatever progress dialog is
     * showing.
     */
    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            showLoadingDialog("Loading, please wait", false);
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Negative indices mean no row is selected, so only a real position is redrawn.
     */
    private void onSelectedIndexChanged(Integer index) {
        if (index.intValue() < 0)
            return;
        adapter.notifyItemChanged(index);
    }

    /**
     * Opens the profile update screen with the model for the job stored in jobViewModel, looked up
     * in jobsById.
     */
    private void onApplyResult(ApplyJobResponse response) {
        if (response == null)
            return;
        openProfileUpdate(response, jobsById.get(jobViewModel.getSelectedJobLiveData().getValue().getJobId()));
    }

    /**
     * Null or empty messages produce no toast.
     */
    private void showToast(String message) {
        if (TextUtils.isEmpty(message))
            return;
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A non-null contact starts the call-feedback flow for the unlocked application.
     */
    private void onSlaContact(SlaContactResponse response) {
        if (response == null)
            return;
        startCall(response);
    }

    private void onWhatsAppTemplate(WhatsAppTemplateResponse response) {
        if (response == null)
            return;
        openWhatsApp(response);
    }

    private void onPendingActionMessage(String message) {
        showMessageSheet(message);
    }

    /**
     * Reached after an unlocked application asked for the contact through loadSlaPhone. The ids
     * come from the application result stored in applyViewModel, which must still hold a value.
     */
    private void onSlaContactResponse(BaseResponse response) {
        if (response == null)
            return;
        AppUtils.dismissProgress();
        ApplyJobResponse data = (ApplyJobResponse) ((BaseResponse) applyViewModel.getJobApplicationResult().getValue()).getData();
        String applicationId = data.getId();
        String headerGroupId = data.getHeaderGroupId();
        String chatId = data.getChatId();
        // On success the returned contact and record id go to call feedback. Any other code opens
        // a dialog that offers the application's chat instead.
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            String mobile = ((SlaContactResponse) response.getData()).getMobileNo();
            String recordId = ((SlaContactResponse) response.getData()).getContactedRecordId();
            sendCallFeedback(((SlaContactResponse) response.getData()).getMobileNo(),
                    buildCallFeedback(mobile, recordId, applicationId, headerGroupId, chatId, ((SlaContactResponse) response.getData()).isTakeFeedback()));
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("BundleTargetClass", ChatMessagingActivity.class);
            bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
            // Only the NOT_UNLOCKED and INVALID_TIME error types set a title and text, using the
            // server message or a localized default. Other types show the dialog without them.
            if (response.getErrorType() != null && response.getErrorType().equals("NOT_UNLOCKED")) {
                bundle.putString("BundleTitle", getLocalizedString("label_call_failed"));
                bundle.putString("BundleInfo", response.getErrorMessage() != null ? response.getErrorMessage() : getLocalizedString("message_recruiter_call_off"));
            }
            if (response.getErrorType() != null && response.getErrorType().equals("INVALID_TIME")) {
                bundle.putString("BundleTitle", getLocalizedString("label_call_failed"));
                bundle.putString("BundleInfo", response.getErrorMessage() != null ? response.getErrorMessage() : getLocalizedString("message_invalid_call_time"));
            }
            bundle.putString("BundleButtonText", getLocalizedString("label_chat"));
            bundle.putString("job_application_id", applicationId);
            bundle.putString("header_id", headerGroupId);
            bundle.putString("chat_id", chatId);
            // The flow keys mirror those of the application-sent dialog, so the chat opened from
            // the dialog is attributed to this screen at the next flow position.
            bundle.putString("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
            bundle.putInt("FLOW_POSITION", flowPosition + 1);
            bundle.putString("FLOW", flow);
            if (analyticsParams.containsKey("POSITION")) {
                bundle.putInt("POSITION", analyticsParams.getInt("POSITION"));
            }
            GenericDialog.newInstance(bundle).show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
            dismissProgressDialog();
        }
    }

    /**
     * A failed contact request is logged, passed to the shared error handling and reported with a
     * toast. Then the wait dialog is removed.
     */
    private void onSlaError(Throwable throwable) {
        CrashLogger.logError(logTag, throwable);
        logErrorEvent(this, "SERVER", "CALL_FAILED", null, null);
        handleError(throwable, null, null);
        AppUtils.showToast(this, getLocalizedString("error_could_not_make_call"));
        dismissProgressDialog();
    }

    /**
     * Handles the result of startJobApplication. A success code updates the selected job with its
     * new application and chat ids, so the next apply tap opens the chat. It then either requests
     * the contact for an unlocked job, opens a profile update, or shows the application-sent
     * dialog.
     */
    private void onJobApplicationResult(BaseResponse response) {
        if (response == null)
            return;
        dismissProgressDialog();
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            ApplyJobResponse data = (ApplyJobResponse) response.getData();
            logScreenEvent(this, "job_application_created", data.getAnalyticsBundle(), null);
            logActionEvent(this, "APPLICATION_SUCCESSFUL", data.getAnalyticsBundle());
            HashMap parameters = new HashMap();
            Bundle bundle = new Bundle();
            if (selectedJob != null) {
                parameters.putAll(selectedJob.getAnalyticsMap());
                bundle.putAll(selectedJob.getV2AnalyticsProperties());
            }
            // Application analytics are added on top of the job's, so for a key present in both,
            // the application's value wins.
            parameters.putAll(data.getAnalyticsMap(null));
            bundle.putAll(data.getAnalyticsBundle());
            logEventWithMap("job_application", "created", parameters);
            logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "created"), screen, true, bundle, bundle, null);
            if (selectedJob != null) {
                selectedJob.setJobApplicationId(data.getId());
                selectedJob.setChatId(data.getChatId());
                selectedJob.setChatHeaderGroupId(data.getHeaderGroupId());
            }
            Bundle dialogBundle = new Bundle();
            // A null unlock flag counts as locked. Only an explicit true moves on to the contact
            // lookup that ends in onSlaContactResponse.
            if (data.getUnlock() != null && data.getUnlock()) {
                logScreenEvent(this, "job_application_unlock", data.getAnalyticsBundle(), null);
                logEventWithMap("job_application", "unlocked", parameters);
                logConversionEvent(AnalyticsTracker.buildFlowActionName("job_application", "unlocked"), screen, true, bundle, bundle, null);
                applyViewModel.loadSlaPhone(data.getId(), selectedJob.getEmployerId());
            } else {
                dismissProgressDialog();
                // The profile update replaces the dialog only when the server flags it and lists
                // at least one field, and a job is selected.
                if (data.getShouldUpdateProfile() != null && data.getShouldUpdateProfile()
                        && data.getProfileDataToUpdate() != null && data.getProfileDataToUpdate().length > 0
                        && selectedJob != null) {
                    openProfileUpdate(data, selectedJob);
                    return;
                }
                dialogBundle.putSerializable("BundleTargetClass", ChatMessagingActivity.class);
                dialogBundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
                dialogBundle.putString("BundleTitle", getLocalizedString("label_application_sent"));
                // Falls back to the localized pending text when the server message is null or
                // empty.
                dialogBundle.putString("BundleInfo", !TextUtils.isEmpty(data.getMessage()) ? data.getMessage() : getLocalizedString("message_pending_application"));
                dialogBundle.putBoolean("BundleShowLink", true);
                dialogBundle.putString("BundleLinkText", getLocalizedString("label_continue_applying"));
                dialogBundle.putString("job_application_id", data.getId());
                dialogBundle.putString("header_id", data.getHeaderGroupId());
                dialogBundle.putString("chat_id", data.getChatId());
                dialogBundle.putString("BundleButtonText", getLocalizedString("label_chat"));
                dialogBundle.putString("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
                dialogBundle.putInt("FLOW_POSITION", flowPosition + 1);
                dialogBundle.putString("FLOW", flow);
                if (analyticsParams.containsKey("POSITION")) {
                    dialogBundle.putInt("POSITION", analyticsParams.getInt("POSITION"));
                }
                GenericDialog.newInstance(dialogBundle).show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
            }
            addFlowParams(dialogBundle);
        } else {
            // A non-success code logs an apply failure and shows a toast; no dialog is shown.
            logErrorEvent(this, "SERVER", "APPLY_FAILED", null, null);
            AppUtils.showToast(this, getLocalizedString("error_could_not_apply_job"));
        }
    }

    /**
     * Network or parsing failures get the same error event and toast as a rejected application,
     * after shared error handling.
     */
    private void onJobApplicationError(Throwable throwable) {
        CrashLogger.logError(logTag, throwable);
        logErrorEvent(this, "SERVER", "APPLY_FAILED", null, null);
        handleError(throwable, null, null);
        AppUtils.showToast(this, getLocalizedString("error_could_not_apply_job"));
        dismissProgressDialog();
    }

    /**
     * A null object is ignored, and tags other than VIEW, APPLY and SHARE fall through the switch
     * unhandled.
     */
    @Override
    public void onHandle(Object jobObject) {
        JobListResponseModel job = (JobListResponseModel) jobObject;
        if (job == null)
            return;
        switch (job.getTag()) {
            case "VIEW":
                logFlowEventWithExtras(this, "JOB_SELECTED", null, job.getVizuryExtras());
                Bundle jobDetailBundle = new Bundle();
                // The whole model is passed as a parcelable, so the detail screen receives it
                // directly together with the analytics parameters.
                jobDetailBundle.putParcelable("JOB_DETAILS", job);
                jobDetailBundle.putInt("FLOW_POSITION", flowPosition + 1);
                jobDetailBundle.putAll(analyticsParams);
                navigateTo(EmployeeJobDetailActivity.class, jobDetailBundle, false);
                break;
            case "APPLY":
                logFlowEventWithExtras(this, "APPLY", null, job.getVizuryExtras());
                // An index of 0 or less means the reminder has not been accepted yet, so it is
                // shown first; its cancel action then continues the application.
                if (AppUtils.getSelectedIndex() <= 0) {
                    showRememberPopup(job);
                } else {
                    startJobApplication(job);
                }
                break;
            case "SHARE":
                logFlowEventWithExtras(this, "SHARE_JOB", null, job.getVizuryExtras());
                logEventWithMap("share", null, new HashMap());
                logConversionEvent(AnalyticsTracker.buildFlowActionName("share", null), screen, true, new Bundle(), new Bundle(), null);
                AppUtils.shareJobListing(this, job, getLocalizedString("message_sharing_job"), getLocalizedString("label_hyphen_hyphen"));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before the shared back handling, so the caller sees RESULT_OK
        // whichever way the screen closes.
        setResult(Activity.RESULT_OK);
        handleBackPress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // screen is assigned before super.onCreate, so it is already set while the base class
        // initialises.
        screen = "ats";
        super.onCreate(savedInstanceState);
        inAppScreenKey = "ats";
        bindLayout(R.layout.activity_ats, "app_content", "candidate_ats");
        // jobViewModel must exist before setupViews, because the card listeners and
        // observeJobViewModel both use it.
        jobViewModel = ViewModelProviders.of(this).get(JobListViewModel.class);
        setupViews();
        observeJobViewModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending page request so no callback reaches a destroyed activity's views.
        AppUtils.unsubscribeAll(atsSubscription);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for request code 12321 go to CallManager together with the flow parameters; all
        // other codes go to the base class.
        if (requestCode == 12321) {
            CallManager.getInstance().onPermissionsResult(this, permissions, grantResults, addFlowParams(new Bundle()));
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The page type is a tab tag such as "APPLIED". The page number is passed through to
     * onJobsLoaded for analytics, and only page 1 is ever requested in this class.
     */
    private void loadJobs(String pageType, Integer pageNo) {
        showLoadingDialog(getLocalizedString("message_fetching_jobs"), true);
        atsSubscription = ApiManager.getInstance(true).getAtsList(pageType, pageNo, response -> onJobsLoaded(pageNo, response), AtsActivity.this::onJobsError);
    }

    /**
     * Requests the contact number for a job that has not been applied to yet, passing the launch
     * intent's acquisition data and the card position.
     */
    private void applyToJob(JobEntity jobEntity, int itemPosition) {
        jobViewModel.requestWhatsAppNumber(jobEntity, new AcquisitionRequest(getIntent()), itemPosition);
    }
}
