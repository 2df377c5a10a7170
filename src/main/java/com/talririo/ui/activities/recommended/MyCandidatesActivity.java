/*
 * Opens the candidate list screen for one job. The static factories pack a job, a tab and a filter
 * into an Intent. onCreate reads them back, posts them to a JobSelectionViewModel scoped to this
 * activity, and then installs MyCandidatesFragment in the frame layout. Any fragment that gets the
 * same view model from this activity sees the posted selection.
 */
package com.talririo.ui.activities.recommended;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.talririo.R;
import com.talririo.data.network.response.JobListResponseModel;
import com.talririo.data.viewmodels.JobSelectionViewModel;
import com.talririo.ui.activities.base.BaseActivity;

import app.chatlist.MyCandidatesFragment;

public class MyCandidatesActivity extends BaseActivity {

    public static String EXTRA_JOB = "job";
    public static String EXTRA_TAB = "tab";
    public static String EXTRA_FILTER = "filter";

    private JobSelectionViewModel viewModel;

    public static Intent createIntent(
            Context context, JobListResponseModel job, String tab, String filter) {
        Intent intent = new Intent(context, MyCandidatesActivity.class);
        intent.putExtra(EXTRA_JOB, job);
        intent.putExtra(EXTRA_TAB, tab);
        intent.putExtra(EXTRA_FILTER, filter);
        return intent;
    }

    /**
     * Builds a job model that holds only the id, so every other field keeps the model's default.
     * Use this when the caller has an id but no full job.
     */
    public static Intent createIntentForJob(Context context, String jobId, String tab, String filter) {
        JobListResponseModel job = new JobListResponseModel();
        job.setJobId(jobId);
        return createIntent(context, job, tab, filter);
    }

    private void setupFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is already in frame_layout. The "abc" tag lets the
        // fragment be found by tag later.
        transaction.replace(R.id.frame_layout, new MyCandidatesFragment(), "abc");
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_candidates);
        viewModel = ViewModelProviders.of(this).get(JobSelectionViewModel.class);
        String tab = getIntent().getStringExtra(EXTRA_TAB);
        String filter = getIntent().getStringExtra(EXTRA_FILTER);
        // This is null when the activity was started without the job extra, and it is passed on to
        // the view model unchanged.
        JobListResponseModel job = getIntent().getParcelableExtra(EXTRA_JOB);
        // The selection is posted before the fragment transaction is committed.
        viewModel.postSelectedJob(tab, filter, job);
        setupFragment();
    }

    @Override
    public void onBackPressed() {
        // Sends back presses to handleBackPress instead of the default behaviour.
        handleBackPress();
    }
}
