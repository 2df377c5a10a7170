/*
 * Base fragment that inflates a data-bound layout with localized strings, sends screen, flow and
 * error analytics, and passes flow context on to the screens it opens. In onCreate, readArguments
 * fills screenName, flowName, flowPosition, fromScreen and analyticsParams from the UTM capture
 * and the fragment arguments, and a START flow event is sent. Subclasses must call inflateBinding
 * from their view setup before any vernacular lookup; it creates the shared BannerViewModel and
 * observes it so strings reload when the stored language changes. The log methods and the activity
 * starters all build names from the same screen, flow and position fields. onDestroy releases the
 * call receiver and any image compression still running.
 */
package app.ui.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.CallFeedbackModel;
import com.talririo.data.models.SupportModel;
import com.talririo.data.models.VernacularModuleContent;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.BannerViewModel;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.support.SupportChatActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.localization.AppUtils;
import app.localization.CallManager;
import app.localization.CrashLogger;
import app.localization.NetworkUtils;
import app.localization.VernacularStrings;

import java.io.File;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;

import app.callbacks.FileSelectionListener;

import app.analytics.AnalyticsTracker;

import retrofit2.HttpException;

import com.bumptech.glide.request.RequestOptions;

import io.reactivex.disposables.Disposable;

import id.zelory.compressor.Compressor;

public class BaseFragment<T extends ViewDataBinding> extends Fragment {

    private static final String TAG = BaseFragment.class.getSimpleName() + ">>";

    /**
     * Screen key used in every event name; when empty, the action and flow log methods send
     * nothing, so a subclass must set it or pass it as the SCREEN argument.
     */
    public String screenName;
    /**
     * Flow key combined with screenName and flowPosition by AnalyticsTracker to build event names
     * and FROM values.
     */
    public String flowName;

    private static String analyticsEventTag = "AnalyticsEventTag";
    /**
     * Step of this screen within its flow; 0 is kept as 0 when passed on, and any other value is
     * passed on as the next step.
     */
    public int flowPosition;

    public String moduleName;
    public String userId;
    public String languageCode;
    public BannerViewModel viewModel;
    protected T binding;

    // Kotlin screens read the binding as mBinding.
    protected T getMBinding() {
        return binding;
    }
    protected VernacularStrings vernacularManager;
    /**
     * Left as "base", onResume does not push an in-app screen key to the host activity; subclasses
     * set their own tag to enable that.
     */
    protected String pageTag = "base";
    /**
     * FROM value received in the arguments; it goes as FROM in action and flow events and in call
     * extras.
     */
    protected String fromScreen;
    /**
     * Shared extra parameters, starting with the UTM source, medium and campaign plus any
     * analyticsBundle argument; they are merged last into most events, so a key here overrides the
     * same key set earlier in the event bundle.
     */
    protected Bundle analyticsParams = new Bundle();
    /**
     * When true, action and flow event names are built with position 0 and the real position
     * travels as a FLOW_POSITION parameter instead.
     */
    protected boolean isFlowStart = false;

    /**
     * A single dialog is created lazily and reused by showProgressDialog and
     * dismissProgressDialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the latest compression job so onDestroy can dispose it and its callbacks do not run
     * after the fragment is gone.
     */
    private Disposable compressSubscription;

    private FirebaseAnalytics firebaseAnalytics;

    public String contentType;
    public String contentId;

    // Reloads the vernacular strings when the observed language (kept in userId, as in BaseDialogFragment) changes
    private void refreshVernacular(final String userId) {
        // A reload happens only when a language is already stored and the new one differs. If
        // this.userId is empty, nothing is reloaded. In this class, viewModel is set only in
        // inflateBinding, right after binding, so the null check also means binding exists.
        if (viewModel != null && !TextUtils.isEmpty(this.userId) && !this.userId.equals(userId)) {
            this.userId = userId;
            this.vernacularManager = viewModel.buildRequest(moduleName, languageCode, userId);
            binding.setVariable(17, vernacularManager);
            binding.invalidateAll();
        }
    }

    public List getVernacularList(String string) {
        // Needs inflateBinding to have run first, since vernacularManager is only set there.
        return vernacularManager.getArrayList(string);
    }

    public List getVernacularListFiltered(String string, boolean v) {
        return vernacularManager.getArrayOrDirect(string, v);
    }


    protected boolean checkInternetConnection() {
        // Shows the no-internet snackbar itself when offline, so callers only need to act on the
        // returned value.
        Boolean isInternetAvailable = NetworkUtils.isInternetAvailable(getContext());
        if (!isInternetAvailable) {
            AppUtils.showNoInternetSnackbar(getActivity());
        }
        return isInternetAvailable;
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void loadProfileImage(String url, ImageView view) {
        // A null url leaves the view untouched, so any image it already shows stays.
        if (url == null) {
            return;
        }
        // Loads through Glide with a circle crop, the generic user icon while loading and the
        // generic icon on failure, caching the transformed resource on disk.
        Glide.with(getActivity()) // context
                .asDrawable().load(url) // resource url
                .apply(new RequestOptions() // options
                        .error(R.drawable.generic_icon)
                        .placeholder(R.drawable.generic_user_icon)
                        .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                )
                .into(view); // where the image will be applied
    }

    protected void loadBannerImage(String url, ImageView imageView, int placeholder) {
        // This returns early when the view is null. A null url with a real
        // view still goes to Glide.
        if (imageView == null) {
            return;
        }

        // Banner images use the default banner drawable for both loading and failure, also cropped
        // to a circle.
        Glide.with(getActivity()) // context
                .asDrawable().load(url) // resource url
                .apply(new RequestOptions() // options
                        .error(R.drawable.ic_ad_banner_default)
                        .placeholder(R.drawable.ic_ad_banner_default)
                        .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                )
                .into(imageView); // where the image will be applied
    }

    protected void openSupportChannel() {
        try {
            // The support channel comes from remote config; any exception in this block, including
            // a null support type reaching the switch, is recorded and shown as the vernacular
            // could-not-open toast.
            SupportModel supportModel = RemoteConfig.getSupportConfig();
            String supportType = supportModel.getSupportType();
            switch (supportType) {
                case "CALL":
                    openDialer(supportModel.getSupportNumber(), null);
                    break;
                case "BOT":
                    Bundle bundle = new Bundle();
                    bundle.putString("BOT_URL", supportModel.getBotUrl());
                    startActivityWithBundle(SupportChatActivity.class, bundle, false);
                    break;
                // The default label sits before WHATSAPP, so any unknown type falls through to the
                // WhatsApp link built from the support number and default query.
                default:
                case "WHATSAPP":
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(String.format(getString(R.string.whatsapp_uri),
                            supportModel.getSupportNumber(), supportModel.getDefaultSupportQuery())));
                    startActivity(intent);
                    break;
            }
        } catch (Exception e) {
            CrashLogger.recordException(TAG, e, true);
            AppUtils.showToast(getContext(), getVernacularText("message_could_not_open_whatsapp"));
        }
    }

    /**
     * Sends an action event named from screen, flow and position. For example, with isFlowStart
     * true and flowPosition 3, the name is built with position 0 and FLOW_POSITION 3 is added to
     * the bundle. ACTION and FROM are added, then analyticsParams is merged last.
     */
    public void logActionEvent(String action, @Nullable Bundle bundle) {
        if (TextUtils.isEmpty(screenName)) {
            return;
        }
        String eventName;
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (isFlowStart) {
            eventName = AnalyticsTracker.buildActionName(screenName, flowName, 0);
            bundle.putInt("FLOW_POSITION", flowPosition);
        } else {
            eventName = AnalyticsTracker.buildActionName(screenName, flowName, flowPosition);
        }
        bundle.putString("ACTION", action);
        bundle.putString("FROM", fromScreen);
        bundle.putAll(analyticsParams);
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity()); //implemented for Firebase analytics
        firebaseAnalytics.logEvent(eventName, bundle);
        onAnalyticsSent(eventName, bundle);
    }

    /**
     * Same event as logActionEvent; afterwards every entry of the sent bundle is copied into the
     * caller's copyBundle so the caller can reuse the parameters.
     */
    protected void logActionEventWithCopy(String action, @Nullable Bundle bundle, @Nullable Bundle copyBundle) {
        if (TextUtils.isEmpty(screenName)) {
            return;
        }
        String eventName;
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (isFlowStart) {
            eventName = AnalyticsTracker.buildActionName(screenName, flowName, 0);
            bundle.putInt("FLOW_POSITION", flowPosition);
        } else {
            eventName = AnalyticsTracker.buildActionName(screenName, flowName, flowPosition);
        }
        bundle.putString("ACTION", action);
        bundle.putString("FROM", fromScreen);
        bundle.putAll(analyticsParams);
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity()); //implemented for Firebase analytics
        firebaseAnalytics.logEvent(eventName, bundle);

        if (copyBundle == null) {
            copyBundle = new Bundle();
        }
        // Runs after logEvent, so the copy holds exactly the parameters that were sent.
        copyBundle.putAll(bundle);
        onAnalyticsSent(eventName, bundle);
    }

    /**
     * The reason itself is the event name, and nothing is sent when it is empty; unlike the action
     * events, this does not check screenName.
     */
    protected void logScreenEvent(String reason, @Nullable Bundle extras) {
        if (TextUtils.isEmpty(reason)) {
            return;
        }
        String eventName = reason;
        if (extras == null) {
            extras = new Bundle();
        }
        // FROM here is this screen's own key, not the fromScreen received from the previous
        // screen.
        String currentFrom = AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition);
        extras.putString("FROM", currentFrom);
        extras.putAll(analyticsParams);
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity()); //implemented for Firebase analytics
        firebaseAnalytics.logEvent(eventName, extras);
        onAnalyticsSent(eventName, extras);
    }

    /**
     * Goes through AnalyticsTracker rather than Firebase directly, tagging the map with FROM,
     * SCREEN and FLOW; a given map is changed in place.
     */
    protected void trackEventWithParams(String eventName, String value, HashMap params) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("FROM", fromScreen);
        params.put("SCREEN", screenName);
        params.put("FLOW", flowName);
        AnalyticsTracker.logEvent(getContext(), eventName, value, params);
    }

    /**
     * Sends one error event per screen and flow, with TYPE, MESSAGE and CODE parameters;
     * handleError picks the type. It has no screenName check, so it sends even when screenName is
     * empty.
     */
    protected void logErrorEvent(String errorType,
                                 String errorMessage, String errorCode, @Nullable Bundle extras) {
        String eventName;
        eventName = AnalyticsTracker.buildErrorName(screenName, flowName);
        if (extras == null) {
            extras = new Bundle();
        }
        String currentFrom = AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition);
        extras.putString("FROM", currentFrom);
        extras.putString("TYPE", errorType);
        extras.putString("MESSAGE", errorMessage);
        extras.putString("CODE", errorCode);
        extras.putAll(analyticsParams);
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity()); //implemented for Firebase analytics
        firebaseAnalytics.logEvent(eventName, extras);
        onAnalyticsSent(eventName, extras);
    }

    protected void logFirebaseEvent(String eventName, @Nullable Bundle bundle) {

        if (bundle == null) {
            new Bundle();
        }

        // Uses the bundle exactly as passed, with none of the flow or analytics parameters added.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Flow events use buildKeyName where action events use buildActionName; otherwise the
     * isFlowStart handling and parameters match logActionEvent, with the reason stored as ACTION.
     */
    protected void logFlowEvent(String reason, @Nullable Bundle extras) {
        if (TextUtils.isEmpty(screenName)) {
            return;
        }
        String eventName;
        if (extras == null) {
            extras = new Bundle();
        }
        if (isFlowStart) {
            eventName = AnalyticsTracker.buildKeyName(screenName, flowName, 0);
            extras.putInt("FLOW_POSITION", flowPosition);
        } else {
            eventName = AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition);
        }
        extras.putString("ACTION", reason);
        extras.putString("FROM", fromScreen);
        extras.putAll(analyticsParams);

        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity()); //implemented for Firebase analytics
        firebaseAnalytics.logEvent(eventName, extras);

        onAnalyticsSent(eventName, extras);
    }

    /**
     * Flow-named counterpart of logActionEventWithCopy: the sent bundle is copied into copyBundle
     * after logging.
     */
    protected void logFlowEventWithCopy(String action, @Nullable Bundle bundle, @Nullable Bundle copyBundle) {
        if (TextUtils.isEmpty(screenName)) {
            return;
        }
        String eventName;
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (isFlowStart) {
            eventName = AnalyticsTracker.buildKeyName(screenName, flowName, 0);
            bundle.putInt("FLOW_POSITION", flowPosition);
        } else {
            eventName = AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition);
        }
        bundle.putString("ACTION", action);
        bundle.putString("FROM", fromScreen);
        bundle.putAll(analyticsParams);
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity()); //implemented for Firebase analytics
        firebaseAnalytics.logEvent(eventName, bundle);

        if (copyBundle == null) {
            copyBundle = new Bundle();
        }
        copyBundle.putAll(bundle);
        onAnalyticsSent(eventName, bundle);
    }

    // Sends the event to both trackers; FROM is only filled in when no source is given
    public void logConversionEvent(String eventName, String from, boolean isConversionEvent,
                                 Bundle primaryParams, Bundle extraParams, Bundle secondaryParams) {
        // Each of the two bundles is sent only when not null, so either tracker can be skipped by
        // passing null.
        if (primaryParams != null) {
            if (from == null) {
                primaryParams.putString("FROM", screenName);
            }
            primaryParams.putBoolean("IS_CONVERSION_EVENT", isConversionEvent);
            // Primary parameters go through logEventStub and secondary parameters through
            // logEventWithLog, both under the same event name.
            AnalyticsTracker.logEventStub(getContext(), eventName, primaryParams);
        }
        if (secondaryParams != null) {
            if (from == null) {
                secondaryParams.putString("FROM", screenName);
            }
            secondaryParams.putBoolean("IS_CONVERSION_EVENT", isConversionEvent);
            AnalyticsTracker.logEventWithLog(getContext(), eventName, secondaryParams);
        }
    }


    public void logV2Event(String eventName, String from, boolean isConversionEvent,
                           Bundle primaryParams, Bundle extraParams, Bundle secondaryParams) {
        // Delegates with every argument unchanged.
        logConversionEvent(eventName, from, isConversionEvent, primaryParams, extraParams, secondaryParams);
    }

    protected void logVizuryAction(String action, @Nullable Bundle bundle, @Nullable Bundle copyBundle) {
        // Delegates to logActionEventWithCopy unchanged.
        logActionEventWithCopy(action, bundle, copyBundle);
    }

    private void onAnalyticsSent(String eventName, Bundle bundle) {
    }

    protected void logEventWithCode(String eventName, int value, HashMap params) {
        // The int is turned into its decimal string, e.g. 42 becomes "42".
        trackEventWithParams(eventName, value + "", params);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are read before the START event so the event carries the screen, flow and
        // position taken from them.
        readArguments();
        logFlowEvent("START", null);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the phone-state receiver that openDialer may have set up through CallManager.
        CallManager.getInstance().unregisterPhoneStateReceiver(getActivity());
        if (compressSubscription != null) {
            compressSubscription.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a subclass that set its own pageTag, hosted by a BaseActivity, updates the in-app
        // screen key and resets the in-app cards on each resume.
        if (!"base".equals(pageTag)
                && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setInAppScreenKey(pageTag);
            ((BaseActivity) getActivity()).resetInAppCards();
        }
    }

    /**
     * Adds FLOW and this screen's FROM key, then FLOW_POSITION unless the bundle brings its own: 0
     * stays 0, and 3 becomes 4.
     */
    public void startActivityWithFlow(Intent intent,
                                      @Nullable Bundle bundle,
                                      Boolean finish) {
        intent.putExtra("FLOW", flowName);
        String from = AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition);
        intent.putExtra("FROM", from);
        if (bundle == null || (!bundle.containsKey("FLOW_POSITION"))) {
            int newFlowPosition = flowPosition == 0 ? 0 : flowPosition + 1;
            intent.putExtra("FLOW_POSITION", newFlowPosition);
        }
        // The bundle is merged after the flow extras, so any FLOW, FROM or FLOW_POSITION in it
        // replaces the values set above.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);

        // The host activity is finished only after startActivity has been called.
        if (finish && getActivity() != null) {
            getActivity().finish();
        }
    }

    public void startActivityWithBundle(Class targetClass,
                                        @Nullable Bundle bundle,
                                        Boolean finish) {
        // Falls back to getContext when the fragment is not attached to an activity.
        Intent target = new Intent(
                (getActivity() != null) ? getActivity() : getContext(),
                targetClass);
        startActivityWithFlow(target, bundle, finish);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Adds the same flow extras as startActivityWithFlow, but starts the activity for a result
     * with resultId, so the result comes back to onActivityResult.
     */
    public void startActivityForResultWithFlow(Class targetClass, @Nullable Bundle bundle, int resultId) {
        Intent target = new Intent((getActivity() != null) ?
                getActivity() : getContext(), targetClass);
        target.putExtra("FLOW", flowName);
        String from = AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition);
        target.putExtra("FROM", from);
        if (bundle == null || (!bundle.containsKey("FLOW_POSITION"))) {
            int newFlowPosition = flowPosition == 0 ? 0 : flowPosition + 1;
            target.putExtra("FLOW_POSITION", newFlowPosition);
        }
        if (bundle != null) {
            target.putExtras(bundle);
        }
        startActivityForResult(target, resultId);
    }

    /**
     * Logs a BACK flow event and returns false, so by default the back press is not handled here;
     * subclasses override to consume it.
     */
    public boolean handleBackPress() {
        logFlowEvent("BACK", null);
        return false;
    }

    protected void readArguments() {
        if (getActivity() != null) {
            // UTM values are captured from the host activity's intent before being copied into
            // analyticsParams, so each fragment created in that activity gets the same campaign
            // data.
            AnalyticsTracker.captureUtmParams(getActivity().getIntent());
        }
        analyticsParams.putString("source", AnalyticsTracker.getUtmSource());
        analyticsParams.putString("medium", AnalyticsTracker.getUtmMedium());
        analyticsParams.putString("campaign", AnalyticsTracker.getUtmCampaign());
        // Without arguments only the UTM parameters are set, and the flow fields keep their
        // defaults.
        if (getArguments() == null) {
            return;
        }
        fromScreen = getArguments().getString("FROM");
        // A flowName or screenName already set by the subclass wins over the FLOW and SCREEN
        // arguments; the argument is used only when the field is still empty.
        if (!TextUtils.isEmpty(getArguments().getString("FLOW")) && TextUtils.isEmpty(flowName)) {
            flowName = getArguments().getString("FLOW");
        }
        int newFlowPosition = getArguments().getInt("FLOW_POSITION", 0);
        // A FLOW_POSITION of 0 or a missing one leaves the current flowPosition in place.
        if (newFlowPosition != 0) {
            flowPosition = getArguments().getInt("FLOW_POSITION", 0);
        }
        if (!TextUtils.isEmpty(getArguments().getString("SCREEN")) && TextUtils.isEmpty(screenName)) {
            screenName = getArguments().getString("SCREEN");
        }
        if (getArguments().getBundle("analyticsBundle") != null) {
            analyticsParams.putAll(getArguments().getBundle("analyticsBundle"));
        }
    }

    /**
     * Must be called before any vernacular lookup: it sets the module, language and stored
     * language used for string requests, creates the binding owned by this fragment's lifecycle,
     * and gets the BannerViewModel scoped to the host activity, so fragments in one activity share
     * it.
     */
    protected ViewDataBinding inflateBinding(LayoutInflater inflater,
                                             int layoutId, ViewGroup container,
                                             boolean attachToRoot, String moduleName,
                                             String languageCode) {
        this.moduleName = moduleName;
        this.languageCode = languageCode;
        // The stored language is kept in userId and is what refreshVernacular compares against on
        // later changes.
        userId = UserPreference.getLanguage();
        binding = DataBindingUtil.inflate(inflater, layoutId, container, attachToRoot);
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(requireActivity())
                .get(BannerViewModel.class);
        viewModel.setMessage(userId);
        vernacularManager = viewModel.buildRequest(moduleName, languageCode, userId);
        binding.setVariable(17, vernacularManager);
        // Existing observers from this fragment are removed first, so calling inflateBinding again
        // does not stack duplicate observers.
        viewModel.getVisible().removeObservers(this);
        // Each change of the visible flag triggers refreshFromViewModel, which reloads strings
        // only if the view model's message holds a different language.
        viewModel.getVisible().observe(this, changed -> refreshFromViewModel(changed));
        return binding;
    }

    /**
     * Replaces inside this fragment's own child fragment manager; the back stack entry is unnamed,
     * and a failed commit is only logged.
     */
    protected void replaceChildFragment(int containerId, Fragment fragment,
                                        String tag, Boolean addToBackStack) {
        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(containerId, fragment, tag);
            if (addToBackStack) {
                transaction.addToBackStack(null);
            }
            transaction.commit();
        } catch (Exception e) {
            CrashLogger.logError(TAG, e);
        }
    }

    /**
     * Like replaceChildFragment, but always targets the fixed content container id and still uses
     * the child fragment manager.
     */
    protected void replaceFragment(Fragment fragment,
                                   String tag, Boolean addToBackStack) {
        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(com.razorpay.R.id.content, fragment, tag);
            if (addToBackStack) {
                transaction.addToBackStack(null);
            }
            transaction.commit();
        } catch (Exception e) {
            CrashLogger.logError(TAG, e);
        }
    }

    private void refreshFromViewModel(Boolean verificationError) {
        // The Boolean from the observer is not used; only the message value of the view model
        // decides the reload.
        refreshVernacular(viewModel.getMessage().getValue());
    }

    protected String getDeviceId() {
        try {
            // Reads ANDROID_ID and also saves it in UserPreference as a side effect; any
            // exception, such as a detached fragment with no context, returns null.
            String deviceId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            CrashLogger.logVerboseTagged("LoginViewModel >> ", "deviceId :: " + deviceId);
            UserPreference.setUserDeviceId(deviceId);
            return deviceId;
        } catch (Exception e) {
            CrashLogger.recordException("LoginViewModel >> ", e, false);
            return null;
        }
    }

    /**
     * Shows the message as a toast when one is given, then logs an error event typed by the
     * failure. HTTP 503 is logged as SERVER, 400 as APP, and 404 as NETWORK, each with the code as
     * text.
     */
    protected void handleError(Throwable e, String message, Bundle extras) {
        if (e == null) {
            return;
        }
        if (!TextUtils.isEmpty(message) && getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            if (code >= 500) {
                logErrorEvent("SERVER", e.getMessage(), "" + code, extras);
            } else if (code == 400) {
                logErrorEvent("APP", e.getMessage(), "" + code, extras);
            } else {
                logErrorEvent("NETWORK", e.getMessage(), "" + code, extras);
            }
        } else if (e instanceof UnknownHostException && !checkInternetConnection()) {
            showSnackbar(getVernacularText("error_message_check_internet_connectivity"));
            logErrorEvent("NETWORK", e.getMessage(), null, extras);
        } else {
            logErrorEvent("APP", e.getMessage(), null, extras);
            // Only the APP case for non-HTTP failures is also recorded as a crash.
            CrashLogger.recordException(TAG, e, true);
        }

    }

    public String getVernacularText(String key, Object... placeHolders) {
        // Returns an empty string until inflateBinding has set vernacularManager, so early calls
        // show blank text.
        if (vernacularManager != null) {
            return vernacularManager.getString(key, placeHolders);
        }
        return "";
    }

    // Kotlin screens call getVernacularText under this name.
    public String getRemoteString(String key, Object... placeHolders) {
        return getVernacularText(key, placeHolders);
    }

    // Kotlin screens read vernacularManager under this name.
    public VernacularStrings getMVernacularHelper() {
        return vernacularManager;
    }

    public VernacularModuleContent getVernacularModule(String key, Object... placeHolders) {
        // Requires vernacularManager to be set by inflateBinding first.
        return vernacularManager.getContent(key, placeHolders);
    }

    protected void openDialer(String phoneNumber, CallFeedbackModel callFeedbackModel) {
        // An empty or null number only shows a toast with fixed English text and logs no event.
        if (TextUtils.isEmpty(phoneNumber)) {
            if (getContext() != null) {
                AppUtils.showToast(getContext(), "Sorry, contact details not available!");
            }
            return;
        }
        // The DIALER_START action is logged before the call is prepared, even if preparation later
        // fails.
        logActionEvent("DIALER_START", null);
        Bundle callExtra = new Bundle();
        callExtra.putString("FROM", fromScreen);
        callExtra.putString("SCREEN", screenName);
        callExtra.putString("FLOW", flowName);
        callExtra.putInt("FLOW_POSITION", flowPosition);
        // The host activity is cast to BaseActivity, so this needs a BaseActivity host; the call
        // extras pass the flow context on to the call flow.
        CallManager.getInstanceWithListener(((BaseActivity) getActivity()))
                .prepareCallFromFragment(this, phoneNumber, callFeedbackModel, callExtra);
    }

    /**
     * Builds a full-screen dialog from the fullscreen layout and fills title, subtitle,
     * description and button text; negativeButtonText is accepted but not shown, and the positive
     * button only dismisses the dialog.
     */
    protected void showFullScreenDialog(Context context, String title, String description,
                                        String subTitle, String positiveText, String negativeButtonText) {
        Dialog dialog = new Dialog(context, R.style.DialogFullscreen);
        dialog.setContentView(R.layout.dialog_fullscreen);
        TextView titleView = dialog.findViewById(R.id.dialog_title_text);
        TextView subTitleView = dialog.findViewById(R.id.dialog_title_sub_text);
        TextView descriptionView = dialog.findViewById(R.id.textview_dialog_description);
        Button positiveButton = dialog.findViewById(R.id.button_ok);
        positiveButton.setText(positiveText);
        titleView.setText(title);
        subTitleView.setText(subTitle);
        descriptionView.setText(description);
        positiveButton.setOnClickListener(v -> dismissFullScreenDialogClick(dialog, v));
        dialog.show();
    }

    private static void dismissFullScreenDialogClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Shows the image full screen with a placeholder, sets the title only when it is not empty,
     * and closes on the close icon.
     */
    protected void showFullScreenImageDialog(String imageUrl, String title) {
        Dialog dialog = new Dialog(this.getContext(), R.style.DialogFullscreen);
        dialog.setContentView(R.layout.dialog_expand_image);
        ImageView imageView = dialog.findViewById(R.id.img_full_screen_dialog);
        if (title != null && !title.isEmpty()) {
            TextView textView_title = dialog.findViewById(R.id.text_view_title);
            textView_title.setText(title);
        }
        Glide.with(this)
                .load(imageUrl)
                .placeholder(getResources().getDrawable(R.drawable.ic_place_holder))
                .into(imageView);
        ImageView closeButton = dialog.findViewById(R.id.img_dialog_fullscreen_close);
        closeButton.setOnClickListener(v -> dismissDialogClick(dialog, v));
        dialog.show();
    }

    private static void dismissDialogClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * The message and cancelable flag are updated even when the dialog is already showing, so a
     * second call changes the text without showing a second dialog.
     */
    protected void showProgressDialog(String message, boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
        }
        progressDialog.setCancelable(cancelable);
        progressDialog.setMessage(message);
        if (progressDialog.isShowing()) {
            return;
        }
        progressDialog.show();
    }

    public void showSnackbar(String message) {
        if (getActivity() == null) {
            return;
        }
        try {
            // Anchored to the activity content view; any exception from make or show is recorded
            // instead of thrown.
            Snackbar
                    .make(getActivity().findViewById(android.R.id.content),
                            message, Snackbar.LENGTH_SHORT).show();
        } catch (Exception e) {
            CrashLogger.recordException(TAG, e, true);
        }
    }

    public void showSnackbarWithDuration(String message, @BaseTransientBottomBar.Duration int duration) {
        if (getActivity() == null) {
            return;
        }
        try {
            Snackbar
                    .make(getActivity().findViewById(android.R.id.content),
                            message, duration).show();
        } catch (Exception e) {
            CrashLogger.recordException(TAG, e, true);
        }
    }

    @NonNull
    public Bundle addFlowArguments(Bundle bundle) {
        bundle.putString("FLOW", flowName);
        bundle.putString("FROM", AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition));
        int newFlowPosition = flowPosition == 0 ? 0 : flowPosition + 1;
        bundle.putInt("FLOW_POSITION", newFlowPosition);
        if (analyticsParams.containsKey("POSITION")) {
            bundle.putInt("POSITION", analyticsParams.getInt("POSITION"));
        }
        return bundle;
    }

    protected void compressImageToCache(File file, FileSelectionListener fileSelectionListener) {
        // Compressed files go to the app's Files folder under external storage, built from the
        // package name.
        String cacheDir = Environment.getExternalStorageDirectory().toString()
                + "/Android/data/" + getContext().getApplicationContext().getPackageName() + "/Files";
        Compressor imageCompressor = new Compressor(getContext()).setDestinationDirectoryPath(cacheDir);

        // Compression runs on the io scheduler and results come back on the main thread, where the
        // listener gets the compressed file or a failure toast is shown.
        this.compressSubscription = imageCompressor.compressToFileAsFlowable(file)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object result) {
                        onCompressed((File) result);
                    }

                    public void onCompressed(File compressedFile) {
                        fileSelectionListener.onFileSelected(compressedFile);
                    }
                }, new io.reactivex.functions.Consumer() {
                    public void onCompressFailed(Throwable throwable) {
                        CrashLogger.recordException(TAG, throwable, true);
                        Toast.makeText(getContext(), "Compress Image Failed!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void accept(Object error) {
                        onCompressFailed((Throwable) error);
                    }
                });
    }

    /**
     * Unlike addFlowExtras's siblings, a position of 0 adds no FLOW_POSITION extra at all, so the
     * next screen keeps its default; otherwise 5 becomes 6.
     */
    public void addFlowExtras(Intent intent) {
        intent.putExtra("FLOW", flowName);
        intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition));
        if (flowPosition != 0) {
            int newFlowPosition = flowPosition + 1;
            intent.putExtra("FLOW_POSITION", newFlowPosition);
        }
    }

    /**
     * FLOW comes from screenFlow and FLOW_POSITION from the parameter as given, but FROM is still
     * built from this fragment's own flowName and flowPosition field; a parameter of 0 adds no
     * position.
     */
    public void addFlowExtrasWithFrom(Intent intent, String screenFlow, int flowPosition) {
        intent.putExtra("FLOW", screenFlow);
        intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screenName, flowName, this.flowPosition));
        if (flowPosition != 0) {
            intent.putExtra("FLOW_POSITION", flowPosition);
        }
    }

    public int getFlowPosition() {
        return flowPosition;
    }

    public String getFromValue() {
        // Same key that is sent as FROM when this screen opens another one.
        return AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition);
    }
}
