package com.talririo.data.repository.payroll

import android.os.Handler
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.talririo.data.models.OvertimeResponseModel
import com.talririo.data.models.PayrollStateFilterModel
import com.talririo.data.network.base.ApiManager
import com.talririo.data.prefs.UserPreference
import com.talririo.data.network.request.AddDeductionRequest
import com.talririo.data.network.request.AllowanceRequest
import com.talririo.data.network.request.ApprovePayoutRequest
import com.talririo.data.network.request.DeleteAllowanceDeductionRequest
import com.talririo.data.network.request.LateFineRequest
import com.talririo.data.network.request.OvertimeRequest
import com.talririo.data.network.request.PayrollConfigRequest
import com.talririo.data.network.request.SalaryStructureCalculatorRequest
import com.talririo.data.network.request.UpdateBonusAllowanceDeductionRequest
import com.talririo.data.network.response.AddDeductionResponse
import com.talririo.data.network.response.AddOneTimeSalaryComponentsResponse
import com.talririo.data.network.response.AllowanceResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.BaseResponseWithMeta
import com.talririo.data.network.response.DocumentPublicUrlResponse
import com.talririo.data.network.response.EmployeePayoutStructureResponse
import com.talririo.data.network.response.LateFineResponse
import com.talririo.data.network.response.OvertimeResponse
import com.talririo.data.network.response.PayrollAllowanceMetaResponse
import com.talririo.data.network.response.PayrollConfigResponse
import com.talririo.data.network.response.SalaryBreakUpStructureResponse
import com.talririo.data.network.response.StaffPayrollListResponse
import com.talririo.data.network.response.StaffPayrollListResponseV2
import com.talririo.enums.ApiResponseCode
import java.io.InputStream
import java.net.URL

/**
 * Payroll calls of the HRMS API (config, salary structures, payslips, allowances, deductions,
 * overtime and late fines). Like the other repositories, each call reports through listeners: the
 * download and list listeners are set once on the Builder, the others are passed with each call.
 * A reply whose code is not SUCCESS goes to the failure callback with the reply attached.
 */
class PayrollRepo(
    private var payslipListener: PayslipDownloadListener? = null,
    private var payslipErrorListener: PayslipDownloadErrorListener? = null,
    private var staffPayslipListener: StaffPayslipDownloadListener? = null,
    private var staffPayslipErrorListener: StaffPayslipDownloadErrorListener? = null,
    private var componentListListener: PayrollComponentListListener? = null,
    private var componentListErrorListener: PayrollComponentListErrorListener? = null,
    private var additionalComponentsListener: PayrollAdditionalComponentsListener? = null,
    private var oneTimeSalaryListener: OneTimeSalaryComponentListener? = null,
    private var approvePayoutListener: ApprovePayoutListener? = null
) {

    private fun ok(response: BaseResponse<*>?) =
        response != null && ApiResponseCode.SUCCESS.code == response.code

    // ── config ──

    fun getPayrollConfig2(listener: PayrollConfigListener) {
        ApiManager.getHrmsApiInstance().getPayrollConfig({ config ->
            if (!ok(config) || config.data == null) {
                listener.onPayrollConfigFailed(config, null, Throwable(config?.message), config?.message)
                return@getPayrollConfig
            }
            // The business's payroll config is kept for the screens that read it without a call
            // (UserPreference.getAutoPayrollConfig; StaffHomeViewModel.loadPayrollConfig fetches only while none is kept).
            UserPreference.saveAutoPayrollConfig(config.data)
            // The allowance catalogue is read right after, so the listener gets both together.
            ApiManager.getHrmsApiInstance().getPayrollAllowanceMetaList({ meta ->
                if (ok(meta)) {
                    listener.onPayrollConfigLoaded(config.data, meta.data ?: listOf())
                } else {
                    listener.onPayrollConfigFailed(config, meta, Throwable(meta?.message), meta?.message)
                }
            }, { listener.onPayrollConfigFailed(config, null, it, it.message) })
        }, { listener.onPayrollConfigFailed(null, null, it, it.message) })
    }

    fun updatePayrollConfig2(id: String, request: PayrollConfigRequest, listener: UpdatePayrollConfigListener) {
        ApiManager.getHrmsApiInstance().updatePayrollConfig(id, request, {
            if (ok(it) && it.data != null) {
                UserPreference.saveAutoPayrollConfig(it.data)
                listener.onUpdatePayrollConfigSucceeded(id, request, it.data)
            } else {
                listener.onUpdatePayrollConfigFailed(id, request, it, null, it?.message)
            }
        }, { listener.onUpdatePayrollConfigFailed(id, request, null, it, it.message) })
    }

    /** The overtime calculation methods are offered through the remote config key "overtime_methods". */
    fun fetchOvertimeSettings(listener: OvertimeSettingsListener) {
        try {
            val json = FirebaseRemoteConfig.getInstance().getString("overtime_methods")
            val model = if (json.isNullOrEmpty()) null else Gson().fromJson(json, OvertimeResponseModel::class.java)
            if (model != null) listener.onOvertimeSettingsLoaded(model) else listener.onOvertimeSettingsFailed(null)
        } catch (e: Exception) {
            listener.onOvertimeSettingsFailed(e)
        }
    }

    // ── salary structure ──

    fun getSalaryStructureFromCtc2(request: SalaryStructureCalculatorRequest, listener: SalaryStructureListener) {
        ApiManager.getHrmsApiInstance().getSalaryStructureFromCtc(request, {
            if (ok(it)) listener.onSalaryStructureLoaded(it, it.data ?: listOf())
            else listener.onSalaryStructureFailed(it, Throwable(it?.message))
        }, { listener.onSalaryStructureFailed(null, it) })
    }

    fun recomputeSalaryStructureFromCtc2(request: SalaryStructureCalculatorRequest, listener: SalaryStructureListener) {
        ApiManager.getHrmsApiInstance().recomputeSalaryStructureFromCtc(request, {
            if (ok(it)) listener.onSalaryStructureLoaded(it, it.data ?: listOf())
            else listener.onSalaryStructureFailed(it, Throwable(it?.message))
        }, { listener.onSalaryStructureFailed(null, it) })
    }

    fun createEmployeePayoutStructure2(request: SalaryStructureCalculatorRequest, listener: EmployeePayoutStructureListener) {
        ApiManager.getHrmsApiInstance().createEmployeePayoutStructure(request, {
            if (ok(it) && it.data != null) listener.onEmployeePayoutSucceeded(it, it.data)
            else listener.onEmployeePayoutFailed(it, Throwable(it?.message))
        }, { listener.onEmployeePayoutFailed(null, it) })
    }

    fun updateEmployeePayoutStructure2(request: SalaryStructureCalculatorRequest, listener: EmployeePayoutStructureListener) {
        ApiManager.getHrmsApiInstance().updateEmployeePayoutStructure(request, {
            if (ok(it) && it.data != null) listener.onEmployeePayoutSucceeded(it, it.data)
            else listener.onEmployeePayoutFailed(it, Throwable(it?.message))
        }, { listener.onEmployeePayoutFailed(null, it) })
    }

    fun getPoliticalStatesList2(listener: PoliticalStatesListener) {
        ApiManager.getHrmsApiInstance().getPoliticalStatesList({
            if (ok(it)) listener.onPoliticalStatesLoaded(it.data ?: listOf())
            else listener.onPoliticalStatesFailed(it, Throwable(it?.message))
        }, { listener.onPoliticalStatesFailed(null, it) })
    }

    fun getStateWiseFilters(stateCode: String, listener: StateWiseFiltersListener) {
        ApiManager.getHrmsApiInstance().getStateWiseFilters(stateCode, {
            if (it != null && ApiResponseCode.SUCCESS.code == it.code && it.meta != null) {
                listener.onStateWiseFiltersLoaded(PayrollStateFilterModel(it.data ?: listOf(), it.meta!!), stateCode)
            } else {
                listener.onStateWiseFiltersFailed(it, Throwable(it?.message), stateCode)
            }
        }, { listener.onStateWiseFiltersFailed(null, it, stateCode) })
    }

    fun getRevisedSalaryListOfStaff2(listener: RevisedSalaryListener) {
        ApiManager.getHrmsApiInstance().getRevisedSalaryListOfStaff({
            if (ok(it)) listener.onRevisedSalaryLoaded(it, it.data ?: listOf())
            else listener.onRevisedSalaryFailed(it, Throwable(it?.message))
        }, { listener.onRevisedSalaryFailed(null, it) })
    }

    fun getRevisedSalaryListOfEmployee(employeeId: String, listener: RevisedSalaryListener) {
        ApiManager.getHrmsApiInstance().getRevisedSalaryListOfEmployeePayslips(employeeId, {
            if (ok(it)) listener.onRevisedSalaryLoaded(it, it.data ?: listOf())
            else listener.onRevisedSalaryFailed(it, Throwable(it?.message))
        }, { listener.onRevisedSalaryFailed(null, it) })
    }

    fun getSalaryBreakUp(employeeId: String, payslipId: String, listener: SalaryBreakUpListener) {
        ApiManager.getHrmsApiInstance().getSalaryBreakUpByEmployeeAndPayslipId(employeeId, payslipId, {
            if (ok(it) && it.data != null) listener.onSalaryBreakUpLoaded(it, it.data)
            else listener.onSalaryBreakUpFailed(it, Throwable(it?.message))
        }, { listener.onSalaryBreakUpFailed(null, it) })
    }

    // ── payout ──

    fun getOneTimeSalaryComponents2(employeeId: String, listener: PayrollAdditionalComponentsListener) {
        ApiManager.getHrmsApiInstance().getOneTimeSalaryComponents(employeeId, {
            if (ok(it)) listener.onAdditionalComponentsLoaded(it, it.data ?: listOf())
            else listener.onAdditionalComponentsFailed(it, Throwable(it?.message))
        }, { listener.onAdditionalComponentsFailed(null, it) })
    }

    fun addOneTimeSalaryComponents2(request: SalaryStructureCalculatorRequest, listener: OneTimeSalaryComponentListener) {
        ApiManager.getHrmsApiInstance().addOneTimeSalaryComponents(request, {
            if (ok(it) && it.data != null) listener.onOneTimeSalarySaved(it, it.data)
            else listener.onOneTimeSalaryFailed(it, Throwable(it?.message))
        }, { listener.onOneTimeSalaryFailed(null, it) })
    }

    fun getPayslipById(payslipId: String, listener: OneTimeSalaryComponentListener) {
        ApiManager.getHrmsApiInstance().getPayslipByIdV2(payslipId, {
            if (ok(it) && it.data != null) listener.onOneTimeSalarySaved(it, it.data)
            else listener.onOneTimeSalaryFailed(it, Throwable(it?.message))
        }, { listener.onOneTimeSalaryFailed(null, it) })
    }

    fun approvePayroll(request: ApprovePayoutRequest, listener: ApprovePayoutListener) {
        ApiManager.getHrmsApiInstance().approvePayrollByPayslipId(request, {
            if (ok(it)) listener.onPayoutApproved(it, it.data ?: listOf<Any>())
            else listener.onApprovePayoutFailed(it, Throwable(it?.message))
        }, { listener.onApprovePayoutFailed(null, it) })
    }

    /** One page of an employee's payroll components (overtime, late fines, ...) for the month of [startDate] (yyyy-MM-dd). */
    fun getPayrollComponentList2(staffId: String, startDate: String, pageNumber: Int, pageSize: Int) {
        ApiManager.getHrmsApiInstance().getPayrollComponentList(staffId, startDate, pageNumber, pageSize, {
            if (ok(it)) {
                val list = it.data ?: listOf()
                componentListListener?.onPayrollComponentsLoaded(list, (pageNumber - 1) * pageSize + list.size +
                        (if (list.size < pageSize) 0 else 1), staffId, startDate, pageNumber, pageSize)
            } else {
                componentListErrorListener?.onPayrollComponentListError(Throwable(it?.message), staffId, startDate, pageSize, pageNumber)
            }
        }, { componentListErrorListener?.onPayrollComponentListError(it, staffId, startDate, pageSize, pageNumber) })
    }

    /** Allowance and deduction entries of the month (all staff when [employeeId] is null). */
    fun getDeductionHistory(listener: DeductionHistoryListener, employeeId: String?, startDate: String, endDate: String, page: Int) {
        ApiManager.getHrmsApiInstance().getAllowanceDeductionsHistoryList(employeeId, null, endDate, page, 15, {
            if (ok(it) && it.data != null) listener.onDeductionHistoryLoaded(it, startDate, endDate, page, employeeId == null)
            else listener.onDeductionHistoryFailed(it, startDate, endDate, page, Throwable(it?.message), it?.message ?: "")
        }, { listener.onDeductionHistoryFailed(null, startDate, endDate, page, it, it.message ?: "") })
    }

    /** The entries of one employee's payslip month, for its allowance and deduction rows. */
    fun downloadPayslip(
        employeeId: String,
        forDate: String,
        listener: be.DocumentManager.DocumentPublicUrlListener,
        errorListener: be.DocumentManager.DocumentPublicUrlErrorListener
    ) {
        // the payslip of the month of forDate, as a public file URL (both callers observe the document URL)
        ApiManager.getHrmsApiInstance().downLoadEmployeePayslip(employeeId, forDate, {
            if (ok(it) && it.data?.url != null) listener.onDocumentPublicUrlLoaded(it.data!!, "Payslip")
            else errorListener.onDocumentPublicUrlError(Throwable(it?.message))
        }, { errorListener.onDocumentPublicUrlError(it) })
    }

    // ── payslip files ──

    fun downloadPayslipById(id: String, fileName: String) {
        ApiManager.getHrmsApiInstance().downLoadMyPayslip(id, null, { response ->
            fetchFile(response, { payslipListener?.onPayslipDownloaded(id, fileName, it) },
                { payslipErrorListener?.onPayslipDownloadFailed(id, fileName, it) })
        }, { payslipErrorListener?.onPayslipDownloadFailed(id, fileName, it) })
    }

    fun downloadEmployeePayslip(staffId: String, startDate: String, endDate: String) {
        downloadStaffPayslip(staffId, null, startDate, endDate)
    }

    fun downloadStaffPayslip(staffId: String, name: String?, startDate: String, endDate: String) {
        ApiManager.getHrmsApiInstance().downLoadEmployeePayslip(staffId, startDate, { response ->
            fetchFile(response, { staffPayslipListener?.onStaffPayslipDownloaded(staffId, name, startDate, endDate, it) },
                { staffPayslipErrorListener?.onStaffPayslipDownloadFailed(staffId, name, startDate, endDate, it) })
        }, { staffPayslipErrorListener?.onStaffPayslipDownloadFailed(staffId, name, startDate, endDate, it) })
    }

    /** The API hands a public URL; the file itself is read from it off the main thread. */
    private fun fetchFile(
        response: BaseResponse<DocumentPublicUrlResponse>?,
        onStream: (InputStream) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val url = response?.data?.url
        if (!ok(response) || url.isNullOrEmpty()) {
            onError(Throwable(response?.message ?: "No file"))
            return
        }
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val bytes = URL(url).openStream().use { it.readBytes() }
                main.post { onStream(bytes.inputStream()) }
            } catch (e: Exception) {
                main.post { onError(e) }
            }
        }.start()
    }

    // ── allowances, deductions, overtime, late fines ──

    fun addAllowance2(request: AllowanceRequest, listener: AddAllowanceListener) {
        ApiManager.getHrmsApiInstance().addAllowance(request, {
            if (ok(it) && it.data != null) listener.onAddAllowanceSucceeded(it.data, it, request)
            else listener.onAddAllowanceFailed(it, Throwable(it?.message), request)
        }, { listener.onAddAllowanceFailed(null, it, request) })
    }

    fun addDeduction2(request: AddDeductionRequest, listener: AddDeductionListener) {
        ApiManager.getHrmsApiInstance().addDeduction(request, {
            if (ok(it) && it.data != null) listener.onAddDeductionSucceeded(it.data, it, request)
            else listener.onAddDeductionFailed(it, Throwable(it?.message), request)
        }, { listener.onAddDeductionFailed(null, it, request) })
    }

    fun updateBonusAllowanceDeduction(listener: UpdateBonusAllowanceDeductionListener, request: UpdateBonusAllowanceDeductionRequest) {
        ApiManager.getHrmsApiInstance().updatedBonusAllowanceDeduction(request, {
            listener.onUpdateBonusSucceeded(request, it)
        }, { listener.onUpdateBonusFailed(request, null, it, it.message ?: "") })
    }

    fun deleteAllowanceDeduction(listener: DeleteAllowanceDeductionListener, request: DeleteAllowanceDeductionRequest) {
        ApiManager.getHrmsApiInstance().deleteAllowanceDeductionEntry(request, {
            listener.onDeleteAllowanceDeductionSucceeded(it)
        }, { listener.onDeleteAllowanceDeductionFailed(null, it, it.message ?: "") })
    }

    fun addLateFine2(request: LateFineRequest, listener: AddLateFineListener) {
        ApiManager.getHrmsApiInstance().addLateFine(request, {
            if (ok(it) && it.data != null) listener.onAddLateFineSucceeded(it.data, it, request)
            else listener.onAddLateFineFailed(it, Throwable(it?.message), request)
        }, { listener.onAddLateFineFailed(null, it, request) })
    }

    fun updateLateFine2(id: String, request: LateFineRequest, listener: UpdateLateFineListener) {
        ApiManager.getHrmsApiInstance().updateLateFine(id, request, {
            if (ok(it) && it.data != null) listener.onUpdateLateFineSucceeded(it.data, it, id, request)
            else listener.onUpdateLateFineFailed(it, Throwable(it?.message), id, request)
        }, { listener.onUpdateLateFineFailed(null, it, id, request) })
    }

    fun deleteLateFine2(id: String, listener: LateFineActionListener) {
        ApiManager.getHrmsApiInstance().deleteLateFine(id, {
            if (ok(it) && it.data != null) listener.onLateFineActionSucceeded(it.data, it, id)
            else listener.onLateFineActionFailed(it, Throwable(it?.message), id)
        }, { listener.onLateFineActionFailed(null, it, id) })
    }

    fun addOvertime2(request: OvertimeRequest, listener: AddOvertimeListener) {
        ApiManager.getHrmsApiInstance().addOvertime(request, {
            if (ok(it) && it.data != null) listener.onAddOvertimeSucceeded(it.data, it, request)
            else listener.onAddOvertimeFailed(it, Throwable(it?.message), request)
        }, { listener.onAddOvertimeFailed(null, it, request) })
    }

    fun updateOvertime2(id: String, request: OvertimeRequest, listener: UpdateOvertimeListener) {
        ApiManager.getHrmsApiInstance().updateOvertime(id, request, {
            if (ok(it) && it.data != null) listener.onUpdateOvertimeSucceeded(it.data, it, id, request)
            else listener.onUpdateOvertimeFailed(it, Throwable(it?.message), id, request)
        }, { listener.onUpdateOvertimeFailed(null, it, id, request) })
    }

    fun deleteOvertime2(id: String, listener: OvertimeActionListener) {
        ApiManager.getHrmsApiInstance().deleteOvertime(id, {
            if (ok(it) && it.data != null) listener.onOvertimeActionSucceeded(it.data, it, id)
            else listener.onOvertimeActionFailed(it, Throwable(it?.message), id)
        }, { listener.onOvertimeActionFailed(null, it, id) })
    }

    class Builder {
        private var payslipListener: PayslipDownloadListener? = null
        private var payslipErrorListener: PayslipDownloadErrorListener? = null
        private var staffPayslipListener: StaffPayslipDownloadListener? = null
        private var staffPayslipErrorListener: StaffPayslipDownloadErrorListener? = null
        private var componentListListener: PayrollComponentListListener? = null
        private var componentListErrorListener: PayrollComponentListErrorListener? = null
        private var additionalComponentsListener: PayrollAdditionalComponentsListener? = null
        private var oneTimeSalaryListener: OneTimeSalaryComponentListener? = null
        private var approvePayoutListener: ApprovePayoutListener? = null

        fun withPayslipListener(l: PayslipDownloadListener?) = apply { payslipListener = l }
        fun withPayslipErrorListener(l: PayslipDownloadErrorListener?) = apply { payslipErrorListener = l }
        fun withStaffPayslipListener(l: StaffPayslipDownloadListener?) = apply { staffPayslipListener = l }
        fun withStaffPayslipErrorListener(l: StaffPayslipDownloadErrorListener?) = apply { staffPayslipErrorListener = l }
        fun withComponentListListener(l: PayrollComponentListListener?) = apply { componentListListener = l }
        fun withComponentListErrorListener(l: PayrollComponentListErrorListener?) = apply { componentListErrorListener = l }
        fun withAdditionalComponentsListener(l: PayrollAdditionalComponentsListener?) = apply { additionalComponentsListener = l }
        fun withOneTimeSalaryListener(l: OneTimeSalaryComponentListener?) = apply { oneTimeSalaryListener = l }
        fun withApprovePayoutListener(l: ApprovePayoutListener?) = apply { approvePayoutListener = l }

        fun build() = PayrollRepo(
            payslipListener, payslipErrorListener, staffPayslipListener, staffPayslipErrorListener,
            componentListListener, componentListErrorListener, additionalComponentsListener,
            oneTimeSalaryListener, approvePayoutListener
        )
    }

    interface PayslipDownloadListener { fun onPayslipDownloaded(id: String, fileName: String, inputStream: InputStream) }
    interface PayslipDownloadErrorListener { fun onPayslipDownloadFailed(id: String, fileName: String, throwable: Throwable) }
    interface StaffPayslipDownloadListener {
        fun onStaffPayslipDownloaded(staffId: String, name: String?, startDate: String, endDate: String, inputStream: InputStream)
    }
    interface StaffPayslipDownloadErrorListener {
        fun onStaffPayslipDownloadFailed(staffId: String, name: String?, startDate: String, endDate: String, throwable: Throwable)
    }
    interface PayrollComponentListListener {
        fun onPayrollComponentsLoaded(list: List<com.talririo.data.models.PayrollComponentModel>, total: Int, staffId: String, startDate: String, pageNumber: Int, pageSize: Int)
    }
    interface PayrollComponentListErrorListener {
        fun onPayrollComponentListError(error: Throwable?, staffId: String, startDate: String, formType: Int, pageNumber: Int)
    }
    interface PoliticalStatesListener {
        fun onPoliticalStatesLoaded(data: List<Any>)
        fun onPoliticalStatesFailed(response: BaseResponse<*>?, throwable: Throwable)
    }
    interface StateWiseFiltersListener {
        fun onStateWiseFiltersLoaded(data: PayrollStateFilterModel, requestStateCode: String)
        fun onStateWiseFiltersFailed(response: BaseResponseWithMeta<*, *>?, throwable: Throwable, requestStateCode: String)
    }
    interface PayrollConfigListener {
        fun onPayrollConfigLoaded(config: PayrollConfigResponse, allowanceMetaList: List<PayrollAllowanceMetaResponse>)
        fun onPayrollConfigFailed(response: BaseResponse<*>?, activityResponse: BaseResponse<*>?, error: Throwable?, errorMessage: String?)
    }
    interface UpdatePayrollConfigListener {
        fun onUpdatePayrollConfigSucceeded(responseBody: String, requestBody: PayrollConfigRequest, config: PayrollConfigResponse)
        fun onUpdatePayrollConfigFailed(responseBody: String, requestBody: PayrollConfigRequest, bodyText: BaseResponse<*>?, t: Throwable?, errorMessage: String?)
    }
    interface OvertimeSettingsListener {
        fun onOvertimeSettingsLoaded(response: OvertimeResponseModel)
        fun onOvertimeSettingsFailed(t: Throwable?)
    }
    interface SalaryStructureListener {
        fun onSalaryStructureLoaded(response: BaseResponse<*>?, salaryComponentsResponse: List<Any>)
        fun onSalaryStructureFailed(response: BaseResponse<*>?, error: Throwable?)
    }
    interface EmployeePayoutStructureListener {
        fun onEmployeePayoutSucceeded(baseResponse: BaseResponse<*>?, response: EmployeePayoutStructureResponse)
        fun onEmployeePayoutFailed(response: BaseResponse<*>?, error: Throwable?)
    }
    interface PayrollAdditionalComponentsListener {
        fun onAdditionalComponentsLoaded(salaryStructureResponse: BaseResponse<*>, salaryComponentsResponse: List<Any>)
        fun onAdditionalComponentsFailed(response: BaseResponse<*>?, error: Throwable?)
    }
    interface OneTimeSalaryComponentListener {
        fun onOneTimeSalarySaved(baseResponse: BaseResponse<*>, response: AddOneTimeSalaryComponentsResponse)
        fun onOneTimeSalaryFailed(response: BaseResponse<*>?, error: Throwable?)
    }
    interface ApprovePayoutListener {
        fun onPayoutApproved(baseResponse: BaseResponse<*>, response: List<*>)
        fun onApprovePayoutFailed(response: BaseResponse<*>?, e: Throwable?)
    }
    interface RevisedSalaryListener {
        fun onRevisedSalaryLoaded(baseResponse: BaseResponse<*>, response: List<Any>)
        fun onRevisedSalaryFailed(response: BaseResponse<*>?, error: Throwable?)
    }
    interface SalaryBreakUpListener {
        fun onSalaryBreakUpLoaded(baseResponse: BaseResponse<*>, response: SalaryBreakUpStructureResponse)
        fun onSalaryBreakUpFailed(response: BaseResponse<*>?, error: Throwable?)
    }
    interface DeductionHistoryListener {
        fun onDeductionHistoryLoaded(response: BaseResponse<*>, startDate: String, endDate: String, page: Int, isFilter: Boolean)
        fun onDeductionHistoryFailed(response: BaseResponse<*>?, startDate: String, endDate: String, page: Int, error: Throwable?, errorMessage: String)
    }
    interface DeleteAllowanceDeductionListener {
        fun onDeleteAllowanceDeductionSucceeded(data: BaseResponse<*>)
        fun onDeleteAllowanceDeductionFailed(response: BaseResponse<*>?, error: Throwable?, errorMessage: String)
    }
    interface UpdateBonusAllowanceDeductionListener {
        fun onUpdateBonusSucceeded(request: UpdateBonusAllowanceDeductionRequest, response: BaseResponse<*>)
        fun onUpdateBonusFailed(request: UpdateBonusAllowanceDeductionRequest, baseResponse: BaseResponse<*>?, error: Throwable?, message: String)
    }
    interface AddAllowanceListener {
        fun onAddAllowanceSucceeded(response: AllowanceResponse, baseResponse: BaseResponse<*>, request: AllowanceRequest)
        fun onAddAllowanceFailed(baseResponse: BaseResponse<*>?, error: Throwable?, request: AllowanceRequest)
    }
    interface AddDeductionListener {
        fun onAddDeductionSucceeded(response: AddDeductionResponse, baseResponse: BaseResponse<*>, request: AddDeductionRequest)
        fun onAddDeductionFailed(baseResponse: BaseResponse<*>?, error: Throwable?, request: AddDeductionRequest)
    }
    interface AddLateFineListener {
        fun onAddLateFineSucceeded(data: LateFineResponse, response: BaseResponse<*>, request: LateFineRequest)
        fun onAddLateFineFailed(response: BaseResponse<*>?, throwable: Throwable?, request: LateFineRequest)
    }
    interface UpdateLateFineListener {
        fun onUpdateLateFineSucceeded(data: LateFineResponse, response: BaseResponse<*>, requestLateFineId: String, request: LateFineRequest)
        fun onUpdateLateFineFailed(response: BaseResponse<*>?, throwable: Throwable?, requestLateFineId: String, request: LateFineRequest)
    }
    interface LateFineActionListener {
        fun onLateFineActionSucceeded(data: LateFineResponse, response: BaseResponse<*>, requestLateFineId: String)
        fun onLateFineActionFailed(response: BaseResponse<*>?, throwable: Throwable?, requestLateFineId: String)
    }
    interface AddOvertimeListener {
        fun onAddOvertimeSucceeded(data: OvertimeResponse, response: BaseResponse<*>, request: OvertimeRequest)
        fun onAddOvertimeFailed(response: BaseResponse<*>?, throwable: Throwable?, request: OvertimeRequest)
    }
    interface UpdateOvertimeListener {
        fun onUpdateOvertimeSucceeded(data: OvertimeResponse, response: BaseResponse<*>, requestOvertimeId: String, request: OvertimeRequest)
        fun onUpdateOvertimeFailed(response: BaseResponse<*>?, throwable: Throwable?, requestOvertimeId: String, request: OvertimeRequest)
    }
    interface OvertimeActionListener {
        fun onOvertimeActionSucceeded(data: OvertimeResponse, response: BaseResponse<*>, requestOvertimeId: String)
        fun onOvertimeActionFailed(response: BaseResponse<*>?, throwable: Throwable?, requestOvertimeId: String)
    }
}
