/*
 * Turns taps on chat list rows into navigation, calls and application state changes for one
 * ChatListFragment. Each handler logs an action event first, and all but claim-rewards record the
 * row as the selected application, so later ATS analytics carry its IDs. Private fragment state is
 * reached only through the fragment's static accessors.
 */
package app.chatlist;

import android.os.Bundle;

import com.talririo.data.db.firestoremodels.ChatRoom;
import com.talririo.data.models.CallFeedbackModel;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.referral.HiringRewardsActivity;

import app.adapter.ChatListAdapter;

import allowance.ui.SlaBottomSheet;

import app.analytics.AnalyticsTracker;

/**
 * Row callbacks from ChatListAdapter. Private fragment state is reached through ChatListFragment's
 * static accessors.
 */
class ItemActionListener implements ChatListAdapter.ChatActionListener {
    /**
     * Fragment whose screen names, flow position and child fragment manager every callback uses;
     * set once in the constructor.
     */
    final ChatListFragment fragment;

    @Override
    public void onCallClicked(ChatRoom current, int position) {
        fragment.logActionEvent("CALL", null);
        ChatListFragment.setSelectedApplication(fragment, current);
        if (UserPreference.isLoginType()) {
                ChatListFragment.setSlaBottomSheet(fragment, new SlaBottomSheet.Builder().forCall(current.getCandidateId(), new CallFeedbackModel(null, current)).build(AnalyticsTracker.buildKeyName(fragment.screenName, fragment.flowName, fragment.flowPosition)));
                ChatListFragment.getSlaBottomSheet(fragment).show(fragment.getChildFragmentManager(), "rec-sla-bottom-sheet");
        } else {
            ChatListFragment.getChatViewModel(fragment).loadApplication(current);
        }
    }

    @Override
    public void onViewProfileClicked(ChatRoom current, int position) {
        fragment.logActionEvent("VIEW_PROFILE", null);
        ChatListFragment.setSelectedApplication(fragment, current);
        ChatListFragment.openCandidateDetailsFor(fragment, current.getCandidateId(), current.getJobId());
    }

    @Override
    public void onStateChanged(ChatRoom current, int position, String newState) {
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("INTERMEDIATE_STATE", newState);
        fragment.logActionEvent("QUICK_ACTION", analyticsBundle);
        ChatListFragment.setSelectedApplication(fragment, current);
        if (newState.equals("REJECT") || newState.equals("REJECT_OFFER") || newState.equals("HIRE")) {
            ChatListFragment.handleQuickActionFor(fragment, current, position, newState);
        } else {
            ChatListFragment.getChatViewModel(fragment).reopenApplication(current, newState);
        }
    }

    @Override
    public void onClaimRewardsClicked(ChatRoom current, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("candidate_id", current.getCandidateId());
        bundle.putString("application_id", current.getJobApplicationId());
        bundle.putString("candidate_name", current.getName());
        bundle.putString("candidate_profile_pic", current.getBadgeImage());
        bundle.putString("application_state", current.getState());
        fragment.logActionEvent("CLAIM_REWARDS", null);
        fragment.startActivityWithBundle(HiringRewardsActivity.class, bundle, false);
    }

    @Override
    public void onItemClicked(ChatRoom current, int position) {
        fragment.logActionEvent("ITEM_SELECTED", null);
        ChatListFragment.setSelectedApplication(fragment, current);
        ChatListFragment.openChatFor(fragment, current);
    }

    @Override
    public void onViewJobClicked(ChatRoom current, int position) {
        fragment.logActionEvent("VIEW_JOB", null);
        ChatListFragment.setSelectedApplication(fragment, current);
        ChatListFragment.openJobDetailFor(fragment, current.getJobId());
    }

    ItemActionListener(ChatListFragment fragment) {
        this.fragment = fragment;
    }
}
