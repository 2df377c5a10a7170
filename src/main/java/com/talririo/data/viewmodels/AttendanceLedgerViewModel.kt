/*
 * Backs a screen that adds, edits or removes a late fine or an overtime entry on one employee's
 * attendance ledger for a chosen date. The caller sets employeeId, selectedDate and category;
 * fetchLedgerForDate finds the ledger id, which chains into fetchLedger to load any existing entry
 * for that category. saveSelected then creates the entry when none was loaded or updates the
 * loaded one, and deleteSelected removes it. Hours, minutes and rate are plain fields that
 * recalculateSummary turns into totalPay, which the request builders unwrap with !!, so it must
 * run before saving. Every repository callback clears loading and publishes its result through
 * LiveData, and most also set completed.
 */
package com.talririo.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talririo.data.network.request.LateFineRequest
import com.talririo.data.network.request.OvertimeRequest
import com.talririo.data.network.response.AttendanceLedgerResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.LateFineResponse
import com.talririo.data.network.response.OvertimeResponse
import com.talririo.data.repository.AttendanceRepository
import com.talririo.data.repository.payroll.PayrollRepo
import java.util.Date
import java.util.Locale

/**
 * Holds both categories side by side; which LiveData pair a callback or action touches is chosen
 * by the category string at the moment it runs.
 */
class AttendanceLedgerViewModel : ViewModel() {

    /**
     * The labels are compared as exact strings in every when over category; any other value makes
     * save, delete and the ledger callback do nothing.
     */
    companion object CategoryLabels {
        val LATE_FINE: String = "Late Fine"
        val OVERTIME: String = "Overtime"
    }

    /**
     * Set by the caller or by attendanceListener after a date lookup; fetchLedger and both request
     * builders read it, so it must be assigned before them.
     */
    lateinit var attendanceLedgerId: String
    /**
     * Needed before fetchLedgerForDate, fetchEmployee and either request builder.
     */
    lateinit var employeeId: String

    private val attendanceRepo: AttendanceRepository = AttendanceRepository()
    private val payrollRepository: PayrollRepo = PayrollRepo()

    private val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val dialogVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val completed: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val errorMessage: MutableLiveData<String?> = MutableLiveData<String?>()
    private val validationError: MutableLiveData<String?> = MutableLiveData<String?>()

    /**
     * These inputs are plain fields, not LiveData, so setting them notifies no one;
     * recalculateSummary must be called to refresh totalPay and summary.
     */
    private var minutes: Int = 0
    private var hours: Int = 0
    private var rate: Double = 0.0

    /**
     * Stays null until initTotalPay or recalculateSummary runs, and the request builders unwrap it
     * with !!.
     */
    private val totalPay: MutableLiveData<Double?> = MutableLiveData<Double?>()
    private val summary: MutableLiveData<String?> = MutableLiveData<String?>()

    /**
     * Must be non-null before fetchLedgerForDate or any save, since both unwrap it with !!.
     */
    var selectedDate: Date? = null

    private val overtimeCreated: MutableLiveData<OvertimeResponse?> = MutableLiveData<OvertimeResponse?>()

    private val overtimeUpdated: MutableLiveData<OvertimeResponse?> = MutableLiveData<OvertimeResponse?>()

    private val overtimeDeleted: MutableLiveData<OvertimeResponse?> = MutableLiveData<OvertimeResponse?>()

    private val lateFineCreated: MutableLiveData<LateFineResponse?> = MutableLiveData<LateFineResponse?>()

    private val lateFineUpdated: MutableLiveData<LateFineResponse?> = MutableLiveData<LateFineResponse?>()

    private val lateFineDeleted: MutableLiveData<LateFineResponse?> = MutableLiveData<LateFineResponse?>()

    /**
     * Null means no overtime entry exists on the loaded ledger, which makes saveSelected create
     * rather than update.
     */
    private val ledgerOvertime: MutableLiveData<OvertimeResponse?> = MutableLiveData<OvertimeResponse?>()

    private val ledgerLateFine: MutableLiveData<LateFineResponse?> = MutableLiveData<LateFineResponse?>()

    /**
     * Holds the untyped data of the wage response as received, with no conversion.
     */
    private val employeeData: MutableLiveData<Any?> = MutableLiveData<Any?>()

    /**
     * Both enabled flags change only through their init methods.
     */
    private val lateFineEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val overtimeEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Starts empty, which matches neither label, so nothing category-driven happens until the
     * caller sets it.
     */
    var category: String = ""

    /**
     * Reads category when the response arrives, not when the request was sent, and fills only the
     * LiveData of that category.
     */
    private val ledgerListener = object : AttendanceRepository.LedgerByIdCallback {
        override fun onSuccess(
            data: AttendanceLedgerResponse,
            response: BaseResponse<*>,
            requestAttendanceLedgerId: String
        ) {
            loading.value = false
            when (category) {
                CategoryLabels.LATE_FINE -> ledgerLateFine.value = data.attendanceLedger.lateFineResponse
                CategoryLabels.OVERTIME -> ledgerOvertime.value = data.attendanceLedger.overtimeResponse
            }
        }

        override fun onFailure(
            response: BaseResponse<*>?,
            throwable: Throwable?,
            requestAttendanceLedgerId: String
        ) {
            loading.value = false
            // Here `is BaseResponse` works as a null check: with a response, its two messages are
            // joined with " + "; without one, the throwable's message is used, or null if that is
            // absent too.
            errorMessage.value = if (response is BaseResponse) response.message + " + " + response.errorMessage else throwable?.message
        }
    }

    private val employeeListener = object : AttendanceRepository.OvertimeWageCallback {
        override fun onSuccess(employeeId: String, response: BaseResponse<*>) {
            loading.value = false
            // Unlike the failure path, success leaves completed unchanged.
            employeeData.value = response.data
        }

        override fun onFailure(employeeId: String, response: BaseResponse<*>?, throwable: Throwable?) {
            loading.value = false
            errorMessage.value = if (response is BaseResponse) response.message + " + " + response.errorMessage else throwable?.message
            completed.value = true
        }
    }

    private val attendanceListener = object : AttendanceRepository.LedgerForDateCallback {
        override fun onFailure(response: BaseResponse<*>?, throwable: Throwable?, requestEmployeeId: String, requestDate: Date) {
            loading.value = false
            // Only the response's errorMessage is shown; a throwable alone yields a null message.
            errorMessage.value = if (response is BaseResponse) response.errorMessage else null
            completed.value = true
        }

        override fun onSuccess(id: String?, response: BaseResponse<*>, requestEmployeeId: String, requestDate: Date) {
            // The !! makes a null id throw before the ledger load starts; loading stays true from
            // the date lookup until ledgerListener clears it.
            attendanceLedgerId = id!!
            fetchLedger()
        }
    }

    /**
     * The create, update and delete listeners share one pattern: success stores the returned entry
     * and puts a success text in errorMessage, so observers of that LiveData receive confirmations
     * as well as errors. Failure fills validationError and errorMessage, and completed becomes
     * true either way.
     */
    private val lateFineCreateListener = object : PayrollRepo.AddLateFineListener {
        override fun onAddLateFineSucceeded(data: LateFineResponse, response: BaseResponse<*>, request: LateFineRequest) {
            loading.value = false
            lateFineCreated.value = data
            errorMessage.value = "Late fine added successfully"
            completed.value = true
        }

        override fun onAddLateFineFailed(response: BaseResponse<*>?, throwable: Throwable?, request: LateFineRequest) {
            loading.value = false
            // With no response, the throwable is dereferenced with !!, so a failure must carry at
            // least one of the two.
            validationError.value = if (response is BaseResponse) response.message else throwable!!.message
            errorMessage.value = if (response is BaseResponse) response.message else null
            completed.value = true
        }
    }

    private val overtimeCreateListener = object : PayrollRepo.AddOvertimeListener {
        override fun onAddOvertimeSucceeded(data: OvertimeResponse, response: BaseResponse<*>, request: OvertimeRequest) {
            loading.value = false
            overtimeCreated.value = data
            errorMessage.value = "Overtime added successfully"
            completed.value = true
        }

        override fun onAddOvertimeFailed(response: BaseResponse<*>?, throwable: Throwable?, request: OvertimeRequest) {
            loading.value = false
            validationError.value = if (response is BaseResponse) response.message else throwable!!.message
            errorMessage.value = if (response is BaseResponse) response.message else null
            completed.value = true
        }
    }

    private val overtimeUpdateListener = object : PayrollRepo.UpdateOvertimeListener {
        override fun onUpdateOvertimeSucceeded(data: OvertimeResponse, response: BaseResponse<*>, requestOvertimeId: String, request: OvertimeRequest) {
            loading.value = false
            overtimeUpdated.value = data
            errorMessage.value = "Overtime updated successfully"
            completed.value = true
        }

        override fun onUpdateOvertimeFailed(response: BaseResponse<*>?, throwable: Throwable?, requestOvertimeId: String, request: OvertimeRequest) {
            loading.value = false
            validationError.value = if (response is BaseResponse) response.message else throwable!!.message
            errorMessage.value = if (response is BaseResponse) response.message else null
            completed.value = true
        }
    }

    private val lateFineUpdateListener = object : PayrollRepo.UpdateLateFineListener {
        override fun onUpdateLateFineFailed(response: BaseResponse<*>?, throwable: Throwable?, requestLateFineId: String, request: LateFineRequest) {
            loading.value = false
            validationError.value = if (response is BaseResponse) response.message else throwable!!.message
            errorMessage.value = if (response is BaseResponse) response.message else null
            completed.value = true
        }

        override fun onUpdateLateFineSucceeded(data: LateFineResponse, response: BaseResponse<*>, requestLateFineId: String, request: LateFineRequest) {
            loading.value = false
            lateFineUpdated.value = data
            errorMessage.value = "Late fine updated successfully"
            completed.value = true
        }
    }

    private val lateFineDeleteListener = object : PayrollRepo.LateFineActionListener {
        override fun onLateFineActionSucceeded(data: LateFineResponse, response: BaseResponse<*>, requestLateFineId: String) {
            loading.value = false
            lateFineDeleted.value = data
            errorMessage.value = "Late fine deleted successfully"
            completed.value = true
        }

        override fun onLateFineActionFailed(response: BaseResponse<*>?, throwable: Throwable?, requestLateFineId: String) {
            loading.value = false
            validationError.value = if (response is BaseResponse) response.message else throwable!!.message
            errorMessage.value = if (response is BaseResponse) response.message else null
            completed.value = true
        }
    }

    private val overtimeDeleteListener = object : PayrollRepo.OvertimeActionListener {
        override fun onOvertimeActionSucceeded(data: OvertimeResponse, response: BaseResponse<*>, requestOvertimeId: String) {
            loading.value = false
            overtimeDeleted.value = data
            errorMessage.value = "Overtime deleted successfully"
            completed.value = true
        }

        override fun onOvertimeActionFailed(response: BaseResponse<*>?, throwable: Throwable?, requestOvertimeId: String) {
            loading.value = false
            validationError.value = if (response is BaseResponse) response.message else throwable!!.message
            errorMessage.value = if (response is BaseResponse) response.message else null
            completed.value = true
        }
    }

    /**
     * Each init method seeds its value only while it is still null, so a screen that observes
     * again keeps the current state instead of resetting it; it returns the same LiveData to
     * observe.
     */
    fun initCompleted(value: Boolean): LiveData<Boolean> {
        if (completed.value == null) {
            completed.value = value
        }
        return completed
    }

    fun initOvertimeEnabled(value: Boolean): LiveData<Boolean> {
        if (overtimeEnabled.value == null) {
            overtimeEnabled.value = value
        }
        return overtimeEnabled
    }

    fun initLateFineEnabled(value: Boolean): LiveData<Boolean> {
        if (lateFineEnabled.value == null) {
            lateFineEnabled.value = value
        }
        return lateFineEnabled
    }

    fun initDialogVisible(value: Boolean): LiveData<Boolean> {
        if (dialogVisible.value == null) {
            dialogVisible.value = value
        }
        return dialogVisible
    }

    fun initLoading(value: Boolean): LiveData<Boolean> {
        if (loading.value == null) {
            loading.value = value
        }
        return loading
    }

    /**
     * Takes effect on totalPay and the request duration only after recalculateSummary or the next
     * request build.
     */
    fun setHours(value: Int) {
        hours = value
    }

    fun setMinutes(value: Int) {
        minutes = value
    }

    fun setRate(value: Double) {
        rate = value
    }

    fun setDialogVisible(value: Boolean) {
        dialogVisible.value = value
    }

    /**
     * Duration is sent in decimal hours: hours = 1 and minutes = 30 give 1 + 30/60 = 1.5.
     */
    private fun buildLateFineRequest(): LateFineRequest = LateFineRequest(
        totalPay.value!!, employeeId,
        attendanceLedgerId, hours + (minutes.toDouble() / 60),
        rate, selectedDate!!,
    )

    /**
     * Built from the same fields and duration formula as the late fine request.
     */
    private fun buildOvertimeRequest(): OvertimeRequest = OvertimeRequest(
        totalPay.value!!, employeeId,
        attendanceLedgerId, hours + (minutes.toDouble() / 60),
        rate, selectedDate!!,
    )

    /**
     * Each action sets loading first; only the matching listener clears it.
     */
    private fun createLateFine() {
        loading.value = true
        payrollRepository.addLateFine2(buildLateFineRequest(), lateFineCreateListener)
    }

    private fun createOvertime() {
        loading.value = true
        payrollRepository.addOvertime2(buildOvertimeRequest(), overtimeCreateListener)
    }

    /**
     * Uses the id of the entry loaded by fetchLedger; deleteSelected checks for null before
     * calling this.
     */
    private fun deleteLateFine() {
        loading.value = true
        payrollRepository.deleteLateFine2(ledgerLateFine.value!!.id, lateFineDeleteListener)
    }

    private fun deleteOvertime() {
        loading.value = true
        payrollRepository.deleteOvertime2(ledgerOvertime.value!!.id, overtimeDeleteListener)
    }

    /**
     * Sends a freshly built request under the id of the entry already on the ledger.
     */
    private fun updateLateFine() {
        loading.value = true
        payrollRepository.updateLateFine2(ledgerLateFine.value!!.id, buildLateFineRequest(), lateFineUpdateListener)
    }

    private fun updateOvertime() {
        loading.value = true
        payrollRepository.updateOvertime2(ledgerOvertime.value!!.id, buildOvertimeRequest(), overtimeUpdateListener)
    }

    /**
     * Does nothing when the category has no loaded entry or matches neither label.
     */
    fun deleteSelected() {
        when (category) {
            CategoryLabels.LATE_FINE -> if (ledgerLateFine.value != null) deleteLateFine()
            CategoryLabels.OVERTIME -> if (ledgerOvertime.value != null) deleteOvertime()
        }
    }

    /**
     * A null loaded entry means a new one is created; otherwise the existing one is updated with
     * the current hours, minutes, rate and totalPay.
     */
    fun saveSelected() {
        when (category) {
            CategoryLabels.LATE_FINE ->
                when (ledgerLateFine.value) {
                    null -> createLateFine()
                    else -> updateLateFine()
                }
            CategoryLabels.OVERTIME ->
                when (ledgerOvertime.value) {
                    null -> createOvertime()
                    else -> updateOvertime()
                }
        }
    }

    /**
     * Starts the lookup chain; on success attendanceListener stores the ledger id and calls
     * fetchLedger itself.
     */
    fun fetchLedgerForDate() {
        loading.value = true
        attendanceRepo.fetchAttendanceLedgerForDate(employeeId, selectedDate!!, attendanceListener)
    }

    fun fetchLedger() {
        loading.value = true
        attendanceRepo.fetchAttendanceLedgerById(attendanceLedgerId, ledgerListener)
    }

    /**
     * The result goes to employeeData as raw response data.
     */
    fun fetchEmployee() {
        loading.value = true
        attendanceRepo.fetchEmployeeOvertimeWage(employeeId, employeeListener)
    }

    // The hourly rate is applied per minute; the total is rounded to two decimals
    fun recalculateSummary() {
        // Worked example: rate 120, 1 hour 30 minutes gives 2.0 per minute over 90 minutes, so
        // totalPay is 180.00.
        val hourlyRate = rate / 60
        val totalMinutes = hours * 60 + minutes
        totalPay.value = "%.2f".format(Locale.US, totalMinutes * hourlyRate).toDouble()
        // Minutes are not zero-padded and the Double rate prints its decimal, for example
        // "Rs.120.0 x 1:5 Hrs" for 1 hour 5 minutes.
        summary.value = "Rs.$rate x $hours:$minutes Hrs"
    }

    /**
     * Seeds totalPay only while it is null, so a total computed earlier survives the screen
     * observing it again.
     */
    fun initTotalPay(value: Double): LiveData<Double?> {
        if (totalPay.value == null) {
            totalPay.value = value
        }
        return totalPay
    }

    /**
     * The getters expose each MutableLiveData through its read-only LiveData type, so only this
     * class sets the values.
     */
    fun getEmployeeDataLive(): LiveData<Any?> {
        return employeeData
    }

    fun getValidationErrorLive(): LiveData<String?> {
        return validationError
    }

    fun getLateFineDeletedLive(): LiveData<LateFineResponse?> {
        return lateFineDeleted
    }

    fun getLedgerLateFineLive(): LiveData<LateFineResponse?> {
        return ledgerLateFine
    }

    fun getLateFineCreatedLive(): LiveData<LateFineResponse?> {
        return lateFineCreated
    }

    fun getLateFineUpdatedLive(): LiveData<LateFineResponse?> {
        return lateFineUpdated
    }

    fun getOvertimeDeletedLive(): LiveData<OvertimeResponse?> {
        return overtimeDeleted
    }

    fun getLedgerOvertimeLive(): LiveData<OvertimeResponse?> {
        return ledgerOvertime
    }

    fun getOvertimeCreatedLive(): LiveData<OvertimeResponse?> {
        return overtimeCreated
    }

    fun getOvertimeUpdatedLive(): LiveData<OvertimeResponse?> {
        return overtimeUpdated
    }

    fun getErrorMessageLive(): LiveData<String?> {
        return errorMessage
    }

    fun getSummary(): LiveData<String?> {
        return summary
    }

}
