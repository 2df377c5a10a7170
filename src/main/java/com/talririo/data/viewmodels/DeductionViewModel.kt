/*
 * Backs a screen that adds a deduction or edits an existing salary component, and publishes the
 * outcome through LiveData. initAdd sets the employee, date and ADD mode, while prepareEdit copies
 * a loaded component into an update request. The screen fills reason, amount and description. save
 * then builds either an add request or an update of the prepared request, and hands it to
 * PayrollRepo. The listener objects map the repo's callbacks onto the loading, saving, success,
 * message and result streams.
 */
package com.talririo.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talririo.data.network.request.AddDeductionRequest
import com.talririo.data.network.request.UpdateBonusAllowanceDeductionRequest
import com.talririo.data.network.response.AddDeductionResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.SalaryComponentResponse
import com.talririo.data.repository.payroll.PayrollRepo
import com.talririo.enums.ApiResponseCode

import app.localization.DateUtils

import java.util.Date

class DeductionViewModel : ViewModel() {
    private val payrollRepo = PayrollRepo()

    private val loading = MutableLiveData<Boolean>()
    private val saveInProgress = MutableLiveData<Boolean>()
    private val saveSuccess = MutableLiveData<Boolean>()
    private val _message = MutableLiveData<String>()
    private val _addedDeduction = MutableLiveData<AddDeductionResponse>()
    private val _errorMessage = MutableLiveData<String>()
    var reason: String = ""
    /**
     * In ADD mode, save overwrites this with a one-element list holding reason.
     */
    var types: List<String> = listOf("OTHER")
    private val _updateResponse = MutableLiveData<BaseResponse<*>>()
    private val _updateErrorMessage = MutableLiveData<String>()
    var amount: Int = 0
    var description: String? = null

    /*edit*/
    private lateinit var updateBonusAllowanceDeductionRequest: UpdateBonusAllowanceDeductionRequest
    lateinit var mode: String
    /**
     * This is private and only initAdd sets it. prepareEdit reads it, so calling prepareEdit
     * before initAdd throws.
     */
    private lateinit var employeeId: String
    lateinit var date: Date

    fun initAdd(employeeId: String, date: Date) {
        this.employeeId = employeeId
        this.date = date
        this.mode = "ADD"
    }

    fun prepareEdit(data: SalaryComponentResponse) {
        mode = "EDIT"
        // A null payslipId makes let yield null and the !! throw, so only components with a
        // payslip can be edited.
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
        // A missing or empty description is built from the reason, so a reason of "LOAN" gives
        // "LOAN Deducted.". This runs before the mode check, so it also applies in EDIT mode.
        if (description.isNullOrEmpty()) description = "$reason Deducted."
        if (mode == "ADD") {
            // The add request carries reason both as its own field and as the only entry in types.
            types = listOf(reason)
            val addRequest = AddDeductionRequest(
                reason, amount, description, DateUtils.formatDate(date, "yyyy-MM-dd"),
                employeeId, types
            )
            payrollRepo.addDeduction2(addRequest, addListener)
        } else {
            // An edit changes only amount and description. The amount is sent as a Double, so 200
            // becomes 200.0.
            updateBonusAllowanceDeductionRequest.amount = amount.toDouble()
            updateBonusAllowanceDeductionRequest.description = description
            payrollRepo.updateBonusAllowanceDeduction(updateListener, updateBonusAllowanceDeductionRequest)
        }
    }

    private val addListener = object : PayrollRepo.AddDeductionListener {

        override fun onAddDeductionSucceeded(
            response: AddDeductionResponse,
            baseResponse: BaseResponse<*>,
            request: AddDeductionRequest,
        ) {
            _addedDeduction.setValue(response)
            saveSuccess.setValue(true)
        }

        override fun onAddDeductionFailed(
            baseResponse: BaseResponse<*>?,
            error: Throwable?,
            request: AddDeductionRequest,
        ) {
            // Uses the server message when present and a fixed text otherwise. Both progress flags
            // are turned off.
            baseResponse?.message?.run { _message.setValue(this) }
                ?: _message.setValue("An error occurred, please try again")
            saveInProgress.setValue(false)
            loading.setValue(false)
            _errorMessage.setValue(if (baseResponse != null) baseResponse.message else error!!.message)
        }
    }

    private val updateListener = object : PayrollRepo.UpdateBonusAllowanceDeductionListener {

        override fun onUpdateBonusSucceeded(
            request: UpdateBonusAllowanceDeductionRequest,
            response: BaseResponse<*>,
        ) {
            // Non-success codes also arrive on this success callback. saveSuccess is set in both
            // branches, so the message and update streams carry the difference.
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
            baseResponse?.message?.run { _message.setValue(this) }
                ?: _message.setValue("Could not update!")
            loading.setValue(false)
            _updateErrorMessage.setValue(if (baseResponse != null) baseResponse.message else error!!.message)
        }
    }

    fun observeSaveSuccess(initial: Boolean): LiveData<Boolean> {
        if (saveSuccess.value == null) {
            saveSuccess.setValue(initial)
        }
        return saveSuccess
    }

    /**
     * Like the other observe methods, this seeds initial only when the stream has never been set.
     * Afterwards only onAddDeductionFailed writes to it.
     */
    fun observeSaving(initial: Boolean): LiveData<Boolean> {
        if (saveInProgress.value == null) {
            saveInProgress.setValue(initial)
        }
        return saveInProgress
    }

    fun observeLoading(initial: Boolean): LiveData<Boolean> {
        if (loading.value == null) {
            loading.setValue(initial)
        }
        return loading
    }

    fun getMessage(): LiveData<String> {
        return _message
    }

    fun getErrorMessage(): LiveData<String> {
        return _errorMessage
    }

    /**
     * Returns the mutable type, so callers can also write to this stream.
     */
    fun getAddedDeduction(): MutableLiveData<AddDeductionResponse> {
        return _addedDeduction
    }

    fun getUpdateResponse(): LiveData<BaseResponse<*>> {
        return _updateResponse
    }

    fun getUpdateErrorMessage(): LiveData<String> {
        return _updateErrorMessage
    }
}
