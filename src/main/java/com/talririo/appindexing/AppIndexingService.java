/*
 * Turns a list of job items into Firebase App Indexing entries on the IntentService's worker
 * thread and sends them to the on-device index in a single update call. Each job becomes a
 * note-style document whose name and text are both the job title and whose image is the company
 * logo.
 */
package com.talririo.appindexing;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.talririo.data.network.response.JobListResponseModel;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;

import com.google.firebase.appindexing.builders.Indexables;

public class AppIndexingService extends IntentService {

    public AppIndexingService() {
        super("AppIndexingService");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        final List<Indexable> indexableList = new ArrayList<>();
        final List<JobListResponseModel> jobs = getJobs();
        for (final JobListResponseModel job : jobs) {
            indexableList.add(Indexables.noteDigitalDocumentBuilder().setName(job.getJobTitle())
                    .setText(job.getJobTitle()).setImage(job.getCompanyLogo()).build());
        }
        // An empty list skips the update call entirely, so the index is not touched when there are
        // no jobs.
        if (indexableList.size() > 0) {
            final Indexable[] indexables = new Indexable[indexableList.size()];
            indexableList.toArray(indexables);
            FirebaseAppIndex.getInstance(getApplicationContext()).update(indexables);
        }
    }

    public static void start(final Context context) {

    }

    private List<JobListResponseModel> getJobs() {
        return new ArrayList<>();
    }
}
