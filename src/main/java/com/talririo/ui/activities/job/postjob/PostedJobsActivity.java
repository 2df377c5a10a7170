/*
 * Shows the user's posted jobs in tabs, one for each key of the remote config job state label
 * mapping. The pager and the tab bar are kept in step in both directions. It also observes SLA
 * credit data, saves the totals to user preferences and shows live jobs against available jobs in
 * the title.
 */
package com.talririo.ui.activities.job.postjob;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.network.response.UserSlaCredits;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.SlaCreditsViewModel;
import com.talririo.ui.activities.base.BaseActivity;

import app.databinding.TabbedPagerBinding2;

import fragment.tabs.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PostedJobsActivity extends BaseActivity<TabbedPagerBinding2> {

	private SlaCreditsViewModel creditsViewModel;

	private void setupTabs() {
		binding.subtitleText.setText(getLocalizedString("label_my_posted_jobs"));
		// Created here because observeCredits, called at the end of this method, reads it.
		creditsViewModel = ViewModelProviders.of(this).get(SlaCreditsViewModel.class);
		// Tab order follows the key iteration order of the returned map, and the same list feeds
		// the pager adapter, so tab i matches page i.
		List<String> tabTitles = new ArrayList<>(RemoteConfig.getRecJobStateParentLabelMapping().keySet());
		for (int i = 0; i < tabTitles.size(); i++) {
			binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles.get(i)));
		}

		// Passes the activity's flow, screen, origin and flow position on to the pager adapter.
		Bundle bundle = new Bundle();
		bundle.putString("FLOW", flow);
		bundle.putString("SCREEN", screen);
		bundle.putString("FROM", from);
		bundle.putInt("FLOW_POSITION", flowPosition);
		TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), bundle, tabTitles);

		binding.viewPager.setAdapter(pagerAdapter);
		// Swipes on the pager move the tab selection, and the listener below moves the pager when
		// a tab is tapped, so the two stay in sync.
		binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
		binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}

			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				binding.viewPager.setCurrentItem(tab.getPosition());
			}
		});

		observeCredits();
	}

	private void bindCredits(UserSlaCredits credits) {
		// A null emission leaves the stored totals and the title unchanged.
		if (null == credits) return;
		UserPreference.setTotalUserCredits(credits.getTotalCredits());
		UserPreference.setTotalJobs(credits.getTotalLiveJobs());
		UserPreference.setTotalAvailJobs(credits.getTotalLiveJobsAvail());
		// Shows live jobs over available jobs; for example, 3 live of 10 available gives "3/10".
		binding.titleText.setText(credits.getTotalLiveJobs() + "/" + credits.getTotalLiveJobsAvail());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		screen = "postedJobs";
		resetFlowPosition = true;
		inAppScreenKey = "my_posted_jobs";
		bindLayout(R.layout.activity_posted_jobs, "app_content", "common_data");
		setupTabs();
		binding.viewPager.setCurrentItem(0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Closes any progress dialog still showing when the screen returns to the foreground.
		dismissProgressDialog();
	}

	public void onClickedBack(View v) {
		finish();
	}

	public void observeCredits() {
		creditsViewModel.getCredits().observe(this, this::bindCredits);
	}

}
