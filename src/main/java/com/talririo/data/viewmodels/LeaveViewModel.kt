/*
 * Runs the leave screens: each public method starts a LeaveRepository or AttendanceRepository
 * call, and the result comes back through a listener callback that publishes either the data or a
 * Throwable to a private MutableLiveData, which the UI observes through the matching read-only
 * LiveData. The init block registers this instance as every LeaveRepository listener, so the
 * repository reports back here. Two paged lists, status and employees-on-leave, are built by
 * initStatusList and initEmployeesOnLeave. These must run before the refresh, count and search
 * paths that use their factories. Text sent to searchQuery is debounced and then reloads the
 * employees-on-leave list.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.talririo.data.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.talririo.data.models.attendance.LeaveModel
import com.talririo.data.network.request.ChangeLeaveStatusRequest
import com.talririo.data.network.request.RaiseLeaveRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.repository.AttendanceRepository
import com.talririo.data.repository.LeaveRepository
import app.datasource.PairDataSourceFactory
import app.datasource.TwoStringDataSourceFactory
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import app.pagination.StatusPageDataSource
import java.util.Date

/**
 * Callbacks that assign with .value/setValue must arrive on the main thread, because
 * MutableLiveData.setValue throws otherwise; the ledger and upcoming-leaves callbacks use
 * postValue and can be called from any thread.
 */
open class LeaveViewModel(application: Application) : AndroidViewModel(application),
    LeaveRepository.LeaveConfigListener,
    LeaveRepository.LeaveConfigErrorListener,
    LeaveRepository.CheckWeekOffDaysListener,
    LeaveRepository.CheckWeekOffDaysErrorListener,
    LeaveRepository.RaiseLeaveRequestListener,
    LeaveRepository.RaiseLeaveRequestErrorListener,
    LeaveRepository.CancelLeaveRequestListener,
    LeaveRepository.CancelLeaveRequestErrorListener,
    LeaveRepository.ChangeLeaveStatusListener,
    LeaveRepository.ChangeLeaveStatusErrorListener,
    LeaveRepository.LeaveDetailListener,
    LeaveRepository.LeaveDetailErrorListener, LeaveRepository.UpcomingLeaveListListener,
    LeaveRepository.UpcomingLeaveListErrorListener {

    private val leaveRepository: LeaveRepository
    private val leaveConfigData = MutableLiveData<Any>()
    val leaveConfig: LiveData<Any>
        get() = leaveConfigData
    private val leaveConfigErrorData = MutableLiveData<Any>()
    val leaveConfigError: LiveData<Any>
        get() = leaveConfigErrorData
    private val attendanceLedgerData = MutableLiveData<Any>()
    val attendanceLedger: LiveData<Any>
        get() = attendanceLedgerData
    private val attendanceLedgerErrorData = MutableLiveData<Any>()
    val attendanceLedgerError: LiveData<Any>
        get() = attendanceLedgerErrorData

    /**
     * A conflated channel keeps only the latest query, so a collector that falls behind sees just
     * the newest text; valueOrNull is null until the first send.
     */
    val searchQuery = ConflatedBroadcastChannel<String>()

    private val weekOffDaysData = MutableLiveData<Any>()
    val weekOffDays: LiveData<Any>
        get() = weekOffDaysData
    private val weekOffDaysErrorData = MutableLiveData<Any>()
    val weekOffDaysError: LiveData<Any>
        get() = weekOffDaysErrorData
    private val leaveRequestResultData = MutableLiveData<Any>()
    val leaveRequestResult: LiveData<Any>
        get() = leaveRequestResultData
    private val leaveRequestErrorData = MutableLiveData<Any>()
    val leaveRequestError: LiveData<Any>
        get() = leaveRequestErrorData

    /**
     * Set only by initStatusList; refreshStatusList and getStatusTotalCount throw
     * UninitializedPropertyAccessException if called first.
     */
    private lateinit var statusDataSourceFactory: PairDataSourceFactory
    private val statusDataSourceData = MutableLiveData<Any>()
    val statusDataSource: LiveData<Any>
        get() = statusDataSourceData

    /**
     * Set only by initEmployeesOnLeave; a search emitted before that call fails inside the
     * searchQuery collector when it touches this field.
     */
    private lateinit var employeesOnLeaveDataSourceFactory: TwoStringDataSourceFactory
    private val employeesOnLeaveSourceData = MutableLiveData<Any>()
    val employeesOnLeaveSource: LiveData<Any>
        get() = employeesOnLeaveSourceData

    private val cancelLeaveResultData = MutableLiveData<Any>()
    val cancelLeaveResult: LiveData<Any>
        get() = cancelLeaveResultData
    private val cancelLeaveErrorData = MutableLiveData<Any>()
    val cancelLeaveError: LiveData<Any>
        get() = cancelLeaveErrorData

    private val changeLeaveStatusResultData = MutableLiveData<Any>()
    val changeLeaveStatusResult: LiveData<Any>
        get() = changeLeaveStatusResultData
    private val changeLeaveStatusErrorData = MutableLiveData<Any>()
    val changeLeaveStatusError: LiveData<Any>
        get() = changeLeaveStatusErrorData

    private val leaveDetailResultData = MutableLiveData<Any>()
    val leaveDetailResult: LiveData<Any>
        get() = leaveDetailResultData
    private val leaveDetailErrorData = MutableLiveData<Any>()
    val leaveDetailError: LiveData<Any>
        get() = leaveDetailErrorData

    private var upcomingLeavesData = MutableLiveData<Any>()
    /**
     * Exposed as MutableLiveData rather than LiveData, so observers can also write to it.
     */
    val upcomingLeaves: MutableLiveData<Any>
        get() = upcomingLeavesData
    private var upcomingLeavesErrorData = MutableLiveData<Any>()
    val upcomingLeavesError: MutableLiveData<Any>
        get() = upcomingLeavesErrorData

    /**
     * Shared by updateLeaveRequest with the raise-leave callbacks: both publish to
     * leaveRequestResult and leaveRequestError, so observers cannot tell an update result from a
     * newly raised leave.
     */
    private val updateLeaveRequestListener =
        object : LeaveRepository.UpdateLeaveRequestListener {
            override fun onUpdateFailed(
                id: String,
                response: BaseResponse<*>?,
                throwable: Throwable?
            ) {
                // With no response, the raw throwable is forwarded as is and may be null; with a
                // response, its message is wrapped in a new Throwable.
                if (response == null) {
                    leaveRequestErrorData.value = throwable
                } else {
                    leaveRequestErrorData.value = Throwable(response.message)
                }
            }

            override fun onUpdateSucceeded(id: String, response: BaseResponse<*>) {
                leaveRequestResultData.setValue(response.data)
            }
        }

    /**
     * Only the response data or the throwable is published; the employee id and date passed back
     * with each result are dropped.
     */
    private val ledgerForDateCallback =
        object : AttendanceRepository.LedgerForDateCallback {
            override fun onSuccess(
                attendanceLedgerId: String?,
                response: BaseResponse<*>,
                requestEmployeeId: String,
                requestDate: Date
            ) {
                attendanceLedgerData.postValue(response.data)
            }

            override fun onFailure(
                response: BaseResponse<*>?,
                throwable: Throwable?,
                requestEmployeeId: String,
                requestDate: Date
            ) {
                attendanceLedgerErrorData.postValue(throwable)
            }
        }

    /**
     * Both stay null until the matching init call builds them; the private setter keeps assignment
     * inside this class.
     */
    var statusPagedList: LiveData<*>? = null
        private set
    var employeesOnLeaveList: LiveData<*>? = null
        private set

    private val attendanceRepository: AttendanceRepository

    fun fetchAttendanceLedger(employeeId: String, date: Date) {
        attendanceRepository.fetchAttendanceLedgerForDate(employeeId, date, ledgerForDateCallback)
    }

    fun updateLeaveRequest(id: String, request: RaiseLeaveRequest) {
        leaveRepository.updateLeaveRequest(id, request, updateLeaveRequestListener)
    }

    fun refreshStatusList() {
        statusDataSourceFactory.refresh()
    }

    /**
     * Placeholders are off, so the list holds only loaded items; both the first load hint and
     * later pages are 15 rows. Calling this again replaces both the factory and statusPagedList,
     * so observers of the old list must switch to the new one.
     */
    open fun initStatusList(status: String?, leaveType: String?) {
        statusDataSourceFactory = PairDataSourceFactory(status, leaveType, statusDataSourceData)
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(15)
            .setInitialLoadSizeHint(15)
            .build()
        statusPagedList =
            LivePagedListBuilder(statusDataSourceFactory, config).build()
    }

    /**
     * The current query (or null if nothing was sent yet) is the factory's starting search key. A
     * prefetch distance of 5 means the next 15-row page is requested once the user scrolls within
     * 5 items of the loaded end, for example at item 10 of the first 15.
     */
    open fun initEmployeesOnLeave(status: String?) {
        employeesOnLeaveDataSourceFactory = TwoStringDataSourceFactory(
            status,
            searchQuery.valueOrNull, employeesOnLeaveSourceData
        )
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(15)
            .setInitialLoadSizeHint(15)
            .setPrefetchDistance(5)
            .build()
        employeesOnLeaveList =
            LivePagedListBuilder(employeesOnLeaveDataSourceFactory, config).build()
    }

    /**
     * Returns 0 when the factory has no LiveData or no data source yet; otherwise the current
     * source is cast to StatusPageDataSource and its totalCount2 is returned.
     */
    open fun getStatusTotalCount(): Int {
        return if (statusDataSourceFactory.liveData != null &&
            statusDataSourceFactory.liveData
                .value != null
        ) (statusDataSourceFactory.liveData.value as StatusPageDataSource).totalCount2 else 0
    }

    /**
     * The employee id comes from UserPreference, not from the caller; the reply arrives in
     * onLeaveConfigLoaded or onLeaveConfigFailed.
     */
    open fun fetchLeaveConfig() {
        leaveRepository.getLeaveConfig(UserPreference.getHrmsEmpId())
    }

    open fun checkWeekOffDays(startDate: String, endDate: String) {
        leaveRepository.checkWeekOffDays(startDate, endDate)
    }

    open fun raiseLeaveRequest(
        startDate: String,
        endDate: String,
        leaveType: String?,
        leaveSubType: String?,
        reason: String?
    ) {
        leaveRepository.raiseLeaveRequest(startDate, endDate, leaveType, leaveSubType, reason)
    }

    fun changeLeaveStatus(id: String, status: String, reason: String?) {
        leaveRepository.changeLeaveStatus(id, status, reason)
    }

    fun fetchLeaveDetail(leaveId: String) {
        leaveRepository.getLeaveDetail(leaveId)
    }

    fun cancelLeaveRequest(id: String) {
        leaveRepository.cancelLeaveRequest(id)
    }

    fun deleteLeave(id: String) {
        leaveRepository.deleteLeave(id)
    }

    /**
     * Always asks for page 1 with 15 items; only the date range varies between calls.
     */
    fun fetchUpcomingLeaves(startDate: String?, endDate: String?) {
        leaveRepository.getUpcomingLeaves(
            1, 15,
            startDate, endDate
        )
    }

    /**
     * A null or empty list is turned into a failure with the message NULL_EMPTY, so leaveConfig
     * only ever carries a non-empty collection. Non-null data must be a Collection, or the cast
     * throws ClassCastException.
     */
    override fun onLeaveConfigLoaded(employeeId: String?, leaveConfigResponse: BaseResponse<*>) {
        if (leaveConfigResponse.data == null || (leaveConfigResponse.data as Collection<*>)
                .isEmpty()
        ) {
            onLeaveConfigFailed(employeeId, Throwable("NULL_EMPTY"))
        } else {
            leaveConfigData.value = leaveConfigResponse.data
        }
    }

    override fun onLeaveConfigFailed(employeeId: String?, throwable: Throwable) {
        leaveConfigErrorData.value = throwable
    }

    override fun onWeekOffDaysLoaded(
        startDate: String?,
        endDate: String?,
        checkWeekOffDaysResponse: BaseResponse<*>
    ) {
        // Only null is rejected here; unlike leave config, there is no emptiness check.
        if (checkWeekOffDaysResponse.data == null) {
            onWeekOffDaysFailed(startDate, endDate, Throwable("NULL_EMPTY"))
        } else {
            weekOffDaysData.value = checkWeekOffDaysResponse.data
        }
    }

    override fun onWeekOffDaysFailed(startDate: String?, endDate: String?, throwable: Throwable) {
        weekOffDaysErrorData.value = throwable
    }

    override fun onLeaveRaised(
        raiseLeaveRequest: RaiseLeaveRequest,
        raiseLeaveResponse: BaseResponse<*>
    ) {
        // A null payload is routed to onRaiseLeaveFailed, so observers of leaveRequestResult never
        // get null from this path.
        if (raiseLeaveResponse.data == null) {
            onRaiseLeaveFailed(raiseLeaveRequest, Throwable("NULL_EMPTY"))
        } else {
            leaveRequestResultData.value = raiseLeaveResponse.data
        }
    }

    override fun onRaiseLeaveFailed(
        raiseLeaveRequest: RaiseLeaveRequest,
        throwable: Throwable
    ) {
        leaveRequestErrorData.value = throwable
    }

    override fun onLeaveCancelled(id: String, cancelLeaveResponse: BaseResponse<*>) {
        cancelLeaveResultData.setValue(cancelLeaveResponse.data)
    }

    override fun onLeaveCancelFailed(id: String, throwable: Throwable) {
        cancelLeaveErrorData.setValue(throwable)
    }

    override fun onLeaveStatusChanged(
        changeLeaveStatusRequest: ChangeLeaveStatusRequest,
        changeLeaveStatusResponse: BaseResponse<*>
    ) {
        // The data is published first, then cast to LeaveModel; a non-LeaveModel payload throws
        // only after observers have been notified.
        changeLeaveStatusResultData.setValue(changeLeaveStatusResponse.data)
        // A final decision lowers the stored request count by one, for example from 3 to 2 after
        // an approval. Any other resulting status leaves it unchanged, and nothing here stops the
        // count going below zero.
        if ((changeLeaveStatusResponse.data as LeaveModel).isRejected()
            || (changeLeaveStatusResponse.data as LeaveModel).isApproved()
        ) UserPreference.setLeaveRequestCount(UserPreference.getLeaveRequestCount() - 1)
    }

    override fun onLeaveStatusChangeFailed(
        changeLeaveStatusRequest: ChangeLeaveStatusRequest,
        throwable: Throwable
    ) {
        changeLeaveStatusErrorData.setValue(throwable)
    }

    override fun onLeaveDetailLoaded(leaveId: String, leaveDetailResponse: BaseResponse<*>) {
        leaveDetailResultData.setValue(leaveDetailResponse.data)
    }

    override fun onLeaveDetailFailed(leaveId: String, throwable: Throwable) {
        leaveDetailErrorData.setValue(throwable)
    }

    override fun onUpcomingLeavesLoaded(
        startPage: Int,
        pageSize: Int,
        startDate: String?,
        endDate: String?,
        leaveListResponse: BaseResponse<*>
    ) {
        // postValue lets this callback run off the main thread; values posted in quick succession
        // may reach observers as only the last one.
        upcomingLeavesData.postValue(leaveListResponse.data)
    }

    override fun onUpcomingLeavesFailed(
        startPage: Int,
        pageSize: Int,
        startDate: String?,
        endDate: String?,
        throwable: Throwable
    ) {
        upcomingLeavesErrorData.postValue(throwable)
    }

    /**
     * Declared after every property, so all LiveData fields and the anonymous listeners already
     * exist when this instance is registered as a listener.
     */
    init {
        leaveRepository = LeaveRepository.Builder()
            .setLeaveConfigListener(this)
            .setLeaveConfigErrorListener(this)
            .setCheckWeekOffDaysListener(this)
            .setCheckWeekOffDaysErrorListener(this)
            .setRaiseLeaveRequestListener(this)
            .setRaiseLeaveRequestErrorListener(this)
            .setCancelLeaveRequestListener(this)
            .setCancelLeaveRequestErrorListener(this)
            .setChangeLeaveStatusListener(this)
            .setChangeLeaveStatusErrorListener(this)
            .setLeaveDetailListener(this)
            .setLeaveDetailErrorListener(this)
            .setUpcomingLeaveListListener(this)
            .setUpcomingLeaveListErrorListener(this)
            .build()
        attendanceRepository = AttendanceRepository()

        // Reloads the employees-on-leave list once the search query has been idle for 500 ms
        searchQuery.asFlow()
            .debounce(500L)
            .mapLatest {
                // Reads the channel's current value, not the emitted item; because the channel is
                // conflated, that is the latest query. For example, typing a and then ab within
                // 500 ms triggers a single refresh with ab. mapLatest cancels a pending block if a
                // newer query arrives while it is still running.
                employeesOnLeaveDataSourceFactory.setKey2(searchQuery.value as String)
                employeesOnLeaveDataSourceFactory.refresh()
            }
            .launchIn(viewModelScope)
    }
}
