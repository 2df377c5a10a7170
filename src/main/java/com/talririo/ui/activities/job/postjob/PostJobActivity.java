/*
 * Drives a six-step job posting wizard. The current step is an integer LiveData held in the view
 * model. Back presses decrement that value. Each emitted value replaces the content fragment and
 * moves the stepper, and on the last step it prepares the job and switches to preview mode; a
 * value below zero opens a cancel dialog instead. UTM data from the launching intent, or from
 * stored preferences, is handed to the view model before fetching starts. Loading and sign-up
 * flags from the view model drive a progress dialog and a redirect to onboarding.
 */
package com.talririo.ui.activities.job.postjob;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.talririo.R;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.network.request.AcquisitionRequest;
import com.talririo.data.network.request.UtmRequest;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.JobPostingViewModel2;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.onboarding.OnboardingActivity;

import app.analytics.AnalyticsTracker;
import app.callbacks.ObjectHandler;
import app.callbacks.SheetActionListener;
import app.databinding.DialogJobPostingRulesBinding;
import app.databinding.PostJobBindingBase;
import app.ui.dialogs.CustomAlertDialog;
import app.ui.fragment.BaseFragment;
import app.jobposting.AddJobDetailsFragment;
import app.jobposting.AddSkillsFragment;
import app.jobposting.AdditionalDetailsFragment;
import app.jobposting.JobBasicInfoFragment;
import app.jobposting.JobDescriptionFragment;
import app.jobposting.PostJobFragment;
import app.localization.AppUtils;

import java.util.HashMap;

public class PostJobActivity extends BaseActivity<PostJobBindingBase> implements ObjectHandler<SelectableItem> {

	/**
	 * Indexed by step number 0..5 and built once per activity, so the same fragment instance is
	 * shown again whenever a step is revisited.
	 */
	private BaseFragment[] stepFragments;
	private JobPostingViewModel2 viewModel;
	private final int stepCount = 6;

	private void onLoadingChanged(Boolean loading) {
		if (loading)
			showLoadingDialog("Loading, please wait", false);
		else
			dismissProgressDialog();
	}

	private void onSignUpRequired(Boolean signupRequired) {
		if(!signupRequired) return;
		showSignUpPrompt();
	}

	/**
	 * The stepper is 1-based, so step 0 shows as active step 1 and the last step 5 as 6; a value
	 * of -1 sets it to 0 while the cancel dialog is up.
	 */
	private void onStepChanged(Integer stepNo) {
		showStep(stepNo);
		updateProgress(stepNo + 1);
	}

	private void updateProgress(int stepNo) {
		binding.stepper.setActiveStep(stepNo);
	}

	private void initStepFragments() {
		stepFragments = new BaseFragment[stepCount];
		stepFragments[0] = new JobBasicInfoFragment();
		stepFragments[1] = new AddJobDetailsFragment();
		stepFragments[2] = new AddSkillsFragment();
		stepFragments[3] = new JobDescriptionFragment();
		stepFragments[4] = new AdditionalDetailsFragment();
		stepFragments[5] = new PostJobFragment();
	}

	private void showCancelDialog() {
		Bundle args = new Bundle();
		args.putString("BundleTitle", getLocalizedString("label_cancel_title"));
		args.putString("BundleInfo", getLocalizedString("label_cancel_msg"));
		args.putString("BundleYesButtonText", getLocalizedString("label_yes"));
		args.putString("BundleNoButtonText", getLocalizedString("label_no"));
		CustomAlertDialog dialog = CustomAlertDialog.newInstance(args);
		dialog.showDialogSafely(getSupportFragmentManager(), CustomAlertDialog.class.getSimpleName());
		dialog.setListener(new SheetActionListener() {
			@Override
			public void onPositiveAction(String tag) {
				finish();
			}

			@Override
			public void onNegativeAction(String tag) {
				// Declining sets the step back to 0, which the step observer turns into showing
				// the first step again instead of staying at -1.
				viewModel.setVacancyCount(0);
			}
		});
	}

	private void showSignUpPrompt() {
		Toast.makeText(this, "Please complete the sign up process", Toast.LENGTH_SHORT).show();
		navigateTo(OnboardingActivity.class, null, true);
	}

	private void showStep(int step) {
		// Checked before the step index, so while this flag is true any step change, going back
		// included, just closes the screen.
		if (viewModel.observeNegotiable(false).getValue()) {
			finish();
			return;
		}

		// A step below the first one means the user wants to leave the flow
		if (step < 0) {
			showCancelDialog();
			return;
		}

		// Step 5 holds the final PostJobFragment: the job is prepared before that fragment is
		// shown, and the next button and stepper give way to a preview title.
		if (step == 5) {
			viewModel.prepareJobForSave();
			setPreviewMode(true);
		} else setPreviewMode(false);

		// The fragment comes straight from stepFragments, so step must lie within 0..5 here.
		AppUtils.replaceFragment(this, R.id.content, stepFragments[step], "abc", false);
	}

	public void setPreviewMode(boolean previewMode) {
		if (previewMode) {
			AppUtils.hideViews(new View[]{binding.nextButton});
			binding.stepper.setVisibility(View.GONE);
			binding.titleView.setVisibility(View.VISIBLE);
			binding.titleView.setText(getLocalizedString("label_job_post_preview"));
		} else {
			// Only this branch resets the background colour and the back icon; preview mode leaves
			// them as they were.
			binding.rightContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
			AppUtils.showViews(new View[]{binding.nextButton});
			binding.backButton.setImageResource(R.drawable.layer_ic_arrow_black_24);
			binding.titleView.setVisibility(View.GONE);
			binding.stepper.setVisibility(View.VISIBLE);
			binding.titleView.setText("");
		}
	}

	@Override
	public void onHandle(SelectableItem selectableItem) {
		// Only an item marked as an info-dialog yes closes the activity; null or any other item is
		// ignored.
		if (selectableItem != null && selectableItem.isInfoDialogYes()) {
			finish();
		}
	}

	/**
	 * Bound to the next button, this shows the localized job posting rules full screen; its submit
	 * button only closes the dialog and does not change the step.
	 */
	void showPreviewDialog() {
		Dialog d = new Dialog(this, R.style.DialogFullscreen);
		DialogJobPostingRulesBinding rulesBinding = DialogJobPostingRulesBinding.inflate(LayoutInflater.from(this));
		d.setContentView(rulesBinding.getRoot());
		rulesBinding.setViewModel(getLocalizedStrings());
		rulesBinding.submitButton.setOnClickListener(v -> d.dismiss());
		d.show();
	}

	private void onBackClick(View v) {
		onBackPressed();
	}

	private void onPreviewClick(View v) {
		showPreviewDialog();
	}

	// Goes back one step; the step observer handles leaving the flow
	@Override
	public void onBackPressed() {
		// Example: on step 2 the value becomes 1 and the observer shows step 1; on step 0 it
		// becomes -1 and showStep opens the cancel dialog.
		viewModel.setVacancyCount(viewModel.observeVacancyCount(0).getValue() - 1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so they are already set when the base class's onCreate
		// runs.
		flow = "postJob";
		screen = "start";
		flowPosition = 1;
		inAppScreenKey = "post_job";
		super.onCreate(savedInstanceState);
		// Both the view model and the bound layout must exist before setupObservers, which uses
		// each of them.
		viewModel = new ViewModelProvider(this).get(JobPostingViewModel2.class);
		bindLayout(R.layout.activity_post_job, "app_content", "job_posting");
		setupObservers();
		logScreenEvent(this, "post_job_start", null, null);
		logEventWithMap("postJob", "start", new HashMap<>());
		Bundle params = new Bundle();
		Bundle customData = new Bundle();
		logConversionEvent(AnalyticsTracker.buildFlowActionName("postJob", "start"), screen, true, params, customData, null);
	}

	private void setupObservers() {

		// Fragments are built before the step observer is registered, because every delivered step
		// indexes stepFragments.
		initStepFragments();
		sendAcquisition();
		viewModel.observeVacancyCount(0).observe(this, this::onStepChanged);
		viewModel.observeSubmitting(false).observe(this, this::onLoadingChanged);
		viewModel.observeCompanyDetailsMissing(false).observe(this, this::onSignUpRequired);
		binding.backButton.setOnClickListener(this::onBackClick);
		binding.nextButton.setOnClickListener(this::onPreviewClick);
		viewModel.restartFetch(false);
	}

	private void sendAcquisition() {
		AcquisitionRequest acquisitionRequest = new AcquisitionRequest();
		// Each UTM field prefers a non-empty intent extra and otherwise falls back to the stored
		// preference; for example, a utm_source of "email" is used as given, while a missing or
		// empty utm_source takes UserPreference.getUtmSource().
		acquisitionRequest.setUtm(new UtmRequest.Builder()
				.setSource(TextUtils.isEmpty(getIntent().getStringExtra("utm_source")) ? UserPreference.getUtmSource() : getIntent().getStringExtra("utm_source"))
				.setMedium(TextUtils.isEmpty(getIntent().getStringExtra("utm_medium")) ? UserPreference.getUtmMedium() : getIntent().getStringExtra("utm_medium"))
				.setCampaign(TextUtils.isEmpty(getIntent().getStringExtra("utm_campaign")) ? UserPreference.getUtmCampaign() : getIntent().getStringExtra("utm_campaign"))
				.build());
		viewModel.setAcquisitionRequest(acquisitionRequest);
	}
}
