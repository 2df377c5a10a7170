/*
 * Shows one month of staff payroll rows, filtered by a payroll-type chip and an optional
 * paid/unpaid filter, and lets the user change month, refresh, page, open per-staff screens, mark
 * one salary as paid or approve a selection of payslips. onViewCreated runs init, which creates
 * the view models, binds clicks, builds the chip row (which fetches the payroll types), registers
 * the LiveData observers, loads the current month and finally builds the staff list. Every load
 * path pins a Calendar to the first and last day of its month, formats both as yyyy-MM-dd and asks
 * the view model for page 1. Results come back only through the observers. The fields calendar,
 * selectedPayrollType and selectedStaff hold the state that these paths share.
 */
package app.teldaza

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.callbacks.SheetActionListener
import app.databinding.ActivityListBinding
import app.deeplink.DeepLinkIntents
import app.deeplink.DeepLinkRouter
import app.localization.AppUtils
import app.localization.CrashLogger
import app.localization.DateUtils
import app.localization.EndlessScrollListener
import app.sheets.ConfirmSheet
import app.sheets.ErrorBottomSheet
import app.sheets.StaffSearchFilterBottomSheet
import app.ui.base.BaseListAdapter
import app.ui.adapters.PayrollListAdapter
import app.ui.adapters.VernacularChipAdapter
import app.ui.fragment.BaseFragment
import com.alnotra.libs.view.custommonthyearpicker.monthpicker.MonthPickerDialog
import com.talririo.R
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.EnumMasterResponse
import com.talririo.data.network.response.StaffPayrollListResponseV2
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.FilterViewModel
import com.talririo.data.viewmodels.StaffHomeViewModel
import com.talririo.data.viewmodels.StaffViewModel2
import com.talririo.enums.ApiResponseCode
import com.talririo.ui.activities.common.GenericSearchActivity
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.activities.payroll.ApprovePayrollActivity
import com.talririo.ui.activities.payroll.ApprovedPayslipDetailsActivity
import com.talririo.ui.activities.staff.StaffPayoutActivity
import com.talririo.ui.fragments.home.AllStaffFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class PayrollFragment : BaseFragment<ActivityListBinding>() {

    /**
     * Scoped to this fragment. It supplies the list, summary, paging, loading, approve and
     * mark-as-paid streams that the observers below react to.
     */
    private lateinit var payrollViewModel: StaffViewModel2
    /**
     * Scoped to the host activity, so the page name set in onResume is shared with it. The !! in
     * initViewModels throws if the fragment has no activity.
     */
    private lateinit var homeViewModel: StaffHomeViewModel
    /**
     * Scoped to this fragment. Its filterLive value is read as a HashMap: an "is_paid" entry equal
     * to "PAID" becomes true, any other value becomes false, and no entry becomes null.
     */
    private lateinit var filterViewModel: FilterViewModel
    private lateinit var staffAdapter: PayrollListAdapter
    private lateinit var payrollTypeAdapter: VernacularChipAdapter
    /**
     * Created on the first filter tap and reused afterwards.
     */
    private var filterSheet: StaffSearchFilterBottomSheet? = null
    private lateinit var monthPickerDialog: MonthPickerDialog
    private var confirmSheet: ConfirmSheet? = null
    private lateinit var errorSheet: ErrorBottomSheet
    /**
     * Row position recorded by onStaffApproveClick together with selectedStaff, for the
     * mark-as-paid confirm sheet.
     */
    private var selectedRowIndex: Int? = null

    /**
     * The row whose salary is being marked as paid. onMarkAsPaidResponse clears it.
     */
    private var selectedStaff: StaffPayrollListResponseV2? = null
    /**
     * The selected chip. Its key is sent as the payroll type, and every load falls back to
     * "MONTHLY" while it is null, before the types have loaded.
     */
    private var selectedPayrollType: VernacularKeyValueContent? = null
    /**
     * First-of-month string written by onFiltersChanged and loadMonthPayrolls. Other paths use
     * local variables with the same name instead.
     */
    private var startDate: String? = null
    /**
     * The month on screen. The date helpers change it in place and leave it on the last day of the
     * month after each range computation. goToNextMonth and the month picker replace it with a new
     * object.
     */
    private var calendar = Calendar.getInstance()

    private val payrollTypeClickListener =
        BaseListAdapter.ItemClickListener { position, view, model ->
            onPayrollTypeClick(position, view, model as VernacularKeyValueContent)
        }

    /**
     * Handles a chip tap, then reloads the viewed month with the chip's key as the payroll type.
     */
    private fun onPayrollTypeClick(
        position: Int,
        view: View,
        model: VernacularKeyValueContent
    ) {
        // A second tap on the chip that is already selected forces its checked flag back to true,
        // so the chip cannot be turned off. A tap on any other chip flips its flag and passes the
        // new state to the adapter's selection update.
        if (selectedPayrollType === model) {
            val item = payrollTypeAdapter.getItem(position) as VernacularKeyValueContent
            item.isChecked = true
            payrollTypeAdapter.notifyItemChanged(position)
        } else {
            selectedPayrollType = model
            (payrollTypeAdapter.getItem(position) as VernacularKeyValueContent).isChecked =
                !model.isChecked
            payrollTypeAdapter.notifyItemChanged(position)
            payrollTypeAdapter.updateSelection(model.isChecked, position)
        }
        selectedPayrollType = model
        // The displayed month, from page 1.
        loadMonthPayrolls(calendar)
    }

    private val staffClickListener = BaseListAdapter.ItemClickListener { position, view, item ->
        onStaffItemClick(position, view, item as StaffPayrollListResponseV2?)
    }

    /**
     * Opens the right screen for a tapped staff row. The locked placeholder row added by
     * onSummaryLoaded goes to the upgrade deep link instead.
     */
    private fun onStaffItemClick(
        position: Int,
        view: View,
        item: StaffPayrollListResponseV2?
    ) {
        if (item != null) {
            if (item.isRestricted) {
                logScreenEvent("upgrade_plan_card_clicked", analyticsParams)
                DeepLinkRouter(context, DeepLinkIntents(), true)
                    .handleIntent(Intent().setData(Uri.parse("https://staffapp.example/manage-staff-packages")))
            } else {
                logActionEvent(VIEW_STAFF, analyticsParams)
                // analyticsParams also carries these values as extras to the payslip and approve
                // screens.
                analyticsParams.putString("intent_args_start_date", payrollViewModel.startDateLive()?.value)
                analyticsParams.putString("intent_args_end_date", payrollViewModel.endDateLive()?.value)
                analyticsParams.putString("intent_args_staff_name", item.employeeName)
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                // Moves the field calendar to the 1st and then to the month's last day, so a
                // 30-day month gives the range day 01 to day 30. The field is left on the last
                // day.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))

                val startDate = dateFormat.format(calendar.time)
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))

                val endDate = dateFormat.format(calendar.time)

                // MONTHLY rows go to the payslip details screen if already approved and to the
                // approve screen if not. Every other type goes to the payout screen with the row's
                // fromDate and an empty Bundle.
                if ("MONTHLY" == item.payrollType) {
                    if (item.payrollApproved == true) {
                        // A null context or a null employeeId gives a null intent, and then no
                        // screen is started.
                        val approvedIntent = context?.let { context ->
                            item.employeeId?.let { employeeId ->
                                ApprovedPayslipDetailsActivity.createIntent(
                                    context,
                                    item,
                                    employeeId,
                                    item.employeeName,
                                    item.ppUrl,
                                    item.branchAddress?.city,
                                    item.designation,
                                    startDate,
                                    endDate,
                                    analyticsParams
                                )
                            }
                        }
                        approvedIntent?.let { startActivity(it) }
                    } else {
                        val intent = context?.let { context ->
                            item.employeeId?.let { employeeId ->
                                ApprovePayrollActivity.createIntent(
                                    context,
                                    item,
                                    employeeId,
                                    item.employeeName,
                                    item.ppUrl,
                                    item.branchAddress?.city,
                                    item.designation,
                                    startDate,
                                    endDate,
                                    analyticsParams
                                )
                            }
                        }
                        intent?.let { startActivity(it) }
                    }
                } else {
                    val intent = context?.let { context ->
                        item.employeeId?.let { employeeId ->
                            StaffPayoutActivity.createPayoutIntent(
                                context,
                                employeeId,
                                item.employeeName,
                                item.fromDate,
                                startDate,
                                endDate,
                                Bundle()
                            )
                        }
                    }
                    intent?.let { startActivity(it) }
                }

            }
        }
    }

    private val staffSelectionListener =
        BaseListAdapter.ItemClickListener { position, view, item ->
            onStaffSelectionChanged(
                position,
                view,
                item as StaffPayrollListResponseV2?
            )
        }

    /**
     * Runs after each selection change in the list. The bulk submit button stays visible while the
     * adapter reports at least one selected payslip.
     */
    private fun onStaffSelectionChanged(
        position: Int,
        view: View,
        item: StaffPayrollListResponseV2?
    ) {
        if (item == null) return
        if (staffAdapter.getSelectedPayslips().isNotEmpty()) {
            binding.submitButton.visibility = View.VISIBLE
        } else {
            binding.submitButton.visibility = View.GONE
        }
    }

    private val approveClickListener = BaseListAdapter.ItemClickListener { position, view, item ->
        onStaffApproveClick(
            position,
            view,
            item as StaffPayrollListResponseV2?
        )
    }

    /**
     * Listener for the single-row mark-as-paid sheet. The request is sent from onNegative, not
     * onPositive.
     */
    private val approveConfirmListener = object: ConfirmSheet.Listener {
        override fun onPositive() {
            val position = selectedRowIndex
            position?.let {

            }
        }

        override fun onNegative() {
            // Does nothing unless a row was stored by onStaffApproveClick and the device is
            // online. It shows a cancelable progress dialog, then sends the payslip id, but only
            // when that id is non-null.
            selectedStaff?.let { item ->
             if (checkInternetConnection()) {
                 val message = getVernacularText("label_marking_salary_as_paid")
                 showProgressDialog(message, true)
                 item.paySlipId?.let { paySlipId -> payrollViewModel.markAsPaid(paySlipId) }
               }
            }
        }

        override fun onDismissed() {
            val position = selectedRowIndex
            position?.let {

            }
        }

    }

    //region ANALYTICS
    private fun configureAnalytics() {
        // These are read by the base class. onCreate sets them before calling super.onCreate.
        screenName = "staffPayroll"
        flowName = "home"
        flowPosition = 1
        isFlowStart = true
        pageTag = "staff_payroll"
    }
    //endregion

    private fun init() {
        // Order matters. Every later step reads the view models. The chip adapter must exist
        // before chip callbacks arrive. observeViewModels ends by creating staffAdapter, which the
        // list observers and pagination depend on.
        initViewModels()
        setUi()
        setupPayrollTypeList()
        observeViewModels()
        observeFilters()
        observePayrollResult()
    }

    private fun setUi() {
        bindClickListeners()
    }

    private fun setupPayrollTypeList() {
        // The chip row uses the listView id with a horizontal layout. The staff rows use
        // recyclerJobs.
        binding.listView.layoutManager = LinearLayoutManager(
            binding.listView.context, LinearLayoutManager.HORIZONTAL, false)

        payrollTypeAdapter = VernacularChipAdapter(payrollTypeClickListener)
        binding.listView.adapter = payrollTypeAdapter
        // The observer is registered before the fetch so that the types result is delivered here.
        payrollViewModel.payrollTypesLive().observe(viewLifecycleOwner) { data -> onPayrollTypesLoaded(data) }
        payrollViewModel.fetchPayrollTypes()
    }

    /**
     * Turns each EnumMasterResponse into a chip whose key and third field are both its value and
     * whose label is its displayValue. The first chip is then marked as selected and stored.
     */
    private fun onPayrollTypesLoaded(data: List<EnumMasterResponse>?) {
        if (data == null) return
        val payrollTypes = arrayListOf<VernacularKeyValueContent>()
        data.forEach {
            payrollTypes.add(VernacularKeyValueContent(it.value, it.displayValue, it.value))
        }
        payrollTypeAdapter.setItems(payrollTypes)
        payrollTypeAdapter.setSelectedPosition(0)
        selectedPayrollType = payrollTypes[0]
    }

    private fun setupStaffList() {
        binding.recyclerJobs.layoutManager =
            LinearLayoutManager(binding.recyclerJobs.context, LinearLayoutManager.VERTICAL, false)
        staffAdapter = PayrollListAdapter(vernacularManager, staffClickListener, staffSelectionListener)
        binding.recyclerJobs.adapter = staffAdapter
        // The pagination listener shares the list's LinearLayoutManager. The !! relies on it being
        // assigned just above.
        binding.recyclerJobs.addOnScrollListener(
            PayrollPagination(
                binding.recyclerJobs.layoutManager!!
            )
        )
    }

    private fun observeFilters() {
        filterViewModel.filterLive.observe(viewLifecycleOwner) { data ->
            onFiltersChanged(data as HashMap<String, Any?>)
        }
    }

    /**
     * Applies a changed filter map to the viewed month. It returns early when offline, so neither
     * the list nor the badge changes. With {"is_paid":"UNPAID"} the request gets isPaid=false and
     * the badge shows. With an empty map isPaid is null and the badge is hidden.
     */
    private fun onFiltersChanged(filterMap: HashMap<String, Any?>) {
        CrashLogger.logVerboseTagged(TAG, "Filters Applied : " + filterMap.size)
        if (!checkInternetConnection()) return

        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
        startDate = dateFormat.format(calendar.time)

        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val endDate = dateFormat.format(calendar.time)

        val isPaid = if (filterMap.containsKey("is_paid")) {
            (filterMap["is_paid"] == "PAID")
        } else {
            null
        }
        // When no chip has been selected yet, the request falls back to "MONTHLY".
        val payrollType = selectedPayrollType?.key ?: "MONTHLY"

        payrollViewModel.loadPayrollList(1, startDate, endDate, payrollType, isPaid)
        binding.filterBadge.visibility = if (filterMap.size > 0) View.VISIBLE else View.GONE
    }

    private fun observePayrollResult() {
        payrollViewModel.markAsPaidResultLive()
            .observe(viewLifecycleOwner) { data -> onMarkAsPaidResponse(data) }
        payrollViewModel.markAsPaidErrorLive()
            .observe(viewLifecycleOwner) { e -> onMarkAsPaidError(e) }
    }

    /**
     * SUCCESS and ACCEPTED codes both count as marked paid, and any other code shows the error
     * toast. The handler clears selectedStaff either way.
     */
    private fun onMarkAsPaidResponse(data: BaseResponse<*>?) {
        if (data == null) return
        dismissProgressDialog()
        selectedStaff = null
        if (ApiResponseCode.SUCCESS.code != data.code && ApiResponseCode.ACCEPTED.code != data.code) {
            AppUtils.showToast(context, getVernacularText("error_could_mark_salary_as_paid"))
        } else {
            AppUtils.showToast(context, getVernacularText("label_salary_marked_as_paid"))
        }
    }

    private fun onMarkAsPaidError(e: Throwable?) {
        dismissProgressDialog()
        AppUtils.showToast(context, getVernacularText("error_could_mark_salary_as_paid"))
    }

    /**
     * Registers the list-screen observers. It then loads the current month using a new local
     * Calendar, so the field calendar is not moved to the month end here.
     */
    private fun observeViewModels() {
        payrollViewModel.summaryLive().observe(
            viewLifecycleOwner
        ) { data -> onSummaryLoaded(data) }
        payrollViewModel.staffListLive()
            .observe(viewLifecycleOwner) { data -> onStaffListLoaded(data) }
        payrollViewModel.staffListErrorLive()
            .observe(viewLifecycleOwner) { e -> onStaffListError(e) }
        // loadingLive can return null, and in that case no loading observer is attached.
        payrollViewModel.loadingLive(false)
            ?.observe(viewLifecycleOwner) { isLoading -> onLoadingChanged(isLoading) }
        payrollViewModel.searchKeyLive().observe(
            viewLifecycleOwner
        ) { data -> onSearchKeyChanged(data) }
        payrollViewModel.approveResultLive().observe(
            viewLifecycleOwner
        ) { data -> onApproveResponse(data) }
        payrollViewModel.approveErrorLive().observe(
            viewLifecycleOwner
        ) { data -> onApproveError(data) }

        val calendar = Calendar.getInstance()
        loadPayrolls(calendar)

        // The staff list and its adapter are created only after the first load request has been
        // sent.
        setupStaffList()
    }

    /**
     * Shows the unpaid total from the response meta. When meta.capped is true, it appends one
     * locked placeholder row and may show the upgrade sheet.
     */
    private fun onSummaryLoaded(data: BaseResponse<*>?) {
        if (data == null) return
        if (data.meta != null) {
            binding.includedNoJobs.totalUnpaidText.text = getVernacularText("label_rupees", "${data.meta.unpaidSalary}")
            if (data.meta.capped != null && data.meta.capped) {
                // Plan limit reached: append a locked row and offer an upgrade
                val item = StaffPayrollListResponseV2()
                item.isRestricted = true
                staffAdapter.addItem(item)
                showUpgradePlanSheet()
            }
        }
    }

    /**
     * A non-null list replaces the rows, stops the refresh spinner, shows the back button (which
     * opens the filter sheet) and hides the title. A null list empties the rows and leaves the
     * spinner and the views as they are.
     */
    private fun onStaffListLoaded(data: List<StaffPayrollListResponseV2>?) {
        if (data != null) {
            binding.swipeRefresh.isRefreshing = false
            staffAdapter.setItems(data)
            binding.backButton.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
        } else {
            staffAdapter.setItems(ArrayList())
        }
    }

    /**
     * Both branches show the title. With no filter value yet, the back button is also hidden.
     */
    private fun onStaffListError(e: Throwable?) {
        if (e == null) return
        binding.swipeRefresh.isRefreshing = false
        if (filterViewModel.filterLive.value != null) {
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.backButton.visibility = View.GONE
        }
    }

    private fun onLoadingChanged(isLoading: Boolean?) {
        if (isLoading != null) binding.progressBar.visibility =
            if (isLoading!!) View.VISIBLE else View.GONE
    }

    /**
     * The title is visible only while the search key is non-empty.
     */
    private fun onSearchKeyChanged(data: String?) {
        binding.titleText.visibility = if (TextUtils.isEmpty(data)) View.GONE else View.VISIBLE
    }

    /**
     * Only the SUCCESS code counts as approved here. On success it turns the spinner on, hides the
     * submit button, clears the selection and reloads. onStaffListLoaded turns the spinner off
     * when the new rows arrive.
     */
    private fun onApproveResponse(data: BaseResponse<*>?) {
        if (data == null) return
        dismissProgressDialog()
        if (ApiResponseCode.SUCCESS.code == data.code) {
            binding.swipeRefresh.isRefreshing = true
            binding.submitButton.visibility = View.GONE
            staffAdapter.clearSelection()
            showSnackbar("Payroll Processed Successfully")
            reloadPayrolls()
        } else {
            showSnackbar(data.message)
        }
    }

    private fun onApproveError(e: Throwable?) {
        if (e == null) return
        dismissProgressDialog()
        showSnackbar(e.message)
    }

    /**
     * The view ids and handlers don't pair by name: backButton opens the filter sheet,
     * filterButton launches search, and the card's tap does nothing.
     */
    private fun bindClickListeners() {
        binding.includedNoJobs.viewPayrollButton.setOnClickListener { view -> onViewPayrollClick(view) }
        binding.backButton.setOnClickListener { view -> onFilterClick(view) }
        binding.filterButton.setOnClickListener { view -> onSearchClick(view) }
        binding.includedFilter.textView.setOnClickListener { view -> onChooseDateClick(view) }
        binding.includedFilter.firstImage.setOnClickListener { view -> onPreviousDateClick(view) }
        binding.includedFilter.secondImage.setOnClickListener { view -> onNextDateClick(view) }
        binding.includedFilter.cardView.setOnClickListener { view -> onNoopClick(view) }
        binding.swipeRefresh.setOnRefreshListener { onSwipeRefresh() }
        binding.submitButton.setOnClickListener { view -> onApproveAllClick(view) }
    }

    private fun onViewPayrollClick(view: View) {
        logActionEvent(VIEW_PAYROLL, analyticsParams)
    }

    /**
     * The tag lookup stops a second copy from being added. showNow commits at once, so a quick
     * second tap already finds the tag.
     */
    private fun onFilterClick(view: View) {
        if (filterSheet == null) {
            filterSheet = StaffSearchFilterBottomSheet.newInstance(PAYROLL_LIST)
        }
        logActionEvent(FILTER, analyticsParams)
        if (childFragmentManager.findFragmentByTag(FRAGMENT_TAG) != null) {
            CrashLogger.logInfo("Fragment Already added!")
        } else {
            filterSheet?.isCancelable = true
            filterSheet?.showNow(childFragmentManager, FRAGMENT_TAG)
        }
    }

    /**
     * The pick returns through onActivityResult under REQUEST_SEARCH_STAFF.
     */
    private fun onSearchClick(view: View) {
        logActionEvent(SEARCH, analyticsParams)
        val intent = Intent(context, GenericSearchActivity::class.java)
        intent.putExtra("SEARCH_TYPE", "staff_search")
        intent.putExtra("FROM", AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition))
        intent.putExtra("FLOW", flowName)
        startActivityForResult(intent, REQUEST_SEARCH_STAFF)
    }

    private fun onChooseDateClick(view: View) {
        analyticsParams.putString("date_change", "choose_date")
        logActionEvent(DATE_CHANGE, analyticsParams)
        showMonthPicker()
    }

    private fun onPreviousDateClick(view: View) {
        analyticsParams.putString("date_change", "previous_date")
        logActionEvent(DATE_CHANGE, analyticsParams)
        moveToPreviousMonth()
    }

    private fun onNextDateClick(view: View) {
        analyticsParams.putString("date_change", "next_date")
        logActionEvent(DATE_CHANGE, analyticsParams)
        goToNextMonth()
    }

    private fun onNoopClick(view: View) {}

    /**
     * When offline, the spinner started by the swipe is stopped at once and nothing is requested.
     */
    private fun onSwipeRefresh() {
        logActionEvent(SWIPE_TO_REFRESH, analyticsParams)
        if (!checkInternetConnection()) {
            binding.swipeRefresh.isRefreshing = false
            return
        }
        reloadPayrolls()
    }

    /**
     * Asks for confirmation before the bulk approve. processPayrollListener sends the selected
     * payslip ids when the sheet reports onNegative.
     */
    private fun onApproveAllClick(view: View) {
        val confirmSheet = ConfirmSheet().apply {
            configure(
                "Approve Selected Payout?",
                "Are you sure want to approve selected payslips ?",
                processPayrollListener
            )
        }
        confirmSheet.show(childFragmentManager, "ConfirmBottomSheet")
    }

    /**
     * Moves the field back one month in place. Calendar.add clamps the day, so the 31st becomes
     * the 30th when the previous month has 30 days, and the load then resets it to the 1st. The
     * label changes even when loadPayrolls returns early offline.
     */
    private fun moveToPreviousMonth() {
        calendar.add(Calendar.MONTH, -1)
        showMonth(calendar.time)
        loadPayrolls(calendar)
    }

    /**
     * Works on a copy that is moved one month ahead and set to the 1st at 00:00:00, then replaces
     * the field with it. The load therefore changes the new field object.
     */
    private fun goToNextMonth() {
        val nextCal = Calendar.getInstance()
        nextCal.time = calendar.time
        nextCal.add(Calendar.MONTH, 1)
        nextCal[Calendar.HOUR_OF_DAY] = 0
        nextCal[Calendar.DAY_OF_MONTH] = 1
        nextCal[Calendar.MINUTE] = 0
        nextCal[Calendar.SECOND] = 0
        calendar = nextCal
        showMonth(calendar.time)
        loadPayrolls(nextCal)
    }

    /**
     * Writes the short month name, a comma and the four-digit year into the date bar.
     */
    private fun showMonth(date: Date) {
        val dateFormat = "MMM, yyyy"
        binding.includedFilter.textView.text = DateUtils.formatDate(date, dateFormat)
    }

    /**
     * Reloads page 1 for the field month with the current chip and filter, after clearing the
     * selection and hiding submit. It does not check connectivity. onSwipeRefresh checks first,
     * but onApproveResponse does not.
     */
    private fun reloadPayrolls() {
        staffAdapter.clearSelection()
        binding.submitButton.visibility = View.GONE

        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))

        val startDate = dateFormat.format(calendar.time)
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))

        val endDate = dateFormat.format(calendar.time)

        // The filter value stays null until one has been posted, and then isPaid is null.
        val filterMap = filterViewModel.filterLive.value as HashMap<String, Any?>?

        val payrollType = selectedPayrollType?.key ?: "MONTHLY"
        val isPaid = if (filterMap?.containsKey("is_paid") == true) {
            (filterMap["is_paid"] == "PAID")
        } else {
            null
        }

        payrollViewModel.loadPayrollList(1, startDate, endDate, payrollType, isPaid)
    }

    /**
     * When offline, neither the label nor the request is updated.
     */
    private fun loadPayrolls(calendar: Calendar) {
        if (!checkInternetConnection()) return

        showMonth(calendar.time)
        loadMonthPayrolls(calendar)
    }

    /**
     * Changes the passed calendar in place. The range runs from the 1st to the month's last day,
     * and the calendar is left on that last day.
     */
    private fun loadMonthPayrolls(calendar: Calendar) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
        startDate = dateFormat.format(calendar.time)

        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val endDate = dateFormat.format(calendar.time)

        val filterMap = filterViewModel.filterLive.value as HashMap<String, Any?>?

        val payrollType = selectedPayrollType?.key ?: "MONTHLY"
        val isPaid = if (filterMap?.containsKey("is_paid") == true) {
            (filterMap["is_paid"] == "PAID")
        } else {
            null
        }

        payrollViewModel.loadPayrollList(1, startDate, endDate, payrollType, isPaid)
    }

    /**
     * Builds a month picker that starts on the viewed month and limits years to 1990 through the
     * current year, with all twelve months allowed.
     */
    private fun showMonthPicker() {
        monthPickerDialog = MonthPickerDialog.MonthPickerBuilder(
            context,
            object : MonthPickerDialog.MonthPickerListener {

                // Adopts the picker's calendar when one is given. It then requests page 1 using
                // the picker's own start and end strings rather than the yyyy-MM-dd range, and
                // sends the request even when the calendar is null.
                override fun onDateSet(startDate: String?, endDate: String?, calendar: Calendar?) {
                    calendar?.let {
                        this@PayrollFragment.calendar = it
                        showMonth(it.time)
                    }

                    val filterMap = filterViewModel.filterLive.value as HashMap<String, Any?>?
                    val payrollType = selectedPayrollType?.key ?: "MONTHLY"
                    val isPaid = if (filterMap?.containsKey("is_paid") == true) {
                        (filterMap["is_paid"] == "PAID")
                    } else {
                        null
                    }

                    payrollViewModel.loadPayrollList(1, startDate, endDate, payrollType, isPaid)
                }

                override fun onMonthYearSelected(selectedMonth: Int, selectedYear: Int) {
                    Log.d(TAG, "selectedMonth : $selectedMonth selectedYear : $selectedYear")
                }
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH]
        )
            .setActivatedMonth(calendar[Calendar.MONTH])
            .setMinYear(1990)
            .setActivatedYear(calendar[Calendar.YEAR])
            .setMaxYear(Calendar.getInstance()[Calendar.YEAR])
            .setMinMonth(Calendar.JANUARY)
            .setTitle(getVernacularText("label_select_year_and_month"))
            .setMonthRange(Calendar.JANUARY, Calendar.DECEMBER)
            .setOnMonthChangedListener { selectedMonth -> onMonthSelected(selectedMonth) }
            .setOnYearChangedListener { selectedYear -> onYearSelected(selectedYear) }.build()

        monthPickerDialog.show()
    }

    /**
     * Logs only. The list is reloaded from onDateSet.
     */
    private fun onMonthSelected(selectedMonth: Int) {
        Log.d(TAG, "Selected month : $selectedMonth")
    }

    private fun onYearSelected(selectedYear: Int) {
        Log.d(TAG, "Selected year : $selectedYear")
    }

    /**
     * The payroll and filter view models live as long as this fragment, while homeViewModel is
     * shared with the activity.
     */
    private fun initViewModels() {
        payrollViewModel = ViewModelProvider(this).get(StaffViewModel2::class.java)
        homeViewModel = activity?.let {
            ViewModelProvider(it).get(StaffHomeViewModel::class.java)
        }!!
        filterViewModel = ViewModelProvider(this).get(FilterViewModel::class.java)
    }

    /**
     * The analytics fields must be set before the base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        configureAnalytics()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        inflateBinding(
            inflater,
            R.layout.fragment_payroll,
            container,
            false,
            "staff_home_content",
            "payroll"
        )
        // Binds this fragment into the layout's data-binding variable so that layout expressions
        // can reach it.
        binding.setVariable(7, this)
        return binding.root
    }

    /**
     * On every resume this retitles the shared home page and, when hosted by HomeActivity, limits
     * its menu to the chat entry.
     */
    override fun onResume() {
        super.onResume()
        homeViewModel.setPageName(getVernacularText("title_manage_staff"))
        val menuItems = ArrayList<String>()
        menuItems.add("HOME_MENU_CHAT")
        if (activity is HomeActivity) {
            (activity as HomeActivity?)!!.setMenuItemVisibility(menuItems)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Listener for the bulk approve sheet. onNegative shows a progress dialog and sends the
     * adapter's selected payslip ids, and the other callbacks do nothing.
     */
    private val processPayrollListener = object: ConfirmSheet.Listener {
        override fun onPositive() {}

        override fun onNegative() {
            showProgressDialog("Processing Payroll....", true)
            payrollViewModel.approvePayslips(staffAdapter.getSelectedPayslipIds())
        }

        override fun onDismissed() {}
    }

    /**
     * Stores the row and its position for approveConfirmListener, then shows a new confirm sheet
     * each time.
     */
    private fun onStaffApproveClick(position: Int, view: View, item: StaffPayrollListResponseV2?) {
        if (item != null) {
            CrashLogger.logVerboseTagged(TAG, item.employeeName)
            selectedStaff = item
            selectedRowIndex = position
            confirmSheet = ConfirmSheet()
            confirmSheet?.configure(
                getVernacularText("label_mark_salary_as_paid_confirm_title"),
                getVernacularText("label_mark_salary_as_paid_confirm_body"),
                approveConfirmListener
            )
            confirmSheet?.show(childFragmentManager, "ConfirmBottomSheet")
        }
    }

    /**
     * The upgrade sheet is shown at most once while the stored preference flag stays set, and is
     * skipped only when the fragment is neither visible nor resumed. The flag is set after the
     * sheet is shown.
     */
    private fun showUpgradePlanSheet() {
        if (UserPreference.isUpgradePlanShown()) return
        if (!isVisible && !isResumed) return
        val args = Bundle()
        args.putString("ACTION", "UPGRADE_PLAN")
        args.putString("TITLE", getVernacularText("label_reached_limit_title"))
        args.putString("SUB_TITLE", getVernacularText("label_reached_limit_desc"))
        args.putString("BUTTON_TEXT", "UPGRADE PLANS")

        errorSheet = ErrorBottomSheet.newInstance(args)
        errorSheet.setListener(object : SheetActionListener {
            override fun onSheetAction(sheetAction: String) {
                logScreenEvent("upgrade_plan_dialog_ok", analyticsParams)
                DeepLinkRouter(context, DeepLinkIntents(), true).handleIntent(Intent().setData(Uri.parse("https://staffapp.example/manage-staff-packages?from=payroll")))
            }

            override fun onSheetDismissed(sheetAction: String) {}
        })
        errorSheet.show(childFragmentManager, AllStaffFragment::class.java.simpleName)
        logScreenEvent("upgrade_plan_dialog_shown", analyticsParams)

        UserPreference.setUpgradePlanShown(true)
    }

    /**
     * Handles a staff pick from search. A key of "_typed" means the text was typed in rather than
     * picked, and it is ignored. Otherwise it opens the payout screen for that staff member, from
     * 1 January of the current year, with the viewed month as the range.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SEARCH_STAFF && resultCode == Activity.RESULT_OK && data != null) {
            if ("_typed" != data.getStringExtra("selected_search_key")) {
                CrashLogger.logVerboseTagged(
                    TAG,
                    "Staff Name :: " + data.getStringExtra("selected_search_text")
                )
                CrashLogger.logVerboseTagged(
                    TAG,
                    "Staff Id :: " + data.getStringExtra("selected_search_key")
                )
                analyticsParams.putString("intent_args_staff_name", data.getStringExtra("selected_search_text"))
                analyticsParams.putString("intent_args_start_date", payrollViewModel.startDateLive()?.value)
                analyticsParams.putString("intent_args_end_date", payrollViewModel.endDateLive()?.value)
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")

                // Same month range as the other paths. This also leaves the field calendar on the
                // last day of its month.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
                val startDate = dateFormat.format(calendar.time)

                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                val endDate = dateFormat.format(calendar.time)

                val cal = Calendar.getInstance()
                // Set the calendar date to the first day of the current year
                cal[Calendar.DAY_OF_YEAR] = 1
                // Get the time of the first day of the current year
                val firstDayOfCurrentYear = cal.time

                cal[Calendar.DAY_OF_YEAR] = cal.getActualMaximum(Calendar.DAY_OF_YEAR)

                // Drops any staff detail left in the shared analytics bundle before it is passed
                // as the payout extras.
                analyticsParams.remove("intent_args_staff_detail")
                val intent = context?.let {
                    StaffPayoutActivity.createPayoutIntent(
                        it,
                        data.getStringExtra("selected_search_key"),
                        data.getStringExtra("selected_search_text"),
                        DateUtils.formatDate(firstDayOfCurrentYear, "yyyy-MM-dd"),
                        startDate,
                        endDate,
                        analyticsParams
                    )
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Requests further pages as the list scrolls, with the current chip and filter. The !! reads
     * require the view model to have published both the paging and the loading values before the
     * user scrolls.
     */
    inner class PayrollPagination(manager: RecyclerView.LayoutManager) :
        EndlessScrollListener(manager as LinearLayoutManager) {
        override fun loadItems() {
            if (checkInternetConnection()) {
                // No next page is requested while fewer than 15 rows are shown, or while the
                // paging state is false.
                if (staffAdapter.itemCount >= 15) {
                    if (payrollViewModel.pagingStateLive(true)
                            ?.value!!
                    ) {
                        val filterMap = filterViewModel.filterLive.value as HashMap<String, Any?>?
                        val payrollType = selectedPayrollType?.key ?: "MONTHLY"
                        val isPaid = if (filterMap?.containsKey("is_paid") == true) {
                            (filterMap["is_paid"] == "PAID")
                        } else {
                            null
                        }

                        payrollViewModel.loadNextPage(payrollType, isPaid)
                    }
                }
            }
        }

        /**
         * The paging state is inverted here, so true means more pages remain.
         */
        override fun isLastPage(): Boolean {
            return !(payrollViewModel.pagingStateLive(false)
                ?.value!!)
        }

        override fun isLoading(): Boolean {
            return payrollViewModel.loadingLive(false)
                ?.value!!
        }
    }

    /**
     * The action names and tags passed to analytics, the fragment manager and the filter sheet.
     */
    companion object {
        private const val TAG = " PayrollFragment >> "
        private const val PAYROLL_LIST = "PAYROLL_LIST"
        private const val FILTER = "FILTER"
        private const val VIEW_PAYROLL = "VIEW_PAYROLL"
        private const val SEARCH = "SEARCH"
        private const val DATE_CHANGE = "DATE_CHANGE"
        private const val VIEW_STAFF = "VIEW_STAFF"
        private const val SWIPE_TO_REFRESH = "SWIPE_TO_REFRESH"
        private const val FRAGMENT_TAG = "SEARCH_FILTER"
        /**
         * Request code for the staff search, matched in onActivityResult.
         */
        private val REQUEST_SEARCH_STAFF = 1823
    }
}
