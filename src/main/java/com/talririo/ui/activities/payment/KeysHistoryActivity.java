/*
 * Shows purchase history in a toolbar over a two-tab pager: purchased items and a history list.
 * onCreate binds the layout, then sets up the toolbar, the pager adapter and the linked tab
 * layout. The purchased fragment gets this activity as its listener. When it calls
 * onHistoryRequested, the pager and tabs are hidden and a KeysUnlockedFragment is shown in the
 * separate fragment container.
 */
package com.talririo.ui.activities.payment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import app.ui.adapter.FragmentTabAdapter;
import app.databinding.TabbedPagerBinding3;
import app.fragments.packages.KeysUnlockedFragment;
import app.fragments.packages.PackagesHistoryFragment;
import app.fragments.packages.PurchasedFragment;

import com.talririo.R;
import com.talririo.ui.activities.base.BaseActivity;

public class KeysHistoryActivity extends BaseActivity<TabbedPagerBinding3> implements PurchasedFragment.OnPurchasedListener {

    private void setupToolbarAndTabs() {
        binding.toolbar.setTitle(getLocalizedString("title_activity_keys_history"));
        setupToolbar(binding.toolbar, true);
        setupViewPager(binding.viewPager);
        // Linked after the adapter is set, so the tabs take their titles from the fragments added
        // in setupViewPager.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void showHistoryFragment() {
        // Hides the pager and tabs so only the unlocked-keys fragment in fragmentContainer is
        // visible.
        binding.viewPager.setVisibility(View.GONE);
        binding.tabLayout.setVisibility(View.GONE);
        binding.fragmentContainer.setVisibility(View.VISIBLE);
        KeysUnlockedFragment fragment = new KeysUnlockedFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container_view, fragment);
        // Not added to the back stack, so back leaves the activity instead of returning to the
        // tabs.
        transaction.commit();
    }

    private void setupViewPager(ViewPager viewPager) {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), 1);
        // Passing this activity as listener is how the purchased tab's history request reaches
        // onHistoryRequested.
        adapter.addFragment(new PurchasedFragment(this), getLocalizedString("label_purchased"));
        adapter.addFragment(new PackagesHistoryFragment(), "Manage History");
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_keys_history, "app_content", "plans_history");
        inAppScreenKey = "purchase_history";
        // Runs after bindLayout, since it reads the bound toolbar, pager and tab views.
        setupToolbarAndTabs();
    }

    @Override
    public void onHistoryRequested() {
        this.showHistoryFragment();
    }
}
