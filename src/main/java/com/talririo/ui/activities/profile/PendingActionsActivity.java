/*
 * Shows rows for profile data that is still missing and hides each row once UserPreference says
 * the matching data exists. onCreate binds the layout and calls setupViewModels, which subscribes
 * to candidate, experience and education LiveData and then starts their loads. Each load callback
 * records a have-data flag in UserPreference and re-runs updateSectionVisibility. The add buttons
 * open editor or picker screens for a result. onActivityResult either reloads the affected list,
 * or writes the chosen skills or job preferences and saves the cached candidateEntity through the
 * view model; the update or error observer then closes the progress dialog.
 */
package com.talririo.ui.activities.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.talririo.R;
import com.talririo.data.db.entities.CandidateProfile;
import com.talririo.data.models.LoadingMessage;
import com.talririo.data.network.response.CandidateResponse;
import com.talririo.data.network.response.PreferredJobResponse;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.network.response.Skill;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.CandidateProfileViewModel;
import com.talririo.data.viewmodels.EducationViewModel;
import com.talririo.data.viewmodels.ExperienceViewModel;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.common.GenericSearchActivity;
import com.talririo.ui.activities.job.JobCategoryMultiSelectActivity;

import app.localization.CrashLogger;

import app.databinding.ToolbarAppBarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PendingActionsActivity extends BaseActivity<ToolbarAppBarBinding> {

    private static final String TAG = PendingActionsActivity.class.getSimpleName() + " >> ";
    private CandidateProfileViewModel candidateViewModel;
    private ExperienceViewModel experienceViewModel;
    private EducationViewModel educationViewModel;
    /**
     * Latest non-null profile from getSalaryLive. The skill result is written into this object
     * before it goes to updateCandidateProfile, so nothing can be saved until it has loaded.
     */
    private CandidateProfile candidateEntity;

    /**
     * Set just before a screen is launched for a result and cleared in onResume, which then
     * re-checks the rows once on return.
     */
    private Boolean awaitingResult = false;

    private void setupViewModels() {
        setupToolbar(binding.toolbar, true);
        getSupportActionBar().setTitle(getLocalizedString("label_pending_actions"));

        // Candidate profile view model..
        candidateViewModel = ViewModelProviders.of(this).get(CandidateProfileViewModel.class);

        experienceViewModel = ViewModelProviders.of(this).get(ExperienceViewModel.class);
        educationViewModel = ViewModelProviders.of(this).get(EducationViewModel.class);

        // Bound to the current user id before any LiveData getter below is called on this view
        // model.
        candidateViewModel.initRepository(UserPreference.getUserId(), false);

        // Observe the candidate data to update sections visibility...
        candidateViewModel.getCandidateLive().observe(this, candidateResponse -> onCandidateLoaded(candidateResponse));
        // A null emission is ignored, so the cached entity and preference map keep their last
        // values.
        candidateViewModel.getSalaryLive(UserPreference.getUserId()).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                CandidateProfile candidateEntity = (CandidateProfile) o;
                if (candidateEntity != null) {
                    PendingActionsActivity.this.candidateEntity = candidateEntity;
                    List<PreferredJobResponse> categorySpecializations = candidateEntity.getPreferredJobType();

                    // Update preferences.
                    Map preferencesMap = candidateViewModel.buildCategorySpecializationMap(categorySpecializations);
                    // Kept in the view model so onClickedAddSkill can pass the current
                    // category-specialization map to the skill search without rebuilding it.
                    candidateViewModel.setPreferences(preferencesMap);

                    updateSectionVisibility();
                }
            }
        });
        experienceViewModel.getResponseList().observe(this, list -> onExperiencesLoaded(list));
        experienceViewModel.getSaveMessage().observe(this, loadingMessage -> onExperienceLoading(loadingMessage));
        experienceViewModel.getErrorThrowable().observe(this, throwable -> onExperienceError(throwable));

        educationViewModel.getListData().observe(this, list -> onEducationsLoaded(list));
        educationViewModel.getProgressMessage().observe(this, loadingMessage -> onEducationLoading((LoadingMessage) loadingMessage));
        educationViewModel.getError().observe(this, throwable -> onEducationError(throwable));

        // Result of updateCandidateProfile. Success and failure both close the progress dialog
        // that was opened before saveCandidate.
        candidateViewModel.getCandidateResponseLive().observe(this, candidateResponse -> onProfileUpdated((CandidateResponse) candidateResponse));
        candidateViewModel.getLoadErrorLive().observe(this, throwable -> onProfileError((Throwable) throwable));

        // Refresh candidate profile...
        candidateViewModel.refreshCandidateProfile();

        // These loads start only after every observer is registered. Each result lands in one of
        // the callbacks above and re-runs updateSectionVisibility.
        educationViewModel.fetchEducation(UserPreference.getUserId());
        experienceViewModel.loadExperience(UserPreference.getUserId());
    }

    /**
     * Derives three have-data flags from non-empty skill, language and preferred-category lists.
     * The fresher flag is set only when isFresher equals 1, and any other value means not a
     * fresher. A null response changes nothing.
     */
    private void onCandidateLoaded(CandidateResponse candidateResponse) {
        if (candidateResponse != null) {
            UserPreference.setUserSkillAdded(candidateResponse.getSkillList() != null && candidateResponse.getSkillList().size() > 0);
            UserPreference.setUserLanguageAdded(candidateResponse.getLanguageList() != null && candidateResponse.getLanguageList().size() > 0);
            UserPreference.setUserJobPreferenceAdded(candidateResponse.getPreferredJobCategoryList() != null && candidateResponse.getPreferredJobCategoryList().size() > 0);

            UserPreference.setUserFresher((candidateResponse.getIsFresher() == 1));
            updateSectionVisibility();
        }
    }

    private void onExperiencesLoaded(List experiences) {
        // A null or empty list clears the experience flag. For a non-fresher this makes secondRow
        // visible again.
        UserPreference.setUserExperienceAdded(experiences != null && experiences.size() > 0);
        updateSectionVisibility();
    }

    private void onEducationsLoaded(List educationEntities) {
        // Same rule for education: an empty list makes isUserEducationAdded false, so firstRow is
        // shown.
        UserPreference.setUserEducationAdded(educationEntities != null && educationEntities.size() > 0);
        updateSectionVisibility();
    }

    private void onProfileUpdated(CandidateResponse candidateResponse) {
        // Dismisses first, so the dialog closes even for a null response. Only a non-null response
        // shows the toast and calls notifyRefresh.
        dismissProgressDialog();
        if (candidateResponse != null) {
            showErrorToast("Profile Updated!");
            candidateViewModel.notifyRefresh(true);
        }
    }

    /**
     * The caller shows the loading dialog first. Without a connection nothing is sent and the
     * dialog is just closed, so the edits stay only in candidateEntity.
     */
    private void saveCandidate() {
        if (isInternetAvailable()) {
            candidateViewModel.updateCandidateProfile(candidateEntity);
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Each row stays visible only while its flags are unset. The flags are read from
     * UserPreference rather than from the loaded objects, so the result is the same whichever
     * callback calls this. Example: a fresher with no education, skills or preferences sees
     * firstRow, thirdRow and fourthRow, but not secondRow.
     */
    private void updateSectionVisibility() {
        setSkillsSectionVisible(!UserPreference.isUserFresher() && !UserPreference.isUserExperienceAdded());
        setLanguagesSectionVisible(!UserPreference.isUserEducationAdded());
        setEducationSectionVisible(!UserPreference.isUserSkillAdded());
        setExperienceSectionVisible(!UserPreference.isUserJobPreferenceAdded());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CrashLogger.logVerboseTagged(TAG, "requestCode :: " + requestCode);
        CrashLogger.logVerboseTagged(TAG, "resultCode :: " + resultCode);
        // Request codes match those sent by the onClicked handlers below: 1701 education, 1703
        // experience, 2054 skill search, 2055 job preferences.
        switch (requestCode) {
            case 1701:
                if (resultCode == Activity.RESULT_OK) {
                    // Reloading lets onEducationsLoaded update the flag. A cancelled editor leaves
                    // everything as it was.
                    educationViewModel.fetchEducation(UserPreference.getUserId());
                }
                break;
            case 1703:
                if (resultCode == Activity.RESULT_OK) {
                    experienceViewModel.loadExperience(UserPreference.getUserId());
                }
                break;
            case 2054:
                // Leaves the whole callback when no profile is cached yet, since the chosen skills
                // would have nowhere to be stored.
                if (candidateEntity == null) {
                    return;
                }

                // This request is handled only for result code 2571. Any other code, a cancel
                // included, is ignored.
                if (resultCode == 2571) {
                    ArrayList<SearchData> skillsList = data.getParcelableArrayListExtra("skills_list");
                    if (skillsList != null) {
                        ArrayList<Skill> curSkillsList = new ArrayList<>();
                        for (SearchData searchData : skillsList) {
                            Skill tempSkillItem = new Skill();
                            tempSkillItem.setKey(searchData.getKey());
                            tempSkillItem.setValue(searchData.getValue());
                            // Duplicates are filtered with contains, which uses Skill.equals. The
                            // first occurrence keeps its position.
                            if (!curSkillsList.contains(tempSkillItem)) {
                                curSkillsList.add(tempSkillItem);
                            }
                        }

                        // The new list replaces the cached skills even when it is empty, but an
                        // empty list is not saved.
                        candidateEntity.setSkillList(curSkillsList);

                        if (curSkillsList.size() > 0) {
                            // Save profile...
                            showLoadingDialog("Updating...", true);
                            candidateViewModel.setUpdatingSection("SKILLS");
                            saveCandidate();
                        }

                    }
                }
                break;
            case 2055:
                if (resultCode == Activity.RESULT_OK) {
                    HashMap preferencesMap = (HashMap) data.getExtras().getSerializable(JobCategoryMultiSelectActivity.mapExtraKey);
                    if (preferencesMap != null) {
                        // Save profile...
                        showLoadingDialog("Updating...", true);
                        candidateViewModel.setUpdatingSection("PREFERENCES");
                        // The returned map is stored in the view model before saving, replacing
                        // the one built from the profile in setupViewModels.
                        candidateViewModel.setPreferences(preferencesMap);
                        saveCandidate();
                    }
                }
                break;
        }
    }

    private static void onExperienceLoading(LoadingMessage loadingMessage) {
    }

    private static void onExperienceError(Throwable throwable) {
    }

    private static void onEducationLoading(LoadingMessage loadingMessage) {
    }

    private static void onEducationError(Throwable throwable) {
    }

    private void onProfileError(Throwable throwable) {
        // A null emission is skipped, so only an actual error closes the progress dialog.
        if (throwable == null) {
            return;
        }

        dismissProgressDialog();
    }

    public void onClickedAddEducation(View view) {
        // The flag makes onResume re-check the rows on return. 1701 is the code handled in
        // onActivityResult.
        awaitingResult = true;
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_education_add", true);
        navigateForResult(AddEducationActivity.class, bundle, 1701);
    }

    public void onClickedAddExperience(View view) {
        awaitingResult = true;
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_experience_add", true);
        navigateForResult(AddExperienceActivity.class, bundle, 1703);
    }

    public void onClickedAddPreference(View view) {
        // The cached profile is needed to seed the picker with the current selection, so the click
        // does nothing before it loads.
        if (candidateEntity == null) {
            return;
        }

        awaitingResult = true;

        // Copy a specific job category and specialization selected from the user's added profile job preferences list
        Bundle bundle = new Bundle();
        Map preferencesMap = candidateViewModel.buildCategorySpecializationMap(candidateEntity.getPreferredJobType());
        // Copied into a HashMap because putSerializable needs a Serializable value, and the Map
        // type itself is not one.
        bundle.putSerializable(JobCategoryMultiSelectActivity.mapExtraKey, new HashMap(preferencesMap));
        navigateForResult(JobCategoryMultiSelectActivity.class, bundle, 2055);
    }

    public void onClickedAddSkill(View view) {
        awaitingResult = true;
        // Null if the profile has not emitted yet. In that case skill_map is left out of the
        // search extras.
        Map preferencesMap = candidateViewModel.getPreferences();

        Intent intent = new Intent(this, GenericSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_TYPE", "skills_search");
        if (preferencesMap != null) {
            // Copy job category and specialization
            HashMap selectedPreferencesMap = new HashMap(preferencesMap);
            bundle.putSerializable("skill_map", selectedPreferencesMap);
        }
        intent.putExtras(bundle);
        // Launched directly with startActivityForResult using code 2054. Chosen skills come back
        // with result code 2571.
        startActivityForResult(intent, 2054);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound before setupViewModels, which reads binding.toolbar.
        bindLayout(R.layout.activity_pending_actions, "app_content", "pending_actions");
        setupViewModels();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only after returning from a screen opened for a result. A plain resume skips the
        // re-check.
        if (awaitingResult) {
            awaitingResult = false;
            updateSectionVisibility();
        }
    }

    private void setEducationSectionVisible(Boolean shouldDisplay) {
        binding.headerBar.fourthRow.setVisibility(shouldDisplay ? View.VISIBLE : View.GONE);
    }

    private void setSkillsSectionVisible(Boolean shouldDisplay) {
        binding.headerBar.secondRow.setVisibility(shouldDisplay ? View.VISIBLE : View.GONE);
    }

    private void setExperienceSectionVisible(Boolean shouldDisplay) {
        binding.headerBar.thirdRow.setVisibility(shouldDisplay ? View.VISIBLE : View.GONE);
    }

    private void setLanguagesSectionVisible(Boolean shouldDisplay) {
        binding.headerBar.firstRow.setVisibility(shouldDisplay ? View.VISIBLE : View.GONE);
    }
}
