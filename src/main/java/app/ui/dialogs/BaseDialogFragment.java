package app.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.razorpay.R;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.BannerViewModel;

import app.localization.CrashLogger;
import app.localization.VernacularStrings;

import java.util.List;

/**
 * BaseDialogFragment class provides localized text
 * for dialogs using the {@link #getLocalizedString(String, Object...)}.
 * It looks the text up by resource key and provides
 * the localized text.
 */
public class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment {
    private static final String TAG = "f";
    private boolean shown = false;
    public VernacularStrings strings;
    public String screenName;
    public String dataSource;
    public String userId;
    public BannerViewModel viewModel;
    protected T binding;

    /**
     * Runs on every emitted value but acts only on true. It reloads the language into userId,
     * rebuilds strings and rebinds them.
     */
    private void onUserIdReady(final Boolean visible) {
        if (visible) {
            userId = UserPreference.getLanguage();
            viewModel.setMessage(userId);
            strings = viewModel.buildRequest(screenName, dataSource, userId);
            binding.setVariable(17, strings);
        }
    }

    /**
     * Returns "" until inflateBinding has built strings.
     */
    public String getLocalizedString(String resourceKey, Object... parameters) {
        if (strings != null) {
            return strings.getString(resourceKey, parameters);
        }
        return "";
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        shown = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        shown = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog-showing flag is cleared here as well as in onDismiss, so it resets whichever
        // way the dialog goes away.
        UserPreference.setDialogShowing(false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        shown = false;
        UserPreference.setDialogShowing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so it is true again after returning from the background.
        UserPreference.setDialogShowing(true);
        shown = true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Helper method to inflate the data binding and bind the vernacular strings
     * for the given screen name and data source.
     *
     * @param screen screen for which data is required
     * @param source data source for the content
     * @return instance of data binding
     */
    protected T inflateBinding(LayoutInflater inflater, int layout, ViewGroup container,
                                             boolean attach, String screen, String source) {
        // Must be called from onCreateView before any string lookup. The view model is scoped to
        // this fragment, and the binding follows its lifecycle.
        screenName = screen;
        dataSource = source;
        userId = UserPreference.getLanguage();
        binding = DataBindingUtil.inflate(inflater, layout, container, attach);
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(BannerViewModel.class);
        viewModel.setMessage(userId);
        strings = viewModel.buildRequest(screen, source, userId);
        binding.setVariable(17, strings);
        // Registered after the first build, so later true values from getVisible() rebuild the
        // strings with the current language.
        observeUserId();
        return binding;
    }

    protected void logAnalyticsEvent(String eventName, Bundle params) {
        if (params == null) {
            new Bundle();
        }
        FirebaseAnalytics.getInstance(getContext()).logEvent(eventName, params);
    }

    /**
     * Puts the given child fragment into the content container; failures are logged.
     *
     * @param fragment the child fragment to show
     * @param clazz    the tag of the child fragment
     */
    protected void showChildFragment(@NonNull Fragment fragment, @NonNull String clazz, Boolean addToBackStack) {
        // Any exception from the transaction is logged and not rethrown, so a failed child leaves
        // the container empty.
        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.content, fragment, clazz);
            transaction.commit();
        } catch (Exception e) {
            CrashLogger.logError(TAG, e);
        }
    }

    public void showDialogSafely(@NonNull FragmentManager manager, @NonNull String tag) {
        if (manager.isStateSaved()) {
            return;
        }
        show(manager, tag);
    }

    private void observeUserId() {
        (viewModel.getVisible()).observe(this, this::onUserIdReady);
    }

    /**
     * Returns the localized values listed under the given key.
     */
    public List getStringList(String resourceKey) {
        // Needs inflateBinding to have run first. Unlike getLocalizedString, it has no fallback
        // when strings is null.
        return strings.getArrayList(resourceKey);
    }

    public boolean isDialogShown() {
        return shown;
    }
}
