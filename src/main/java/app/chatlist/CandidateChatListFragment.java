/*
 * Shows a tabbed chat list and starts a load from JobsViewModel as soon as the view is created.
 * Observers on that view model's loading, response and error streams switch between a loading
 * panel (emptyLayout) and a message panel (contentLayout). The message panel's title text reloads
 * when tapped. A successful response is reduced to a lightweight job holding only its chat header
 * group id and set as the selected job on JobListViewModel2, and its data goes to
 * AnalyticsTracker. Tab titles are re-read from HomePagerAdapter whenever the inherited viewModel
 * signals a tab update.
 */
package app.chatlist;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talririo.R;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CandidateResponse;
import com.talririo.data.network.response.JobLightWeightResponse;
import com.talririo.data.viewmodels.JobListViewModel2;
import com.talririo.ui.activities.base.BaseActivity;

import app.adapter.HomePagerAdapter;
import app.analytics.AnalyticsTracker;
import app.databinding.TabbedHeaderBinding;
import app.ui.fragment.BaseFragment;
import app.viewmodel.JobsViewModel;

public class CandidateChatListFragment extends BaseFragment<TabbedHeaderBinding> {
    private HomePagerAdapter pagerAdapter;
    private JobsViewModel candidateViewModel;
   private JobListViewModel2 jobViewModel;

    ProgressDialog progressDialog11;


    /**
     * Calls showOptionalPrompt only when the host is a BaseActivity and does nothing under any
     * other host. It runs on every resume and after the contact permission is granted.
     */
    private void hideBaseProgress() {
        if(getActivity() instanceof BaseActivity){
            BaseActivity baseActivity=(BaseActivity) getActivity();
            baseActivity.showOptionalPrompt();
        }
    }


    /**
     * Called from onPause, so a dialog that is still showing is closed before the fragment pauses;
     * a null or hidden dialog is left alone.
     */
    private void dismissProgress() {
        if (null != progressDialog11 && progressDialog11.isShowing()) {
            progressDialog11.dismiss();
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These fields are assigned before super.onCreate, so they already hold this screen's
        // values when the base onCreate runs.
        screenName = "chatList";
        flowName = "home";
        flowPosition = 1;
        isFlowStart = true;
        pageTag = "chat_list";
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_candidate_chat_list, container, false, "app_content", "chat_messaging");
        binding.setVariable(7, this);
        // Both view models are scoped to this fragment rather than its activity, so they are not
        // shared with sibling screens.
        candidateViewModel = ViewModelProviders.of(this).get(JobsViewModel.class);
        jobViewModel = ViewModelProviders.of(this).get(JobListViewModel2.class);
        binding.tabLayout.setTabTextColors(getResources().getColor(R.color.white_alpha_80), getResources().getColor(R.color.white));
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), 1);
        binding.viewPager.setAdapter(pagerAdapter);
        // With a limit of 2 the pager keeps up to two pages on each side of the current one alive
        // instead of recreating them on swipe.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        observeViewModels();
        refreshCandidates();

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        dismissProgress();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 9005 with exactly one granted result logs a contact_sync event with
        // ACTION PERMISSION_GRANTED. Denials, multi-permission results and other codes stop at
        // super.
        switch (requestCode) {
            case 9005:
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Bundle analyticsBundle = new Bundle();
                    analyticsBundle.putString("ACTION", "PERMISSION_GRANTED");
                    FirebaseAnalytics.getInstance(getContext()).logEvent("contact_sync", analyticsBundle);
                    hideBaseProgress();
                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        hideBaseProgress();
    }

    private void observeViewModels() {
        // Tapping the title text, which shows the error or empty message, or tapping the
        // background image both reload through refreshCandidates.
        binding.titleText.setOnClickListener(this::onRetryClick);
        binding.backgroundImage.setOnClickListener(this::onActionClick);

        // True shows the loading panel; false hides both panels, so any message seen afterwards
        // comes from onErrorReceived.
        candidateViewModel.getLoadingLiveData(false).observe(getViewLifecycleOwner(), result -> setLoadingState((Boolean) result));
        candidateViewModel.getResponseLiveData().observe(getViewLifecycleOwner(), result -> onCandidateResponse((BaseResponse) result));
        candidateViewModel.getErrorLiveData().observe(getViewLifecycleOwner(), result -> onErrorReceived((Throwable) result));
        viewModel.getTabUpdateLiveData().observe(getViewLifecycleOwner(), tab -> updateTabTitles(tab));
    }
    private void setLoadingState(Boolean loading) {
        if (loading)
            showLoadingMessage(null);
        else {
            hideEmptyView();
            hideMessageViews();
        }
    }

    /**
     * A null response is ignored and any code other than "200" only shows a toast. On success
     * getData is cast to CandidateResponse, so the view model must deliver that type.
     */
    private void onCandidateResponse(BaseResponse candidateResponse) {
        if (null == candidateResponse) return;
        if (!candidateResponse.getCode().equals("200")) {
            showToast("Error");
            return;
        }
        // Only the chat header group id is copied; every other field of the selected job keeps the
        // default of a new JobLightWeightResponse.
        JobLightWeightResponse adapterJobResponse=new JobLightWeightResponse();
        adapterJobResponse.setChatHeaderGroupId(((CandidateResponse)candidateResponse.getData()).getChatHeaderGroupId());
        jobViewModel.setSelectedJob(adapterJobResponse);
        AnalyticsTracker.setCandidateUserProps(((CandidateResponse)candidateResponse.getData()));

    }


    /**
     * A null error is skipped. Otherwise the base handleError runs first, then the message panel
     * shows the connection error text and a toast shows the throwable's own message.
     */
    private void onErrorReceived(Throwable throwable) {
        if (null == throwable) return;
        handleError(throwable, null, null);
        showEmptyMessage(getVernacularText("error_connect_internet"));
        showToast(throwable.getMessage());
    }

    /**
     * False is ignored. On true each tab's text is re-read from the adapter by index, and null
     * tabs are skipped.
     */
    private void updateTabTitles(Boolean shouldUpdate) {
        if (!shouldUpdate) return;
        if (null != pagerAdapter) {
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                if (null != tab)
                    tab.setText(pagerAdapter.getPageTitle(i));
            }
        }
    }




    /*--- Handlers ---*/
    private void refreshCandidates() {
        candidateViewModel.loadJobs();
    }

    private void onRetryClick(View view) {
        refreshCandidates();
    }

    private void onActionClick(View view) {
        refreshCandidates();
    }

    private void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void showEmptyMessage(String emptyMessage) {
        // Null or empty text falls back to the no-data label. Showing contentLayout while hiding
        // emptyLayout keeps the message and loading panels from appearing together.
        if (TextUtils.isEmpty(emptyMessage)) emptyMessage = getVernacularText("error_no_data_found");
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.titleText.setText(emptyMessage);
        binding.emptyLayout.setVisibility(View.GONE);
    }

    public void showLoadingMessage(@Nullable String message) {
        // Null or empty text falls back to the wait label. Only emptyLayout is shown here;
        // contentLayout keeps whatever visibility it had.
        if (TextUtils.isEmpty(message)) message = getVernacularText("message_loading_wait");
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.subtitleText.setText(message);
    }

    public void hideEmptyView() {
        binding.contentLayout.setVisibility(View.GONE);
    }

    public void hideMessageViews() {
        binding.emptyLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
    }





}
