/*
 * Runs the candidate's edit-profile screen. It fills a form from the saved profile and loads the
 * experience, education, certification and achievement lists through separate view models. Data
 * flows through LiveData: initViewModels creates the view models, then observeAll registers
 * observers whose handlers fill views and adapters. Pickers, child activities, permission prompts
 * and chip callbacks report back through onActivityResult, onRequestPermissionsResult and the
 * callback interfaces, which hand the raw results to ProfileViewModel2; it then emits the values
 * the observers show. Saving copies the form into the shared CandidateProfile, and leaving the
 * screen returns the edited lists and change flags to the caller in a result Intent.
 */
package com.talririo.ui.activities.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talririo.R;
import com.talririo.data.db.entities.CandidateProfile;
import com.talririo.data.db.entities.SalaryEntity;
import com.talririo.data.db.entities.UserProfile;
import com.talririo.data.models.AdapterModel;
import com.talririo.data.models.LoadingMessage;
import com.talririo.data.models.Message;
import com.talririo.data.models.RemovedChipModel;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.data.network.response.Achievement;
import com.talririo.data.network.response.CandidateResponse;
import com.talririo.data.network.response.Certification;
import com.talririo.data.network.response.Education;
import com.talririo.data.network.response.ExperienceResponse;
import com.talririo.data.network.response.UserBasicInfo;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.AchievementViewModel;
import com.talririo.data.viewmodels.CandidateProfileViewModel;
import com.talririo.data.viewmodels.CertificationViewModel;
import com.talririo.data.viewmodels.ProfileViewModel2;
import com.talririo.data.viewmodels.EducationViewModel;
import com.talririo.data.viewmodels.ExperienceViewModel;
import com.talririo.data.viewmodels.ProfileViewModel;
import com.talririo.enums.SnackbarColorEnum;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.common.GenericSearchActivity;
import com.talririo.ui.activities.job.JobCategoryMultiSelectActivity;
import com.talririo.ui.activities.location.PlacesSearchActivity;
import com.talririo.ui.customviews.ItemOffsetDecoration;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.DateUtils;
import app.localization.PermissionHelper;

import app.databinding.ProfileSectionBinding;

import app.ui.dialogs.CustomAlertDialog;
import app.ui.dialogs.GenericDialog;

import app.callbacks.ObjectConsumer;
import app.callbacks.ObjectHandler;
import app.callbacks.ObjectReceiver;
import app.callbacks.SelectableItem2;
import app.callbacks.SheetActionListener;

import app.sheets.DatePickerBottomSheet;
import app.sheets.MultiChoiceBottomSheet;
import app.sheets.OptionsBottomSheet;
import app.sheets.SingleChoiceBottomSheet;
import app.sheets.ReasonPickerDialog;

import app.profile.adapter.AchievementAdapter;
import app.profile.adapter.CertificationAdapter;
import app.profile.adapter.EducationAdapter;
import app.profile.adapter.ExperienceEditAdapter;

import java.io.File;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the four callback interfaces so that adapters, chips and bottom sheets can be given
 * this activity as their listener and report back to it directly, without extra wrapper objects.
 */
public class CandidateEditProfileActivity extends BaseActivity<ProfileSectionBinding> implements ObjectReceiver, ObjectConsumer, ObjectHandler, SheetActionListener {
    /**
     * Tag put in front of every CrashLogger entry from this screen. It is built from the class's
     * simple name followed by " << ".
     */
    private static final String logPrefix = CandidateEditProfileActivity.class.getSimpleName() + " << ";

    /**
     * Holds the CandidateProfile being edited plus the form state: skills, languages, salary
     * details, locations and change flags. The other view models load lists or talk to the profile
     * repository.
     */
    private ProfileViewModel2 editProfileViewModel;
    private ProfileViewModel profileViewModel;
    private CandidateProfileViewModel candidateProfileViewModel;

    /**
     * A single picker reused for every date-of-birth pick. It is created in setupListeners, and
     * openDobPicker sets its bounds again each time it opens.
     */
    private DatePickerBottomSheet datePicker;

    private ExperienceViewModel experienceViewModel;
    private EducationViewModel educationViewModel;
    private CertificationViewModel certificationViewModel;
    private AchievementViewModel achievementViewModel;

    /**
     * Read from UserPreference in setupListeners. It must be set before initViewModels runs,
     * because it is passed to the repository and to every list fetch.
     */
    private String userId;

    /**
     * Shared by all four recyclers. setupListeners creates it before setupRecyclerViews adds it to
     * each list, so that order must stay.
     */
    private ItemOffsetDecoration itemDecoration;

    /**
     * Stays null until a saved gender key matches an entry in "array_gender" or the user picks
     * one. collectCandidate writes the gender only when this is set.
     */
    private SelectableItem2 selectedGender;
    private EducationAdapter educationAdapter;
    private CertificationAdapter certificationAdapter;
    private ExperienceEditAdapter experienceAdapter;
    private AchievementAdapter achievementAdapter;

    /**
     * Permission request codes go to PermissionHelper and come back through
     * onRequestPermissionsResult. The activity request codes come back through onActivityResult.
     * In both cases the code is handed to editProfileViewModel, which matches it.
     */
    private final int storagePermissionRequestCode = 1001;
    private final int cameraPermissionRequestCode = 1002;
    private final int galleryRequestCode = 1004;
    private final int cameraRequestCode = 1006;
    /**
     * The calendar preselected in the date picker. A valid pick sets it, or
     * setDateOfBirthFromParts sets it once from the saved date of birth and never overwrites it.
     */
    private Calendar dateOfBirth;

    /**
     * Bundle key under which openJobPreferences sends the category-to-specialization map to
     * JobCategoryMultiSelectActivity.
     */
    public static String mapExtraKey = "map";
    /**
     * 1 means fresher and 0 means experienced. It stays at -1 until the radio listener or the
     * profile fill sets it, and collectCandidate stores it as the isFresher value.
     */
    private int fresherValue = -1;

    /**
     * Copies of the adapter contents taken in finishWithResult for the result bundle.
     * editedAchievements is also the backing list handed to the loaded achievement adapter.
     */
    private ArrayList editedEducations = new ArrayList();
    private ArrayList editedCertificates = new ArrayList();
    private ArrayList editedExperiences = new ArrayList();
    private ArrayList editedAchievements = new ArrayList();
    /**
     * Parallel lists rebuilt in onEducationsLoaded and passed to AddEducationActivity. Index i of
     * the key list is an upper-cased education key, and index i of the data list is "start|end",
     * for example "01-06-2015|" for an entry with no end date.
     */
    private ArrayList educationDataList = new ArrayList();
    private ArrayList educationKeyList = new ArrayList();
    /**
     * Text of the most recently checked experience radio button. It is passed to
     * applyExperienceType, which acts only on the exact labels "Fresher" and "Experienced".
     */
    private String selectedExperienceLabel;
    /**
     * Passed to AddEducationActivity as "ALREADY-PURSUING". onEducationsLoaded resets it and then
     * assigns it for each entry in turn.
     */
    private boolean alreadyPursuing = false;

    private void hideEducationShimmer() {
        binding.headerSection.educationShimmer.stopShimmer();
        binding.headerSection.educationShimmer.setVisibility(View.GONE);
    }

    /**
     * Handles the repository's reply to a save. On a non-null reply it stores the returned
     * preferred job types, redraws the preference, language and skill chips, refreshes the
     * sections and hands the profile back to candidateProfileViewModel. A null reply, or a missing
     * profile, only shows a generic error.
     */
    private void onCandidateResponse(CandidateResponse candidateResponse) {
        if (candidateResponse != null && editProfileViewModel.getCandidateProfile() != null) {
            editProfileViewModel.getCandidateProfile().setPreferredJobType(candidateResponse.getPreferredJobTypeList());
            setupPreferenceChips(candidateProfileViewModel.toCategoryList(candidateResponse.getPreferredJobTypeList()));
            setupLanguageChips();
            setupSkills(candidateResponse.getSkillList());
            refreshEditedSections();
            candidateProfileViewModel.setCandidate(editProfileViewModel.getCandidateProfile());
            // A non-empty updating section means a partial update (SKILLS, LANGUAGES or
            // PREFERENCES), which gets a snackbar. submitProfile clears the section first, so a
            // full save takes the dialog branch, whose confirm button finishes the screen.
            if (!TextUtils.isEmpty(candidateProfileViewModel.getUpdatingSection())) {
                showUpdateMessage();
            } else {
                showIncompleteDialog();
            }
        } else {
            showSnackbarMessage(getLocalizedString("error_some_occurred"));
        }
        // Runs on both branches because submitProfile disabled the button before saving.
        // onProfileUpdateError re-enables it on the failure path.
        binding.footerSection.actionButton.setEnabled(true);
    }

    /**
     * Wires the basic-info stream, its loading state and its errors. A non-null basic info causes
     * the edited profile to be sent on through onBasicInfoReceived.
     */
    private void observeBasicInfo() {
        candidateProfileViewModel.getBasicInfoLive().observe(this, obj -> {
            UserBasicInfo info = (UserBasicInfo) obj;
            onBasicInfoReceived(info);
        });
        candidateProfileViewModel.getLoadingFlag().observe(this, obj -> {
            LoadingMessage msg = (LoadingMessage) obj;
            onBasicInfoLoading(msg);
        });
        candidateProfileViewModel.getEducationListErrorLive().observe(this, obj -> {
            Throwable error = (Throwable) obj;
            onLoadError(error);
        });
    }

    /**
     * A null message, or one that is not loading, dismisses the progress dialog; otherwise the
     * dialog shows the message's text. onUpdateLoading, onUploadLoading and onBasicInfoLoading
     * follow the same rule.
     */
    private void onCandidateStatus(LoadingMessage loadingMessage) {
        if (loadingMessage != null && loadingMessage.isLoading()) {
            showLoadingDialog(loadingMessage.getMessage(), true);
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Loads the user's details for the stored id. The loaded profile is passed to
     * saveUserPreferences. Errors and loading changes are only logged and never shown to the user.
     */
    private void observeProfile() {
        profileViewModel.getProfile().observe(this, profile -> onUserProfileLoaded(profile));
        profileViewModel.getError().observe(this, error -> logThrowable(error));
        profileViewModel.getLoading().observe(this, loading -> logLoading(loading));
        profileViewModel.loadDetails(UserPreference.getUserId());
    }

    /**
     * The order matters. setupListeners sets userId, the item decoration and the placeholder
     * adapters. initViewModels needs userId. observeSectionData starts the list fetches, whose
     * results replace those adapters.
     */
    private void setupViews() {
        setupListeners();
        initViewModels();
        observeSectionData();
    }

    /**
     * Only the exact labels "Fresher" and "Experienced" have an effect. Fresher hides the
     * current-salary field and the experience fields and sets fresherValue to 1. Experienced shows
     * them and sets it to 0. Any other text changes nothing.
     */
    private void applyExperienceType(String label) {
        if (label.equals("Fresher")) {
            fresherValue = 1;
            AppUtils.hideViews(new View[]{binding.bodySection.currentSalaryInput, binding.bodySection.experienceLayout,
                    binding.bodySection.experienceGroup});
        } else if (label.equals("Experienced")) {
            fresherValue = 0;
            AppUtils.showViews(new View[]{binding.bodySection.currentSalaryInput, binding.bodySection.experienceLayout,
                    binding.bodySection.experienceGroup});
        }
    }

    /**
     * An UnknownHostException, which is what a failed DNS lookup throws when the device is
     * offline, gets the connectivity message. Any other error, including null, gets the generic
     * update-failed message.
     */
    private void onProfileUpdateError(Throwable error) {
        binding.footerSection.actionButton.setEnabled(true);
        if (error != null && error instanceof UnknownHostException) {
            showSnackbarMessage(getLocalizedString("error_message_check_internet_connectivity"));
        } else {
            showSnackbarMessage(getLocalizedString("error_update_profile"));
        }
    }

    /**
     * Both streams carry an error text or null. A text sets the field error and logs an
     * incomplete-info event; null turns the field's error display off.
     */
    private void observeErrors() {
        editProfileViewModel.getExperienceErrorData().observe(this, message -> showExperienceError(message));
        editProfileViewModel.getNameErrorData().observe(this, message -> showHeadlineError(message));
    }

    /**
     * Installs an empty, non-interactive adapter so the list exists before data arrives.
     * onAchievementsLoaded later replaces it with a populated adapter that uses this activity as
     * its listener. Nested scrolling is off so the list scrolls with the surrounding scroll view.
     */
    private void setupAchievementList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.headerSection.achievementRecycler.setLayoutManager(layoutManager);
        binding.headerSection.achievementRecycler.setNestedScrollingEnabled(false);
        binding.headerSection.achievementRecycler.setHasFixedSize(false);
        achievementAdapter = new AchievementAdapter(new ArrayList<>(), false, null);
        binding.headerSection.achievementRecycler.setAdapter(achievementAdapter);
        binding.headerSection.achievementRecycler.addItemDecoration(itemDecoration);
    }

    /**
     * Same placeholder pattern as the achievement list. onCertificationsLoaded later swaps in the
     * loaded adapter, and the decoration stays on the recycler across that swap.
     */
    private void setupCertificationList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.headerSection.certificationRecycler.setLayoutManager(layoutManager);
        binding.headerSection.certificationRecycler.setNestedScrollingEnabled(false);
        binding.headerSection.certificationRecycler.setHasFixedSize(false);
        certificationAdapter = new CertificationAdapter(new ArrayList<>(), false, null);
        binding.headerSection.certificationRecycler.setAdapter(certificationAdapter);
        binding.headerSection.certificationRecycler.addItemDecoration(itemDecoration);
    }

    /**
     * Registers observers and starts the fetch for each of the four sections. Each section hides
     * its shimmer and shows its add button independently when its own load ends.
     */
    private void observeSectionData() {
        observeExperiences();
        observeEducations();
        observeCertifications();
        observeAchievements();
    }

    /**
     * Placeholder education adapter built with the same trailing arguments that onEducationsLoaded
     * uses, except that it is marked non-interactive and has no listener.
     */
    private void setupEducationList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.headerSection.educationRecycler.setLayoutManager(layoutManager);
        binding.headerSection.educationRecycler.setNestedScrollingEnabled(false);
        binding.headerSection.educationRecycler.setHasFixedSize(false);
        educationAdapter = new EducationAdapter(new ArrayList(), false, null, 2, localizedStrings);
        binding.headerSection.educationRecycler.setAdapter(educationAdapter);
        binding.headerSection.educationRecycler.addItemDecoration(itemDecoration);
    }

    /**
     * After each add, the stored "education added" flag is set to whether the adapter now holds at
     * least one entry. onEducationRemoved does the same after a removal.
     */
    private void onEducationAdded(Education education) {
        educationAdapter.addEducation(education);
        UserPreference.setUserEducationAdded(educationAdapter.getEducations().size() > 0);
    }

    /**
     * Placeholder experience adapter. It already uses this activity as its listener, and
     * onExperiencesLoaded later replaces it with one built on the fetched list.
     */
    private void setupExperienceList() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.headerSection.experienceRecycler.setLayoutManager(layoutManager);
        binding.headerSection.experienceRecycler.setNestedScrollingEnabled(false);
        binding.headerSection.experienceRecycler.setHasFixedSize(false);
        experienceAdapter = new ExperienceEditAdapter(new ArrayList<>(), this);
        binding.headerSection.experienceRecycler.setAdapter(experienceAdapter);
        binding.headerSection.experienceRecycler.addItemDecoration(itemDecoration);

    }

    /**
     * A null list leaves the current chips as they are. Otherwise the view model's preference list
     * is reset to the new list first, and the chips are rebuilt from that stored list, so the two
     * stay in step.
     */
    private void setupPreferenceChips(ArrayList list) {
        if (list == null) return;
        editProfileViewModel.resetPreferenceList(list);
        binding.headerSection.preferenceChips.removeAllViews();
        ViewUtils.setUpCloseableChips(this, this, "PREFERENCE_CHIP",
                editProfileViewModel.getPreferenceList(), binding.headerSection.preferenceChips, false);
    }

    private void onEducationRemoved(AdapterModel adapterModel) {
        educationAdapter.removeEducation(adapterModel.getItemPosition(), (Education) adapterModel.getAdapterType());
        UserPreference.setUserEducationAdded(educationAdapter.getEducations().size() > 0);
    }

    /**
     * The chip group is always cleared and is refilled only when languages exist. The stored
     * "language added" flag is updated after either path, so an empty or null list records false.
     */
    private void setupLanguageChips() {
        binding.headerSection.languageChips.removeAllViews();
        if (editProfileViewModel.getLanguageList() != null && editProfileViewModel.getLanguageList().size() > 0) {
            ViewUtils.setUpCloseableChips(this, this, "LANGUAGE_CHIP",
                    editProfileViewModel.getLanguageList(), binding.headerSection.languageChips, false);
        }
        UserPreference.setUserLanguageAdded(editProfileViewModel.getLanguageList() != null && editProfileViewModel.getLanguageList().size() > 0);
    }

    /**
     * Adds the new entry to the adapter and then records whether any experience now exists, the
     * same way the education handlers do.
     */
    private void onExperienceAdded(ExperienceResponse experienceResponse) {
        experienceAdapter.addExperience(experienceResponse);
        UserPreference.setUserExperienceAdded(experienceAdapter.getExperiences().size() > 0);
    }

    /**
     * Every observer is registered here, after all view models exist. observeProfile also starts
     * the profile details load, and observeCandidateProfile subscribes to the profile stream for
     * userId.
     */
    private void observeAll() {
        observeCandidateLoading();
        observeProfile();
        observeBasicInfo();
        observeCandidateProfile();
        observeProfileUpdate();
        observePhotoEvents();
        observeProfileFields();
        observeAllSections();
        observeErrors();
    }

    private void setupRecyclerViews() {
        setupExperienceList();
        setupEducationList();
        setupCertificationList();
        setupAchievementList();
    }

    /**
     * The AdapterModel carries the row position and the new ExperienceResponse. The adapter
     * replaces the row at that position.
     */
    private void onExperienceUpdated(AdapterModel adapterModel) {
        experienceAdapter.updateExperience(adapterModel.getItemPosition(), (ExperienceResponse) adapterModel.getAdapterType());
    }

    /**
     * Shows at most 11 chips while more than 12 skills exist. For example, with 15 skills the view
     * model's items become the first 11 (subList 0 to 11, end exclusive) and the title view is
     * shown, so the user can expand the list. With 12 or fewer skills, every skill is shown.
     */
    private void setupSkills(List skills) {
        try {
            AppUtils.hideViews(new View[]{binding.headerSection.skillsSection.titleView,
                    binding.headerSection.skillsSection.subtitleView});
            // Both label views are hidden first, so only the more-than-12 branch brings the title
            // back.
            binding.headerSection.skillsSection.chipGroup.removeAllViews();
            editProfileViewModel.setSkillList3(skills);
            if (editProfileViewModel.getSkillList() == null) return;
            if (editProfileViewModel.getSkillList().size() > 12) {
                editProfileViewModel.setItems(new ArrayList<>(editProfileViewModel.getSkillList().subList(0, 11)));
                showSkills(editProfileViewModel.getItems());
                AppUtils.showViews(new View[]{binding.headerSection.skillsSection.titleView});
            } else {
                showSkills(editProfileViewModel.getSkillList());
            }
        } catch (Exception ex) {
            CrashLogger.logError(logPrefix, ex);
        }
    }

    /**
     * Stores the URI string as a view tag so that onClickedProfilePic can open the full image. A
     * null URI changes nothing.
     */
    private void loadProfilePhoto(Uri data) {
        if (data != null) {
            binding.avatarImage.setTag(R.id.imageview_candidate_profile, data.toString());
            Glide.with(this).load(data).into(binding.avatarImage);
        }
    }

    /**
     * The repository must be initialized before editProfileViewModel.initialize receives
     * candidateProfileViewModel. observeAll comes last because the observers use every view model
     * created here.
     */
    private void initViewModels() {
        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        candidateProfileViewModel = ViewModelProviders.of(this).get(CandidateProfileViewModel.class);
        experienceViewModel = ViewModelProviders.of(this).get(ExperienceViewModel.class);
        educationViewModel = ViewModelProviders.of(this).get(EducationViewModel.class);
        certificationViewModel = ViewModelProviders.of(this).get(CertificationViewModel.class);
        achievementViewModel = ViewModelProviders.of(this).get(AchievementViewModel.class);
        candidateProfileViewModel.initRepository(userId, false);
        editProfileViewModel = ViewModelProviders.of(this).get(ProfileViewModel2.class);
        editProfileViewModel.setStringProvider(localizedStrings);
        editProfileViewModel.initialize(userId, candidateProfileViewModel);
        observeAll();
    }

    /**
     * Drives the progress dialog during a photo upload, fed by the view model's salary-error
     * stream in observePhotoEvents.
     */
    private void onUploadLoading(LoadingMessage loadingMessage) {
        if (loadingMessage != null && loadingMessage.isLoading()) {
            showLoadingDialog(loadingMessage.getMessage(), true);
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Prepares the static parts of the screen: hides the section headers, sets the footer title
     * and save text, scrolls to the top and stores userId. It then builds the recyclers and binds
     * a click handler to each field.
     */
    private void setupListeners() {
        itemDecoration = new ItemOffsetDecoration(this, R.dimen.d15, 1);
        AppUtils.hideViews(new View[]{binding.headerSection.headerAchievements, binding.headerSection.headerLanguages,
                binding.headerSection.headerCertifications, binding.headerSection.headerEducations});
        binding.footerSection.titleText.setText(getLocalizedString("title_edit_profile"));
        binding.footerSection.titleText.setSelected(true);
        binding.footerSection.actionButton.setText(getLocalizedString("label_save"));
        datePicker = new DatePickerBottomSheet();
        binding.scrollView.fullScroll(33);
        binding.scrollView.smoothScrollTo(0, 0);
        // Must be assigned here, because setupViews calls initViewModels right after this method
        // and that method passes userId on.
        userId = UserPreference.getUserId();
        setupBindingListeners();
        setupRecyclerViews();
        binding.avatarImage.setOnClickListener(this::onClickedProfilePic);
        binding.headerSection.skillsSection.addButton.setOnClickListener(v -> onSkillAddClicked(v));
        binding.headerSection.skillsSection.titleView.setOnClickListener(v -> onSkillDoneClicked(v));
        binding.headerSection.skillsSection.subtitleView.setOnClickListener(v -> onSkillEditClicked(v));
        binding.footerSection.actionButton.setOnClickListener(v -> onSaveClicked(v));
        binding.footerSection.backButton.setOnClickListener(v -> onCancelClicked(v));
        binding.headerSection.languageAddButton.setOnClickListener(v -> onLanguageAddClicked(v));
        binding.headerSection.locationSalarySection.firstEdit.setOnClickListener(v -> onExpectedSalaryClicked(v));
        binding.bodySection.currentSalaryInput.setOnClickListener(v -> onCurrentSalaryClicked(v));
        binding.bodySection.experienceYearsInput.setOnClickListener(v -> onExperienceYearsClicked(v));
        binding.headerSection.locationSalarySection.secondEdit.setOnClickListener(v -> onPreferredLocationClicked(v));
        binding.bodySection.cityInput.setOnClickListener(v -> onCityClicked(v));
        binding.headerSection.headerLanguages.setOnClickListener(v -> onPlaceholderClicked(v));
        binding.headerSection.educationAddButton.setOnClickListener(v -> onEducationAddClicked(v));
        binding.headerSection.certificationAddButton.setOnClickListener(v -> onCertificationAddClicked(v));
        binding.headerSection.experienceAddButton.setOnClickListener(v -> onExperienceAddClicked(v));
        binding.headerSection.achievementAddButton.setOnClickListener(v -> onAchievementAddClicked(v));
        binding.headerSection.preferenceAddButton.setOnClickListener(v -> onPreferenceAddClicked(v));
        binding.bodySection.dobInput.setOnClickListener(v -> onDobClicked(v));
        binding.coverView.setOnClickListener(v -> onPhotoClicked(v));
    }

    /**
     * Only passes the loaded user profile to the view model so it can save it into preferences. No
     * view is updated from it.
     */
    private void onUserProfileLoaded(UserProfile profile) {
        editProfileViewModel.saveUserPreferences(profile);
    }

    /**
     * Wires gender, experience radio, headline counter and email. The gender container and the
     * spinner both open the same picker.
     */
    private void setupBindingListeners() {
        binding.bodySection.genderContainer.setOnClickListener(v -> onGenderFieldClicked(v));
        binding.bodySection.genderSpinner.setOnClickListener(v -> onGenderIconClicked(v));
        binding.bodySection.experienceRadioGroup.setOnCheckedChangeListener(
                (radioGroup, i) -> onExperienceRadioChanged(radioGroup, i));
        binding.bodySection.headlineInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Rebuilds the counter on every edit from the field's current text. For example, a
            // 12-character headline gives label_text_count with 12 and 30.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = binding.bodySection.headlineInput.getText().toString().length();
                binding.bodySection.headlineCounter.setText(getLocalizedString(
                        "label_text_count", length, 30));
            }
        });
        binding.bodySection.emailInput.setOnClickListener(v -> onEmailClicked(v));
    }

    /**
     * Shows the section-specific message from getUpdateMessage, which is an empty string when the
     * section is none of the three known ones.
     */
    private void showUpdateMessage() {
        if (candidateProfileViewModel != null) {
            showSnackbarMessage(getUpdateMessage());
        }
    }

    /**
     * Sets the view model's salary-updated flag before showing the dialog, so finishWithResult
     * reports it as true. The dialog cannot be cancelled, so its confirm action, which finishes
     * the screen with results, is the way out.
     */
    private void showIncompleteDialog() {
        editProfileViewModel.setSalaryUpdated(true);
        GenericDialog bottomSheetFragment = GenericDialog.newInstance(editProfileViewModel.createSavedBundle());
        bottomSheetFragment.showDialogSafely(getSupportFragmentManager(),
                GenericDialog.class.getSimpleName());
        bottomSheetFragment.setCancelable(false);
        bottomSheetFragment.setListener(new SheetActionListener() {
            @Override
            public void onSheetConfirmed(String actionType) {
                finishWithResult();
            }

            @Override
            public void onSheetDismissed(String actionType) {
            }
        });
    }

    /**
     * Logs an incomplete-info event each time an error is shown, so repeated failed saves log
     * repeated events.
     */
    private void showExperienceError(String error) {
        if (error != null) {
            binding.bodySection.experienceLayout.setError(error);
            logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        } else {
            binding.bodySection.experienceLayout.setErrorEnabled(false);
        }
    }

    /**
     * Offers options 2 then 1. onPhotoOptionSelected maps 2 to the camera flow and 1 to the
     * gallery flow. Dismissing the sheet does nothing.
     */
    private void showPhotoPicker() {
        OptionsBottomSheet photoBottomSheet = new OptionsBottomSheet();
        photoBottomSheet.setOptions(new int[]{2, 1});
        photoBottomSheet.setSelectListener((opt) -> onPhotoOptionSelected(opt));
        photoBottomSheet.setDismissListener(() -> noOp());
        photoBottomSheet.show(getSupportFragmentManager(), "candidate_edit_picture");
    }

    /**
     * Shows the name or headline error from the view model's name-error stream on the headline
     * field, or clears it when the value is null.
     */
    private void showHeadlineError(String headline) {
        if (headline != null) {
            binding.bodySection.headlineLayout.setError(headline);
            logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        } else {
            binding.bodySection.headlineLayout.setErrorEnabled(false);
        }
    }

    /**
     * Redraws the chips from the given list, which is either the 11-item subset or the full skill
     * list. The "skill added" flag always comes from the full list, so showing the subset does not
     * change it.
     */
    private void showSkills(List skills) {
        binding.headerSection.skillsSection.chipGroup.removeAllViews();
        ViewUtils.setUpCloseableSkillChips(this, this, "SKILLS_CHIP",
                skills, binding.headerSection.skillsSection.chipGroup, false);
        UserPreference.setUserSkillAdded(editProfileViewModel.getSkillList() != null && editProfileViewModel.getSkillList().size() > 0);
    }

    /**
     * Formats the date as day/month/year with Calendar's zero-based month shifted by one. For
     * example, 5 March 2000 becomes "5/3/2000". The date is kept only when DateUtils says it is
     * more than 16 years back and a profile is loaded.
     */
    private void onDateOfBirthSelected(Calendar selectedDate) {
        String dateStr =
                selectedDate.get(Calendar.DAY_OF_MONTH) + "/" +
                        (selectedDate.get(Calendar.MONTH) + 1) + "/" +
                        selectedDate.get(Calendar.YEAR);
        boolean valid = DateUtils.isOlderThanYears(selectedDate, 16);
        if (valid && editProfileViewModel.getCandidateProfile() != null) {
            editProfileViewModel.getCandidateProfile().setDateOfBirth(selectedDate.getTime());
            binding.bodySection.dobInput.setText(dateStr);
            binding.bodySection.dobLayout.setErrorEnabled(false);
            dateOfBirth = selectedDate;
        } else {
            // A valid date can reach this branch only when no profile is loaded, which gives
            // "unable to set"; every other case gets the age error. The previously stored date is
            // kept in both cases.
            binding.bodySection.dobLayout.setError(valid ? getLocalizedString("error_unable_to_set_dob") : getLocalizedString("error_under_18_years"));
        }
    }

    /**
     * Shows a warning dialog built from buildMinSkillsBundle. It is triggered when the view model
     * reports the skill limit event.
     */
    private void showMinSkillsDialog() {
        GenericDialog.newInstance(buildMinSkillsBundle()).showDialogSafely(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
    }

    /**
     * Shows the chosen display value in the spinner and keeps the item, so that collectCandidate
     * can later save its selectable key.
     */
    private void onGenderSelected(SelectableItem2 selectableOption) {
        if (selectableOption == null) return;
        ViewUtils.setSelection(
                binding.bodySection.genderSpinner, selectableOption.getDisplayValue()
        );
        selectedGender = selectableOption;
    }

    /**
     * Does nothing when no app can handle image capture or when the view model returns no file.
     * FileProvider.getUriForFile throws unless the "com.talririo.provider" authority is declared
     * with a path covering the file, and that error is logged and shown in a snackbar.
     */
    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            try {
                File photoFile = editProfileViewModel.createImageFile();
                if (photoFile != null) {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(
                                    this, "com.talririo.provider", photoFile
                            )
                    );
                    startActivityForResult(takePictureIntent, cameraRequestCode);
                }
            } catch (Exception ex) {
                CrashLogger.logError(logPrefix, ex);
                showSnackbarMessage(getLocalizedString("error_could_not_open_camera"));
            }
        }
    }

    /**
     * Also runs when populateFields or refreshEditedSections calls check() on the group, so
     * loading a profile applies the same show/hide rules as a user tap.
     */
    private void onExperienceRadioChanged(RadioGroup radioGroup, int checkedId) {
        RadioButton radioBtn = radioGroup.findViewById(checkedId);
        if (radioBtn != null) {
            selectedExperienceLabel = radioBtn.getText().toString();
            applyExperienceType(selectedExperienceLabel);
        }
    }

    /**
     * Fills every form field from the loaded CandidateProfile and mirrors the needed parts into
     * the view model. Experience above 0 selects the second radio (index 1) and keeps the
     * formatted years label. Anything else selects the first radio and clears the label. Checking
     * a radio fires onExperienceRadioChanged, which shows or hides the salary and experience
     * fields.
     */
    private void populateFields() {
        try {
            editProfileViewModel.setExperienceLabel(
                    candidateProfileViewModel.formatExperienceYears(editProfileViewModel.getCandidateProfile().getExperience()));
            if (editProfileViewModel.getCandidateProfile().getExperience() > 0) {
                editProfileViewModel.getCandidateProfile().setIsFresher(0);
                binding.bodySection.experienceRadioGroup
                        .check(binding.bodySection.experienceRadioGroup.getChildAt(1).getId());
                fresherValue = 0;
            } else {
                editProfileViewModel.getCandidateProfile().setIsFresher(1);
                binding.bodySection.experienceRadioGroup
                        .check(binding.bodySection.experienceRadioGroup.getChildAt(0).getId());
                editProfileViewModel.setExperienceLabel("");
                fresherValue = 1;
            }

            binding.bodySection.experienceYearsInput.setText(editProfileViewModel.getExperienceLabel());
            // Cleared here so that later calls to refreshEditedSections take the section-specific
            // branches instead of re-running the experience setup.
            editProfileViewModel.setRefreshRequired(false);
            editProfileViewModel.setPreferredLocationModel(editProfileViewModel.getCandidateProfile()
                    .getPreferredLocationModel());
            // The displayed preferred location is reverse-geocoded from the stored coordinates
            // rather than taken from a saved text.
            if (editProfileViewModel.getPreferredLocationModel() != null) {
                binding.headerSection.locationSalarySection.secondEdit.setText(
                        AppUtils.getLocalityName(this,
                                editProfileViewModel.getPreferredLocationModel().getLatitude(),
                                editProfileViewModel.getPreferredLocationModel().getLongitude()));
            }
            if (!TextUtils.isEmpty(editProfileViewModel.getCandidateProfile().getCandidateName())) {
                binding.bodySection.nameInput.setText(
                        editProfileViewModel.getCandidateProfile().getCandidateName().trim());
            }
            binding.bodySection.headlineInput.setText(
                    editProfileViewModel.getCandidateProfile().getHeadline());
            if (!TextUtils.isEmpty(editProfileViewModel.getCandidateProfile().getProfilePicUrl())) {
                loadProfileImage(editProfileViewModel.getCandidateProfile().getProfilePicUrl(),
                        binding.avatarImage);
            }
            binding.bodySection.aboutInput.setText(editProfileViewModel.getCandidateProfile().getAbout());

            // The saved gender is a key. It is matched against the keys in "array_gender", and the
            // first match becomes the selection and sets the spinner to that entry's display text.
            String gender = editProfileViewModel.getCandidateProfile().getGender();
            if (!TextUtils.isEmpty(gender)) {
                List genderList = getInAppCards("array_gender");
                if (genderList != null && !genderList.isEmpty()) {
                    for (int i = 0; i < genderList.size(); i++) {
                        if (((VernacularKeyValueContent) genderList.get(i)).getKey().equals(gender)) {
                            selectedGender = (SelectableItem2) genderList.get(i);
                            ViewUtils.setSelection(
                                    binding.bodySection.genderSpinner,
                                    ((VernacularKeyValueContent) genderList.get(i)).getDisplayValue()
                            );
                            break;
                        }
                    }
                }
            }

            // This shows the raw stored value first. The date-of-birth block below replaces it
            // with a day/month/year text whenever the value can be parsed.
            binding.bodySection.dobInput.setText(editProfileViewModel.getCandidateProfile().getDob());
            setupSkills(editProfileViewModel.getCandidateProfile().getSkillList());
            binding.bodySection.emailInput.setText(editProfileViewModel.getCandidateProfile().getEmail());
            editProfileViewModel.setLanguageList(editProfileViewModel.getCandidateProfile().getLanguages());
            setupLanguageChips();
            setupPreferenceChips(candidateProfileViewModel.collectCategories(editProfileViewModel.getCandidateProfile().getPreferredJobType()));
            editProfileViewModel.setSalaryDetails(editProfileViewModel.getCandidateProfile().getSalaryModel());

            // The expected range is shown only when both minimum and maximum are non-zero. For
            // example, 20000 and 30000 give the view model "20000 - 30000" and a localized range
            // label in the field.
            if (editProfileViewModel.getSalaryDetails() != null) {
                if (editProfileViewModel.getSalaryDetails().getExpectedMin() != 0 &&
                        editProfileViewModel.getSalaryDetails().getExpectedMax() != 0) {
                    String expectedMin = String.valueOf(editProfileViewModel.getSalaryDetails().getExpectedMin());
                    String expectedMax = String.valueOf(editProfileViewModel.getSalaryDetails().getExpectedMax());

                    if (!TextUtils.isEmpty(expectedMin) && !TextUtils.isEmpty(expectedMax)) {
                        editProfileViewModel.setExpectedSalary(expectedMin + " - " + expectedMax);
                    }

                    binding.headerSection.locationSalarySection.firstEdit.setText(
                            getLocalizedString("label_salary_range", editProfileViewModel.getSalaryDetails().getExpectedMin(), editProfileViewModel.getSalaryDetails().getExpectedMax()));

                }

                // The current salary is shown as the range label that candidateProfileViewModel
                // maps it to. It is set only when that label is non-empty.
                if (editProfileViewModel.getSalaryDetails().getCurrent() != 0) {

                    String currentSalary = String.valueOf(editProfileViewModel.getSalaryDetails().getCurrent());
                    String salary = candidateProfileViewModel.getSalaryRangeLabel(currentSalary);
                    if (!TextUtils.isEmpty(salary)) {
                        editProfileViewModel.setCurrentSalary(salary);
                        binding.bodySection.currentSalaryInput.setText(salary);
                    }

                }

            } else {
                // Without saved salary details, an empty SalaryEntity is stored, so
                // collectCandidate and the salary pickers work with an object rather than null.
                editProfileViewModel.setSalaryDetails(new SalaryEntity());
            }

            // An ISO date is tried first. For example, a value parsed as 7 August 1995 shows
            // "7/8/1995" and seeds dateOfBirth. If parsing fails, the view model's own formatting
            // and its year, month and day parts are used instead.
            boolean dobMatched = false;
            String dobStr = editProfileViewModel.getCandidateProfile().getDob();
            if (!TextUtils.isEmpty(dobStr)) {
                Date date = DateUtils.parseIsoDate(dobStr);
                if (date != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int year = calendar.get(Calendar.YEAR);
                    binding.bodySection.dobInput.setText(
                            day + "/" + month + "/" + year);
                    setDateOfBirthFromParts(year + "",
                            month + "", day + "");
                    dobMatched = true;
                }
                if (!dobMatched && !TextUtils.isEmpty(dobStr)) {
                    binding.bodySection.dobInput.setText(
                            candidateProfileViewModel.formatDateOfBirth(dobStr));
                    setDateOfBirthFromParts(candidateProfileViewModel.getYear(),
                            candidateProfileViewModel.getMonth(), candidateProfileViewModel.getDay());
                }
            }
            // The current address supplies both the city text and the location model stored
            // through setLocationModel2.
            editProfileViewModel.setCurrentAddressModel(editProfileViewModel.getCandidateProfile()
                    .getCurrentAddressModel());
            if (editProfileViewModel.getCurrentAddressModel() != null) {
                editProfileViewModel.setLocationModel2(editProfileViewModel.getCurrentAddressModel().getLocationModel());
                binding.bodySection.cityInput.setText(
                        editProfileViewModel.getCurrentAddressModel().getCity());
            }
        } catch (Exception ex) {
            CrashLogger.logError(logPrefix, ex);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * The email field is read-only here. Tapping it only shows a neutral snackbar.
     */
    private void onEmailClicked(View v) {
        showSnackbar(getLocalizedString("error_email_not_editable"), SnackbarColorEnum.NEUTRAL, 0);
    }

    /**
     * Copies the form into the profile and sends it to the repository. The reply arrives through
     * observeProfileUpdate: onCandidateResponse on success, or onProfileUpdateError on failure.
     */
    private void saveProfile() {
        if (editProfileViewModel.getCandidateProfile() != null) {
            editProfileViewModel.setCandidateProfile(collectCandidate());
            candidateProfileViewModel.updateUserProfile(editProfileViewModel.getCandidateProfile());
        }
    }

    /**
     * Without read-storage permission it requests both storage permissions, and the outcome goes
     * through onRequestPermissionsResult to the view model. Otherwise it opens the gallery picker
     * at once.
     */
    private void pickPhotoFromGallery() {
        if (!PermissionHelper.hasReadStoragePermission(this)) {
            PermissionHelper.requestReadAndWriteStoragePermissions(
                    this, storagePermissionRequestCode);
        } else {
            openGalleryPicker();
        }
    }

    /**
     * Refreshes only what the last update touched. A pending refresh redoes the experience radios
     * and skills; otherwise the value of getUpdatingSection picks skills, languages or
     * preferences, and any other value refills the whole form.
     */
    private void refreshEditedSections() {
        if (candidateProfileViewModel != null &&
                editProfileViewModel.getCandidateProfile() != null) {
            if (editProfileViewModel.isRefreshRequired()) {
                editProfileViewModel.setExperienceLabel(
                        candidateProfileViewModel.formatExperienceYears(editProfileViewModel.getCandidateProfile().getExperience()));
                if (editProfileViewModel.getCandidateProfile().getExperience() > 0) {
                    editProfileViewModel.getCandidateProfile().setIsFresher(0);
                    binding.bodySection.experienceRadioGroup
                            .check(binding.bodySection.experienceRadioGroup.getChildAt(1).getId());
                    fresherValue = 0;
                } else {
                    editProfileViewModel.getCandidateProfile().setIsFresher(1);
                    binding.bodySection.experienceRadioGroup
                            .check(binding.bodySection.experienceRadioGroup.getChildAt(0).getId());
                    editProfileViewModel.setExperienceLabel("");
                    fresherValue = 1;
                }

                binding.bodySection.experienceYearsInput.setText(editProfileViewModel.getExperienceLabel());
                editProfileViewModel.setRefreshRequired(false);
                setupSkills(editProfileViewModel.getCandidateProfile().getSkillList());
            } else if (candidateProfileViewModel.getUpdatingSection().equals("SKILLS")) {
                setupSkills(editProfileViewModel.getCandidateProfile().getSkillList());
            } else if (candidateProfileViewModel.getUpdatingSection().equals("LANGUAGES")) {
                editProfileViewModel.setLanguageList(editProfileViewModel.getCandidateProfile().getLanguages());
                setupLanguageChips();
            } else if (candidateProfileViewModel.getUpdatingSection().equals("PREFERENCES")) {
                setupPreferenceChips(candidateProfileViewModel.collectCategories(editProfileViewModel.getCandidateProfile().getPreferredJobType()));
            } else if (candidateProfileViewModel.getUpdatingSection().equals("")) {
                populateFields();
            } else {
                populateFields();
            }
        }
    }

    /**
     * With camera permission the camera opens at once. Otherwise camera and storage permissions
     * are requested, and the outcome is handed to the view model.
     */
    private void checkCameraPermission() {
        if (PermissionHelper.hasCameraPermissions(this)) {
            openCamera();
        } else {
            PermissionHelper.requestCameraAndStoragePermissions(this, cameraPermissionRequestCode);
        }
    }

    /**
     * Writes the untrimmed name into the profile before validation, and passes the position of the
     * checked experience radio. With nothing checked, getCheckedRadioButtonId gives -1,
     * findViewById returns null and indexOfChild returns -1. With no profile loaded, the form is
     * never valid.
     */
    private boolean isFormValid() {
        if (editProfileViewModel.getCandidateProfile() != null) {
            editProfileViewModel.getCandidateProfile().setCandidateName(binding.bodySection.nameInput.getText().toString());
            int checkedId = binding.bodySection.experienceRadioGroup.getCheckedRadioButtonId();
            int childIndex = binding.bodySection.experienceRadioGroup.indexOfChild(findViewById(checkedId));
            return editProfileViewModel.validateForm(childIndex);
        }
        return false;
    }

    /**
     * The fetch starts after the observers are registered. The progress stream only hides the
     * shimmer once loading ends, and an error shows the add button as well.
     */
    private void observeAchievements() {
        achievementViewModel.getListData().observe(this, achievementList -> onAchievementsLoaded(achievementList));
        achievementViewModel.getProgressMessage().observe(this, obj -> {
            LoadingMessage loadingMessage = (LoadingMessage) obj;
            onAchievementLoading(loadingMessage);
        });
        achievementViewModel.getError().observe(this, error -> onAchievementError(error));
        achievementViewModel.fetchAchievement(userId);
    }

    /**
     * Add, update and delete events from the view model, each applied to the achievement adapter.
     * The update and delete events carry the row position in an AdapterModel.
     */
    private void observeAchievementEvents() {
        editProfileViewModel.getAchievementData().observe(this, achievement -> onAchievementAdded(achievement));
        editProfileViewModel.getAchievementUpdateData().observe(this, adapterModel -> onAchievementUpdated(adapterModel));
        editProfileViewModel.getAchievementDeleteData().observe(this, adapterModel -> onAchievementRemoved(adapterModel));
    }

    /**
     * Same load pattern as achievements, using the certification view model's list, loading and
     * error streams.
     */
    private void observeCertifications() {
        certificationViewModel.getListLive().observe(this, obj -> {
            List certificationList = (List) obj;
            onCertificationsLoaded(certificationList);
        });
        certificationViewModel.getLoadingMessage().observe(this, obj -> {
            LoadingMessage message = (LoadingMessage) obj;
            onCertificationLoading(message);
        });
        certificationViewModel.getErrorLive().observe(this, error -> onCertificationError(error));
        certificationViewModel.loadCertification(userId);
    }

    private void hideAchievementShimmer() {
        binding.headerSection.achievementShimmer.stopShimmer();
        binding.headerSection.achievementShimmer.setVisibility(View.GONE);
    }

    /**
     * Routes the repository's save-progress messages to the progress dialog and logs and shows its
     * errors. The null check skips wiring if the view model has not been created yet.
     */
    private void observeCandidateLoading() {
        if (candidateProfileViewModel != null) {
            candidateProfileViewModel.getUpdateMessageLive().observe(this, obj -> {
                LoadingMessage message = (LoadingMessage) obj;
                onUpdateLoading(message);
            });
            candidateProfileViewModel.getErrorsLive().observe(this, obj -> {
                Throwable throwable = (Throwable) obj;
                onSaveError(throwable);
            });
        }
    }

    /**
     * Same load pattern, using the education view model.
     */
    private void observeEducations() {

        educationViewModel.getListData().observe(this, educationList -> onEducationsLoaded(educationList));
        educationViewModel.getProgressMessage().observe(this, obj -> {
            LoadingMessage isLoading = (LoadingMessage) obj;
            onEducationLoading(isLoading);
        });
        educationViewModel.getError().observe(this, error -> onEducationError(error));
        educationViewModel.fetchEducation(userId);
    }

    /**
     * Same load pattern, using the experience view model.
     */
    private void observeExperiences() {
        experienceViewModel.getResponseList().observe(this, experienceList -> onExperiencesLoaded(experienceList));
        experienceViewModel.getSaveMessage().observe(this, message -> onExperienceLoading(message));
        experienceViewModel.getErrorThrowable().observe(this, error -> onExperienceError(error));
        experienceViewModel.loadExperience(userId);
    }

    /**
     * Wires the save path: the reply goes to onCandidateResponse, the status to the progress
     * dialog, and a load error to onProfileUpdateError, which also re-enables the save button.
     */
    private void observeProfileUpdate() {
        candidateProfileViewModel.getCandidateResponseLive().observe(this, obj ->
        {
            CandidateResponse profile = (CandidateResponse) obj;
            onCandidateResponse(profile);
        });
        candidateProfileViewModel.getStatusLive().observe(this, obj ->
        {
            LoadingMessage loading = (LoadingMessage) obj;
            onCandidateStatus(loading);
        });
        candidateProfileViewModel.getLoadErrorLive().observe(this, obj ->
        {
            Throwable error = (Throwable) obj;
            onProfileUpdateError(error);
        });
    }

    /**
     * Certification add, update and delete events from the view model, applied to the
     * certification adapter.
     */
    private void observeCertificationEvents() {
        editProfileViewModel.getCertificationData().observe(this, certification -> onCertificationAdded(certification));
        editProfileViewModel.getCertificationUpdateData().observe(this, adapterModel -> onCertificationUpdated(adapterModel));
        editProfileViewModel.getCertificationDeleteData().observe(this, adapterModel -> onCertificationRemoved(adapterModel));
    }

    /**
     * Education add, update and delete events. Add and delete also refresh the stored "education
     * added" flag.
     */
    private void observeEducationEvents() {
        editProfileViewModel.getEducationData().observe(this, education -> onEducationAdded(education));
        editProfileViewModel.getEducationUpdateData().observe(this, adapterModel -> onEducationUpdated(adapterModel));
        editProfileViewModel.getEducationDeleteData().observe(this, adapterModel -> onEducationRemoved(adapterModel));
    }

    /**
     * Experience add, update and delete events. Add and delete also refresh the stored "experience
     * added" flag.
     */
    private void observeExperienceEvents() {
        editProfileViewModel.getExperienceData().observe(this, experienceResponse -> onExperienceAdded(experienceResponse));
        editProfileViewModel.getExperienceUpdateData().observe(this, adapterModel -> onExperienceUpdated(adapterModel));
        editProfileViewModel.getExperienceDeleteData().observe(this, adapterModel -> onExperienceRemoved(adapterModel));
    }

    /**
     * Copies the form into the shared CandidateProfile in place and returns that same object. It
     * needs the view model's skill list to be non-null, because it is dereferenced without a check.
     */
    private CandidateProfile collectCandidate() {
        // The name is trimmed here, unlike the copy written by isFormValid, so the saved name has
        // no leading or trailing spaces.
        editProfileViewModel.getCandidateProfile().setCandidateName(binding.bodySection.nameInput.getText().toString().trim());
        editProfileViewModel.getCandidateProfile().setHeadline(binding.bodySection.headlineInput.getText().toString());
        editProfileViewModel.getCandidateProfile().setCurrentAddressModel(editProfileViewModel.getCurrentAddressModel());
        editProfileViewModel.getCandidateProfile().setPreferredLocationModel(editProfileViewModel.getPreferredLocationModel());
        editProfileViewModel.getCandidateProfile().setAbout(binding.bodySection.aboutInput.getText().toString());
        CrashLogger.logVerboseTagged(logPrefix, "Edit getUpdatedProfileModel mGender is " + selectedGender);
        // With no gender chosen (none loaded, none picked) the profile keeps the gender it has.
        if (selectedGender != null) {
            editProfileViewModel.getCandidateProfile().setGender(selectedGender.getSelectableKey());
        }
        // A copy of the skill list is stored, so later changes to the view model's list do not
        // change the profile object.
        editProfileViewModel.getCandidateProfile().setSkillList(new ArrayList<>(editProfileViewModel.getSkillList()));
        // Only fresherValue 0 keeps any experience, in months as loaded or as the years picker
        // stores it. Both 1 and the initial -1 store 0.
        if (fresherValue != 0) {
            editProfileViewModel.getCandidateProfile().setExperience(0d);
        }
        // The salary details are the same object the pickers update through the view model, or the
        // empty SalaryEntity set in populateFields.
        editProfileViewModel.getCandidateProfile().setSalaryModel(editProfileViewModel.getSalaryDetails());
        // The date of birth is saved as the text shown in the field, for example "5/3/2000", not
        // as the Calendar value.
        editProfileViewModel.getCandidateProfile().setDob(binding.bodySection.dobInput.getText().toString());
        // The fresher value is written as held, so a radio that was never set leaves -1 here.
        editProfileViewModel.getCandidateProfile().setIsFresher(fresherValue);
        return editProfileViewModel.getCandidateProfile();
    }

    /**
     * Shows or dismisses the progress dialog for the repository's update-message stream, using the
     * same rule as onCandidateStatus.
     */
    private void onUpdateLoading(LoadingMessage loadingMessage) {
        if (loadingMessage != null && loadingMessage.isLoading()) {
            showLoadingDialog(loadingMessage.getMessage(), true);
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * A picked or captured photo URI is shown at once. Upload progress and upload errors come from
     * the view model's streams.
     */
    private void observePhotoEvents() {
        editProfileViewModel.getProfilePictureUriData().observe(this, data -> loadProfilePhoto(data));
        editProfileViewModel.getSalaryErrorData().observe(this, obj ->
        {
            LoadingMessage message = (LoadingMessage) obj;
            onUploadLoading(message);
        });
        editProfileViewModel.getErrorData().observe(this, error -> onUploadError(error));
    }

    /**
     * The error must be non-null, because its message is read right away. An empty message falls
     * back to the localized "file upload failed" text.
     */
    private void onUploadError(Throwable error) {
        String fallbackMessage = getLocalizedString("label_file_upload_failed");
        handleError(error, !TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : fallbackMessage, null);
    }

    private void setCityText(String city) {
        binding.bodySection.cityInput.setText(city);
    }

    private void setLocationText(String location) {
        binding.headerSection.locationSalarySection.secondEdit.setText(location);
    }

    /**
     * Registers the view model's add, update and delete streams for all four sections, separate
     * from the initial list loads in observeSectionData.
     */
    private void observeAllSections() {
        observeEducationEvents();
        observeCertificationEvents();
        observeExperienceEvents();
        observeAchievementEvents();
    }

    private void hideCertificationShimmer() {
        binding.headerSection.certificationShimmer.stopShimmer();
        binding.headerSection.certificationShimmer.setVisibility(View.GONE);
    }

    /**
     * A null profile logs the user out and stops. Otherwise the profile and its category map are
     * stored and the form is refreshed. The updating section is cleared only after the refresh, so
     * the refresh still sees the previous section.
     */
    private void applyCandidateProfile(CandidateProfile candidateProfile) {
        if (candidateProfile == null) {
            AppUtils.logOut();
            return;
        }
        editProfileViewModel.setCandidateProfile(candidateProfile);
        Map map = candidateProfileViewModel.buildCategorySpecializationMap(candidateProfile.getPreferredJobType());
        candidateProfileViewModel.setPreferences(map);
        refreshEditedSections();
        // The skill, preference and language add buttons appear only once a profile exists to add
        // to.
        setSkillAddVisible(true);
        setPreferenceAddVisible(true);
        setLanguageAddVisible(true);
        candidateProfileViewModel.setUpdatingSection("");
    }

    /**
     * Each profile value emitted for userId goes through applyCandidateProfile, which also runs
     * again if the stream emits again.
     */
    private void observeCandidateProfile() {
        candidateProfileViewModel.getSalaryLive(userId).observe(this, obj ->
        {
            CandidateProfile candidateProfile = (CandidateProfile) obj;
            applyCandidateProfile(candidateProfile);
        });
    }

    /**
     * Each view model value is sent to the field it fills. The profile-save stream carries a
     * disabled flag, the navigation stream carries a text colour, and the loading stream carries
     * whether to use the camera.
     */
    private void observeProfileFields() {
        editProfileViewModel.getCurrentCityData().observe(this, city -> setCityText(city));
        editProfileViewModel.getPreferredCityData().observe(this, location -> setLocationText(location));

        editProfileViewModel.getExperienceSelectionData().observe(this, experience -> setExperienceYearsText(experience));
        editProfileViewModel.getCurrentSalaryData().observe(this, salary -> setSalaryText(salary));
        editProfileViewModel.getExpectedSalaryData().observe(this, expectedSalary -> setExpectedSalaryText(expectedSalary));
        editProfileViewModel.getSkillLimitReachedData().observe(this, updated -> onSkillsUpdated(updated));
        candidateProfileViewModel.getMessageLive().observe(this, obj ->
        {
            Message message = (Message) obj;
            showMessage(message);
        });
        editProfileViewModel.getMessageData().observe(this, message -> showSaveMessage(message));

        editProfileViewModel.getProfileSaveData().observe(this, obj ->
        {
            Boolean disabled = (Boolean) obj;
            onSaveStateChanged(disabled);
        });
        editProfileViewModel.getNavigationData().observe(this, obj ->
        {
            Integer color = (Integer) obj;
            setSaveButtonColor(color);
        });
        editProfileViewModel.getLoadingData().observe(this, useCamera -> onPhotoSourceChanged(useCamera));
    }

    /**
     * Sends the edited profile on to the repository once basic info arrives. A null info does
     * nothing.
     */
    private void onBasicInfoReceived(UserBasicInfo basicInfo) {
        if (basicInfo != null) {
            candidateProfileViewModel.updateCandidateProfile(editProfileViewModel.getCandidateProfile());
        }
    }

    private void onSkillAddClicked(View v) {
        openSkillSearch();
    }

    private void onSkillDoneClicked(View v) {
        finishSkillsEditing();
    }

    private void onCertificationAddClicked(View v) {
        openAddCertification();
    }

    private void onCityClicked(View v) {
        openCityPicker();
    }

    /**
     * Tapping the languages header is wired to an empty action.
     */
    private void onPlaceholderClicked(View v) {
        onNoOpAction();
    }

    private void onEducationAddClicked(View v) {
        openAddEducation();
    }

    /**
     * The shown code calls each add-button visibility setter with true, once the matching load
     * ends or fails.
     */
    private void setAchievementAddVisible(boolean visible) {
        binding.headerSection.achievementAddButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void onExperienceAddClicked(View v) {
        openAddExperience();
    }

    private void onAchievementAddClicked(View v) {
        openAddAchievement();
    }

    private void setCertificationAddVisible(boolean visible) {
        binding.headerSection.certificationAddButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void onPreferenceAddClicked(View v) {
        openJobPreferences();
    }

    private void setEducationAddVisible(boolean visible) {
        binding.headerSection.educationAddButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setExperienceAddVisible(boolean visible) {
        binding.headerSection.experienceAddButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void onDobClicked(View v) {
        openDobPicker();
    }

    private void onGenderFieldClicked(View v) {
        showGenderPicker();
    }

    private void onGenderIconClicked(View v) {
        showGenderPicker();
    }

    private void onPhotoClicked(View v) {
        openPhotoPicker();
    }

    private void onSkillEditClicked(View v) {
        startSkillsEditing();
    }

    private void onSaveClicked(View v) {
        submitProfile();
    }

    private void onCancelClicked(View v) {
        showExitConfirmDialog();
    }

    private void onLanguageAddClicked(View v) {
        openLanguageSelector();
    }

    private void onExpectedSalaryClicked(View v) {
        openExpectedSalaryPicker();
    }

    private void onCurrentSalaryClicked(View v) {
        openCurrentSalaryPicker();
    }

    private void onExperienceYearsClicked(View v) {
        openExperienceYearsPicker();
    }

    private void onPreferredLocationClicked(View v) {
        openPreferredLocationPicker();
    }

    private void setLanguageAddVisible(boolean visible) {
        binding.headerSection.languageAddButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Option 1 opens the gallery flow and option 2 the camera flow. Any other value is ignored.
     */
    private void onPhotoOptionSelected(int opt) {
        switch (opt) {
            case 1: {
                pickPhotoFromGallery();
                return;
            }
            case 2: {
                checkCameraPermission();
                return;
            }
        }
    }

    private void setPreferenceAddVisible(boolean visible) {
        binding.headerSection.preferenceAddButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setSkillAddVisible(boolean visible) {
        binding.headerSection.skillsSection.addButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Each entry of "array_gender" is cast to SelectableItem2 for the single-choice sheet, which
     * preselects the current gender if one is set.
     */
    private void showGenderPicker() {
        List genderItems = getInAppCards("array_gender");
        List genderOptions = new ArrayList<>();
        for (int i = 0; i < genderItems.size(); i++) {
            genderOptions.add((SelectableItem2) genderItems.get(i));
        }
        SingleChoiceBottomSheet genderSheet = SingleChoiceBottomSheet.newInstanceFromIterable(
                getLocalizedString("label_gender"),
                genderOptions, selectedGender
        );
        genderSheet.setListener((item) -> onGenderSelected(item));
        genderSheet.show(getSupportFragmentManager(), "gender");
    }

    /**
     * The positive button finishes the screen with results, and the negative button leaves it
     * open. Both back and cancel come here, so leaving always goes through the confirmation.
     */
    void showExitConfirmDialog() {
        CustomAlertDialog dialog = CustomAlertDialog.newInstance(AppUtils.buildConfirmDialogArgs(false, localizedStrings));
        dialog.showDialogSafely(getSupportFragmentManager(), CustomAlertDialog.class.getSimpleName());
        dialog.setListener(new SheetActionListener() {
            @Override
            public void onPositiveAction(String actionType) {
                finishWithResult();
            }

            @Override
            public void onNegativeAction(String actionType) {
            }
        });
    }

    /**
     * Seeds the place search with the view model's location coordinates when present. The chosen
     * place returns under request code 2234 through onActivityResult to the view model.
     */
    void openCityPicker() {
        Intent intent = new Intent(this, PlacesSearchActivity.class);
        if (editProfileViewModel.getLocationModel() != null) {
            intent.putExtra("latitude", editProfileViewModel.getLocationModel().getLatitude());
            intent.putExtra("longitude", editProfileViewModel.getLocationModel().getLongitude());
        }
        putFlowExtras(intent);
        startActivityForResult(intent, 2234);
    }

    /**
     * Shows the salary range options with the current salary preselected. This activity is the
     * dialog's listener.
     */
    void openCurrentSalaryPicker() {
        ReasonPickerDialog.newInstance("Select Current Salary (in Rs)",
                AppUtils.salaryRangeOptions(),
                editProfileViewModel.getCurrentSalary(),
                this).showNow(getSupportFragmentManager(),
                "current_salary");
    }

    /**
     * Limits picks to dates between 60 and 16 years before today. For example, on 1 January 2024
     * the range is 1 January 1964 to 1 January 2008. The last accepted date is preselected when
     * one exists.
     */
    void openDobPicker() {
        if (dateOfBirth != null) {
            datePicker.setSelectedDate(dateOfBirth);
        }
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.YEAR, -16);
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.YEAR, -60);
        datePicker.setMaxDate(maxDate);
        datePicker.setMinDate(minDate);
        datePicker.show(getSupportFragmentManager(), "CERTIFICATE_DATE_TAG");
        datePicker.setSelectionListener((calendar) -> onDateOfBirthSelected(calendar));
    }

    /**
     * The photo sheet opens only when a connection is available, because a chosen photo is
     * uploaded.
     */
    void openPhotoPicker() {
        if (isInternetAvailable()) {
            showPhotoPicker();
        }
    }

    /**
     * Shows the same range options as the current-salary picker, with the stored expected-salary
     * text preselected.
     */
    void openExpectedSalaryPicker() {
        ReasonPickerDialog.newInstance("Select Expected Salary (in Rs)",
                AppUtils.salaryRangeOptions(),
                editProfileViewModel.getExpectedSalary(),
                this).showNow(getSupportFragmentManager(),
                "expected_salary");
    }

    /**
     * The options are the values of AppUtils.experienceYearsMap, with the current years label
     * preselected.
     */
    void openExperienceYearsPicker() {
        ReasonPickerDialog.newInstance("Select Experience in Years",
                new ArrayList<>(AppUtils.experienceYearsMap().values()),
                editProfileViewModel.getExperienceLabel(),
                this).showNow(getSupportFragmentManager(),
                "experience_in_years");


    }

    /**
     * Shows the title view, hides the subtitle and draws the shortened item list.
     * finishSkillsEditing does the reverse and draws the full list.
     */
    void startSkillsEditing() {
        AppUtils.showViews(new View[]{binding.headerSection.skillsSection.titleView});
        AppUtils.hideViews(new View[]{binding.headerSection.skillsSection.subtitleView});
        showSkills(editProfileViewModel.getItems());
    }

    /**
     * Same as the city picker, but seeded from the preferred location and returning under request
     * code 2235.
     */
    void openPreferredLocationPicker() {
        Intent intent = new Intent(this, PlacesSearchActivity.class);
        if (editProfileViewModel.getPreferredLocationModel() != null) {
            intent.putExtra("latitude", editProfileViewModel.getPreferredLocationModel().getLatitude());
            intent.putExtra("longitude", editProfileViewModel.getPreferredLocationModel().getLongitude());
        }
        putFlowExtras(intent);
        startActivityForResult(intent, 2235);
    }

    /**
     * Logs the event, then saves only when online and the form is valid. The save button stays
     * disabled until the reply or the error arrives. Clearing the section makes
     * onCandidateResponse treat the reply as a full save.
     */
    void submitProfile() {
        logFlowEvent(this, "SAVE", null);
        if (isInternetAvailable() && isFormValid()) {
            binding.footerSection.actionButton.setEnabled(false);
            candidateProfileViewModel.setUpdatingSection("");
            saveProfile();
        }
    }

    void finishSkillsEditing() {
        AppUtils.showViews(new View[]{binding.headerSection.skillsSection.subtitleView});
        AppUtils.hideViews(new View[]{binding.headerSection.skillsSection.titleView});
        showSkills(editProfileViewModel.getSkillList());
    }

    /**
     * Snapshots each loaded adapter into the result bundle, together with the four change flags,
     * then resets those flags in the view model. A null adapter leaves its key out of the bundle.
     */
    void finishWithResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (educationAdapter != null) {
            editedEducations = new ArrayList<>(educationAdapter.getEducations());
            bundle.putParcelableArrayList("editted_list_of_educations", educationViewModel.toParcelables(editedEducations));
        }
        if (certificationAdapter != null) {
            editedCertificates = new ArrayList<>(certificationAdapter.getCertifications());
            bundle.putParcelableArrayList("editted_list_of_certificates", certificationViewModel.toParcelerList(editedCertificates));
        }
        if (experienceAdapter != null) {
            editedExperiences = new ArrayList<>(experienceAdapter.getExperiences());
            bundle.putSerializable("editted_list_of_experiences", editedExperiences);
        }
        if (achievementAdapter != null) {
            editedAchievements = new ArrayList<>(achievementAdapter.getAchievements());
            bundle.putParcelableArrayList("editted_list_of_achievements", achievementViewModel.toParcelables(editedAchievements));
        }
        bundle.putBoolean("is_data_added_or_removed", editProfileViewModel.isAdapterUpdated());
        bundle.putBoolean("is_experience_action_performed", editProfileViewModel.isExperienceUpdated());
        bundle.putBoolean("is_education_action_performed", editProfileViewModel.isSalaryUpdated());
        bundle.putBoolean("is_edit_action_performed", editProfileViewModel.isProfileChanged());
        editProfileViewModel.setAdapterUpdated(false);
        editProfileViewModel.setExperienceUpdated(false);
        editProfileViewModel.setSalaryUpdated(false);
        editProfileViewModel.setProfileChanged(false);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Opens the edit screen for a tapped row, chosen by the model's adapter name. Every edit
     * carries the model under "adapter_model_key". Education edits also carry the pursuing flag
     * and the key and date lists. An unknown name does nothing.
     */
    @Override
    public void accept(Object object) {
        AdapterModel adapterModel = (AdapterModel) object;
        if (adapterModel == null) return;
        Bundle bundle = new Bundle();
        bundle.putParcelable("adapter_model_key", adapterModel);
        String adapter = adapterModel.getAdapterName();
        if (adapter.equals("Certificate")) {
            navigateForResult(AddCertificateActivity.class, bundle, 5005);
        } else if (adapter.equals("Education")) {
            bundle.putBoolean("ALREADY-PURSUING", alreadyPursuing);
            bundle.putStringArrayList("EDU-KEY-LIST", educationKeyList);
            bundle.putStringArrayList("EDU-DATA-LIST", educationDataList);
            navigateForResult(AddEducationActivity.class, bundle, 5003);
        } else if (adapter.equals("Experience")) {
            // The entry is read from the adapter at the model's position to check whether it is
            // verified. Editing a verified experience needs confirmation first.
            ExperienceResponse experienceResponse = (ExperienceResponse) experienceAdapter.getExperiences().get(adapterModel.getItemPosition());

            if (experienceResponse.isVerified()) {
                CustomAlertDialog dialog = CustomAlertDialog.newInstance(buildEditConfirmBundle());
                dialog.showDialogSafely(getSupportFragmentManager(), CustomAlertDialog.class.getSimpleName());
                dialog.setListener(new SheetActionListener() {
                    @Override
                    public void onPositiveAction(String actionType) {
                        navigateForResult(AddExperienceActivity.class, bundle, 5002);
                    }

                    @Override
                    public void onNegativeAction(String actionType) {
                    }
                });
            } else {
                navigateForResult(AddExperienceActivity.class, bundle, 5002);
            }
        } else if (adapter.equals("REQUEST_CATEGORY_ACHIEVEMENT")) {
            navigateForResult(AddAchievementActivity.class, bundle, 5006);
        }
    }

    /**
     * The request code and data are handed to the view model, which turns them into the field,
     * list and photo events observed above.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        editProfileViewModel.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the enlarged photo only when loadProfilePhoto has stored a non-empty URI string in the
     * view's tag.
     */
    public void onClickedProfilePic(View v) {
        if (v.getTag(R.id.imageview_candidate_profile) != null &&
                v.getTag(R.id.imageview_candidate_profile) instanceof String) {
            String imgUrl = (String) v.getTag(R.id.imageview_candidate_profile);
            if (!TextUtils.isEmpty(imgUrl)) {
                showExpandedImage(imgUrl, "Profile Photo");
            }
        }
    }

    /**
     * The screen name is assigned before super.onCreate. bindLayout must run before setupViews,
     * because setupViews reads binding.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        screen = "editProfile";
        super.onCreate(bundle);
        bindLayout(R.layout.activity_candidate_edit_profile, "app_content",
                "candidate_profile_and_edit");
        setupViews();
    }

    /**
     * Grant results go to the view model, which decides from the request code whether to open the
     * camera or the gallery.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        editProfileViewModel.onPermissionResult(requestCode, grantResults);
    }

    /**
     * Arguments for CustomAlertDialog: title, message and the confirm and cancel labels, all
     * localized.
     */
    public Bundle buildEditConfirmBundle() {
        Bundle alertDialog = new Bundle();
        alertDialog.putString("BundleTitle",
                getLocalizedString("dialog_title_edit_confirmation"));
        alertDialog.putString("BundleInfo",
                getLocalizedString("dialog_message_edit_confirmation"));
        alertDialog.putString("BundleYesButtonText",
                getLocalizedString("button_confirm"));
        alertDialog.putString("BundleNoButtonText",
                getLocalizedString("button_cancel"));
        return alertDialog;
    }

    /**
     * Warning-dialog arguments for the minimum-skills notice: icon, type, localized title, info
     * text and an OK button.
     */
    public Bundle buildMinSkillsBundle() {
        Bundle dialogArgs = new Bundle();
        dialogArgs.putInt("BundleIcon", R.drawable.ic_exclamatory);
        dialogArgs.putString("DialogType", "WARNING");
        dialogArgs.putString("BundleTitle",
                getLocalizedString("min_skills_title"));
        dialogArgs.putString("BundleInfo",
                getLocalizedString("min_skills_info"));
        dialogArgs.putString("BundleButtonText",
                getLocalizedString("label_ok"));
        return dialogArgs;
    }

    /**
     * Adds the new certification to the adapter. Unlike education and experience, no stored flag
     * is updated.
     */
    private void onCertificationAdded(Certification certification) {

        certificationAdapter.addCertification(certification);
    }

    private void onCertificationUpdated(AdapterModel adapterModel) {

        certificationAdapter.updateCertification(adapterModel.getItemPosition(), (Certification) adapterModel.getAdapterType());
    }

    /**
     * Removes the row at the model's position from the certification adapter, passing the removed
     * item along.
     */
    private void onCertificationRemoved(AdapterModel adapterModel) {

        certificationAdapter.removeCertification(adapterModel.getItemPosition(), (Certification) adapterModel.getAdapterType());
    }

    private void onEducationUpdated(AdapterModel adapterModel) {

        educationAdapter.updateEducation(adapterModel.getItemPosition(), (Education) adapterModel.getAdapterType());
    }

    private void onExperienceRemoved(AdapterModel adapterModel) {
        experienceAdapter.removeExperience(adapterModel.getItemPosition(), (ExperienceResponse) adapterModel.getAdapterType());
        UserPreference.setUserExperienceAdded(experienceAdapter.getExperiences().size() > 0);
    }

    /**
     * Adds the new achievement to the adapter. No stored flag is updated.
     */
    private void onAchievementAdded(Achievement achievement) {

        achievementAdapter.addAchievement(achievement);
    }

    private void onAchievementUpdated(AdapterModel adapterModel) {

        achievementAdapter.updateAchievement(adapterModel.getItemPosition(), (Achievement) adapterModel.getAdapterType());
    }

    private void onAchievementRemoved(AdapterModel adapterModel) {

        achievementAdapter.removeAchievement(adapterModel.getItemPosition(), (Achievement) adapterModel.getAdapterType());
    }

    private void setSalaryText(String str) {
        binding.bodySection.currentSalaryInput.setText(str);
    }

    private void setExperienceYearsText(String str) {
        binding.bodySection.experienceYearsInput.setText(str);
    }

    private void setExpectedSalaryText(String str) {
        binding.headerSection.locationSalarySection.firstEdit.setText(str);
    }

    private void showMessage(Message message) {
        showSnackbar(message.getMessage(), message.getSnackbarColorEnum(), 0);
    }

    private void showSaveMessage(Message message) {
        showSnackbar(message.getMessage(), message.getSnackbarColorEnum(), 0);
    }

    /**
     * The colour value is auto-unboxed before it is set as the save button's text colour.
     */
    private void setSaveButtonColor(Integer color) {
        binding.footerSection.actionButton.setTextColor(color.intValue());
    }

    /**
     * The stream carries a disabled flag, so it is inverted to get the button's enabled state.
     */
    private void onSaveStateChanged(Boolean disabled) {
        AppUtils.setViewsEnabled(new View[]{binding.footerSection.actionButton}, !disabled);
    }

    /**
     * When the view model reports the skill limit event, the full skill list is redrawn and the
     * minimum-skills warning is shown. A false value does nothing.
     */
    private void onSkillsUpdated(Boolean updated) {

        if (updated) {
            binding.headerSection.skillsSection.chipGroup.removeAllViews();
            ViewUtils.setUpCloseableSkillChips(this, this, "SKILLS_CHIP",
                    editProfileViewModel.getSkillList(), binding.headerSection.skillsSection.chipGroup, false);
            showMinSkillsDialog();
        }
    }

    /**
     * true opens the camera and false opens the gallery. The view model emits this after its
     * permission checks.
     */
    private void onPhotoSourceChanged(Boolean useCamera) {
        if (useCamera) {
            openCamera();
        } else {
            openGalleryPicker();
        }
    }

    /**
     * A null list keeps the placeholder adapter. Either way the add button appears, so the user
     * can add experience after an empty or failed load.
     */
    private void onExperiencesLoaded(List experienceList) {

        if (experienceList != null) {
            experienceAdapter = new ExperienceEditAdapter(experienceList, this);
            binding.headerSection.experienceRecycler.setAdapter(experienceAdapter);
        }
        setExperienceAddVisible(true);
    }

    /**
     * The shimmer is hidden when the message is null or not loading. Nothing ever shows it again.
     */
    private void onExperienceLoading(LoadingMessage loadingMessage) {
        if (loadingMessage == null || !loadingMessage.isLoading()) {
            hideExperienceShimmer();
        }
    }

    /**
     * Shows the error and still reveals the add button, so a failed load does not block adding
     * entries.
     */
    private void onExperienceError(Throwable error) {

        handleError(error, null, null);
        setExperienceAddVisible(true);
    }

    /**
     * Replaces the adapter with an interactive one and rebuilds the parallel key and date lists
     * that are passed to AddEducationActivity.
     */
    private void onEducationsLoaded(List educationList) {
        if (educationList != null) {
            educationAdapter = new EducationAdapter(educationList, true, this, 2, localizedStrings);
            binding.headerSection.educationRecycler.setAdapter(educationAdapter);
            educationKeyList = new ArrayList<>();
            educationDataList = new ArrayList<>();
            alreadyPursuing = false;
            for (Education education : (List<Education>) educationList) {
                // Assigned on every pass, so after the loop it holds the flag of the last entry in
                // the list.
                alreadyPursuing = education.isCurrentlyPursuing;
                // Dates are formatted as dd-MM-yyyy, and an ongoing entry gets an empty end date.
                // For example, 1 June 2015 with no end gives "01-06-2015|".
                String startDate = DateUtils.formatDate(education.startDate, "dd-MM-yyyy");
                Date endDate = education.endDate;
                String endDateText = endDate != null ? DateUtils.formatDate(endDate, "dd-MM-yyyy") : "";
                educationKeyList.add(education.getEducationKey().toUpperCase());
                educationDataList.add(startDate + "|" + endDateText);
            }
        }
        setEducationAddVisible(true);
    }

    private void onEducationLoading(LoadingMessage loadingMessage) {
        if (loadingMessage == null || !loadingMessage.isLoading()) {
            hideEducationShimmer();
        }
    }

    private void onEducationError(Throwable error) {
        handleError(error, null, null);
        setEducationAddVisible(true);
    }

    /**
     * A null list keeps the placeholder adapter, and the add button is shown in both cases.
     */
    private void onCertificationsLoaded(List certificationList) {
        if (certificationList != null) {
            certificationAdapter = new CertificationAdapter(certificationList, true, this);
            binding.headerSection.certificationRecycler.setAdapter(certificationAdapter);
        }
        setCertificationAddVisible(true);
    }

    private void onCertificationLoading(LoadingMessage loadingMessage) {
        if (loadingMessage == null || !loadingMessage.isLoading()) {
            hideCertificationShimmer();
        }
    }

    private void onCertificationError(Throwable error) {
        handleError(error, null, null);
        setCertificationAddVisible(true);
    }

    /**
     * The adapter is built on a copy of the list, which is also kept in editedAchievements.
     */
    private void onAchievementsLoaded(List achievementList) {
        if (achievementList != null) {
            editedAchievements = new ArrayList<>(achievementList);
            achievementAdapter = new AchievementAdapter(editedAchievements, true, this);
            binding.headerSection.achievementRecycler.setAdapter(achievementAdapter);
        }
        setAchievementAddVisible(true);
    }

    private void onAchievementLoading(LoadingMessage loadingMessage) {
        if (loadingMessage == null || !loadingMessage.isLoading()) {
            hideAchievementShimmer();
        }
    }

    private void onAchievementError(Throwable error) {
        handleError(error, null, null);
        setAchievementAddVisible(true);
    }

    private void onBasicInfoLoading(LoadingMessage loadingMessage) {
        if (loadingMessage != null && loadingMessage.isLoading()) {
            showLoadingDialog(loadingMessage.getMessage(), true);
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Sets dateOfBirth only when all three parts are present and no date has been stored yet. The
     * month is moved to Calendar's zero-based index, so "2000", "3", "5" gives 5 March 2000. Text
     * that is not a number throws, and the error is logged.
     */
    private void setDateOfBirthFromParts(String year, String month, String day) {
        try {
            if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month) && !TextUtils.isEmpty(day) && dateOfBirth == null) {
                dateOfBirth = Calendar.getInstance();
                dateOfBirth.set(Integer.valueOf(year),
                        Integer.valueOf(month) - 1,
                        Integer.valueOf(day));

            }
        } catch (Exception ex) {
            CrashLogger.logError(logPrefix, ex);
        }
    }

    /**
     * Basic-info load errors are logged and then passed to the shared error handling.
     */
    private void onLoadError(Throwable error) {
        CrashLogger.logError(logPrefix, error);
        handleError(error, null, null);
    }

    /**
     * Save errors from the repository are logged and then passed to the shared error handling.
     */
    private void onSaveError(Throwable error) {
        CrashLogger.logError(logPrefix, error);
        handleError(error, null, null);
    }

    /**
     * Maps the updating section to its message: SKILLS, PREFERENCES or LANGUAGES. Any other
     * section gives an empty string.
     */
    private String getUpdateMessage() {
        return candidateProfileViewModel.getUpdatingSection().equals("SKILLS") ? getLocalizedString("message_skills_updated")
                : candidateProfileViewModel.getUpdatingSection().equals("PREFERENCES") ? getLocalizedString("message_preference_updated")
                : candidateProfileViewModel.getUpdatingSection().equals("LANGUAGES") ? getLocalizedString("message_language_updated") : "";
    }

    private void hideExperienceShimmer() {
        binding.headerSection.experienceShimmer.stopShimmer();
        binding.headerSection.experienceShimmer.setVisibility(View.GONE);
    }

    /**
     * Uses the system image picker on external media. The chosen URI returns under
     * galleryRequestCode to the view model.
     */
    private void openGalleryPicker() {
        startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), galleryRequestCode);
    }

    /**
     * Opens the search screen with the bundle from candidateProfileViewModel. The picked skills
     * return under request code 2570.
     */
    void openSkillSearch() {
        logFlowEvent(this, "ADD_SKILLS", null);
        Intent intent = new Intent(this, GenericSearchActivity.class);
        intent.putExtras(candidateProfileViewModel.buildSkillSearchBundle());
        putFlowExtras(intent);
        startActivityForResult(intent, 2570);
    }

    /**
     * The is_*_add flags mark a new entry. Edits instead go through accept with
     * "adapter_model_key" and separate request codes.
     */
    void openAddAchievement() {
        Bundle achievementBundle = new Bundle();
        achievementBundle.putBoolean("is_achievement_add", true);
        navigateForResult(AddAchievementActivity.class, achievementBundle, 1810);
    }

    void openAddCertification() {
        Bundle certificationBundle = new Bundle();
        certificationBundle.putBoolean("is_certification_add", true);
        navigateForResult(AddCertificateActivity.class, certificationBundle, 1702);
    }

    /**
     * A new education also needs the existing keys, date ranges and pursuing flag, the same extras
     * accept sends for an edit.
     */
    void openAddEducation() {
        Bundle educationBundle = new Bundle();
        educationBundle.putBoolean("is_education_add", true);
        educationBundle.putBoolean("ALREADY-PURSUING", alreadyPursuing);
        educationBundle.putStringArrayList("EDU-KEY-LIST", educationKeyList);
        educationBundle.putStringArrayList("EDU-DATA-LIST", educationDataList);
        navigateForResult(AddEducationActivity.class, educationBundle, 1701);
    }

    void openAddExperience() {
        Bundle experienceBundle = new Bundle();
        experienceBundle.putBoolean("is_experience_add", true);
        navigateForResult(AddExperienceActivity.class, experienceBundle, 1703);
    }

    /**
     * The language sheet lists "array_languages", preselects the current languages and has this
     * activity as its listener.
     */
    void openLanguageSelector() {
        MultiChoiceBottomSheet.newInstance("Select Languages", Arrays.asList(
                getStringArray("array_languages")), editProfileViewModel.getLanguageList(), this)
                .showNow(getSupportFragmentManager(), "SEARCH_LANGUAGE");
    }

    /**
     * Needs a loaded profile. The map is copied into a HashMap because Bundle.putSerializable
     * needs a Serializable value, and a plain Map is not guaranteed to be one.
     */
    void openJobPreferences() {
        if (editProfileViewModel.getCandidateProfile() == null) return;
        logFlowEvent(this, "ADD_JOB_PREFERENCES", null);
        Bundle bundle = new Bundle();
        Map selectionMap = candidateProfileViewModel.buildCategorySpecializationMap(
                editProfileViewModel.getCandidateProfile().getPreferredJobType());
        bundle.putSerializable(mapExtraKey, new HashMap<>(selectionMap));
        navigateForResult(JobCategoryMultiSelectActivity.class, bundle, 2054);
    }

    /**
     * A short snackbar on the activity's content root, used for error and update messages.
     */
    public void showSnackbarMessage(String errorMessage) {
        Snackbar.make(findViewById(android.R.id.content),
                errorMessage, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Used as the photo sheet's dismiss listener, so closing that sheet has no effect.
     */
    private static void noOp() {
    }

    void onNoOpAction() {

    }

    private static void logLoading(Boolean isLoading) {
        CrashLogger.logVerboseTagged(logPrefix, "Loading >> " + isLoading);
    }

    private static void logThrowable(Throwable error) {
        CrashLogger.logError(logPrefix, error);
    }

    /**
     * Dismissal reported to this activity as the sheet listener ends the screen with results, like
     * the dialog confirm paths. onSheetConfirmed does nothing.
     */
    @Override
    public void onSheetDismissed(String actionType) {
        finishWithResult();
    }

    @Override
    public void onSheetConfirmed(String actionType) {
    }

    /**
     * A removed chip arrives as a RemovedChipModel and is handed to the view model, which updates
     * its list and emits the change.
     */
    @Override
    public void onReceive2(Object chipModel) {
        editProfileViewModel.onChipRemoved((RemovedChipModel) chipModel);
    }

    /**
     * A selection from a sheet given this activity as its listener arrives as a SelectableItem and
     * goes to the view model.
     */
    @Override
    public void onHandle(Object item) {
        editProfileViewModel.onSelectionChanged((SelectableItem) item);
    }

    /**
     * Back does not close the screen straight away; the exit dialog must be confirmed first.
     */
    @Override
    public void onBackPressed() {
        showExitConfirmDialog();
    }
}
