/*
 * Shows the signed-in staff member's profile and account menu, filling the screen in two passes.
 * The first pass shows cached identity fields from UserPreference with placeholder dashes; the
 * second pass fills joining date, designation, status, company and salary once StaffViewModel's
 * profile LiveData emits. The menu list is rebuilt by populateMenu from LoginViewModel's roles, or
 * from the stored profile config when loading fails, and taps are routed by key in onItemClick.
 * The screen also lists geofenced attendance locations that open in Google Maps, re-renders labels
 * on language change, switches the role to candidate, and runs a two-call logout chain. resetViews
 * must run before observeViewModels so the location adapter exists before any location result
 * arrives.
 */
package com.talririo.ui.activities.staff

import app.ui.base.BaseListAdapter
import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import attendance.RestrictedAttendanceLocationViewModel
import app.callbacks.SheetActionListener
import app.callbacks.StringActionListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.talririo.R
import com.talririo.base.RemoteConfig
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.models.SelectableItem
import com.talririo.data.models.StaffPayrollConfigModel
import com.talririo.data.models.UserProfileConfigModel
import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.request.FcmTokenUpdateRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.NewTokenBaseResponse
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.data.network.response.UserAttendanceLocationsResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.LoginViewModel
import com.talririo.data.viewmodels.StaffViewModel
import com.talririo.enums.ApiResponseCode
import com.talririo.enums.Role
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.business.BusinessListActivity
import com.talririo.ui.activities.common.HelpActivity
import com.talririo.ui.activities.document.PrineLinCategoryActivity
import com.talririo.ui.activities.faces.RegisterFacesActivity
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.activities.onboarding.OnboardingActivity
import com.talririo.ui.activities.payroll.RevisedSalaryHistoryActivity
import com.talririo.ui.activities.reports.StaffPayslipsReportActivity
import com.talririo.ui.customviews.ViewUtils
import app.databinding.DetailScreenBinding
import app.ui.dialogs.CustomAlertDialog
import app.adapters2.DetailedListingAdapter
import app.profile.adapter.UserProfileAdapter
import app.sheets.InfoBottomSheetFragment
import app.sheets.LanguageSelectionBottomSheet
import app.localization.AppUtils
import app.localization.CrashLogger
import android.os.Parcelable
import com.talririo.ui.activities.profile.CandidateEditProfileActivity
import java.util.ArrayList

/**
 * Acts as the StringActionListener that receives language callbacks and as the ItemClickListener
 * for the menu rows built in populateMenu.
 */
class StaffProfileActivity : BaseActivity<DetailScreenBinding>(), StringActionListener, BaseListAdapter.ItemClickListener {

    private lateinit var employeeViewModel: StaffViewModel
    /**
     * A null value hides the salary row in updatePayrollLabels; it is replaced on every profile
     * emission, including with null.
     */
    private var payrollConfig: StaffPayrollConfigModel? = null
    /**
     * Raw date from the profile, kept so updateJoinDate can re-render it after a language change;
     * it is only overwritten by a non-empty value.
     */
    private var joiningDate: String? = null
    private var designation: String? = null
    /**
     * Combined with designation by updateDurationLabel; like designation, it only changes when the
     * profile carries a non-empty value.
     */
    private var employmentDurationType: String? = null
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var adapter: UserProfileAdapter
    /**
     * Last code passed to onStringOne, compared in onStringTwo to decide whether content must be
     * reloaded.
     */
    private var languageCode: String? = null
    /**
     * Set once an edit screen returns RESULT_OK, and handed back to the caller as
     * intent_args_is_user_edit in onBackPressed.
     */
    private var userEdited = false

    private lateinit var attendanceLocationsViewModel: RestrictedAttendanceLocationViewModel
    /**
     * Starts false, so a menu built before the profile is bound leaves out the SELFIE entry.
     */
    private var selfieAttendanceEnabled = false

    /**
     * Created in setupLocationList during resetViews and filled by onAttendanceLocationsLoaded.
     */
    private lateinit var locationListAdapter: DetailedListingAdapter

    companion object IntentFactory {

        /**
         * Reuses the caller's bundle when one is given, so that bundle itself gains the SCREEN
         * extra; a null bundle gets a fresh one.
         */
        fun createIntent(context: Context, b: Bundle?): Intent {
            val bundle = b ?: Bundle()
            bundle.putString("SCREEN", "staffProfile")
            return Intent(context, StaffProfileActivity::class.java)
                .putExtras(bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content keys match those rebuilt in loadContent, so a language reload targets the
        // same string set.
        bindLayout(R.layout.activity_staff_profile, "staff_content", "staff_profile")
        this.initialize()
    }

    /**
     * Placeholders are bound before the observers are registered, so rows show dashes until a
     * profile emission overwrites them.
     */
    private fun initialize() {
        this.resetViews()
        this.bindBasicProfile(false)
        this.observeViewModels()
    }

    override fun onActivityResult(request: Int, result: Int, data: Intent?) {

        // Cancelled or failed results return before super is called, so the base class sees only
        // RESULT_OK results.
        if (result != Activity.RESULT_OK)
            return

        // Request code 200 is the one used by both edit-profile entry points.
        if (request == 200) {
            userEdited = true
            // Passing true refreshes the picture, name and mobile from preferences but keeps the
            // values already in the profile rows instead of resetting them to dashes.
            bindBasicProfile(true)
            // Offline, clearProfile is skipped and the screen keeps the values already bound.
            if (isInternetAvailable)
                employeeViewModel.clearProfile()
        }
        super.onActivityResult(request, result, data)
    }

    override fun onBackPressed() {

        // When nothing sits below this screen in the task, it navigates to HomeActivity instead of
        // finishing into an empty back stack.
        if (isTaskRoot) {
            logActionEvent(this, "BACK", null)
            navigateTo(HomeActivity::class.java, null, true)
            return
        }
        // The caller learns through this extra whether the profile was edited while the screen was
        // open.
        setResult(Activity.RESULT_OK, Intent().putExtra("intent_args_is_user_edit", userEdited))
        logActionEvent(this, "BACK", null)
        finishAfterTransition()
    }

    @Suppress("unused", "unused_parameter")
    fun onClickedBack(view: View) {
        onBackPressed()
    }

    @Suppress("unused", "unused_parameter")
    fun onClickedChangeLanguage(view: View) {
        LanguageSelectionBottomSheet.newInstance().show(supportFragmentManager, "language_selection")
    }

    @Suppress("unused", "unused_parameter")
    fun onClickedCurrentEmployment(view: View) {
        logFlowEvent(this@StaffProfileActivity, "CURRENT_EMPLOYMENT", null)
        logConversionEvent("EMPLOYMENT_DETAILS", "staffProfile", false, null, null, null)
        // The tap does nothing until the view model exists and the profile has loaded.
        if (this::employeeViewModel.isInitialized) {
            val profile = employeeViewModel.getEmployeeProfile().value
            if (profile != null) {
                startActivity(CurrentEmploymentActivity.createIntent(this@StaffProfileActivity, profile))
            }
        }
    }

    @Suppress("unused", "unused_parameter")
    fun onClickedDownloadPayslip(view: View) {
        // The MODE key stays in the shared analyticsParams bundle, so intents built from it later
        // also carry MODE_STAFF.
        analyticsParams.putString("MODE", "MODE_STAFF")
        startActivity(StaffPayslipsReportActivity.createIntent(this@StaffProfileActivity, analyticsParams))
    }

    @Suppress("unused", "unused_parameter")
    fun onClickedEditPersonalInfo(view: View) {
        logFlowEvent(this, "EDIT", null)
        // The result returns to onActivityResult under request code 200.
        navigateForResult(CandidateEditProfileActivity::class.java, null, 200)
    }

    @Suppress("unused", "unused_parameter")
    fun onClickedEditProfilePic(view: View) {
        logFlowEvent(this, "EDIT", null)
        navigateForResult(CandidateEditProfileActivity::class.java, null, 200)
    }

    @Suppress("UNUSED_PARAMETER", "unused")
    fun onClickedHelpSupport(view: View) {
        logFlowEvent(this, "HELP", null)
        navigateTo(HelpActivity::class.java, null, false)
    }

    @Suppress("unused", "unused_parameter")
    fun onClickedMyProfile(view: View) {
        showErrorToast("Coming Soon!")
    }

    @Suppress("unused", "unused_parameter")
    fun onClickedNameInfo(view: View) {
        // The localized entries are copied into a Parcelable list because the info sheet takes
        // that type.
        val list = vernacularHelper.getArrayList("array_staff_name_info")
        val arrayList = ArrayList<Parcelable>(list)
        val heading = getLocalizedString("error_staff_name_detail")
        InfoBottomSheetFragment.newInstance(arrayList, heading)
            .show(supportFragmentManager, "item_info")
    }

    @Suppress("unused", "unused_parameter")
    fun onClickedProfilePic(view: View) {
        // bindBasicProfile stores the picture URL as a tag under this id; a missing, non-String or
        // empty tag means the tap does nothing.
        val imgUrl = view.getTag(R.id.image_view_profile_pic)
        if (imgUrl is String && imgUrl.isNotEmpty()) {
            showExpandedImage(imgUrl, "Profile Photo")
        }
    }

    @Suppress("unused", "unused_parameter")
    private fun onClickedBonusHistory(view: View?) {
        // Reached only through the MY_BONUS_DEDUCTION_HISTORY key in onItemClick.
        startActivity(BonusDeductionsHistoryActivity.newIntent(this@StaffProfileActivity, analyticsParams))
    }

    @Suppress("unused", "unused_parameter")
    private fun onClickedSalaryHistory(view: View?) {
        // Reached only through the MY_SALARY key, which populateMenu drops unless the payroll type
        // is MONTHLY.
        startActivity(RevisedSalaryHistoryActivity.createIntent(this@StaffProfileActivity, null, null, analyticsParams))
    }

    /**
     * Builds the adapter for the attendance-location list and binds it to listBottom; the listener
     * turns the map action into a geo intent.
     */
    private fun setupLocationList() {
        val listingItemListener = object : DetailedListingAdapter.ListingItemListener {

            // The model is cast to UserAttendanceLocationsResponse because only that type is put
            // into this adapter by onAttendanceLocationsLoaded.
            override fun onItemAction(model: app.callbacks.DisplayContent, position: Int, action: String) { val item = model as UserAttendanceLocationsResponse

                when (action) {

                    "ACTION" -> {
                        item.let {
                            try {
                                val latitude = it.restrictedLocation.latitude
                                val longitude = it.restrictedLocation.longitude
                                // The URI centres on the point and drops a labelled pin; for
                                // latitude 12.9, longitude 77.6 and name Office it reads
                                // geo:12.9,77.6?q=12.9,77.6(Office).
                                val gmmIntentUri = Uri.parse(
                                    "geo:$latitude,$longitude?q=$latitude,$longitude(${item.restrictedLocation.name})"
                                )
                                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                                // Pinning the package makes the intent open only in the Google
                                // Maps app.
                                mapIntent.setPackage("com.google.android.apps.maps")
                                // When Google Maps is not installed, resolveActivity returns null
                                // and the tap does nothing.
                                if (mapIntent.resolveActivity(packageManager) != null) {
                                    startActivity(mapIntent)
                                }
                            } catch (e: Exception) {
                                // Any exception while building or starting the intent is logged
                                // through CrashLogger, so it does not reach the UI.
                                CrashLogger.recordException("Staff Profile >> ", e, true)
                            }
                        }
                    }

                    else -> {
                        // This branch builds the same map intent as ACTION, so any other action
                        // string also opens the location.
                        item.let {
                            try {
                                val latitude = it.restrictedLocation.latitude
                                val longitude = it.restrictedLocation.longitude
                                val gmmIntentUri = Uri.parse(
                                    "geo:$latitude,$longitude?q=$latitude,$longitude(${item.restrictedLocation.name})"
                                )
                                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                                mapIntent.setPackage("com.google.android.apps.maps")
                                if (mapIntent.resolveActivity(packageManager) != null) {
                                    startActivity(mapIntent)
                                }
                            } catch (e: Exception) {
                                CrashLogger.recordException("Staff Profile >> ", e, true)
                            }
                        }
                    }

                }
            }

            override fun onItemClick(model: app.callbacks.DisplayContent, position: Int) { val item = model as UserAttendanceLocationsResponse}

        }

        // Shows each location as a white simple card with a location icon, wrapping detail lines
        // and a right-aligned View on map text, with the action view hidden.
        locationListAdapter = DetailedListingAdapter(applicationContext)
        locationListAdapter.setItemListener(listingItemListener)
        locationListAdapter.setSimpleCardMode()
        locationListAdapter.setIconRes(R.drawable.ic_location)
        locationListAdapter.setDetail1Wrap(true)
        locationListAdapter.setDetail2Wrap(true)
        locationListAdapter.setRightAligned()
        locationListAdapter.setDisplayText("View on map >")
        locationListAdapter.setActionVisibility(View.GONE)
        locationListAdapter.setBackgroundColorRes(R.color.white)

        // listBottom is a vertical, non-reversed list.
        binding.listBottom.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        binding.listBottom.setAdapter(locationListAdapter)
    }

    @Suppress("unused", "unused_parameter")
    private fun onClickedDocument(view: View?) {
        logConversionEvent("documents_section_click", screen, false, Bundle(), Bundle(), Bundle())
        // Request code 300 is not handled in onActivityResult, so this result goes straight to
        // super.
        startActivityForResult(PrineLinCategoryActivity.createIntent(this@StaffProfileActivity, analyticsParams), 300)
    }

    @Suppress("unused", "unused_parameter")
    private fun onClickedRewards(view: View?) {
    }

    private fun onClickedSwitchToBusiness() {
        // Opens the business list, tagged as coming from staffProfile.
        startActivity(BusinessListActivity.createIntent(this, "staffProfile", null))
    }

    @Suppress("unused", "unused_parameter")
    private fun onClickedSearchJobs(view: View?) {
        logFlowEvent(this, "STAFF_SEARCH_JOBS", null)
        startActivity(StaffSearchJobActivity.createIntent(this, null))
    }

    @Suppress("unused", "unused_parameter")
    private fun onClickedLogout(view: View?) {
        logFlowEvent(this, "LOGOUT", null)
        // Logout starts only from the dialog's positive callback, onLogoutConfirmed.
        AppUtils.showAlertDialog(this, this::onLogoutConfirmed, getLocalizedString("message_signout"), getLocalizedString("label_yes"), getLocalizedString("label_no"))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onLogoutConfirmed(item: Any?) {
        AppUtils.dismissDialog()
        // The dialog is dismissed before the progress indicator of performLogout appears.
        performLogout()
    }

    @Suppress("unused", "unused_parameter")
    private fun onClickedSelfie(view: View?) {
        val bundle = Bundle()
        // The face-registration screen receives the stored HRMS user id as employee_id.
        bundle.putString("employee_id", UserPreference.getHrmsUserId())
        navigateTo(RegisterFacesActivity::class.java, bundle, false)
    }

    /**
     * Builds the confirm dialog for switching to the candidate role; its outcome arrives later
     * through the switchRoleToken and switchRoleFailure observers.
     */
    private fun showSwitchToCandidateDialog() {
        val bundle = Bundle()
        bundle.putString("BundleTitle", getLocalizedString("label_are_you_sure"))
        bundle.putString("BundleInfo", getLocalizedString("label_switch_to_desc"))
        bundle.putString("BundleYesButtonText", getLocalizedString("button_yes"))
        bundle.putString("BundleNoButtonText", getLocalizedString("button_no"))
        bundle.putBoolean("BundleIsShowImage", true)
        val customAlertDialog = CustomAlertDialog.newInstance(bundle)
        customAlertDialog.showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
        // The listener is attached after the dialog is shown.
        customAlertDialog.setListener(object : SheetActionListener {
            override fun onPositiveAction(action: String) {
                // Offline, confirming does nothing: no loader is shown and no request is sent.
                if (isInternetAvailable) {
                    showLoadingDialog(getLocalizedString("message_switching_to_candidate"), false)
                    // The outcome arrives through the LoginViewModel observers, which call
                    // onRoleTokensReceived or onRoleSwitchError.
                    loginViewModel.switchRole(null, Role.EMPLOYEE.role)
                }
            }

            override fun onSheetDismissed(action: String) {}
        })
    }

    /**
     * Runs the logout chain: installation id, then logoutV2, then the HRMS logout, then the local
     * sign-out. Every failure step dismisses the progress indicator and shows the same
     * could-not-sign-out toast.
     */
    private fun performLogout() {
        logEventWithMap("logout", null, hashMapOf<String, Any>())
        logConversionEvent(AnalyticsTracker.buildFlowActionName("logout", null), screen, true, Bundle(), Bundle(), null)
        AppUtils.showProgress(this, getLocalizedString("message_signing_out"))
        // The server logout needs the Firebase installation id, so the API call waits for this
        // task to succeed.
        FirebaseInstallations.getInstance().id
            .addOnSuccessListener { str -> logout(str) }
            .addOnFailureListener(this::onSignOutError)
    }

    /**
     * Handles a failed installation-id fetch; no logout request is sent in that case.
     */
    private fun onSignOutError(it: Exception) {
        FirebaseCrashlytics.getInstance().recordException(it)
        AppUtils.dismissProgress()
        AppUtils.showToast(this, getLocalizedString("error_could_not_signout"))
    }

    private fun logout(firebaseInstanceId: String) {
        // Sends the installation id with the stored user token; the result goes to
        // onLogoutResponse or onLogoutError.
        ApiManager.getApiV2Instance()
            .logoutV2(firebaseInstanceId, UserPreference.getUserToken(), this::onLogoutResponse, this::onLogoutError)
    }

    private fun onLogoutResponse(response: BaseResponse<*>?) {
        // A null response or any code other than SUCCESS ends the chain here.
        if (response == null || ApiResponseCode.SUCCESS.code != response.code) {
            AppUtils.dismissProgress()
            AppUtils.showToast(this, getLocalizedString("error_could_not_signout"))
            return
        }

        val request = FcmTokenUpdateRequest()
        request.token = UserPreference.getFcmToken()
        // Without a stored FCM token the HRMS logout is skipped: the gap is recorded in
        // Crashlytics and the user is signed out locally at once.
        if (request.token == null || request.token.isEmpty()) {
            FirebaseCrashlytics.getInstance().recordException(Throwable("FCM token is empty..!"))
            AppUtils.signOut(this, false)
            AnalyticsTracker.logLogout()
            return
        }
        // The HRMS call carries the FCM token; only its success completes the local sign-out.
        ApiManager.getHrmsApiInstance()
            .logoutHrms(request, this::onHrmsLogoutResponse, this::onHrmsLogoutError)
    }

    private fun onHrmsLogoutResponse(response: BaseResponse<*>?) {
        // Progress is dismissed before the check, so both outcomes close it.
        AppUtils.dismissProgress()
        if (response == null || ApiResponseCode.SUCCESS.code != response.code) {
            AppUtils.showToast(this, getLocalizedString("error_could_not_signout"))
            return
        }
        // Local sign-out happens only after both server calls have reported SUCCESS.
        AppUtils.signOut(this, false)
        AnalyticsTracker.logLogout()
    }

    private fun onHrmsLogoutError(it: Throwable) {
        // Handles a transport failure of the HRMS call the same way as a failure of the first
        // call.
        handleError(it, null, null)
        AppUtils.dismissProgress()
        AppUtils.showToast(this, getLocalizedString("error_could_not_signout"))
    }

    private fun onLogoutError(it: Throwable) {
        // Handles a transport failure of the first logout call.
        handleError(it, null, null)
        AppUtils.dismissProgress()
        AppUtils.showToast(this, getLocalizedString("error_could_not_signout"))
    }

    /**
     * Rebuilds the localized strings for the given language and pushes them into the binding;
     * setVisible(true) then feeds the visible observer, which calls refreshAdapter(true) to
     * re-render the code-built labels.
     */
    private fun loadContent(language: String?) {
        viewModel.setMessage(language)
        localizedStrings = viewModel.buildRequest("staff_content", "staff_profile", language)
        binding.setVariable(17, localizedStrings)
        // Executing pending bindings applies the new strings at once, before the code-built labels
        // are refreshed.
        binding.executePendingBindings()
        viewModel.setVisible(true)
    }

    override fun onStringOne(languageCode: String?) {
        // Stored so onStringTwo can compare later codes with it.
        this.languageCode = languageCode
        loadContent(languageCode)
    }

    /**
     * Given an activity language of en and an argument of hi, updateLanguage(hi) is called. With
     * language hi, argument hi and a stored languageCode of en, only the content is reloaded. An
     * empty activity language leads to no action.
     */
    override fun onStringTwo(languageCode: String?) {
        if (!TextUtils.isEmpty(language) && language != languageCode) {
            updateLanguage(languageCode)
        } else if (!TextUtils.isEmpty(this.languageCode) && !TextUtils.isEmpty(language) && this.languageCode != language) {
            loadContent(languageCode)
        }
    }

    /**
     * Rows that are not UserProfileConfigModel, taps without a view and every tap while offline
     * are ignored; an unknown key matches no branch and does nothing.
     */
    override fun onItemClick(type: Int, view: View?, item: Any?) {
        val model = item as? UserProfileConfigModel
        model?.let {
            view?.let {
                if (isInternetAvailable) {
                    when (model.getKey()) {
                        "LANGUAGE" -> onClickedChangeLanguage(view)
                        "SEARCH_JOBS" -> onClickedSearchJobs(view)
                        "MY_SALARY" -> onClickedSalaryHistory(view)
                        "SELFIE" -> onClickedSelfie(view)
                        "MY_BONUS_DEDUCTION_HISTORY" -> onClickedBonusHistory(view)
                        "REWARDS" -> onClickedRewards(view)
                        "DOWNLOAD_PAYSLIP" -> onClickedDownloadPayslip(view)
                        "LOGOUT" -> onClickedLogout(view)
                        "HELP" -> onClickedHelpSupport(view)
                        "SWITCH_TO_CANDIDATE" -> showSwitchToCandidateDialog()
                        "SWITCH_TO_BUSINESS" -> onClickedSwitchToBusiness()
                        "DOCUMENT" -> onClickedDocument(view)
                    }
                }
            }
        }
    }

    private fun observeViewModels() {

        // A true value re-renders the labels and menu rows in the current language; any other
        // value is ignored.
        this.viewModel.visible.observe(this) { changed ->
            refreshAdapter(changed == true)
        }

        // The view models are fetched here rather than at declaration, so the lateinit fields are
        // only safe to use after this point.
        this.employeeViewModel = ViewModelProvider(this).get(StaffViewModel::class.java)
        this.loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        this.attendanceLocationsViewModel =
            ViewModelProvider(this).get(RestrictedAttendanceLocationViewModel::class.java)

        this.employeeViewModel.getEmployeeProfile().observe(this) {
            bindEmployeeProfile(it)
        }

        this.employeeViewModel.getProfileError().observe(this) {
            onEmployeeProfileError(it)
        }
        // The casts assume LoginViewModel emits these exact types on the role-switch LiveData.
        this.loginViewModel.switchRoleToken.observe(this) {
            onRoleTokensReceived(it as NewTokenBaseResponse?)
        }
        this.loginViewModel.switchRoleFailure.observe(this) {
            onRoleSwitchError(it as Throwable?)
        }
        // Locations arrive page by page after bindEmployeeProfile calls loadNextPage.
        this.attendanceLocationsViewModel.getEmployeeList().observe(this) {
            onAttendanceLocationsLoaded(it as List<UserAttendanceLocationsResponse>)
        }

        // A successful roles load builds the full menu with the success-only filters.
        this.loginViewModel.roles2.observe(this) {
            if (it != null) {
                populateMenu(it as List<UserProfileConfigModel>, false)
            }
        }

        // On a roles error the stored profile config is used with isError true, so populateMenu
        // keeps only the LOGOUT entry.
        this.loginViewModel.rolesError.observe(this) {
            if (it != null) {
                this.handleError(it as Throwable, it.message, null)
                val list = (UserPreference.getProfileConfigList() as List<UserProfileConfigModel>)
                val filteredList = list.filter {
                    it.isVisible
                }
                populateMenu(filteredList, true)
            }
        }

        // As in onActivityResult, clearProfile is called only when online; offline, the
        // placeholder rows stay.
        if (isInternetAvailable) {
            this.employeeViewModel.clearProfile()
        }
    }

    /**
     * Code-built texts (duration, salary, join date) do not follow binding variables, so they are
     * rewritten here and every menu row is redrawn with the new vernacularHelper.
     */
    private fun refreshAdapter(observerValue: Boolean) {
        if (observerValue) {
            this.updateDurationLabel()
            this.updatePayrollLabels()
            this.updateJoinDate()
            this.adapter.vernacularHelper = vernacularHelper
            this.adapter.notifyItemRangeChanged(0, this.adapter.itemCount)
        }
    }

    /**
     * Emissions of null are ignored. Each emission first resets the rows to placeholders, then
     * fills them from basicDetails; the salary row is rewritten at the end.
     */
    private fun bindEmployeeProfile(model: EmployeeProfileModel?) {
        if (model == null) return
        this.bindBasicProfile(false)

        model.basicDetails?.let {
            binding.itemRow4.value.text = model.basicDetails!!.staffName
            // An empty date keeps the previous joiningDate, so updateJoinDate re-renders the last
            // known value.
            if (!model.basicDetails!!.joining_date.isNullOrEmpty()) {
                joiningDate = model.basicDetails!!.joining_date!!
            }
            this.updateJoinDate()
            // With a company present the group is shown; its logo loads only when the URL is
            // non-empty, otherwise the view keeps what it already shows.
            model.basicDetails!!.company?.let {
                binding.group.visibility = View.VISIBLE
                if (!model.basicDetails!!.company!!.logoUrl.isNullOrEmpty()) {
                    ViewUtils.loadCornerImage(
                        binding.iconAvatar,
                        model.basicDetails!!.company!!.logoUrl,
                        R.dimen.d2,
                        R.drawable.ic_profile_company,
                        false
                    )
                }

                // The title comes from the stored company name, not from the profile's company
                // object.
                if (!UserPreference.getCompanyName().isNullOrEmpty()) {
                    binding.textTitle.text = UserPreference.getCompanyName()
                }

                // The arrow appears only for a verified company.
                if (model.basicDetails?.company?.isVerified!!) {
                    binding.iconArrow.visibility = View.VISIBLE
                } else {
                    binding.iconArrow.visibility = View.GONE
                }

            } ?: kotlin.run {
                // Without a company object the whole company group is hidden.
                binding.group.visibility = View.GONE
            }
        }

        model.basicDetails?.let { designation ->
            if (!designation.getDesignation().isNullOrEmpty()) this.designation = model.basicDetails!!.getDesignation()
            if (!designation.employment_duration_type.isNullOrEmpty()) employmentDurationType = model.basicDetails!!.employment_duration_type
            this.updateDurationLabel()

            // An empty status hides the badge. Active shows the green label and inactive the
            // orange one; any other status shows the raw employmentStatus text.
            if (!designation.employmentStatus.isNullOrEmpty()) {
                binding.textEmploymentStatus.visibility = View.VISIBLE
                if (model.basicDetails!!.isActive) {
                    binding.textEmploymentStatus.text = getLocalizedString("label_active")
                    binding.textEmploymentStatus.background = ContextCompat.getDrawable(this@StaffProfileActivity, R.drawable.btn_green_v1_corner_border_background)
                } else if (model.basicDetails!!.isInactive) {
                    binding.textEmploymentStatus.text = getLocalizedString("label_inactive")
                    binding.textEmploymentStatus.background = ContextCompat.getDrawable(this@StaffProfileActivity, R.drawable.btn_orange_v1_corner_border_background)
                } else if (model.basicDetails!!.isInactive) {
                    binding.textEmploymentStatus.text = getLocalizedString("label_exit")
                    binding.textEmploymentStatus.background = ContextCompat.getDrawable(this@StaffProfileActivity, R.drawable.btn_gray_v1_corner_border_background)
                } else {
                    binding.textEmploymentStatus.text = model.basicDetails!!.employmentStatus
                }
            } else {
                binding.textEmploymentStatus.visibility = View.GONE
            }

            // With geofencing on, the locations section stays as it is until
            // onAttendanceLocationsLoaded decides on it; with geofencing off it is hidden at once.
            if (model.isGeofencingEnabled())
                attendanceLocationsViewModel.loadNextPage()
            else
                setPicVisibility(View.GONE)

            // Set before refreshRolesIfStale, so a menu rebuilt from roles2 already sees the
            // current selfie flag.
            selfieAttendanceEnabled = model.isSelfieAttendanceEnabled()

            loginViewModel.refreshRolesIfStale()

        }

        // Taken even when null, which hides the salary row.
        this.payrollConfig = model.payrollConfig
        this.updatePayrollLabels()
    }

    /**
     * The locations header and its container are always shown or hidden together.
     */
    private fun setPicVisibility(visibility: Int) {
        binding.locationsHeader.visibility = visibility
        binding.locationsContainer.visibility = visibility
    }

    private fun updateJoinDate() {
        // The label is rewritten on each call so it follows the current language; the value
        // changes only when a date is known, otherwise the placeholder stays.
        this.binding.itemRow1.secondaryText.text = this.getLocalizedString("hint_join_date")
        if (!this.joiningDate.isNullOrEmpty()) {
            // The raw date goes through getUiFriendlyDate and then getFormattedDate before it is
            // displayed.
            this.binding.itemRow1.value.text =
                StaffModelV2Response.getFormattedDate(StaffModelV2Response.getUiFriendlyDate(this.joiningDate!!))
        }
    }

    /**
     * On a profile error the company group depends only on the stored company name, and the menu
     * is rebuilt in error mode, leaving only LOGOUT.
     */
    private fun onEmployeeProfileError(it: Throwable?) {
        this.handleError(it, null, null)
        if (!UserPreference.getCompanyName().isNullOrEmpty()) {
            binding.group.visibility = View.VISIBLE
        } else binding.group.visibility = View.GONE

        val list = (UserPreference.getProfileConfigList() as List<UserProfileConfigModel>)
        val filteredList = list.filter {
            it.isVisible
        }
        populateMenu(filteredList, true)
    }

    private fun onRoleTokensReceived(response: NewTokenBaseResponse?) {
        // The loader from showSwitchToCandidateDialog is dismissed before any check, so it closes
        // even when nothing follows.
        this.dismissProgressDialog()
        if (response == null) return

        val currentRole = UserPreference.getUserRole()
        if (currentRole.isNullOrEmpty()) return
        // The switch completes only when the stored role equals the EMPLOYEE role string; any
        // other stored role leaves the screen as it is.
        if (currentRole == Role.EMPLOYEE.role) this.onRoleSwitched(response)
    }

    /**
     * Closes the switch loader and shows a failure only when a throwable is present.
     */
    private fun onRoleSwitchError(it: Throwable?) {
        this.dismissProgressDialog()
        if (it == null) return
        this.showRoleSwitchFailure(it.message)
    }

    /**
     * Clears the staff flags and resets defaults, then picks the next screen from the returned
     * user flags before restarting the task.
     */
    private fun onRoleSwitched(response: NewTokenBaseResponse) {
        UserPreference.setLoginType(false)
        UserPreference.setStaff(false)
        this.setFirebaseUserProperties()

        AppUtils.resetDefaults()

        val user = response.magnetoTokens.user
        // With newUser false and onboardingCompleted true, the user goes home; with either flag
        // true/false the other way, onboarding opens; if either flag is null, the user goes home.
        val intent: Intent =
            if (user.newUser != null && user.onboardingCompleted != null) {
                if (!user.newUser && user.onboardingCompleted) {
                    HomeActivity.createOnboardingIntent(this@StaffProfileActivity, "basic_onboarding")
                } else {
                    // Onboarding receives from, or flow when from is empty.
                    OnboardingActivity.createIntent(this@StaffProfileActivity, if (TextUtils.isEmpty(from)) this@StaffProfileActivity.flow else this@StaffProfileActivity.from)
                }
            } else {
                HomeActivity.createOnboardingIntent(this@StaffProfileActivity, "basic_onboarding")
            }

        // Optional keys are added only when their values are non-empty; the same bundle is passed
        // in all three analytics slots.
        val bundle = Bundle()
        bundle.putString("FLOW", "role_switched")
        bundle.putString("ROLE", "CANDIDATE")
        bundle.putString("API_STATUS", "SUCCESS")
        if (!response.fromRole.isNullOrEmpty())
            bundle.putString("FROM_ROLE", response.fromRole)
        if (!UserPreference.getUserRole().isNullOrEmpty())
            bundle.putString("TO_ROLE", UserPreference.getUserRole())
        if (!response.fromCompanyName.isNullOrEmpty())
            bundle.putString("FROM_COMPANY", response.fromCompanyName)
        if (!UserPreference.getCompanyName().isNullOrEmpty())
            bundle.putString("TO_COMPANY", UserPreference.getCompanyName())

        logConversionEvent("role_switched", "staffProfile", true, bundle, bundle, bundle)
        // The target opens with the back stack cleared, and this screen finishes so it cannot be
        // returned to.
        this.startActivityClearTop(intent, intent.extras)
        finish()
    }

    /**
     * Logs the failed switch and then shows a toast only for a non-empty message; GENERIC_ERROR is
     * replaced by the localized generic message.
     */
    private fun showRoleSwitchFailure(message: String?) {
        val bundle = Bundle()
        bundle.putString("FLOW", "role_switched")
        bundle.putString("API_STATUS", "FAILURE")
        bundle.putString("FAILURE_REASON", message)
        bundle.putString("ROLE", UserPreference.getUserRole())
        this.logConversionEvent("role_switched", "staffProfile", true, bundle, bundle, bundle)

        if (!message.isNullOrEmpty())
            this.showErrorToast(
                if (message == "GENERIC_ERROR") getLocalizedString("generic_error_message") else message)
    }

    private fun onAttendanceLocationsLoaded(list: List<UserAttendanceLocationsResponse>) {
        // An empty page hides the section, yet the adapter still receives the empty list.
        if (list.isEmpty())
            setPicVisibility(View.GONE)
        else
            setPicVisibility(View.VISIBLE)

        locationListAdapter.setItems(list)
        // The footer is hidden after every load.
        locationListAdapter.setFooterVisible(false)
    }

    private fun updatePayrollLabels() {
        payrollConfig?.let {
            this.binding.itemRow5.bannerLayout.visibility = View.VISIBLE
            // Both texts come from localized templates; a salary of 15000 is passed as the string
            // 15000 to label_rupee_salary.
            this.binding.itemRow5.secondaryText.text = this.getLocalizedString("hint_type_salary", it.getPayoutTypeDisplayText())
            this.binding.itemRow5.value.text = this.getLocalizedString("label_rupee_salary", it.salary.toString())
        } ?: run { this.binding.itemRow5.bannerLayout.visibility = View.GONE }
    }

    /**
     * Looks up the localized duration entry whose key matches employmentDurationType and appends
     * it in brackets with no space. Driver with a matching value of Full time gives Driver(Full
     * time); without a designation the text is (Full time).
     */
    private fun updateDurationLabel() {
        var durationText = ""
        if (!employmentDurationType.isNullOrEmpty()) {
            val list = this.vernacularHelper.getArrayList("array_staff_duration")
            val filteredList = list.filter { it.key == employmentDurationType }
            if (filteredList.isNotEmpty() && filteredList[0] != null)
                durationText = (designation ?: "") + "(${filteredList[0].value})"
        }
        // INVISIBLE rather than GONE keeps the label's space in the layout when there is no text.
        if (durationText.isEmpty())
            binding.textDuration.visibility = View.INVISIBLE
        else {
            binding.textDuration.text = durationText
            binding.textDuration.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the edit icons only when remote config allows it; the picture icon also needs the
     * profile to be editable. This method only shows the icons and never hides them.
     */
    private fun applyProfileEditability() {
        val profileConfig = RemoteConfig.getUserProfileConfig()
        if (profileConfig != null && profileConfig.staffProfileConfig != null) {
            if (profileConfig.staffProfileConfig.profileEditable) {
                binding.iconEditProfile.visibility = View.VISIBLE
                if (profileConfig.staffProfileConfig.picEditable) binding.iconEditPic.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The picture, name and mobile always come from preferences. With isLatest false, the join
     * date, name row and salary rows are reset to dash placeholders.
     */
    private fun bindBasicProfile(isLatest: Boolean) {
        // The URL is stored as a tag so onClickedProfilePic can open the expanded image.
        this.binding.iconBadge.setTag(R.id.image_view_profile_pic, UserPreference.getProfilePicUrl())
        ViewUtils.loadCornerImageCenterCrop(binding.iconBadge, UserPreference.getProfilePicUrl(), R.dimen.d5, R.drawable.ic_candidate_placeholder, false)
        this.binding.itemRow3.value.text = UserPreference.getUserName()
        this.binding.itemRow2.value.text = UserPreference.getUserMobile()

        if (!isLatest) {
            this.binding.itemRow4.value.text = "------ ----------"
            this.binding.itemRow1.value.text = "-- --- ----"
            this.binding.itemRow5.secondaryText.text = this@StaffProfileActivity.getLocalizedString("hint_type_salary", "--")
            this.binding.itemRow5.value.text = "-----"
        }
    }

    /**
     * Sets the row icons, applies remote editability and creates the location adapter before any
     * observer can fill it.
     */
    private fun resetViews() {
        this.binding.itemRow3.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_profile_name))
        this.binding.itemRow2.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_profile_mobile))
        this.binding.itemRow4.icon.visibility = View.GONE
        this.binding.itemRow5.icon.visibility = View.GONE
        this.binding.itemRow1.icon.visibility = View.GONE
        this.applyProfileEditability()
        this.setupLocationList()
    }

    /**
     * Starts from the visible entries. On success it drops MY_SALARY unless the payroll type is
     * MONTHLY, SELFIE unless selfie attendance is enabled, and DOCUMENT unless remote config shows
     * it; removing an entry that was never added has no effect.
     */
    private fun populateMenu(list: List<UserProfileConfigModel>, isError: Boolean) {

        val data = ArrayList<UserProfileConfigModel>()

        data.addAll(list.filter { it.isVisible })

        if (!isError) {

            list.find { it.key == "MY_SALARY" }?.apply {
                if (UserPreference.getPayrollType() != "MONTHLY") {
                    data.remove(this)
                }
            }

            list.find { it.key == "SELFIE" }?.apply {
                if (!selfieAttendanceEnabled) {
                    data.remove(this)
                }
            }
            list.find { it.key == "DOCUMENT" }?.apply {
                if (RemoteConfig.getHomeUiComponents() == null ||
                    !RemoteConfig.getHomeUiComponents().showPrineLin()) {
                    data.remove(this)
                }
            }

        } else {
            // On error only the logout entry is kept
            data.removeAll { it.key != "LOGOUT" }
        }

        // Each call creates a new adapter, and refreshAdapter works on whichever was set last.
        this.adapter = UserProfileAdapter(vernacularHelper, this)
        binding.listTop.setAdapter(this.adapter)
        this.adapter.setItems(data)
    }

}
