/*
 * Lets a signed-in user pick an app language from a list supplied by remote config and save it to
 * their profile. onCreate sets the screen fields, binds the layout and calls setupViews.
 * setupViews loads the languages, marks the current one as checked and fills a one-column list; if
 * the list is empty it shows an error and closes. Tapping a row stores it in selectedLanguage and
 * rebinds the screen text in that language. Apply sends the choice to the server, and only on
 * success saves it locally, logs analytics and goes back.
 */
package com.talririo.ui.activities.language;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AnalyticsTracker;
import app.databinding.ListContainerBinding;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.VernacularStrings;
import app.ui.language.LanguageAdapter;

import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.UserProfileRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.SnackbarColorEnum;
import com.talririo.ui.activities.base.BaseActivity;

import app.ui.base.BaseListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LanguageSelectionActivity extends BaseActivity<ListContainerBinding> implements BaseListAdapter.ItemClickListener {

    /**
     * The row the user tapped, or the row whose key matched the current language at load; stays
     * null until one of those happens.
     */
    private VernacularKeyValueContent selectedLanguage;
    private LanguageAdapter adapter;

    private void setupViews() {
        binding.headerInclude.titleText.setText(getLocalizedString("label_change_language_default"));
        binding.headerInclude.titleText.setSelected(true);
        binding.headerInclude.actionButton.setVisibility(View.INVISIBLE);

        final List<VernacularKeyValueContent> items = loadLanguages();
        // The list is empty only when remote config returned null or an empty list, because
        // loadLanguages replaces that with a new ArrayList.
        if (items.size() > 0) {
            setupRecyclerView(items);
        } else {
            showErrorToast(getLocalizedString("generic_error_message"));
            finish();
        }
    }

    private List<VernacularKeyValueContent> loadLanguages() {
        List<VernacularKeyValueContent> languages = RemoteConfig.getAppLanguages();
        if (languages != null && !languages.isEmpty()) {
            for (VernacularKeyValueContent l : languages) {
                // A key equal to the current language is pre-checked, and updateApplyButtonState
                // then disables Apply; for example language "hi" and key "hi" give
                // setEnabled(false), so re-saving the same language takes a tap on another row.
                if (l.getKey().equals(language)) {
                    l.setChecked(true);
                    selectedLanguage = l;
                    updateApplyButtonState();
                }
            }
        } else {
            languages = new ArrayList<>();
        }

        return languages;
    }

    /**
     * Runs as the success callback of the update request, so the new key is written to
     * UserPreference only after the server call succeeds.
     */
    private void onLanguageUpdateSuccess(final String previousLanguage, final BaseResponse response) {
        dismissProgressDialog();
        UserPreference.setLanguage(selectedLanguage.getKey());
        final Bundle bundle = new Bundle();
        bundle.putString("PREVIOUS_LANGUAGE", previousLanguage);
        bundle.putString("CURRENT_LANGUAGE", UserPreference.getLanguage());
        bundle.putString("PAGE", "ACCOUNT");

        logFlowEvent(this, "LANGUAGE_CHANGED", bundle);
        final HashMap<String, String> parameterMap = new HashMap<>();
        parameterMap.put("LANGUAGE_CODE", UserPreference.getLanguage());
        parameterMap.put("FROM", "account");
        AnalyticsTracker.logEvent(this, "language_set", null, parameterMap);
        // The same bundle is passed in both bundle positions.
        logConversionEvent(AnalyticsTracker.buildFlowActionName("language_set", null), screen, true, bundle, bundle, null);
        // Leaving through the back handler gives the same slide-to-bottom transition as the back
        // button.
        onClickedBack(binding.headerInclude.backButton);
    }

    private void onLanguageUpdateError(final Throwable e) {
        dismissProgressDialog();
        AppUtils.showToast(this, localizedStrings.getString("generic_error_message"));
        // Logged after the dialog is dismissed, so the spinner never stays up when the request
        // fails.
        CrashLogger.recordException(getLogPrefix(), e, true);
    }

    private void applyScreenDefaults() {
        // Runs after onCreate's own assignments, so screen ends as "languageSelection" and flow as
        // "account".
        requireLogin = true;
        screen = "languageSelection";
        flowPosition = 1;
        flow = "account";
        updateCheckEnabled = true;
    }

    private void setupRecyclerView(final List<VernacularKeyValueContent> items) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LanguageAdapter(false, this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(items);
        final LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down);
        binding.contentLayout.setLayoutAnimation(animation);
    }

    @Override
    public void onItemClick(int position, View view, Object item) {
        VernacularKeyValueContent data = (VernacularKeyValueContent) item;
        // Tapping the row that is already selected returns early, so nothing is toggled or
        // rebound.
        if (selectedLanguage == data) return;
        selectedLanguage = data;
        ((VernacularKeyValueContent) adapter.getItem(position)).setChecked(!selectedLanguage.isChecked());
        adapter.notifyItemChanged(position);
        adapter.setSelection(selectedLanguage.isChecked(), position);
        if (selectedLanguage != null) {
            // Builds fresh localized strings in the tapped language so the screen previews it;
            // invalidateAll makes every binding re-read the new view model.
            localizedStrings = new VernacularStrings("quiz_rewards_content", "change_language", selectedLanguage.getKey());
            binding.setViewModel(localizedStrings);
            binding.invalidateAll();
            updateApplyButtonState();
        } else {
            binding.actionButton.setEnabled(false);
        }
    }

    public void onClickedApply(final View v) {
        if (isInternetAvailable()) {
            // A request is sent only when the current language is known, a selection exists and
            // its key differs from the current language.
            if (!TextUtils.isEmpty(language) && selectedLanguage != null && !language.equals(selectedLanguage.getKey())) {
                final UserProfileRequest profileRequest = new UserProfileRequest();
                // The key is upper-cased for the request, so "hi" is sent as "HI".
                profileRequest.setLanguage(selectedLanguage.getKey().toUpperCase());
                // Read before the request because the success handler overwrites the stored
                // language.
                final String previousLanguage = UserPreference.getLanguage();
                showLoadingDialog(getLocalizedString("message_loading_wait"), true);
                ApiManager.getInstance(true).updateLanguage(UserPreference.getUserId(), profileRequest)
                        .subscribe(baseResponse -> onLanguageUpdateSuccess(previousLanguage, baseResponse), this::onLanguageUpdateError);
            } else {
                AppUtils.showToast(this, localizedStrings.getString("generic_error_message"));
            }
        } else {
            // With no connection, only a snackbar is shown and no request is made.
            showSnackbar(getLocalizedString("error_message_check_internet_connectivity"), SnackbarColorEnum.NEGATIVE, 0);
        }
    }


    public void onClickedBack(final View view) {
        onBackPressed();
        // Called after onBackPressed so that the closing screen animates down toward the bottom.
        overridePendingTransition(R.anim.animation_none, R.anim.animation_to_bottom);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        flow = "home";
        resetFlowPosition = true;
        screen = "language";
        applyScreenDefaults();
        // The screen fields are set before super.onCreate so that the base class sees them.
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_language_selection, "quiz_rewards_content", "change_language");
        setupViews();
    }

    private void updateApplyButtonState() {
        // Apply is enabled only when the selected key differs from the current language;
        // selectedLanguage must already be set.
        binding.actionButton.setEnabled(!selectedLanguage.getKey().equals(language));
    }
}
