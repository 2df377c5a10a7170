/*
 * Shows the role-choice screen where the user picks finding jobs or managing staff, records that
 * choice in UserPreference, and asks LoginViewModel for a token. setupViews registers every
 * LiveData observer before it attaches the click listeners, so the clicks always find a ready
 * viewModel. Token responses are routed to onboarding when the returned user is missing, new or
 * not onboarded. An onboarded employer instead triggers a second call, loginWithAddress. A single
 * ProgressDialog is shown on each click and dismissed by the result and error handlers or by the
 * loading observer.
 */
package com.talririo.ui.activities.login;

import android.app.ProgressDialog;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.NewTokenBaseResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.LoginViewModel;
import com.talririo.enums.ApiResponseCode;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.language.LanguageSelectionV2Activity;
import com.talririo.ui.activities.onboarding.OnboardingActivity;

import app.localization.CrashLogger;
import app.localization.AppUtils;

import app.sheets.GenericDialogBottomSheet;

import adapters.RolePointerAdapter;
import app.ui.base.BaseListAdapter;

import java.util.List;

import app.databinding.DashboardBindingBase;

public class RoleSelectionActivity extends BaseActivity<DashboardBindingBase> {

	/**
	 * Same text as getLogPrefix returns; used only as the tag for the verbose token-status logs in
	 * handleLoginResponse.
	 */
	private static final String TAG = RoleSelectionActivity.class.getSimpleName() + " >> ";

	@Override
	protected String getLogPrefix() {
		return RoleSelectionActivity.class.getSimpleName() + " >> ";
	}

	@Override
	public void onBackPressed() {
		logActionEvent(this, "BACK", null);
		// finishAffinity closes this activity and every activity below it in the task, so back
		// leaves the app instead of returning to an earlier screen.
		finishAffinity();
	}

	/**
	 * Assigned in observeViewModel, which setupViews calls before setupClickListeners, so the
	 * click handlers never dereference it while null.
	 */
	private LoginViewModel viewModel;

	private void setupViews() {
		RemoteConfig remoteConfig = new RemoteConfig();
		remoteConfig.fetchRemoteConfig();
		// With no saved language, the language screen opens on top at once; binding.textTwo is
		// passed only to satisfy the View parameter.
		if (!UserPreference.isLanguagePreferenceSet()) {
			onClickedChangeLanguage(binding.textTwo);
			logErrorEvent(this, "USER", "language_not_selected", null, null);
		}
		// Observers must exist before any click can start a request, otherwise an early response
		// would not reach its handler.
		observeViewModel();

		if (RemoteConfig.isInAppWithoutLoginEnabled()) {
			onSessionExpired();
		}
		setupClickListeners();

		AppUtils.hideKeyboard(this);

		Glide
				.with(this)
				.load("https://storage.example/images/ic_job_search.png")
				.placeholder(R.drawable.ic_doc_placeholder)
				.error(R.drawable.ic_doc_placeholder)
				.into(binding.imageFive);
		Glide
				.with(this)
				.load("https://storage.example/images/ic_business.png")
				.placeholder(R.drawable.ic_doc_placeholder)
				.error(R.drawable.ic_doc_placeholder)
				.into(binding.imageThree);
		// Each recycler gets its own RolePointerAdapter instance, filled from the in-app card
		// array named by the key: candidate pointers here, employer pointers below.
		BaseListAdapter toptenCandidateListAdapter = new RolePointerAdapter();
		binding.recyclerOne.setAdapter(toptenCandidateListAdapter);
		toptenCandidateListAdapter.setItems(getInAppCards("array_pointers_candidate"));

		BaseListAdapter employerListAdapter = new RolePointerAdapter();
		binding.recyclerTwo.setAdapter(employerListAdapter);
		employerListAdapter.setItems(getInAppCards("array_pointers_employer"));
	}

	/**
	 * Logs a role_selected conversion with API_STATUS FAILURE, then toasts the reason. The literal
	 * GENERIC_ERROR is swapped for the localized generic message, and a null or empty reason is
	 * logged with no toast.
	 */
	private void logRoleSelectionFailure(String role, String failureReason) {
		Bundle bundle = new Bundle();
		bundle.putString("API_STATUS", "FAILURE");
		bundle.putString("FAILURE_REASON", failureReason);
		bundle.putString("ROLE", role);
		logConversionEvent("role_selected", null, true, bundle, bundle, bundle);
		if (failureReason != null && !TextUtils.isEmpty(failureReason)) {
			if (failureReason.equals("GENERIC_ERROR")) {
				failureReason = getLocalizedString("generic_error_message");
			}
			showErrorToast(failureReason);
		}
	}

	private void setupClickListeners() {

		// buttonTwo starts the employer (login type true) flow and buttonOne the candidate (login
		// type false) flow.
		binding.buttonTwo.setOnClickListener(v -> onManageStaffClicked(v));
		binding.buttonOne.setOnClickListener(v -> onFindJobsClicked(v));
	}

	private ProgressDialog progressDialog;

	/**
	 * After this call the activity only waits; the outcome arrives through one of the observers
	 * registered in observeViewModel.
	 */
	private void onFindJobsClicked(View v) {
		UserPreference.setLoginType(false);
		logConversionEvent("FIND_JOBS", "Onboarding", false, analyticsParams, analyticsParams, analyticsParams);
		showProgressDialog();
		viewModel.fetchLoginToken();

	}

	/**
	 * Unlike the jobs button, this path requests a device token rather than a login token.
	 */
	private void onManageStaffClicked(View v) {
		UserPreference.setLoginType(true);
		logConversionEvent("GET_STARTED_MANAGE_STAFF", "Onboarding", false, analyticsParams, analyticsParams, analyticsParams);
		showProgressDialog();
		viewModel.fetchDeviceToken();

	}

	@Override
	public void showProgressDialog() {
		// Created lazily once and reused; the message is set again on every show.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setMessage("Logging in...");
		progressDialog.show();
	}

	@Override
	public void dismissProgressDialog() {
		// The null guard covers the loading observer reporting false before any button has been
		// pressed.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	/**
	 * Shows fixed resource strings and an OK button with no click listener, so the sheet simply
	 * closes.
	 */
	private void showUserBlockedDialog(String smsMessage) {
		showBottomSheetDialog(getString(R.string.user_blocked_title), getString(R.string.user_blocked_message),
				getString(R.string.label_ok), null);
	}

	private void showBottomSheetDialog(String title, String message, String positiveLabel, GenericDialogBottomSheet.PrimaryClickListener listener) {
		GenericDialogBottomSheet bottomSheet = new GenericDialogBottomSheet();
		bottomSheet.setTitle(title);
		bottomSheet.setMessage(message);
		bottomSheet.setPrimaryButtonText(positiveLabel);
		bottomSheet.setCancelable(true);
		bottomSheet.show(getSupportFragmentManager(), "dialog-bottom-sheet");
		bottomSheet.setPrimaryListener(listener);
	}

	private void navigateToLogin() {
		navigateTo(LoginActivity.class, null, false);
	}

	/**
	 * Unlike the button handlers, this goes straight to LoginActivity without a token request,
	 * after setting login type false.
	 */
	public void onClickedCandidate(View view) {
		UserPreference.setLoginType(false);
		navigateToLogin();
		logFlowEvent(this, "HIRE_NOW", null);
	}

	public void onClickedChangeLanguage(View view) {
		startActivity(LanguageSelectionV2Activity.createIntent(this, false));
		logFlowEvent(this, "CHANGE_LANGUAGE", null);
	}

	/**
	 * Same as onClickedCandidate but with login type true.
	 */
	public void onClickedRecruiter(View view) {
		UserPreference.setLoginType(true);
		navigateToLogin();
		logFlowEvent(this, "FIND_JOBS", null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate, so these fields already hold their values when the base
		// class's onCreate executes.
		initRoleState();
		super.onCreate(savedInstanceState);
		bindLayout(R.layout.activity_role_selection, "staff_home_content", "role_selection");
		// setupViews reads binding, so it must follow bindLayout.
		setupViews();
		// Clear the transition name once the enter transition has ended.
		setEnterSharedElementCallback(new SharedElementCallback() {
			@Override
			public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
				super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
				binding.imageOne.setTransitionName(null);
			}
		});

	}

	/**
	 * Marks the screen as not requiring login and places it at step 1 of the login flow; flow also
	 * serves as the onboarding source when from is empty.
	 */
	private void initRoleState() {
		requireLogin = false;
		screen = "roleSelection";
		flowPosition = 1;
		flow = "login";
		updateCheckEnabled = true;
		inAppScreenKey = "role_selection";
	}

	private void observeViewModel() {
		viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
		// Loading changes drive the shared progress dialog through handleLoadingChanged.
		viewModel.observeLoading(false).observe(this, isLoading -> handleLoadingChanged(isLoading));
		viewModel.getErrorMessage().observe(this, errorMessage -> showErrorToast(errorMessage));
		// Both token streams are cast to NewTokenBaseResponse; a value of another type would throw
		// ClassCastException here.
		viewModel.getSwitchRoleResponse().observe(this, response -> handleSessionTokens((NewTokenBaseResponse) response));
		viewModel.getTokenResponse().observe(this, response -> handleCandidateTokens((NewTokenBaseResponse) response));
		viewModel.getDeviceCode().observe(this, message -> handleEmployerError(message));
		viewModel.getAuthError().observe(this, message -> handleCandidateError(message));
		// handleLoginError shows the same fixed toast whatever code arrives.
		viewModel.getResponseCode().observe(this, responseCode -> handleLoginError(responseCode));
		viewModel.getBlockCode().observe(this, smsMessage -> showUserBlockedDialog(smsMessage));
		viewModel.getLoginResponse().observe(this, response -> handleLoginResponse(response));
		viewModel.getRequestError().observe(this, throwable -> handleLoginFailure(throwable));

	}

	private void handleLoadingChanged(Boolean isLoading) {
		// A null value counts as not loading and dismisses the dialog.
		if (isLoading == null || !isLoading) {
			dismissProgressDialog();
		} else {
			showProgressDialog();
		}
	}

	private void handleSessionTokens(NewTokenBaseResponse newTokenBaseResponse) {

		// A null value returns early and leaves the progress dialog as it is.
		if (newTokenBaseResponse == null) {
			return;
		}
		dismissProgressDialog();
		navigateEmployerAfterLogin(newTokenBaseResponse);
	}

	private void handleCandidateTokens(NewTokenBaseResponse newTokenBaseResponse) {
		if (newTokenBaseResponse == null) {
			return;
		}
		dismissProgressDialog();
		navigateCandidateAfterLogin(newTokenBaseResponse);
	}

	private void handleEmployerError(String message) {
		if (message == null) {
			return;
		}
		logRoleSelectionFailure("EMPLOYER", message);
	}

	private void handleCandidateError(String message) {
		if (message == null) {
			return;
		}
		logRoleSelectionFailure("CANDIDATE", message);
	}

	/**
	 * The code argument does not change what is shown.
	 */
	private void handleLoginError(String responseCode) {
		showErrorToast("Could not login, Please try again!");
		dismissProgressDialog();
	}

	private void handleLoginResponse(BaseResponse baseResponse) {
		if (baseResponse == null) {
			return;
		}

		dismissProgressDialog();
		// Only the SUCCESS code reaches home; any other code shows the fixed retry toast.
		if (ApiResponseCode.SUCCESS.getCode().equals(baseResponse.getCode())) {
			String prefix = TAG;
			// These lines log only whether each token is present, never its value.
			CrashLogger.logVerboseTagged(prefix, "Token :: " + (UserPreference.getUserToken() != null ? "set" : "not set"));
			CrashLogger.logVerboseTagged(prefix, "Refresh Token :: " + (UserPreference.getRefreshToken() != null ? "set" : "not set"));
			CrashLogger.logVerboseTagged(prefix, "SME Token :: " + (UserPreference.getUserSmeToken() != null ? "set" : "not set"));
			CrashLogger.logVerboseTagged(prefix, "SME Refresh Token :: " + (UserPreference.getSmeRefreshToken() != null ? "set" : "not set"));
			// Clears the temporary token and flags a new login before home is started with the
			// back stack cleared; finish then removes this screen as well.
			UserPreference.setUserTempToken(null);
			Intent intent = HomeActivity.createOnboardingIntent(this, "basic_onboarding");
			UserPreference.setNewLogin(Boolean.TRUE);
			setFirebaseUserProperties();
			AppUtils.resetDefaults();
			startActivityClearTop(intent, intent.getExtras());
			finish();
		} else {
			showErrorToast("Could not login, Please try again!");
		}
	}

	private void handleLoginFailure(Throwable throwable) {
		if (throwable == null) {
			return;
		}

		dismissProgressDialog();
		showErrorToast(throwable.getMessage());
		// Any request error signs the user out after the toast.
		AppUtils.signOut(this, false);
	}

	private void navigateCandidateAfterLogin(NewTokenBaseResponse newTokenBaseResponse) {
		Intent intent;
		// Onboarding is chosen when the user is absent, new, or has not completed onboarding. For
		// example, with from empty the source passed is flow, which is "login".
		if (newTokenBaseResponse.getMagnetoTokens().getUser() == null || newTokenBaseResponse.getMagnetoTokens().getUser().getNewUser() || !newTokenBaseResponse.getMagnetoTokens().getUser().getOnboardingCompleted()) {
			intent = OnboardingActivity.createIntent(this, TextUtils.isEmpty(from) ? flow : from);
		} else {
			intent = HomeActivity.createOnboardingIntent(this, "basic_onboarding");
		}
		setFirebaseUserProperties();
		Bundle bundle = new Bundle();
		bundle.putString("ROLE", "CANDIDATE");
		bundle.putString("API_STATUS", "SUCCESS");
		// Logs the success event with ROLE fixed to CANDIDATE; this method does not call finish.
		logConversionEvent("role_selected", null, true, bundle, bundle, bundle);
		AppUtils.resetDefaults();
		startActivityClearTop(intent, intent.getExtras());
	}


	/**
	 * Shares the onboarding test with the candidate path. An already onboarded employer does not
	 * navigate here; the address login runs under a loading dialog, and its outcome returns
	 * through the observers.
	 */
	private void navigateEmployerAfterLogin(NewTokenBaseResponse newTokenBaseResponse) {
		if (newTokenBaseResponse.getMagnetoTokens().getUser() == null || newTokenBaseResponse.getMagnetoTokens().getUser().getNewUser() || !newTokenBaseResponse.getMagnetoTokens().getUser().getOnboardingCompleted()) {
			Intent intent = OnboardingActivity.createIntent(this, TextUtils.isEmpty(from) ? flow : from);
			setFirebaseUserProperties();
			Bundle bundle = new Bundle();
			// The role comes from UserPreference rather than a fixed EMPLOYER value.
			bundle.putString("ROLE", UserPreference.getUserRole());
			bundle.putString("API_STATUS", "SUCCESS");
			logConversionEvent("role_selected", null, true, bundle, bundle, bundle);
			AppUtils.resetDefaults();
			startActivityClearTop(intent, intent.getExtras());
		} else {
			showLoadingDialog("Please wait...", Boolean.TRUE);
			viewModel.loginWithAddress(newTokenBaseResponse.getMagnetoTokens().getUser().getAddress());
		}
	}
}
