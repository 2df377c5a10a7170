/*
 * Shows today's attendance card for a staff member and lets them clock in or out. After the view
 * exists, init wires the two buttons, takes two activity-scoped view models, and observes the
 * employee profile, today's attendance and fetch errors. It then calls clearLiveData on the home
 * view model. renderAttendance turns each attendance response into the card's state: labels,
 * visibility and colours. It also sets two tags: the attendance id on clockButton and "CLOCK_OUT"
 * on clockLayout. onClockButtonClicked reads both tags to open the clock-in or clock-out sheet.
 * The sheet reports back through ResultListener, and onSuccess records the mark and clears the
 * live data again.
 */
package app.teldaza

import allowance.ui.AttendanceBottomSheet
import allowance.ui.MarkAttendanceBottomSheet
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.ItemBaseBinding
import app.localization.CrashLogger
import app.localization.DateUtils
import app.ui.dialogs.GenericDialog
import app.ui.fragment.BaseFragment
import com.talririo.R
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.network.response.AttendanceListResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.MarkAttendanceResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.StaffHomeViewModel
import com.talririo.data.viewmodels.StaffViewModel
import com.talririo.enums.ApiResponseCode
import com.talririo.enums.Role
import com.talririo.ui.activities.attendance.AttendanceActivity

class MarkAttendanceFragment :

    BaseFragment<ItemBaseBinding>(),
    MarkAttendanceBottomSheet.ResultListener {

    //////// REQUEST CODES ////////
    private val detailsRequestCode = 10013

    //////// FACTORY ////////
    companion object FACTORY {
        /**
         * Builds the fragment with an empty arguments bundle; screen is kept only in launchedFrom.
         */
        fun newInstance(screen: String): MarkAttendanceFragment {
            val fragment = MarkAttendanceFragment()
            fragment.arguments = Bundle()
            // launchedFrom lives on the instance, not in the arguments bundle. A fragment the
            // system recreates through the no-arg constructor therefore starts again with the
            // default "home".
            fragment.launchedFrom = screen
            return fragment
        }
    }

    //////// VIEWMODELS ////////
    private lateinit var mStaffHomeViewModel: StaffHomeViewModel

    private lateinit var employeeViewModel: StaffViewModel

    //////// DIALOGS ////////
    private var markAttendanceSheet: AttendanceBottomSheet? = null

    //////// LOGGING ////////
    private val tag = "MarkAttendanceMAF"

    //////// ON CREATE ////////
    override fun onCreate(savedInstanceState: Bundle?) {

        // The analytics fields are assigned before super.onCreate, so they are already set while
        // the base class's onCreate runs.
        initAnalytics()
        super.onCreate(savedInstanceState)

        CrashLogger.logVerboseTagged(tag, "onCreate()")
    }

    //////// ON CREATE VIEW ////////
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        state: Bundle?,
    ): View? {
        // fromScreen is copied before the base onCreateView runs, and showMarkAttendanceSheet
        // later passes it to the sheet through setFrom.
        fromScreen = launchedFrom
        super.onCreateView(inflater, parent, state)
        inflateBinding(
            inflater,
            R.layout.fragment_mark_attendance,
            parent,
            false,
            "staff_home_content",
            "home"
        )
        // 7 is the layout's binding variable that holds this fragment
        mBinding.setVariable(7, this)
        return mBinding.root
    }

    //////// ON VIEW CREATED ////////
    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // init runs here rather than in onCreate because observeViewModels binds to
        // viewLifecycleOwner, which Android only provides once the view has been created.
        init()
    }

    //////// ON RESUME ////////
    override fun onResume() {
        super.onResume()

        // Re-attach to a sheet that the fragment manager restored
        if (markAttendanceSheet == null && childFragmentManager.findFragmentByTag("mark-clock-attendance") != null) {
            val fragment = childFragmentManager.findFragmentByTag("mark-clock-attendance")
            // The lookup uses the same tag string that showMarkAttendanceSheet passes to show(),
            // so the two literals must stay equal.
            markAttendanceSheet = fragment as MarkAttendanceBottomSheet
        }
    }

    //////// ON VIEW STATE RESTORED ////////
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        CrashLogger.logVerboseTagged(tag, "onViewStateRestored()")
    }

    //////// ON START ////////
    override fun onStart() {
        super.onStart()

        CrashLogger.logVerboseTagged(tag, "onStart()")
    }

    //////// ON PAUSE ////////
    override fun onPause() {
        super.onPause()
        CrashLogger.logVerboseTagged(tag, "onPause()")
    }

    //////// ON STOP ////////
    override fun onStop() {
        super.onStop()

        CrashLogger.logVerboseTagged(tag, "onStop()")
    }

    //////// ON SAVE INSTANCE STATE ////////
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)

        CrashLogger.logVerboseTagged(tag, "onSaveInstanceState()")
    }

    //////// ON DESTROY VIEW ////////
    override fun onDestroyView() {
        super.onDestroyView()
        CrashLogger.logVerboseTagged(tag, "onDestroyView()")
    }

    //////// INIT ////////
    private fun init() {
        // Order matters: observeViewModels and refreshAttendance read the lateinit view models, so
        // calling them before initViewModels throws UninitializedPropertyAccessException. setUi
        // only touches the binding and can come first.
        setUi()
        initViewModels()
        observeViewModels()
        refreshAttendance()
    }

    /**
     * Default screen name, used when newInstance was not the creator; newInstance overwrites it
     * and onCreateView copies it into fromScreen.
     */
    private var launchedFrom = "home"

    //////// INIT ANALYTICS ////////
    private fun initAnalytics() {

        flowName = "home"
        screenName = "markAttendance"
        flowPosition = 1
        isFlowStart = true

        pageTag = "mark_attendance"
    }

    //////// CLOCK IN ////////
    private fun clockIn(attendanceId: String) {
        // attendanceId is the clock button's tag, which renderAttendance sets; the two actions
        // differ only in the event name and the isClockIn flag passed to the sheet.
        logActionEvent("CLOCK_IN", analyticsParams)
        showMarkAttendanceSheet(attendanceId, true)
    }

    //////// CLOCK OUT ////////
    private fun clockOut(attendanceId: String) {
        logActionEvent("CONFIRM_CLOCK_OUT", analyticsParams)
        showMarkAttendanceSheet(attendanceId, false)
    }

    //////// REFRESH ATTENDANCE ////////
    private fun refreshAttendance() {
        // Also called from onSuccess after a mark, so the same call follows both the first load
        // and each successful clock action.
        mStaffHomeViewModel.clearLiveData()
    }

    //////// INITIALISE VIEW MODELS ////////
    private fun initViewModels() {
        // Both view models are scoped to the activity through requireActivity(), so every fragment
        // of that activity that asks for them gets the same instances.
        mStaffHomeViewModel =
            ViewModelProvider(requireActivity()).get(StaffHomeViewModel::class.java)
        employeeViewModel =
            ViewModelProvider(requireActivity()).get(StaffViewModel::class.java)
    }

    //////// INIT OBSERVERS FROM VIEW MODEL ////////
    private fun observeViewModels() {
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are added again
        // when the view is recreated. LiveData hands the latest value to a newly active observer,
        // so the card redraws from current data.
        employeeViewModel.getEmployeeProfile().observe(viewLifecycleOwner) {
            onEmployeeProfileChanged(
                it
            )
        }
        mStaffHomeViewModel.getTodayAttendanceLive().observe(viewLifecycleOwner) {
            renderAttendance(
                it
            )
        }
        mStaffHomeViewModel.getFetchErrorLive().observe(viewLifecycleOwner) {
            onViewModelError(it)
        }
    }

    /**
     * Skips null profiles and calls arriving while the fragment has no context or activity. Any
     * exception while filling views is only recorded, never rethrown.
     */
    private fun onEmployeeProfileChanged(profile: EmployeeProfileModel?) {
        if (profile == null || context == null || activity == null) {
            return
        }

        try {
            // Shift timing is written only when in_time is non-empty; out_time is formatted
            // whatever its value.
            if (profile.attendanceConfig != null && !TextUtils.isEmpty(
                    profile.attendanceConfig!!.in_time
                )
            ) {

                mBinding.contentItem.shiftTimingText.setText(
                    vernacularManager.getString(
                        "text_shift_timing",

                        profile.attendanceConfig!!.getUiFormattedTime(profile.attendanceConfig!!.in_time),
                        profile.attendanceConfig!!.getUiFormattedTime(profile.attendanceConfig!!.out_time)
                    )
                )
            }

            // A profile whose jalleLioModel has an id and disabled actions hides all clock
            // controls and shows the last working day. renderAttendance repeats this check at its
            // end, so whichever observer fires later still leaves the controls hidden.
            if (profile.jalleLioModel != null && profile.jalleLioModel!!.id != null && !profile.jalleLioModel!!.isActionEnabled()) {
                mBinding.contentItem.detailsButton.setVisibility(View.GONE)
                mBinding.contentItem.clockButton.setVisibility(View.GONE)
                mBinding.contentItem.actionContainer.setVisibility(View.GONE)
                mBinding.contentItem.messageText.setVisibility(View.VISIBLE)
                mBinding.contentItem.messageText
                    .setText(
                        getVernacularText(
                            "label_last_working_day_in_org",
                            profile.jalleLioModel!!.lastDate
                        )
                    )
            }
        } catch (ex: Exception) {
            CrashLogger.recordException(tag, ex, false)
        }
    }

    private fun onViewModelError(throwable: Throwable?) {
        if (throwable == null) {
            return
        }

        handleError(throwable, null, analyticsParams)
    }

    /**
     * The three response codes are tested by separate ifs, not else-ifs. The returns in the leave
     * branch and the clock-in-not-allowed branch also skip the NOT_FOUND and BAD_REQUEST checks
     * and the last-working-day override at the end.
     */
    private fun renderAttendance(base: BaseResponse<*>?) {
        if (base == null || context == null || activity == null) {
            return
        }

        try {
            // data is cast to AttendanceListResponse; any other type throws ClassCastException,
            // and the catch at the bottom records it.
            if (ApiResponseCode.SUCCESS.code == base.code && base.data != null) {
                val attendanceListResponse =
                    base.data as AttendanceListResponse
                mBinding.contentItem.dateText.setText(attendanceListResponse.getFormattedDate("EEE, dd MMMM"))
                mBinding.contentItem.clockInTimeText.setText(attendanceListResponse.getDisplayClockInTime())
                mBinding.contentItem.clockOutTimeText.setText(attendanceListResponse.getDisplayClockOutTime())

                // An approved regularisation replaces both location lines with the regularised
                // label. The else branch shows the locations again but does not hide that label.
                if (attendanceListResponse.isRegularisationApproved()) {
                    mBinding.contentItem.regularisedLabel.setVisibility(View.VISIBLE)
                    mBinding.contentItem.clockInLocationText.setVisibility(View.GONE)
                    mBinding.contentItem.clockOutLocationText.setVisibility(View.GONE)
                } else {
                    mBinding.contentItem.clockInLocationText.setText(attendanceListResponse.getDisplayClockInLocation())
                    mBinding.contentItem.clockOutLocationText.setText(attendanceListResponse.getDisplayClockOutLocation())
                    mBinding.contentItem.clockInLocationText.setVisibility(View.VISIBLE)
                    mBinding.contentItem.clockOutLocationText.setVisibility(View.VISIBLE)
                }

                // The id set here is what onClockButtonClicked passes to the sheet; a null id
                // makes the click show the error snackbar instead.
                mBinding.contentItem.clockButton.setTag(attendanceListResponse.id)
                // Both flags must be non-null for this branch. For example, isLeave = true with
                // isOffDay = null skips it and takes the normal clock path.
                if (attendanceListResponse.isLeave != null && attendanceListResponse.isOffDay != null && (attendanceListResponse.isLeave!! || attendanceListResponse.isOffDay!!)) {
                    mBinding.contentItem.clockButton.setVisibility(View.INVISIBLE)
                    mBinding.contentItem.leaveStatusText.setVisibility(View.VISIBLE)
                    mBinding.contentItem.detailsButton.setVisibility(View.GONE)
                    // Label priority: a PAID ledger type wins, then partial leave, then off day,
                    // then unpaid. With isLeave = true, isOffDay = false, type "UNPAID" and
                    // isPartialLeave = false, the text is label_on_leave_unpaid. A null
                    // isPartialLeave reached here throws and is recorded by the catch.
                    mBinding.contentItem.leaveStatusText.setText(
                        if ("PAID" == attendanceListResponse.leaveLedgerResponse?.type) getVernacularText("label_on_leave_full_paid") else if (attendanceListResponse.isPartialLeave!!) getVernacularText(
                            "label_on_leave_half_day"
                        ) else if (attendanceListResponse.isOffDay!!) getVernacularText("label_weekly_off") else getVernacularText(
                            "label_on_leave_unpaid"
                        )
                    )
                    return
                } else {

                    mBinding.contentItem.leaveStatusText.setVisibility(View.GONE)
                    // Only an explicit false blocks clocking; a null allowClockIn compares unequal
                    // to false and falls to the enabled branch.
                    if (base.meta.allowClockIn == false) {

                        // The button stays visible but disabled and grey, and the server's meta
                        // message explains why.
                        mBinding.contentItem.clockButton.setVisibility(View.VISIBLE)
                        mBinding.contentItem.clockButton.setEnabled(false)
                        mBinding.contentItem.clockButton
                            .setBackgroundTintList(
                                ColorStateList.valueOf(resources.getColor(R.color.light_grey))
                            )

                        mBinding.contentItem.messageText.setVisibility(View.VISIBLE)
                        mBinding.contentItem.messageText.setText(base.meta.message)
                        return
                    } else {

                        mBinding.contentItem.messageText.setVisibility(View.GONE)
                        mBinding.contentItem.clockButton
                            .setBackgroundTintList(
                                ColorStateList.valueOf(
                                    resources.getColor(R.color.button_green_contact)
                                )
                            )
                        // Fewer than two punches on an unregularised day keeps the button usable.
                        // With 1 punch it becomes a red clock-out button and clockLayout is tagged
                        // "CLOCK_OUT". With 0 punches this block leaves the text and the layout
                        // tag unchanged.
                        if ((base.data as AttendanceListResponse).noOfTimesPunched!! < 2 && !(base.data as AttendanceListResponse).isRegularisationApproved()) {

                            mBinding.contentItem.clockButton.setVisibility(View.VISIBLE)
                            mBinding.contentItem.clockButton.setEnabled(true)
                            if ((base.data as AttendanceListResponse).noOfTimesPunched!! == 1) {
                                mBinding.contentItem.clockButton.setText(getVernacularText("button_clock_out"))
                                mBinding.contentItem.clockLayout.setTag("CLOCK_OUT")
                                mBinding.contentItem.clockButton
                                    .setBackgroundTintList(
                                        ColorStateList.valueOf(resources.getColor(R.color.red_v1))
                                    )
                            }
                        } else {

                            // Two or more punches hide the button here, though the attendanceList
                            // pass below may show it again.
                            mBinding.contentItem.clockButton.setVisibility(View.GONE)
                            mBinding.contentItem.clockButton.setEnabled(false)
                            mBinding.contentItem.clockButton
                                .setBackgroundTintList(
                                    ColorStateList
                                        .valueOf(resources.getColor(R.color.light_grey))
                                )
                        }
                        // Details are offered only after at least one punch, because there is
                        // nothing to show before that.
                        mBinding.contentItem.detailsButton
                            .setVisibility(
                                if ((base.data as AttendanceListResponse).noOfTimesPunched!! > 0) View.VISIBLE else View.GONE
                            )
                        // When the punch list is present, this second pass overrides the one
                        // above. With 3 punches the first pass hides the button, but 3 is odd, so
                        // here it comes back as clock-out. With 2 punches it stays hidden and the
                        // action container goes too.
                        if ((base.data as AttendanceListResponse).attendanceList != null) {
                            if (!isEvenPunchCount(
                                    (base.data as AttendanceListResponse).noOfTimesPunched!!
                                ) && !(base.data as AttendanceListResponse).isRegularisationApproved()
                            ) {

                                // The red rounded drawable is set before the tint, so the tint
                                // applies to that drawable.
                                mBinding.contentItem.clockButton.setEnabled(true)
                                mBinding.contentItem.clockButton.setVisibility(View.VISIBLE)
                                mBinding.contentItem.clockButton.setText(getVernacularText("button_clock_out"))
                                mBinding.contentItem.clockLayout.setTag("CLOCK_OUT")
                                mBinding.contentItem.clockButton
                                    .setBackground(resources.getDrawable(R.drawable.red_v1_rounded_corner_bg))
                                mBinding.contentItem.clockButton
                                    .setBackgroundTintList(
                                        ColorStateList.valueOf(resources.getColor(R.color.red_v1))
                                    )
                            } else {

                                mBinding.contentItem.clockButton.setEnabled(false)
                                mBinding.contentItem.clockButton
                                    .setBackgroundTintList(
                                        ColorStateList.valueOf(
                                            resources.getColor(R.color.yellow_v1)
                                        )
                                    )
                                mBinding.contentItem.actionContainer.setVisibility(View.GONE)
                                mBinding.contentItem.clockButton.setVisibility(View.GONE)
                            }

                            mBinding.contentItem.detailsButton
                                .setVisibility(
                                    if ((base.data as AttendanceListResponse).noOfTimesPunched!! > 0) View.VISIBLE else View.GONE
                                )
                        }
                    }
                    // A day last updated by the business owner and not marked present hides the
                    // clock button with INVISIBLE, keeping its space, and shows the owner label.
                    // isPresent!! is evaluated only when the role matches.
                    if (Role.BUSINESS_OWNER.role == (base.data as AttendanceListResponse).lastUpdatedRole && !(base.data as AttendanceListResponse).isPresent!!) {
                        mBinding.contentItem.clockButton.setVisibility(View.INVISIBLE)
                        mBinding.contentItem.markedByOwnerLabel.setVisibility(View.VISIBLE)
                    }
                }
            }

            // NOT_FOUND hides every action and shows the message view. Text is set only when an
            // effective date is stored; otherwise the message view shows whatever it already held.
            if (ApiResponseCode.NOT_FOUND.code == base.code) {
                mBinding.contentItem.detailsButton.setVisibility(View.GONE)
                mBinding.contentItem.clockButton.setVisibility(View.GONE)
                mBinding.contentItem.actionContainer.setVisibility(View.GONE)
                mBinding.contentItem.messageText.setVisibility(View.VISIBLE)

                if (UserPreference.getEffectiveDate() != null) {
                    // The stored effective date is parsed with the pattern yyyy-MM-dd and shown as
                    // "dd MMM".
                    val joiningDate =
                        DateUtils.formatDate(
                            DateUtils.parseDate(
                                UserPreference.getEffectiveDate(),
                                "yyyy-MM-dd",
                                null
                            ),
                            "dd MMM"
                        )
                    // The payroll effective-from value comes from the current profile LiveData
                    // value and is null if no profile has arrived yet. The joining date is
                    // appended in English, not through the vernacular lookup.
                    mBinding.contentItem.messageText
                        .setText(
                            getVernacularText(
                                "label_no_attendance_config_created",
                                employeeViewModel.getEmployeeProfile().value?.payrollConfig?.getEffectiveFromDate
                            ) + "\n (Joining Date " + joiningDate + ")"
                        )
                }
            }

            if (ApiResponseCode.BAD_REQUEST.code == base.code) {
                // BAD_REQUEST hides the whole clock layout rather than single buttons.
                mBinding.contentItem.clockLayout.setVisibility(View.GONE)
            }

            // Runs last so that it overrides every visibility set above. It also hides the date
            // and shift timing, which onEmployeeProfileChanged leaves visible.
            if (employeeViewModel.getEmployeeProfile().value?.jalleLioModel != null && employeeViewModel.getEmployeeProfile().value?.jalleLioModel!!.id != null && !employeeViewModel.getEmployeeProfile().value?.jalleLioModel!!.isActionEnabled()) {
                mBinding.contentItem.detailsButton.setVisibility(View.GONE)
                mBinding.contentItem.dateText.setVisibility(View.GONE)
                mBinding.contentItem.shiftTimingText.setVisibility(View.GONE)
                mBinding.contentItem.clockButton.setVisibility(View.GONE)
                mBinding.contentItem.actionContainer.setVisibility(View.GONE)
                mBinding.contentItem.messageText.setVisibility(View.VISIBLE)
                mBinding.contentItem.messageText
                    .setText(
                        getVernacularText(
                            "label_last_working_day_in_org",
                            employeeViewModel.getEmployeeProfile().value?.jalleLioModel!!.lastDate
                        )
                    )
            }
        } catch (ex: Exception) {
            // A failure part-way leaves whatever views were already updated, and the error is
            // recorded without being rethrown.
            CrashLogger.recordException(tag, ex, false)
        }
    }

    //////// UI ON CLICK MANAGEMENT ////////
    private fun setUi() {
        // Listeners are set once per view; renderAttendance only changes tags, text and
        // visibility, so the same handlers serve every state.
        mBinding.contentItem.clockButton.setOnClickListener { v -> onClockButtonClicked(v) }
        mBinding.contentItem.detailsButton.setOnClickListener { v -> onDetailsClicked(v) }
    }

    /**
     * view is clockButton, so its tag is the attendance id. The clock-in or clock-out choice comes
     * from clockLayout's tag, which renderAttendance sets.
     */
    private fun onClockButtonClicked(view: View) {
        if (view.tag == null) {
            showSnackbar(getVernacularText("label_error_mark_attendance"))
            return
        }

        // Only the exact tag "CLOCK_IN" leads to clockIn. Any other tag goes to clockOut, and so
        // does a null tag, since Kotlin's toString on null gives "null".
        if (mBinding.contentItem.clockLayout.tag.toString() == "CLOCK_IN") {
            clockIn(view.tag.toString())
        } else
            clockOut(view.tag.toString())
    }

    // A non-zero even punch count means the last punch was a clock-out
    private fun isEvenPunchCount(value: Int): Boolean {
        if (value == 0)
            return false
        // Example: 2 gives 0 and returns true; 3 gives 1 and returns false; 0 returned false
        // above.
        var `val` = value % 2;
        return `val` == 0
    }

    /**
     * Reads the current LiveData value at click time, so it opens whatever attendance was last
     * delivered. Only a non-null data field is required; the response code is not checked.
     */
    private fun onDetailsClicked(view: View) {
        if (mStaffHomeViewModel.getTodayAttendanceLive().value != null && mStaffHomeViewModel.getTodayAttendanceLive().value!!.data != null)
            openAttendanceDetails(mStaffHomeViewModel.getTodayAttendanceLive().value!!.data as AttendanceListResponse)
    }

    private fun openAttendanceDetails(attendance: AttendanceListResponse) {
        logActionEvent("ATTENDANCE_DETAILS", analyticsParams)
        // A null attendance date is passed as an empty string; the whole attendance object and
        // analyticsParams travel with the intent.
        startActivityForResult(
            AttendanceActivity.FACTORY
                .newModelIntent(
                    requireContext(),
                    attendance.getDisplayName(),
                    if (attendance.date != null) attendance.date else "",
                    attendance,
                    analyticsParams
                ),
            detailsRequestCode
        )
    }

    /**
     * Called only from onSuccess. The bundle keys are the strings GenericDialog.newInstance
     * receives, and the dialog is shown on the child fragment manager under its class's simple
     * name.
     */
    private fun showOutOfLocationDialog() {
        val bundle = Bundle()
        bundle.putInt("BundleIcon", R.drawable.ic_exclamatory)
        bundle.putString(
            "DialogType",
            "WARNING"
        )
        bundle.putString(
            "BundleTitle",
            getVernacularText("label_title_out_of_restricted_location")
        )
        bundle.putString(
            "BundleInfo",
            getVernacularText("label_desc_out_of_restricted_location")
        )
        bundle.putString(
            "BundleButtonText",
            getVernacularText("label_button_out_of_restricted_location")
        )

        val dialog = GenericDialog.newInstance(bundle)
        dialog.showDialogSafely(childFragmentManager, GenericDialog::class.java.simpleName)
    }

    //////// BOTTOM SHEET MANAGEMENT ////////
    private fun showMarkAttendanceSheet(attendanceId: String, isClockIn: Boolean) {
        // The sheet is stored before show() so onResume finds a field already set and skips its
        // lookup; this fragment is passed as the listener that receives onSuccess or onCancelled.
        markAttendanceSheet = AttendanceBottomSheet.launcher.showLedgerAction(attendanceId, isClockIn, this)
            .setFrom(fromScreen)
            .bottomSheet
        markAttendanceSheet!!.show(childFragmentManager, "mark-clock-attendance")
    }

    /**
     * Callback from the sheet when marking does not complete; the snackbar text is a fixed English
     * string, not a vernacular lookup.
     */
    override fun onCancelled() {
        logActionEvent("MARK_ATTENDANCE_FAILURE", analyticsParams)
        showSnackbar("Could not mark your attendance!")
    }

    /**
     * isClockIn is echoed back by the sheet, so the success event records which action was taken.
     */
    override fun onSuccess(
        response: MarkAttendanceResponse,
        attendanceId: String?,
        isClockIn: Boolean
    ) {
        analyticsParams.putBoolean("is_clock_in", isClockIn)
        logActionEvent("MARK_ATTENDANCE_SUCCESS", analyticsParams)
        // The marked id is handed to the home view model before clearLiveData, so the view model
        // has the id before its live data is cleared.
        mStaffHomeViewModel.setAttendanceMarked(attendanceId)
        mStaffHomeViewModel.clearLiveData()
        // Only the value 2 shows the restricted-location dialog; the mark still counts as a
        // success and the data is still cleared above.
        if (response.is_restricted_location_verified == 2) {
            showOutOfLocationDialog()
        }
    }
}
