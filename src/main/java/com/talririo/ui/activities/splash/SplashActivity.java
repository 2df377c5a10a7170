/*
 * Picks the first screen after launch: either a deep link found in one of several sources and
 * handed to DeepLinkRouter, or a default screen chosen from stored preferences. onCreate sets
 * base-class flags, records the device id and user agent, logs start events and then calls
 * handleLaunchIntent. Notification intents marked ALNOTRA_NOTIFICATION resolve a dynamic link, or,
 * for HRMS ones, expand a short link through the API. Other launches start an app-link lookup and
 * a dynamic-link lookup side by side. Their callbacks meet in handleAppLink or
 * navigateToNextScreen, where the shared routed flag lets only the first caller open a screen.
 */
package com.talririo.ui.activities.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.NotificationEventRepository;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.camera.CameraActivity;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.language.LanguageSelectionV2Activity;
import com.talririo.ui.activities.login.LoginActivity;
import com.talririo.ui.activities.login.ProfileLoadingActivity;

import app.analytics.AnalyticsTracker;
import bolts.AppLinks;
import app.deeplink.DeepLinkIntents;
import app.deeplink.DeepLinkRouter;
import com.facebook.applinks.AppLinkData;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import app.executors.AppExecutors;
import app.localization.CrashLogger;
import app.localization.AppUtils;

import java.util.HashMap;

public class SplashActivity extends BaseActivity {

  private static final String logTag = SplashActivity.class.getSimpleName() + " >> ";
  private final DeepLinkRouter deepLinkHandler = new DeepLinkRouter(this, new DeepLinkIntents(), false);

  /**
   * The launch intent captured in onCreate; the lookups read it in preference to getIntent().
   */
  private Intent initialIntent;
  // Set by the first lookup that routes (a link handed to the router or the default screen); later ones route no more.
  private boolean routed;

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Cleared before super.onCreate so the base class's onCreate already sees these values;
    // updateCheckEnabled is cleared once more after it returns.
    updateCheckEnabled = false;
    requireLogin = false;
    screen = "splash";

    setFirebaseUserProperties();
    ensureUserAgent();

    super.onCreate(savedInstanceState);

    updateCheckEnabled = false;
    initialIntent = getIntent();
    CrashLogger.logInfoTagged(logTag, "Deep Link :: " +
        initialIntent.getData());
    RemoteConfig remoteConfig = new RemoteConfig();
    remoteConfig.fetchRemoteConfig();
    initDeviceId();

    trackSplashScreen();

    HashMap<String, Object> keyValueMap = new HashMap<>();
    AnalyticsTracker.logEvent(this, null, "app_start", keyValueMap);
    logConversionEvent(AnalyticsTracker.buildFlowActionName(null, "app_start"), screen, false, new Bundle(), null, null);

    // Routing starts before the caches are reset; the lookups finish later, in asynchronous
    // callbacks.
    handleLaunchIntent();
    AppUtils.resetCaches(getApplicationContext());
  }

  private void initDeviceId() {
    try {
      // An id stored earlier is kept, and ANDROID_ID is read only on first run; any failure is
      // recorded and not rethrown.
      if (UserPreference.getUserDeviceId() != null) return;
      String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
      CrashLogger.logVerboseTagged(logTag, "deviceId :: " + deviceId);
      UserPreference.setUserDeviceId(deviceId);
    } catch (Exception e) {
      CrashLogger.recordException(logTag, e, false);
    }
  }

  private void handleAppLink(Uri targetUrl) {
    CrashLogger.logVerboseTagged(logTag, "handleAppLink :: " + targetUrl);
    if (targetUrl == null || targetUrl.getLastPathSegment() == null) {
      navigateToNextScreen();
    } else if (!routed) {
      routed = true;
      // The router gets a fresh intent holding only the link and four extras copied from the
      // launch intent; trackNotificationOpen reads those same extras back.
      Intent i = new Intent().setData(targetUrl).putExtra("FROM", getIntent().getStringExtra("FROM")).putExtra("NOTIFICATION_ID", getIntent().getStringExtra("NOTIFICATION_ID")).putExtra("NOTIFICATION_TAG", getIntent().getStringExtra("NOTIFICATION_TAG")).putExtra("analytics_label", getIntent().getStringExtra("analytics_label"));

      UserPreference.setLandingDeeplink(targetUrl.toString());
      deepLinkHandler.handleIntent(i);
      trackDeepLink(targetUrl);
      trackNotificationOpen(i);
      // The splash closes once the link has been handed off.
      finish();
    }
  }

  public void handleLaunchIntent() {
    Intent i = initialIntent;

    // hasExtra is checked first so equals is not called for an absent FROM extra.
    if (i.hasExtra("FROM") && i.getStringExtra("FROM").equals("ALNOTRA_NOTIFICATION")) {
      // A missing or false IS_HRMS_NOTIFICATION flag takes the dynamic-link branch: success goes
      // to trackDynamicLinkOpen, and failure routes the intent's raw data.
      if (!i.hasExtra("IS_HRMS_NOTIFICATION") || !i.getBooleanExtra("IS_HRMS_NOTIFICATION", false)) {
        FirebaseDynamicLinks.getInstance().getDynamicLink(i)
            .addOnSuccessListener((linkData) -> trackDynamicLinkOpen(i, linkData))
            .addOnFailureListener(this::handleDynamicLinkError);
      } else {
        // HRMS notifications carry a short link whose last path segment must be expanded
        if (i.getData() != null) {
          String pathSegment = i.getData().getLastPathSegment();
          if (pathSegment != null) {
            // The return keeps the default screen from opening before the short-link response
            // arrives.
            ApiManager.getShortUrlApiInstance().extractShortLink(pathSegment).subscribe(this::handleShortLinkResponse, this::handleShortLinkError);
            return;
          }
        }
        // An HRMS notification with no data or no last path segment goes straight to the default
        // screen.
        navigateToNextScreen();
      }
    } else {
      // Get all links from different sources
      handleTargetUrl();
      // Runs right after handleTargetUrl, so two lookups are started; each can end in
      // handleAppLink or navigateToNextScreen, and only the first of those to run opens a screen.
      resolveDynamicLink(initialIntent == null ? getIntent() : initialIntent);
    }
  }

  private void resolveDynamicLink(Intent i) {
    // Only intents with data query Dynamic Links, and the listeners are bound to this activity's
    // lifecycle.
    if (i != null && i.getData() != null) {
      FirebaseDynamicLinks.getInstance().getDynamicLink(i)
          .addOnSuccessListener(this, (linkData) -> handleDynamicLinkResult(i, linkData))
          .addOnFailureListener(this, (e) -> handleDynamicLinkFailure(i, e));
    } else {
      // With no data there is nothing to resolve, so the action and extras are checked directly.
      handleIntentUri(i);
    }
  }

  private void handleTargetUrl() {
    Intent i = initialIntent;
    // An app link target in the inbound intent routes at once; otherwise deferred app link data is
    // fetched asynchronously.
    Uri targetUrl = AppLinks.getTargetUrlFromInboundIntent(this, i == null ? getIntent() : i);
    CrashLogger.logVerboseTagged(logTag, "targetUrl :: " + targetUrl);
    if (targetUrl != null) {
      handleAppLink(targetUrl);
    } else {
      AppLinkData.fetchDeferredAppLinkData(this, this::handleAppLinkData);
    }
  }

  private void handleIntentUri(Intent i) {
    if (i != null) {
      // A VIEW action with data routes that data; the action is compared ignoring case.
      if (i.getAction() != null && i.getAction().equalsIgnoreCase(Intent.ACTION_VIEW) && i.getData() != null) {
        handleAppLink(i.getData());
        return;
      }
      // The appUri extra is the fallback source; a NullPointerException while handling it is
      // recorded and ends on the default screen.
      if (i.getExtras() != null && !i.getExtras().isEmpty() && i.getExtras().containsKey("appUri") && i.getExtras().getString("appUri") != null) {
        try {
          handleAppLink(Uri.parse(i.getExtras().getString("appUri")));
          return;
        } catch (NullPointerException e) {
          FirebaseCrashlytics.getInstance().recordException(e);
        }
      }
    }

    navigateToNextScreen();
  }

  private void handleDynamicLinkResult(Intent initialIntent, PendingDynamicLinkData linkData) {
    // When link data is absent or holds no link, the intent's own action and extras are tried
    // instead.
    Uri deepLink = linkData != null ? linkData.getLink() : null;
    if (deepLink != null) {
      handleAppLink(deepLink);
    } else {
      handleIntentUri(initialIntent);
    }
  }

  private void handleDynamicLinkFailure(Intent initialIntent, Exception e) {
    // A failed lookup is recorded and then takes the same fallback as an empty result.
    FirebaseCrashlytics.getInstance().recordException(e);
    handleIntentUri(initialIntent);
  }

  private void handleAppLinkData(AppLinkData appLinkData) {
    CrashLogger.logVerboseTagged(logTag, "appLinkData :: " + appLinkData);
    // Null link data does nothing here, so routing is left to the parallel dynamic-link lookup.
    if (appLinkData != null) {
      handleAppLink(appLinkData.getTargetUri());
    }
  }

  private void handleShortLinkResponse(JsonObject jsonObject) {
    try {
      // The response must hold a string "long_url"; if the field is missing or not a string, the
      // exception sends the user to the default screen.
      Uri deepLink = Uri.parse(jsonObject.get("long_url").getAsString());
      CrashLogger.logInfoTagged(logTag, "Long URL deepLink :: " + deepLink);
      handleAppLink(deepLink);
    } catch (Exception e) {
      CrashLogger.recordException(logTag, e, true);
      navigateToNextScreen();
    }
  }

  private void handleShortLinkError(Throwable t) {
    // On an API error the unexpanded short link in the intent data is routed as it stands; with no
    // data, the default screen opens.
    CrashLogger.recordException(logTag, t, false);
    handleAppLink(getIntent().getData());
  }

  private void trackDynamicLinkOpen(Intent i, PendingDynamicLinkData linkData) {
    Uri deepLink = null;
    if (linkData != null) {
      deepLink = linkData.getLink();
    }
    // With no resolved link (no link data, or link data without a link), the intent's own data is used.
    if (deepLink == null && i != null) {
      deepLink = i.getData();
    }

    Bundle bundle = new Bundle();
    // The attribution event is sent only when link data was resolved and a link is at hand; absent
    // UTM values become "deeplink".
    if (linkData != null && deepLink != null) {
      String utmSource = deepLink.getQueryParameter("utm_source");
      bundle.putString("source", utmSource != null ? utmSource : "deeplink");
      String utmMedium = deepLink.getQueryParameter("utm_medium");
      bundle.putString("medium", utmMedium != null ? utmMedium : "deeplink");
      String utmCampaign = deepLink.getQueryParameter("utm_campaign");
      bundle.putString("campaign", utmCampaign != null ? utmCampaign : "deeplink");
      FirebaseAnalytics.getInstance(this).logEvent("dynamic_link_app_open", bundle);
    }

    // Routing happens whether or not the attribution event was sent; a null link ends on the
    // default screen.
    handleAppLink(deepLink);
  }

  private void handleDynamicLinkError(Exception e) {
    CrashLogger.recordException(logTag, e, true);
    // Falls back to the launch intent's raw data; with none, the default screen opens.
    handleAppLink(getIntent().getData());
  }

  private void logNotificationClick(String notificationTag, String notificationId, String label) {
    Bundle bundle = new Bundle();
    bundle.putString("NOTIFICATION_TYPE", "ALNOTRA_NOTIFICATION");
    bundle.putString("NOTIFICATION_TAG", notificationTag);
    bundle.putString("NOTIFICATION_ID", notificationId);
    bundle.putString("NOTIFICATION_LABEL", label);
    FirebaseAnalytics.getInstance(this).logEvent("NOTIFICATION_CLICKED", bundle);
  }

  private void navigateToNextScreen() {
    // Every lookup may call this method, so the flag makes only the first call open a screen.
    if (routed) return;
    routed = true;
    // Checked in order: the language choice, then saved credentials (a temporary token opens
    // profile loading, otherwise login), then CRN mode (camera, otherwise home).
    if (!UserPreference.isLanguagePreferenceSet()) {
      navigateTo(LanguageSelectionV2Activity.class, null, true);
    } else if (!AppUtils.hasSavedCredentials()) {
      if (!TextUtils.isEmpty(UserPreference.getUserTempToken())) {
        Bundle bundle = new Bundle();
        bundle.putString("FROM", "splash");
        launchIntentReplacing(ProfileLoadingActivity.Companion.createIntent(SplashActivity.this, bundle), bundle, true);
      } else {
        navigateTo(LoginActivity.class, null, true);
      }
    } else {
      if (UserPreference.isCrnMode()) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("withAnalyzer", true);
        bundle.putBoolean("showSliderButton", true);
        bundle.putString("heading", "Selfie Mode");
        // The flag is stored before the camera opens, and this is the only navigateTo call here
        // with false as its last argument.
        UserPreference.setMoveToHomeScreen(true);
        navigateTo(CameraActivity.class, bundle, false);
      } else {
        navigateTo(HomeActivity.class, null, true);
      }
    }
  }

  private void trackDeepLink(Uri deepLink) {
    Bundle bundle = new Bundle();
    // Absent UTM values default to "deeplink" and an absent referral_code becomes empty, e.g.
    // ?utm_source=mail logs source "mail" with medium and campaign "deeplink".
    String utmSource = deepLink.getQueryParameter("utm_source");
    bundle.putString("source", utmSource != null ? utmSource : "deeplink");
    String utmMedium = deepLink.getQueryParameter("utm_medium");
    bundle.putString("medium", utmMedium != null ? utmMedium : "deeplink");
    String utmCampaign = deepLink.getQueryParameter("utm_campaign");
    bundle.putString("campaign", utmCampaign != null ? utmCampaign : "deeplink");
    bundle.putString("referral_code", deepLink.getQueryParameter("referral_code") != null ? deepLink.getQueryParameter("referral_code") : "");
    FirebaseAnalytics.getInstance(this).logEvent("deeplink_click", bundle);

    // The tracker's UTM values change only when utm_source is present; medium and campaign are
    // then set even if they are null.
    if (deepLink.getQueryParameter("utm_source") != null) {
      AnalyticsTracker.setUtmSource(deepLink.getQueryParameter("utm_source"));
      AnalyticsTracker.setUtmMedium(deepLink.getQueryParameter("utm_medium"));
      AnalyticsTracker.setUtmCampaign(deepLink.getQueryParameter("utm_campaign"));
    }
  }

  private void trackNotificationOpen(Intent i) {
    NotificationEventRepository notificationEventRepository = new NotificationEventRepository(getApplication(), new AppExecutors());
    // The CLICKED event is logged for every routed link, with whatever NOTIFICATION_ID the intent
    // holds.
    notificationEventRepository.logEvent(i.getStringExtra("NOTIFICATION_ID"), "CLICKED");

    // The Firebase click event is sent only when at least one of the three notification extras is
    // present.
    if (i.getStringExtra("NOTIFICATION_TAG") != null || i.getStringExtra("NOTIFICATION_ID") != null || i.getStringExtra("analytics_label") != null) {
      logNotificationClick(i.getStringExtra("NOTIFICATION_TAG"), i.getStringExtra("NOTIFICATION_ID"), i.getStringExtra("analytics_label"));
    }
  }

  private void trackSplashScreen() {
    // The screen name is set before logFlowEvent, which runs right after it.
    analyticsScreenName = "Splash Screen";
    logFlowEvent(this, "splash", null);
  }

  @Override protected void onNewIntent(Intent intent) {
    // A new intent is only logged; initialIntent is not updated and no routing starts.
    super.onNewIntent(intent);
    CrashLogger.logVerboseTagged(logTag, "-- onNewIntent --");
  }

  private void ensureUserAgent() {
    try {
      // Filled from the http.agent system property only while no user agent is stored; if that
      // throws, a fixed agent string is stored instead.
      if (TextUtils.isEmpty(UserPreference.getUserAgent())) {
        UserPreference.setUserAgent(System.getProperty("http.agent"));
      }
    } catch (Exception ignored) {
      UserPreference.setUserAgent(
          "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/75.0.3770.100 Safari/537.36 ANDROID - 2.0.4");
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // For request 7001, an OK result with data routes that link, and a cancelled result shows an
    // error toast and opens the default screen; other results do nothing.
    if (requestCode == 7001) {
      if (resultCode == RESULT_OK) {
        if (data != null && data.getData() != null) {
          handleAppLink(data.getData());
        }
      } else if (resultCode == RESULT_CANCELED) {
        AppUtils.showToast(this, getString(R.string.error_could_not_login));
        navigateToNextScreen();
      }
    }
  }
}
