/*
 * Application subclass that sets up process-wide services when the app starts and exposes the
 * application object and a PermissionsModel through static getters. attachBaseContext runs first,
 * installing MultiDex and storing the application reference. onCreate then initialises Firebase,
 * preferences, remote config, analytics, the Facebook SDK and the vernacular repository, creates
 * notification channels on API 26 and above, and starts a database clean. It also serves as
 * WorkManager's Configuration.Provider and registers itself as an observer of the process
 * lifecycle.
 */
package com.talririo.base;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import com.google.firebase.FirebaseApp;
import com.talririo.data.models.PermissionsModel;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.DatabaseCleaner;
import com.talririo.data.repository.VernacularRepo;

import app.analytics.AnalyticsTracker;
import app.executors.AppExecutors;
import app.localization.AppPreferences;
import app.localization.CrashLogger;
import app.localization.FcmTokenManager;
import app.localization.NotificationHelper;

import com.facebook.LoggingBehavior;

public class AlnotraJobs extends Application implements LifecycleObserver, Configuration.Provider {

  private static final String logTag = AlnotraJobs.class.getSimpleName() + " >> ";
  /**
   * Vibration timings in milliseconds: start at once, vibrate 250, pause 250, vibrate 250; shared
   * by the jobs and chat channels.
   */
  static final long[] vibrationPattern = {0, 250, 250, 250};
  /**
   * Set in attachBaseContext and again in onCreate; null until the first of these runs.
   */
  private static Application application;
  /**
   * Filled in onCreate, or on the first call to getPermissionsModel if that comes sooner.
   */
  private static PermissionsModel permissionsModel;

  /**
   * This shares the id "AlnotraTransactionNotifications" with the jobs channel. Re-creating an
   * existing id only updates its name, so whichever of the two runs last sets the shown name.
   */
  private void createChatNotificationChannel() {
    final String channelId = "AlnotraTransactionNotifications";
    final String channelName = "Acme Chats";
    final int importance = NotificationManager.IMPORTANCE_HIGH;
    final NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
    mChannel.setLightColor(Color.GREEN);
    mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    mChannel.setShowBadge(true);
    mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    mChannel.enableVibration(true);
    mChannel.enableLights(true);
    mChannel.setVibrationPattern(vibrationPattern);
    final Uri defaultSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
    CrashLogger.logInfoTagged(logTag, "defaultSoundUri :: " + defaultSoundUri);
    final AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build();
    mChannel.setSound(defaultSoundUri, audioAttributes);

    final NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    final NotificationChannel channel = mNotificationManager.getNotificationChannel(channelId);
    if (channel != null) {
      channel.setSound(defaultSoundUri, audioAttributes);
    }
    mNotificationManager.createNotificationChannel(mChannel);
  }

  /**
   * Creates the SyncContacts channel at default importance, with no sound, lights or vibration set
   * here.
   */
  private void createContactsSyncChannel() {
    final String channelId = "SyncContacts";
    final String channelName = "Contacts Syncing Service";
    final int importance = NotificationManager.IMPORTANCE_DEFAULT;
    final NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
    mChannel.setLightColor(Color.RED);
    mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    mChannel.setShowBadge(true);
    mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    // Overrides the name passed to the constructor, so this channel is shown under the same name
    // as the jobs channel.
    mChannel.setName("Acme Jobs");
    final NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    mNotificationManager.createNotificationChannel(mChannel);
  }

  /**
   * Uses the same id as the chat channel; onCreate calls this one first, so the chat channel's
   * name is the one left in place.
   */
  private void createJobsNotificationChannel() {
    final String channelId = "AlnotraTransactionNotifications";
    final String channelName = "Acme Jobs";
    final int importance = NotificationManager.IMPORTANCE_HIGH;
    final NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
    mChannel.setLightColor(Color.GREEN);
    mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    mChannel.setShowBadge(true);
    mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    mChannel.enableVibration(true);
    mChannel.enableLights(true);
    mChannel.setVibrationPattern(vibrationPattern);
    final Uri defaultSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
    CrashLogger.logInfoTagged(logTag, "defaultSoundUri :: " + defaultSoundUri);
    final AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build();
    mChannel.setSound(defaultSoundUri, audioAttributes);
    final NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    final NotificationChannel channel = mNotificationManager.getNotificationChannel(channelId);
    if (channel != null) {
      channel.setSound(defaultSoundUri, audioAttributes);
    }
    mNotificationManager.createNotificationChannel(mChannel);
  }

  /**
   * Returns the cached model, fetching it from PermissionsModel.getInstance() when nothing has
   * been cached yet.
   */
  public static PermissionsModel getPermissionsModel() {
    if (permissionsModel == null) {
      permissionsModel = PermissionsModel.getInstance();
    }
    return permissionsModel;
  }

  /**
   * The application id is set before sdkInitialize so the SDK starts with it; automatic app event
   * logging is then switched off, while APP_EVENTS output is added to the SDK's logging.
   */
  private void initFacebookSdk() {
    com.facebook.FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
    com.facebook.FacebookSdk.sdkInitialize(getApplicationContext());
    com.facebook.appevents.AppEventsLogger.activateApp(this);
    com.facebook.FacebookSdk.setAutoLogAppEventsEnabled(false);
    com.facebook.FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
  }

  /**
   * Any exception from building the cleaner or starting the asynchronous clear is recorded instead
   * of escaping onCreate.
   */
  private void runContactsMigration() {
    try {
      final DatabaseCleaner databaseCleaner = new DatabaseCleaner(getApplicationInstance(), new AppExecutors());
      databaseCleaner.clearDatabaseAsync();
    } catch (Exception e) {
      CrashLogger.recordException(logTag, e, true);
    }
  }

  /**
   * WorkManager asks this provider for its configuration; the JobScheduler job ids it uses are
   * kept inside 130 to 100001, and its logging is set to verbose.
   */
  @Override
  public Configuration getWorkManagerConfiguration() {
    CrashLogger.logVerboseTagged(logTag, "-- getWorkManagerConfiguration --");
    return new Configuration.Builder()
            .setMinimumLoggingLevel(Log.VERBOSE)
            .setJobSchedulerJobIdRange(130, 100001).build();
  }

  /**
   * Runs before onCreate, so the static application reference is available to code that runs
   * during startup, such as database migrations.
   */
  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // MultiDex is installed right after the base context is attached so classes in secondary dex
    // files can load on older API levels.
    androidx.multidex.MultiDex.install(this);
    application = (Application) getApplicationContext();
  }

  @Override
  public void onCreate() {
    super.onCreate();

    FirebaseApp.initializeApp(this);
    NotificationHelper.setAppContext(this);
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    // Registers this object with the process-wide lifecycle, using the LifecycleObserver interface
    // it implements.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    new AppPreferences.Builder().setContext(this).setLogLevel(0).setPackageName(getPackageName()).setDebug(true).build();

    new RemoteConfig().fetchRemoteConfig();

    // Called only for its side effect; the returned API instance is not kept here.
    ApiManager.getApiV2Instance();
    FcmTokenManager.database().setPersistenceEnabled(true);

    AnalyticsTracker.init(this);

    initFacebookSdk();

    VernacularRepo.init(this);

    permissionsModel = PermissionsModel.getInstance();

    // NotificationChannel exists only from API 26; the jobs channel is created before the chat
    // channel, which shares its id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      createContactsSyncChannel();
      createJobsNotificationChannel();
      createChatNotificationChannel();
    }

    // Stored again here, after the earlier steps and right before runContactsMigration reads it
    // through getApplicationInstance.
    application = (Application) getApplicationContext();

    runContactsMigration();
    UserPreference.setAppVersion(276);
  }

  /**
   * Returns null if called before attachBaseContext has run.
   */
  public static Application getApplicationInstance() {
    return application;
  }

}
