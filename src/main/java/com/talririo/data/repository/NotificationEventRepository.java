/*
 * Records user interactions with notifications in a local table and turns them into report
 * requests. Each public method queues its work on the disk executor. logEvent timestamps an event
 * and inserts it. scheduleReport pairs each stored event with its stored notification and hands
 * the results to a ReportCallback. The delete methods remove events either by ID or by age.
 */
package com.talririo.data.repository;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talririo.data.db.base.AlnotraDatabase;
import com.talririo.data.db.entities.notification.NotificationEvent;
import com.talririo.data.db.entities.notification.NotificationModel;
import com.talririo.data.network.request.NotificationReportRequest;

import app.data.dao.MessageDaoBase;
import app.data.dao.NotificationDao;
import app.executors.AppExecutors;
import app.localization.CrashLogger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class NotificationEventRepository {
    private MessageDaoBase notificationDao;
    private NotificationDao eventDao;
    private AppExecutors executor;

    public NotificationEventRepository(Context context, AppExecutors executor) {
        AlnotraDatabase database = AlnotraDatabase.getInstance(context);
        this.notificationDao = database.getMessageDao();
        this.eventDao = database.getNotificationDao();
        this.executor = executor;
    }

    /**
     * Log lines are tagged with NotificationDao's simple name.
     */
    private String getTag() {
        return NotificationDao.class.getSimpleName();
    }

    private void insertEvent(NotificationEvent event) {
        long affectedRowId = eventDao.insert(event);
        CrashLogger.logVerboseTagged(getTag(), "Event Inserted :: " + affectedRowId);
    }

    private void deleteEvents(List<NotificationEvent> events) {
        // Gathers the IDs of the given events and deletes them in one DAO call. The list is read
        // later on the disk thread, so it should not be changed after scheduling.
        eventDao.deleteByIds(events.stream().map(NotificationEvent::getId).collect(Collectors.toList()));
    }

    // drops events recorded more than three days ago
    private void deleteOldEvents() {
        // For example, at now = 1,000,000,000 ms the limit is 1,000,000,000 − 259,200,000 =
        // 740,800,000 ms, and that value is passed to deleteById.
        long now = Calendar.getInstance().getTimeInMillis();
        long offset = TimeUnit.DAYS.toMillis(3);
        long timeLimit = now - offset;
        eventDao.deleteById(timeLimit);
    }

    /**
     * Runs on the disk executor, so onReport is also called on that thread.
     */
    private void collectReport(ReportCallback receiver) {
        List<NotificationEvent> events = eventDao.getAllNotifications();
        CrashLogger.logVerboseTagged(getTag(), "Total : Events :: " + events.size());
        List<NotificationReportRequest> requests = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        for (NotificationEvent event : events) {
            NotificationModel model = eventDao.getByNotificationId(event.getNotificationId());
            // An event whose notification is not stored gets no request, but it still appears in
            // the events list passed to onReport.
            if (model == null) continue;
            NotificationReportRequest request = new NotificationReportRequest();
            request.setEvent(event.getEvent());
            request.setEventTime(event.getEventTime());
            request.setNotificationId(event.getNotificationId());
            request.setNotificationMeta(model.getNotificationMeta());
            requests.add(request);
            // Entries are joined with no separator between them, as in open-n1click-n2, and the
            // string is logged to Crashlytics only after the callback returns.
            builder.append(request.getEvent());
            builder.append("-");
            builder.append(request.getNotificationId());
        }

        receiver.onReport(requests, events);
        FirebaseCrashlytics.getInstance().log(builder.toString());
    }


    public void scheduleDeleteOldEvents() {
        executor.getDiskIo().execute(this::deleteOldEvents);
    }

    public void scheduleDeleteEvents(List<NotificationEvent> events) {
        executor.getDiskIo().execute(() -> deleteEvents(events));
    }

    public void scheduleReport(ReportCallback receiver) {
        executor.getDiskIo().execute(() -> collectReport(receiver));
    }

    public void scheduleInsertEvent(NotificationEvent event) {
        executor.getDiskIo().execute(() -> insertEvent(event));
    }

    public void logEvent(String notificationId, String eventName) {
        CrashLogger.logVerboseTagged(getTag(), "notification_id :: " + notificationId);
        CrashLogger.logVerboseTagged(getTag(), "event name :: " + eventName);
        // Null inputs are logged and dropped. The event time is taken here, when logEvent is
        // called, not when the insert later runs.
        if (notificationId == null || eventName == null) {
            CrashLogger.logInfoTagged(getTag(), " >> No notification id Found!");
            return;
        }
        NotificationEvent event = new NotificationEvent();
        event.setNotificationId(notificationId);
        event.setEvent(eventName);
        event.setEventTime(Calendar.getInstance().getTimeInMillis());
        scheduleInsertEvent(event);
    }

    public interface ReportCallback {
        void onReport(List<NotificationReportRequest> requests, List<NotificationEvent> events);
    }


}
