/*
 * Base class for YouTube-player activities that sets up shared screen state, login and version
 * checks, error handling and analytics. onCreate reads flow and screen extras from the launching
 * intent and logs a START screen event. It then handles a missing login, tags Crashlytics with the
 * user and checks the remote-config minimum version, showing a blocking update dialog for older
 * builds. Subclasses call inflateBinding to set the layout and the localized strings that
 * getLocalizedString depends on. Every analytics helper builds event names and parameters from the
 * shared screenName, flowName, flowPosition, fromScreen and extras fields.
 */
package app.ui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talririo.R;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.SnackbarColorEnum;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.customviews.CustomSnackbar;

import app.analytics.AnalyticsTracker;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.VernacularStrings;

import com.google.android.youtube.player.YouTubeInitializationResult;

import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.HttpException;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public abstract class AppBaseActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    /**
     * Tag passed to CrashLogger with each recorded or logged failure.
     */
    private static final String logTag = BaseActivity.class.getSimpleName() + ">>";
    private static String analyticsEventTag = "AnalyticsEventTag";
    /**
     * Localized strings for the current screen; it stays null until inflateBinding runs, and
     * getLocalizedString returns an empty string until then.
     */
    public VernacularStrings screen;
    public String pageTag;
    public String userKey;
    protected ViewDataBinding binding;
    protected String screenName;
    protected String fromScreen;
    protected String flowName;
    protected int flowPosition;
    /**
     * Subclasses clear this before onCreate to skip the saved-credentials check.
     */
    protected boolean requiresLogin = true;
    /**
     * When true, event names are built with position 0 and the real flowPosition is sent as a
     * FLOW_POSITION parameter instead.
     */
    protected boolean useFlowPosition = false;
    /**
     * Merged last into every Firebase event bundle, so its keys override ACTION, FROM, TYPE or any
     * other key of the same name.
     */
    protected Bundle extras = new Bundle();
    protected MaterialDialog updateDialog;
    protected Boolean versionCheckEnabled = true;
    private FirebaseAnalytics analytics;
    /**
     * Filled by checkMinimumVersion from remote config; openStoreUrl does nothing while it is null
     * or empty.
     */
    private String storeUrl;

    /**
     * The dialog cannot be cancelled by back or an outside touch, so the update button is its only
     * action; the version string fills the placeholder in msg_force_update.
     */
    private void showForceUpdateDialog(String version) {
        updateDialog = new MaterialDialog.Builder(this)
                .title(getResources().getString(R.string.text_update_available))
                .titleColor(getResources().getColor(R.color.black))
                .content(String.format(Locale.getDefault(), getResources().getString(R.string.msg_force_update),version))
                .positiveText(getResources().getString(R.string.text_update))
                .positiveColor(getResources().getColor(R.color.button_green))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .showListener(this::bindUpdateButton)
                .show();
    }

    /**
     * Example: with minimum_version_code 42 and an installed versionCode of 40, the dialog opens
     * with minimum_version_name. A code of 0 or less, or an empty name, skips the comparison, and
     * a failed package lookup is recorded without showing a dialog.
     */
    private void checkMinimumVersion() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        if ( remoteConfig == null || !versionCheckEnabled )
            return;

        long minVersionCode = remoteConfig.getLong("minimum_version_code");
        String minVersionName = remoteConfig.getString("minimum_version_name");
        // Read before the comparison so the store link is already known whenever the dialog's
        // button is tapped.
        storeUrl = remoteConfig.getString("play_store_app_url");

        if (minVersionCode > 0 && minVersionName != null && !TextUtils.isEmpty(minVersionName)) {
            try {
                PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);

                if (pInfo.versionCode < minVersionCode) {
                    showForceUpdateDialog(minVersionName);
                }
            } catch (Exception e) {
                CrashLogger.recordException(logTag, e, true);
            }
        }
    }

    /**
     * Runs from the show listener, once the dialog and its buttons exist, and routes the positive
     * button to the store link.
     */
    private void bindUpdateButton(DialogInterface dialogInterface) {
        updateDialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(this::onUpdateClicked);
    }

    /**
     * Values a subclass sets before super.onCreate take priority for FLOW and SCREEN, because
     * those extras fill only empty fields; FROM is always overwritten from the intent.
     */
    protected void readIntentExtras() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            fromScreen = getIntent().getStringExtra("FROM");
            if (!TextUtils.isEmpty(getIntent().getStringExtra("FLOW")) && TextUtils.isEmpty(flowName))
                flowName = getIntent().getStringExtra("FLOW");
            // A position of 0 counts as absent, so it never replaces a preset flowPosition.
            if (getIntent().getIntExtra("FLOW_POSITION", 0) != 0)
                flowPosition = getIntent().getIntExtra("FLOW_POSITION", 0 );
            if (!TextUtils.isEmpty(getIntent().getStringExtra("SCREEN")) && TextUtils.isEmpty(screenName))
                screenName = getIntent().getStringExtra("SCREEN");
        }
    }

    /**
     * The screenName argument only picks the localized strings and does not change the screenName
     * field used by analytics. The strings object is handed to the layout under binding variable
     * id 17.
     */
    protected ViewDataBinding inflateBinding(int layoutId, String screenName, String pageTag) {
        this.pageTag = pageTag;
        this.userKey = UserPreference.getLanguage();

        binding = DataBindingUtil.setContentView(this, layoutId);
        screen = new VernacularStrings(screenName,pageTag, userKey);
        binding.setVariable(17, screen);

        return(binding);
    }

    protected void setCrashlyticsUser(){
        FirebaseCrashlytics.getInstance().setUserId(UserPreference.getUserId());
        // The user name from preferences is stored under the Crashlytics key "email".
        FirebaseCrashlytics.getInstance().setCustomKey("email", UserPreference.getUserName());
    }

    /**
     * If the custom snackbar cannot be built, the error is logged and the same message is shown in
     * a plain Snackbar. length takes a Snackbar duration constant.
     */
    protected void showSnackbar(String message, SnackbarColorEnum alertType, int length) {
        try {
            CustomSnackbar customSnackbar = CustomSnackbar.make((ViewGroup)findViewById(android.R.id.content), length, message, alertType);
            customSnackbar.show();
        } catch (Exception e) {
            CrashLogger.logError(logTag, e);
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, length);
            snackbar.show();
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Recoverable failures open the player's own error dialog with request code 1, which
        // onActivityResult answers by initializing the player again. Any other failure shows a
        // toast with the result text formatted into the localized message.
        if (result.isUserRecoverableError())
            result.getErrorDialog(this, 1).show();
        else
            AppUtils.showToast(this, getLocalizedString("error_youtube_player", result.toString()));
    }

    protected String getLocalizedString(String key, Object... obj) {
        if (screen != null)
            return(screen.getString(key, obj));

        return("");
    }

    /**
     * key is shown as the snackbar text as given, not looked up. Example classification: HTTP 503
     * gives SERVER with code "503", 400 gives APP, 404 gives NETWORK. An unknown host gives
     * NETWORK with no code plus a connectivity snackbar. Any other throwable is logged as APP and
     * recorded in Crashlytics; a null throwable does nothing.
     */
    protected void handleError(Throwable throwable, String key, Bundle data) {
        if (throwable == null)
            return;

        if (!TextUtils.isEmpty(key))
            showSnackbar(key, SnackbarColorEnum.NEGATIVE, Snackbar.LENGTH_SHORT);

        if (throwable instanceof HttpException) {
            int code = ((HttpException)throwable).code();
            if (code >= HttpURLConnection.HTTP_INTERNAL_ERROR) // 500
                logAppEvent(this, "SERVER", throwable.getMessage(), "" + code, data);
            else if (code == HttpURLConnection.HTTP_BAD_REQUEST) // 400
                logAppEvent(this, "APP", throwable.getMessage(), "" + code, data);
            else
                logAppEvent(this, "NETWORK", throwable.getMessage(), "" + code, data);
        } else if (throwable instanceof UnknownHostException) {
            logAppEvent(this, "NETWORK", throwable.getMessage(), null, data);
            showSnackbar(getLocalizedString("error_message_check_internet_connectivity"),
                    SnackbarColorEnum.NEUTRAL, Snackbar.LENGTH_LONG);
        } else {
            logAppEvent(this, "APP", throwable.getMessage(), null, data);
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the START event so that event already carries FROM and the flow values from
        // the intent.
        readIntentExtras();

        logScreenEvent(this, "START", null);

        // With no saved credentials, two APP error events are logged: the direct one and the one
        // from handleError, which also records the throwable in Crashlytics. finish() does not
        // return early, so the Crashlytics user and version check still run.
        if (requiresLogin && !AppUtils.hasSavedCredentials()) {
            logAppEvent(this, "APP", "NOT_LOGGED_IN", null, null);
            handleError(new Throwable("NOT_LOGGED_IN"), null, null);
            AppUtils.logOut();
            finish();
        }

        setCrashlyticsUser();
        checkMinimumVersion();
    }

    @Override
    protected void onDestroy() {
        // The update dialog is dismissed before the window goes away so it does not outlive the
        // destroyed activity.
        dismissDialog();
        super.onDestroy();
    }

    /**
     * Dismiss failures are recorded instead of being thrown out of onDestroy.
     */
    protected void dismissDialog() {
        try {
            if ( updateDialog != null && updateDialog.isShowing() )
                updateDialog.dismiss();
        } catch (Exception e) {
            CrashLogger.recordException(logTag, e, true);
        }
    }

    /**
     * Returns without logging when screenName is empty. The bundle the caller passes in is changed
     * in place, and a null context falls back to this activity. Example: with useFlowPosition and
     * position 3, the name is built for position 0 and FLOW_POSITION=3 is added.
     */
    protected void logEvent(Context context, String action, Bundle data) {
        if ( TextUtils.isEmpty(screenName) )
            return;

        if (data == null)
            data = new Bundle();

        if ( context == null )
            context = this;

        String eventName;
        if (useFlowPosition) {
            eventName = AnalyticsTracker.buildActionName(screenName, flowName, 0);
            data.putInt("FLOW_POSITION", flowPosition);
        } else
            eventName = AnalyticsTracker.buildActionName(screenName, flowName, flowPosition);

        data.putString("ACTION", action);
        data.putString("FROM", fromScreen);

        data.putAll(extras);

        analytics = FirebaseAnalytics.getInstance(context);
        analytics.logEvent(eventName, data);
        sendAnalytics(eventName, data);
    }

    /**
     * Copies every bundle entry into a map, then logEventMap adds FROM, SCREEN and FLOW, replacing
     * any entries with those keys.
     */
    protected void logEventWithExtras(String action, String event, Bundle bundle) {
        if (bundle == null)
            bundle = new Bundle();

        HashMap parameters = new HashMap();
        for (String key : bundle.keySet())
            parameters.put(key, bundle.get(key));

        logEventMap(action, event, parameters);
    }

    protected void logEventMap(String action, String event, HashMap map) {
        if (map == null)
            map = new HashMap();

        map.put("FROM", fromScreen);
        map.put("SCREEN", screenName);
        map.put("FLOW", flowName);

        // Unlike the other helpers, this goes through AnalyticsTracker rather than straight to
        // FirebaseAnalytics.
        AnalyticsTracker.logEvent(this, action, event, map);
    }

    /**
     * Unlike logEvent, this logs even when screenName is empty and does not replace a null
     * context. FROM holds the screen/flow/position key rather than fromScreen, and CODE is null
     * for errors that are not HTTP errors.
     */
    protected void logAppEvent(Context context, String errorType, String errorMessage, String errorCode, Bundle data) {
        String eventName = AnalyticsTracker.buildErrorName(screenName, flowName);

        if (data == null)
            data = new Bundle();

        data.putString("FROM", AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition));
        data.putString("TYPE", errorType);
        data.putString("MESSAGE", errorMessage);
        data.putString("CODE", errorCode);

        data.putAll(extras);

        analytics = FirebaseAnalytics.getInstance(context);
        analytics.logEvent(eventName, data);
        sendAnalytics(eventName, data);
    }

    /**
     * Same steps as logEvent, but names come from buildKeyName, the builder logAppEvent uses for
     * its FROM value.
     */
    protected void logScreenEvent(Context context, String action, Bundle data) {
        if ( TextUtils.isEmpty(screenName) )
            return;

        if (data == null)
            data = new Bundle();

        if ( context == null )
            context = this;

        String eventName;
        if (useFlowPosition) {
            eventName = AnalyticsTracker.buildKeyName(screenName, flowName, 0);
            data.putInt("FLOW_POSITION", flowPosition);
        }
        else
            eventName = AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition);

        data.putString("ACTION", action);
        data.putString("FROM", fromScreen);

        data.putAll(extras);

        analytics = FirebaseAnalytics.getInstance(context);
        analytics.logEvent(eventName, data);
        sendAnalytics(eventName, data);
    }

    /**
     * Each non-null bundle gets FROM (the given from, else screenName) and IS_CONVERSION_EVENT,
     * then goes to its own AnalyticsTracker call.
     */
    public void logConversionEvent(String eventName, String from, boolean serviceListFlow, Bundle bundle, Bundle fbBundle, Bundle amplitudeBundle) {
        if (bundle != null) {
            bundle.putString("FROM", from == null ? screenName : from);
            bundle.putBoolean("IS_CONVERSION_EVENT", serviceListFlow);
            AnalyticsTracker.logEventStub(getApplicationContext(), eventName, bundle);
        }

        if (amplitudeBundle != null) {
            amplitudeBundle.putString("FROM", from == null ? screenName : from);
            amplitudeBundle.putBoolean("IS_CONVERSION_EVENT", serviceListFlow);
            AnalyticsTracker.logEventWithLog(getApplicationContext(), eventName, amplitudeBundle);
        }
    }

    /**
     * The new-task flag and the catch keep a missing or unopenable store link from crashing the
     * activity; such failures are recorded instead.
     */
    public void openStoreUrl(){
        try {
            if ( storeUrl != null && !TextUtils.isEmpty(storeUrl) ) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        } catch (Exception e) {
            CrashLogger.recordException(logTag, e, true);
        }
    }

    private void onUpdateClicked(View view) {
        openStoreUrl();
    }

    /**
     * Called after every direct Firebase log in logEvent, logAppEvent and logScreenEvent.
     */
    private void sendAnalytics(String eventName, Bundle data) {
        // Intentionally empty.
    }

    /**
     * Supplies the player that is initialized again after the user resolves a recoverable error.
     */
    protected abstract YouTubePlayer.Provider getPlayerProvider();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the error dialog opened in onInitializationFailure; passing this
        // as the listener sends a repeated failure back to that method.
        if (requestCode == 1) {
            getPlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }
}
