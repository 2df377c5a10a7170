/*
 * Drives a manager's edit or first recording of one attendance ledger's clock-in and clock-out
 * times, and reports progress and results through LiveData. setAttendanceData records the loaded
 * times and which sides are missing, and the time setters compare later edits against those
 * originals. onClockButtonClicked picks the first side and either asks for confirmation or calls
 * processNextStep. processNextStep sends one request, and its callback either switches action to
 * clock-out and calls processNextStep again, or reloads the ledger. The ledger callback publishes
 * the ledger and sets done.
 */
package com.talririo.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talririo.data.network.request.AddressRequest
import com.talririo.data.network.request.MarkAttendanceRequest
import com.talririo.data.network.response.Address
import com.talririo.data.network.response.AttendanceLedgerDetailsResponse
import com.talririo.data.network.response.AttendanceLedgerResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.repository.AttendanceRepository
import com.talririo.data.repository.LocationRepository
import app.localization.DateUtils
import java.util.Date

class AttendanceViewModel3 : ViewModel() {

    private val attendanceRepository = AttendanceRepository()

    private val loading = MutableLiveData<Boolean>()
    private val done = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<String?>()
    private val failureMessage = MutableLiveData<String?>()
    private val attendanceLedger = MutableLiveData<Any?>()
    private val confirmVisible = MutableLiveData<Boolean>()

    // "clock-in" or "clock-out": the side currently being submitted
    private var action: String = ""

    private lateinit var attendanceLedgerId: String

    /**
     * True when setAttendanceData got no clock-in time, so a new record must be created with
     * markAttendance instead of edited.
     */
    private var clockInPending: Boolean = false

    private var clockOutPending: Boolean = false

    /**
     * True when the current clock-in time differs from the loaded original; it is only recomputed
     * while an original exists.
     */
    private var clockInChanged: Boolean = false

    private var clockOutChanged: Boolean = false

    private var clockInDetailsId: String? = null

    private var clockOutDetailsId: String? = null

    private var clockInTime: Date? = null

    private var clockOutTime: Date? = null

    private var originalClockIn: Date? = null

    private var originalClockOut: Date? = null

    private lateinit var address: AddressRequest

    private var latitude = 0.0

    private var longitude = 0.0

    /**
     * Handles the results of edits to an existing attendance detail; the echoed request id and
     * time are not used.
     */
    private val clockCallback =
        object : AttendanceRepository.AttendanceDetailCallback {

            override fun onSuccess(
                date: AttendanceLedgerDetailsResponse,
                response: BaseResponse<*>,
                requestAttendanceDetailId: String,
                requestTime: Date
            ) {

                // After a clock-in edit succeeds, clock-out runs next only if it is still missing
                // or was edited; otherwise the ledger is reloaded straight away and the chain
                // ends.
                if (action == "clock-in" &&
                    (isClockOutPending() || isClockOutChanged())
                ) {

                    action = "clock-out"

                    processNextStep()

                } else {

                    loadAttendanceLedger()
                }
            }

            override fun onFailure(
                response: BaseResponse<*>?,
                t: Throwable?,
                requestAttendanceDetailId: String,
                requestTime: Date
            ) {

                errorMessage.value = response?.message

                // errorMessage stays null when only an exception is available, while
                // failureMessage falls back to the throwable's message; the !! requires t to be
                // non-null whenever response is null.
                failureMessage.value = if (response != null) response.message else t!!.message

                loading.value = false

                done.value = true
            }
        }

    private val markCallback =
        object : AttendanceRepository.ManagerMarkAttendanceCallback {

            override fun onSuccess(
                data: AttendanceLedgerDetailsResponse?,
                response: BaseResponse<*>,
                requestBody: MarkAttendanceRequest
            ) {

                // A successful clock-in mark always moves on to clock-out; processNextStep then
                // reloads the ledger itself when clock-out is neither pending nor changed.
                if (action == "clock-in") {

                    action = "clock-out"

                    processNextStep()

                } else {

                    loadAttendanceLedger()
                }
            }

            override fun onFailure(
                response: BaseResponse<*>?,
                t: Throwable?,
                requestBody: MarkAttendanceRequest
            ) {

                errorMessage.value = response?.message

                failureMessage.value = if (response != null) response.message else t!!.message

                loading.value = false

                done.value = true
            }
        }

    private val ledgerCallback =
        object : AttendanceRepository.LedgerByIdCallback {

            override fun onSuccess(
                data: AttendanceLedgerResponse,
                response: BaseResponse<*>,
                requestAttendanceLedgerId: String
            ) {

                // Reloading the ledger is the last step of a successful chain, so this is where
                // done is set on success, together with a fixed success text in errorMessage.
                attendanceLedger.value = data.attendanceLedger

                errorMessage.value = "Attendance successfully updated"

                loading.value = false

                done.value = true
            }

            override fun onFailure(
                response: BaseResponse<*>?,
                t: Throwable?,
                requestAttendanceLedgerId: String
            ) {

                errorMessage.value = response?.message

                loading.value = false

                done.value = true
            }
        }

    private val locationRepository =
        LocationRepository.Builder()
            .setAddressCallback(object : LocationRepository.AddressCallback {

                override fun onAddressLoaded(
                    address: Address?,
                    response: BaseResponse<*>?,
                    latitude: Double?,
                    longitude: Double?
                ) {

                    // The resolved address is stored before continuing because markAttendance
                    // builds its request from it; the !! requires a non-null address here.
                    this@AttendanceViewModel3.address =
                        address!!.model.addressRequest

                    processNextStep()
                }

                override fun onAddressError(
                    response: BaseResponse<*>?,
                    t: Throwable?,
                    latitude: Double?,
                    longitude: Double?
                ) {

                    errorMessage.value = response?.errorMessage

                    loading.value = false

                    done.value = true
                }
            })
            .build()

    /* ---------------- Observers ---------------- */

    fun observeLoading(default: Boolean): LiveData<Boolean> {

        // The default only seeds an unset value, so observing again after the flow has run keeps
        // the current state.
        if (loading.value == null) loading.value = default

        return loading
    }

    fun observeConfirmVisible(default: Boolean): LiveData<Boolean> {

        if (confirmVisible.value == null) confirmVisible.value = default

        return confirmVisible
    }

    fun observeDone(default: Boolean): LiveData<Boolean> {

        if (done.value == null) done.value = default

        return done
    }

    fun getErrorMessage(): LiveData<String?> = errorMessage

    fun getAttendanceLedger(): LiveData<Any?> = attendanceLedger

    fun getFailureMessage(): LiveData<String?> = failureMessage

    /* ---------------- Fields ---------------- */

    fun setAttendanceData(
        attendanceLedgerId: String,
        inDetailsId: String?,
        inTime: Date?,
        outDetailsId: String?,
        outTime: Date?
    ) {

        setAttendanceLedgerId(attendanceLedgerId)

        clockInDetailsId = inDetailsId

        clockOutDetailsId = outDetailsId

        // A null time marks that side as pending. A present time is copied as the original so
        // later edits can be compared with it. Example: inTime null and outTime 17:00 give
        // clockInPending true, clockOutPending false and originalClockOut 17:00.
        if (inTime != null) {
            clockInPending = false
            // The original is stored before setClockInTime runs, so the copy it makes compares
            // equal and clockInChanged starts out false.
            originalClockIn = Date(inTime.time)

            setClockInTime(inTime)
        } else
            clockInPending = true

        if (outTime != null) {
            clockOutPending = false
            originalClockOut = Date(outTime.time)

            setClockOutTime(outTime)
        } else
            clockOutPending = true
    }

    fun setAttendanceLedgerId(id: String) {

        attendanceLedgerId = id
    }

    fun setClockInTime(time: Date) {

        clockInTime = Date(time.time)

        // Times are compared by milliseconds. Example: original 09:00 and new 09:15 set
        // clockInChanged true, and setting 09:00 again sets it back to false. With no original,
        // the flag is left as it was.
        if (originalClockIn != null) {
            clockInChanged =
                clockInTime!!.time != originalClockIn!!.time
        }
    }

    fun setClockOutTime(time: Date) {

        clockOutTime = Date(time.time)

        if (originalClockOut != null) {

            clockOutChanged =
                clockOutTime!!.time != originalClockOut!!.time
        }
    }

    fun setLocation(lat: Double, lon: Double) {

        latitude = lat

        longitude = lon

        // Loading is raised before the address lookup. The address callback continues with
        // processNextStep, so this call both resolves the address and submits.
        loading.value = true

        locationRepository.fetchAddress(latitude, longitude)
    }

    fun setClockOutPending(value: Boolean) {
        clockOutPending = value
    }

    fun setClockOutChanged(value: Boolean) {
        clockOutChanged = value
    }

    /* ---------------- Flow ---------------- */

    fun onClockButtonClicked() {

        // Clock-in goes first whenever it needs a request; otherwise only clock-out can need one.
        action =
            if (clockInPending || clockInChanged) "clock-in"
            else
                "clock-out"

        // When either side is being recorded for the first time, only the confirmation flag is
        // raised and processNextStep is not called here, so the submission has to be started
        // elsewhere afterwards.
        if (clockInPending || clockOutPending) {

            confirmVisible.value = true
        } else {

            processNextStep()
        }
    }

    // Submits the current side; the callbacks move on to clock-out or reload the ledger.
    fun processNextStep() {

        if (action == "clock-in") {

            // An existing clock-in record is edited through its details id; the !! requires
            // setAttendanceData to have supplied that id and a time.
            if (clockInChanged) {

                updateAttendance(
                    clockInDetailsId!!,
                    clockInTime!!
                )
            }

            if (clockInPending) {

                markAttendance(clockInTime!!)
            }
        } else {

            // The clock-out checks exclude each other: an edit comes first, then a first mark. If
            // there is nothing to send, the ledger is reloaded to finish.
            if (clockOutChanged) {

                updateAttendance(
                    clockOutDetailsId!!,
                    clockOutTime!!
                )
            } else if (clockOutPending) {

                markAttendance(clockOutTime!!)
            } else {

                loadAttendanceLedger()
            }
        }
    }

    /* ---------------- API calls ---------------- */

    private fun markAttendance(time: Date) {

        loading.value = true

        // Only the time of day is sent, converted to UTC and formatted as HH:mm:ss. address must
        // already hold a value from the location callback, or reading the lateinit field throws.
        attendanceRepository.addEmployeeAttendanceForManager(
            MarkAttendanceRequest(
                address,
                null,
                latitude,
                longitude,
                getAttendanceLedgerId(),
                DateUtils.formatDate(DateUtils.toUtc(time), "HH:mm:ss"),
                null,
                null
            ),
            markCallback
        )
    }

    private fun updateAttendance(
        id: String,
        time: Date
    ) {

        loading.value = true

        // Edits pass the whole UTC Date instead of a formatted time of day as markAttendance does.
        attendanceRepository.editAttendance(
            id,
            DateUtils.toUtc(time),
            clockCallback
        )
    }

    private fun loadAttendanceLedger() {

        loading.value = true

        // getAttendanceLedgerId reads a lateinit field, so setAttendanceLedgerId or
        // setAttendanceData must have run first.
        attendanceRepository.fetchAttendanceLedgerById(
            getAttendanceLedgerId(),
            ledgerCallback
        )
    }

    /* ---------------- Getters ---------------- */

    fun isClockInPending(): Boolean = clockInPending

    fun isClockOutPending(): Boolean = clockOutPending

    fun isClockInChanged(): Boolean = clockInChanged

    fun isClockOutChanged(): Boolean = clockOutChanged

    fun getAttendanceLedgerId(): String = attendanceLedgerId

    fun getClockInTime(): Date? = clockInTime

    fun getClockOutTime(): Date? = clockOutTime

    fun getOriginalClockIn(): Date? = originalClockIn

    fun getOriginalClockOut(): Date? = originalClockOut

    fun formatClockInTime(): String =
        DateUtils.formatDate(clockInTime, "hh:mm")

    fun formatClockOutTime(): String =
        DateUtils.formatDate(clockOutTime, "hh:mm")
}
