/*
 * Screen for entering or editing one certification through a CertificationViewModel: certificate
 * name, issuer and an issue year picked from a bottom-sheet date picker. onCreate binds the
 * layout, builds the picker, obtains the view model and connects its LiveData to the views and
 * header buttons. Only after that does it pass the intent extras to the view model. A save trims
 * the three fields, writes them into the view model's certification and validates, then clears
 * focus and calls save only while online. Progress, field errors, messages and the success flag
 * return through observers, and success finishes with RESULT_OK after 800 ms.
 */
package com.talririo.ui.activities.profile;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import app.callbacks.SheetActionListener;
import app.databinding.AddCertificateBinding;
import app.ui.dialogs.CustomAlertDialog;
import app.sheets.DatePickerBottomSheet;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.DateUtils;

import com.talririo.R;
import com.talririo.data.models.LoadingMessage;
import com.talririo.data.models.Message;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.CertificationViewModel;
import com.talririo.ui.activities.base.BaseActivity;

import java.util.Calendar;
import java.util.Date;

public class AddCertificateActivity extends BaseActivity<AddCertificateBinding> {
    public static final String TAG = AddCertificateActivity.class.getSimpleName() + ">>";
    private DatePickerBottomSheet datePicker;
    private CertificationViewModel viewModel;
    /**
     * Set only when a success is observed and read in onDestroy to cancel a close that has not yet
     * run.
     */
    private Handler handler;
    private Runnable closeRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screen = "addCertificate";
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_add_certificate, "app_content", "certificate");
        binding.setActivity(this);
        initialize();
    }

    private void initialize() {
        setupDatePicker();
        // initFromIntent depends on viewModel, which this call creates, so the order of these
        // three calls matters.
        initViewModel();
        initFromIntent();
    }

    private void initFromIntent() {
        Bundle extras = getIntent().getExtras();
        viewModel.loadArguments(extras);
        binding.contentHeader.actionButton.setText(getLocalizedString("label_save"));
    }

    private boolean collectFormInput() {
        // Each field is trimmed before storage, so input made only of spaces reaches validation as
        // an empty string.
        viewModel.getCertification().setCertificateName(binding.nameEditText.getText().toString().trim());
        viewModel.getCertification().setIssuingAuthority(binding.issuerEditText.getText().toString().trim());
        viewModel.getCertification().setIssueYear(binding.dateEditText.getText().toString().trim());

        // The boolean from validateInput decides whether trySave proceeds; field-level messages
        // reach the form through observeFieldErrors.
        return viewModel.validateInput();
    }

    /**
     * Initialize all required for View Model
     */
    private void initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // is returned after a configuration change.
        viewModel = ViewModelProviders.of(this).get(CertificationViewModel.class);
        observeFormState();
        setupClickListeners();
        observeFieldErrors();
        observeRequestState();
    }

    private void setupDatePicker() {
        datePicker = new DatePickerBottomSheet();
        datePicker.setEnableToday(false);
        datePicker.setEnableFuture(false);
        // The date of birth is read first, but year, month and day are then overwritten
        Calendar minCal = Calendar.getInstance();
        Date dob = DateUtils.parseDate(UserPreference.getUserDob(), "MM-dd-yyyy", null);
        if (dob != null) minCal.setTime(dob);
        // With zero-based months this sets 1 February 1970; adding five years makes the earliest
        // pickable date 1 February 1975, with only the time of day kept from the earlier value.
        minCal.set(1970, 1, 1);
        minCal.add(Calendar.YEAR, 5);
        datePicker.setMaxDate(Calendar.getInstance());
        datePicker.setMinDate(minCal);
    }

    private void observeFormState() {

        viewModel.getProgressLive().observe(this, this::setLoadingVisible);
        viewModel.getTitleLive().observe(this, this::setToolbarTitle);
        viewModel.getCertNameLive().observe(this, this::setNameText);
        viewModel.getIssuingAuthorityLive().observe(this, this::setAuthorityText);
        viewModel.getIssueYearLive().observe(this, this::setYearText);

        // getShowButtons feeds setSaveEnabled, which negates the value: true disables the action
        // button, false enables it.
        viewModel.getShowButtons().observe(this, this::setSaveEnabled);
        viewModel.getTextColor().observe(this, this::setSaveTextColor);
        viewModel.getMessageLive().observe(this, this::showMessage);

    }

    private void observeRequestState() {
        viewModel.getSaveSuccess().observe(this, this::scheduleClose);
        viewModel.getLoadingMessage().observe(this, m -> showLoadingMessage((LoadingMessage) m));
        viewModel.getErrorLive().observe(this, this::onError);
    }

    // Closes the screen shortly after a successful save
    private void scheduleClose(Boolean shouldClose) {
        // A true value triggers a close 800 ms later on the current thread's looper; false leaves
        // the screen open.
        if (shouldClose) {
            handler = new Handler();
            closeRunnable = this::finishScreen;
            handler.postDelayed(closeRunnable, 800);
        }
    }

    private void showLoadingMessage(LoadingMessage message) {
        // Null or a non-loading message dismisses the dialog, so only an active loading state
        // keeps it on screen.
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

    private void setupClickListeners() {
        binding.contentHeader.actionButton.setOnClickListener(this::onSaveClicked);
        binding.contentHeader.backButton.setOnClickListener(this::onCancelClicked);
    }

    private void setToolbarTitle(String title) {
        binding.contentHeader.titleText.setText(getLocalizedString(title));
        binding.contentHeader.titleText.setSelected(true);
    }

    private void setSaveEnabled(Boolean disabled) {
        AppUtils.setViewsEnabled(new View[]{binding.contentHeader.actionButton}, !disabled);
    }

    private void showNameError(String error) {
        // A non-null key shows the localized message on the name field and logs an incomplete-info
        // event per error; null disables the error display.
        if (error != null) {
            binding.nameLayout.setError(getLocalizedString(error));
            logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        } else {
            binding.nameLayout.setErrorEnabled(false);
        }
    }

    private void showAuthorityError(String error) {
        if (error != null) {
            binding.issuerLayout.setError(getLocalizedString(error));
            logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        } else {
            binding.issuerLayout.setErrorEnabled(false);
        }
    }

    private void showYearError(String error) {
        if (error != null) {
            binding.dateLayout.setError(getLocalizedString(error));
            logErrorEvent(this, "USER", "INCOMPLETE_INFO", null, null);
        } else {
            binding.dateLayout.setErrorEnabled(false);
        }
    }

    private void observeFieldErrors() {
        viewModel.getCertNameError().observe(this, this::showNameError);
        viewModel.getAuthorityError().observe(this, this::showAuthorityError);
        viewModel.getYearError().observe(this, this::showYearError);
    }

    private void onSaveClicked(View ignored) {
        trySave();
    }

    private void onCancelClicked(View ignored) {
        goBack();
    }

    //Simple inner methods

    private void onDatePicked(Calendar calendar) {
        // The field shows just the year, for example 2018 for a picked 7 June 2018, while the
        // whole Calendar is stored in the view model for reopening the picker.
        binding.dateEditText.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        viewModel.setIssueDate(calendar);
    }

    private void finishWithResult() {
        // RESULT_OK is paired with the intent built by the view model before finish, so the caller
        // gets it when this screen closes.
        setResult(Activity.RESULT_OK, viewModel.buildResultIntent());
        finish();
    }

    private void finishScreen() {
        finishWithResult();
    }

    //Public APIs

    public Bundle buildDeleteDialogArgs() {
        Bundle bundle = new Bundle();
        bundle.putString("BundleTitle", getLocalizedString("label_delete_certificate"));
        bundle.putString("BundleInfo", getLocalizedString("label_delete_cert_info"));
        bundle.putString("BundleYesButtonText", getLocalizedString("label_yes"));
        bundle.putString("BundleNoButtonText", getLocalizedString("label_no"));
        return bundle;
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending delayed close so finishWithResult does not run after this activity has
        // been destroyed.
        if (handler != null && closeRunnable != null) {
            handler.removeCallbacks(closeRunnable);
        }
        super.onDestroy();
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
                // Only the positive answer calls delete; the negative handler is empty, so
                // declining triggers nothing here.
                viewModel.delete();
            }
        });
    }

    void trySave() {
        logFlowEvent(this, "SAVE", null);
        // Short-circuit order: offline skips collecting and validating the form entirely, and save
        // is reached only when both checks pass.
        if (isInternetAvailable() && collectFormInput()) {
            // Focus leaves the name and issuer fields before the request starts.
            binding.nameEditText.clearFocus();
            binding.issuerEditText.clearFocus();
            viewModel.save();
        }
    }

    void goBack() {
        onBackPressed();
    }

    public void showDatePicker() {
        // An existing fragment under this tag means the sheet is already added, which keeps
        // repeated taps from stacking copies.
        if (getSupportFragmentManager().findFragmentByTag("CERTIFICATE_DATE_TAG") != null)
            return;

        if (viewModel.getIssueDate() != null) {
            datePicker.setSelectedDate(viewModel.getIssueDate());
        }
        datePicker.show(getSupportFragmentManager(), "CERTIFICATE_DATE_TAG");
        // The listener is attached on every opening, after show, and routes the chosen date to
        // onDatePicked.
        datePicker.setSelectionListener(this::onDatePicked);
    }

    //VM observer methods

    private void setLoadingVisible(Boolean loading) {
        if (loading == null) return;//only update on non-null value
        binding.saveButton.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    private void setNameText(String name) {
        binding.nameEditText.setText(name);
    }

    private void setAuthorityText(String authority) {
        binding.issuerEditText.setText(authority);
    }

    private void setYearText(String year) {
        binding.dateEditText.setText(year);
    }

    private void setSaveTextColor(Integer textColor) {
        binding.contentHeader.actionButton.setTextColor(textColor);
    }

    private void showMessage(Message message) {
        showSnackbar(getLocalizedString(message.getMessage()), message.getSnackbarColorEnum(), 0);
    }

}
