/*
 * Shows one calendar year of salary entries, such as allowances, deductions, advances, late fines
 * and overtime, and lets entries be edited, deleted or added through bottom sheets. The list
 * covers one staff member when opened with a profile or staff id, and otherwise uses the
 * unfiltered load. onCreate binds the layout and then runs setUp, which creates the view model,
 * reads the intent extras into employeeProfile or staffId, registers LiveData observers and starts
 * the first fetch. Results arrive only through those observers, which fill the adapter, switch
 * between list and empty text, and stop the shimmer. Every successful sheet callback and every
 * delete result clears the list, restarts the shimmer and fetches the same year again.
 */
package com.talririo.ui.activities.staff

import androidx.lifecycle.LiveData
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.IconButtonAdapter
import app.databinding.ShimmerListBinding
import app.localization.CrashLogger
import app.localization.DateUtils
import app.ui.adapters.SalaryBreakupAdapter
import app.ui.dialogs.CustomAlertDialog
import app.callbacks.SheetActionListener
import allowance.ui.AllowanceSheet
import allowance.ui.AttendanceBottomSheet
import allowance.ui.DeductionBottomSheet
import allowance.ui.OvertimeLateFineBottomSheet
import allowance.ui.RecordAdvanceSheet
import com.talririo.R
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.models.GenericKeyValueModel
import com.talririo.data.network.request.DeleteAllowanceDeductionRequest
import com.talririo.data.network.response.AddDeductionResponse
import com.talririo.data.network.response.AllowanceResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.LateFineResponse
import com.talririo.data.network.response.OvertimeResponse
import com.talririo.data.network.response.SalaryComponentResponse
import com.talririo.data.network.response.SalaryGroupResponse
import com.talririo.data.network.response.StaffPayrollListResponseV2
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.PayrollViewModel
import com.talririo.enums.Role
import com.talririo.enums.SnackbarColorEnum
import com.talririo.ui.activities.base.BaseActivity
import app.ui.base.BaseListAdapter
import java.util.Calendar

/**
 * Acts as the SalaryBreakupAdapter's action listener, so edit and delete taps on any row land in
 * onAction.
 */
class BonusDeductionsHistoryActivity : BaseActivity<ShimmerListBinding>(),
    SalaryBreakupAdapter.SalaryActionListener {
    companion object {
        /**
         * Copies the optional bundle into the intent as extras; with a null bundle the intent
         * carries no extras, and setupViews then takes neither staff branch.
         */
        fun newIntent(c: Context, bundle: Bundle?): Intent {
            val intent = Intent(c, BonusDeductionsHistoryActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            return intent
        }

        /**
         * Writes SCREEN and the profile into the caller's bundle when one is passed, or into a
         * fresh one when it is null. Because the profile extra is present, setupViews reads it and
         * calls setupActions.
         */
        fun newIntentForProfile(context: Context, model: EmployeeProfileModel?, bundle: Bundle?): Intent {
            val mBundle = bundle ?: Bundle()
            mBundle.putString("SCREEN", "staffDetail")
            mBundle.putParcelable("intent_args_staff_detail", model)
            val intent = Intent(context, BonusDeductionsHistoryActivity::class.java)
                .putExtras(mBundle)
            return intent
        }

        /**
         * An intent built here loads only this staff member's entries in fetchPayrollHistory, and
         * setupActions is not called.
         */
        fun newIntentForStaffId(context: Context, staffId: String, bundle: Bundle?): Intent {
            val mBundle = bundle ?: Bundle()
            mBundle.putString("SCREEN", "staffDetail")
            mBundle.putString("intent_args_staff_id", staffId)
            val intent = Intent(context, BonusDeductionsHistoryActivity::class.java)
                .putExtras(mBundle)
            return intent
        }
    }

    /**
     * Set only when the intent carries the profile extra; it decides whether the action buttons
     * are built and supplies the id for fetching, adding and deleting.
     */
    private var employeeProfile: EmployeeProfileModel? = null
    /**
     * Set only when the profile extra is absent and the staff-id extra is present;
     * fetchPayrollHistory checks it after the profile branch.
     */
    private var staffId: String? = null
    private lateinit var mStaffPayrollViewModel: PayrollViewModel
    lateinit var mSalaryGroupListAdapter: SalaryBreakupAdapter
    /**
     * Holds the most recent edit sheet opened from onAction; each edit replaces it.
     */
    lateinit var bottomSheet: AttendanceBottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be bound before setUp, because every step in setUp reads mBinding.
        bindLayout(R.layout.activity_bonus_deductions_history, "payroll_content", null)
        setUp()
    }

    /**
     * Casts the row payload to SalaryGroupResponse; a payload of any other type throws
     * ClassCastException before onSalaryGroupClicked runs.
     */
    private val salaryGroupClickListener = BaseListAdapter.ItemClickListener { position: Int,
                                                                                                   view: View,
                                                                                                   response: Any? -> response as SalaryGroupResponse;
        onSalaryGroupClicked(
            position,
            view,
            response
        )
    }

    /**
     * Shared by the add-deduction button and the edit path for ordinary deductions; a success
     * reloads the year, and a cancel leaves the list untouched.
     */
    private val deductionListener: DeductionBottomSheet.DeductionCallback =
        object : DeductionBottomSheet.DeductionCallback {
            override fun onSuccess(response: AddDeductionResponse?) {
                resetAndRefresh()
                showSnackbar("Deduction added successfully!", SnackbarColorEnum.POSITIVE, 0)
            }

            override fun onCancelled() {
            }
        }

    /**
     * Serves both the add-allowance button and allowance edits; onFailure shows nothing, so a
     * failed save leaves the list as it was.
     */
    private val allowanceListener: AllowanceSheet.AllowanceListener =
        object : AllowanceSheet.AllowanceListener {
            override fun onSuccess(response: AllowanceResponse) {
                resetAndRefresh()
                showSnackbar("Allowance added successfully!", SnackbarColorEnum.POSITIVE, 0)
            }

            override fun onFailure() {}
        }

    /**
     * Used for new advances and for edits of ADVANCED_SALARY or ADVANCE deductions; unlike the
     * other listeners, it reports failure to the user.
     */
    private val advanceListener: RecordAdvanceSheet.ResultListener =
        object : RecordAdvanceSheet.ResultListener {
            override fun onSuccess(response: AddDeductionResponse) {
                resetAndRefresh()
                showSnackbar("Advance Payment recorded successfully!", SnackbarColorEnum.POSITIVE, 0)
            }

            override fun onFailure() {
                showSnackbar("Record Advance Failed! Please try again", SnackbarColorEnum.NEGATIVE, 0)
            }
        }

    /**
     * Used for LATE_FINE and OVERTIME edits. Only onOvertimeCreated and onLateFineEdited reload
     * the list; the other two callbacks do nothing, so those outcomes leave stale rows on screen.
     */
    private val lateFineOvertimeListener: OvertimeLateFineBottomSheet.OvertimeLateFineListener =
        object : OvertimeLateFineBottomSheet.OvertimeLateFineListener {
            override fun onOvertimeCreated(response: OvertimeResponse) {
                resetAndRefresh()
                showSnackbar("Over time updated!", SnackbarColorEnum.POSITIVE, 0)
            }

            override fun onLateFineEdited(response: LateFineResponse) {
                resetAndRefresh()
                showSnackbar("Late fine updated!", SnackbarColorEnum.POSITIVE, 0)
            }

            override fun onOvertimeEdited(response: OvertimeResponse) {
            }

            override fun onLateFineCreated(response: LateFineResponse) {
            }
        }

    /**
     * Used by onAction for entry types that match no other branch. Both refreshing callbacks log
     * the response id and show the same late-fine message.
     */
    private val lateFineLogListener: OvertimeLateFineBottomSheet.OvertimeLateFineListener =
        object : OvertimeLateFineBottomSheet.OvertimeLateFineListener {
            override fun onOvertimeCreated(response: OvertimeResponse) {
                CrashLogger.logInfoTagged("AddALocationActivity >>", "onSuccess :: " + response.id)
                resetAndRefresh()
                showSnackbar("Late fine updated!", SnackbarColorEnum.POSITIVE, 0)
            }

            override fun onLateFineEdited(response: LateFineResponse) {
                CrashLogger.logInfoTagged("AddALocationActivity >>", "onSuccess :: " + response.id)
                resetAndRefresh()
                showSnackbar("Late fine updated!", SnackbarColorEnum.POSITIVE, 0)
            }

            override fun onOvertimeEdited(response: OvertimeResponse) {
            }

            override fun onLateFineCreated(response: LateFineResponse) {
            }
        }

    /**
     * Order matters: the view model must exist before observers are attached and before the fetch.
     * setupViews must also run before fetchPayrollHistory, because it fills employeeProfile or
     * staffId, which select the request.
     */
    private fun setUp() {
        initViewModel()
        // A failure inside setupViews is only logged, and observing and fetching still go ahead.
        try {
            setupViews()
        } catch (e: Exception) {
            CrashLogger.recordException("AddALocationActivity >>", e, true)
        }
        observeViewModel()
        fetchPayrollHistory()
    }

    private fun setupViews(): Unit {
        // The profile extra wins when both extras are present. The staff id is read only without a
        // profile, so the action buttons appear only on the profile path.
        if (intent.hasExtra("intent_args_staff_detail")) {
            employeeProfile = intent.getParcelableExtra("intent_args_staff_detail")
            setupActions()
        } else if (intent.hasExtra("intent_args_staff_id")) {
            staffId = intent.getStringExtra("intent_args_staff_id")
        }

        mBinding.filterIcon.setOnClickListener {
            onInfoClick(it)
        }

        // Staff users and managers see different empty-state and subtitle strings, keyed on
        // UserPreference.isStaff().
        mBinding.emptyText.text = if (UserPreference.isStaff()) {
            getLocalizedString("message_no_deduction_history_for_staff")
        } else {
            getLocalizedString("message_no_deduction_history_for_manager")
        }

        mBinding.subtitleText.text = if (UserPreference.isStaff()) {
            getLocalizedString("label_your_bonus_allowance_deduction")
        } else {
            getLocalizedString("label_bonus_allowance_deductions_of_staff")
        }

        setupSalaryGroupList()
    }

    private lateinit var mActionsAdapter: IconButtonAdapter

    /**
     * Each key must match a branch in handleActionClick's when. buildActionItems picks keys by
     * index 0 to 2, so reordering this array reorders the buttons.
     */
    private val actionKeys = arrayOf(
        "ADD_BONUS_OR_ALLOWANCE",
        "ADD_DEDUCTION",
        "RECORD_ADVANCE"
    )

    /**
     * The checks run in order, and the first one that matches hides the button row and stops.
     * Example: with auto payroll enabled and payout_type "MONTHLY" the row is hidden; with
     * payout_type "WEEKLY", or with auto payroll off, it goes on to the declined and resigned
     * checks.
     */
    private fun setupActions() {
        if (Role.STAFF.role.equals(UserPreference.getRoleGroup())) {
            mBinding.primaryList.visibility = View.GONE
            return
        }

        if (actionKeys.isEmpty()) {
            mBinding.primaryList.visibility = View.GONE
            return
        }

        if (UserPreference.getAutoPayrollConfig() != null && UserPreference.getAutoPayrollConfig().enableAutoPayroll) {
            when (employeeProfile?.payrollConfig?.payout_type) {
                "MONTHLY" -> {
                    mBinding.primaryList.visibility = View.GONE
                    return
                }
                else -> {}
            }
        }

        // basicDetails is forced non-null here, so a profile without basic details throws at this
        // check.
        if (employeeProfile?.basicDetails!!.isDeclined) {
            mBinding.primaryList.visibility = View.GONE
            return
        }

        if (employeeProfile?.basicDetails?.isResigned == true) {
            mBinding.primaryList.visibility = View.GONE
            return
        }

        mBinding.primaryList.visibility = View.VISIBLE

        val rv = mBinding.primaryList
        val context = rv.context

        // Three columns, so the three action buttons sit in a single row.
        rv.layoutManager =
            GridLayoutManager(context, 3)

        // The adapter hands back the payload untyped; the cast lets handleActionClick switch on
        // its key.
        mActionsAdapter = IconButtonAdapter { position, view, response ->
            handleActionClick(
                position,
                view,
                response as GenericKeyValueModel?
            )
        }

        rv.adapter = mActionsAdapter
        val spacing = rv.resources.getDimensionPixelSize(R.dimen.d4)
        rv.addItemDecoration(SpacingItemDecoration(spacing))

        mActionsAdapter.setItems(buildActionItems())
    }

    /**
     * Labels contain a newline so each caption breaks over two lines under its icon. The second to
     * fourth constructor arguments are passed as fixed values.
     */
    private fun buildActionItems(): List<GenericKeyValueModel> {
        val items = mutableListOf<GenericKeyValueModel>()

        items.add(
            GenericKeyValueModel(
                actionKeys[0],
                "Add Bonus/\nAllowance",
                null,
                -1,
                "https://assets.example/staff_detail_actions/ic_allowance.png"
            )
        )

        items.add(
            GenericKeyValueModel(
                actionKeys[1],
                "Add\nDeduction",
                null,
                -1,
                "https://assets.example/staff_detail_actions/ic_add_deduction.png"
            )
        )

        items.add(
            GenericKeyValueModel(
                actionKeys[2],
                "Record\nAdvance",
                null,
                -1,
                "https://assets.example/staff_detail_actions/ic_record_advance.png"
            )
        )

        return items
    }

    /**
     * Pads every item by the same amount on all four sides, so neighbouring items end up two
     * spacings apart. Example: a spacing of 8px gives 16px between two buttons and 8px at the
     * outer edges.
     */
    private class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Kotlin's indexed-set operator turns this into Rect.set(left, top, right, bottom),
            // with spacing for all four values.
            outRect[spacing, spacing, spacing] = spacing
        }
    }


    /**
     * A null response or an unknown key matches no branch, so nothing opens. All three sheets open
     * on the current date for the profile's employee id, which is forced non-null. These buttons
     * are built only on the profile path.
     */
    private fun handleActionClick(position: Int, view: View?, response: GenericKeyValueModel?) {
        lateinit var deductionsBottomSheet: DialogFragment
        // Each branch passes the listener whose success callback reloads the list: allowance,
        // deduction, and advance, in that order.
        when (response?.key) {
            "ADD_BONUS_OR_ALLOWANCE" -> {
                deductionsBottomSheet = AttendanceBottomSheet.launcher.showEmployeeDateSheet(employeeProfile?.basicDetails?.id!!, Calendar.getInstance().time, allowanceListener)
                    .setFrom("STAFF_DETAIL_SCREEN")
                    .bottomSheet
                deductionsBottomSheet.show(supportFragmentManager, "StaffDetail_AttendanceMiddlewareBottomSheet")
            }
            "ADD_DEDUCTION" -> {
                deductionsBottomSheet = AttendanceBottomSheet.launcher.showOverrideSheet(employeeProfile?.basicDetails?.id!!, Calendar.getInstance().time, deductionListener)
                    .setFrom("STAFF_DETAIL_SCREEN")
                    .bottomSheet
                deductionsBottomSheet.show(supportFragmentManager, "StaffDetail_AttendanceMiddlewareBottomSheet")
            }

            "RECORD_ADVANCE" -> {
                deductionsBottomSheet = AttendanceBottomSheet.launcher.showAttendanceCorrection(
                    employeeProfile?.basicDetails?.id!!,
                    Calendar.getInstance().time,
                    advanceListener
                ).setFrom("STAFF_DETAIL_SCREEN")
                    .bottomSheet
                deductionsBottomSheet.show(
                    supportFragmentManager,
                    "StaffDetail_AttendanceMiddlewareBottomSheet"
                )
            }

        }
    }

    /**
     * Vertical, non-reversed list of salary groups. Passing this as the fourth argument routes row
     * actions to onAction, and salaryGroupClickListener receives plain row taps.
     */
    private fun setupSalaryGroupList() {
        val rvCoupons = mBinding.secondaryList
        val layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        rvCoupons.setLayoutManager(layoutManager)
        mSalaryGroupListAdapter = SalaryBreakupAdapter(
            localizedStrings,
            2,
            salaryGroupClickListener,
            this
        )
        rvCoupons.setAdapter(mSalaryGroupListAdapter)
    }

    /**
     * Row taps reach this method already cast to SalaryGroupResponse by salaryGroupClickListener.
     */
    private fun onSalaryGroupClicked(position: Int, view: View, response: SalaryGroupResponse) {}

    /**
     * Wired to the filter icon in setupViews; it only shows a toast.
     */
    private fun onInfoClick(view: View?): Unit {
        showErrorToast("Coming Soon!")
    }

    private fun initViewModel() {
        mStaffPayrollViewModel =
            ViewModelProvider(this).get(PayrollViewModel::class.java)
    }

    // Requests entries from the first to the last day of the current year
    private fun fetchPayrollHistory() {

        val calendar = Calendar.getInstance()

        // Moves the calendar to January 1 of the current year. The time of day is kept, but the
        // format below drops it.
        calendar[Calendar.DAY_OF_YEAR] = 1

        val firstDayOfMonth = calendar.time

        // getActualMaximum gives the length of this year. Example: 365 lands on December 31, and
        // in a leap year 366 does.
        calendar[Calendar.DAY_OF_YEAR] = calendar.getActualMaximum(Calendar.DAY_OF_YEAR)

        val lastDayOfMonth = calendar.time

        // Checks the intent extra, not the field: with the profile extra present but no id in it,
        // no request is sent, and the shimmer is never stopped by a result.
        if (intent.hasExtra("intent_args_staff_detail")) {
            if (employeeProfile?.basicDetails?.id != null) {
                mStaffPayrollViewModel.loadPayrollHistory(
                    employeeProfile?.basicDetails?.id!!,
                    DateUtils.formatDate(firstDayOfMonth, "yyyy-MM-dd"),
                    DateUtils.formatDate(lastDayOfMonth, "yyyy-MM-dd")
                )
            }
        } else if (staffId != null) {
            mStaffPayrollViewModel.loadPayrollHistory(
                staffId!!,
                DateUtils.formatDate(firstDayOfMonth, "yyyy-MM-dd"),
                DateUtils.formatDate(lastDayOfMonth, "yyyy-MM-dd")
            )
        } else {
            // With neither a profile nor a staff id, the whole year is requested without an
            // employee filter.
            mStaffPayrollViewModel.loadAllPayroll(
                DateUtils.formatDate(firstDayOfMonth, "yyyy-MM-dd"),
                DateUtils.formatDate(lastDayOfMonth, "yyyy-MM-dd")
            )
        }
    }

    /**
     * Every observer is tied to this activity's lifecycle. The list-data observer fills rows,
     * while the response observer only switches between empty text and list.
     */
    private fun observeViewModel() {
        (mStaffPayrollViewModel.getStaffPayrollResponse() as LiveData<BaseResponse<*>?>)
            .observe(this) { response: BaseResponse<*>? ->
                if (response?.data != null) {
                    // Assumes the response payload is a StaffPayrollListResponseV2; a response
                    // with null data skips the visibility change entirely.
                    val list: List<SalaryGroupResponse>? =
                        (response.data as StaffPayrollListResponseV2).data

                    if (list.isNullOrEmpty()) {
                        mBinding.emptyText.visibility = View.VISIBLE
                        mBinding.secondaryList.visibility = View.GONE
                    } else { mBinding.emptyText.visibility = View.GONE; mBinding.secondaryList.visibility = View.VISIBLE }
                }
            }

        (mStaffPayrollViewModel.getStaffPayrollListData() as LiveData<List<SalaryGroupResponse?>?>)
            .observe(this) { salaryGroupResponses: List<SalaryGroupResponse?>? ->
                stopShimmer()
                // This observer and the error observer are the ones that stop the shimmer started
                // by resetAndRefresh or by the delete result.
                mSalaryGroupListAdapter.setItems(salaryGroupResponses)
            }

        (mStaffPayrollViewModel.getStaffPayrollFetchError() as LiveData<Throwable?>)
            .observe(this) { error: Throwable? ->
                stopShimmer()
                // After a fetch error the empty text shows, and the adapter keeps whatever rows it
                // last held.
                mBinding.emptyText.visibility = View.VISIBLE
                mBinding.secondaryList.visibility = View.GONE
            }

        // delete allowance
        (mStaffPayrollViewModel.getDeleteResult() as LiveData<BaseResponse<*>?>)
            .observe(this) { response: BaseResponse<*>? ->
                if(response != null) {
                    // Closes the loading dialog opened in showDeleteConfirmation, then runs the
                    // same clear, shimmer and fetch steps as resetAndRefresh.
                    dismissProgressDialog()

                    mSalaryGroupListAdapter.setItems(ArrayList<Any?>())
                    startShimmer()
                    fetchPayrollHistory()
                }
            }

        (mStaffPayrollViewModel.getDeleteError() as LiveData<Throwable?>)
            .observe(this) { error: Throwable? ->
                dismissProgressDialog()
            }

        (mStaffPayrollViewModel.getMessage() as LiveData<String?>)
            .observe(this) { message: String? ->
                if (message != null) {
                    // Any non-null message from the view model is shown as an error toast,
                    // whatever its content.
                    showErrorToast(message)
                }
            }
    }

    /**
     * Actions other than EDIT or DELETE are ignored. EDIT throws if neither the profile nor the
     * entry supplies an employee id.
     */
    override fun onAction(
        position: Int,
        view: View?,
        response: SalaryComponentResponse,
        action: String
    ) {
        if (action == "EDIT") {
            // Every edit path takes the profile's id, or the entry's own employee id when the
            // screen was opened without a profile.
            val employeeId = employeeProfile?.basicDetails?.id ?: response.employeeId
            // The entry type picks the sheet and its listener. ALLOWANCE uses allowanceListener,
            // DEDUCTION splits advances from other deductions, LATE_FINE and OVERTIME share
            // lateFineOvertimeListener, and every other type falls to the editor with
            // lateFineLogListener.
            when (response.type) {
                "ALLOWANCE" -> {
                    bottomSheet = AttendanceBottomSheet.launcher.showSalaryDetailSheet(
                        response,
                        employeeId!!,
                        response.dateAsDateObject,
                        allowanceListener
                    ).setFrom("DeductionHistory")
                        .bottomSheet
                    bottomSheet.show(
                        supportFragmentManager,
                        "AttendanceMiddlewareBottomSheet"
                    )
                }

                "DEDUCTION" -> {
                    // Only these two subtype strings are treated as advances; any other DEDUCTION
                    // subtype, including null, opens the deduction sheet.
                    if (response.type_of_allowance_or_deduction == "ADVANCED_SALARY" ||
                        response.type_of_allowance_or_deduction == "ADVANCE"
                    ) {
                        bottomSheet = AttendanceBottomSheet.launcher.showSalaryComponentSheet(
                            response,
                            employeeId!!,
                            response.dateAsDateObject,
                            advanceListener
                        ).setFrom("DeductionHistory")
                            .bottomSheet
                        bottomSheet.show(
                            supportFragmentManager,
                            "AttendanceMiddlewareBottomSheet"
                        )
                    } else {
                        bottomSheet = AttendanceBottomSheet.launcher.showSalaryRecordSheet(
                            response,
                            employeeId!!,
                            response.dateAsDateObject,
                            deductionListener
                        ).setFrom("DeductionHistory")
                            .bottomSheet
                        bottomSheet.show(
                            supportFragmentManager,
                            "AttendanceMiddlewareBottomSheet"
                        )
                    }

                }

                "LATE_FINE" -> {
                    bottomSheet = AttendanceBottomSheet.launcher.showSalaryEditor(
                        response,
                        employeeId!!,
                        response.dateAsDateObject,
                        lateFineOvertimeListener
                    ).setFrom("DeductionHistory")
                        .bottomSheet
                    bottomSheet.show(
                        supportFragmentManager,
                        "AttendanceMiddlewareBottomSheet"
                    )
                }

                "OVERTIME" -> {
                    bottomSheet = AttendanceBottomSheet.launcher.showSalaryCreator(
                        response,
                        employeeId!!,
                        response.dateAsDateObject,
                        lateFineOvertimeListener
                    ).setFrom("DeductionHistory")
                        .bottomSheet
                    bottomSheet.show(
                        supportFragmentManager,
                        "AttendanceMiddlewareBottomSheet"
                    )
                }

                else -> {
                    // This branch is the only one that does not pass the entry itself; it opens by
                    // employee and date only.
                    bottomSheet = AttendanceBottomSheet.launcher.showAttendanceEditor(
                        employeeId!!,
                        response.dateAsDateObject,
                        lateFineLogListener
                    )
                        .setFrom("DeductionHistory")
                        .bottomSheet
                    bottomSheet.show(
                        supportFragmentManager,
                        "AttendanceMiddlewareBottomSheet"
                    )
                }
            }
        } else if (action == "DELETE") {
            showDeleteConfirmation(response)
        }
    }

    /**
     * Builds the confirmation dialog's texts from the entry type. Example: type "ALLOWANCE" gives
     * the title "Delete ALLOWANCE".
     */
    private fun showDeleteConfirmation(response: SalaryComponentResponse) {
        val bundle = Bundle()

        bundle.putString("BundleTitle", "Delete ${response.type}")
        bundle.putString(
            "BundleInfo",
            "Are you sure you want to delete this ${response.type} entry?"
        )

        bundle.putString("BundleYesButtonText", "Yes")
        bundle.putString("BundleNoButtonText", "No")
        bundle.putBoolean("BundleIsShowImage", true)

        val dialog = CustomAlertDialog.newInstance(bundle)
        dialog.showDialogSafely(
            supportFragmentManager,
            CustomAlertDialog::class.java.simpleName
        )

        // The listener is attached right after the show request; only the positive action does
        // anything.
        dialog.listener =
            object : SheetActionListener {
                override fun onSheetDismissed(action: String) {
                }

                override fun onPositiveAction(action: String) {
                    // Without a connection the tap does nothing: no request is sent, no loading
                    // dialog appears and no message is shown.
                    if (isInternetAvailable()) {
                        mStaffPayrollViewModel.deleteAllowanceDeduction(
                            DeleteAllowanceDeductionRequest(
                                response.id,
                                employeeProfile?.basicDetails?.id,
                                response.type
                            )
                        )
                        // The loading dialog stays until the delete-result or delete-error
                        // observer dismisses it.
                        showLoadingDialog("Deleting ${response.type} ...", true)
                    }
                }
            }
    }

    /**
     * Clears the rows first so old entries don't show under the shimmer, then refetches with the
     * same branch choice as the first load.
     */
    private fun resetAndRefresh() {
        mSalaryGroupListAdapter.setItems(ArrayList<Any?>())
        startShimmer()
        fetchPayrollHistory()
    }

    /**
     * startShimmer and stopShimmer set both the animation and the visibility, so they must be used
     * as a pair.
     */
    private fun startShimmer() {
        mBinding.shimmerLayout.startShimmer()
        mBinding.shimmerLayout.visibility = View.VISIBLE
    }

    private fun stopShimmer() {
        mBinding.shimmerLayout.stopShimmer()
        mBinding.shimmerLayout.visibility = View.GONE
    }

    /**
     * Public and takes a View, so it can serve as a click handler; it only delegates to
     * onBackPressed.
     */
    fun onClickedBack(v: View?) {
        onBackPressed()
    }
}
