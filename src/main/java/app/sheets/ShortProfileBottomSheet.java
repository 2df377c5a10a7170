/*
 * Shows a bottom sheet of profile-completion prompts and sends the user to the pending-actions
 * screen. When the view exists, init registers observers on three fragment-scoped view models and
 * then starts their loads for the stored user id. Each result callback records flags or profile
 * fields in UserPreference and calls updateItemVisibility. That method shows or hides four header
 * texts from those flags and replaces the shimmer with the content. Tapping any header text sets
 * refreshOnResume so that a later onResume shows the shimmer again and reloads the profile
 * details.
 */
package app.sheets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talririo.R;
import com.talririo.data.db.entities.UserProfile;
import com.talririo.data.models.LoadingMessage;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.ExperienceViewModel;
import com.talririo.data.viewmodels.ProfileViewModel;
import com.talririo.data.viewmodels.EducationViewModel;
import com.talririo.ui.activities.profile.PendingActionsActivity;

import app.databinding.ShimmerHeaderBinding;
import app.localization.AppUtils;
import app.localization.CrashLogger;

import java.util.List;

public class ShortProfileBottomSheet extends BottomSheetDialogFragment {

    private static final String TAG = ShortProfileBottomSheet.class.getSimpleName() + " >> ";
    private ProfileViewModel userViewModel;
    private ExperienceViewModel pendingViewModel;
    private EducationViewModel listingViewModel;
    /**
     * Null until onUserLoaded receives a profile, and updateItemVisibility does nothing while it
     * is null.
     */
    private com.talririo.data.db.entities.UserProfile currentUser;
    private ShimmerHeaderBinding binding;
    /**
     * Set by each open method and read in onResume to decide whether to reload.
     */
    private Boolean refreshOnResume = false;

    /**
     * Each of the five open methods does the same thing: set the flag, dismiss, and start
     * PendingActionsActivity with no extras.
     */
    void openPendingJobs() {
        refreshOnResume = true;
        dismiss();
        startActivity(new Intent(getContext(), PendingActionsActivity.class));
    }

    void openPendingInterviews() {
        refreshOnResume = true;
        dismiss();
        startActivity(new Intent(getContext(), PendingActionsActivity.class));
    }

    void openPendingOffers() {
        refreshOnResume = true;
        dismiss();
        startActivity(new Intent(getContext(), PendingActionsActivity.class));
    }

    void openPendingApplications() {
        refreshOnResume = true;
        dismiss();
        startActivity(new Intent(getContext(), PendingActionsActivity.class));
    }

    void openPendingMessages() {
        refreshOnResume = true;
        dismiss();
        startActivity(new Intent(getContext(), PendingActionsActivity.class));
    }

    /**
     * This and the next three static handlers are registered as observers with empty bodies, so
     * progress messages and errors from those streams have no visible effect.
     */
    private static void onRefreshLoading(LoadingMessage message) { }

    private static void logRefreshError(Throwable error) {}

    private static void onBulkLoading(LoadingMessage loadingMessage) { }

    private static void logActionError(Throwable error) { }

    private void onActionListLoaded(List experiences) {
        // A null or empty list records false, and one or more entries records true.
        UserPreference.setUserExperienceAdded(experiences != null && experiences.size() > 0);
        updateItemVisibility();
    }

    private void onPendingListLoaded(List educations) {
        UserPreference.setUserEducationAdded(educations != null && educations.size() > 0);
        updateItemVisibility();
    }

    private void onUserLoadError(Throwable throwable) {
        // Emissions of null are skipped, so only a real error logs a stack trace and shows the
        // toast.
        if (throwable == null) return;
        throwable.printStackTrace();

        AppUtils.showToast(getContext(), "User not Found!");
    }

    /**
     * Caches the profile for updateItemVisibility and copies company id, name, email and
     * completeness into preferences before refreshing the views.
     */
    private void onUserLoaded(com.talririo.data.db.entities.UserProfile userProfile) {

        if (userProfile != null) {
            CrashLogger.logVerboseTagged(TAG, "USER >> " + userProfile.toString());
            currentUser = userProfile;
            UserPreference.setCompanyId(userProfile.getCompanyId());
            UserPreference.setUserName(userProfile.getName());
            UserPreference.setUserEmail(userProfile.getEmail());
            UserPreference.setUserProfileCompleteness(userProfile.getProfileCompleted());
            updateItemVisibility();

        } else {
            CrashLogger.logInfo(TAG + " User Model is Null");
        }
    }

    /**
     * All observers use this fragment as lifecycle owner, and they are registered before the three
     * load calls so the results arrive through the callbacks above.
     */
    private void observeViewModels() {
        userViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        pendingViewModel = ViewModelProviders.of(this).get(ExperienceViewModel.class);
        listingViewModel = ViewModelProviders.of(this).get(EducationViewModel.class);

        userViewModel.getProfile().observe(this, this::onUserLoaded);
        userViewModel.getError().observe(this, this::onUserLoadError);
        pendingViewModel.getResponseList().observe(this, this::onActionListLoaded);
        pendingViewModel.getSaveMessage().observe(this, ShortProfileBottomSheet::onBulkLoading);
        pendingViewModel.getErrorThrowable().observe(this, ShortProfileBottomSheet::logActionError);
        listingViewModel.getListData().observe(this, this::onPendingListLoaded);
        listingViewModel.getProgressMessage().observe(this, message -> onRefreshLoading((LoadingMessage) message));
        listingViewModel.getError().observe(this, ShortProfileBottomSheet::logRefreshError);

        userViewModel.saveField(UserPreference.getUserId(), true);
        listingViewModel.fetchEducation(UserPreference.getUserId());
        pendingViewModel.loadExperience(UserPreference.getUserId());
    }

    /**
     * While loading, the shimmer is visible and animating and the header content is hidden;
     * otherwise the reverse is true.
     */
    private void setLoading(Boolean loading) {
        binding.shimmerLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            binding.shimmerLayout.startShimmer();
        } else {
            binding.shimmerLayout.stopShimmer();
        }

        binding.headerContent.getRoot().setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    private void updateItemVisibility() {
        if (currentUser == null) return;
        // The subtitle shows only when getIsFresher() is not 1 and no experience is recorded, so a
        // value of 1 hides it whatever the experience flag says. The title, caption and footer
        // show when the education, skill or job-preference flag is unset, in that order.
        setCompleteProfileVisible(currentUser.getIsFresher() != 1 && !UserPreference.isUserExperienceAdded());
        setResumeVisible(!UserPreference.isUserEducationAdded());
        setPreferencesVisible(!UserPreference.isUserSkillAdded());
        setNotificationsVisible(!UserPreference.isUserJobPreferenceAdded());

        // Any completed load ends the shimmer once a profile is known, including the one started
        // from onResume.
        setLoading(false);
    }

    private void init() {
        userViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        observeViewModels();

        // Each header text view opens the pending-actions screen through its own open method.
        binding.headerContent.actionButton.setOnClickListener(this::onMessagesClicked);
        binding.headerContent.subtitleText.setOnClickListener(this::onInterviewsClicked);
        binding.headerContent.titleText.setOnClickListener(this::onJobsClicked);
        binding.headerContent.captionText.setOnClickListener(this::onApplicationsClicked);
        binding.headerContent.footerText.setOnClickListener(this::onOffersClicked);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_short_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after the user has left through one of the open methods; the shimmer stays
        // until updateItemVisibility runs again.
        if (refreshOnResume) {
            setLoading(true);
            userViewModel.loadDetails(UserPreference.getUserId());
        }
    }

    private void onMessagesClicked(View view) {
        openPendingMessages();
    }

    private void onInterviewsClicked(View view) {
        openPendingInterviews();
    }

    private void onJobsClicked(View view) {
        openPendingJobs();
    }

    private void onApplicationsClicked(View view) {
        openPendingApplications();
    }

    private void onOffersClicked(View view) {
        openPendingOffers();
    }

    /**
     * Each visibility setter drives one header view: title for resume, subtitle for complete
     * profile, footer for notifications and caption for preferences.
     */
    private void setResumeVisible(Boolean visible) {
        binding.headerContent.titleText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setCompleteProfileVisible(Boolean visible) {
        binding.headerContent.subtitleText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setNotificationsVisible(Boolean visible) {
        binding.headerContent.footerText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setPreferencesVisible(Boolean visible) {
        binding.headerContent.captionText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs here rather than in onCreateView because init needs the binding that onCreateView
        // has already assigned.
        init();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Only delegates to the superclass; this sheet takes nothing from the host context.
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
