/*
 * Holds the state of a dialog that marks or clears a leave for one employee on one date.
 * setLeaveDetails must run first. It fills the lateinit employeeId and date, which submitLeave and
 * cancelLeave read without checks, and it seeds the paid and duration choices. submitLeave sends
 * those choices and the stored ledger id to AttendanceRepository, while cancelLeave looks up the
 * ledger id for the date. Each started request raises loading, and its callbacks lower it again
 * and set marked or updated to true on success and failure alike.
 */
package com.talririo.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talririo.data.network.response.AddLeaveManagerResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.repository.AttendanceRepository
import java.util.Date

class LeaveMarkViewModel : ViewModel() {
    lateinit var employeeId: String
    lateinit var date: Date
    /**
     * Sent with each addLeave. setLeaveDetails replaces it, and so does the ledger lookup, which
     * stores null when the lookup fails.
     */
    private var attendanceLedgerId: String? = null
    private val attendanceRepository = AttendanceRepository()

    private val loading = MutableLiveData<Boolean>()
    private val updated = MutableLiveData<Boolean>()
    private val marked = MutableLiveData<Boolean>()
    private val message = MutableLiveData<String>()
    val leaveResult = MutableLiveData<AddLeaveManagerResponse>()
    private val errorMessage = MutableLiveData<String>()


    val errorMessages: LiveData<String>
        get() = errorMessage

    val messages: LiveData<String>
        get() = message

    private val duration = MutableLiveData<Boolean>()
    private val paid = MutableLiveData<Boolean>()

    val durationSelection: LiveData<Boolean>
        get() = duration

    val paidSelection: LiveData<Boolean>
        get() = paid

    private val markCallback = object : AttendanceRepository.AddLeaveCallback {
        override fun onSuccess(
            data: AddLeaveManagerResponse,
            response: BaseResponse<*>,
            requestEmployeeId: String,
            attendanceLedgerId: String?,
            isFullDay: Boolean,
            isPaid: Boolean,
            requestDate: Date
        ) {
            // Copies the ledger id echoed by the repository onto the response before publishing
            // it, so observers of leaveResult receive it with the data.
            data.attendanceLedgerId = attendanceLedgerId
            leaveResult.setValue(data)
            loading.setValue(false)
            message.setValue("Leave marked")
            marked.setValue(true)
        }

        override fun onFailure(
            response: BaseResponse<*>?,
            error: Throwable?,
            requestEmployeeId: String,
            attendanceLedgerId: String?,
            isFullDay: Boolean,
            isPaid: Boolean,
            requestDate: Date
        ) {
            // Prefers the server's message. When response is null, error must be non-null or the
            // !! throws. messages receives response?.message, which is null for a pure network
            // error.
            errorMessage.setValue(if (response != null) response.message else error!!.message)
            marked.setValue(true)
            message.setValue(response?.message)
            loading.setValue(false)
        }
    }

    private val updateCallback = object : AttendanceRepository.LedgerByDateCallback {
        override fun onSuccess(
            attendanceLedgerId: String?,
            response: BaseResponse<*>,
            requestEmployeeId: String,
            requestDate: Date
        ) {
            this@LeaveMarkViewModel.attendanceLedgerId = attendanceLedgerId
            loading.setValue(false)
            updated.setValue(true)
        }

        override fun onFailure(
            response: BaseResponse<*>?,
            error: Throwable?,
            requestEmployeeId: String,
            requestDate: Date
        ) {
            // No parameter has this name here, so this clears the view model's own field, and the
            // next submitLeave sends a null ledger id.
            attendanceLedgerId = null
            loading.setValue(false)
            updated.setValue(true)
        }
    }

    private fun validateInput(): Boolean {
        // Paid is checked before duration, so when both are unset only the paid prompt is shown.
        if (paid.value == null) {
            message.setValue("Please select if the leave is paid or not")
            return false
        }
        if (duration.value == null) {
            message.setValue("Please select the duration of the leave")
            return false
        }
        return true
    }

    fun submitLeave() {
        if (!validateInput()) {
            return
        }
        // validateInput has just checked both values for null, which the !! below relies on.
        // setValue, here and in the callbacks, must run on the main thread.
        loading.setValue(true)
        attendanceRepository.addLeave(
            employeeId,
            attendanceLedgerId,
            duration.value!!,
            paid.value!!,
            date,
            markCallback
        )
    }

    // Looks up the ledger id for the current date; [updated] is posted whether or not one is found.
    fun cancelLeave(employeeId: String?) {
        // A null id does nothing: loading keeps its value and updated is not set.
        employeeId?.let {
            loading.setValue(true)
            attendanceRepository.fetchAttendanceLedgerByDate(
                employeeId = employeeId,
                date = date,
                callback = updateCallback
            )
        }
    }

    /**
     * Seeds marked with value only if it was never set, then returns it; observeUpdated and
     * observeLoading work the same way. For example, observeMarked(false) on a fresh instance
     * yields false, but after a callback has set true it still yields true.
     */
    fun observeMarked(value: Boolean): LiveData<Boolean> {
        if (marked.value == null) {
            marked.setValue(value)
        }
        return marked
    }

    fun observeUpdated(value: Boolean): LiveData<Boolean> {
        if (updated.value == null) {
            updated.setValue(value)
        }
        return updated
    }

    fun observeLoading(value: Boolean): LiveData<Boolean> {
        if (loading.value == null) {
            loading.setValue(value)
        }
        return loading
    }

    /**
     * A null duration or paid makes validateInput fail until setDuration or setPaid supplies a
     * value.
     */
    fun setLeaveDetails(
        employeeId: String,
        attendanceLedgerId: String,
        duration: Boolean?,
        paid: Boolean?,
        date: Date
    ) {
        this.employeeId = employeeId
        this.attendanceLedgerId = attendanceLedgerId
        this.duration.setValue(duration)
        this.paid.setValue(paid)
        this.date = date
    }

    fun setDuration(duration: Boolean?) {
        this.duration.setValue(duration)
    }

    fun setPaid(paid: Boolean?) {
        this.paid.setValue(paid)
    }

}
