package com.talririo.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.ContactRequest;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.ContactRepository;

import java.util.List;

import app.callbacks2.ResultCallback;
import app.executors.AppExecutors;
import app.localization.CrashLogger;

/**
 * Job 121 scheduled by AppUtils.scheduleContactUploadJob: posts the contacts not yet uploaded to
 * the contacts dump API, removes them from the contact table, and marks the upload done.
 */
public class UploadContactsJobService extends JobService {
    private static final String LOG_TAG = UploadContactsJobService.class.getSimpleName() + " >> ";

    @Override
    public boolean onStartJob(JobParameters params) {
        ContactRepository repository = new ContactRepository(getApplication(), new AppExecutors());
        repository.fetchContacts(1000, new ResultCallback() {
            @Override
            public void onResults(List results) {
                if (results.isEmpty()) {
                    UserPreference.setContactUploaded(true);
                    jobFinished(params, false);
                    return;
                }
                ContactRequest request = new ContactRequest();
                request.setContacts(results);
                ApiManager.getInstance(true).postUserContactDetails(request).subscribe(response -> {
                    repository.deleteContacts(results);
                    // More may be waiting: the job runs again until none are left.
                    jobFinished(params, true);
                }, throwable -> {
                    CrashLogger.logError(LOG_TAG, throwable);
                    jobFinished(params, true);
                });
            }

            @Override
            public void onError(String message) {
                jobFinished(params, false);
            }
        });
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
