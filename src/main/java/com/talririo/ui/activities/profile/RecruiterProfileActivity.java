package com.talririo.ui.activities.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.jobs.unlock.JobListAdapter;
import app.databinding.HomeShimmerBinding;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.EndlessScrollListener;

import com.talririo.R;
import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.network.response.RecruiterResponse;
import com.talririo.data.network.response.UserBasicInfo;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.ReferralViewModel;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.job.jobdetails.EmployeeJobDetailActivity;
import com.talririo.ui.customviews.ItemOffsetDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Recruiter view profile activity.
 */
public class RecruiterProfileActivity extends BaseActivity<HomeShimmerBinding> {

    /**
     * Prefix for log and crash-report tags written by this screen.
     */
    private static final String TAG = RecruiterProfileActivity.class.getSimpleName() + " >> ";
    private String designation;
    private String recruiterName;
    private String profilePicUrl;
    private String userId;
    private String employerId;
    private String companyId;
    private String companyName;
    private String companyLocation;
    private Bundle extras;
    private UserBasicInfo employerDetails;
    private ReferralViewModel viewModel;
    /**
     * The adapter is built on this same list, so pages added through the adapter land here as
     * well.
     */
    private List jobs = new ArrayList<>();
    private JobListAdapter jobsAdapter;
    /**
     * Paging state read by the endless scroll listener. currentPage starts at 1 and grows by one
     * for each extra page requested.
     */
    private boolean loadingInProgress = false;
    private boolean reachedLastPage = false;
    private int currentPage = 1;

    /**
     * Init function which initializes all the Listeners and view models and needed variables.
     */
    private void initialize() {

        setupToolbar(binding.toolbar, true);

        // Every value below comes from the launching intent's extras, so the intent is expected to
        // carry them.
        extras = getIntent().getExtras();

        employerDetails = extras.getParcelable("EMPLOYER_DETAILS");
        companyId = extras.getString("COMPANY_ID");
        employerId = extras.getString("EMPLOYER_ID");
        companyLocation = extras.getString("COMPANY_LOCATION");
        companyName = extras.getString("COMPANY_NAME");

        viewModel = ViewModelProviders.of(this).get(ReferralViewModel.class);

        // When the caller already passed the employer details, the profile is bound straight away
        // and no recruiter request is made. Otherwise the profile is loaded by employerId.
        if (employerDetails != null) {
            recruiterName = employerDetails.getName();
            designation = employerDetails.getDesignation();
            profilePicUrl = employerDetails.getProfilePicUrl();
            bindRecruiterInfo();
            hideProfileShimmer();
        } else {
            observeRecruiter();
        }

        // The adapter must exist before observeJobs and fetchJobs, because onJobsLoaded writes
        // into it.
        setupJobsList();

        // The jobs query uses the details' userId when present, otherwise employerId. This must be
        // set before the first fetchJobs call below.
        userId = (employerDetails != null && employerDetails.getUserId() != null) ? employerDetails.getUserId() : employerId;

        observeJobs();

        fetchJobs(currentPage);
    }

    /**
     * Binding the recruiter info like the recruiter name, designation, company name, location and profile pic.
     */
    private void bindRecruiterInfo() {
        binding.emptyContent.nameText.setText(recruiterName);

        // A null or empty value hides its row instead of leaving a blank label.
        if (TextUtils.isEmpty(designation)) AppUtils.hideViews(new View[]{binding.emptyContent.designationText});
        else binding.emptyContent.designationText.setText(designation);

        if (TextUtils.isEmpty(companyName)) AppUtils.hideViews(new View[]{binding.emptyContent.companyNameText});
        else binding.emptyContent.companyNameText.setText(companyName);

        if (TextUtils.isEmpty(companyLocation)) AppUtils.hideViews(new View[]{binding.emptyContent.locationText});
        else binding.emptyContent.locationText.setText(companyLocation);

        loadProfileImage(profilePicUrl, binding.avatarImage);
    }

    /**
     * Hiding the profile shimmer views when the profile data loads.
     */
    private void hideProfileShimmer() {
        binding.bottomShimmer.stopShimmer();
        binding.bottomShimmer.setVisibility(View.GONE);
    }

    /**
     * Hiding the top jobs shimmer views when the jobs data loads.
     */
    private void hideJobsShimmer() {
        binding.topShimmer.stopShimmer();
        binding.topShimmer.setVisibility(View.GONE);
    }

    /**
     * Adding the recruiter posted jobs listening to the scroll actions to add more data and adding item decoration and setting the adapter to the view.
     */
    private void setupJobsList() {

        jobsAdapter = new JobListAdapter(this, jobs, this::onJobClicked);

        binding.recyclerView.setAdapter(jobsAdapter);

        LinearLayoutManager linManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);

        binding.recyclerView.setLayoutManager(linManager);

        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(5);

        binding.recyclerView.addItemDecoration(itemDecoration);

        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(linManager) {

            @Override
            protected void loadItems() {
                // Set before fetching so the listener asks for no other page until onJobsLoaded
                // clears it. It is cleared only when a non-empty page arrives.
                loadingInProgress = true;
                currentPage++;
                fetchJobs(currentPage);
            }

            @Override
            public boolean isLastPage() {
                return reachedLastPage;
            }

            @Override
            public boolean isLoading() {
                return loadingInProgress;
            }
        });
    }

    /**
     * @param obj clicked list item.
     */
    private void onJobClicked(Object obj) {
        if (obj instanceof JobListResponseModel) {

            logFlowEvent(this, "JOB_SELECTED", null);

            JobListResponseModel item = (JobListResponseModel) obj;

            Bundle extras = new Bundle();
            extras.putParcelable("JOB_DETAILS", item);
            extras.putString("posted_job_id", item.getJobId());

            // The detail screen opens only when isLoginType() is false. Otherwise the click is
            // logged and nothing else happens.
            if (!UserPreference.isLoginType()) {
                navigateTo(EmployeeJobDetailActivity.class, extras, false);
            }
        }
    }

    /**
     * When the recruiter data loads is binds the data to the view.
     *
     * @param model recruiter info.
     */
    private void onRecruiterLoaded(RecruiterResponse model) {
        if (model != null) {
            recruiterName = model.getName();
            designation = model.getDesignation();
            companyName = model.getCompanyName();
            Address address = model.getAddress();
            // Without an address, the location passed in the extras is kept.
            if (address != null) {
                companyLocation = address.getCity();
            }
            profilePicUrl = model.getProfilePicUrl();
            bindRecruiterInfo();
        } else {
            // A null recruiter hides the whole content area rather than showing empty fields.
            AppUtils.hideViews(new View[]{binding.contentContainer});
            hideProfileShimmer();
        }
    }

    /**
     * @param isLoading Checking for loading.
     */
    private void onLoadingChanged(Boolean isLoading) {
        // Only the end of loading matters here. A true value leaves the shimmer running.
        if (!isLoading) {
            hideProfileShimmer();
        }
    }

    /**
     * @param exception Error we are getting when fetching the recruiter data.
     */
    private void onRecruiterError(Throwable exception) {
        if (exception != null) {
            CrashLogger.logError(TAG, exception);
        }
        AppUtils.hideViews(new View[]{binding.contentContainer});
        hideProfileShimmer();
    }

    /**
     * When the jobs loads adding them to the list and hiding the data not found text.
     *
     * @param jobs job models list.
     */
    private void onJobsLoaded(List jobs) {
        hideJobsShimmer();
        if (jobs != null && jobs.size() > 0) {
            jobsAdapter.hideLoader();
            loadingInProgress = false;
            jobsAdapter.addJobs(jobs);
            // Paging stops after the page loaded past 30. Page 30 still shows the loader, and when
            // page 31 arrives reachedLastPage is set, so at most 31 pages are fetched.
            if (currentPage <= 30) {
                jobsAdapter.showLoader();
            } else {
                reachedLastPage = true;
            }
        } else {
            // An empty first page shows the empty state. An empty later page only removes the
            // loader footer.
            if (jobsAdapter.getItemCount() == 0) {
                showEmptyState();
            } else {
                jobsAdapter.hideLoader();
            }
        }
    }

    /**
     * @param exception if the we are not getting the data and if any api contains the error then the error is captured here.
     */
    private void onJobsError(Throwable exception) {
        CrashLogger.logInfo("IsError >> " + exception);
        if (exception != null) {
            CrashLogger.logError(TAG, new Exception("Data Not found"));
        }
        // showEmptyState also hides the recycler view, so jobs from earlier pages are hidden too.
        hideJobsShimmer();
        showEmptyState(); // will be shown irrespective type of error.
    }

    /**
     * Observing the recruiter data response with the view model observers.
     */
    private void observeRecruiter() {
        viewModel.getRecruiterResponse().observe(this, this::onRecruiterLoaded);
        viewModel.getRecruiterLoading().observe(this, this::onLoadingChanged);
        viewModel.getRecruiterError().observe(this, this::onRecruiterError);
        // The recruiter profile is requested by employerId, not by the resolved userId.
        viewModel.requestReferral(employerId);
    }

    /**
     * Observing the recruiter posted jobs data with the view model observers.
     */
    private void observeJobs() {
        viewModel.getContentList().observe(this, this::onJobsLoaded);
        viewModel.getContentLoading().observe(this, RecruiterProfileActivity::logLoading);
        viewModel.getContentError().observe(this, this::onJobsError);
    }

    /**
     * If No Jobs Found on the screen this empty view is shown.
     */
    private void showEmptyState() {
        AppUtils.showViews(new View[]{binding.headerContent.getRoot()});
        binding.headerContent.titleText.setText("Check back after a few days !");
        binding.headerContent.actionButton.setText("This Recruiter has not posted any job yet !");

        AppUtils.hideViews(new View[]{binding.titleView, binding.recyclerView});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so they are already set while the base class's onCreate
        // runs.
        screen = "recruiterProfile";
        resetFlowPosition = true;
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_recruiter_profile, "app_content", "common_data");
        initialize();
    }

    /**
     * API call fetch recruiter posted jobs with the pagination.
     *
     * @param page page number.
     */
    private void fetchJobs(int page) {
        // Pages are numbered from 1. userId must already be resolved by initialize.
        viewModel.requestRecruiter(page, userId);
    }

    /**
     * @param isLoading loading in progress or not checking this.
     */
    private static void logLoading(Boolean isLoading) {
        CrashLogger.logVerboseTagged(TAG, "Loading >> " + isLoading);
    }
}
