package com.talririo.ui.fragments.referral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters2.TimelineAdapter;
import app.analytics.AnalyticsTracker;
import app.databinding.RewardsLandingBinding;
import app.deeplink.DeepLinkIntents;
import app.localization.AppUtils;
import app.localization.StringUtils;
import app.ui.fragment.BaseFragment;

import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.VernacularModuleContent;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.ClaimRewardsResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.enums.ApiResponseCode;
import com.talririo.ui.activities.payment.KeysHistoryActivity;

/**
 * Landing screen of the rewards flow. It shows a greeting and the total credits earned, fetched
 * asynchronously and shown as 0 until the response arrives. It also shows a claim timeline from
 * remote config and an optional video footer. Buttons lead to job selection for claiming, a share
 * intent for inviting, the rules dialog and the history screen.
 */
public class RewardsLandingFragment extends BaseFragment<RewardsLandingBinding> {

    public void onBackClicked() {
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        screenName = "rewardsLanding";
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_rewards_landing, container, false, "quiz_rewards_content", "hiring_rewards");
        binding.setVariable(7, this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        binding.textTitle.setText(getVernacularText("label_hi_user"));
        // Starts at 0 as a placeholder; handleEarnedCredits replaces it with the real total if the
        // request succeeds.
        binding.textSubtitle.setText(getVernacularText("label_rewards_count", 0));

        binding.buttonPrimary.setOnClickListener(this::onClaimClick);
        binding.buttonSecondary.setOnClickListener(this::onInviteClick);
        binding.imageIcon2.setOnClickListener(this::onRulesClick);
        binding.imageIcon1.setOnClickListener(this::onHistoryClick);
        binding.cardSummary.setOnClickListener(this::onCreditsCardClick);

        VernacularModuleContent content = vernacularManager.getContent("video_how_rewards_works");
        // The footer stays only when the content exists, its type is exactly "VIDEO" and it has a
        // video URL; otherwise it is hidden.
        if (content != null && "VIDEO".equals(content.getType()) && content.getUIMeta()
                .getVideoUrl() != null) {
            // The URL is stored in the view's tag so onPlayVideoClick can read it back from the
            // clicked view.
            binding.layoutFooter.setTag(content.getUIMeta()
                    .getVideoUrl());
            binding.layoutFooter.setOnClickListener(this::onPlayVideoClick);
            loadBannerImage(content.getUIMeta()
                    .getImageUrl(), binding.imageIcon6, -1);
        } else {
            binding.layoutFooter.setVisibility(View.GONE);
        }

        // The result arrives through callbacks, so the subtitle updates some time after the screen
        // is shown.
        ApiManager.getInstance(true)
                .getTotalHiringRewardsEarned(this::handleEarnedCredits, this::handleEarnedError);
        AnalyticsTracker.logEventWithUtm(getContext(), "hiring_rewards_loaded", analyticsParams);
        setupRecentList();
    }

    private void setupRecentList() {
        // Timeline entries come from remote config rather than from the earned-credits API.
        TimelineAdapter adapter = new TimelineAdapter(RemoteConfig.getHiringRewardsClaimTimeline());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), 1, false);
        binding.recyclerRewards.setLayoutManager(layoutManager);
        binding.recyclerRewards.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerRewards.setAdapter(adapter);
    }

    private void onInviteClick(View view) {
        logActionEvent("INVITE_FRIENDS", null);
        // The event is logged before the context check, so it is recorded even when no share
        // intent is started.
        if (getContext() == null) return;
        AppUtils.startShareIntent(getContext(), vernacularManager.getString("invite_friends_share", UserPreference.getUserName()));
    }

    private void onHistoryClick(View view) {
        logActionEvent("VIEW_HISTORY", null);
        startActivityWithBundle(KeysHistoryActivity.class, null, false);
    }

    private void onCreditsCardClick(View view) {
        // The summary card only logs the tap; it opens nothing.
        logActionEvent("CREDITS_CARD_CLICKED", null);
    }

    private void onPlayVideoClick(View view) {
        logActionEvent("PLAY_VIDEO", null);
        // Reads back the video URL set as the footer's tag in init.
        startActivity(new DeepLinkIntents().videoIntent(getContext(), view.getTag()
                .toString(), true));
    }

    private void handleEarnedCredits(BaseResponse response) {
        if (response == null) return;

        // Updates only when the response code equals SUCCESS and data is present; any other
        // response keeps the 0 placeholder.
        if (ApiResponseCode.SUCCESS.getCode()
                .equals(response.getCode()) && response.getData() != null) {
            binding.textSubtitle.setText(getVernacularText("label_rewards_count", ((ClaimRewardsResponse) response.getData())
                    .getTotalCreditsEarned()));
        }
    }

    private void handleEarnedError(Throwable throwable) {
        if (throwable == null) return;
        // On failure the subtitle keeps showing 0 credits.
        showSnackbar("Could not load Earned Credits!");
    }

    private void onClaimClick(View view) {
        logActionEvent("CLAIM_REWARDS", null);
        // Job selection resets the shared claim state, so each claim begins with no selected
        // candidates.
        NavHostFragment.findNavController(this).navigate(R.id.action_move_to_job_selection);
    }

    private void onRulesClick(View view) {
        logActionEvent("SHOW_INFO", null);
        String rulesText = StringUtils.splitAndJoinParagraphs(
                vernacularManager.getString("text_rewards_rules"),
                "<>");
        showFullScreenDialog(getActivity(),
                vernacularManager.getString("title_what_are_rewards"),
                rulesText,
                "",
                vernacularManager.getString("button_got_it"),
                null);
    }
}
