/*
 * Drives the refer-and-earn screen. onCreate binds the layout. setupContent then loads
 * RecruiterReferralContent from RemoteConfig and uses its flags to show or hide user details, the
 * intro video, the how-it-works list and the referral history. After that, observeViewModel
 * connects ReferralViewModel2's LiveData to handlers that close progress UI and bind results. The
 * UPI bottom sheet reports back through onIndexedAction. Video playback events refresh the shared
 * analyticsParams bundle through saveVideoProgress before each event is logged.
 */
package com.talririo.ui.activities.referearn;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.base.BaseListAdapter;
import app.callbacks.IndexedStringListener;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.db.entities.NetworkStateResult;
import com.talririo.data.models.RecruiterReferralContent;
import com.talririo.data.models.ReferralTransactionModel;
import com.talririo.data.models.ReferralTransactionStageModel;
import com.talririo.data.models.VideoContent;
import com.talririo.data.network.response.ReferralDetailModel;
import com.talririo.data.network.response.RemindReferralResponse;
import com.talririo.data.network.response.ShareContentResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.ReferralViewModel2;
import com.talririo.ui.activities.base.BaseActivity;
import app.databinding.DashboardBinding2;
import referral.ui.ReferHowItWorksAdapter;
import referral.ui.ReferralTransactionAdapter;
import app.sheets.VerifyFieldBottomSheet;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import androidx.paging.PagedList;

import java.util.List;

public class ReferEarnActivity extends BaseActivity<DashboardBinding2> implements IndexedStringListener {

    private YouTubePlayerFragment playerFragment;
    private com.google.android.youtube.player.YouTubePlayer youTubePlayer;
    private RecruiterReferralContent referralContent;
    private ReferralViewModel2 viewModel;
    private ReferralTransactionAdapter transactionAdapter;
    /**
     * Set by onClickedAddUpiFromReferralHistory and consumed by the next onIndexedAction. It makes
     * the stage trimming happen once, after a UPI is entered from a referral row.
     */
    private boolean removePendingStage = false;

    /**
     * setupContent runs first so that transactionAdapter exists before the paged-referral observer
     * starts submitting lists. viewModel is only assigned in observeViewModel, so nothing in
     * setupContent may use it.
     */
    private void initialize() {
        setupContent();
        observeViewModel();
    }

    /**
     * A null bundle is replaced with an empty one. SCREEN is always set to "referEarn",
     * overwriting any value the caller gave.
     */
    public static Intent createIntent(final Context context, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("SCREEN", "referEarn");
        return new Intent(context, ReferEarnActivity.class).putExtras(bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_refer_earn, "quiz_rewards_content", "refer_earn");
        initialize();
    }

    @Override
    protected void onDestroy() {
        // The player references are dropped so the destroyed activity no longer holds them.
        playerFragment = null;
        youTubePlayer = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Refreshes analyticsParams with the last playback position before END is logged.
        saveVideoProgress();
        logActionEvent(this, "END", null);
        super.onPause();
    }

    @Override
    public void onIndexedSelected(final int request, final String value) {
        //unused
    }

    @Override
    public void onIndexedAction(final int action, final String value) {
        // Action 1 matches the request code that showUpiDialog passes to VerifyFieldBottomSheet,
        // and the value is bound to the card as the UPI.
        if (action == 1) {
            bindUpi(value);
        }
        // After a UPI was added from the referral history, drop the last stage of every referral
        if (removePendingStage) {
            if (transactionAdapter.adapterHelper.getCurrentList() != null) {
                for (int iterator = 0; iterator < transactionAdapter.adapterHelper.getCurrentList().size(); iterator++) {
                    ((ReferralTransactionModel) transactionAdapter.adapterHelper.getCurrentList().get(iterator)).getStageList();
                    // For each referral with a non-empty stage list, the last stage is removed.
                    // For example, stages [A, B, C] become [A, B]. The whole list is redrawn
                    // afterwards.
                    if (((ReferralTransactionModel) transactionAdapter.adapterHelper.getCurrentList().get(iterator)).getStageList() != null && !((ReferralTransactionModel) transactionAdapter.adapterHelper.getCurrentList().get(iterator)).getStageList().isEmpty()) {
                        ((ReferralTransactionModel) transactionAdapter.adapterHelper.getCurrentList().get(iterator)).getStageList().remove(((ReferralTransactionModel) transactionAdapter.adapterHelper.getCurrentList().get(iterator)).getStageList().size() - 1);
                    }
                }
                transactionAdapter.notifyDataSetChanged();
            }
            // Cleared so that only the first action after opening the sheet from the history trims
            // stages.
            removePendingStage = false;
        }
    }

    public void onClickedBack(final View view) {
        onBackPressed();
    }

    public void onClickedAddUpiFromReferralHistory(final View view) {
        logFlowEvent(this, "ADD_UPI_FROM_REFERRAL_HISTORY", null);
        removePendingStage = true;
        showUpiDialog();
    }

    public void onClickedAddUpi(final View view) {
        logFlowEvent(this, "ADD_UPI", null);
        showUpiDialog();
    }

    public void onClickedEditUpi(final View view) {
        logFlowEvent(this, "EDIT_UPI", null);
        showUpiDialog();
    }

    public void remindRecruiter(final String transactionId, final String stageId, final String label) {
        // params refers to the shared analyticsParams bundle itself, so the stage and transaction
        // keys stay in it for later events.
        Bundle params = analyticsParams;
        params.putString("stage", label);
        params.putString("transactionId", transactionId);
        params.putString("stageId", stageId);
        logFlowEvent(this, "REMIND_RECRUITER", params);
        logEventWithBundle("refer_earn", "REMIND_RECRUITER", params);

        // Events are logged even when no reminder is sent. Empty ids or no connection return
        // before any progress is shown.
        if (TextUtils.isEmpty(transactionId) || TextUtils.isEmpty(stageId)
                || !isInternetAvailable()) {
            return;
        }
        // The progress dialog is dismissed by onRemindResponse or handleUpiError when the remind
        // LiveData emits.
        AppUtils.showProgress(this, getLocalizedString("message_please_wait"));
        viewModel.sendReminder(transactionId, stageId);
    }

    public void onClickedShareNow(final View view) {
        logFlowEvent(this, "SHARE_NOW", null);
        logEventWithBundle("refer_earn", "SHARE_NOW", analyticsParams);

        if (!isInternetAvailable()) {
            return;
        }

        // The progress shown here is dismissed by onShareContentLoaded or onShareError.
        AppUtils.showProgress(this, getLocalizedString("message_please_wait"));
        viewModel.cancelPendingRequests();
    }

    private void showUpiDialog() {
        // The sheet is prefilled with the stored UPI. Request code 1 comes back as the action in
        // onIndexedAction.
        VerifyFieldBottomSheet
                .newInstance(1, UserPreference.getReferralDetail().getUpi(), flow)
                .show(getSupportFragmentManager(), "ADD_FIELD_UPI");
    }

    private void loadVideo(final String url) {
        // youTubePlayer stays null until initVideo's initialization succeeds, so a call before
        // then only shows an error.
        if (youTubePlayer == null) {
            showErrorToast(getLocalizedString("generic_error_message"));
            return;
        }
        youTubePlayer.setPlayerStyle(com.google.android.youtube.player.YouTubePlayer.PlayerStyle.MINIMAL);
        // An empty url skips cueing, but the fullscreen and playback listeners below are still
        // attached.
        if (!TextUtils.isEmpty(url)) {
            // The video id is the "v" query parameter, so a URL whose query is v=abc123 cues
            // abc123. A URL without v stops here with a toast.
            String videoId = Uri.parse(url).getQueryParameter("v");
            CrashLogger.logVerboseTagged(getLogPrefix(), "videoId :: " + videoId);
            if (TextUtils.isEmpty(videoId)) {
                showErrorToast("No Video found!");
                return;
            }
            youTubePlayer.cueVideo(videoId);
        }

        youTubePlayer.setOnFullscreenListener(this::onVideoFullscreenChanged);

        // Every playback event except buffering refreshes the video analytics first. Each flow
        // event and each refer_earn event then carries the current position.
        youTubePlayer.setPlaybackEventListener(
                new com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener() {
                    @Override
                    public void onBuffering(boolean wasPlaying) {

                    }

                    @Override
                    public void onPaused() {
                        saveVideoProgress();
                        logFlowEvent(ReferEarnActivity.this, "VIDEO_PAUSE", null);
                        logEventWithBundle("refer_earn", "VIDEO_PAUSE", analyticsParams);
                    }

                    @Override
                    public void onPlaying() {
                        saveVideoProgress();
                        logFlowEvent(ReferEarnActivity.this, "VIDEO_PLAY", null);
                        logEventWithBundle("refer_earn", "VIDEO_PLAY", analyticsParams);
                    }

                    @Override
                    public void onStopped() {
                        saveVideoProgress();
                        logFlowEvent(ReferEarnActivity.this, "VIDEO_STOP", null);
                        logEventWithBundle("refer_earn", "VIDEO_STOP", analyticsParams);
                    }

                    @Override
                    public void onSeekTo(int latency) {
                        saveVideoProgress();
                        logFlowEvent(ReferEarnActivity.this, "VIDEO_SEEK", null);
                        logEventWithBundle("refer_earn", "VIDEO_SEEK", analyticsParams);
                    }
                });
    }

    /**
     * Fullscreen changes refresh the analytics params but only log a flow event.
     */
    private void onVideoFullscreenChanged(boolean fullscreen) {
        saveVideoProgress();
        if (fullscreen) {
            logFlowEvent(this, "VIDEO_FULLSCREEN", null);
        } else {
            logFlowEvent(this, "VIDEO_WINDOW", null);
        }
    }

    private void observeViewModel() {
        // The view model is scoped to this activity, so it survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(ReferralViewModel2.class);
        viewModel.getReferralDetail().observe(this, model -> onDetailsLoaded(model));
        viewModel.getLoadError().observe(this, throwable -> showLoadError(throwable));
        // When offline, nothing is refreshed or paged, but the observers below are still attached.
        // The blocking dialog only appears when there is no stored referral detail; otherwise the
        // stored values stay on screen while the refresh runs.
        if (isInternetAvailable()) {
            if (UserPreference.getReferralDetail() == null) {
                showProgressDialog();
            }
            viewModel.refreshReferrals();
            viewModel.setupPager();
        }
        // The emitted values are cast to PagedList and NetworkStateResult to match the handler
        // parameters.
        viewModel.getPagedReferrals().observe(this, transactions -> submitTransactions((PagedList) transactions));
        viewModel.getReferrals().observe(this, networkStateItems -> updateNetworkState((NetworkStateResult) networkStateItems));
        viewModel.getShareContent().observe(this, shareContent -> onShareContentLoaded(shareContent));
        viewModel.getShareError().observe(this, throwable -> onShareError(throwable));
        viewModel.getRemindResponse().observe(this, remind -> onRemindResponse(remind));
        viewModel.getRemindError().observe(this, throwable -> handleUpiError(throwable));
    }

    private void onDetailsLoaded(final ReferralDetailModel model) {
        dismissProgressDialog();
        // Rebinds from the referral detail stored in UserPreference.
        bindUserDetails();
    }

    private void submitTransactions(final PagedList item) {
        // The adapter is null when remote config hides referrals, so submitted pages are dropped
        // in that case.
        if (transactionAdapter == null) {
            return;
        }
        transactionAdapter.bindItemHelper(item);
    }

    private void showLoadError(final Throwable throwable) {
        dismissProgressDialog();
        // After a load error, the UPI card, rewards footer, status area and referral code are all
        // hidden before the error is handled.
        binding.cardLayout.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.GONE);
        binding.statusLayout.setVisibility(View.GONE);
        binding.amountText.setVisibility(View.GONE);
        handleError(throwable, null, null);
    }

    private void updateNetworkState(final NetworkStateResult state) {
        if (state == null) {
            return;
        }

        // The referral header is visible for every listed state except ERROR_INITIAL. Any other
        // state leaves its visibility unchanged.
        switch (state.getNetworkState()) {
            case LOADED_INITIAL:
            case LOADING_INITIAL:
            case LOADING_INTERMEDIATE:
            case ERROR_INTERMEDIATE:
            case LOADED_INTERMEDIATE:
                binding.headerLayout.setVisibility(View.VISIBLE);
                break;
            case ERROR_INITIAL:
                binding.headerLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // A throwable is reported for any state, including intermediate paging errors.
        if (state.getThrowable() != null) {
            handleError(state.getThrowable(), null, null);
        }
    }

    private void onShareContentLoaded(final ShareContentResponse shareContent) {
        AppUtils.dismissProgress();
        // The progress dialog is closed even when the emission is null.
        if (shareContent == null) {
            return;
        }

        AppUtils.shareContent(this, shareContent, getLocalizedString("generic_error_message"));
    }

    private void onShareError(final Throwable throwable) {
        AppUtils.dismissProgress();
        if (throwable == null) {
            return;
        }
        handleError(throwable, null, null);
    }

    private void onRemindResponse(final RemindReferralResponse remind) {
        AppUtils.dismissProgress();
        if (remind == null) {
            return;
        }

        // Any non-empty server message is shown through the error toast, whatever the outcome.
        if (!TextUtils.isEmpty(remind.getMessage())) {
            showErrorToast(remind.getMessage());
        }
    }

    private void handleUpiError(final Throwable throwable) {
        AppUtils.dismissProgress();
        if (throwable == null) {
            return;
        }
        handleError(throwable, null, null);
    }

    private void loadReferralContent() {
        referralContent = RemoteConfig.getRecruiterReferral();
        // Ends the screen when the remote config is missing or the feature flag is off.
        if (referralContent == null || !referralContent.isFeatureEnabled()) {
            finish();
        }
    }

    private void setupHowItWorks() {
        List howItWorks = RemoteConfig.getReferHowItWorks();
        // The section is hidden when the flag is off or the list is null or empty.
        if (!referralContent.isShowHowItWorks() || howItWorks == null || howItWorks.isEmpty()) {
            binding.bottomLayout.setVisibility(View.GONE);
            return;
        }

        binding.bottomLayout.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(binding.secondRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
        binding.secondRecyclerView.setLayoutManager(linearLayoutManager);
        BaseListAdapter adapter = new ReferHowItWorksAdapter(this);
        binding.secondRecyclerView.setAdapter(adapter);
        adapter.setItems(howItWorks);
    }

    private void setupReferrals() {
        if (!referralContent.isShowReferrals()) {
            binding.headerLayout.setVisibility(View.GONE);
            return;
        }

        binding.headerLayout.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(binding.recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The first callback toggles a referral row, and the second handles a button on one of its
        // stages.
        transactionAdapter = new ReferralTransactionAdapter(localizedStrings, (position, view, item) -> {
            onToggleExpand(position, view, (ReferralTransactionModel) item);
        }, (position, view, item) -> {
            onStageAction(position, view, (ReferralTransactionStageModel) item);
        });
        binding.recyclerView.setAdapter(transactionAdapter);
    }

    private void bindUserDetails() {
        ReferralDetailModel referralDetail = UserPreference.getReferralDetail();
        if (referralDetail == null) {
            return;
        }

        // bindUpi and bindRewards read referralContent flags, so setupContent must have loaded it
        // first.
        bindUpi(referralDetail.getUpi());
        bindRewards(referralDetail.getCashback(), referralDetail.getCredits());
        binding.amountText.setText(referralDetail.getReferralCode());
    }

    private void bindRewards(final String cashback, final String credits) {
        if (!referralContent.isShowTotalRewards()) {
            binding.footerLayout.setVisibility(View.GONE);
            return;
        }

        binding.footerLayout.setVisibility(View.VISIBLE);
        // Both amounts are formatted through the label_rupee_symbol string with the raw value as
        // its argument.
        binding.titleText.setText(getLocalizedString("label_rupee_symbol", cashback));
        binding.subtitleText.setText(getLocalizedString("label_rupee_symbol", credits));
        binding.titleText.setVisibility(View.VISIBLE);
        binding.noteText.setVisibility(View.VISIBLE);
        binding.subtitleText.setVisibility(View.VISIBLE);
        binding.captionText.setVisibility(View.VISIBLE);
        binding.valueText.setVisibility(View.VISIBLE);
    }

    private void bindUpi(final String upi) {
        // With a UPI, the card is not clickable and shows the UPI, and the edit label appears only
        // if the config allows editing. Without one, the card is clickable and shows the add
        // prompt with the label hidden.
        if (!TextUtils.isEmpty(upi)) {
            binding.cardLayout.setClickable(false);
            binding.balanceText.setText(upi);
            if (referralContent.isUpiEditable()) {
                binding.labelText.setVisibility(View.VISIBLE);
            }
        } else {
            binding.cardLayout.setClickable(true);
            binding.balanceText.setText(getLocalizedString("label_add_upi"));
            binding.labelText.setVisibility(View.GONE);
        }
    }

    private void setupContent() {
        // Stops here only when no content was loaded. Every setup step below reads
        // referralContent.
        loadReferralContent();
        if (referralContent == null) {
            return;
        }
        bindUserDetails();
        initVideo();
        setupHowItWorks();
        setupReferrals();
    }

    private void initVideo() {
        final VideoContent videoContent = referralContent.getVideoContent();
        // The video section is hidden when there is no video content or it is marked invisible.
        if (videoContent == null || !videoContent.isVisible()) {
            binding.sectionLayout.setVisibility(View.GONE);
            return;
        }

        binding.sectionLayout.setVisibility(View.VISIBLE);
        playerFragment =
                (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.fragment_youtube_player);
        playerFragment.initialize("YOUR_YOUTUBE_API_KEY",
                new com.google.android.youtube.player.YouTubePlayer.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(
                            final com.google.android.youtube.player.YouTubePlayer.Provider provider,
                            final com.google.android.youtube.player.YouTubePlayer player,
                            final boolean wasRestored) {
                        youTubePlayer = player;
                        // The URL is chosen for the user's stored language, and loading only
                        // starts once the player exists.
                        loadVideo(videoContent.getUrl(UserPreference.getLanguage()));
                    }

                    @Override
                    public void onInitializationFailure(
                            final com.google.android.youtube.player.YouTubePlayer.Provider provider,
                            final com.google.android.youtube.player.YouTubeInitializationResult result) {
                        // For recoverable errors the library's own dialog is shown with request
                        // code 1. Any other failure shows a localized toast that includes the
                        // result.
                        if (result.isUserRecoverableError()) {
                            result.getErrorDialog(ReferEarnActivity.this, 1)
                                    .show();
                        } else {
                            String error =
                                    getLocalizedString("error_youtube_player", result.toString());
                            AppUtils.showToast(ReferEarnActivity.this, error);
                        }
                    }
                });
    }

    private void saveVideoProgress() {
        if (youTubePlayer == null) {
            return;
        }
        // Milliseconds are cut to whole seconds, so 45,900 ms becomes 45.
        final int currentTime = youTubePlayer.getCurrentTimeMillis() / 1000;
        final int videoDuration = youTubePlayer.getDurationMillis() / 1000;
        analyticsParams.putString("VIDEO_PLAYED_TIME", currentTime + " Sec");
        analyticsParams.putString("TOTAL_VIDEO_DURATION", videoDuration + " Sec");
        // The percentage uses double division: 45 s of 180 s gives 25. With a zero duration, 0/0
        // gives NaN and is stored as 0, while a positive time over zero casts to
        // Integer.MAX_VALUE.
        analyticsParams.putInt("VIDEO_PLAY_PERCENTAGE", (int) (((double) currentTime / videoDuration) * 100));
        analyticsParams.putBoolean("IS_VIDEO_PLAYING", youTubePlayer.isPlaying());
    }

    private void onToggleExpand(final int position, final View view, final ReferralTransactionModel item) {
        // Flips the expanded state and redraws only that row.
        item.setExpanded(!item.isExpanded());
        transactionAdapter.notifyItemChanged(position);
    }

    private void onStageAction(final int position, final View view, final ReferralTransactionStageModel item) {
        // Stage buttons are told apart by their tag, which is compared with the localized button
        // label text.
        if (view.getTag()
                .equals(getLocalizedString("button_add_upi"))) {
            onClickedAddUpiFromReferralHistory(view);
        } else if (view.getTag()
                .equals(getLocalizedString("button_remind_recruiter"))) {
            if (transactionAdapter == null || transactionAdapter.adapterHelper.getCurrentList() == null || transactionAdapter.adapterHelper.getCurrentList().isEmpty())
                return;
            // The position reported with the stage is used as the index into the referral list to
            // find its transaction.
            final ReferralTransactionModel transaction = (ReferralTransactionModel) transactionAdapter.adapterHelper.getCurrentList().get(position);
            if (transaction == null) {
                return;
            }
            // The transaction id, the stage id and the stage label are passed on, and the label is
            // logged as "stage".
            remindRecruiter(transaction.getId(), item.getId(), item.getStage());
        }
    }
}
