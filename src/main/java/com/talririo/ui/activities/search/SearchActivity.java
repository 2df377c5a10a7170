/*
 * Shows a search screen whose fragment depends on the login type: a candidate search built by
 * CandidatesViewModel.newInstance, or a JobSearchFragment. onCreate sets the screen key, binds the
 * layout, sets the header text and installs the fragment. The fragment receives the launch extras
 * plus the flow values. Search and clear taps open FreeTextSearchActivity under request code 5008.
 * A successful result clears the stored search filter and is passed on to the fragment.
 */
package com.talririo.ui.activities.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talririo.R;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.home.HomeActivity;

import app.chatlist.CandidatesViewModel;
import app.databinding.SearchActivityBinding;
import app.ui.fragment.BaseFragment;
import app.teldaza.JobSearchFragment;
import app.localization.CrashLogger;
import app.localization.AppUtils;

public class SearchActivity extends BaseActivity<SearchActivityBinding> {

  private static final String logTag = SearchActivity.class.getSimpleName() + " >> ";

  private BaseFragment searchFragment;

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Assigned ahead of super.onCreate, so the key is already in place while the base class's
    // onCreate runs.
    inAppScreenKey = UserPreference.isLoginType() ? "candidate_search" : "job_search";
    super.onCreate(savedInstanceState);
    bindLayout(R.layout.activity_search, "app_content", "free_search");
    binding.setActivity(this);
    updateTitle();
  }

  private void updateTitle() {
    binding.emptyText.setText(UserPreference.isLoginType() ? getLocalizedString("text_search_candidates") : getLocalizedString("text_search_job"));
    showSearchFragment();
  }

  private void showSearchFragment() {
    searchFragment = UserPreference.isLoginType() ? CandidatesViewModel.newInstance(getIntent().getExtras()) : new JobSearchFragment();

    Bundle args = getIntent().getExtras();
    // Launches without extras get an empty Bundle, so both fragment types always receive
    // arguments.
    args = args != null ? args : new Bundle();
    // A flowPosition of 0 is not written, so the fragment then sees only whatever FLOW_POSITION
    // the launch extras carried.
    if (flowPosition != 0) {
      args.putInt("FLOW_POSITION", flowPosition);
    }
    args.putString("FROM", from);
    args.putString("FLOW", flow);
    args.putBoolean("is_search", true);
    searchFragment.setArguments(args);

    AppUtils.replaceContentFragment(this, searchFragment, "search_fragment", false);
  }

  public void onClickedSearch(View view) {
    logFlowEvent(this, "SEARCH",null);
    openFreeTextSearch();
  }

  public void onClickedBack(View view) {
    onBackPressed();
  }

  public void onClickedClearSearch(View view) {
    logFlowEvent(this, "CLEAR_SEARCH",null);
    openFreeTextSearch();
  }

  private void openFreeTextSearch() {
    // The fragment's current origin is copied back into from before it is forwarded.
    from = searchFragment.getFromValue();

    Intent i = new Intent(this, FreeTextSearchActivity.class);
    i.putExtra("FLOW", flow);
    i.putExtra("FROM", searchFragment.getFromValue());
    // The next screen sits one step further in the flow, e.g. a fragment at position 2 sends 3.
    i.putExtra("FLOW_POSITION", searchFragment.getFlowPosition() + 1);
    // JOB_ID is forwarded only when the launch intent carried one.
    if (getIntent().getStringExtra("JOB_ID") != null){
      i.putExtra("JOB_ID", getIntent().getStringExtra("JOB_ID"));
    }
    startActivityForResult(i, 5008);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override public void onBackPressed() {
    // When nothing lies beneath this screen in the task, back replaces it with the home screen
    // instead of closing the task.
    if (isTaskRoot()) {
      launchIntentReplacing(HomeActivity.createIntent(this), null, true);
    } else {
      super.onBackPressed();
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    CrashLogger.logVerboseTagged(logTag, "onActivityResult >> " + resultCode);
    if (requestCode == 5008) {
      // Only an OK result with data clears the filter and reaches the fragment; cancelled or empty
      // results are dropped.
      if (resultCode == RESULT_OK && data != null) {  UserPreference.setSearchFilter("");
        searchFragment.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  public void setTitleText(String s) {
    binding.emptyText.setText(s);
  }
}
