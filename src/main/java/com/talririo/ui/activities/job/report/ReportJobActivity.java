/*
 * Lets the user report a job. Reasons are fetched from the view model for "job", and a picker
 * dialog returns the chosen reason through onHandle. Submit sends that reason, with a typed
 * description, for the JOB_ID from the launch extras. A failed reason fetch swaps in a built-in
 * list. A non-null report result closes the screen, while a failure flag shows an error and hides
 * the loader.
 */
package com.talririo.ui.activities.job.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.talririo.R;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.network.request.ReportJobRequest;
import com.talririo.data.viewmodels.JobActionsViewModel;
import com.talririo.data.viewmodels.RolesViewModel;
import com.talririo.ui.activities.base.BaseActivity;

import app.callbacks.ObjectHandler;
import app.databinding.ToolbarBinding3;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.sheets.ReasonPickerDialog;

import java.util.ArrayList;
import java.util.List;

public class ReportJobActivity extends BaseActivity<ToolbarBinding3> implements ObjectHandler<SelectableItem> {

	/**
	 * Prefix for verbose logs from this screen.
	 */
	private static final String TAG = ReportJobActivity.class.getSimpleName() + " >> ";
	private JobActionsViewModel reportViewModel;
	private Bundle extras;
	private RolesViewModel reasonViewModel;
	private Boolean hasReasons = false;
	/**
	 * Passed to the picker as it stands when the picker opens, so the picker lists only the
	 * reasons received by then.
	 */
	private ArrayList reasons = new ArrayList();
	private String selectedReason;
	private ReasonPickerDialog reasonDialog;

	private void setupObservers() {
		setupToolbar(binding.toolbar, true);
		getSupportActionBar().setTitle(getLocalizedString("label_report_job"));
		setupClickListeners();
		// Read once here and used at submit time for JOB_ID.
		extras = getIntent().getExtras();
		reportViewModel = ViewModelProviders.of(this).get(JobActionsViewModel.class);
		reasonViewModel = ViewModelProviders.of(this).get(RolesViewModel.class);
		reportViewModel.getReportResult().observe(this, this::onReportSent);
		reportViewModel.getReportError().observe(this, this::onReportFailed);
		reasonViewModel.getLoadingFlag().observe(this, loading -> onLoadingChanged(loading));
		reasonViewModel.getError().observe(this, this::onReasonsError);
		reasonViewModel.getRoles().observe(this, this::onReasonsLoaded);
		reasonViewModel.fetchRoles("job");

	}

	/**
	 * Dismisses the loader on every emission, but only a non-null result confirms the report and
	 * closes the screen.
	 */
	private void onReportSent(JsonObject result) {
		dismissProgressDialog();
		if (null != result) {
			showErrorToast(getLocalizedString("label_report_sent"));
			finish();
		}
	}

	private void onReportFailed(Boolean failed) {
		if (failed) {
			showErrorToast(getLocalizedString("label_report_job_failed"));
			dismissProgressDialog();
		}
	}

	// Falls back to the built-in reasons when they can't be loaded
	private void onReasonsError(Throwable throwable) {
		hasReasons = false;
		// Replaces the list instead of adding to it, so after an error the picker shows only the
		// built-in reasons.
		reasons = AppUtils.reportReasonsB();
	}

	private void onReasonsLoaded(List roles) {
		// Appends, so reasons that arrive after a fallback are added to the built-in list.
		reasons.addAll(roles);
		hasReasons = roles != null && roles.size() > 0;
	}

	private void setupClickListeners() {
		binding.toolbarInclude.reasonText.setOnClickListener(this::onReasonFieldClick);
		binding.toolbarInclude.submitButton.setOnClickListener(this::onSubmitClick);
	}

	private static void onLoadingChanged(Boolean status) {

	}

	private void onReasonFieldClick(View view) {
		openReasonPicker();
	}

	void openReasonPicker() {
		showReasonPicker();
	}

	private void showReasonPicker() {
		reasonDialog = ReasonPickerDialog.newInstance(
				getLocalizedString("label_select_reason"),
				reasons,
				null,
				this);
		// showNow adds the dialog at once; the reference is kept so onDestroy can dismiss it.
		reasonDialog.showNow(getSupportFragmentManager(), "SELECT_DAYS");
	}

	private boolean validateInput() {
		// The reason is checked first, so when neither input is set only the reason message
		// appears.
		if (null == selectedReason) {
			showErrorToast(getLocalizedString("label_pls_select_reason"));
			return false;
		}
		// Trimmed for the check so whitespace-only text fails, while the request below sends the
		// text as typed.
		if (TextUtils.isEmpty(binding.toolbarInclude.descriptionInput.getText().toString().trim())) {
			showErrorToast(getLocalizedString("label_describe_issue"));
			binding.toolbarInclude.descriptionInput.requestFocus();
			return false;
		}
		return true;
	}

	@Override
	public void onHandle(SelectableItem selectableItem) {
		// Stores the picker's checked value, shows it in the reason field and makes the submit
		// button visible.
		selectedReason = selectableItem.getCheckedItems();
		CrashLogger.logVerboseTagged(TAG, "Reason :: " + selectedReason);
		binding.toolbarInclude.reasonText.setText(selectedReason);
		binding.toolbarInclude.submitButton.setVisibility(View.VISIBLE);
	}

	private void onSubmitClick(View view) {
		submitReport();
	}

	void submitReport() {
		if (validateInput()) {
			// The loader is hidden again by onReportSent or onReportFailed.
			showLoadingDialog(getLocalizedString("loader_reporting_job"), false);
			ReportJobRequest request = new ReportJobRequest()
					.setDescription(binding.toolbarInclude.descriptionInput.getText().toString())
					.setReason(selectedReason);
			reportViewModel.reportJob(extras.getString("JOB_ID"), request);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bindLayout(R.layout.activity_report_job, "app_content", "common_data");
		setupObservers();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismisses the picker if it is still visible so it does not outlive the activity.
		if (reasonDialog != null && reasonDialog.isVisible()) reasonDialog.dismiss();
	}
}
