/*
 * Connects the payroll screens to PayrollRepo. The screens call request methods here, and the repo
 * answers through listener callbacks that this view model implements. Each callback writes its
 * result or error into its own MutableLiveData, which the screens observe through the getters and
 * typed properties. The salary-structure flows share one SalaryStructureCalculatorRequest: the
 * screens set it first, edit it through the setters, and then the submit methods rewrite its
 * fields in place before sending it. A page counter shared by the paged loads advances each time a
 * page of payroll components arrives.
 */
package com.talririo.data.viewmodels

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talririo.data.models.GenericKeyValueModel
import com.talririo.data.models.PayrollStateFilterModel
import com.talririo.data.network.request.ApprovePayoutRequest
import com.talririo.data.network.request.DeleteAllowanceDeductionRequest
import com.talririo.data.network.request.SalaryComponentRequest
import com.talririo.data.network.request.SalaryStructureCalculatorRequest
import com.talririo.data.network.request.UpdateBonusAllowanceDeductionRequest
import com.talririo.data.network.response.AddOneTimeSalaryComponentsResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.BaseResponseWithMeta
import com.talririo.data.network.response.DocumentPublicUrlResponse
import com.talririo.data.network.response.EmployeePayoutStructureResponse
import com.talririo.data.network.response.PayrollConfigResponse
import com.talririo.data.network.response.SalaryBreakUpStructureResponse
import com.talririo.data.network.response.SalaryComponentResponse
import com.talririo.data.network.response.SalaryGroupResponse
import com.talririo.data.network.response.StaffPayrollListResponseV2
import com.talririo.data.network.response.StaffPayrollListResponse
import com.talririo.data.network.response.PayrollAllowanceMetaResponse
import com.talririo.data.repository.payroll.PayrollRepo
import com.talririo.enums.ApiResponseCode
import be.DocumentManager
import app.localization.DateUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * The class implements every repo and DocumentManager listener interface it needs, so one instance
 * receives all callbacks. Each success or failure is routed to a dedicated LiveData, so one
 * screen's error stream does not carry another request's errors.
 */
class PayrollViewModel(application: Application) : AndroidViewModel(application), PayrollRepo.PayslipDownloadListener,
    PayrollRepo.PayslipDownloadErrorListener, PayrollRepo.StaffPayslipDownloadListener,
    PayrollRepo.StaffPayslipDownloadErrorListener, PayrollRepo.PayrollComponentListListener,
    PayrollRepo.PayrollComponentListErrorListener, PayrollRepo.PoliticalStatesListener,
    PayrollRepo.StateWiseFiltersListener, PayrollRepo.PayrollConfigListener,
    PayrollRepo.SalaryStructureListener, PayrollRepo.EmployeePayoutStructureListener,
    PayrollRepo.PayrollAdditionalComponentsListener, PayrollRepo.OneTimeSalaryComponentListener,
    PayrollRepo.ApprovePayoutListener, PayrollRepo.RevisedSalaryListener,
    PayrollRepo.SalaryBreakUpListener, DocumentManager.DocumentPublicUrlListener,
    DocumentManager.DocumentPublicUrlErrorListener {

    /**
     * Nine listener roles are registered once on the builder. The other callbacks (config, states,
     * salary structure, break-up and others) reach this object only because the request methods
     * below pass `this` with each call.
     */
    private val repo: PayrollRepo = PayrollRepo.Builder().apply {
        withPayslipListener(this@PayrollViewModel)
        withPayslipErrorListener(this@PayrollViewModel)
        withStaffPayslipListener(this@PayrollViewModel)
        withStaffPayslipErrorListener(this@PayrollViewModel)
        withComponentListListener(this@PayrollViewModel)
        withComponentListErrorListener(this@PayrollViewModel)
        withAdditionalComponentsListener(this@PayrollViewModel)
        withOneTimeSalaryListener(this@PayrollViewModel)
        withApprovePayoutListener(this@PayrollViewModel)
    }.build()
    /**
     * Holds the user-facing text written by the delete and update callbacks: either a fixed
     * success string or the server's message, with a fixed fallback when that message is null.
     */
    private val message = MutableLiveData<Any?>()
    private val payslipFileResult = MutableLiveData<Any?>()
    private val fileStoreError = MutableLiveData<Any?>()
    private val staffFileResult = MutableLiveData<Any?>()
    private val staffFileError = MutableLiveData<Any?>()
    private val hasMoreData = MutableLiveData<Any?>()
    private val staffPayrollList = MutableLiveData<Any?>()
    private val staffPayrollRequestError = MutableLiveData<Any?>()
    private val payrollList = MutableLiveData<Any?>()
    private val payoutError = MutableLiveData<Any?>()
    private val payrollStateFilter = MutableLiveData<Any?>()
    private val requestStateError = MutableLiveData<Any?>()
    private val payrollConfig = MutableLiveData<Any?>()
    private val allowanceMetaList = MutableLiveData<Any?>()
    private val actionError = MutableLiveData<Any?>()
    private val salaryComponentsList = MutableLiveData<Any?>()
    private val salaryComponentsStatus = MutableLiveData<Any?>()
    private val loadError = MutableLiveData<Any?>()
    /**
     * Holds the shared calculator request, which is mutable and set by the screen. setAnnualCtc,
     * applyComponentExemption and the submit methods all change this same object, so a field
     * cleared by one submit stays cleared for the next call unless the screen sets it again.
     */
    private var calculatorRequest: SalaryStructureCalculatorRequest? = null
    private val payoutStructure = MutableLiveData<Any?>()
    private val genericError = MutableLiveData<Any?>()
    private val staffPayrollData = MutableLiveData<Any?>()
    private val salaryStructure = MutableLiveData<Any?>()
    private val structureError = MutableLiveData<Any?>()
    private val addComponentsResult = MutableLiveData<Any?>()
    private val componentError = MutableLiveData<Any?>()
    private val componentsResult = MutableLiveData<Any?>()
    private val approveError = MutableLiveData<Any?>()
    private val componentsListResult = MutableLiveData<Any?>()
    private val updateError = MutableLiveData<Any?>()
    private val breakUpResult = MutableLiveData<Any?>()
    private val payrollError = MutableLiveData<Any?>()
    private val staffPayrollResponse = MutableLiveData<Any?>()
    private val staffPayrollFetchError = MutableLiveData<Any?>()
    private val staffPayrollListData = MutableLiveData<Any?>()
    private val deleteResult = MutableLiveData<Any?>()
    private val deleteError = MutableLiveData<Any?>()
    private val updateResult = MutableLiveData<Any?>()
    private val updateErrorState = MutableLiveData<Any?>()
    private val documentUrlModel = MutableLiveData<Any?>()
    private val documentError = MutableLiveData<Any?>()
    /**
     * Holds the page index sent by loadStaffPayrollPage, loadPayrollHistory and loadAllPayroll.
     * Only onPayrollComponentsLoaded advances it, so history loads reuse whatever value the
     * component pages have reached.
     */
    private var pageNumber = 1
    private var selectedMode = "MODE_STAFF"
    /**
     * Holds the list that submitOneTimeComponents turns into request lines. If this is null, an
     * empty component list is sent.
     */
    private var salaryComponents: List<SalaryComponentResponse>? = null
    /**
     * Handles deduction-history results for both loadPayrollHistory and loadAllPayroll. It is
     * passed per call instead of being registered on the builder.
     */
    private val staffPayrollCallback = object : PayrollRepo.DeductionHistoryListener {
        override fun onDeductionHistoryLoaded(
            response: BaseResponse<*>,
            startDate: String,
            endDate: String,
            page: Int,
            isFilter: Boolean
        ) {
            // setValue publishes the raw response at once, while postValue queues the inner list
            // for later. Observers therefore see the response before the list.
            staffPayrollResponse.setValue(response)
            // This line requires response.data to be a StaffPayrollListResponseV2, and it
            // publishes that object's inner data field rather than the wrapper.
            staffPayrollListData.postValue((response.data as StaffPayrollListResponseV2).data)
        }

        override fun onDeductionHistoryFailed(
            response: BaseResponse<*>?,
            startDate: String,
            endDate: String,
            page: Int,
            error: Throwable?,
            errorMessage: String
        ) {
            // The response may be null here, so staffPayrollResponse can be cleared to null; the
            // error is published alongside it.
            staffPayrollResponse.setValue(response)
            staffPayrollFetchError.setValue(error)
        }
    }
    /**
     * The delete outcome is judged by the response code, not only by whether the call completed. A
     * completed call with a non-success code shows a message but leaves deleteResult untouched.
     */
    private val deleteCallback = object : PayrollRepo.DeleteAllowanceDeductionListener {
        override fun onDeleteAllowanceDeductionSucceeded(data: BaseResponse<*>) {
            if (ApiResponseCode.SUCCESS.code == data.code) {
                message.setValue("Deleted Successfully!")
                deleteResult.setValue(data)
            } else {
                message.setValue(data.message ?: "Could not delete!")
            }
        }

        override fun onDeleteAllowanceDeductionFailed(
            response: BaseResponse<*>?,
            error: Throwable?,
            errorMessage: String
        ) {
            deleteError.setValue(error)
        }
    }
    /**
     * Unlike the delete callback, this callback always publishes the response to updateResult,
     * whatever its code. The code only decides which message is shown.
     */
    private val updateCallback = object : PayrollRepo.UpdateBonusAllowanceDeductionListener {
        override fun onUpdateBonusSucceeded(
            request: UpdateBonusAllowanceDeductionRequest,
            data: BaseResponse<*>
        ) {
            updateResult.setValue(data)
            if (ApiResponseCode.SUCCESS.code == data.code) {
                message.setValue("Updated Successfully!")
            } else {
                message.setValue(data.message ?: "Could not update!")
            }
        }

        override fun onUpdateBonusFailed(
            request: UpdateBonusAllowanceDeductionRequest,
            response: BaseResponse<*>?,
            error: Throwable?,
            errorMessage: String
        ) {
            updateErrorState.setValue(error)
        }
    }

    override fun onDocumentPublicUrlLoaded(
        documentPublicUrlResponse: DocumentPublicUrlResponse,
        title: String
    ) {
        // Pairs the document's public URL with the caller's title. The URL fills the first slot of
        // the model and the title the second.
        documentUrlModel.postValue(GenericKeyValueModel(documentPublicUrlResponse.url!!, title))
    }

    override fun onDocumentPublicUrlError(throwable: Throwable) {
        documentError.postValue(throwable)
    }

    /**
     * The loaded list of political states is published to payrollList, and a failure is published
     * to payoutError.
     */
    override fun onPoliticalStatesLoaded(data: List<Any>) {
        payrollList.postValue(data)
    }

    override fun onPoliticalStatesFailed(response: BaseResponse<*>?, throwable: Throwable) {
        payoutError.postValue(throwable)
    }

    override fun onStateWiseFiltersLoaded(data: PayrollStateFilterModel, requestStateCode: String) {
        payrollStateFilter.postValue(data)
    }

    override fun onStateWiseFiltersFailed(
        response: BaseResponseWithMeta<*, *>?,
        throwable: Throwable,
        requestStateCode: String
    ) {
        requestStateError.postValue(throwable)
    }

    /**
     * The config and its allowance meta list arrive together but go to two separate LiveData.
     * `this.` is needed because the parameter has the same name as the field.
     */
    override fun onPayrollConfigLoaded(config: PayrollConfigResponse, allowanceMetaList: List<PayrollAllowanceMetaResponse>) {
        payrollConfig.postValue(config)
        this.allowanceMetaList.postValue(allowanceMetaList)
    }

    override fun onPayrollConfigFailed(
        response: BaseResponse<*>?,
        activityResponse: BaseResponse<*>?,
        error: Throwable?,
        errorMessage: String?
    ) {
        actionError.postValue(error)
    }

    /**
     * The component list is posted before the response. Both are posted values, so observers get
     * them in a later main-thread pass.
     */
    override fun onSalaryStructureLoaded(
        response: BaseResponse<*>?,
        salaryComponentsResponse: List<Any>
    ) {
        salaryComponentsList.postValue(salaryComponentsResponse)
        salaryComponentsStatus.postValue(response)
    }

    override fun onSalaryStructureFailed(response: BaseResponse<*>?, error: Throwable?) {
        loadError.postValue(error)
    }

    /**
     * Only the wrapping BaseResponse is published; the typed EmployeePayoutStructureResponse
     * argument is not stored.
     */
    override fun onEmployeePayoutSucceeded(
        baseResponse: BaseResponse<*>?,
        response: EmployeePayoutStructureResponse
    ) {
        payoutStructure.postValue(baseResponse)
    }

    /**
     * When a response body exists, its message becomes a new Throwable and the transport error is
     * dropped. The raw error is used only when the response is null.
     */
    override fun onEmployeePayoutFailed(response: BaseResponse<*>?, error: Throwable?) {
        response?.let {
            genericError.postValue(Throwable(it.message))
        } ?: genericError.postValue(error)
    }

    /**
     * Saves the streamed payslip as a PDF under the public Downloads directory and publishes a
     * model that points to the saved file.
     */
    override fun onPayslipDownloaded(id: String, fileName: String, inputStream: InputStream) {
        try {
            val path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS + "/ExampleApp"
            )
            // This is the folder; the next line is the target file inside it. Only the folder is
            // created if it is missing.
            val file = File("$path/Payslips/")
            val alnotra = File("$path/Payslips/$fileName.pdf")
            if (!file.exists()) {
                file.mkdirs()
            }
            // With append set to false, an existing file with the same name is overwritten rather
            // than extended.
            val fileOutputStream = FileOutputStream(alnotra, false)
            // `use` closes both the input and the output stream, even when the copy fails.
            fileOutputStream.use { output ->
                inputStream.use {
                    it.copyTo(output)
                }
            }
            // The model carries the payslip id and file name, priority 1, and the absolute path of
            // the saved file as its url.
            val model = GenericKeyValueModel(id, fileName).apply {
                priority = 1
                url = alnotra.absolutePath
            }
            payslipFileResult.postValue(model)
        } catch (e: Exception) {
            // Any exception while creating the folder, opening the file or copying the stream is
            // turned into a Throwable that keeps the cause's message, and is sent to the same
            // LiveData as repo-side download failures.
            fileStoreError.postValue(Throwable("File could not be stored, ${e.message}"))
        }
    }

    override fun onPayslipDownloadFailed(id: String, fileName: String, throwable: Throwable) {
        fileStoreError.postValue(throwable)
    }

    override fun onStaffPayslipDownloaded(
        staffId: String,
        name: String?,
        startDate: String,
        endDate: String,
        inputStream: InputStream
    ) {
        // The base file name is the staff name, or staffId when the name is null, followed by "@"
        // and startDate. startDate is parsed with the pattern yyyy-MM-dd and reformatted as "MMMM
        // yyyy" through DateUtils. This step runs outside the try, so a parse failure is not
        // caught there.
        val workingName = "${name ?: staffId}@${
            DateUtils.formatDate(
                DateUtils.parseDate(startDate, "yyyy-MM-dd", null),
                "MMMM yyyy"
            )
        }"
        try {
            // Every run of whitespace becomes one underscore. For example, the base "S12@" plus a
            // month name, a space and a year becomes "S12@" plus month, "_" and year, and ".pdf"
            // is then appended.
            val correctedName = workingName.replace(Regex("\\s+"), "_")
            val path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS + "/ExampleApp"
            )
            val file = File("$path/Payslips/")
            val alnotra = File("$path/Payslips/$correctedName.pdf")
            if (!file.exists()) {
                file.mkdirs()
            }
            val fileOutputStream = FileOutputStream(alnotra, false)
            fileOutputStream.use { output ->
                inputStream.use {
                    it.copyTo(output)
                }
            }
            // Unlike the plain payslip path, the model gets the underscore-corrected name, and the
            // result goes to staffFileResult.
            val model = GenericKeyValueModel(staffId, correctedName).apply {
                priority = 1
                url = alnotra.absolutePath
            }
            staffFileResult.postValue(model)
        } catch (e: Exception) {
            staffFileError.postValue(Throwable("File could not be stored, ${e.message}"))
        }
    }

    override fun onStaffPayslipDownloadFailed(
        staffId: String,
        name: String?,
        startDate: String,
        endDate: String,
        throwable: Throwable
    ) {
        staffFileError.postValue(throwable)
    }

    /**
     * Handles one page of payroll components. The pageNumber and pageSize arguments are ignored;
     * the local counter decides the next request.
     */
    override fun onPayrollComponentsLoaded(
        list: List<com.talririo.data.models.PayrollComponentModel>,
        total: Int,
        staffId: String,
        startDate: String,
        pageNumber: Int,
        pageSize: Int
    ) {
        // The counter advances on every loaded page, even the last one. After page 1 loads, the
        // next loadStaffPayrollPage asks for page 2.
        this.pageNumber += 1
        // More pages remain while the list shown so far is shorter than the total.
        if (list.size < total) {
            // For example, with total = 40 and 15 items in the list, the result is true; with 40
            // items it is false.
            hasMoreData.postValue(true)
        } else {
            hasMoreData.postValue(false)
        }
        staffPayrollList.postValue(list)
    }

    override fun onPayrollComponentListError(
        error: Throwable?,
        staffId: String,
        startDate: String,
        formType: Int,
        pageNumber: Int
    ) {
        // A failed page sets hasMoreData to false, so a paging screen stops asking. pageNumber is
        // not advanced.
        hasMoreData.postValue(false)
        staffPayrollRequestError.postValue(error)
    }

    /**
     * Like the other success callbacks below, this one publishes only the BaseResponse wrapper and
     * discards the typed second argument.
     */
    override fun onSalaryBreakUpLoaded(
        baseResponse: BaseResponse<*>,
        response: SalaryBreakUpStructureResponse
    ) {
        breakUpResult.postValue(baseResponse)
    }

    override fun onSalaryBreakUpFailed(response: BaseResponse<*>?, error: Throwable?) {
        payrollError.postValue(error)
    }

    override fun onOneTimeSalarySaved(
        baseResponse: BaseResponse<*>,
        response: AddOneTimeSalaryComponentsResponse
    ) {
        addComponentsResult.postValue(baseResponse)
    }

    override fun onOneTimeSalaryFailed(response: BaseResponse<*>?, error: Throwable?) {
        componentError.postValue(error)
    }

    override fun onPayoutApproved(
        baseResponse: BaseResponse<*>,
        response: List<*>
    ) {
        componentsResult.postValue(baseResponse)
    }

    override fun onApprovePayoutFailed(response: BaseResponse<*>?, error: Throwable?) {
        approveError.postValue(error)
    }

    override fun onRevisedSalaryLoaded(baseResponse: BaseResponse<*>, response: List<Any>) {
        componentsListResult.postValue(baseResponse)
    }

    override fun onRevisedSalaryFailed(response: BaseResponse<*>?, error: Throwable?) {
        updateError.postValue(error)
    }

    override fun onAdditionalComponentsLoaded(
        salaryStructureResponse: BaseResponse<*>,
        salaryComponentsResponse: List<Any>
    ) {
        salaryStructure.postValue(salaryStructureResponse)
    }

    override fun onAdditionalComponentsFailed(response: BaseResponse<*>?, error: Throwable?) {
        structureError.postValue(error)
    }

    fun getPayslipFileResult(): LiveData<*> = payslipFileResult

    // AddStaffPayrollConfigActivity: the state's payroll filters, then the payroll config
    fun loadPayrollRulesForState(stateCode: String) = loadStateWiseFilters(stateCode)

    /**
     * The cast is unchecked. LiveData's type parameter is erased, so a value of another type fails
     * only when an observer reads it. This property and getPayrollConfig3 expose the same
     * LiveData.
     */
    @Suppress("UNCHECKED_CAST")
    val payrollRules: LiveData<PayrollConfigResponse?>
        get() = payrollConfig as LiveData<PayrollConfigResponse?>

    // EditSalaryStructureActivity: the payroll config first, then the salary structure (its meta
    // carries the monthly CTC), then the saved payout structure
    fun fetchPayrollMeta() = submitSalaryRules()

    /**
     * This only forwards to calculateSalaryStructure, so it does nothing while calculatorRequest
     * is null.
     */
    fun fetchPayrollConfig() = calculateSalaryStructure()

    /**
     * These typed views expose salaryComponentsStatus, payoutStructure and genericError without
     * copying them.
     */
    @Suppress("UNCHECKED_CAST")
    val payrollMeta: LiveData<BaseResponse<*>?>
        get() = salaryComponentsStatus as LiveData<BaseResponse<*>?>

    @Suppress("UNCHECKED_CAST")
    val submitSalaryResponse: LiveData<BaseResponse<*>?>
        get() = payoutStructure as LiveData<BaseResponse<*>?>

    @Suppress("UNCHECKED_CAST")
    val submitSalaryError: LiveData<Throwable?>
        get() = genericError as LiveData<Throwable?>
    fun getFileStoreError(): LiveData<*> = fileStoreError
    fun getStaffFileResult(): LiveData<*> = staffFileResult
    fun getStaffFileError(): LiveData<*> = staffFileError
    fun getHasMoreData(): LiveData<*> = hasMoreData
    fun getStaffPayrollList(): LiveData<*> = staffPayrollList
    fun getStaffPayrollRequestError(): LiveData<*> = staffPayrollRequestError
    fun getPayrollList(): LiveData<*> = payrollList
    fun getPayoutError(): LiveData<*> = payoutError
    fun getPayrollStateFilter(): LiveData<*> = payrollStateFilter
    fun getRequestStateError(): LiveData<*> = requestStateError
    fun getPayrollConfig3(): LiveData<*> = payrollConfig
    fun getAllowanceMetaList(): LiveData<*> = allowanceMetaList
    fun getActionError(): LiveData<*> = actionError
    fun getSalaryComponents(): LiveData<*> = salaryComponentsList
    fun getSalaryComponentsStatus(): LiveData<*> = salaryComponentsStatus
    fun getLoadError(): LiveData<*> = loadError
    /**
     * Returns the shared request object itself, not a LiveData, so changes made by the caller
     * affect later submits.
     */
    fun getCalculatorRequest() = calculatorRequest
    fun getPayoutStructure(): LiveData<*> = payoutStructure
    fun getGenericError(): LiveData<*> = genericError
    fun getStaffPayrollData(): LiveData<*> = staffPayrollData
    fun getSalaryStructure(): LiveData<*> = salaryStructure
    fun getStructureError(): LiveData<*> = structureError
    fun getAddComponentsResult(): LiveData<*> = addComponentsResult
    fun getComponentError(): LiveData<*> = componentError
    fun getComponentsResult(): LiveData<*> = componentsResult
    fun getApproveError(): LiveData<*> = approveError
    fun getComponentsListResult(): LiveData<*> = componentsListResult
    fun getUpdateError(): LiveData<*> = updateError
    fun getBreakUpResult(): LiveData<*> = breakUpResult
    fun getStaffPayrollResponse(): LiveData<*> = staffPayrollResponse
    fun getStaffPayrollFetchError(): LiveData<*> = staffPayrollFetchError
    fun getStaffPayrollListData(): LiveData<*> = staffPayrollListData
    fun getDeleteResult(): LiveData<*> = deleteResult
    fun getDeleteError(): LiveData<*> = deleteError
    fun getMessage(): LiveData<*> = message
    fun getDocumentUrlModel(): LiveData<*> = documentUrlModel
    fun getDocumentError(): LiveData<*> = documentError

    fun setSalaryComponents(salaryComponents: List<SalaryComponentResponse>?) {
        this.salaryComponents = salaryComponents
    }

    /**
     * Unlike the repo callbacks, this lets a screen push data into staffPayrollData directly.
     */
    fun setStaffPayrollData(data: StaffPayrollListResponseV2) {
        staffPayrollData.postValue(data)
    }

    /**
     * The safe call makes this a no-op until setCalculatorRequest has supplied a request.
     */
    fun setAnnualCtc(annualCtc: Double) {
        calculatorRequest?.annualCtc = annualCtc
    }

    private fun setPfExempt(pfExempt: Boolean) {
        calculatorRequest?.pfExempt = pfExempt
    }

    private fun setEsiExempt(esiExempt: Boolean) {
        calculatorRequest?.esiExempt = esiExempt
    }

    fun setCalculatorRequest(request: SalaryStructureCalculatorRequest) {
        calculatorRequest = request
    }

    /**
     * Only the two codes shown are handled: one sets the ESI exempt flag and the other the PF
     * exempt flag, each from the component's isEdited value. Any other code changes nothing.
     */
    fun applyComponentExemption(component: SalaryComponentResponse) {
        if (component.salaryComponentCode == "WXESIX") {
            setEsiExempt(component.isEdited)
        } else if (component.salaryComponentCode == "WXPFX") {
            setPfExempt(component.isEdited)
        }
    }

    /**
     * This sends the payroll config request; the answer comes back through onPayrollConfigLoaded
     * or onPayrollConfigFailed.
     */
    fun submitSalaryRules() {
        repo.getPayrollConfig2(this)
    }

    /**
     * Requests a payslip by id; the repo calls back into this object with the result.
     */
    fun downloadPayslip(payslipId: String) {
        repo.getPayslipById(payslipId, this)
    }

    /**
     * The result arrives through the payslip listener that was registered on the builder, not
     * through an argument.
     */
    fun downloadPayslipFile(id: String, fileName: String) {
        repo.downloadPayslipById(id, fileName)
    }

    /**
     * The result arrives through onStaffPayslipDownloaded or onStaffPayslipDownloadFailed, which
     * are registered on the builder.
     */
    fun loadEmployeePayroll(staffId: String, startDate: String, endDate: String) {
        repo.downloadEmployeePayslip(staffId, startDate, endDate)
    }

    fun loadAllowanceMeta() {
        repo.getRevisedSalaryListOfStaff2(this)
    }

    fun loadSalaryStructure(employeeId: String) {
        repo.getRevisedSalaryListOfEmployee(employeeId, this)
    }

    /**
     * The request is sent only when calculatorRequest is set; otherwise nothing happens and no
     * callback fires.
     */
    fun calculateSalaryStructure() {
        calculatorRequest?.let {
            repo.getSalaryStructureFromCtc2(it, this)
        }
    }

    /**
     * Before resending the shared request with the user's component amounts, this clears its
     * percentages and annualCtc and sets employeeId.
     */
    fun submitComponentUpdate(allComponents: List<SalaryGroupResponse>, employeeId: String) {
        val data = calculatorRequest
        data?.pfPerc = null
        data?.esiPerc = null
        data?.annualCtc = null
        data?.employeeId = employeeId
        val components = ArrayList<SalaryComponentRequest>()
        for (group in allComponents) {
            for (component in group.values) {
                // Components whose amount is null are skipped, and each remaining amount is
                // converted to Double. isEdited is kept so the recompute can tell user-changed
                // values apart.
                component.amount?.let {
                    components.add(
                        SalaryComponentRequest(
                            salaryComponentCode = component.salaryComponentCode,
                            amount = it.toDouble(),
                            isEdited = component.isEdited
                        )
                    )
                }
            }
        }
        data?.components = components
        // When calculatorRequest is null, the updates above are skipped and no request is sent.
        data?.let { repo.recomputeSalaryStructureFromCtc2(it, this) }
    }

    /**
     * The precondition is that setCalculatorRequest has already run, because the shared request is
     * used here without a null check. This method clears the calculation inputs and exempt flags,
     * fills in the identity fields and a full description of each component, and then creates the
     * payout structure.
     */
    fun submitSalaryStructure(
        employeeId: String,
        companyId: String,
        effectedDate: String,
        rulesId: String,
        allComponents: List<SalaryGroupResponse>
    ) {
        val data = calculatorRequest!!
        data.esiPerc = null
        data.pfPerc = null
        data.annualCtc = null
        data.pfExempt = null
        data.esiExempt = null
        data.employeeId = employeeId
        data.companyId = companyId
        data.effectiveDate = effectedDate
        data.rulesId = rulesId
        (payrollConfig.value as PayrollConfigResponse?)?.let {
            data.isEligibleForEsi = it.esiEligibility
            data.isEligibleForPf = it.pfEligibility
        }
        val components = ArrayList<SalaryComponentRequest>()
        for (group in allComponents) {
            for (component in group.values) {
                // isEdited is sent as null here, and the display and tax fields are copied
                // instead, so the saved structure carries each line's full description.
                component.amount?.let {
                    components.add(
                        SalaryComponentRequest(
                            salaryComponentCode = component.salaryComponentCode,
                            amount = it.toDouble(),
                            isEdited = null,
                            displayName = component.displayName,
                            displayGroupName = component.displayGroupName,
                            defaultConfigurationType = component.defaultConfigurationType,
                            currencyId = component.currencyId,
                            isTaxable = component.defaultTaxable,
                            salaryOperation = component.salaryOperation
                        )
                    )
                }
            }
        }
        data.components = components
        repo.createEmployeePayoutStructure2(data, this)
    }

    /**
     * Follows the same steps as submitSalaryStructure, except that companyId is not set and the
     * request goes to the update endpoint instead of create.
     */
    fun submitNewSalaryStructure(
        employeeId: String,
        effectedDate: String,
        rulesId: String,
        allComponents: List<SalaryGroupResponse>
    ) {
        val data = calculatorRequest!!
        data.esiPerc = null
        data.pfPerc = null
        data.annualCtc = null
        data.esiExempt = null
        data.pfExempt = null
        data.employeeId = employeeId
        data.effectiveDate = effectedDate
        data.rulesId = rulesId
        (payrollConfig.value as PayrollConfigResponse?)?.let {
            data.isEligibleForEsi = it.esiEligibility
            data.isEligibleForPf = it.pfEligibility
        }
        val components = ArrayList<SalaryComponentRequest>()
        for (group in allComponents) {
            for (component in group.values) {
                component.amount?.let {
                    components.add(
                        SalaryComponentRequest(
                            salaryComponentCode = component.salaryComponentCode,
                            amount = it.toDouble(),
                            isEdited = null,
                            displayName = component.displayName,
                            displayGroupName = component.displayGroupName,
                            defaultConfigurationType = component.defaultConfigurationType,
                            currencyId = component.currencyId,
                            isTaxable = component.defaultTaxable,
                            salaryOperation = component.salaryOperation
                        )
                    )
                }
            }
        }
        data.components = components
        repo.updateEmployeePayoutStructure2(data, this)
    }

    fun loadPayrollSettings() {
        repo.getPoliticalStatesList2(this)
    }

    /**
     * The same view model is passed twice, as two listener arguments of the repo call.
     */
    fun loadAllowanceDeductions(
        employeeId: String,
        forDate: String
    ) {
        repo.downloadPayslip(employeeId, forDate, this, this)
    }

    fun loadPayrollItem(employeeId: String) {
        repo.getRevisedSalaryListOfEmployee(employeeId, this)
    }

    /**
     * Builds a new request rather than reusing calculatorRequest, so the shared calculator state
     * is not touched.
     */
    fun submitOneTimeComponents(employeeId: String, actionDate: String) {
        val model = SalaryStructureCalculatorRequest().apply {
            this.employeeId = employeeId
            esiPerc = null
            esiExempt = null
            pfPerc = null
            pfExempt = null
            this.actionDate = actionDate
        }
        val components = ArrayList<SalaryComponentRequest>()
        // The list comes from setSalaryComponents. Lines with a null amount are dropped, and the
        // PF and ESI wage flags and the taxable flag are carried over for each line.
        for (component in salaryComponents ?: listOf()) {
            component.amount?.let {
                components.add(
                    SalaryComponentRequest(
                        salaryComponentCode = component.salaryComponentCode,
                        amount = it.toDouble(),
                        isEdited = null,
                        currencyId = component.currencyId,
                        salaryOperation = component.salaryOperation,
                        isPfWages = component.isPfWages,
                        isEsiWages = component.isEsiWages,
                        defaultTaxable = component.defaultTaxable
                    )
                )
            }
        }
        model.oneTimeSalaryComponents = components
        repo.addOneTimeSalaryComponents2(model, this)
    }

    fun loadStaffPayrollRange(staffId: String, name: String?, startDate: String, endDate: String) {
        repo.downloadStaffPayslip(staffId, name, startDate, endDate)
    }

    /**
     * Asks for the page held in pageNumber, with a fixed size of 15. Callers see the result
     * through hasMoreData and staffPayrollList.
     */
    fun loadStaffPayrollPage(staffId: String, startDate: String) {
        repo.getPayrollComponentList2(
            staffId,
            startDate,
            pageNumber,
            15
        )
    }

    /**
     * Results go to staffPayrollCallback. pageNumber is sent as it stands, because this path never
     * advances it.
     */
    fun loadPayrollHistory(
        employeeId: String,
        startDate: String,
        endDate: String
    ) {
        repo.getDeductionHistory(staffPayrollCallback, employeeId, startDate, endDate, pageNumber)
    }

    fun loadAllPayroll(
        startDate: String,
        endDate: String
    ) {
        // Passing null for the employee asks the repo for history without an employee filter, over
        // the given dates.
        repo.getDeductionHistory(staffPayrollCallback, null, startDate, endDate, pageNumber)
    }

    /**
     * The result comes back to deleteCallback, which publishes deleteResult only when the response
     * code matches success.
     */
    fun deleteAllowanceDeduction(request: DeleteAllowanceDeductionRequest) {
        repo.deleteAllowanceDeduction(deleteCallback, request)
    }

    /**
     * The result arrives through onSalaryBreakUpLoaded or onSalaryBreakUpFailed.
     */
    fun loadEmployeePayrollItem(employeeId: String, payrollId: String) {
        repo.getSalaryBreakUp(employeeId, payrollId, this)
    }

    /**
     * Requests the employee's one-time salary components, with this object passed as the listener.
     */
    fun loadSalaryDetails(employeeId: String) {
        repo.getOneTimeSalaryComponents2(employeeId, this)
    }

    fun loadStateWiseFilters(stateCode: String) {
        repo.getStateWiseFilters(stateCode, this)
    }

    /**
     * Wraps the id in an ApprovePayoutRequest. The outcome goes to componentsResult or
     * approveError.
     */
    fun approvePayout(payslipId: String) {
        val request = ApprovePayoutRequest(payslipId)
        repo.approvePayroll(request, this)
    }
}
