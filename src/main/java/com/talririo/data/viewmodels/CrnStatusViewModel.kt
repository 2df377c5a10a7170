/*
 * Reads or creates a CRN request through AttendanceRepository and reports progress through four
 * LiveData streams. fetchStatus and createRequest each put a waiting text in statusMessage and
 * give the repository a callback. Both callbacks end in onStatusLoaded or onStatusError, and both
 * of those clear that text, so observers can treat a null statusMessage as finished. Only a
 * successful create sets loadingState, and it sets it to true.
 */
package com.talririo.data.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.CRNStatusResponse
import com.talririo.data.repository.AttendanceRepository

class CrnStatusViewModel(app: Application) : AndroidViewModel(app) {

    private val statusMessage = MutableLiveData<String?>()

    private val crnStatus = MutableLiveData<CRNStatusResponse?>()
    private val errorMessage = MutableLiveData<String?>()
    private val crnRepository = AttendanceRepository()
    private val loadingState = MutableLiveData<Boolean?>()

    private val statusCallback = object :
        AttendanceRepository.CrnStatusCallback {

        override fun onSuccess(status: CRNStatusResponse) {
            onStatusLoaded(status)
        }

        override fun onFailure(response: BaseResponse<*>?, throwable: Throwable?) {
            // A server message is preferred. With no response, the throwable's message is used, or a
            // generic message when there is none.
            onStatusError(if (response != null) response.message else throwable?.message ?: "Something went wrong, please try again")
        }
    }

    private val createCallback = object :
        AttendanceRepository.CrnRequestCallback {

        override fun onSuccess(status: CRNStatusResponse) {
            // loadingState is set before the status is published, so its observers are notified
            // first and already see true when getStatus observers run.
            loadingState.value = true
            onStatusLoaded(status)
        }

        override fun onFailure(response: BaseResponse<*>?, throwable: Throwable?) {
            // Uses the same three-step message fallback as statusCallback.
            onStatusError(if (response != null) response.message else throwable?.message ?: "Something went wrong, please try again")
        }
    }

    fun fetchStatus() {
        statusMessage.value = "Getting request status, please wait"
        crnRepository.fetchCrnStatus(statusCallback)
    }

    fun createRequest() {
        statusMessage.value = "Creating Request, please wait"
        crnRepository.requestCrn(createCallback)
    }

    private fun onStatusLoaded(response: CRNStatusResponse) {
        statusMessage.value = null
        crnStatus.value = response
    }

    private fun onStatusError(message: String) {
        statusMessage.value = null
        errorMessage.value = message
        // Writing the current value back makes LiveData notify status observers again with the
        // unchanged status, right after the error text has been set.
        crnStatus.value = crnStatus.value
    }

    val getStatus: LiveData<CRNStatusResponse?>
        get() = crnStatus

    val getLoadingState: LiveData<Boolean?>
        get() = loadingState

    val getStatusMessage: LiveData<String?>
        get() = statusMessage

    val getErrorMessage: LiveData<String?>
        get() = errorMessage
}
