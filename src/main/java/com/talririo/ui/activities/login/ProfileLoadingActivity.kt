/*
 * Shows a ripple loading screen while LoginViewModel looks up the user's last login role, then
 * starts the token request that fits that role and sends the user to home, onboarding, role
 * selection or the login screen depending on what comes back. Every step is driven by LiveData
 * observers that observeViewModel registers before it fires requestLoginStatus, so each response
 * reaches its handler and never a direct return value. The one shared field, viewModel, is
 * assigned there and used again by displayRoleUI and handleEmployeeLoginSuccess. Success paths log
 * a "role_selected" event with API_STATUS SUCCESS, reset AppUtils defaults, start the next screen
 * with clear-top and finish; failure paths log FAILURE and mostly return to LoginActivity.
 */
package com.talririo.ui.activities.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talririo.R
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.LastLoginRoleResponse
import com.talririo.data.network.response.NewTokenBaseResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.LoginViewModel
import com.talririo.enums.ApiResponseCode
import com.talririo.enums.Role
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.activities.onboarding.OnboardingActivity
import app.databinding.DocumentTypeItemBinding
import app.localization.AppUtils
import app.localization.CrashLogger

/**
 * Keeps no saved state of its own: every onCreate runs through startLoadingAnimation into
 * observeViewModel, so each creation restarts the sequence from requestLoginStatus.
 */
class ProfileLoadingActivity : BaseActivity<DocumentTypeItemBinding>() {

    /**
     * Assigned in observeViewModel; displayRoleUI and handleEmployeeLoginSuccess can only run
     * after that assignment because they are reached from observers registered after it.
     */
    private lateinit var viewModel: LoginViewModel

    companion object {
        /**
         * When extras is non-null the caller's own Bundle gains the "SCREEN" entry, overwriting
         * any earlier value under that key; a null extras gets a fresh Bundle.
         */
        fun createIntent(context: Context, extras: Bundle?): Intent {
            val args = extras ?: Bundle()
            args.putString("SCREEN", "profileLoading")
            return Intent(context, ProfileLoadingActivity::class.java).putExtras(args)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned ahead of super.onCreate so the value is already false while the base class's
        // onCreate runs.
        requireLogin = false
        super.onCreate(savedInstanceState)
        bindLayout(
            R.layout.activity_profile_loading,
            "app_content",
            "profile_loading"
        )
        // The layout is bound before this call, which matters because the handlers reached through
        // observeViewModel write to binding views.
        startLoadingAnimation()
    }

    private fun startLoadingAnimation() {
        binding.rippleBackground.startRippleAnimation()
        observeViewModel()
    }

    // ===== ViewModel wiring =====
    private fun observeViewModel() {
        // ViewModelProvider scoped to the activity returns the same view model across
        // configuration changes, and LiveData redelivers its latest value to a new observer, so
        // after recreation handlers can fire again with earlier results as well as a new
        // requestLoginStatus.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // Every handler below returns early on null (handleAuthTokenFailure also on an empty
        // string), so a cleared LiveData value triggers nothing.
        viewModel.lastLoginRole2.observe(this, Observer(::handleLastLoginRole))
        viewModel.genericError.observe(this, Observer(::handleLoginError))
        viewModel.switchRoleResponse.observe(this, Observer(::routeAfterTokenResponse))
        viewModel.tokenResponse.observe(this, Observer(::routeCandidateTokenResponse))
        viewModel.equalTokenResponse.observe(this, Observer(::routeBasicOnboardingResponse))
        viewModel.loginResponse.observe(this, Observer(::handleProfileResponse))
        viewModel.authError.observe(this, Observer(::handleCandidateFailure))
        viewModel.deviceCode.observe(this, Observer(::handleEmployerFailure))
        viewModel.equalTokenError.observe(this, Observer(::handleHrmsFailure))
        viewModel.responseCode.observe(this, Observer(::handleAuthTokenFailure))
        viewModel.requestError.observe(this, Observer(::handleTokenError))

        // Kick off: fetch last login role
        viewModel.requestLoginStatus()
    }

    // ===== Handlers =====

    private fun handleLastLoginRole(response: LastLoginRoleResponse?) {
        if (response == null) return
        // An empty role means there is no earlier role to resume, so the flow falls back to
        // IntermediateLoginActivity via launchIntentReplacing; otherwise the username is shown
        // while the role-specific request runs.
        if (response.getUserRole().isNotEmpty()) {
            binding.countText.text =
                getLocalizedString("label_loading_profile", response.getUsername())
            displayRoleUI(response)
        } else {
            launchIntentReplacing(IntermediateLoginActivity.createIntent(this, null), null, true)
        }
    }

    /**
     * Business owner, manager and staff share one shape: a role title, the company name shown as
     * subtitle, and verifyDeviceOtp with the role id. EMPLOYEE and EMPLOYER hide the subtitle and
     * start a token request with no id. Example: role equal to Role.BUSINESS_STAFF.role with
     * company "Acme" shows label_business_staff over "Acme" and calls verifyDeviceOtp(roleId).
     */
    private fun displayRoleUI(response: LastLoginRoleResponse) {
        when (response.getUserRole()) {
            Role.BUSINESS_OWNER.role -> {
                binding.titleText.text = getLocalizedString("label_business_owner")
                binding.subtitleText.text = response.getCompanyName()
                binding.subtitleText.visibility = View.VISIBLE
                viewModel.verifyDeviceOtp(response.getRoleId())
            }
            Role.BUSINESS_MANAGER.role -> {
                binding.titleText.text = getLocalizedString("label_business_manager")
                binding.subtitleText.text = response.getCompanyName()
                binding.subtitleText.visibility = View.VISIBLE
                viewModel.verifyDeviceOtp(response.getRoleId())
            }
            Role.BUSINESS_STAFF.role -> {
                binding.titleText.text = getLocalizedString("label_business_staff")
                binding.subtitleText.text = response.getCompanyName()
                binding.subtitleText.visibility = View.VISIBLE
                viewModel.verifyDeviceOtp(response.getRoleId())
            }
            Role.EMPLOYEE.role -> {
                binding.titleText.text = getLocalizedString("label_candidate")
                binding.subtitleText.visibility = View.GONE
                viewModel.fetchLoginToken()
            }
            Role.EMPLOYER.role -> {
                binding.titleText.text = getLocalizedString("label_business_owner")
                binding.subtitleText.visibility = View.GONE
                viewModel.fetchDeviceToken()
            }
            else -> {
                // Any role string not matched above opens RoleSelectionActivity; no finish call is
                // made on this branch.
                startActivityClearTop(Intent(this, RoleSelectionActivity::class.java), Bundle())
            }
        }
    }

    private fun handleLoginError(throwable: Throwable?) {
        if (throwable == null) return
        // Reports the failure with the generic localized message, then goes back to LoginActivity.
        handleError(throwable, getLocalizedString("generic_error_message"), null)
        navigateTo(LoginActivity::class.java, null, true)
    }

    private fun handleTokenError(throwable: Throwable?) {
        if (throwable == null) return
        // Shows the error and logs a FAILURE event without a ROLE key; this handler starts no
        // navigation, so the loading screen stays up.
        showErrorToast(throwable.message)
        val extras = Bundle().also {
            it.putString("API_STATUS", "FAILURE")
            it.putString("FAILURE_REASON", throwable.message)
        }
        // The same extras bundle is passed in all three bundle positions.
        logConversionEvent(
            "role_selected",
            null,
            true,
            extras,
            extras,
            extras
        )
    }

    /**
     * The three route functions only drop nulls: switchRoleResponse feeds the employee path,
     * tokenResponse the candidate path, equalTokenResponse the basic onboarding path.
     */
    private fun routeAfterTokenResponse(response: NewTokenBaseResponse?) {
        if (response == null) return
        handleEmployeeLoginSuccess(response)
    }

    private fun routeCandidateTokenResponse(response: NewTokenBaseResponse?) {
        if (response == null) return
        handleCandidateLoginSuccess(response)
    }

    private fun routeBasicOnboardingResponse(response: NewTokenBaseResponse?) {
        if (response == null) return
        handleBasicOnboardingSuccess(response)
    }

    private fun handleProfileResponse(response: BaseResponse<*>?) {
        if (response == null) return
        // Any code other than SUCCESS keeps the user on this screen with a toast and no
        // navigation.
        if (ApiResponseCode.SUCCESS.code == response.code) {
            // Only record whether each token is set; the values themselves stay out of the log
            CrashLogger.logVerboseTagged("IntermediateLoginActivity >> ", "Token :: ${if (UserPreference.getUserToken().isNullOrEmpty()) "missing" else "present"}")
            CrashLogger.logVerboseTagged("IntermediateLoginActivity >> ", "Refresh Token :: ${if (UserPreference.getRefreshToken().isNullOrEmpty()) "missing" else "present"}")
            CrashLogger.logVerboseTagged("IntermediateLoginActivity >> ", "SME Token :: ${if (UserPreference.getUserSmeToken().isNullOrEmpty()) "missing" else "present"}")
            CrashLogger.logVerboseTagged("IntermediateLoginActivity >> ", "SME Refresh Token :: ${if (UserPreference.getSmeRefreshToken().isNullOrEmpty()) "missing" else "present"}")
            // The temporary token is cleared and the new-login flag set before home is opened.
            UserPreference.setUserTempToken(null)
            val intent = HomeActivity.createOnboardingIntent(
                this@ProfileLoadingActivity,
                "basic_onboarding"
            )
            UserPreference.setNewLogin(true)
            setFirebaseUserProperties()
            AppUtils.resetDefaults()
            // finish follows the clear-top start so this loading screen is not left in the back
            // stack.
            startActivityClearTop(intent, intent.extras)
            finish()
        } else {
            showErrorToast("Could not login, Please try again!")
        }
    }

    private fun handleCandidateFailure(message: String?) {
        if (message == null) return
        navigateToLoginWithFailure("CANDIDATE", message)
    }

    private fun handleEmployerFailure(message: String?) {
        if (message == null) return
        navigateToLoginWithFailure("EMPLOYER", message)
    }

    private fun handleHrmsFailure(message: String?) {
        // HRMS failures are handled whenever a message arrives.
        if (message != null) {
            navigateToLoginWithFailure("HRMS_LOGIN", message)
        }
    }

    private fun handleAuthTokenFailure(message: String?) {
        // Unlike the other failure handlers, an empty message is ignored too. Example: "" does
        // nothing; "Session expired" shows that toast and passes handleError a Throwable whose
        // message is "AUTH_TOKEN", with no navigation.
        if (message.isNullOrEmpty()) return
        showErrorToast(message)
        val throwable = Throwable("AUTH_TOKEN")
        handleError(throwable, null, null)
    }

    // ===== Navigation =====
    private fun navigateToLoginWithFailure(role: String, failureReason: String?) {
        // The role tag goes into the analytics extras so each failure source can be told apart.
        val extras = Bundle().also {
            it.putString("API_STATUS", "FAILURE")
            it.putString("FAILURE_REASON", failureReason)
            it.putString("ROLE", role)
        }
        logConversionEvent("role_selected", null, true, extras, extras, extras)
        // The toast appears only for a non-empty reason, and the "GENERIC_ERROR" marker is swapped
        // for localized text; navigation to LoginActivity happens either way. Example:
        // ("EMPLOYER", "GENERIC_ERROR") shows generic_error_message, then opens login.
        if (!failureReason.isNullOrEmpty())
            showErrorToast(
                if (failureReason == "GENERIC_ERROR")
                    getLocalizedString("generic_error_message")
                else
                    failureReason
            )
        navigateTo(LoginActivity::class.java, null, true)
    }

    private fun handleBasicOnboardingSuccess(response: NewTokenBaseResponse) {
        val newIntent = HomeActivity.createOnboardingIntent(
            this@ProfileLoadingActivity,
            "basic_onboarding"
        )
        setFirebaseUserProperties()
        AppUtils.resetDefaults()
        val extras = Bundle().also {
            // The role logged comes from UserPreference, not from the response.
            it.putString("ROLE", UserPreference.getUserRole())
            it.putString("API_STATUS", "SUCCESS")
        }
        logConversionEvent("role_selected", null, true, extras, extras, extras)
        startActivityClearTop(newIntent, newIntent.extras)
        finish()
    }

    private fun handleCandidateLoginSuccess(response: NewTokenBaseResponse) {
        val newIntent: Intent
        // Home is chosen only when a user object exists, newUser is false and onboardingCompleted
        // is true; every other case goes to onboarding. Example: newUser=false,
        // onboardingCompleted=false leads to OnboardingActivity.
        if (response.magnetoTokens.user != null) {
            val user = response.magnetoTokens.user
            if (!user.newUser && user.onboardingCompleted) {
                newIntent = HomeActivity.createOnboardingIntent(
                    this@ProfileLoadingActivity,
                    "basic_onboarding"
                )
            } else {
                // TextUtils.isEmpty treats null and "" alike, so flow is used whenever from is
                // null or empty.
                newIntent = OnboardingActivity.createIntent(
                    this@ProfileLoadingActivity,
                    if (TextUtils.isEmpty(from)) flow else from
                )
            }
        } else {
            newIntent = OnboardingActivity.createIntent(
                this@ProfileLoadingActivity,
                if (TextUtils.isEmpty(from)) flow else from
            )
        }
        val extras = Bundle().also {
            // The role is fixed to "CANDIDATE" here, not read from preferences.
            it.putString("ROLE", "CANDIDATE")
            it.putString("API_STATUS", "SUCCESS")
        }
        logConversionEvent("role_selected", null, true, extras, extras, extras)
        setFirebaseUserProperties()
        AppUtils.resetDefaults()
        startActivityClearTop(newIntent, newIntent.extras)
        finish()
    }

    private fun handleEmployeeLoginSuccess(response: NewTokenBaseResponse) {
        if (response.magnetoTokens.user != null) {
            val user = response.magnetoTokens.user
            // A returning user with onboarding done triggers loginWithDefaults and returns without
            // navigating, so the next screen depends on what the view model later publishes to the
            // observed LiveData.
            if (!user.newUser && user.onboardingCompleted) {
                viewModel.loginWithDefaults()
                return
            }
        }
        val newIntent = OnboardingActivity.createIntent(
            this@ProfileLoadingActivity,
            if (TextUtils.isEmpty(from)) flow else from
        )
        // Of the three success paths, only this one and handleProfileResponse set the new-login
        // flag; handleCandidateLoginSuccess and handleBasicOnboardingSuccess leave it unchanged.
        UserPreference.setNewLogin(true)
        setFirebaseUserProperties()
        val extras = Bundle().also {
            it.putString("ROLE", UserPreference.getUserRole())
            it.putString("API_STATUS", "SUCCESS")
        }
        logConversionEvent("role_selected", null, true, extras, extras, extras)
        AppUtils.resetDefaults()
        startActivityClearTop(newIntent, newIntent.extras)
        finish()
    }
}
