/*
 * Runs one attendance override and reports its progress through LiveData flags. The caller first
 * stores the ledger id, presence flag, employee name and date with setAttendanceDetails. It then
 * calls markAttendance, which raises the loading flag and passes the stored id and flag, with two
 * callback objects, to AttendanceRepository.overrideAttendance. The success callback builds a
 * confirmation text from the stored values and sets the done, success and loading flags. The
 * failure callback copies the error message and sets the failure, loading and success flags.
 */
package com.talririo.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.repository.AttendanceRepository

class AttendanceUpdateViewModel : ViewModel() {

    private val attendanceService: AttendanceRepository
    /**
     * The lateinit fields are written only by setAttendanceDetails, so calling markAttendance
     * before it throws UninitializedPropertyAccessException.
     */
    private lateinit var attendanceLedgerId : String
    private var isPresent  = true
    private lateinit var employeeName : String
    private lateinit var attendanceDate : String
    private val loadingLive : MutableLiveData<Boolean?>
    private val successLive: MutableLiveData<Boolean?>
    private val messageLive: MutableLiveData<String?>
    private val doneLive: MutableLiveData<Boolean?>
    private val failureLive: MutableLiveData<Boolean?>


    init {
        attendanceService = AttendanceRepository()
        loadingLive = MutableLiveData()
        successLive = MutableLiveData()
        doneLive = MutableLiveData()
        messageLive = MutableLiveData()
        failureLive = MutableLiveData()
    }

    /**
     * The argument is stored only while the value is still null, so the first caller seeds the
     * flag and later calls return the current state unchanged; getFailureLive, getLoadingLive and
     * getDoneLive follow the same rule.
     */
    fun getSuccessLive(clear: Boolean): LiveData<Boolean?> {
        if(successLive.value == null) {
            successLive.setValue(clear)
        }
        return successLive
    }

    fun getFailureLive(clear: Boolean): LiveData<Boolean?> {
        if(failureLive.value == null) {
            failureLive.setValue(clear)
        }
        return failureLive
    }

    fun getLoadingLive(clear: Boolean): LiveData<Boolean?> {
        if(loadingLive.value == null) {
            loadingLive.setValue(clear)
        }
        return loadingLive
    }

    fun getDoneLive(clear: Boolean): LiveData<Boolean?> {
        if(doneLive.value == null) {
            doneLive.setValue(clear)
        }
        return doneLive
    }


    fun setAttendanceDetails(attendanceLedgerId: String, present: Boolean, employeeName : String, date: String) {
        this.attendanceLedgerId = attendanceLedgerId
        this.isPresent = present
        this.employeeName = employeeName
        this.attendanceDate = date
    }


    /**
     * The text uses this view model's stored isPresent, name and date, not the isPresent passed
     * back in; for example, an empty name, isPresent false and an empty date give "Attendance
     * marked absent".
     */
    private var successCallback = object: AttendanceRepository.OverrideSuccessCallback {
        override fun onSuccess(
            data: JsonObject, response: BaseResponse<*>,
            requestAttendanceLedgerId: String?, isPresent: Boolean
        ) {
            val message = StringBuilder()
            if(this@AttendanceUpdateViewModel.employeeName.isNotEmpty()) {
                message.append("${this@AttendanceUpdateViewModel.employeeName} is marked ")
                    .append(if (this@AttendanceUpdateViewModel.isPresent) "present" else "absent")
            } else {
                message.append("Attendance marked ").append(if (this@AttendanceUpdateViewModel.isPresent) "present" else "absent")
            }
            if(this@AttendanceUpdateViewModel.attendanceDate.isNotEmpty()) {
                message.append(" for ").append(this@AttendanceUpdateViewModel.attendanceDate)
            }
            // The message is set before the flags, and setValue dispatches synchronously, so an
            // observer reacting to done or success can already read it.
            messageLive.setValue(message.toString())
            doneLive.setValue(true)
            successLive.setValue(true)
            loadingLive.setValue(false)
        }

    }

    fun markAttendance() {
        // setValue must run on the main thread, and loading stays true until one of the two
        // callbacks sets it to false.
        loadingLive.setValue(true)
        attendanceService.overrideAttendance(attendanceLedgerId, isPresent, successCallback, failureCallback)
    }

    private var failureCallback = object: AttendanceRepository.OverrideFailureCallback {
        override fun onFailure(
            error: BaseResponse<*>?, throwable: Throwable?, requestAttendanceLedgerId: String?,
            isPresent: Boolean
        ) {
            // error is nullable, so a failure that carries only a throwable posts a null message.
            messageLive.setValue(error?.message)
            failureLive.setValue(true)
            loadingLive.setValue(false)
            successLive.setValue(true)
        }

    }

    fun getMessageLiveData(): LiveData<String?> = messageLive
}
