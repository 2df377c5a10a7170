/*
 * Base class for data-bound activities, adding shared behaviour on top of AppCompatActivity.
 * onCreate reads the flow, screen and UTM context from the launching intent, logs a START event,
 * sends users without saved credentials away when requireLogin is set, checks remote config for
 * server maintenance and a minimum app version, and creates the in-app card repository and the
 * connectivity receiver. Subclasses call bindLayout to inflate their layout and attach localized
 * strings from BannerViewModel. onResume refreshes the language, asks the repository for cards for
 * inAppScreenKey and registers the receiver, and onPause unregisters it. The navigation helpers
 * pass FLOW, FROM and FLOW_POSITION forward so the next activity's extractIntentParams continues
 * the same analytics flow.
 */
package com.talririo.ui.activities.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.talririo.BR;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.db.firestoremodels.PromoCard;
import com.talririo.data.models.CallFeedbackModel;
import com.talririo.data.models.ServerMaintenanceConfig;
import com.talririo.data.models.UxAnalyticsSdkConfigModel;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.InAppCardRepository;
import com.talririo.data.viewmodels.BannerViewModel;
import com.talririo.enums.SnackbarColorEnum;
import com.talririo.ui.activities.common.NoInternetActivity;
import com.talririo.ui.activities.common.ServerMaintenanceActivity;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.splash.SplashActivity;
import com.talririo.ui.customviews.CustomSnackbar;
import com.talririo.ui.customviews.InAppFloatingWindow;

import app.analytics.AnalyticsTracker;
import app.callbacks.FileSelectionListener;
import app.executors.AppExecutors;
import app.localization.AppUtils;
import app.localization.CallManager;
import app.localization.CrashLogger;
import app.localization.DateUtils;
import app.localization.NetworkUtils;
import app.localization.VernacularStrings;
import app.sheets.CallFeedbackBottomSheet;
import app.ui.dialogs.CarouselCardDialog;
import app.ui.dialogs.InAppVideoDialog;
import app.ui.dialogs.InfoCardDialog;
import app.ui.fragment.BaseFragment;

import inappmessage.InAppMessageEntity;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

import rx.schedulers.Schedulers;

/**
 * T is the concrete binding type that bindLayout creates. The overridden callbacks onCallEnded,
 * onCard and accept are how the call manager and the in-app card repository report back to the
 * activity that is currently showing.
 */
@SuppressWarnings({"rawtypes","unchecked"})
public abstract class BaseActivity<T extends ViewDataBinding>
    extends AppCompatActivity
    implements CallManager.CallEndListener, InAppCardRepository.CardReceiver, InAppCardRepository.CardConsumer {
  // Registered in onResume and unregistered in onPause, so only the foreground activity reacts to
  // network changes. It listens only for the two actions that onCreate adds to intentFilter.
  private class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
      // Broadcasts with a null action are ignored. Both accepted actions lead to the same check.
      if (intent.getAction() != null
          && (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)
              || intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION))) {
        // The current connection state is read from the context instead of from the intent extras,
        // so a Wi-Fi state broadcast and a connectivity broadcast are judged the same way.
        handleConnectivityChange(NetworkUtils.isConnected(context));
      }
    }
  }

  // Receives button actions from the floating window built in showInAppFloatingCard. It is a
  // non-static inner class, so it can reach the activity's floatingWindow and inAppCardRepository
  // directly.
  class InAppCardCallback implements InAppFloatingWindow.FloatingWindowCallBack {

    /**
     * The action button swaps the floating window for the full video dialog showing the same card.
     * showVideoCard does nothing unless the activity is RESUMED, so in that case the window closes
     * and no dialog appears.
     */
    @Override
    public void onAction(PromoCard card) {
      if (card == null) return;
      if (floatingWindow != null) floatingWindow.dismiss();
      showVideoCard(card);
    }

    /**
     * Looks up the stored entity for the card's id and passes it to recordCardDismissal, so a
     * dismissal is not counted as a viewing.
     */
    @Override
    public void onDismiss(PromoCard card) {
      if (card == null) return;
      if (floatingWindow != null) floatingWindow.dismiss();
      inAppCardRepository.requestCardsTo(card.getId(), this::recordCardDismissal);
    }

    /**
     * Reverses what accept recorded when the card was shown. It removes one from the event count
     * and moves the last-shown time back by the card's frequency. For example, a frequency of 7200
     * seconds becomes 2 hours, so 7,200,000 ms is subtracted. Because toHours truncates, 5400
     * seconds becomes 1 hour and only 3,600,000 ms is subtracted.
     */
    private void recordCardDismissal(InAppMessageEntity entity) {
      if (entity != null && inAppCardRepository != null) {
        long frequencyInHours = TimeUnit.SECONDS.toHours(entity.getFrequency());
        entity.setTotalEvents(entity.getTotalEvents() - 1);
        long lastShownNew = entity.getLastShownTimeStamp() - TimeUnit.HOURS.toMillis(frequencyInHours);
        entity.setLastShownTimeStamp(lastShownNew);
        inAppCardRepository.recordCard(entity);

        // The dismissal is still reported to Firebase as an in_app_click event, told apart from
        // other clicks by ACTION=DISMISS.
        Bundle bundle = new Bundle();
        bundle.putString("ACTION", "DISMISS");
        bundle.putString("campaign", entity.getCampaignName());
        bundle.putString("source", "ANDROID");
        FirebaseAnalytics.getInstance(BaseActivity.this).logEvent("in_app_click", bundle);
      }
    }
  }

  private static final String logTag = BaseActivity.class.getSimpleName() + ">>";
  private static String analyticsEventTag = "AnalyticsEventTag";

  // Runs on the main thread as the success handler of fetchAdvertisingId. The stored id is what
  // setFirebaseUserProperties later sends as wx_ad_id.
  private static void saveAdId(String adId) {
    CrashLogger.logVerboseTagged(logTag, "Ad ID :: " + adId);
    UserPreference.setDeviceAdId(adId);
  }

  // Click handler for the close icon of the expanded-image dialog.
  private static void dismissDialog(Dialog dialog, View view) {
    dialog.dismiss();
  }

  // Copies the user's identity from UserPreference into Firebase Analytics, the app events logger
  // and UserAnalyticsTracker, then syncs user attributes. A missing value is sent as the literal
  // string "null" rather than being left out, so "null" in reports means the value was absent or
  // the user was logged out.
  public void setFirebaseUserProperties() {
    CrashLogger.logVerboseTagged("AnalyticsV2_User_Prop", "Setting legacy firebase properties");
    firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    firebaseAnalytics.setUserProperty("wx_is_logged_in", AppUtils.hasSavedCredentials() ? "true" : "false");
    firebaseAnalytics.setUserProperty(
        "wx_user_role", AppUtils.hasSavedCredentials() ? UserPreference.getUserRole() : "null");
    firebaseAnalytics.setUserProperty(
        "wx_user_id", UserPreference.getUserId() == null ? "null" : UserPreference.getUserId());
    // The user id is chosen in this order: the analytics user id, then the plain user id, then the
    // string "null".
    firebaseAnalytics.setUserId(
        UserPreference.getAnalyticsUserId() != null
            ? UserPreference.getAnalyticsUserId()
            : UserPreference.getUserId() != null ? UserPreference.getUserId() : "null");
    firebaseAnalytics.setUserProperty("wx_language", UserPreference.getLanguage());
    firebaseAnalytics.setUserProperty("wx_ad_id", UserPreference.getDeviceAdId());
    com.facebook.appevents.AppEventsLogger.setUserID(UserPreference.getUserId());
    com.facebook.appevents.AppEventsLogger.setUserData(
        UserPreference.getUserEmail(),
        UserPreference.getUserName(),
        UserPreference.getUserName(),
        UserPreference.getUserMobile(),
        null,
        null,
        null,
        null,
        null,
        null);
    // This bundle carries the same keys, but the role is worked out differently. It is "recruiter"
    // or "candidate" from isLoginType, while the Firebase property above uses the stored role
    // string.
    Bundle bundle = new Bundle();
    bundle.putString("wx_is_logged_in", !AppUtils.hasSavedCredentials() ? "false" : "true");
    bundle.putString(
        "wx_user_role",
        AppUtils.hasSavedCredentials()
            ? UserPreference.isLoginType() ? "recruiter" : "candidate"
            : "null");
    bundle.putString("wx_user_id", UserPreference.getUserId() != null ? UserPreference.getUserId() : "null");
    bundle.putString("wx_language", UserPreference.getLanguage());
    tracking.UserAnalyticsTracker.updateUserProperties(
        bundle,
        response -> CrashLogger.logVerboseTagged(logTag, "FB User Properties Updated :: " + response.getRawResponse()));
    AppUtils.syncUserAttributes();
  }

  // Runs as the dialog's show listener, so the positive button already exists when it is looked
  // up. Its click goes to onUpdateButtonClick, which opens the store URL. Nothing on that path
  // dismisses the dialog, and the dialog was built as non-cancelable.
  private void setUpdateDialogListener(DialogInterface dialog) {
    updateDialog
        .getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE)
        .setOnClickListener(view -> onUpdateButtonClick(view));
  }

  // Observer for the view model's visible flag. A true value rebuilds localizedStrings for the
  // stored language and rebinds vernacularHelper. A false value changes nothing.
  private void onLanguageChanged(Boolean languageChanged) {
    if (languageChanged) {
      language = UserPreference.getLanguage();
      viewModel.setMessage(language);
      localizedStrings = viewModel.buildRequest(bindingKey, bindingSource, language);
      binding.setVariable(BR.vernacularHelper, localizedStrings);
    }
  }

  // When true, every flow and action event name is built with position 0 and the real position is
  // sent as a FLOW_POSITION parameter. The event name then stays the same at every step of a flow.
  protected boolean resetFlowPosition = false;

  // Shows at most one floating window at a time. The call returns early while one is shown or
  // queued. The window has indefinite duration, so it stays until a callback in InAppCardCallback
  // dismisses it.
  private void showInAppFloatingCard(PromoCard card) {
    if (floatingWindow != null && floatingWindow.isShownOrQueued()) return;
    floatingWindow =
        InAppFloatingWindow.make(
            findViewById(android.R.id.content), Snackbar.LENGTH_INDEFINITE, card, new InAppCardCallback());
    if (floatingWindow != null) floatingWindow.show();
    // Adding the Firebase Analytics
    Bundle bundle = new Bundle();
    bundle.putString("card_type", "video");
    // card.getMeta() is used without a null check, so any card that reaches this path must carry
    // meta.
    bundle.putString("campaign", card.getMeta().getUtmCampaign());
    bundle.putString("medium", card.getMeta().getUtmMedium());
    bundle.putString("source", "ANDROID");
    FirebaseAnalytics.getInstance(this).logEvent("in_app_impression", bundle);
    // The server impression report has empty success and error handlers, so the window is shown
    // and the Firebase impression is logged whether or not the report succeeds.
    ApiManager.getInstance(true)
        .updateInAppCardImpression(
            card.getId(),
            response -> {},
            error -> {});
    if (inAppCardRepository != null) inAppCardRepository.requestCards(card.getId());
  }

  private FirebaseAnalytics firebaseAnalytics;

  // Only two of the four combinations do anything. Losing the network on any other screen opens
  // NoInternetActivity. Getting it back while NoInternetActivity is showing closes that screen.
  // Staying offline on the no-internet screen, or online elsewhere, changes nothing.
  private void handleConnectivityChange(boolean isConnected) {
    boolean isNoInternetScreen = this instanceof NoInternetActivity;
    if (!isNoInternetScreen && !isConnected) {
      // Show 'No Internet' activity
      startActivity(new Intent(this, NoInternetActivity.class));
    } else if (isNoInternetScreen && isConnected) {
      // Network is now available, so kill 'No Internet' activity
      finish();
    }
  }

  private synchronized void showCallFeedbackSheet() {
    // Only runs when a call feedback is pending, and never on the splash screen. The method is
    // synchronized so onCallEnded and onStart cannot build two sheets at once.
    if (UserPreference.isShowCallFeedback() && !(this instanceof SplashActivity)) {
      // If no end time was stored, the current time is recorded in UTC using the pattern
      // yyyy-MM-dd'T'HH:mm:ss.
      if (TextUtils.isEmpty(UserPreference.getCallEndTime()))
        UserPreference.setCallEndTime(
            DateUtils.formatDateInZone(
                Calendar.getInstance().getTime(), "yyyy-MM-dd'T'HH:mm:ss", "UTC"));
      // The model is read again from its serialized form in preferences. That replaces the model
      // that onCallEnded just assigned.
      callFeedbackModel =
          new Gson()
              .fromJson(
                  UserPreference.getCallFeedbackModelSerialized(), CallFeedbackModel.class);
      Bundle analyticsBundle = UserPreference.loadBundle("Analytics");
      // If a sheet with this tag is already attached, for example when onCallEnded and a later
      // onStart both run, it is given the new model instead of a second sheet being added.
      if (getSupportFragmentManager().findFragmentByTag("BOTTOM_SHEET_CALL_FEEDBACK") != null) {
        CrashLogger.logVerboseTagged("CALL_FEEDBACK", "Already added");
        ((CallFeedbackBottomSheet)
                getSupportFragmentManager().findFragmentByTag("BOTTOM_SHEET_CALL_FEEDBACK"))
            .setCallFeedback(callFeedbackModel);
      } else {
        CallFeedbackBottomSheet bottomSheet =
            new CallFeedbackBottomSheet(callFeedbackModel, analyticsBundle);
        bottomSheet.show(getSupportFragmentManager(), "BOTTOM_SHEET_CALL_FEEDBACK");
      }
    }
  }

  // The dialog cannot be cancelled by the back key or an outside touch. It is stored in
  // updateDialog so that setUpdateDialogListener, dismissUpdateDialog and onDestroy can reach it.
  // versionName fills the placeholder in msg_force_update.
  private void showForceUpdateDialog(String versionName) {
    updateDialog =
        new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
            .title(getResources().getString(R.string.text_update_available))
            .titleColor(getResources().getColor(R.color.black))
            .content(
                String.format(
                    Locale.getDefault(),
                    getResources().getString(R.string.msg_force_update),
                    versionName))
            .positiveText(getResources().getString(R.string.text_update))
            .positiveColor(getResources().getColor(R.color.button_green))
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .showListener(dialog -> setUpdateDialogListener(dialog))
            .show();
  }

  // The store URL is saved even when no dialog is shown, so openPlayStore can use it later. The
  // dialog appears only when the minimum code is positive, the minimum name is not empty and the
  // installed versionCode is lower. For example, a minimum of 120 with 118 installed shows the
  // dialog, and 120 installed does not. This runs inside onCreate, so a subclass must set
  // updateCheckEnabled before calling super.onCreate.
  private void checkMinimumVersion() {
    FirebaseRemoteConfig firRemoteConfig = FirebaseRemoteConfig.getInstance();
    if (firRemoteConfig != null && updateCheckEnabled) {
      long minVersionCode = firRemoteConfig.getLong("minimum_version_code");
      String minVersionName = firRemoteConfig.getString("minimum_version_name");
      playStoreUrl = firRemoteConfig.getString("play_store_app_url");
      if (minVersionCode > 0 && minVersionName != null && !TextUtils.isEmpty(minVersionName))
        try {
          if (getPackageManager().getPackageInfo(getPackageName(), 0).versionCode < minVersionCode)
            showForceUpdateDialog(minVersionName);
        } catch (Exception e) {
          // If the package lookup fails, the failure is recorded and no dialog is shown.
          CrashLogger.recordException(logTag, e, true);
        }
    }
  }

  // Shows the card only while the activity is RESUMED. It skips the card if a carousel dialog from
  // this activity is already showing, so cards never stack. showSimpleCard and showVideoCard
  // follow the same pattern.
  private void showCarouselCard(PromoCard card) {
    CrashLogger.logVerboseTagged(logTag, "Current Activity State :: " + getLifecycle().getCurrentState());
    if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
      if (null != carouselCardDialog && carouselCardDialog.isDialogShown()) return;
      carouselCardDialog = CarouselCardDialog.newInstance(card);
      carouselCardDialog.show(getSupportFragmentManager(), CarouselCardDialog.class.getSimpleName());
    }
  }

  private void showSimpleCard(PromoCard card) {
    CrashLogger.logVerboseTagged(logTag, "Current Activity State :: " + getLifecycle().getCurrentState());
    if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
      if (simpleCardDialog != null && simpleCardDialog.isDialogShown()) return;

      // Unlike the other card dialogs, the info card is given the repository.
      simpleCardDialog = InfoCardDialog.newInstance(card, inAppCardRepository);
      simpleCardDialog.show(getSupportFragmentManager(), InfoCardDialog.class.getSimpleName());
    }
  }

  private ServerMaintenanceConfig serverMaintenanceConfig;

  // The floating window is built on the UI thread through runOnUiThread. That runs it immediately
  // when the caller is already on the main thread. The RESUMED check happens before posting.
  private void showFloatingCard(PromoCard card) {
    if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED)
      runOnUiThread(() -> showInAppFloatingCard(card));
  }

  private void showVideoCard(PromoCard card) {
    CrashLogger.logVerboseTagged(logTag, "Current Activity State :: " + getLifecycle().getCurrentState());
    if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
      if (null != videoCardDialog && videoCardDialog.isDialogShown()) return;
      videoCardDialog = InAppVideoDialog.newInstance(card);
      videoCardDialog.show(getSupportFragmentManager(), InAppVideoDialog.class.getSimpleName());
    }
  }

  // Remote config picks the presentation. The value FLOATING_WINDOW uses the floating window, and
  // a missing config or any other value uses the full video dialog.
  private void showVideoMessage(PromoCard card) {
    if (RemoteConfig.getInAppMessageConfig() != null
        && RemoteConfig.getInAppMessageConfig()
            .getVideoMessageView()
            .equals("FLOATING_WINDOW")) {
      showFloatingCard(card);
    } else showVideoCard(card);
  }

  // Contact sync starts only when the remote flag enables it. Otherwise the call does nothing.
  public void showOptionalPrompt() {
    boolean isContactsSyncEnabled = RemoteConfig.isContactsSyncEnabled();
    if (isContactsSyncEnabled) {
      AppUtils.startContactSync(this);
    }
  }

  // Does nothing until a progress dialog exists. Any failure while changing the text is recorded
  // and not thrown.
  public void updateProgressMessage(String message) {
    try {
      if (progressDialog != null) progressDialog.setMessage(message);
    } catch (Exception e) {
      CrashLogger.recordException(getLogPrefix(), e, true);
    }
  }

  // Called when a call started through sendCallFeedback ends. The sheet it opens then reloads the
  // model from preferences.
  @Override
  public void onCallEnded(CallFeedbackModel model) {
    callFeedbackModel = model;
    showCallFeedbackSheet();
  }

  // The blocking lookup in getAdvertisingId runs on the RxJava 1 io scheduler, and the result is
  // delivered to saveAdId on the main thread. Failures, such as Play services being unavailable,
  // are only printed, and the id stays unchanged.
  protected void fetchAdvertisingId() {
    rx.Observable
        .fromCallable(() -> getAdvertisingId())
        .subscribeOn(Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(adId -> saveAdId(adId), error -> error.printStackTrace());
  }

  // Holds the latest compression subscription. It is also added to subscriptionBag, so onDestroy
  // disposes it.
  private io.reactivex.disposables.Disposable downloadSubscription;

  // Does nothing when screen is empty. The event name comes from buildActionName, with position 0
  // when resetFlowPosition is set. The caller's bundle is modified in place. analyticsParams is
  // merged last, so UTM keys override any same keys the caller passed. The firebaseAnalytics field
  // is replaced by the instance for the given context.
  public void logFlowEvent(Context context, String action, Bundle params) {
    if (TextUtils.isEmpty(screen)) return;
    if (params == null) params = new Bundle();
    if (context == null) context = this;
    String eventName;
    if (resetFlowPosition) {
      eventName = AnalyticsTracker.buildActionName(screen, flow, 0);
      params.putInt("FLOW_POSITION", flowPosition);
    } else {
      eventName = AnalyticsTracker.buildActionName(screen, flow, flowPosition);
    }
    params.putString("ACTION", action);
    params.putString("FROM", from);
    params.putAll(analyticsParams);
    firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    firebaseAnalytics.logEvent(eventName, params);
    onAnalyticsLogged(eventName, params);
  }

  // Same as logFlowEvent, but additionalParams is merged after analyticsParams. Extra keys
  // therefore win over UTM values with the same name.
  protected void logFlowEventWithExtras(
      Context context, final String action, Bundle params, Bundle additionalParams) {
    if (TextUtils.isEmpty(screen)) return;
    if (params == null) params = new Bundle();
    if (context == null) context = this;
    String eventName;
    if (resetFlowPosition) {
      eventName = AnalyticsTracker.buildActionName(screen, flow, 0);
      params.putInt("FLOW_POSITION", flowPosition);
    } else {
      eventName = AnalyticsTracker.buildActionName(screen, flow, flowPosition);
    }
    params.putString("ACTION", action);
    params.putString("FROM", from);
    params.putAll(analyticsParams);
    if (additionalParams != null) params.putAll(additionalParams);
    firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    firebaseAnalytics.logEvent(eventName, params);
    onAnalyticsLogged(eventName, params);
  }

  // The caller names the event, and only an empty name stops it, so it still logs when screen is
  // empty. FROM is this screen's own key here, while the flow and action events send the FROM they
  // received.
  public void logScreenEvent(
      Context context, String eventName, Bundle params, Bundle additionalParams) {
    if (TextUtils.isEmpty(eventName)) return;
    if (params == null) params = new Bundle();
    if (context == null) context = this;
    params.putString("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
    params.putString("SCREEN", screen);
    params.putString("FLOW", flow);
    params.putAll(analyticsParams);
    firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    firebaseAnalytics.logEvent(eventName, params);
    onAnalyticsLogged(eventName, params);
  }

  private void onAnalyticsLogged(String eventName, Bundle params) {}

  // Copies every bundle entry into a raw HashMap for logEventWithMap. A null bundle becomes an
  // empty map.
  protected void logEventWithBundle(String eventFlow, String eventAction, Bundle params) {
    if (null == params) params = new Bundle();
    HashMap paramMap = new HashMap();
    for (String key : params.keySet()) paramMap.put(key, params.get(key));
    logEventWithMap(eventFlow, eventAction, paramMap);
  }

  // FROM, SCREEN and FLOW overwrite any keys with those names in the caller's map. The event goes
  // through AnalyticsTracker.logEvent instead of Firebase directly, and analyticsParams is not
  // added.
  protected void logEventWithMap(String eventFlow, String eventAction, HashMap params) {
    if (null == params) params = new HashMap();
    params.put("FROM", from);
    params.put("SCREEN", screen);
    params.put("FLOW", flow);
    AnalyticsTracker.logEvent(this, eventFlow, eventAction, params);
  }

  // The name comes from buildErrorName using only screen and flow, so errors are grouped without
  // position. No screen check is made here, and context is used as given, so callers must pass one
  // that is not null. Calls in this class pass the activity.
  protected void logErrorEvent(Context context, String type, String message, String code, Bundle params) {
    String eventName = AnalyticsTracker.buildErrorName(screen, flow);
    if (params == null) params = new Bundle();
    params.putString("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
    params.putString("TYPE", type);
    params.putString("MESSAGE", message);
    params.putString("CODE", code);
    params.putAll(analyticsParams);
    firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    firebaseAnalytics.logEvent(eventName, params);
    onAnalyticsLogged(eventName, params);
  }

  // Same flow as logFlowEvent, but the name comes from buildKeyName. onCreate uses it for START
  // and the back handlers use it for BACK.
  protected void logActionEvent(Context context, String action, Bundle params) {
    if (TextUtils.isEmpty(screen)) return;
    if (params == null) params = new Bundle();
    if (context == null) context = this;
    String eventName;
    if (resetFlowPosition) {
      eventName = AnalyticsTracker.buildKeyName(screen, flow, 0);
      params.putInt("FLOW_POSITION", flowPosition);
    } else {
      eventName = AnalyticsTracker.buildKeyName(screen, flow, flowPosition);
    }
    params.putString("ACTION", action);
    params.putString("FROM", from);
    params.putAll(analyticsParams);
    firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    firebaseAnalytics.logEvent(eventName, params);
    onAnalyticsLogged(eventName, params);
  }

  // Logs like logActionEvent and then copies the sent parameters into resultParams. A caller who
  // wants to read what was logged must pass a resultParams bundle that is not null.
  protected void logActionEventWithResult(
      Context context, String action, Bundle params, Bundle resultParams) {
    if (TextUtils.isEmpty(screen)) return;
    if (params == null) params = new Bundle();
    if (context == null) context = this;
    String eventName;
    if (resetFlowPosition) {
      eventName = AnalyticsTracker.buildKeyName(screen, flow, 0);
      params.putInt("FLOW_POSITION", flowPosition);
    } else {
      eventName = AnalyticsTracker.buildKeyName(screen, flow, flowPosition);
    }
    params.putString("ACTION", action);
    params.putString("FROM", from);
    params.putAll(analyticsParams);
    firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    firebaseAnalytics.logEvent(eventName, params);
    if (null == resultParams) resultParams = new Bundle();
    resultParams.putAll(params);
    onAnalyticsLogged(eventName, params);
  }

  // The from argument is only checked for null. When it is null, FROM is set to the current
  // screen. Otherwise no FROM is added. isReset is sent as IS_CONVERSION_EVENT. The two bundles
  // that are not null are logged through different AnalyticsTracker calls under the same event
  // name.
  public void logConversionEvent(
          String eventName,
          String from,
          boolean isReset,
          Bundle wxParams,
          Bundle ga4WxStyleParams,
          Bundle ga4RegularParams) {
    if (wxParams != null) {
      if (from == null) wxParams.putString("FROM", screen);
      wxParams.putBoolean("IS_CONVERSION_EVENT", isReset);
      AnalyticsTracker.logEventStub(getApplicationContext(), eventName, wxParams);
    }
    if (ga4RegularParams != null) {
      if (from == null) ga4RegularParams.putString("FROM", screen);
      ga4RegularParams.putBoolean("IS_CONVERSION_EVENT", isReset);
      AnalyticsTracker.logEventWithLog(getApplicationContext(), eventName, ga4RegularParams);
    }
  }

  // FLOW_POSITION moves forward by one unless it is 0, which stays 0. For example, 2 becomes 3,
  // and 0 stays 0 for screens outside a numbered flow. A FLOW_POSITION in params wins, and params
  // are added last, so they also override FLOW and FROM. With finishAllActivities set, the task is
  // cleared. This activity is finished in every case.
  public void launchIntentReplacing(Intent intent, Bundle params, Boolean finishAllActivities) {
    intent.putExtra("FLOW", flow);
    intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
    if (finishAllActivities)
      intent.setFlags(
          Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    if (params == null || !params.containsKey("FLOW_POSITION"))
      intent.putExtra("FLOW_POSITION", flowPosition == 0 ? 0 : flowPosition + 1);
    if (params != null) intent.putExtras(params);
    startActivity(intent);
    finish();
  }

  // Same extras rule as launchIntentReplacing, but no task flags are set. finishAllActivities only
  // finishes this activity, and the rest of the back stack stays.
  public void navigateTo(Class clazz, Bundle params, Boolean finishAllActivities) {
    Intent intent = new Intent(this, clazz);
    intent.putExtra("FLOW", flow);
    intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
    if (params == null || !params.containsKey("FLOW_POSITION")) {
      int newPosition = flowPosition == 0 ? 0 : flowPosition + 1;
      intent.putExtra("FLOW_POSITION", newPosition);
    }
    if (params != null) intent.putExtras(params);
    startActivity(intent);
    if (finishAllActivities) finish();
  }

  // Writes into the given bundle, which must not be null. Unlike the intent helpers, it always
  // overwrites FLOW_POSITION. It copies POSITION from analyticsParams when present.
  public Bundle addFlowParams(Bundle params) {
    params.putString("FLOW", flow);
    params.putString("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
    int newPosition = flowPosition == 0 ? 0 : flowPosition + 1;
    params.putInt("FLOW_POSITION", newPosition);
    if (analyticsParams.containsKey("POSITION"))
      params.putInt("POSITION", analyticsParams.getInt("POSITION"));
    return params;
  }

  // Same extras rule as navigateTo, with the result delivered to onActivityResult under
  // requestCode.
  public void startActivityForResultWithFlow(Intent intent, Bundle params, int requestCode) {
    intent.putExtra("FLOW", flow);
    intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
    if (params == null || !params.containsKey("FLOW_POSITION"))
      intent.putExtra("FLOW_POSITION", flowPosition == 0 ? 0 : flowPosition + 1);
    if (params != null) intent.putExtras(params);
    startActivityForResult(intent, requestCode);
  }

  // Always sets the next position, even if the intent already holds a FLOW_POSITION.
  public void putFlowExtras(Intent intent) {
    intent.putExtra("FLOW", flow);
    intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
    intent.putExtra("FLOW_POSITION", flowPosition == 0 ? 0 : flowPosition + 1);
  }

  public void navigateForResult(Class clazz, Bundle params, int requestCode) {
    Intent intent = new Intent(this, clazz);
    intent.putExtra("FLOW", flow);
    intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
    if (params == null || !params.containsKey("FLOW_POSITION"))
      intent.putExtra("FLOW_POSITION", flowPosition == 0 ? 0 : flowPosition + 1);
    if (params != null) intent.putExtras(params);
    startActivityForResult(intent, requestCode);
  }

  // Tells the repository that the page identified by inAppScreenKey is showing. onResume calls it
  // when inAppCardEnabled is set, so a subclass must set the key before resuming.
  public void resetInAppCards() {
    if (null != inAppCardRepository) inAppCardRepository.onPageShown(inAppScreenKey);
  }

  // Hides the keyboard when a finger lifts or moves outside the focused EditText. Edit texts whose
  // class name starts with android.webkit. are left alone. The event is always passed on to super.
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    View v = getCurrentFocus();
    if (v != null
        && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE)
        && v instanceof EditText
        && !v.getClass().getName().startsWith("android.webkit.")) {
      int scrcoords[] = new int[2];
      v.getLocationOnScreen(scrcoords);
      // Converts the raw screen point into the view's parent coordinates. For example, with left
      // 40, on-screen x 100 and raw x 90, the result is 90+40-100 = 30. That is below 40, so the
      // touch counts as outside.
      float x = event.getRawX() + v.getLeft() - scrcoords[0];
      float y = event.getRawY() + v.getTop() - scrcoords[1];
      if (x < v.getLeft()
          || x > v.getRight()
          || y < v.getTop()
          || y > v.getBottom()) AppUtils.hideKeyboard(this);
    }
    return super.dispatchTouchEvent(event);
  }

  @Override
  public void onBackPressed() {
    // An attached bottom sheet handles back first. When its handleBackPress returns true, the
    // press is consumed and no BACK event is logged.
    if (bottomSheet != null) {
      if (!bottomSheet.handleBackPress()) {
        logActionEvent(this, "BACK", null);
        super.onBackPressed();
      }
    } else {
      logActionEvent(this, "BACK", null);
      super.onBackPressed();
    }
  }

  // At the root of the task, back goes to HomeActivity and finishes this activity instead of
  // closing the app. This path does not consult bottomSheet.
  protected void handleBackPress() {
    // Log back event into analytics
    logActionEvent(this, "BACK", null);
    if (isTaskRoot())
      navigateTo(HomeActivity.class, null, true);
    else super.onBackPressed();
  }

  // Same as handleBackPress, but a caller can ask for a plain finish instead of the default back
  // behaviour.
  protected void handleBackPressWithFinish(boolean finishActivity) {
    // Log back event into analytics
    logActionEvent(this, "BACK", null);
    if (isTaskRoot())
      navigateTo(HomeActivity.class, null, true);
    else if (finishActivity) finish();
    else super.onBackPressed();
  }

  // A null URL loads the generic user icon, and the same icon is the placeholder and the error
  // image. A null view makes the call do nothing.
  protected void loadProfileImage(String imageUrl, ImageView imageView) {
    if (imageView == null) return;
    Glide.with(this)
        .asDrawable()
        .load(imageUrl == null ? R.drawable.generic_user_icon : imageUrl)
        .apply(
            new com.bumptech.glide.request.RequestOptions()
                .centerCrop())
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
        .placeholder(R.drawable.generic_user_icon)
        .error(R.drawable.generic_user_icon)
        .into(imageView);
  }

  // Same as loadProfileImage, with the caller's drawable used for a null URL, the placeholder and
  // the error image.
  protected void loadImageWithFallback(String imageUrl, ImageView imageView, int fallbackRes) {
    if (imageView == null) return;
    Glide.with(this)
        .asDrawable()
        .load(imageUrl == null ? fallbackRes : imageUrl)
        .apply(
            new com.bumptech.glide.request.RequestOptions()
                .centerCrop())
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
        .placeholder(fallbackRes)
        .error(fallbackRes)
        .into(imageView);
  }

  // The URL comes from checkMinimumVersion. An empty or missing URL does nothing. A failure to
  // start the intent, such as no app that can handle it, is recorded and not thrown.
  public void openPlayStore() {
    try {
      if (playStoreUrl != null && !TextUtils.isEmpty(playStoreUrl)) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
      }
    } catch (Exception e) {
      CrashLogger.recordException(logTag, e, true);
    }
  }

  // The FROM extra of the launching intent, set by extractIntentParams. It is null when that
  // intent has no FROM extra.
  protected String from;

  // Position within the current flow. 0 means outside a numbered flow, and the navigation helpers
  // keep 0 unchanged.
  protected int flowPosition;

  // When empty, the flow and action logging helpers skip their events. A subclass may set it
  // before extractIntentParams, and the SCREEN extra then does not replace it.
  public String screen;

  // Like screen, a value the subclass sets first is kept over the FLOW extra.
  protected String flow;

  // When set, it gets first chance at handling back in onBackPressed.
  protected BaseFragment bottomSheet;

  // Null until bindLayout runs.
  protected T binding;

  // Kotlin screens read the binding as mBinding.
  protected T getMBinding() {
    return binding;
  }

  // Skips the rebuild when bindLayout has not run, when no language is recorded, or when the
  // language is unchanged. For example, strings built in "en" with "hi" now stored are rebuilt and
  // rebound, and every binding is invalidated so all text refreshes.
  protected void updateLanguage(String currentLanguage) {
    if ((viewModel == null || TextUtils.isEmpty(language) || language.equals(currentLanguage)))
      return;
    language = currentLanguage;
    viewModel.setMessage(currentLanguage);
    localizedStrings = viewModel.buildRequest(bindingKey, bindingSource, language);
    binding.setVariable(BR.vernacularHelper, localizedStrings);
    binding.invalidateAll();

    viewModel.setVisible(true);
  }

  // Checked in onCreate, so a subclass must set it before calling super.onCreate.
  protected boolean requireLogin = true;

  // Model for the pending call feedback sheet.
  private CallFeedbackModel callFeedbackModel = null;

  // Created near the end of onCreate. It stays null when onCreate returns early for a missing
  // login, which is why several methods check for null.
  private InAppCardRepository inAppCardRepository;

  // The current floating card window, used to keep a second one from being shown.
  private InAppFloatingWindow floatingWindow;

  private IntentFilter intentFilter;

  // Built in onCreate together with intentFilter, and registered and unregistered around each
  // resume.
  private ConnectivityReceiver connectivityReceiver;

  // Shared by showProgressDialog and showLoadingDialog and created only once. The cancelable
  // setting of whichever method creates it first applies to every later use.
  protected ProgressDialog progressDialog;

  protected com.afollestad.materialdialogs.MaterialDialog updateDialog;

  // Identifies this screen to the in-app card repository. Both resetInAppCards and
  // onSessionExpired send it.
  protected String inAppScreenKey = "base";

  // The card dialog fields keep duplicates of the same dialog type from opening. onPause dismisses
  // the simple and carousel dialogs.
  private InfoCardDialog simpleCardDialog;

  private CarouselCardDialog carouselCardDialog;

  private InAppVideoDialog videoCardDialog;

  // The language the current localizedStrings were built for, compared in updateLanguage.
  public String language;

  // bindingKey and bindingSource are kept so the strings can be rebuilt when the language changes.
  public String bindingKey;

  public String bindingSource;

  public VernacularStrings localizedStrings;

  // Scoped to this activity through ViewModelProviders.
  public BannerViewModel viewModel;

  // When false, onResume does not ask for in-app cards.
  protected boolean inAppCardEnabled = true;
  private String playStoreUrl;

  // Holds the UTM source, medium and campaign, plus an optional POSITION. It is merged into most
  // Firebase events logged here.
  public Bundle analyticsParams = new Bundle();
  // Read by checkMinimumVersion during onCreate.
  protected Boolean updateCheckEnabled = true;

  // The order matters. Key, source and language are recorded first so later rebuilds can reuse
  // them. Setting the lifecycle owner lets LiveData in the layout update it. The strings are bound
  // before the language observer is attached. Call it from a subclass's onCreate after
  // super.onCreate.
  protected ViewDataBinding bindLayout(int resource, String key, String source) {
    bindingKey = key;
    bindingSource = source;
    language = UserPreference.getLanguage();
    binding = DataBindingUtil.setContentView(this, resource);
    binding.setLifecycleOwner(this);
    viewModel = ViewModelProviders.of(this).get(BannerViewModel.class);
    viewModel.setMessage(language);
    localizedStrings = viewModel.buildRequest(key, source, language);
    binding.setVariable(BR.vernacularHelper, localizedStrings);

    observeLanguage();
    return binding;
  }

  // Tags crash reports with the current user's id, role, name, user agent and device id.
  protected void setCrashlyticsKeys() {
    FirebaseCrashlytics.getInstance().setUserId(UserPreference.getUserId());
    FirebaseCrashlytics.getInstance().setCustomKey("role", UserPreference.getUserRole());
    FirebaseCrashlytics.getInstance().setCustomKey("user_name", UserPreference.getUserName());
    FirebaseCrashlytics.getInstance().setCustomKey("user_agent", UserPreference.getUserAgent());
    FirebaseCrashlytics.getInstance().setCustomKey("device_id", UserPreference.getUserDeviceId());
  }

  // The compressed file is delivered to the listener on the main thread. A failure is recorded and
  // its message shown as a toast. The output goes to the public Pictures directory on Android 11
  // and later, and to an app-named folder under external storage on earlier versions. Adding the
  // disposable to subscriptionBag means onDestroy cancels a compression that has not finished.
  protected void compressAndUpload(File file, FileSelectionListener listener) {
    downloadSubscription =
        new id.zelory.compressor.Compressor(this)
            .setDestinationDirectoryPath(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()
                    : Environment.getExternalStorageDirectory() + "/Android/data/" + getApplicationContext().getPackageName() + "/Files")
            .compressToFileAsFlowable(file)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                new io.reactivex.functions.Consumer() {
                  @Override
                  public void accept(Object t) {
                    listener.onFileSelected((File) t);
                  }
                },
                new io.reactivex.functions.Consumer() {
                  @Override
                  public void accept(Object t) {
                    Throwable throwable = (Throwable) t;
                    CrashLogger.recordException(logTag, throwable, true);
                    showErrorToast(throwable.getMessage());
                  }
                });
    subscriptionBag.add(downloadSubscription);
  }

  // The navigation icon goes through onBackPressed, so a bottom sheet still gets first chance and
  // a BACK event is logged.
  protected void setupToolbar(Toolbar toolbar, Boolean showBackButton) {
    super.setSupportActionBar(toolbar);
    if (showBackButton) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
    }
  }

  private void onNavigationClick(View view) {
    onBackPressed();
  }

  protected void setupToolbarWithTitle(Toolbar toolbar, Boolean showBackButton, String title) {
    setupToolbar(toolbar, showBackButton);
    getSupportActionBar().setTitle(title);
  }

  // An empty phone number shows a toast and places no call. Otherwise the flow context goes along
  // with the call, and this activity is registered as the listener so onCallEnded runs when the
  // call ends.
  protected void sendCallFeedback(String phone, CallFeedbackModel callFeedbackModel) {
    if (TextUtils.isEmpty(phone)) {
      AppUtils.showToast(this, "Sorry, contact details not available!");
      return;
    }

    Bundle params = new Bundle();
    params.putString("FROM", from);
    params.putString("SCREEN", screen);
    params.putString("FLOW", flow);
    params.putInt("FLOW_POSITION", flowPosition);
    CallManager.getInstanceWithListener(this)
        .prepareCallFromActivity(this, phone, callFeedbackModel, params);
  }

  protected void setupToolbarWithSubtitle(
      Toolbar toolbar, Boolean showBackButton, String title, String subtitle) {
    setupToolbar(toolbar, showBackButton);
    getSupportActionBar().setTitle(title);
    getSupportActionBar().setSubtitle(subtitle);
  }

  // Null fields become empty strings, and a null operation becomes "action". Key balances and the
  // do-not-show flag are added only when credentials are saved and isLoginType is true.
  public Bundle buildAnalyticsBundle(String operation) {
    Bundle bundle = new Bundle();
    bundle.putBoolean("wx_is_logged_in", AppUtils.hasSavedCredentials());
    bundle.putString("wx_screen_name", analyticsScreenName != null ? analyticsScreenName : "");
    bundle.putString("wx_operation", operation != null ? operation : "action");
    bundle.putString("wx_from_screen", analyticsFromScreen != null ? analyticsFromScreen : "");
    bundle.putString("wx_profile_id", analyticsProfileId != null ? analyticsProfileId : "");
    bundle.putString("wx_job_id", analyticsJobId != null ? analyticsJobId : "");
    bundle.putString("wx_job_category", analyticsJobCategory != null ? analyticsJobCategory : "");
    if (AppUtils.hasSavedCredentials() && UserPreference.isLoginType()) {
      bundle.putInt("wx_rec_bought_keys", UserPreference.getTotalUserCredits());
      bundle.putInt("wx_rec_free_keys", UserPreference.getTotalUserFreeKeysLeft());
      bundle.putBoolean("sla_popup_dns", UserPreference.isKeysDialogDoNotShowAgain());
    }
    return bundle;
  }

  // Set by subclasses, and read only by buildAnalyticsBundle.
  public String analyticsScreenName;
  public String analyticsFromScreen;
  public String analyticsJobCategory;
  public String analyticsProfileId;
  public String analyticsJobId;

  // Set in onRestart and used once in onStart.
  private boolean showFeedbackOnStart = false;

  @Override
  protected void onStart() {
    super.onStart();
    // The flag is cleared before the sheet is shown, so it is offered once per restart.
    if (showFeedbackOnStart) {
      showFeedbackOnStart = false;
      showCallFeedbackSheet();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The maintenance config is read before anything else so the check below can use it.
    serverMaintenanceConfig = RemoteConfig.getServerMaintenanceConfig();

    // Capture the extras: maintain flow
    extractIntentParams();

    // Log start event into analytics
    logActionEvent(this, "START", null);

    // Users without saved credentials are logged out and this activity finishes. The early return
    // leaves the repository, subscriptionBag and receiver fields null.
    if (requireLogin && !AppUtils.hasSavedCredentials()) {
      logErrorEvent(this, "APP", "NOT_LOGGED_IN", null, null);
      handleError(new Throwable("NOT_LOGGED_IN"), null, null);
      AppUtils.logOut();
      finish();
      return;
    }

    // The maintenance screen is started on top, but this activity is not finished and its setup
    // continues.
    if (serverMaintenanceConfig != null && serverMaintenanceConfig.getServerDown()) {
      startActivity(new Intent(this, ServerMaintenanceActivity.class));
    }

    // The bag must exist before compressAndUpload adds disposables to it, and onDestroy disposes
    // it.
    subscriptionBag = new io.reactivex.disposables.CompositeDisposable();
    setCrashlyticsKeys();

    // Check for version update!
    checkMinimumVersion();

    // This activity is both the receiver and the consumer for its repository, so cards reach
    // onCard and records of shown cards reach accept.
    inAppCardRepository = new InAppCardRepository(this.getApplication(), new AppExecutors(), this);
    inAppCardRepository.setCardConsumer(this);
    // Network Listener init
    intentFilter = new IntentFilter();
    intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
    connectivityReceiver = new ConnectivityReceiver();
  }

  // Goes through startActivityClearTop, so the task is cleared and this activity finishes.
  protected void startActivityWithFlow(Class clazz, Bundle bundle) {
    Intent intent = new Intent(this, clazz);
    startActivityClearTop(intent, bundle);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Log.d(logTag, "onSaveInstanceState");
  }

  @Override
  public void onRestoreInstanceState(Bundle outState) {
    super.onRestoreInstanceState(outState);
    Log.d(logTag, "onRestoreInstanceState");
  }

  // Stops listening for phone state, dismisses any update or progress dialog still showing, and
  // cancels pending Rx work so no callbacks reach the destroyed activity.
  @Override
  protected void onDestroy() {
    super.onDestroy();
    CallManager.getInstance().unregisterPhoneStateReceiver(this);
    dismissUpdateDialog();
    dismissProgressDialog();
    if (subscriptionBag != null) subscriptionBag.dispose();
  }

  // Clears the dialog-showing flag so onCard stops skipping cards. It then reloads this screen's
  // messages and applies the UX analytics config again.
  public void onSessionExpired() {
    UserPreference.setDialogShowing(false);
    if (null != inAppCardRepository) inAppCardRepository.loadMessages(inAppScreenKey);
    applyUxAnalyticsConfig(RemoteConfig.getUxAnalyticsSdkConfig());
  }

  // Empty here. Subclasses override it to act on the SDK config.
  protected void applyUxAnalyticsConfig(UxAnalyticsSdkConfigModel uxAnalyticsSdkConfig) {}

  // Each return to the foreground rechecks the language, requests cards for this screen and starts
  // watching connectivity.
  @Override
  protected void onResume() {
    super.onResume();
    updateLanguage(UserPreference.getLanguage());
    if (inAppCardEnabled) resetInAppCards();
    registerReceiver(connectivityReceiver, intentFilter);
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // Coming back to the activity, for example after a call, shows any pending call feedback once
    // onStart runs.
    showFeedbackOnStart = true;
  }

  // The receiver is unregistered here to pair with registration in onResume. Visible simple and
  // carousel dialogs are closed. The video dialog and the floating window are left open.
  @Override
  protected void onPause() {
    unregisterReceiver(connectivityReceiver);
    super.onPause();

    // Dismiss dialog if not dismissed
    if (null != simpleCardDialog && simpleCardDialog.isVisible()) simpleCardDialog.dismiss();

    // Dismiss dialog if not dismissed
    if (null != carouselCardDialog && carouselCardDialog.isVisible()) carouselCardDialog.dismiss();
  }

  // Records a shown card by setting its last-shown time to now, marking it shown and adding one to
  // its total events, for example 2 to 3. recordCardDismissal undoes the count and moves the time
  // back for a dismissal.
  @Override
  public void accept(InAppMessageEntity messageEntity) {
    CrashLogger.logVerboseTagged(logTag, "-- onCardLoaded --");
    if (messageEntity != null && inAppCardRepository != null) {
      messageEntity.setLastShownTimeStamp(new Date().getTime());
      messageEntity.setShown(true);
      messageEntity.setTotalEvents(messageEntity.getTotalEvents() + 1);
      inAppCardRepository.recordCard(messageEntity);
    }
  }

  // Passes the flow on with the same position rule as navigateTo, clears the task and finishes
  // this activity.
  protected void startActivityClearTop(Intent intent, Bundle params) {
    intent.putExtra("FLOW", flow);
    intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screen, flow, flowPosition));
    intent.setFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    if (params == null || !params.containsKey("FLOW_POSITION"))
      intent.putExtra("FLOW_POSITION", flowPosition == 0 ? 0 : flowPosition + 1);
    if (params != null) intent.putExtras(params);
    startActivity(intent);
    finish();
  }

  // Cards are skipped while another dialog is marked as showing or when the card is inactive. A
  // simple card with video media goes to the video path, other simple cards go to the info dialog,
  // carousel and video cards go to their own handlers, and unknown types are ignored.
  @Override
  public void onCard(PromoCard card) {
    CrashLogger.logVerboseTagged(logTag, "--displayMessage--");
    CrashLogger.logVerboseTagged(logTag, "DOC ID :: " + card.getDocumentId());
    CrashLogger.logVerboseTagged(logTag, "CARD ID :: " + card.getId());
    CrashLogger.logVerboseTagged(logTag, "CARD TYPE :: " + card.getCardType());
    if (UserPreference.isDialogShowing()) return;
    if (card.getActive()) {
      switch (card.getCardType()) {
        case "simple_card":
          if (card.getCard().getMedia() != null
              && card.getCard().getMedia().getMediaType().equals("video"))
            showVideoMessage(card);
          else showSimpleCard(card);
          break;
        case "carousel_card":
          showCarouselCard(card);
          break;
        case "video_card":
          showVideoMessage(card);
          break;
        default:
          break;
      }
    }
  }

  // Returns an empty string until bindLayout has built localizedStrings.
  protected String getLocalizedString(String key, Object... args) {
    return localizedStrings != null
        ? localizedStrings.getString(key, args)
        : "";
  }

  // Kotlin screens call getLocalizedString under this name.
  protected String getRemoteString(String key, Object... args) {
    return getLocalizedString(key, args);
  }

  // Kotlin screens read localizedStrings under these names.
  public VernacularStrings getMVernacularHelper() {
    return localizedStrings;
  }

  public VernacularStrings getVernacularHelper() {
    return localizedStrings;
  }

  // Shows the image in a full-screen dialog. The title view is filled only for a title that is not
  // empty, and the close icon dismisses the dialog.
  public void showExpandedImage(final String imageUrl, String title) {
    CrashLogger.logVerboseTagged(getLogPrefix(), "imageUrl >> " + imageUrl);

    Dialog dialog = new Dialog(this, R.style.DialogFullscreen);
    dialog.setContentView(R.layout.dialog_expand_image);
    ImageView imageView =
        (ImageView) dialog.findViewById(R.id.img_full_screen_dialog);
    if (title != null && !title.isEmpty()) {
      TextView titleTv = (TextView) dialog.findViewById(R.id.text_view_title);
      titleTv.setText(title);
    }
    Glide.with(this)
        .load(imageUrl)
        .placeholder(getResources().getDrawable(R.drawable.ic_place_holder))
        .into(imageView);
    ImageView imgDialogFullscreenClose =
        (ImageView) dialog.findViewById(R.id.img_dialog_fullscreen_close);
    imgDialogFullscreenClose.setOnClickListener(view -> dismissDialog(dialog, view));
    dialog.show();
  }

  // The dialog is built on the given context, not on this activity. The OK button only dismisses
  // it.
  protected void showFullscreenDialog(
      Context context,
      String titleText,
      String subtitleText,
      String descriptionText,
      String buttonText,
      String extra) {

    Dialog dialog = new Dialog(context, R.style.DialogFullscreen);
    dialog.setContentView(R.layout.dialog_fullscreen);

    TextView title = (TextView) dialog.findViewById(R.id.dialog_title_text);
    TextView subTitle = (TextView) dialog.findViewById(R.id.dialog_title_sub_text);
    TextView description =
        (TextView) dialog.findViewById(R.id.textview_dialog_description);
    Button okBtn = (Button) dialog.findViewById(R.id.button_ok);
    okBtn.setText(buttonText);
    title.setText(titleText);
    subTitle.setText(subtitleText);
    description.setText(descriptionText);
    // Dismiss Dialog on OK Button Click
    okBtn.setOnClickListener(view -> dismissFullscreenDialog(dialog, view));
    dialog.show();
  }

  private static void dismissFullscreenDialog(Dialog dialog, View view) {
    dialog.dismiss();
  }

  // Returns the first visible fragment in the order the manager lists them, or null when none is
  // visible.
  public Fragment getVisibleFragment() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    List<Fragment> fragments = fragmentManager.getFragments();
    if (fragments != null) {
      for (Fragment fragment : fragments) {
        if (fragment != null && fragment.isVisible()) return fragment;
      }
    }
    return null;
  }

  // Created once as non-cancelable. Each time it is shown again, the message is reset to the
  // loading text, replacing text set by updateProgressMessage.
  public void showProgressDialog() {
    try {
      if (progressDialog == null) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.message_loading));
      }
      if (!progressDialog.isShowing()) {
        progressDialog.setMessage(getString(R.string.message_loading));
        progressDialog.show();
      }
    } catch (Exception e) {
      CrashLogger.recordException(getLogPrefix(), e, true);
    }
  }

  // A null error is ignored, and a non-empty message is shown first in every case. HTTP 500 and
  // above is logged as SERVER, 400 as APP, and other codes such as 401 or 404 as NETWORK. An
  // unknown host counts as a network error only when isInternetAvailable reports offline, which
  // also shows its own snackbar. Everything else is logged as APP and recorded in Crashlytics.
  protected void handleError(Throwable error, String message, Bundle params) {
    if (error == null) return;
    if (!TextUtils.isEmpty(message)) {
      // Show the error message in a snackbar
      showSnackbar(message, SnackbarColorEnum.NEGATIVE, Snackbar.LENGTH_SHORT);
    }
    if (error instanceof HttpException) {
      HttpException httpError = (HttpException) error;
      int errorCode = httpError.code();
      if (errorCode >= 500) {
        logErrorEvent(this, "SERVER", error.getMessage(), "" + errorCode, params);
      } else if (errorCode == 400) {
        logErrorEvent(this, "APP", error.getMessage(), "" + errorCode, params);
      } else {
        logErrorEvent(this, "NETWORK", error.getMessage(), "" + errorCode, params);
      }
    } else if (error instanceof UnknownHostException && !isInternetAvailable()) {
      // Show the connectivity error in a snackbar
      showSnackbar(
          getLocalizedString("error_message_check_internet_connectivity"),
          SnackbarColorEnum.NEUTRAL,
          Snackbar.LENGTH_LONG);
      logErrorEvent(this, "NETWORK", error.getMessage(), null, params);
    } else {
      logErrorEvent(this, "APP", error.getMessage(), null, params);
      FirebaseCrashlytics.getInstance().recordException(error);
    }
  }

  // Created in onCreate after the login check.
  private io.reactivex.disposables.CompositeDisposable subscriptionBag;

  // The cancelable argument applies only when the dialog is first created. The message is updated
  // on every call.
  public void showLoadingDialog(String message, Boolean cancelable) {
    try {
      if (progressDialog == null) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(cancelable);
      }
      progressDialog.setMessage(message);
      if (!progressDialog.isShowing()) progressDialog.show();
    } catch (Exception e) {
      CrashLogger.recordException(getLogPrefix(), e, true);
    }
  }

  private void onUpdateButtonClick(View view) {
    openPlayStore();
  }

  // Any failure while dismissing is recorded and not thrown.
  protected void dismissUpdateDialog() {
    try {
      if (updateDialog != null && updateDialog.isShowing()) updateDialog.dismiss();
    } catch (Exception e) {
      CrashLogger.recordException(getLogPrefix(), e, true);
    }
  }

  // If the custom snackbar cannot be built or shown, a plain Snackbar with the same text and
  // duration is shown instead.
  protected void showSnackbar(String string, SnackbarColorEnum colorEnum, int duration) {
    try {
      CustomSnackbar.make(
              findViewById(android.R.id.content), duration, string, colorEnum)
          .show();
    } catch (Exception e) {
      CrashLogger.logError(logTag, e);
      Snackbar.make(findViewById(android.R.id.content), string, duration).show();
    }
  }

  public void showSnackBarMessage(String message) {
    showSnackbar(message, SnackbarColorEnum.NEUTRAL, Snackbar.LENGTH_SHORT);
  }

  public void dismissProgressDialog() {
    try {
      if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    } catch (Exception e) {
      CrashLogger.recordException(getLogPrefix(), e, true);
    }
  }

  // Reads the list from localizedStrings, so bindLayout must have run first.
  public List getInAppCards(String key) {
    return localizedStrings.getArrayList(key);
  }

  // Takes effect the next time onResume or onSessionExpired sends the key.
  public void setInAppScreenKey(String key) {
    inAppScreenKey = key;
  }

  public List getInAppCardsFiltered(String key, boolean isDirect) {
    return localizedStrings.getArrayOrDirect(key, isDirect);
  }

  // Besides returning the state, it shows a connectivity snackbar when offline.
  public Boolean isInternetAvailable() {
    Boolean isConnected = NetworkUtils.isConnected(this);
    if (!isConnected)
      showSnackbar(
          getString(R.string.error_message_check_internet_connectivity),
          SnackbarColorEnum.NEUTRAL,
          Snackbar.LENGTH_LONG);
    return isConnected;
  }

  protected String[] getStringArray(String key) {
    return localizedStrings.getArrayItems(key);
  }

  // Blocks while Play services is queried, so it must not run on the main thread.
  // fetchAdvertisingId calls it on the io scheduler.
  private String getAdvertisingId()
      throws GooglePlayServicesNotAvailableException, IOException, com.google.android.gms.common.GooglePlayServicesRepairableException {
    return com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext()).getId();
  }

  // The observer is tied to this activity's lifecycle, so it stops when the activity is destroyed.
  private void observeLanguage() {
    viewModel.getVisible().observe(this, languageChanged -> onLanguageChanged(languageChanged));
  }

  protected String getLogPrefix() {
    return BaseActivity.class.getSimpleName() + " >> ";
  }

  // UTM values are captured and saved for every activity, even without extras. When extras exist,
  // from is always replaced, even with null. flow and screen are taken only if the subclass left
  // them empty. flowPosition changes only for a non-zero extra, so a FLOW_POSITION of 0 keeps the
  // current value.
  protected void extractIntentParams() {
    AnalyticsTracker.captureUtmParams(getIntent());

    // Save for every activity !
    analyticsParams.putString("source", AnalyticsTracker.getUtmSource());
    analyticsParams.putString("medium", AnalyticsTracker.getUtmMedium());
    analyticsParams.putString("campaign", AnalyticsTracker.getUtmCampaign());

    if (getIntent() != null && getIntent().getExtras() != null) {
      from = getIntent().getStringExtra("FROM");
      if (!TextUtils.isEmpty(getIntent().getStringExtra("FLOW")) && TextUtils.isEmpty(flow))
        flow = getIntent().getStringExtra("FLOW");
      if (getIntent().getIntExtra("FLOW_POSITION", 0) != 0) flowPosition = getIntent().getIntExtra("FLOW_POSITION", 0);
      if (!TextUtils.isEmpty(getIntent().getStringExtra("SCREEN")) && TextUtils.isEmpty(screen))
        screen = getIntent().getStringExtra("SCREEN");
    }
  }

  // Shows the message as a toast.
  public void showErrorToast(String message) {
    AppUtils.showToast(this, message);
  }

  public VernacularStrings getLocalizedStrings() {
    return localizedStrings;
  }
}
