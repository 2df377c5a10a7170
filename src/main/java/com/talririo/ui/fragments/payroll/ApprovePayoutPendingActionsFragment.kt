/*
 * Shows one staff member's payroll period: a header with their details, their pending leave
 * requests as a paged list with approve and reject actions, and their attendance records with
 * per-status counts and endless scrolling. Everything starts from the staff payroll LiveData in
 * the activity-scoped PayrollViewModel. Each non-null value rebinds the header, fetches stats,
 * reloads the first attendance page and re-creates the leave-list observers. Approve goes through
 * a confirm dialog and reject through an option sheet that calls back onContentAction; both end in
 * changeLeaveStatus, whose result refreshes the pending list. Tapping an attendance row opens a
 * detail activity, and its result replaces that row in place.
 */
package com.talririo.ui.fragments.payroll

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.talririo.R
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.models.GenericKeyValueModel
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.models.attendance.LeaveModel
import com.talririo.data.network.response.AttendanceListResponse
import com.talririo.data.network.response.AttendanceStatsResponse
import com.talririo.data.network.response.StaffPayrollListResponseV2
import com.talririo.data.viewmodels.AttendanceViewModel
import com.talririo.data.viewmodels.LeaveViewModel
import com.talririo.data.viewmodels.PayrollViewModel
import com.talririo.ui.activities.attendance.AttendanceActivity
import app.ui.adapters.AttendanceListAdapter
import app.ui.fragment.BaseFragment
import app.callbacks.ContentActionListener
import app.callbacks.SheetActionListener
import app.adapters2.ChipAdapter
import app.databinding.ApprovePayoutPendingBinding
import app.ui.dialogs.CustomAlertDialog
import app.adapters3.PendingLeaveAdapter
import app.ui.base.BaseListAdapter
import app.ui.adapter.ClickListenerAdapter
import app.resourceids.ScreenCallback
import app.resourceids.ScreenState
import app.sheets.SelectOptionBottomSheet
import app.localization.AppUtils
import app.localization.CrashLogger
import app.localization.DateUtils
import app.localization.EndlessScrollListener
import androidx.paging.PagedList
import java.util.Date
import java.util.TimeZone

/**
 * Implements ContentActionListener so the reject-reason bottom sheet can hand the chosen reason
 * back through onContentAction.
 */
open class ApprovePayoutPendingActionsFragment : BaseFragment<ApprovePayoutPendingBinding>(), ScreenCallback,
    ContentActionListener {

    // ---------------------------------------------------------
    // DATA / STATE
    // ---------------------------------------------------------
    private var argParam: String? = null

    /**
     * Scoped to the host activity, so the staff payroll value set anywhere in that activity is the
     * one this screen reads and observes.
     */
    private lateinit var payrollViewModel: PayrollViewModel
    /**
     * Scoped to this fragment, like the attendance model below, so their lists and filters reset
     * when the fragment is recreated.
     */
    private lateinit var leaveViewModel: LeaveViewModel
    /**
     * Protected rather than private because the class is open and subclasses may reach the
     * attendance data.
     */
    protected lateinit var attendanceListViewModel: AttendanceViewModel
    /**
     * Created in setupRecyclerViews; the ?. calls elsewhere make updates that arrive before that
     * point do nothing.
     */
    private var leaveAdapter: PendingLeaveAdapter? = null
    private var attendanceAdapter: AttendanceListAdapter? = null
    /**
     * Re-created on each payroll value in bindPayrollHeader.
     */
    private var glideManager: RequestManager? = null
    /**
     * Chip clicks get a listener in showStats only when this is true.
     */
    private var filterEnabled = false
    /**
     * Assigned by loadAttendanceList and read by fetchNextAttendancePage, so the first page must
     * load before any next page is requested; reading them earlier throws.
     */
    private lateinit var startDate: Date
    private lateinit var endDate: Date
    /**
     * Row index remembered on click so onActivityResult knows which row to replace.
     */
    private var selectedPosition: Int? = null
    /**
     * Order matters: buildStatsMap fills its entries by index 0 to 3, and ChipAdapter gets the
     * same array as its keys.
     */
    private val statusOptions = arrayOf(
        "PRESENT",
        "ABSENT",
        "PAID_LEAVE",
        "UNPAID_LEAVE"
    )
    /**
     * Passed to every new ChipAdapter so the chosen chip stays highlighted when stats are rebuilt.
     */
    protected var selectedFilter = ""
    /**
     * Matched in onActivityResult to pick out results from the attendance detail screen.
     */
    private val activityRequestCode = 1001
    /**
     * Casts the row item to LeaveModel before dispatching on the clicked view id in
     * handleLeaveAction.
     */
    private val leaveItemClickListener = ClickListenerAdapter.ItemClickListener { position, view, item -> item as LeaveModel;
        handleLeaveAction(position, view, item)
    }

    private val attendanceItemClickListener = BaseListAdapter.ItemClickListener { pos, view, item -> item as AttendanceListResponse?;
        onAttendanceItemClick(pos, view, item)
    }

    companion object {}

    /**
     * The analytics fields are assigned before super.onCreate, so they already hold this screen's
     * values while the base onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setAnalyticsParams()
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // requireArguments would throw without a bundle, hence the null check first.
            argParam = requireArguments().getString("param1")
        }
    }

    // ---------------------------------------------------------
    // LIFECYCLE
    // ---------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is discarded; the view returned is the root from inflateBinding below.
        super.onCreateView(inflater, container, savedInstanceState)

        inflateBinding(
            inflater,
            R.layout.fragment_approve_payout_pending_actions,
            container,
            false,
            "leave_content",
            "leave_request"
        )

        mBinding.setVariable(7, this)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs here, not in onCreateView, because it needs both mBinding and
        // viewLifecycleOwner.
        init()
    }

    // ---------------------------------------------------------
    // INIT & OBSERVERS
    // ---------------------------------------------------------
    private fun init() {
        // View models must exist first: setupRecyclerViews reads payrollViewModel and
        // attendanceListViewModel.
        setupViewModels()
        setupRecyclerViews()
    }

    private fun setupViewModels() {
        // activity!! throws if the fragment is not attached to an activity.
        payrollViewModel = ViewModelProviders.of(activity!!)[PayrollViewModel::class.java]
        leaveViewModel = ViewModelProviders.of(this)[LeaveViewModel::class.java]
        attendanceListViewModel = ViewModelProviders.of(this)[AttendanceViewModel::class.java]
        // A LiveData observer also gets the current value as soon as it becomes active, so a
        // payroll value already present in the activity starts the whole load chain.
        payrollViewModel.getStaffPayrollData().observe(viewLifecycleOwner) {
            onPayrollChanged(it as StaffPayrollListResponseV2?)
        }
        attendanceListViewModel.observeStats().observe(viewLifecycleOwner) {
            onStatsChanged(it)
        }
        attendanceListViewModel.observeRecords().observe(viewLifecycleOwner) {
            onAttendanceChanged(it as List<AttendanceListResponse>)
        }
    }

    private fun onPayrollChanged(payrollData: StaffPayrollListResponseV2?) {
        // Null values are ignored, leaving the last shown header in place.
        payrollData ?: return
        bindPayrollHeader(payrollData)
    }

    private fun onStatsChanged(stats: AttendanceStatsResponse?) {
        stats ?: return
        showStats(stats)
    }

    private fun onAttendanceChanged(list: List<AttendanceListResponse>) {
        // An empty result still hides the shimmer and shows titleText in place of the list. The
        // adapter is emptied so no earlier rows remain.
        if (list.isEmpty()) {
            attendanceAdapter?.setItems(list)
            hideListShimmer()
            mBinding.titleText.visibility = android.view.View.VISIBLE
            return
        }
        hideListShimmer()
        mBinding.titleText.visibility = android.view.View.GONE
        // Logs the number of attendance rows received.
        CrashLogger.logInfoTagged("ApprovalAction >> ", "Total Size :: ${list.size}")
        attendanceAdapter?.setItems(list)
    }

    private fun setupRecyclerViews() {
        // leave recycler
        mBinding.approvedRecycler.apply {
            // Read once here. If the payroll value is still null, employeeId counts as empty and
            // the actions are VISIBLE, and that choice stays with the adapter even after payroll
            // data arrives.
            val payrollData = (payrollViewModel.getStaffPayrollData().value as StaffPayrollListResponseV2?)
            // shown only while no employee id is available
            val actionVisibility = if (payrollData?.employeeId.isNullOrEmpty()) View.VISIBLE else View.GONE
            leaveAdapter =
                PendingLeaveAdapter(vernacularManager, actionVisibility, leaveItemClickListener)
            adapter = leaveAdapter
        }

        // attendance list recycler
        val layoutManager = LinearLayoutManager(activity).apply {
            orientation = RecyclerView.VERTICAL
        }

        // The listener asks isLastPage and isLoading before it calls loadItems; the !! means both
        // LiveData values must be set before the list is scrolled.
        val scrollListener = object : EndlessScrollListener(layoutManager) {
            override fun isLastPage() =
                !attendanceListViewModel.hasMoreLiveData(false).value!!

            override fun isLoading() =
                attendanceListViewModel.loadingLiveData(false).value!!

            override fun loadItems() {
                fetchNextAttendancePage()
            }
        }

        mBinding.pendingRecycler.apply {
            // Rows use the attendance click listener, which opens the detail screen.
            attendanceAdapter = AttendanceListAdapter(vernacularManager, attendanceItemClickListener)
            this.layoutManager = layoutManager
            addOnScrollListener(scrollListener)
            adapter = attendanceAdapter
        }
    }

    // ---------------------------------------------------------
    // NAVIGATION / CLICKS
    // ---------------------------------------------------------

    private fun handleLeaveAction(position: Int, view: View, item: LeaveModel) {
        // Only the approve and reject icons act; a click on any other view id is ignored.
        when (view.id) {
            R.id.image_view_approve_leave -> {
                val bundle = Bundle().apply {
                    putString(
                        "BundleTitle",
                        getVernacularText("label_are_you_sure")
                    )

                    putString(
                        "BundleInfo",
                        getVernacularText(
                            "label_approve_leave_desc",
                            item.getStaffName(),
                            item.getLeaveDateLabel()
                        )
                    )

                    putString(
                        "BundleYesButtonText",
                        getVernacularText("button_confirm")
                    )

                    putString(
                        "BundleNoButtonText",
                        getVernacularText("button_cancel")
                    )
                }

                // The dialog gets its title, message and button texts from the bundle keys set
                // above.
                val alertDialog = CustomAlertDialog.newInstance(bundle)
                alertDialog.showDialogSafely(
                    childFragmentManager,
                    CustomAlertDialog::class.java.simpleName
                )
                // The listener is attached right after the dialog is shown; it is only used once
                // the user taps a button.
                alertDialog.setListener(object : SheetActionListener {
                    override fun onPositiveAction(type: String) {
                        // With no connection nothing is sent from here. The result comes back
                        // through changeLeaveStatusResult and is handled in handleLeaveModel.
                        if (checkInternetConnection()) {
                            if (!item.id.isNullOrEmpty()) {
                                showProgressDialog(
                                    getVernacularText("message_approving_leave"),
                                    false
                                )
                                leaveViewModel.changeLeaveStatus(
                                    item.id,
                                    LeaveModel.LEAVE_APPROVAL_STATUS_APPROVED,
                                    null
                                )
                            } else {
                                showSnackbar(getVernacularText("generic_error_message"))
                            }
                        }
                    }

                    // Closing the dialog without confirming leaves the leave untouched.
                    override fun onSheetDismissed(type: String) {
                    }
                })
            }

            R.id.image_view_cancel_leave -> {
                val bundle = Bundle().apply {
                    putString(
                        "intent_args_type",
                        "intent_args_leave_reject"
                    )

                    putString(
                        "intent_args_title",
                        getVernacularText("label_are_you_sure")
                    )

                    putString(
                        "intent_args_desc",
                        getVernacularText(
                            "label_reject_leave_desc",
                            item.getStaffName(),
                            item.getLeaveDateLabel()
                        )
                    )

                    putString(
                        "intent_args_confirm",
                        getVernacularText("button_confirm")
                    )

                    putString("intent_args_cancel", getVernacularText("button_cancel"))

                    putString(
                        "intent_args_other_hint",
                        getVernacularText("hint_reason_reject_leave")
                    )

                    // The reason options go into the bundle as Parcelables, so every item from
                    // getVernacularList must be Parcelable.
                    putParcelableArrayList(
                        "intent_args_option_list",
                        ArrayList(getVernacularList("array_leave_reject_reason") as List<android.os.Parcelable>)
                    )
                }

                // The leave item is passed along so it comes back as model in onContentAction;
                // this fragment is the listener that gets the chosen reason.
                val optionBottomSheet = SelectOptionBottomSheet.factory.newInstanceWithListener(
                    "intent_args_leave_reject",
                    bundle,
                    item,
                    this
                )
                optionBottomSheet.show(childFragmentManager, "select_option_type_reject")
            }
        }
    }

    // ---------------------------------------------------------
    // UI HELPERS
    // ---------------------------------------------------------
    private fun bindPayrollHeader(staffPayrollData: StaffPayrollListResponseV2) {
        // Glide.with(this) ties image loads to this fragment's lifecycle.
        glideManager = Glide.with(this)

        mBinding.statusText.text = staffPayrollData.employeeName
        // Falls back to "-NA-" when the branch address or its city is null.
        mBinding.totalText.text = staffPayrollData.branchAddress?.city ?: "-NA-"
        mBinding.dateText.text = staffPayrollData.designation

        // With no profile URL the generic user icon resource is loaded instead.
        glideManager!!.asDrawable()
            .load(staffPayrollData.ppUrl ?: R.drawable.generic_user_icon)
            .apply(AppUtils.getProfileImageOptions(true))
            .into(mBinding.iconImage)

        // Stats and the attendance first page are requested on every payroll value, not only the
        // first.
        bindPayroll(staffPayrollData)
        loadAttendanceList()

        // Observers from an earlier payroll value are removed before re-initialising, so repeated
        // values do not stack duplicate observers that would handle each event twice.
        // statusPagedList uses ?. because it can still be null before the first initStatusList.
        leaveViewModel.statusDataSource.removeObservers(viewLifecycleOwner)
        leaveViewModel.statusPagedList?.removeObservers(viewLifecycleOwner)
        leaveViewModel.changeLeaveStatusResult.removeObservers(viewLifecycleOwner)
        leaveViewModel.changeLeaveStatusError.removeObservers(viewLifecycleOwner)
        // Loads this employee's leaves filtered to pending status; statusPagedList must be set by
        // this call, since observeLeaveViewModel dereferences it with !!.
        leaveViewModel.initStatusList(
            staffPayrollData.employeeId,
            LeaveModel.LEAVE_APPROVAL_STATUS_PENDING
        )

        observeLeaveViewModel()
    }

    private fun observeLeaveViewModel() {
        // Four streams: load state, the paged pending leaves, status-change success and
        // status-change error.
        leaveViewModel.statusDataSource.observe(viewLifecycleOwner) {
            handleLeaveLoadState(it as NetworkStateResult?)
        }

        leaveViewModel.statusPagedList!!.observe(viewLifecycleOwner) {
            handleLeaveUpdate(it as PagedList<*>?)
        }

        leaveViewModel.changeLeaveStatusResult.observe(viewLifecycleOwner) {
            handleLeaveModel(it as LeaveModel?)
        }

        leaveViewModel.changeLeaveStatusError.observe(viewLifecycleOwner) {
            handleError(it as Throwable?)
        }
    }

    /**
     * Every state first clears the progress dialog and header shimmer. The error state hides the
     * list and count as INVISIBLE, keeping their space, while TOTAL_ITEM_ZERO uses GONE so they
     * take no space at all.
     */
    private fun handleLeaveLoadState(networkStateResult: NetworkStateResult?) {
        dismissProgressDialog()
        hideHeaderShimmer()

        // A null result or null state only does the clearing above.
        if (networkStateResult?.networkState != null) {
            when (networkStateResult.networkState) {
                NetworkStateResult.NetworkState.LOADING_INITIAL -> {
                    showProgressDialog(
                        getVernacularText("message_loading_wait"),
                        false
                    )
                    mBinding.approvedRecycler.visibility = View.INVISIBLE
                    mBinding.actionText.visibility = View.INVISIBLE
                    mBinding.amountText.visibility = View.INVISIBLE
                }

                NetworkStateResult.NetworkState.ERROR_INITIAL -> {
                    dismissProgressDialog()
                    mBinding.approvedRecycler.visibility = View.INVISIBLE
                    mBinding.actionText.visibility = View.INVISIBLE
                    mBinding.amountText.visibility = View.INVISIBLE
                }

                NetworkStateResult.NetworkState.LOADED_INITIAL,
                NetworkStateResult.NetworkState.LOADING_INTERMEDIATE,
                NetworkStateResult.NetworkState.LOADED_INTERMEDIATE,
                NetworkStateResult.NetworkState.ERROR_INTERMEDIATE -> {
                    dismissProgressDialog()
                    mBinding.approvedRecycler.visibility = View.VISIBLE
                    mBinding.actionText.visibility = View.VISIBLE
                    mBinding.amountText.visibility = View.VISIBLE
                }

                NetworkStateResult.NetworkState.TOTAL_ITEM_ZERO -> {
                    mBinding.approvedRecycler.visibility = View.GONE
                    mBinding.actionText.visibility = View.GONE
                    mBinding.amountText.visibility = View.GONE
                }

                else -> {}
            }

            // Any attached error is reported, whatever the state, with no extra message.
            networkStateResult.throwable?.let {
                handleError(it, null, null)
            }
        }
    }

    /**
     * The paged list is cast unchecked to LeaveModel items, then the badge count is refreshed from
     * the view model's total.
     */
    private fun handleLeaveUpdate(item: PagedList<*>?) {
        dismissProgressDialog()
        hideHeaderShimmer()
        leaveAdapter?.bindItemHelper(item as PagedList<LeaveModel>?)
        updateLeaveCount(leaveViewModel.getStatusTotalCount())
    }

    /**
     * Called when a status change succeeds. The pending list is reloaded so it reflects the
     * change; without a connection only the progress dialog is dismissed.
     */
    private fun handleLeaveModel(model: LeaveModel?) {
        dismissProgressDialog()
        if (model == null) {
            return
        }
        if (checkInternetConnection()) {
            showProgressDialog(getVernacularText("message_loading_wait"), false)
            leaveViewModel.refreshStatusList()
            updateLeaveCount(leaveViewModel.getStatusTotalCount())
        }
    }

    /**
     * A null error only dismisses the progress dialog; otherwise the exception's message goes
     * along with it to the base handler.
     */
    private fun handleError(e: Throwable?) {
        dismissProgressDialog()
        if (e == null) return
        handleError(e, e.message, null)
    }

    /**
     * Example: count 3 shows "3" and both views; count 0 or below hides both.
     */
    private fun updateLeaveCount(count: Int) {
        CrashLogger.logInfoTagged("PendingActionsFragment >>", "Leave Count ::$count")
        mBinding.actionText.text = "$count"
        mBinding.actionText.visibility = if (count <= 0) View.GONE else View.VISIBLE
        mBinding.amountText.visibility = if (count <= 0) View.GONE else View.VISIBLE
    }

    /**
     * A new ChipAdapter is built on each stats value; selectedFilter keeps the chosen chip marked.
     */
    private fun showStats(stats: AttendanceStatsResponse) {
        val adapter = ChipAdapter(statusOptions, buildStatsMap(stats), null, selectedFilter)
        mBinding.gridView.adapter = adapter
        if (filterEnabled) {
            adapter.listener = (object : ChipAdapter.ChipClickListener {

                override fun onChipClick(position: Int, key: GenericKeyValueModel?) {
                    // The chip is marked, then the filter is applied, then the first page is
                    // reloaded for the same period. A null key clears selectedFilter to "" and
                    // changes no filter.
                    adapter.selectedKey = key?.key
                    selectedFilter = key?.key ?: ""
                    adapter.notifyDataSetChanged()
                    applyStatusFilter(key?.key)
                    loadAttendanceList()
                }
            })
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Stops the animation as well as hiding it.
     */
    private fun hideListShimmer() {
        mBinding.approvedShimmer.stopShimmer()
        mBinding.approvedShimmer.visibility = View.GONE
    }

    private fun hideHeaderShimmer() {
        mBinding.pendingShimmer.stopShimmer()
        mBinding.pendingShimmer.visibility = View.GONE
    }
    // ---------------------------------------------------------
    // Data Load
    // ---------------------------------------------------------

    private fun bindPayroll(payroll: StaffPayrollListResponseV2) {
        // The employee id becomes the attendance search query. Both period ends are parsed as
        // yyyy-MM-dd in the device's default time zone.
        attendanceListViewModel.setSearchQuery(payroll.employeeId)
        val startDate = DateUtils.parseDate(
            payroll.fromDate,
            "yyyy-MM-dd",
            TimeZone.getDefault()
        )
        val endDate = DateUtils.parseDate(
            payroll.toDate,
            "yyyy-MM-dd",
            TimeZone.getDefault()
        )
        // Both dates must parse; a null from parseDate throws here.
        attendanceListViewModel.fetchAttendanceStats(startDate!!, endDate!!)
    }

    /**
     * Re-reads the payroll value with !!, so it must only run once that value is set, as it is in
     * bindPayrollHeader and after a chip click. The parsed dates are kept in the fields for later
     * pages.
     */
    private fun loadAttendanceList() {
        startDate = DateUtils.parseDate(
            (payrollViewModel.getStaffPayrollData().value as StaffPayrollListResponseV2?)!!.fromDate,
            "yyyy-MM-dd",
            TimeZone.getDefault()
        )!!
        endDate = DateUtils.parseDate(
            (payrollViewModel.getStaffPayrollData().value as StaffPayrollListResponseV2?)!!.toDate,
            "yyyy-MM-dd",
            TimeZone.getDefault()
        )!!
        (payrollViewModel.getStaffPayrollData().value as StaffPayrollListResponseV2?)?.employeeId?.let {
            // Without an employee id, the dates are still stored but no page is requested.
            attendanceListViewModel.refreshFirstPage(
                it,
                startDate,
                endDate
            )
        }
    }

    /**
     * Called by the scroll listener; uses the same employee and stored period as the first page
     * and does nothing without an employee id.
     */
    private fun fetchNextAttendancePage() {
        (payrollViewModel.getStaffPayrollData().value as StaffPayrollListResponseV2?)?.employeeId?.let {
            attendanceListViewModel.fetchPageByMonth(
                it,
                startDate,
                endDate
            )
        }
    }

    private fun applyStatusFilter(filter: String?) {
        // PRESENT and ABSENT set only the approved filter (true or false), ON_LEAVE sets only the
        // pending filter, and ALL clears both. Any other value, null included, leaves both filters
        // unchanged.
        when (filter) {
            "PRESENT" -> {
                attendanceListViewModel.setPendingFilter(null)
                attendanceListViewModel.setApprovedFilter(true)
            }

            "ABSENT" -> {
                attendanceListViewModel.setPendingFilter(null)
                attendanceListViewModel.setApprovedFilter(false)
            }

            "ON_LEAVE" -> {
                attendanceListViewModel.setPendingFilter(true)
                attendanceListViewModel.setApprovedFilter(null)
            }

            "ALL" -> {
                attendanceListViewModel.setPendingFilter(null)
                attendanceListViewModel.setApprovedFilter(null)
            }
        }
    }

    // ---------------------------------------------------------
    // CONTENT ACTION
    // ---------------------------------------------------------

    override fun onContentSelected(type: String?) {}

    override fun onContentDismissed(type: String?) {}

    /**
     * Called back by the reject sheet; type is not checked, so every action from it is treated as
     * a rejection.
     */
    override fun onContentAction(
        type: String?,
        item: VernacularKeyValueContent?,
        comment: String?,
        model: Any?
    ) {
        // model is the LeaveModel handed to the sheet in handleLeaveAction.
        val leaveModel = model as LeaveModel?
        if (checkInternetConnection()) {
            if (leaveModel == null || leaveModel.id.isNullOrEmpty()) {
                showSnackbar("Could not cancel the leave..!")
                return
            }
            showProgressDialog(getVernacularText("message_rejecting_leave"), false)
            // Example: key "K" with comment "C" gives "K - C"; an empty comment gives just "K"; no
            // item gives a null reason even if a comment was typed.
            var reason = item?.key
            if (item != null && !comment.isNullOrEmpty()) {
                reason += " - $comment"
            }
            leaveViewModel.changeLeaveStatus(leaveModel.id, LeaveModel.LEAVE_APPROVAL_STATUS_REJECTED, reason)
        }
    }

    // ---------------------------------------------------------
    // MISC
    // ---------------------------------------------------------

    private fun buildStatsMap(response: AttendanceStatsResponse): Map<String, GenericKeyValueModel> {
        // LinkedHashMap keeps the entries in statusOptions order.
        val map = LinkedHashMap<String, GenericKeyValueModel>()
        map[statusOptions[0]] =
            GenericKeyValueModel(
                statusOptions[0],
                response.presentDaysCount.toString(),
                "Present",
                null,
                null
            )
        // The absent count comes from notInYet.
        map[statusOptions[1]] =
            GenericKeyValueModel(statusOptions[1], response.notInYet.toString(), "Absent", null, null)
        map[statusOptions[2]] =
            GenericKeyValueModel(
                statusOptions[2],
                response.paidLeavesCount.toString(),
                "Paid Leave",
                null,
                null
            )
        map[statusOptions[3]] =
            GenericKeyValueModel(
                statusOptions[3],
                response.unpaidLeavesCount.toString(),
                "Un-Paid Leave",
                null,
                null
            )
        return map
    }

    /**
     * Sets fields from the base class that describe this screen for analytics.
     */
    private fun setAnalyticsParams() {
        flowName = "home"
        screenName = "staffPayroll"
        flowPosition = 1
        isFlowStart = true
        pageTag = "approve_payout_pending_actions"
    }

    /**
     * This screen gives the base class no navigator.
     */
    override fun getNavigator(): ScreenState? {
        return null
    }

    /**
     * Retry does nothing here.
     */
    override fun onRetry() {}

    private fun onAttendanceItemClick(position: Int, view: View, model: AttendanceListResponse) {
        // The position is recorded even when no intent can be built below.
        selectedPosition = position
        // An intent is built only when the employee id, a context and the record id are all
        // non-null; otherwise nothing opens.
        val intent = (payrollViewModel.getStaffPayrollData().value as StaffPayrollListResponseV2?)?.employeeId?.let { employeeId ->
                context?.let { ctx ->
                    model.id?.let { id ->
                        AttendanceActivity.newDetailIntent(ctx, employeeId, id, analyticsParams)
                    }
                }
            }

        intent ?: return
        @Suppress("DEPRECATION")
        startActivityForResult(intent, activityRequestCode)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {

            activityRequestCode -> {
                if (resultCode != Activity.RESULT_OK) return

                val updated =
                    data?.getParcelableExtra<AttendanceListResponse>("model")

                if (updated != null && selectedPosition != null) {
                    val position = selectedPosition!!
                    attendanceAdapter?.getItems()?.set(position, updated)
                    attendanceAdapter?.notifyItemChanged(position, updated)
                }
            }
        }
    }
}
