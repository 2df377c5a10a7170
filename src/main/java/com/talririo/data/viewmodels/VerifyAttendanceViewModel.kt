/*
 * Sends one attendance-detail verification request and reports the outcome through LiveData flags
 * that the screen observes. verifyAttendance raises verifying and passes the request to the
 * repository. The callback lowers verifying and writes either the response data or a message. A
 * success also lowers the stored verification request count by one.
 */
package com.talririo.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talririo.data.network.request.VerifyAttendanceRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.repository.AttendanceRepository

class VerifyAttendanceViewModel : ViewModel() {

    private val verifying = MutableLiveData<Boolean>()

    private val data = MutableLiveData<Any?>()

    private val verified = MutableLiveData<Boolean>()

    private val verifyResult = MutableLiveData<String?>()

    private val failed = MutableLiveData<Boolean>()

    private val attendanceRepository = AttendanceRepository()

    private val verifyCallback =
        object : AttendanceRepository.VerifyAttendanceCallback {

            override fun onSuccess(
                response: BaseResponse<*>,
                attendanceDetailsId: String
            ) {

                // The stored count is read and written back minus one on each success. Example: a
                // stored count of 3 becomes 2.
                UserPreference.setVerificationRequestCount(
                    UserPreference.getVerificationRequestCount() - 1
                )

                data.value = response.data

                verifying.value = false

                failed.value = true
            }

            override fun onFailure(
                response: BaseResponse<*>?,
                t: Throwable?,
                attendanceDetailsId: String
            ) {

                // With no response, the throwable's message goes through toString, so a null
                // throwable or null message yields the text "null" instead of a null value.
                verifyResult.value =
                    if (response != null) response.message else (t?.message).toString()

                verifying.value = false

                // verified is set only on this failure path, together with verifyResult.
                verified.value = true

                failed.value = true
            }
        }

    fun observeVerifying(default: Boolean): LiveData<Boolean> {

        // The default only seeds an unset value, so it never overwrites a state that a callback
        // has already set.
        if (verifying.value == null) verifying.value = default

        return verifying
    }

    fun observeData(): LiveData<Any?> = data

    /**
     * Returns the mutable holder, so callers can also write or clear the data.
     */
    fun getData(): MutableLiveData<Any?> = data

    fun observeVerified(default: Boolean): LiveData<Boolean> {

        if (verified.value == null) verified.value = default

        return verified
    }

    fun observeVerifyResult(): LiveData<String?> = verifyResult

    fun getVerifyResult(): MutableLiveData<String?> = verifyResult

    fun observeFailed(default: Boolean): LiveData<Boolean> {

        if (failed.value == null) failed.value = default

        return failed
    }

    fun verifyAttendance(
        attendanceDetailsId: String,
        request: VerifyAttendanceRequest
    ) {

        verifying.value = true

        attendanceRepository.verifyAttendanceDetail(
            attendanceDetailsId,
            request,
            verifyCallback
        )
    }
}
