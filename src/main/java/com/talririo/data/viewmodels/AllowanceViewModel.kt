/*
 * Backs a screen that adds a new allowance or edits an existing salary component, then reports the
 * result through LiveData. A caller first picks the mode: initAdd sets employee, date and ADD,
 * while prepareEdit sets EDIT and builds an update request from a loaded component. The screen
 * writes amount, description, remarks and types into the public fields and calls save. save sends
 * either an add or an update request to PayrollRepo. The two listener objects turn the repo's
 * callbacks into values on the loading, saveSuccess, message and result streams.
 */
package com.talririo.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talririo.data.network.request.AllowanceRequest
import com.talririo.data.network.request.UpdateBonusAllowanceDeductionRequest
import com.talririo.data.network.response.AllowanceResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.SalaryComponentResponse
import com.talririo.data.repository.payroll.PayrollRepo
import com.talririo.enums.ApiResponseCode

import app.localization.DateUtils

import java.util.Date

class AllowanceViewModel : ViewModel() {
    /**
     * Whole-unit amount. For edits, save converts it to Double, so 150 is sent as 150.0.
     */
    var amount = 0
    var description: String = ""
    var remarks: String = ""
    private val payrollRepo = PayrollRepo()

    private val loading = MutableLiveData<Boolean>()
    private val saveSuccess = MutableLiveData<Boolean>()
    private val _message = MutableLiveData<String>()
    private val errorMessage = MutableLiveData<String>()
    private val _allowanceData = MutableLiveData<AllowanceResponse>()
    private val _updateResponse = MutableLiveData<BaseResponse<*>>()
    private val _updateErrorMessage = MutableLiveData<String>()
    /**
     * Holds "ADD" or "EDIT". save treats any value other than "ADD" as an edit, and reading it
     * before initAdd or prepareEdit throws.
     */
    lateinit var mode: String

    /*edit*/
    private lateinit var updateBonusAllowanceDeductionRequest: UpdateBonusAllowanceDeductionRequest
    lateinit var employeeId: String
    lateinit var date: Date
    var types: List<String>? = null

    /**
     * employeeId is lateinit and is read here, so it must be assigned, directly or through
     * initAdd, before this call. A component with a null payslipId makes let return null and the
     * !! throw, so only components tied to a payslip can be prepared for editing.
     */
    fun prepareEdit(data: SalaryComponentResponse) {
        mode = "EDIT"
        updateBonusAllowanceDeductionRequest = data.payslipId?.let {
            UpdateBonusAllowanceDeductionRequest(
                data.id,
                data.amount,
                null,
                null,
                data.description,
                employeeId,
                null,
                data.type,
                it
            )
        }!!
    }

    fun save() {
        loading.setValue(true)
        if (mode == "ADD") {
            val addRequest = AllowanceRequest(amount, description, DateUtils.formatDate(date, "yyyy-MM-dd"),
                employeeId, remarks, types, null)
            payrollRepo.addAllowance2(addRequest, allowanceListener)
        } else {
            // An edit changes only amount and description. Every other field keeps what
            // prepareEdit copied from the component.
            updateBonusAllowanceDeductionRequest.amount = amount.toDouble()
            updateBonusAllowanceDeductionRequest.description = description
            payrollRepo.updateBonusAllowanceDeduction(updateListener, updateBonusAllowanceDeductionRequest)
        }
    }

    /**
     * Seeds the stream with initial only while it has never been set, so a later call cannot
     * overwrite a real result.
     */
    fun observeSaveSuccess(initial: Boolean): LiveData<Boolean> {
        if (saveSuccess.value == null) {
            saveSuccess.setValue(initial)
        }
        return saveSuccess
    }

    fun observeLoading(initial: Boolean): LiveData<Boolean> {
        if (loading.value == null) {
            loading.setValue(initial)
        }
        return loading
    }

    fun getErrorMessage(initial: Boolean): LiveData<String> {
        return errorMessage
    }

    fun initAdd(employeeId: String, date: Date) {
        this.employeeId = employeeId
        this.date = date
        this.mode = "ADD"
    }

    /**
     * On success this publishes the created allowance and sets saveSuccess. On failure it
     * publishes messages and turns loading off.
     */
    private val allowanceListener = object : PayrollRepo.AddAllowanceListener {
        override fun onAddAllowanceSucceeded(
            response: AllowanceResponse,
            baseResponse: BaseResponse<*>,
            request: AllowanceRequest,
        ) {
            _allowanceData.setValue(response)
            saveSuccess.setValue(true)
        }

        override fun onAddAllowanceFailed(
            baseResponse: BaseResponse<*>?,
            error: Throwable?,
            request: AllowanceRequest,
        ) {
            // Uses the server's message, and falls back to a fixed text when the response or its
            // message is null.
            baseResponse?.message?.run { _message.setValue(this) }
                ?: _message.setValue("An error occurred, please try again")
            errorMessage.setValue(if (baseResponse != null) baseResponse.message else error!!.message)
            loading.setValue(false)
        }
    }

    private val updateListener = object : PayrollRepo.UpdateBonusAllowanceDeductionListener {

        override fun onUpdateBonusSucceeded(
            request: UpdateBonusAllowanceDeductionRequest,
            response: BaseResponse<*>,
        ) {
            // A response with a non-success code also arrives on this success callback. Both
            // branches set saveSuccess to true, so observers must read the message or update
            // streams to tell the outcomes apart.
            if (ApiResponseCode.SUCCESS.code == response.code) {
                _message.setValue("Updated Successfully!")
                _updateResponse.setValue(response)
            } else {
                _message.setValue("Could not update!")
                _updateErrorMessage.setValue(response.message)
            }
            saveSuccess.setValue(true)
        }

        override fun onUpdateBonusFailed(
            request: UpdateBonusAllowanceDeductionRequest,
            baseResponse: BaseResponse<*>?,
            error: Throwable?,
            message: String,
        ) {
            // The short message falls back to a fixed text, and the detailed text goes to the
            // update-error stream.
            baseResponse?.message?.run { _message.setValue(this) }
                ?: _message.setValue("Could not update!")
            loading.setValue(false)
            _updateErrorMessage.setValue(if (baseResponse != null) baseResponse.message else error!!.message)
        }
    }

    fun getMessage(): LiveData<String> {
        return _message
    }

    fun getAllowanceData(): LiveData<AllowanceResponse> {
        return _allowanceData
    }

    fun getUpdateResponse(): LiveData<BaseResponse<*>> {
        return _updateResponse
    }

    fun getUpdateErrorMessage(): LiveData<String> {
        return _updateErrorMessage
    }
}
