/*
 * Creates a company department and reports progress, status text and the created record through
 * LiveData. addDepartment posts a loading text and sends a request built from the name, the
 * description and the stored company id. The listener then clears loading. On success it publishes
 * a status message along with the new department; on failure it publishes the error message.
 */
package com.talririo.data.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.talririo.data.network.request.DepartmentRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.DepartmentListResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.repository.CompanyRepository2

class DepartmentViewModel(application: Application) : AndroidViewModel(application) {
    val departmentRepo = CompanyRepository2()
    private val _statusMessage = MutableLiveData<String>()
    /**
     * Holds a progress text while a request is running, and null when idle.
     */
    private val loadingState = MutableLiveData<String>()
    private val _createdDepartment = MutableLiveData<DepartmentListResponse>()
    private val departmentError = MutableLiveData<Throwable>()

    fun addDepartment(name: String, description: String) {
        loadingState.setValue("Adding department, please wait")
        // name fills both of the first two request fields.
        departmentRepo.addCompanyDepartment2(
            DepartmentRequest(name, name, null, UserPreference.getUserSmeCompanyId(), description),
            departmentCallback
        )

    }

    private fun onDepartmentAdded(response: DepartmentListResponse) {
        loadingState.setValue(null)
        _statusMessage.setValue("Department added!")
        _createdDepartment.setValue(response)
    }

    private val departmentCallback = object : CompanyRepository2.AddDepartmentListener {

        override fun onDepartmentAdded(
            data: DepartmentListResponse,
            request: DepartmentRequest
        ) {
            // The qualified call reaches the view model's private method instead of recursing into
            // this override of the same name.
            this@DepartmentViewModel.onDepartmentAdded(data)
        }

        override fun onAddDepartmentError(
            baseResponse: BaseResponse<*>?,
            error: Throwable?,
            request: DepartmentRequest,
            message: String
        ) {
            loadingState.setValue(null)
            _statusMessage.setValue(message)
        }
    }

    fun getCreatedDepartment(): LiveData<DepartmentListResponse> {
        return _createdDepartment
    }

    fun getLoading(): LiveData<String> {
        return loadingState
    }

    fun getStatusMessage(): LiveData<String> {
        return _statusMessage
    }
}
