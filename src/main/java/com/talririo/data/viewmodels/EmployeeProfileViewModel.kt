/*
 * Backs the staff screens with one shared view model that builds draft requests for a new staff
 * member, their attendance config and their payroll config, sends them through StaffRepository,
 * and gets the results back through the listener interfaces it implements. Most callbacks write
 * into a private MutableLiveData, which the UI reads through the read-only getters near the end of
 * the class. Staff, payslip and salary statement lists are paged by hand: a load method sets the
 * page number and the busy flag, and the matching loaded callback appends the page to the list
 * already held and sets the loading flag. The selfie and typed lists use Paging factories built on
 * the same filters map and filter LiveData. The add and update calls read ids from
 * employeeProfileModel, so basic details must be added, or a profile set, before the configs are
 * sent.
 */
package com.talririo.data.viewmodels

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.talririo.base.RemoteConfig
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.models.StaffAttendanceConfigModel
import com.talririo.data.models.StaffPayrollConfigModel
import com.talririo.data.models.StaffReviewConfigModel
import com.talririo.data.models.StaffReviewGroupModel
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.network.request.AddStaffRequest
import com.talririo.data.network.request.AddStaffReviewRequest
import com.talririo.data.network.request.ApprovePayoutRequest
import com.talririo.data.network.request.AttendanceLocationRequest
import com.talririo.data.network.request.EmployeeDetailByMobileRequest
import com.talririo.data.network.request.StaffReviewConfigGroupRequest
import com.talririo.data.network.request.StaffReviewModel
import com.talririo.data.network.response.AttendanceLocationResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.EnumMasterResponse
import com.talririo.data.network.response.Meta
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.data.prefs.UserPreference
import com.talririo.data.repository.AttendanceRepository
import com.talririo.data.repository.StaffRepository
import com.talririo.data.repository.payroll.PayrollRepo
import com.talririo.enums.ApiResponseCode
import app.datasource.FlagQueryDataSourceFactory
import app.datasource.TypedQueryDataSourceFactory
import app.staff.StaffRoleManager

/**
 * The class implements every listener interface itself, so one instance can be passed to each
 * setter of the StaffRepository and StaffRoleManager builders below. The results of its requests
 * therefore come back as its own on... methods, which are mixed in among the methods that start
 * the requests.
 */
@Suppress("DEPRECATION")
open class EmployeeProfileViewModel(application: Application) : AndroidViewModel(application),
    StaffRepository.AddStaffListener, StaffRepository.AddStaffErrorListener,
    StaffRepository.StaffSalaryTypeListListener, StaffRepository.StaffSalaryTypeListErrorListener,
    StaffRepository.AddStaffAttendanceConfigListener,
    StaffRepository.AddStaffAttendanceConfigErrorListener,
    StaffRepository.AddStaffPayrollListener, StaffRepository.AddStaffPayrollErrorListener,
    StaffRepository.StaffListListener, StaffRepository.StaffListErrorListener,
    StaffRepository.EmployeeProfileDetailListener, StaffRepository.EmployeeProfileDetailErrorListener,
    StaffRepository.UpdateEmployeeProfileListener, StaffRepository.UpdateEmployeeProfileErrorListener,
    StaffRepository.UpdateStaffAttendanceConfigListener, StaffRepository.UpdateStaffAttendanceConfigErrorListener,
    StaffRepository.UpdateStaffPayrollListener, StaffRepository.UpdateStaffPayrollErrorListener,
    StaffRepository.SalaryStatementListListener, StaffRepository.SalaryStatementListErrorListener,
    StaffRepository.PayslipListListener, StaffRepository.PayslipListErrorListener,
    StaffRepository.StaffReviewTypeListener, StaffRepository.StaffReviewTypeErrorListener,
    StaffRepository.AddStaffReviewListener, StaffRepository.AddStaffReviewErrorListener,
    StaffRepository.GetStaffReviewListener, StaffRepository.GetStaffReviewErrorListener,
    StaffRepository.MarkAsPaidResponseListener, StaffRepository.MarkAsPaidErrorListener,
    StaffRepository.IsEmployeeFoundListener, StaffRepository.IsEmployeeFoundErrorListener,
    StaffRepository.ChatIdResponseListener, PayrollRepo.ApprovePayoutListener,
    StaffRoleManager.DepartmentListCallback, StaffRoleManager.DepartmentListErrorCallback,
    StaffRoleManager.BranchListCallback, StaffRoleManager.BranchListErrorCallback {
    // Only setFetching writes this flag and only isFetchingState reads it. No other logic in the
    // class looks at it.
    private var isFetching = false
    // This is the status argument of every fetchPayslips call made here. No method in the class
    // assigns it.
    private var statusFilter: Boolean? = null
    // This is replaced each time initSelfieStaffList or initTypedList runs. Observers that took
    // paginatedStaffList earlier keep the previous LiveData instance.
    private var pagedList: LiveData<*>? = null
    // Only initTypedList sets this. setTypedPayload and staffCount check isInitialized, but
    // refreshTypedSource and clearTypedSource do not, so those two need initTypedList to have run
    // first.
    private lateinit var factory: TypedQueryDataSourceFactory
    // Only initSelfieStaffList sets this. refreshSelfieSource and clearSelfieSource use it without
    // checking, while selfieCount checks isInitialized first.
    private lateinit var selfieStaffDataSourceFactory: FlagQueryDataSourceFactory

    // This view model is the listener for every staff request, so each repository result arrives
    // in the matching on... method of this class.
    private val staffRepository = StaffRepository.Builder()
        .setAddStaffListener(this).setAddStaffErrorListener(this)
        .setStaffSalaryTypeListListener(this).setStaffSalaryTypeListErrorListener(this)
        .setAddStaffAttendanceConfigListener(this)
        .setAddStaffAttendanceConfigErrorListener(this).setAddStaffPayrollListener(this)
        .setAddStaffPayrollErrorListener(this).setStaffListListener(this)
        .setStaffListErrorListener(this).setEmployeeProfileDetailListener(this)
        .setEmployeeProfileDetailErrorListener(this).setUpdateEmployeeProfileListener(this)
        .setUpdateEmployeeProfileErrorListener(this).setUpdateStaffAttendanceConfigListener(this)
        .setUpdateStaffAttendanceConfigErrorListener(this).setUpdateStaffPayrollListener(this)
        .setUpdateStaffPayrollErrorListener(this).setSalaryStatementListListener(this)
        .setSalaryStatementListErrorListener(this).setPayslipListListener(this)
        .setPayslipListErrorListener(this).setStaffReviewTypeListener(this)
        .setStaffReviewTypeErrorListener(this).setAddStaffReviewListener(this)
        .setAddStaffReviewErrorListener(this).setGetStaffReviewListener(this)
        .setGetStaffReviewErrorListener(this)
        .setMarkAsPaidResponseListener(this).setMarkAsPaidErrorListener(this)
        .setIsEmployeeFoundListener(this).setIsEmployeeFoundErrorListener(this)
        .setChatIdResponseListener(this).build()

    // Branch and department results are not kept in LiveData. The callbacks cache them in
    // UserPreference, and that cache controls whether loadBranchPage and loadDepartmentPage fetch
    // again.
    private val staffRoleManager =
        StaffRoleManager.Builder().setBranchListListener(this).setBranchListErrorListener(this)
            .setDepartmentListListener(this).setDepartmentListErrorListener(this).build()
    // Only setJaldaDor uses this repository.
    private val attendanceRepository = AttendanceRepository()
    // This is the working profile. The add and update callbacks write their sections into it, and
    // the add and update methods read its ids. setEmployeeProfile replaces it with the caller's
    // object.
    private var employeeProfileModel = EmployeeProfileModel()
    // Holds the meta of the last successful add-staff response. getMetaInfo returns it.
    private var meta = Meta()
    // The draft request is filled by setNewStaffBasicInfo and setStaffJobDetails.
    // addStaffBasicDetails and updateStaffBasicDetails send it.
    private var addStaffRequest = AddStaffRequest()
    // The draft is filled by the updateAttendanceConfig... methods and sent by
    // addStaffAttendanceConfig or updateStaffAttendanceConfig. The same instance is reused for
    // every send.
    private var attendanceConfigModel = StaffAttendanceConfigModel()
    // The draft is filled by setPayoutType, setPayrollSalary and setPayrollHours and sent by
    // addStaffPayrollConfig or updateStaffPayrollConfig.
    private var payrollConfigModel = StaffPayrollConfigModel()
    private val addStaffDetails = MutableLiveData<StaffModelV2Response?>()
    private val addStaffError = MutableLiveData<Throwable?>()
    private val staffSalaryTypes = MutableLiveData<List<EnumMasterResponse>?>()
    private val staffSalaryTypesError = MutableLiveData<Throwable?>()
    private val attendanceConfig = MutableLiveData<StaffAttendanceConfigModel?>()
    private val attendanceConfigError = MutableLiveData<Throwable?>()
    private val payrollConfig = MutableLiveData<StaffPayrollConfigModel?>()
    private val payrollConfigError = MutableLiveData<Throwable?>()
    // Holds the staff pages loaded so far. A null value means the next onStaffListLoaded starts a
    // new list, so refreshStaffList posts null before it requests again.
    private var staffList = MutableLiveData<List<StaffModelV2Response>?>()
    private var staffMessage = MutableLiveData<String?>()
    private var payrollMessage = MutableLiveData<String?>()
    private var staffListResponse = MutableLiveData<BaseResponse<*>?>()
    private val noStaffListError = MutableLiveData<Throwable?>()
    private val employeeProfileData = MutableLiveData<EmployeeProfileModel?>()
    private val employeeProfileError = MutableLiveData<Throwable?>()
    private val basicDetails = MutableLiveData<StaffModelV2Response?>()
    private val staffUpdateError = MutableLiveData<Throwable?>()
    private val staffReviewConfig = MutableLiveData<StaffReviewGroupModel?>()
    private val staffReviewConfigError = MutableLiveData<Throwable?>()
    // The add-review callback posts the response data here. It is read through
    // staffReviewTypeObserved.
    private val staffReviewType = MutableLiveData<Any?>()
    private val addReviewError = MutableLiveData<Throwable?>()
    private val staffReview = MutableLiveData<Any?>()
    private val staffReviewError = MutableLiveData<Throwable?>()
    private val employeeFoundData = MutableLiveData<Any?>()
    private val employeeNotFoundError = MutableLiveData<Throwable?>()
    private val selfieLoading = MutableLiveData<Boolean?>()
    // jaldaDorCallback writes this with value, not postValue. Because LiveData.setValue asserts
    // the main thread, the attendance repository has to deliver that callback on the main thread.
    private val jaldaDorData = MutableLiveData<String>()
    // Salary statement pages are merged here the same way staffList is. A null value marks a fresh
    // start.
    private var salaryStatementList = MutableLiveData<List<Any>?>()
    private var salaryStatementResponse = MutableLiveData<BaseResponse<*>?>()
    private val payrollListError = MutableLiveData<Throwable?>()
    private var payslipList = MutableLiveData<List<Any>?>()
    private var payslipListResponse = MutableLiveData<BaseResponse<*>?>()
    private var markPaidResult = MutableLiveData<BaseResponse<*>?>()
    private val payslipMarkPaidError = MutableLiveData<Throwable?>()
    private var chatIdResponse = MutableLiveData<BaseResponse<*>?>()
    private val chatIdError = MutableLiveData<Throwable?>()
    private val payoutApproved = MutableLiveData<BaseResponse<*>?>()
    private val approvePayoutError = MutableLiveData<Throwable?>()
    // The list callbacks set this to true after a page that may have more after it, and to false
    // after a failure or a non-success code.
    private val _isLoading = MutableLiveData<Boolean?>()
    // Holds the current page number for the manual list loaders. pageState seeds it with a value
    // only when it is still empty.
    private val _pageNumberValue = MutableLiveData<Int>()
    private val _query = MutableLiveData<String?>()
    private val branchFilter = MutableLiveData<String?>()
    private val departmentFilter = MutableLiveData<String?>()
    private val _isBusy = MutableLiveData<Boolean?>()
    private val _fromDate = MutableLiveData<String?>()
    private val _toDate = MutableLiveData<String?>()
    // Starts as an empty string. setPayrollStaffListPage sends it as the employee id.
    private var employeeId = String()
    private var payrollType = String()
    // This one Bundle is filled by saveEmployeeBundle and exposed as staffBundle.
    private var bundle: Bundle = Bundle()
    // This map is passed to both paging factories and to loadStaffList2. setBranchFilter and
    // setDepartmentFilter write keys into whatever map this field holds at the time.
    private var filters: HashMap<String, Any?> = HashMap()
    // Both paging factories receive this LiveData, and it is exposed read-only as filterData.
    private val filterLiveData = MutableLiveData<Any?>()

    // The raw response is cast unchecked to a list of Any. A new page is appended to the held
    // list, or it becomes the list when none is held. For example, 15 held items plus 15 new ones
    // gives a new 30-item list, and loading is set to true.
    override fun onSalaryStatementsLoaded(pageNumber: Int, staffListBaseResponseRaw: BaseResponse<*>) {
        @Suppress("UNCHECKED_CAST") val staffListBaseResponse = staffListBaseResponseRaw as BaseResponse<List<Any>>
        // Busy and loading are cleared first, so a non-success code leaves loading false and
        // paging stops.
        setBusy(false)
        var isLoading = false
        setLoading(false)
        // The response is posted whatever its code, so observers can read codes other than
        // success.
        salaryStatementResponse.postValue(staffListBaseResponse)
        if (ApiResponseCode.SUCCESS.code == staffListBaseResponse.code) {
            // A null list means one of the page loaders cleared it, so this page replaces the list
            // instead of being appended to it.
            if (salaryStatementList.value != null) {
                val mutableData = salaryStatementList.value?.let {
                    mergeLists(it, staffListBaseResponse.data)
                }
                salaryStatementList.postValue(mutableData)
            } else {
                salaryStatementList.postValue(staffListBaseResponse.data)
            }
            // Because && binds tighter than ||, the empty-data message is shown only when page 1
            // or lower comes back empty. An empty later page clears the message.
            if (staffListBaseResponse.data != null && staffListBaseResponse.data.isNotEmpty() || pageNumber > 1) {
                payrollMessage.postValue(null)
            } else {
                payrollMessage.postValue("No payroll data found!")
            }
            // After an empty page, loading stays true while the held count is at most
            // meta.totalCount. For example, 30 held with totalCount 30 gives true, and 31 held
            // gives false.
            if (staffListBaseResponse.data.isEmpty()) {
                if ((salaryStatementList.value?.size ?: 0) <= staffListBaseResponse.meta.totalCount.toInt()) {
                    isLoading = true
                }
            } else {
                isLoading = true
            }
            setLoading(isLoading)
        }
    }

    // The profile arrives in onEmployeeProfileLoaded, which posts it and fills the bundle. A
    // failure goes to onEmployeeProfileFailed.
    open fun fetchEmployeeProfile(employeeId: String) {
        staffRepository.fetchEmployeeProfile(employeeId)
    }

    //pagination requests
    fun initSelfieStaffList(shouldRefresh: Boolean) {
        // A new factory is built on every call, with the shared filters map and filter LiveData.
        // shouldRefresh is passed straight to the factory.
        selfieStaffDataSourceFactory = FlagQueryDataSourceFactory(shouldRefresh, filters, filterLiveData)
        // Pages of 15 without placeholders, the same size the manual loaders request.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(15)
            .setInitialLoadSizeHint(15)
            .build()
        pagedList = LivePagedListBuilder(selfieStaffDataSourceFactory, config).build()
        // Building the list also warms the branch and department caches. Each is fetched only when
        // it is not cached yet.
        loadBranchPage()
        loadDepartmentPage()
    }

    // Only the data is posted. The response code is dropped.
    override fun onStaffReviewLoaded(employeeId: String, getStaffReviewResponse: BaseResponse<*>) {
        staffReview.postValue(getStaffReviewResponse.data)
    }

    // type and args are passed to a new factory, and the factory gets the same filters as the
    // selfie list. setTypedPayload and refreshTypedSource act on this factory afterwards.
    fun initTypedList(type: String, args: Any?) {
        factory = TypedQueryDataSourceFactory(type, args, filters, filterLiveData)
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(15)
            .setInitialLoadSizeHint(15)
            .build()
        pagedList = LivePagedListBuilder(factory, config).build()
        loadBranchPage()
        loadDepartmentPage()
    }

    // The result lands in staffReviewConfig. addEmployerReview needs it loaded before it can build
    // a request.
    open fun fetchStaffReviewType(reviewType: String) {
        staffRepository.fetchStaffReviewType(reviewType)
    }

    // Types cached in RemoteConfig are posted straight away. The network is asked only when that
    // list is null or empty, and its answer arrives in onSalaryTypesLoaded, which posts to the
    // same LiveData.
    fun loadSalaryTypes() {
        val cachedList = RemoteConfig.getEmployeeSalaryTypes()
        if (cachedList.isNullOrEmpty()) {
            staffRepository.fetchPayrollTypes()
        } else {
            staffSalaryTypes.postValue(cachedList)
        }
    }

    // Busy and loading are cleared so the UI stops its progress display and no further page is
    // requested.
    override fun onSalaryStatementsFailed(pageNumber: Int, staffListError: Throwable) {
        payrollListError.postValue(staffListError)
        setBusy(false)
        setLoading(false)
    }

    override fun onStaffUpdateFailed(request: AddStaffRequest, throwable: Throwable) {
        staffUpdateError.postValue(throwable)
    }

    // This requests the page after the current one. pageState(1) seeds an empty page number with
    // 1, so the first call ever requests page 2. The dates come from the last setFromDate and
    // setToDate. The list is not cleared, so onPayslipsLoaded appends the result.
    open fun loadPayslips(name: String?, filter: Boolean?) {
        setPageNumberValue(pageState(1)!!.value!! + 1)
        setBusy(true)
        setLoading(false)
        payrollMessage.postValue(null)
        staffRepository.fetchPayslips(
            _pageNumberValue.value!!,
            15,
            _fromDate.value,
            _toDate.value,
            name,
            filter,
            statusFilter
        )
    }

    // The new basic details replace the old ones, but the earlier mobile number is read first and
    // written back onto the new user. For example, a profile with a stored number keeps it even
    // when the response returns a different one.
    override fun onStaffUpdated(request: AddStaffRequest, updateEmployeeProfileResponseRaw: BaseResponse<*>) {
        @Suppress("UNCHECKED_CAST") val updateEmployeeProfileResponse = updateEmployeeProfileResponseRaw as BaseResponse<StaffModelV2Response>
        val mobileNumber = mobileNumber

        // Update latest Employee's basic details
        employeeProfileModel.basicDetails = updateEmployeeProfileResponse.data

        // preserve the old mobile number
        if (mobileNumber.isNotEmpty() && employeeProfileModel.basicDetails != null && employeeProfileModel.basicDetails!!.user != null) {
            employeeProfileModel.basicDetails!!.user!!.mobileNo = mobileNumber
        }
        basicDetails.postValue(employeeProfileModel.basicDetails)
    }

    override fun onPayslipMarkedPaid(payslipId: String, markAsPaidResponse: BaseResponse<*>) {
        markPaidResult.postValue(markAsPaidResponse)
    }

    override fun onStaffReviewFailed(employeeId: String, throwable: Throwable) {
        staffReviewError.postValue(throwable)
    }

    // Requests page n+1 with the stored payroll type and filters. staffList is not cleared, so the
    // result is appended to it.
    open fun loadStaffListPage() {
        setPageNumberValue(pageState(1)!!.value!! + 1)
        setBusy(true)
        staffMessage.postValue(null)
        staffRepository.loadStaffList2(_pageNumberValue.value!!, 15, payrollType, filters)
    }

    // A payroll type of "MONTHLY" selects the employee's payslips, and any other type selects
    // salary statements. Only the chosen list is cleared, so its results replace it. The dates are
    // stored and sent only on the salary statement path.
    open fun setPayrollStaffListPage(page: Int, startDate: String?, endDate: String?) {
        _pageNumberValue.postValue(page)
        setFromDate(startDate)
        setToDate(endDate)
        setBusy(true)
        if (payrollType == "MONTHLY") {
            payslipListResponse.postValue(null)
            payslipList.postValue(null)
            staffRepository.fetchAllEmployeePayslips(employeeId, page, 15)
        } else {
            salaryStatementResponse.postValue(null)
            salaryStatementList.postValue(null)
            staffRepository.fetchSalaryStatements(page, 15, startDate, endDate, employeeId)
        }
    }

    // Clears the message, the response and the list before requesting, so the answer starts a new
    // list instead of being appended.
    open fun refreshStaffList(page: Int) {
        _pageNumberValue.postValue(page)
        setBusy(true)
        staffMessage.postValue(null)
        staffListResponse.postValue(null)
        staffList.postValue(null)
        staffRepository.loadStaffList2(page, 15, payrollType, filters)
        loadBranchPage()
        loadDepartmentPage()
    }

    // Clears the salary statement state and the payslip state, so whichever list observers read
    // starts empty for this page.
    open fun loadPayslipsPage(
        page: Int,
        startDate: String?,
        endDate: String?,
        name: String?,
        filter: Boolean?
    ) {
        _pageNumberValue.postValue(page)
        setFromDate(startDate)
        setToDate(endDate)
        setBusy(true)
        setLoading(false)
        salaryStatementResponse.postValue(null)
        salaryStatementList.postValue(null)
        payrollMessage.postValue(null)
        payslipListResponse.postValue(null)
        payslipList.postValue(null)
        payrollMessage.postValue(null)
        staffRepository.fetchPayslips(page, 15, startDate, endDate, name, filter, statusFilter)
    }

    override fun onEmployeeProfileFailed(employeeId: String, throwable: Throwable) {
        employeeProfileError.postValue(throwable)
    }

    override fun onStaffPayrollAddFailed(request: StaffPayrollConfigModel, e: Throwable) {
        payrollConfigError.postValue(e)
    }

    override fun onChatIdFailed(response: BaseResponse<*>?, error: Throwable) {
        chatIdError.postValue(error)
    }

    // A staff user gets their own payslips, without the name or filter arguments. Other users get
    // the general payslip query.
    open fun loadPayslipsForRange(
        page: Int,
        startDate: String?,
        endDate: String?,
        name: String?,
        filter: Boolean?
    ) {
        _pageNumberValue.postValue(page)
        setFromDate(startDate)
        setToDate(endDate)
        setBusy(true)
        setLoading(false)
        payslipListResponse.postValue(null)
        payslipList.postValue(null)
        payrollMessage.postValue(null)
        if (UserPreference.isStaff()) staffRepository.fetchMyPayslips(page, 15, startDate, endDate)
        else staffRepository.fetchPayslips(page, 15, startDate, endDate, name, filter, statusFilter)
    }

    // Clears only the salary statement list, so the result starts a new list. The final argument
    // to the repository is always false here.
    open fun loadUnpaidSalaryStatements(
        page: Int,
        startDate: String?,
        endDate: String?,
        staffName: String?
    ) {
        _pageNumberValue.postValue(page)
        setFromDate(startDate)
        setToDate(endDate)
        setBusy(true)
        salaryStatementResponse.postValue(null)
        salaryStatementList.postValue(null)
        staffRepository.fetchUnpaidSalaryStatements(page, 15, startDate, endDate, staffName, false)
    }

    override fun onStaffPayrollUpdateFailed(request: StaffPayrollConfigModel, throwable: Throwable?) {
        payrollConfigError.postValue(throwable)
    }

    // The outcome is exposed through markPaidSuccess or markPaidError.
    fun markPayslipAsPaid(payslipId: String) {
        staffRepository.markPayslipAsPaid(payslipId)
    }

    override fun onStaffReviewAdded(request: AddStaffReviewRequest, staffReviewTypeResponse: BaseResponse<*>) {
        staffReviewType.postValue(staffReviewTypeResponse.data)
    }

    // The returned config is stored on the working profile so that updateStaffAttendanceConfig can
    // later find its id.
    override fun onAttendanceConfigAdded(
        request: StaffAttendanceConfigModel,
        addStaffAttendanceConfigResponseRaw: BaseResponse<*>
    ) {
        @Suppress("UNCHECKED_CAST") val addStaffAttendanceConfigResponse = addStaffAttendanceConfigResponseRaw as BaseResponse<StaffAttendanceConfigModel>
        employeeProfileModel.attendanceConfig = addStaffAttendanceConfigResponse.data
        attendanceConfig.postValue(employeeProfileModel.attendanceConfig)
    }

    override fun onSalaryTypesLoaded(
        schemaName: String,
        staffSalaryTypeListResponseRaw: BaseResponse<*>
    ) {
        @Suppress("UNCHECKED_CAST") val staffSalaryTypeListResponse = staffSalaryTypeListResponseRaw as BaseResponse<List<EnumMasterResponse>>
        staffSalaryTypes.postValue(staffSalaryTypeListResponse.data)
    }

    // The value is seeded only when nothing is set yet. Later calls return the same LiveData
    // without changing it.
    open fun loadingState(value: Boolean): LiveData<Boolean?> {
        if (_isLoading.value == null) _isLoading.value = value
        return _isLoading
    }

    open fun fetchChatRoomId(employeeId: String) {
        staffRepository.fetchChatRoomId(employeeId)
    }

    // Replaces the map reference. Branch and department setters called afterwards write into the
    // new map.
    fun setFilters(filter: HashMap<String, Any?>) {
        filters = filter
    }

    // The filter is recorded under "branch_id" but nothing is reloaded. A refresh... or reload
    // method has to run for the new filter to take effect.
    open fun setBranchFilter(branchFilter: String) {
        this.branchFilter.value = branchFilter
        filters["branch_id"] = branchFilter
    }

    // Recorded under "department_id". As with the branch filter, nothing is reloaded here.
    open fun setDepartmentFilter(departmentFilter: String) {
        this.departmentFilter.value = departmentFilter
        filters["department_id"] = departmentFilter
    }

    open fun setEmployeeId(employeeId: String) {
        this.employeeId = employeeId
    }

    // Kotlin assigns the reference, so the later add and update callbacks write into the caller's
    // object.
    fun setEmployeeProfile(employeeProfileModel: EmployeeProfileModel) {
        this.employeeProfileModel = employeeProfileModel
    }

    open fun busyState(value: Boolean): LiveData<Boolean?> {
        if (_isBusy.value == null) _isBusy.value = value
        return _isBusy
    }

    override fun onStaffReviewTypesFailed(throwable: Throwable) {
        staffReviewConfigError.postValue(throwable)
    }

    // A failed page clears busy and loading and shows the no-staff message.
    override fun onStaffListFailed(pageNumber: Int, staffListError: Throwable) {
        noStaffListError.postValue(staffListError)
        staffMessage.postValue("No Staff Found..!")
        setBusy(false)
        setLoading(false)
    }

    override fun onEmployeeNotFound(request: EmployeeDetailByMobileRequest, throwable: Throwable) {
        employeeNotFoundError.postValue(throwable)
    }

    // The list is merged as in the other loaders. After an empty page, loading stays true only
    // while fewer than 15 items are held. For example, 12 held gives true, and 15 held gives
    // false. The response is posted last, whatever its code.
    override fun onStaffListLoaded(pageNumber: Int, staffListBaseResponseRaw: BaseResponse<*>) {
        @Suppress("UNCHECKED_CAST") val staffListBaseResponse = staffListBaseResponseRaw as BaseResponse<List<StaffModelV2Response>>
        setBusy(false)
        var isLoading = false
        setLoading(false)
        if (ApiResponseCode.SUCCESS.code == staffListBaseResponse.code) {
            if (pageNumber <= 1 && staffListBaseResponse.data.isEmpty()) staffMessage.postValue(
                "No Payroll Found!"
            ) else staffMessage.postValue(null)
            if (staffList.value != null) {
                val staffModelV2Response = StaffModelV2Response()
                staffModelV2Response.isRestricted = true
                val mutableData = staffList.value?.let {
                    mergeLists(it, staffListBaseResponse.data)
                }
                staffList.postValue(mutableData)
            } else {
                staffList.postValue(staffListBaseResponse.data)
            }
            if (staffListBaseResponse.data.isEmpty()) {
                if ((staffList.value?.size ?: 0) < 15) {
                    isLoading = true
                }
            } else {
                isLoading = true
            }
            setLoading(isLoading)
        }
        staffListResponse.postValue(staffListBaseResponse)
    }

    // Only the base response is posted. The list argument is not used.
    override fun onPayoutApproved(baseResponse: BaseResponse<*>, response: List<*>) {
        payoutApproved.postValue(baseResponse)
    }

    // Seeds the page number only when it has never been set, then returns the LiveData itself.
    open fun pageState(value: Int): LiveData<Int>? {
        if (_pageNumberValue.value == null) _pageNumberValue.value = value
        return _pageNumberValue
    }

    // This type is passed to loadStaffList2, and setPayrollStaffListPage compares it with
    // "MONTHLY".
    open fun setPayrollType(staffPayrollType: String) {
        payrollType = staffPayrollType
    }

    override fun onAttendanceConfigUpdated(
        request: StaffAttendanceConfigModel,
        updateStaffAttendanceConfigResponseRaw: BaseResponse<*>
    ) {
        @Suppress("UNCHECKED_CAST") val updateStaffAttendanceConfigResponse = updateStaffAttendanceConfigResponseRaw as BaseResponse<StaffAttendanceConfigModel>
        employeeProfileModel.attendanceConfig = updateStaffAttendanceConfigResponse.data
        attendanceConfig.postValue(employeeProfileModel.attendanceConfig)
    }

    // The same Bundle instance is reused for every profile. The string keys are overwritten even
    // with null, and STAFF_SALARY is removed when the new profile has no salary.
    fun saveEmployeeBundle(employeeProfileDetail: EmployeeProfileModel) {
        bundle.putString("STAFF_NAME",
            employeeProfileDetail.basicDetails?.staffName)
        bundle.putString("STAFF_DESIGNATION",
            employeeProfileDetail.basicDetails?.getDesignation())
        bundle.putString("STAFF_SALARY_TYPE",
            employeeProfileDetail.payrollConfig?.payout_type)
        bundle.remove("STAFF_SALARY")
        employeeProfileDetail.payrollConfig?.salary?.let {
            bundle.putInt("STAFF_SALARY",
            it
        )
        }
    }

    override fun onPayslipsFailed(pageNumber: Int, staffListError: Throwable) {
        payrollListError.postValue(staffListError)
        setBusy(false)
        setLoading(false)
    }

    // The new staff's basic details become the working profile's basicDetails. Their id is what
    // addStaffAttendanceConfig, addStaffPayrollConfig and updateStaffBasicDetails require.
    override fun onStaffAdded(request: AddStaffRequest, addStaffResponseRaw: BaseResponse<*>) {
        @Suppress("UNCHECKED_CAST") val addStaffResponse = addStaffResponseRaw as BaseResponse<StaffModelV2Response>
        employeeProfileModel.basicDetails = addStaffResponse.data
        meta = addStaffResponse.meta
        addStaffDetails.postValue(employeeProfileModel.basicDetails)
    }

    // Each key is parsed with toInt, so keys "1" and "3" give off_days [1, 3], and a non-numeric
    // key throws NumberFormatException. Only the draft changes, and nothing is sent.
    open fun updateAttendanceConfigShift(
        offDaysPickUp: List<VernacularKeyValueContent>,
        shiftId: String, workStartTime: String, workEndTime: String
    ) {
        val offDayList: MutableList<Int> = java.util.ArrayList()
        for (offDays in offDaysPickUp) {
            offDayList.add(offDays.key.toInt())
        }
        attendanceConfigModel.off_days = offDayList
        attendanceConfigModel.shiftId = shiftId
        attendanceConfigModel.in_time = workStartTime
        attendanceConfigModel.out_time = workEndTime
    }

    // Does the same as updateAttendanceConfigShift and also sets photoEnabled on the draft.
    open fun updateAttendanceConfigWithPhoto(
        offDaysPickUp: List<VernacularKeyValueContent>,
        shiftId: String, workStartTime: String, workEndTime: String, photoAttendance: Boolean
    ) {
        val offDayList: MutableList<Int> = java.util.ArrayList()
        for (offDays in offDaysPickUp) {
            offDayList.add(offDays.key.toInt())
        }
        attendanceConfigModel.off_days = offDayList
        attendanceConfigModel.shiftId = shiftId
        attendanceConfigModel.in_time = workStartTime
        attendanceConfigModel.out_time = workEndTime
        attendanceConfigModel.photoEnabled = photoAttendance
    }

    // A new request replaces the draft, so job details set earlier are lost. Call this before
    // setStaffJobDetails.
    open fun setNewStaffBasicInfo(name: String, aadhaarNumber: String?, gender: String) {
        addStaffRequest = AddStaffRequest(name, aadhaarNumber, gender = gender)
    }

    override fun onEmployeeFound(request: EmployeeDetailByMobileRequest, isEmployeeFoundResponse: BaseResponse<*>) {
        employeeFoundData.postValue(isEmployeeFoundResponse.data)
    }

    // The joining date is stored both as given and through setServerFriendlyJoiningDate.
    open fun setStaffJobDetails(designation: String, joiningDate: String?, staffType: String) {
        addStaffRequest.designation = designation
        addStaffRequest.joiningDate = joiningDate
        addStaffRequest.setServerFriendlyJoiningDate(joiningDate)
    }

    override fun onStaffPayrollAdded(
        request: StaffPayrollConfigModel,
        addStaffPayrollResponseRaw: BaseResponse<*>
    ) {
        @Suppress("UNCHECKED_CAST") val addStaffPayrollResponse = addStaffPayrollResponseRaw as BaseResponse<StaffPayrollConfigModel>
        employeeProfileModel.payrollConfig = addStaffPayrollResponse.data
        payrollConfig.postValue(employeeProfileModel.payrollConfig)
    }

    // Until initTypedList has built the factory, the payload is dropped without any error.
    fun setTypedPayload(request: Any) {
        if (::factory.isInitialized) {
            factory.setPayload(request)
        }
    }

    override fun onAttendanceConfigAddFailed(request: StaffAttendanceConfigModel, throwable: Throwable) {
        attendanceConfigError.postValue(throwable)
    }

    // The working profile needs basicDetails with a non-blank id. Otherwise an error is posted and
    // nothing is sent. The return keeps the success path from also posting that error.
    open fun addStaffAttendanceConfig() {
        if (employeeProfileModel.basicDetails != null && !employeeProfileModel.basicDetails!!
                .id.isNullOrBlank()
        ) {
            attendanceConfigModel.employee_id = employeeProfileModel.basicDetails!!.id!!
            staffRepository.addStaffAttendanceConfig2(attendanceConfigModel)
            return
        }
        attendanceConfigError.postValue(
            Throwable("basicDetails or Employee Id is null in addStaffAttendanceConfig() of StaffViewModel")
        )
    }

    open fun setPayrollHours(hours: Double, customize: Boolean, totalPaidLeave: String) {
        payrollConfigModel.hours = hours
    }

    override fun onAttendanceConfigUpdateFailed(request: StaffAttendanceConfigModel, throwable: Throwable) {
        attendanceConfigError.postValue(throwable)
    }

    // The payout type is copied from the saved payroll config only when that config has one and
    // joiningDate is non-empty. Otherwise the type from setPayoutType stays on the draft.
    open fun setPayrollSalary(salary: Int, joiningDate: String?) {
        if (employeeProfileModel.payrollConfig != null && !employeeProfileModel.payrollConfig!!
                .payout_type.isNullOrEmpty() && !joiningDate.isNullOrEmpty()
        ) {
            payrollConfigModel.payout_type = employeeProfileModel.payrollConfig!!.payout_type!!
        }
        payrollConfigModel.salary = salary
        payrollConfigModel.setServerFriendlyJoiningDate(joiningDate)
    }

    override fun onSalaryTypesFailed(schemaName: String, throwable: Throwable) {
        staffSalaryTypesError.postValue(throwable)
    }

    // Both the model and its value are kept on the draft.
    open fun setPayoutType(salaryType: EnumMasterResponse) {
        payrollConfigModel.payoutTypeModel = salaryType
        payrollConfigModel.payout_type = salaryType.value
    }

    override fun onStaffReviewAddFailed(request: AddStaffReviewRequest, throwable: Throwable) {
        addReviewError.postValue(throwable)
    }

    // Needs the same non-blank employee id as addStaffAttendanceConfig. Otherwise it posts to
    // payrollConfigError.
    open fun addStaffPayrollConfig() {
        if (employeeProfileModel.basicDetails != null && !employeeProfileModel.basicDetails!!
                .id.isNullOrBlank()
        ) {
            payrollConfigModel.employee_id = employeeProfileModel.basicDetails!!.id!!
            staffRepository.addStaffPayroll2(payrollConfigModel)
        } else {
            payrollConfigError.postValue(
                Throwable("basicDetails or Employee Id is null in addStaffPayrollConfig() of StaffViewModel")
            )
        }
    }

    override fun onStaffReviewTypesLoaded(staffReviewConfigResponseRaw: BaseResponse<*>) {
        @Suppress("UNCHECKED_CAST") val staffReviewConfigResponse = staffReviewConfigResponseRaw as BaseResponse<StaffReviewGroupModel>
        staffReviewConfig.postValue(staffReviewConfigResponse.data)
    }

    override fun onStaffAddFailed(request: AddStaffRequest, throwable: Throwable) {
        addStaffError.postValue(throwable)
    }

    // Needs staffReviewConfig from fetchStaffReviewType. Each config item becomes one
    // StaffReviewModel under the group id. For example, three rated items give three entries
    // sharing that id. Without the config, an error is posted and nothing is sent.
    fun addEmployerReview(
        employeeId: String,
        list: List<StaffReviewConfigModel>,
        review: String,
        reviewType: String
    ) {
        val staffReviewRequest = AddStaffReviewRequest()
        if (staffReviewConfig.value != null) {
            staffReviewRequest.group = StaffReviewConfigGroupRequest(
                staffReviewConfig.value!!.id, review
            )
            val staffReviewList: MutableList<StaffReviewModel> = java.util.ArrayList()
            for (reviewConfigModel in list) {
                val staffReview = StaffReviewModel()
                staffReview.review_group_id = staffReviewConfig.value!!.id
                staffReview.review_config_id = reviewConfigModel.id
                staffReview.employeeId = employeeId
                staffReview.rating = reviewConfigModel.employerRating
                staffReview.tagList = reviewConfigModel.selectedTagList
                staffReviewList.add(staffReview)
            }
            staffReviewRequest.list = staffReviewList
            staffRepository.addEmployerReview(staffReviewRequest, reviewType)
        } else {
            addReviewError.postValue(Throwable("CONFIG_ID_NULL"))
        }
    }

    // Needs the saved attendance config id. The four fields set to null stay null on the reused
    // draft after the send.
    open fun updateStaffAttendanceConfig() {
        val configId = if (employeeProfileModel.attendanceConfig != null) {
            employeeProfileModel.attendanceConfig!!.id
        } else null

        if (!configId.isNullOrBlank()) {
            // Nullify
            attendanceConfigModel.crn = null
            attendanceConfigModel.crnEnabled = null
            attendanceConfigModel.isFaceRegister = null
            attendanceConfigModel.restrictedLocation = null

            staffRepository.updateStaffAttendanceConfig2(configId, attendanceConfigModel)
        } else {
            attendanceConfigError.postValue(
                Throwable("Attendance Config Id is null in updateStaffAttendanceConfig() of StaffViewModel")
            )
        }
    }

    // The profile is posted and the bundle is filled, but employeeProfileModel is left unchanged.
    // setEmployeeProfile is what replaces it.
    override fun onEmployeeProfileLoaded(
        employeeId: String,
        employeeProfileDetailResponseRaw: BaseResponse<*>
    ) {
        @Suppress("UNCHECKED_CAST") val employeeProfileDetailResponse = employeeProfileDetailResponseRaw as BaseResponse<EmployeeProfileModel>
        employeeProfileData.postValue(employeeProfileDetailResponse.data)
        saveEmployeeBundle(employeeProfileDetailResponse.data)
    }

    // Sends the current addStaffRequest draft under the id of the existing basic details.
    open fun updateStaffBasicDetails() {
        if (employeeProfileModel.basicDetails != null && !employeeProfileModel.basicDetails!!
                .id.isNullOrBlank()
        ) {
            staffRepository.updateStaff2(
                employeeProfileModel.basicDetails!!.id!!, addStaffRequest
            )
        } else {
            staffUpdateError.postValue(
                Throwable("basicDetails or Employee Id is null in updateStaffBasicDetails() of StaffViewModel")
            )
        }
    }

    // The returned payroll config replaces the one on the working profile, and the same object is
    // posted.
    override fun onStaffPayrollUpdated(
        request: StaffPayrollConfigModel,
        updateStaffPayrollResponseRaw: BaseResponse<*>
    ) {
        @Suppress("UNCHECKED_CAST") val updateStaffPayrollResponse = updateStaffPayrollResponseRaw as BaseResponse<StaffPayrollConfigModel>
        employeeProfileModel.payrollConfig = updateStaffPayrollResponse.data
        payrollConfig.postValue(employeeProfileModel.payrollConfig)
    }

    // The list is cast unchecked and cached. Once the cache is non-null, loadDepartmentPage stops
    // fetching.
    override fun onDepartmentsLoaded(list: List<*>?, page: Int, pageSize: Int) {
        UserPreference.saveDepartmentList(list as List<com.talririo.data.network.response.DepartmentListResponse>)
    }

    open fun fetchEmployerReview(employeeId: String) {
        staffRepository.fetchEmployerReview(employeeId)
    }

    // Needs the id of the saved payroll config, not the employee id. The draft is sent as the new
    // values.
    open fun updateStaffPayrollConfig() {
        if (employeeProfileModel.payrollConfig != null && !employeeProfileModel.payrollConfig!!
                .id.isNullOrBlank()
        ) {
            staffRepository.updateStaffPayroll2(
                employeeProfileModel.payrollConfig!!.id!!, payrollConfigModel
            )
        } else {
            payrollConfigError.postValue(
                Throwable("Payroll Config Id is null in updateStaffPayrollConfig() of StaffViewModel")
            )
        }
    }

    override fun onChatIdLoaded(chatIdRequesterResponse: BaseResponse<*>) {
        chatIdResponse.postValue(chatIdRequesterResponse)
    }

    // This view model is passed as the ApprovePayoutListener for this call only. The results
    // arrive in onPayoutApproved or onApprovePayoutFailed.
    fun approvePayslips(payslipIds: List<String>) {
        val approvePayoutRequest = ApprovePayoutRequest(payslipIdList = payslipIds)
        staffRepository.bulkApprovePayslips(approvePayoutRequest, this)
    }

    override fun onPayslipMarkPaidFailed(payslipId: String, throwable: Throwable) {
        payslipMarkPaidError.postValue(throwable)
    }

    // Once cached, this list stops loadBranchPage from fetching again.
    override fun onBranchesLoaded(list: List<*>?, page: Int, pageSize: Int) {
        UserPreference.saveBranchList(list as List<com.talririo.data.network.response.BranchListResponse>)
    }

    // The results are exposed through employeeFoundSuccess and employeeNotFoundFail.
    fun isEmployee(mobileNo: String) {
        staffRepository.checkEmployeeByMobile(mobileNo)
    }

    // Follows the same steps as onSalaryStatementsLoaded, except the response is posted after the
    // list handling, and that happens whatever the code.
    override fun onPayslipsLoaded(pageNumber: Int, staffListBaseResponseRaw: BaseResponse<*>) {
        @Suppress("UNCHECKED_CAST") val staffListBaseResponse = staffListBaseResponseRaw as BaseResponse<List<Any>>
        setBusy(false)
        var isLoading = false
        setLoading(false)
        if (ApiResponseCode.SUCCESS.code == staffListBaseResponse.code) {
            if (payslipList.value != null) {
                val mutableData = payslipList.value?.let {
                    mergeLists(it, staffListBaseResponse.data)
                }
                payslipList.postValue(mutableData)
            } else {
                payslipList.postValue(staffListBaseResponse.data)
            }
            if (staffListBaseResponse.data != null && staffListBaseResponse.data.isNotEmpty() || pageNumber > 1) {
                payrollMessage.postValue(null)
            } else {
                payrollMessage.postValue("No payroll data found!")
            }
            if (staffListBaseResponse.data.isEmpty()) {
                if ((payslipList.value?.size ?: 0) <= staffListBaseResponse.meta.totalCount.toInt()) {
                    isLoading = true
                }
            } else {
                isLoading = true
            }
            setLoading(isLoading)
        }
        payslipListResponse.postValue(staffListBaseResponse)
    }

    open fun setJaldaDor(jaldaDor: Boolean) {
        // Only the last constructor argument is set. Without an attendance config or its id
        // nothing is sent and jaldaDorMessage is not updated.
        val payload = AttendanceLocationRequest(null, null, null, null, null, null, null, null, jaldaDor)
        // Reads from the working profile, so its attendance config must already be loaded, added
        // or set through setEmployeeProfile.
        val attendanceConfig = getCurrentEmployeeProfile()!!.attendanceConfig
        if (attendanceConfig != null) {
            val id = attendanceConfig.id
            if (id != null) attendanceRepository.toggleJaldaDor(
                jaldaDorCallback,
                id,
                payload
            )
        }
    }

    // Copies every list, in order, into a new MergedStaffList. For example, [a, b] and [c] give
    // [a, b, c].
    private fun <T> mergeLists(vararg lists: List<T>): List<T> =
        MergedStaffList(*lists)

    val employeeFoundSuccess: LiveData<Any?>
        get() = employeeFoundData

    fun isFetchingState(): Boolean {
        return isFetching
    }

    fun selfieStaffLoadingState(): LiveData<Boolean?> {
        return selfieLoading
    }

    // Departments are fetched only when none are cached yet
    open fun loadDepartmentPage() {
        // Only the first page of 15 departments is requested.
        if (UserPreference.getDepartmentList() == null) staffRoleManager.fetchDepartments(1, 15)
    }

    // Branches are fetched only when none are cached yet
    open fun loadBranchPage() {
        // Only the first page of 15 branches is requested.
        if (UserPreference.getBranchList() == null) staffRoleManager.fetchBranches(1, 15)
    }

    // Passes the current filters map to the existing selfie factory.
    fun refreshSelfieSource() {
        selfieStaffDataSourceFactory.updateQuery(filters)
    }

    fun refreshTypedSource() {
        factory.updateQuery(filters)
    }

    override fun onApprovePayoutFailed(response: BaseResponse<*>?, e: Throwable?) {
        approvePayoutError.postValue(e)
    }

    // The drafts are returned by reference, so a caller's edits change what the next add or update
    // sends.
    open fun getAttendanceConfigDraft(): StaffAttendanceConfigModel = attendanceConfigModel

    open fun getPayrollConfigDraft(): StaffPayrollConfigModel = payrollConfigModel

    open fun getAddStaffRequestDraft(): AddStaffRequest = addStaffRequest

    open fun getMetaInfo(): Meta = meta

    val approvePayoutFail: LiveData<Throwable?>
        get() = approvePayoutError
    val approvePayoutSuccess: LiveData<BaseResponse<*>?>
        get() = payoutApproved

    // Gives an empty string only when getCurrentEmployeeProfile, an open method, returns null.
    val branchId: String?
        get() = if (getCurrentEmployeeProfile() != null) getCurrentEmployeeProfile()!!.getBranchId()
        else ""

    // Asks the selfie factory to refresh, and needs initSelfieStaffList to have run first.
    fun clearSelfieSource() {
        selfieStaffDataSourceFactory.refresh()
    }

    fun clearTypedSource() {
        factory.refresh()
    }

    val chatIdFail: LiveData<Throwable?>
        get() = chatIdError
    val chatIdSuccess: LiveData<BaseResponse<*>?>
        get() = chatIdResponse

    // Uses setValue, so every caller, including the repository callbacks that call it, must run on
    // the main thread.
    open fun setLoading(state: Boolean) {
        _isLoading.value = state
    }

    val departmentId: String?
        get() = if (getCurrentEmployeeProfile() != null) getCurrentEmployeeProfile()!!.getDepartmentId()
        else ""

    open fun getSelectedEmployeeId(): String = employeeId

    open fun getCurrentEmployeeProfile(): EmployeeProfileModel? = employeeProfileModel

    // Errors are ignored. The department cache stays empty, so the next loadDepartmentPage asks
    // again.
    override fun onDepartmentsError(e: Throwable?, page: Int, pageSize: Int) {
    }

    fun setFetching(isFetching: Boolean) {
        this.isFetching = isFetching
    }

    val managerId: String?
        get() = if (getCurrentEmployeeProfile() != null) getCurrentEmployeeProfile()!!.getManagerId()
        else ""

    fun setSelfieLoading(state: Boolean) {
        selfieLoading.postValue(state)
    }

    val markPaidError: LiveData<Throwable?>
        get() = payslipMarkPaidError

    // Uses setValue, so the main-thread rule of setLoading applies here too.
    open fun setBusy(state: Boolean?) {
        _isBusy.value = state
    }

    val markPaidSuccess: LiveData<BaseResponse<*>?>
        get() = markPaidResult

    open fun setPageNumberValue(pageNumber: Int) {
        _pageNumberValue.value = pageNumber
    }

    val filterData: LiveData<Any?>
        get() = filterLiveData

    open fun setToDate(toDate: String?) {
        _toDate.value = toDate
    }

    // The branch cache stays empty here too, so the next loadBranchPage retries.
    override fun onBranchesError(e: Throwable?, page: Int, pageSize: Int) {
    }

    // A missing basicDetails, a missing user or a blank number all give an empty string.
    // onStaffUpdated relies on this to decide whether to keep the old number.
    val mobileNumber: String
        get() =
            if (employeeProfileModel.basicDetails != null && employeeProfileModel.basicDetails!!.user != null
                && !employeeProfileModel.basicDetails!!.user!!.mobileNo.isNullOrBlank()
            ) employeeProfileModel.basicDetails!!.user!!.mobileNo
            else ""

    open fun setFromDate(fromDate: String?) {
        _fromDate.value = fromDate
    }

    val payrollMessageObserved: LiveData<String?>
        get() = payrollMessage

    open fun setQuery(query: String?) {
        _query.value = query
    }

    open fun getToDate(): LiveData<String?> = _toDate

    open fun getFromDate(): LiveData<String?> = _fromDate

    open fun getQuery(): LiveData<String?> = _query

    // Gives 0 until initSelfieStaffList has built the factory. After that, it reads totalCount2
    // from the loader the factory currently holds.
    fun selfieCount(): Int =
        if (::selfieStaffDataSourceFactory.isInitialized) (selfieStaffDataSourceFactory.liveData.value as app.pagination.BasePageLoader?)?.totalCount2!!
        else 0

    val jaldaDorMessage: LiveData<String>
        get() = jaldaDorData

    val staffBundle: Bundle
        get() = bundle

    val staffMessageObserved: LiveData<String?>
        get() = staffMessage
    val attendanceConfigErrorState: LiveData<Throwable?>
        get() = attendanceConfigError
    val staffListResponseObserved: LiveData<BaseResponse<*>?>
        get() = staffListResponse
    val attendanceConfigObserved: LiveData<StaffAttendanceConfigModel?>
        get() = attendanceConfig
    val noStaffListErrorObserved: LiveData<Throwable?>
        get() = noStaffListError

    open fun addStaffBasicDetails() {
        staffRepository.addStaff2(addStaffRequest)
    }

    val staffListObserved: LiveData<List<StaffModelV2Response>?>
        get() = staffList
    val staffReviewConfigErrorObserved: LiveData<Throwable?>
        get() = staffReviewConfigError
    val addStaffErrorState: LiveData<Throwable?>
        get() = addStaffError
    val paginatedStaffList: LiveData<*>?
        get() = pagedList
    val staffReviewConfigObserved: LiveData<StaffReviewGroupModel?>
        get() = staffReviewConfig

    // The filtered-list callback does nothing in this view model.
    override fun onStaffListFiltered(
        pageNumber: Int,
        staffListBaseResponse: BaseResponse<*>,
        initialCallback: androidx.paging.PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: androidx.paging.PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {
    }

    val addStaffDetailsObserved: LiveData<StaffModelV2Response?>
        get() = addStaffDetails
    val salaryStatementResponseObserved: LiveData<BaseResponse<*>?>
        get() = salaryStatementResponse
    val staffSalaryTypesErrorState: LiveData<Throwable?>
        get() = staffSalaryTypesError

    override fun onStaffListFilteredFailed(
        pageNumber: Int,
        staffListError: Throwable,
        initialCallback: androidx.paging.PageKeyedDataSource.LoadInitialCallback<Int, Any>?,
        nextPageCallback: androidx.paging.PageKeyedDataSource.LoadCallback<Int, Any>?
    ) {
    }

    val payslipListResponseObserved: LiveData<BaseResponse<*>?>
        get() = payslipListResponse
    val staffSalaryTypesObserved: LiveData<List<EnumMasterResponse>?>
        get() = staffSalaryTypes
    val payrollConfigErrorState: LiveData<Throwable?>
        get() = payrollConfigError
    val payrollListErrorObserved: LiveData<Throwable?>
        get() = payrollListError
    val staffUpdateErrorState: LiveData<Throwable?>
        get() = staffUpdateError
    val payrollConfigObserved: LiveData<StaffPayrollConfigModel?>
        get() = payrollConfig
    val salaryStatementListObserved: LiveData<List<Any>?>
        get() = salaryStatementList
    val basicDetailsObserved: LiveData<StaffModelV2Response?>
        get() = basicDetails
    val payslipListObserved: LiveData<List<Any>?>
        get() = payslipList
    val addReviewErrorObserved: LiveData<Throwable?>
        get() = addReviewError

    open fun getSelectedPayrollType(): String = payrollType

    val staffReviewTypeObserved: LiveData<Any?>
        get() = staffReviewType
    val staffRevError: LiveData<Throwable?>
        get() = staffReviewError
    val staffRevObserved: LiveData<Any?>
        get() = staffReview
    val employeeProfileErrorObserved: LiveData<Throwable?>
        get() = employeeProfileError

    // Gives 0 until initTypedList has built the factory. After that, it reads totalCount2 from the
    // typed factory's current loader.
    fun staffCount(): Int =
        if (::factory.isInitialized) (factory.liveData.value as app.pagination.BasePageLoader?)?.totalCount2!!
        else 0

    val employeeProfileDataObserved: LiveData<EmployeeProfileModel?>
        get() = employeeProfileData
    val employeeNotFoundFail: LiveData<Throwable?>
        get() = employeeNotFoundError

    // The message is chosen from the status of the request that was sent, not from the response
    // data.
    private val jaldaDorCallback =
        object : AttendanceRepository.JaldaDorToggleCallback {
            override fun onFailure(
                response: BaseResponse<*>?,
                error: Throwable?,
                restrictedAttendanceId: String,
                requestBody: AttendanceLocationRequest,
                errorMessage: String?
            ) {
                // The same message is set whatever the error or server message.
                jaldaDorData.value = "Could not enable face attendance!"
            }

            override fun onSuccess(
                data: AttendanceLocationResponse,
                restrictedAttendanceId: String,
                requestBody: AttendanceLocationRequest
            ) {
                if (requestBody.status == true) jaldaDorData.value =
                    "Face attendance Enabled!" else jaldaDorData.value =
                    "Face attendance Disabled!"
            }
        }
}
