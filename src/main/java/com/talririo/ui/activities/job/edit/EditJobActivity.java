/*
 * Provides the screen for editing an existing job post: it loads the job by id, fills the form,
 * lets the user change fields through pickers and search screens, validates the form and sends the
 * rebuilt post to the view model. onCreate inflates the binding, sets labels, wires listeners, the
 * range bar and the view model, and, for the API fetch type, starts the fetch; the delivered
 * JobDetailsResponse is copied into both the views and the activity's fields. Pickers report back
 * through onHandle, chip removals through onReceive2, and other screens through onActivityResult
 * by request code. The fields, not the views, are the main source for the saved JobPostEntity, so
 * every selection path must update both, and a successful save returns the job id to the caller.
 */
package com.talririo.ui.activities.job.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.db.entities.LocationModel;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.models.JobPostEntity;
import com.talririo.data.models.RemovedChipModel;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.network.request.WorkExperienceRequirement;
import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.JobCompensationResponse;
import com.talririo.data.network.response.JobDetailsRequirement;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.JobRole;
import com.talririo.data.network.response.Location;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.network.response.Skill;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.network.response.WorkTimingResponse;
import com.talririo.data.network.response.WorkingDaysResponse;
import com.talririo.data.network.response.WorkingShiftsResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.JobPostViewModel;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.common.GenericSearchActivity;
import com.talririo.ui.customviews.ChipView;
import com.talririo.ui.customviews.RangeBarView;
import com.talririo.ui.customviews.RangeBarViewListener;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.CrashLogger;
import app.localization.StringUtils;
import app.localization.AppUtils;
import app.localization.VernacularStrings;

import app.databinding.EditJobBinding;

import app.ui.dialogs.CustomAlertDialog;
import app.ui.dialogs.GenericDialog;

import app.callbacks.SheetActionListener;
import app.callbacks.ObjectReceiver;
import app.callbacks.ObjectHandler;

import app.sheets.MultiChoiceBottomSheet;
import app.sheets.ReasonPickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Implements ObjectHandler so picker dialogs can hand back a SelectableItem, and ObjectReceiver so
 * closeable chips can report a RemovedChipModel; both casts happen in onHandle and onReceive2.
 */
public class EditJobActivity extends BaseActivity implements ObjectHandler, ObjectReceiver {
    private final static String logTag = EditJobActivity.class.getSimpleName() + ">>";
    /**
     * Coordinates of the job location, taken from the loaded address or from the location screen
     * result; they stay 0.0 until one of those supplies them.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * Category and specialization feed the saved post and the map sent to skill search; both are
     * set from loaded details or from the category result with request code 101.
     */
    private Category category;
    private Specialization specialization;
    /**
     * Raw list of Skill objects; it stays null until details load or skill search returns, and
     * validation needs at least five entries.
     */
    private ArrayList skills;
    private GenericKeyValueResponse categoryResponse;
    /**
     * Holds every specialization from the response, but only the first one is copied into
     * specialization.
     */
    private List specializationList;
    private JobRole jobRole;
    /**
     * Language names, filled from the loaded job or by splitting the comma-joined picker result.
     */
    private ArrayList languages;
    /**
     * Benefit names shown as PERKS_CHIP chips; replaced as a whole by the benefits picker and
     * shrunk one by one by chip removal.
     */
    private List perks;
    /**
     * Address sent with the post; rebuilt from the loaded response or replaced wholesale by a
     * location result.
     */
    private UserAddress addressModel;
    /**
     * Holds the last entity built by saveJob; each save builds a fresh one.
     */
    private JobPostEntity jobPostEntity;
    private List qualificationChips;
    JobPostViewModel jobViewModel;
    private EditJobBinding editJobBinding;
    /**
     * Salary values kept as the picker's display strings; they only pass through
     * AppUtils.expandThousandSuffix when the entity is built.
     */
    private String minSalary;
    private String maxSalary;
    /**
     * Salary type label; the salary pickers choose the yearly list when it equals "per year"
     * ignoring case, and the monthly list otherwise.
     */
    private String salaryType;
    private ChipView chipView;
    private RangeBarView rangeBarView;
    /**
     * Id given to the range bar and checked in its listener, so only callbacks for this bar update
     * the experience values.
     */
    private final int rangeBarId = 22;
    /**
     * Mirrors the fresher checkbox; it is written only by the checkbox listener.
     */
    private boolean fresherPrioritized;
    /**
     * Request code for the category result handled in onActivityResult.
     */
    private final int categoryRequestCode = 101;
    private String jobPositionType;
    /**
     * Tag of the checked qualification chip; an empty string means nothing is selected and makes
     * validation fail.
     */
    private String minQualification = "";
    /**
     * Experience bounds are written as multiples of 12, so the defaults are 24 and 60; they seed
     * the range bar until loaded details or the bar itself change them.
     */
    private int minExperience = 2 * 12;
    private int maxExperience = 5 * 12;
    private String workingShifts;
    private String workingDays;
    /**
     * Empty until the intent or the loaded job supplies an id; it is returned to the caller after
     * a successful save.
     */
    private String jobId = "";
    /**
     * Set by showMinSalaryField and cleared by resetSalaryRange; while true, validation also
     * requires a max salary.
     */
    private boolean salaryRangeEnabled = false;

    /**
     * Order matters here: click listeners need the binding, chipView must exist before any
     * qualification chip is built, and the view model is set up last, after the remote config
     * fetch has been started.
     */
    private void initUi() {

        setClickListeners();

        editJobBinding.header.titleText.setText(getLocalizedString("label_edit_job"));
        editJobBinding.header.titleText.setSelected(true);
        editJobBinding.header.actionButton.setText(getLocalizedString("label_save"));

        // Needed by addQualificationChips, which can run only after details load or the education
        // list arrives.
        chipView = ChipView.getChipView(this);

        qualificationChips = new ArrayList<>();

        setupRangeBar();

        // Starts the remote config fetch, which setupViewModel then reads through
        // RemoteConfig.getFirebaseRemoteConfig for picker option lists.
        RemoteConfig remoteConfig = new RemoteConfig();
        remoteConfig.fetchRemoteConfig();

        setupViewModel();
    }

    /**
     * Attaches three observers tied to this activity's lifecycle: the close-done value reports the
     * save result, the pause-done value toggles the progress dialog, and the close-error value
     * reports a failed request.
     */
    private void setupViewModel() {
        jobViewModel = ViewModelProviders.of(this).get(JobPostViewModel.class);

        // Loads the option strings that the salary, position, language, shift and day pickers
        // later read through getRemoteConfigData.
        jobViewModel.loadRemoteStrings(RemoteConfig.getFirebaseRemoteConfig());

        if (jobViewModel != null) {
            jobViewModel.getCloseDoneData().observe(this, saved -> {
                handleSaveResult(saved);
            });

            jobViewModel.getPauseDoneData().observe(this, showLoader -> {
                // Show Custom Progress Dialog
                toggleLoadingDialog(showLoader);
            });

            jobViewModel.getCloseErrorData().observe(this, throwable -> {
                //Get Error Object
                handleFetchError(throwable);
            });
        }
    }

    /**
     * Receives each value posted to the view model's close-done data.
     */
    private void handleSaveResult(Boolean saved) {
        // saved must be non-null, since unboxing null throws. true shows the success dialog and
        // false shows a generic error.
        if (saved) {

            // The title and info text are localized before they are put into the dialog bundle.
            String postingSuccessTitle = getLocalizedString("label_changes_saved");
            String infoString = getLocalizedString("label_job_updated_info");
            showSaveSuccessDialog(saved, postingSuccessTitle, infoString);
        } else {
            showSnackbar(getLocalizedString("generic_error_message"));
        }
    }

    /**
     * Shows a dialog that cannot be cancelled, whose confirm action sends the job id back with
     * RESULT_OK and closes the screen.
     */
    private void showSaveSuccessDialog(boolean isJobPosted, String title, String infoString) {
        Bundle bundle = new Bundle();
        bundle.putString("BundleTitle", title);
        bundle.putString("BundleInfo", infoString);
        // The button text is read from getLocalizedStrings directly, unlike the title and info
        // passed in by the caller.
        bundle.putString("BundleButtonText", getLocalizedStrings().getString("label_ok"));

        GenericDialog genericDialog = GenericDialog.newInstance(bundle);
        genericDialog.showDialogSafely(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
        // Turning off cancel means back press and outside taps leave the dialog open, so
        // confirming is the only way out.
        genericDialog.setCancelable(false);
        genericDialog.setListener(new SheetActionListener() {

            @Override
            public void onSheetConfirmed(String tag) {
                // The result intent carries jobId under "job_id"; it holds the id copied from the
                // loaded response.
                Intent intent = new Intent();
                intent.putExtra("job_id", jobId);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onSheetDismissed(String tag) {

            }
        });
    }

    /**
     * The Boolean is unboxed, so a null value would throw; true shows the shared progress dialog
     * with a localized message and false dismisses it.
     */
    private void toggleLoadingDialog(Boolean showLoader) {

        if (showLoader) {
            AppUtils.showProgress(this, getLocalizedString("message_loading"));

        } else {
            AppUtils.dismissProgress();

        }
    }

    /**
     * Passes the error to the base handleError first, then shows a snackbar; a null throwable
     * still produces the generic message.
     */
    private void handleFetchError(Throwable throwable) {

        handleError(throwable, null, null);

        if (throwable != null) {
            showErrorMessage(throwable);
        } else {
            showSnackbar(getLocalizedString("generic_error_message"));
        }
    }


    /**
     * A non-null error is only logged; a null value falls back to the built-in list from
     * AppUtils.educationOptions so the qualification chips still appear.
     */
    private void handleQualificationError(Throwable throwable) {

        if (throwable != null) {
            CrashLogger.logError(logTag, throwable);
        } else {
            List education = AppUtils.educationOptions();
            addQualificationChips(education);
        }
    }

    /**
     * Every item passed here must be a SelectableItem, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public void onHandle(Object data) {
        handleSelectedItem((SelectableItem)data);
    }

    /**
     * Every item passed here must be a RemovedChipModel, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public void onReceive2(Object data) {
        handleChipRemoved((RemovedChipModel)data);
    }

    /**
     * Only a false value acts, by stopping and hiding the qualification shimmer; true leaves it as
     * it is.
     */
    private void handleShimmerState(Boolean shouldShowShimmer) {
        if (!shouldShowShimmer) {
            hideShimmer();
        }
    }

    /**
     * Same flow as handleFetchError, but a non-null error is also sent to CrashLogger before the
     * snackbar.
     */
    private void handleSubmitError(Throwable throwable) {

        handleError(throwable, null, null);
        if (throwable != null) {

            CrashLogger.logError(logTag, throwable);
            showErrorMessage(throwable);
        } else {
            showSnackbar(getLocalizedString("generic_error_message"));
        }
    }

    /**
     * Unboxes the flag, so null would throw; true shows progress and false dismisses it.
     */
    private void toggleDetailsLoading(Boolean showLoader) {

        if (showLoader) {
            AppUtils.showProgress(this, getLocalizedString("message_loading"));

        } else {
            AppUtils.dismissProgress();
        }
    }

    /**
     * Registered only when the cached education list is empty, just before registerStatsListener,
     * so these observers receive the fetched list, its error and the shimmer state.
     */
    private void observeSuggestions() {
        jobViewModel.getListData().observe(this, education -> {
            onQualificationsLoaded((List) education);
        });

        jobViewModel.getStatsErrorData().observe(this, throwable -> {
            handleQualificationError(throwable);
        });

        jobViewModel.getDeletingData().observe(this, shouldShowShimmer -> {
            handleShimmerState(shouldShowShimmer);
        });
    }

    /**
     * Must be registered before loadJobDetails calls fetchJob, so the details, the error and the
     * loader flag reach this screen.
     */
    private void observeJobDetails() {
        jobViewModel.getJobDetailsLiveData().observe(this, jobDetailsResponse -> { // where fetchJob (loadJobDetails) delivers the job
            onJobDetailsLoaded(jobDetailsResponse);
        });

        jobViewModel.getDeleteErrorData().observe(this, throwable -> {
            handleSubmitError(throwable);
        });

        jobViewModel.getActionDoneData().observe(this, showLoader -> {
            toggleDetailsLoading(showLoader);
        });
    }

    /**
     * A null response is ignored, so the form keeps its current contents.
     */
    private void onJobDetailsLoaded(JobDetailsResponse jobDetailsResponse) {
        if (jobDetailsResponse != null) {
            populateJobDetails(jobDetailsResponse);
        }
    }

    private void onQualificationsLoaded(List education) {
        if (education != null) {
            addQualificationChips(education);
        }
    }

    /**
     * Builds a fresh entity from the current fields and views on each save; without a view model
     * nothing is sent.
     */
    private void saveJob() {
        jobPostEntity = buildJobPostEntity();

        if (jobViewModel != null) {
            jobViewModel.saveJobPost(jobPostEntity);
        }
    }

    /**
     * Each non-empty name becomes a choice chip, is added to the group and to qualificationChips,
     * and the one matching the saved minQualification is checked and scrolled into view; empty
     * names are skipped.
     */
    private void addQualificationChips(List education) {
        for (int i = 0; i < education.size(); i++) {

            // Every list entry must be a String, otherwise the cast throws ClassCastException.
            String name = (String) education.get(i);

            if (!TextUtils.isEmpty(name)) {
                final Chip chip = chipView.createChoiceChip(name, name);
                editJobBinding.minEducation.chipGroup.addView(chip);
                qualificationChips.add(chip);

                //check previous selected value while editing the job
                if (!TextUtils.isEmpty(minQualification)) {
                    // Matching compares the chip's tag with the saved value exactly, so case or
                    // spacing differences leave every chip unchecked.
                    if (chip.getTag().equals(minQualification)) {
                        chip.setChecked(true);
                        editJobBinding.minEducation.scrollView.scrollTo(chip.getLeft(), 0);
                    }
                }
            }
        }

        // The group listener is attached after the pre-check above, so checking the saved chip
        // does not run onQualificationChecked; later user taps do.
        editJobBinding.minEducation.chipGroup.setOnCheckedChangeListener((group, checkedId) -> {
            onQualificationChecked(group, checkedId);
        });
    }

    /**
     * Replaces the inherited localizedStrings with strings for the user's current language;
     * onCreate runs this before initUi, so the labels set there use the same strings.
     */
    private void setHints() {

        localizedStrings = new VernacularStrings("app_content", "job_posting", UserPreference.getLanguage());

        editJobBinding.titleLayout.setHint(getLocalizedString("hint_job_title"));
        editJobBinding.industryLayout.setHint(getLocalizedString("text_industry"));
        editJobBinding.typeLayout.setHint(getLocalizedString("hint_position_type"));
        editJobBinding.locationLayout.setHint(getLocalizedString("label_job_location"));
        editJobBinding.jobDescription.inputLayout.setHint(getLocalizedString("hint_job_description"));
        editJobBinding.skillsTitleText.setText(getLocalizedString("label_skills_required"));
        editJobBinding.minEducation.titleText.setText(getLocalizedString("label_skills_required"));
        editJobBinding.minEducation.titleText.setText(getLocalizedString("label_min_education"));
        editJobBinding.experience.upperValueText.setText(getLocalizedString("label_work_exp_required"));
        editJobBinding.experience.checkBox.setText(getLocalizedString("label_looking_for_freshers"));
        editJobBinding.salaryTitleText.setText(getLocalizedString("label_salary_offered"));
        editJobBinding.salary.minSalaryInputLayout.setHint(getLocalizedString("hint_salary"));
        editJobBinding.salary.salaryTypeInputLayout.setHint(getLocalizedString("hint_salary_type"));
        editJobBinding.salary.maxSalaryInputLayout.setHint(getLocalizedString("hint_max_salary"));
        editJobBinding.salary.addRangeText.setText(getLocalizedString("label_add_range"));
        editJobBinding.additionalDetails.textinputlayoutShifts.setHint(getLocalizedString("hint_working_shifts"));
        editJobBinding.additionalDetails.textinputlayoutDays.setHint(getLocalizedString("hint_working_days"));
        editJobBinding.additionalDetails.textinputlayoutLanguages.setHint(getLocalizedString("hint_required_languages"));

    }

    /**
     * Keeps the picked key and role text in a new JobRole, which is saved with the post, and shows
     * the text in the title field.
     */
    private void setJobRole(String selectedTitleId, String selectedTitleText) {
        jobRole = new JobRole();
        jobRole.setRole(selectedTitleText);
        jobRole.setKey(selectedTitleId);
        editJobBinding.titleInput.setText(selectedTitleText);
    }

    /**
     * Function to show appropriate error messages based on the error message
     */
    private void showErrorMessage(Throwable throwable) {
        // Compares the message with the app's resolve-host error text; a match means a
        // connectivity problem, and any other or null message gives the generic error.
        if (throwable.getMessage() != null
                && throwable.getMessage().contains(getString(R.string.error_message_resolve_host))) {
            showSnackbar(getLocalizedString("error_message_check_internet_connectivity"));
        } else {
            showSnackbar(getLocalizedString("generic_error_message"));
        }
    }

    /**
     * Reads the cached education list first; when it is empty it waits for the view model to fetch
     * one, otherwise it hides the shimmer and builds chips at once. The cache must not be null,
     * since size is called on it.
     */
    private void loadQualifications() {
        //load education chips from local cache
        List education = UserPreference.getEducationEnum();

        if (education.size() == 0) {
            //register live data observers to get the updated education information
            observeSuggestions();

            jobViewModel.registerStatsListener();
        } else {
            hideShimmer();
            addQualificationChips(education);
        }
    }

    /**
     * An empty or null id skips the fetch, so the form stays blank.
     */
    private void loadJobDetails(String mPostedJobID) {
        Log.d(logTag, "mPostedJobID: " + mPostedJobID);

        if (!TextUtils.isEmpty(mPostedJobID)) {
            // get job details
            jobViewModel.fetchJob(mPostedJobID);

        }
    }

    /**
     * The listener parses minKey and maxKey with Integer.parseInt, so the range bar must send
     * numeric keys or a NumberFormatException is thrown.
     */
    private void setupRangeBar() {
        rangeBarView = new RangeBarView(this);
        rangeBarView.setRangeBarViewListener(new RangeBarViewListener() {
            @Override
            public void onRangeBarValueChanged(int id, String selectedValue, String minKey, String maxKey) {
                if (rangeBarId == id) {
                    if(editJobBinding.experience.rangeBar!=null) {
                        // Shows the bar's display text and keeps the parsed bounds, which
                        // buildJobPostEntity later copies into the post.
                        editJobBinding.experience.lowerValueText.setText(selectedValue);
                        minExperience = Integer.parseInt(minKey);
                        maxExperience = Integer.parseInt(maxKey);
                        Log.d(logTag, "range bar listener: mMinExpKey: " + minExperience + " --- mMaxExpKey: " + maxExperience);
                    }
                }
            }
        });

        //prepare range bar ui
        rangeBarView.setRangeBar(rangeBarId, editJobBinding.experience.rangeBar);
        //set min and max values
        rangeBarView.setExperienceValues(minExperience, maxExperience);
    }

    /**
     * Maps the activity's fields into a new entity; title, location and description are read from
     * the views and everything else from the fields, so a selection must update its field to be
     * saved.
     */
    private JobPostEntity buildJobPostEntity() {

        JobPostEntity  postEntity = new JobPostEntity();
        postEntity.setCategoryModel(AppUtils.getCategoryModel(category));
        postEntity.setSpecialization(AppUtils.toSpecializationEntity(specialization));
        postEntity.setRoleModel(AppUtils.toJobRoleEntity(jobRole));
        postEntity.setAddressModel(addressModel);
        postEntity.setTitle(editJobBinding.titleInput.getText().toString());
        postEntity.setJobLocation(editJobBinding.locationInput.getText().toString());
        postEntity.setSkillList(skills);
        postEntity.setMinQualificationCheckedChipText(minQualification);
        // Salaries are set only when chosen, so an empty value leaves the entity's own default in
        // place.
        if (!TextUtils.isEmpty(minSalary)) {
            postEntity.setMinSalary(AppUtils.expandThousandSuffix(minSalary));
        }

        if (!TextUtils.isEmpty(maxSalary)) {
            postEntity.setMaxSalary(AppUtils.expandThousandSuffix(maxSalary));
        }

        // Marks the salary as a range only when both bounds are present and differ; min "10k" and
        // max "15k" set it, while min and max both "10k" leave it unset.
        if(!TextUtils.isEmpty(minSalary) &&
                !TextUtils.isEmpty(maxSalary) &&
        !minSalary.equals(maxSalary))
        {
            postEntity.setSalaryLimited(true);
        }

        postEntity.setSalaryType(salaryType);
        postEntity.setJobDescription(editJobBinding.jobDescription.editText.getText().toString());
        // perks is set by populateJobDetails or by the benefits picker; a null perks gives an empty list.
        postEntity.setPerksList(perks != null ? new ArrayList<String>(perks) : new ArrayList<String>());
        postEntity.setLanguagesList(languages);

        // The id is set only when known, so saving without a loaded job leaves it unset.
        if (!TextUtils.isEmpty(jobId)) {
            postEntity.setJobId(jobId);
        }
        postEntity.setFresherPrioritized(fresherPrioritized);
        postEntity.setMinExperience(minExperience);
        postEntity.setMaxExperience(maxExperience);
        postEntity.setJobPostionType(jobPositionType);
        postEntity.setWorkingDays(workingDays);
        postEntity.setWorkingshifts(workingShifts);

        return postEntity;

    }

    //--------------------------------------------------------------
    //                        HANDLE CLICKS
    //--------------------------------------------------------------

    private void setClickListeners() {
        //set save click.
        editJobBinding.header.actionButton.setOnClickListener(view -> onSaveClicked());

        //set back click.
        editJobBinding.header.backButton.setOnClickListener(view -> showDiscardDialog());

        //set add range click - for min&max salary
        editJobBinding.salary.addRangeText.setOnClickListener(view -> showMinSalaryField());

        // The close text hides the max salary field again and resets the range state.
        editJobBinding.salary.closeText.setOnClickListener(view -> resetSalaryRange());

        // The salary inputs open picker dialogs, and their choices return through onHandle under
        // the dialog title.
        editJobBinding.salary.minSalaryInput.setOnClickListener(view -> showMinSalaryPicker());

        editJobBinding.salary.maxSalaryInput.setOnClickListener(view -> showMaxSalaryPicker());

        editJobBinding.salary.salaryTypeInput.setOnClickListener(view -> showSalaryTypePicker());

        // The benefits, days, shifts, languages and position pickers also answer through onHandle,
        // and handleSelectedItem tells them apart by their titles.
        editJobBinding.addPerksText.setOnClickListener(view -> showBenefitsPicker(view));

        editJobBinding.additionalDetails.edittextJobWorkingDays.setOnClickListener(view -> onWorkingDaysLayoutClicked(view));

        editJobBinding.additionalDetails.edittextWorkingShifts.setOnClickListener(view -> onShiftsLayoutClicked(view));


        editJobBinding.additionalDetails.edittextLanguagesRequired.setOnClickListener(view -> onLanguagesRequiredClicked(view));

        // Opens skill search, which returns with request code 2570 and result code 2571.
        editJobBinding.addSkillsText.setOnClickListener(view -> openSkillSearch());

        editJobBinding.positionTypeInput.setOnClickListener(view -> showPositionPicker(view));

        editJobBinding.industryInput.setOnClickListener(view -> openIndustryPicker());

    }

    /**
     * Does nothing while category is null, so the industry text keeps its value.
     */
    private void updateCategoryText() {
        if (category != null) {
            editJobBinding.industryInput.setText(category.getValue());
        }
    }

    /**
     * Clears the group and rebuilds one closeable chip per perk, tagged PERKS_CHIP, so removing a
     * chip reaches handleChipRemoved; a null list leaves the group as it is.
     */
    private void setupPerkChips() {
        if (perks != null) {
            editJobBinding.perksGroup.removeAllViews();
            ViewUtils.setUpCloseableChips(this,
                    this,
                    "PERKS_CHIP",
                    new ArrayList<String>(perks),
                    editJobBinding.perksGroup, false);
        }
    }

    /**
     * Copies the loaded job into the views and into the fields that buildJobPostEntity reads. It
     * also calls loadQualifications, which builds the qualification chips once minQualification is
     * known.
     */
    private void populateJobDetails(JobDetailsResponse jobDetailsResponse) {
        if (jobDetailsResponse != null) {
            editJobBinding.titleInput.setText(jobDetailsResponse.getJobTitle());

            Address address = jobDetailsResponse.getAddress();
            String locationInput = "";
            if (address != null) {
                // Location text is city and locality joined, skipping empty parts.
                locationInput = AppUtils.joinNonEmpty(address.getCity(), address.getLocality());

                Location location = address.getLocation();
                if (location != null) {
                    latitude = location.getLat();
                    longitude = location.getLng();
                }

                editJobBinding.locationInput.setText(locationInput);
            }

            // Address is rebuilt from the response even when it is null, so addressModel always
            // reflects the loaded job.
            addressModel = AppUtils.toLocalAddress(address);

            if (jobDetailsResponse.getCategory() != null) {
                editJobBinding.industryInput.setText(jobDetailsResponse.getCategory().getValue());
            }

            categoryResponse = jobDetailsResponse.getCategory();
            if (categoryResponse != null) {
                editJobBinding.industryInput.setText(categoryResponse.getValue());

                // A new Category is built from the response key and value, so the skill search map
                // and the saved post use the loaded industry.
                category = new Category(categoryResponse.getKey(), categoryResponse.getValue());
            }

            specializationList = jobDetailsResponse.getSpecializationPojoList();
            if (specializationList != null && specializationList.size() > 0) {
                specialization = (Specialization) specializationList.get(0);
            }

            jobRole = new JobRole(jobDetailsResponse.getJobRole().getKey(), jobDetailsResponse.getJobRole().getValue());

            List genericKeyValueResponseList = jobDetailsResponse.getJobDescription();

            if (genericKeyValueResponseList != null && genericKeyValueResponseList.size() > 0) {
                // Only the first description entry is shown in the editor.
                editJobBinding.jobDescription.editText.setText(((GenericKeyValueResponse) genericKeyValueResponseList.get(0)).getValue());
            }

            // Skills are copied into new Skill objects, so editing the chips leaves the response's
            // list unchanged.
            skills = copySkills(jobDetailsResponse.getSkills());

            setupSkillChips();

            JobCompensationResponse jobCompensationResponse = jobDetailsResponse.getJobCompensation();
            jobCompensationResponse.getMinSalaryOffered();
            jobCompensationResponse.getMaxSalaryOffered();
            String salaryFormat = jobCompensationResponse.getSalaryFormat();
            // The raw salary format is turned into its display label, and the salary pickers
            // compare that label with "per year".
            salaryType = AppUtils.getSalaryFormatLabel(salaryFormat);

            if (!TextUtils.isEmpty(salaryFormat)) {
                editJobBinding.salary.salaryTypeInput.setText(salaryType);
            }

            if (jobCompensationResponse.getMinSalaryOffered() != null) {
                minSalary = String.valueOf(jobCompensationResponse.getMinSalaryOffered());
                editJobBinding.salary.minSalaryInput.setText(minSalary);
            }

            if (jobCompensationResponse.getMaxSalaryOffered() != null) {
                maxSalary = String.valueOf(jobCompensationResponse.getMaxSalaryOffered());
            }

            // A present max salary other than "0" opens the range field; a max of 0 becomes "0"
            // and the range stays hidden.
            if (!TextUtils.isEmpty(maxSalary) && !maxSalary.equals("0")) {
                showMinSalaryField();
                editJobBinding.salary.maxSalaryInput.setText(maxSalary);
            }

            List mlanguages = jobDetailsResponse.getLanguages();

            if (mlanguages != null) {

                // Languages are copied, then joined with commas for display; a null joined value
                // shows as empty text.
                languages = new ArrayList<Object>(mlanguages);
                String languageList = StringUtils.joinWithComma(languages);
                editJobBinding.additionalDetails.edittextLanguagesRequired.setText(languageList != null ? languageList : "");
            }

            perks = jobDetailsResponse.getBenifits();
            setupPerkChips();

            genericKeyValueResponseList = jobDetailsResponse.getJobDescription();
            // The employment type is turned into a label and kept as jobPositionType, the value
            // the position picker preselects.
            jobPositionType = AppUtils.jobTypeLabel(jobDetailsResponse.getEmploymentType());

            editJobBinding.positionTypeInput.setText(jobPositionType);

            // minQualification must be set before loadQualifications, so the matching chip can be
            // pre-checked.
            minQualification = jobDetailsResponse.getMinQualification();
            // load the qualification chips and pre-select the saved min qualification
            loadQualifications();

            JobDetailsRequirement jobDetailsRequirement = jobDetailsResponse.getJobRequirement();

            if (jobDetailsRequirement != null) {
                WorkExperienceRequirement workExperienceRequirement = jobDetailsRequirement.getWorkExperienceRequirement();

                if (workExperienceRequirement != null) {
                    // A mandatory requirement uses the response bounds; otherwise the bounds
                    // become 0 and 12 and the fresher box is checked, which through the listener
                    // from setupFresherToggle sets fresherPrioritized and hides the range views.
                    if (workExperienceRequirement.isExperienceMandatory()) {

                        minExperience = workExperienceRequirement.getMinExperience();
                        maxExperience = workExperienceRequirement.getMaxExperience();
                    } else {
                        minExperience = 0;
                        maxExperience = 12;
                    }

                    rangeBarView.setExperienceValues(minExperience, maxExperience);
                    editJobBinding.experience.checkBox.setChecked(!workExperienceRequirement.isExperienceMandatory());
                }
            }

            WorkTimingResponse workTimingResponse = jobDetailsResponse.getWorkTiming();

            if (workTimingResponse != null) {
                WorkingDaysResponse workingDaysResponse = workTimingResponse.getWorkingDays();

                if (workingDaysResponse != null) {
                    int daysCount = workingDaysResponse.getDaysCount();

                    // A day count of zero or less, or an empty label, leaves the working days
                    // field unset.
                    if (daysCount > 0) {
                        String daysString = AppUtils.getWorkingDaysLabel(daysCount);

                        if (!TextUtils.isEmpty(daysString)) {
                            workingDays = daysString;
                            editJobBinding.additionalDetails.edittextJobWorkingDays.setText(daysString);
                        }
                    }
                }

                List shiftsList = workTimingResponse.getWorkingShiftsList();

                // Only the first shift is shown and saved.
                if (shiftsList != null && shiftsList.size() > 0) {
                    WorkingShiftsResponse response = (WorkingShiftsResponse) shiftsList.get(0);
                    String shiftType = response.getShiftType();
                    if (!TextUtils.isEmpty(shiftType)) {
                        String shiftString = AppUtils.getShiftLabel(shiftType);
                        workingShifts = shiftString;
                        editJobBinding.additionalDetails.edittextWorkingShifts.setText(shiftString);
                    }
                }
            }
            // The id from the response replaces the one taken from the intent.
            jobId = jobDetailsResponse.getJobId();
        }
    }

    /**
     * Clears the group and rebuilds SKILLS_CHIP chips from the skills list; a null list leaves the
     * group as it is.
     */
    private void setupSkillChips() {
        if (skills != null) {
            editJobBinding.skillsGroup.removeAllViews();
            ViewUtils.setUpCloseableSkillChips(this, this, "SKILLS_CHIP", skills, editJobBinding.skillsGroup, false);
        }
    }

    /**
     * Returns an empty list for null input; every element must be a Skill, otherwise the cast
     * throws ClassCastException.
     */
    private ArrayList copySkills(List mList) {
        ArrayList cloneList = new ArrayList();
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                Skill aSkill = new Skill();
                aSkill.setKey(((Skill) mList.get(i)).getKey());
                aSkill.setValue(((Skill) mList.get(i)).getValue());
                cloneList.add(aSkill);
            }
        }
        return cloneList;
    }

    private void hideShimmer() {
        editJobBinding.minEducation.loaderView.stopShimmer();
        editJobBinding.minEducation.loaderView.setVisibility(View.GONE);
    }

    //--------------------------------------------------------------
    //                        ONCLICK EVENTS
    //--------------------------------------------------------------

    /***
     * Function used to display discard dialog
     */
    void showDiscardDialog() {
        // Asks for confirmation before leaving; the yes action only finishes, so no result is set
        // and the caller gets the default RESULT_CANCELED.
        Bundle bundle = new Bundle();
        bundle.putString("BundleTitle", getLocalizedString("label_changes_unsaved_title"));
        bundle.putString("BundleInfo", getLocalizedString("label_changes_unsaved_info"));
        bundle.putString("BundleYesButtonText", getLocalizedString("label_yes"));
        bundle.putString("BundleNoButtonText", getLocalizedString("label_no"));
        CustomAlertDialog alertDialog = CustomAlertDialog.newInstance(bundle);
        alertDialog.showDialogSafely(getSupportFragmentManager(), CustomAlertDialog.class.getSimpleName());
        alertDialog.setListener(new SheetActionListener() {
            @Override
            public void onPositiveAction(String tag) {
                finish();
            }

            @Override
            public void onSheetDismissed(String tag) {

            }
        });

    }

    /***
     * Function Used to validate and send job detail
     */
    void onSaveClicked() {
        // The save event is logged before validation, so failed attempts are logged too.
        logFlowEvent(this, "SAVE", null);
        if (validateInput()) {
            saveJob();
        }
    }

    // function to validation user input
    private boolean validateInput() {

        // Every check runs even after a failure, so all field errors appear at once and each valid
        // field has its error cleared.
        boolean valid = true;

        if (TextUtils.isEmpty(editJobBinding.titleInput.getText())) {
            editJobBinding.titleLayout.setError(getLocalizedString("error_job_title"));
            valid = false;

        } else {
            editJobBinding.titleLayout.setErrorEnabled(false);
        }

        if (TextUtils.isEmpty(editJobBinding.locationInput.getText())) {
            editJobBinding.locationLayout.setError(getLocalizedString("error_enter_job_location"));
            valid = false;
        } else {
            editJobBinding.locationLayout.setErrorEnabled(false);
        }

        if (TextUtils.isEmpty(editJobBinding.industryInput.getText())) {
            editJobBinding.industryLayout.setError(getLocalizedString("error_enter_industry"));
            valid = false;

        } else {
            editJobBinding.industryLayout.setErrorEnabled(false);
        }

        if (TextUtils.isEmpty(editJobBinding.jobDescription.editText.getText())) {
            editJobBinding.jobDescription.inputLayout.setError(getLocalizedString("error_enter_job_description"));
            valid = false;
        } else {
            editJobBinding.jobDescription.inputLayout.setErrorEnabled(false);
        }

        if (TextUtils.isEmpty(editJobBinding.salary.minSalaryInput.getText())) {
            editJobBinding.salary.minSalaryInputLayout.setError(getLocalizedString("error_enter_salary"));
            valid = false;
        } else {
            editJobBinding.salary.minSalaryInputLayout.setErrorEnabled(false);
        }

        if (TextUtils.isEmpty(editJobBinding.salary.salaryTypeInput.getText())) {
            editJobBinding.salary.salaryTypeInputLayout.setError(getLocalizedString("error_enter_salary_type"));
            valid = false;
        } else {
            editJobBinding.salary.salaryTypeInputLayout.setErrorEnabled(false);
        }

        // The max salary is required only while the range field is open; otherwise any old max
        // error is cleared.
        if (salaryRangeEnabled)
        {
            if (TextUtils.isEmpty(editJobBinding.salary.maxSalaryInput.getText())) {
                editJobBinding.salary.maxSalaryInputLayout.setError(getLocalizedString("error_enter_salary"));
                valid = false;
            }
            else {
                editJobBinding.salary.maxSalaryInputLayout.setErrorEnabled(false);
            }
        } else {
            editJobBinding.salary.maxSalaryInputLayout.setErrorEnabled(false);
        }


        if (TextUtils.isEmpty(editJobBinding.positionTypeInput.getText())) {
            editJobBinding.typeLayout.setError(getLocalizedString("error_type_of_position"));
            valid = false;
        } else {
            editJobBinding.typeLayout.setErrorEnabled(false);
        }

        // Fewer than five skills fails with a snackbar, not a field error; for example, four chips
        // left after removals blocks saving.
        if (skills == null || skills.size() < 5) {
            showSnackbar(getLocalizedString("error_select_5_skills"));
            valid = false;
        }

        // Qualification errors use a separate text view, shown or hidden, because the chip group
        // has no input layout.
        if (TextUtils.isEmpty(minQualification)) {
            AppUtils.showViews(editJobBinding.minEducation.errorText);
            editJobBinding.minEducation.errorText.setText(getLocalizedString("error_min_education"));
            valid = false;
        } else {
            AppUtils.hideViews(editJobBinding.minEducation.errorText);
        }

        return valid;
    }

    /**
     * Anchored on the content root so it works from any place in the screen.
     */
    public void showSnackbar(String mMessage) {
        Snackbar.make(findViewById(android.R.id.content), mMessage, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * When the selection is cleared the group reports View.NO_ID, findViewById finds no chip, and
     * minQualification becomes empty, which validation then rejects.
     */
    private void onQualificationChecked(ChipGroup group, int checkedId) {
        Chip chip = group.findViewById(checkedId);
        if (chip != null) {
            if (chip.isChecked()) {
                //retrieve selected qualification
                String chipTag = chip.getTag().toString();
                minQualification = chipTag;
            } else {
                minQualification = "";
            }
        } else {
            minQualification = "";
        }
    }

    /**
     * Opens the max salary field, hides the add-range link, relabels the first field as the
     * minimum, and makes max salary required.
     */
    void showMinSalaryField() {

        editJobBinding.salary.maxSalaryLayout.setVisibility(View.VISIBLE);
        editJobBinding.salary.addRangeText.setVisibility(View.GONE);
        editJobBinding.salary.minSalaryInputLayout.setHint(getLocalizedString("hint_min_salary"));
        salaryRangeEnabled = true;
    }

    /**
     * Sends the category-to-specialization map so the search can narrow its suggestions.
     */
    void openSkillSearch() {
        HashMap categorySpecMap = buildCategorySpecMap();
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_TYPE", "skills_search");
        bundle.putSerializable("skill_map", categorySpecMap);
        navigateForResult(GenericSearchActivity.class, bundle, 2570);
    }

    /**
     * Returns an empty map unless both category and specialization are known; otherwise it holds
     * one entry mapping the category to a one-element list.
     */
    private HashMap buildCategorySpecMap() {
        HashMap categorySpecMap = new HashMap();
        if (category != null && specialization != null) {
            List specializationList = new ArrayList();
            specializationList.add(specialization);
            categorySpecMap.put(category, specializationList);
        }
        return categorySpecMap;
    }


    /**
     * Skills are removed by object equality through ArrayList.remove, perks by chip name; other
     * chip types are ignored. The chip type must not be null.
     */
    public void handleChipRemoved(RemovedChipModel removedChipModel) {

        if (removedChipModel != null) {
            String chipType = removedChipModel.getChipType();
            String chipName = removedChipModel.getChipName();

            if (chipType.equals("SKILLS_CHIP")) {
                Skill skill = (Skill) removedChipModel.getObjectType();
                if (skills != null) {
                    skills.remove(skill);
                }
            } else if (chipType.equals("PERKS_CHIP")) {
                if (perks != null) {
                    perks.remove(chipName);
                }
            }
        }
    }

    /**
     * Each branch matches the exact title the dialog was opened with, so a changed title in a
     * newInstance call needs the same change here.
     */
    public void handleSelectedItem(SelectableItem selectedItem) {
        if (selectedItem != null) {
            String sender = selectedItem.getType();
            String checkedItems = selectedItem.getCheckedItems();

            if (sender != null) {
                if (sender.equals("Select Position")) {
                    editJobBinding.positionTypeInput.setText(checkedItems);
                    jobPositionType = checkedItems;
                } else if (sender.equals("Select Min Salary (in Rs)")) {
                    // A new minimum is checked against the max text shown now; if rejected, the
                    // previous minimum stays and a snackbar explains why.
                    boolean isRangeValid = AppUtils.isRangeValid(checkedItems,editJobBinding.salary.maxSalaryInput.getText().toString());

                    if (isRangeValid) {
                        editJobBinding.salary.minSalaryInput.setText(checkedItems);
                        minSalary = checkedItems;
                    } else {
                        showSnackbar(getLocalizedString("error_min_salary_cant_exceed"));
                    }
                } else if (sender.equals("Select Max Salary (in Rs)")) {
                    editJobBinding.salary.maxSalaryInput.setText(checkedItems);
                    maxSalary = checkedItems;
                } else if (sender.equals("Select Salary Type")) {
                    // A change takes effect only when a type was already set and the new choice is
                    // non-empty; a choice that differs from the old one ignoring case, such as
                    // "Per Year" after "per month", also clears both salary inputs.
                    if (!TextUtils.isEmpty(salaryType)) {
                        if (!TextUtils.isEmpty(checkedItems)) {
                            editJobBinding.salary.salaryTypeInput.setText(checkedItems);

                            if (!salaryType.toLowerCase().equals(checkedItems.toLowerCase())) {
                                salaryType = checkedItems;
                                clearSalaryFields();
                            }
                        }
                    }
                } else if (sender.equals("Select Languages")) {
                    editJobBinding.additionalDetails.edittextLanguagesRequired.setText(checkedItems);
                    // The comma-separated result becomes the new list, replacing any previous
                    // languages.
                    languages = StringUtils.splitCommaList(checkedItems);
                } else if (sender.equals("Select Working Shifts")) {
                    editJobBinding.additionalDetails.edittextWorkingShifts.setText(checkedItems);
                    workingShifts = checkedItems;
                } else if (sender.equals("Select Working Days")) {
                    editJobBinding.additionalDetails.edittextJobWorkingDays.setText(checkedItems);
                    workingDays = checkedItems;
                } else if (sender.equals("Select Benefits Offered")) {
                    // A null split result leaves the current perks and chips unchanged; otherwise
                    // both are replaced.
                    ArrayList tempPerks = StringUtils.splitCommaList(checkedItems);
                    if (tempPerks != null) {
                        editJobBinding.perksGroup.removeAllViews();
                        perks = tempPerks;
                        ViewUtils.setUpCloseableChips(this, this, "PERKS_CHIP",
                                new ArrayList<String>(tempPerks), editJobBinding.perksGroup, false);
                    }
                }
            }
        }

    }

    private void clearSalaryFields() {
        editJobBinding.salary.minSalaryInput.setText("");
        editJobBinding.salary.maxSalaryInput.setText("");
    }

    /**
     * Offers only amounts above the chosen minimum: with a list [a, b, c, d] and minimum b at
     * index 1, the options become subList(2, 4), that is [c, d]. A minimum not in the list keeps
     * the whole list.
     */
    void showMaxSalaryPicker() {

        List salaryList = null;
        List validSalaryList = null;

        if (salaryType != null && salaryType.toLowerCase().equals("per year")) {
            if (jobViewModel.getRemoteConfigData().getYearlySalary() != null) {
                salaryList = new ArrayList<Object>(jobViewModel.getRemoteConfigData().getYearlySalary());
                validSalaryList = salaryList;
            }
        } else {
            if (jobViewModel.getRemoteConfigData().getMonthlySalary() != null) {
                salaryList = new ArrayList<Object>(jobViewModel.getRemoteConfigData().getMonthlySalary());
                validSalaryList = salaryList;
            }
        }

        int minSalaryIndex = -1;

        if (!TextUtils.isEmpty(minSalary)) {
            minSalaryIndex = salaryList.indexOf(minSalary);
        }

        if (minSalaryIndex != -1) {
            if (validSalaryList != null) {
                validSalaryList = salaryList.subList(minSalaryIndex + 1, (salaryList.size()));
            }
        }

        // The options are copied into a new list before they reach the dialog, and the current max
        // is passed to preselect it.
        ReasonPickerDialog.newInstance("Select Max Salary (in Rs)",
                validSalaryList != null ? new ArrayList<Object>(validSalaryList) : null, maxSalary, this)
                .showNow(getSupportFragmentManager(), "SELECT_MAX_SALARY");

    }

    /**
     * Undoes showMinSalaryField and also clears the max value and its input, so a hidden max is
     * never saved.
     */
    void resetSalaryRange() {
        editJobBinding.salary.maxSalaryLayout.setVisibility(View.GONE);
        editJobBinding.salary.minSalaryInputLayout.setHint(getLocalizedString("hint_salary"));
        editJobBinding.salary.addRangeText.setVisibility(View.VISIBLE);
        editJobBinding.salary.maxSalaryInput.setText("");
        maxSalary = "";
        salaryRangeEnabled = false;
    }

    /**
     * Drops the last amount of the chosen list so at least one higher value stays for the max
     * picker; a list of five gives the first four.
     */
    void showMinSalaryPicker() {
        List salaryList = null;
        if (salaryType != null && salaryType.toLowerCase().equals("per year")) {
            if (jobViewModel.getRemoteConfigData().getYearlySalary() != null) {
                salaryList = jobViewModel.getRemoteConfigData().getYearlySalary().subList(0, (jobViewModel.getRemoteConfigData().getYearlySalary().size() - 1));
            }
        } else {
            if (jobViewModel.getRemoteConfigData().getMonthlySalary() != null) {
                salaryList = jobViewModel.getRemoteConfigData().getMonthlySalary().subList(0, (jobViewModel.getRemoteConfigData().getMonthlySalary().size() - 1));
            }
        }

        ReasonPickerDialog.newInstance("Select Min Salary (in Rs)", new ArrayList<Object>(salaryList), minSalary, this)
                .showNow(getSupportFragmentManager(), "SELECT_MIN_SALARY");
    }

    void showBenefitsPicker(View view) {

        // Benefit options come from a resource array, and the current perks are passed to mark the
        // selected ones.
        List benefits = Arrays.asList(getResources().getStringArray(R.array.array_perks));

        MultiChoiceBottomSheet.newInstance("Select Benefits Offered",
                benefits, perks, this)
                .showNow(getSupportFragmentManager(), "SEARCH_BENEFITS");
    }

    void showPositionPicker(View view) {
        // When the remote config has no employment types, null is passed in place of an option
        // list.
        ReasonPickerDialog.newInstance("Select Position",
                jobViewModel.getRemoteConfigData().getEmploymentType() != null ? new ArrayList<Object>(jobViewModel.getRemoteConfigData().getEmploymentType()) : null, jobPositionType, this)
                .showNow(getSupportFragmentManager(), "SELECT_POSITION");
    }

    void showSalaryTypePicker() {
        ReasonPickerDialog.newInstance("Select Salary Type",
                jobViewModel.getRemoteConfigData().getSalaryTypes() != null ? new ArrayList<Object>(jobViewModel.getRemoteConfigData().getSalaryTypes()) : null, salaryType, this)
                .showNow(getSupportFragmentManager(), "SELECT_SALARY_TYPE");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result without data is logged as an error and changes nothing.
        if (data != null) {
            // Request 300 returns a location: the field shows city and sub-locality, and a new
            // UserAddress built from the extras replaces the loaded one, with a missing coordinate
            // read as 0.0.
            if (requestCode == 300) {
                if (resultCode == RESULT_OK) {
                    String city = data.getStringExtra("city");
                    String subLocality = data.getStringExtra("sub_locality_locality");

                    String currentLocation = AppUtils.joinNonEmpty(city, subLocality);
                    editJobBinding.locationInput.setText(currentLocation);
                    latitude = data.getDoubleExtra("latitude", 0.0);
                    longitude = data.getDoubleExtra("longitude", 0.0);
                    addressModel = new UserAddress();
                    LocationModel locationModel = new LocationModel();
                    locationModel.setLatitude(data.getDoubleExtra("latitude", 0.0));
                    locationModel.setLongitude(data.getDoubleExtra("longitude", 0.0));
                    addressModel.setLocationModel(locationModel);
                    addressModel.setCity(data.getStringExtra("city"));
                    addressModel.setAddress(data.getStringExtra("address"));
                    addressModel.setLocality(data.getStringExtra("sub_locality_locality"));
                    addressModel.setStreet(data.getStringExtra("street"));
                    addressModel.setState(data.getStringExtra("state"));
                    addressModel.setZip(data.getStringExtra("zip_code"));

                } else if (resultCode == RESULT_CANCELED) {
                    CrashLogger.logVerbose("Location fetching is cancelled");
                } else {
                    CrashLogger.logVerbose("Location fetching is failed");
                }
            } else if (requestCode == 2570) {
                // Skill search reports success with 2571; new skills are added only if contains
                // finds no equal one, so a repeated pick does not double a chip.
                if (resultCode == 2571) {
                    ArrayList data_list = data.getParcelableArrayListExtra("skills_list");
                    if (data_list != null) {
                        if (skills == null) {
                            skills = new ArrayList<Object>();
                        }
                        for (SearchData searchData : (ArrayList<SearchData>) data_list) {
                            Skill cSkill = new Skill();
                            cSkill.setKey(searchData.getKey());
                            cSkill.setValue(searchData.getValue());

                            if (!skills.contains(cSkill)) {
                                skills.add(cSkill);
                            }
                        }
                        editJobBinding.skillsGroup.removeAllViews();
                        ViewUtils.setUpCloseableSkillChips(this, this, "SKILLS_CHIP", skills, editJobBinding.skillsGroup, false);
                    }
                }
            } else if (requestCode == categoryRequestCode && resultCode == RESULT_OK) {
                category = (Category) data.getExtras().getSerializable("category");
                specialization = (Specialization) data.getExtras().getSerializable("specialization");
                updateCategoryText();
            } else if (requestCode == 2958 && resultCode == RESULT_OK) {
                String selectedTitleId = data.getStringExtra("selected_search_key");
                String selectedTitleText = data.getStringExtra("selected_search_text");
                setJobRole(selectedTitleId, selectedTitleText);
            }

        } else {
            Log.d(logTag, "onActivityResult no data");
            CrashLogger.logError(logTag, new Throwable("No Data obtained in onActivityResult of EditJob"));
        }
    }

    /**
     * The binding must exist before setHints and initUi touch views; the extras must carry
     * job_fetch_type, or the string calls throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screen = "editJob";
        super.onCreate(savedInstanceState);
        editJobBinding = EditJobBinding.inflate(getLayoutInflater());
        setContentView(editJobBinding.getRoot());

        setHints();

        initUi();

        Bundle bundle = getIntent().getExtras();

        String fetchType = bundle.getString("job_fetch_type");

        // The checkbox and counter listeners are attached before any details load, so
        // populateJobDetails checking the fresher box runs the listener.
        setupFresherToggle();

        setupDescriptionCounter();

        // Only the API fetch type loads a job; any other value leaves the form empty and jobId
        // blank.
        if (fetchType.equals("job_fetch_type_api")) {

            jobId = bundle.getString("job_id_selected");

            observeJobDetails();

            loadJobDetails(jobId);
        }

    }

    /**
     * The checkbox drives fresherPrioritized and hides the experience range views while checked,
     * showing them again when unchecked.
     */
    private void setupFresherToggle() {
        editJobBinding.experience.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                fresherPrioritized = isChecked;

                if (fresherPrioritized) {
                    AppUtils.hideViews(editJobBinding.experience.upperValueText,
                            editJobBinding.experience.lowerValueText,
                            editJobBinding.experience.rangeBar);

                } else {
                    //show experience range bar views
                    AppUtils.showViews(editJobBinding.experience.upperValueText,
                            editJobBinding.experience.lowerValueText,
                            editJobBinding.experience.rangeBar);
                }
            }
        });
    }

    /**
     * Updates the counter after every edit; with 150 characters it reads "150/2000". The watcher
     * only displays the count and does not cap the length.
     */
    private void setupDescriptionCounter() {
        editJobBinding.jobDescription.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                int charLength = editJobBinding.jobDescription.editText.getText().toString().length();
                editJobBinding.jobDescription.counterText.setText(charLength + "/2000");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    void openIndustryPicker() {
    }

    /**
     * The language options come from remote config, and the current languages are passed to
     * preselect them.
     */
    public void onLanguagesRequiredClicked(View view) {

        MultiChoiceBottomSheet.newInstance("Select Languages",
                jobViewModel.getRemoteConfigData().getLanguages(), languages, this)
                .showNow(getSupportFragmentManager(), "SEARCH_LANGUAGE");
    }


    /**
     * The current workingShifts label is passed so the dialog can preselect it; a missing remote
     * list is passed as null.
     */
    public void onShiftsLayoutClicked(View view) {
        ReasonPickerDialog.newInstance("Select Working Shifts",
                jobViewModel.getRemoteConfigData().getWorkingShifts() != null ? new ArrayList<Object>(jobViewModel.getRemoteConfigData().getWorkingShifts()) : null, workingShifts, this)
                .showNow(getSupportFragmentManager(), "SEARCH_SHIFTS");

    }

    /**
     * The current workingDays label is passed so the dialog can preselect it; a missing remote
     * list is passed as null.
     */
    public void onWorkingDaysLayoutClicked(View view) {
        ReasonPickerDialog.newInstance("Select Working Days",
                jobViewModel.getRemoteConfigData().getWorkingDays() != null ? new ArrayList<Object>(jobViewModel.getRemoteConfigData().getWorkingDays()) : null, workingDays, this)
                .showNow(getSupportFragmentManager(), "SELECT_DAYS");
    }

    /**
     * Back press does not close the screen directly; it asks through the discard dialog first.
     */
    @Override
    public void onBackPressed() {
        showDiscardDialog();
    }
}
