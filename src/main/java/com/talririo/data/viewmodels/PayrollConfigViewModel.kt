/*
 * Holds the editable payroll settings as separate LiveData fields, loads them from PayrollRepo and
 * sends them back. loadPayrollConfig asks the repository, and on success applyConfigResponse
 * copies each field of the returned PayrollConfigResponse into its LiveData. The screen then
 * changes fields through the set methods, and saveConfig or saveOvertimeCalculationType builds a
 * PayrollConfigRequest from them. Both saves go through updateCallback, which reapplies the
 * returned config and puts the result text in errorMessage. loadingState carries a waiting text
 * while a load or full save runs, and a callback clears it to null when it answers.
 */
package com.talririo.data.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talririo.data.models.OvertimeResponseModel
import com.talririo.data.network.request.AllowanceRequest
import com.talririo.data.network.request.PayrollConfigRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.PayrollAllowanceMetaResponse
import com.talririo.data.network.response.PayrollConfigResponse
import com.talririo.data.repository.payroll.PayrollRepo
import app.localization.DateUtils
import java.util.ArrayList
import java.util.Date

class PayrollConfigViewModel(application: Application) : AndroidViewModel(application) {

    private val payrollRepo = PayrollRepo()
    private val enableAutoPayroll = MutableLiveData<Boolean?>()
    private val pfEligibility = MutableLiveData<Boolean?>()
    private val esiEligibility = MutableLiveData<Boolean?>()
    private val sbEligibility = MutableLiveData<Boolean?>()
    private val lwfEligibility = MutableLiveData<Boolean?>()
    private val allowanceList = MutableLiveData<List<AllowanceRequest>?>()
    private val esiPercentageBased = MutableLiveData<Boolean?>()
    private val esiSlabBased = MutableLiveData<Boolean?>()
    private val pfPercentageBased = MutableLiveData<Boolean?>()
    private val pfSlabBased = MutableLiveData<Boolean?>()
    private val loadingState = MutableLiveData<String?>()
    private val errorMessage = MutableLiveData<String?>()
    private val configError = MutableLiveData<Throwable?>()
    private val payrollFromDate = MutableLiveData<Date?>()
    private val pfPercentage = MutableLiveData<Double?>()
    private val pfSlabValue = MutableLiveData<Double?>()
    private val esiSlabValue = MutableLiveData<Double?>()
    private val overtimeCalculationType = MutableLiveData<String?>()
    private val payrollConfig = MutableLiveData<PayrollConfigResponse?>()
    private val allowanceMetaList = MutableLiveData<List<PayrollAllowanceMetaResponse>?>()

    /**
     * Holds the allowance entries that saveConfig sends. Only buildAllowanceRequests fills it, and
     * it is independent of the allowanceList LiveData.
     */
    private var allowanceRequests = mutableListOf<AllowanceRequest>()

    private val pendingAllowances =
        MutableLiveData<MutableList<AllowanceRequest>?>()
    /**
     * Holds the overtime settings from loadOvertimeSettings, exposed through getOvertimeSettings.
     * It is null after a failed load.
     */
    private var allowanceMetaCache =
        MutableLiveData<OvertimeResponseModel?>()


    fun setAllowanceList(allowances: List<AllowanceRequest>) {
        allowanceList.value = allowances
    }

    /**
     * Writes only when the value is unset or different, so setting the same flag again does not
     * notify observers. The other eligibility setters follow the same rule.
     */
    fun setEnableAutoPayroll(enabled: Boolean) {
        if (enableAutoPayroll.value != null &&
            enableAutoPayroll.value == enabled
        ) {
            return
        }
        enableAutoPayroll.value = enabled
    }

    fun setOvertimeCalculationType(type: String) {
        overtimeCalculationType.value = type
    }

    fun setPfEligibility(eligibility: Boolean) {
        if (pfEligibility.value != null &&
            pfEligibility.value == eligibility
        ) {
            return
        }
        pfEligibility.value = eligibility
    }

    fun setPayrollFromDate(date: Date) {
        payrollFromDate.value = date
    }

    fun setEsiEligibility(eligibility: Boolean) {
        if (esiEligibility.value != null &&
            esiEligibility.value == eligibility
        ) {
            return
        }
        esiEligibility.value = eligibility
    }

    fun setLwfEligibility(eligibility: Boolean) {
        if (lwfEligibility.value != null &&
            lwfEligibility.value == eligibility
        ) {
            return
        }
        lwfEligibility.value = eligibility
    }

    fun setSbEligibility(eligibility: Boolean) {
        if (sbEligibility.value != null &&
            sbEligibility.value == eligibility
        ) {
            return
        }
        sbEligibility.value = eligibility
    }

    /**
     * Keeps the two PF formula flags opposite: setPfBased(false) stores percentage false and slab
     * true. When pfPercentageBased already equals the argument, neither flag is written.
     */
    fun setPfBased(flag: Boolean) {
        if (pfPercentageBased.value != null &&
            pfPercentageBased.value == flag
        ) {
            return
        }
        pfPercentageBased.value = flag
        pfSlabBased.value = !flag
    }

    /**
     * Applies the same paired, skip-if-equal update to the ESI formula flags.
     */
    fun setEsiBased(flag: Boolean) {
        if (esiPercentageBased.value != null &&
            esiPercentageBased.value == flag
        ) {
            return
        }
        esiPercentageBased.value = flag
        esiSlabBased.value = !flag
    }

    /**
     * Replaces allowanceRequests with a fresh list that maps each response's id, displayName and
     * code. An empty input leaves an empty list, which saveConfig then sends as it is.
     */
    fun buildAllowanceRequests(responses: List<PayrollAllowanceMetaResponse>) {
        allowanceRequests = ArrayList()
        for (response in responses) {
            allowanceRequests.add(
                AllowanceRequest(
                    id = response.id, displayName = response.displayName,
                    salaryComponentCode = response.code
                )
            )
        }
    }

    fun loadOvertimeSettings() {
        payrollRepo.fetchOvertimeSettings(overtimeCallback)
    }

    private val configCallback = object :
        PayrollRepo.PayrollConfigListener {

        override fun onPayrollConfigLoaded(
            config: PayrollConfigResponse,
            allowances: List<PayrollAllowanceMetaResponse>
        ) {
            // The loading text is cleared before applying. The allowances argument is posted after
            // applyConfigResponse has posted config.allowanceList, so if both posts are pending at
            // once, LiveData delivers only this later list.
            loadingState.value = null
            applyConfigResponse(config)
            setAllowanceMetaList(allowances)
        }

        override fun onPayrollConfigFailed(
            responseBody: BaseResponse<*>?,
            bodyText: BaseResponse<*>?,
            t: Throwable?,
            errorMessage: String?
        ) {
            loadingState.value = null
            // Qualified with the outer class because the parameter named errorMessage shadows the
            // LiveData field.
            this@PayrollConfigViewModel.errorMessage.value = errorMessage
        }
    }
    private val updateCallback = object :
        PayrollRepo.UpdatePayrollConfigListener {

        override fun onUpdatePayrollConfigSucceeded(
            responseBody: String,
            requestBody: PayrollConfigRequest,
            config: PayrollConfigResponse
        ) {
            loadingState.value = null
            applyConfigResponse(config)
            // The success text goes through errorMessage, the same stream used for failures, so
            // the screen shows both as a message.
            errorMessage.value = "Updated settings!"
        }

        override fun onUpdatePayrollConfigFailed(
            responseBody: String,
            requestBody: PayrollConfigRequest,
            bodyText: BaseResponse<*>?,
            t: Throwable?,
            errorMessage: String?
        ) {
            loadingState.value = null
            this@PayrollConfigViewModel.errorMessage.value = errorMessage
            // Only update failures also set configError, which wraps the message text in a new
            // Throwable.
            configError.value = Throwable(errorMessage)
        }
    }

    fun loadPayrollConfig() {
        loadingState.value = "Getting details, please wait"
        payrollRepo.getPayrollConfig2(configCallback)
    }

    /**
     * Sends only the overtime type. payrollConfig must already be loaded, otherwise the !! on its
     * value throws. Unlike saveConfig it sets no loading text, though updateCallback still clears
     * it.
     */
    fun saveOvertimeCalculationType() {
        val request = PayrollConfigRequest(
            overtimeCalculationType = overtimeCalculationType.value
        )
        payrollRepo.updatePayrollConfig2(payrollConfig.value!!.id, request, updateCallback)
    }

    /**
     * Every flag and the date read with !! must hold a value first, from a setter, a get method
     * with a default, or applyConfigResponse. Any value still null throws NullPointerException
     * before the request is sent. termsAndConditionsAccepted is always sent as true.
     */
    fun saveConfig() {
        loadingState.value = "Getting details, please wait"
        val request = PayrollConfigRequest(
            enableAutoPayroll = enableAutoPayroll.value!!,
            pfEligibility = pfEligibility.value!!,
            esiEligibility = esiEligibility.value!!,
            lwfEligibility= lwfEligibility.value!!,
            sbEligibility = sbEligibility.value!!,
            date = payrollFromDate.value!!,
            termsAndConditionsAccepted = true,
            allowanceList = allowanceRequests,
            pfFormulaFlag = pfPercentageBased.value!!,
            esiFormulaFlag = esiPercentageBased.value!!,
            pfPercentage = pfPercentage.value
        )
        // When the request reports SLAB_BASED_PERCENTAGE as its PF formula type, the percentage
        // copied from pfPercentage is removed before sending.
        if (request.pfFormulaType == "SLAB_BASED_PERCENTAGE") {
            request.pfPercentage = null
        }
        payrollRepo.updatePayrollConfig2(payrollConfig.value!!.id, request, updateCallback)
    }

    private fun setAllowanceMetaList(allowances: List<PayrollAllowanceMetaResponse>) {
        // postValue hands the list to the main thread later, unlike the setValue calls elsewhere,
        // which take effect at once.
        allowanceMetaList.postValue(allowances)
    }

    /**
     * It is declared after loadOvertimeSettings but initialized with the other properties during
     * construction, so it exists before any method can be called.
     */
    private val overtimeCallback = object : PayrollRepo.OvertimeSettingsListener {
        override fun onOvertimeSettingsLoaded(response: OvertimeResponseModel) {
            allowanceMetaCache.value = response
        }

        override fun onOvertimeSettingsFailed(t: Throwable?) {
            allowanceMetaCache.value = null
        }
    }

    fun getPayrollConfig(): LiveData<PayrollConfigResponse?> {
        return this.payrollConfig
    }

    fun getPayrollFromDate(): LiveData<Date?> {
        return payrollFromDate
    }

    /**
     * Seeds the value only while it is null, so the default applies on the first call before a
     * config is loaded. Later calls return the stored value and ignore defValue. The other get
     * methods with a default follow the same rule.
     */
    fun getPfPercentage(defValue: Double): LiveData<Double?> {
        if (pfPercentage.value == null) {
            pfPercentage.value = defValue
        }
        return pfPercentage
    }

    fun getPfEligibility(defValue: Boolean): LiveData<Boolean?> {
        if (pfEligibility.value == null) {
            pfEligibility.value = defValue
        }
        return pfEligibility
    }

    fun getEsiEligibility(defValue: Boolean): LiveData<Boolean?> {
        if (esiEligibility.value == null) {
            esiEligibility.value = defValue
        }
        return esiEligibility
    }

    fun getEsiSlabBased(defValue: Boolean): LiveData<Boolean?> {
        if (esiSlabBased.value == null) {
            esiSlabBased.value = defValue
        }
        return esiSlabBased
    }

    fun getPfSlabBased(defValue: Boolean): LiveData<Boolean?> {
        if (pfSlabBased.value == null) {
            pfSlabBased.value = defValue
        }
        return pfSlabBased
    }

    fun getLwfEligibility(defValue: Boolean): LiveData<Boolean?> {
        if (lwfEligibility.value == null) {
            lwfEligibility.value = defValue
        }
        return lwfEligibility
    }

    fun getSbEligibility(defValue: Boolean): LiveData<Boolean?> {
        if (sbEligibility.value == null) {
            sbEligibility.value = defValue
        }
        return sbEligibility
    }

    fun getPfPercentageBased(defValue: Boolean): LiveData<Boolean?> {
        if (pfPercentageBased.value == null) {
            pfPercentageBased.value = defValue
        }
        return pfPercentageBased
    }

    fun getEnableAutoPayroll(defValue: Boolean): LiveData<Boolean?> {
        if (enableAutoPayroll.value == null) {
            enableAutoPayroll.value = defValue
        }
        return enableAutoPayroll
    }

    fun getAllowanceMetaList(): LiveData<List<PayrollAllowanceMetaResponse>?> {
        return allowanceMetaList
    }

    fun getEsiPercentageBased(defValue: Boolean): LiveData<Boolean?> {
        if (esiPercentageBased.value == null) {
            esiPercentageBased.value = defValue
        }
        return esiPercentageBased
    }

    fun getLoadingState(): LiveData<String?> {
        return loadingState
    }

    fun getErrorMessage(): LiveData<String?> {
        return errorMessage
    }

    fun getConfigError(): LiveData<Throwable?> {
        return configError
    }

    fun getOvertimeSettings(): LiveData<OvertimeResponseModel?> {
        return allowanceMetaCache
    }

    /**
     * Overwrites every edited field with the server's values, so any unsaved changes made through
     * the setters are replaced. The PF and ESI flag pairs come from the config's own methods
     * rather than being derived here as opposites.
     */
    private fun applyConfigResponse(config: PayrollConfigResponse) {
        payrollConfig.value = config
        enableAutoPayroll.value = config.enableAutoPayroll
        pfEligibility.value = config.pfEligibility
        esiEligibility.value = config.esiEligibility
        lwfEligibility.value = config.lwfEligibility
        sbEligibility.value = config.sbEligibility
        pfPercentageBased.value = config.isPfPercentageBased()
        pfSlabBased.value = config.isPfSlabBased()
        esiPercentageBased.value = config.isEsiPercentageBased()
        esiSlabBased.value = config.isEsiSlabBased()
        pfSlabValue.value = config.pfSlabValue
        esiSlabValue.value = config.esiSlabValue
        pfPercentage.value = config.pfPercentage
        overtimeCalculationType.value = config.overtimeCalculationType
        setAllowanceMetaList(config.allowanceList)
        val payrollFromDateApi = config.payrollFromDate
        // The API date string is parsed with the yyyy-MM-dd pattern before being stored as a Date.
        val parsedDate = DateUtils.getDateFromISODateString(
            payrollFromDateApi,
            "yyyy-MM-dd",
            null
        )
        setPayrollFromDate(parsedDate)
    }
}
