/*
 * Shows the candidate's 30- and 90-day profile view counts and a paged list of viewers. setupViews
 * takes the counts from the intent extras. When both are 0 it loads the profile through
 * CandidateProfileViewModel instead. It then attaches the adapter over the shared viewers list and
 * requests page 1. Each onLoadMore from the scroll listener increments page and requests 30 more.
 * onViewersLoaded appends results, and a failed request sets loadFailed, which stops further
 * paging. Tapping a viewer passes its employer and company details to addFlowParams.
 */
package com.talririo.ui.activities.profile;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talririo.R;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.Viewer;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.db.entities.CandidateProfile;
import com.talririo.data.viewmodels.CandidateProfileViewModel;
import com.talririo.enums.ApiResponseCode;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.customviews.EndlessRecyclerOnScrollListener;

import app.localization.AppUtils;

import app.profile.adapter.ProfileViewAdapter;

import app.databinding.ToolbarContainerBinding;

import app.callbacks.ObjectHandler;

import rx.Subscription;

import java.util.ArrayList;
import java.util.Collection;

public class ProfileStatsActivity extends BaseActivity<ToolbarContainerBinding> implements ObjectHandler {

    private static final String TAG = ProfileStatsActivity.class.getSimpleName() + " >> ";
    private Bundle intentExtras;
    private Subscription subscription;
    /**
     * Backing list handed to viewersAdapter in setupViews. Each successful page is appended to it.
     */
    private ArrayList viewers;
    private ProfileViewAdapter viewersAdapter;
    /**
     * Last requested page, starting at 1. It is incremented before each further request and never
     * reset.
     */
    private Integer page;
    /**
     * Once true, onLoadMore requests nothing more for the rest of this activity's life.
     */
    private Boolean loadFailed;
    private CandidateProfileViewModel profileViewModel;

    public ProfileStatsActivity() {
        viewers = new ArrayList();
        page = 1;
        loadFailed = false;
    }

    private void setupViews() {
        setupToolbar(binding.toolbar, true);
        getSupportActionBar().setTitle(getLocalizedString("label_profile_views"));

        intentExtras = getIntent().getExtras();
        // Without extras the method stops here, so neither the adapter nor the first page load is
        // set up.
        if (intentExtras == null) {
            return;
        }

        // getInt returns 0 for a missing key, so both counts being 0 is treated as no counts
        // passed, and they are fetched from the profile instead.
        if (intentExtras.getInt("PROFILE_VIEW_30_DAYS") == 0 && intentExtras.getInt("PROFILE_VIEW_90_DAYS") == 0) {
            // Load view counts again..
            loadCandidateViewCounts();
        } else {
            binding.contentSection.viewCountSection.firstText.setText(String.valueOf(intentExtras.getInt("PROFILE_VIEW_30_DAYS")));
            binding.contentSection.viewCountSection.secondText.setText(String.valueOf(intentExtras.getInt("PROFILE_VIEW_90_DAYS")));
        }

        viewersAdapter = new ProfileViewAdapter(viewers, this);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.contentSection.viewersList.setLayoutManager(layoutManager);
        binding.contentSection.viewersList.setItemAnimator(new DefaultItemAnimator());
        binding.contentSection.viewersList.setAdapter(viewersAdapter);
        binding.contentSection.viewersList.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                if (loadFailed) {
                    return;
                }

                binding.contentSection.loadMoreProgress.setVisibility(View.VISIBLE);
                // The page is advanced before the request and is not rolled back on failure.
                // loadFailed blocks the next request instead.
                page++;
                loadViewers(30, page);
            }
        });

        // First request: page is 1 here, with 30 viewers per page.
        loadViewers(30, page);
    }

    private void updateViewCounts(CandidateProfile candidateProfile) {
        if (candidateProfile != null) {
            binding.contentSection.viewCountSection.firstText.setText(String.valueOf(candidateProfile.getViews30Days()));
            binding.contentSection.viewCountSection.secondText.setText(String.valueOf(candidateProfile.getViews90Days()));
        }
    }

    private void onViewersLoaded(BaseResponse response) {
        // Only the success code appends data. For example, after page 2 the list holds at most 60
        // viewers if each page returns 30.
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            viewers.addAll((Collection) response.getData());
            viewersAdapter.notifyDataSetChanged();
            setLoadingVisible(false);
            binding.contentSection.loadMoreProgress.setVisibility(View.GONE);
        } else {
            // Any other code shows the empty-state text, marks paging as failed and hides the
            // load-more spinner.
            setLoadingVisible(true);
            if (page > 0) {
                loadFailed = true;
                binding.contentSection.loadMoreProgress.setVisibility(View.GONE);
            }
        }
    }

    private void onViewersError(Throwable throwable) {
        // Transport errors take the same path as a non-success response code.
        throwable.printStackTrace();
        setLoadingVisible(true);
        if (page > 0) {
            loadFailed = true;
            binding.contentSection.loadMoreProgress.setVisibility(View.GONE);
        }
    }

    private void loadCandidateViewCounts() {
        // The view model is created only when the extras lacked counts. The observer fills both
        // count texts whenever a non-null profile is emitted.
        profileViewModel = ViewModelProviders.of(this).get(CandidateProfileViewModel.class);
        profileViewModel.initRepository(UserPreference.getUserId(), false);
        profileViewModel.getSalaryLive(UserPreference.getUserId()).observe(this, candidateEntity -> updateViewCounts((CandidateProfile) candidateEntity));
    }

    @Override
    public void onHandle(Object item) {
        // The adapter's item is cast to Viewer. Its ids and company name go into the bundle passed
        // to addFlowParams.
        Viewer viewer = (Viewer) item;
        Bundle bundle = new Bundle();
        bundle.putString("EMPLOYER_ID", viewer.getUserId());
        bundle.putString("COMPANY_ID", viewer.getCompanyId());
        bundle.putString("COMPANY_NAME", viewer.getCompanyName());
        addFlowParams(bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the field already holds this screen name while the
        // base onCreate runs.
        screen = "profileStats";

        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_profile_stats, "app_content", "common_data");
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Holds the subscription of the latest loadViewers call. Unsubscribing it stops its
        // callbacks from running after destroy.
        AppUtils.unsubscribeAll(new Subscription[]{subscription});
    }

    /**
     * Load a page of the viewers of the logged in candidate's profile.
     *
     * @param page       The page number for the results...
     */
    private void loadViewers(final Integer numOfViews, final Integer page) {
        // Returns its Subscription at once. The response arrives later in onViewersLoaded or
        // onViewersError, which both use the shared page and viewers fields.
        subscription = ApiManager.getInstance(true)
                .getProfileViews(numOfViews, page,
                        response -> onViewersLoaded(response),
                        throwable -> onViewersError(throwable));
    }

    private void setLoadingVisible(Boolean shouldDisplay) {
        // true shows the empty-state text and false hides it. Both the success and failure paths
        // call this.
        binding.contentSection.emptyText.setVisibility(shouldDisplay ? View.VISIBLE : View.GONE);
    }
}
