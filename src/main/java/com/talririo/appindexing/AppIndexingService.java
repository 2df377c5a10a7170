package com.talririo.appindexing;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.talririo.data.network.response.JobListResponseModel;

import java.util.ArrayList;
import java.util.List;

import w8.e_2;

import x8.c_2;

/**
 * Each call handles one intent, and every job becomes one indexable entry.
 */
public class AppIndexingService extends IntentService {

    public AppIndexingService() {
        super("AppIndexingService");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        final List<e_2> indexableList = new ArrayList<>();
        final List<JobListResponseModel> jobs = getJobs();
        for (final JobListResponseModel job : jobs) {
            indexableList.add(c_2.a().f(job.getJobTitle())
                    .j(job.getJobTitle()).g(job.getCompanyLogo()).a());
        }
        // Nothing is submitted when no jobs were collected.
        if (indexableList.size() > 0) {
            // The array is sized to the list, so toArray fills this array rather than allocating
            // another.
            final e_2[] indexables = new e_2[indexableList.size()];
            indexableList.toArray(indexables);
            w8.c_2.a(getApplicationContext()).b(indexables);
        }
    }

    public static void start(final Context context) {

    }

    private List<JobListResponseModel> getJobs() {
        final List<JobListResponseModel> jobs = new ArrayList<>();
        return jobs;
    }
}
