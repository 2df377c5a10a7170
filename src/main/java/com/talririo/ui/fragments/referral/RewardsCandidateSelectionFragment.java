/*
 * Lists the candidates of one chosen job so the user can mark the ones they hired, then go on to
 * document upload. init reads the job fields from the fragment arguments and takes the
 * activity-scoped ClaimRewardsViewModel that the job selection screen reset before navigating
 * here. The view model's LiveData drives the list, the empty-state text and error handling. Search
 * input is debounced on a main-thread Handler, and endless scrolling asks for further pages with
 * the same request object. Selections live in the view model's map keyed by candidate id, and the
 * action button is enabled only while that map is non-empty.
 */
package com.talririo.ui.fragments.referral;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.ObjectHandler;
import app.databinding.RewardsCandidateSelectionBinding;
import app.localization.CrashLogger;
import app.localization.DateUtils;
import app.localization.EndlessScrollListener;
import app.localization.StringUtils;
import app.rewards.ui.ClaimCandidateAdapter;
import app.ui.fragment.BaseFragment;

import com.talririo.R;
import com.talririo.data.network.request.CandidateForHireRewardsRequest;
import com.talririo.data.network.response.CandidateListResponseModel;
import com.talririo.data.network.response.ClaimRewardsCandidateResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.viewmodels.ClaimRewardsViewModel;
import com.talririo.ui.activities.profile.CandidateDetailsActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class RewardsCandidateSelectionFragment extends BaseFragment<RewardsCandidateSelectionBinding> implements ObjectHandler<ClaimRewardsCandidateResponse>, ClaimCandidateAdapter.CandidateActionListener {

    /**
     * Tag passed to CrashLogger when a load error is recorded.
     */
    private static final String LOG_TAG = RewardsCandidateSelectionFragment.class.getSimpleName() + " >> ";
    /**
     * Activity-scoped, so the selection map and the loaded list outlive this fragment and can be
     * read on the upload screen.
     */
    private ClaimRewardsViewModel viewModel;
    private ClaimCandidateAdapter adapter;
    /**
     * One request object is reused for every call, so the job id and the current query carry over
     * into paging requests.
     */
    private CandidateForHireRewardsRequest searchRequest;
    private Bundle arguments;
    /**
     * Main-looper handlers with kept Runnable references, so removeCallbacks can drop just the
     * pending search or page load.
     */
    private Handler searchHandler = new Handler(Looper.getMainLooper());
    private Runnable searchRunnable;
    private Handler loadHandler = new Handler(Looper.getMainLooper());
    private Runnable pendingLoadRunnable;

    private static void onJobsLoaded(JobListResponseModel jobs) {
    }

    private static void onInitialLoading(Boolean isLoading) {
    }

    @Override
    public void onHandle(ClaimRewardsCandidateResponse item) {
    }

    /**
     * Builds a minimal profile from the row: only id, name and picture URL are set. It passes
     * along the job id taken from this fragment's arguments and asks the details screen to hide
     * its contact button.
     */
    @Override
    public void onCandidateClicked(ClaimRewardsCandidateResponse item, int pos) {
        logActionEvent("VIEW_CANDIDATE", null);
        CandidateListResponseModel candidateListResponseModel = new CandidateListResponseModel();
        candidateListResponseModel.setCandidateId(item.getCandidateId());
        candidateListResponseModel.setCandidateName(item.getName());
        candidateListResponseModel.setPictureUrl(item.getProfilePicUrl());

        Bundle bundle = new Bundle();
        bundle.putParcelable("PROFILE", candidateListResponseModel);
        bundle.putString("JOB_ID", arguments.getString("job_id"));
        bundle.putBoolean("HIDE_CONTACT_BUTTON", true);
        startActivityWithBundle(CandidateDetailsActivity.class, bundle, false);
    }

    public void onBackClicked() {
        getActivity().onBackPressed();
    }

    /**
     * Empties the shared selection map so a later visit does not start with old choices; the null
     * check covers a back press before init has run.
     */
    @Override
    public boolean handleBackPress() {
        if (viewModel != null) {
            viewModel.setSelections(new HashMap<>());
        }
        return super.handleBackPress();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // screenName is assigned ahead of super.onCreate, so anything in the base onCreate that
        // reads it sees this value.
        screenName = "rewardsCandidateSelect";
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_rewards_candidate_selection, container, false, "quiz_rewards_content", "hiring_rewards");
        binding.setVariable(7, this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Drops any pending debounced search so it cannot run against a destroyed view.
        cancelSearch();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Order matters: arguments and searchRequest must exist before bindJobDetails and fetching,
     * and setupRecyclerView must create the adapter before observers and fetchCandidates use it.
     */
    private void init() {
        arguments = getArguments();
        searchRequest = new CandidateForHireRewardsRequest();
        searchRequest.setJobId(arguments.getString("job_id"));

        // Scoped to the activity, not the fragment, so the instance is shared with the other
        // rewards screens.
        viewModel = ViewModelProviders.of(getActivity()).get(ClaimRewardsViewModel.class);

        bindJobDetails();
        setupClickListeners();
        setupRecyclerView();
        observeViewModel();

        // Fetches page one only when nothing is cached. The job screen sets an empty list, so a
        // fresh visit gives size 0 and fetches, while returning from upload keeps the loaded rows.
        if (viewModel.getCandidateList() == null || viewModel.getCandidateList().getValue().size() == 0) {
            fetchCandidates(searchRequest, true);
        }
        setupSearchWatcher();
    }

    private void setupClickListeners() {
        binding.rightIcon.setOnClickListener(this::onRulesClick);
        binding.actionButton.setOnClickListener(this::onUploadDocumentsClick);
    }

    /**
     * Keyed by candidate id, so checking the same candidate twice overwrites one entry. If you
     * check one candidate and then uncheck it, the size drops back to 0 and the button returns to
     * disabled grey.
     */
    @Override
    public void onCandidateChecked(ClaimRewardsCandidateResponse item, int pos, boolean isSelected) {
        if (isSelected) {
            viewModel.putSelection(item.getCandidateId(), item);
        } else {
            viewModel.removeSelection(item.getCandidateId());
        }
        updateHireButton(viewModel.getSelections().size() > 0);

        Bundle bundle = new Bundle();
        bundle.putBoolean("selected", isSelected);
        logActionEvent("CANDIDATE_SELECT", bundle);
    }

    private void bindJobDetails() {
        this.binding.subtitleText.setText(arguments.getString("job_title"));
        this.binding.hintText.setText(arguments.getString("job_location"));

        // The posted date arrives as a UTC string and is shown as an abbreviated month and a
        // four-digit year after the "Posted On : " prefix.
        Date jobPostedDate = DateUtils.parseUtcDate(arguments.getString("job_posted_date"));
        this.binding.statusText.setText("Posted On : " + DateUtils.formatDate(jobPostedDate, "MMM yyyy"));
    }

    private void setupSearchWatcher() {
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Three characters is the search threshold. Typing "ab" cancels any pending
                // search, clears the rows, resets paging, drops the query and reloads the
                // unfiltered list. fetchCandidates returns early while a load is running, so
                // repeated short edits do not stack requests.
                if (s.length() >= 3) {
                    scheduleSearch(s.toString());
                } else {
                    cancelSearch();
                    clearCandidateList();
                    viewModel.resetPage();
                    searchRequest.setQuery(null);
                    fetchCandidates(searchRequest, true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setupRecyclerView() {
        adapter = new ClaimCandidateAdapter(this, this);
        // Orientation 1 is LinearLayoutManager.VERTICAL; false means items are not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), 1, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_down);
        binding.recyclerView.setLayoutAnimation(animation);
        binding.recyclerView.setAdapter(adapter);
        // Seeds the adapter with the cached list so returning to this screen shows rows without
        // waiting for a fetch.
        adapter.setCandidates(viewModel.getCandidateList() != null ? viewModel.getCandidateList().getValue() : new ArrayList<>());
        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            protected void loadItems() {
                // Marks the footer as loading at once, then waits 400 ms before requesting.
                // Cancelling first collapses several scroll triggers inside that window into a
                // single request.
                if (!this.isLoading() && !this.isLastPage()) {
                    ClaimCandidateAdapter claimCandidateAdapter = adapter;
                    claimCandidateAdapter.setLoading(true);
                    cancelPendingLoad();
                    pendingLoadRunnable = this::fetchNextPage;
                    loadHandler.postDelayed(pendingLoadRunnable,
                            400);
                }
            }

            private void fetchNextPage() {
                // isReset false asks for the next page, and searchRequest still carries any active
                // query.
                viewModel.fetchRewards(searchRequest, false);
            }

            @Override
            public boolean isLastPage() {
                // Last page is the negation of the view model's has-more flag.
                return !viewModel.initHasMore(false).getValue();
            }

            @Override
            public boolean isLoading() {
                return viewModel.getLoadingLive().getValue();
            }
        });
    }

    void clearCandidateList() {
        // Returns early if setupRecyclerView has not yet created the adapter.
        if (adapter == null) return;
        adapter.clearCandidates();
    }

    /**
     * The spinner shows immediately, but the search runs only after 600 ms with no newer
     * keystroke. Logging happens on every scheduled query. Typing "abc" then quickly "abcd" logs
     * two events and searches only "abcd".
     */
    private void scheduleSearch(String query) {
        cancelSearch();
        adapter.setLoading(true);
        // Debounced: a newer query cancels the pending one
        searchRunnable = () -> searchCandidates(query);
        searchHandler.postDelayed(searchRunnable, 600);
        Bundle bundle = new Bundle();
        bundle.putString("query", query);
        logActionEvent("CANDIDATE_SEARCH", bundle);
    }

    private void cancelSearch() {
        if (searchHandler != null) {
            searchHandler.removeCallbacks(searchRunnable);
        }
    }

    private void cancelPendingLoad() {
        if (loadHandler != null) {
            loadHandler.removeCallbacks(pendingLoadRunnable);
        }
    }

    /**
     * The page is reset before the query is set, so results start from page one rather than
     * continuing the previous paging.
     */
    private void searchCandidates(String query) {
        viewModel.resetPage();
        searchRequest.setQuery(query);
        fetchCandidates(searchRequest, true);
    }

    /**
     * Observers are tied to the view lifecycle, so they detach in onDestroyView and are attached
     * again when the view is recreated. Job-list and loading updates go to handlers with empty
     * bodies, and the empty flag drives handleLoadingChanged.
     */
    private void observeViewModel() {
        viewModel.getJobList().observe(getViewLifecycleOwner(), model -> onJobsLoaded(model));
        viewModel.getCandidateList().observe(getViewLifecycleOwner(), this::handleCandidatesLoaded);
        viewModel.getErrorLive().observe(getViewLifecycleOwner(), this::handleCandidatesError);
        viewModel.getLoadingLive().observe(getViewLifecycleOwner(), isLoading -> onInitialLoading(isLoading));
        viewModel.getEmptyLive().observe(getViewLifecycleOwner(), this::handleLoadingChanged);
    }

    /**
     * An empty result only stops the spinner. The rows are cleared only when on page 1, so an
     * empty later page keeps the earlier rows.
     */
    private void handleCandidatesLoaded(List<ClaimRewardsCandidateResponse> response) {
        if (response == null || response.size() == 0) {
            adapter.setLoading(false);
            if (viewModel.getPageNo() == 1) {
                clearCandidateList();
            }
            return;
        }

        // The current selections are handed to the adapter before the rows are shown, so rows
        // render with their checked state.
        adapter.setSelectedCandidates(viewModel.getSelections());
        adapter.showCandidates(this.binding.recyclerView, getContext(), response);
        adapter.setLoading(false);

        // Candidates already in the HIRED state are put into the selection map automatically,
        // which can enable the action button without any tap.
        for (ClaimRewardsCandidateResponse candidate : response) {
            if (candidate.getApplicationState()
                    .equals("HIRED")) {
                viewModel.putSelection(candidate.getCandidateId(), candidate);
            }
        }
        updateHireButton(viewModel.getSelections().size() > 0);
        logActionEvent("CANDIDATE_API_LOADED", null);
    }

    /**
     * Every error is recorded, but only a failure on page 1 or below shows a snackbar, stops the
     * spinner and reveals the count text. Errors on later pages are recorded only.
     */
    private void handleCandidatesError(Throwable throwable) {
        if (throwable == null) return;
        CrashLogger.recordException(LOG_TAG, throwable, false);
        if (viewModel.getPageNo() <= 1) {
            showSnackbar("Could not load candidates!");
            adapter.setLoading(false);
            binding.countText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null flag is treated as not empty. When the flag is true, the empty text is shown and the
     * rows are dropped.
     */
    private void handleLoadingChanged(Boolean isEmpty) {
        binding.countText.setVisibility((isEmpty != null && isEmpty) ? View.VISIBLE : View.GONE);
        if (isEmpty != null && isEmpty) {
            adapter.clearCandidates();
        }
    }

    /**
     * No new request is sent while the loading LiveData holds true; a missing value lets the
     * request through. A null request is replaced with a new empty one.
     */
    private void fetchCandidates(CandidateForHireRewardsRequest request, boolean isReset) {
        if (viewModel.getLoadingLive() != null && viewModel.getLoadingLive().getValue() != null) {
            boolean isLoading = viewModel.getLoadingLive().getValue();
            if (isLoading) return;
        }
        CandidateForHireRewardsRequest dummyRequest = request == null ? new CandidateForHireRewardsRequest() : request;
        adapter.setLoading(true);
        viewModel.fetchRewards(dummyRequest, isReset);
    }

    /**
     * Rules text comes from vernacular strings and is split and rejoined on the "<>" delimiter
     * before being shown full-screen.
     */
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
     * Only the count of selections is logged; the selected candidates stay in the shared view
     * model. The upload screen receives this fragment's own arguments, so it gets the same job
     * fields.
     */
    private void onUploadDocumentsClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("selected_candidates", viewModel.getSelections().size());
        logActionEvent("UPLOAD_DOCUMENTS", bundle);
        NavHostFragment.findNavController(this).navigate(R.id.action_move_to_upload_document, arguments);
    }

    /**
     * Enabled state and colour are set together: accent when enabled, dark grey when disabled.
     */
    private void updateHireButton(boolean isEnabled) {
        binding.actionButton.setEnabled(isEnabled);
        binding.actionButton.setBackgroundColor(getResources().getColor(isEnabled ? R.color.colorAccent : R.color.dark_grey));
    }
}
