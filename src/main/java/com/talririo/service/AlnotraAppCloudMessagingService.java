/*
 * Receives Firebase Cloud Messaging callbacks, turns incoming payloads into system notifications,
 * and registers the device's messaging token with backend APIs. A message with any data keys goes
 * through handleDataMessage; a message with only a notification block goes through
 * showNotification. Taps and dismissals of data notifications are sent as broadcasts to
 * NotificationDismissedReceiver, carrying the tag, id and analytics label. A new token flows from
 * onNewToken to uploadTokenForInstallation, which waits for the installation id, then to
 * uploadFcmToken. The result callbacks clear the subscription fields that uploadFcmToken set.
 */
package com.talririo.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.FcmTokenUpdateRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.FcmResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.NotificationSaver;
import com.talririo.data.repository.NotificationEventRepository;
import com.talririo.enums.ApiResponseCode;
import com.talririo.notifications.NotificationDismissedReceiver;
import com.talririo.ui.activities.splash.SplashActivity;

import app.localization.FcmTokenManager;
import app.localization.CrashLogger;
import app.localization.AppUtils;
import app.executors.AppExecutors;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import rx.Subscription;

public class AlnotraAppCloudMessagingService extends FirebaseMessagingService {

    /**
     * Prefix added to every verbose and error log written by this service.
     */
    private static final String LOG_TAG = AlnotraAppCloudMessagingService.class.getSimpleName() + " >> ";
    /**
     * Vibration timings in milliseconds, alternating wait and vibrate: start at once, vibrate 250,
     * pause 250, vibrate 250. It is applied only below Android O.
     */
    static final long[] vibratePattern = {0, 250, 250, 250};

    /**
     * Static, so it keeps counting across service instances within one process and restarts at 0
     * in a new process. It is the notification id in showNotification, so each notification-only
     * message gets a new id and does not replace the previous one.
     */
    private static int notificationCounter = 0;

    /**
     * Set when an upload is posted and reset to null by that upload's success or error callback.
     */
    private Subscription apiTokenSubscription;
    private Subscription hrmsTokenSubscription;

    /**
     * Looked up again before every notify call, so it does not depend on an earlier message having
     * set it.
     */
    private NotificationManager notificationManager;

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        CrashLogger.logVerboseTagged(LOG_TAG, "-- onDeletedMessages --");
    }

    /**
     * The data payload takes precedence. A message with both a notification block and at least one
     * data key, for example {"body": "Hi"}, goes only to handleDataMessage, and its notification
     * block is ignored.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        CrashLogger.logVerboseTagged(LOG_TAG, "-- onMessageReceived --");

        if (remoteMessage == null) {
            return;
        }

        Map data = remoteMessage.getData();
        logMessageData(data);

        if (data.size() > 0) {
            handleDataMessage(data);
        } else if (remoteMessage.getNotification() != null) {
            showNotification(remoteMessage.getNotification());
        }
    }

    @Override
    public void onMessageSent(String msgId) {
        super.onMessageSent(msgId);
        CrashLogger.logVerboseTagged(LOG_TAG, "-- onMessageSent --");
    }

    /**
     * The upload runs asynchronously. The token is saved to preferences right away, so it is
     * stored even if the upload later fails.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        uploadTokenForInstallation(token);
        UserPreference.setFcmToken(token);
    }

    @Override
    public void onSendError(String msgId, Exception exception) {
        super.onSendError(msgId, exception);
        CrashLogger.logVerboseTagged(LOG_TAG, "-- onSendError --");
    }

    /**
     * Builds a notification from the message's notification block. A tap opens SplashActivity,
     * unless the block carries a link; then the tap goes to the broadcast receiver.
     */
    private void showNotification(RemoteMessage.Notification notification) {

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Bitmap image = null;

        if (notification.getImageUrl() != null) {
            // In Glide, Integer.MIN_VALUE for both dimensions requests the original size. get()
            // blocks the calling thread until the image loads or fails. A failure throws, and the
            // catch substitutes the app logo.
            try {
                image = Glide
                        .with(getApplicationContext())
                        .asBitmap()
                        .load(notification.getImageUrl())
                        .apply(AppUtils.getBannerOptions(true))
                        .placeholder(R.mipmap.ic_notification_logo)
                        .error(R.mipmap.ic_notification_logo)
                        .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .get();
            } catch (InterruptedException | ExecutionException ex) {
                image = BitmapFactory.decodeResource(this.getResources(),
                        R.mipmap.ic_notification_logo);
                CrashLogger.recordException(LOG_TAG, ex, true);
            }
        }
        // This activity intent is the default tap target. The setClickIntent call below replaces
        // it whenever a link is present.
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        intent.putExtras(new Bundle());
        int notificationPendingFlag = PendingIntent.FLAG_IMMUTABLE;
        PendingIntent contentIntent =
                PendingIntent.getActivity(getApplicationContext(), 0, intent, notificationPendingFlag);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.notification_small_icon)
                .setColor(getResources().getColor(R.color.colorAccent))
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setAutoCancel(true)
                .setChannelId("AlnotraTransactionNotifications")
                .setContentIntent(contentIntent)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image));
        // Sound and vibration are set on the builder only for releases before Android O.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notificationBuilder
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setVibrate(vibratePattern);
        }
        // The large icon is set only when an image URL was given, because image stays null
        // otherwise.
        if (image != null) {
            notificationBuilder.setLargeIcon(image);
        }
        // Passes "default" for the id, tag and label, request code 0, and false for the HRMS flag,
        // because a notification block carries none of these.
        if (notification.getLink() != null) {
            setClickIntent(notification.getLink(),
                    notificationBuilder,
                    "default",
                    "default",
                    "default",
                    0,
                    false);
        }
        // The current counter value is the id, and the increment afterwards gives the next message
        // a different id.
        notificationManager.notify(notificationCounter, notificationBuilder.build());
        notificationCounter++;
    }

    /**
     * Reads the keys deep_link, title, body, tag, notification_source, notification_id,
     * analytics_label, badge_image, banner_image and action. A notification is shown only when
     * body is present. The maintenance check, delivery tracking and the analytics event run
     * whether or not one is shown.
     */
    private void handleDataMessage(final Map data) {
        CrashLogger.logVerboseTagged(LOG_TAG, "-- createNotification --");

        FcmTokenManager.getUserInstance();

        String DEFAULT_DEEPLINK = "https://www.app.example/";
        // Without a deep_link key, a tap targets the default deep link.
        String path =
                data.containsKey("deep_link")
                        ? (String) data.get("deep_link")
                        : DEFAULT_DEEPLINK;

        Uri uri = Uri.parse(path);

        String title = (String) data.get("title");
        String message = (String) data.get("body");

        String notification_tag = "default";
        // The tag falls back to "default" when the key is absent or null. It therefore never
        // reaches the intents as null.
        if (data.get("tag") != null) notification_tag = (String) data.get("tag");

        String THANOS_HRMS_NOTIFICATION_SOURCE = "WX_THANOS_HRMS";
        boolean isHrmsNotification = false;
        // The HRMS flag is set only on an exact match of the source string. It decides between
        // impression tracking and local storage, and it is passed along with the click.
        if (data.containsKey("notification_source")) {
            String notification_source = (String) data.get("notification_source");
            if (notification_source.equals(THANOS_HRMS_NOTIFICATION_SOURCE)) {
                isHrmsNotification = true;
            }
        }

        String notificationId = (String) data.get("notification_id");

        String analyticsLabel = (String) data.get("analytics_label");

        // The logo is the starting badge. It stays in place when badge_image is absent or fails to
        // load.
        Bitmap badgeImage = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_notification_logo);

        String bannerImageUrl;

        Bitmap bannerBitmap = null;

        // A maintenance tag triggers a remote config fetch, independent of whether a notification
        // is shown.
        if ("server_under_maintenance".equals(notification_tag)) {
            RemoteConfig mRemoteConfig = new RemoteConfig();
            mRemoteConfig.fetchRemoteConfig();
        }

        // Show a notification only when the message has a body
        if (message != null) {

            // Build the notification
            final NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(this, "AlnotraTransactionNotifications")
                            .setAutoCancel(true)
                            .setSmallIcon(R.mipmap.notification_small_icon)
                            .setColor(getResources().getColor(R.color.colorAccent))
                            //  Background color of small icon
                            .setBadgeIconType(1)
                            .setContentTitle(title != null ? title : "New notification")
                            .setPriority(1)
                            .setContentText(message)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(message));

            // Sound and vibration before Android O
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Only before Android O. From O on, the channel given to the builder controls
                // sound and vibration.
                builder
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setVibrate(vibratePattern);
            }

            // The load blocks. On failure, the logo chosen above is kept and the exception is
            // recorded.
            if (data.containsKey("badge_image")) {
                String badgeImageUrl = (String) data.get("badge_image");
                try {
                    badgeImage =
                            Glide.with(getApplicationContext())
                                    .asBitmap()
                                    .load(badgeImageUrl)
                                    .apply(AppUtils.getBannerOptions(true))
                                    .placeholder(R.mipmap.ic_notification_logo)
                                    .error(R.mipmap.ic_notification_logo)
                                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                    .get();

                } catch (InterruptedException | ExecutionException e) {
                    CrashLogger.recordException(LOG_TAG, e, true);
                }
            }

            //Set Badge Image as Notification Icon
            builder.setLargeIcon(badgeImage);

            //Try to load large image from remote URL
            if (data.containsKey("banner_image")) {
                bannerImageUrl = (String) data.get("banner_image");

                // The default banner is set before the load, so a picture is still shown if the
                // load throws. Unlike the badge, the banner uses getBannerOptions(false).
                bannerBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_default_banner);

                try {
                    bannerBitmap = Glide.with(getApplicationContext())
                            .asBitmap()
                            .load(bannerImageUrl)
                            .apply(AppUtils.getBannerOptions(false))
                            .placeholder(R.mipmap.ic_notification_logo)
                            .error(R.mipmap.ic_notification_logo)
                            .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .get();
                } catch (InterruptedException | ExecutionException e) {
                    CrashLogger.recordException(LOG_TAG, e, true);
                }

                // Replaces the BigTextStyle set on the builder. The expanded view then shows the
                // banner instead of the full message text.
                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bannerBitmap));
            }

            // The cast keeps the low 32 bits of the millisecond clock, so the value can be
            // negative. It is both the notification id and the request code of the click and
            // dismiss broadcasts. Two messages a few milliseconds apart therefore get separate
            // notifications and separate PendingIntents, instead of one replacing the other.
            int requestCode = (int) System.currentTimeMillis();

            // The action value must be a JSON object with string fields "deep_link" and "value".
            // Any parse or lookup failure is recorded, and no action button is added.
            if (data.containsKey("action")) {

                try {
                    JsonObject actionJsonObject = JsonParser.parseString((String) data.get("action")).getAsJsonObject();
                    // createViewIntent also sets the builder's content intent. setClickIntent runs
                    // later and overwrites it, so the action button opens the deep link directly,
                    // while a tap on the notification body goes through the receiver.
                    Intent viewIntent = createViewIntent(Uri.parse(actionJsonObject.get("deep_link").getAsString()), builder, notificationId, notification_tag, analyticsLabel);

                    int flag1 = PendingIntent.FLAG_IMMUTABLE;
                    // This uses request code 0. It differs from the click and dismiss broadcasts,
                    // which use requestCode.
                    PendingIntent viewPendingIntent = PendingIntent.getActivity(this, 0, viewIntent, flag1);
                    builder.addAction(new NotificationCompat.Action(R.drawable.ic_experienced_icon, actionJsonObject.get("value").getAsString(), viewPendingIntent));
                } catch (Exception e) {
                    CrashLogger.recordException(LOG_TAG, e, true);
                }
            }

            // These analytics labels also update the stored selfie verification state as the
            // message arrives.
            if ("staffpe_staff_selfie_registered_successfully".equals(analyticsLabel)) {
                UserPreference.setRegisterSelfieVerified(true);
            }

            if ("staffpe_staff_selfie_registered_could_not_process".equals(analyticsLabel)) {
                UserPreference.setRegisterSelfieRejected(true);
            }

            AppUtils.addStoredValue(notification_tag != null ? notification_tag : "default");
            // The click and dismiss broadcasts share a request code but have different actions,
            // CLICKED and DISMISSED. Android therefore keeps them as two distinct PendingIntents.
            setClickIntent(uri, builder, notificationId, notification_tag, analyticsLabel, requestCode, isHrmsNotification);
            setDismissIntent(builder, notification_tag, notificationId, analyticsLabel, requestCode);


            notificationManager = (NotificationManager)
                    this.getSystemService(Context.NOTIFICATION_SERVICE);
            // Posting under requestCode means a notification from a later message never replaces
            // this one.
            notificationManager.notify(requestCode, builder.build());
        }

        // HRMS messages only report an impression to the short-URL API. Other messages are stored
        // locally and logged as DELIVERED.
        if (isHrmsNotification) {
            trackDeepLinkImpression(data);
        } else {
            recordDeliveredNotification(data);
        }
        // Logs the raw deep_link value, which can be null, rather than the defaulted path.
        logNotificationReceived("ALNOTRA_NOTIFICATION", notification_tag, notificationId, analyticsLabel, (String) data.get("deep_link"));
    }

    /**
     * Uses the deep link's last path segment as the id. For example, the path /s/abc123 gives
     * "abc123". No call is made when the key is missing or the path has no segments.
     */
    private void trackDeepLinkImpression(Map data) {
        String deepLinkPath = null;

        if (data.containsKey("deep_link")) {
            deepLinkPath = (String) data.get("deep_link");
        }

        if (deepLinkPath != null) {
            Uri deepLinkUri = Uri.parse(deepLinkPath);
            String extractedId = deepLinkUri.getLastPathSegment();

            if (extractedId != null) {
                // Both callbacks have empty bodies, so the API's response and any error are
                // ignored.
                ApiManager.getShortUrlApiInstance().markDeepLinkImpression(extractedId).subscribe(jsonObject -> onImpressionRecorded(jsonObject), throwable -> onImpressionError(throwable));
            }
        }
    }

    /**
     * Builds an ACTION_VIEW intent for the action button. It also sets a request-code-0 activity
     * PendingIntent as the builder's content intent, which later code can overwrite.
     */
    private Intent createViewIntent(Uri uri, NotificationCompat.Builder builder, String notificationId, String notification_tag, String analyticsLabel) {
        Intent viewIntent = null;

        viewIntent = new Intent(Intent.ACTION_VIEW, uri);

        viewIntent.setData(uri);
        viewIntent.putExtra("FROM", "ALNOTRA_NOTIFICATION");
        viewIntent.putExtra("NOTIFICATION_TAG", notification_tag);
        viewIntent.putExtra("NOTIFICATION_ID", notificationId);
        viewIntent.putExtra("analytics_label", analyticsLabel);
        int flag = PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, viewIntent, flag);

        builder.setContentIntent(pendingIntent);
        return viewIntent;
    }

    /**
     * Stores the server-assigned id only when the response code matches SUCCESS. The data is cast
     * to FcmResponse.
     */
    private void onTokenUploaded(BaseResponse baseResponse) {
        if (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            UserPreference.setFcmId(((FcmResponse) baseResponse.getData()).getId());
        }

        // Cleared whether or not the code matched.
        apiTokenSubscription = null;
    }

    private void onTokenUploadError(Throwable throwable) {
        CrashLogger.logError(LOG_TAG, throwable);
        apiTokenSubscription = null;
    }

    /**
     * Only clears the HRMS subscription field. The response code is not used.
     */
    private void onHrmsTokenUploaded(BaseResponse baseResponse) {
        baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode());
        hrmsTokenSubscription = null;
    }

    private void onHrmsTokenUploadError(Throwable throwable) {
        CrashLogger.logError(LOG_TAG, throwable);
        hrmsTokenSubscription = null;
    }

    private static void onImpressionRecorded(JsonObject response) {
    }

    private static void onImpressionError(Throwable throwable) {
    }



    /**
     * Attaches the installation id and posts to the main API. The HRMS endpoint is called as well
     * only when a user SME token is stored.
     */
    private void uploadFcmToken(FcmTokenUpdateRequest fcmTokenUpdateRequest, String installationId) {
        fcmTokenUpdateRequest.setAppInstanceId(installationId);

        apiTokenSubscription =
                ApiManager.getApiV2Instance()
                        .postFcmToken(
                                fcmTokenUpdateRequest, baseResponse -> onTokenUploaded(baseResponse), throwable -> onTokenUploadError(throwable));

        if (UserPreference.getUserSmeToken() != null) {
            // The HRMS endpoint gets the request without a device type
            fcmTokenUpdateRequest.setDeviceType(null);

            hrmsTokenSubscription =
                    ApiManager.getHrmsApiInstance()
                            .postFcmTokenToHrms(
                                    fcmTokenUpdateRequest, baseResponse -> onHrmsTokenUploaded(baseResponse), throwable -> onHrmsTokenUploadError(throwable));
        }
    }

    /**
     * Sends one NOTIFICATION_RECEIVED analytics event. Null values are passed through as they are.
     */
    private void logNotificationReceived(String type, String notification_tag, String notification_id, String analyticsLabel, String deepLink) {
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString("NOTIFICATION_TYPE", type);
        firebaseParams.putString("NOTIFICATION_TAG", notification_tag);
        firebaseParams.putString("NOTIFICATION_ID", notification_id);
        firebaseParams.putString("NOTIFICATION_LABEL", analyticsLabel);
        firebaseParams.putString("deep_link", deepLink);
        FirebaseAnalytics.getInstance(this).logEvent("NOTIFICATION_RECEIVED", firebaseParams);
    }

    /**
     * Logs each key and value separately, then the whole map serialized as JSON by Gson.
     */
    private void logMessageData(Map data) {
        Set set = data.entrySet();
        Iterator iterator = set.iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            CrashLogger.logVerboseTagged(LOG_TAG, "Key :: " + entry.getKey());
            CrashLogger.logVerboseTagged(LOG_TAG, "Value :: " + entry.getValue());
        }

        Gson gson = new Gson();
        String json = gson.toJson(data);
        CrashLogger.logVerboseTagged(LOG_TAG, json);
    }

    /**
     * Builds the request with the token, the fixed device type "ANDROID" and the device model. The
     * upload waits for the Firebase installation id. If fetching the id fails, the exception goes
     * to Crashlytics and no upload happens.
     */
    private void uploadTokenForInstallation(String instanceToken) {
        FcmTokenUpdateRequest fcmTokenUpdateRequest = new FcmTokenUpdateRequest();
        fcmTokenUpdateRequest.setToken(instanceToken);
        fcmTokenUpdateRequest.setDeviceType("ANDROID");
        fcmTokenUpdateRequest.setDeviceInfo(Build.MODEL);

        FirebaseInstallations.getInstance()
                .getId()
                .addOnSuccessListener(
                        s -> uploadFcmToken(fcmTokenUpdateRequest, s))
                .addOnFailureListener(e -> reportException(e));
    }

    private static void reportException(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /**
     * The receiver gets a DISMISSED broadcast with the same tag, id and label as the click intent,
     * under the notification's own request code.
     */
    private void setDismissIntent(NotificationCompat.Builder builder, String notification_tag, String notification_id, String analyticsLabel, int requestCode) {
        Intent intent = new Intent(this, NotificationDismissedReceiver.class);
        intent.putExtra("NOTIFICATION_TAG", notification_tag);
        intent.putExtra("NOTIFICATION_ID", notification_id);
        intent.putExtra("analytics_label", analyticsLabel);
        intent.setAction("DISMISSED");
        PendingIntent pendingIntent = null;
        int flag = PendingIntent.FLAG_IMMUTABLE;
        pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), requestCode, intent, flag);
        builder.setDeleteIntent(pendingIntent);
    }

    /**
     * A tap is sent as a CLICKED broadcast to NotificationDismissedReceiver instead of opening an
     * activity. The target Uri travels as the intent data, and the HRMS flag travels as an extra.
     */
    private void setClickIntent(Uri uri, NotificationCompat.Builder builder, String notification_id, String notification_tag, String analyticsLabel, int requestCode, boolean isHrmsNotification) {
        Intent clickIntent = new Intent(this, NotificationDismissedReceiver.class);
        clickIntent.setData(uri);
        clickIntent.putExtra("FROM", "ALNOTRA_NOTIFICATION");
        clickIntent.putExtra("NOTIFICATION_TAG", notification_tag);
        clickIntent.putExtra("NOTIFICATION_ID", notification_id);
        clickIntent.putExtra("analytics_label", analyticsLabel);
        clickIntent.putExtra("IS_HRMS_NOTIFICATION", isHrmsNotification);
        clickIntent.setAction("CLICKED");
        PendingIntent pendingIntent = null;

        int flag = PendingIntent.FLAG_IMMUTABLE;
        pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), requestCode, clickIntent, flag);
        builder.setContentIntent(pendingIntent);
    }

    /**
     * Saves the whole payload through NotificationSaver. Then it logs a DELIVERED event keyed by
     * notification_id, which may be null when the key is absent.
     */
    private void recordDeliveredNotification(Map data) {
        NotificationSaver notificationSaver = new NotificationSaver(getApplication(), new AppExecutors());
        notificationSaver.saveNotificationFromPayload(data);
        (new NotificationEventRepository(getApplication(), new AppExecutors())).logEvent((String) data.get("notification_id"), "DELIVERED");
    }

    /**
     * Only calls super. The subscription fields are not touched here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
