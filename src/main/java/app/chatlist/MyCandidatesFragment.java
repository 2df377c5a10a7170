/*
 * Lists a recruiter's jobs in a paged RecyclerView, shows the selected job in a header card styled
 * from remote config, and hosts tabbed pages for that job. Selection runs in a loop: a list click
 * or a loaded list publishes a job to the activity-scoped JobSelectionViewModel. Its observer,
 * onJobSelectionChanged, fills missing fields from the adapter, sets the job as selected on the
 * fragment-scoped JobListViewModel2 and moves the pager. The selected-job observer then redraws
 * the header. The view model's refreshing flag also opens and closes the job list panel (cardTwo
 * and divider).
 */
package app.chatlist;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.network.response.GenericKeyValueListResponse;
import com.talririo.data.network.response.JobLightWeightResponse;
import com.talririo.data.network.response.JobStateMappingResponse;
import com.talririo.data.network.response.RecruiterJobListCardStyle;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.JobListViewModel2;
import com.talririo.data.viewmodels.JobSelectionViewModel;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.search.FreeTextSearchActivity;
import com.talririo.ui.customviews.ViewTooltip;

import app.adapter.HomePagerAdapter;
import app.adapter.RecruiterJobListAdapter;
import app.databinding.TabbedContentBinding;
import app.localization.CrashLogger;
import app.localization.EndlessScrollListener;
import app.ui.fragment.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCandidatesFragment extends BaseFragment<TabbedContentBinding> {
    /**
     * Built from the remote config tab label mapping and keyed by a job's selected action. Each
     * value is a GenericKeyValueListResponse whose priority is used as a pager page index.
     */
    HashMap keyMap;
    private HomePagerAdapter tabPagerAdapter;
    private RecruiterJobListAdapter candidateListAdapter;
    private JobListViewModel2 jobViewModel;
    private JobSelectionViewModel recruiterViewModel;
    /**
     * Remote config maps keyed by job state: card colors in stateStyles and state labels in
     * stateMappings. Both are shared with the list adapter.
     */
    private Map stateStyles;
    private Map stateMappings;
    private int tabIndex = 0;

    /**
     * Driven by the refreshing flag. True shows the job list panel and the divider that closes it;
     * false hides both.
     */
    private void setListVisibility(Boolean nextPageLoading) {
        if (nextPageLoading) {
            binding.cardTwo.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.cardTwo.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }
    }

    /**
     * Null is ignored. The category falls back to a generic label when absent; for example,
     * category "Sales" and city "Pune" give the comma-separated subtitle built from those two
     * values. Refreshing is set to false, so choosing a job also closes the list panel.
     */
    private void displaySelectedJob(JobLightWeightResponse jobResponse) {
        if (null == jobResponse) return;
        CrashLogger.logVerboseTagged("MyCandidatesFragment", "getSelectedJob :: " + jobResponse.getTitle());
        candidateListAdapter.setSelectedJobId(jobResponse.getJobId());
        binding.textTwo.setText(jobResponse.getTitle());
        String category = jobResponse.getCategory() != null ? jobResponse.getCategory().getValue() : getVernacularText("label_category");
        binding.textOne.setText(getVernacularText("label_comma_separator", category, jobResponse.getCity()));
        jobViewModel.setRefreshing(false);
        // Styling is applied only when a style exists for the job's state, so otherwise the card
        // keeps its earlier colors. A null color falls back to white background or black text. A
        // bad color string, a missing state label or an empty value list throws; the exception is
        // recorded and the remaining styling steps are skipped.
        RecruiterJobListCardStyle styleMappingResponse = (RecruiterJobListCardStyle) stateStyles.get(jobResponse.getJobState());
        if (null != styleMappingResponse) {
            try {
                binding.cardThree.setCardBackgroundColor(styleMappingResponse.getStateBackgroundColor() != null ? Color.parseColor(styleMappingResponse.getStateBackgroundColor()) : getResources().getColor(R.color.white));
                binding.titleText.setTextColor(styleMappingResponse.getStateTextColor() != null ? Color.parseColor(styleMappingResponse.getStateTextColor()) : getResources().getColor(R.color.text_black));
                JobStateMappingResponse jobStateMappingResponse = (JobStateMappingResponse) stateMappings.get(jobResponse.getJobState());
                binding.titleText.setText(jobStateMappingResponse.getValueList().get(0).getValue());
            } catch (Exception exception) {
                CrashLogger.recordException("MyCandidatesFragment", exception, true);
            }
        }

    }

    /**
     * Besides refreshing tab titles, the job list adapter is redrawn so its cards pick up the new
     * text.
     */
    private void updateTabs(Boolean shouldUpdate) {
        if (!shouldUpdate) return;
        if (null != tabPagerAdapter) {
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                if (null != tab) tab.setText(tabPagerAdapter.getPageTitle(i));
            }
        }
        if (null != candidateListAdapter) candidateListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        screenName = "recommendedCands";
        flowName = "home";
        pageTag = "my_candidates";
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_my_candidates, container, false, "app_content", "recruiter_candidates");
        // The two view models use different scopes: JobListViewModel2 belongs to this fragment,
        // while JobSelectionViewModel belongs to the activity, so a job chosen elsewhere in the
        // activity reaches this screen.
        keyMap = GenericKeyValueListResponse.getKeyMap(RemoteConfig.getAtsTabsLabelMapping());
        jobViewModel = ViewModelProviders.of(this).get(JobListViewModel2.class);
        recruiterViewModel = ViewModelProviders.of(getActivity()).get(JobSelectionViewModel.class);
        stateStyles = RemoteConfig.getRecJobListCardStyleMapping();
        stateMappings = RemoteConfig.getRecJobStateLabelMapping();
        binding.tabLayout.setTabTextColors(getResources().getColor(R.color.white_alpha_80), getResources().getColor(R.color.white));
        tabPagerAdapter = new HomePagerAdapter(getChildFragmentManager(), 1);
        binding.viewPager.setAdapter(tabPagerAdapter);
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Reset before the observers attach, so the first value the applied observer gets is false
        // and search does not open on creation.
        jobViewModel.setApplied(false);
        setupObservers();
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 9005:
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Bundle analyticsBundle = new Bundle();
                    analyticsBundle.putString("ACTION", "PERMISSION_GRANTED");
                    FirebaseAnalytics.getInstance(getContext()).logEvent("contact_sync", analyticsBundle);
                    hideBaseProgressBar();
                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. The tooltip can only appear once more than one job has loaded, so
        // a resume before loading shows nothing.
        showJobTooltip();
        hideBaseProgressBar();
    }

    private void setupObservers() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        candidateListAdapter = new RecruiterJobListAdapter(getContext(), stateStyles, stateMappings);
        binding.recyclerView.setAdapter(candidateListAdapter);
        // Pages on scroll: isLastPage is the inverse of hasMore, and loadItems asks for the next
        // page only when no load is running and more pages exist.
        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public boolean isLastPage() {
                return !getJobViewModel(MyCandidatesFragment.this).getHasMore(false).getValue();
            }

            @Override
            public boolean isLoading() {
                return getJobViewModel(MyCandidatesFragment.this).getLoading(false).getValue();
            }

            @Override
            protected void loadItems() {
                if (!isLoading() && !isLastPage()) {
                    getJobViewModel(MyCandidatesFragment.this).loadNextPage();
                }
            }
        });

        binding.divider.setOnClickListener(this::onResetClick);
        binding.imageOne.setOnClickListener(this::onBackClick);
        candidateListAdapter.setOnJobClickListener((job, position) -> onJobItemClick(job, position));
        // A true submitted flag from the activity-scoped view model clears the current selection
        // and reloads jobs.
        recruiterViewModel.getIsSubmitted(false).observe(getViewLifecycleOwner(), result -> onJobsCleared(result));
        recruiterViewModel.getJobResponse().observe(getViewLifecycleOwner(), this::onJobSelectionChanged);
        // Loading swaps the job selector for a progress bar, listLoaded swaps the app bar for the
        // content container, and hasMore shows the adapter's progress row.
        jobViewModel.getLoading(false).observe(getViewLifecycleOwner(), result -> toggleCandidatesPanel(result));
        jobViewModel.getListLoaded(false).observe(getViewLifecycleOwner(), result -> setCandidatesVisibility(result));
        jobViewModel.getJobs().observe(getViewLifecycleOwner(), this::onJobListLoaded);
        jobViewModel.getHasMore(false).observe(getViewLifecycleOwner(), result -> setAdapterLoading(result));
        jobViewModel.getSearchQuery().observe(getViewLifecycleOwner(), result -> ignoreError((Throwable) result));
        jobViewModel.getRefreshing(false).observe(getViewLifecycleOwner(), this::setListVisibility);
        jobViewModel.getSelectedJob().observe(getViewLifecycleOwner(), this::displaySelectedJob);
        jobViewModel.getApplied().observe(getViewLifecycleOwner(), result -> onSearchResult((Boolean) result));
        // Jobs are loaded here only when no job is already selected at activity scope. Otherwise
        // the getJobResponse observer above receives the existing job, and onJobSelectionChanged
        // reloads if the adapter lacks it.
        if (null == recruiterViewModel.getJobResponse().getValue()) {
            jobViewModel.loadJobs();
        }
        viewModel.getTabUpdateLiveData().observe(getViewLifecycleOwner(), tab -> updateTabs(tab));
    }

    private void onSearchResult(Boolean result) {
        if (result) openSearch();
    }

    /**
     * The SEARCH event is logged before the checks, so it is recorded even when no job is selected
     * and search does not open. The search screen receives the selected job id and a forward flag.
     */
    private void openSearch() {
        logActionEvent("SEARCH", null);
        if (null == jobViewModel || null == jobViewModel.getSelectedJob() || null == jobViewModel.getSelectedJob().getValue())
            return;
        Intent searchIntent = new Intent(getActivity(), FreeTextSearchActivity.class);
        searchIntent.putExtra("JOB_ID", jobViewModel.getSelectedJob().getValue().getJobId());
        searchIntent.putExtra("FORWARD_REQUEST", true);
        startActivity(searchIntent);
    }

    private void setAdapterLoading(Boolean loading) {
        if (null != candidateListAdapter)
            candidateListAdapter.setShowProgress(loading);
    }

    private void hideBaseProgressBar() {
        if (getActivity() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            baseActivity.showOptionalPrompt();
        }
    }

    /**
     * While loading, the card click is removed and the selector hidden, so the job list cannot be
     * toggled mid-load.
     */
    private void showCandidatesPanel() {
        binding.cardOne.setOnClickListener(null);
        binding.jobSelectorLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void showEmptyPanel() {
        binding.cardOne.setOnClickListener(this::onJobCardClick);
        binding.jobSelectorLayout.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    private void showJobTooltip() {
        // Shown once: the preference is cleared right after display, and the tooltip hides itself
        // after 2000 ms.
        if (!UserPreference.isShowJobSelectTooltip()) return;
        if (null != jobViewModel && null != jobViewModel.getJobs().getValue() && jobViewModel.getJobs().getValue().size() > 1) {
            ViewTooltip.on(this, binding.jobSelectorLayout).autoHide(true, 2000L).corner(10)
                    .color(getResources().getColor(R.color.button_green_contact_job_card))
                    .position(ViewTooltip.Position.BOTTOM).text(getVernacularText("tooltip_job_selector")).show();
            UserPreference.setShowJobSelectTooltip(false);
        }
    }

    /*--- Listeners and sub-handlers ---*/
    private void onJobItemClick(JobLightWeightResponse jobResponse, int position) {
        // The clicked job becomes selected at fragment scope and its id is stored, which lets
        // onJobListLoaded find it again after a reload.
        jobViewModel.setSelectedJob(jobResponse);
        setSelectedJobId(jobResponse.getJobId());
    }

    /**
     * Clearing both the selection and the stored id makes the next onJobListLoaded take its
     * fallback branch and publish the first job in the new list.
     */
    private void onJobsCleared(Boolean cleared) {
        if (!cleared) return;
        jobViewModel.setSelectedJob(null);
        jobViewModel.setJobId(null);
        jobViewModel.loadJobs();
    }

    private void onJobSelectionChanged(JobLightWeightResponse jobResponse) {
        if (null == jobResponse) return;
        setSelectedJobId(jobResponse.getJobId());
        // A job without a chat header group id, or any job arriving while the adapter is empty, is
        // completed from the adapter's copy. If the adapter has no job with that id, jobs are
        // reloaded, the incomplete job is selected as is, and the pager is left unchanged.
        if (TextUtils.isEmpty(jobResponse.getChatHeaderGroupId()) || candidateListAdapter.getItemCount() == 0) {
            JobLightWeightResponse adapterJobResponse = candidateListAdapter.findJobById(jobResponse.getJobId());
            if (null == adapterJobResponse) {
                jobViewModel.loadJobs();
                jobViewModel.setSelectedJob(jobResponse);
                return;
            }
            jobResponse.setChatHeaderGroupId(adapterJobResponse.getChatHeaderGroupId());
            jobResponse.setCity(adapterJobResponse.getCity());
        }
        tabIndex = 0;
        jobViewModel.setSelectedJob(jobResponse);
        if (binding.viewPager != null) {
            // The job's selected action picks the page. For example, an action whose keyMap entry
            // has priority 2 opens the third tab; an action missing from keyMap opens the first.
            if (keyMap.get(jobResponse.getmSelectedAction()) != null) {
                binding.viewPager.setCurrentItem(((GenericKeyValueListResponse) keyMap.get(jobResponse.getmSelectedAction())).getPriority());
            } else
                binding.viewPager.setCurrentItem(0);
        }
    }

    private void toggleCandidatesPanel(Boolean loading) {
        if (loading) showCandidatesPanel();
        else showEmptyPanel();
    }

    private void setCandidatesVisibility(Boolean result) {
        if (!result) {
            binding.containerLayout.setVisibility(View.GONE);
            binding.appBar.setVisibility(View.VISIBLE);
        } else {
            binding.containerLayout.setVisibility(View.VISIBLE);
            binding.appBar.setVisibility(View.GONE);
        }
    }

    /**
     * Null lists are ignored. The first branch runs when the selected job is missing or lacks a
     * chat header group id but a job id is stored. It republishes the matching list item, carrying
     * over the current sub action and selected action, and this reaches onJobSelectionChanged
     * through the activity-scoped observer.
     */
    private void onJobListLoaded(List jobList) {
        if (null == jobList) return;
        candidateListAdapter.setJobs(jobList);
        if ((null == jobViewModel.getSelectedJob().getValue() || TextUtils.isEmpty(jobViewModel.getSelectedJob().getValue().getChatHeaderGroupId())) && !TextUtils.isEmpty((CharSequence) jobViewModel.getJobId().getValue())) {
            for (JobLightWeightResponse item : ((List<JobLightWeightResponse>) jobList)) {
                if (item.getJobId().equals(jobViewModel.getJobId().getValue())) {
                    if (null != jobViewModel.getSelectedJob().getValue()) {
                        item.setSubAction(jobViewModel.getSelectedJob().getValue().getSubAction());
                        item.setmSelectedAction(jobViewModel.getSelectedJob().getValue().getmSelectedAction());
                    }
                    recruiterViewModel.setJobResponse(item);
                    return;
                }
            }
        }
        // Fallback when nothing is selected or the selected job is absent from the new list: the
        // first job in the list is published. It keeps the previous job's sub action and selected
        // action, so the pager stays on the same kind of tab.
        if (null == jobViewModel.getSelectedJob().getValue() || null == candidateListAdapter.findJobById(jobViewModel.getSelectedJob().getValue().getJobId())) {
            JobLightWeightResponse topMostJob = (JobLightWeightResponse) jobList.get(0);
            if (null != jobViewModel.getSelectedJob().getValue()) {
                topMostJob.setSubAction(jobViewModel.getSelectedJob().getValue().getSubAction());
                topMostJob.setmSelectedAction(jobViewModel.getSelectedJob().getValue().getmSelectedAction());
            }
            recruiterViewModel.setJobResponse(topMostJob);
        }
    }

    private static void ignoreError(Throwable throwable) {
    }

    /**
     * Ignored before onCreateView has created the view model.
     */
    public void setSelectedJobId(String jobId) {
        if (null == jobViewModel) return;
        jobViewModel.setJobId(jobId);
    }

    private void onJobCardClick(View view) {
        logActionEvent("JOB_CARD", null);
        // Flips the refreshing flag, which setListVisibility uses to open or close the job list
        // panel.
        jobViewModel.setRefreshing(!jobViewModel.getRefreshing(false).getValue());
    }

    private void resetJobSelection() {
        jobViewModel.setRefreshing(false);
    }

    private void onResetClick(View view) {
        resetJobSelection();
    }

    private void onBackClick(View view) {
        // The base back handling runs before the activity's own onBackPressed; under a host that
        // is not a BaseActivity, only the base handling runs.
        handleBackPress();
        if (getActivity() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            baseActivity.onBackPressed();
        }
    }

    /*----- static accessors ----*/
    static JobListViewModel2 getJobViewModel(MyCandidatesFragment fragment) {
        // Static access to the fragment's view model, used by the anonymous scroll listener to
        // read paging state and request the next page.
        return fragment.jobViewModel;
    }


}
