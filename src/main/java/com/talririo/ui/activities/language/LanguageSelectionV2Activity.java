/*
 * Shows a pre-login language picker as a three-column grid, saves the chosen language locally and
 * moves on to the login screen. createIntent builds the launch intent and can clear the existing
 * task. No server call is made; Next writes the preference, logs analytics and then always opens
 * LoginActivity. An empty language list goes straight to login.
 */
package com.talririo.ui.activities.language;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.databinding.CollapsingScreenBinding;
import app.localization.VernacularStrings;
import app.ui.language.LanguageAdapter;

import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.login.LoginActivity;

import app.ui.base.BaseListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LanguageSelectionV2Activity extends BaseActivity<CollapsingScreenBinding> implements BaseListAdapter.ItemClickListener {

    /**
     * The tapped row, or the row that matched the current language at load.
     */
    private VernacularKeyValueContent selectedLanguage;
    private LanguageAdapter adapter;

    private void setupViews() {
        final List<VernacularKeyValueContent> items = loadLanguages();
        if (items.size() > 0) {
            setupRecyclerView(items);
        } else {
            // With no languages to show, the screen goes straight to login and stays in the back
            // stack.
            navigateToLogin();
        }
    }

    public static Intent createIntent(Context context, Boolean resetStack) {
        Intent intent = new Intent(context, LanguageSelectionV2Activity.class);
        // These flags clear the existing task, so this screen becomes its root and Back cannot
        // return to earlier screens.
        if (resetStack) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    private List<VernacularKeyValueContent> loadLanguages() {
        List<VernacularKeyValueContent> languages = RemoteConfig.getAppLanguages();
        if (languages != null && !languages.isEmpty()) {
            for (VernacularKeyValueContent l : languages) {
                if (l.getKey().equals(language)) {
                    l.setChecked(true);
                    selectedLanguage = l;
                    // Next is enabled as soon as the current language is found, so the user can
                    // keep it without choosing again.
                    binding.button.setEnabled(true);
                }
            }
        } else {
            languages = new ArrayList<>();
        }

        return languages;
    }

    private void navigateToLogin() {
        Intent intent = LoginActivity.createIntent(this, null);
        // Shared-element transition keyed on endIcon's transition name; it animates only if the
        // login layout has a view with the same name.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, binding.endIcon, binding.endIcon.getTransitionName());
        startActivity(intent, options.toBundle());
    }

    private void applyScreenDefaults() {
        requireLogin = false;
        screen = "languageSelectionV2";
        resetFlowPosition = true;
        updateCheckEnabled = true;
        inAppScreenKey = "language_selection_v2";
    }

    private void setupRecyclerView(final List<VernacularKeyValueContent> items) {
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Half of d16 is set on every side of each cell, so two neighbouring cells are a full d16
        // apart while the outer edge gets half. For example, d16 of 32px gives 16px per side and
        // 32px between cells.
        final int spacing = getResources().getDimensionPixelSize(R.dimen.d16) / 2;
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(spacing, spacing, spacing, spacing);
            }
        });
        adapter = new LanguageAdapter(true, this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(items);
        final LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down);
        binding.container.setLayoutAnimation(animation);
    }

    @Override
    public void onItemClick(int position, View view, Object item) {
        VernacularKeyValueContent data = (VernacularKeyValueContent) item;
        if (selectedLanguage == data) return;
        selectedLanguage = data;
        ((VernacularKeyValueContent) adapter.getItem(position)).setChecked(!selectedLanguage.isChecked());
        adapter.notifyItemChanged(position);
        adapter.setSelection(selectedLanguage.isChecked(), position);
        if (selectedLanguage != null) {
            localizedStrings = new VernacularStrings("quiz_rewards_content", "language_selection", selectedLanguage.getKey());
            binding.setViewModel(localizedStrings);
            binding.invalidateAll();
            // Any tapped row enables Next, including a row matching the current language.
            binding.button.setEnabled(true);
        } else {
            binding.button.setEnabled(false);
        }
    }

    public void onClickedNext(final View v) {
        // && binds tighter than ||, so the block runs when a current language and a selection both
        // exist, or when no language preference has been saved yet.
        if (!TextUtils.isEmpty(language) && selectedLanguage != null || !UserPreference.isLanguagePreferenceSet()) {
            // Taken from the activity's language field, not from UserPreference, and captured
            // before setLanguage overwrites the stored value.
            String previousLanguage = language;
            UserPreference.setLanguage(selectedLanguage.getKey());
            final Bundle bundle = new Bundle();
            bundle.putString("PREVIOUS_LANGUAGE", previousLanguage);
            bundle.putString("CURRENT_LANGUAGE", UserPreference.getLanguage());
            bundle.putString("PAGE", "PRE_LOGIN");
            logFlowEvent(this, "LANGUAGE_CHANGED", bundle);
            final HashMap<String, String> parameterMap = new HashMap<>();
            parameterMap.put("LANGUAGE_CODE", UserPreference.getLanguage());
            parameterMap.put("FROM", "login");
            AnalyticsTracker.logEvent(this, "language_set", null, parameterMap);
            logConversionEvent(AnalyticsTracker.buildFlowActionName("language_set", null), screen, true, bundle, bundle, null);
        }
        // Reached whether or not the block above ran, so Next always leads to login.
        navigateToLogin();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        flow = "login";
        resetFlowPosition = true;
        screen = "language";
        // Runs after the assignments above, so screen ends as "languageSelectionV2" while flow
        // stays "login".
        applyScreenDefaults();
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_language_selection_v2, "quiz_rewards_content", "language_selection");
        setupViews();
    }
}
