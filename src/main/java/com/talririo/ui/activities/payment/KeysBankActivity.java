/*
 * Hosts the packages tabs fragment and starts it on the tab asked for by the caller's
 * "DEFAULT_TAB" extra, or on tab 0 when that extra is absent. It also routes screen clicks to
 * history, an info dialog, support and back navigation. onCreate sets the screen and analytics
 * fields, binds the layout and calls loadTabs. loadTabs goes through showDefaultTab into
 * replaceFragment, which swaps the fragment into container_keys_bank. Support reads a remotely
 * configured SupportModel and branches on its type. Back logs an event and opens home instead when
 * this activity is the root of its task.
 */
package com.talririo.ui.activities.payment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.KeysBankActivityBinding;
import app.fragments.packages.PackagesTabsFragment;
import app.localization.AppUtils;
import app.localization.CrashLogger;

import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.SupportModel;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.support.SupportChatActivity;

public class KeysBankActivity extends BaseActivity<KeysBankActivityBinding> {
    private static final String LOG_TAG = KeysBankActivity.class.getSimpleName() + " >> ";
    /**
     * Taken from the launching intent by showDefaultTab and replaced with an empty Bundle when the
     * intent has none, so the tab lookup below never runs on null.
     */
    private Bundle extras;

    /**
     * The fragment shown in container_keys_bank; it is assigned only in showDefaultTab, on both
     * the normal and the fallback path.
     */
    private PackagesTabsFragment packagesTabsFragment;

    /**
     * Loads the tabs layout, called from {@link KeysBankActivity#onCreate(Bundle)}
     */
    private void loadTabs() {
        showDefaultTab();
    }

    /**
     * Shows the default tab to user, depends on what was asked by the activity that started this one
     * through the "DEFAULT_TAB" extra.
     */
    private void showDefaultTab() {
        try {
            extras = getIntent().getExtras();
            if (extras == null) {
                extras = new Bundle();
            }
            // Picks the starting tab. An extra of 2 passes position 2 to the factory, and no extra
            // passes 0.
            int position = extras.containsKey("DEFAULT_TAB") ? extras.getInt("DEFAULT_TAB") : 0;
            packagesTabsFragment = PackagesTabsFragment.Factory.newInstance(position);
            // Not added to the back stack, so pressing back is not spent undoing this first
            // replace into an empty container.
            replaceFragment(R.id.container_keys_bank, packagesTabsFragment, "PackagesTabsFragment", false);
        } catch (Exception e) {
            CrashLogger.recordException(LOG_TAG, e, true);
            // Fallback after logging: any failure while reading extras or building the fragment
            // still shows tab 0.
            packagesTabsFragment = PackagesTabsFragment.Factory.newInstance(0);
            replaceFragment(R.id.container_keys_bank, packagesTabsFragment, "PackagesTabsFragment", false);
        }
    }

    /**
     * Opens support as configured remotely: a call, the {@link SupportChatActivity} bot,
     * or WhatsApp for any other support type
     */
    protected void openSupport() {
        try {
            SupportModel supportConfig = RemoteConfig.getSupportConfig();
            // A null support type makes the string switch throw a NullPointerException, which
            // lands in the catch below. "CALL" and "BOT" are matched by name, and every other
            // value, wherever default sits in the switch, opens WhatsApp.
            switch (supportConfig.getSupportType()) {
                case "CALL":
                    sendCallFeedback(supportConfig.getSupportNumber(), null);
                    break;
                default:
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    // The whatsapp_uri resource is used as a format pattern, filled first with the
                    // support number and then with the default query. If no app handles the VIEW
                    // intent, startActivity throws into the catch.
                    sendIntent.setData(Uri.parse(String.format(getString(R.string.whatsapp_uri),
                            supportConfig.getSupportNumber(), supportConfig.getDefaultSupportQuery())));
                    startActivity(sendIntent);
                    break;
                case "BOT":
                    Bundle bundle = new Bundle();
                    bundle.putString("BOT_URL", supportConfig.getBotUrl());
                    // The bot address travels to SupportChatActivity under the "BOT_URL" key.
                    navigateTo(SupportChatActivity.class, bundle, false);
                    break;
            }
        } catch (Exception e) {
            CrashLogger.recordException(LOG_TAG, e, true);
            // A failure in any branch, call and bot included, ends in this same WhatsApp error
            // toast.
            AppUtils.showToast(this, getLocalizedString("message_could_not_open_whatsapp"));
        }
    }

    /**
     * Replaces a fragment at given container id
     * Uses the support fragment manager
     *
     * @param container         to replace fragment in
     * @param fragment          to be added
     * @param s                 tag of the fragment
     * @param canAddToBackStack true if fragment can be added to back stack
     */
    protected void replaceFragment(int container, Fragment fragment, String s, Boolean canAddToBackStack) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Replace removes whatever fragment the container holds, and the tag lets it be found
            // later by findFragmentByTag.
            transaction.replace(container, fragment, s);
            // canAddToBackStack is a boxed Boolean, so a null unboxes to a NullPointerException
            // that is caught and logged below.
            if (canAddToBackStack) {
                transaction.addToBackStack(null);
            }
            // A commit after the activity state is saved throws IllegalStateException; here that
            // is only logged, and the fragment is not shown.
            transaction.commit();
        } catch (Exception e) {
            CrashLogger.logError(LOG_TAG, e);
        }
    }

    @Override
    protected void extractIntentParams() {
        super.extractIntentParams();
        // Copies "POSITION" into the analytics parameters only when present. It is separate from
        // "DEFAULT_TAB", which chooses the tab.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("POSITION")) {
            analyticsParams.putInt("POSITION", getIntent().getExtras().getInt("POSITION"));
        }
    }

    @Override
    protected String getLogPrefix() {
        return KeysBankActivity.class.getSimpleName() + " >> ";
    }

    @Override
    public void onBackPressed() {
        logFlowEvent(this, "sla_back", buildAnalyticsBundle("sla_back"));
        // When this is the only activity in its task, back launches the home screen through
        // launchIntentReplacing instead of leaving the app.
        if (isTaskRoot()) {
            launchIntentReplacing(HomeActivity.createIntent(this), null, true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Logs the event, then opens KeysHistoryActivity with no extras.
     */
    public void onClickedHistory(View view) {
        logFlowEvent(this, "HISTORY", null);
        startActivity(new Intent(this, KeysHistoryActivity.class));
    }

    /**
     * Shows the same dialog as the action_info menu item, but logs "sla_info" with a null bundle
     * instead of the built analytics bundle.
     */
    public void onClickedInfo(View view) {
        logFlowEvent(this, "sla_info", null);
        String title = getLocalizedString("plans_info_title");
        String subtitle = getLocalizedString("plans_info_subtitle");
        String content = getLocalizedString("plans_info_content");
        String buttonText = getLocalizedString("plans_info_button");
        showFullscreenDialog(this, title, subtitle, content, buttonText, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These fields are set before super.onCreate, so they are in place when the base class's
        // onCreate runs.
        screen = "credits";
        resetFlowPosition = true;
        inAppScreenKey = "packages";
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_keys_bank, "app_content", "recruiter_plans");
        updateCheckEnabled = true;
        // Runs after bindLayout, so container_keys_bank exists when the fragment transaction
        // commits.
        loadTabs();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_keys_bank, menu);
        MenuItem item = menu.findItem(R.id.action_history);
        // The history item is hidden from the menu; history stays reachable through
        // onClickedHistory.
        item.setVisible(false);
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog still showing as the activity is torn down.
        dismissProgressDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only action_info is handled here; other items go to the superclass.
        if (id == R.id.action_info) {
            showFullscreenDialog(this, getLocalizedString("plans_info_title"),
                    getLocalizedString("plans_info_subtitle"), getLocalizedString("plans_info_content"),
                    getLocalizedString("plans_info_button"), null);
            logFlowEvent(this, "sla_info", buildAnalyticsBundle("sla_info"));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onClickedBack(View view) {
        onBackPressed();
    }

    public void onClickedSupport(View view) {
        openSupport();
    }
}
