/*
 * Shows one staff member's payslips for a chosen period and lets the employer open, approve or
 * mark them as paid. onCreate reads the staff name, effective date and profile from the intent,
 * registers LiveData observers on StaffPayrollListViewModel, picks one of two list adapters by
 * payout type, and then loads payslips either for the dates passed in or for a default period.
 * Period changes from the month/year picker and successful mark-paid responses both go back
 * through loadPayslips, which records the range in startDate and endDate so the same period can be
 * fetched again. The mark-paid flow stores the tapped row before showing a ConfirmSheet, whose
 * listener sends the request; the response observers then clear the selection and reload.
 * Navigator builds the two kinds of launch intent that this screen reads.
 */
package com.talririo.ui.activities.staff

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alnotra.libs.view.custommonthyearpicker.monthpicker.MonthPickerDialog
import com.talririo.R
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.models.StaffPayrollConfigModel
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.PendingSalaryResponse
import com.talririo.data.network.response.StaffPayrollListResponse
import com.talririo.data.network.response.StaffPayrollListResponseV2
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.StaffPayrollListViewModel
import com.talririo.enums.ApiResponseCode
import com.talririo.enums.SnackbarColorEnum
import com.talririo.ui.activities.base.BaseActivity
import com.talririo.ui.activities.payroll.ApprovePayrollActivity
import com.talririo.ui.activities.payroll.ApprovedPayslipDetailsActivity
import com.talririo.ui.activities.payroll.RevisedSalaryHistoryActivity
import com.talririo.ui.activities.reports.EmployerPayslipsReportActivity
import app.ui.adapters.PayslipAdapter
import app.ui.adapters.StaffPayrollV2Adapter
import app.localization.CrashLogger
import app.localization.DateUtils
import app.localization.AppUtils
import app.databinding.CollapsingProfileBinding
import app.sheets.ConfirmSheet
import app.ui.base.BaseListAdapter
import java.util.Calendar
import java.util.Date

/**
 * The fields below hold UI state that the observers, the period picker and the confirm sheet share
 * across separate callbacks.
 */
class StaffPayoutActivity : BaseActivity<CollapsingProfileBinding>() {
    private lateinit var mStaffPayrollListViewModel: StaffPayrollListViewModel

    /**
     * setupAdapter creates only one of these two adapters, chosen by payout type, and the other
     * stays uninitialized; that is why loadPayslips checks isInitialized before it clears the
     * list.
     */
    private lateinit var mStaffPayrollListViewAdapter: PayslipAdapter
    private lateinit var mStaffPayrollListViewAdapterV2: StaffPayrollV2Adapter

    /**
     * Set only in readIntentExtras, and only when the effective date parses and the staff detail
     * has a non-empty payout_type. When true, a period is a whole year (year-only picker, yyyy
     * header); otherwise it is a single month.
     */
    private var isMonthly = false

    private var staffName: String? = null
    /**
     * The last range passed to fetchPayslips, in yyyy-MM-dd form, kept so onMarkPaidResponse can
     * fetch the same period again.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    private lateinit var mConfirmBottomSheet: ConfirmSheet
    /**
     * onMarkPaidClick sets both selection fields together before the confirm sheet opens; the
     * sheet's callbacks read them to decide whether to log and which payslip to send.
     */
    private var selectedPosition: Int? = null
    private var selectedPayslip: StaffPayrollListResponse? = null
    /**
     * All three calendars start at the moment the activity object is built. startCalendar is never
     * reassigned and supplies the picker's max year and max month.
     */
    private var startCalendar: Calendar = Calendar.getInstance()
    /**
     * Replaced by the calendar that the picker returns, so the next time the picker opens it
     * starts on the last chosen period.
     */
    private var selectedCalendar: Calendar = Calendar.getInstance()
    /**
     * Moved to the staff member's effective date when that date parses, and used as the picker's
     * minimum year and month; otherwise it stays at the current time.
     */
    private var effectiveCalendar: Calendar = Calendar.getInstance()

    /**
     * Read once, when the activity is constructed; setupAdapter uses it to decide whether monthly
     * staff see the content header.
     */
    private val payrollConfig = UserPreference.getAutoPayrollConfig()

    /**
     * Tapping a row in the V1 payslip list only logs the staff name; it opens no screen.
     */
    private val listenerV1Click =
            BaseListAdapter.ItemClickListener { _, _, model -> model as StaffPayrollListResponse?;
                if (model != null) {
                    CrashLogger.logVerboseTagged(" StaffPayoutActivity >>", model.employee.staffName)
                }
            }

    /**
     * An approved V2 row opens ApprovedPayslipDetailsActivity and any other row opens
     * ApprovePayrollActivity; a null payrollApproved counts as not approved. When employeeId is
     * null the intent stays null and nothing starts.
     */
    private val listenerV2Click =
            BaseListAdapter.ItemClickListener { _, _, model -> model as StaffPayrollListResponseV2?;
                if (model != null) {
                    CrashLogger.logVerboseTagged(" PayrollFragment >> ", model.employeeName)
                    var intent: Intent? = null
                    if (model.payrollApproved == true) {
                        model.employeeId?.let {
                            intent =
                                    ApprovedPayslipDetailsActivity.createIntent(
                                            this@StaffPayoutActivity,
                                            model,
                                            it,
                                            model.employeeName,
                                            model.ppUrl,
                                            model.branchAddress?.city,
                                            model.designation,
                                            model.fromDate,
                                            model.toDate,
                                            analyticsParams
                                    )
                        }
                        intent?.let { startActivity(it) }
                    } else {
                        model.employeeId?.let {
                            intent =
                                    ApprovePayrollActivity.createIntent(
                                            this@StaffPayoutActivity,
                                            model,
                                            it,
                                            model.employeeName,
                                            model.ppUrl,
                                            model.branchAddress?.city,
                                            model.designation,
                                            model.fromDate,
                                            model.toDate,
                                            analyticsParams
                                    )
                        }
                        intent?.let { startActivity(it) }
                    }
                }
            }

    /**
     * Fired by the V1 adapter's select action and forwarded to onMarkPaidClick with the row
     * position; null models are ignored.
     */
    private val listenerV1Select =
            BaseListAdapter.ItemClickListener { position, _, model -> model as StaffPayrollListResponse?;
                if (model != null) {
                    onMarkPaidClick(position, model)
                }
            }

    /**
     * Each callback logs a MARK_AS_PAID flow event, writing its status into the shared
     * analyticsParams bundle, which therefore keeps the last status for later events.
     */
    private val confirmListener =
            object : ConfirmSheet.Listener {

                override fun onPositive() {
                    // This checks selectedPosition, which is set on the first mark-paid click and
                    // never cleared. onNegative checks selectedPayslip instead, which is cleared
                    // after each response.
                    if (selectedPosition != null) {
                        analyticsParams.putString("status", "CANCEL")
                        logFlowEvent(
                                this@StaffPayoutActivity,
                                "MARK_AS_PAID",
                                analyticsParams
                        )
                    }
                }

                // This callback logs CONFIRM and sends the mark-paid request for the stored
                // payslip.
                override fun onNegative() {
                    if (selectedPayslip != null) {
                        analyticsParams.putString("status", "CONFIRM")
                        logFlowEvent(
                                this@StaffPayoutActivity,
                                "MARK_AS_PAID",
                                analyticsParams
                        )
                        // When there is no connection nothing is sent and no message is shown
                        // here; selectedPayslip stays set, so the same row can be confirmed again
                        // later.
                        if (isInternetAvailable) {
                            // onMarkPaidResponse or onMarkPaidFailure dismisses this dialog once
                            // the view model reports back.
                            showLoadingDialog(
                                    getLocalizedString("label_marking_salary_as_paid"),
                                    true
                            )
                            selectedPayslip?.paySlipId?.let {
                                mStaffPayrollListViewModel.markPayslipAsPaid(it)
                            }
                        }
                    }
                }

                override fun onDismissed() {
                    if (selectedPosition != null) {
                        analyticsParams.putString("status", "DISMISS")
                        logFlowEvent(
                                this@StaffPayoutActivity,
                                "MARK_AS_PAID",
                                analyticsParams
                        )
                    }
                }
            }

    /**
     * screen, resetFlowPosition and inAppScreenKey are assigned before super.onCreate, so they
     * already hold these values while the base class runs its own onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        screen = "staffPayout"
        resetFlowPosition = true
        inAppScreenKey = "staff_payout_activity"
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_staff_payout, "staff_home_content", "payroll")
        initialize()
    }
    /**
     * The order matters. readIntentExtras sets isMonthly and may push the profile into the view
     * model before observeData computes the default period, sets up the adapter by payout type and
     * starts the first load.
     */
    private fun initialize() {
        initViewModel()
        readIntentExtras()
        observeData()
        observeViewModel()
        setClickListeners()
    }

    private fun initViewModel() {
        mStaffPayrollListViewModel =
                ViewModelProviders.of(this).get(StaffPayrollListViewModel::class.java)
    }

    /**
     * The staff name becomes the visible emptyText label; when the extra is present but empty, the
     * label is hidden.
     */
    private fun readIntentExtras() {
        if (intent.hasExtra("intent_args_staff_name")) {
            staffName = intent.getStringExtra("intent_args_staff_name")
            if (!staffName.isNullOrEmpty()) {
                binding.emptyText.text = staffName
                binding.emptyText.visibility = View.VISIBLE
            } else {
                binding.emptyText.visibility = View.GONE
            }
        }
        // isMonthly and the profile are read only when the effective date is non-empty and parses
        // as yyyy-MM-dd. A value such as "not-a-date" leaves isMonthly false and effectiveCalendar
        // at the current time.
        if (intent.hasExtra("intent_args_staff_effective_date")) {
            val effectiveDateStr = intent.getStringExtra("intent_args_staff_effective_date")
            if (!effectiveDateStr.isNullOrEmpty()) {
                val effectiveDate = DateUtils.parseDate(effectiveDateStr, "yyyy-MM-dd", null)
                if (effectiveDate != null) {
                    effectiveCalendar.time = effectiveDate
                    if (intent.hasExtra("intent_args_staff_detail")) {
                        val item =
                                intent.getParcelableExtra<Parcelable>("intent_args_staff_detail")
                                        as EmployeeProfileModel
                        if (item.payrollConfig != null) {
                            // When payout_type is empty, isMonthly keeps its default of false.
                            if (!item.payrollConfig!!.payout_type.isNullOrEmpty()) {
                                isMonthly =
                                        StaffPayrollConfigModel.isMonthly(
                                                item.payrollConfig!!.payout_type
                                        )
                            }
                        }
                        populateStaffDetails(item)
                    }
                    // This prompt is a placeholder until updateHeaderDate replaces it with the
                    // loaded period.
                    binding.subtitleText.text =
                            if (isMonthly) getLocalizedString("label_select_year")
                            else getLocalizedString("label_select_year_and_month")
                }
            }
        }
    }

    /**
     * Because of the ?. on profileImage, no download-reports listener is set when the binding has
     * no such view.
     */
    private fun setClickListeners() {
        binding.profileImage?.setOnClickListener { v -> onDownloadReportsClick(v) }
        binding.backButton.setOnClickListener { v -> onBackClick(v) }
        binding.subtitleText.setOnClickListener { v -> onDateHeaderClick(v) }
        binding.footerHeader.rootLayout.setOnClickListener { v -> onSalaryHistoryClick(v) }
        binding.contentHeader.rootLayout.setOnClickListener { v -> onEditSalaryClick(v) }
    }

    private fun onDownloadReportsClick(v: View) {
        logFlowEvent(
                this@StaffPayoutActivity,
                "MENU_DOWNLOAD_REPORTS",
                analyticsParams
        )
        // The report screen gets the staff id from the view model, set either from the intent id
        // or from the profile, and gets the raw effective-date string from the intent.
        startActivity(
                EmployerPayslipsReportActivity.createIntent(
                        this@StaffPayoutActivity,
                        analyticsParams,
                        mStaffPayrollListViewModel.staffId,
                        staffName,
                        intent.getStringExtra("intent_args_staff_effective_date")
                )
        )
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun onDateHeaderClick(v: View) {
        onDateHeaderTapped()
    }

    private fun onSalaryHistoryClick(v: View) {
        startActivity(
                RevisedSalaryHistoryActivity.createIntent(
                        this@StaffPayoutActivity,
                        mStaffPayrollListViewModel.staffId,
                        staffName,
                        analyticsParams
                )
        )
    }

    private fun onEditSalaryClick(v: View) {
        // Writing the view mode into the shared analyticsParams means it also travels with every
        // later event that uses this bundle.
        analyticsParams.putString("intent_args_view_mode", "EDIT_STAFF_PAYOUT_CALC")
        val item =
                intent.getParcelableExtra<Parcelable>("intent_args_staff_detail")
                        as EmployeeProfileModel
        startActivity(AddStaffPayrollConfigActivity.createIntent(this, item, analyticsParams))
    }

    /**
     * These observers handle the result of the request that confirmListener.onNegative sends.
     */
    private fun observeViewModel() {
        mStaffPayrollListViewModel.getMarkAsPaidResponse()
                .observe(this, { data -> onMarkPaidResponse(data) })
        mStaffPayrollListViewModel.getMarkAsPaidError()
                .observe(this, { error -> onMarkPaidFailure(error) })
    }

    /**
     * The progress dialog is dismissed before the null check, so a null error still clears it. The
     * same bundle is passed for all three analytics arguments.
     */
    private fun onMarkPaidFailure(throwable: Throwable?) {
        dismissProgressDialog()
        throwable ?: return
        val analyticsBundle = Bundle()
        analyticsBundle.putString("API_STATUS", "FAILURE")
        analyticsBundle.putString("FAILURE_REASON", throwable.message)
        logConversionEvent(
                "pay_salary",
                null,
                true,
                analyticsBundle,
                analyticsBundle,
                analyticsBundle
        )
        AppUtils.showToast(
                this@StaffPayoutActivity,
                getLocalizedString("error_could_mark_salary_as_paid")
        )
    }

    /**
     * A null response returns before the progress dialog is dismissed.
     */
    private fun onMarkPaidResponse(response: BaseResponse<*>?) {
        response ?: return
        dismissProgressDialog()
        // Clearing the selection makes a later onNegative a no-op until another row is picked
        // through onMarkPaidClick.
        selectedPayslip = null
        // Only SUCCESS or ACCEPTED count as paid; any other code shows the error toast and leaves
        // the list as it is.
        if (response.code == ApiResponseCode.SUCCESS.code ||
                        response.code == ApiResponseCode.ACCEPTED.code
        ) {
            // Fetches the stored period again so the row shows its new paid state.
            loadPayslips(startDate, endDate)
            val analyticsBundle = Bundle()
            // Analytics properties come from the first returned payslip, and only when the list is
            // non-null and non-empty.
            if ((response.data as PendingSalaryResponse).payslips != null) {
                if ((response.data as PendingSalaryResponse).payslips!!.isNotEmpty()) {
                    analyticsBundle.putAll(
                            (response.data as PendingSalaryResponse).payslips!![0].getAnalyticsProperties()
                    )
                }
            }
            analyticsBundle.putString("API_STATUS", "SUCCESS")
            logConversionEvent(
                    "pay_salary",
                    null,
                    true,
                    analyticsBundle,
                    analyticsBundle,
                    analyticsBundle
            )
            AppUtils.showToast(
                    this@StaffPayoutActivity,
                    getLocalizedString("label_salary_marked_as_paid")
            )
        } else {
            AppUtils.showToast(
                    this@StaffPayoutActivity,
                    getLocalizedString("error_could_mark_salary_as_paid")
            )
        }
    }

    /**
     * The header labels and icons are set the same way for both payout types before the branch
     * below.
     */
    private fun setupAdapter() {
        // set initial headers and icons for footer/contentheader
        binding.contentHeader.labelText.text = "Edit Salary"
        binding.footerHeader.labelText.text = "Salary History"
        binding.contentHeader.iconView.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_edit_blue_8dp)
        )
        binding.footerHeader.iconView.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_history_grey)
        )
        // payoutType comes from populateStaffDetails. MONTHLY staff get the V2 list, whose rows
        // open the approve or details screens, and the period header is hidden. Every other type
        // gets the V1 PayslipAdapter with its mark-paid select action and a visible period header.
        if (mStaffPayrollListViewModel.payoutType == "MONTHLY") {
            // The content header is hidden only when a stored config exists with auto payroll off;
            // with no stored config it is shown.
            if (payrollConfig != null) {
                binding.contentLayout.visibility =
                        if (payrollConfig.enableAutoPayroll) View.VISIBLE else View.GONE
            } else {
                binding.contentLayout.visibility = View.VISIBLE
            }
            binding.toolbar.viewPayrollButton.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
                mStaffPayrollListViewAdapterV2 =
                        StaffPayrollV2Adapter(localizedStrings, listenerV2Click)
                adapter = mStaffPayrollListViewAdapterV2
            }
        } else {
            binding.contentLayout.visibility = View.GONE
            binding.toolbar.viewPayrollButton.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.VISIBLE
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
                mStaffPayrollListViewAdapter =
                        PayslipAdapter(localizedStrings, listenerV1Click, listenerV1Select)
                adapter = mStaffPayrollListViewAdapter
            }
        }
    }

    private fun observeData() {
        mStaffPayrollListViewModel.payslipListResponse
                .observe(this, { data -> updateEmptyState(data) })
        mStaffPayrollListViewModel.getPayrollSummaryResponse()
                .observe(this, { data -> updateUnpaidSalary(data) })
        mStaffPayrollListViewModel.getPayrollListV2()
                .observe(this, { data -> submitV2List(data) })
        mStaffPayrollListViewModel.getPayslipList()
                .observe(this, { data -> submitList(data) })
        mStaffPayrollListViewModel.getPayslipListError()
                .observe(this, { error -> showErrorState(error) })
        mStaffPayrollListViewModel.getLoaderVisibility(false)
                ?.observe(this, { flag -> setProgressVisibility(flag) })

        // a staff id from the intent takes precedence over the staff detail model
        run {
            if (intent.hasExtra("intent_args_staff_id")) {
                val extra = intent.getStringExtra("intent_args_staff_id")
                if (!extra.isNullOrEmpty()) {
                    mStaffPayrollListViewModel.setStaffId(extra)
                    return@run
                }
            }
            if (intent.hasExtra("intent_args_staff_detail")) {
                (intent.getParcelableExtra<Parcelable>("intent_args_staff_detail")
                                as EmployeeProfileModel?)
                        ?.let { model -> populateStaffDetails(model) }
            }
        }
        // Runs after the staff id and profile are set, so the payout type it checks reflects the
        // profile when one was given.
        setupAdapter()

        // createPayoutIntent always puts both date keys, even when their values are null. Intents
        // built by it therefore always enter this branch. A null start date, or one that does not
        // parse as yyyy-MM-dd, falls through to the default period below.
        if (intent.hasExtra("intent_args_start_date") &&
                        intent.hasExtra("intent_args_end_date")
        ) {
            // The start date is parsed only to set the header; the raw start and end strings go to
            // loadPayslips unchanged, and return skips the default period.
            val selectedDate =
                    intent.getStringExtra("intent_args_start_date")?.let {
                        DateUtils.parseDate(it, "yyyy-MM-dd", null)
                    }
            if (selectedDate != null) {
                updateHeaderDate(selectedDate)
                loadPayslips(
                        intent.getStringExtra("intent_args_start_date"),
                        intent.getStringExtra("intent_args_end_date")
                )
                return
            }
        }

        // Calendar.getTime returns a new Date each time, so fromDate keeps its value after cal is
        // moved again.
        val cal = Calendar.getInstance()
        val fromDate: Date
        val toDate: Date
        // Monthly staff default to the whole current year: DAY_OF_YEAR 1 up to the year's actual
        // maximum, which is 365 or 366.
        if (isMonthly) {
            cal.set(Calendar.DAY_OF_YEAR, 1)
            fromDate = cal.time
            cal.set(Calendar.DAY_OF_YEAR, cal.getActualMaximum(Calendar.DAY_OF_YEAR))
            toDate = cal.time
        } else {
            // Other staff default to the current month so far. If today is the 17th, the range
            // runs from the 1st to the 17th.
            toDate = cal.time
            cal.set(Calendar.DAY_OF_MONTH, 1)
            fromDate = cal.time
        }
        // The header uses toDate, so it shows the current year for monthly staff and the current
        // month name and year otherwise.
        updateHeaderDate(toDate)
        loadPayslips(
                DateUtils.formatDate(fromDate, "yyyy-MM-dd"),
                DateUtils.formatDate(toDate, "yyyy-MM-dd")
        )
    }

    /**
     * The unpaid amount from meta goes into the toolbar subtitle. The empty-state view is shown
     * only when the returned list is empty and the view model's page number is 1; every other
     * case, including a null response, hides it.
     */
    private fun updateEmptyState(response: BaseResponse<*>?) {
        if (response != null && response.meta != null && response.meta!!.unpaidSalary != null) {
            binding.toolbar.textSubtitle.text =
                    getLocalizedString("label_rupees", response.meta!!.unpaidSalary.toString())
        }

        if (response != null && (response.data as List<*>).isEmpty()) {
            val pageNumber = mStaffPayrollListViewModel.getPageNumber(1)?.value as Int?
            if (pageNumber == 1) {
                binding.titleText.visibility = View.VISIBLE
                return
            }
        }
        binding.titleText.visibility = View.GONE
    }

    /**
     * Sets the toolbar subtitle to the unpaid amount whenever meta is present, even if the list
     * itself is not reloaded.
     */
    private fun updateUnpaidSalary(response: BaseResponse<*>?) {
        if (response != null && response.meta != null) {
            binding.toolbar.textSubtitle.text =
                    getLocalizedString("label_rupees", response.meta!!.unpaidSalary.toString())
        }
    }

    /**
     * Passes each list the view model posts to addItems; null lists are ignored.
     */
    private fun submitV2List(list: List<StaffPayrollListResponseV2>?) {
        list ?: return
        mStaffPayrollListViewAdapterV2.addItems(list)
    }

    /**
     * Passes each V1 list to addItems; loadPayslips clears this adapter before each new fetch.
     */
    private fun submitList(list: List<StaffPayrollListResponse>?) {
        list ?: return
        mStaffPayrollListViewAdapter.addItems(list)
    }

    /**
     * Any non-null error shows the empty-state view; the items already listed stay in place.
     */
    private fun showErrorState(throwable: Throwable?) {
        throwable ?: return
        binding.titleText.visibility = View.VISIBLE
    }

    /**
     * A null flag leaves the progress bar as it is.
     */
    private fun setProgressVisibility(b: Boolean?) {
        b ?: return
        binding.progressBar.visibility = if (b) View.VISIBLE else View.GONE
    }

    private fun onDateHeaderTapped() {
        showPeriodPicker()
    }

    /**
     * The profile is stored only when basicDetails is present, and the id only when it is
     * non-empty. The payout type set here is what setupAdapter compares against "MONTHLY".
     */
    private fun populateStaffDetails(model: EmployeeProfileModel) {
        if (model.basicDetails != null) {
            mStaffPayrollListViewModel.setStaffProfile(model)
            if (!model.basicDetails!!.id.isNullOrEmpty()) {
                mStaffPayrollListViewModel.setStaffId(model.basicDetails!!.id!!)
            }
        }
        if (model.payrollConfig != null) {
            model.payrollConfig!!.payout_type?.let { mStaffPayrollListViewModel.setPayoutType(it) }
        }
    }

    /**
     * Logs START, stores the row, and builds a fresh ConfirmSheet on each click, wired to the
     * shared confirmListener.
     */
    private fun onMarkPaidClick(position: Int, payslip: StaffPayrollListResponse) {
        CrashLogger.logVerboseTagged(" StaffPayoutActivity >>", payslip.employee.staffName)
        analyticsParams.putString("status", "START")
        logFlowEvent(
                this@StaffPayoutActivity,
                "MARK_AS_PAID",
                analyticsParams
        )
        selectedPayslip = payslip
        selectedPosition = position
        mConfirmBottomSheet = ConfirmSheet()
        mConfirmBottomSheet.configure(
                getLocalizedString("label_mark_salary_as_paid_confirm_title"),
                getLocalizedString("label_mark_salary_as_paid_confirm_body"),
                confirmListener
        )
        mConfirmBottomSheet.show(this.supportFragmentManager, "ConfirmBottomSheet")
    }

    /**
     * The picker opens on selectedCalendar's year and month. Its years run from the effective-date
     * year to the year the activity was created.
     */
    private fun showPeriodPicker() {
        val monthPickerBuilder =
                MonthPickerDialog.MonthPickerBuilder(
                                this,
                                object : MonthPickerDialog.MonthPickerListener {
                                    override fun onDateSet(
                                            fromDate: String?,
                                            toDate: String?,
                                            currentSelected: Calendar?
                                    ) {
                                        // When no calendar comes back, the header and
                                        // selectedCalendar stay unchanged, but the load still runs
                                        // with the picker's strings; empty strings end in
                                        // loadPayslips' error snackbar.
                                        currentSelected?.let { cal ->
                                            selectedCalendar = cal
                                            updateHeaderDate(cal.time)
                                        }
                                        loadPayslips(fromDate, toDate)
                                    }

                                    // This callback only logs; the range used for loading comes
                                    // from onDateSet.
                                    override fun onMonthYearSelected(month: Int, year: Int) {
                                        if (isMonthly) {
                                            Log.d(" StaffPayoutActivity >>", "selectedYear : $year")
                                        } else {
                                            Log.d(
                                                    " StaffPayoutActivity >>",
                                                    "selectedMonth : $month selectedYear : $year"
                                            )
                                        }
                                    }
                                },
                                selectedCalendar[Calendar.YEAR],
                                selectedCalendar[Calendar.MONTH]
                        )
                        .setTitle(
                                if (isMonthly) getLocalizedString("label_select_year")
                                else getLocalizedString("label_select_year_and_month")
                        )
                        .setMinYear(effectiveCalendar[Calendar.YEAR])
                        .setActivatedYear(selectedCalendar[Calendar.YEAR])
                        .setMaxYear(startCalendar[Calendar.YEAR])
                        .setOnYearChangedListener { y -> logSelectedYear(y) }
        // Monthly staff pick a year only. Others also get month bounds from the effective date and
        // the creation time, given as zero-based Calendar months, hence the range 0 to 11.
        if (isMonthly) {
            monthPickerBuilder.showYearOnly()
        } else {
            monthPickerBuilder
                    .setMinMonth(effectiveCalendar[Calendar.MONTH])
                    .setMaxMonth(startCalendar[Calendar.MONTH])
                    .setMonthRange(0, 11)
                    .setOnMonthChangedListener { m -> logSelectedMonth(m) }
        }
        monthPickerBuilder.build().show()
    }

    private fun logSelectedYear(year: Int) {
        Log.d(" StaffPayoutActivity >>", "Selected year : $year")
    }

    private fun logSelectedMonth(month: Int) {
        Log.d(" StaffPayoutActivity >>", "Selected month : $month")
    }

    /**
     * The same date shows as "yyyy" for monthly staff, for example just the year, and as "MMMM
     * yyyy", the full month name and year, for everyone else.
     */
    private fun updateHeaderDate(date: Date) {
        if (isMonthly) binding.subtitleText.text = DateUtils.formatDate(date, "yyyy")
        else binding.subtitleText.text = DateUtils.formatDate(date, "MMMM yyyy")
    }

    /**
     * Both bounds must be non-empty. A fetch always starts at page 1 and clears the V1 list, since
     * addItems appends. Otherwise an error snackbar is shown and the stored range and the current
     * list stay unchanged.
     */
    private fun loadPayslips(fromDate: String?, toDate: String?) {
        if (!fromDate.isNullOrEmpty() && !toDate.isNullOrEmpty()) {
            if (this::mStaffPayrollListViewAdapter.isInitialized) {
                mStaffPayrollListViewAdapter.clearItems()
            }
            binding.titleText.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            this.startDate = fromDate
            this.endDate = toDate
            mStaffPayrollListViewModel.fetchPayslips(1, fromDate, toDate)
        } else {
            showSnackbar(getLocalizedString("generic_error_message"), SnackbarColorEnum.NEGATIVE, -1)
        }
    }

    /**
     * When a caller passes args, both builders write their extras straight into that bundle rather
     * than into a new one.
     */
    companion object Navigator {
        /**
         * Adds the name only when basicDetails exists, and the effective date only when
         * payrollConfig exists. With no start or end date keys, the screen falls back to the
         * default period, and the staff id comes from the profile.
         */
        fun createStaffDetailIntent(
                context: Context,
                item: EmployeeProfileModel?,
                args: Bundle?
        ): Intent {
            val bundle = args ?: Bundle()
            bundle.putString("SCREEN", "staffDetail")
            item?.basicDetails?.let {
                bundle.putString("intent_args_staff_name", item.basicDetails!!.staffName)
            }
            item?.payrollConfig?.let {
                bundle.putString(
                        "intent_args_staff_effective_date",
                        item.payrollConfig!!.effective_from_date
                )
            }
            bundle.putParcelable("intent_args_staff_detail", item)
            return Intent(context, StaffPayoutActivity::class.java).putExtras(bundle)
        }

        /**
         * Every key is put even when its value is null. Since no staff detail is included,
         * readIntentExtras never sets isMonthly for these intents, so the period is always a
         * single month.
         */
        fun createPayoutIntent(
                context: Context,
                staffId: String?,
                staffName: String?,
                effectiveFromDate: String?,
                startDate: String?,
                endDate: String?,
                args: Bundle?
        ): Intent {
            val bundle = args ?: Bundle()
            bundle.putString("SCREEN", "payoutActivity")
            bundle.putString("intent_args_staff_id", staffId)
            bundle.putString("intent_args_staff_name", staffName)
            bundle.putString("intent_args_staff_effective_date", effectiveFromDate)
            bundle.putString("intent_args_start_date", startDate)
            bundle.putString("intent_args_end_date", endDate)
            return Intent(context, StaffPayoutActivity::class.java).putExtras(bundle)
        }
    }
}
