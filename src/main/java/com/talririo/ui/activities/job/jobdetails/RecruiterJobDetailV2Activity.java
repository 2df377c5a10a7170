package com.talririo.ui.activities.job.jobdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talririo.ui.activities.job.postjob.RecruiterJobActivity;

/**
 * The recruiter's view of one posted job, as opened from the hiring dashboard, the job-post
 * wizard, chat and candidate details. It is the posted-job screen (RecruiterJobActivity: take
 * live, verification, hire rating, map) started with the job id under the key that screen reads.
 */
public class RecruiterJobDetailV2Activity extends RecruiterJobActivity {

    public static Intent getStartIntent(Context context, String jobId, Bundle extras) {
        Intent intent = new Intent(context, RecruiterJobDetailV2Activity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("posted_job_id", jobId);
        intent.putExtra("JOB_ID", jobId);
        return intent;
    }

    public static Intent createIntent(Context context, String jobId, Bundle extras) {
        return getStartIntent(context, jobId, extras);
    }
}
