/*
 * Lets a user report a company by picking a reason and submitting it with the text entered in the
 * form. initialize reads COMPANY_ID from the launching intent and wires observers on two
 * activity-scoped view models. The reason list is fetched under "company"; if that fetch fails, a
 * fallback list from AppUtils is used instead. Submitting calls reportCompany. The report view
 * model's loading flag drives a progress dialog and its error drives a Snackbar. A non-null JSON
 * result opens a non-cancelable success dialog, and confirming it runs ReportSuccessListener,
 * which finishes this activity. onCreate must bind the layout before initialize runs, because
 * initialize uses binding.
 */
package com.talririo.ui.activities.company;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.talririo.R;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.viewmodels.CompanyViewModel2;
import com.talririo.data.viewmodels.RolesViewModel;
import com.talririo.ui.activities.base.BaseActivity;

import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.callbacks.ObjectHandler;
import app.databinding.ToolbarSearchBinding;
import app.sheets.ReasonPickerDialog;
import app.ui.dialogs.GenericDialog;

import java.util.ArrayList;
import java.util.List;

public class ReportCompanyActivity extends BaseActivity<ToolbarSearchBinding> implements ObjectHandler<SelectableItem> {

    /**
     * Tag put in front of every log line from this screen, e.g. "ReportCompanyActivity>> ".
     */
    private static final String logPrefix = ReportCompanyActivity.class.getSimpleName() + ">> ";
    private RolesViewModel reasonViewModel;
    private CompanyViewModel2 reportViewModel;
    /**
     * selectedReason is the value submitted. initialReason is handed back to the picker so that it
     * reopens with the last choice.
     */
    private String companyId, selectedReason, initialReason;
    private Bundle extras;
    /**
     * Starts empty, so opening the picker before the fetch returns shows no items. setReasons or
     * handleReasonsError replaces it.
     */
    private List reasons = new ArrayList<>();
    private Boolean hasReasons = false;
    private ReasonPickerDialog reasonDialog;

    /**
     * Picker callback. A null item leaves the previous choice untouched, otherwise the checked
     * items text fills the reason field and becomes both the submitted and the preselected reason.
     */
    @Override
    public void onHandle(SelectableItem object) {
        if (object != null) {
            selectedReason = object.getCheckedItems();
            CrashLogger.logVerboseTagged(logPrefix, "Reason :: " + selectedReason);
            binding.searchBar.editTextPassword.setText(selectedReason);
            initialReason = selectedReason;
        }
    }

    private void initialize() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(getLocalizedString("label_report_company"));
        setClickListeners();
        extras = getIntent().getExtras();
        // This id is what submitReport later sends with the report.
        companyId = extras.getString("COMPANY_ID");
        // ViewModelProviders.of(this) scopes both view models to this activity, so they outlive
        // configuration changes.
        reportViewModel = ViewModelProviders.of(this).get(CompanyViewModel2.class);
        reasonViewModel = ViewModelProviders.of(this).get(RolesViewModel.class);
        observeReasons();
        observeReport();
    }

    private void observeReport() {
        // The casts are needed because these LiveData values arrive untyped; all three carry the
        // outcome of reportCompany.
        reportViewModel.getCatalogueJson().observe(this, (jsonObject -> showSuccessDialog((JsonObject) jsonObject)));
        reportViewModel.getCatalogueError().observe(this, (error -> showError((Throwable) error)));
        reportViewModel.getCatalogueFlag().observe(this, ((loaderFlag) -> showLoader((Boolean) loaderFlag)));
    }

    private void showLoader(Boolean flag) {
        if (flag) {
            // The generic loading text is shown first and then replaced by the report-specific
            // message. false dismisses the dialog.
            AppUtils.showProgress(this, getLocalizedString("message_loading"));
            AppUtils.updateProgressMessage(getLocalizedString("label_loader_reporting_company"));
        } else {
            AppUtils.dismissProgress();
        }
    }

    private void showError(Throwable error) {
        if (error != null) {
            showMessage(error.getMessage());
        } else {
            showMessage(getLocalizedString("generic_error_message"));
        }
    }

    private void showSuccessDialog(JsonObject json) {
        // A null result shows nothing.
        if (json != null) {
            Bundle args = new Bundle();
            args.putString("BundleTitle", getLocalizedString("label_company_report_success"));
            args.putString("BundleInfo", getLocalizedString("label_company_report_success_info"));
            args.putString("BundleButtonText", getLocalizedStrings().getString("label_ok"));
            GenericDialog successDialog = GenericDialog.newInstance(args);
            // The dialog cannot be dismissed by tapping outside, so leaving goes through its
            // button and the listener's finish().
            successDialog.setCancelable(false);
            successDialog.setListener(new ReportSuccessListener(this));
            successDialog.show(getSupportFragmentManager(), "report_company");
        }
    }

    private void observeReasons() {
        // The reason fetch's loading state is observed but discarded, so no progress is shown for
        // it.
        reasonViewModel.getLoadingFlag().observe(this, flag -> ignoreFlag(flag));
        reasonViewModel.getError().observe(this, error -> handleReasonsError(error));
        reasonViewModel.getRoles().observe(this, reasons -> setReasons(reasons));
        // This is called after the observers are attached, so the result reaches setReasons or
        // handleReasonsError.
        reasonViewModel.fetchRoles("company");
    }

    private void setReasons(List jsonObject) {
        // null becomes an empty list. hasReasons is true only with at least one entry.
        reasons = jsonObject != null ? jsonObject : new ArrayList<>();
        hasReasons = reasons != null && reasons.size() > 0;
    }

    private void handleReasonsError(Throwable error) {
        // The fallback list is still offered in the picker, since showReasonSelector reads reasons
        // without checking hasReasons.
        hasReasons = false;
        reasons = AppUtils.reportReasonsA();
        CrashLogger.logError(logPrefix, error);
    }

    private static void ignoreFlag(Boolean object) {

    }

    public void showMessage(String message) {
        // The Snackbar is anchored to the window's content root.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    private void setClickListeners() {
        binding.searchBar.editTextPassword.setOnClickListener(this::onReasonFieldClicked);
        binding.searchBar.buttonSave.setOnClickListener(this::onSubmitClicked);
    }

    private void onReasonFieldClicked(View view) {
        openReasonSelector();
    }

    private void onSubmitClicked(View view) {
        submitReport();
    }

    void openReasonSelector() {
        showReasonSelector();
    }

    private void showReasonSelector() {
        // Passes a fresh ArrayList copy of the reasons and this activity as the handler, so the
        // choice comes back through onHandle.
        reasonDialog = ReasonPickerDialog.newInstance(getLocalizedString("label_select_reason"), new ArrayList<>(reasons), initialReason, this);
        // showNow commits the dialog transaction immediately rather than later.
        reasonDialog.showNow(getSupportFragmentManager(), "SELECT_DAYS");
    }

    private boolean validateInput() {
        // Fails when the editTextEmail field is empty or no reason has been picked. Both cases
        // show the same "select reason" message.
        if (TextUtils.isEmpty(binding.searchBar.editTextEmail.getText().toString()) || selectedReason == null) {
            showErrorToast(getLocalizedString("label_pls_select_reason"));
            return false;
        }
        return true;
    }

    void submitReport() {
        if (validateInput()) {
            // The outcome arrives through the observers set in observeReport, not as a return
            // value.
            reportViewModel.reportCompany(companyId, selectedReason, binding.searchBar.editTextEmail.getText().toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initialize, which reads binding and sets the toolbar.
        bindLayout(R.layout.activity_report_company, "app_content", "common_data");
        initialize();
    }
}
