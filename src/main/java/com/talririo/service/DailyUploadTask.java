package com.talririo.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.NotificationReportBaseRequest;
import com.talririo.data.repository.NotificationEventRepository;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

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
        CountDownLatch done = new CountDownLatch(1);
        AtomicBoolean uploaded = new AtomicBoolean(true);
        repository.scheduleReport((requests, events) -> {
            if (requests.isEmpty()) {
                repository.scheduleDeleteOldEvents();
                done.countDown();
                return;
            }
            NotificationReportBaseRequest request = new NotificationReportBaseRequest();
            request.setNotifications(requests);
            ApiManager.getNotificationApiInstance().uploadNotificationReports(request, response -> {
                CrashLogger.logVerboseTagged(LOG_TAG, "notification reports uploaded :: " + requests.size());
                repository.scheduleDeleteEvents(events);
                repository.scheduleDeleteOldEvents();
                done.countDown();
            }, throwable -> {
                CrashLogger.logError(LOG_TAG, throwable);
                uploaded.set(false);
                done.countDown();
            });
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Result.retry();
        }
        return uploaded.get() ? Result.success() : Result.retry();
    }
}
