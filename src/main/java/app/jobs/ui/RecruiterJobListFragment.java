/*
 * Shows the recruiter's posted jobs filtered by a list of states, with pull-to-refresh, endless
 * paging and per-job actions. onCreateView reads the states from the arguments, gets a
 * fragment-scoped JobPostingViewModel and a credits view model shared with the parent fragment or
 * activity, registers observers in init and starts the first load. The first job list after each
 * reload builds the adapter and scroll listener; later lists only replace its data. Card actions
 * open other screens, log analytics events or show an SLA bottom sheet whose result goes back to
 * the view model, while errors, messages and loading flags from the view model drive toasts,
 * dialogs and a progress dialog.
 */
package app.jobs.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.network.response.DialogResponse;
import com.talririo.data.network.response.ErrorResponse;
import com.talririo.data.network.response.GenericKeyValueListResponse;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.UserSlaCredits;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.JobPostingViewModel;
import com.talririo.data.viewmodels.SlaCreditsViewModel;
import com.talririo.ui.activities.job.edit.EditJobActivity;
import com.talririo.ui.activities.job.postjob.RecruiterJobActivity;
import com.talririo.ui.activities.payment.KeysBankActivity;
import com.talririo.ui.activities.recommended.MyCandidatesActivity;
import com.talririo.ui.activities.search.FreeTextSearchActivity;

import app.localization.AppUtils;
import app.localization.EndlessScrollListener;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RecyclerRefreshBinding;

import app.ui.dialogs.GenericDialog;

import app.ui.fragment.BaseFragment;

import app.home.JobListAdapter;

import allowance.ui.SlaBottomSheet;

import app.analytics.AnalyticsTracker;

public class RecruiterJobListFragment extends BaseFragment<RecyclerRefreshBinding> {
    /**
     * Null until the first job list after each reload; reloadJobs clears it so the next list
     * builds a fresh adapter.
     */
    private JobListAdapter adapter;
    private ProgressDialog loadingDialog;
    /**
     * Taken from the states_list argument and passed unchanged to every search.
     */
    private List states;
    private JobPostingViewModel viewModel;
    /**
     * Credits set here become visible to whichever parent fragment or activity owns this model;
     * stays null if the fragment has neither.
     */
    private SlaCreditsViewModel sharedViewModel;
    /**
     * The sheet currently shown, or one recovered by tag in onResume after the field was lost on
     * recreation.
     */
    private SlaBottomSheet slaBottomSheet;

    /**
     * Must run after viewModel is assigned, since every observer registered here goes through it.
     */
    private void init() {
        this.binding.swipeRefresh.setOnRefreshListener(() -> onRefresh());
        this.viewModel.getSlaCredits().observe(getViewLifecycleOwner(), obj -> updateCredits((UserSlaCredits) obj));
        this.viewModel.observeActionLoading(false).observe(getViewLifecycleOwner(), visible -> setLoadingVisible(visible));
        this.viewModel.getJobs2().observe(getViewLifecycleOwner(), jobs -> onJobsLoaded((List) jobs));
        this.viewModel.getSelectedJob().observe(getViewLifecycleOwner(), job -> showRecommendedCandidates(job));
        // Verification errors have two observers: this one toasts the message, and a later one
        // passes the same error to handleJobError.
        this.viewModel.getVerificationError().observe(getViewLifecycleOwner(), error -> onErrorMessage(error));
        this.viewModel.observeHasMorePages(true).observe(getViewLifecycleOwner(), hasMorePages -> updateLoadingState(hasMorePages));
        this.viewModel.getJobsError().observe(getViewLifecycleOwner(), error -> onRefreshError(error));
        this.viewModel.getStatsError().observe(getViewLifecycleOwner(), error -> onDetailsError(error));
        this.viewModel.getVerificationError().observe(getViewLifecycleOwner(), obj -> onSlaCreditsError((Throwable) obj));
        this.viewModel.getHiringError().observe(getViewLifecycleOwner(), error -> onSlaError(error));
        // A true verification status may show a paused-job dialog taken from remote config.
        this.viewModel.getVerificationStatus().observe(getViewLifecycleOwner(), verificationFeature -> showRemoteConfigDialog((Boolean) verificationFeature));
        this.viewModel.getJobErrorMessage().observe(getViewLifecycleOwner(), obj -> onBuyPlanMessage((String) obj));
        this.viewModel.getRecruiterErrorMessage().observe(getViewLifecycleOwner(), message -> onInfoMessage(message));
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        // Relies on non-null arguments, which newInstance always sets; TAB arrives there through
        // the copied analytics params.
        this.analyticsParams.putString("TAB", getArguments().getString("TAB"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_recruiter_job_list, container, false, "app_content", "common_data");
        this.states = getArguments().getStringArrayList("states_list");
        this.viewModel = ViewModelProviders.of(this).get(JobPostingViewModel.class);
        // The parent fragment takes precedence over the activity, so fragments under the same
        // parent share one credits model.
        if (getParentFragment() != null) {
            this.sharedViewModel = (SlaCreditsViewModel) ViewModelProviders.of(getParentFragment()).get(SlaCreditsViewModel.class);
        } else if (getActivity() != null) {
            this.sharedViewModel = (SlaCreditsViewModel) ViewModelProviders.of(getActivity()).get(SlaCreditsViewModel.class);
        }
        init();
        reloadJobs();
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one posted job causes a single reload on the
        // next resume.
        if (UserPreference.isJobPosted()) {
            UserPreference.setJobPosted(Boolean.FALSE);
            reloadJobs();
        }
        // After recreation the field starts null while the child fragment manager may have
        // restored the sheet under its tag; re-attaching the listener keeps the sheet's result
        // reaching the view model.
        if (this.slaBottomSheet == null && getChildFragmentManager().findFragmentByTag("rec-sla-bottomsheet-job-update") != null) {
            this.slaBottomSheet = (SlaBottomSheet) getChildFragmentManager().findFragmentByTag("rec-sla-bottomsheet-job-update");
            this.slaBottomSheet.setJobDetailsListener(response -> onJobDetailsUpdated(response));
        }
    }

    private void updateCredits(UserSlaCredits credits) {
        // Null credits and a missing shared model are both ignored.
        if (credits != null && this.sharedViewModel != null) {
            this.sharedViewModel.setCredits(credits);
        }
    }

    private void onRefresh() {
        reloadJobs();
    }

    private void showRemoteConfigDialog(Boolean verificationFeature) {
        if (verificationFeature.booleanValue()) {
            // Chooses the dialog by the user's language, and shows it only when its config is not
            // disabled.
            DialogResponse dialog = RemoteConfig.getJobPausedDialog(UserPreference.getLanguage());
            if (!dialog.isDisabled()) {
                showDialogResponse(dialog);
            }
        }
    }

    private void setLoadingVisible(Boolean visible) {
        if (visible) {
            showProgress();
        } else {
            dismissProgressDialog();
        }
    }

    private void onJobsLoaded(List jobs) {
        // A null list changes nothing, not even the refresh spinner.
        if (jobs != null) {
            this.binding.swipeRefresh.setRefreshing(false);
            // An empty list hides the list and shows the empty text, but the adapter is still
            // built or updated.
            if (jobs.size() == 0) {
                this.binding.recyclerView.setVisibility(View.GONE);
                this.binding.emptyText.setVisibility(View.VISIBLE);
            } else {
                this.binding.recyclerView.setVisibility(View.VISIBLE);
                this.binding.emptyText.setVisibility(View.GONE);
            }
            // The first list after a reload builds the adapter and scroll listener; later lists,
            // such as further pages, only replace the adapter's data.
            if (this.adapter == null) {
                setupAdapter(jobs);
            } else {
                this.adapter.setJobs(jobs);
            }
        }
    }

    private void setupAdapter(List jobs) {
        this.adapter = new JobListAdapter(getContext(), new JobListAdapter.JobCardListener() {
            @Override
            public void onJobClick(JobListResponseModel job) {
                RecruiterJobListFragment.this.openRecruiterJob(job);
            }

            @Override
            public void onPrimaryAction(JobListResponseModel job) {
                // The primary action opens the candidates screen on the CONTACTED tab with the ALL
                // filter.
                RecruiterJobListFragment.this.openMyCandidates("CONTACTED", "ALL", job);
            }

            @Override
            public void onEditClick(JobListResponseModel job) {
                RecruiterJobListFragment.this.openEditJob(job);
            }

            @Override
            public void onStatClick(JobListResponseModel job, GenericKeyValueListResponse action, String stat) {
                Bundle params = new Bundle();
                params.putString("STAT", stat);
                params.putString("JOB_ID", job.getJobId());
                // Every stat click logs the stat name and job id before navigating.
                RecruiterJobListFragment.this.logActionEvent("STAT_CLICK", params);
                // The action decides the target: SEARCH opens free-text search for this job,
                // CREDITS opens the keys bank, and any other value becomes the candidates tab key
                // with the action's key as filter, so an action CONTACTED with key ALL opens
                // exactly like the primary action.
                switch (action.getAction()) {
                    case "SEARCH":
                        RecruiterJobListFragment.this.openFreeTextSearch(job.getJobId());
                        break;
                    case "CREDITS":
                        RecruiterJobListFragment.this.openKeysBank();
                        break;
                    default:
                        RecruiterJobListFragment.this.openMyCandidates(action.getAction(), action.getKey(), job);
                        break;
                }
            }

            @Override
            public void onIntermediateAction(JobListResponseModel job, String state) {
                Bundle params = new Bundle();
                params.putString("JOB_STATE", state);
                RecruiterJobListFragment.this.logActionEvent("JOB_STATE_UPDATE", params);
                // State changes go through the bottom sheet; its saved result comes back through
                // onJobDetailsSaved.
                RecruiterJobListFragment.this.showSlaBottomSheet(job.getJobId(), state);
            }

            @Override
            public void onErrorClick(JobListResponseModel job, ErrorResponse errorResponse) {
                Bundle params = new Bundle();
                params.putString("JOB_STATE", "ERROR");
                RecruiterJobListFragment.this.logActionEvent("JOB_STATE_UPDATE", params);
                RecruiterJobListFragment.this.showErrorDialog(errorResponse);
            }

            @Override
            public void onResumeClick(JobListResponseModel job) {
                Bundle params = new Bundle();
                params.putString("JOB_STATE", "RESUME");
                RecruiterJobListFragment.this.logActionEvent("JOB_STATE_UPDATE", params);
                UserSlaCredits credits = (UserSlaCredits) RecruiterJobListFragment.this.viewModel.getSlaCredits().getValue();
                RecruiterJobListFragment.this.showSlaBottomSheet(job.getJobId(), "RESUME");
            }

            @Override
            public void onCloseHireClick(JobListResponseModel job) {
                Bundle params = new Bundle();
                params.putString("JOB_STATE", "CLOSE_HIRE");
                RecruiterJobListFragment.this.logActionEvent("JOB_STATE_UPDATE", params);
                RecruiterJobListFragment.this.showSlaBottomSheet(job.getJobId(), "CLOSE_HIRE");
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        this.binding.recyclerView.setLayoutManager(layoutManager);
        this.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.binding.recyclerView.setAdapter(this.adapter);
        this.adapter.setJobs(jobs);
        this.binding.recyclerView.setVisibility(View.VISIBLE);
        // setupAdapter runs again after every reload, so old listeners are cleared first;
        // otherwise each leftover listener would also trigger paging.
        this.binding.recyclerView.clearOnScrollListeners();
        this.binding.recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            protected void loadItems() {
                // Asks for the next page only when no load is in flight and more pages exist, so
                // fast scrolling does not fire duplicate requests.
                if (!isLoading() && !isLastPage()) {
                    RecruiterJobListFragment.this.viewModel.refreshJobs();
                }
            }

            @Override
            public boolean isLastPage() {
                // Reads the LiveData's current value directly; a value of false means the last
                // page was reached.
                return !RecruiterJobListFragment.this.viewModel.observeHasMorePages(false).getValue().booleanValue();
            }

            @Override
            public boolean isLoading() {
                return RecruiterJobListFragment.this.viewModel.observeLoading(false).getValue().booleanValue();
            }
        });
    }

    private void onBuyPlanMessage(String message) {
        showBuyPlanDialog(message);
    }

    private void onInfoMessage(String message) {
        showInfoDialog(message);
    }

    private void onErrorMessage(Throwable throwable) {
        // Null errors are skipped; otherwise the throwable's message is toasted.
        if (throwable != null) {
            AppUtils.showToast(getContext(), throwable.getMessage());
        }
    }

    private void updateLoadingState(Boolean loadingState) {
        if (this.adapter != null) {
            // The loader row shows while the view model reports more pages; before the first list
            // there is no adapter to update.
            this.adapter.setShowLoader(loadingState);
        }
    }

    private void onRefreshError(Throwable throwable) {
        if (throwable != null) {
            // Only refresh errors stop the pull-to-refresh spinner; all four error observers end
            // in handleJobError.
            this.binding.swipeRefresh.setRefreshing(false);
            handleJobError(throwable);
        }
    }

    private void onDetailsError(Throwable throwable) {
        if (throwable != null) {
            handleJobError(throwable);
        }
    }

    private void onSlaCreditsError(Throwable throwable) {
        if (throwable != null) {
            handleJobError(throwable);
        }
    }

    private void onSlaError(Throwable throwable) {
        if (throwable != null) {
            handleJobError(throwable);
        }
    }

    private void reloadJobs() {
        // Detaching and dropping the adapter makes onJobsLoaded build a fresh one with a new
        // scroll listener for the new results.
        this.binding.swipeRefresh.setRefreshing(true);
        this.binding.recyclerView.setAdapter(null);
        this.adapter = null;
        this.viewModel.searchJobs(this.states);
        this.viewModel.refreshRecruiter();
    }

    public static RecruiterJobListFragment newInstance(Bundle analyticsParams, List states) {
        // Bundles store string lists only as ArrayList<String>, so the states are copied; states
        // must be non-null.
        ArrayList<String> statesList = new ArrayList<>(states);
        RecruiterJobListFragment fragment = new RecruiterJobListFragment();
        Bundle args = new Bundle();
        // Analytics params become plain arguments, which is where readArguments finds TAB.
        args.putAll(analyticsParams);
        args.putStringArrayList("states_list", statesList);
        fragment.setArguments(args);
        return fragment;
    }

    private void openRecruiterJob(JobListResponseModel item) {
        Bundle bundle = new Bundle();
        bundle.putString("posted_job_id", item.getJobId());
        bundle.putInt("FLOW_POSITION", 2);
        new Intent().putExtras(bundle);
        logActionEvent("JOB_SELECTED", (Bundle) null);
        startActivityWithBundle(RecruiterJobActivity.class, bundle, Boolean.FALSE);
    }

    private void openEditJob(JobListResponseModel item) {
        Intent intent = new Intent(getContext(), EditJobActivity.class);
        intent.putExtra("job_id_selected", item.getJobId());
        intent.putExtra("job_fetch_type", "job_fetch_type_api");
        startActivity(intent);
    }

    private void openMyCandidates(String tabKey, String filterKey, JobListResponseModel item) {
        Intent intent = new Intent(getContext(), MyCandidatesActivity.class);
        intent.putExtra(MyCandidatesActivity.EXTRA_JOB, item);
        intent.putExtra(MyCandidatesActivity.EXTRA_TAB, tabKey);
        intent.putExtra(MyCandidatesActivity.EXTRA_FILTER, filterKey);
        startActivity(intent);
    }

    private void openFreeTextSearch(String jobId) {
        Bundle bundle = new Bundle();
        bundle.putString("JOB_ID", jobId);
        // Free-text search opens for this job's id.
        startActivityWithBundle(FreeTextSearchActivity.class, bundle, Boolean.FALSE);
    }

    private void openKeysBank() {
        startActivityWithBundle(KeysBankActivity.class, (Bundle) null, Boolean.FALSE);
    }

    private void showRecommendedCandidates(JobListResponseModel item) {
        // Null selections are ignored; otherwise a toast precedes opening the recommended
        // candidates tab with no filter.
        if (item != null) {
            AppUtils.showToast(getContext(), getVernacularText("message_relevant_candidates"));
            openMyCandidates("RECOMMENDED_CANDIDATES", (String) null, item);
        }
    }

    private void onJobDetailsUpdated(JobDetailsResponse dialogResponse) {
        // Used for a sheet recovered in onResume; onJobDetailsSaved does the same for a newly
        // shown sheet.
        this.viewModel.handleJobVerification(dialogResponse);
    }

    private void onJobDetailsSaved(JobDetailsResponse dialogResponse) {
        this.viewModel.handleJobVerification(dialogResponse);
    }

    private void showDialogResponse(DialogResponse dialogResponse) {
        Bundle bundle = new Bundle();
        bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
        bundle.putString("DialogType", "WARNING");
        bundle.putString("BundleTitle", dialogResponse.getTitle());
        bundle.putString("BundleInfo", dialogResponse.getMessage());
        bundle.putString("BundleButtonText", getVernacularText("label_ok"));
        bundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
        DialogFragment dialog = GenericDialog.newInstance(bundle);
        dialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
        // Cancelability is set on the shown DialogFragment from the remote config, so the config
        // decides whether back or outside taps close it.
        dialog.setCancelable(dialogResponse.isCancelable());
    }

    private void showErrorDialog(ErrorResponse dialogResponse) {
        Bundle bundle = new Bundle();
        bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
        bundle.putString("DialogType", "WARNING");
        bundle.putString("BundleTitle", dialogResponse.getTitle());
        bundle.putString("BundleInfo", dialogResponse.getMessage());
        bundle.putString("BundleButtonText", getVernacularText("label_ok"));
        bundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
        // Built like showDialogResponse but from the card's error, and its cancelability is left
        // unchanged.
        GenericDialog.newInstance(bundle).show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
    }

    private void showBuyPlanDialog(String message) {
        // Null or empty messages show nothing; otherwise the dialog gets the keys bank activity as
        // its target class and a buy-plan button label.
        if (!TextUtils.isEmpty(message)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("BundleTargetClass", KeysBankActivity.class);
            bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
            bundle.putString("DialogType", "WARNING");
            bundle.putString("BundleInfo", message);
            bundle.putString("BundleButtonText", getVernacularText("label_buy_a_new_plan"));
            bundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
            GenericDialog.newInstance(bundle).show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
        }
    }

    private void showInfoDialog(String message) {
        if (!TextUtils.isEmpty(message)) {
            Bundle bundle = new Bundle();
            bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
            bundle.putString("DialogType", "WARNING");
            bundle.putString("BundleInfo", message);
            bundle.putString("BundleButtonText", getVernacularText("label_ok"));
            bundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
            GenericDialog.newInstance(bundle).show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
        }
    }

    private void showSlaBottomSheet(String jobId, String state) {
        // A new sheet replaces the field each time, and its analytics key is built from this
        // screen's screen, flow and position names.
        this.slaBottomSheet = new SlaBottomSheet.Builder().forJobState(jobId, state, null).build(AnalyticsTracker.buildKeyName(this.screenName, this.flowName, this.flowPosition));
        this.slaBottomSheet.setJobDetailsListener(response -> onJobDetailsSaved(response));
        // Shown under the same tag onResume looks up, so after recreation its listener can be
        // attached again.
        this.slaBottomSheet.show(getChildFragmentManager(), "rec-sla-bottomsheet-job-update");
    }

    private void showProgress() {
        // One dialog is created lazily and reused; its message is reset on each call and show is
        // skipped while visible, so repeated true emissions do not stack dialogs.
        if (this.loadingDialog == null) {
            this.loadingDialog = new ProgressDialog(getContext());
        }
        this.loadingDialog.setMessage(getVernacularText("message_loading_wait"));
        if (!this.loadingDialog.isShowing()) {
            this.loadingDialog.show();
        }
    }

    @Override
    protected void dismissProgressDialog() {
        // Does nothing if the progress dialog was never created.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    // Errors are deliberately not shown to the user here.
    private void handleJobError(Throwable throwable) {
    }
}
