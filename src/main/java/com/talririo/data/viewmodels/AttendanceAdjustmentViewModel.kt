/*
 * Holds the state for an attendance adjustment screen. It loads one attendance ledger together
 * with its overtime, late fine and employee profile, submits adjustment requests, and feeds two
 * paged lists. Repository calls report back through private callback objects. These callbacks
 * write into MutableLiveData fields, which the UI observes through read-only LiveData getters. A
 * debounced search channel passes text to whichever paging factory has been built. Callers must
 * set the employee and ledger ids before loadAttendanceLedger, and must build a paging factory
 * before search text is sent.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.talririo.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.network.request.AttendanceAdjustmentRequest
import com.talririo.data.network.response.AttendanceLedgerResponse
import com.talririo.data.network.response.AttendanceListResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.LateFineResponse
import com.talririo.data.network.response.OvertimeResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.repository.AttendanceRepository
import com.talririo.data.repository.StaffRepository
import com.talririo.enums.ApiResponseCode
import app.datasource.NamedDataSourceFactory
import app.datasource.ThreeStringDataSourceFactory
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AttendanceAdjustmentViewModel : ViewModel() {

    /**
     * A conflated channel keeps only the latest text. Its valueOrNull is read both when a factory
     * is built and on each debounced emission.
     */
    val searchText = ConflatedBroadcastChannel<String>()
    /**
     * Both paging factories receive this same instance, so their load states share one LiveData.
     */
    private val loadState = MutableLiveData<Any?>()
    /**
     * Whether this lateinit field has been set decides where search text goes in the init block
     * below.
     */
    private lateinit var adjustmentFactory: ThreeStringDataSourceFactory
    private var adjustmentstate: LiveData<*>? = null
    private lateinit var verificationFactory: NamedDataSourceFactory
    private var verificationstate: LiveData<*>? = null

    val loadStateLiveData: LiveData<Any?>
        get() = loadState

    val adjustmentStateLiveData: LiveData<*>?
        get() = adjustmentstate

    val verificationStateLiveData: LiveData<*>?
        get() = verificationstate

    /**
     * debounce(500L) emits only after 500 ms pass with no new text. For example, typing "a", "ab"
     * and "abc" within that window gives one refresh with "abc".
     */
    init {
        // Debounced search text refreshes whichever list factory is in use
        (
            (
                searchText.asFlow().debounce(500L)
            ).onEach {
                // Once the adjustment factory exists, search text always goes to it. Otherwise the
                // lateinit verificationFactory is used, and that throws
                // UninitializedPropertyAccessException if neither factory was built.
                if (::adjustmentFactory.isInitialized) {
                    adjustmentFactory.setKey3(searchText.valueOrNull)
                    adjustmentFactory.refresh()
                } else {
                    verificationFactory.setKey(searchText.valueOrNull)
                    verificationFactory.refresh()
                }
            }
        ).launchIn(
            viewModelScope,
        )
    }

    // ===== Ledger & related data =====

    private var employeeId: String? = null

    private var attendanceLedgerId: String? = null

    /**
     * Handles the ledger request from loadAttendanceLedger. Both outcomes clear submittingState,
     * which ends the loading state set there.
     */
    private val ledgerCallback =
        object : AttendanceRepository.LedgerByIdCallback {
            override fun onSuccess(
                data: AttendanceLedgerResponse,
                baseResponse: BaseResponse<*>,
                requestAttendanceLedgerId: String,
            ) {
                submittingState.value = false
                // The overtime and late fine callbacks later write into this same object and post
                // it again.
                attendanceListData.value = data.attendanceLedger
                displayDateTime.value =
                    data.attendanceLedger.getDisplayShitDateTime()
                // The name is only overwritten when it is non-empty and not "N.A.". In other
                // cases, any name already set from the employee profile stays.
                if (!data
                        .attendanceLedger
                        .employee
                        ?.staffName
                        .isNullOrEmpty() &&
                    !data.attendanceLedger.employee?.staffName.equals("N.A.")
                ) {
                    staffName.value =
                        data.attendanceLedger.employee?.staffName
                }
            }

            override fun onFailure(
                baseResponse: BaseResponse<*>?,
                throwable: Throwable?,
                requestAttendanceLedgerId: String,
            ) {
                submittingState.value = false
                // The server message is preferred. If baseResponse is null, the throwable's
                // message is used; when that is also null, toString() on a null String? gives the
                // text "null".
                errorMessage.value =
                    if (baseResponse != null) {
                        baseResponse.message
                    } else {
                        throwable?.message.toString()
                    }
            }
        }

    /**
     * The builder in the init block below registers this listener, so the fetchEmployeeProfile
     * call in loadAttendanceLedger reports here. The cast to BaseResponse<EmployeeProfileModel> is
     * unchecked because of generic erasure, so it does not verify the type argument.
     */
    private val employeeProfileCallback =
        object : StaffRepository.EmployeeProfileDetailListener {
            override fun onEmployeeProfileLoaded(
                employeeId: String,
                response: BaseResponse<*>,
            ) {
                val employeeProfileDetailResponse = response as BaseResponse<EmployeeProfileModel>
                // The staffName is only updated when the profile has basicDetails, so a profile
                // without them leaves the current name unchanged.
                if (employeeProfileDetailResponse.data.basicDetails != null) {
                    staffName.value =
                        employeeProfileDetailResponse.data.basicDetails?.staffName
                }
            }
        }

    private val employeeRepository: StaffRepository

    /**
     * Kotlin runs property initializers and init blocks in textual order. Because
     * employeeProfileCallback is declared above this block, it already holds its object when it is
     * passed to the builder.
     */
    init {
        employeeRepository =
            StaffRepository.Builder()
                .apply { setEmployeeProfileDetailListener(employeeProfileCallback) }
                .build()
    }

    private val attendanceRepository: AttendanceRepository = AttendanceRepository()
    private val submittingState = MutableLiveData<Boolean>()

    /**
     * The value is set only while it is still null. A later call with a different initValue
     * returns the existing state unchanged, for example after the view is recreated.
     */
    fun initSubmittingState(initValue: Boolean): LiveData<Boolean> {
        if (submittingState.value == null) {
            submittingState.value = initValue
        }
        return submittingState
    }

    // ===== Attendance Ledger / Employee =====
    val attendanceListData = MutableLiveData<AttendanceListResponse?>()
    val displayDateTime = MutableLiveData<String>()
    val staffName = MutableLiveData<String?>()
    val errorMessage = MutableLiveData<String?>()

    val attendanceListLiveData: LiveData<AttendanceListResponse?>
        get() = attendanceListData

    val displayDateTimeLiveData: LiveData<String>
        get() = displayDateTime

    val staffNameLiveData: LiveData<String?>
        get() = staffName

    val errorMessageLiveData: LiveData<String?>
        get() = errorMessage

    // ===== Adjustment / Attendance update / Paging =====
    val adjustmentResult = MutableLiveData<Any?>()
    val adjustmentError = MutableLiveData<Throwable?>()

    val adjustmentResultLiveData: LiveData<Any?>
        get() = adjustmentResult

    val adjustmentErrorLiveData: LiveData<Throwable?>
        get() = adjustmentError

    // ===== Adjustment API =====

    private val adjustmentCallback =
        object : AttendanceRepository.AdjustmentRequestCallback {
            // This callback receives the result of raiseAdjustmentRequest from submitAdjustment,
            // and the UI observes response.data as adjustmentResultLiveData.
            override fun onSuccess(response: BaseResponse<*>) {
                adjustmentResult.value = response.data
            }

            override fun onFailure(
                baseResponse: BaseResponse<*>?,
                throwable: Throwable?,
            ) {
                // The throwable is published; without one, the error body message is wrapped.
                adjustmentError.value = throwable ?: baseResponse?.let { Throwable(it.message) }
            }
        }

    val attendanceUpdateResult = MutableLiveData<Any?>()
    val attendanceUpdateError = MutableLiveData<Throwable?>()

    val attendanceUpdateResultLiveData: LiveData<Any?>
        get() = attendanceUpdateResult

    val attendanceUpdateErrorLiveData: LiveData<Throwable?>
        get() = attendanceUpdateError

    private val attendanceUpdateCallback =
        object : AttendanceRepository.AdjustmentListCallback {
            override fun onSuccess(
                response: BaseResponse<*>,
                attendanceLedgerId: String?,
            ) {
                // This receives the outcome of fetchAdjustmentList started by
                // updateAttendanceLedger.
                attendanceUpdateResult.value = response.data
            }

            override fun onFailure(
                baseResponse: BaseResponse<*>?,
                throwable: Throwable?,
                attendanceLedgerId: String?,
            ) {
                // Only the throwable is published; attendanceLedgerId and baseResponse are dropped.
                attendanceUpdateError.value = throwable
            }
        }

    val pagedResult = MutableLiveData<Any?>()
    val pagedError = MutableLiveData<Throwable?>()

    val pagedResultLiveData: LiveData<Any?>
        get() = pagedResult

    val pagedErrorLiveData: LiveData<Throwable?>
        get() = pagedError

    /**
     * This receives the outcome of changeRegularisationStatus from loadPagedAttendance.
     */
    private val pagedCallback =
        object : AttendanceRepository.RegularisationStatusCallback {
            override fun onSuccess(
                response: BaseResponse<*>,
                list: List<*>?,
            ) {
                pagedResult.value = response.data
                // The stored adjustment request count drops by meta.totalCount. For example, a
                // stored count of 10 and a totalCount of 3 leave 7.
                UserPreference.setAdjustmentRequestCount(
                    UserPreference.getAdjustmentRequestCount() -
                        response
                            .meta
                            .totalCount
                            .toInt(),
                )
            }

            override fun onFailure(
                baseResponse: BaseResponse<*>?,
                list: List<*>?,
                throwable: Throwable?,
            ) {
                pagedError.value = throwable
            }
        }

    val secondPagedResult = MutableLiveData<Any?>()
    val secondPagedError = MutableLiveData<Throwable?>()

    val secondPagedResultLiveData: LiveData<Any?>
        get() = secondPagedResult

    val secondPagedErrorLiveData: LiveData<Throwable?>
        get() = secondPagedError

    /**
     * This receives the outcome of changeAttendanceVerificationStatus from
     * loadSecondPagedAttendance.
     */
    private val secondPagedCallback =
        object : AttendanceRepository.VerificationStatusCallback {
            override fun onSuccess(
                response: BaseResponse<*>,
                list: List<*>?,
            ) {
                secondPagedResult.value = response.data
                // The verification count is updated the same way. For example, a stored count of 4
                // and a totalCount of 4 leave 0.
                UserPreference.setVerificationRequestCount(
                    UserPreference.getVerificationRequestCount() -
                        response
                            .meta
                            .totalCount
                            .toInt(),
                )
            }

            override fun onFailure(
                baseResponse: BaseResponse<*>?,
                list: List<*>?,
                throwable: Throwable?,
            ) {
                secondPagedError.value = throwable
            }
        }

    // ===== Late fine / Overtime callbacks =====

    private val lateFineCallback =
        object : AttendanceRepository.LateFineListCallback {
            // Only the first list item is attached to the ledger held in attendanceListData. A
            // non-SUCCESS code or an empty list clears lateFineResponse instead.
            override fun onSuccess(
                data: List<*>,
                baseResponse: BaseResponse<*>,
                requestAttendanceLedgerIds: Collection<String>,
            ) {
                // If the ledger has not arrived yet, response is null, so nothing is attached and
                // null is set again.
                val response = attendanceListData.value
                if (ApiResponseCode.SUCCESS.code.equals(baseResponse.code) &&
                    data.isNotEmpty()
                ) {
                    response?.lateFineResponse =
                        data[0] as LateFineResponse?
                } else {
                    response?.lateFineResponse = null
                }
                // The same object is assigned back so that observers are notified of the changed
                // field.
                attendanceListData.value = response
            }

            // Failures leave attendanceListData as it is.
            override fun onFailure(
                baseResponse: BaseResponse<*>?,
                throwable: Throwable?,
                requestAttendanceLedgerIds: Collection<String>,
            ) {}
        }

    private val overtimeCallback =
        object : AttendanceRepository.OvertimeListCallback {
            override fun onSuccess(
                data: List<*>,
                baseResponse: BaseResponse<*>,
                requestAttendanceLedgerIds: Collection<String>,
            ) {
                // This follows the same rules as the late fine callback: the first item goes into
                // overtimeResponse, a null ledger makes the update a no-op, and the object is
                // assigned back to notify observers.
                val response = attendanceListData.value
                if (ApiResponseCode.SUCCESS.code.equals(baseResponse.code) &&
                    data.isNotEmpty()
                ) {
                    response?.overtimeResponse =
                        data[0] as OvertimeResponse?
                } else {
                    response?.overtimeResponse = null
                }
                attendanceListData.value = response
            }

            override fun onFailure(
                baseResponse: BaseResponse<*>?,
                throwable: Throwable?,
                requestAttendanceLedgerIds: Collection<String>,
            ) {}
        }

    fun updateAttendanceLedgerId(attendanceLedgerId: String?) {
        this.attendanceLedgerId = attendanceLedgerId
    }

    fun updateEmployeeId(employeeId: String?) {
        this.employeeId = employeeId
    }

    /**
     * Both ids must be set first with updateEmployeeId and updateAttendanceLedgerId, because the
     * !! operators throw on null. The profile and the ledger report to separate callbacks, so
     * staffName ends up with whichever of them writes last.
     */
    fun loadAttendanceLedger() {
        submittingState.value = true
        // Only the listener registered through the builder receives this result.
        employeeRepository.fetchEmployeeProfile(employeeId!!)
        attendanceRepository.fetchAttendanceLedgerWithOvertime(
            attendanceLedgerId!!,
            ledgerCallback,
            overtimeCallback,
            lateFineCallback,
        )
    }

    fun submitAdjustment(
        attendanceLedgerId: String,
        reason: String,
        metaList: List<*>,
    ) {
        // The cast of metaList is unchecked, so its elements are not checked as Meta at this
        // point.
        val adjustmentRequest =
            AttendanceAdjustmentRequest(attendanceLedgerId, reason, metaList as List<AttendanceAdjustmentRequest.Meta>)
        attendanceRepository.raiseAdjustmentRequest(
            adjustmentRequest,
            adjustmentCallback,
        )
    }

    /**
     * Requires initVerificationFactory to have run first, because verificationFactory is lateinit.
     */
    fun submitVerification() {
        verificationFactory.refresh()
    }

    // ===== Attendance update / search =====

    fun updateAttendanceLedger(
        attendanceLedgerId: String,
        startDate: String?,
    ) {
        // The result arrives in attendanceUpdateCallback, and the callback drops the ledger id it
        // returns.
        attendanceRepository.fetchAdjustmentList(
            attendanceLedgerId,
            startDate,
            attendanceUpdateCallback,
        )
    }

    /**
     * Builds the factory from id, date and the current search text, which later debounced searches
     * update. With no placeholders, each page holds 15 items, the first load hints 15, and the
     * next page is requested within 5 items of the end.
     */
    fun initAdjustmentFactory(
        id: String?,
        date: String?,
    ) {
        adjustmentFactory =
            ThreeStringDataSourceFactory(
                id,
                date,
                searchText.valueOrNull,
                loadState,
            )
        // Paging configuration for the list built below
        val config: androidx.paging.PagedList.Config =
            androidx.paging.PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(15)
                .setInitialLoadSizeHint(15)
                .setPrefetchDistance(5)
                .build()
        // Each call replaces adjustmentstate with a new LiveData, so observers must read
        // adjustmentStateLiveData again after this call.
        adjustmentstate =
            androidx.paging.LivePagedListBuilder(adjustmentFactory, config).build()
    }

    /**
     * Builds the factory with only the search text and shares loadState. This factory receives
     * search text only while initAdjustmentFactory has never run.
     */
    fun initVerificationFactory() {
        verificationFactory =
            NamedDataSourceFactory(searchText.valueOrNull, loadState)
        // Paging configuration for the list built below
        val config: androidx.paging.PagedList.Config =
            androidx.paging.PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(15)
                .setInitialLoadSizeHint(15)
                .setPrefetchDistance(5)
                .build()
        // This field is replaced the same way as adjustmentstate, so observers must read
        // verificationStateLiveData again after each call.
        verificationstate =
            androidx.paging.LivePagedListBuilder(verificationFactory, config).build()
    }

    // ===== Paging APIs =====

    fun loadPagedAttendance(
        monthYear: String?,
        searchQuery: String?,
        metas: List<*>?,
    ) {
        // The results go to pagedCallback, which also lowers the stored adjustment request count.
        attendanceRepository.changeRegularisationStatus(
            monthYear,
            searchQuery,
            metas,
            pagedCallback,
        )
    }

    fun loadSecondPagedAttendance(
        status: Boolean,
        idsForRegularierStatus: List<*>?,
    ) {
        // The results go to secondPagedCallback, which also lowers the stored verification request
        // count.
        attendanceRepository.changeAttendanceVerificationStatus(
            status,
            idsForRegularierStatus,
            secondPagedCallback,
        )
    }
}
