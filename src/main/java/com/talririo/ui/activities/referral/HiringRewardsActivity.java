/*
 * Runs the hiring rewards claim screen. On creation it binds its layout and connects to a
 * ClaimRewardsViewModel; when the intent extras carry a candidate id, it seeds the view model with
 * that candidate and navigates the nav host to the document upload fragment. Claim results come
 * back through the view model's response and error streams. The activity then hides the progress
 * indicator and shows a success sheet, a failure dialog or a toast, logging a flow event for the
 * sheet and the dialog.
 */
package com.talririo.ui.activities.referral;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import app.analytics.AnalyticsTracker;
import app.callbacks.CancelDialogListener;
import app.databinding.CoordinatorBindingBase;
import app.ui.dialogs.GenericDialog;
import app.sheets.RewardsClaimedBottomSheet;
import app.localization.AppUtils;

import com.talririo.R;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.ClaimRewardsCandidateResponse;
import com.talririo.data.network.response.ClaimRewardsResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.ClaimRewardsViewModel;
import com.talririo.enums.ApiResponseCode;
import com.talririo.ui.activities.base.BaseActivity;

public class HiringRewardsActivity extends BaseActivity<CoordinatorBindingBase> {
    /**
     * Scoped to this activity by ViewModelProviders.of(this); it holds the selected candidate and
     * publishes the claim response and error observed here.
     */
    private ClaimRewardsViewModel claimRewardsViewModel;
    private RewardsClaimedBottomSheet claimSuccessSheet;
    private Bundle intentExtras;

    /**
     * Observers are registered before the early return, so claim results are handled even without
     * a candidate id. With one, the five extras become a ClaimRewardsCandidateResponse stored
     * under its candidate id, and the same bundle is passed as the destination's arguments; absent
     * extras leave those fields null.
     */
    private void setUpClaim() {
        this.intentExtras = getIntent().getExtras();
        this.claimRewardsViewModel = ViewModelProviders.of(this).get(ClaimRewardsViewModel.class);
        this.claimRewardsViewModel.getRewardResponse().observe(this, response -> onClaimResponse(response));
        this.claimRewardsViewModel.getRewardError().observe(this, error -> onClaimError(error));
        Bundle bundle = this.intentExtras;
        if (bundle == null || !bundle.containsKey("candidate_id")) {
            return;
        }
        ClaimRewardsCandidateResponse candidateResponse = new ClaimRewardsCandidateResponse();
        candidateResponse.setCandidateId(this.intentExtras.getString("candidate_id"));
        candidateResponse.setId(this.intentExtras.getString("application_id"));
        candidateResponse.setName(this.intentExtras.getString("candidate_name"));
        candidateResponse.setApplicationState(this.intentExtras.getString("application_state"));
        candidateResponse.setProfilePicUrl(this.intentExtras.getString("candidate_profile_pic"));
        this.claimRewardsViewModel.putSelection(candidateResponse.getCandidateId(), candidateResponse);
        Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.fragment_rewards_upload_document, this.intentExtras);
    }

    /**
     * Null emissions are ignored without touching the progress indicator. Only a code equal to
     * ApiResponseCode.SUCCESS counts as success, and the data is then cast to ClaimRewardsResponse
     * to read the amount. Any other code shows the failure dialog with the server's message, or
     * the localized label_claim_rewards_failed text when that message is null.
     */
    private void onClaimResponse(BaseResponse response) {
        if (response == null) {
            return;
        }
        AppUtils.dismissProgress();
        if (ApiResponseCode.SUCCESS.getCode().equals(response.getCode())) {
            showClaimSuccess(((ClaimRewardsResponse) response.getData()).getClaimAmount());
        } else {
            showClaimFailed("Claim rewards failed!", response.getErrorMessage() != null ? response.getErrorMessage() : localizedStrings.getString("label_claim_rewards_failed"));
        }
    }

    /**
     * A null error is ignored; otherwise the progress indicator is hidden and a fixed toast shown,
     * with no dialog and no CLAIM_FAILED event.
     */
    private void onClaimError(Throwable error) {
        if (error == null) {
            return;
        }
        AppUtils.dismissProgress();
        showErrorToast("Claim rewards failed!");
    }

    private void showClaimFailed(String title, String message) {
        Bundle bundle = new Bundle();
        bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
        bundle.putString("BundleTitle", title);
        bundle.putString("BundleInfo", message);
        bundle.putString("BundleButtonText", "Ok, Got it");
        // FROM combines the current screen, flow and flow position into one analytics key.
        bundle.putString("FROM", AnalyticsTracker.buildKeyName(this.screen, this.flow, this.flowPosition));
        GenericDialog genericDialog = GenericDialog.newInstance(bundle);
        genericDialog.show(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
        Bundle data = new Bundle();
        data.putString("reason", message);
        logFlowEvent(this, "CLAIM_FAILED", data);
    }

    /**
     * claimedAmount is unboxed by putInt, so a null amount throws before the sheet appears.
     * Cancelling the sheet logs CLAIM_MORE and closes this activity, while dismissing it logs
     * INVITE_FRIENDS and opens a share chooser with invite text formatted with the stored user
     * name.
     */
    private void showClaimSuccess(Integer claimedAmount) {
        Bundle bundle = new Bundle();
        bundle.putInt("CLAIMED_AMOUNT", claimedAmount);
        this.claimSuccessSheet = RewardsClaimedBottomSheet.newInstance(bundle);
        this.claimSuccessSheet.setListener(new CancelDialogListener() {
            @Override
            public void onCancelled(String from) {
                HiringRewardsActivity.this.logFlowEvent(HiringRewardsActivity.this, "CLAIM_MORE", null);
                HiringRewardsActivity.this.finish();
            }

            @Override
            public void onSheetDismissed(String from) {
                HiringRewardsActivity.this.logFlowEvent(HiringRewardsActivity.this, "INVITE_FRIENDS", null);
                AppUtils.startShareIntent(HiringRewardsActivity.this, HiringRewardsActivity.this.localizedStrings.getString("invite_friends_share", UserPreference.getUserName()));
            }
        });
        this.claimSuccessSheet.show(getSupportFragmentManager(), RewardsClaimedBottomSheet.class.getSimpleName());
        Bundle data = new Bundle();
        data.putInt("claimed_amount", claimedAmount);
        logFlowEvent(this, "CLAIM_SUCCESS", data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Screen and in-app keys are assigned before super.onCreate, so they are already set when
        // the base class's onCreate runs.
        this.screen = "hiring_rewards";
        this.resetFlowPosition = true;
        this.inAppScreenKey = "hiring_rewards";
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_hiring_rewards, "quiz_rewards_content", "hiring_rewards");
        setUpClaim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
