/*
 * Logs an app_install_referrer Firebase Analytics event when a broadcast arrives, and saves
 * referral and UTM values to UserPreference. With a data URI, it waits for the Firebase app
 * instance id and then reads campaign values from the URI. Without one, it logs a play_store event
 * straight away. Every path logs the same event with source, medium, campaign, has_data and uri
 * keys.
 */
package com.talririo.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talririo.data.prefs.UserPreference;

import com.google.android.gms.tasks.Task;

import app.localization.CrashLogger;

public class CustomInstallTrackersReceiver extends BroadcastReceiver {

  private static final String logTag = CustomInstallTrackersReceiver.class.getSimpleName()
                                           + " >> ";

  /**
   * Runs once the app instance id task completes. If task.getResult() is null or uri is null, the
   * event is logged as direct_install instead.
   */
  private static void trackInstallReferrer(final Uri uri, final Context context, final Task<String> task) {
    final String appInstanceId = task.getResult();
    try {
      if (uri != null
              && appInstanceId != null) {
        // Campaign values are looked up in order: the referrer parameter first, then us/um/uc,
        // then f_us/f_um/f_uc; only the first set found is used.
        final String referrer = uri.getQueryParameter("referrer");
        CrashLogger.logInfoTagged(logTag, "referrer :: " + referrer);
        final Bundle params = new Bundle();
        if (referrer != null) {
          // The referrer value is itself a query string; prefixing a fixed base and '?' lets
          // getQueryParameter split it, so utm_source=ads&utm_medium=cpc yields source ads and
          // medium cpc.
          final Uri referrerUri = Uri.parse("https://www.referrer.example/?" + referrer);
          UserPreference.saveReferralCodeFromUri(referrerUri);
          // Medium and campaign are copied even when absent, in which case they are stored as
          // null.
          if (referrerUri.getQueryParameter("utm_source") != null) {
            params.putString("source", referrerUri.getQueryParameter("utm_source"));
            params.putString("medium", referrerUri.getQueryParameter("utm_medium"));
            params.putString("campaign", referrerUri.getQueryParameter("utm_campaign"));
          }
        } else if (uri.getQueryParameter("us") != null) {
          params.putString("source", uri.getQueryParameter("us"));
          params.putString("medium", uri.getQueryParameter("um"));
          params.putString("campaign", uri.getQueryParameter("uc"));
        } else if (uri.getQueryParameter("f_us") != null) {
          params.putString("source", uri.getQueryParameter("f_us"));
          params.putString("medium", uri.getQueryParameter("f_um"));
          params.putString("campaign", uri.getQueryParameter("f_uc"));
        }

        // When no branch above matched, all three values passed here are null.
        UserPreference.saveUtmParams(params.getString("source"), params.getString("medium"), params.getString("campaign"));

        params.putBoolean("has_data", true);
        params.putString("uri", uri.toString());

        FirebaseAnalytics.getInstance(context).logEvent("app_install_referrer", params);

        // With a referrer parameter, the referral code is saved twice: first from the parsed
        // referrer URI, then from the full URI.
        UserPreference.saveReferralCodeFromUri(uri);
      } else {
        final Bundle params = new Bundle();
        params.putString("source", "direct_install");
        params.putString("medium", "direct_install");
        params.putString("campaign", "direct_install");
        // A URI with a null app instance id still gives has_data true and its uri string, under
        // direct_install labels.
        params.putBoolean("has_data", uri != null);
        params.putString("uri", uri != null ? uri.toString() : null);
        FirebaseAnalytics.getInstance(context).logEvent("app_install_referrer", params);
      }
    } catch (Exception e) {
      CrashLogger.recordException(logTag, e, true);
    }
  }

  @Override
  public void onReceive(final Context context, final Intent intent) {
    final Uri installReferrerUri = intent.getData();
    if (installReferrerUri != null) {
      CrashLogger.logVerboseTagged(logTag, "onReceive :: " + installReferrerUri.toString());
      // The listener runs once the instance id task finishes, whether it succeeded or failed.
      FirebaseAnalytics.getInstance(context).getAppInstanceId().addOnCompleteListener(task -> trackInstallReferrer(installReferrerUri, context, task));
    } else {
      final Bundle params = new Bundle();
      params.putString("source", "play_store");
      params.putString("medium", "play_store");
      params.putString("campaign", "play_store");
      // installReferrerUri is null in this branch, so has_data is always false and uri is null.
      params.putBoolean("has_data", installReferrerUri != null);
      params.putString("uri", installReferrerUri != null ? installReferrerUri.toString() : null);
      FirebaseAnalytics.getInstance(context).logEvent("app_install_referrer", params);
    }
  }
}
