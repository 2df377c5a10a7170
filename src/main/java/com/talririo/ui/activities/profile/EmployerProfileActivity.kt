/*
 * Runs the employer account screen: a header filled from stored preferences, company details and a
 * verification banner loaded from the network, and two settings lists whose rows open other
 * screens. onCreate binds the layout, builds the company settings list, fills the header, then
 * creates three view models and starts the profile and roles requests. A successful profile
 * response triggers the company load, whose result fills the company fields. The roles result, or
 * stored config on error, builds the account list. Language changes rebuild localized strings and
 * re-render both lists, and sign-out chains an installation-id lookup with two server logout
 * calls.
 */
package com.talririo.ui.activities.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.talririo.R
import com.talririo.base.RemoteConfig
import com.talririo.data.models.ManagerAccessConfigModel
import com.talririo.data.models.SelectableItem
import com.talririo.data.models.UserProfileConfigModel
import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.request.FcmTokenUpdateRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.CompanyResponse
import com.talririo.data.network.response.NewTokenBaseResponse
import com.talririo.data.network.response.UserBasicInfo
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.CompanyViewModel2
import com.talririo.data.viewmodels.LoginViewModel
import com.talririo.data.viewmodels.ProfileViewModel
import com.talririo.enums.ApiResponseCode
import com.talririo.enums.Role
import com.talririo.enums.SnackbarColorEnum
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.business.BusinessListActivity
import com.talririo.ui.activities.common.HelpActivity
import com.talririo.ui.activities.company.BranchListActivity
import com.talririo.ui.activities.company.CompanyDetailsV2Activity
import com.talririo.ui.activities.company.CompanyVerificationActivity
import com.talririo.ui.activities.company.DepartmentListActivity
import com.talririo.ui.activities.document.PrineLinCategoryActivity
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.activities.job.postjob.PostedJobsActivity
import com.talririo.ui.activities.leave.LeaveCalenderActivity
import com.talririo.ui.activities.onboarding.OnboardingActivity
import com.talririo.ui.activities.payment.KeysHistoryActivity
import com.talririo.ui.activities.referearn.ReferEarnActivity
import com.talririo.ui.activities.settings.AttendanceSettingsV2Activity
import com.talririo.ui.activities.settings.CompanySettingsActivity
import com.talririo.ui.activities.settings.EntryExitTrackingSettingsActivity
import com.talririo.ui.activities.settings.OvertimeSettingsActivity
import com.talririo.ui.activities.settings.PayrollSettingsActivity
import com.talririo.ui.activities.shifts.ShiftListActivity
import com.talririo.ui.customviews.ViewUtils
import app.analytics.AnalyticsTracker
import app.callbacks.SheetActionListener
import app.callbacks.StringActionListener
import app.databinding.ProfileDetailBindingBase
import app.localization.AppUtils
import app.localization.CrashLogger
import app.profile.adapter.UserProfileAdapter
import app.sheets.LanguageSelectionBottomSheet
import app.ui.dialogs.CustomAlertDialog
import app.ui.base.BaseListAdapter

/**
 * Acts as the language sheet's StringActionListener and as the item click listener for both
 * settings lists, so every row tap from either list arrives in onItemClick.
 */
class EmployerProfileActivity : BaseActivity<ProfileDetailBindingBase>(), StringActionListener, BaseListAdapter.ItemClickListener {

    /**
     * Last locale previewed through onStringOne; onStringTwo compares it with the current language
     * to decide whether a local re-apply is needed.
     */
    private var selectedLanguage: String? = null
    /**
     * Set only when the profile editor returns RESULT_OK for request 200; onBackPressed hands it
     * back to the caller under "intent_args_is_user_edit".
     */
    private var profileUpdated = false
    /**
     * These three are assigned in observeViewModels, so nothing may touch them before setupAll has
     * run; onActivityResult relies on that having happened in onCreate.
     */
    private lateinit var userDetailsViewModel: ProfileViewModel
    private lateinit var companyViewModel: CompanyViewModel2
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Latest profile from the basicInfo observer; bindCompanyDetails reads its address for the
     * location line and hides that line while it is null.
     */
    private var userBasicInfo: UserBasicInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same pair of keys is passed to buildRequest in applyLanguage, so strings rebuilt for
        // a new locale cover the same screen content.
        bindLayout(R.layout.activity_employer_profile, "employer_content", "employer_profile")
        setupAll()
    }

    /**
     * Order matters: observeViewModels goes last because it creates the view models and fires the
     * network requests whose observers update views that the first two steps have already set up.
     */
    private fun setupAll() {
        setupClickListeners()
        bindProfileHeader()
        observeViewModels()
    }

    private fun bindProfileHeader() {
        // The URL is stored on the view under a resource-id key so onClickedProfilePic can read it
        // back from the clicked view without another preference lookup.
        binding.imageFour.setTag(R.id.image_view_profile_pic, UserPreference.getProfilePicUrl())
        ViewUtils.loadCornerImageCenterCrop(
            binding.imageFour, UserPreference.getProfilePicUrl(), R.dimen.d5,
            R.drawable.ic_candidate_placeholder, false
        )
        // These values come from cached preferences so the header shows at once; textFour is later
        // replaced by the server company name in bindCompanyDetails.
        binding.textEight.text = UserPreference.getUserName()
        binding.textNine.text = UserPreference.getUserMobile()
        binding.textFour.text = UserPreference.getCompanyName()
    }

    private fun setupClickListeners() {
        // The title starts as "title_account"; after a language change the visibility observer
        // replaces it with "title_profile".
        binding.headerLayout.titleText.text = getLocalizedString("title_account")
        setupCompanySettings()
        // Company details opens for result 201, which onActivityResult uses to reload the company
        // only when the child reports an update.
        binding.viewOne.setOnClickListener { openCompanyDetails() }
        binding.viewTwo.setOnClickListener { openPersonalInfo() }
    }

    /**
     * Builds the account list from role config: first only visible rows are kept, then rows are
     * removed by key. For example, visible [LANGUAGE, DOCUMENT, TAX_DETAILS] with showPrineLin
     * false and no tax permission ends as [LANGUAGE]. When a key is absent its lookup gives null
     * and nothing is removed.
     */
    private fun setupSettingsList(settingsList: List<UserProfileConfigModel>) {
        var filteredList = settingsList.filter { it.isVisible }.toMutableList()
        val documentObject = settingsList.find { it.key == "DOCUMENT" }
        // DOCUMENT is dropped whenever home UI config is missing or has showPrineLin off;
        // onClickedDocument repeats the same check before navigating.
        if (documentObject == null || RemoteConfig.getHomeUiComponents() == null || !RemoteConfig.getHomeUiComponents().showPrineLin()) {
            filteredList.remove(documentObject)
        }
        val taxObject = settingsList.find { it.key == "TAX_DETAILS" }
        // A fresh ManagerAccessConfigModel is built for each permission check here and in
        // setupCompanySettings.
        if (!ManagerAccessConfigModel().canEditTaxDetails()) {
            filteredList.remove(taxObject)
        }

        // Language refreshes reach this list's adapter through recyclerOne.
        val adapter = UserProfileAdapter(vernacularHelper, this)
        // A new adapter replaces the old one on every call, so each roles response or roles error
        // rebuilds the list from scratch.
        binding.recyclerOne.adapter = adapter
        adapter.setItems(filteredList)
    }

    private fun setupCompanySettings() {
        // Company settings come only from remote config, not from the roles request, so this list
        // is built once, during setup.
        val visibleSettings = RemoteConfig.getCompanySettingsConfig().filter { it.isVisible }
        var companySettings = visibleSettings.toMutableList()
        val payrollObject = visibleSettings.find { it.key == "AUTO_PAYROLL_SETTINGS" }
        // Payroll and overtime rows are removed when the manager lacks the matching permission;
        // other visible rows stay.
        if (!ManagerAccessConfigModel().canEditPayrollConfig()) {
            companySettings.remove(payrollObject)
        }
        val overTimeLateEntryObject = visibleSettings.find { it.key == "OVERTIME_LATE_ENTRY" }
        if (!ManagerAccessConfigModel().canUpdateOvertimeSettings()) {
            companySettings.remove(overTimeLateEntryObject)
        }
        // Language refreshes reach this list's adapter through recyclerTwo.
        val adapter = UserProfileAdapter(vernacularHelper, this)
        binding.recyclerTwo.adapter = adapter
        adapter.setItems(companySettings)
    }

    private fun observeViewModels() {
        // applyLanguage sets this to true after rebinding strings; only a true value reacts, false
        // or null emissions are ignored.
        viewModel.getVisible().observe(this) {
            if (it == true) {
                binding.headerLayout.titleText.text = getLocalizedString("title_profile")
                // Every row of both lists is re-rendered so the item labels pick up the new language
                // helper.
                listOf(binding.recyclerOne.adapter, binding.recyclerTwo.adapter).filterIsInstance<UserProfileAdapter>().forEach { adapterInner ->
                    adapterInner.vernacularHelper = vernacularHelper
                    // Rebinding every position in place keeps the current items and scroll state
                    // while labels are redrawn.
                    adapterInner.notifyItemRangeChanged(0, adapterInner.getItemCount())
                }
            }
        }
        // The view models are created only after the visibility observer is registered, so these
        // lateinit properties stay unset until this point of setup.
        userDetailsViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        companyViewModel = ViewModelProvider(this).get(CompanyViewModel2::class.java)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        // Null emissions are skipped. A profile refreshes the header from preferences, is kept for
        // the location line, and is the only startup trigger for the company load, so a failed
        // profile request leaves the company section unloaded.
        userDetailsViewModel.basicInfo.observe(this) {
            it?.let { userDetails ->
                bindProfileHeader()
                userBasicInfo = userDetails
                if (isInternetAvailable) {
                    companyViewModel.loadCompanyProfile(UserPreference.getCompanyId())
                }
            }
        }
        // Profile loading state is only logged; the company loading observer drives the progress
        // dialog.
        userDetailsViewModel.loading.observe(this) {
            CrashLogger.logVerboseTagged(TAG, "mUserDetailsViewModel.getRecruiterloading() isLoading: $it")
        }
        // A profile error closes any progress dialog and is logged; no retry is made here.
        userDetailsViewModel.basicInfoError.observe(this) {
            dismissProgressDialog()
            handleErrorLog(it)
        }

        // Company responses, failures and loading state arrive on separate streams; only
        // saveResponse updates the views.
        companyViewModel.saveResponse.observe(this) { bindCompanyDetails(it as BaseResponse<*>?) }
        companyViewModel.failure.observe(this) { logCompanyDetailsError(it as Throwable) }
        companyViewModel.loading.observe(this) { handleLoading(it as Boolean) }

        // Navigation happens only when the stored role now equals Role.EMPLOYEE.role, the value
        // sent by the switch dialog; otherwise the dialog is just dismissed.
        loginViewModel.switchRoleResponse.observe(this) {
            dismissProgressDialog()
            it?.let { response ->
                if (!UserPreference.getUserRole().isNullOrEmpty()) {
                    if (UserPreference.getUserRole() == Role.EMPLOYEE.role) {
                        onRoleSwitched(response as NewTokenBaseResponse)
                    }
                }
            }
        }
        loginViewModel.switchRoleFailure.observe(this) {
            dismissProgressDialog()
            it?.let { throwable -> showRoleSwitchError((throwable as Throwable).message) }
        }
        // A null list is ignored, so the account list keeps whatever it last showed.
        loginViewModel.roles2.observe(this) { list ->
            if (list == null) return@observe
            setupSettingsList(list as List<UserProfileConfigModel>)
        }
        // On a roles error the stored profile config is used instead, so the account list still
        // appears offline or on server failure; setupSettingsList filters visibility again, which
        // keeps the result unchanged.
        loginViewModel.rolesError.observe(this) { throwable ->
            if (throwable == null) return@observe
            handleError(throwable as Throwable, throwable.message, null)
            val list = (UserPreference.getProfileConfigList() as List<UserProfileConfigModel>).filter { it.isVisible }
            setupSettingsList(list as List<UserProfileConfigModel>)
        }
        // Offline, the profile request is skipped and registered name, industry, size and location
        // are hidden; textFour keeps the cached company name.
        if (isInternetAvailable) {
            userDetailsViewModel.searchProfiles(UserPreference.getUserId())
        } else {
            hideCompanyFields()
        }
        // Runs regardless of connectivity; either roles2 or rolesError then builds the account
        // list.
        loginViewModel.refreshRolesIfStale()
        binding.textEleven.setOnClickListener { openCompanySettings() }
    }

    private fun hideCompanyFields() {
        binding.textFive.visibility = View.GONE
        binding.textTwo.visibility = View.GONE
        binding.textSeven.visibility = View.GONE
        binding.textThree.visibility = View.GONE
    }

    /**
     * Clears login-type and staff flags, refreshes analytics user properties and resets defaults
     * before choosing where to go next.
     */
    private fun onRoleSwitched(response: NewTokenBaseResponse) {
        UserPreference.setLoginType(false)
        UserPreference.setStaff(false)
        setFirebaseUserProperties()
        AppUtils.resetDefaults()
        val intent: Intent
        // Home is chosen when either flag is missing, or when the user is not new and onboarding
        // is done. For example, newUser=true with onboarding completed goes to onboarding, and
        // newUser=null goes home.
        if (response.magnetoTokens.user.getNewUser() != null &&
            response.magnetoTokens.user.getOnboardingCompleted() != null
        ) {
            val newUser = response.magnetoTokens.user.getNewUser()
            if (newUser == false && response.magnetoTokens.user.getOnboardingCompleted() == true) {
                intent = HomeActivity.createOnboardingIntent(this, "basic_onboarding")
            } else {
                // The source screen passed on is analyticsFromScreen when non-empty, else
                // analyticsScreenName.
                intent = OnboardingActivity.createIntent(this, if (TextUtils.isEmpty(analyticsFromScreen)) analyticsScreenName else analyticsFromScreen)
            }
        } else {
            intent = HomeActivity.createOnboardingIntent(this, "basic_onboarding")
        }
        // One bundle serves all three event arguments; the FROM and TO keys are added only when
        // their values are non-empty.
        val params = Bundle()
        params.putString("FLOW", "role_switched")
        params.putString("ROLE", "CANDIDATE")
        params.putString("API_STATUS", "SUCCESS")
        if (!response.fromRole.isNullOrEmpty()) {
            params.putString("FROM_ROLE", response.fromRole)
        }
        if (!UserPreference.getUserRole().isNullOrEmpty()) {
            params.putString("TO_ROLE", UserPreference.getUserRole())
        }
        if (!response.fromCompanyName.isNullOrEmpty()) {
            params.putString("FROM_COMPANY", response.fromCompanyName)
        }
        if (!UserPreference.getCompanyName().isNullOrEmpty()) {
            params.putString("TO_COMPANY", UserPreference.getCompanyName())
        }
        logConversionEvent(
            "role_switched",
            "staffProfile",
            true,
            params,
            params,
            params
        )
        // finish removes this screen once the new destination has been started.
        startActivityClearTop(intent, intent.extras)
        finish()
    }

    /**
     * A null error is ignored; otherwise it is logged verbosely and recorded as an error.
     */
    private fun handleErrorLog(throwable: Throwable?) {
        throwable?.let {
            CrashLogger.logVerboseTagged(TAG, "Recruiter Info from API throwable: " + it.message)
            CrashLogger.logError(TAG, it)
        }
    }

    /**
     * A preview: the choice is remembered and applied on screen without being persisted.
     */
    override fun onStringOne(locale: String?) {
        selectedLanguage = locale
        applyLanguage(locale)
    }

    /**
     * A choice that differs from the current language is persisted through updateLanguage.
     * Otherwise, a previewed selection that differs from the current language is applied locally.
     * When nothing differs, nothing happens.
     */
    override fun onStringTwo(locale: String?) {
        if (!language.isNullOrEmpty() && language != locale) {
            updateLanguage(locale)
        } else if (!selectedLanguage.isNullOrEmpty() && !language.isNullOrEmpty() && selectedLanguage != language) {
            applyLanguage(locale)
        }
    }

    /**
     * Request 200 is handled in onActivityResult, which marks the profile as updated and refetches
     * it.
     */
    fun onClickedEditProfilePic(view: View) {
        logFlowEvent(this, "EDIT", null)
        navigateForResult(RecruiterEditProfileActivity::class.java, null, 200)
    }

    /**
     * Null item or view, or no connection, makes the tap do nothing at all, including logout and
     * language. Keys not listed fall through without action, so a row key must match one of these
     * strings exactly.
     */
    override fun onItemClick(position: Int, view: View?, item: Any?) {
        val profileModel = item as UserProfileConfigModel?
        if (profileModel == null || view == null) return
        if (!isInternetAvailable) return
        when (profileModel.key) {
            "TAX_DETAILS" -> onClickedTaxDetails(view)
            "LANGUAGE" -> onClickedChangeLanguage(view)
            "MY_POSTED_JOBS" -> onClickedMyPostedJobs(view)
            "MY_TRANSACTIONS" -> onClickedMyTransactions(view)
            "REFER_EARN" -> onClickedReferEarn(view)
            "REWARDS" -> onRewardsClicked(view)
            "HELP" -> onClickedHelpSupport(view)
            "LOGOUT" -> onClickedLogOut(view)
            "AUTO_PAYROLL_SETTINGS" -> openPayrollSettings()
            "TRACK_STAFF_ENTRY_EXIT" -> openEntryExitSettings()
            "ATTENDANCE_SETTINGS" -> openAttendanceSettings()
            "SHIFTS" -> openShifts()
            "DEPARTMENTS" -> openDepartments()
            "OFFICE_LOCATIONS" -> openBranchList()
            "SWITCH_TO_CANDIDATE" -> showSwitchToCandidateDialog()
            "SWITCH_TO_BUSINESS" -> openBusinessList()
            "PREFERENCE_SETTINGS" -> openOvertimeSettings()
            "DOCUMENT" -> onClickedDocument(view)
            "LEAVE_CALENDAR" -> openLeaveCalendar()
        }
    }

    private fun openAttendanceSettings() {
        navigateTo(AttendanceSettingsV2Activity::class.java, null, false)
    }

    private fun openPayrollSettings() {
        navigateTo(PayrollSettingsActivity::class.java, null, false)
    }

    private fun openCompanyDetails() {
        navigateForResult(CompanyDetailsV2Activity::class.java, null, 201)
    }

    private fun openCompanySettings() {
        navigateTo(CompanySettingsActivity::class.java, null, false)
    }

    private fun openDepartments() {
        navigateTo(DepartmentListActivity::class.java, null, false)
    }

    private fun openEntryExitSettings() {
        navigateTo(EntryExitTrackingSettingsActivity::class.java, null, false)
    }

    private fun openLeaveCalendar() {
        navigateTo(LeaveCalenderActivity::class.java, null, false)
    }

    private fun openBranchList() {
        navigateTo(BranchListActivity::class.java, null, false)
    }

    private fun openPersonalInfo() {
        navigateTo(PersonalInfoDetailsActivity::class.java, null, false)
    }

    fun onClickedMyTransactions(view: View) {
        logFlowEvent(this, "HISTORY", null)
        startActivity(Intent(this, KeysHistoryActivity::class.java))
    }

    fun onClickedMyPostedJobs(view: View) {
        logFlowEvent(this, "POSTED_JOBS", null)
        val intent = Intent(this, PostedJobsActivity::class.java)
        putFlowExtras(intent)
        startActivity(intent)
    }

    private fun openOvertimeSettings() {
        navigateTo(OvertimeSettingsActivity::class.java, null, false)
    }

    private fun openShifts() {
        startActivity(ShiftListActivity.newIntent(this, null))
    }

    private fun openBusinessList() {
        startActivity(BusinessListActivity.createIntent(this, "employerProfile", null))
    }

    /**
     * Any result other than RESULT_OK returns at once, before the request codes or super are
     * reached.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // The header is redrawn from preferences at once; the profile refetch then also
            // reloads the company through the basicInfo observer.
            200 -> {
                profileUpdated = true
                bindProfileHeader()
                if (isInternetAvailable) {
                    userDetailsViewModel.searchProfiles(UserPreference.getUserId())
                }
            }

            201 -> {
                // The company is reloaded only when the child sent "is_updated" set to true.
                if (data?.hasExtra("is_updated")!! && data!!.getBooleanExtra("is_updated", false)) {
                    if (isInternetAvailable) {
                        companyViewModel.loadCompanyProfile(UserPreference.getCompanyId())
                    }
                }
            }

            // After the verification screen, refetching the profile reloads the company and so
            // redraws the verification banner.
            1006 -> {
                if (isInternetAvailable) {
                    userDetailsViewModel.searchProfiles(UserPreference.getUserId())
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun onClickedEditPersonalInfo(view: View) {
        logFlowEvent(this, "EDIT", null)
        navigateForResult(RecruiterEditProfileActivity::class.java, null, 200)
    }

    fun onClickedEditCompany(view: View) {
        // Both edit actions only show a neutral snackbar and open nothing.
        showSnackbar("coming soon!", SnackbarColorEnum.NEUTRAL, 0)
    }

    fun onClickedEditRadius(view: View) {
        showSnackbar("coming soon!", SnackbarColorEnum.NEUTRAL, 0)
    }

    private fun onRewardsClicked(view: View?) {}

    /**
     * Both branches use the error toast; only the message differs with the stored verified flag.
     */
    fun onClickedVerifyStatus(view: View) {
        if (UserPreference.isVerified()) {
            showErrorToast(getLocalizedString("message_verified"))
        } else {
            showErrorToast(getLocalizedString("message_to_be_verified"))
        }
    }

    /**
     * The selected item is not inspected; confirming always dismisses the dialog and starts
     * sign-out.
     */
    private fun onLogoutConfirmed(result: SelectableItem) {
        AppUtils.dismissDialog()
        signOut()
    }

    /**
     * Confirming while online shows a loading dialog and asks for Role.EMPLOYEE.role; the
     * switchRoleResponse observer checks the stored role against that same value. Confirming
     * offline does nothing.
     */
    private fun showSwitchToCandidateDialog() {
        val dialogBundle = Bundle()
        dialogBundle.putString("BundleTitle", getLocalizedString("label_are_you_sure"))
        dialogBundle.putString("BundleInfo", getLocalizedString("label_switch_to_desc"))
        dialogBundle.putString("BundleYesButtonText", getLocalizedString("button_yes"))
        dialogBundle.putString("BundleNoButtonText", getLocalizedString("button_no"))
        dialogBundle.putBoolean("BundleIsShowImage", true)
        val customAlertDialog = CustomAlertDialog.newInstance(dialogBundle)
        customAlertDialog.showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.getSimpleName())
        customAlertDialog.setListener(object : SheetActionListener {
            override fun onPositiveAction(tag: String?) {
                if (isInternetAvailable) {
                    showLoadingDialog(getLocalizedString("message_switching_to_candidate"), false)
                    loginViewModel.switchRole(null, Role.EMPLOYEE.role)
                }
            }

            // Declining closes the dialog with no further action.
            override fun onNegativeAction(tag: String?) {}
        })
    }

    /**
     * Logs a failure event with the reason and current role. "GENERIC_ERROR" is shown as the
     * localized generic message, any other non-empty message as is, and a null or empty message is
     * only logged.
     */
    private fun showRoleSwitchError(errorMessage: String?) {
        val params = Bundle()
        params.putString("FLOW", "role_switched")
        params.putString("API_STATUS", "FAILURE")
        params.putString("FAILURE_REASON", errorMessage)
        params.putString("ROLE", UserPreference.getUserRole())
        logConversionEvent(
            "role_switched",
            "employerProfile",
            true,
            params,
            params,
            params
        )
        if (!errorMessage.isNullOrEmpty()) {
            showErrorToast(if (errorMessage == "GENERIC_ERROR") getLocalizedString("generic_error_message") else errorMessage)
        }
    }

    /**
     * onItemClick already requires a connection; this check also covers direct calls.
     */
    fun onClickedTaxDetails(view: View) {
        if (isInternetAvailable) {
            startActivity(BillingDetailActivity.createIntent(this))
        }
    }

    fun onClickedDocument(view: View) {
        // Rechecks the same remote config flag used to hide the DOCUMENT row, so a stale row
        // cannot open the document screen.
        if (RemoteConfig.getHomeUiComponents() != null && RemoteConfig.getHomeUiComponents().showPrineLin()) {
            logConversionEvent(
                "documents_section_click",
                screen,
                false,
                Bundle(),
                Bundle(),
                Bundle()
            )
            navigateTo(PrineLinCategoryActivity::class.java, analyticsParams, false)
        }
    }

    /**
     * The flow event is logged even offline; only the navigation needs a connection.
     */
    fun onClickedReferEarn(view: View) {
        logFlowEvent(this, "REFER_EARN", null)
        if (isInternetAvailable) {
            startActivity(ReferEarnActivity.createIntent(this, analyticsParams))
        }
    }

    /**
     * The yes answer goes to onLogoutConfirmed; no answer just closes the dialog.
     */
    fun onClickedLogOut(view: View) {
        logFlowEvent(this, "LOGOUT", null)
        AppUtils.showAlertDialog(
            this, { it -> onLogoutConfirmed(it as SelectableItem) },
            getLocalizedString("message_signout"),
            getLocalizedString("label_yes"),
            getLocalizedString("label_no")
        )
    }

    /**
     * Logs the logout events and shows progress, then fetches the Firebase installation id; only
     * after it arrives does the server logout start.
     */
    private fun signOut() {
        logEventWithMap("logout", null, HashMap<String, Any>())
        logConversionEvent(AnalyticsTracker.buildFlowActionName("logout", null), screen, true, Bundle(), Bundle(), null)
        AppUtils.showProgress(this, getLocalizedString("message_signing_out"))
        FirebaseInstallations.getInstance().id.addOnSuccessListener { token: String? ->
            logoutFromServer(
                token
            )
        }
            .addOnFailureListener { exception: Exception ->
                FirebaseCrashlytics.getInstance().recordException(exception)
                AppUtils.dismissProgress()
                AppUtils.showToast(this, getLocalizedString("error_could_not_signout"))
            }
    }

    /**
     * Two server calls run in order: logoutV2 with the installation id and device id, then, when a
     * stored FCM token exists, the HRMS logout. The local session is cleared only after the chain
     * succeeds, or after the first call when no token is stored.
     */
    private fun logoutFromServer(fcmToken: String?) {
        ApiManager.getApiV2Instance()
            .logoutV2(fcmToken, UserPreference.getUserDeviceId(), { response ->
                if (response != null && ApiResponseCode.SUCCESS.code == response.code) {
                    val fcmTokenRequest = FcmTokenUpdateRequest()
                    fcmTokenRequest.token = UserPreference.getFcmToken()
                    // An empty or missing stored token skips the second call: the case is recorded
                    // and the user is signed out locally.
                    if (fcmTokenRequest.token != null && fcmTokenRequest.token.isNotEmpty()) {
                        ApiManager.getHrmsApiInstance().logoutHrms(
                            fcmTokenRequest, {
                                AppUtils.dismissProgress()
                                // A null response or a code other than SUCCESS keeps the user
                                // signed in and shows the failure toast.
                                if (it != null && ApiResponseCode.SUCCESS.code == it.getCode()) {
                                    AppUtils.signOut(this, false)
                                    AnalyticsTracker.logLogout()
                                } else {
                                    AppUtils.showToast(this, getLocalizedString("error_could_not_signout"))
                                }
                            }, {
                                AppUtils.dismissProgress()
                                AppUtils.showToast(this, getLocalizedString("error_could_not_signout"))
                                handleError(it, null, null)
                            })
                    } else {
                        FirebaseCrashlytics.getInstance().recordException(Throwable("FCM token is empty..!"))
                        AppUtils.signOut(this, false)
                        AnalyticsTracker.logLogout()
                    }
                } else {
                    // A null or unsuccessful first response stops the chain before the HRMS call.
                    AppUtils.dismissProgress()
                    AppUtils.showToast(this, getLocalizedString("error_could_not_signout"))
                }
            }) { throwable ->
                AppUtils.dismissProgress()
                AppUtils.showToast(this, getLocalizedString("error_could_not_signout"))
                handleError(throwable, null, null)
            }
    }

    /**
     * As the task root, back opens HomeActivity instead of leaving the app; otherwise the screen
     * closes and returns whether the profile was edited.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            logActionEvent(this, "BACK", null)
            navigateTo(HomeActivity::class.java, null, true)
            return
        }
        setResult(RESULT_OK, Intent().putExtra("intent_args_is_user_edit", profileUpdated))
        logActionEvent(this, "BACK", null)
        finishAfterTransition()
    }

    fun onClickedBack(view: View) {
        onBackPressed()
    }

    fun onClickedHelpSupport(view: View) {
        logFlowEvent(this, "HELP", null)
        navigateTo(HelpActivity::class.java, null, false)
    }

    fun onClickedProfilePic(view: View) {
        // The tag is set in bindProfileHeader; only a non-empty string opens the expanded image.
        val imageUrl = view.getTag(R.id.image_view_profile_pic)
        if (imageUrl != null && imageUrl is String && imageUrl.isNotEmpty()) {
            showExpandedImage(imageUrl, "Profile Photo")
        }
    }

    fun onClickedChangeLanguage(view: View) {
        LanguageSelectionBottomSheet.newInstance().show(supportFragmentManager, "language_selection")
    }

    /**
     * Rebuilds strings for the given locale using the same keys as onCreate and pushes them into
     * the binding; executePendingBindings applies them immediately, before setVisible triggers the
     * observer that refreshes the title and both lists.
     */
    private fun applyLanguage(locale: String?) {
        viewModel.setMessage(locale)
        localizedStrings = viewModel.buildRequest("employer_content", "employer_profile", locale)
        // 17 is the data-binding variable id of the vernacular helper
        binding.setVariable(17, localizedStrings)
        binding.executePendingBindings()
        viewModel.setVisible(true)
    }

    /**
     * A null status returns early, and a status not listed here leaves the banner in its earlier
     * state.
     */
    private fun setupVerificationStatus(company: CompanyResponse) {
        if (company.getVerificationStatus() == null) return
        when (company.getVerificationStatus()) {
            "VERIFIED" -> {
                // A verified banner appears until the user closes it; the closed flag is stored,
                // so it stays hidden on later visits.
                if (!UserPreference.isCompanyVerifiedStatusClosedByUser()) {
                    binding.statusLayout.root.visibility = View.VISIBLE
                    binding.statusLayout.statusImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_check_circle_green
                        )
                    )
                    binding.statusLayout.layoutRoot.setBackgroundTintList(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.verification_status_success_color
                        )
                    )
                    binding.statusLayout.statusMessage.setText(getLocalizedString("label_company_status_verified"))
                    binding.statusLayout.buttonStatus.visibility = View.GONE
                    binding.statusLayout.closeImage.visibility = View.VISIBLE
                    binding.statusLayout.closeImage.setOnClickListener { collapseVerificationBanner(it) }
                } else {
                    binding.statusLayout.root.visibility = View.GONE
                }
            }

            "UNVERIFIED" -> {
                // Clearing the closed flag means a later VERIFIED status shows the banner again.
                // For example: banner closed, status becomes UNVERIFIED, flag reset, then VERIFIED
                // shows it once more.
                UserPreference.setCompanyVerifiedStatusClosedByUser(false)
                binding.statusLayout.root.visibility = View.VISIBLE
                binding.statusLayout.statusImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_info_circle))
                binding.statusLayout.layoutRoot.setBackgroundTintList(
                    ContextCompat.getColorStateList(
                        this,
                        R.color.verification_status_success_color
                    )
                )
                binding.statusLayout.statusMessage.setText(getLocalizedString("label_company_status_unverified"))
                binding.statusLayout.buttonStatus.setText(getLocalizedString("label_verify_now"))
                binding.statusLayout.buttonStatus.visibility = View.VISIBLE
                binding.statusLayout.closeImage.visibility = View.GONE
                // The whole banner, not only the button, opens verification.
                binding.statusLayout.root.setOnClickListener { onVerifyClicked(company, it) }
            }

            "PENDING" -> {
                // A pending banner shows no button and no close icon, and no click listener is set
                // in this branch.
                binding.statusLayout.root.visibility = View.VISIBLE
                binding.statusLayout.statusImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.time))
                binding.statusLayout.layoutRoot.setBackgroundTintList(
                    ContextCompat.getColorStateList(
                        this,
                        R.color.verification_status_pending_color
                    )
                )
                binding.statusLayout.statusMessage.setText(getLocalizedString("label_company_status_pending"))
                binding.statusLayout.buttonStatus.visibility = View.GONE
                binding.statusLayout.closeImage.visibility = View.GONE
            }

            "FAILED" -> {
                binding.statusLayout.root.visibility = View.VISIBLE
                binding.statusLayout.statusImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_exclamatory))
                binding.statusLayout.layoutRoot.setBackgroundTintList(
                    ContextCompat.getColorStateList(
                        this,
                        R.color.verification_status_failed_color
                    )
                )
                binding.statusLayout.statusMessage.setText(getLocalizedString("label_company_status_failed"))
                binding.statusLayout.buttonStatus.setText(getLocalizedString("label_re_upload"))
                binding.statusLayout.buttonStatus.visibility = View.VISIBLE
                binding.statusLayout.closeImage.visibility = View.GONE
                // A failed status opens the same verification screen with request 1006 as the
                // unverified case, through onReUploadClicked.
                binding.statusLayout.root.setOnClickListener { onReUploadClicked(company, it) }
            }
        }
    }

    /**
     * Collapses with animation and stores the choice so setupVerificationStatus keeps the verified
     * banner hidden later.
     */
    private fun collapseVerificationBanner(it: View) {
        ViewUtils.collapse(binding.statusLayout.root)
        UserPreference.setCompanyVerifiedStatusClosedByUser(true)
    }

    private fun onVerifyClicked(company: CompanyResponse, it: View) {
        // These keys are written into the shared analyticsParams bundle and stay there for later
        // events and navigations that pass the same bundle.
        analyticsParams.putString("FLOW", "company_verification")
        analyticsParams.putString("FROM", "employerProfile")
        logConversionEvent(
            "company_verification_initiated",
            "employerProfile",
            false,
            null,
            analyticsParams,
            analyticsParams
        )
        val bundle = Bundle()
        // A null registered name is sent as an empty string.
        bundle.putString("registered_company_name", if (company.getRegisteredName() == null) "" else company.getRegisteredName())
        navigateForResult(CompanyVerificationActivity::class.java, bundle, 1006)
    }

    private fun onReUploadClicked(company: CompanyResponse, it: View) {
        val bundle = Bundle()
        // A null or empty registered name is sent as an empty string.
        bundle.putString("registered_company_name", if (company.getRegisteredName() == null || company.getRegisteredName().equals("")) "" else company.getRegisteredName())
        navigateForResult(CompanyVerificationActivity::class.java, bundle, 1006)
    }

    /**
     * Stops the shimmer and shows the company group, then fills each field from the response data
     * cast to CompanyResponse. Empty text fields are hidden, the verification banner is set up
     * only for managers allowed to verify, and the company is passed to analytics.
     */
    private fun bindCompanyDetails(companyResponse: BaseResponse<*>?) {
        binding.shimmerPlaceholders.shimmerLayout.stopShimmer()
        binding.shimmerPlaceholders.root.visibility = View.GONE

        binding.group.visibility = View.VISIBLE
        if (!(companyResponse?.data as CompanyResponse).companyLogoUrl.isNullOrBlank()) {
            Glide.with(this).asDrawable().load((companyResponse.data as CompanyResponse).companyLogoUrl)
                .apply(AppUtils.getProfileImageOptions(true))
                .placeholder(R.drawable.ic_company_placeholder)
                .error(R.drawable.ic_company_placeholder).into(binding.imageTwo)
        }

        if ((companyResponse.data as CompanyResponse).companyName.isNullOrEmpty()) {
            binding.textFour.visibility = View.GONE
        } else {
            binding.textFour.text = (companyResponse.data as CompanyResponse).companyName
            binding.textFour.visibility = View.VISIBLE
        }

        if ((companyResponse.data as CompanyResponse).registeredName.isNullOrEmpty()) {
            binding.textFive.visibility = View.GONE
        } else {
            binding.textFive.text = (companyResponse.data as CompanyResponse).registeredName
            binding.textFive.visibility = View.VISIBLE
        }

        if ((companyResponse.data as CompanyResponse).industry.isNullOrEmpty()) {
            binding.textTwo.visibility = View.GONE
        } else {
            binding.textTwo.text = (companyResponse.data as CompanyResponse).industry
            binding.textTwo.visibility = View.VISIBLE
        }

        if ((companyResponse.data as CompanyResponse).companySize.isNullOrEmpty()) {
            // An empty company size is shown as "0-10" staff, so this line is always visible.
            binding.textSeven.text = getLocalizedString("label_count_staff", "0-10")
            binding.textSeven.visibility = View.VISIBLE
        } else {
            binding.textSeven.text = getLocalizedString("label_count_staff", (companyResponse.data as CompanyResponse).companySize)
            binding.textSeven.visibility = View.VISIBLE
        }

        // Location comes from the user's profile address, not the company; the profile is stored
        // before the company load is requested, so it is normally present.
        userBasicInfo?.address?.let { binding.textThree.text = AppUtils.joinNonEmpty(it.city, it.locality); binding.textThree.visibility = View.VISIBLE } ?: run { binding.textThree.visibility = View.GONE }
        binding.imageFive.visibility = if ((companyResponse.data as CompanyResponse).isVerified) View.VISIBLE else View.GONE
        if (ManagerAccessConfigModel().canVerifyCompany()) {
            setupVerificationStatus((companyResponse.data as CompanyResponse))
        }

        AnalyticsTracker.setCompanyProps((companyResponse.data as CompanyResponse))
    }

    private fun handleLoading(isLoading: Boolean) {
        // Company loading alone opens and closes the progress dialog.
        if (isLoading) showProgressDialog() else dismissProgressDialog()
        CrashLogger.logInfo("Company Details Loading >> $isLoading")
    }

    private fun logCompanyDetailsError(error: Throwable) {
        CrashLogger.logInfo("Company Details Failed >> " + error.localizedMessage)
    }

    companion object {
        /**
         * Tag prefix used for the verbose and error logs in this class.
         */
        private val TAG = EmployerProfileActivity::class.java.simpleName + ">>"
        /**
         * The caller's bundle, when given, is reused and gains the "SCREEN" key before being
         * attached to the intent.
         */
        fun createIntent(context: Context, extras: Bundle?): Intent {
            val bundle = extras ?: Bundle()
            bundle.putString("SCREEN", "employerProfile")
            return Intent(context, EmployerProfileActivity::class.java).putExtras(bundle)
        }
    }
}
