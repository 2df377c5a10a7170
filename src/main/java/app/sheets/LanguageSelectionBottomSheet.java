/*
 * Lets the user pick an app language from the list held in RemoteConfig, previews the sheet's own
 * text in the picked language, and saves the choice through the API. onAttach takes the host as a
 * StringActionListener, and onCreateView records the current language from UserPreference.
 * onViewCreated then loads the list, or dismisses when it is empty. Tapping a row updates
 * selectedLanguage and tells the host through onStringOne. saveLanguage sends the change and, on
 * success, stores it, logs analytics and dismisses, after which onDismiss hands the stored
 * language to the host through onStringTwo.
 */
package app.sheets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.UserProfileRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.prefs.UserPreference;

import app.analytics.AnalyticsTracker;
import app.callbacks.StringActionListener;
import app.databinding.RecyclerListBinding4;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.NetworkUtils;
import app.localization.VernacularStrings;
import app.ui.base.BaseListAdapter;
import app.ui.language.LanguageAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LanguageSelectionBottomSheet extends BottomSheetDialogFragment implements BaseListAdapter.ItemClickListener {
    private VernacularKeyValueContent selectedLanguage;
    private VernacularStrings analyticsEvent;
    private String initialLanguage;
    private RecyclerListBinding4 binding;
    private LanguageAdapter adapter;
    private StringActionListener listener;

    /**
     * Builds the list with a LanguageAdapter that reports taps back to this sheet through
     * onItemClick, then gives the container a fall-down layout animation.
     */
    private void setupList(List<VernacularKeyValueContent> appLanguages) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LanguageAdapter(false, this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(appLanguages);
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(),
                R.anim.layout_animation_fall_down);
        binding.container.setLayoutAnimation(animation);
    }

    // Expands the sheet and sizes it to the screen height minus 200 px.
    private void configureBottomSheet(BottomSheetDialog dialog) {
        // The sheet view is looked up by the Material id design_bottom_sheet; if it is not found,
        // neither size nor state is changed.
        FrameLayout bottomSheet =  dialog.findViewById(R.id.design_bottom_sheet);

        if (bottomSheet == null) {
            return;
        }

        BottomSheetBehavior<?> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = getScreenHeight();
        // Example: a 2400 px tall screen gives a 2200 px sheet. When the height is unknown (0) or
        // at most 200 px, the layout keeps its own height.
        if (layoutParams != null && windowHeight > 200) {
            layoutParams.height = windowHeight - 200;
            bottomSheet.setLayoutParams(layoutParams);
        }

        // Opening fully expanded and skipping the collapsed state makes a downward drag hide the
        // sheet rather than stop at the peek height.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setSkipCollapsed(true);
    }

    /**
     * Runs after onCreateView has set initialLanguage and analyticsEvent. An empty list shows the
     * generic error and closes the sheet at once.
     */
    private void init() {
        List<VernacularKeyValueContent> appLanguages = loadLanguages();
        if (appLanguages.size() > 0) {
            setupList(appLanguages);
        } else {
            AppUtils.showToast(getContext(), analyticsEvent.getString("generic_error_message"));
            dismiss();
        }
    }

    private List<VernacularKeyValueContent> loadLanguages() {
        List<VernacularKeyValueContent> appLanguages = RemoteConfig.getAppLanguages();

        // Every entry whose key equals initialLanguage is checked, and if several match, the last
        // becomes selectedLanguage. A null or empty config list becomes a new empty list, which
        // init treats as an error.
        if (appLanguages != null && !appLanguages.isEmpty()) {
            for (VernacularKeyValueContent vernacularKeyValueContent : appLanguages) {
                if (vernacularKeyValueContent.getKey().equals(initialLanguage)) {
                    vernacularKeyValueContent.setChecked(true);
                    selectedLanguage = vernacularKeyValueContent;
                }
            }

            return appLanguages;
        } else {
            return new ArrayList<>();
        }
    }

    private int getScreenHeight() {
        int windowHeight = 0;

        if (getContext() == null) {
            return 0;
        }

        // Assumes the context is an Activity; the cast throws ClassCastException for any other
        // context.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((android.app.Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        windowHeight = displayMetrics.heightPixels;

        return windowHeight;
    }

    /**
     * The preference changes only after the server accepts the update. trackLanguageChanged
     * therefore sees the new value as current while initialLanguage still holds the old one.
     * dismiss then leads to onDismiss, which reports the new language to the host.
     */
    private void onLanguageUpdated(BaseResponse response) {
        AppUtils.dismissProgress();
        UserPreference.setLanguage(selectedLanguage.getKey());
        trackLanguageChanged();
        dismiss();
    }

    /**
     * On failure the sheet stays open and the preference is unchanged, so saveLanguage can be
     * tried again.
     */
    private void onLanguageUpdateFailed(Throwable throwable) {
        AppUtils.dismissProgress();
        AppUtils.showToast(getContext(), analyticsEvent.getString("generic_error_message"));
        CrashLogger.recordException(getTag(), throwable, true);
    }

    private void onDialogShow(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        configureBottomSheet(dialog);
    }

    /**
     * Logs the change three ways. First a Firebase language_changed event with the previous and
     * current codes, then an AnalyticsTracker language_set event built from the map. Last,
     * logEvent receives an empty bundle as analyticsParams and null logParams, so only its first
     * branch runs and adds FROM and IS_CONVERSION_EVENT=true.
     */
    private void trackLanguageChanged() {
        Context context = getContext();

        if (context == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("previous_language", initialLanguage);
        bundle.putString("current_language", UserPreference.getLanguage());
        bundle.putString("FROM", "home");
        bundle.putString("page", "bottomSheet");

        FirebaseAnalytics.getInstance(context).logEvent("language_changed", bundle);

        HashMap<String, Object> map = new HashMap<>();
        Bundle logbundle = new Bundle();
        map.put("LANGUAGE_CODE", UserPreference.getLanguage());
        map.put("FROM", "home");
        map.put("LANGUAGE_CODE", UserPreference.getLanguage());
        AnalyticsTracker.logEvent(context, "language_set", null,  map);
        logEvent("language_set", null, true, logbundle, logbundle, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement StringActionListener leaves listener null. The cast
            // failure is only logged, and both later listener calls are null-checked.
            listener = (StringActionListener) context;
        } catch (ClassCastException ex) {
            CrashLogger.logInfo(ex.getMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(this::onDialogShow);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_language_selection, container, false);
        // initialLanguage is captured at each view creation and serves as the previous language
        // for analytics and as a precondition in saveLanguage.
        initialLanguage = UserPreference.getLanguage();
        analyticsEvent = new VernacularStrings("quiz_rewards_content", "change_language", initialLanguage);
        binding.setVariable(7, this);
        binding.setVariable(17, analyticsEvent);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(listener != null) {
            // Reports the stored preference, which is the new code only after a successful save
            // and otherwise the language the sheet opened with.
            listener.onStringTwo(UserPreference.getLanguage());
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public void logEvent(String name, String params, boolean timedEvent, Bundle analyticsParams,
                         Bundle stringParams, Bundle logParams) {
        // Each non-null bundle is modified in place before it is sent through its tracker method.
        // FROM=home is added when params is null, and IS_CONVERSION_EVENT is set to timedEvent.
        if(analyticsParams != null) {
            if(params == null) {
                analyticsParams.putString("FROM", "home");
            }
            analyticsParams.putBoolean("IS_CONVERSION_EVENT", timedEvent);
            AnalyticsTracker.logEventStub(getContext(), name, analyticsParams);
        }
        if(logParams != null) {
            if(params == null) {
                logParams.putString("FROM", "home");
            }
            logParams.putBoolean("IS_CONVERSION_EVENT", timedEvent);
            AnalyticsTracker.logEventWithLog(getContext(), name, logParams);
        }
    }

    public void onLanguageSelected(int position, View view, VernacularKeyValueContent item) {
        // Tapping the row that is already selected does nothing, so a selection cannot be cleared
        // by tapping it again. The check compares references, not keys.
        if(selectedLanguage == item) {
            return;
        }

        selectedLanguage = item;
        // Flips the checked flag of the adapter's item at position, redraws that row and passes
        // the resulting state to setSelection.
        VernacularKeyValueContent checkItem = (VernacularKeyValueContent) adapter.getItem(position);
        checkItem.setChecked(!item.isChecked());
        adapter.notifyItemChanged(position);
        adapter.setSelection(item.isChecked(), position);

        if (selectedLanguage != null) {
            // Reloads the sheet's strings in the picked language so its text previews the choice;
            // invalidateAll makes the binding re-read them.
            analyticsEvent = new VernacularStrings("quiz_rewards_content", "change_language", selectedLanguage.getKey());
            binding.setViewModel(analyticsEvent);
            binding.invalidateAll();
            binding.saveButton.setEnabled(true);

            if (listener != null) {
                listener.onStringOne(selectedLanguage.getKey());
            }
        } else {
            binding.saveButton.setEnabled(false);
        }
    }

    public void saveLanguage() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            AppUtils.showNoInternetSnackbar(getActivity());
            return;
        }

        // Saving needs a network, a known starting language and a picked one. Because
        // loadLanguages preselects the starting language, saving without a tap still sends a
        // request.
        if (TextUtils.isEmpty(initialLanguage) || selectedLanguage == null) {
            AppUtils.showToast(getContext(), analyticsEvent.getString("generic_error_message"));
            return;
        }

        UserProfileRequest request = new UserProfileRequest();
        // The server receives the key upper-cased, e.g. "hi" becomes "HI", while the preference
        // later stores the key as listed.
        request.setLanguage(selectedLanguage.getKey().toUpperCase());

        AppUtils.showProgress(getContext(), analyticsEvent.getString("message_loading_wait"));

        ApiManager.getInstance(Boolean.TRUE)
                .updateLanguage(UserPreference.getUserId(), request)
                .subscribe(this::onLanguageUpdated, this::onLanguageUpdateFailed);
    }

    public static LanguageSelectionBottomSheet newInstance() {
        return new LanguageSelectionBottomSheet();
    }

    @Override
    public void onItemClick(int position, View view, Object item) {
        // Adapter taps arrive here, and the item is cast to VernacularKeyValueContent.
        onLanguageSelected(position, view, (VernacularKeyValueContent) item);
    }
}
