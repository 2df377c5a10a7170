package com.talririo.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.NotificationReportBaseRequest;
import com.talririo.data.repository.NotificationEventRepository;

import app.executors.AppExecutors;
import app.localization.CrashLogger;

/**
 * The daily work HomeActivity queues: sends the notification events stored by
 * NotificationEventRepository (delivered, clicked, dismissed) to the notification server, then
 * deletes the events it sent and those older than three days.
 */
public class DailyUploadTask extends Worker {

    private static final String LOG_TAG = DailyUploadTask.class.getSimpleName() + " >> ";

    public DailyUploadTask(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        NotificationEventRepository repository = new NotificationEventRepository(getApplicationContext(), new AppExecutors());
        repository.scheduleReport((requests, events) -> {
            if (requests.isEmpty()) {
                repository.scheduleDeleteOldEvents();
                return;
            }
            NotificationReportBaseRequest request = new NotificationReportBaseRequest();
            request.setNotifications(requests);
            ApiManager.getNotificationApiInstance().uploadNotificationReports(request, response -> {
                CrashLogger.logVerboseTagged(LOG_TAG, "notification reports uploaded :: " + requests.size());
                repository.scheduleDeleteEvents(events);
                repository.scheduleDeleteOldEvents();
            }, throwable -> CrashLogger.logError(LOG_TAG, throwable));
        });
        return Result.success();
    }
}
