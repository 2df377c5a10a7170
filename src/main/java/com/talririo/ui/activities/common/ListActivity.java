/*
 * Shows one of three company-scoped lists (jobs, reviews or recruiters) in a single RecyclerView,
 * chosen by the "list_type" extra, with "COMPANY_ID" passed to every fetch. setupList builds the
 * matching adapter, observes that list's ViewModel LiveData and requests the first page. Jobs and
 * reviews then page through an endless scroll listener: it sets loading and bumps currentPage,
 * each result callback clears loading, and each error gives the page back. Reviews also support
 * sorting from a bottom sheet, whose result replaces the list, and helpful votes that arrive from
 * the adapter through onHandle. Recruiters load once with no paging.
 */
package com.talririo.ui.activities.common;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.talririo.R;
import com.talririo.data.models.ReviewHelpfulnessModel;
import com.talririo.data.models.ReviewSortModel;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.ReviewHelpfulResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.ReferralViewModel;
import com.talririo.data.viewmodels.ReviewViewModel;
import com.talririo.data.viewmodels.JobSearchViewModel3;
import com.talririo.enums.ApiResponseCode;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.job.jobdetails.EmployeeJobDetailActivity;
import com.talririo.ui.customviews.ItemOffsetDecoration;

import app.localization.CrashLogger;
import app.localization.EndlessScrollListener;
import app.localization.AppUtils;

import app.databinding.CardPanelBinding;
import app.reviews.ReviewAdapter;
import app.jobs.unlock.JobListAdapter;
import app.profile.adapter.RecruiterAdapter;
import app.sheets.SingleChoiceFilterBottomSheet;
import app.callbacks.ObjectHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListActivity extends BaseActivity<CardPanelBinding> implements ObjectHandler {
    private static final String TAG = ListActivity.class.getSimpleName() + ">>";
    /**
     * Backing list handed to the jobs adapter when the jobs list is built.
     */
    private List jobs = new ArrayList<>();
    private ReviewAdapter reviewsAdapter;
    private RecruiterAdapter recruitersAdapter;
    private LinearLayoutManager layoutManager;
    private JobListAdapter jobsAdapter;
    private ReviewViewModel reviewViewModel;
    private ReferralViewModel recruiterViewModel;
    private JobSearchViewModel3 jobViewModel;
    private String listType;
    /**
     * Set by the scroll listener before a next-page fetch and cleared when a page arrives or
     * fails; while true the listener reports a load in progress.
     */
    private boolean loading = false;//initialized to false
    /**
     * Once true, the scroll listener reports the last page and stops asking for more.
     */
    private boolean lastPage = false;//initialized to false
    /**
     * One-based page number of the latest request; the first fetch uses 1 and each scroll adds
     * one.
     */
    private int currentPage = 1;
    /**
     * Running total of reviews shown, used for the count label and to decide whether the sort
     * button is shown.
     */
    private int reviewCount = 0;
    /**
     * Last label picked in the sort sheet, passed back to the sheet as the current choice.
     */
    private String selectedSort;
    private String companyId;

    /**
     * Handles a sorted result by swapping the whole review list for the new one and restarting
     * paging from page 1. Because currentPage is set to 1 just before the check, the loader row is
     * always added again here.
     */
    private void replaceReviews(List reviewsResult) {
        if (reviewsResult != null) {
            reviewCount = reviewsResult.size();
            currentPage = 1;//Since this is case of replace and not add, reset & set the currentPage to 1
            reviewsAdapter.clearReviews();
            loading = false;
            reviewsAdapter.addReviews(reviewsResult);
            if (currentPage <= 30)
                reviewsAdapter.addLoader();
            else
                lastPage = true;
        }
    }

    /**
     * Handles a next page of reviews. With rows, reviewCount grows: for example, 10 shown plus 10
     * new gives "20 " followed by the localized reviews label. The loader row is taken off before
     * the rows are added and put back after, so it stays last. After page 30 the loader is still
     * added, since 30 <= 30; only a non-empty page 31 sets lastPage.
     */
    private void appendReviews(List reviewsResult) {
        if (reviewsResult != null && reviewsResult.size() > 0) {
            reviewCount += reviewsResult.size();

            binding.footer.reviewCountText.setText("".concat(String.valueOf(reviewCount)).concat(" ").concat(getLocalizedString("label_reviews")));
            updateReviewsVisibility(reviewsResult);

            reviewsAdapter.removeLoader();

            loading = false;
            reviewsAdapter.addReviews(reviewsResult);
            if (currentPage <= 30) {//Since pagination currentPage has an upper limit of 30
                reviewsAdapter.addLoader();
            } else {
                lastPage = true;
            }
        } else {
            // An empty page only removes the trailing loader, and only when the adapter has rows.
            if (reviewsAdapter.getItemCount() != 0) {
                reviewsAdapter.removeLoader();
            }
        }
    }

    /**
     * True shows the blocking progress dialog with a fetching-reviews message; false dismisses it.
     */
    private void showReviewsLoading(Boolean isReviewSubmitted) {
        if (isReviewSubmitted) {
            AppUtils.showProgress(this, getLocalizedString("message_loading"));
            AppUtils.updateProgressMessage(getLocalizedString("label_loader_fetching_reviews"));
        } else {
            AppUtils.dismissProgress();
        }
    }

    private void showReviewsError(Throwable throwable) {
        CrashLogger.logInfo("IsError GET ALL COMPANY REVIEWS >> ");
        if (throwable != null) {
            CrashLogger.logError(TAG, throwable);
        }
        // Gives back a failed next-page request, then hides the sort button.
        undoPageRequest();
        AppUtils.hideViews(binding.footer.sortButton);
    }

    /** A failed next-page request gives its page back, so the next scroll asks for it again. */
    private void undoPageRequest() {
        // Only a scroll-triggered request sets loading, so a failed first page fetched from
        // setupList leaves currentPage at 1. Example: scrolling moves currentPage from 2 to 3; the
        // fetch fails, currentPage returns to 2, and the next scroll asks for page 3 again.
        if (loading) {
            currentPage -= 1;
            loading = false;
        }
    }

    private void onSortSelected(SelectableItem selection) {
        if (selection != null) {
            // The chosen label is kept so the next sheet opens with it, then mapped to sort flags
            // by applySort.
            String checkedItem = selection.getCheckedItems();
            CrashLogger.logVerboseTagged(TAG, "checkedItem is " + checkedItem);
            selectedSort = checkedItem;
            applySort(checkedItem);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound first, since setupClickListeners and setupList read views from
        // binding.
        bindLayout(R.layout.activity_list, "app_content", "common_list_page");

        setupClickListeners();

        // All three ViewModels are created before setupList, because setupReviewsList hands
        // reviewViewModel to its adapter and every branch fetches through its ViewModel.
        jobViewModel = ViewModelProviders.of(this).get(JobSearchViewModel3.class);
        reviewViewModel = ViewModelProviders.of(this).get(ReviewViewModel.class);
        recruiterViewModel = ViewModelProviders.of(this).get(ReferralViewModel.class);

        Bundle jobBundle = getIntent().getExtras();
        // Without extras, no adapter, observer or fetch is set up.
        if (jobBundle != null) {
            listType = jobBundle.getString("list_type");
            companyId = jobBundle.getString("COMPANY_ID");
            setupList(listType);
        }

    }

    private void observeJobs() {
        // Each ViewModel output is observed with this activity as lifecycle owner, so callbacks
        // follow its lifecycle.
        jobViewModel.getSearchResponse().observe(this, (Observer<BaseResponse>) this::onJobsLoaded);
        jobViewModel.getLoading().observe(this, loading -> showJobsLoading(loading));
        jobViewModel.getError().observe(this, throwable -> onJobsError(throwable));
    }

    private void observeRecruiters() {
        recruiterViewModel.getReferralList().observe(this, recruiters -> onRecruitersLoaded(recruiters));
        recruiterViewModel.getReferralError().observe(this, thrown -> onRecruitersError(thrown));
        recruiterViewModel.getReferralLoading().observe(this, loading -> showRecruitersLoading(loading));
    }

    private void observeHelpfulness(ReviewHelpfulnessModel model) {
        reviewViewModel.getHelpfulResponse().observe(this, (Observer<ReviewHelpfulResponse>) this::onHelpfulResponse);
        reviewViewModel.getReviewPosted().observe(this, posting -> showHelpfulUpdating((Boolean) posting));
        reviewViewModel.getReviewError().observe(this, thrown -> onHelpfulError((Throwable) thrown));
    }

    /**
     * Sorted reviews arrive here and replace the list rather than append to it.
     */
    private void observeReviewSort(ReviewSortModel model) {
        reviewViewModel.getCompanyReviews().observe(this, reviews -> replaceReviews((List) reviews));
        reviewViewModel.getSortError().observe(this, thrown -> onSortError((Throwable) thrown));
        reviewViewModel.getSortApplied().observe(this, posting -> showSortLoading((Boolean) posting));
    }

    private void observeReviews() {
        // Next-page reviews arrive here and are appended.
        reviewViewModel.getReviews().observe(this, reviews -> appendReviews((List) reviews));
        reviewViewModel.getSubmitSuccess().observe(this, posting -> showReviewsLoading(posting));
        reviewViewModel.getLoadError().observe(this, thrown -> showReviewsError(thrown));
    }

    private void setupList(String listType) {
        // listType must be non-null here; a value matching no branch builds nothing but still
        // marks the title selected.
        if (listType.equals("jobs")) {
            setupJobsList();
            binding.header.titleText.setText(getLocalizedString("label_all_jobs"));
            observeJobs();
            fetchJobs(currentPage);

            // Jobs hide the footer action button; reviews show it but keep it disabled.
            AppUtils.hideViews(binding.footer.actionButton);
            AppUtils.setViewsEnabled(new View[]{binding.footer.actionButton}, true);
        } else if (listType.equals("reviews")) {
            setupReviewsList();
            binding.header.titleText.setText(getLocalizedString("label_all_reviews"));
            observeReviews();
            fetchReviews(currentPage);

            AppUtils.showViews(binding.footer.actionButton);
            AppUtils.setViewsEnabled(new View[]{binding.footer.actionButton}, false);
            // Sort and helpfulness observers are registered only for the reviews list, the only
            // one offering those actions.
            observeReviewSort(null);
            observeHelpfulness(null);
        } else if (listType.equals("recruiters")) {
            setupRecruitersList();
            binding.header.titleText.setText(getLocalizedString("label_all_recruiters"));
            AppUtils.hideViews(binding.footer.actionButton);
            // Recruiters are fetched before their observers attach; LiveData still hands its
            // latest value to an observer once the activity is active.
            fetchRecruiters();
            observeRecruiters();
        }
        binding.header.titleText.setSelected(true);
    }

    private void addScrollListener() {
        // Only lists with a layout manager get paging; setupRecruitersList builds one but never
        // calls this, so recruiters stay a single fetch.
        if (layoutManager != null) {
            binding.footer.recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
                @Override
                protected void loadItems() {
                    CrashLogger.logVerboseTagged(TAG, "addOnScrollListener currentPage: " + currentPage);
                    // loading is set before the fetch so the listener does not fire again for the
                    // same page, and so a failure can undo the increment.
                    loading = true;
                    currentPage += 1;
                    if (listType.equals("jobs")) {
                        fetchJobs(currentPage);
                    } else if (listType.equals("reviews")){
                        fetchReviews(currentPage);
                    }
                }

                @Override
                public boolean isLastPage() {
                    return lastPage;
                }

                @Override
                public boolean isLoading() {
                    return loading;
                }
            });
        }
    }

    private void updateReviewsVisibility(List list) {
        AppUtils.showViews(binding.footer.reviewCountText);
        // A total of 0 or 1 review hides the sort button; 2 or more shows it.
        if (reviewCount <= 1) {
            AppUtils.hideViews(binding.footer.sortButton);
        } else {
            AppUtils.showViews(binding.footer.sortButton);
        }
    }

    private void fetchJobs(int pageNo) {
        // Negative page numbers are sent as "0"; page 3 is sent as "3".
        String pageString = (pageNo >= 0) ? String.valueOf(pageNo) : "0";
        CrashLogger.logVerboseTagged(TAG, "fetchJobs pageNo: " + pageNo);
        jobViewModel.fetchSuggestions(pageString, companyId);
    }

    private void fetchReviews(int pageNo) {
        String pageString = (pageNo >= 0) ? String.valueOf(pageNo) : "0";
        CrashLogger.logVerboseTagged(TAG, "fetchReviews pageNo: " + pageNo);
        reviewViewModel.loadReviews(pageString, companyId);
    }

    private void fetchRecruiters() {
        recruiterViewModel.requestShare(companyId);
    }

    private void setupJobsList() {
        // The adapter gets this activity as its handler, so a tapped job reaches onHandle.
        jobsAdapter = new JobListAdapter(this, jobs, this);
        binding.footer.recyclerView.setAdapter(jobsAdapter);
        layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        binding.footer.recyclerView.setLayoutManager(layoutManager);
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(this, R.dimen.d7);
        binding.footer.recyclerView.addItemDecoration(itemOffsetDecoration);
        binding.footer.recyclerView.setNestedScrollingEnabled(false);
        // Paging is attached after the layout manager is set, since addScrollListener does nothing
        // without one.
        addScrollListener();
    }

    private void setupRecruitersList() {
        recruitersAdapter = new RecruiterAdapter(this, new ArrayList<>());
        binding.footer.recyclerView.setAdapter(recruitersAdapter);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.footer.recyclerView.setLayoutManager(layoutManager);
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(this, R.dimen.d7);
        binding.footer.recyclerView.addItemDecoration(itemOffsetDecoration);
        binding.footer.recyclerView.setNestedScrollingEnabled(false);
    }

    private void setupReviewsList() {
        // reviewViewModel must already exist here; the adapter gets it along with this activity as
        // handler for helpful votes.
        reviewsAdapter = new ReviewAdapter(new ArrayList<>(), true, reviewViewModel, this);
        binding.footer.recyclerView.setAdapter(reviewsAdapter);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.footer.recyclerView.setLayoutManager(layoutManager);
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(this, R.dimen.d5);
        binding.footer.recyclerView.addItemDecoration(itemOffsetDecoration);
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.horizontal_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(dividerDrawable);
        binding.footer.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.footer.recyclerView.setNestedScrollingEnabled(false);
        addScrollListener();
    }

    private void setupClickListeners() {
        // The header action button is hidden but keeps its space, and is disabled so it cannot be
        // tapped.
        binding.header.actionButton.setVisibility(View.INVISIBLE);
        AppUtils.setViewsEnabled(new View[]{binding.header.actionButton}, false);
        binding.header.backButton.setOnClickListener(v -> {
            onBackClicked(v);
        });

        binding.footer.sortButton.setOnClickListener(v -> {
            onSortClicked(v);
        });
    }

    private void onBackClicked(View view) {
        goBack();
    }

    /**
     * Goes straight to the base back handling.
     */
    void goBack() {
            super.onBackPressed();
    }

    private void onSortClicked(View view) {
        showSortDialog();
    }

    private void onJobsLoaded(BaseResponse baseResponse) {
        // Only responses whose code equals the success code are handled; any other response is
        // ignored here.
        if (baseResponse != null && baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            if (baseResponse.getData() != null && ((List) baseResponse.getData()).size() > 0) {
                // The loader row is removed before the new jobs are added and shown again after,
                // so it stays last. When currentPage is 30, no loader is shown and lastPage is
                // set, ending job paging at page 30.
                jobsAdapter.hideLoader();
                loading = false;
                jobsAdapter.addJobs((List) baseResponse.getData());
                if (currentPage != 30) jobsAdapter.showLoader();
                else lastPage = true;
            } else {
                // An empty page only hides the loader, and only when the adapter has items.
                if (jobsAdapter.getItemCount() != 0) {
                    jobsAdapter.hideLoader();
                }
            }
        }
    }

    private void showJobsLoading(Boolean isLoading) {
        CrashLogger.logVerboseTagged(TAG, "Loading >> " + isLoading);
        if (isLoading) {
            AppUtils.showProgress(this, getLocalizedString("message_loading"));
            AppUtils.updateProgressMessage(getLocalizedString("label_loader_fetching_jobs"));
        } else {
            AppUtils.dismissProgress();
        }
    }

    private void onJobsError(Throwable throwable) {
        CrashLogger.logInfo("IsError >> " + throwable);
        if (throwable != null) {
            // A host lookup failure is reported as a connectivity problem; any other error gets a
            // generic jobs message.
            if (throwable instanceof java.net.UnknownHostException) {
                showSnackbar(getLocalizedString("error_message_check_internet_connectivity"));
            } else {
                showSnackbar(getLocalizedString("label_unable_to_get_jobs"));
            }
        }
        undoPageRequest();
        // After the page is given back, the throwable also goes to the base class's handleError,
        // even when it is null.
        handleError(throwable, null, null);
    }

    private void onRecruitersLoaded(List ignored_recruiters) {
        // The recruiter list is replaced whole each time, null or empty clears it, and the full
        // data set is re-bound afterwards.
        if (ignored_recruiters != null && ignored_recruiters.size() > 0) {
            recruitersAdapter.setItems(ignored_recruiters);
        } else {
            recruitersAdapter.setItems(new ArrayList<>());
        }
        recruitersAdapter.notifyDataSetChanged();
    }

    private void onRecruitersError(Throwable throwable) {
        CrashLogger.logInfo("IsError >> " + throwable);
        if (throwable != null) {
            // A fixed exception is logged here, not the throwable received.
            CrashLogger.logError(TAG, new Exception("Data Not found"));
            if (throwable instanceof java.net.UnknownHostException) {
                showSnackbar(getLocalizedString("label_check_internet_connectivity"));
            } else {
                showSnackbar(getLocalizedString("label_generic_error_msg"));
            }
        }
        // On any error the list is emptied so no earlier recruiters remain on screen.
        recruitersAdapter.setItems(new ArrayList<>());
        recruitersAdapter.notifyDataSetChanged();
    }

    private void showRecruitersLoading(Boolean isLoading) {
        CrashLogger.logVerboseTagged(TAG, "Loading >> " + isLoading);
        if (isLoading) {
            AppUtils.showProgress(this, getLocalizedString("message_loading"));
            AppUtils.updateProgressMessage(getLocalizedString("loader_fetching_recruiters"));
        } else {
            AppUtils.dismissProgress();
        }
    }

    private void onHelpfulResponse(ReviewHelpfulResponse reviewHelpfulResponse) {
        if (reviewHelpfulResponse != null) {
            // The adapter applies the helpful result to its own rows.
            reviewsAdapter.onHelpfulResult(reviewHelpfulResponse);
        }
    }

    private void showHelpfulUpdating(Boolean isReviewSubmitted) {
        if (isReviewSubmitted) {
            AppUtils.showProgress(this, getLocalizedString("message_loading"));
            AppUtils.updateProgressMessage(getLocalizedString("label_updating_ur_helpful_status"));
        } else {
            AppUtils.dismissProgress();
        }
    }

    private void onHelpfulError(Throwable throwable) {
        if (throwable != null) {
            CrashLogger.logError(TAG, throwable);
            // A host lookup failure gets the connectivity message; any other failure gets the
            // generic action message.
            if (throwable instanceof java.net.UnknownHostException) {
                showSnackbar(getLocalizedString("error_message_check_internet_connectivity"));
            } else {
                showSnackbar(getLocalizedString("label_unable_to_do_action"));
            }
        }
    }

    // Sort
    private void onSortError(Throwable throwable) {
        if (throwable != null) {
            CrashLogger.logError(TAG, throwable);
            // A host lookup failure gets the connectivity message; any other failure gets the
            // sort-specific message.
            if (throwable instanceof java.net.UnknownHostException) {
                showSnackbar(getLocalizedString("error_message_check_internet_connectivity"));
            } else {
                showSnackbar(getLocalizedString("error_unable_to_sort_reviews"));
            }
        }
    }

    private void applySort(String sortByString) {
        ReviewSortModel sort = new ReviewSortModel();

        // The company id goes with every sort request.
        sort.setCompanyID(companyId);
        // The picked label is compared with localized labels: "label_rating" sets only rating,
        // "label_review_sort1" only helpfulness, "label_review_sort3" only date, and "label_clear"
        // clears all three. A label matching none sets no flag, and the sort is still submitted.
        if (sortByString.equals(getLocalizedString("label_rating"))) {
            sort.setRating(true);
            sort.setHelpfulness(false);
            sort.setDate(false);
        } else if (sortByString.equals(getLocalizedString("label_review_sort1"))) {
            sort.setRating(false);
            sort.setHelpfulness(true);
            sort.setDate(false);
        } else if (sortByString.equals(getLocalizedString("label_review_sort3"))) {
            sort.setRating(false);
            sort.setHelpfulness(false);
            sort.setDate(true);
        } else if (sortByString.equals(getLocalizedString("label_clear"))) {
            sort.setRating(false);
            sort.setHelpfulness(false);
            sort.setDate(false);
        }
        submitReviewSort(sort);
    }

    private void showSortLoading(Boolean isReviewSubmitted) {
        // True shows the blocking progress dialog with a sorting message; false dismisses it.
        if (isReviewSubmitted) {
            AppUtils.showProgress(this, getLocalizedString("message_loading"));
            AppUtils.updateProgressMessage(getLocalizedString("label_sorting_reviews"));
        } else {
            AppUtils.dismissProgress();
        }
    }

    void showSortDialog() {
        CrashLogger.logVerboseTagged(TAG, "onReviewSortClicked");
        String[] foundSortArray = getResources().getStringArray(R.array.array_review_sort);
        if (foundSortArray != null) {
            // The localized "array_review_sortlist" is preferred; the bundled array_review_sort is
            // used only when that one is null or empty.
            String[] foundSortList = getStringArray("array_review_sortlist");
            List<String> sortList = null;
            if (foundSortList != null && foundSortList.length > 0) {
                sortList = Arrays.asList(foundSortList);
            } else {
                sortList = Arrays.asList(foundSortArray);
            }
            // The sheet is shown at once with showNow, receives a copy of the labels plus the last
            // choice, and reports its pick through onSortSelected.
            SingleChoiceFilterBottomSheet.newInstance(getLocalizedString("label_sort"),
                            new ArrayList<>(sortList),
                            selectedSort,
                            selected -> onSortSelected((SelectableItem) selected))
                    .showNow(getSupportFragmentManager(), "review_sort");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item finishes the activity, and the event still goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onHandle(Object object) {
        if (object instanceof JobListResponseModel) {
            JobListResponseModel obj = (JobListResponseModel) object;
            CrashLogger.logVerboseTagged(TAG, obj.toString());
            Bundle bundle = new Bundle();
            bundle.putParcelable("JOB_DETAILS", obj);
            // Job details open only when UserPreference.isLoginType() is false; otherwise the tap
            // does nothing.
            if (!UserPreference.isLoginType()) {
                navigateTo(EmployeeJobDetailActivity.class, bundle, false);
            }
        } else if (object instanceof ReviewHelpfulnessModel) {
            // A helpful vote from the review adapter is forwarded, and its result returns through
            // the observers set in observeHelpfulness.
            submitHelpfulness(((ReviewHelpfulnessModel) object));
        }
    }

    private void submitReviewSort(ReviewSortModel sort) {
        reviewViewModel.sortReviews(sort);
    }

    private void submitHelpfulness(ReviewHelpfulnessModel helpful) {
        reviewViewModel.markReviewHelpful(helpful);
    }

    /**
     * The snackbar is anchored to the window's content root, so it works for every list type.
     */
    public void showSnackbar(String text) {
        Snackbar.make(
                findViewById(android.R.id.content),
                text,
                Snackbar.LENGTH_LONG)
                .show();
    }
}
