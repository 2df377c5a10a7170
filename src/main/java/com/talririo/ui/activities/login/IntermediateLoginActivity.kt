/*
 * Shows a post-login screen that, from the user's role list, displays pending staff invitations,
 * existing profiles to pick from, or two cards for the job-seeking and hiring paths. Setup runs in
 * a fixed order: clear the SME token, get the view model, wire views and adapters, register
 * observers, then ask for the last login role, whose answer drives handleRoleStatus and showRoles.
 * Taps start view-model calls, and each result LiveData is routed to a handler that dismisses
 * progress, logs a conversion event and usually starts a clear-top activity and finishes. The
 * selected invitation fields carry the user's choice from the action listener to the later result
 * handlers for analytics.
 */
package com.talririo.ui.activities.login

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.AbstractCandidatesBinding
import app.localization.AppUtils
import app.localization.CrashLogger
import app.sheets.GenericDialogBottomSheet
import adapters.ChooseProfileAdapter
import adapters.RolePointerAdapter
import adapters.StaffInvitationAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.talririo.R
import com.talririo.data.network.request.UpdateStaffInvitationRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.NewTokenBaseResponse
import com.talririo.data.network.response.StaffInvitationAcceptRejectResponse
import com.talririo.data.network.response.UserRoleStatusResponse
import com.talririo.data.network.response.UserRolesListResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.LoginViewModel
import com.talririo.enums.ApiResponseCode
import com.talririo.enums.Role
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.activities.onboarding.OnboardingActivity
import app.ui.base.BaseListAdapter
import java.math.BigDecimal
import retrofit2.Call
import retrofit2.Response

class IntermediateLoginActivity : BaseActivity<AbstractCandidatesBinding>() {
    private lateinit var profileListAdapter: ChooseProfileAdapter
    private lateinit var invitationListAdapter: StaffInvitationAdapter
    private lateinit var viewModel: LoginViewModel
    /**
     * Set when an invitation is accepted or declined; its analytics properties go into the
     * invitation success and failure events, and the success events are logged only while it is
     * non-null.
     */
    private var selectedRole: UserRolesListResponse? = null
    /**
     * Set alongside selectedRole and cleared to null as soon as an accept or reject result
     * arrives.
     */
    private  var selectedInvitation: UserRolesListResponse? = null
    /**
     * Chooses the event name for invitation analytics: true logs "staff_invite_accepted", false
     * logs "staff_invite_declined".
     */
    private var acceptInvitation = false

    /**
     * Shared by both the invitation list and the profile list, so a row tap in either one goes to
     * onInvitationClicked; the cast assumes every adapter item is a UserRolesListResponse.
     */
    private val invitationItemClickListener =
        BaseListAdapter.ItemClickListener { position, view, model ->
            onInvitationClicked(position, view, model as UserRolesListResponse)
        }

    private val invitationActionListener: StaffInvitationAdapter.OnInvitationActionListener =
        object : StaffInvitationAdapter.OnInvitationActionListener {
            // Records the model and the choice before the call because the result handlers read
            // selectedRole and acceptInvitation later. Entries that showRoles puts in the
            // invitation list always have a non-null employee, so the !! holds for them.
            override fun onItemAction(
                position: Int,
                view: View,
                model: UserRolesListResponse,
                isAccepted: Boolean
            ) {
                val updateStaffInvitationRequest = UpdateStaffInvitationRequest()
                selectedRole = model
                acceptInvitation = isAccepted
                updateStaffInvitationRequest.approval_status = isAccepted
                showLoadingDialog("Please wait...", true)
                selectedInvitation = model
                viewModel.acceptStaffInvitation(
                    model.employee!!.id,
                    isAccepted,
                    true
                )
            }
        }

    /**
     * requireLogin is assigned before super.onCreate so the value is already in place while the
     * base activity's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val loginRequired = false
        requireLogin = loginRequired
        super.onCreate(savedInstanceState)
        // The layout must be bound before initialize, since setupViews and the observers read
        // binding fields.
        bindLayout(R.layout.activity_intermediate_login, "staff_home_content", "intermediate_login")
        initialize()
    }

    /**
     * Replaces the stack with RoleSelectionActivity and passes no extras.
     */
    fun onSkipButtonClicked(view: View) {
        startActivityClearTop(
            Intent(
                this,
                RoleSelectionActivity::class.java
            ), null
        )
    }

    /**
     * setupViews must run before observeViewModel: observers can call showRoles, which uses the
     * lateinit adapters and would throw UninitializedPropertyAccessException if they were not yet
     * assigned.
     */
    private fun initialize() {
        UserPreference.setUserSmeToken(null)
        initViewModel()
        setupViews()
        observeViewModel()
        AppUtils.hideKeyboard(this)
    }

    /**
     * Dismisses any progress dialog first so the bottom sheet is not hidden behind it; no click
     * listener is given for the OK button.
     */
    private fun showUserBlockedDialog(smeToken: String?) {
        dismissProgressDialog()
        showBottomSheetDialog(
            getString(R.string.user_blocked_title),
            getString(R.string.user_blocked_message),
            getString(R.string.label_ok),
            null
        )
    }

    private fun handleLoadingState(isLoading: Boolean) {
        setLoading(isLoading)
    }

    /**
     * Null emissions are ignored. The cast of data to UserRoleStatusResponse is unchecked and
     * throws if data is null or of another type.
     */
    private fun handleRoleStatusResponse(baseResponse: BaseResponse<*>?) {
        if (baseResponse == null) {
            return
        }
        setLoading(false)
        dismissProgressDialog()
        handleRoleStatus(baseResponse.data as UserRoleStatusResponse)
    }

    /**
     * Besides the toast, this reveals linearLayoutSecond; tapping it hides it again and reloads
     * the last login role, which acts as a retry.
     */
    private fun handleLoginError(throwable: Throwable?) {
        if (throwable == null) {
            return
        }
        dismissProgressDialog()
        setLoading(false)
        showErrorToast(throwable.message)
        binding.linearLayoutSecond.visibility = View.VISIBLE
    }

    /**
     * An accepted invitation clears the pending selection and leaves this screen for home.
     */
    private fun handleInvitationAccepted(response: StaffInvitationAcceptRejectResponse?) {
        if (response == null) {
            return
        }
        selectedInvitation = null
        navigateAfterInvitationAccepted(response)
    }

    /**
     * A rejected invitation stays on this screen: the response is logged and the role list is
     * reloaded.
     */
    private fun handleInvitationRejected(response: StaffInvitationAcceptRejectResponse?) {
        if (response == null) {
            return
        }
        selectedInvitation = null
        handleInvitationResponse(response)
    }

    /**
     * Receives a failure message string, not a throwable; null is ignored. The same bundle is
     * passed as all three property sets of the conversion event.
     */
    private fun trackInvitationFailure(throwable: String?) {
        if (throwable == null) {
            return
        }
        val analyticsProperties = Bundle()
        analyticsProperties.putAll(selectedRole?.getAnalyticsProperties())
        analyticsProperties.putString("API_STATUS", "FAILURE")
        analyticsProperties.putString("FAILURE_REASON", throwable)
        logConversionEvent(
            if (acceptInvitation) "staff_invite_accepted" else "staff_invite_declined",
            null as String?,
            true,
            analyticsProperties,
            analyticsProperties,
            analyticsProperties
        )
    }

    /**
     * Only hides the progress indicators and shows the message; the visible list is left as it is.
     */
    private fun handleInvitationError(throwable: Throwable?) {
        if (throwable == null) {
            return
        }
        dismissProgressDialog()
        setLoading(false)
        showErrorToast(throwable.message)
    }

    /**
     * The dialog is cancelable, and the listener may be null, in which case no primary action is
     * set.
     */
    private fun showBottomSheetDialog(
        title: String?,
        message: String?,
        buttonText: String?,
        listener: GenericDialogBottomSheet.PrimaryClickListener?
    ) {
        val dialog = GenericDialogBottomSheet()
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setPrimaryButtonText(buttonText)
        dialog.setCancelable(true)
        dialog.show(this.supportFragmentManager, "dialog-bottom-sheet")
        dialog.setPrimaryListener(listener)
    }

    /**
     * True shows both the progress bar and textViewEight; false hides both.
     */
    private fun setLoading(isError: Boolean) {
        binding.progressBar.visibility = if (isError) View.VISIBLE else View.GONE
        binding.textViewEight.visibility = if (isError) View.VISIBLE else View.GONE
    }

    /**
     * Fallback layout: both choice cards shown, both role lists and linearLayout hidden, with the
     * default heading texts.
     */
    private fun showRoleSelectionView() {
        binding.cardSecond.visibility = View.VISIBLE
        binding.cardFirst.visibility = View.VISIBLE
        binding.recyclerViewSecond.visibility = View.GONE
        binding.recyclerViewFourth.visibility = View.GONE
        binding.linearLayout.visibility = View.GONE
        binding.textViewSeven.text = getLocalizedString("label_choose_your_role")
        binding.textViewSix.text = getLocalizedString("label_we_are_glad")
    }

    /**
     * Always logs a "role_selected" FAILURE event tagged with the role. The toast is skipped for a
     * null or empty error, and the "GENERIC_ERROR" marker becomes the localized generic message;
     * for example "GENERIC_ERROR" shows generic_error_message, while "" is logged but shows
     * nothing.
     */
    private fun handleRoleSelectionFailure(role: String, error: String?) {
        val bundle = Bundle()
        bundle.putString("API_STATUS", "FAILURE")
        bundle.putString("FAILURE_REASON", error)
        bundle.putString("ROLE", role)
        logConversionEvent(
            "role_selected",
            null as String?,
            true,
            bundle,
            bundle,
            bundle
        )
        if (!error.isNullOrEmpty()) {
            showErrorToast(
                if (error == "GENERIC_ERROR") getLocalizedString("generic_error_message") else error
            )
        }

    }

    /**
     * A null roles list goes straight to the choice cards; an empty list reaches showRoles, which
     * also falls back to them.
     */
    private fun handleRoleStatus(statusResponse: UserRoleStatusResponse) {
        val roles: List<*>? = statusResponse.roles
        if (roles != null) {
            showRoles(statusResponse.roles!!)
        } else {
            showRoleSelectionView()
        }
    }

    /**
     * Logs "role_selected" SUCCESS with the stored user role, then clears the stack to the home
     * basic-onboarding intent and finishes.
     */
    private fun navigateToBasicOnboarding(response: NewTokenBaseResponse?) {
        val createOnboardingIntent =
            HomeActivity.createOnboardingIntent(this, "basic_onboarding")
        setFirebaseUserProperties()
        AppUtils.resetDefaults()
        val bundle = Bundle()
        bundle.putString("ROLE", UserPreference.getUserRole())
        bundle.putString("API_STATUS", "SUCCESS")
        logConversionEvent(
            "role_selected",
            null as String?,
            true,
            bundle,
            bundle,
            bundle
        )
        startActivityClearTop(createOnboardingIntent, createOnboardingIntent.extras)
        finish()

    }

    /**
     * Entries with a null or empty role are skipped. A BUSINESS_STAFF entry whose employee status
     * is "PENDING" goes to invited; any other entry with an employee goes to active, and entries
     * without an employee are dropped. For example, owner plus pending staff gives one active and
     * one invited entry.
     */
    private fun showRoles(list: List<UserRolesListResponse>) {
        // Pending staff invitations are shown apart from the profiles the user already holds
        val invited: MutableList<UserRolesListResponse?> = ArrayList()
        val active: MutableList<UserRolesListResponse?> = ArrayList()
        var managerFound = false
        var staffFound = false

        for (selectedProfile in list) {
            if (!selectedProfile.role.isNullOrEmpty()) {
                if (selectedProfile.role == Role.BUSINESS_STAFF.role && selectedProfile.employee != null && selectedProfile.employee!!.status == "PENDING") {
                    invited.add(selectedProfile)
                } else if (selectedProfile.employee != null) {
                    if (selectedProfile.role == Role.BUSINESS_OWNER.role || selectedProfile.role == Role.BUSINESS_MANAGER.role) {
                        managerFound = true
                    } else if (selectedProfile.role == Role.BUSINESS_STAFF.role) {
                        staffFound = true
                    }

                    active.add(selectedProfile)
                }
            }
        }

        // The hint counts only active profiles. Manager-type only picks the manager label, staff
        // only picks the staff label, and both or neither pick the combined label; for owner plus
        // active staff that is the combined label with "2".
        val loginHint: String
        if (managerFound && !staffFound) {
            loginHint = localizedStrings.getString(
                "label_profile_manager_found_count",
                active.size.toString()
            )
        } else if (!managerFound && staffFound) {
            loginHint = localizedStrings.getString(
                "label_profile_staff_found_count",
                active.size.toString()
            )
        } else {
            loginHint = localizedStrings.getString(
                "label_profile_both_found_count",
                active.size.toString()
            )
            // The cards are hidden in the both-or-neither case, but showRoleSelectionView below
            // shows them again when both lists are empty.
            binding.cardSecond.visibility = View.GONE
            binding.cardFirst.visibility = View.GONE
        }

        // With no invitations and no active profiles, the screen falls back to the role choice
        // cards.
        if (invited.isEmpty() && (active.isEmpty() || active.size <= 0)) {
            showRoleSelectionView()
        } else {
            // Invitations take priority: when both lists have entries, only the invitation list is
            // shown and the profile adapter is not filled.
            if (!invited.isEmpty()) {
                binding.cardSecond.visibility = View.GONE
                binding.cardFirst.visibility = View.GONE
                binding.recyclerViewSecond.visibility = View.VISIBLE
                binding.recyclerViewFourth.visibility = View.GONE
                binding.linearLayout.visibility = View.GONE
                binding.textViewSeven.text = getLocalizedString("label_added_as_staff")
                binding.textViewSix.text = getLocalizedString("label_please_read")
                invitationListAdapter.setItems(invited as List<Any?>)
            } else if (!active.isEmpty()) {
                binding.cardSecond.visibility = View.GONE
                binding.cardFirst.visibility = View.GONE
                binding.recyclerViewSecond.visibility = View.GONE
                binding.recyclerViewFourth.visibility = View.VISIBLE
                binding.linearLayout.visibility = View.GONE
                binding.textViewSeven.text = getLocalizedString("label_choose_your_role")
                binding.textViewSix.text = getLocalizedString("label_we_are_glad")
                profileListAdapter.setItems(active as List<Any?>)
            }
        }

        // The hint text is set on every path, including the fallback to the choice cards.
        binding.textViewTwo.text = loginHint
    }

    /**
     * buttonSecond starts the job-seeking path and buttonFirst the hiring path. The card images
     * use the same drawable as placeholder and on load error. The pointer lists are filled from
     * named in-app card arrays.
     */
    private fun setupViews() {
        binding.buttonSecond.setOnClickListener { view -> onFindJobsClicked(view) }
        binding.buttonFirst.setOnClickListener { view -> onHireNowClicked(view) }
        binding.linearLayoutSecond.setOnClickListener { view -> onDismissLoginHint(view) }
        (Glide.with(this).load("https://storage.googleapis.com/nakula/ic_job_search.png")
            .placeholder(R.drawable.ic_doc_placeholder) as RequestBuilder<Drawable>).error(
            R.drawable.ic_doc_placeholder
        ).into(binding.imageViewFirst)
        (Glide.with(this).load("https://storage.googleapis.com/nakula/ic_business.png")
            .placeholder(R.drawable.ic_doc_placeholder) as RequestBuilder<Drawable>).error(
            R.drawable.ic_doc_placeholder
        ).into(binding.imageViewSecond)
        val candidateAdapter = RolePointerAdapter()
        binding.recyclerViewFirst.adapter = candidateAdapter
        candidateAdapter.setItems(getInAppCards("array_pointers_candidate"))
        val employerAdapter = RolePointerAdapter()
        binding.recyclerViewThird.adapter = employerAdapter
        employerAdapter.setItems(getInAppCards("array_pointers_employer"))
        invitationListAdapter = StaffInvitationAdapter(
            this,
            localizedStrings,
            invitationItemClickListener,
            invitationActionListener
        )
        binding.recyclerViewSecond.adapter = invitationListAdapter
        // The profile adapter reuses the invitation click listener, so choosing a profile also
        // runs device verification by id.
        profileListAdapter = ChooseProfileAdapter(localizedStrings, invitationItemClickListener)
        binding.recyclerViewFourth.adapter = profileListAdapter
    }

    /**
     * Marks the login as non-employer and non-staff before fetching a login token; the outcome
     * arrives through the observers registered in observeViewModel.
     */
    private fun onFindJobsClicked(view: View) {
        UserPreference.setLoginType(false)
        UserPreference.setStaff(false)
        logFlowEvent(this, "FIND_JOBS", null)
        showProgressDialog()
        viewModel.fetchLoginToken()
    }

    /**
     * Marks the login as employer but leaves the staff flag unchanged, then requests a device
     * token.
     */
    private fun onHireNowClicked(view: View) {
        UserPreference.setLoginType(true)
        logFlowEvent(this, "HIRE_NOW", null)
        showProgressDialog()
        viewModel.fetchDeviceToken()
    }

    /**
     * Hides the error banner shown by handleLoginError and requests the role list again.
     */
    private fun onDismissLoginHint(view: View) {
        binding.linearLayoutSecond.visibility = View.GONE
        viewModel.loadLastLoginRole()
    }

    /**
     * magnetoTokens must be non-null. Home is chosen only when user is non-null, newUser is
     * exactly false and onboarding is completed; a null user or a null newUser leads to
     * onboarding. Because user?.newUser == false is false for a null user, the user!! never runs
     * on null.
     */
    private fun navigateAsCandidate(tokens: NewTokenBaseResponse) {
        val user = tokens.magnetoTokens!!.user
        val createOnboardingIntent: Intent = if (user?.newUser == false && user!!.onboardingCompleted) {
            HomeActivity.createOnboardingIntent(this, "basic_onboarding")
        } else {
            // The onboarding flow name is analyticsFromScreen, or flow when that is empty.
            OnboardingActivity.createIntent(
                this,
                if (TextUtils.isEmpty(analyticsFromScreen)) flow else analyticsFromScreen
            )
        }
        val bundle = Bundle()
        bundle.putString("ROLE", "CANDIDATE")
        bundle.putString("API_STATUS", "SUCCESS")
        logConversionEvent(
            "role_selected",
            null as String?,
            true,
            bundle,
            bundle,
            bundle
        )
        setFirebaseUserProperties()
        AppUtils.resetDefaults()
        startActivityClearTop(createOnboardingIntent, createOnboardingIntent.extras)
        finish()

    }

    /**
     * An existing, fully onboarded user is not navigated here: a loading dialog is shown and
     * loginWithDefaults runs, with the result handled by an observer. Every other case goes to
     * onboarding marked as a new login.
     */
    private fun navigateAfterLogin(tokens: NewTokenBaseResponse) {
        val user = tokens.magnetoTokens!!.user
        if (user != null) {
            if (user.newUser == false && user.onboardingCompleted) {
                showLoadingDialog("Please wait...", true)
                viewModel.loginWithDefaults()
                return
            }
        }
        val createOnboardingIntent = OnboardingActivity.createIntent(
            this,
            if (TextUtils.isEmpty(analyticsFromScreen)) flow else analyticsFromScreen
        )
        UserPreference.setNewLogin(true)
        setFirebaseUserProperties()
        val bundle = Bundle()
        bundle.putString("ROLE", UserPreference.getUserRole())
        bundle.putString("API_STATUS", "SUCCESS")
        logConversionEvent(
            "role_selected",
            null as String?,
            true,
            bundle,
            bundle,
            bundle
        )
        AppUtils.resetDefaults()
        startActivityClearTop(createOnboardingIntent, createOnboardingIntent.extras)
        finish()

    }

    /**
     * The response must carry a non-null employee for the EMPLOYEE_ID value. The event is skipped
     * when selectedRole is null, but navigation to home still happens.
     */
    private fun navigateAfterInvitationAccepted(response: StaffInvitationAcceptRejectResponse) {
        val createOnboardingIntent =
            HomeActivity.createOnboardingIntent(this, "basic_onboarding")
        val bundle = Bundle()
        bundle.putAll(selectedRole?.getAnalyticsProperties())
        bundle.putString("API_STATUS", "SUCCESS")
        bundle.putString("EMPLOYEE_ID", response.employee!!.id)
        if (selectedRole != null) {
            logConversionEvent(
                if (acceptInvitation) "staff_invite_accepted" else "staff_invite_declined",
                null as String?,
                true,
                bundle,
                bundle,
                bundle
            )
        }
        setFirebaseUserProperties()
        AppUtils.resetDefaults()
        startActivityClearTop(createOnboardingIntent, createOnboardingIntent.extras)
        finish()
    }

    /**
     * After logging, the role list is requested again, so showRoles redraws the screen from the
     * new response.
     */
    private fun handleInvitationResponse(response: StaffInvitationAcceptRejectResponse) {
        val bundle = Bundle()
        bundle.putAll(selectedRole?.getAnalyticsProperties())
        bundle.putString("API_STATUS", "SUCCESS")
        bundle.putString("EMPLOYEE_ID", response.employee!!.id)
        if (selectedRole != null) {
            logConversionEvent(
                if (acceptInvitation) "staff_invite_accepted" else "staff_invite_declined",
                null as String?,
                true,
                bundle,
                bundle,
                bundle
            )
        }
        showLoadingDialog("Please wait...", true)
        viewModel.loadLastLoginRole()
    }

    /**
     * Rows with a null or empty id are ignored after the role is logged; otherwise a loading
     * dialog is shown while the id is verified.
     */
    private fun onInvitationClicked(
        position: Int,
        view: View,
        model: UserRolesListResponse
    ) {
        CrashLogger.logVerboseTagged("IntermediateLoginActivity >> ", model.role)
        val userId = model.id
        if (userId.isNullOrEmpty()) {
            return
        }
        showLoadingDialog(
            getLocalizedString("message_loading_wait"),
            true
        )
        viewModel.verifyDeviceOtp(userId)
    }

    /**
     * Each view-model stream is tied to this activity's lifecycle and routed to one handler. Most
     * handlers ignore null values.
     */
    private fun observeViewModel() {
        // The emitted value is cast unchecked to Boolean and controls the progress bar and
        // textViewEight.
        viewModel.observeLoading(false).observe(
            this
        ) { isError -> handleLoadingState(isError as Boolean) }
        viewModel.staffResponse.observe(
            this
        ) { baseResponse ->
            handleRoleStatusResponse(
                baseResponse
            )
        }
        viewModel.otpSendError.observe(
            this
        ) { throwable ->
            handleLoginError(
                throwable
            )
        }
        // invitationResponse is treated as an accepted invitation and invitationStatus as a
        // rejected one.
        viewModel.invitationResponse.observe(
            this
        ) { response ->
            handleInvitationAccepted(
                response as StaffInvitationAcceptRejectResponse?
            )
        }
        viewModel.invitationStatus.observe(
            this
        ) { response ->
            handleInvitationRejected(
                response as StaffInvitationAcceptRejectResponse?
            )
        }
        viewModel.invitationError.observe(
            this
        ) { throwable ->
            trackInvitationFailure(
                throwable
            )
        }
        viewModel.verifyError.observe(
            this
        ) { throwable ->
            handleInvitationError(
                throwable
            )
        }
        viewModel.switchRoleResponse.observe(
            this
        ) { response ->
            handleExistingUserLogin(
                response as NewTokenBaseResponse?
            )
        }
        viewModel.tokenResponse.observe(
            this
        ) { response ->
            handleCandidateLogin(
                response as NewTokenBaseResponse?
            )
        }
        viewModel.authError.observe(
            this
        ) { s ->
            handleCandidateError(
                s
            )
        }
        viewModel.deviceCode.observe(
            this
        ) { s ->
            handleEmployerError(
                s
            )
        }
        viewModel.loginResponse.observe(
            this
        ) { baseResponse ->
            handleLoginResponse(
                baseResponse
            )
        }
        viewModel.equalTokenResponse.observe(
            this
        ) { response ->
            handleNewUserResponse(
                response as NewTokenBaseResponse?
            )
        }
        viewModel.equalTokenError.observe(
            this
        ) { s ->
            handleHrmsError(
                s as String?
            )
        }
        viewModel.requestError.observe(
            this
        ) { throwable ->
            handleAuthFailure(
                throwable
            )
        }
        viewModel.responseCode.observe(
            this
        ) { s ->
            handleTokenError(
                s
            )
        }
        viewModel.blockCode.observe(
            this
        ) { smeToken ->
            showUserBlockedDialog(
                smeToken
            )
        }
        // The first role list load starts only after every observer is registered.
        viewModel.loadLastLoginRole()
    }

    /**
     * A switched-role token either navigates to onboarding or starts loginWithDefaults, depending
     * on the user's onboarding state.
     */
    private fun handleExistingUserLogin(response: NewTokenBaseResponse?) {
        if (response == null) {
            return
        }
        dismissProgressDialog()
        navigateAfterLogin(response)
    }

    private fun handleCandidateLogin(response: NewTokenBaseResponse?) {
        if (response == null) {
            return
        }
        dismissProgressDialog()
        navigateAsCandidate(response)
    }

    private fun handleCandidateError(error: String?) {
        if (error == null) {
            return
        }
        handleRoleSelectionFailure("CANDIDATE", error)
    }

    private fun handleEmployerError(error: String?) {
        if (error == null) {
            return
        }
        handleRoleSelectionFailure("EMPLOYER", error)
    }

    /**
     * Success requires the response code to equal ApiResponseCode.SUCCESS.code. It clears the
     * temporary token and marks a new login before clearing the stack to home; any other code only
     * shows a toast.
     */
    private fun handleLoginResponse(baseResponse: BaseResponse<*>?) {
        if (baseResponse == null) {
            return
        }
        dismissProgressDialog()
        if (ApiResponseCode.SUCCESS.code == baseResponse.code) {
            UserPreference.setUserTempToken(null as String?)
            val createOnboardingIntent =
                HomeActivity.createOnboardingIntent(this, "basic_onboarding")
            UserPreference.setNewLogin(true)
            setFirebaseUserProperties()
            AppUtils.resetDefaults()
            startActivityClearTop(createOnboardingIntent, createOnboardingIntent.extras)
            finish()
        } else {
            showErrorToast("Could not login, Please try again!")
        }
    }

    private fun handleNewUserResponse(response: NewTokenBaseResponse?) {
        if (response == null) {
            return
        }
        dismissProgressDialog()

        navigateToBasicOnboarding(response)
    }

    private fun handleHrmsError(error: String?) {
        if (error == null) {
            return
        }
        handleRoleSelectionFailure("HRMS_LOGIN", error)
    }

    /**
     * Shows the message and logs a "role_selected" FAILURE event, which carries no ROLE key,
     * unlike handleRoleSelectionFailure.
     */
    private fun handleAuthFailure(throwable: Throwable?) {
        if (throwable == null) {
            return
        }
        dismissProgressDialog()
        showErrorToast(throwable.message)
        val bundle = Bundle()
        bundle.putString("API_STATUS", "FAILURE")
        bundle.putString("FAILURE_REASON", throwable.message)
        logConversionEvent(
            "role_selected",
            null as String?,
            true,
            bundle,
            bundle,
            bundle
        )
    }

    /**
     * There is no null check: the progress dialog is dismissed and handleError is called with an
     * "AUTH_TOKEN" throwable even when the response is null or empty, and only the toast is
     * skipped in that case.
     */
    private fun handleTokenError(response: String?) {
        dismissProgressDialog()
        if (!response.isNullOrEmpty()) {
            showErrorToast(response)
        }
        handleError(Throwable("AUTH_TOKEN"), null as String?, null as Bundle?)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    companion object {
        /**
         * A null extras bundle is replaced with a new one; otherwise the caller's bundle gets the
         * SCREEN key written into it before it is copied into the intent.
         */
        fun createIntent(context: Context, extras: Bundle?): Intent {
            var extras = extras
            if (extras == null) {
                extras = Bundle()
            }
            extras.putString("SCREEN", "intermediateRoleSelection")
            return Intent(context, IntermediateLoginActivity::class.java).putExtras(
                extras
            )
        }
    }
}
