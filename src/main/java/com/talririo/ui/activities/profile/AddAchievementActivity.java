/*
 * Screen for entering or editing one achievement: a name, an issuing authority and an issue year
 * chosen from a bottom-sheet date picker. onCreate binds the layout, builds the picker, gets an
 * AchievementViewModel and subscribes the views to its LiveData, then hands the intent extras to
 * the view model. Saving copies the three text fields into the view model's achievement and
 * validates it, then calls onSave only when the device is online. Progress, field errors, messages
 * and success come back through the observers. A reported success finishes the activity with
 * RESULT_OK after an 800 ms delay, and deletion goes through a yes/no dialog.
 */
package com.talririo.ui.activities.profile;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.SheetActionListener;
import app.databinding.AddAchievementBaseBinding;
import app.ui.dialogs.CustomAlertDialog;
import app.sheets.DatePickerBottomSheet;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.DateUtils;

import com.talririo.R;
import com.talririo.data.models.LoadingMessage;
import com.talririo.data.models.Message;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.AchievementViewModel;
import com.talririo.ui.activities.base.BaseActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

public class AddAchievementActivity extends BaseActivity<AddAchievementBaseBinding> {
    private static final String TAG = AddAchievementActivity.class.getSimpleName() + ">>";

    private static final Pattern namePattern = Pattern.compile("^[a-zA-Z0-9 \\[\\]{}().&/]{5,100}$");
    private DatePickerBottomSheet datePicker;
    private AchievementViewModel viewModel;
    /**
     * Both stay null until a success value arrives; they are kept so onDestroy can cancel a close
     * that is still pending.
     */
    private Handler handler;
    private Runnable closeRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the field already holds this screen's name while the
        // base class runs its own onCreate.
        screen = "addAchievement";
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_achievement, "app_content", "achievement");
        binding.setActivity(this);
        initialize();
    }

    private void initialize() {
        setupDatePicker();
        // Must run before initFromIntent, which calls into viewModel and would hit a null
        // reference if the view model had not been created yet.
        initViewModel();
        initFromIntent();
    }

    private void initFromIntent() {
        Bundle extras = getIntent().getExtras();
        viewModel.initFromBundle(extras);
        binding.mIncludeFields.actionButton.setText(getLocalizedString("label_save"));
    }

    /**
     * Returns false without touching the form when the view model has no achievement. Otherwise it
     * writes the fields into the achievement and returns the view model's validation result; the
     * field errors from that check reach the observers registered in observeFieldErrors.
     */
    private boolean collectFormInput() {
        if (viewModel.getAchievement() == null)
            return false;

        // Text is copied untrimmed, so surrounding spaces reach validation exactly as typed.
        viewModel.getAchievement().setAchievementName(binding.mInputTitle.getText().toString());
        viewModel.getAchievement().setIssuingAuthority(binding.mInputCompany.getText().toString());
        viewModel.getAchievement().setIssueYear(binding.mInputDescription.getText().toString());
        return viewModel.validate();

    }

    /**
     * Initialize all required for View Model
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(AchievementViewModel.class);
        observeFormState();
        setupClickListeners();
        observeFieldErrors();
        observeRequestState();
    }

    private void setupDatePicker() {
        binding.setActivity(this);
        datePicker = new DatePickerBottomSheet();
        datePicker.setEnableToday(false);
        datePicker.setEnableFuture(false);
        // The date of birth is read first, but year, month and day are then overwritten
        Calendar minCal = Calendar.getInstance();
        Date dob = DateUtils.parseDate(UserPreference.getUserDob(), "MM-dd-yyyy", null);
        if (dob != null) minCal.setTime(dob);
        // Calendar months are zero-based, so month 1 is February; with the five years added below,
        // the earliest selectable date is 1 February 1975, and only the time of day is kept from
        // the earlier value.
        minCal.set(1970, 1, 1);
        minCal.add(Calendar.YEAR, 5);
        datePicker.setMaxDate(Calendar.getInstance());
        datePicker.setMinDate(minCal);
    }

    private void observeFormState() {

        viewModel.getAddMode().observe(this, this::setLoadingVisible);
        viewModel.getTitle().observe(this, this::setToolbarTitle);
        viewModel.getAchievementName2().observe(this, this::setNameText);
        viewModel.getIssuingAuthority2().observe(this, this::setAuthorityText);
        viewModel.getIssueYear2().observe(this, this::setYearText);
        // A true value disables the save action button and false enables it, because
        // setSaveEnabled negates its argument.
        viewModel.getProgressVisible().observe(this, this::setSaveEnabled);
        viewModel.getTextColor().observe(this, this::setSaveTextColor);
        viewModel.getMessage().observe(this, this::showMessage);

    }

    private void observeFieldErrors() {
        viewModel.getNameError().observe(this, this::showNameError);
        viewModel.getAuthorityError().observe(this, this::showAuthorityError);
        viewModel.getYearError().observe(this, this::showYearError);
    }

    private void setupClickListeners() {
        binding.mIncludeFields.actionButton.setOnClickListener(this::onSaveClicked);
        binding.mIncludeFields.backButton.setOnClickListener(this::onCancelClicked);
    }

    private void observeRequestState() {
        viewModel.getSuccess().observe(this, this::scheduleClose);
        viewModel.getProgressMessage().observe(this, m -> showLoadingMessage((LoadingMessage) m));
        viewModel.getError().observe(this, this::onError);
    }

    // Closes the screen shortly after a successful save
    private void scheduleClose(Boolean shouldClose) {
        // Null or false leaves the screen open; only true starts the delayed close.
        if (shouldClose != null && shouldClose) {
            // A Handler created without arguments binds to the calling thread's looper, which is
            // the main thread here since LiveData delivers to observers on it.
            handler = new Handler();
            closeRunnable = this::finishScreen;
            handler.postDelayed(closeRunnable, 800);
        }
    }

    private void showLoadingMessage(LoadingMessage message) {
        // A null message or one that is not loading dismisses the progress dialog, so any value
        // other than an active loading state hides it.
        if (message != null && message.isLoading()) {
            showLoadingDialog(getLocalizedString(message.getMessage()), true);
        } else {
            dismissProgressDialog();
        }
    }

    private void onError(Throwable throwable) {
        CrashLogger.logError(TAG, throwable);
        handleError(throwable, null, null);
    }

    private void setToolbarTitle(String title) {
        binding.mIncludeFields.titleText.setText(getLocalizedString(title));
        binding.mIncludeFields.titleText.setSelected(true);
    }

    private void setSaveEnabled(Boolean disabled) {
        AppUtils.setViewsEnabled(new View[]{binding.mIncludeFields.actionButton}, !disabled);
    }

    private void showNameError(String error) {
        // A non-null key sets the localized error text on the name field and logs an
        // incomplete-info event each time; null turns the error display off.
        if (error != null) {
            binding.mLayoutTitle.setError(getLocalizedString(error));
            logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        } else {
            binding.mLayoutTitle.setErrorEnabled(false);
        }
    }

    private void showYearError(String error) {
        if (error != null) {
            binding.mLayoutDescription.setError(getLocalizedString(error));
            logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        } else {
            binding.mLayoutDescription.setErrorEnabled(false);
        }
    }

    private void showAuthorityError(String error) {
        if (error != null) {
            binding.mLayoutCompany.setError(getLocalizedString(error));
            logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        } else {
            binding.mLayoutCompany.setErrorEnabled(false);
        }
    }

    /**
     * Localized title, body and yes/no labels for the delete confirmation, stored under the keys
     * passed to CustomAlertDialog.newInstance.
     */
    public Bundle buildDeleteDialogArgs() {
        Bundle bundle = new Bundle();
        bundle.putString("BundleTitle", getLocalizedString("label_delete_achievement"));
        bundle.putString("BundleInfo", getLocalizedString("label_delete_ach_info"));
        bundle.putString("BundleYesButtonText", getLocalizedString("label_yes"));
        bundle.putString("BundleNoButtonText", getLocalizedString("label_no"));
        return bundle;
    }

    //Simple inner methods

    private void onDatePicked(Calendar calendar) {
        // Only the year goes into the visible field while the full Calendar is kept in the view
        // model, so picking 15 March 2010 shows 2010 but preserves the day and month.
        binding.mInputDescription.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        viewModel.setIssueDate(calendar);
    }

    private void finishWithResult() {
        // The result intent comes from the view model, so the calling screen receives whatever
        // data the view model builds.
        setResult(Activity.RESULT_OK, viewModel.createResultIntent());
        finish();
    }

    private void finishScreen() {
        finishWithResult();
    }

    @Override
    protected void onDestroy() {
        // Removes a close still waiting in the handler so finishWithResult is not run on an
        // activity that is already being destroyed.
        if (handler != null && closeRunnable != null) {
            handler.removeCallbacks(closeRunnable);
        }
        super.onDestroy();
    }

    private void onSaveClicked(View ignored) {
        trySave();
    }

    private void onCancelClicked(View ignored) {
        goBack();
    }

    public void showDeleteDialog() {
        CustomAlertDialog customAlertDialog = CustomAlertDialog.newInstance(buildDeleteDialogArgs());
        customAlertDialog.showDialogSafely(getSupportFragmentManager(), CustomAlertDialog.class.getSimpleName());
        customAlertDialog.setListener(new SheetActionListener() {
            @Override
            public void onNegativeAction(String tag) {

            }

            @Override
            public void onPositiveAction(String tagName) {
                // Only the positive button starts deletion; the negative callback is left empty,
                // so declining triggers nothing here.
                viewModel.onDelete();
            }
        });
    }

    void trySave() {
        logFlowEvent(this, "SAVE", null);
        // The && short-circuits: when there is no connection the form is neither copied nor
        // validated and no save is attempted.
        if (isInternetAvailable() && collectFormInput()) {
            viewModel.onSave();
        }
    }

    void goBack() {
        onBackPressed();
    }

    public void showDatePicker() {
        // A fragment already registered under this tag means the sheet is showing, so a second tap
        // does not open another one.
        if (getSupportFragmentManager().findFragmentByTag("ACHIEVEMENT_DATE_TAG") != null)
            return;

        binding.mInputTitle.clearFocus();
        binding.mInputCompany.clearFocus();
        if (viewModel.getIssueDate() != null) {
            datePicker.setSelectedDate(viewModel.getIssueDate());
        }
        datePicker.show(getSupportFragmentManager(), "ACHIEVEMENT_DATE_TAG");
        datePicker.setSelectionListener(this::onDatePicked);
    }

    //VM observer methods

    private void setLoadingVisible(Boolean loading) {
        if (loading == null) return;//only update on non-null value
        // True hides the save button with GONE, freeing its layout space, and false shows it
        // again.
        binding.mButtonSave.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    private void setNameText(String name) {
        binding.mInputTitle.setText(name);
    }

    private void setAuthorityText(String authority) {
        binding.mInputCompany.setText(authority);
    }

    private void setYearText(String year) {
        binding.mInputDescription.setText(year);
    }

    private void setSaveTextColor(Integer textColor) {
        binding.mIncludeFields.actionButton.setTextColor(textColor);
    }

    private void showMessage(Message message) {
        showSnackbar(getLocalizedString(message.getMessage()), message.getSnackbarColorEnum(), 0);
    }

}
