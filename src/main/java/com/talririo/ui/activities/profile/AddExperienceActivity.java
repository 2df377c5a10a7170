/*
 * Runs the screen for adding or editing one work-experience entry and keeps its form in step with
 * an ExperienceViewModel. LiveData observers push view-model values into the form fields, buttons
 * and error labels. Child activities for company search (1820), role search (2958) and job
 * category (101) return through onActivityResult, which writes back into the fields or the view
 * model. Saving copies the typed company, both dates and the current-job flag into the view
 * model's experience, validates it, then submits it. A reported success closes the screen after
 * 800 ms with a RESULT_OK intent built by the view model.
 */
package com.talririo.ui.activities.profile;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.talririo.R;
import com.talririo.data.models.LoadingMessage;
import com.talririo.data.models.Message;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.JobRole;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.ExperienceViewModel;
import com.talririo.enums.SnackbarColorEnum;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.common.GenericSearchActivity;
import com.talririo.ui.activities.job.JobCategoryActivity;

import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.DateUtils;

import app.databinding.ActivityAddExperienceBinding;

import app.callbacks.ObjectHandler;
import app.callbacks.SheetActionListener;

import app.sheets.DatePickerBottomSheet;

import app.carousel.SelectedSkillsFragment;

import app.ui.dialogs.CustomAlertDialog;

import java.util.Calendar;
import java.util.Date;

public class AddExperienceActivity extends BaseActivity<ActivityAddExperienceBinding> implements ObjectHandler {

    /**
     * Tag used both for the error-level date-of-birth log and for CrashLogger reports.
     */
    private static final String TAG = AddExperienceActivity.class.getSimpleName() + ">>";
    /**
     * Request code for JobCategoryActivity results; the company and role searches use the literal
     * codes 1820 and 2958 instead.
     */
    private final int categoryRequestCode = 101;
    private ExperienceViewModel viewModel;
    /**
     * One picker instance serves both start and end dates, so each show call must reset its
     * minimum, selected date and selection listener for the field it is opened for.
     */
    private DatePickerBottomSheet datePickerDialog;
    /**
     * Kept together with pendingRunnable so onDestroy can cancel a delayed finish that has not run
     * yet.
     */
    private Handler handler;
    private Runnable pendingRunnable;

    /**
     * Registered as the role-options observer; each value is cast and then dropped, so that stream
     * changes nothing on screen.
     */
    private static void ignoreResponse(BaseResponse baseResponse) {
    }

    private void setCurrentJobChecked(Boolean checked) {
        binding.mToolbarInclude.checkBox.setChecked(checked);
    }

    private void setSaveButtonColor(Integer color) {
        binding.mProfileInclude.actionButton.setTextColor(color);
    }

    private void setSaveInProgress(Boolean inProgress) {
        AppUtils.setViewsEnabled(new View[]{binding.mProfileInclude.actionButton}, !inProgress);
    }

    /**
     * Started whenever the view model publishes a bundle; the selection comes back in
     * onActivityResult under request code 2958.
     */
    private void openRoleSearch(Bundle bundle) {
        Intent intent = new Intent(this, GenericSearchActivity.class);
        intent.putExtra("SEARCH_TYPE", "role_search");
        intent.putExtras(bundle);
        putFlowExtras(intent);
        startActivityForResult(intent, 2958);
    }

    /**
     * Shows or hides the progress container and header text as a pair; the category result hides
     * the same pair directly.
     */
    private void setDateFieldsVisible(Boolean visible) {
        View[] viewArr = new View[2];
        viewArr[0] = binding.mProgressContainer;
        viewArr[1] = binding.mHeaderText;
        if (visible) {
            AppUtils.showViews(viewArr);
        } else {
            AppUtils.hideViews(viewArr);
        }
    }

    /**
     * For a TextView, the selected state is what lets marquee ellipsizing scroll, if the layout
     * uses it.
     */
    private void setRoleSearchText(String roleKey) {
        binding.mProfileInclude.titleText.setText(getLocalizedString(roleKey));
        binding.mProfileInclude.titleText.setSelected(true);
    }

    private void setRoleText(JobRole jobRole) {
        // A null role clears the field instead of leaving stale text.
        binding.mCompanyInput.setText(jobRole != null ? jobRole.getRole() : "");
    }

    private void setCompanyNameText(String name) {
        binding.mTitleInput.setText(name);
    }

    /**
     * The category text goes into one input, and the view model's current specialization becomes
     * helper text on another; either is shown as empty when missing.
     */
    private void updateCategory(Category category) {
        binding.mDescriptionInput.setText(category != null ? category.getValue() : "");
        binding.mCompanyLayout.setHelperText(viewModel.getSpecialization() != null ? viewModel.getSpecialization().getSpecializationValue() : "");
    }

    private void setEndDateText(String text) {
        binding.mToolbarInclude.secondInput.setText(text);
    }

    private void setStartDateText(String text) {
        binding.mToolbarInclude.firstInput.setText(text);
    }

    private void setSpecializationVisible(Boolean add) {
        // A null mode leaves the button's visibility unchanged; add mode true hides it and false
        // shows it.
        if (add == null) {
            return;
        }
        binding.mSaveButton.setVisibility(add ? View.GONE : View.VISIBLE);
    }

    private void onCurrentJobChanged(CompoundButton checkbox, boolean checked) {
        // Checking the box hides the layout whose input opens the end-date picker, so the end date
        // cannot be changed while it is checked.
        binding.mToolbarInclude.firstInputLayout.setVisibility(checked ? View.GONE : View.VISIBLE);
    }

    /**
     * Shared by the toolbar back button and the system back key; yes finishes without setting a
     * result, and no leaves the screen open.
     */
    void unsaved() {
        CustomAlertDialog fragment = CustomAlertDialog.newInstance(createDialogArgs(false));
        fragment.showDialogSafely(getSupportFragmentManager(), CustomAlertDialog.class.getSimpleName());
        fragment.setListener(new SheetActionListener() {
            @Override
            public void onPositiveAction(String tag) {
                finish();
            }

            @Override
            public void onNegativeAction(String tag) {

            }
        });
    }

    public void openCompanySearch() {
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_TYPE", "company_search");
        // The chosen name comes back in onActivityResult under code 1820 and is written to
        // mTitleInput, the field collectFormData reads as the company.
        navigateForResult(GenericSearchActivity.class, bundle, 1820);
    }

    public void confirmDeleteExperience() {
        CustomAlertDialog fragment = CustomAlertDialog.newInstance(createDialogArgs(true));
        fragment.showDialogSafely(getSupportFragmentManager(), CustomAlertDialog.class.getSimpleName());
        fragment.setListener(new SheetActionListener() {
            @Override
            public void onPositiveAction(String str) {
                // Deletion starts only after the user confirms; the negative action does nothing.
                viewModel.deleteExperience();
            }

            @Override
            public void onNegativeAction(String str) {
            }
        });
    }

    @Override
    public void onHandle(Object item) {
        // Finishes only for a non-null item whose info-dialog answer is yes; other items are
        // ignored.
        SelectableItem required = (SelectableItem) item;
        if (required != null && required.isInfoDialogYes()) {
            finish();
        }
    }

    public void openJobCategory() {
        Intent intent = new Intent(this, JobCategoryActivity.class);
        // The picked specialization and category come back as serializable extras under
        // categoryRequestCode.
        intent.putExtra("selectionDepth", 2);
        putFlowExtras(intent);
        startActivityForResult(intent, categoryRequestCode);
    }

    private void addSkillsFragment(SelectedSkillsFragment fragment) {
        fragment.setCustomLabel(getLocalizedString("label_add_more_skills"));
        // Uses replace, so repeated calls from the skills LiveData and the role result keep a
        // single fragment in frame_layout.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commit();
    }

    void saveExperience() {
        logFlowEvent(this, "SAVE", null);
        // The && short-circuits, so while offline the form is neither copied nor validated; field
        // errors from validation come back through the error observers.
        if (isInternetAvailable() && collectFormData()) {
            viewModel.submitExperience();
        }
    }

    private void onEndDateClicked(View view) {
        showEndDatePicker();
    }

    private void onStartDateClicked(View view) {
        showStartDatePicker();
    }

    private void onSaveClicked(View view) {
        saveExperience();
    }

    private void onBackButtonClicked(View view) {
        unsaved();
    }

    void initialize() {
        // setupViewModel must run before setupInitialViews, which passes the launch extras to the
        // view model.
        setupDatePicker();
        setupViewModel();
        setupInitialViews();
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(ExperienceViewModel.class);
        observeFormState();
        setClickListeners();
        observeErrors();
        observeLoadingState();
    }

    private void setupInitialViews() {
        Bundle bundle = getIntent().getExtras();
        // The extras go in as-is and may be null when the activity was started without any.
        viewModel.initFromBundle(bundle);
        binding.mToolbarInclude.checkBox.setText(getLocalizedString("label_currently_working"));
        binding.mProfileInclude.actionButton.setText(getLocalizedString("label_save"));
    }

    private void setupDatePicker() {
        datePickerDialog = new DatePickerBottomSheet();
        datePickerDialog.setEnableToday(false);
        // The maximum is fixed at creation time here, and showStartDatePicker moves it to the
        // current moment on every open.
        datePickerDialog.setMaxDate(Calendar.getInstance());
        binding.mToolbarInclude.checkBox.setOnCheckedChangeListener((checkbox, checked) -> onCurrentJobChanged(checkbox, checked));
    }

    /**
     * Field wiring follows the view ids, not the getter names: duration text fills the start-date
     * input, and end-date text fills the end-date input.
     */
    private void observeFormState() {
        viewModel.getAddMode().observe(this, addMode -> setSpecializationVisible(addMode));
        viewModel.getScreenTitle().observe(this, roleKey -> setRoleSearchText(roleKey));
        viewModel.getCategory().observe(this, cat -> updateCategory(cat));
        viewModel.getRole2().observe(this, role -> setRoleText(role));
        viewModel.getCompanyName().observe(this, name -> setCompanyNameText(name));
        viewModel.getDurationLive().observe(this, text -> setEndDateText(text));
        viewModel.getEndDateText().observe(this, text -> setStartDateText(text));
        viewModel.getCurrentJobLive().observe(this, checked -> setCurrentJobChecked(checked));
        viewModel.getProgressLive().observe(this, inProgress -> setSaveInProgress(inProgress));
        viewModel.getColorLive().observe(this, color -> setSaveButtonColor(color));
        viewModel.getMessageEvent().observe(this, msg -> showMessage(msg));
        viewModel.getBundleLive().observe(this, bundle -> openRoleSearch(bundle));
        viewModel.getLoadingFlagLive().observe(this, visible -> setDateFieldsVisible(visible));
        viewModel.getSkillsPage().observe(this, skillsFragment -> showSkillsFragment(skillsFragment));
    }

    private void showSkillsFragment(SelectedSkillsFragment skillsFragment) {
        addSkillsFragment(skillsFragment);
    }

    private void showMessage(Message msg) {
        showSnackbar(getLocalizedString(msg.getMessage()), msg.getSnackbarColorEnum(), 0);
    }

    /**
     * Each field observer works the same way: a non-null message key shows a localized error and
     * logs an INCOMPLETE_INFO event, and null turns that error off.
     */
    private void observeErrors() {
        viewModel.getIndustryErrorLive().observe(this, msg -> showSpecializationError(msg));
        viewModel.getRoleErrorLive().observe(this, msg -> showJobTitleError(msg));
        viewModel.getCompanyErrorLive().observe(this, msg -> showDescriptionError(msg));
        viewModel.getStartDateErrorLive().observe(this, msg -> showStartDateError(msg));
        viewModel.getEndDateErrorLive().observe(this, msg -> showEndDateError(msg));
        // A missing industry has no field of its own, so it is shown as a negative snackbar.
        viewModel.getIndustryMissingLive().observe(this, msg -> showErrorSnackbar(msg));
    }

    private void showSpecializationError(String msg) {
        if (msg != null) {
            binding.mCompanyLayout.setError(getLocalizedString(msg));
            logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        } else {
            binding.mCompanyLayout.setErrorEnabled(false);
        }
    }

    private void showJobTitleError(String msg) {
        if (msg != null) {
            binding.mDescriptionLayout.setError(getLocalizedString(msg));
            logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        } else {
            binding.mDescriptionLayout.setErrorEnabled(false);
        }
    }

    private void showDescriptionError(String msg) {
        if (msg != null) {
            binding.mTitleLayout.setError(getLocalizedString(msg));
            logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        } else {
            binding.mTitleLayout.setErrorEnabled(false);
        }
    }

    private void showStartDateError(String msg) {
        if (msg != null) {
            binding.mToolbarInclude.secondInputLayout.setError(getLocalizedString(msg));
            logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        } else {
            binding.mToolbarInclude.secondInputLayout.setErrorEnabled(false);
        }
    }

    private void showEndDateError(String msg) {
        if (msg != null) {
            binding.mToolbarInclude.firstInputLayout.setError(getLocalizedString(msg));
            logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        } else {
            binding.mToolbarInclude.firstInputLayout.setErrorEnabled(false);
        }
    }

    private void showErrorSnackbar(String str) {
        logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        showSnackbar(getLocalizedString(str), SnackbarColorEnum.NEGATIVE, 0);
    }

    private void setClickListeners() {
        binding.mProfileInclude.actionButton.setOnClickListener((View view) -> onSaveClicked(view));
        binding.mProfileInclude.backButton.setOnClickListener((View view) -> onBackButtonClicked(view));
        // firstInput opens the end-date picker and secondInput the start-date picker, matching how
        // their selections fill the two inputs.
        binding.mToolbarInclude.firstInput.setOnClickListener((View view) -> onEndDateClicked(view));
        binding.mToolbarInclude.secondInput.setOnClickListener((View view) -> onStartDateClicked(view));
    }

    private void observeLoadingState() {
        viewModel.getSaveSuccess().observe(this, saved -> scheduleFinish(saved));
        // The role-options value is cast to BaseResponse before being dropped.
        viewModel.getRoleOptions().observe(this, json -> ignoreResponse((BaseResponse) json));
        viewModel.getSaveMessage().observe(this, msg -> onLoadingMessage(msg));
        viewModel.getErrorThrowable().observe(this, throwable -> onErrorMessage(throwable));
    }

    // Closes the screen shortly after a successful save
    private void scheduleFinish(Boolean saved) {
        // Null or false is ignored, so only a true success schedules the delayed finish.
        if (saved != null && saved) {
            // The Handler takes the looper of the observing thread, which is the main thread for
            // LiveData observers.
            handler = new Handler();
            pendingRunnable = () -> onDelayedFinish();
            handler.postDelayed(pendingRunnable, 800);
        }
    }

    private void onDelayedFinish() {
        finishWithResult();
    }

    private boolean collectFormData() {
        // The company text comes from mTitleInput, while both dates come from the view model, not
        // from the displayed text.
        viewModel.getExperience().setCompany(binding.mTitleInput.getText().toString());
        viewModel.getExperience().setDoj(viewModel.getStartDate());
        viewModel.getExperience().setDol(viewModel.getEndDate());
        viewModel.getExperience().setIsCurrentJob(binding.mToolbarInclude.checkBox.isChecked());
        // The result is whatever validateForm returns; a false stops saveExperience from
        // submitting.
        return viewModel.validateForm();
    }

    private void onLoadingMessage(LoadingMessage loadingMessage) {
        // A null message, like one that is not loading, dismisses any progress dialog.
        if (loadingMessage != null && loadingMessage.isLoading()) {
            showLoadingDialog(getLocalizedString(loadingMessage.getMessage()), true);
        } else {
            dismissProgressDialog();
        }
    }

    private void onErrorMessage(Throwable th) {
        CrashLogger.logError(TAG, th);
        handleError(th, null, null);
    }

    private void finishWithResult() {
        // The result intent comes from the view model, so a caller receives the saved entry only
        // through this path.
        setResult(RESULT_OK, viewModel.buildResultIntent());
        finish();
    }

    @Override
    public void onBackPressed() {
        unsaved();
    }

    void showEndDatePicker() {
        // Returns if either tag is already showing, which keeps the shared picker instance from
        // being shown twice.
        if (getSupportFragmentManager().findFragmentByTag("EXPERIENCE_START_DATE_TAG") != null || getSupportFragmentManager().findFragmentByTag("EXPERIENCE_END_DATE_TAG") != null) {
            return;
        }
        datePickerDialog.setEnableToday(false);
        if (viewModel.getEndDate() != null) {
            datePickerDialog.setSelectedDate(DateUtils.getCalendar(viewModel.getEndDate()));
        }
        // With no start date the picker does not open; instead the start-date field shows an
        // error.
        if (viewModel.getStartDate() == null) {
            binding.mToolbarInclude.secondInputLayout.setError(getLocalizedString("error_enter_start_date_first"));
        } else {
            // Using the start date as the minimum keeps the end date from preceding it.
            datePickerDialog.setMinDate(DateUtils.getCalendar(viewModel.getStartDate()));
            datePickerDialog.show(getSupportFragmentManager(), "EXPERIENCE_END_DATE_TAG");
            datePickerDialog.setSelectionListener(calendar -> onEndDateSelected(calendar));
        }
    }

    private void onEndDateSelected(Calendar calendar) {
        if (calendar != null) {
            viewModel.setEndDate(calendar.getTime());
            // Calendar.MONTH is zero-based, so a MONTH of 0 gives text beginning "1/"; months
            // carry no leading zero.
            String dateText = (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR);
            binding.mToolbarInclude.firstInput.setText(dateText);
        }
    }

    public void resetViewModel() {
        // Despite its name, this only asks the view model to open skill selection.
        viewModel.openSkillSelection();
    }

    void showStartDatePicker() {
        if (getSupportFragmentManager().findFragmentByTag("EXPERIENCE_START_DATE_TAG") != null || getSupportFragmentManager().findFragmentByTag("EXPERIENCE_END_DATE_TAG") != null) {
            return;
        }
        datePickerDialog.setEnableToday(false);
        if (viewModel.getStartDate() != null) {
            datePickerDialog.setSelectedDate(DateUtils.getCalendar(viewModel.getStartDate()));
        }
        String userDob = UserPreference.getUserDob();
        // The stored date of birth is written to the log at error level on every open.
        Log.e(TAG, "userDob :: " + userDob);
        // Earliest selectable start date is 14 years after the date of birth
        Calendar min;
        // The stored birth date is parsed as MM-dd-yyyy and moved forward 14 years: a birth in
        // year Y makes the same month and day in Y+14 the earliest start.
        if (userDob != null) {
            Date parsedDate = DateUtils.parseDate(userDob, "MM-dd-yyyy", null);
            min = Calendar.getInstance();
            min.setTime(parsedDate);
            min.add(Calendar.YEAR, 14);
        } else {
            // Without a stored birth date, the earliest selectable start falls back to the epoch
            // calendar.
            min = DateUtils.getEpochCalendar();
        }
        datePickerDialog.setMinDate(min);
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.show(getSupportFragmentManager(), "EXPERIENCE_START_DATE_TAG");
        datePickerDialog.setSelectionListener(calendar -> onStartDateSelected(calendar));
    }

    private void onStartDateSelected(Calendar calendar) {
        if (calendar != null) {
            // A pick is accepted only when DateUtils.isBefore reports it earlier than the current
            // end date; otherwise a negative snackbar is shown and nothing is stored.
            if (DateUtils.isBefore(calendar.getTime(), viewModel.getEndDate())) {
                // This raises the shared picker's minimum only until the next show call, which
                // resets it for the field being opened.
                datePickerDialog.setMinDate(calendar);
                viewModel.setStartDate(calendar.getTime());
                String dateText = (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR);
                binding.mToolbarInclude.secondInput.setText(dateText);
            } else {
                showSnackbar(getLocalizedString("error_enter_start_date_exceeded"), SnackbarColorEnum.NEGATIVE, 0);
            }
        }
    }

    /**
     * The delete flag picks only the title and info text; the yes and no labels are the same for
     * both dialogs.
     */
    public Bundle createDialogArgs(boolean delete) {
        Bundle bundle = new Bundle();
        if (delete) {
            bundle.putString("BundleTitle", getLocalizedString("label_delete_experience"));
            bundle.putString("BundleInfo", getLocalizedString("label_delete_exp_info"));
        } else {
            bundle.putString("BundleTitle", getLocalizedString("label_changes_unsaved_title"));
            bundle.putString("BundleInfo", getLocalizedString("label_changes_unsaved_info"));
        }
        bundle.putString("BundleYesButtonText", getLocalizedString("label_yes"));
        bundle.putString("BundleNoButtonText", getLocalizedString("label_no"));
        return bundle;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result that carries no data returns here, before super.onActivityResult is reached.
        if (data == null) {
            return;
        }
        if (requestCode == 1820 && resultCode == RESULT_OK) {
            binding.mTitleInput.setText(data.getStringExtra("selected_search_text"));
        } else if (requestCode == categoryRequestCode && resultCode == RESULT_OK) {
            // A new category clears the role input and empties any selected skills.
            binding.mCompanyInput.setText("");
            viewModel.setSpecialization((Specialization) data.getExtras().getSerializable("specialization"));
            viewModel.setCategory((Category) data.getExtras().getSerializable("category"));
            if (viewModel.getSkills() != null) {
                viewModel.getSkills().clear();
            }
            AppUtils.hideViews(new View[]{binding.mProgressContainer, binding.mHeaderText});
        } else if (requestCode == 2958 && resultCode == RESULT_OK) {
            viewModel.setRole(data.getStringExtra("selected_search_key"), data.getStringExtra("selected_search_text"));
            // The role search may also return a category and specialization; these replace the
            // current ones only when the search data is flagged as reset.
            if (data.hasExtra("selected_search_data")) {
                SearchData searchData = (SearchData) data.getParcelableExtra("selected_search_data");
                if (searchData.isReset()) {
                    Category cat = new Category(searchData.getCategoryKey(), searchData.getCategory());
                    Specialization spec = new Specialization(searchData.getSpecializationKey(), searchData.getSpecialization());
                    viewModel.setSpecialization(spec);
                    viewModel.setCategory(cat);
                }
            }
            // Skills are reloaded after every accepted role result, whether or not the category
            // changed.
            addSkillsFragment(viewModel.fetchSkillsPage());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending delayed finish so finishWithResult cannot run after the activity is
        // destroyed.
        if (handler != null && pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already set while the base class's
        // onCreate runs.
        this.screen = "addExperience";
        super.onCreate(savedInstanceState);
        // The layout must be bound before setActivity and initialize, which both use binding.
        bindLayout(R.layout.activity_add_experience, "app_content", "experience");
        binding.setActivity(this);
        initialize();
    }
}
