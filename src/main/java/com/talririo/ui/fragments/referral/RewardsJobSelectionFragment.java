/*
 * Shows the user's posted jobs as a paged list, the first step of claiming a hiring reward. A
 * fragment-scoped JobPostingViewModel loads the jobs. The activity-scoped ClaimRewardsViewModel is
 * cleared here so the candidate screen starts with no selections, no list and page one. Tapping a
 * job stores it in that shared view model and navigates with the job's title, id, city and posting
 * time in a Bundle. If the first page comes back empty, a bottom sheet offers to post a job
 * instead, and dismissing it leaves this screen.
 */
package com.talririo.ui.fragments.referral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.ObjectHandler;
import app.callbacks.SheetActionListener;
import app.databinding.RewardsJobSelectionBinding;
import app.localization.CrashLogger;
import app.localization.EndlessScrollListener;
import app.localization.StringUtils;
import app.rewards.ui.JobSelectAdapter;
import app.sheets.ErrorBottomSheet;
import app.sheets.RewardsClaimedBottomSheet;
import app.ui.fragment.BaseFragment;

import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.viewmodels.ClaimRewardsViewModel;
import com.talririo.data.viewmodels.JobPostingViewModel;
import com.talririo.ui.activities.job.postjob.PostJobActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardsJobSelectionFragment extends BaseFragment<RewardsJobSelectionBinding> implements ObjectHandler<JobListResponseModel> {
    private static final String LOG_TAG = RewardsJobSelectionFragment.class.getSimpleName() + " >> ";
    private JobPostingViewModel jobViewModel;
    private ClaimRewardsViewModel candidateViewModel;
    private JobSelectAdapter adapter;
    private Map recJobStateParentLabels = RemoteConfig.getRecJobStateParentLabelMapping();
    private ErrorBottomSheet noJobsDialog;

    /**
     * Static because it only records the exception; a failed load shows nothing to the user.
     */
    private static void handleError(Throwable error) {
        CrashLogger.recordException(LOG_TAG, error, false);
    }

    public void onBackClicked() {
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        screenName = "rewardsJobSelection";
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_rewards_job_selection, container, false, "quiz_rewards_content", "hiring_rewards");
        binding.setVariable(7, this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * The adapter is created before the view models because the jobs observer writes into it.
     * Fetching is last so observers are in place when results arrive.
     */
    private void init() {
        binding.shareButton.setOnClickListener(this::onRulesClick);
        setupRecyclerView();
        setupViewModels();
        fetchJobs();
    }

    private void setupRecyclerView() {
        // The adapter's generic callback is cast to JobListResponseModel and routed to onHandle,
        // which performs navigation.
        adapter = new JobSelectAdapter(data -> onHandle((JobListResponseModel) data));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), 1, false);
        binding.jobList.setLayoutManager(layoutManager);
        binding.jobList.setItemAnimator(new DefaultItemAnimator());
        binding.jobList.setAdapter(adapter);
        adapter.setJobs(new ArrayList<>());
        binding.jobList.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public boolean isLastPage() {
                // Paging stops when the view model's has-more-pages value is false.
                return !jobViewModel.observeHasMorePages(false).getValue();
            }

            @Override
            public boolean isLoading() {
                return jobViewModel.observeLoading(false).getValue();
            }

            @Override
            protected void loadItems() {
                // Unlike the candidate screen, the next page is requested immediately with no
                // delay or cancellation.
                if (!this.isLoading() && !this.isLastPage()) jobViewModel.loadNextJobs();
            }
        });
    }

    private void setupViewModels() {
        // Fragment-scoped, so each visit gets its own job paging state, while candidateViewModel
        // is shared across the activity.
        jobViewModel = ViewModelProviders.of(this).get(JobPostingViewModel.class);
        candidateViewModel = ViewModelProviders.of(getActivity()).get(ClaimRewardsViewModel.class);
        jobViewModel.getJobs2().observe(getViewLifecycleOwner(), jobs -> handleJobsLoaded(jobs));
        jobViewModel.getJobsError().observe(getViewLifecycleOwner(), RewardsJobSelectionFragment::handleError);
        // The adapter's loading footer follows the has-more-pages flag, so it stays visible while
        // more pages remain.
        jobViewModel.observeHasMorePages(true).observe(getViewLifecycleOwner(), this::handleLoadingChanged);
        // Resetting the shared state here makes the candidate screen's init see an empty list and
        // fetch page one for the newly chosen job.
        candidateViewModel.setSelections(new HashMap<>());
        candidateViewModel.setCandidateList(new ArrayList<>());
        candidateViewModel.resetPage();
    }

    private void handleJobsLoaded(List<JobListResponseModel> jobs) {
        if (jobs == null) return;
        // Only an empty first page opens the no-jobs sheet; an empty later page leaves the adapter
        // unchanged.
        if (jobs.size() == 0 && jobViewModel.getCurrentPage() == 1) {
            CrashLogger.logInfoTagged(LOG_TAG, " -- No Jobs Posted --");
            showNoJobsDialog();
        } else adapter.setJobs(jobs);
    }

    private void handleLoadingChanged(Boolean isLoading) {
        if (adapter != null) {
            adapter.setLoading(isLoading);
        }
    }

    private void fetchJobs() {
        // The list is nulled before paging is reset; handleJobsLoaded ignores null, so this does
        // not open the no-jobs sheet.
        jobViewModel.setJobs(null);
        jobViewModel.resetPage();
        jobViewModel.loadNextJobs();
    }

    private void onRulesClick(View view) {
        logActionEvent("SHOW_INFO", null);
        String rulesText = StringUtils.splitAndJoinParagraphs(
                vernacularManager.getString("text_rewards_rules"),
                "<>");
        showFullScreenDialog(getActivity(),
                vernacularManager.getString("title_what_are_rewards"),
                rulesText,
                "",
                vernacularManager.getString("button_got_it"),
                null);
    }

    /**
     * The bundle keys are the ones the candidate screen reads from its arguments, and the location
     * is the job address's city.
     */
    @Override
    public void onHandle(JobListResponseModel data) {
        CrashLogger.logVerboseTagged(LOG_TAG, "-- onItemSelected --");
        Bundle bundle = new Bundle();
        bundle.putString("job_title", data.getJobTitle());
        bundle.putString("job_id", data.getJobId());
        bundle.putString("job_location", data.getAddress()
                .getCity());
        bundle.putString("job_posted_date", data.getCreatedAt());
        // Stores the chosen job in the shared view model before navigating, where the candidate
        // screen observes it.
        candidateViewModel.setJobList(data);
        logActionEvent("JOB_SELECTED", bundle);
        NavHostFragment.findNavController(this).navigate(R.id.action_move_to_candidate_selection, bundle);
    }

    private void showNoJobsDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("ACTION", "POST_JOB");
        bundle.putString("TITLE", "You cannot claim this reward yet!");
        bundle.putString("SUB_TITLE", "You’ve to first post a job to hire and you can then quickly claim for the rewards. Post a job now and get started!");
        bundle.putString("BUTTON_TEXT", "Post a Job");
        noJobsDialog = ErrorBottomSheet.newInstance(bundle);
        noJobsDialog.setListener(new SheetActionListener() {
            @Override
            public void onSheetAction(String action) {
                // The sheet's action button opens the job posting screen.
                startActivityWithBundle(PostJobActivity.class, null, true);
            }

            @Override
            public void onSheetDismissed(String action) {
                // Dismissing the sheet runs the back-press path, so the user leaves a screen that
                // has no jobs to pick.
                handleBackPress();
            }
        });
        noJobsDialog.show(getChildFragmentManager(), RewardsClaimedBottomSheet.class.getSimpleName());
    }
}
