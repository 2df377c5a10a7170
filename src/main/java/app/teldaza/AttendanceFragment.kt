/*
 * Runs an attendance list screen whose subclasses supply loading, paging, summary and period
 * navigation through the abstract hooks, while this class wires listeners, LiveData observers, row
 * actions, filters and activity results. onViewCreated calls init, which creates the view models,
 * click listeners and list adapter before any observer is registered, so every LiveData delivery
 * finds attendanceListAdapter ready. Row actions open bottom sheets or activities; their callbacks
 * and onActivityResult patch single rows in the adapter and call refreshSummary. Status chips,
 * filter sheets and date range changes go through the view model and then reloadAttendance.
 * startDate, endDate, selectedStatus and pendingAttendance are state that several of these paths
 * read and write.
 */
package app.teldaza

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.ChipAdapter
import app.adapters2.IconButtonAdapter
import app.analytics.AnalyticsTracker
import app.attendance2.DailyAttendanceFragment
import app.attendance2.EmployeeAttendanceFragment
import app.ui.fragment.BaseFragment
import allowance.ui.AddLeaveSheet
import allowance.ui.AttendanceBottomSheet
import allowance.ui.OverrideAttendanceSheet
import allowance.ui.OvertimeLateFineBottomSheet
import app.callbacks.SheetActionListener
import checks.StringChecks
import com.alnotra.libs.view.custommonthyearpicker.monthpicker.MonthPickerDialog
import com.talririo.R
import com.talririo.data.models.GenericKeyValueModel
import com.talririo.data.network.response.AddLeaveManagerResponse
import com.talririo.data.network.response.AttendanceListResponse
import com.talririo.data.network.response.AttendanceStatsResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.LateFineResponse
import com.talririo.data.network.response.Meta
import com.talririo.data.network.response.OvertimeResponse
import com.talririo.data.network.response.SlaContactResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.AttendanceViewModel
import com.talririo.data.viewmodels.FilterViewModel
import com.talririo.data.viewmodels.StaffHomeViewModel
import com.talririo.enums.ApiResponseCode
import com.talririo.enums.Role
import com.talririo.ui.activities.attendance.AttendanceActivity
import com.talririo.ui.activities.attendance.AttendanceAdjustActivity
import com.talririo.ui.activities.common.GenericSearchActivity
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.activities.requests.LeaveRequestActivity
import com.talririo.ui.activities.staff.AddStaffActivity
import com.talririo.ui.fragments.home.AllStaffFragment
import databinding.FragmentAttendanceBinding
import app.deeplink.DeepLinkIntents
import app.deeplink.DeepLinkRouter
import app.attendance.AttendanceAdapter
import app.sheets.ErrorBottomSheet
import app.sheets.StaffSearchFilterBottomSheet
import app.localization.CrashLogger
import app.localization.DateUtils
import app.localization.EndlessScrollListener
import app.localization.getText as textOf
import java.util.Calendar
import java.util.Date

/**
 * Subclasses implement the six abstract hooks. canAddStaff, editingEnabled and filterButtonVisible
 * are read during init or by observers it registers, so a subclass must set them before
 * onViewCreated runs.
 */
abstract class AttendanceFragment : BaseFragment<FragmentAttendanceBinding>() {

    val logTag = "AttendanceFragment"

    /**
     * When false, setupFilterButton hides the whole filter container even for non-staff users.
     */
    protected var filterButtonVisible = true
    /**
     * Gates the present, absent, leave, late fine, overtime and detail row actions, which show a
     * toast instead when it is false. setupList also copies it to
     * attendanceListAdapter.actionEnabled and uses it to hide or show titleText.
     */
    protected var editingEnabled = true
    /**
     * Combined with the role check in setupClickListeners to decide whether the add-staff button
     * is shown.
     */
    protected var canAddStaff = true

    /**
     * Fragment-scoped view model that supplies rows, meta, stats, the paging flags and the staff
     * phone lookup, and holds the filters.
     */
    protected lateinit var viewModel: AttendanceViewModel
    /**
     * Scoped to the host activity, so other fragments in the same activity share it. It stays null
     * if initViewModels runs while the fragment is detached, and every use goes through ?. so
     * those calls are skipped.
     */
    private var sharedViewModel: StaffHomeViewModel? = null
    /**
     * Created lazily on the first filter tap and reused for later taps.
     */
    private var filterBottomSheet: StaffSearchFilterBottomSheet? = null
    /**
     * Assigned only inside showUpgradePlanSheet.
     */
    private lateinit var mErrorBottomBottomSheet: ErrorBottomSheet
    /**
     * Fragment-scoped; observeFilters reacts to its filterLive.
     */
    private lateinit var mStaffListFilterViewModel: FilterViewModel

    protected val todayCalendar: Calendar = Calendar.getInstance()
    /**
     * onDateRangeChanged replaces these objects rather than mutating them, and compares them with
     * the incoming range first.
     */
    var startDate: Calendar = Calendar.getInstance()
    var endDate: Calendar = Calendar.getInstance()

    private lateinit var actionAdapter: IconButtonAdapter
    /**
     * These keys match the branches handled in onActionClicked.
     */
    private val actionKeys = arrayOf(
        "ADD_OVERTIME_LATE_FINE",
        "ADD_LEAVE",
        "EDIT_WORKING_HOURS",
        "ADD_WORK"
    )
    /**
     * The order fixes the chip order. buildStatsItems indexes 0 to 3 in this order, and
     * applyStatusFilter matches the same strings.
     */
    private val statusKeys = arrayOf("ALL", "ABSENT", "PRESENT", "ON_LEAVE")

    /**
     * Key of the tapped status chip, "" until one is tapped. It is passed to each new ChipAdapter
     * so the selection survives stats reloads, and it is logged with filter events.
     */
    protected var selectedStatus = ""
    /**
     * When false, the chips only show counts and get no click listener.
     */
    protected var statsFilterEnabled = false

    protected lateinit var attendanceListAdapter: AttendanceAdapter
    protected lateinit var mDateMonthPickerDialog: MonthPickerDialog

    private var pendingInitialLoad = true
    /**
     * When non-empty, an empty list shows the employee-specific message with this date, which is
     * parsed as yyyy-MM-dd.
     */
    var selectedDate: String? = ""
    /**
     * The row last sent to the adjust or detail activity. onActivityResult uses it to put back the
     * employee on a returned model that lacks one.
     */
    private var pendingAttendance: AttendanceListResponse? = null

    /**
     * Passed to the leave history screen and its analytics bundle.
     */
    var employeeId: String? = null
    /**
     * Holds the last sheet opened by the add leave, late fine or overtime row actions.
     * onActionClicked declares its own local of the same name and does not touch this field.
     */
    lateinit var bottomSheet: AttendanceBottomSheet

    /**
     * Hides the grid first and nothing here makes it visible again. It sets a three-column grid
     * with uniform cell padding and fills it from createActionItems, which returns an empty list,
     * so the grid stays hidden and empty.
     */
    protected fun setupActionGrid() {
        hideActionGrid()

        mBinding.primaryRecyclerView.run {
            layoutManager = GridLayoutManager(context, 3)
            actionAdapter = IconButtonAdapter { pos, view, item ->
                onActionClicked(pos, view, item as GenericKeyValueModel?)
            }
            adapter = actionAdapter

            // The same offset goes on all four sides of every cell, so two neighbouring cells end
            // up twice this distance apart.
            val leftPadding = resources.getDimensionPixelSize(R.dimen.d4)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Any offsets set by the super call are overwritten on the next line.
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.set(leftPadding, leftPadding, leftPadding, leftPadding)
                }
            })
        }

        val actions = createActionItems()
        actionAdapter.setItems(actions)
    }

    private fun onActionClicked(pos: Int, view: View, item: GenericKeyValueModel?) {
        // Stays uninitialised for an unknown key, so showing it fails like an unset lateinit
        lateinit var bottomSheet: DialogFragment
        // ADD_LEAVE and ADD_OVERTIME_LATE_FINE use startDate.time as the sheet date, while
        // EDIT_WORKING_HOURS uses the current time. No branch passes a listener, so these sheets
        // never patch rows in this list.
        when (item?.key) {
            "ADD_WORK" -> bottomSheet = AttendanceBottomSheet.launcher.asLauncher()
                .setFrom(fromScreen).bottomSheet

            "ADD_LEAVE" -> bottomSheet = AttendanceBottomSheet.launcher
                .showLedgerSheet(
                    "abd",
                    "atc",
                    startDate.time,
                    null,
                    null
                )
                .setFrom(fromScreen).bottomSheet

            "EDIT_WORKING_HOURS" -> bottomSheet = AttendanceBottomSheet.launcher
                .showOverrideSheet(
                    "abc",
                    Calendar.getInstance().time,
                    null
                )
                .setFrom(fromScreen).bottomSheet

            "ADD_OVERTIME_LATE_FINE" -> bottomSheet = AttendanceBottomSheet.launcher.showAttendanceEditor(
                "37a023e7-304d-477c-bfba-7f386bbca6b6",
                startDate.time,
                null
            )
                .setFrom(fromScreen).bottomSheet
        }

        // Every branch is shown under the same tag in the child fragment manager.
        bottomSheet.show(childFragmentManager, "ab-c")
    }

    /**
     * Returns a new, empty list on every call.
     */
    private fun createActionItems(): ArrayList<GenericKeyValueModel> {
        return ArrayList()
    }

    private fun hideActionGrid() {
        mBinding.primaryRecyclerView.visibility = View.GONE
    }

    /**
     * Must run before observeViewModel and observeFilters, because both dereference the lateinit
     * view models assigned here.
     */
    open fun initViewModels() {
        viewModel = ViewModelProvider(this).get(AttendanceViewModel::class.java)
        // A null activity leaves sharedViewModel null.
        sharedViewModel = activity?.let {
            ViewModelProvider(it).get(StaffHomeViewModel::class.java)
        }
        mStaffListFilterViewModel = ViewModelProvider(this).get(FilterViewModel::class.java)
    }

    /**
     * Order matters: setupList creates attendanceListAdapter before observeViewModel registers
     * observers that write to it. observeFilters runs last, and any value filterLive already holds
     * is delivered once the view lifecycle is active, which calls reloadAttendance again.
     */
    protected open fun init() {
        initViewModels()
        setupClickListeners()
        setupList()
        observeViewModel()
        reloadAttendance()
        refreshSummary()
        observeFilters()
    }

    protected open fun setupClickListeners() {
        // The add-staff button shows only when canAddStaff is true and the stored role group is
        // neither STAFF nor EMPLOYEE. The click listener below is attached in both cases.
        if (canAddStaff && Role.STAFF.role != UserPreference.getRoleGroup() && Role.EMPLOYEE.role != UserPreference.getRoleGroup()) {
            mBinding.retryButton.visibility = View.VISIBLE
        } else {
            mBinding.retryButton.visibility = View.GONE
        }
        mBinding.retryButton.setOnClickListener {
            logActionEvent("ADD_STAFF", analyticsParams)
            startActivity(context?.let { ctx ->
                AddStaffActivity.createIntent(
                    ctx,
                    analyticsParams
                )
            })
        }
        mBinding.toolbarBinding.previousButton.setOnClickListener {
            onPreviousPeriodAction()
        }
        mBinding.toolbarBinding.nextButton.setOnClickListener {
            onNextPeriodAction()
        }
        mBinding.toolbarBinding.datePickerButton.setOnClickListener {
            onDatePickerAction()
        }
        // Starts the search with request code 1823. onActivityResult handles the picked staff
        // member.
        mBinding.footerBinding.searchButton.setOnClickListener {
            val intent = Intent(context, GenericSearchActivity::class.java)
            intent.putExtra("SEARCH_TYPE", "staff_search")
            intent.putExtra(
                "FROM",
                AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition)
            )
            intent.putExtra("FLOW", flowName)
            startActivityForResult(intent, 1823)
        }
        // Opens this employee's leave history and logs a conversion event that carries both the
        // employer id and employeeId.
        mBinding.contentLayout.setOnClickListener {
            val bundle = analyticsParams
            bundle.putString("EMPLOYER_ID", UserPreference.getHrmsUserId())
            bundle.putString("EMPLOYEE_ID", employeeId)
            logConversionEvent(
                "leave_history_click",
                screenName,
                false,
                bundle,
                bundle,
                bundle
            )
            startActivity(
                LeaveRequestActivity.createIntent(
                    requireContext(),
                    employeeId,
                    null
                )
            )
        }
    }

    /**
     * Each handler finds the first row whose id equals the response's attendanceLedgerId, changes
     * that row in place, and replaces it at the index found by equality. If no row matches,
     * nothing changes. The late fine and overtime row actions both pass this object, so either
     * sheet reports back through it.
     */
    private val lateFineCallback = object : OvertimeLateFineBottomSheet.OvertimeLateFineListener {
        override fun onLateFineEdited(data: LateFineResponse) {
            CrashLogger.logInfoTagged(logTag, "onLateFineDeleted :: " + data.id)
            val existingItem =
                attendanceListAdapter.items.firstOrNull { it.id == data.attendanceLedgerId }
            if (existingItem != null) {
                val index = attendanceListAdapter.items.lastIndexOf(existingItem)
                // The edited handler clears the row's late fine instead of storing the returned
                // data.
                existingItem.lateFineResponse = null
                attendanceListAdapter.replaceItemAt(existingItem, index)
            }
        }

        override fun onLateFineCreated(data: LateFineResponse) {
            CrashLogger.logInfoTagged(logTag, "onSuccess :: " + data.id)
            val existingItem =
                attendanceListAdapter.items.firstOrNull { it.id == data.attendanceLedgerId }
            if (existingItem != null) {
                val index = attendanceListAdapter.items.lastIndexOf(existingItem)
                // Stores the new late fine on the row so its card can show it without a reload.
                existingItem.lateFineResponse = data
                attendanceListAdapter.replaceItemAt(existingItem, index)
            }
        }

        override fun onOvertimeCreated(data: OvertimeResponse) {
            CrashLogger.logInfoTagged(logTag, "onSuccess :: " + data.id)
            val existingItem =
                attendanceListAdapter.items.firstOrNull { it.id == data.attendanceLedgerId }
            if (existingItem != null) {
                val index = attendanceListAdapter.items.lastIndexOf(existingItem)
                existingItem.overtimeResponse = data
                attendanceListAdapter.replaceItemAt(existingItem, index)
            }
        }

        override fun onOvertimeEdited(data: OvertimeResponse) {
            CrashLogger.logInfoTagged(logTag, "onOvertimeDeleted :: " + data.id)
            val existingItem =
                attendanceListAdapter.items.firstOrNull { it.id == data.attendanceLedgerId }
            if (existingItem != null) {
                val index = attendanceListAdapter.items.lastIndexOf(existingItem)
                // The edited handler clears the row's overtime instead of storing the returned
                // data.
                existingItem.overtimeResponse = null
                attendanceListAdapter.replaceItemAt(existingItem, index)
            }
        }
    }

    /**
     * Passed only to the add-leave sheet. A cancel logs mark_attendance as a failure, and a save
     * patches the row, refreshes the summary and logs a success.
     */
    private val markAttendanceCallback = object : AddLeaveSheet.Listener {
        override fun onCancelled() {
            val bundle = Bundle()
            bundle.putString("API_STATUS", "FAILURE")
            logConversionEvent("mark_attendance", null, true, bundle, bundle, bundle)
        }

        override fun onSaved(data: AddLeaveManagerResponse) {
            CrashLogger.logInfoTagged("AttendanceFragment >>", "onSuccess :: " + data.id)
            // The adapter update and summary refresh happen before the try block, so they take
            // effect even if the analytics part throws.
            attendanceListAdapter.onLeaveUpdated(data)
            refreshSummary()
            val bundle = Bundle()

            try {
                // A null attendanceLedgerId throws here. The catch records it and only the success
                // event is lost.
                val existingItem = attendanceListAdapter.findItemById(data.attendanceLedgerId!!)
                bundle.putString("ATTENDANCE_DATE", existingItem?.date)
                bundle.putString("ATTENDANCE_STATUS", data.getAnalyticsLabel())
                bundle.putString("API_STATUS", "SUCCESS")
                logConversionEvent("mark_attendance", null, true, bundle, bundle, bundle)
            } catch (throwable: Exception) {
                CrashLogger.recordException(logTag, throwable, true)
            }
        }
    }

    protected open fun setupList() {
        // titleText appears only in read-only mode.
        mBinding.titleText.visibility = if (editingEnabled) View.GONE else View.VISIBLE
        mBinding.layoutMessage.textViewMessage.text =
            getRemoteString("error_attendance_empty_list")
        // The retry button on the empty-state layout reloads the list.
        mBinding.layoutMessage.retry.visibility = View.VISIBLE
        mBinding.layoutMessage.retry.setOnClickListener {
            reloadAttendance()
        }

        val layoutManager = LinearLayoutManager(
            this.activity,
            RecyclerView.VERTICAL,
            false
        )

        val actionListener = object : AttendanceAdapter.AttendanceActionListener {
            // Does nothing when detached. A regularisation that is already approved or rejected
            // shows a toast and opens nothing. Otherwise the row is remembered in
            // pendingAttendance and the adjust screen starts with REQUEST_ADJUST_ATTENDANCE, whose
            // result replaces the row.
            override fun onAdjustTimeClick(
                attendanceListResponse: AttendanceListResponse,
                position: Int
            ) {
                if (context == null) {
                    return
                }
                if (attendanceListResponse.isRegularisationApproved()) {
                    showToast(
                        getRemoteString("message_adjustment_already_approved"),
                        true
                    )
                    return
                }
                if (attendanceListResponse.isRegularisationRejected()) {
                    showToast(
                        getRemoteString("message_adjustment_already_rejected"),
                        true
                    )
                    return
                }
                pendingAttendance = attendanceListResponse
                val intent = AttendanceAdjustActivity.newIntent(
                    requireContext(),
                    attendanceListResponse
                )
                startActivityForResult(intent, REQUEST_ADJUST_ATTENDANCE)
            }

            // Opens the override sheet in present mode. On confirm, only the local row is flipped
            // and redrawn and the summary refreshed; the list is not reloaded.
            override fun onPresentClick(
                attendanceListResponse: AttendanceListResponse,
                position: Int
            ) {
                if (!editingEnabled) {
                    showToast(getRemoteString("error_editing_attendance_disabled"), true)
                    return
                }

                val callback = object : OverrideAttendanceSheet.Callback {
                    override fun onCancelled() {
                        val bundle = Bundle()
                        bundle.putString("API_STATUS", "FAILURE")
                        logConversionEvent("mark_attendance", null, true, bundle, bundle, bundle)
                    }

                    override fun onConfirmed(
                        attendanceLedgerId: String,
                        isPresent: Boolean,
                        employeeName: String,
                        date: String
                    ) {
                        attendanceListResponse.isPresent = true
                        attendanceListAdapter.notifyItemChanged(position)
                        refreshSummary()
                        val bundle = Bundle()
                        bundle.putString(
                            "ATTENDANCE_DATE",
                            attendanceListResponse.date
                        )
                        bundle.putString("ATTENDANCE_STATUS", "PRESENT")
                        bundle.putString("API_STATUS", "SUCCESS")

                        logConversionEvent(
                            "mark_attendance", null, true, bundle, bundle, bundle
                        )
                    }
                }
                // Rows without a ledger id cannot be overridden, so no sheet opens.
                val attendanceLedgerId = attendanceListResponse.id
                if (attendanceLedgerId.isNullOrEmpty()) {
                    return
                }
                val id = attendanceListResponse.id
                // A row counts as an off day here if either isOffDay or weeklyOffOverride is true.
                // The absent path checks only isOffDay.
                val isOffDay =
                    attendanceListResponse.isOffDay == true || attendanceListResponse.weeklyOffOverride == true
                val displayName = attendanceListResponse.getDisplayName()
                // The row date is expected as yyyy-MM-dd.
                val date = DateUtils.parseDate(attendanceListResponse.date, "yyyy-MM-dd", null)

                // The boolean after the date is true here and false in onAbsentClick, which
                // selects the present or absent override.
                AttendanceBottomSheet.launcher.showLeaveApprovalSheet(
                    id, isOffDay,
                    displayName, date, true,
                    callback
                )
                    .setFrom(fromScreen).bottomSheet.show(childFragmentManager, "ovr-p")
            }

            // Requires employeeId and id on the row, because the !! operators throw if either is
            // null. Any existing leave on the row is passed so the sheet can start from it.
            override fun onAddLeaveClick(response: AttendanceListResponse, position: Int) {
                if (!editingEnabled) {
                    showToast(getRemoteString("error_adding_leave_disabled"), true)
                    return
                }
                val employeeId = response.employeeId!!
                val attendanceLedgerId = response.id!!
                val date = response.getDateAsDateObject()
                val leaveResponse = response.leaveLedgerResponse
                bottomSheet = AttendanceBottomSheet.launcher
                    .showLedgerSheet(
                        employeeId,
                        attendanceLedgerId,
                        date,
                        leaveResponse,
                        markAttendanceCallback
                    )
                    .setFrom(fromScreen).bottomSheet
                bottomSheet.show(childFragmentManager, "AttendanceMiddlewareBottomSheet")
            }

            // Mirrors onPresentClick but marks the row absent and opens the sheet in absent mode.
            override fun onAbsentClick(attendanceListResponse: AttendanceListResponse, position: Int) {
                if (!editingEnabled) {
                    showToast(getRemoteString("error_editing_attendance_disabled"), true)
                    return
                }

                val callback = object : OverrideAttendanceSheet.Callback {
                    override fun onCancelled() {
                        val bundle = Bundle()
                        bundle.putString("API_STATUS", "FAILURE")
                        logConversionEvent("mark_attendance", null, true, bundle, bundle, bundle)
                    }

                    override fun onConfirmed(
                        attendanceLedgerId: String,
                        isPresent: Boolean,
                        employeeName: String,
                        date: String
                    ) {
                        attendanceListResponse.isPresent = false
                        attendanceListAdapter.notifyItemChanged(position)
                        refreshSummary()
                        val bundle = Bundle()
                        bundle.putString(
                            "ATTENDANCE_DATE",
                            attendanceListResponse.date
                        )
                        bundle.putString("ATTENDANCE_STATUS", "ABSENT")
                        bundle.putString("API_STATUS", "SUCCESS")

                        logConversionEvent(
                            "mark_attendance", null, true, bundle, bundle, bundle
                        )
                    }
                }
                val attendanceLedgerId = attendanceListResponse.id
                if (attendanceLedgerId.isNullOrEmpty()) {
                    return
                }
                val id = attendanceListResponse.id
                val isOffDay = attendanceListResponse.isOffDay == true
                val displayName = attendanceListResponse.getDisplayName()
                val date = DateUtils.parseDate(attendanceListResponse.date, "yyyy-MM-dd", null)

                AttendanceBottomSheet.launcher.showLeaveApprovalSheet(
                    id, isOffDay,
                    displayName, date, false,
                    callback
                )
                    .setFrom(fromScreen).bottomSheet.show(childFragmentManager, "ovr-a")
            }

            // A restricted row routes to the plan upgrade deep link instead of opening the detail
            // screen.
            override fun onTertiaryCardClick(model: AttendanceListResponse, position: Int) {
                if (!editingEnabled) {
                    showToast(getRemoteString("error_editing_attendance_disabled"), true)
                    return
                }

                if (model.isRestricted) {
                    logScreenEvent("upgrade_plan_card_clicked", analyticsParams)
                    DeepLinkRouter(
                        context, DeepLinkIntents(),
                        true
                    ).handleIntent(Intent().setData(Uri.parse("https://hiringapp.example/manage-staff-packages")))
                    return
                }

                openAttendanceDetail(model)
            }

            // Requires employeeId on the row. Results come back through lateFineCallback.
            override fun onLateFineClick(response: AttendanceListResponse, position: Int) {
                if (!editingEnabled) {
                    showToast(getRemoteString("error_adding_late_fine_disabled"), true)
                    return
                }
                val employeeId = response.employeeId!!
                val date = response.getDateAsDateObject()
                bottomSheet = AttendanceBottomSheet.launcher
                    .showAttendanceEditSheet(
                        employeeId,
                        date,
                        lateFineCallback
                    )
                    .setFrom(fromScreen).bottomSheet
                bottomSheet.show(childFragmentManager, "AttendanceMiddlewareBottomSheet")
            }

            // Requires employeeId on the row. Results come back through lateFineCallback's
            // overtime handlers.
            override fun onOvertimeClick(response: AttendanceListResponse, position: Int) {
                if (!editingEnabled) {
                    showToast(getRemoteString("error_adding_overtime_disabled"), true)
                    return
                }
                response.getFormattedDate("EEE, dd MMMM")
                val employeeId = response.employeeId!!
                val date = response.getDateAsDateObject()
                bottomSheet = AttendanceBottomSheet.launcher.showAttendanceEditor(
                    employeeId,
                    date,
                    lateFineCallback
                )
                    .setFrom(fromScreen).bottomSheet
                bottomSheet.show(childFragmentManager, "AttendanceMiddlewareBottomSheet")
            }

            override fun onClockOutClick(
                attendanceListResponse: AttendanceListResponse,
                position: Int
            ) {
                // Shows a toast only.
                showToast("coming soon!", false)
            }

            // Shows a progress dialog and asks the view model for the staff phone number.
            // onCallResponse or onCallError, reached through the observers, dismisses the dialog.
            // A row without an employee sends a null id.
            override fun onEditClick(response: AttendanceListResponse, position: Int) {
                showProgressDialog("Please wait..", true)
                val staffModel = response.employee
                viewModel.fetchStaffMobileNumber(staffModel?.id)
            }

            override fun onDetailsClick(response: AttendanceListResponse, position: Int) {
            }
        }

        // Both checks read the current LiveData value with !!, so the view model must have set
        // hasMore and loading before the list can scroll. When the list is not on its last page
        // and not loading, loadItems asks the subclass for the next page.
        val scrollListener = object : EndlessScrollListener(layoutManager) {
            override fun isLastPage(): Boolean {
                val hasMore = viewModel.hasMoreLiveData(false).value
                return !hasMore!!
            }

            override fun isLoading(): Boolean {
                val loading = viewModel.loadingLiveData(false).value
                return loading!!
            }

            override fun loadItems() {
                loadMoreItems()
            }
        }

        // Created here rather than at construction because it needs the fragment's context and the
        // action listener above.
        attendanceListAdapter = AttendanceAdapter(context, actionListener)
        attendanceListAdapter.actionEnabled = editingEnabled
        mBinding.secondaryRecyclerView.layoutManager = layoutManager
        mBinding.secondaryRecyclerView.adapter = attendanceListAdapter
        attendanceListAdapter.notifyDataSetChanged()
        mBinding.secondaryRecyclerView.addOnScrollListener(scrollListener)
        // Pull-to-refresh goes through the same reloadAttendance as the retry button.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            reloadAttendance()
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so all of them stop when the view is
     * destroyed and are registered again on the next init.
     */
    protected open fun observeViewModel() {
        viewModel.observeRecords().observe(viewLifecycleOwner) { items ->
            @Suppress("UNCHECKED_CAST")
            attendanceListAdapter.setItems(items as MutableList<AttendanceListResponse>)
            attendanceListAdapter.notifyDataSetChanged()
            // An empty or null list shows the message layout, using the employee-specific text
            // when selectedDate is set. A non-empty list shows the content group and sets up the
            // filter button again on each delivery.
            if (items.isNullOrEmpty()) {
                if (!selectedDate.isNullOrEmpty()) {
                    val date = formatEmployeeDate()
                    mBinding.layoutMessage.textViewMessage.text =
                        getRemoteString("error_employee_empty_list", date)
                } else {
                    mBinding.layoutMessage.textViewMessage.text =
                        getRemoteString("error_attendance_empty_list")
                }
                mBinding.group.visibility = View.GONE
                mBinding.layoutMessage.root.visibility = View.VISIBLE
            } else {
                mBinding.layoutMessage.root.visibility = View.GONE
                mBinding.group.visibility = View.VISIBLE
                setupFilterButton()
            }
            // Runs after every list delivery, whether the list is empty or not.
            refreshSummary()
        }
        // Meta can append the plan-limit placeholder row; see onMetaLoaded.
        viewModel.observeMeta().observe(viewLifecycleOwner) { meta: Any? ->
            this.onMetaLoaded(meta as Meta?)
        }
        viewModel.observePendingResults().observe(viewLifecycleOwner) { items ->
            (items as List<*>?)?.isEmpty()
        }
        // The footer spinner follows hasMore. A null value throws.
        viewModel.hasMoreLiveData(false).observe(
            viewLifecycleOwner
        ) { hasMore: Boolean? ->
            attendanceListAdapter.setFooterLoading(hasMore!!)
        }
        viewModel.observeStats().observe(
            viewLifecycleOwner
        ) { response: AttendanceStatsResponse? ->
            this.onStatsLoaded(response)
        }
        viewModel.observeStaffMobileResponse().observe(
            viewLifecycleOwner
        ) { baseResponse: BaseResponse<*>? ->
            this.onCallResponse(baseResponse)
        }
        viewModel.observeStaffMobileError().observe(viewLifecycleOwner) { throwable: Throwable? ->
            this.onCallError(throwable)
        }
        // Another screen that shares the activity view model can post a marked date here to force
        // a reload.
        sharedViewModel?.onAttendanceMarked?.observe(
            viewLifecycleOwner
        ) { markedDate: String? ->
            this.onAttendanceMarked(
                markedDate
            )
        }

        // Drives the pull-to-refresh spinner from the view model's loading flag.
        viewModel.loadingLiveData(false).observe(viewLifecycleOwner) {
            onRefreshChanged(it)
        }
    }

    /**
     * Turns a yyyy-MM-dd selectedDate into day, short month name and year, formatted in UTC.
     */
    private fun formatEmployeeDate(): String {
        val date = DateUtils.parseDate(selectedDate, "yyyy-MM-dd", null)
        return DateUtils.formatDateInZone(date, "dd MMM, yyyy", "UTC")
    }

    /**
     * Called from init, the retry and swipe actions, status chips, filter changes, date range
     * changes and the attendance-marked signal.
     */
    abstract fun reloadAttendance()

    /**
     * Called by the endless scroll listener only when the list is neither on its last page nor
     * loading.
     */
    abstract fun loadMoreItems()

    /**
     * Called after list deliveries and after row edits so the counts and chips stay in step with
     * the list.
     */
    abstract fun refreshSummary()

    /**
     * The previous, date picker and next toolbar buttons call these three hooks.
     */
    abstract fun onPreviousPeriodAction()

    abstract fun onDatePickerAction()

    abstract fun onNextPeriodAction()

    /**
     * Re-sets the listener on every call. The sheet instance is created once. showNow commits at
     * once, so on a rapid second tap findFragmentByTag already sees SEARCH_FILTER and the second
     * show is skipped instead of adding a duplicate.
     */
    protected fun setupFilterButton() {
        mBinding.footerBinding.filterButton.visibility = View.VISIBLE
        mBinding.footerBinding.filterButton.setOnClickListener {
            if (filterBottomSheet == null) {
                filterBottomSheet = StaffSearchFilterBottomSheet.newInstance("STAFF_ATTENDANCE_LIST")
            }
            logActionEvent("FILTER", analyticsParams)
            if (childFragmentManager.findFragmentByTag("SEARCH_FILTER") != null) {
                CrashLogger.logVerbose("Fragment Already added!")
                return@setOnClickListener
            }
            filterBottomSheet?.isCancelable = true
            filterBottomSheet?.showNow(childFragmentManager, "SEARCH_FILTER")
        }
        // The button is made visible above, but for staff users or when filterButtonVisible is
        // false its container hides it anyway.
        if (UserPreference.isStaff() || !filterButtonVisible) {
            mBinding.footerBinding.filterContainer.visibility = View.GONE
        } else {
            mBinding.footerBinding.filterContainer.visibility = View.VISIBLE
        }
    }

    protected fun hideFilterContainer() {
        mBinding.footerBinding.filterContainer.visibility = View.GONE
    }

    /**
     * Builds a new ChipAdapter on each stats delivery, seeded with selectedStatus so the
     * highlighted chip stays the same. Tapping a chip records its key, applies the matching view
     * model filter and reloads the list.
     */
    private fun setupStatsAdapter(stats: AttendanceStatsResponse) {
        val items = buildStatsItems(stats)
        val adapter = ChipAdapter(statusKeys, items, null, selectedStatus)

        mBinding.gridView.adapter = adapter

        if (statsFilterEnabled) {
            adapter.listener = object : ChipAdapter.ChipClickListener {
                override fun onChipClick(position: Int, item: GenericKeyValueModel?) {
                    adapter.selectedKey = item?.key
                    selectedStatus = item?.key ?: ""
                    adapter.notifyDataSetChanged()
                    applyStatusFilter(item?.key)
                    reloadAttendance()
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * ALL clears both filters, ABSENT sets approved to false, PRESENT sets approved to true and
     * ON_LEAVE sets pending to true. For example, tapping PRESENT calls setPendingFilter(null) and
     * setApprovedFilter(true) before the reload. A null or unknown key leaves the filters
     * unchanged.
     */
    private fun applyStatusFilter(stat: String?) {
        when (stat) {
            "ALL" -> {
                viewModel.setPendingFilter(null)
                viewModel.setApprovedFilter(null)
            }
            "ABSENT" -> {
                viewModel.setPendingFilter(null)
                viewModel.setApprovedFilter(false)
            }
            "PRESENT" -> {
                viewModel.setPendingFilter(null)
                viewModel.setApprovedFilter(true)
            }
            "ON_LEAVE" -> {
                viewModel.setPendingFilter(true)
                viewModel.setApprovedFilter(null)
            }
        }
    }

    /**
     * LinkedHashMap keeps insertion order, so the chips appear as ALL, ABSENT, PRESENT, ON_LEAVE.
     */
    private fun buildStatsItems(stats: AttendanceStatsResponse): Map<String, GenericKeyValueModel> {
        val items = LinkedHashMap<String, GenericKeyValueModel>()
        items[statusKeys[0]] = GenericKeyValueModel(
            statusKeys[0],
            "" + stats.all,
            getRemoteString("label_stats_all"),
            null,
            null
        )
        items[statusKeys[1]] = GenericKeyValueModel(
            statusKeys[1],
            "" + stats.notInYet,
            getRemoteString("label_stats_absent"),
            null,
            null
        )
        items[statusKeys[2]] = GenericKeyValueModel(
            statusKeys[2],
            "" + stats.presentDaysCount,
            getRemoteString("label_stats_present"),
            null,
            null
        )
        items[statusKeys[3]] = GenericKeyValueModel(
            statusKeys[3],
            "" + (stats.paidLeavesCount + stats.unpaidLeavesCount),
            getRemoteString("label_stats_on_leave"),
            null,
            null
        )
        return items
    }

    /**
     * Shown at most once while the stored flag stays set, because the flag is written after the
     * sheet is shown.
     */
    private fun showUpgradePlanSheet() {
        if (UserPreference.isUpgradePlanShown()) {
            return
        }
        // Returns only when the fragment is neither visible nor resumed; either state alone lets
        // the sheet show.
        if (!isVisible && !isResumed) {
            return
        }
        val bundle = Bundle()
        bundle.putString("ACTION", "UPGRADE_PLAN")
        bundle.putString("TITLE", getRemoteString("label_reached_limit_title"))
        bundle.putString("SUB_TITLE", getRemoteString("label_reached_limit_desc"))
        bundle.putString("BUTTON_TEXT", "UPGRADE PLANS")
        mErrorBottomBottomSheet = ErrorBottomSheet.newInstance(bundle)
        mErrorBottomBottomSheet.setListener(object : SheetActionListener {
            // The sheet's action button opens the upgrade deep link with a query that marks the
            // attendance list as the source.
            override fun onSheetAction(action: String) {
                logScreenEvent("upgrade_plan_dialog_ok", analyticsParams)
                DeepLinkRouter(
                    context, DeepLinkIntents(),
                    true
                ).handleIntent(
                    Intent().setData(
                        Uri.parse(
                            "https://hiringapp.example/manage-staff-packages?from=attendance-list"
                        )
                    )
                )
            }

            override fun onSheetDismissed(sheet: String) {
            }
        })
        mErrorBottomBottomSheet.show(
            childFragmentManager,
            AllStaffFragment::class.java.simpleName
        )
        logScreenEvent("upgrade_plan_dialog_shown", analyticsParams)
        UserPreference.setUpgradePlanShown(true)
    }

    /**
     * A null meta, or a null or false capped, changes nothing. When capped is true, the upgrade
     * sheet is offered and a placeholder row is appended after the rows already in the adapter.
     */
    private fun onMetaLoaded(meta: Meta?) {
        if (meta == null) {
            return
        }
        if (meta.capped != null && meta.capped!!) {
            showUpgradePlanSheet()
            // Placeholder row that stands for the staff hidden by the plan limit
            val response = AttendanceListResponse(
                null, null, 0,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                0, 0, 0, 0, true
            )
            attendanceListAdapter.addItem(response)
        }
    }

    private fun onStatsLoaded(response: AttendanceStatsResponse?) {
        if (response == null) {
            return
        }
        setupStatsAdapter(response)
    }

    /**
     * A null response returns before dismissDialog, so the progress dialog stays up. On the
     * success code the dialer opens with the staff number through ACTION_DIAL, which lets the user
     * place the call. Any other code shows a toast.
     */
    private fun onCallResponse(response: BaseResponse<*>?) {
        if (response == null) {
            return
        }
        dismissProgressDialog()
        if (ApiResponseCode.SUCCESS.code == response.code) {
            // A null data on a success code throws at mobileNo.
            val staffModel = response.data as SlaContactResponse?
            val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.fromParts("tel", staffModel!!.mobileNo, null)
            )
            startActivity(intent)
        } else {
            showToast(getRemoteString("error_call_not_initiated"), true)
        }
    }

    /**
     * A null throwable is ignored; otherwise it dismisses the progress dialog and reports that the
     * call could not start.
     */
    private fun onCallError(throwable: Throwable?) {
        if (throwable == null) {
            return
        }
        dismissProgressDialog()
        showToast(getRemoteString("error_call_not_initiated"), true)
    }

    companion object {
        /**
         * Callers outside the class get this code through getRequestCode. Detail screen results
         * come back under it.
         */
        private val REQUEST_MARK_LEAVE: Int = 10013
        private const val REQUEST_ADJUST_ATTENDANCE: Int = 2364

        /**
         * A null bundle becomes an empty Bundle, which is set as the arguments before
         * initWithParams configures the instance.
         */
        fun newEmployeeAttendanceSheet(
            employeeId: String,
            manageFromDate: String,
            bundle: Bundle?,
            asSheet: Boolean,
            adjustLeaveVisible: Boolean,
            enableEditing: Boolean
        ): EmployeeAttendanceFragment {
            val args = bundle ?: Bundle()
            val instance = EmployeeAttendanceFragment()
            instance.arguments = args
            instance.initWithParams(
                employeeId,
                manageFromDate,
                asSheet,
                adjustLeaveVisible,
                enableEditing
            )
            return instance
        }

        /**
         * Configures an employee screen for a fixed start and end date through initWithRange.
         */
        fun newDateRangeSheet(
            employeeId: String,
            startDate: Date,
            endDate: Date,
            bundle: Bundle?
        ): EmployeeAttendanceFragment {
            val args = bundle ?: Bundle()
            val instance = EmployeeAttendanceFragment()
            instance.arguments = args
            instance.initWithRange(employeeId, startDate, endDate)
            return instance
        }

        /**
         * Returns a DailyAttendanceFragment with only the arguments set and no further setup.
         */
        fun newLeaveSheet(bundle: Bundle?): DailyAttendanceFragment {
            val args = bundle ?: Bundle()
            val instance = DailyAttendanceFragment()
            instance.arguments = args
            return instance
        }

        @JvmStatic
        fun newAttendanceListSheet(bundle: Bundle?): EmployeeAttendanceFragment {
            val args = bundle ?: Bundle()
            val instance = EmployeeAttendanceFragment()
            instance.arguments = args
            instance.initWithParams(
                UserPreference.getHrmsEmpId() ?: "",
                UserPreference.getEffectiveDate(),
                false,
                true
            )
            return instance
        }

        fun getRequestCode(): Int {
            return REQUEST_MARK_LEAVE
        }
    }

    /**
     * Returns the empty-state text only while that layout is visible, and "" otherwise.
     */
    fun getEmptyMessage(): String {
        return if (mBinding.layoutMessage.root.visibility == View.VISIBLE) {
            textOf(mBinding.layoutMessage.textViewMessage)
        } else {
            ""
        }
    }

    /**
     * Publishes the date to the shared view model as well as the toolbar, so sibling screens see
     * the same date.
     */
    protected fun setDisplayDate(date: String) {
        sharedViewModel?.setAttendanceDate(date)
        mBinding.toolbarBinding.dateText.text = date
    }

    /**
     * When loading starts it shows the refresh layout and the spinner and hides the empty message.
     * When loading stops only the spinner ends; the list observer decides whether to show the
     * message again.
     */
    private fun onRefreshChanged(isRefresh: Boolean) {
        if (isRefresh) {
            mBinding.swipeRefreshLayout.visibility = View.VISIBLE
            mBinding.swipeRefreshLayout.isRefreshing = true
            mBinding.layoutMessage.root.visibility = View.GONE
        } else {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Resets the shared value to null after use. That reset reaches this observer again and is
     * ignored by the null check, so one marked date causes only one reload.
     */
    private fun onAttendanceMarked(date: String?) {
        if (date == null) {
            return
        }
        CrashLogger.logVerboseTagged(logTag, "getOnAttendanceMarked :: $date")
        sharedViewModel?.setAttendanceMarked(null)
        reloadAttendance()
    }

    /**
     * requireContext throws if the fragment is detached when the toast is shown.
     */
    protected fun showToast(message: String, lengthLong: Boolean) {
        Toast.makeText(
            requireContext(),
            message,
            if (lengthLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Both strings must be yyyy-MM-dd. They are turned into fresh calendars and passed to
     * onDateRangeChanged.
     */
    protected fun setDateRange(startDate: String, endDate: String) {
        val startTime = DateUtils.parseDate(startDate, "yyyy-MM-dd", null)
        val endTime = DateUtils.parseDate(endDate, "yyyy-MM-dd", null)
        val startCal = Calendar.getInstance()
        startCal.time = startTime
        val endCal = Calendar.getInstance()
        endCal.time = endTime
        onDateRangeChanged(startCal, endCal)
    }

    protected fun onDateRangeChanged(startDate: Calendar, endDate: Calendar) {
        // Calendar.equals compares the time and the calendar settings, so selecting the same range
        // again skips the reload.
        if (this.startDate == startDate && this.endDate == endDate) {
            return
        }

        this.startDate = startDate
        this.endDate = endDate
        reloadAttendance()
    }

    /**
     * Remembers the row so its employee can be restored from the result, then opens the detail
     * screen with REQUEST_MARK_LEAVE.
     */
    private fun openAttendanceDetail(model: AttendanceListResponse) {
        pendingAttendance = model

        val intent = AttendanceActivity.newModelIntent(
            requireContext(),
            model.getDisplayName(),
            model.date.orEmpty(),
            model,
            analyticsParams
        )

        startActivityForResult(intent, REQUEST_MARK_LEAVE)
    }

    /**
     * Every filter change is logged with its count and the current status, written into
     * analyticsParams. The filters are applied and the list reloaded only when
     * checkInternetConnection is true. When offline, the view model filters and the badge stay as
     * they were.
     */
    private fun observeFilters() {
        mStaffListFilterViewModel.filterLive.observe(viewLifecycleOwner) { filters ->
            CrashLogger.logVerboseTagged(" AttendanceFragment >> ", "Filters Applied : " + filters.size)
            analyticsParams.putString("filter_type", "ADDITIONAL")
            analyticsParams.putInt("total_filter_applied", filters.size)
            analyticsParams.putString("ATTENDANCE_STAT", selectedStatus)
            logActionEvent("FILTER_APPLIED", analyticsParams)
            if (checkInternetConnection()) {
                viewModel.setFilter(filters as HashMap<String, String?>)
                this.reloadAttendance()

                // The badge shows only while at least one filter is set.
                if (filters.size > 0) {
                    mBinding.footerBinding.filterBadge.visibility = View.VISIBLE
                } else {
                    mBinding.footerBinding.filterBadge.visibility = View.GONE
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Picked staff results open that staff member's attendance management screen.
        if (requestCode == 1823) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // A result whose key is "_typed" opens nothing.
                    if ("_typed" == data.getStringExtra("selected_search_key")) {
                        return
                    }
                    CrashLogger.logVerboseTagged(logTag, "Staff Name :: " + data.getStringExtra("selected_search_text"))
                    CrashLogger.logVerboseTagged(logTag, "Staff Id :: " + data.getStringExtra("selected_search_key"))

                    // The key, the text and the display value must all be non-empty, or nothing
                    // opens.
                    if (StringChecks.isNullOrEmpty(data.getStringExtra("selected_search_key")) ||
                        StringChecks.isNullOrEmpty(data.getStringExtra("selected_search_text")) ||
                        StringChecks.isNullOrEmpty(data.getStringExtra("selected_search_display_value"))) {
                        return
                    }

                    startActivity(
                        context?.let {
                            AttendanceActivity.newManageIntent(
                                it,
                                data.getStringExtra("selected_search_key"),
                                data.getStringExtra("selected_search_text"),
                                data.getStringExtra("selected_search_display_value"),
                                true,
                                analyticsParams
                            )
                        }
                    )
                }
            }
        }

        if (requestCode == REQUEST_MARK_LEAVE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A RESULT_OK without the "model" extra throws here.
                val args = data.getParcelableExtra<Parcelable>("model")!!

                val model = args as AttendanceListResponse
                // The returned row may lack the employee object. It is copied from
                // pendingAttendance only when the ids match, so a stale pending row cannot attach
                // the wrong employee.
                if (model.employee == null && this.pendingAttendance != null && this.pendingAttendance!!.employee != null) {
                    if (pendingAttendance!!.id == model.id) {
                        model.employee = pendingAttendance?.employee
                    }
                }
                // updateItem places the returned row in the list.
                attendanceListAdapter.updateItem(model)
            }
        }

        if (requestCode == REQUEST_ADJUST_ATTENDANCE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Same flow as the detail result, but the adjust screen uses a different extra
                // key.
                val args = data.getParcelableExtra<Parcelable>("intent_args_attendance_model")!!
                val model = args as AttendanceListResponse
                if (model.employee == null && this.pendingAttendance != null && this.pendingAttendance!!.employee != null) {
                    if (pendingAttendance!!.id == model.id) {
                        model.employee = pendingAttendance?.employee
                    }
                }
                attendanceListAdapter.updateItem(model)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base class inflates the binding and sets mBinding; the two strings are passed
        // through to inflateBinding.
        inflateBinding(
            inflater,
            R.layout.fragment_attendance,
            container,
            false,
            "employer_attendance_content",
            "employer_attendance_detail"
        )
        return mBinding.root
    }

    /**
     * Sets the title and menu when the fragment resumes while visible.
     */
    override fun onResume() {
        super.onResume()
        if (isVisible && isResumed) {
            CrashLogger.logInfoTagged(logTag, "userVisibleHint :: $userVisibleHint")
            applyRoleMenu()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Covers pagers that change visibility without a resume; the menu is applied only when the
     * fragment becomes visible while already resumed.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            CrashLogger.logInfoTagged(logTag, "userVisibleHint :: $userVisibleHint")
            applyRoleMenu()
        }
    }

    /**
     * Staff users get the my-attendance title and an empty menu list. Everyone else gets the
     * manage-staff title with the reports and chat menu items. The menu is updated only when the
     * host is a HomeActivity, but the title goes to the shared view model either way.
     */
    private fun applyRoleMenu() {
        if (UserPreference.isStaff()) {
            val title = getRemoteString("label_my_attendance")
            sharedViewModel?.setPageName(title)
            if (activity is HomeActivity) {
                val menuItems = ArrayList<String>()
                (activity as HomeActivity).setMenuItemVisibility(menuItems)
            }
        } else {
            val title = getRemoteString("label_manage_staff")
            sharedViewModel?.setPageName(title)
            if (activity is HomeActivity) {
                val menuItems = ArrayList<String>()
                menuItems.add("HOME_MENU_DOWNLOAD_REPORTS")
                menuItems.add("HOME_MENU_CHAT")
                (activity as HomeActivity).setMenuItemVisibility(menuItems)
            }
        }
    }
}
