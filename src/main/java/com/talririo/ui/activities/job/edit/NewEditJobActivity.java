/*
 * Loads an existing job posting by the id in the launching intent, lets the user edit it in a
 * form, and submits the changes through JobPostViewModel2. Network results arrive as LiveData
 * emissions that fill form fields and chip groups. User choices come back through onHandle,
 * onPairAction, onReceive2 and onActivityResult, and each writes into the view model and its
 * matching view. The view model is the state all these callbacks share, and
 * updateDescriptionPreview rebuilds a text preview from it after most changes. onCreate binds the
 * layout before initialize, which must create the view model before loadJobFromIntent subscribes
 * observers and starts the fetch.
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

import com.google.android.material.snackbar.Snackbar;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.RemovedChipModel;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.data.network.request.WorkExperienceRequirement;
import com.talririo.data.network.response.Address;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.CompanyResponse;
import com.talririo.data.network.response.GenericKeyValueListResponse;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.JobDetailsRequirement;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.network.response.Skill;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.JobPostViewModel2;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.common.GenericSearchActivity;
import com.talririo.ui.customviews.RangeBarView;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.StringUtils;

import app.databinding.FilterFormBinding2;

import app.ui.dialogs.CustomAlertDialog;
import app.ui.dialogs.FullScreenEditTextDialog;
import app.ui.dialogs.GenericDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.ObjectHandler;
import app.callbacks.ObjectReceiver;
import app.callbacks.PairActionListener;
import app.callbacks.SheetActionListener;

import app.sheets.MultiChoiceBottomSheet;
import app.sheets.ReasonPickerDialog;

/**
 * Implements three callback interfaces so pickers, chip groups and full-screen editors can receive
 * `this` as their listener and report selections, chip removals and edited text back to this
 * screen.
 */
public class NewEditJobActivity extends BaseActivity<FilterFormBinding2> implements ObjectHandler<SelectableItem>,
        ObjectReceiver<RemovedChipModel>, PairActionListener {

    /**
     * Id given to RangeBarView in setupExperienceRangeBar; onRangeBarChanged acts only on
     * callbacks that carry this id.
     */
    private final int rangeBarId = 22;

    private String companyName = "";
    /**
     * Read from the "job_id_selected" intent extra; used to fetch the company, to submit, and as
     * the "job_id" result extra.
     */
    private String jobId;
    /**
     * Last job response delivered by the job LiveData; onClickedSubmitSave takes the job role from
     * it.
     */
    private JobDetailsResponse jobDetails;
    private JobPostViewModel2 viewModel;
    private RangeBarView rangeBar;
    /**
     * Raw map from remote config, keyed by employment type; updateDescriptionPreview casts its
     * values to GenericKeyValueListResponse.
     */
    private Map keyMap;

    /**
     * keyMap is loaded before anything can call updateDescriptionPreview, and initViewModel runs
     * before loadJobFromIntent because that method both observes and calls the view model.
     */
    private void initialize() {
        keyMap = RemoteConfig.getEmploymentTypeMap();
        setupToolbar();
        initViewModel();
        loadJobFromIntent();
    }

    /**
     * Matches a host-resolution failure by checking whether the message contains the text of a
     * string resource, and shows a connectivity hint in that case; a null message or any other
     * text gets the generic message.
     */
    private void showErrorMessage(Throwable throwable) {
        if (throwable.getMessage() != null
                && throwable.getMessage().contains(getString(R.string.error_message_resolve_host)))
            showSnackbar(getLocalizedString("error_message_check_internet_connectivity"));
        else
            showSnackbar(getLocalizedString("generic_error_message"));
    }

    /**
     * The intent is accepted only when "job_fetch_type" equals "job_fetch_type_api" and
     * "job_id_selected" is non-empty. Every failed check falls through to the error toast and
     * onBackPressed, which this class routes to the unsaved-changes dialog instead of closing
     * directly.
     */
    private void loadJobFromIntent() {
        Intent intent = getIntent();

        boolean isValidParam = intent.hasExtra("job_fetch_type");
        if (isValidParam) {
            String value = intent.getStringExtra("job_fetch_type");

            // The isEmpty test comes first, so a null extra never reaches equals.
            isValidParam = !TextUtils.isEmpty(value) && value.equals("job_fetch_type_api");
            if (isValidParam) {
                isValidParam = intent.hasExtra("job_id_selected");
                if (isValidParam) {
                    jobId = intent.getStringExtra("job_id_selected");
                    isValidParam = !TextUtils.isEmpty(jobId);

                    if (isValidParam) {
                        //Create the observable
                        observeViewModel();
                        Log.d(getLogPrefix(), "mPostedJobID: " + jobId);
                        //Load the data from server
                        showLoadingDialog(getLocalizedString("message_loading"), false);
                        // Only fetchCompany is called here; the job details handled by onJobLoaded
                        // arrive through the view model's job details LiveData.
                        viewModel.fetchCompany(jobId);
                        return;
                    }
                }
            }
        }
        showErrorToast(getLocalizedString("generic_error_message"));
        //Go back
        onBackPressed();
    }

    /**
     * Returns a one-entry map from the selected category to a one-element list holding the
     * selected specialization when both are set, or an empty map otherwise. onClickedAddSkill
     * sends it to the search screen as "skill_map", so populateJobDetails must have run
     * showCategory and showSpecialization for the entry to exist.
     */
    private HashMap buildSkillMap() {
        HashMap skillMap = new HashMap();
        if (viewModel.getCategory() != null && viewModel.getSpecialization() != null) {
            List skillLevel = new ArrayList<>();
            skillLevel.add(viewModel.getSpecialization());
            skillMap.put(viewModel.getCategory(), skillLevel);
        }
        return skillMap;
    }

    private void setupToolbar() {
        binding.headerSection.titleText.setText(getLocalizedString("label_edit_job"));
        binding.headerSection.titleText.setSelected(true);
        binding.headerSection.actionButton.setText(getLocalizedString("label_save"));
    }

    /**
     * A null emission is ignored; otherwise the response is kept for saving and spread across the
     * form.
     */
    private void onJobLoaded(JobDetailsResponse response) {
        if (response == null) return;

        this.jobDetails = response;
        populateJobDetails(response);
    }

    /**
     * The progress dialog is dismissed here and not in onJobLoaded, and a null emission returns
     * before dismissing it. The preview is refreshed afterwards so the company name fills its
     * placeholder.
     */
    private void onCompanyLoaded(CompanyResponse response) {
        if (response == null) return;

        dismissProgressDialog();
        companyName = response.getCompanyName();
        updateDescriptionPreview();
    }

    /**
     * Passes the error to the base handler first. A non-null throwable is then logged and mapped
     * to a connectivity or generic message; a null one only gets the generic snackbar.
     */
    private void onJobLoadError(Throwable throwable) {
        dismissProgressDialog();
        handleError(throwable, null, null);
        if (throwable != null) {
            CrashLogger.logError(getLogPrefix(), throwable);
            showErrorMessage(throwable);
        } else {
            showSnackbar(getLocalizedString("generic_error_message"));
        }
    }

    /**
     * The Boolean emission is unboxed here; true opens the success dialog that returns the job id
     * to the caller.
     */
    private void onSaveResult(Boolean isSuccess) {
        dismissProgressDialog();
        if (isSuccess) {
            showSuccessDialog();
        } else {
            showSnackbar(getLocalizedString("generic_error_message"));
        }
    }

    /**
     * Same flow as onJobLoadError for save failures, but without crash logging.
     */
    private void onSaveError(Throwable throwable) {
        dismissProgressDialog();
        handleError(throwable, null, null);
        if (throwable != null)
            showErrorMessage(throwable);
        else
            showSnackbar(getLocalizedString("generic_error_message"));
    }

    /**
     * minValue and maxValue are months parsed as ints; for example "12" and "36" store 12 and 36,
     * which the preview shows as 1 and 3 years. A non-numeric value makes parseInt throw
     * NumberFormatException.
     */
    private void onRangeBarChanged(int id, String text, String minValue, String maxValue) {
        //Range bar
        if (id == rangeBarId) {
            binding.pickerSection.lowerValueText.setText(text);
            viewModel.setMinExperience(Integer.parseInt(minValue));
            viewModel.setMaxExperience(Integer.parseInt(maxValue));
            updateDescriptionPreview();
        }
    }

    /**
     * Checked means freshers are prioritized, so the range bar and both value labels are hidden;
     * unchecked shows them again. showExperienceRequirement checks this box in code, and that
     * change also reaches this listener.
     */
    private void onExperienceMandatoryToggled(CompoundButton buttonView, boolean isChecked) {
        viewModel.setFresherPrioritized(isChecked);
        //Check if fresher is prioritized
        if (viewModel.isFresherPrioritized())
            AppUtils.hideViews(binding.pickerSection.upperValueText,
                    binding.pickerSection.lowerValueText, binding.pickerSection.rangeBar);
        else
            AppUtils.showViews(binding.pickerSection.upperValueText,
                    binding.pickerSection.lowerValueText, binding.pickerSection.rangeBar);
    }

    /**
     * Empties the min salary field (editSalary) and the max salary field (editTitle), matching the
     * fields that populateJobDetails fills.
     */
    private void clearSalaryFields() {
        binding.editSalary.setText("");
        binding.editTitle.setText("");
    }

    /**
     * A null address leaves the field untouched. Missing city or locality parts are passed to
     * AppUtils.joinNonEmpty as empty strings.
     */
    private void showAddress(Address address) {
        //Check if address exists
        if (address != null) {
            String addressValue = "";
            //Make address string
            addressValue =
                    AppUtils.joinNonEmpty(!TextUtils.isEmpty(address.getCity()) ? address.getCity() :
                                    "",
                            !TextUtils.isEmpty(address.getLocality()) ? address.getLocality() :
                                    "");
            binding.editAddress.setText(addressValue);
        }
    }

    /**
     * Seeds the view model's skill list only when it is empty, so skills added earlier are kept.
     * The chips are then drawn from the view model's list, split by filterSkills(true) and
     * filterSkills(false), and not from the argument. A null or empty argument hides both labels
     * and chip groups, even if the view model already holds skills.
     */
    private void showSkills(List<Skill> skills) {
        if (skills != null && skills.size() > 0) {
            //Check if skill list from viewModel is empty
            if (viewModel.getSkillList().isEmpty()) viewModel.setSkillList(skills);
            //Get the skill type pairs
            List<Skill> categories = viewModel.filterSkills(true);
            //Check if categories is not empty
            if (categories != null && !categories.isEmpty()) {
                binding.labelCategory.setVisibility(View.VISIBLE);
                binding.chipGroupGender.setVisibility(View.VISIBLE);
                binding.chipGroupGender.removeAllViews();
                // Chips are tagged "SKILLS_CHIP", so closing one reaches onReceive2, which removes
                // the skill from the view model.
                ViewUtils.setUpCloseableSkillChips(this, this, "SKILLS_CHIP",
                        categories, binding.chipGroupGender, false);
            } else {
                binding.labelCategory.setVisibility(View.GONE);
                binding.chipGroupGender.setVisibility(View.GONE);
            }
            //Skill list
            List<Skill> skillLevels = viewModel.filterSkills(false);
            //Check if skills list is not empty
            if (skillLevels != null && !skillLevels.isEmpty()) {
                binding.labelStatus.setVisibility(View.VISIBLE);
                binding.chipGroupLevel.setVisibility(View.VISIBLE);
                binding.chipGroupLevel.removeAllViews();
                //Create skill levels chip
                ViewUtils.setUpCloseableSkillChips(this, this, "SKILLS_CHIP",
                        skillLevels, binding.chipGroupLevel, false);
            } else {
                binding.labelStatus.setVisibility(View.GONE);
                binding.chipGroupLevel.setVisibility(View.GONE);
            }
            updateDescriptionPreview();
        } else {
            //No skills required
            binding.labelCategory.setVisibility(View.GONE);
            binding.chipGroupGender.setVisibility(View.GONE);
            binding.labelStatus.setVisibility(View.GONE);
            binding.chipGroupLevel.setVisibility(View.GONE);
        }
    }

    /**
     * Layout depends on the number of description entries. With one entry the job is marked
     * salary-limited, only editZip is filled, and four sections are hidden. With two or three
     * entries each value goes by type: NON_EDITABLE to editName, EDITABLE to editZip, and any
     * other type to editSummary. For example, a NON_EDITABLE, an EDITABLE and a third entry fill
     * all three fields. Any other count changes nothing.
     */
    private void showJobDescription(JobDetailsResponse response) {
        List<GenericKeyValueResponse> description = response.getJobDescription();
        //Check if description is not null
        if (description != null) {
            //Single description entry
            if (description.size() == 1) {
                // This flag later chooses which error text validateForm shows for an empty
                // editZip.
                viewModel.setSalaryLimited(true);
                viewModel.setDescription(description.get(0).getValue());
                binding.layoutZip.setHint(getLocalizedString("hint_job_description"));
                binding.editZip.setText(viewModel.getDescription());
                binding.labelType.setVisibility(View.GONE);
                binding.layoutBasicInfo.setVisibility(View.GONE);
                binding.labelRange.setVisibility(View.GONE);
                binding.layoutAddress.setVisibility(View.GONE);
            } else if (description.size() == 3 || description.size() == 2) {
                viewModel.setSalaryLimited(false);
                //Set job description fields
                for (GenericKeyValueResponse response1 : description) {
                    if (response1.getValueType().equals("NON_EDITABLE"))
                        viewModel.setJobId(response1.getValue());
                    else if (response1.getValueType().equals("EDITABLE"))
                        viewModel.setDescription(response1.getValue());
                    else viewModel.setTitle(response1.getValue());
                }

                binding.editName.setText(viewModel.getJobId());
                binding.editZip.setText(viewModel.getDescription());
                binding.editSummary.setText(viewModel.getTitle());
            }
        }
    }

    /**
     * An empty value falls back to the first entry of the gender options loaded from
     * "array_job_gender" in initViewModel. The chosen text is both shown and stored in the view
     * model.
     */
    private void showGenderPreference(String gender) {
        //Fall back to the first option if gender is empty
        String genderPref = TextUtils.isEmpty(gender) ?
                ((VernacularKeyValueContent) viewModel.getBenefitOptions().get(0)).getValue() : gender;
        //Show gender
        binding.editState.setText(genderPref);
        viewModel.setGender(genderPref);
    }

    /**
     * Order matters here. Category and specialization are set before buildSkillMap can need them.
     * showExperienceRequirement relies on rangeBar, which initViewModel creates. The employment
     * type is stored twice: as the shown position type and as the key the preview looks up in
     * keyMap.
     */
    private void populateJobDetails(JobDetailsResponse response) {
        binding.editDescription.setText(response.getJobTitle());
        showCategory(response.getCategory());
        showSpecialization(response.getSpecializationPojoList());
        showAddress(response.getAddress());
        viewModel.setJobPositionType(response.getEmploymentType());
        binding.editPhone.setText(viewModel.getJobPositionType());
        showSkills(response.getSkills());
        viewModel.setMinQualification(response.getMinQualification());
        binding.editMinSalary.setText(viewModel.getMinQualification());
        showExperienceRequirement(response);
        //Check if job requirement is not null
        if (response.getJobRequirement() != null)
            showGenderPreference(response.getJobRequirement().getGenderPreference());
        viewModel.setSalaryType(response.getSalaryType());
        binding.editMaxSalary.setText(viewModel.getSalaryType());
        viewModel.setMinSalary(response.getMinSalary());
        binding.editSalary.setText(viewModel.getMinSalary());
        //Check if range is there in salary
        if (response.isSalaryRangeAvailable()) {
            binding.layoutSalary.setHint(getLocalizedString("hint_min_salary"));
            binding.buttonRow.setVisibility(View.VISIBLE);
            viewModel.setMaxSalary(response.getMaxSalary());
            binding.editTitle.setText(viewModel.getMaxSalary());
            binding.labelGender.setText(getLocalizedString("label_remove_salary_range"));
            binding.labelGender.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_remove, 0, 0
                    , 0);
        }
        showJobDescription(response);
        showPerks(response);
        showRequiredLanguages(response);
        viewModel.setWorkingShifts(response.getWorkingShift());
        binding.editNotes.setText(viewModel.getWorkingShifts());
        viewModel.setWorkingDays(response.getWorkingDays());
        binding.editEmail.setText(viewModel.getWorkingDays());
        viewModel.setEmploymentType(response.getEmploymentType());
    }

    /**
     * Wraps the key/value pair in a Category object, which buildSkillMap later uses as the map
     * key.
     */
    private void showCategory(GenericKeyValueResponse category) {
        viewModel.setCategory(new Category(category.getKey(), category.getValue()));
        binding.editCategory.setText(viewModel.getCategory().getValue());
    }


    /**
     * The category list starts as the education enum from UserPreference. observeViewModel
     * registers the remote config listener only while that list is empty, and onOptionsLoaded
     * replaces it later. The range bar is set up last because it reads the view model's experience
     * values.
     */
    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(JobPostViewModel2.class);
        //Load remote config
        viewModel.loadRemoteConfig(RemoteConfig.getFirebaseRemoteConfig());
        //Set category list
        viewModel.setCategoryList(UserPreference.getEducationEnum());
        //Load gender options
        viewModel.setBenefitOptions(getInAppCards("array_job_gender"));
        //Setup experience range view
        setupExperienceRangeBar();
    }

    /**
     * Reads the job from the LiveData instead of the jobDetails field and returns if nothing has
     * loaded yet. It runs only when there are at least two description entries and writes the
     * filled template into editName, whose TextWatcher then posts the text back to the view model.
     */
    private void updateDescriptionPreview() {
        JobDetailsResponse jobResponse = (JobDetailsResponse) viewModel.getJobDetailsLiveData().getValue();
        if (jobResponse == null) {
            return;
        }
        List<GenericKeyValueResponse> descriptions = jobResponse.getJobDescription();
        //Check if descriptions is not null
        if (descriptions != null) {
            //Only edit if size is at least 2
            if (descriptions.size() >= 2) {
                for (GenericKeyValueResponse response : descriptions) {
                    if (response.getValueType().equals("NON_EDITABLE"))
                        response.getValue();
                }

                // A null template becomes "" so the replace chain below always has a string to
                // work on.
                String template = jobResponse.getDescriptionTemplate() == null ? "" : jobResponse.getDescriptionTemplate();
                //Replace template values
                String content = template.replace("@company_name", companyName)
                        .replace("@job_title",
                                (jobResponse.getJobRole() != null ? jobResponse.getJobRole().getValue() : ""))
                        .replace("@city",
                                (jobResponse.getAddress() != null ? jobResponse.getAddress().getModel().getCityString() : ""))
                        .replace("@min_experience", "" + (viewModel.getMinExperience() / 12))
                        .replace("@max_experience", "" + (viewModel.getMaxExperience() / 12))
                        .replace("@specialization", (jobResponse.getSpecializationList().size() > 0 ?
                                jobResponse.getSpecializationList().get(0).getValue() : ""))
                        .replace("@job_type", (keyMap.get(viewModel.getEmploymentType()) != null) ?
                                ((GenericKeyValueListResponse) keyMap.get(viewModel.getEmploymentType())).getDisplayValue() : "")
                        .replace("@top_five_skill",
                                StringUtils.joinSearchValues((List) viewModel.getSearchDataLiveData().getValue(),
                                        5, false));
                //Set the preview
                if (binding != null && binding.editName != null) {
                    binding.editName.setText(content);
                }
            }
        }
    }

    /**
     * All observers are tied to this activity's lifecycle. The LiveData values are raw, so each
     * lambda casts to the type its handler expects.
     */
    private void observeViewModel() {
        //Observer for Job loaded from backend
        viewModel.getJobDetailsLiveData().observe(this, (response) -> onJobLoaded((JobDetailsResponse) response));
        //Observer for company
        viewModel.getCompanyLiveData().observe(this, (response) -> onCompanyLoaded((CompanyResponse) response));
        //Observer for job load error got
        viewModel.getGeneralErrorLiveData().observe(this, (throwable) -> onJobLoadError((Throwable) throwable));
        //Observer for save result
        viewModel.getSuccessLiveData().observe(this, (isSuccess) -> onSaveResult((Boolean) isSuccess));
        //Observer for save error
        viewModel.getFailureLiveData().observe(this, (throwable) -> onSaveError((Throwable) throwable));
        //Register for remote config
        if (viewModel.getCategoryList().isEmpty())
            viewModel.registerRemoteConfigListener();
        //Observer for remote config list changed
        viewModel.getSkillsLiveData().observe(this, (abstractSearchResponse) -> onOptionsLoaded((List) abstractSearchResponse));
        //Api error observer
        viewModel.getApiErrorLiveData().observe(this, (throwable) -> onErrorOccurred((Throwable) throwable));

        //Observer for sync changes in edit text
        binding.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable is passed on as a null string, not as "".
                viewModel.postNonEditableDescription(s != null ? s.toString() : null);
            }
        });
        binding.editZip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.postEditableDescription(s != null ? s.toString() : null);
            }
        });
        binding.editSummary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.postMarkdownDescription(s != null ? s.toString() : null);
            }
        });
    }

    /**
     * The view model keeps its own perks list, and the chip group gets a copy. Chip removals in
     * onReceive2 change the view model's list in place. A null list leaves the existing chips
     * untouched.
     */
    private void showPerks(JobDetailsResponse response) {
        viewModel.setPerksList(response.getBenifits());
        //Check if perks list is not null
        if (viewModel.getPerksList() != null) {
            binding.chipGroupType.removeAllViews();
            ViewUtils.setUpCloseableChips(this, this, "PERKS_CHIP",
                    new ArrayList<String>(viewModel.getPerksList()), binding.chipGroupType, false);
        }
    }

    /**
     * Works like showPerks. Closed language chips are reported as "REQUIRED_LANGUAGES_CHIP" and
     * removed from the view model's list.
     */
    private void showRequiredLanguages(JobDetailsResponse response) {
        viewModel.setLanguages(response.getLanguages());
        //Check if languages is not null
        if (viewModel.getLanguages() != null) {
            binding.chipGroupCategory.removeAllViews();
            ViewUtils.setUpCloseableChips(this, this, "REQUIRED_LANGUAGES_CHIP",
                    new ArrayList<String>(viewModel.getLanguages()), binding.chipGroupCategory,
                    false);
        }
    }

    /**
     * Only the first specialization is kept; buildSkillMap pairs it with the category.
     */
    private void showSpecialization(List<Specialization> specializationList) {
        //Add specialization if not null
        if (specializationList != null && !specializationList.isEmpty())
            viewModel.setSpecialization(specializationList.get(0));
    }

    /**
     * Mandatory experience takes the server's min and max; otherwise the range resets to 0 and 12
     * months. The box is checked when experience is not mandatory, and its listener then hides the
     * range. Without a requirement or experience object, the values from setupExperienceRangeBar
     * stay.
     */
    private void showExperienceRequirement(JobDetailsResponse response) {
        //Check if job requirement is not null
        JobDetailsRequirement jobRequirement = response.getJobRequirement();
        if (jobRequirement != null) {
            WorkExperienceRequirement workExperienceRequirement =
                    jobRequirement.getWorkExperienceRequirement();
            //Check if experience is not null
            if (workExperienceRequirement != null) {
                if (workExperienceRequirement.isExperienceMandatory()) {
                    //Set experience values
                    viewModel.setMinExperience(workExperienceRequirement.getMinExperience());
                    viewModel.setMaxExperience(workExperienceRequirement.getMaxExperience());
                } else {
                    viewModel.setMinExperience(0);
                    viewModel.setMaxExperience(12);
                }
                //Experience range picker
                rangeBar.setExperienceValues(viewModel.getMinExperience(),
                        viewModel.getMaxExperience());
                //Check the checkbox if experience is not mandatory
                binding.pickerSection.checkBox.setChecked(!workExperienceRequirement.isExperienceMandatory());
            }
        }
    }

    /**
     * Wraps the layout's range bar in a RangeBarView identified by rangeBarId and seeds it with
     * the view model's current experience values. That is why initViewModel calls this after the
     * view model exists.
     */
    private void setupExperienceRangeBar() {
        //Experience range picker
        rangeBar = new RangeBarView(this);
        rangeBar.setRangeBarViewListener((id, text, minValue, maxValue) ->
                onRangeBarChanged(id, text, minValue, maxValue));
        rangeBar.setRangeBar(rangeBarId, binding.pickerSection.rangeBar);
        rangeBar.setExperienceValues(viewModel.getMinExperience(), viewModel.getMaxExperience());
        //Set up the experience mandatory checkbox
        binding.pickerSection.checkBox.setOnCheckedChangeListener((buttonView,
                                                                            isChecked) ->
                onExperienceMandatoryToggled(buttonView, isChecked));
    }

    /**
     * The dialog cannot be cancelled, so the user must confirm. Confirming returns the job id with
     * RESULT_OK and finishes; dismissing does nothing.
     */
    private void showSuccessDialog() {
        //Create a bundle
        Bundle bundle = new Bundle();
        bundle.putString("BundleTitle", getLocalizedString("label_changes_saved"));
        bundle.putString("BundleInfo", getLocalizedString("label_job_updated_info"));
        bundle.putString("BundleButtonText", getLocalizedStrings().getString("label_ok"));
        //Create the dialog
        GenericDialog dialog = GenericDialog.newInstance(bundle);
        //Show the dialog
        dialog.showDialogSafely(getSupportFragmentManager(), GenericDialog.class.getSimpleName());
        //Set cancelable
        dialog.setCancelable(false);
        //Set the listener
        dialog.setListener(new SheetActionListener() {
            @Override
            public void onSheetConfirmed(String type) {
                //Return the job id to the caller
                Intent intent = new Intent();
                intent.putExtra("job_id", jobId);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onSheetDismissed(String type) {
            }
        });
    }

    /**
     * Every check runs even after one fails, so all errors show at once, and isValid only moves
     * from true to false. The max salary field is checked only while the salary range row is
     * visible. A non-empty editZip is also copied into the view model's description as a side
     * effect.
     */
    private boolean validateForm() {
        boolean isValid = true;
        if (TextUtils.isEmpty(binding.editPhone.getText())) {
            binding.layoutPhone.setError(getLocalizedString("error_type_of_position"));
            isValid = false;
        } else {
            binding.layoutPhone.setErrorEnabled(false);
        }
        if (TextUtils.isEmpty(binding.editSalary.getText())) {
            binding.layoutSalary.setError(getLocalizedString("error_enter_salary"));
            isValid = false;
        } else {
            binding.layoutSalary.setErrorEnabled(false);
        }
        if (binding.buttonRow.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(binding.editTitle.getText())) {
                binding.layoutTitle.setError(getLocalizedString("error_enter_salary"));
                isValid = false;
            } else {
                binding.layoutTitle.setErrorEnabled(false);
            }
        } else {
            binding.layoutTitle.setErrorEnabled(false);
        }
        if (TextUtils.isEmpty(binding.editMaxSalary.getText())) {
            binding.layoutMaxSalary.setError(getLocalizedString("error_enter_salary_type"));
            isValid = false;
        } else {
            binding.layoutMaxSalary.setErrorEnabled(false);
        }
        // At least five skills are required; with four, for example, the form is rejected and a
        // snackbar explains why.
        if (viewModel.getSkillList() == null || viewModel.getSkillList().size() < 5) {
            showSnackbar(getLocalizedString("error_select_5_skills"));
            isValid = false;
        }
        if (TextUtils.isEmpty(viewModel.getMinQualification())) {
            binding.editMinSalary.setError(getLocalizedString("error_min_education"));
            isValid = false;
        } else {
            binding.editMinSalary.setError(null);
        }
        if (binding.editZip.getText() == null || TextUtils.isEmpty(binding.editZip.getText())) {
            // The message depends on the layout showJobDescription chose: a single description
            // entry asks for a job description, and two or three entries ask for job requirements.
            binding.editZip.setError(viewModel.isSalaryLimited() ?
                    getLocalizedString("error_enter_job_description") :
                    getLocalizedString("error_enter_job_requirement"));
            isValid = false;
        } else {
            viewModel.setDescription(binding.editZip.getText().toString());
            binding.layoutZip.setErrorEnabled(false);
        }
        return isValid;
    }

    /**
     * Chooses the list by the chip's type tag and removes the chip's text from it. Perks and
     * languages use List.remove, which drops the first equal entry; skills go through
     * removeSkillByValue. The preview refreshes even when the model is null.
     */
    @Override
    public void onReceive2(RemovedChipModel removedChipModel) {
        //Check if model is not null
        if (removedChipModel != null) {
            String type = removedChipModel.getChipType();
            String value = removedChipModel.getChipName();
            //Check what is the type
            if (type.equals("PERKS_CHIP") && viewModel.getPerksList() != null) {
                viewModel.getPerksList().remove(value);
            } else if (type.equals("REQUIRED_LANGUAGES_CHIP") &&
                    viewModel.getLanguages() != null) {
                viewModel.getLanguages().remove(value);
            } else if (type.equals("SKILLS_CHIP") && viewModel.getSkillList() != null) {
                viewModel.removeSkillByValue(value);
            }
        }
        updateDescriptionPreview();
    }

    /**
     * The type is the title this activity passed to the picker or bottom sheet, so each case label
     * must match that title exactly. Every selection refreshes the preview unless an empty salary
     * type returns early.
     */
    @Override
    public void onHandle(SelectableItem selectableItem) {
        //Check data is not null
        if (selectableItem != null) {
            String type = selectableItem.getType();
            String checkedItems = selectableItem.getCheckedItems();
            //Check if type is not null
            if (type != null) {
                //Change the text on the edit text
                switch (type) {
                    case "Select Min Salary (in Rs)":
                        // The new minimum is accepted only when AppUtils.isRangeValid approves it
                        // against the current max salary; otherwise the field and view model keep
                        // their old value.
                        if (AppUtils.isRangeValid(checkedItems, viewModel.getMaxSalary())) {
                            binding.editSalary.setText(checkedItems);
                            viewModel.setMinSalary(checkedItems);
                        } else
                            showSnackbar(getLocalizedString("error_min_salary_cant_exceed"));
                        break;
                    case "Select Salary Type":
                        // If the selection is empty, the method returns without changing the
                        // field and without refreshing the preview.
                        if (!TextUtils.isEmpty(checkedItems)) {
                            //Only clear fields if modified
                            binding.editMaxSalary.setText(checkedItems);
                            // The compare ignores case. Picking "per month" when "Per Month" is
                            // stored keeps the salaries, but switching to "Per Year" clears min
                            // and max in the view model and the fields, because each type has its
                            // own salary list.
                            if (TextUtils.isEmpty(viewModel.getSalaryType())) {
                                viewModel.setSalaryType(checkedItems);
                            } else if (!viewModel.getSalaryType().toLowerCase().equals(checkedItems.toLowerCase())) {
                                viewModel.setSalaryType(checkedItems);
                                viewModel.setMinSalary("");
                                viewModel.setMaxSalary("");
                                clearSalaryFields();
                            }
                        } else {
                            return;
                        }
                        break;
                    // No range check is needed here, because onClickedMaxSalary offers only values
                    // above the current minimum.
                    case "Select Max Salary (in Rs)":
                        binding.editTitle.setText(checkedItems);
                        viewModel.setMaxSalary(checkedItems);
                        break;
                    case "Minimum Education Required":
                        binding.editMinSalary.setText(checkedItems);
                        viewModel.setMinQualification(checkedItems);
                        break;
                    case "Select Benefits Offered":
                        // The comma-separated selection replaces the whole perks list, and the
                        // chips are rebuilt from it.
                        ArrayList<String> perks = StringUtils.splitCommaList(checkedItems);
                        binding.chipGroupType.removeAllViews();
                        viewModel.setPerksList(perks);
                        ViewUtils.setUpCloseableChips(this, this, "PERKS_CHIP",
                                new ArrayList<String>(perks), binding.chipGroupType, false);
                        break;
                    case "Select Languages Required":
                        ArrayList<String> langREQ = StringUtils.splitCommaList(checkedItems);
                        binding.chipGroupCategory.removeAllViews();
                        viewModel.setLanguages(langREQ);
                        ViewUtils.setUpCloseableChips(this, this,
                                "REQUIRED_LANGUAGES_CHIP", new ArrayList<String>(langREQ),
                                binding.chipGroupCategory, false);
                        break;
                    //Set the text
                    case "Select Working Shifts":
                        binding.editNotes.setText(checkedItems);
                        viewModel.setWorkingShifts(checkedItems);
                        break;
                    case "Select Working Days":
                        binding.editEmail.setText(checkedItems);
                        viewModel.setWorkingDays(checkedItems);
                        break;
                    // Stores the shown label and lets the view model derive the employment type
                    // key from it. The preview's "@job_type" lookup depends on that key.
                    case "Select Position":
                        binding.editPhone.setText(checkedItems);
                        viewModel.setJobPositionType(checkedItems);
                        viewModel.setEmploymentTypeByLabel(checkedItems);
                        break;
                    case "Gender":
                        showGenderPreference(checkedItems);
                        break;
                }
            }
            updateDescriptionPreview();
        }
    }

    /**
     * Intentionally empty; only onPairAction is used by the editors opened here.
     */
    @Override
    public void onPairSelected(String type, String selectedKey) {
    }

    /**
     * Receives the text saved in a FullScreenEditTextDialog, keyed by the field name passed to its
     * newInstance call. It stores the text in the view model and shows it in the matching field.
     */
    @Override
    public void onPairAction(String type, String action) {
        //Check type
        switch (type) {
            case "FIELD_NAME_BASIC_INFO":
                viewModel.setJobId(action);
                binding.editName.setText(viewModel.getJobId());
                break;
            case "FIELD_NAME_JOB_SUMMARY":
                viewModel.setTitle(action);
                binding.editSummary.setText(viewModel.getTitle());
                break;
            case "FIELD_NAME_JOB_REQUIREMENT":
                viewModel.setDescription(action);
                binding.editZip.setText(viewModel.getDescription());
                break;
        }
    }

    /**
     * Handles only request 2570 from onClickedAddSkill with result code 2571. Each returned
     * SearchData becomes a Skill, and it is added to the view model only when the list does not
     * already contain an equal one. showSkills then redraws from the view model's full list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2570 && resultCode == 2571) {
            ArrayList<SearchData> response =
                    data.getParcelableArrayListExtra("skills_list");
            if (response != null && !response.isEmpty()) {
                List<Skill> skills = new ArrayList<>();
                //Loop through data
                for (SearchData searchData : response) {
                    Skill skill = new Skill();
                    skill.setKey(searchData.getKey());
                    skill.setValue(searchData.getValue());
                    skill.setSkillType(searchData.getType());
                    skills.add(skill);
                    //Check if already exists in skill list
                    if (!viewModel.getSkillList().contains(skill))
                        viewModel.addSkill(skill);
                }
                showSkills(skills);
            }
        }
    }

    /**
     * Offers the perk strings from resources and passes the current perks as the existing
     * selection; the choice returns through onHandle as "Select Benefits Offered".
     */
    public void onClickedAddPerksBenefits(View view) {
        String[] perks = getResources().getStringArray(R.array.array_perks);
        MultiChoiceBottomSheet.newInstance("Select Benefits Offered", Arrays.asList(perks),
                viewModel.getPerksList(), this).showNow(getSupportFragmentManager(),
                "SEARCH_BENEFITS");
    }

    /**
     * The next state is decided by comparing the label text with the localized "add" text. Adding
     * shows the max salary row and changes the min field hint. Removing hides the row, so
     * validateForm stops checking max salary, but the stored max salary is kept.
     */
    public void onClickedAddRemoveSalaryRange(View view) {
        //Check text of label
        if (binding.labelGender.getText() != null && binding.labelGender.getText().toString().equals(getLocalizedString("label_add_salary_range"))) {
            binding.labelGender.setText(getLocalizedString("label_remove_salary_range"));
            binding.labelGender.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_remove, 0,
                    0, 0);
            binding.layoutSalary.setHint(getLocalizedString("hint_min_salary"));
            binding.buttonRow.setVisibility(View.VISIBLE);
        } else {
            binding.labelGender.setText(getLocalizedString("label_add_salary_range"));
            binding.labelGender.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0,
                    0);
            binding.layoutSalary.setHint(getLocalizedString("hint_salary"));
            binding.buttonRow.setVisibility(View.GONE);
        }
    }

    /**
     * The request code 2570 used here is the one onActivityResult checks.
     */
    public void onClickedAddSkill(View view) {
        HashMap skillMap = buildSkillMap();
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_TYPE", "skills_search");
        bundle.putSerializable("skill_map", skillMap);
        navigateForResult(GenericSearchActivity.class, bundle,
                2570);
    }

    /**
     * Asks whether to leave with unsaved changes. Yes finishes without saving; dismissing the
     * dialog keeps the screen open.
     */
    public void onClickedBack(View view) {
        //Create a bundle
        Bundle bundle = new Bundle();
        bundle.putString("BundleTitle", getLocalizedString("label_changes_unsaved_title"));
        bundle.putString("BundleInfo", getLocalizedString("label_changes_unsaved_info"));
        bundle.putString("BundleYesButtonText", getLocalizedString("label_yes"));
        bundle.putString("BundleNoButtonText", getLocalizedString("label_no"));
        //Create the alert dialog
        CustomAlertDialog dialog = CustomAlertDialog.newInstance(bundle);
        dialog.showDialogSafely(getSupportFragmentManager(), CustomAlertDialog.class.getSimpleName());
        dialog.setListener(new SheetActionListener() {
            @Override
            public void onPositiveAction(String type) {
                finish();
            }

            @Override
            public void onSheetDismissed(String type) {

            }
        });
    }

    /**
     * Opens the editor with the current editName text; the saved text returns through onPairAction
     * as "FIELD_NAME_BASIC_INFO".
     */
    public void onClickedBasicInfo(View view) {
        FullScreenEditTextDialog.newInstance("FIELD_NAME_BASIC_INFO", false, false,
                        getLocalizedString("label_job_details"), getLocalizedString("label_save"),
                        getLocalizedString("label_basic_info"), "",
                        binding.editName.getText().toString())
                .show(getSupportFragmentManager(),
                        "BasicInfoFullScreenEditTextDialog");
    }

    public void onClickedDays(View view) {
        // When remote config has no working days, null is passed to the picker as its option list.
        ArrayList<String> weekDays = viewModel.getRemoteConfig().getWorkingDays() != null ?
                new ArrayList<>(viewModel.getRemoteConfig().getWorkingDays()) : null;
        ReasonPickerDialog.newInstance("Select Working Days", weekDays,
                viewModel.getWorkingDays(), this).showNow(getSupportFragmentManager(),
                "SELECT_DAYS");
    }

    public void onClickedEmploymentType(View view) {
        // Same pattern as onClickedDays; the choice returns through onHandle as "Select Position".
        ArrayList<String> empTypes = viewModel.getRemoteConfig().getEmploymentType() != null ?
                new ArrayList<>(viewModel.getRemoteConfig().getEmploymentType()) : null;
        ReasonPickerDialog.newInstance("Select Position", empTypes,
                viewModel.getJobPositionType(), this).showNow(getSupportFragmentManager(),
                "SELECT_POSITION");
    }

    public void onClickedGender(View view) {
        // The gender options are reduced to their values for the picker, and the current gender is
        // passed as the existing choice.
        ReasonPickerDialog.newInstance("Gender", AppUtils.extractValues(viewModel.getBenefitOptions()), viewModel.getGender(),
                this).showNow(getSupportFragmentManager(),
                "GENDER");
    }

    public void onClickedJobRequirement(View view) {
        // Seeds the editor with the view model's description, or "" when there is none.
        FullScreenEditTextDialog.newInstance("FIELD_NAME_JOB_REQUIREMENT", false, true,
                        getLocalizedString("label_job_details"), getLocalizedString("label_save"),
                        getLocalizedString("label_job_requirements"), "",
                        viewModel.getDescription() != null ? viewModel.getDescription() : "")
                .show(getSupportFragmentManager(),
                        "BasicInfoFullScreenEditTextDialog");
    }

    public void onClickedJobSummary(View view) {
        FullScreenEditTextDialog.newInstance("FIELD_NAME_JOB_SUMMARY", false, true,
                        getLocalizedString("label_job_details"), getLocalizedString("label_save"),
                        getLocalizedString("label_add_job_summary_optional"), "",
                        viewModel.getTitle() != null ? viewModel.getTitle() : "")
                .show(getSupportFragmentManager(),
                        "BasicInfoFullScreenEditTextDialog");
    }

    public void onClickedLanguageRequired(View view) {
        // The remote-config language list is passed as is, without a copy or a null check.
        List<String> languages = viewModel.getRemoteConfig().getLanguages();
        MultiChoiceBottomSheet.newInstance("Select Languages Required", languages,
                viewModel.getLanguages(), this).showNow(getSupportFragmentManager(),
                "REQUIRED_LANGUAGES_TAG");
    }

    /**
     * Uses the yearly list when the salary type is "per year" (any case), otherwise the monthly
     * list, and keeps only values after the current minimum. For example, [10k, 20k, 30k] with min
     * 20k gives index 1 and offers [30k]. A minimum not in the list offers all values, and an
     * empty list opens no picker.
     */
    public void onClickedMaxSalary(View view) {
        List<String> list = new ArrayList<>();
        //Check salary type
        if (viewModel.getSalaryType() != null && viewModel.getSalaryType().toLowerCase().equals("per year"))
            list = viewModel.getRemoteConfig().getYearlySalary() != null ?
                    new ArrayList<>(viewModel.getRemoteConfig().getYearlySalary()) : list;
        else
            list = viewModel.getRemoteConfig().getMonthlySalary() != null ?
                    new ArrayList<>(viewModel.getRemoteConfig().getMonthlySalary()) : list;
        //Check if list is not empty
        if (list != null && !list.isEmpty()) {
            int index = !TextUtils.isEmpty(viewModel.getMinSalary()) ?
                    list.indexOf(viewModel.getMinSalary()) : -1;
            if (index != -1)
                list = list.subList(index + 1, list.size());
            ReasonPickerDialog.newInstance("Select Max Salary (in Rs)", new ArrayList<>(list),
                    viewModel.getMaxSalary(), this).showNow(getSupportFragmentManager(),
                    "SELECT_MAX_SALARY");
        }
    }

    /**
     * Offers every value except the last, so a larger maximum always remains. For example, [10k,
     * 20k, 30k] offers [10k, 20k]. The subList view is copied into a new ArrayList before it
     * reaches the dialog.
     */
    public void onClickedMinSalary(View view) {
        List<String> list = null;
        //Check salary type
        if (viewModel.getSalaryType() != null && viewModel.getSalaryType().toLowerCase().equals("per year"))
            list = viewModel.getRemoteConfig().getYearlySalary() != null
                    && !viewModel.getRemoteConfig().getYearlySalary().isEmpty() ?
                    viewModel.getRemoteConfig().getYearlySalary().subList(0,
                            viewModel.getRemoteConfig().getYearlySalary().size() - 1) : list;
        else
            list = viewModel.getRemoteConfig().getMonthlySalary() != null
                    && !viewModel.getRemoteConfig().getMonthlySalary().isEmpty() ?
                    viewModel.getRemoteConfig().getMonthlySalary().subList(0,
                            viewModel.getRemoteConfig().getMonthlySalary().size() - 1) : list;
        //Check if list is not empty
        if (list != null && !list.isEmpty())
            ReasonPickerDialog.newInstance("Select Min Salary (in Rs)", new ArrayList<>(list),
                    viewModel.getMinSalary(), this).showNow(getSupportFragmentManager(),
                    "SELECT_MIN_SALARY");
    }

    public void onClickedMinimumEducation(View view) {
        // Shows the category list, which starts as the education enum and is replaced by
        // onOptionsLoaded.
        List educationList = new ArrayList<>(viewModel.getCategoryList());
        ReasonPickerDialog.newInstance("Minimum Education Required", new ArrayList<>(educationList),
                viewModel.getMinQualification(), this).showNow(getSupportFragmentManager(),
                "MINIMUM_EDUCATION_REQUIRED");
    }

    public void onClickedSalaryType(View view) {
        // Same pattern as onClickedDays. A changed salary type clears existing salaries in
        // onHandle.
        ArrayList<String> salaryList = viewModel.getRemoteConfig().getSalaryTypes() != null ?
                new ArrayList<>(viewModel.getRemoteConfig().getSalaryTypes()) : null;
        ReasonPickerDialog.newInstance("Select Salary Type", salaryList,
                viewModel.getSalaryType(), this).showNow(getSupportFragmentManager(),
                "SELECT_SALARY_TYPE");
    }


    public void onClickedShift(View view) {
        ArrayList<String> shifts = viewModel.getRemoteConfig().getWorkingShifts() != null ?
                new ArrayList<>(viewModel.getRemoteConfig().getWorkingShifts()) : null;
        ReasonPickerDialog.newInstance("Select Working Shifts", shifts,
                viewModel.getWorkingShifts(), this).showNow(getSupportFragmentManager(),
                "SEARCH_SHIFTS");
    }

    /**
     * Logs the save event before validating. Submission happens only when validation passes and
     * jobId is present, and the result arrives through the success or failure LiveData.
     */
    public void onClickedSubmitSave(View view) {
        logFlowEvent(this, "SAVE", null);
        //Validate form
        if (validateForm() && !TextUtils.isEmpty(jobId)) {
            showLoadingDialog(getLocalizedString("message_loading"), false);
            viewModel.submitJob(jobId, AppUtils.toGenericKeyValueEntity(jobDetails.getJobRole()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // screen is set before super.onCreate, presumably so the base class sees it during
        // creation.
        screen = "editJob";
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_new_edit_job, "app_content",
                "edit_job_posting");
        //Fetch remote config always
        new RemoteConfig().fetchRemoteConfig();
        initialize();
    }

    /**
     * The system back action opens the same unsaved-changes dialog as the header back button.
     */
    @Override
    public void onBackPressed() {
        onClickedBack(binding.headerSection.backButton);
    }

    /**
     * Shows a short Snackbar anchored to the activity's root content view.
     */
    public void showSnackbar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * A null list is ignored; otherwise it replaces the category list that the minimum education
     * picker reads.
     */
    private void onOptionsLoaded(List options) {
        if (options == null) return;

        viewModel.setCategoryList(options);
    }

    /**
     * Null emissions are ignored; the rest go to the base error handler without a snackbar.
     */
    private void onErrorOccurred(Throwable throwable) {
        if (throwable == null) return;

        handleError(throwable, null, null);
    }
}
