package com.talririo.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talririo.data.repository.NotificationEventRepository;
import com.talririo.ui.activities.splash.SplashActivity;

import app.executors.AppExecutors;
import app.localization.CrashLogger;

/**
 * Receives the broadcasts that AlnotraAppCloudMessagingService puts on its notifications: "CLICKED"
 * opens SplashActivity with the notification's link and extras, which routes it; "DISMISSED" logs
 * the dismissal under the notification id.
 */
public class NotificationDismissedReceiver extends BroadcastReceiver {

  private static final String logTag = NotificationDismissedReceiver.class.getSimpleName() + " >> ";

  @Override
  public void onReceive(Context context, Intent intent) {
    CrashLogger.logVerboseTagged(logTag, "action :: " + intent.getAction());
    if ("CLICKED".equals(intent.getAction())) {
      Intent splashIntent = new Intent(context, SplashActivity.class);
      splashIntent.setData(intent.getData());
      if (intent.getExtras() != null) {
        splashIntent.putExtras(intent.getExtras());
      }
      splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      context.startActivity(splashIntent);
    } else if ("DISMISSED".equals(intent.getAction())) {
      new NotificationEventRepository(context, new AppExecutors()).logEvent(intent.getStringExtra("NOTIFICATION_ID"), "DISMISSED");
    }
  }
}
