/*
 * Shows the signed-in candidate's profile screen: header details, skills, job preferences,
 * languages, and lists of experience, education, certifications and achievements, with buttons
 * that open the add, edit and share flows. Startup creates the views and adapters first, then the
 * view models, then the LiveData observers, and only then asks CandidateProfileViewModel to load
 * the profile. The four section view models are handed to the profile view model as editors. Each
 * section's list, progress and error streams drive its adapter, shimmer and visibility, and
 * several of them set user preference flags saying whether that section has content. Every
 * activity result is passed to profileViewModel.handleActivityResult, and changes return through
 * the same observers.
 */
package com.talririo.ui.activities.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.talririo.R;
import com.talririo.data.db.entities.CandidateProfile;
import com.talririo.data.models.LoadingMessage;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.network.response.Skill;
import com.talririo.data.network.response.Achievement;
import com.talririo.data.network.response.CandidateResponse;
import com.talririo.data.network.response.Certification;
import com.talririo.data.network.response.Education;
import com.talririo.data.network.response.ExperienceResponse;
import com.talririo.data.network.response.PreferredJobResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.AchievementViewModel;
import com.talririo.data.viewmodels.CandidateProfileViewModel;
import com.talririo.data.viewmodels.CertificationViewModel;
import com.talririo.data.viewmodels.EducationViewModel;
import com.talririo.data.viewmodels.ExperienceViewModel;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.common.GenericSearchActivity;
import com.talririo.ui.activities.document.PrineLinEditActivity;
import com.talririo.ui.activities.job.JobCategoryMultiSelectActivity;
import com.talririo.ui.customviews.ItemOffsetDecoration;
import com.talririo.ui.customviews.ViewUtils;

import com.google.android.gms.tasks.Task;

import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.DateUtils;

import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.ProfileScreenBinding2;

import app.callbacks.ObjectHandler;

import app.sheets.MultiChoiceBottomSheet;

import app.profile.adapter.AchievementAdapter;
import app.profile.adapter.CertificationAdapter;
import app.profile.adapter.EducationAdapter;
import app.profile.adapter.ExperienceAdapter;

/**
 * Implements ObjectHandler so the language bottom sheet can hand each picked item back through
 * onHandle.
 */
public class CandidateProfileActivity extends BaseActivity<ProfileScreenBinding2> implements ObjectHandler<SelectableItem> {
    private CandidateProfileViewModel profileViewModel;
    private ExperienceViewModel experienceViewModel;
    private EducationViewModel educationViewModel;
    private CertificationViewModel certificationViewModel;
    private AchievementViewModel achievementViewModel;

    /**
     * Bundle key under which onClickedAddPreference sends the category-to-specialization map to
     * the category picker. It is public, static and not final, so any code can reassign it.
     */
    public static String mapKey = "map";
    private static final String TAG = CandidateProfileActivity.class.getSimpleName()+" >> ";

    private ExperienceAdapter experienceAdapter;
    private EducationAdapter educationAdapter;
    private CertificationAdapter certificationAdapter;
    private AchievementAdapter achievementAdapter;
    /**
     * Filled by onEducationLoaded and sent to the add-education screen. The two lists hold
     * matching entries at the same index. Until the first education load they stay empty.
     */
    private ArrayList educationDateRanges = new ArrayList();
    private ArrayList educationKeys = new ArrayList();
    /**
     * True when at least one loaded education entry is marked as currently pursued. It is passed
     * to the add-education screen as ALREADY-PURSUING.
     */
    private boolean currentlyPursuing = false;

    // --LIFECYCLES (CREATE)--

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.screen = "profile";
        this.inAppScreenKey = "my_profile";
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_candidate_profile, "app_content",
                "candidate_profile_and_edit");
        // Runs after bindLayout, because initScreen reads binding to build the views and lists.
        initScreen();
    }

    private void initScreen() {
        // Must run before the observers are registered. setupLists creates the adapters, and the
        // list handlers such as onAchievementsLoaded call them without a null check.
        setupViews();
        // The view models must exist before any observe call, since every observer method reads
        // these fields.
        initViewModels();
        observeAll();
        observeDetails();
        observeViewModels();
        // Runs last, so every observer is already registered when the profile load starts.
        loadCandidateProfile(UserPreference.getUserId(), false);
    }

    /**
     * Prepares the repository for the given user, with the flag asking for a server refresh, and
     * then observes the profile stream. Each emission is cast to CandidateProfile and passed to
     * onProfileLoaded.
     */
    private void loadCandidateProfile(String userId, Boolean forceRefreshFromServer) {
        profileViewModel.initRepository(userId, forceRefreshFromServer);
        profileViewModel.getSalaryLive(userId).observe(this, data -> onProfileLoaded((CandidateProfile) data));
    }

    private void initViewModels() {
        profileViewModel = new ViewModelProvider(this).get(CandidateProfileViewModel.class);
        experienceViewModel = new ViewModelProvider(this).get(ExperienceViewModel.class);
        educationViewModel = new ViewModelProvider(this).get(EducationViewModel.class);
        certificationViewModel = new ViewModelProvider(this).get(CertificationViewModel.class);
        achievementViewModel = new ViewModelProvider(this).get(AchievementViewModel.class);
        // Hands each section view model to the profile view model as its editor, so the profile
        // view model can reach the sections when it handles results.
        profileViewModel.setEducationEditor(educationViewModel);
        profileViewModel.setExperienceEditor(experienceViewModel);
        profileViewModel.setCertificateEditor(certificationViewModel);
        profileViewModel.setAchievementEditor(achievementViewModel);
    }

    private void setupViews() {
        setupToolbarWithTitle(binding.toolbar, true, "");
        binding.detailsList.actionView.setText("Key Skills");
        // Puts the scroll view back at the top both at once and with a smooth scroll before the
        // lists are filled.
        binding.scrollView.fullScroll(View.FOCUS_UP);
        binding.scrollView.smoothScrollTo(0,0);
        setupLists();
        setupInitialVisibility();
    }

    /**
     * Every section container is shown from the start, with its shimmer inside. Designation and
     * gender stay hidden because bindProfile never fills them.
     */
    private void setupInitialVisibility() {
        AppUtils.showViews(
                binding.emailText,
                binding.detailsList.getRoot(),
                binding.listHeader.getRoot(),
                binding.tagsView.getRoot(),
                binding.certificationsSection.getRoot(),
                binding.pager.getRoot(),
                binding.userInfo.getRoot(),
                binding.actionBar.getRoot(),
                binding.infoCard.getRoot()
        );
        AppUtils.hideViews(
                binding.designationText,
                binding.genderText
        );

        // The academic certificates button stays hidden until a parent id is stored.
        // onEducationLoaded shows it again.
        if(UserPreference.getStringByKey("edu_doc_parent_id")==null){
            binding.tagsView.academicCertificatesButton.setVisibility(View.GONE);
        }

    }

    private void observeAll() {
        observeExperience();
        observeEducation();
        observeCertifications();
        observeAchievements();
    }

    /**
     * Each section method uses the same order: register the list, progress and error observers,
     * then start the load, so the first result is not missed.
     */
    private void observeExperience() {
        experienceViewModel.getResponseList().observe(this, list -> onExperienceLoaded((List<ExperienceResponse>) list));
        experienceViewModel.getSaveMessage().observe(this, m -> onExperienceLoading(m));
        experienceViewModel.getErrorThrowable().observe(this, e -> onExperienceError(e));
        experienceViewModel.loadExperience(UserPreference.getUserId());
    }

    private void observeEducation() {
        educationViewModel.getListData().observe(this, list -> onEducationLoaded((List<Education>) list));
        educationViewModel.getProgressMessage().observe(this, m -> onEducationLoading((LoadingMessage) m));
        educationViewModel.getError().observe(this, e -> onEducationError(e));
        educationViewModel.fetchEducation(UserPreference.getUserId());
    }

    private void observeCertifications() {
        certificationViewModel.getListLive().observe(this, list -> onCertificationsLoaded(list));
        certificationViewModel.getLoadingMessage().observe(this, m -> onCertificationsLoading((LoadingMessage) m));
        certificationViewModel.getErrorLive().observe(this, e -> onCertificationsError(e));
        certificationViewModel.loadCertification(UserPreference.getUserId());
    }

    private void observeAchievements() {
        achievementViewModel.getListData().observe(this, list -> onAchievementsLoaded((List<Achievement>) list));
        achievementViewModel.getProgressMessage().observe(this, m -> onAchievementsLoading((LoadingMessage) m));
        achievementViewModel.getError().observe(this, e -> onAchievementsError(e));
        achievementViewModel.fetchAchievement(UserPreference.getUserId());
    }

    // --OBSERVERS--

    private void observeDetails() {
        profileViewModel.getExperienceLive().observe(this, data -> onExperienceAdded((ExperienceResponse) data));
        profileViewModel.getEducationLive().observe(this, data -> onEducationAdded((Education) data));
        profileViewModel.getAchievementLive().observe(this, data -> onAchievementAdded((Achievement) data));
        profileViewModel.getCertificateLive().observe(this, data -> onCertificationAdded((Certification) data));
    }

    private void observeViewModels() {
        observeCandidate();
        observeMessages();
    }

    private void observeCandidate() {
        // profileViewModel is set in initViewModels, which initScreen calls first, so these guards
        // matter only if the order changes.
        if (profileViewModel == null) return;
        profileViewModel.getCandidateResponseLive().observe(this, data -> onCandidateLoaded((CandidateResponse) data));
        profileViewModel.getStatusLive().observe(this, res -> onUpdateLoading((LoadingMessage) res));
        profileViewModel.getLoadErrorLive().observe(this, err -> onUpdateError((Throwable) err));
    }

    private void observeMessages() {
        if (profileViewModel == null) return;
        profileViewModel.getUpdateMessageLive().observe(this, data -> onProfileLoading((LoadingMessage) data));
        profileViewModel.getErrorsLive().observe(this, err -> onProfileError((Throwable) err));

    }

    // ---OBSERVERS HANDLERS--

    private void onProfileError(Throwable err) {
        // A null error is ignored, so clearing the stream shows no message.
        if (err != null) {
            CrashLogger.logError(TAG, err);
            showMessage(getLocalizedString("generic_error_message"));
        }
    }

    private void onUpdateError(Throwable err) {
        // handleError is called with no extra arguments and decides what to show.
        handleError(err, null, null);
    }

    /**
     * A null message closes the dialog the same way a finished one does. The dialog is passed true
     * as its second argument.
     */
    private void onProfileLoading(LoadingMessage msg) {
        if (msg!=null && msg.isLoading()) {
            showLoadingDialog(msg.getMessage(), true);
        } else {
            dismissProgressDialog();
        }
    }

    private void onProfileLoaded(CandidateProfile profileLiveData) {
        // A null profile logs the user out and stops, so nothing below runs without a profile.
        if (profileLiveData == null){
            AppUtils.logOut();
            return;
        }
        setSkillsVisible(true);
        setPreferencesVisible(true);
        setLanguagesVisible(true);
        // The candidate must be stored before bindProfile, because bindProfile reads the preferred
        // job types back through profileViewModel.getCandidate().
        profileViewModel.setCandidate(profileLiveData);
        List<PreferredJobResponse> prefList = profileLiveData.getPreferredJobType();
        // The preferred job types are turned into a category map and stored in the view model. The
        // same builder is used again when the preference picker opens.
        Map map = profileViewModel.buildCategorySpecializationMap(prefList);
        profileViewModel.setPreferences(map);
        bindProfile(profileLiveData);
    }

    private void onUpdateLoading(LoadingMessage loadingMessage) {
        if(loadingMessage != null && loadingMessage.isLoading()){
            showLoadingDialog(loadingMessage.getMessage(), true);
        } else{
            dismissProgressDialog();
        }
    }

    /**
     * The experience-added flag comes from the adapter count after the insert, so one added item
     * sets it to true.
     */
    private void onExperienceAdded(ExperienceResponse experienceResponse) {
        if (experienceAdapter != null) {
            experienceAdapter.addExperience(experienceResponse);
            UserPreference.setUserExperienceAdded(experienceAdapter.getItemCount() > 0);
        }
    }

    private void onEducationAdded(Education education) {
        if (educationAdapter != null) {
            educationAdapter.addEducation(education);
            UserPreference.setUserEducationAdded(educationAdapter.getItemCount() > 0);
        }
    }

    private void onAchievementAdded(Achievement achievement) {
        if (achievementAdapter != null) {
            achievementAdapter.addAchievement(achievement);
        }
    }

    private void onCertificationAdded(Certification certification) {
        if (certificationAdapter != null) {
            certificationAdapter.addCertification(certification);
        }
    }

    /**
     * Needs a non-null candidate from onProfileLoaded. Before the profile arrives, an update
     * response is dropped.
     */
    private void onCandidateLoaded(CandidateResponse candidateModel) {
        if (candidateModel != null && candidateModel.getPreferredJobTypeList()!=null
                && profileViewModel.getCandidate() != null) {
            // The cached candidate is updated first, so later reads of its preferred job types,
            // such as in onClickedAddPreference, see the new list.
            profileViewModel.getCandidate().setPreferredJobType(candidateModel.getPreferredJobTypeList());
            showPreferences(profileViewModel.toCategoryList(candidateModel.getPreferredJobTypeList()));
            // Skills and languages are refreshed only when the response carries them. A null list
            // keeps the chips already on screen.
            if(candidateModel.getSkillList()!=null) updateSkills(candidateModel.getSkillList());
            if(candidateModel.getLanguageList()!=null) showLanguages(new ArrayList<>(candidateModel.getLanguageList()));
            // The changed candidate is posted back through the view model's profile stream.
            profileViewModel.postSalary(profileViewModel.getCandidate());
            // Shows the message for the section being updated and then clears that section name.
            showUpdateMessage();
        }
    }

    /**
     * A failure while building the share text is logged and a generic message is shown. The
     * progress dialog is dismissed after the try block, so it closes whether or not sharing starts.
     */
    private void onShareLinkReady(Task task) {
        try {
            // For a failed task, getResult throws, so the catch below shows the generic message
            // instead of sharing.
            ShortDynamicLink dynamicLinkData = (ShortDynamicLink) task.getResult();
            // The shared name is read from the header text that bindProfile filled.
            String candidateName = binding.ratingView.textviewUserName.getText().toString();
            String subject = getLocalizedString("share_other_profile_base_text", candidateName , dynamicLinkData.getShortLink().toString());
            AppUtils.startShareIntent(this, subject);
        } catch (Exception e) {
            CrashLogger.logError(TAG, e);
            showMessage(getLocalizedString("generic_error_message"));
        }
        AppUtils.dismissProgress();
    }


    /**
     * A null list keeps the current rows but still shows the section.
     */
    private void onAchievementsLoaded(List<Achievement> achievementList) {
        if (achievementList != null) {
            achievementAdapter.replaceAchievements(achievementList);
        }
        setAchievementsVisible(true);
    }

    private void onAchievementsLoading(LoadingMessage loadingMessage) {
        // Only the end of loading matters here: a null or finished message stops the shimmer, and
        // a start message does nothing.
        if(loadingMessage == null || !loadingMessage.isLoading()){
         hideAchievementsLoader();
        }
    }

    private void onAchievementsError(Throwable throwable) {
        // The section is shown even on failure, so an error leaves no hidden gap.
        handleError(throwable, null, null);
        setAchievementsVisible(true);
    }

    private void onCertificationsLoaded(List<Certification> certificationList) {
        // Like achievements: a null list keeps the existing rows.
        if (certificationList != null)
            certificationAdapter.replaceCertifications(certificationList);
        setCertificationsVisible(true);
    }

    private void onCertificationsLoading(LoadingMessage loadingMessage) {
        if(loadingMessage == null || !loadingMessage.isLoading()){
            hideCertificationsLoader();
        }
    }

    private void onCertificationsError(Throwable err) {
        handleError(err, null, null);
        setCertificationsVisible(true);
    }

    /**
     * keys and date ranges are rebuilt from scratch on every load and sent to the add-education
     * screen. Entries that are null or have no key are skipped. Keys are upper-cased. Each range
     * is "start|end" in dd-MM-yyyy, for example "01-06-2018|31-05-2021", or "01-06-2021|" when
     * there is no end date. currentlyPursuing is true when any entry that passed the check is
     * currently pursued.
     */
    private void onEducationLoaded(List<Education> educationList) {
        if (educationList != null) {
            // The adapter gets the whole list, including entries the loop skips.
            educationAdapter.replaceEducations(educationList);
            // New list objects replace the old ones, so bundles already built from the earlier
            // lists are not changed.
            educationKeys = new ArrayList();
            educationDateRanges = new ArrayList();
            currentlyPursuing = false;
            for (Education education : educationList) {
                if (education != null && education.getEducationKey() != null) {
                    // Once true, the flag stays true for the rest of the loop.
                    currentlyPursuing = currentlyPursuing || education.isCurrentlyPursuing;
                    String start = DateUtils.formatDate(education.startDate, "dd-MM-yyyy");
                    String endData;
                    if(education.endDate!=null){
                        endData = DateUtils.formatDate(education.endDate, "dd-MM-yyyy");
                    } else{
                        endData = "";
                    }
                    educationKeys.add(education.getEducationKey().toUpperCase());
                    educationDateRanges.add(start + "|" + endData);
                }
            }
        }
        setEducationVisible(true);
        // The flag comes from the raw list size, so a list holding only null entries still counts
        // as added.
        UserPreference.setUserEducationAdded(educationList != null && educationList.size() > 0);
        // Shown after every load whatever the stored parent id. The view handler opens nothing
        // when none is stored.
        binding.tagsView.academicCertificatesButton.setVisibility(View.VISIBLE);
    }

    private void onEducationLoading(LoadingMessage loadingMessage) {
        if(loadingMessage == null || !loadingMessage.isLoading()){
            hideEducationLoader();
        }
    }

    private void onEducationError(Throwable err) {
        handleError(err, null, null);
        setEducationVisible(true);
    }

    /**
     * A null list leaves the rows as they are, but the experience-added flag is set to false.
     */
    private void onExperienceLoaded(List<ExperienceResponse> experienceList) {
        if (experienceList != null) {
            experienceAdapter.replaceExperiences(experienceList);
        }
        UserPreference.setUserExperienceAdded(experienceList != null && experienceList.size() > 0);
        setExperienceVisible(true);
    }

    private void onExperienceLoading(LoadingMessage loadingMessage) {
        if(loadingMessage == null || !loadingMessage.isLoading()){
            // The end of the experience load is also what removes the middle shimmer and shows the
            // main content layout. Later-finishing sections are shown inside it.
            hideDetailsLoader();
            hideExperienceLoader();
        }
    }

    private void onExperienceError(Throwable err) {
        handleError(err, null, null);
        setExperienceVisible(true);
    }

    /**
     * Fills the header, info card, skills, about text, languages, preferences, birth date, gender
     * and salary from the profile, and removes the top and bottom shimmers.
     */
    private void bindProfile(CandidateProfile candidateProfileModel) {
        if (candidateProfileModel == null) return;
        hideProfileLoader();
        AppUtils.hideViews(binding.ratingView.textviewUserCompany);
        binding.ratingView.textviewUserName.setText(candidateProfileModel.getCandidateName());
        // A missing address hides the location line. It is never shown again in this method, so a
        // later profile that has an address keeps it hidden.
        if(candidateProfileModel.getCurrentAddressModel()!=null) {
            binding.ratingView.textviewUserLocation.setText(candidateProfileModel.getCurrentAddressModel().getCity());
        }
        else AppUtils.hideViews(binding.ratingView.textviewUserLocation);
        if (!TextUtils.isEmpty(candidateProfileModel.getHeadline())) {
            binding.ratingView.textviewUserProfile.setText(candidateProfileModel.getHeadline());
            AppUtils.showViews(binding.ratingView.textviewUserProfile);
        } else AppUtils.hideViews(binding.ratingView.textviewUserProfile);

        // Only the status "Experienced" shows a formatted experience range. Any other status is
        // shown as written, for example a status of "Fresher" shows "Fresher".
        if(candidateProfileModel.getWorkingStatus().equals("Experienced")) {
            binding.infoCard.experienceText.setText(profileViewModel.formatExperienceRange(candidateProfileModel.getExperience()));
        }
        else binding.infoCard.experienceText.setText(candidateProfileModel.getWorkingStatus());

        binding.infoCard.qualificationText.setText(candidateProfileModel.getQualification());

        // The image URL is stored as a tag on the avatar under this id. onClickedProfilePic reads
        // it back to open the full image.
        binding.avatar.setTag(R.id.imageview_candidate_profile_pic, candidateProfileModel.getProfilePicUrl());
        // The generic user icon is used while the image loads and when it fails or the URL is
        // empty.
        Glide.with(this)
                .asDrawable()
                .load(candidateProfileModel.getProfilePicUrl())
                .apply(AppUtils.getProfileImageOptions(true))
                .placeholder(R.drawable.generic_user_icon)
                .error(R.drawable.generic_user_icon)
                .into(binding.avatar);
        // Re-runs the skill chip logic, including the cut to a shorter list for long skill lists.
        updateSkills(candidateProfileModel.getSkillList());
        // The about text and its heading are shown or hidden together.
        if (!TextUtils.isEmpty(candidateProfileModel.getAbout())) {
            AppUtils.showViews(binding.nameText, binding.frameContainer);
            binding.titleText.setText(candidateProfileModel.getAbout());
        } else AppUtils.hideViews(binding.nameText, binding.frameContainer);
       showLanguages(candidateProfileModel.getLanguages());
        // Reads the preferred job types from the stored candidate, which onProfileLoaded set just
        // before this call.
        showPreferences(profileViewModel.collectCategories(profileViewModel.getCandidate().getPreferredJobType()));
        CrashLogger.logVerboseTagged("DOBSTR", "PROFILe updateUI: candidateProfileModel.getDob(): " + candidateProfileModel.getDob());
        binding.badgeView.firstText.setText(profileViewModel.formatDateOfBirth(candidateProfileModel.getDob()));
        // orDash is given the gender, and its result is used as the badge text.
        binding.badgeView.secondText.setText(profileViewModel.orDash(candidateProfileModel.getGender()));
        // A null result leaves both salary texts as they were. Otherwise index 0 is the minimum
        // and index 1 the maximum.
        String[] sal = profileViewModel.getSalaryDisplay(candidateProfileModel.getSalaryModel(), localizedStrings);
        if (sal != null) {
            binding.infoCard.salaryMinText.setText(sal[0]);
            binding.infoCard.salaryMaxText.setText(sal[1]);
        }
    }

    /**
     * A null list is ignored. Otherwise the values are stored in the view model and the chip group
     * is rebuilt from the stored list.
     */
    private void showPreferences(ArrayList jobPrefs) {
        if (jobPrefs == null) return;
        profileViewModel.setCategoryValues(jobPrefs);

        // The old chips are removed first so a refresh does not stack duplicates.
        binding.actionBar.preferenceChips.removeAllViews();
        ViewUtils.setUpChipViews(this, profileViewModel.getCategoryValues(), binding.actionBar.preferenceChips, true, false);
    }

    private void showUpdateMessage() {
        if (profileViewModel != null){
            showMessage(getUpdateMessage());
            // The section is cleared after each message, so a later update that sets no section
            // falls through to an empty string in getUpdateMessage.
            profileViewModel.setUpdatingSection("");
        }
    }

    /**
     * Collapses back to the short skill list and shows the toggle that leads to the full list.
     */
    public void onClickedHideSkills(View v) {
        AppUtils.showViews(binding.detailsList.subtitleView);
        AppUtils.hideViews(binding.detailsList.titleView);
        showSkillChips(profileViewModel.getLanguages());
    }

    /**
     * Shows every skill and swaps which toggle is visible, undoing onClickedHideSkills.
     */
    public void onClickedSeeAllSkills(View v) {
        AppUtils.showViews(binding.detailsList.titleView);
        AppUtils.hideViews(binding.detailsList.subtitleView);
        showSkillChips(profileViewModel.getSkillList());
    }


    @Override
    public void onBackPressed() {
        // The caller gets RESULT_OK whenever the user leaves with back.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    // --UI HELPERS--

    private void updateSkills(List<Skill> newSkills) {
        // Hide both buttons before updating
        try {
            // Both toggles are hidden before the list is rebuilt. Only the long-list branch shows
            // one again.
            AppUtils.hideViews(binding.detailsList.subtitleView, binding.detailsList.titleView);
            binding.detailsList.chipGroup.removeAllViews();
            profileViewModel.setSkillList2(newSkills);
            // A null skill list leaves the chip group empty with both toggles hidden.
            if(profileViewModel.getSkillList() == null) return;
            // For lists over 12, subList(0, 11) keeps the first 11. For example 20 skills show 11
            // chips plus the toggle, and exactly 12 skills show all 12 with no toggle.
            if (profileViewModel.getSkillList().size() > 12) {
                profileViewModel.setLanguages2(new ArrayList(profileViewModel.getSkillList().subList(0, 11)));
                showSkillChips(profileViewModel.getLanguages());
                AppUtils.showViews(binding.detailsList.subtitleView);
            } else {
                showSkillChips(profileViewModel.getSkillList());
            }
        }
        catch(Exception ex){
            // Any exception is logged and swallowed, so the chips may stay partly built.
            CrashLogger.logError(TAG, ex);
        }
    }

    /**
     * Rebuilds the chip group from the given list.
     */
    private void showSkillChips(List<Skill> skills) {
        binding.detailsList.chipGroup.removeAllViews();
        ViewUtils.setUpNormalSkillChips(this, skills, binding.detailsList.chipGroup, false, false);
        // The skill-added flag is based on the full stored list, not on the shorter list shown.
        UserPreference.setUserSkillAdded(profileViewModel.getSkillList() != null && profileViewModel.getSkillList().size() > 0);
    }

    public void showMessage(String message) {
        // Anchored to the window's content root, so it works from any handler on this screen.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
    }

    public void setupLists(){
        setupAchievementsList();
        setupExperienceList();
        setupCertificationsList();
        setupEducationList();
    }

    /**
     * Each list starts with an empty adapter that the load and add handlers fill later.
     */
    private void setupAchievementsList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.userInfo.recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off and fixed size is false, because the list sits in the page's
        // scroll view and grows as items arrive. The same setup is repeated for the other three
        // lists.
        binding.userInfo.recyclerView.setNestedScrollingEnabled(false);
        binding.userInfo.recyclerView.setHasFixedSize(false);
        achievementAdapter = new AchievementAdapter(new ArrayList<>(),
                false,null);
        binding.userInfo.recyclerView.setAdapter(achievementAdapter);
        binding.userInfo.recyclerView.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.d10));
    }

    private void setupCertificationsList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.certificationsSection.recyclerView.setLayoutManager(layoutManager);
        binding.certificationsSection.recyclerView.setNestedScrollingEnabled(false);
        binding.certificationsSection.recyclerView.setHasFixedSize(false);
        certificationAdapter = new CertificationAdapter(new ArrayList<>(),
                false,null);
        binding.certificationsSection.recyclerView.setAdapter(certificationAdapter);
        binding.certificationsSection.recyclerView.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.d10));
    }

    private void setupEducationList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.tagsView.recyclerView.setLayoutManager(layoutManager);
        binding.tagsView.recyclerView.setNestedScrollingEnabled(false);
        binding.tagsView.recyclerView.setHasFixedSize(false);
        educationAdapter = new EducationAdapter(new ArrayList<>(),
                false,null,2, localizedStrings);
        binding.tagsView.recyclerView.setAdapter(educationAdapter);
        binding.tagsView.recyclerView.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.d10));
    }

    private void setupExperienceList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.listHeader.recyclerView.setLayoutManager(layoutManager);
        binding.listHeader.recyclerView.setNestedScrollingEnabled(false);
        binding.listHeader.recyclerView.setHasFixedSize(false);
        experienceAdapter = new ExperienceAdapter(new ArrayList<>(), 2, localizedStrings);
        binding.listHeader.recyclerView.setAdapter(experienceAdapter);
        binding.listHeader.recyclerView.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.d10, true));
    }

    // --VISIBILITY--

    private void setSkillsVisible(boolean visible) {
        binding.detailsList.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setPreferencesVisible(boolean visible) {
        binding.actionBar.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setLanguagesVisible(boolean visible) {
        binding.pager.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setAchievementsVisible(boolean visible) {
        binding.userInfo.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setCertificationsVisible(boolean visible) {
        binding.certificationsSection.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setEducationVisible(boolean visible) {
        binding.tagsView.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setExperienceVisible(boolean visible) {
        binding.listHeader.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // --HIDE-LOADERS--

    private void hideExperienceLoader() {
        // Each loader helper stops the shimmer animation and removes the view, so it takes no
        // space.
        binding.listHeader.shimmerView.stopShimmer();
        binding.listHeader.shimmerView.setVisibility(View.GONE);
    }

    private void hideEducationLoader() {
        binding.tagsView.shimmerView.stopShimmer();
        binding.tagsView.shimmerView.setVisibility(View.GONE);
    }

    private void hideCertificationsLoader() {
        binding.certificationsSection.shimmerView.stopShimmer();
        binding.certificationsSection.shimmerView.setVisibility(View.GONE);
    }

    private void hideAchievementsLoader() {
        binding.userInfo.shimmerView.stopShimmer();
        binding.userInfo.shimmerView.setVisibility(View.GONE);
    }


    private void hideProfileLoader() {
        binding.shimmerTop.stopShimmer();
        binding.shimmerTop.setVisibility(View.GONE);
        binding.shimmerBottom.stopShimmer();
        binding.shimmerBottom.setVisibility(View.GONE);
    }

    private void hideDetailsLoader() {
        CrashLogger.logVerboseTagged(TAG, "-- hideDetailsLoader --");
        // Shows the main content layout. Until the experience load ends, the middle shimmer covers
        // this area.
        AppUtils.showViews(binding.contentLayout);
        binding.shimmerMiddle.stopShimmer();
        binding.shimmerMiddle.setVisibility(View.GONE);
    }


    // --CLICK-HANDLERS (ADD)--

    public void onClickedAddAchievement(View view) {
        // Each add button logs its flow event and then opens the add screen with a flag marking
        // add mode.
        this.logFlowEvent(this, "ADD_ACHIEVEMENTS", null);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_achievement_add", true);
        this.navigateForResult(AddAchievementActivity.class, bundle, 1810);
    }

    public void onClickedAddCertificate(View view) {
        this.logFlowEvent(this, "ADD_CERTIFICATE", null);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_certification_add", true);
        this.navigateForResult(AddCertificateActivity.class, bundle, 1702);
    }

    public void onClickedAddEducation(View view) {
        this.logFlowEvent(this, "ADD_EDUCATION", null);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_education_add", true);
        // Sends what onEducationLoaded collected. Before the first load these are false and two
        // empty lists.
        bundle.putBoolean("ALREADY-PURSUING", currentlyPursuing);
        bundle.putStringArrayList("EDU-KEY-LIST", educationKeys);
        bundle.putStringArrayList("EDU-DATA-LIST", educationDateRanges);
        this.navigateForResult(AddEducationActivity.class, bundle, 1701);
    }

    public void onClickedAddExperience(View view) {
        this.logFlowEvent(this, "ADD_EXPERIENCE", null);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_experience_add", true);
        this.navigateForResult(AddExperienceActivity.class, bundle, 1703);
    }

    public void onClickedAddLanguages(View view) {
        this.logFlowEvent(this, "ADD_LANGUAGES", null);
        // The sheet opens with the current language selection already marked. showNow adds it
        // right away, and picks come back through onHandle.
        MultiChoiceBottomSheet.newInstance("Select Languages",
                Arrays.asList(getStringArray("array_languages")), profileViewModel.getSelectedLanguages(), this)
                .showNow(this.getSupportFragmentManager(), "SEARCH_LANGUAGE");
    }


    // --ACTIVITY--

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes any progress dialog left open by the edit or share flows before the result is
        // handled.
        AppUtils.dismissProgress();
        // Every request code goes to the view model, which is responsible for telling the results
        // apart.
        profileViewModel.handleActivityResult(requestCode, resultCode, data);
    }

    // --TOOLBAR--

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.candidate_profile_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            logFlowEvent(this, "HOME", null);
            finish();
        } else if(i == R.id.menu_share){
            logFlowEvent(this, "SHARE", null);
            // The progress dialog stays up until onShareLinkReady dismisses it.
            AppUtils.showProgress(CandidateProfileActivity.this,
                    this.getLocalizedString("message_loading"));
            // The candidate's name is URL-encoded with Uri.encode, so spaces or symbols in it do
            // not break the query string.
            String uri_string ="https://www.jobsite.example/candidate-details/?id="+
                    UserPreference.getUserId()+"&candidate_name="+
                    Uri.encode(binding.ratingView.textviewUserName.getText().toString())+
                   "&utm_source=wx_android_app&utm_medium=wx_android_app&utm_campaign=wx_android_app";

            // The header name is used for both text arguments. The result arrives asynchronously
            // in onShareLinkReady.
            AppUtils.buildDynamicLink("share", uri_string,
                    binding.ratingView.textviewUserName.getText().toString(),
                    binding.ratingView.textviewUserName.getText().toString(),
                    Uri.parse("android.resource://com.talririo/drawable/generic_user_icon"),
                    task -> onShareLinkReady(task));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the screen always closes the progress dialog, so it is not left open when
        // another screen covers this one.
        AppUtils.dismissProgress();
    }

    public void onClickedCandidateEdit(View view) {
        this.logFlowEvent(this, "EDIT", null);
        // The dialog stays open while the edit screen opens. onActivityResult or onStop closes it.
        AppUtils.showProgress(CandidateProfileActivity.this,
                this.getLocalizedString("message_loading"));
        AppUtils.updateProgressMessage(this.getLocalizedString("message_loading_wait"));
        this.navigateForResult(CandidateEditProfileActivity.class, null, 1700);
    }

    public void onClickedAddSkills(View view) {
       this.logFlowEvent(this, "ADD_SKILLS", null);
       Intent intent = new Intent(this, GenericSearchActivity.class);
       intent.putExtras(profileViewModel.buildSkillSearchBundle());
       putFlowExtras(intent);
       // Uses the platform request code 2570, and the result goes through onActivityResult to the
       // view model.
       startActivityForResult(intent, 2570);
    }

    public void onClickedAddPreference(View view) {
        // Does nothing until a profile has loaded.
        if(profileViewModel.getCandidate() == null) return;
        this.logFlowEvent(this, "ADD_JOB_PREFERENCES", null);
        Bundle bundle = new Bundle();
        Map<String, List<String>> categorySpecMap = profileViewModel.buildCategorySpecializationMap(
                profileViewModel.getCandidate().getPreferredJobType());
        // Copied into a HashMap, because putSerializable needs a Serializable value and the
        // builder returns a Map.
        bundle.putSerializable(mapKey, new HashMap<String, List<String>>(categorySpecMap));
        this.navigateForResult(JobCategoryMultiSelectActivity.class, bundle, 2054);
    }




    @Override
    public void onHandle(SelectableItem item) {
        // Each item picked in the language sheet goes straight to the view model.
        profileViewModel.handleLanguageSelection(item);
    }

    public void onClickedViewAcademicCertificates(View view) {
        Bundle bundle = new Bundle();
        String docId = UserPreference.getStringByKey("edu_doc_parent_id");
        // Nothing is opened when no parent id is stored.
        if(docId == null) return;
        bundle.putString("doc_id", docId);
        bundle.putString("doc_title", "Educational Certificate");
        bundle.putString("doc_status", "<i><font color=\"#FF2269ff\"> Completed </font></i>");
        startActivity(PrineLinEditActivity.Launcher.createIntent(this, bundle));
    }

    public void onClickedProfilePic(View view) {
        // The tag must be a String. A missing or empty URL means the tap opens nothing.
        if (view.getTag(R.id.imageview_candidate_profile_pic) != null &&
                view.getTag(R.id.imageview_candidate_profile_pic) instanceof String) {
            String imageUrl = (String) view.getTag(R.id.imageview_candidate_profile_pic);
            if (!TextUtils.isEmpty(imageUrl)) showExpandedImage(imageUrl, "Profile Photo");
        }
    }

    /**
     * Maps the section being updated to its message: SKILLS, PREFERENCES and LANGUAGES each have
     * their own text, and any other value gives an empty string.
     */
    private String getUpdateMessage() {
        return profileViewModel.getUpdatingSection().equals("SKILLS") ?
                this.getLocalizedString("message_skills_updated") :
                profileViewModel.getUpdatingSection().equals("PREFERENCES") ?
                this.getLocalizedString("message_preference_updated") :
                profileViewModel.getUpdatingSection().equals("LANGUAGES") ?
                        this.getLocalizedString("message_language_updated") : "";
    }

    private void showLanguages(ArrayList languages) {
        // The chips are always cleared. An empty or null list leaves none, and the stored
        // selection is not changed.
        binding.pager.languageChips.removeAllViews();
        if(languages != null && languages.size() > 0)
        {
            profileViewModel.setSelectedLanguages(languages);
            ViewUtils.setUpChipViews(this, profileViewModel.getSelectedLanguages(), binding.pager.languageChips, true, false);
        }
        // The language-added flag follows the given list, so an empty list sets it to false.
        UserPreference.setUserLanguageAdded(languages != null && languages.size() > 0);
    }
}
