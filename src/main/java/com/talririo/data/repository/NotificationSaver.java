/*
 * Turns incoming push notification payloads into NotificationModel rows and stores them through
 * the message DAO. saveNotificationFromPayload maps a key-value payload onto a new model, and
 * saveNotification hands the insert to the disk-IO executor so the DAO is never called on the
 * caller's thread. The DAO and executor are set only by the Application constructor; the callback
 * constructor, which the builder uses, sets only the callback.
 */
package com.talririo.data.repository;

import android.app.Application;
import android.text.TextUtils;

import com.talririo.data.db.base.AlnotraDatabase;
import com.talririo.data.db.entities.notification.NotificationModel;
import com.talririo.data.prefs.UserPreference;

import app.executors.AppExecutors;
import app.localization.CrashLogger;

import java.util.Calendar;
import java.util.Map;

import org.json.JSONObject;

import app.data.dao.MessageDaoBase;

public class NotificationSaver {

    private NotificationCallback callback;
    private MessageDaoBase notificationDao;
    /**
     * Supplies the disk-IO executor on which every insert runs.
     */
    private AppExecutors displayer;

    public NotificationSaver(Application application, AppExecutors appExecutors) {
        notificationDao = AlnotraDatabase.getInstance(application).getMessageDao();
        this.displayer = appExecutors;
    }

    /**
     * Sets only the callback; the display listener argument is not stored.
     */
    public NotificationSaver(NotificationCallback callback, NotificationDisplayListener displayListener) {
        this.callback = callback;
    }

    private String getTag() {
        return NotificationSaver.class.getSimpleName();
    }

    /**
     * Runs on the disk-IO executor and logs the row id the DAO returns.
     */
    private void insertNotification(NotificationModel notificationModel) {
        long rowId = notificationDao.insert(notificationModel);
        CrashLogger.logVerboseTagged(getTag(), "Notification Inserted :: " + rowId);
    }

    public void saveNotification(NotificationModel notificationModel) {
        Runnable runnable = () -> insertNotification(notificationModel);
        // Returns at once; the insert and its log happen later on the executor thread.
        displayer.getDiskIo().execute(runnable);
    }

    /**
     * Values are cast to String, so a non-string value under a used key throws ClassCastException.
     * A missing notification_id, or an empty one, only logs and saves nothing.
     */
    public void saveNotificationFromPayload(Map payload) {
        if (payload.containsKey("notification_id") &&
                !TextUtils.isEmpty((CharSequence) payload.get("notification_id"))) {
            NotificationModel notificationModel = new NotificationModel();
            notificationModel.setNotificationId((String) payload.get("notification_id"));
            // The stored user id is used only when the key is absent; a key present with a null
            // value yields null.
            notificationModel.setUserId(payload.containsKey("user_id") ?
                    (String) payload.get("user_id") : UserPreference.getUserId());
            notificationModel.setAnalyticsTag((String) payload.get("tag"));
            notificationModel.setTitle((String) payload.get("title"));
            notificationModel.setDescription((String) payload.get("body"));
            notificationModel.setDeepLink((String) payload.get("deep_link"));
            notificationModel.setBadgeImageLink((String) payload.get("badge_image"));
            notificationModel.setBannerLink((String) payload.get("banner_image"));
            notificationModel.setRead(false);
            // Receive time is the device clock at parse time, not a time from the payload.
            notificationModel.setReceivedTimestamp(Calendar.getInstance().getTimeInMillis());
            notificationModel.setUtmSource((String) payload.get("utm_source"));
            notificationModel.setUtmMedium((String) payload.get("utm_medium"));
            notificationModel.setUtmCampaign((String) payload.get("utm_campaign"));
            notificationModel.setSource((String) payload.get("source"));
            try {
                // A given notification_meta string is stored as is; otherwise the whole payload is
                // serialized as JSON. A failure here is recorded and meta left unset, but the
                // notification is still saved.
                notificationModel.setNotificationMeta(payload.containsKey("notification_meta") ?
                        (String) payload.get("notification_meta") : new JSONObject(payload).toString());
            } catch (Exception e) {
                CrashLogger.recordException(getTag(), e, true);
            }
            saveNotification(notificationModel);
        } else {
            CrashLogger.logInfoTagged(getTag(), " >> No notification id Found!");
        }
    }

    public interface NotificationCallback {

    }

    public interface NotificationDisplayListener {

    }

    public static class NotificationSaverBuilder {

        private NotificationCallback callback;

        public NotificationSaverBuilder setCallback(NotificationCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * The null display listener is ignored by the constructor.
         */
        public NotificationSaver build() {
            return new NotificationSaver(callback, null);
        }
    }

}
