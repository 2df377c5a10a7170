/*
 * Renders a candidate's account screen: a profile header, job application counts, a
 * profile-completion card and a config-driven menu list. init subscribes to
 * CandidateProfileViewModel. The cached profile fills the header and triggers one network refresh,
 * the candidate response fills the counts and the completion card, the config list builds the menu
 * adapter, and a load failure falls back to the stored config list. The ATS and stats screens
 * receive counts parsed back from the text views filled earlier. Sign-out runs through a
 * confirmation dialog, a Firebase installation id lookup, the logout API and finally
 * AppUtils.signOut.
 */
package app.candidate.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.db.entities.CandidateProfile;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.models.UserProfileConfigModel;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CandidateResponse;
import com.talririo.data.network.response.Skill;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.CandidateProfileViewModel;
import com.talririo.enums.ApiResponseCode;
import com.talririo.ui.activities.business.BusinessListActivity;
import com.talririo.ui.activities.common.HelpActivity;
import com.talririo.ui.activities.common.SettingsActivity;
import com.talririo.ui.activities.covid.CovidStatusActivity;
import com.talririo.ui.activities.document.PrineLinCategoryActivity;
import com.talririo.ui.activities.language.LanguageSelectionActivity;
import com.talririo.ui.activities.profile.AtsActivity;
import com.talririo.ui.activities.profile.CandidateProfileActivity;
import com.talririo.ui.activities.profile.EmploymentHistoryActivity;
import com.talririo.ui.activities.profile.PendingActionsActivity;
import com.talririo.ui.activities.profile.ProfileStatsActivity;
import com.talririo.ui.activities.profile.SendFeedbackActivity;
import com.talririo.ui.customviews.ViewUtils;

import app.databinding.ShimmerListBinding7;
import app.analytics.AnalyticsTracker;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.profile.adapter.UserProfileAdapter;
import app.ui.fragment.BaseFragment;

import app.ui.base.BaseListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;

/**
 * Implements ItemClickListener because setupConfigList passes this fragment to UserProfileAdapter,
 * so menu row taps arrive in onItemClick.
 */
public class CandidateAccountFragment extends BaseFragment<ShimmerListBinding7> implements BaseListAdapter.ItemClickListener {

    private static final String TAG = CandidateAccountFragment.class.getSimpleName() + " >> ";
    private CandidateProfileViewModel candidateProfileViewModel;
    private CandidateProfile candidateProfile;
    /**
     * Recounted by showProfileCompletion and reset to 0 in onResume and onDestroyView. It picks
     * the target screen in openProfileComplete and the singular or plural missing-details label.
     */
    private Integer missingDetailsCount = 0;
    private Integer profilePercentage;
    /**
     * Guards the one-time refreshCandidateProfile call in onProfileLoaded. onDestroyView clears it
     * so a recreated view refreshes again.
     */
    private Boolean profileLoaded = false;
    /**
     * Set when leaving for the profile-completion flow and consumed by the next onResume, which
     * then reloads with the shimmer shown.
     */
    private Boolean refreshOnResume = false;
    /**
     * Kept so onDestroyView can unsubscribe a logout request that is still pending.
     */
    private Subscription logoutCall;
    private UserProfileAdapter adapter;

    public void openProfileComplete() {
        logActionEvent("PROFILE_COMPLETE", null);
        // Set before starting the activity so that returning to this fragment reloads the
        // completion data.
        refreshOnResume = true;
        // With missingDetailsCount 2 this opens PendingActionsActivity. With 0 it opens
        // CandidateProfileActivity.
        Intent intent = new Intent(getContext(), missingDetailsCount > 0 ? PendingActionsActivity.class : CandidateProfileActivity.class);
        addFlowExtras(intent);
        startActivity(intent);
    }

    public void openAts(int tabsIndex) {
        logActionEvent("ATS", null);
        Bundle bundle = new Bundle();
        // The four counts are read back from the text views that onCandidateResponse filled with
        // String.valueOf of ints. Integer.valueOf throws NumberFormatException if a view still
        // holds non-numeric text.
        bundle.putInt("APPLIED_COUNT", Integer.valueOf(binding.placeholder.headingView.getText().toString()));
        bundle.putInt("SHORT_LISTED_COUNT", Integer.valueOf(binding.placeholder.featureLabelView.getText().toString()));
        bundle.putInt("INTERVIEWS_COUNT", Integer.valueOf(binding.placeholder.subtitleView.getText().toString()));
        bundle.putInt("REJECTED_COUNT", Integer.valueOf(binding.placeholder.labelView.getText().toString()));
        bundle.putInt("ATS_TAB_INDEX", tabsIndex);
        addFlowArguments(bundle);
        // Request code 202: on RESULT_OK, onActivityResult refreshes the candidate profile.
        startActivityForResultWithFlow(AtsActivity.class, bundle, 202);
    }

    public void openResume() {
        logActionEvent("RESUME", null);
        Intent intent = new Intent(getActivity(), CandidateProfileActivity.class);
        intent.putExtra("user_candidate", true);
        addFlowExtras(intent);
        // Request code 201: on RESULT_OK, onActivityResult re-initialises the repository for the
        // current user.
        startActivityForResult(intent, 201);
    }

    public void openStats() {
        logActionEvent("STATS", null);
        Bundle bundle = new Bundle();
        // These values come from the text views that bindCandidateProfile fills with the 30-day
        // and 90-day view counts.
        bundle.putInt("PROFILE_VIEW_30_DAYS", Integer.valueOf(binding.loader.firstText.getText().toString()));
        bundle.putInt("PROFILE_VIEW_90_DAYS", Integer.valueOf(binding.loader.secondText.getText().toString()));
        addFlowArguments(bundle);
        startActivityWithBundle(ProfileStatsActivity.class, bundle, false);
    }

    public void openSettings() {
        logActionEvent("SETTINGS", null);
        startActivityWithBundle(SettingsActivity.class, null, false);
    }

    private void showProfileCompletion(CandidateResponse candidateResponse) {

        CrashLogger.logVerboseTagged(TAG, candidateResponse.toString());

        // Stored in a field so that refreshProfileDetails can re-render the label after a language
        // change without a new response.
        profilePercentage = candidateResponse.getProfilePercentage();
        binding.footerView.percentText.setText(profilePercentage + "%");
        binding.footerView.completeText.setText(profilePercentage + "% " + getVernacularText("label_complete"));
        binding.footerView.progressBar.setProgress(candidateResponse.getProfilePercentage());

        missingDetailsCount = 0;
        // For Skills
        if (candidateResponse.getSkillList() != null && candidateResponse.getSkillList().size() > 0) {
            UserPreference.setUserSkillAdded(true);
        } else {
            // missingDetailsCount starts from zero at the top of this method and is recounted
            // for each response.
            missingDetailsCount++;
            UserPreference.setUserSkillAdded(false);
        }

        // For Education
        if (!UserPreference.isUserEducationAdded()) {
            missingDetailsCount++;
        }

        // For Experience
        if (candidateResponse.getCandidateRelevantExperience() != null && candidateResponse.getCandidateRelevantExperience().getExperienceInMonths() != 0) {
            UserPreference.setUserExperienceAdded(true);
        } else if (!UserPreference.isUserFresher() && !UserPreference.isUserExperienceAdded()) {
            missingDetailsCount++;
        }

        // For Preference
        if (!UserPreference.isUserJobPreferenceAdded()) {
            missingDetailsCount++;
        }

        // Set value for missing details
        binding.footerView.missingDetailsText.setText(missingDetailsCount > 1 ? getVernacularText("label_profile_details_missing", missingDetailsCount) : getVernacularText("label_profile_detail_missing", missingDetailsCount));
        binding.footerView.missingDetailsText.setVisibility(missingDetailsCount > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps only visible models and builds a new adapter on each call, replacing whatever the
     * RecyclerView held.
     */
    private void setupConfigList(List<UserProfileConfigModel> configModels) {

        List<UserProfileConfigModel> list = new ArrayList<>();
        for (UserProfileConfigModel model : configModels) {
            if (model.isVisible) {
                // DOCUMENT is dropped when the remote home UI config is missing or turns the
                // locker off. openPrineLin applies the same check.
                if (model.getKey().equals("DOCUMENT") && (RemoteConfig.getHomeUiComponents() == null || !RemoteConfig.getHomeUiComponents().showPrineLin())) {
                    continue;
                }
                list.add(model);
            }
        }

        adapter = new UserProfileAdapter(vernacularManager, this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(list);
    }

    private void performSignOut() {
        // Analytics events are logged before any network work, so they fire even when sign-out
        // later fails.
        trackEventWithParams("logout", null, new HashMap<>());
        logConversionEvent(AnalyticsTracker.buildFlowActionName("logout", null), screenName, true, new Bundle(), new Bundle(), null);
        AppUtils.showProgress(getContext(), getVernacularText("message_signing_out"));
        // The installation id lookup is asynchronous. Success continues in requestLogout through
        // onFirebaseIdReceived, and failure goes to onSignOutFailure. Every terminal path
        // dismisses the progress dialog shown above.
        FirebaseInstallations.getInstance().getId().addOnSuccessListener(this::onFirebaseIdReceived).addOnFailureListener(this::onSignOutFailure);
    }

    private void requestLogout(String fcmToken) {
        // The Firebase installation id arrives here as fcmToken and is sent with the device id.
        // The response goes to onLogoutResponse and errors go to onSignOutError.
        logoutCall = ApiManager.getInstance(true).logoutV2(fcmToken, getDeviceId(), this::onLogoutResponse, this::onSignOutError);
    }

    private void onSignOutError(Throwable throwable) {
        handleError(throwable, null, null);
        AppUtils.dismissProgress();
        AppUtils.showToast(getContext(), getVernacularText("error_could_not_signout"));
    }

    private void init() {
        // An emission of true re-renders the localized texts through refreshProfileDetails.
        viewModel.getVisible().observe(getViewLifecycleOwner(), changed -> refreshProfileDetails(changed));

        candidateProfileViewModel = ViewModelProviders.of(this).get(CandidateProfileViewModel.class);
        // The repository is initialised for the stored user id before any of its LiveData is
        // observed.
        candidateProfileViewModel.initRepository(UserPreference.getUserId(), false);
        // The emitted value is cast to CandidateProfile. A null emission is handled in
        // onProfileLoaded.
        candidateProfileViewModel.getSalaryLive(UserPreference.getUserId()).observe(getViewLifecycleOwner(), candidateProfile -> onProfileLoaded((CandidateProfile) candidateProfile));
        candidateProfileViewModel.getCandidateLive().observe(getViewLifecycleOwner(), candidateResponse -> onCandidateResponse(candidateResponse));
        candidateProfileViewModel.getListLive().observe(getViewLifecycleOwner(), list -> onConfigListLoaded((List<UserProfileConfigModel>) list));
        candidateProfileViewModel.getLoadFailureLive().observe(getViewLifecycleOwner(), throwable -> onProfileError((Throwable) throwable));
        // Starts the candidate data load. Results reach the observers registered above.
        candidateProfileViewModel.refreshCandidateIfStale();
    }

    private void onFirebaseIdReceived(String firebaseId) {
        requestLogout(firebaseId);
    }

    private void refreshProfileDetails(Boolean changed) {
        if (changed) {
            // Rebuilt from the cached percentage and count, because only the label language
            // changes here.
            binding.footerView.completeText.setText(profilePercentage + "% " + getVernacularText("label_complete"));
            binding.footerView.missingDetailsText.setText(missingDetailsCount > 1 ? getVernacularText("label_profile_details_missing", missingDetailsCount) : getVernacularText("label_profile_detail_missing", missingDetailsCount));

            // Refresh Views for all config items
            adapter.setVernacularHelper(vernacularManager);
            // A fresh vernacular manager is handed to the adapter, and every row is rebound so
            // each one picks up the new language.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }

    /**
     * Only a non-null profile replaces the cached candidateProfile and rebinds the header. A null
     * profile keeps the previous values on screen.
     */
    private void onProfileLoaded(CandidateProfile profile) {
        if (profile != null) {
            candidateProfile = profile;
            bindCandidateProfile(profile);
        } else {
            CrashLogger.logVerboseTagged(TAG, "=========NO Profile DB available=======");
        }
        // Stats are fetched only once, after the first profile emission
        if (!profileLoaded) {
            profileLoaded = true;
            candidateProfileViewModel.refreshCandidateProfile();
        }
    }

    private void onLogoutConfirmed(SelectableItem selectableItem) {
        // The confirmation dialog is closed before performSignOut shows its progress dialog.
        AppUtils.dismissDialog();
        performSignOut();
    }

    private void onSignOutFailure(Exception exception) {
        FirebaseCrashlytics.getInstance().recordException(exception);
        AppUtils.dismissProgress();
        AppUtils.showToast(getContext(), getVernacularText("error_could_not_signout"));
    }

    private void onLogoutResponse(BaseResponse response) {
        AppUtils.dismissProgress();
        // Sign-out is treated as successful only when the response code equals
        // ApiResponseCode.SUCCESS. A null response or any other code leaves the user signed in and
        // shows a toast.
        if (response != null && ApiResponseCode.SUCCESS.getCode().equals(response.getCode())) {
            // The local sign-out and logout analytics run only after the server confirms.
            AppUtils.signOut(getActivity(), false);
            AnalyticsTracker.logLogout();
        } else {
            AppUtils.showToast(getContext(), getVernacularText("error_could_not_signout"));
        }
    }

    private void onCandidateResponse(CandidateResponse candidateResponse) {
        CrashLogger.logVerboseTagged(TAG, candidateResponse.toString());
        AppUtils.setSelectedIndex(candidateResponse.getAppliedJobs());
        // The applied count is written back to the local profile only after onProfileLoaded has
        // cached one. Before that, only the views are updated.
        if(candidateProfile != null) {
            candidateProfile.setNoOfJobsApplied(candidateResponse.getAppliedJobs());
            candidateProfileViewModel.updateCandidateProfile(candidateProfile);
        }
        binding.placeholder.headingView.setText(String.valueOf(candidateResponse.getAppliedJobs()));
        binding.placeholder.featureLabelView.setText(String.valueOf(candidateResponse.getShortlistedJobs()));
        binding.placeholder.subtitleView.setText(String.valueOf(candidateResponse.getInterviewScheduledJobs()));
        binding.placeholder.labelView.setText(String.valueOf(candidateResponse.getRejectedJobs()));

        // At 100 percent or more the completion card is hidden and showProfileCompletion is
        // skipped, so missingDetailsCount keeps its previous value.
        if (candidateResponse.getProfilePercentage() >= 100) {
            binding.card2.setVisibility(View.GONE);
        } else {
            binding.card2.setVisibility(View.VISIBLE);
            showProfileCompletion(candidateResponse);
        }
        // Ends the loading state that onResume turns on by hiding card3 and stopping the shimmer.
        binding.card3.setVisibility(View.GONE);
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
    }

    private void openBusinessSwitch() {
        if (getContext() != null) {
            startActivity(BusinessListActivity.Companion.createIntent(getContext(), "candidate_account", null));
        }
    }

    private void onConfigListLoaded(List<UserProfileConfigModel> list) {
        if (list == null) {
            return;
        }
        setupConfigList(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            // Returning from the resume screen with RESULT_OK re-initialises the repository, so
            // the observers receive the updated profile.
            candidateProfileViewModel.initRepository(UserPreference.getUserId(), false);
        } else if (requestCode == 202 && resultCode == Activity.RESULT_OK) {
            candidateProfileViewModel.refreshCandidateProfile();
        }
    }

    private void onProfileError(Throwable throwable) {
        if (throwable == null)
            return;
        handleError(throwable, throwable.getMessage(), null);
        // Falls back to the locally stored config list and keeps only visible entries.
        // setupConfigList then applies the DOCUMENT check as well.
        List<UserProfileConfigModel> preservedList = new ArrayList<>();
        List<UserProfileConfigModel> fullList = UserPreference.getProfileConfigList();
        for (int i = 0; i < fullList.size(); i++) {
            if (fullList.get(i).isVisible) {
                preservedList.add(fullList.get(i));
            }
        }
        setupConfigList(preservedList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These fields are assigned before super.onCreate, so they are in place for whatever the
        // base class does during onCreate.
        flowName = "home";
        screenName = "account";
        flowPosition = 1;
        pageTag = "account";
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        inflateBinding(layoutInflater, R.layout.fragment_candidate_account, viewGroup, false, "app_content", "candidate_account");
        // Binds this fragment as the layout's item, so the open* methods can be called from the
        // layout.
        binding.setItem(this);
        return binding.getRoot();
    }

    public void openCovidStatus() {
        logActionEvent("COVID_STATUS_UPDATE", null);
        if (getActivity() != null) {
            startActivity(CovidStatusActivity.Companion.createIntent(getActivity(), null));
        }
    }

    public void openPrineLin() {
        if (RemoteConfig.getHomeUiComponents() != null && RemoteConfig.getHomeUiComponents().showPrineLin()) {
            logConversionEvent("documents_section_click", screenName, false, new Bundle(), new Bundle(), new Bundle());
            startActivityWithBundle(PrineLinCategoryActivity.class, analyticsParams, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that the next view's first profile emission triggers the refresh again and the
        // count starts from zero.
        profileLoaded = false;
        missingDetailsCount = 0;
        // Cancels an in-flight logout call so its callbacks do not touch a destroyed view.
        AppUtils.unsubscribeAll(logoutCall);
    }

    @Override
    public void onItemClick(int position, View view, Object item) {
        UserProfileConfigModel model = (UserProfileConfigModel) item;
        // Taps are ignored for a null model or view, or when checkInternetConnection returns
        // false.
        if (model == null || view == null || !checkInternetConnection()) {
            return;
        }
        // Keys not listed below fall through silently. Any key in the config list that has no case
        // does nothing when tapped.
        switch (model.getKey()) {
            case "LANGUAGE":
                openLanguage();
                break;
            case "FEEDBACK":
                openFeedback();
                break;
            case "EMPLOYMENT_HISTORY":
                openEmploymentHistory();
                break;
            case "HELP":
                openHelp();
                break;
            case "LOGOUT":
                showLogoutDialog();
                break;
            case "SWITCH_TO_BUSINESS":
                openBusinessSwitch();
                break;
            case "DOCUMENT":
                // openPrineLin re-checks the remote config flag, so a DOCUMENT tap does nothing
                // while that component is switched off.
                openPrineLin();
                break;
            case "COVID_STATUS":
                openCovidStatus();
                break;
            case "SAVED_JOBS":
                openSavedJobs();
                break;
        }
    }

    public void openEmploymentHistory() {
        startActivityWithBundle(EmploymentHistoryActivity.class, analyticsParams, false);
    }

    public void openLanguage() {
        startActivity(new Intent(getActivity(), LanguageSelectionActivity.class));
    }

    public void openSavedJobs() {
        // Saved jobs open the ATS screen with tab index 4.
        openAts(4);
    }

    public void openFeedback() {
        logActionEvent("FEEDBACK", null);
        startActivityWithBundle(SendFeedbackActivity.class, null, false);
    }

    public void openApplied() {
        // Applied jobs open the ATS screen with tab index 0.
        openAts(0);
    }

    public void openHelp() {
        logActionEvent("HELP", null);
        startActivityWithBundle(HelpActivity.class, null, false);
    }

    public void openMissingDetails() {
        logActionEvent("MISSING_DETAILS", null);
        // Unlike openProfileComplete, this always opens PendingActionsActivity and does not set
        // refreshOnResume, so returning here does not reload.
        startActivity(new Intent(getContext(), PendingActionsActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshOnResume) {
            refreshOnResume = false;
            // The count is zeroed and the completion card hidden while the refreshed response is
            // awaited. onCandidateResponse then restores them.
            missingDetailsCount = 0;
            binding.card2.setVisibility(View.GONE);
            binding.card3.setVisibility(View.VISIBLE);
            binding.shimmerLayout.startShimmer();
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            candidateProfileViewModel.refreshCandidateProfile();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        init();
    }

    public void showLogoutDialog() {
        logActionEvent("LOGOUT", null);
        AppUtils.showAlertDialog(getActivity(), item -> onLogoutConfirmed((SelectableItem) item), getVernacularText("message_signout"), getVernacularText("label_yes"), getVernacularText("label_no"));
    }

    private void bindCandidateProfile(CandidateProfile user) {

        if (user != null) {
            String headline = user.getHeadline();
            binding.stateView.nameText.setText(user.getCandidateName());
            // The mobile line always uses a fixed +91 prefix in front of the stored number.
            binding.stateView.mobileText.setText("Mobile : +91 " + UserPreference.getUserMobile());

            if (!TextUtils.isEmpty(headline)) {
                binding.stateView.headlineText.setVisibility(View.VISIBLE);
                binding.stateView.headlineText.setText(headline);
            } else {
                binding.stateView.headlineText.setVisibility(View.GONE);
            }

            // A null verified flag is treated as not verified.
            if (user.getEqualVerified() != null && user.getEqualVerified()) {
                Drawable img = getResources().getDrawable(R.drawable.ic_check_circle_green);
                binding.stateView.nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                binding.stateView.verifiedIcon.setVisibility(View.VISIBLE);
            } else {
                binding.stateView.nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.stateView.verifiedIcon.setVisibility(View.GONE);
            }

            loadProfileImage(user.getProfilePicUrl(), binding.stateView.profileImage);

            List<Skill> listSkills = user.getSkillList();
            List<String> skillValues = new ArrayList<>();

            for (int i = 0; i < listSkills.size(); i++) {
                skillValues.add(listSkills.get(i).getValue());
            }

            // Existing chips are removed first so a rebind does not append duplicates.
            binding.stateView.skillsChipGroup.removeAllViews();
            int count = skillValues.size();
            if (count > 0) {
                // startFrom is the count minus 3 when there are more than three skills, otherwise
                // 0. For example, 5 skills gives 2 and 2 skills gives 0. The value is passed to
                // ViewUtils as the start index.
                final int startFrom = count > 3 ? count - 3 : 0;
                ViewUtils.setUpDefaultChipViews(getActivity(), skillValues, binding.stateView.skillsChipGroup, true, startFrom, false);
            }
            // These texts are the values openStats later parses back into ints.
            binding.loader.firstText.setText(String.valueOf(user.getViews30Days()));
            binding.loader.secondText.setText(String.valueOf(user.getViews90Days()));
        }
    }
}
