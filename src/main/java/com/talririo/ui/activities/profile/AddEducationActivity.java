/*
 * Form screen for adding or editing one education entry: course, institute, start date and, unless
 * the course is still being pursued, an end date. An EducationViewModel holds the entry and pushes
 * texts, errors, progress and completion through observed values into the bound views, while this
 * activity runs the searches, date pickers and validation. Course and institute come back from a
 * shared search screen under request codes 1821 and 1822, and one bottom-sheet date picker serves
 * both dates, reconfigured on each opening. On save, validateInputs checks the required fields,
 * overlap with the other entries passed in the intent and ordering between levels, then copies the
 * form into the model and lets the view model save. When the view model reports done, the activity
 * finishes with its result intent after a short delay.
 */
package com.talririo.ui.activities.profile;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.SheetActionListener;
import app.databinding.AddEducationBinding;
import app.localization.CrashLogger;
import app.localization.DateUtils;
import app.sheets.DatePickerBottomSheet;
import app.ui.dialogs.CustomAlertDialog;
import app.localization.AppUtils;
import com.talririo.R;
import com.talririo.data.models.LoadingMessage;
import com.talririo.data.models.Message;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.EducationViewModel;
import com.talririo.enums.SnackbarColorEnum;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.common.GenericSearchActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Every view access goes through the binding field, which exists only after bindLayout in
 * onCreate.
 */
public class AddEducationActivity extends BaseActivity<AddEducationBinding> {

    /**
     * Tag passed to every CrashLogger call in this class.
     */
    public static final String logTag = AddEducationActivity.class.getSimpleName() + ">>";
    /**
     * Compiled once and reused by isValidCourseName. It allows 2 to 50 characters from ASCII
     * letters, digits, space and []{}().&/. For example "B.Sc (Hons)" matches, "M" is too short
     * and "C++" fails on '+'.
     */
    private static final Pattern courseNamePattern = Pattern.compile("^[a-zA-Z0-9 \\[\\]{}().&/]{2,50}$");
    private EducationViewModel educationViewModel;
    private DatePickerBottomSheet datePicker;
    /**
     * Read from the ALREADY-PURSUING extra. Together with is_education_add it decides whether the
     * currently-pursuing checkbox is shown.
     */
    private boolean alreadyPursuing = false;
    /**
     * Replaced in readIntentExtras by the EDU-DATA-LIST extra. Each element's toString is split on
     * '|' into a dd-MM-yyyy start date and an optional end date.
     */
    private ArrayList eduDataList = new ArrayList();
    /**
     * Replaced by EDU-KEY-LIST. The level checks read it by index alongside eduDataList, so index
     * i of both lists must describe the same entry.
     */
    private ArrayList eduKeyList = new ArrayList();
    /**
     * Age derived from the stored date of birth, read once in initPreferences and compared against
     * the minimum ages in isAgeEligible.
     */
    private int userAge;
    /**
     * Set by isAgeEligible when the picked level is too advanced for userAge. While it is
     * non-null, showStartDatePicker returns at once.
     */
    private String ageErrorMessage;
    /**
     * Level key of the entry. It is filled from a course search result, or lazily from the view
     * model's education the first time a picker or validation needs it.
     */
    private String educationKey;
    /**
     * Kept in fields so that onDestroy can cancel the delayed finish posted by scheduleFinish.
     */
    private Handler handler;
    private Runnable pendingFinish;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already set while the base onCreate runs.
        screen = "addEducation";
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_education, "app_content", "education");
        // The binding exists only after bindLayout, so initialize and every other step that
        // touches views must come after it.
        binding.setActivity(this);
        initialize();

    }

    @Override
    protected void onDestroy() {
        // Cancel any pending finish action
        if (handler != null && pendingFinish != null) {
            // Without this removal, the delayed finishWithResult could still run after the
            // activity is destroyed.
            handler.removeCallbacks(pendingFinish);
        }
        super.onDestroy();
    }

    /**
     * Order matters here. initPreferences creates the date picker and reads the age, initViewModel
     * creates the view model and registers observers, and readIntentExtras needs that view model
     * for initFromBundle.
     */
    private void initialize() {
        initPreferences();
        initViewModel();
        readIntentExtras();
    }

    private void setHeaderText(String title) {

        binding.header.titleText.setText(getLocalizedString(title));
        binding.header.titleText.setSelected(true);

    }

    /**
     * Observed from getAddMode: true hides the delete button and false shows it. A null value
     * leaves the button unchanged.
     */
    private void setProgressVisibility(Boolean mode) {
        if (mode == null) return;
        binding.deleteButton.setVisibility(mode ? View.GONE : View.VISIBLE);
    }

    private void setQualificationText(String text) {

        binding.qualificationText.setText(text);
    }

    /**
     * Same pattern as the other three error setters. A non-null key is localized, shown on the
     * field and logged as an incomplete-info event, while null turns the field's error off.
     */
    private void setQualificationError(String error) {
        if (error != null) {
            binding.qualificationLayout.setError(getLocalizedString(error));
            logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        } else binding.qualificationLayout.setErrorEnabled(false);
    }

    private void setInstituteText(String text) {
        binding.instituteText.setText(text);
    }

    private void setInstituteError(String error) {
        if (error != null) {
            binding.instituteLayout.setError(getLocalizedString(error));
            logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        } else binding.instituteLayout.setErrorEnabled(false);
    }

    /**
     * In the date section, the second input holds the start date and the first input holds the end
     * date.
     */
    private void setStartDateText(String text) {
        binding.dateSection.secondInput.setText(text);
    }

    private void setStartDateError(String error) {
        if (error != null) {
            binding.dateSection.secondInputLayout.setError(getLocalizedString(error));
            logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        } else binding.dateSection.secondInputLayout.setErrorEnabled(false);
    }


    private void setEndDateText(String text) {

        binding.dateSection.firstInput.setText(text);
    }

    private void setEndDateError(String error) {
        if (error != null) {
            binding.dateSection.firstInputLayout.setError(getLocalizedString(error));
            logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        } else {
            binding.dateSection.firstInputLayout.setErrorEnabled(false);
        }
    }

    private void setSaveButtonTextColor(Integer color) {

        binding.header.actionButton.setTextColor(color);
    }

    /**
     * Hides the end-date field while the box is checked. validateInputs likewise drops the
     * end-date requirement in that state.
     */
    private void onCurrentlyPursuingChanged(CompoundButton buttonView, boolean isChecked) {
        binding.dateSection.firstInputLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }

    /**
     * Handles a start date coming from the picker. Only a date that the view model accepts as
     * before the end date is stored, as month, year and Date. Any other date shows a snackbar and
     * changes nothing.
     */
    private void onStartDateSelected(Calendar date) {
        if (date != null) {
            if (educationViewModel.isBeforeEndDate(date)) {
                // The picker is shared, so this also raises the minimum for its next opening.
                // showEndDatePicker sets its own minimum before opening anyway.
                datePicker.setMinDate(date);
                educationViewModel.setStartMonth(date.get(Calendar.MONTH));
                educationViewModel.setStartYear(date.get(Calendar.YEAR));
                educationViewModel.setStartDate(date.getTime());
                // Calendar.MONTH is zero-based, hence the +1: June 2019 has month 5 and is shown
                // as "6/2019".
                binding.dateSection.secondInput.setText("" + (date.get(Calendar.MONTH) + 1) + "/" + date.get(Calendar.YEAR));

            } else {
                showSnackbar(getLocalizedString("error_enter_start_date_exceeded"), SnackbarColorEnum.NEGATIVE, 0);
            }
        }
    }

    /**
     * Unlike the start date, no ordering check is made here. The end date is bounded only by the
     * minimum that showEndDatePicker gives the picker.
     */
    private void onEndDateSelected(Calendar date) {
        if (date != null) {
            educationViewModel.setEndMonth(date.get(Calendar.MONTH));
            educationViewModel.setEndYear(date.get(Calendar.YEAR));
            binding.dateSection.firstInput.setText("" + (date.get(Calendar.MONTH) + 1) + "/" + date.get(Calendar.YEAR));
            educationViewModel.setEndDate(date.getTime());
        }
    }

    private void onCancelClick(View view) {
        navigateBack();
    }

    private void onSaveClick(View view) {
        saveEducation();
    }

    /**
     * Returns the view model's result intent with RESULT_OK, so the calling screen receives
     * whatever the view model packs into it.
     */
    private void finishWithResult() {
        Intent resultIntent = educationViewModel.createResultIntent();
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Observed from getDone. Only a true value acts, posting finishWithResult 800 ms later; null
     * and false do nothing.
     */
    private void scheduleFinish(Boolean done) {
        if (done != null) {
            if (done) {
                // A Handler made with no arguments binds to the calling thread's looper, here the
                // main thread, so the finish runs on the UI thread.
                handler = new Handler();
                pendingFinish = () -> {
                    finishWithResult();
                };
                handler.postDelayed(pendingFinish, 800);
            }

        }

    }

    /**
     * A null message and a message that is not loading both dismiss the progress dialog.
     */
    private void handleLoading(LoadingMessage loadingMessage) {
        if (loadingMessage != null && loadingMessage.isLoading()) {
            showLoadingDialog(getLocalizedString(loadingMessage.getMessage()), true);
        } else dismissProgressDialog();
    }

    /**
     * Logs the throwable under logTag, then hands it to the three-argument handleError overload.
     */
    private void handleError(Throwable error) {
        CrashLogger.logError(logTag, error);
        handleError(error, null, null);
    }

    /**
     * Observed from getProgressVisible: the save button is disabled while progress is true and
     * enabled otherwise.
     */
    private void setSubmitEnabled(Boolean isLoading) {
        AppUtils.setViewsEnabled(new View[]{binding.header.actionButton}, !isLoading);

    }

    /**
     * Reads the launch extras. The checkbox is hidden only when is_education_add and
     * ALREADY-PURSUING are both true.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        alreadyPursuing = extras.getBoolean("ALREADY-PURSUING", false);
        if (extras.getBoolean("is_education_add", false) && alreadyPursuing) {
            binding.dateSection.checkBox.setVisibility(View.GONE);
        }
        // These two lists replace the empty defaults and feed the conflict and ordering checks in
        // validateInputs.
        eduDataList = extras.getStringArrayList("EDU-DATA-LIST");
        eduKeyList = extras.getStringArrayList("EDU-KEY-LIST");

        // The view model fills its own state from the same extras. Its values then reach the views
        // through the observers registered in initViewModel.
        educationViewModel.initFromBundle(extras);

        binding.dateSection.checkBox.setText(getLocalizedString("label_currently_pursuing"));
        binding.header.actionButton.setText(getLocalizedString("label_save"));

    }

    void navigateBack() {
        onBackPressed();
    }

    public void openEducationSearch() {
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_TYPE", "education_search");
        // Request code 1821 marks a course search result in onActivityResult.
        navigateForResult(GenericSearchActivity.class, bundle, 1821);
    }

    /**
     * The institute search opens only after the course passes the same checks used in
     * validateInputs. Otherwise the course field shows the error instead.
     */
    public void openInstituteSearch() {
        binding.qualificationLayout.setError(null);
        if (TextUtils.isEmpty(binding.qualificationText.getText().toString().trim())) {
            binding.qualificationLayout.setError(getLocalizedString("error_choose_qualification"));
        } else if (!isValidCourseName(binding.qualificationText.getText().toString().trim()) || containsSpecialCharacters(binding.qualificationText.getText().toString().trim())) {
            binding.qualificationLayout.setError(getLocalizedString("error_invalid_qualification"));
            Toast.makeText(this, getLocalizedString("error_invalid_qualification"), Toast.LENGTH_SHORT).show();

        } else {
            Bundle bundle = new Bundle();
            bundle.putString("SEARCH_TYPE", "institute_search");
            // Request code 1822 marks an institute search result.
            navigateForResult(GenericSearchActivity.class, bundle, 1822);
        }

    }

    /**
     * Saves only when online and when validateInputs returns true. The view model's onSave does
     * the saving, and completion comes back through getDone.
     */
    void saveEducation() {
        logFlowEvent(this, "SAVE", null);
        // When isInternetAvailable returns false, the method returns without validating.
        if (!isInternetAvailable()) return;
        // Only save if validation passes
        if (validateInputs()) {
            educationViewModel.onSave();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: required course, course format,
     * institute, start date, end date unless pursuing, overlap with other entries, then ordering
     * between levels. Only after all of them pass is the form copied into the education object,
     * and the view model's validate gives the final result.
     */
    private boolean validateInputs() {
        // A null education makes the form unsavable, and no error is shown.
        if (educationViewModel.getEducation() == null) return false;

        // Clear previous errors
        binding.qualificationLayout.setError(null);
        binding.instituteLayout.setError(null);
        binding.dateSection.secondInputLayout.setError(null);
        binding.dateSection.firstInputLayout.setError(null);

        if (TextUtils.isEmpty(binding.qualificationText.getText().toString().trim())) {
            binding.qualificationLayout.setError(getLocalizedString("error_choose_qualification"));
            return false;
        } else if (!isValidCourseName(binding.qualificationText.getText().toString().trim()) || containsSpecialCharacters(binding.qualificationText.getText().toString().trim())) {
            binding.qualificationLayout.setError(getLocalizedString("error_invalid_qualification"));
            Toast.makeText(this, getLocalizedString("error_invalid_qualification"), Toast.LENGTH_SHORT).show();
            return false;
        }
        // Institute is required
        else if (TextUtils.isEmpty(binding.instituteText.getText().toString().trim())) {
            binding.instituteLayout.setError(getLocalizedString("error_choose_school_college"));
            return false;
        }
        // Start date is required
        else if (TextUtils.isEmpty(binding.dateSection.secondInput.getText().toString().trim())) {
            binding.dateSection.secondInputLayout.setError(getLocalizedString("error_set_start_date"));
            return false;
        }
        // End date is required only if not currently pursuing
        else if (!binding.dateSection.checkBox.isChecked() && TextUtils.isEmpty(binding.dateSection.firstInput.getText().toString().trim())) {
            binding.dateSection.firstInputLayout.setError(getLocalizedString("error_set_end_date"));
            return false;
        } else {
            //Check if Education start & end date is between existing values logic
            String eduStartDate;
            String eduEndDate;
            Date eduInfoDataStartDate;
            Date eduInfoDataEndDate;
            String toastWarning = "";
            // Set by any conflicting entry. The loop keeps scanning after a conflict, and every
            // conflict uses the same message key.
            boolean edudateWarning = false;
            // A new entry conflicts with any range it overlaps. On edit the list also holds the
            // entry's own range, so there only an end date strictly inside conflicts.
            boolean adding = getIntent().getBooleanExtra("is_education_add", false);
            // Example: an existing entry "01-06-2015|01-05-2018" with a new start of 1 Jan 2017
            // conflicts, because the start falls strictly inside that range. When adding, a range
            // from 1 Jan 2014 to 1 Jan 2016 also conflicts: it starts before 1 May 2018 and ends
            // after 1 Jun 2015.
            for (Object eduData : eduDataList) {
                Object eduInfoData = eduData;
                // split takes a regex, so the pipe is escaped. An entry with no '|', or with a
                // trailing empty end such as "01-06-2015|", yields one element and is treated as
                // having no end date, since split drops trailing empty strings.
                String[] eduInfoDataArr = eduInfoData.toString().split("\\|");

                eduStartDate = eduInfoDataArr.length >= 1 ? eduInfoDataArr[0] : null;
                eduEndDate = eduInfoDataArr.length >= 2 ? eduInfoDataArr[1] : null;
                eduInfoDataStartDate = DateUtils.parseDate(eduStartDate, "dd-MM-yyyy", null);

                if (eduEndDate != null) {
                    eduInfoDataEndDate = DateUtils.parseDate(eduEndDate, "dd-MM-yyyy", null);
                    // Applies to both add and edit: a start strictly between an existing start and
                    // end conflicts. after and before are strict, so a start equal to an existing
                    // boundary passes.
                    if (educationViewModel.getStartDate().after(eduInfoDataStartDate) && educationViewModel.getStartDate().before(eduInfoDataEndDate)) {
                        edudateWarning = true;
                        toastWarning = getLocalizedString("error_academic_dates_conflict");
                    }
                    Date endDate = educationViewModel.getEndDate();
                    // Adding: there is an overlap when the new range starts before the existing
                    // end and is either open-ended or ends after the existing start. Editing: only
                    // an end date strictly inside the existing range counts.
                    boolean overlaps = adding
                            ? educationViewModel.getStartDate().before(eduInfoDataEndDate) && (endDate == null || endDate.after(eduInfoDataStartDate))
                            : endDate != null && endDate.after(eduInfoDataStartDate) && endDate.before(eduInfoDataEndDate);
                    if (overlaps) {
                        edudateWarning = true;
                        toastWarning = getLocalizedString("error_academic_dates_conflict");
                    }
                } else if (eduInfoDataStartDate.after(educationViewModel.getStartDate()) && (educationViewModel.getEndDate() == null || eduInfoDataStartDate.before(educationViewModel.getEndDate()))) {
                    edudateWarning = true;
                    toastWarning = getLocalizedString("error_academic_dates_conflict");
                }
            }
            // The conflict message appears in its own text view rather than as a field error.
            if (edudateWarning) {
                binding.dateConflictText.setVisibility(View.VISIBLE);
                binding.dateConflictText.setText(toastWarning);
                return false;
            }
            // Resolved lazily here as in the pickers, so a key picked in the course search is used
            // in place of the stored one.
            if (educationKey == null) {
                educationKey = educationViewModel.getEducation().getEducationKey();
            }
            // Each level rule compares the new start date with the start dates of entries at other
            // levels, found by index in eduKeyList. Masters must not start before any graduate,
            // 10th, 10+2 or diploma entry. For example, a masters start in 2016 fails against a
            // graduate entry starting 01-07-2017.
            if (educationKey.equalsIgnoreCase("MASTERS")) {
                boolean edudateWarnings = false;
                for (int i = 0; i < eduKeyList.size(); i++) {
                    if (((String) eduKeyList.get(i)).equalsIgnoreCase("GRADUATE") || ((String) eduKeyList.get(i)).equalsIgnoreCase("10th Pass") || ((String) eduKeyList.get(i)).equalsIgnoreCase("10+2 Pass") || ((String) eduKeyList.get(i)).equalsIgnoreCase("Diploma")){
                        Object eduInfoData = eduDataList.get(i);
                        String[] eduInfoDataArr = eduInfoData.toString().split("\\|");
                        String eduStartDates = eduInfoDataArr.length >= 1 ? eduInfoDataArr[0] : null;
                        Date eduInfoDataStartDates = DateUtils.parseDate(eduStartDates, "dd-MM-yyyy", null);
                        if (educationViewModel.getStartDate().before(eduInfoDataStartDates)) {
                            edudateWarnings = true;
                            toastWarning = getLocalizedString("error_masters_cannot_be_before");
                        }
                    }
                }
                if (edudateWarnings) {
                    binding.dateConflictText.setVisibility(View.VISIBLE);
                    binding.dateConflictText.setText(toastWarning);
                    return false;
                }
            }if (educationKey.equalsIgnoreCase("Graduate")) {
                boolean edudateWarnings = false;
                for (int i = 0; i < eduKeyList.size(); i++) {
                    if (((String) eduKeyList.get(i)).equalsIgnoreCase("10th Pass") || ((String) eduKeyList.get(i)).equalsIgnoreCase("10+2 Pass")||((String) eduKeyList.get(i)).equalsIgnoreCase("Diploma")){
                        Object eduInfoData = eduDataList.get(i);
                        String[] eduInfoDataArr = eduInfoData.toString().split("\\|");
                        String eduStartDates = eduInfoDataArr.length >= 1 ? eduInfoDataArr[0] : null;
                        Date eduInfoDataStartDates = DateUtils.parseDate(eduStartDates, "dd-MM-yyyy", null);
                        if (educationViewModel.getStartDate().before(eduInfoDataStartDates)) {
                            edudateWarnings = true;
                            toastWarning = getLocalizedString("error_graduation_cannot_be_before");
                        }
                    }
                }
                if (edudateWarnings) {
                    binding.dateConflictText.setVisibility(View.VISIBLE);
                    binding.dateConflictText.setText(toastWarning);
                    return false;
                }
            }
            // 10+2 must not start before any 10th entry. Keys are compared case-insensitively, so
            // "10th" and "10TH Pass" match their lowercase forms.
            if (educationKey.equalsIgnoreCase("10+2 Pass")) {
                boolean edudateWarnings = false;
                for (int i = 0; i < eduKeyList.size(); i++) {
                    if (((String) eduKeyList.get(i)).equalsIgnoreCase("10th Pass") || ((String) eduKeyList.get(i)).equalsIgnoreCase("10th")){
                        Object eduInfoData = eduDataList.get(i);
                        String[] eduInfoDataArr = eduInfoData.toString().split("\\|");
                        String eduStartDates = eduInfoDataArr.length >= 1 ? eduInfoDataArr[0] : null;
                        Date eduInfoDataStartDates = DateUtils.parseDate(eduStartDates, "dd-MM-yyyy", null);
                        if (educationViewModel.getStartDate().before(eduInfoDataStartDates)) {
                            edudateWarnings = true;
                            toastWarning = getLocalizedString("error_puc_cannot_be_before");
                        }
                    }
                }
                if (edudateWarnings) {
                    binding.dateConflictText.setVisibility(View.VISIBLE);
                    binding.dateConflictText.setText(toastWarning);
                    return false;
                }
            }
            // The reverse direction: 10th must not start after any graduate, masters, 10+2 or
            // diploma entry.
            if (educationKey.equalsIgnoreCase("10th Pass")) {
                boolean edudateWarnings = false;
                for (int i = 0; i < eduKeyList.size(); i++) {
                    if (((String) eduKeyList.get(i)).equalsIgnoreCase("GRADUATE") || ((String) eduKeyList.get(i)).equalsIgnoreCase("MASTERS") || ((String) eduKeyList.get(i)).equalsIgnoreCase("10+2 Pass")|| ((String) eduKeyList.get(i)).equalsIgnoreCase("Diploma")){
                        Object eduInfoData = eduDataList.get(i);
                        String[] eduInfoDataArr = eduInfoData.toString().split("\\|");
                        String eduStartDates = eduInfoDataArr.length >= 1 ? eduInfoDataArr[0] : null;
                        Date eduInfoDataStartDates = DateUtils.parseDate(eduStartDates, "dd-MM-yyyy", null);
                        if (educationViewModel.getStartDate().after(eduInfoDataStartDates)) {
                            edudateWarnings = true;
                            toastWarning = getLocalizedString("error_matriculation_cannot_be_after_gmdm");
                        }
                    }
                }
                if (edudateWarnings) {
                    binding.dateConflictText.setVisibility(View.VISIBLE);
                    binding.dateConflictText.setText(toastWarning);
                    return false;
                }
            }
            // 10+2 is checked a second time here, now against later levels: it must not start
            // after any graduate, masters or diploma entry.
            if (educationKey.equalsIgnoreCase("10+2 Pass")) {
                boolean edudateWarnings = false;
                for (int i = 0; i < eduKeyList.size(); i++) {
                    if (((String) eduKeyList.get(i)).equalsIgnoreCase("GRADUATE") || ((String) eduKeyList.get(i)).equalsIgnoreCase("MASTERS") || ((String) eduKeyList.get(i)).equalsIgnoreCase("Diploma")){
                        Object eduInfoData = eduDataList.get(i);
                        String[] eduInfoDataArr = eduInfoData.toString().split("\\|");
                        String eduStartDates = eduInfoDataArr.length >= 1 ? eduInfoDataArr[0] : null;
                        Date eduInfoDataStartDates = DateUtils.parseDate(eduStartDates, "dd-MM-yyyy", null);
                        if (educationViewModel.getStartDate().after(eduInfoDataStartDates)) {
                            edudateWarnings = true;
                            toastWarning = getLocalizedString("error_matriculation_cannot_be_after_gmd");
                        }
                    }
                }
                if (edudateWarnings) {
                    binding.dateConflictText.setVisibility(View.VISIBLE);
                    binding.dateConflictText.setText(toastWarning);
                    return false;
                }
            }
            // Diploma must not start after any graduate or masters entry.
            if (educationKey.equalsIgnoreCase("Diploma")) {
                boolean edudateWarnings = false;
                for (int i = 0; i < eduKeyList.size(); i++) {
                    if (((String) eduKeyList.get(i)).equalsIgnoreCase("GRADUATE") || ((String) eduKeyList.get(i)).equalsIgnoreCase("MASTERS")){
                        Object eduInfoData = eduDataList.get(i);
                        String[] eduInfoDataArr = eduInfoData.toString().split("\\|");
                        String eduStartDates = eduInfoDataArr.length >= 1 ? eduInfoDataArr[0] : null;
                        Date eduInfoDataStartDates = DateUtils.parseDate(eduStartDates, "dd-MM-yyyy", null);
                        if (educationViewModel.getStartDate().after(eduInfoDataStartDates)) {
                            edudateWarnings = true;
                            toastWarning = getLocalizedString("error_matriculation_cannot_be_after_gm");
                        }
                    }
                }
                if (edudateWarnings) {
                    binding.dateConflictText.setVisibility(View.VISIBLE);
                    binding.dateConflictText.setText(toastWarning);
                    return false;
                }
            }

            // Update the model with current values
            educationViewModel.getEducation().setCourse(binding.qualificationText.getText().toString());
            educationViewModel.getEducation().setInstitute(binding.instituteText.getText().toString());
            // Start and end dates come from the Date values set by the picker handlers, not from
            // the M/yyyy texts in the inputs.
            educationViewModel.getEducation().setStartDate(educationViewModel.getStartDate());
            educationViewModel.getEducation().setEndDate(educationViewModel.getEndDate());
            // Stored from the checkbox. The end date is copied as it stands even when the box is
            // checked.
            educationViewModel.getEducation().setIsCurrentlyPursuing(binding.dateSection.checkBox.isChecked());

            // Delegate to view model for further validation if needed
            return educationViewModel.validate();
        }
    }

    /**
     * Opens the start picker only when no age error is pending, the course is valid and neither
     * date sheet is showing. The tag checks stop the single shared picker from being shown twice.
     */
    void showStartDatePicker() {
        binding.qualificationLayout.setError(null);
        if (ageErrorMessage != null) {
            return;
        }
        // Course field must be filled and valid
        if (TextUtils.isEmpty(binding.qualificationText.getText().toString().trim())) {
            binding.qualificationLayout.setError(getLocalizedString("error_choose_qualification"));
        } else if (!isValidCourseName(binding.qualificationText.getText().toString().trim()) || containsSpecialCharacters(binding.qualificationText.getText().toString().trim())) {
            binding.qualificationLayout.setError(getLocalizedString("error_invalid_qualification"));
            Toast.makeText(this, getLocalizedString("error_invalid_qualification"), Toast.LENGTH_SHORT).show();

        } else if (getSupportFragmentManager().findFragmentByTag("EDUCATION_START_DATE") == null && getSupportFragmentManager().findFragmentByTag("EDUCATION_END_DATE") == null) {
            datePicker.setEnableToday(false);
            if (educationViewModel.getStartDate() != null) {
                datePicker.setSelectedDate(DateUtils.getCalendar(educationViewModel.getStartDate()));
            }

            // The minimum start date is the date of birth plus a level-dependent number of years.
            // For example, a date of birth of 03-15-2000 (MM-dd-yyyy) with GRADUATE gives 15 Mar
            // 2018. If the date of birth does not parse, the years are added to the current time.
            String userDOB = UserPreference.getUserDob();
            Date dob = DateUtils.parseDate(userDOB, "MM-dd-yyyy", null);
            Calendar minDate = Calendar.getInstance();

            if (dob != null) {
                minDate.setTime(dob);
            }
            if (educationKey == null) {
                educationKey = educationViewModel.getEducation().getEducationKey();
            }
            if (educationKey != null) {
                // The offsets match the age thresholds in isAgeEligible: 14, 16, 18 and 20 years.
                // Unknown keys fall back to 14.
                switch (educationKey.toUpperCase()) {
                    case "10TH":
                    case "10TH PASS":
                        minDate.add(Calendar.YEAR, 14);
                        break;

                    case "10+2 PASS":
                    case "12TH PASS":
                    case "DIPLOMA":
                    case "10+2":
                    case "12TH":
                        minDate.add(Calendar.YEAR, 16);
                        break;

                    case "GRADUATE":
                        minDate.add(Calendar.YEAR, 18);
                        break;

                    case "MASTER":
                    case "MASTERS":
                    case "PHD":
                        minDate.add(Calendar.YEAR, 20);
                        break;
                    default:
                        minDate.add(Calendar.YEAR, 14); // fallback
                        break;
                }
                CrashLogger.logInfoTagged(logTag, "Selected education KEY set to NULL..");
            }

            // The maximum is today, so the start range runs from the computed minimum up to now.
            datePicker.setMinDate(minDate);
            datePicker.setMaxDate(Calendar.getInstance());
            datePicker.show(getSupportFragmentManager(), "EDUCATION_START_DATE");
            // The listener is set on every opening, so the shared picker sends this selection to
            // the start handler.
            datePicker.setSelectionListener(date -> onStartDateSelected(date));

        }
    }

    /**
     * Builds the four keyed texts passed to CustomAlertDialog.newInstance, each localized here.
     */
    public Bundle buildDeleteDialogBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("BundleTitle", getLocalizedString("label_delete_education"));
        bundle.putString("BundleInfo", getLocalizedString("label_delete_edu_info"));
        bundle.putString("BundleYesButtonText", getLocalizedString("label_yes"));
        bundle.putString("BundleNoButtonText", getLocalizedString("label_no"));
        return bundle;
    }

    /**
     * A positive answer calls the view model's onDelete, and the negative handler does nothing.
     */
    public void showDeleteDialog() {
        CustomAlertDialog dialog = CustomAlertDialog.newInstance(buildDeleteDialogBundle());
        dialog.showDialogSafely(getSupportFragmentManager(), CustomAlertDialog.class.getSimpleName());
        dialog.setListener(new SheetActionListener() {
            @Override
            public void onPositiveAction(String tag) {
                educationViewModel.onDelete();
            }

            @Override
            public void onNegativeAction(String tag) {

            }
        });

    }


    /**
     * Needs a start date first. Without one, the start field shows an error and no picker opens.
     */
    void showEndDatePicker() {
        if (getSupportFragmentManager().findFragmentByTag("EDUCATION_START_DATE") == null && getSupportFragmentManager().findFragmentByTag("EDUCATION_END_DATE") == null) {
            datePicker.setEnableToday(false);
            if (educationViewModel.getEndDate() != null) {
                datePicker.setSelectedDate(DateUtils.getCalendar(educationViewModel.getEndDate()));
            }
            if (educationViewModel.getStartDate() == null) {
                binding.dateSection.secondInputLayout.setError(getLocalizedString("error_enter_start_date_first"));
            } else {
                Calendar startDate = DateUtils.getCalendar(educationViewModel.getStartDate());
                if (educationKey == null) {
                    educationKey = educationViewModel.getEducation().getEducationKey();
                }
                // The minimum end date is the start plus a course length: two years for 10+2,
                // 12th, diploma and masters, three for graduate and PhD, and one otherwise. For
                // example, a graduate start of Jul 2021 gives a minimum of Jul 2024.
                switch (educationKey.toUpperCase()) {
                    case "10+2":
                    case "12TH":
                    case "10+2 PASS":
                    case "12TH PASS":
                    case "MASTER":
                    case "DIPLOMA":
                    case "MASTERS":
                        startDate.add(Calendar.YEAR, 2);
                        break;
                    case "GRADUATE":
                    case "PHD":
                        startDate.add(Calendar.YEAR, 3);
                        break;
                    default:
                        startDate.add(Calendar.YEAR, 1);
                        break;
                }
                // A minimum later than today would leave nothing to pick below the maximum of
                // today, so it is clamped to now. The preselected date is clamped the same way.
                if (startDate.getTime().after(Calendar.getInstance().getTime())) {
                    datePicker.setMinDate(Calendar.getInstance());
                } else {
                    datePicker.setMinDate(startDate);
                }
                if (startDate.getTime().after(Calendar.getInstance().getTime())) {
                    datePicker.setSelectedDate(Calendar.getInstance());
                } else {
                    datePicker.setSelectedDate(startDate);
                }
                datePicker.setMaxDate(Calendar.getInstance());
                datePicker.show(getSupportFragmentManager(), "EDUCATION_END_DATE");
                datePicker.setSelectionListener(date -> onEndDateSelected(date));
            }

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data intent returns early, before super.onActivityResult is reached.
        if (data == null) return;

        if (requestCode == 1821 && resultCode == RESULT_OK) {
            CrashLogger.logInfoTagged(logTag, "SELECTED_SEARCH_KEY :: " + data.getStringExtra("selected_search_key"));
            // The age error is hidden first, so a successful pick clears an earlier one.
            binding.ageErrorText.setVisibility(View.GONE);
            // Only an age-eligible level is stored, both in the education object and in
            // educationKey, and shown in the course field. Otherwise the previous course stays and
            // the age error text is shown.
            if (isAgeEligible(data.getStringExtra("selected_search_key"))) {
                if (educationViewModel.getEducation() != null) {
                    educationViewModel.getEducation().setEducationKey(data.getStringExtra("selected_search_key"));
                    educationKey = data.getStringExtra("selected_search_key");
                }

                binding.qualificationText.setText(data.getStringExtra("selected_search_text"));
            } else {
                if (ageErrorMessage != null) {
                    binding.ageErrorText.setText(ageErrorMessage);
                    binding.ageErrorText.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == 1822 && resultCode == RESULT_OK) {
            binding.instituteText.setText(data.getStringExtra("selected_search_text"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The thresholds are 14 for 10th, 16 for 10+2, 12th and diploma, 18 for graduate and 20 for
     * masters and PhD. They are compared with >=, so a 16-year-old may pick diploma, and any other
     * key is accepted. The message is reset on entry, so an eligible pick lifts the block in
     * showStartDatePicker.
     */
    private boolean isAgeEligible(String educationKey) {
        ageErrorMessage = null; // Reset error message
        switch (educationKey.toUpperCase()) {
            case "10TH":
            case "10TH PASS":
                if (userAge >= 14) {
                    return true;
                } else {
                    ageErrorMessage = "Minimum age 14 required for " + educationKey;
                    return false;
                }
            case "10+2":
            case "10+2 PASS":
            case "12TH":
            case "12TH PASS":
            case "DIPLOMA":
                if (userAge >= 16) {
                    return true;
                } else {
                    ageErrorMessage = "Minimum age 16 required for " + educationKey;
                    return false;
                }
            case "GRADUATE":
                if (userAge >= 18) {
                    return true;
                } else {
                    ageErrorMessage = "Minimum age 18 required for " + educationKey;
                    return false;
                }
            case "MASTER":
            case "MASTERS":
            case "PHD":
                if (userAge >= 20) {
                    return true;
                } else {
                    ageErrorMessage = "Minimum age 20 required for " + educationKey;
                    return false;}
        }
        return true; // Default case allows selection for any other keys
    }

    /**
     * ViewModelProvider returns the same EducationViewModel instance across configuration changes
     * of this activity. Observers are registered right after it is obtained.
     */
    private void initViewModel() {
        educationViewModel = new ViewModelProvider(this).get(EducationViewModel.class);
        observeEducationData();
        setClickListeners();
        observeErrorMessages();
        observeStatus();
    }

    /**
     * Each observed value drives one view setter, and the observers are bound to this activity's
     * lifecycle.
     */
    private void observeEducationData() {
        educationViewModel.getAddMode().observe(this, this::setProgressVisibility);
        educationViewModel.getTitle().observe(this, this::setHeaderText);
        educationViewModel.getCourseName().observe(this, this::setQualificationText);
        educationViewModel.getInstituteName().observe(this, this::setInstituteText);
        educationViewModel.getStartDateText().observe(this, this::setStartDateText);
        educationViewModel.getEndDateText().observe(this, this::setEndDateText);
        educationViewModel.getCurrentlyPursuing().observe(this, this::setCurrentlyPursuing);
        educationViewModel.getProgressVisible().observe(this, this::setSubmitEnabled);
        educationViewModel.getTextColor().observe(this, this::setSaveButtonTextColor);
        educationViewModel.getMessage().observe(this, this::showMessage);
    }

    /**
     * Clicks on the two date inputs open the pickers. The second input is the start date and the
     * first is the end date.
     */
    private void setClickListeners() {
        binding.header.actionButton.setOnClickListener(this::onSaveClick);
        binding.header.backButton.setOnClickListener(this::onCancelClick);
        binding.dateSection.firstInput.setOnClickListener(this::onEndDateClick);
        binding.dateSection.secondInput.setOnClickListener(this::onStartDateClick);
    }

    private void observeErrorMessages() {
        educationViewModel.getCourseError().observe(this, this::setQualificationError);
        educationViewModel.getInstituteError().observe(this, this::setInstituteError);
        educationViewModel.getStartDateError().observe(this, this::setStartDateError);
        educationViewModel.getEndDateError().observe(this, this::setEndDateError);
    }

    /**
     * Done triggers the delayed finish, progress messages show or hide the loading dialog, and
     * errors are logged and passed on.
     */
    private void observeStatus() {

        educationViewModel.getDone().observe(this, this::scheduleFinish);
        educationViewModel.getProgressMessage().observe(this, m -> handleLoading((LoadingMessage) m));
        educationViewModel.getError().observe(this, this::handleError);

    }


    /**
     * The picker's maximum of today is set here and again before each opening.
     */
    private void initPreferences() {
        userAge = UserPreference.getAgeFromDob();
        datePicker = new DatePickerBottomSheet();
        datePicker.setMaxDate(Calendar.getInstance());
        // The listener is attached before the view model's initial values arrive, so a checked
        // state set from initFromBundle also hides the end-date field.
        binding.dateSection.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCurrentlyPursuingChanged(buttonView, isChecked));


    }

    private void onStartDateClick(View view) {
        showStartDatePicker();
    }

    private void onEndDateClick(View view) {
        showEndDatePicker();
    }

    /**
     * The message key is localized before display, and the snackbar color comes from the message
     * itself.
     */
    private void showMessage(Message message) {
        showSnackbar(getLocalizedString(message.getMessage()), message.getSnackbarColorEnum(), 0);
    }

    // Course name: 2-50 letters, digits, spaces or []{}().&/ characters.
    public static boolean isValidCourseName(String course) {
        return courseNamePattern.matcher(course).matches();
    }

    // True when the input consists only of digits and symbols.
    public static boolean containsSpecialCharacters(String input) {
        // Empty input also matches because of the *. Space is not in the set, so "12 34" returns
        // false.
        String regex = "^[0-9!@#$%^&*()_+\\-=\\[\\]{};':\"\\\\|,.<>\\/?]*$";
        return input.matches(regex);
    }

    // Sets the currently-pursuing checkbox
    private void setCurrentlyPursuing(Boolean isCurrentlyPursuing) {
        // Changing the checked state fires the change listener, so the end-date field's visibility
        // follows the model.
        binding.dateSection.checkBox.setChecked(isCurrentlyPursuing);
    }

}
