/*
 * Shows one staff member's profile screen: it binds identity, rating, CRN and today's attendance,
 * lists payslips that can still be marked paid, shows the exit state, and routes tiles and menu
 * items to other screens. onCreate builds the view models and reads either a profile parcel or a
 * staff id from the intent, then loadStaffDetail registers every LiveData observer and starts the
 * fetches. Each profile result rebinds the views and rebuilds the options menu, so state such as
 * employeeProfile, isExitActionAllowed and the manager flag flows from view-model results into
 * later clicks. Results from edit, review and permission screens come back through request codes
 * and either refetch or rebind the profile.
 */
package com.talririo.ui.activities.staff

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.JobDetailBinding3
import app.localization.AppUtils
import app.localization.CrashLogger
import app.localization.DateUtils
import app.localization.getText
import app.callbacks.ProfileActionListener
import app.callbacks.SheetActionListener
import app.sheets.ConfirmSheet
import app.sheets.IncompleteStaffSheet
import app.ui.adapters.PendingSalaryAdapter
import app.ui.dialogs.CustomAlertDialog
import app.ui.dialogs.GenericDialog
import com.talririo.R
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.models.JalleLioModel
import com.talririo.data.network.response.StaffPayrollListResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.JalleLioViewModel
import com.talririo.data.viewmodels.StaffRoleViewModel
import com.talririo.data.viewmodels.StaffViewModel2
import com.talririo.enums.ApiResponseCode
import com.talririo.enums.SnackbarColorEnum
import com.talririo.ui.activities.attendance.AttendanceActivity
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.chat.StaffChatMessagingActivity
import com.talririo.ui.activities.faces.RegisterFacesActivity
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.activities.shifts.StaffShiftListActivity
import com.talririo.ui.activities.jallelio.InitiateExitActivity
import com.talririo.ui.activities.jallelio.UpdateExitActivity
import com.talririo.ui.customviews.ViewUtils
import app.ui.base.BaseListAdapter
import java.util.Calendar

class StaffDetailActivity : BaseActivity<JobDetailBinding3>(), ProfileActionListener {

    /**
     * Adapter position of the payslip whose confirm sheet is open. It is set on each tap and read
     * by the sheet listener and by the mark-paid success path to uncheck or remove that row.
     * Nothing resets it to null, so it keeps the last tapped position.
     */
    private var selectedPayslipIndex: Int? = null
    /**
     * This is read only when the options menu is built in setupOptionsMenu, which runs again on
     * each profile result.
     */
    private var isExitActionAllowed = true
    /**
     * Set in setupPayrollList, which runs only from loadStaffDetail. onClickedChat checks
     * isInitialized because a screen opened offline never reaches that path. The exit action
     * observer also reads it.
     */
    private lateinit var employeeId : String
    /**
     * True when the profile lacks attendance or payroll config, and onClickedEdit then opens the
     * incomplete-staff form instead of the edit screen. The profile observer only ever sets it to
     * true, while onActivityResult recomputes it both ways.
     */
    private var isProfileIncomplete = false
    /**
     * Latest profile held by the screen. It is replaced by the intent parcel, by each fetch result
     * through bindEmployeeProfile, and by edit results. Most click handlers read it and show a
     * generic error when it or its basicDetails is null.
     */
    private  var employeeProfile: EmployeeProfileModel? = null
    private lateinit var staffDetailViewModel : StaffViewModel2
    private lateinit var payrollListViewModel : StaffViewModel2
    private lateinit var jalleLioViewModel : JalleLioViewModel
    private lateinit var hierarchyViewModel : StaffRoleViewModel
    private lateinit var payslipAdapter : PendingSalaryAdapter
    /**
     * Recreated for each payslip tap, so this field holds only the latest sheet.
     */
    private lateinit var confirmBottomSheet: ConfirmSheet
    /**
     * Built by setupOptionsMenu, first from setupDashboardTiles and again on each profile result.
     * The iconFour click shows whichever popup is current.
     */
    private lateinit var optionsPopup: PopupMenu

    companion object {
        // StaffDetailActionListener reads the private profile, view model and localized strings through these.
        fun getEmployeeProfile(activity: StaffDetailActivity) = activity.employeeProfile
        fun getHierarchyViewModel(activity: StaffDetailActivity) = activity.hierarchyViewModel
        fun getFormattedRemoteString(activity: StaffDetailActivity, key: String) = activity.getRemoteString(key)

        /**
         * Tags the extras with SCREEN and adds no profile or id, so handleIntentExtras leaves with
         * a generic error unless the caller's bundle already carries one. The caller's bundle
         * itself is written to, because it is used directly rather than copied.
         */
        fun createIntent(context: Context,bundle: Bundle?):Intent{
            val extras = bundle ?: Bundle()
            with(extras){
                putString("SCREEN","staffDetail")
            }
           return Intent(context, StaffDetailActivity::class.java).putExtras(extras)
        }

        /**
         * Passes a profile parcel, which handleIntentExtras binds at once before fetching fresh
         * data. A null profile still sets the key, so the screen shows an error and goes back.
         */
        fun createIntentForProfile(context: Context,employeeProfile: EmployeeProfileModel?,bundle: Bundle?):Intent{
            val extras = bundle ?: Bundle()
            with(extras){
                putString("SCREEN","staffDetail")
                putParcelable("intent_args_staff_detail",employeeProfile)
            }
            return Intent(context, StaffDetailActivity::class.java).putExtras(extras)
        }

        /**
         * Passes only an id, so the screen shows a progress dialog and binds nothing until the
         * fetch returns. If the caller's bundle also holds a profile parcel, the parcel path wins.
         */
        fun createIntentForStaffId(context: Context,staffId :String,bundle: Bundle?): Intent{
            val  extras = bundle ?: Bundle()
            with(extras){
                putString("SCREEN","staffDetail")
                putString("intent_args_staff_id",staffId)
            }
            return Intent(context, StaffDetailActivity::class.java).putExtras(extras)
        }
    }

    /**
     * screen is assigned first so every later analytics call that reads it, such as the FROM value
     * in initiateExit, gets this value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screen = "staffDetail"
        bindLayout(R.layout.activity_staff_detail,"staff_content","staff_detail")
        initScreen()
    }

    /**
     * A new intent triggers a refetch only when it carries a non-empty staff id. The result
     * reaches the views only through observers that loadStaffDetail registered earlier. A profile
     * parcel in the new intent is ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            if (it.hasExtra("intent_args_staff_id")) {
                val staffId = it.getStringExtra("intent_args_staff_id")
                if (!staffId.isNullOrEmpty()) {
                    staffDetailViewModel.fetchStaffDetail(staffId)
                }
            }
        }
    }

    /**
     * The view models must exist before handleIntentExtras calls loadStaffDetail.
     * setupDashboardTiles runs last, and its setupOptionsMenu reads the view model's profile,
     * which the parcel path may already have set.
     */
    private fun initScreen() {
        initViewModels()
        handleIntentExtras()
        setupDashboardTiles()
    }

    private fun initViewModels() {
        staffDetailViewModel = ViewModelProvider(this).get(StaffViewModel2::class.java)
        // This is the same instance as staffDetailViewModel, since ViewModelProvider returns the
        // one stored for this activity under the class key. Profile and payroll LiveData therefore
        // live on one object.
        payrollListViewModel = ViewModelProvider(this).get(StaffViewModel2::class.java)
        jalleLioViewModel = ViewModelProvider(this).get(JalleLioViewModel::class.java)
        hierarchyViewModel = ViewModelProvider(this).get(StaffRoleViewModel::class.java)
    }

    /**
     * Sets icons and wires ten dashboard tiles, each to one handler. itemFour and itemSix only
     * show a coming-soon snackbar.
     */
    private fun setupDashboardTiles() {
        binding.itemNine.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_salary_2))
        binding.itemTwo.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_history_grey))
        binding.itemOne.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_attendance))
        binding.itemTen.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_clock_24dp))
        binding.itemFour.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_work_history))
        binding.itemEight.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_g))
        binding.itemSix.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_payment_details))
        binding.itemFive.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_staff_exit_24dp))
        binding.itemSeven.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_camera_outline))
        binding.itemThree.icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_geofence))

        binding.itemNine.root.setOnClickListener { openSalary() }
        binding.itemTwo.root.setOnClickListener { openDeductionsHistory() }
        binding.itemOne.root.setOnClickListener { openAttendance() }
        binding.itemTen.root.setOnClickListener { openShifts() }
        binding.itemFour.root.setOnClickListener { showComingSoonMessage() }
        binding.itemEight.root.setOnClickListener { openReview() }
        binding.itemSix.root.setOnClickListener { showComingSoonSnackbar() }
        binding.itemFive.root.setOnClickListener { initiateExit() }
        binding.itemSeven.root.setOnClickListener { openRegisterFaces() }
        binding.itemThree.root.setOnClickListener { openGeofenceLocations() }
        // iconSeven is the exit card filled by bindJalleLio. Its info view and its root both open
        // the exit flow, while its secondary button asks to reject the exit.
        binding.iconSeven.infoView.setOnClickListener { onClickedSeeExitDetails(it) }
        binding.iconSeven.secondaryButton.setOnClickListener { rejectExit() }
        binding.iconSeven.root.setOnClickListener { startExitFlow() }
        // The popup is built before the iconFour listener so the first click has a menu. At this
        // point the manager title uses whatever profile the intent bound, if any.
        setupOptionsMenu()
        binding.iconFour.setOnClickListener { optionsPopup.show() }
        // Copies the CRN through two non-null assertions. labelTwo is shown only when
        // isCrnCodeAvailable returned true, and a gone view receives no taps.
        binding.labelTwo.setOnClickListener {
            AppUtils.copyToClipboard(this, employeeProfile!!.attendanceConfig!!.crn)
        }
    }

    /**
     * Stores the id, attaches the adapter, registers the payroll observers and then loads the
     * year's payslips. Each observer is a new lambda, so calling this again would register a
     * second set with this activity.
     */
    private fun setupPayrollList(staffId: String) {
        employeeId = staffId
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            payslipAdapter = PendingSalaryAdapter(localizedStrings, payslipClickListener)
            adapter = payslipAdapter
        }
        payrollListViewModel.getPayrollStatus().observe(this){}

        // Only payslips with canMarkPayslipPaid reach the adapter. For example, three payslips of
        // which one can be marked paid give a one-row list and the pending-salary description,
        // while none give the no-pending message.
        payrollListViewModel.getPayslipList().observe(this) { payslips ->
            payslips?.let {
                val items = it.filter { slip -> slip.canMarkPayslipPaid }
                payslipAdapter.setItems(items)
                binding.labelTen.text = if (items.isEmpty())
                    getLocalizedString("error_no_pending_salary")
                else
                    getLocalizedString("label_pending_salary_desc", employeeProfile?.getSalaryTypeDisplayValue() ?: "")
            }
        }

        // A payslip error replaces the description with the no-pending message but leaves the list
        // as it was.
        payrollListViewModel.getPayslipError().observe(this) { error ->
            error?.let { binding.labelTen.text = getLocalizedString("error_no_pending_salary") }
        }

        // A non-empty message from getSalaryType counts as no pending salary. A null or empty one
        // restores the description with the profile's salary type, or with an empty string when no
        // profile is held.
        payrollListViewModel.getSalaryType().observe(this) { message ->
            if (!TextUtils.isEmpty(message))
                binding.labelTen.text = getLocalizedString("error_no_pending_salary")
            else binding.labelTen.text = getLocalizedString(
                "label_pending_salary_desc",
                employeeProfile?.getSalaryTypeDisplayValue() ?: ""
            )
        }

        // Runs after markPayslipAsPaid is sent from the confirm sheet. SUCCESS and ACCEPTED both
        // count as paid: the year's payslips are reloaded, the pay_salary event is logged, and the
        // row at selectedPayslipIndex is removed from the adapter. Any other code only shows the
        // failure toast.
        payrollListViewModel.getMarkPaidResult().observe(this) { response ->
            response?.let {
                dismissProgressDialog()
                if (it.code == ApiResponseCode.SUCCESS.code || it.code == ApiResponseCode.ACCEPTED.code) {
                    loadPayslips(employeeId)

                    val bundle = Bundle()
                    val payslips = it.data.payslips
                    // When no payslip comes back, the event is still logged, with API_STATUS as
                    // its only key.
                    if (payslips != null && payslips.isNotEmpty()) bundle.putAll(payslips[0].getAnalyticsProperties())
                    bundle.putString("API_STATUS", "SUCCESS")
                    logConversionEvent(
                        "pay_salary",
                        null,
                        true,
                        bundle,
                        bundle,
                        bundle
                    )


                    selectedPayslipIndex?.let { index ->
                        payslipAdapter.removeItem(index)
                    }
                    AppUtils.showToast(this, "Salary Marked as Paid")
                } else {
                    AppUtils.showToast(this, "Could not mark salary as paid!")
                }
            }
        }

        // A failed mark-paid call logs the same pay_salary event with FAILURE and the error
        // message, then dismisses the dialog shown in onNegative.
        payrollListViewModel.markAsPaidErrorLive().observe(this) { error ->
            error?.let {
                val bundle = Bundle()
                bundle.putString("API_STATUS", "FAILURE")
                bundle.putString("FAILURE_REASON", error.message)
                logConversionEvent(
                    "pay_salary",
                    null,
                    true,
                    bundle,
                    bundle,
                    bundle
                )
                AppUtils.showToast(this, "Could not mark salary as paid!")
                dismissProgressDialog()
            }
        }

        loadPayslips(staffId)
    }

    /**
     * Requests payslips from the first to the last day of the current year. DAY_OF_YEAR 1 gives
     * the start, and getActualMaximum gives 365 or 366, so a leap year still ends on its last day.
     * Only the date part is formatted, so the time of day that Calendar keeps has no effect.
     */
    private fun loadPayslips(staffId: String) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_YEAR, 1)
        val startDate = calendar.time
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR))
        val endDate = calendar.time

        payrollListViewModel.loadPayslipsForRange(
            1,
            DateUtils.formatDate(startDate, "yyyy-MM-dd"),
            DateUtils.formatDate(endDate, "yyyy-MM-dd"),
            staffId
        )
    }

    /**
     * Property initializers run when the activity is constructed, so this listener exists before
     * setupPayrollList hands it to the adapter. A tap checks the row, records its position and
     * opens a fresh confirm sheet. The request itself waits for the sheet's answer.
     */
    private val payslipClickListener = BaseListAdapter.ItemClickListener { position, _, item ->
        val payslip = item as StaffPayrollListResponse?
        payslip?.let {
            (payslipAdapter.getItem(position) as StaffPayrollListResponse).isChecked = true
            payslipAdapter.notifyItemChanged(position)
            payslipAdapter.updateSelection(payslip.isChecked, position)

            CrashLogger.logVerboseTagged("StaffDetailActivity >>",it.employee.staffName)
            selectedPayslipIndex = position

            confirmBottomSheet = ConfirmSheet()
            confirmBottomSheet.configure(
                "Mark salary as paid?",
                "Are you sure you want to mark salary as paid for this selected month?",
                confirmSheetListener
            )
            confirmBottomSheet.show(supportFragmentManager, "ConfirmBottomSheet")
        }
    }

    /**
     * The mark-paid request is sent from onNegative, while onPositive and onDismissed only clear
     * the checked flag on the selected row. Each callback indexes the adapter by
     * selectedPayslipIndex, so the row must still be at that position when the sheet answers.
     */
    private val confirmSheetListener = object : ConfirmSheet.Listener {
        override fun onPositive() {
            selectedPayslipIndex?.let { idx ->
                val updated = payslipAdapter.items[idx] as StaffPayrollListResponse
                updated.isChecked = false
                payslipAdapter.notifyItemChanged(idx)
            }
        }

        override fun onNegative() {
            selectedPayslipIndex?.let { idx ->
                if (payslipAdapter.items[idx] != null && isInternetAvailable()) {
                    showLoadingDialog("Marking salary as paid", true)
                    payrollListViewModel.markPayslipAsPaid((payslipAdapter.items[idx] as StaffPayrollListResponse).paySlipId)
                }
            }
        }

        override fun onDismissed() {
            selectedPayslipIndex?.let { idx ->
                val updated = payslipAdapter.items[idx] as StaffPayrollListResponse
                updated.isChecked = false
                payslipAdapter.notifyItemChanged(idx)
            }
        }
    }

    /**
     * Rebuilds the popup from scratch on each call. The manager state comes from the profile held
     * by staffDetailViewModel, not from employeeProfile. With no profile yet, isManager is false
     * and the assign wording is used.
     */
    private fun setupOptionsMenu() {
        optionsPopup = PopupMenu(this, binding.iconFour)
        optionsPopup.inflate(R.menu.ic_menu_staff_detail)

        val currentProfile = staffDetailViewModel.getEmployeeProfile()
        val isManager = currentProfile?.isOwnerOrManager() ?: false

        val titleText = if (isManager) {
            getLocalizedString("button_remove_manager")
        } else {
            getLocalizedString("button_assign_manager")
        }
        val bottomMessage = if (isManager) {
            getLocalizedString("message_removing_manager")
        } else {
            getLocalizedString("message_assigning_manager")
        }

        val bundleMessage = if (isManager) {
            // labelEight holds the staff name set by bindEmployeeProfile. If it is still empty,
            // the description has no name in it.
            getLocalizedString("label_remove_manager_desc", binding.labelEight.text.toString())
        } else {
            getLocalizedString("label_assign_manager_desc", binding.labelEight.text.toString())
        }
        optionsPopup.menu.findItem(R.id.menu_mark_as_manager).title = titleText
        optionsPopup.menu.findItem(R.id.menu_initiate_exit).apply {
            title = getLocalizedString("label_initiate_exit")
            // isExitActionAllowed is read only here. A change that bindJalleLio makes to it shows
            // up at the next rebuild, which comes with the next profile result.
            isVisible = isExitActionAllowed
        }

        // The manager title, the messages and the isManager flag are captured when the menu is
        // built, and the menu is built again on each profile result.
        optionsPopup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_edit_staff -> onClickedEdit(null)
                R.id.menu_initiate_exit -> initiateExit()
                R.id.menu_mark_as_manager -> {
                    val bundle = Bundle().apply {
                        putString("BundleTitle", getLocalizedString("label_are_you_sure"))
                        putString("BundleInfo", bundleMessage)
                        putString("BundleYesButtonText", getLocalizedString("button_confirm"))
                        putString("BundleNoButtonText", getLocalizedString("button_cancel"))
                    }
                    val dialog = CustomAlertDialog.newInstance(bundle)
                    dialog.showDialogSafely(supportFragmentManager, AlertDialog::class.java.simpleName)
                    dialog.setListener(
                        StaffDetailActionListener(
                            this@StaffDetailActivity,
                            bottomMessage,
                            isManager
                        )
                    )
                }
            }
            // Every click is reported as handled, including ids not listed above.
            true
        }
    }

    /**
     * Called only for a completed exit. It hides the action icons and the first group, disables
     * the exit tile and shows a gray resigned badge in labelOne.
     */
    private fun showResignedState() {
        binding.run {
            iconThree.visibility = View.GONE
            iconOne.visibility = View.GONE
            iconFour.visibility = View.GONE
            labelFour.visibility = View.GONE
            groupFirst.visibility = View.GONE
            itemFive.root.isEnabled = false
            labelOne.visibility = View.VISIBLE
            labelOne.text = getLocalizedString("label_staff_resigned")
            labelOne.setTextColor(ContextCompat.getColor(this@StaffDetailActivity, R.color.gray_v1))
            labelOne.background = ContextCompat.getDrawable(this@StaffDetailActivity, R.drawable.gray_v1_10_rounded_corner_bg)
        }
    }

    /**
     * Chooses the start path from the extras. A profile parcel is bound at once and then refetched
     * by id when online, an id alone shows a progress dialog and fetches, and neither ends the
     * screen. When offline, loadStaffDetail is never called, so no observers are registered and
     * the screen keeps only what the parcel bound.
     */
    private fun handleIntentExtras() {
        if (intent.hasExtra("intent_args_staff_detail")) {
            employeeProfile = intent.getParcelableExtra("intent_args_staff_detail")
            if (employeeProfile == null) {
                showGenericErrorAndExit()
            } else {
                bindEmployeeProfile(employeeProfile!!)
                if (isInternetAvailable()) {
                    employeeProfile?.let {
                        // A profile without basicDetails is shown but never refetched.
                        it.basicDetails?.let { details -> loadStaffDetail(details.id) }
                    }
                }
            }
        } else if (intent.hasExtra("intent_args_staff_id")) {
            if (isInternetAvailable()) {
                showProgressDialog()
                loadStaffDetail(intent.getStringExtra("intent_args_staff_id"))
            }
        } else {
            showGenericErrorAndExit()
        }
    }

    /**
     * Shows the error and then runs this class's onBackPressed, which goes home instead of
     * finishing when this screen is the task root.
     */
    private fun showGenericErrorAndExit() {
        showErrorToast(getLocalizedString("generic_error_message"))
        onBackPressed()
    }

    /**
     * All observer registration happens here. A null or blank id leaves through
     * showGenericErrorAndExit. Any held profile is pushed into the view model before observers are
     * attached. The profile fetch, payslip setup, exit observers and hierarchy observers then
     * follow in that order.
     */
    private fun loadStaffDetail(staffId: String?) {
        if (staffId.isNullOrBlank()) {
            showGenericErrorAndExit()
            return
        }

        employeeProfile?.let { staffDetailViewModel.setEmployeeProfile(it) }

        // Each profile result dismisses the loader. If the profile is not declined and lacks
        // attendance or payroll config, it is flagged and the completion sheet opens. The views
        // are then rebound and the menu rebuilt, so the manager title and the exit item follow the
        // new data.
        staffDetailViewModel.getEmployeeProfileResult().observe(this) {
            dismissProgressDialog()
            if (it == null) return@observe

            if (it.basicDetails != null && !it.basicDetails!!.isDeclined) {
                if (it.attendanceConfig == null || it.payrollConfig == null) {
                    isProfileIncomplete = true
                    IncompleteStaffSheet.create(it).show(supportFragmentManager, "staff_exist")
                }
            }
            bindEmployeeProfile(it)
            setupOptionsMenu()
        }

        // The screen is left only when no profile was ever held. Otherwise the old profile stays
        // on screen and handleError reports the failure.
        staffDetailViewModel.getEmployeeProfileError().observe(this) { error ->
            dismissProgressDialog()
            if (employeeProfile == null) showGenericErrorAndExit()
            handleError(error, null, null)
        }

        // Fires when the requestChatRoom call from onClickedChat completes. A null chatRoomId
        // opens nothing. The path joins the stored HRMS header id with the room id.
        staffDetailViewModel.getChatRoomResult().observe(this) { response ->
            if (response == null) return@observe
            val chatRoomId = response.data.chatRoomId
            val intent = chatRoomId?.let {
                StaffChatMessagingActivity.createIntent(
                    this,
                    "/ms_chat_header_sme/${UserPreference.getHrmsHeaderId()}/headers/${response.data.chatRoomId}",
                    it,
                    analyticsParams
                )
            }
            intent?.let { startActivity(it) }
        }

        staffDetailViewModel.getChatRoomError().observe(this) {
            showErrorToast("Could not load chat!! Please try again!")
        }

        // staffId is non-null here because the blank check above returns otherwise.
        staffDetailViewModel.fetchStaffDetail(staffId!!)
        setupPayrollList(staffId)
        observeExitState()
        observeHierarchy()
    }

    /**
     * Stores the profile in both the field and the view model, then binds the header, rating, CRN
     * and status badge. Exactly one of three branches runs: declined hides actions and turns off
     * the exit item, resigned hides the selfie and geofence tiles, and any other state shows
     * actions and today's attendance.
     */
    private fun bindEmployeeProfile(profile: EmployeeProfileModel) {
        employeeProfile = profile
        staffDetailViewModel.setEmployeeProfile(profile)

        profile.basicDetails?.let { basic ->
            jalleLioViewModel.cancelExitRequest(basic.id)
            binding.labelEight.text = basic.staffName
            // The phone text comes from the view model, which was given this profile just above.
            basic.user?.let { binding.labelSeven.text = staffDetailViewModel.getPhoneNumber() }
            binding.labelThree.text = basic.getDesignation()

            val reportingTo = profile.getReportingManagerName()
            if (reportingTo.isEmpty()) {
                binding.labelEleven.visibility = View.GONE
            } else {
                binding.labelEleven.text = getLocalizedString("label_reporting_colon", reportingTo)
                binding.labelEleven.visibility = View.VISIBLE
            }

            // labelSix is shown for an owner or manager. iconFour is hidden here and shown again
            // only by the active branch below, so declined and resigned staff have no options
            // button.
            binding.labelSix.visibility = if (profile.isOwnerOrManager()) View.VISIBLE else View.GONE
            binding.iconFour.visibility = View.GONE

            basic.user?.let {
                if (!it.profilePicUrl.isNullOrEmpty()) {
                    binding.iconFive.visibility = View.VISIBLE
                    ViewUtils.loadCornerImageCenterCrop(
                        binding.iconFive,
                        it.profilePicUrl,
                        R.dimen.d5,
                        R.drawable.ic_candidate_placeholder,
                        false
                    )
                } else {
                    binding.iconFive.visibility = View.GONE
                }
            } ?: run { binding.iconFive.visibility = View.GONE }
        }

        // A null or zero rating hides the label, while 4.5 shows as "4.5" through Double.toString.
        val rating = profile.employeeRating
        if (rating == null || rating == 0.0) {
            binding.labelTwelve.visibility = View.GONE
            binding.labelTwelve.text = ""
        } else {
            binding.labelTwelve.text = rating.toString()
            binding.labelTwelve.visibility = View.VISIBLE
        }

        if (profile.isCrnCodeAvailable()) {
            binding.labelTwo.visibility = View.VISIBLE
            binding.labelTwo.text = getLocalizedString("label_crn_colon", profile.attendanceConfig!!.crn)
        } else {
            binding.labelTwo.visibility = View.GONE
        }

        val basicDetails = profile.basicDetails
        // Declined wins over resigned when both flags are set, because it is checked first.
        if (basicDetails?.isDeclined == true) {
            binding.actionsLayout.visibility = View.GONE
            isExitActionAllowed = false
            binding.itemSeven.root.visibility = View.GONE
            binding.itemThree.root.visibility = View.GONE
            binding.iconFour.visibility = View.GONE
            binding.iconTwo.visibility = View.VISIBLE
            binding.iconThree.visibility = View.GONE
            binding.iconOne.visibility = View.GONE
            binding.labelOne.text = getLocalizedString("label_declined")
            binding.labelOne.setTextColor(ContextCompat.getColor(this, R.color.blue_v1))
            binding.labelOne.background = ContextCompat.getDrawable(this, R.drawable.dark_blue_v1_10_rounded_corner_bg)
        } else if (basicDetails?.isResigned == true) {
            binding.labelOne.visibility = View.GONE
            binding.itemSeven.root.visibility = View.GONE
            binding.itemThree.root.visibility = View.GONE
        } else {
            binding.actionsLayout.visibility = View.VISIBLE
            isExitActionAllowed = true
            binding.iconFour.visibility = View.VISIBLE
            binding.iconTwo.visibility = View.GONE
            binding.iconThree.visibility = View.VISIBLE
            binding.iconOne.visibility = View.VISIBLE
            updateSelfieVisibility()
            updateGeofenceVisibility()
            // Badge colors: present gives green, a non-empty status without presence gives orange,
            // and an empty status or no attendance record gives the red absent-today badge.
            profile.todaysAttendance?.let {
                val statusText = it.getStatusTagForStaffDetail(true)
                if (!statusText.isEmpty()) {
                    binding.labelOne.text = statusText
                    if (it.isPresent == true) {
                        binding.labelOne.setTextColor(ContextCompat.getColor(this, R.color.green_v1))
                        binding.labelOne.background = ContextCompat.getDrawable(this, R.drawable.green_v1_10_rounded_corner_bg)
                    } else {
                        binding.labelOne.setTextColor(ContextCompat.getColor(this, R.color.orange_v1))
                        binding.labelOne.background = ContextCompat.getDrawable(this, R.drawable.orange_v1_10_rounded_corner_bg)
                    }
                } else {
                    binding.labelOne.text = getLocalizedString("label_absent_today")
                    binding.labelOne.setTextColor(ContextCompat.getColor(this, R.color.red_v1))
                    binding.labelOne.background = ContextCompat.getDrawable(this, R.drawable.red_v1_10_rounded_corner_bg)
                }
            } ?: run {
                binding.labelOne.text = getLocalizedString("label_absent_today")
                binding.labelOne.setTextColor(ContextCompat.getColor(this, R.color.red_v1))
                binding.labelOne.background = ContextCompat.getDrawable(this, R.drawable.red_v1_10_rounded_corner_bg)
            }
        }
    }

    /**
     * A null exit hides the exit card and the header. Otherwise the card gets the model, and a
     * non-empty offBoardingStatus picks the badge from the first matching state. When none of
     * requested, denied, initiated or completed match and actions are disabled, the action icons
     * are hidden. Dates are bound whatever the status.
     */
    private fun bindJalleLio(exit: JalleLioModel?) {
        if (exit == null) {
            binding.actionContainer.visibility = View.GONE
            binding.headerLayout.visibility = View.GONE
        } else {
            dismissProgressDialog()
            binding.iconSeven.setLabels(localizedStrings)
            binding.iconSeven.setModel(exit)

            exit.offBoardingStatus?.let { status ->
                if (!status.isNullOrEmpty()) {
                    // Branch order decides the result. A model that is both requested and not
                    // action-enabled takes only the requested branch.
                    when {
                        exit.isRequested() -> {
                            binding.exitStatusLabel.text = getLocalizedString("label_exit_requested")
                            binding.labelFour.visibility = View.GONE
                            binding.iconSeven.infoView.text = getLocalizedString("label_initiate_process")
                            binding.exitStatusLabel.background = ContextCompat.getDrawable(this, R.drawable.yellow_v1_rounded_corner_bg)
                            binding.actionContainer.visibility = View.VISIBLE
                        }
                        exit.isRequestDenied() -> {
                            binding.exitStatusLabel.text = getLocalizedString("label_exit_denied")
                            binding.labelFour.visibility = View.GONE
                            binding.exitStatusLabel.background = ContextCompat.getDrawable(this, R.drawable.red_v1_rounded_corner_bg)
                            binding.headerLayout.isClickable = false
                        }
                        exit.isRequestInitiated() -> {
                            binding.exitStatusLabel.text = getLocalizedString("label_exit_initiated")
                            binding.iconSeven.infoView.text = getLocalizedString("label_update_details")
                            binding.exitStatusLabel.background = ContextCompat.getDrawable(this, R.drawable.yellow_v1_rounded_corner_bg)
                        }
                        // The completed branch hides the exit, selfie and geofence tiles, then
                        // applies the resigned layout on top.
                        exit.isCompleted() -> {
                            binding.exitStatusLabel.text = getLocalizedString("label_exit_completed")
                            binding.labelFour.visibility = View.GONE
                            binding.exitStatusLabel.background = ContextCompat.getDrawable(this, R.drawable.red_v1_rounded_corner_bg)
                            binding.itemFive.root.visibility = View.GONE
                            isExitActionAllowed = false
                            binding.itemSeven.root.visibility = View.GONE
                            binding.itemThree.root.visibility = View.GONE
                            binding.headerLayout.isClickable = false
                            showResignedState()
                        }
                        // Reached only when none of the four statuses match. The selfie and
                        // geofence tiles are then recomputed from the profile rather than hidden
                        // outright.
                        !exit.isActionEnabled() -> {
                            binding.itemFive.root.visibility = View.GONE
                            isExitActionAllowed = false
                            binding.iconThree.visibility = View.GONE
                            binding.iconOne.visibility = View.GONE
                            binding.iconFour.visibility = View.GONE
                            binding.groupThird.visibility = View.GONE
                            updateSelfieVisibility()
                            updateGeofenceVisibility()
                        }
                    }
                }
            }

            // A missing or empty date hides its label, so a card rebound with fewer dates does not
            // keep old text visible.
            exit.lastWorkingDate?.takeIf { it.isNotEmpty() }?.let { lastDate ->
                binding.labelFourteen.text = getLocalizedString(
                    "label_last_date",
                    JalleLioModel.getUserFriendlyDate(lastDate)
                )
                binding.labelFourteen.visibility = View.VISIBLE
            } ?: run { binding.labelFourteen.visibility = View.GONE }

            exit.fullAndFinalDate?.takeIf { it.isNotEmpty() }?.let { ffDate ->
                binding.labelThirteen.text = getLocalizedString(
                    "label_ff_date",
                    JalleLioModel.getUserFriendlyDate(ffDate)
                )
                binding.labelThirteen.visibility = View.VISIBLE
            } ?: run { binding.labelThirteen.visibility = View.GONE }

            binding.headerLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Reads employeeProfile, so the result follows the profile bound most recently, not the exit
     * model.
     */
    private fun updateSelfieVisibility() {
        if (employeeProfile?.isSelfieAttendanceEnabled() == true) binding.itemSeven.root.visibility = View.VISIBLE
        else binding.itemSeven.root.visibility = View.GONE
    }

    private fun updateGeofenceVisibility() {
        if (employeeProfile?.isGeofencingEnabled() == true) binding.itemThree.root.visibility = View.VISIBLE
        else binding.itemThree.root.visibility = View.GONE
    }

    private fun observeExitState() {
        jalleLioViewModel.getJalleLioDetail2().observe(this) { detail -> detail?.let { bindJalleLio(it) } }
        // The message is chosen this way: "NOT FOUND" shows nothing, a missing message or
        // GENERIC_ERROR shows the localized generic text, and any other message is shown as it is.
        // In every case the exit card is then hidden.
        jalleLioViewModel.getDetailError().observe(this) { error ->
            error?.let {
                var message: String? = getLocalizedString("generic_error_message")
                if (!it.message.isNullOrEmpty()) {
                    if (it.message == "NOT FOUND") message = ""
                    else if (it.message != "GENERIC_ERROR") message = it.message
                }
                if (!message.isNullOrEmpty()) handleError(it, message, null)
                bindJalleLio(null)
            }
        }
        // observeLoading may return null, and then no loading observer is added.
        jalleLioViewModel.observeLoading(false)?.observe(this) { loading ->
            loading?.let {
                if (it) showLoadingDialog(getLocalizedString("message_loading_wait"), false)
                else dismissProgressDialog()
            }
        }
        // After an exit action succeeds, cancelExitRequest is called again with employeeId, the
        // same call that bindEmployeeProfile makes on each bind.
        jalleLioViewModel.getActionResponse().observe(this) { response ->
            response?.let {
                if (employeeId.isNotEmpty()) jalleLioViewModel.cancelExitRequest(employeeId)
            }
        }
        // Unlike detail errors, action errors always reach handleError. They carry the server
        // message unless it is empty or GENERIC_ERROR.
        jalleLioViewModel.getActionError().observe(this) {
            it?.let {
                var message: String? = getLocalizedString("generic_error_message")
                if (!it.message.isNullOrEmpty() && it.message != "GENERIC_ERROR") message = it.message
                handleError(it, message, null)
            }
        }
    }

    /**
     * The add-role and assign results both show a toast with the staff name from labelEight and
     * refetch the profile by the returned id. That refetch rebuilds the menu with the new manager
     * state. A result without an id only dismisses the loader.
     */
    private fun observeHierarchy() {
        hierarchyViewModel.addRoleResult.observe(this) { response ->
            response?.let {
                showErrorToast(getLocalizedString("message_new_manager", getText(binding.labelEight)))
                if (!it.id.isNullOrEmpty()) staffDetailViewModel.fetchStaffDetail(it.id!!)
                else dismissProgressDialog()
            }
        }
        // Errors dismiss the loader first, then show the server message or the generic text.
        hierarchyViewModel.addRoleRequestError.observe(this) { error ->
            dismissProgressDialog()
            error?.let {
                val message = if (!it.message.isNullOrEmpty()) it.message else getLocalizedString("generic_error_message")
                handleError(it, message, null)
            }
        }
        hierarchyViewModel.assignResult.observe(this) { response ->
            response?.let {
                showErrorToast(getLocalizedString("message_removed_manager", getText(binding.labelEight)))
                if (!it.id.isNullOrEmpty()) staffDetailViewModel.fetchStaffDetail(it.id!!)
                else dismissProgressDialog()
            }
        }
        hierarchyViewModel.staffError.observe(this) { error ->
            dismissProgressDialog()
            error?.let {
                val message = if (!it.message.isNullOrEmpty()) it.message else getLocalizedString("generic_error_message")
                handleError(it, message, null)
            }
        }
    }

    /**
     * Request code 26 ties this request to its branch in onRequestPermissionsResult.
     */
    private fun requestCallPermission() {
        requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 26)
    }

    /**
     * Each result is checked in turn. A denied permission for which a rationale should be shown
     * opens the denied dialog, and one denied without a rationale opens the rationale dialog. Each
     * flag limits its dialog to one showing per callback. For example, a single CALL_PHONE denial
     * with a rationale shows the denied dialog, logs PERMISSION_DENIED and places no call.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 26) {
            var granted = grantResults.isNotEmpty()
            var showRationala = true
            var showDenied = true
            for (i in grantResults.indices) {
                val permission = permissions[i]
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (shouldShowRequestPermissionRationale(permission)) {
                        if (showDenied) {
                            showCallPermissionDeniedDialog()
                            showDenied = false
                        }
                    } else if (showRationala) {
                        showCallPermissionRationale()
                        showRationala = false
                    }
                    granted = false
                }
            }
            if (granted) {
                logFlowEvent(this, "PERMISSION_GRANTED", analyticsParams)
                // ACTION_CALL places the call directly, so it runs only after CALL_PHONE is
                // granted.
                callStaff()
            } else {
                logFlowEvent(this, "PERMISSION_DENIED", analyticsParams)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * The dialog cannot be cancelled. Confirming falls back to dialCall, which opens the dialer
     * and needs no permission.
     */
    private fun showCallPermissionRationale() {
        val bundle = Bundle().apply {
            putInt("BundleIcon", R.drawable.ic_exclamatory)
            putString("BundleTitle", getLocalizedString("label_why_permission"))
            putString("BundleInfo", getLocalizedString("msg_call_need_permission"))
            putString("BundleButtonText", getLocalizedString("label_ok"))
            putBoolean("BundleShowLink", false)
        }
        val dialog = GenericDialog.newInstance(bundle)
        dialog.isCancelable = false
        dialog.setListener(object : SheetActionListener {
            override fun onSheetDismissed(action: String) {}
            override fun onSheetConfirmed(action: String) { dialCall() }
        })
        dialog.show(supportFragmentManager, GenericDialog::class.java.simpleName)
    }

    /**
     * The positive button also falls back to the dialer. Retry asks for the permission again, and
     * that request comes back to onRequestPermissionsResult.
     */
    private fun showCallPermissionDeniedDialog() {
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            .setTitle(getLocalizedString("button_permission_later"))
            .setMessage(getLocalizedString("msg_call_permission_denied"))
            .setCancelable(false)
            .setPositiveButton(getLocalizedString("button_i_am_sure")) { d, _ ->
                dialCall()
                d.dismiss()
            }
            .setNegativeButton(getLocalizedString("button_retry")) { d, _ ->
                requestCallPermission()
                d.dismiss()
            }
            .create()

        // The buttons exist only once the dialog is shown, so their colors are set in the show
        // listener.
        dialog.setOnShowListener {
            val color = ContextCompat.getColor(this, R.color.colorAccent)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color)
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color)
        }
        dialog.show()
    }

    /**
     * Adds FROM and the view model's params to the shared analyticsParams. Later screens receive
     * that bundle too, and these keys stay in it for the rest of this screen's life.
     */
    private fun initiateExit() {
        analyticsParams.putString("FROM", screen)
        analyticsParams.putAll(staffDetailViewModel.getAnalyticsParams())
        logConversionEvent(
            "initiate_exit_click",
            screen,
            true,
            analyticsParams,
            analyticsParams,
            analyticsParams
        )
        openExitFlow()
    }

    /**
     * The profile is passed as held, even when it is null.
     */
    private fun openDeductionsHistory() {
        logFlowEvent(
            this,
            "DEDUCTIONS_HISTORY",
            analyticsParams
        )
        startActivity(
            BonusDeductionsHistoryActivity.newIntentForProfile(
                this,
                employeeProfile,
                analyticsParams
            )
        )
    }

    /**
     * Passes the current exit detail, which is null until it loads. Request code 11 makes
     * onActivityResult refetch the profile when the screen returns OK without a profile extra.
     */
    private fun openReview() {
        val exit = jalleLioViewModel.getJalleLioDetail2().value
        logFlowEvent(
            this,
            "VIEW_REVIEW",
            analyticsParams
        )
        startActivityForResult(
            StaffReviewActivity.createProfileIntent(this, employeeProfile, exit, analyticsParams),
            11
        )
        overridePendingTransition(R.anim.animation_from_bottom, R.anim.animation_none)
    }

    private fun showComingSoonMessage() {
        showSnackbar("coming soon!", SnackbarColorEnum.NEUTRAL, 0)
    }

    private fun startExitFlow() {
        openExitFlow()
    }

    private fun showComingSoonSnackbar() {
        showSnackbar("coming soon!", SnackbarColorEnum.NEUTRAL, 0)
    }

    /**
     * Requires an id, a user and a non-blank name. The elvis runs only when the profile or its
     * basicDetails is null, because the let block ends with startActivity, which returns Unit
     * rather than null.
     */
    private fun openSalary() {
        logFlowEvent(
            this,
            "VIEW_SALARY",
            analyticsParams
        )
        employeeProfile?.basicDetails?.let {
            if (it.id.isNullOrEmpty() || it.user == null || it.staffName.isBlank()) {
                showErrorToast(getLocalizedString("generic_error_message"))
                return
            }

            analyticsParams.putString("intent_args_staff_name", it.staffName)
            startActivity(StaffPayoutActivity.createStaffDetailIntent(this, employeeProfile, analyticsParams))
        } ?: showErrorToast(getLocalizedString("generic_error_message"))
    }

    private fun openGeofenceLocations() {
        // This reads the launch intent's staff id and falls back to the profile's id when the screen
        // was opened with a profile parcel only.
        val staffId = intent.getStringExtra("intent_args_staff_id") ?: employeeProfile?.basicDetails?.id
        val bundle = Bundle().apply {
            putString("intent_args_staff_id", staffId)
            putString("intent_args_staff_name", employeeProfile?.basicDetails?.name)
        }
        navigateTo(GeofencingLocationsListActivity::class.java, bundle, false)
    }

    private fun openRegisterFaces() {
        // Same as above: the profile's id stands in when only a profile parcel was passed.
        val staffId = intent.getStringExtra("intent_args_staff_id") ?: employeeProfile?.basicDetails?.id
        val bundle = Bundle().apply { putString("employee_id", staffId) }
        navigateTo(RegisterFacesActivity::class.java, bundle, false)
    }

    /**
     * The elvis applies only when the profile or its basicDetails is null, since both the if and
     * the else inside let yield Unit.
     */
    private fun openShifts() {
        employeeProfile?.basicDetails?.let {
            if (it.id.isNullOrEmpty()) {
                showErrorToast(getLocalizedString("generic_error_message"))
            } else {
                startActivity(StaffShiftListActivity.newIntent(this, it.id!!, it.staffName, null))
            }
        } ?: showErrorToast(getLocalizedString("generic_error_message"))
    }

    /**
     * Needs an id, a user and a payroll effective date. The explicit returns mean the final toast
     * runs only when the profile or its basicDetails is missing. The exit flag passed on is null
     * until the exit detail has loaded.
     */
    private fun openAttendance() {
        logFlowEvent(this, "VIEW_ATTENDANCE", analyticsParams)
        employeeProfile?.let { profile ->
            profile.basicDetails?.let { basic ->
                if (basic.id.isNullOrEmpty() || basic.user == null) {
                    showErrorToast(getLocalizedString("generic_error_message"))
                    return
                }
                val payroll = profile.payrollConfig
                if (payroll == null || payroll.effective_from_date.isNullOrEmpty()) {
                    showErrorToast(getLocalizedString("generic_error_message"))
                    return
                }
                val exitDetail = jalleLioViewModel.getJalleLioDetail2().value
                startActivity(
                    AttendanceActivity.newManageIntent(
                        this,
                        basic.id!!,
                        basic.staffName,
                        payroll.effective_from_date!!,
                        exitDetail?.isActionEnabled(),
                        analyticsParams
                    )
                )
                return
            }
        }
        showErrorToast(getLocalizedString("generic_error_message"))
    }

    /**
     * A missing exit, name or id ends the screen. Confirming logs the reject click with the exit's
     * analytics and sends a DENIED status, and a successful action then triggers the observer in
     * observeExitState.
     */
    private fun rejectExit() {
        val exit = jalleLioViewModel.getJalleLioDetail2().value
        if (exit == null || exit.staffName.isEmpty() || exit.id.isNullOrEmpty()) {
            showGenericErrorAndExit()
            return
        }
        val bundle = Bundle().apply {
            putString("BundleTitle", getLocalizedString("label_exit_reject"))
            putString("BundleInfo", getLocalizedString("label_exit_reject_desc", exit.staffName))
            putString("BundleYesButtonText", getLocalizedString("button_yes"))
            putString("BundleNoButtonText", getLocalizedString("button_no"))
        }
        val dialog = CustomAlertDialog.newInstance(bundle)
        dialog.showDialogSafely(supportFragmentManager, CustomAlertDialog::class.java.simpleName)
        dialog.setListener(object : SheetActionListener {
            override fun onSheetDismissed(action: String) {}
            override fun onPositiveAction(action: String) {
                analyticsParams.putString("FROM", screen)
                analyticsParams.putAll(staffDetailViewModel.getAnalyticsParams())
                analyticsParams.putAll(exit.getStaffAnalyticsBundle())
                logConversionEvent(
                    "resignation_request_reject_click",
                    screen,
                    false,
                    analyticsParams,
                    analyticsParams,
                    analyticsParams
                )
                jalleLioViewModel.updateExitStatus("DENIED", exit)
            }
        })
    }

    /**
     * Opens the dialer with the number filled in. fromParts encodes the number, and a blank number
     * does nothing.
     */
    private fun dialCall() {
        employeeProfile?.let {
            val phone = staffDetailViewModel.getPhoneNumber()
            if (phone.isBlank()) return
            val uri = Uri.fromParts("tel", phone, null)
            startActivity(Intent(Intent.ACTION_DIAL, uri))
        }
    }

    /**
     * Builds the uri with Uri.parse from the raw number, unlike dialCall. A blank number does
     * nothing.
     */
    private fun callStaff() {
        employeeProfile?.let {
            val phone = staffDetailViewModel.getPhoneNumber()
            if (phone.isBlank()) return
            val uri = Uri.parse("tel:$phone")
            startActivity(Intent(Intent.ACTION_CALL, uri))
        }
    }

    /**
     * Picks the exit screen by state. A requested exit sends its model to InitiateExitActivity, an
     * initiated one opens UpdateExitActivity, and any other state, including no exit detail yet,
     * starts a new exit from the profile's basic details. With no profile in the view model, the
     * screen is left.
     */
    private fun openExitFlow() {
        val exit = jalleLioViewModel.getJalleLioDetail2().value

        val bundle = Bundle().apply {
            putAll(staffDetailViewModel.getAnalyticsParams())
        }

        when {
            exit != null && exit.isRequested() -> {
                bundle.putParcelable("intent_args_staff_exit", exit)
                startActivity(InitiateExitActivity.createIntent(this, bundle))
            }
            exit != null && exit.isRequestInitiated() -> {
                startActivity(UpdateExitActivity.createIntent(this, bundle, exit))
            }
            else -> {
                val profile = staffDetailViewModel.getEmployeeProfile()
                profile?.basicDetails?.let { basic ->
                    bundle.putParcelable("intent_args_staff_model", basic)
                    startActivity(InitiateExitActivity.createIntent(this, bundle))
                } ?: run { showGenericErrorAndExit() }
            }
        }
    }

    override fun onProfileClosed() {}

    /**
     * onProfileAction and onProfileRefresh both leave the screen.
     */
    override fun onProfileAction(employeeId: String) { onBackPressed() }

    /**
     * Opens the incomplete-staff form with request code 29. The caller must pass a non-null model.
     */
    override fun onProfileUpdated(staffModel: EmployeeProfileModel?) {
        startActivityForResult(
            AddStaffActivity.createIncompleteStaffIntent(this, staffModel!!, analyticsParams),
            29
        )
    }

    override fun onProfileRefresh() { onBackPressed() }

    /**
     * Acts only on RESULT_OK with data. A returned profile replaces employeeProfile, recomputes
     * isProfileIncomplete and reopens the sheet while it is still incomplete, but it is rebound on
     * screen only for code 29. For code 11 without a profile, the profile is refetched by id when
     * online. For example, code 11 with a profile extra updates the field but leaves the views
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("intent_args_staff_detail")) {
                val profile = data.getParcelableExtra<EmployeeProfileModel>("intent_args_staff_detail")
                employeeProfile = profile
                profile?.let {
                    isProfileIncomplete = !(it.attendanceConfig != null && it.payrollConfig != null)
                    if (isProfileIncomplete) {
                        IncompleteStaffSheet.create(it).show(supportFragmentManager, "staff_incomplete")
                    }
                    if (requestCode == 29) bindEmployeeProfile(it)
                }
            } else if (requestCode == 11) {
                // This path relies on employeeProfile being set when the review screen returns.
                employeeProfile!!.basicDetails?.let { basic ->
                    if (!basic.id.isNullOrBlank() && isInternetAvailable()) {
                        showProgressDialog()
                        staffDetailViewModel.fetchStaffDetail(basic.id!!)
                    }
                }
            }
        }
    }

    /**
     * An incomplete profile goes to the add-staff form and a complete one to the edit screen. Both
     * use code 29, so a returned profile is rebound. An incomplete flag with no profile does
     * nothing.
     */
    fun onClickedEdit(view: View?) {
        logFlowEvent(this, "EDIT", analyticsParams)
        if (isProfileIncomplete) {
            employeeProfile?.let {
                startActivityForResult(
                    AddStaffActivity.createIncompleteStaffIntent(this, it, analyticsParams),
                    29
                )
            }
        } else {
            val intent = EditStaffActivity.createIntent(this, employeeProfile, analyticsParams)
            startActivityForResult(intent, 29)
        }
    }

    fun onClickedSeeExitDetails(view: View) {
        openExitFlow()
    }

    /**
     * Only asks for CALL_PHONE. The call itself starts from the permission callback.
     */
    fun onClickedCall(view: View) {
        logFlowEvent(this, "CALL", analyticsParams)
        requestCallPermission()
    }

    /**
     * The first tap requests a room, and the observer in loadStaffDetail opens the chat when it
     * arrives. Later taps reuse the cached result. A cached result with a null room id opens
     * nothing.
     */
    fun onClickedChat(view: View) {
        logFlowEvent(this, "CHAT", analyticsParams)
        if (!::employeeId.isInitialized) {
            showErrorToast(getLocalizedString("generic_error_message"))
            return
        }
        if (staffDetailViewModel.getChatRoomResult().value == null) {
            staffDetailViewModel.requestChatRoom(employeeId)
        } else {
            val response = staffDetailViewModel.getChatRoomResult().value
            val chatRoomId = response!!.data.chatRoomId
            val intent = chatRoomId?.let {
                StaffChatMessagingActivity.createIntent(
                    this,
                    "/ms_chat_header_sme/${UserPreference.getHrmsHeaderId()}/headers/${staffDetailViewModel.getChatRoomResult().value!!.data.chatRoomId}",
                    it,
                    analyticsParams
                )
            }
            intent?.let { startActivity(it) }
        }
    }

    /**
     * Logs sla_back, then goes home by replacing the task when nothing is below this screen. Going
     * back from a screen launched on its own therefore lands on home.
     */
    override fun onBackPressed() {
        val bundle = buildAnalyticsBundle("sla_back")
        logFlowEvent(this, "sla_back", bundle)
        if (isTaskRoot) {
            launchIntentReplacing(HomeActivity.createIntent(this), null, true)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Layout click target that behaves exactly like the back key.
     */
    fun onClickedBack(view: View) = onBackPressed()
}
