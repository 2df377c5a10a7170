package com.talririo.ui.activities.job.jobdetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.talririo.R;
import com.talririo.data.models.JobModel;
import com.talririo.data.network.request.BookmarkJobRequest;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.viewmodels.JobActionsViewModel;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.job.report.ReportJobActivity;
import com.talririo.ui.activities.search.SimilarJobsActivity;
import com.talririo.ui.activities.support.SupportChatActivity;

import app.databinding.JobDetailsBinding4;
import app.jobdetail.JobDetailAdapter;
import app.localization.AppUtils;

/**
 * A candidate's view of one job (activity_job_detail): loads the job by id, shows its title and
 * its cards (JobModel's list, in the order config_job_details_recycler_view gives), bookmarks it,
 * shares it, reports it, opens similar jobs and applies through the job's bot chat. Callers pass JOB_DETAILS (a JobListResponseModel), or JOB_ID, at top level or
 * inside job_data.
 */
public class EmployeeJobDetailActivity extends BaseActivity<JobDetailsBinding4> {

    private JobActionsViewModel jobActionsViewModel;
    private JobListResponseModel job;
    private String jobId;
    private boolean bookmarked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screen = "jobDetails";
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_job_detail, "app_content", "job_details");
        readExtras();
        setupToolbar(binding.toolbar, true);
        jobActionsViewModel = ViewModelProviders.of(this).get(JobActionsViewModel.class);
        jobActionsViewModel.getJobDetails().observe(this, details -> showJob((JobDetailsResponse) details));
        jobActionsViewModel.getJobDetailsLoading().observe(this, loading -> showLoading((Boolean) loading));
        jobActionsViewModel.getJobDetailsError().observe(this, failed -> onJobFailed((Boolean) failed));
        jobActionsViewModel.getBookmarkResult().observe(this, result -> onBookmarkChanged());
        jobActionsViewModel.getBookmarkError().observe(this, error -> showErrorToast(getLocalizedString("label_something_went_wrong")));
        binding.labelText5.setText(getLocalizedString("label_similar_jobs"));
        binding.labelText2.setText(getLocalizedString("button_apply"));
        binding.labelText1.setText(getLocalizedString("button_apply"));
        binding.labelText5.setOnClickListener(v -> openSimilarJobs());
        binding.headerLayout.setOnClickListener(v -> applyForJob());
        binding.topLayout.setOnClickListener(v -> applyForJob());
        if (job != null) {
            showTitle(job.getJobTitle(), job.getCompanyName());
        }
        if (!TextUtils.isEmpty(jobId)) {
            jobActionsViewModel.loadJobDetails(jobId);
        }
    }

    private void readExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        if (extras.getBundle("job_data") != null) {
            jobId = extras.getBundle("job_data").getString("JOB_ID");
        }
        if (extras.getString("JOB_ID") != null) {
            jobId = extras.getString("JOB_ID");
        }
        job = extras.getParcelable("JOB_DETAILS");
        if (job != null && job.getJobId() != null) {
            jobId = job.getJobId();
        }
        if (extras.containsKey("POSITION")) {
            analyticsParams.putInt("POSITION", extras.getInt("POSITION"));
        }
    }

    private void showTitle(String title, String company) {
        if (getSupportActionBar() != null && title != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setSubtitle(company);
        }
    }

    private void showLoading(Boolean loading) {
        boolean show = loading != null && loading;
        binding.shimmerLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.scrollView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void onJobFailed(Boolean failed) {
        if (failed != null && failed) {
            showErrorToast(getLocalizedString("error_load_job_details"));
        }
    }

    private void showJob(JobDetailsResponse details) {
        if (details == null) {
            return;
        }
        job = new JobListResponseModel(details);
        bookmarked = details.isBookmarked();
        showTitle(details.getJobTitle(), details.getCompanyName());
        JobDetailAdapter cards = new JobDetailAdapter(this, getLocalizedStrings(), null);
        binding.recyclerView.setAdapter(cards);
        cards.setItems(new JobModel(details).getRecyclerViewList());
        invalidateOptionsMenu();
    }

    /** Bookmarks an unsaved job and removes the bookmark of a saved one. */
    public void toggleBookmark() {
        BookmarkJobRequest request = new BookmarkJobRequest().setJobId(jobId);
        if (bookmarked) {
            jobActionsViewModel.removeBookmark(request);
        } else {
            jobActionsViewModel.bookmarkJob(request);
        }
    }

    private void onBookmarkChanged() {
        bookmarked = !bookmarked;
        invalidateOptionsMenu();
    }

    public void reportJob() {
        Bundle bundle = new Bundle();
        bundle.putString("JOB_ID", jobId);
        navigateTo(ReportJobActivity.class, bundle, false);
    }

    public void shareJob() {
        if (job != null) {
            AppUtils.shareJobListing(this, job, getLocalizedString("message_sharing_job"), getLocalizedString("label_hyphen_hyphen"));
        }
    }

    private void openSimilarJobs() {
        Bundle bundle = new Bundle();
        bundle.putString("JOB_ID", jobId);
        navigateTo(SimilarJobsActivity.class, bundle, false);
    }

    /** Applying opens the job's bot chat, as the job cards do. */
    private void applyForJob() {
        if (job == null || job.getBotDetailsResponse() == null) {
            return;
        }
        Bundle arg = new Bundle();
        arg.putString("BOT_URL", job.getBotDetailsResponse().getBotLink());
        arg.putString("BOT_EXIT_MESSAGE", "Are you sure you want to exit job application..?");
        navigateTo(SupportChatActivity.class, arg, false);
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        menu.add(0, 1, 0, getLocalizedString(bookmarked ? "label_saved" : "label_save"));
        menu.add(0, 2, 1, getLocalizedString("label_share"));
        menu.add(0, 3, 2, getLocalizedString("label_report_job"));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                toggleBookmark();
                return true;
            case 2:
                shareJob();
                return true;
            case 3:
                reportJob();
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
