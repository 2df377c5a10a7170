/*
 * Shows the user's profile-completion percentage and one tappable row for each missing profile
 * section, with a shimmer placeholder while the profile reloads. init runs from onCreateView: it
 * registers observers on three view models and then requests the user, education and experience
 * data. Each result callback updates UserPreference flags, resets missingCount and calls
 * refreshProgress, which redraws the rows and counts them again. Every row opens
 * PendingActionsActivity and sets actionPending, so onResume reloads the user when the screen
 * comes back.
 */
package app.teldaza;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.talririo.R;
import com.talririo.data.db.entities.UserProfile;
import com.talririo.data.models.LoadingMessage;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.EducationViewModel;
import com.talririo.data.viewmodels.ExperienceViewModel;
import com.talririo.data.viewmodels.ProfileViewModel;
import com.talririo.ui.activities.profile.PendingActionsActivity;

import app.localization.CrashLogger;
import app.localization.AppUtils;

import java.util.List;

import app.databinding.ShimmerLoadingBinding;

import app.ui.fragment.BaseFragment;

public class ProfileProgressFragment extends BaseFragment<ShimmerLoadingBinding> {
    private static final String TAG = ProfileProgressFragment.class.getSimpleName() + " >> ";
    private ProfileViewModel userViewModel;
    private ExperienceViewModel profileViewModel;
    private EducationViewModel pendingActionsViewModel;
    private UserProfile userEntity;
    /**
     * Set by every open method and never cleared here, so after the first row tap every later
     * onResume reloads.
     */
    private Boolean actionPending = false;
    /**
     * Rebuilt from zero on each refresh: the callbacks reset it, and the row helpers add one for
     * each visible row.
     */
    private Integer missingCount = 0;

    private void init() {
        // Each view model is scoped to this fragment. The field names do not match the classes, so
        // go by the types.
        userViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        profileViewModel = ViewModelProviders.of(this).get(ExperienceViewModel.class);
        pendingActionsViewModel = ViewModelProviders.of(this).get(EducationViewModel.class);

        userViewModel.getProfile().observe(this, this::onUserLoaded);
        userViewModel.getError().observe(this, this::onUserLoadError);
        profileViewModel.getResponseList().observe(this, this::onOtherItemsLoaded);
        // The message and error streams of the experience and education models are observed, but
        // their handlers do nothing.
        profileViewModel.getSaveMessage().observe(this, ProfileProgressFragment::onProfileMessage);
        profileViewModel.getErrorThrowable().observe(this, ProfileProgressFragment::onPendingError);
        pendingActionsViewModel.getListData().observe(this, this::onPendingItemsLoaded);
        pendingActionsViewModel.getProgressMessage().observe(this, m -> onPendingMessage((LoadingMessage) m));
        pendingActionsViewModel.getError().observe(this, ProfileProgressFragment::onPendingLoadError);

        // All three requests use the stored user id. Their results arrive through the observers
        // above, which is why those are registered first.
        userViewModel.saveField(UserPreference.getUserId(), true);
        pendingActionsViewModel.fetchEducation(UserPreference.getUserId());
        profileViewModel.loadExperience(UserPreference.getUserId());
        // The five views call different handlers, but each one ends up opening
        // PendingActionsActivity.
        binding.loaderView.actionButton.setOnClickListener(this::onParentClick);
        binding.loaderView.subtitleText.setOnClickListener(this::onEducationClick);
        binding.loaderView.titleText.setOnClickListener(this::onDocumentsClick);
        binding.loaderView.captionText.setOnClickListener(this::onExperienceClick);
        binding.loaderView.footerText.setOnClickListener(this::onSkillsClick);
    }

    private static void onProfileMessage(LoadingMessage message) {
    }

    private static void onPendingError(Throwable throwable) {

    }

    private static void onPendingMessage(LoadingMessage loadingMessage) {
    }

    private static void onPendingLoadError(Throwable throwable) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        inflateBinding(
                inflater, R.layout.layout_home_profile_progress,
                container, false, "app_content", "common_data");

        init();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the user is reloaded here. The education and experience flags come from the values
        // already saved in UserPreference.
        if (actionPending) {
            toggleLoading(true);
            missingCount = 0;
            userViewModel.saveField(UserPreference.getUserId(), true);
            refreshProgress();
        }
    }

    private void onUserLoaded(UserProfile user) {
        if (user != null) {
            userEntity = user;
            // refreshProgress reads the percentage text from the saved completeness, so it must be
            // stored before that call.
            UserPreference.setCompanyId(user.getCompanyId());
            UserPreference.setUserName(user.getName());
            UserPreference.setUserEmail(user.getEmail());
            UserPreference.setUserProfileCompleteness(user.getProfileCompleted());
            // The shimmer is hidden only when a user arrives. A null user or an error leaves the
            // loading state unchanged.
            toggleLoading(false);
            missingCount = 0;
            refreshProgress();
        } else {
            CrashLogger.logInfo(TAG + " User Model is Null");
            AppUtils.showToast(getContext(), "User not Found!");
        }
    }

    private void onUserLoadError(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        CrashLogger.logError(TAG, throwable);
        AppUtils.showToast(getContext(), "User not Found!");
    }

    private void onPendingItemsLoaded(List classList) {
        // Any non-empty list counts as education added, and null counts as none.
        UserPreference.setUserEducationAdded(classList != null && classList.size() > 0);
        missingCount = 0;
        refreshProgress();
    }

    /**
     * The shimmer and the content card are always shown in opposite states.
     */
    private void toggleLoading(Boolean loading) {
        binding.shimmerLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            binding.shimmerLayout.startShimmer();
        } else {
            binding.shimmerLayout.stopShimmer();
        }

        binding.loaderView.getRoot().setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    public void setUser(UserProfile user) {
        // Does not redraw anything; the new user shows on the next refreshProgress.
        this.userEntity = user;
    }

    private void onOtherItemsLoaded(List list) {
        // Same pattern as onPendingItemsLoaded, but for the experience flag.
        UserPreference.setUserExperienceAdded(list != null && list.size() > 0);
        missingCount = 0;
        refreshProgress();
    }

    private void onParentClick(View v) {
        openParentPendingActions();
    }

    private void onEducationClick(View v) {
        openEducationPending();
    }

    private void onDocumentsClick(View v) {
        openDocumentsPending();
    }

    private void onExperienceClick(View v) {
        openExperiencePending();
    }

    private void onSkillsClick(View v) {
        openSkillsPending();
    }

    /**
     * Does nothing until a user has loaded, so list results that arrive earlier are only saved and
     * shown later. For example, a fresher with no education, no skills and a job preference gets
     * two visible rows, and missingCount is 2.
     */
    private void refreshProgress() {
        if (userEntity != null) {
            binding.itemView.emptyText.setText((UserPreference.getUserProfileCompleteness()) + " %");
            // The bar uses the entity's own value and treats a null value as 0, while the text
            // above uses the saved completeness.
            binding.itemView.refreshBar.setProgress((userEntity.getProfileCompleted() != null ? userEntity.getProfileCompleted() : 0));
            updateEducationRow(!(userEntity.getIsFresher() == 1) && !UserPreference.isUserExperienceAdded());
            updateBasicInfoRow(!UserPreference.isUserEducationAdded());
            updateExperienceRow(!UserPreference.isUserSkillAdded());
            // updateSkillsRow must stay last, because it writes the count text after every row has
            // added to missingCount.
            updateSkillsRow(!UserPreference.isUserJobPreferenceAdded());
        }
    }

    private void updateEducationRow(Boolean remaining) {
        binding.loaderView.subtitleText.setVisibility(remaining ? View.VISIBLE : View.GONE);
        if (remaining) {
            // Fresher users never add to the count here, even if the caller passes true.
            if (!(userEntity.getIsFresher() == 1))
                missingCount += 1;
        }
    }

    private void updateBasicInfoRow(Boolean remaining) {
        binding.loaderView.titleText.setVisibility(remaining ? View.VISIBLE : View.GONE);
        if (remaining) {
            missingCount += 1;
        }
    }

    private void updateMissingCountText(){
        // A count of 0 or 1 picks profile_details_missing_count, and 2 or more picks
        // profile_detail_missing_count.
        int missingCountTextTemplate=missingCount<=1? R.string.profile_details_missing_count:R.string.profile_detail_missing_count;
        binding.titleText.setText(String.format(getString(missingCountTextTemplate),missingCount));
    }

    private void updateSkillsRow(Boolean remaining) {
        binding.loaderView.footerText.setVisibility(remaining ? View.VISIBLE : View.GONE);
        if (remaining) {
            missingCount += 1;
        }
        updateMissingCountText();
    }

    private void updateExperienceRow(Boolean remaining) {
        binding.loaderView.captionText.setVisibility(remaining ? View.VISIBLE : View.GONE);
        if (remaining) {
            missingCount += 1;
        }
    }

    void openDocumentsPending() {
        // The flag is set before the activity starts, so onResume reloads when the user returns.
        actionPending = true;
        startActivity(new Intent(getContext(), PendingActionsActivity.class));
    }

    void openEducationPending() {
        actionPending = true;
        startActivity(new Intent(getContext(), PendingActionsActivity.class));
    }

    void openSkillsPending() {
        actionPending = true;
        startActivity(new Intent(getContext(), PendingActionsActivity.class));
    }

    void openExperiencePending() {
        actionPending = true;
        startActivity(new Intent(getContext(), PendingActionsActivity.class));
    }

    void openParentPendingActions() {
        actionPending = true;
        // The flag is also copied to a TeldaZaFragment parent, so the parent sees the
        // pending action too.
        if (getParentFragment() instanceof TeldaZaFragment) {
            ((TeldaZaFragment) getParentFragment()).equalKycRefreshNeeded = actionPending;
        }
        // Started after the parent flag is copied, so the parent already sees the change when it
        // resumes.
        startActivity(new Intent(getContext(), PendingActionsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
