/*
 * Collects one work-experience entry and saves it through ExperienceSkillsViewModel. The entry has
 * a company, a role, joining and leaving dates, a current-job flag and at least five skills.
 * Tapping a field opens a date picker or GenericSearchActivity, and the chosen value is written
 * into the view model; observers registered in observeViewModel then copy those values into the
 * form. Choosing a role starts a skill fetch, and the result is shown as up to ten selectable
 * chips. On save, the checked chips become Skill objects sent with the form, and a successful
 * response becomes a ContactEntity summary in the activity-scoped RequestCallbackViewModel.
 */
package app.candidate.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.chip.Chip;
import com.talririo.R;
import com.talririo.data.db.entities.ContactEntity;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.JobRole;
import com.talririo.data.network.response.Skill;
import com.talririo.data.network.response.SkillsResponse;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.RequestCallbackViewModel;
import com.talririo.data.viewmodels.ExperienceSkillsViewModel;
import com.talririo.ui.activities.common.GenericSearchActivity;
import com.talririo.ui.customviews.ChipView;

import app.analytics.AnalyticsTracker;
import app.databinding.FormFilterBinding;
import app.localization.VernacularStrings;
import app.sheets.DatePickerBottomSheet;
import app.ui.dialogs.GenericDialog;
import app.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * onCreate reads the category and specialization from the arguments, and setupViews dereferences
 * both. Building the fragment without newInstance, or without those two arguments, therefore makes
 * onCreateView throw a NullPointerException.
 */
public class QuickExperienceFragment extends BaseFragment<FormFilterBinding> {
    ExperienceSkillsViewModel experienceViewModel;
    RequestCallbackViewModel sharedViewModel;
    GenericKeyValueResponse category;
    GenericKeyValueResponse specialization;
    /**
     * Maps each skill key to the Skill behind a chip currently shown. It is rebuilt on every skill
     * load and used by onSaveClicked to turn checked keys back into Skill objects.
     */
    Map skillsByKey;
    /**
     * Holds the keys of the checked chips. It stays null until the first skill load or role reset,
     * and validateInputs treats null the same as fewer than five picks.
     */
    Set selectedSkillKeys;
    ProgressDialog progressDialog2;
    VernacularStrings localization;
    private static String CATEGORY_KEY_ARG = "__job_category";
    private static String SPECIALIZATION_KEY_ARG = "__job_specialization";
    /**
     * Identity of the save response already handled, kept across view recreation so a redelivered
     * response is not added again.
     */
    private static String HANDLED_RESPONSE_STATE = "__handled_response";
    /**
     * Identity hash of the last save response already handled. It is zero until the first one and
     * is restored from HANDLED_RESPONSE_STATE in onCreate.
     */
    private int handledResponseId;
    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to tell a
     * company pick from a role pick.
     */
    private final int COMPANY_SEARCH_REQUEST = 1002;
    private final int ROLE_SEARCH_REQUEST = 1003;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_quick_experience_addition, container, false, "app_content", "common_data");
        experienceViewModel = ViewModelProviders.of(this).get(ExperienceSkillsViewModel.class);
        // This view model is scoped to the host activity, so the validation flags, contacts and
        // pending counter written here are shared with anything else in that activity that uses
        // RequestCallbackViewModel.
        sharedViewModel = ViewModelProviders.of(getActivity()).get(RequestCallbackViewModel.class);

        // Must be created before setupViews, which reads every caption from it.
        localization = new VernacularStrings("app_content", "cand_profile_enhancement", UserPreference.getLanguage());
        setupViews();
        observeViewModel();
        return binding.getRoot();
    }

    private void observeViewModel() {
        // Pickers and search results write into the view model rather than the views, and these
        // callbacks copy the values into the form. Each observer uses the fragment as its
        // lifecycle owner.
        experienceViewModel.getCategory().observe(this, cat -> showCategoryLabel(cat));
        experienceViewModel.getSpecialization().observe(this, specialization -> showSpecializationLabel(specialization));

        experienceViewModel.getDoj().observe(this, date -> showStartDate(date));
        experienceViewModel.getDol().observe(this, date -> showEndDate(date));
        experienceViewModel.getCompany().observe(this, company -> showCompanyName((String) company));
        experienceViewModel.getJobRole().observe(this, role -> setRoleText(role));
        // When the current-job flag is true the end-date field is hidden, and validateInputs then
        // skips the end-date check.
        experienceViewModel.getCurrentJobOrDefault(false).observe(this, currentJobValue -> toggleEndDateVisibility(currentJobValue));

        // Company and role each have a second observer here. Every new company value runs both
        // showCompanyName and setCompanyNameSilently, and every role runs both setRoleText and
        // setRoleField.
        experienceViewModel.getCompany().observe(this, company -> setCompanyNameSilently((String) company));
        experienceViewModel.getJobRole().observe(this, role -> setRoleField(role));
        experienceViewModel.getSkillsResult().observe(this, skills -> showSkills((SkillsResponse) skills));
        experienceViewModel.getSkillsFailure().observe(this, failure -> showSkillsPlaceholder((Boolean) failure));
        // Only a true value opens the progress dialog. A later false does not close it;
        // onExperienceSaved or onSaveError does.
        experienceViewModel.getLoadingOrDefault(false).observe(this, loading -> showSavingState((Boolean) loading));
        experienceViewModel.getAddResponse().observe(this, response -> onExperienceSaved(response));
        experienceViewModel.getAddError().observe(this, throwable -> onSaveError(throwable));
    }

    /**
     * Method to set up the views,
     * like setting captions, onclickListeners on textViews
     * Also set the values for Fields
     */
    private void setupViews() {
        binding.thirdLayout.setHint(localization.getString("label_role"));
        binding.labelFour.setText(localization.getString("label_your_skills"));
        binding.labelThree.setText(localization.getString("label_skills_select_role_first"));
        binding.firstLayout.setHint(localization.getString("label_company_name"));
        binding.fourthLayout.setHint(localization.getString("label_joining_date"));
        binding.secondLayout.setHint(localization.getString("label_end_date"));
        binding.checkBox.setText(
                localization.getString("label_current_job"));

        // Seeds the view model with the category and specialization from the arguments. Their
        // observers fill labelOne and labelTwo with the localized category and specialization
        // captions.
        experienceViewModel.setCategory(new Category(category.getKey(), category.getValue()));
        experienceViewModel.setSpecialization(
                new Specialization(specialization.getKey(), specialization.getValue()));
        // Binding names do not match the fields' roles. thirdInput holds the joining date,
        // firstInput the end date, secondInput the role and searchInput the company, and
        // submitButton retries the skill fetch.
        binding.thirdInput.setOnClickListener(this::onStartDateClicked);
        binding.firstInput.setOnClickListener(this::onEndDateClicked);
        binding.checkBox.setOnCheckedChangeListener(this::onCurrentJobChanged);
        binding.secondInput.setOnClickListener(this::onRoleFieldClicked);
        binding.searchInput.setOnClickListener(this::onCompanyFieldClicked);
        binding.submitButton.setOnClickListener(this::onClearRoleClicked);
    }

    private void onStartDateClicked(View view) {
        showStartDatePicker();
    }

    private void onEndDateClicked(View view) {
        showEndDatePicker();
    }

    private void onCurrentJobChanged(CompoundButton compoundButton, boolean isChecked) {
        experienceViewModel.setCurrentJob(isChecked);
    }

    private void onRoleFieldClicked(View view) {
        openRoleSearch();
    }

    private void openRoleSearch() {
        final Intent intent = new Intent(getContext(), GenericSearchActivity.class);
        intent.putExtra("SEARCH_TYPE", "role_search");
        // The role search is narrowed to the chosen category and specialization, and typed free
        // text cannot be picked as a role.
        intent.putExtra("CATEGORY_KEY", category.getKey());
        intent.putExtra("SPECIALIZATION_KEY", specialization.getKey());
        // The FROM extra is an analytics key built from the inherited screen, flow and
        // flow-position values.
        intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screenName,flowName,flowPosition));
        intent.putExtra("FLOW", flowName);
        intent.putExtra("__DISALLOW_TYPED_TEXT_SELECTION", true);
        startActivityForResult(intent, ROLE_SEARCH_REQUEST);
    }

    private void openCompanySearch() {
        final Intent intent = new Intent(getContext(), GenericSearchActivity.class);
        intent.putExtra("SEARCH_TYPE", "company_search");
        intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screenName,flowName,flowPosition));
        intent.putExtra("FLOW", flowName);
        startActivityForResult(intent, COMPANY_SEARCH_REQUEST);
    }

    private void onCompanyFieldClicked(View view) {
        openCompanySearch();
    }

    private void showStartDatePicker() {
        final DatePickerBottomSheet picker = new DatePickerBottomSheet();
        // The joining date may not be later than today. If an end date is already set, the maximum
        // becomes that end date instead, so joining can never fall after leaving.
        picker.setMaxDate(Calendar.getInstance());
        picker.setEnableToday(false);
        if (experienceViewModel.getDol().getValue() != null) {
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(experienceViewModel.getDol().getValue());
            picker.setMaxDate(calendar);
        }
        picker.setSelectionListener(calendar -> onStartDatePicked(calendar));
        // Closing the sheet clears the errors on both date fields, whether or not a date was
        // chosen.
        picker.setDismissListener(this::clearStartEndErrorsFromPicker);
        picker.show(getFragmentManager(), "abc");
    }

    private void onEndDatePicked(Calendar calendar) {
        experienceViewModel.setDol(calendar.getTime());
    }

    private void onStartDatePicked(Calendar calendar) {
        experienceViewModel.setDoj(calendar.getTime());
    }

    private void clearStartEndErrorsFromPicker() {
        binding.fourthLayout.setErrorEnabled(false);
        binding.secondLayout.setErrorEnabled(false);
    }

    private void clearStartEndErrors() {
        binding.fourthLayout.setErrorEnabled(false);
        binding.secondLayout.setErrorEnabled(false);
    }

    private void onClearRoleClicked(View view) {
        binding.submitButton.setVisibility(View.GONE);
        resetRoleSelection();
    }


    private void setRoleText(JobRole role) {
        if (role == null) return;
        binding.secondInput.setText(role.getRole());
    }

    private void toggleEndDateVisibility(Boolean currentJobValue) {
        binding.secondLayout.setVisibility(currentJobValue ?
                View.GONE : View.VISIBLE);
    }

    private void showCategoryLabel(Category cat) {
        if (cat == null) return;
        binding.labelOne.setText(String.format(localization.getString("label_in_category"),cat.getValue()));
    }

    private void showSpecializationLabel(Specialization specialization) {
        if (specialization == null) return;
        binding.labelTwo.setText(String.format(localization.getString("label_specialized_in"),
                specialization.getSpecializationValue()));
    }


    private void showEndDatePicker() {
        final DatePickerBottomSheet sheet = new DatePickerBottomSheet();
        sheet.setMaxDate(Calendar.getInstance());
        sheet.setEnableToday(false);
        // The end date needs a joining date as its lower bound. Without one no sheet is shown, and
        // the mandatory-field error appears on the joining-date field instead.
        if (experienceViewModel.getDoj().getValue() != null) {
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(experienceViewModel.getDoj().getValue());
            sheet.setMinDate(calendar);
            sheet.setSelectionListener(calendar1 -> onEndDatePicked(calendar1));
            sheet.setDismissListener(this::clearStartEndErrors);
            sheet.show(getFragmentManager(), "abc");
        } else {
            binding.fourthLayout.setError(getVernacularText("label_field_mandatory"));
        }
    }

    /**
     * Method to add a new Experience
     */
    public void onSaveClicked() {
        // Nothing is sent if validation fails. On success, the skill list is stored in the view
        // model before saveExperience is called.
        if (!validateInputs()) return;
        // Each checked key maps back to its Skill through skillsByKey. The list follows the
        // HashSet's iteration order, not the order of the chips.
        final List skills = new ArrayList<>(selectedSkillKeys.size());
        for (String key : (Set<String>) selectedSkillKeys) {
            final Skill skill = (Skill) skillsByKey.get(key);
            skills.add(skill);
        }
        experienceViewModel.setSkillList(skills);
        submitToViewModel();
    }

    /**
     * Shows a warning dialog with an exclamation icon, an empty title, the given message and a
     * localized OK button.
     */
    private void showErrorDialog(String message) {
        final Bundle bundle = new Bundle();
        bundle.putInt("BundleIcon", R.drawable.ic_exclamatory);
        bundle.putString("DialogType", "WARNING");
        bundle.putInt("BundleIconBackground", R.drawable.circle_dark_grey);
        bundle.putString("DialogType", "WARNING");
        bundle.putString("BundleTitle", "");
        bundle.putString("BundleInfo", message);
        bundle.putString("BundleButtonText", localization.getString("label_ok"));
        bundle.putInt("FLOW_POSITION", 2);
        GenericDialog.newInstance(bundle).show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
    }

    private void showProgressDialog() {
        // Created lazily on the first save and reused afterwards. It is not cancelable, so the
        // user cannot dismiss it while the request runs.
        if (progressDialog2 == null) {
            progressDialog2 = new ProgressDialog(getContext());

        }
        progressDialog2.setMessage("Please wait...");
        progressDialog2.setCancelable(false);
        progressDialog2.show();
    }

    @Override
    protected void dismissProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.dismiss();
        }

    }

    private boolean validateInputs() {

        // Every field is checked, not just the first empty one, so all missing fields show their
        // error at once. Each failure also raises a flag on the shared view model.
        boolean validForm;
        validForm = true;

        if (TextUtils.isEmpty(binding.secondInput.getText())) {
            binding.thirdLayout.setError(localization.getString("label_field_mandatory"));
            sharedViewModel.setEnabled(true);
            validForm = false;
        }

        if (TextUtils.isEmpty(binding.searchInput.getText())) {
            binding.firstLayout.setError(localization.getString("label_field_mandatory"));
            sharedViewModel.setBoolFlag(true);
            validForm = false;
        }


        if (TextUtils.isEmpty(binding.thirdInput.getText())) {
            binding.fourthLayout.setError(localization.getString("label_field_mandatory"));
            sharedViewModel.setBoolFlag(true);
            validForm = false;
        }

        // An empty end date is an error only when the current-job flag is false; for a current job
        // the field is hidden and may stay blank.
        if (TextUtils.isEmpty(binding.firstInput.getText())) {
            Boolean isCurrent = experienceViewModel.getCurrentJobOrDefault(false).getValue();
            if (!isCurrent) {
                binding.secondLayout.setError(localization.getString("label_field_mandatory"));
                sharedViewModel.setBoolFlag(true);
                validForm = false;
            }
        }


        // The skill rule runs after the field checks, so field errors are still shown, but it
        // returns false at once with a dialog. For example, four checked chips bring up the dialog
        // even when every field is filled.
        if (selectedSkillKeys == null || selectedSkillKeys.size() < 5) {
            showErrorDialog(localization.getString("label_select_5_skills"));
            return false;
        }

        return validForm;
    }

    private void submitToViewModel() {
        experienceViewModel.saveExperience();
    }

    private void setCompanyNameSilently(String company) {
        if (TextUtils.isEmpty(company)) return;
        binding.firstLayout.setErrorEnabled(false);
        binding.searchInput.setText(company);
    }

    private void setRoleField(JobRole role) {
        if (role == null) return;
        binding.thirdLayout.setErrorEnabled(false);
        binding.secondInput.setText(role.getRole());
    }

    private void showSkills(SkillsResponse skills) {
        if (skills == null) return;
        binding.progressBar.setVisibility(View.GONE);
        binding.labelThree.setText(localization.getString("label_select_5_skills"));
        final List<Skill> arrayList = skills.getAllSkills();
        showSkillChips(arrayList);
    }

    private void showSkillChips(List<Skill> allRoles) {
        final int size = allRoles.size();
        // A fresh map and set on each load drop selections tied to chips from an earlier role.
        skillsByKey = new HashMap();
        selectedSkillKeys = new HashSet();
        binding.chipGroup.removeAllViews();
        // At most ten chips are built, each tagged with its index. For example, a response with 14
        // skills shows skills 0 to 9, and only those ten go into skillsByKey, so the five picks
        // must come from those ten.
        for (int i = 0; i < size && i < 10; i++ ) {
            final Skill skill = allRoles.get(i);
            skillsByKey.put(skill.getKey(), skill);
            final Chip chip = ChipView.getChipView(getContext()).createSquareSelectableChip(skill.getValue(), i);
            binding.chipGroup.addView(chip);
            chip.setOnCheckedChangeListener(( button, isChecked) -> onSkillToggled(skill, button, isChecked));
        }
    }

    private void onSkillToggled(Skill skill, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            this.selectedSkillKeys.add(skill.getKey());
        } else {
            this.selectedSkillKeys.remove(skill.getKey());
        }
    }

    /**
     * Called when a role is picked and when the retry button is tapped. It fetches skills for the
     * category, the specialization and the role now in the view model, shows the spinner, and
     * empties the chips and selections until showSkills or showSkillsPlaceholder responds.
     */
    private void resetRoleSelection() {
        binding.labelThree.setText("");
        experienceViewModel.fetchSkills(category, specialization, experienceViewModel.getJobRole().getValue());
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.submitButton.setVisibility(View.GONE);
        binding.chipGroup.removeAllViews();
        selectedSkillKeys = new HashSet();

    }

    private void showSkillsPlaceholder(Boolean failure) {
        if (!failure) return;
        // On a failed fetch the submit button is shown as a retry. Tapping it runs
        // onClearRoleClicked, which hides the button again and refetches.
        binding.submitButton.setVisibility(View.VISIBLE);
        binding.labelThree.setText("");
        binding.progressBar.setVisibility(View.GONE);

    }

    private void showSavingState(Boolean saving) {
        if (saving) {
            showProgressDialog();
        }
    }

    private void onExperienceSaved(BaseResponse response) {
        // Skips null and any response object already handled. The identity hash survives view
        // recreation through onSaveInstanceState, so a response delivered again to a new observer
        // does not add a second contact or bump the counter twice.
        if (response == null || System.identityHashCode(response) == handledResponseId) return;
        handledResponseId = System.identityHashCode(response);
        dismissProgressDialog();
        submitExperience();
        // Increments the shared pending id by one after the contact is added; for example, 2
        // becomes 3.
        sharedViewModel.setPendingId(sharedViewModel.getPendingId(0).getValue()+ 1);
    }

    private void submitExperience() {

        final ContactEntity data = new ContactEntity();
        data.setTopLabel(localization.getString("label_exp_added_successfully"));
        // Relies on a role having been chosen; validation requires the role field to be non-empty
        // before a save is sent.
        data.setHeading(experienceViewModel.getJobRole().getValue().getRole());
        data.setSubHeading((String) experienceViewModel.getCompany().getValue());

        // The description is the joining month-year, a hyphen, and then either the formatted end
        // date or, when the current-job box is checked, the localized "now" label.
        data.setDescription(experienceViewModel.formatMonthYear(
                experienceViewModel.getDoj().getValue()) + "-" + (binding.checkBox.isChecked() ?
                localization.getString("label_now") :
                experienceViewModel.formatMonthYear(
                        experienceViewModel.getDol().getValue())));


        // The summary goes to the activity-scoped view model, not to this form's view model.
        sharedViewModel.addContact(data);

    }

    /**
     * Null errors are ignored; otherwise the progress dialog is closed and a fixed toast asks the
     * user to retry.
     */
    private void onSaveError(Throwable throwable) {
        if (throwable == null) return;
        dismissProgressDialog();
        Toast.makeText(getContext(), "Error, please try again :|", Toast.LENGTH_SHORT).show();
    }

    private void showEndDate(Date date) {
        if (date == null) return;
        binding.firstInput.setText(experienceViewModel.formatMonthYear(date));
        binding.secondLayout.setErrorEnabled(false);
    }

    private void showStartDate(Date date) {
        if (date == null) return;
        binding.thirdInput.setText(experienceViewModel.formatMonthYear(date));
        binding.fourthLayout.setErrorEnabled(false);
    }

    private void showCompanyName(String company) {
        if (TextUtils.isEmpty(company)) return;
        binding.searchInput.setText(company);
        binding.firstLayout.setErrorEnabled(false);
    }

    private void addCustomRole(String roleKey, String role) {
        final JobRole customRole = new JobRole();
        customRole.setRole(role);
        customRole.setKey(roleKey);
        experienceViewModel.setJobRole(customRole);
        resetRoleSelection();
    }

    public static QuickExperienceFragment newInstance(GenericKeyValueResponse category,
                                                      GenericKeyValueResponse specialization,
                                               Bundle extras) {
        QuickExperienceFragment fragment = new QuickExperienceFragment();

        final Bundle bundle = new Bundle();
        // Extras are copied first, so a caller's value under either argument key is replaced by
        // the category or specialization passed here.
        if (extras != null) {
            bundle.putAll(extras);
        }
        bundle.putParcelable(CATEGORY_KEY_ARG, category);
        bundle.putParcelable(SPECIALIZATION_KEY_ARG, specialization);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(HANDLED_RESPONSE_STATE, handledResponseId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case COMPANY_SEARCH_REQUEST:
                // A cancelled or failed search leaves the form unchanged, and request codes other
                // than these two are ignored.
                if (resultCode != Activity.RESULT_OK) return;
                // The picked company's display text goes to setCompany, and its key goes to
                // setInfoMessage.
                experienceViewModel.setCompany(data.getStringExtra("selected_search_text"));
                experienceViewModel.setInfoMessage(data.getStringExtra("selected_search_key"));
                break;
            case ROLE_SEARCH_REQUEST:
                if (resultCode != Activity.RESULT_OK) return;
                // The chosen role becomes a JobRole built from the returned key and text, which
                // also starts a new skill fetch for that role.
                addCustomRole(data.getStringExtra("selected_search_key"),
                        data.getStringExtra("selected_search_text"));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handled-response identity is restored here, before the view and its observers exist.
        // onExperienceSaved therefore skips a response it handled before recreation.
        if (savedInstanceState != null) {
            handledResponseId = savedInstanceState.getInt(HANDLED_RESPONSE_STATE);
        }
        if (getArguments() != null) {
            category = getArguments().getParcelable(CATEGORY_KEY_ARG);
            specialization = getArguments().getParcelable(SPECIALIZATION_KEY_ARG);
        }
    }
}
