/*
 * Shows recommended candidates after a job is posted. onCreate sets the screen name and flow
 * reset, binds the layout, and puts in a content fragment built from
 * CandidatesViewModel.newInstance with the job id and a recommendation flag. It then reads the
 * category and job id from the intent to fill the header text. onHandle is the ObjectHandler
 * callback for a picked candidate: it logs the position and opens CandidateDetailsActivity with
 * the candidate parcelled into the extras.
 */
package com.talririo.ui.activities.recommended;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.callbacks.ObjectHandler;
import com.talririo.R;
import com.talririo.data.network.response.CandidateListResponseModel;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.profile.CandidateDetailsActivity;
import app.databinding.RecommendedCandidatesBinding;
import app.chatlist.CandidatesViewModel;
import rx.Subscription;
import app.localization.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendedCandidatesActivity extends BaseActivity<RecommendedCandidatesBinding> implements ObjectHandler<CandidateListResponseModel> {

    private static final String TAG = RecommendedCandidatesActivity.class.getSimpleName() + " >> ";
    private static String defaultCategory = "DEFAULT";
    private List candidates = new ArrayList();
    private Integer pendingPosition = 0;
    private Boolean isPending = Boolean.FALSE;
    private Subscription subscription;
    private String category;
    private String jobId;

    @Override
    public void onHandle(CandidateListResponseModel firstItem) {

        Bundle extras = new Bundle();
        // The same bundle is reused as the navigation extras after the event is logged, so PROFILE
        // and FLOW_POSITION are added to it afterwards.
        extras.putInt("POSITION", firstItem.getPos());
        logFlowEvent(this, "ITEM_SELECTED", extras);

        extras.putParcelable("PROFILE", firstItem);

        // FLOW_POSITION is only passed on when a flow is active. For example, flowPosition 2 sends
        // 3 to the details screen, and 0 sends nothing.
        if (flowPosition != 0) {
            extras.putInt("FLOW_POSITION", flowPosition + 1);
        }
        navigateTo(CandidateDetailsActivity.class, extras, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both fields are set before super.onCreate, so they are already in place when the base
        // class's onCreate runs.
        screen = "recommendedCands";

        resetFlowPosition = true;
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_recommended_candidates, "app_content", "common_data");
        binding.setActivity(this);

        Bundle bundle = new Bundle();
        bundle.putString("JOB_ID", getIntent().getStringExtra("job_id"));
        // This flag and JOB_ID make up the whole argument bundle given to the content fragment.
        bundle.putBoolean("JOB_POST_RECOMMENDATION", true);
        AppUtils.replaceContentFragment(this, CandidatesViewModel.newInstance(bundle), "Recommended candidates after job posting", false);
        Intent intent = getIntent();
        if (intent != null) {
            category = intent.getStringExtra("category");
            jobId = intent.getStringExtra("job_id");
        }

        // An empty or missing category leaves the text blank. A category "Sales" shows "For
        // Sales".
        binding.emptyText.setText(!TextUtils.isEmpty(category) ? ("For " + category) : "");
        binding.titleText.setText(getLocalizedString("label_recommended_candidates"));
    }

    @Override
    protected void onStop() {
        // The field is wrapped in a one-element array because unsubscribeAll takes an array of
        // subscriptions.
        AppUtils.unsubscribeAll(new Subscription[]{subscription});
        super.onStop();
    }

    public void closeScreen() {

        finish();
    }
}
