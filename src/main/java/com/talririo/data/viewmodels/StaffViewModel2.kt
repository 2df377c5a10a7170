package com.talririo.data.viewmodels

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import com.talririo.data.db.entities.NetworkStateResult
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.models.StaffAttendanceConfigModel
import com.talririo.data.models.StaffPayrollConfigModel
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.network.request.AddStaffRequest
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.ChatIdRequesterResponse
import com.talririo.data.network.response.PendingSalaryResponse
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.data.network.response.StaffPayrollListResponse
import com.talririo.data.network.response.StaffPayrollListResponseV2
import com.talririo.data.network.response.EnumMasterResponse
import com.talririo.data.network.response.Meta
import androidx.lifecycle.MediatorLiveData

/**
 * The staff screens' view model (staff detail, add staff, edit staff, staff lists). Every member is the
 * EmployeeProfileViewModel member under the name these screens call it by.
 */
@Suppress("UNCHECKED_CAST")
open class StaffViewModel2(application: Application) : EmployeeProfileViewModel(application) {

    // StaffDetailActivity
    fun fetchStaffDetail(staffId: String) {
        setEmployeeId(staffId)
        fetchEmployeeProfile(staffId)
    }

    fun getEmployeeProfile(): EmployeeProfileModel? = getCurrentEmployeeProfile()

    fun getEmployeeProfileResult(): LiveData<EmployeeProfileModel?> = employeeProfileDataObserved

    fun getEmployeeProfileError(): LiveData<Throwable?> = employeeProfileErrorObserved

    fun requestChatRoom(employeeId: String) = fetchChatRoomId(employeeId)

    fun getChatRoomResult(): LiveData<BaseResponse<ChatIdRequesterResponse>?> =
        chatIdSuccess as LiveData<BaseResponse<ChatIdRequesterResponse>?>

    fun getChatRoomError(): LiveData<Throwable?> = chatIdFail

    fun getPhoneNumber(): String = mobileNumber

    fun getAnalyticsParams(): Bundle = staffBundle

    fun getPayrollStatus(): LiveData<Boolean?> = busyState(false)

    fun getPayslipList(): LiveData<List<StaffPayrollListResponse>?> =
        payslipListObserved as LiveData<List<StaffPayrollListResponse>?>

    fun getPayslipError(): LiveData<Throwable?> = payrollListErrorObserved

    fun getSalaryType(): LiveData<String?> = payrollMessageObserved

    fun getMarkPaidResult(): LiveData<BaseResponse<PendingSalaryResponse>?> =
        markPaidSuccess as LiveData<BaseResponse<PendingSalaryResponse>?>

    fun loadPayslipsForRange(page: Int, startDate: String?, endDate: String?, name: String?) =
        loadPayslipsForRange(page, startDate, endDate, name, null)

    // AddStaffFragment
    fun getAddStaffRequest(): AddStaffRequest = getAddStaffRequestDraft()

    // AddStaffActivity shows its "verifying" dialog and waits for the lookup on employeeProfileLiveData /
    // employeeProfileErrorObserved (NOT_FOUND moves on to step 2)
    fun setMobileNumber(mobileNumber: String) {
        getAddStaffRequestDraft().number = mobileNumber
        isEmployee(mobileNumber)
    }

    override fun onEmployeeFound(request: com.talririo.data.network.request.EmployeeDetailByMobileRequest, isEmployeeFoundResponse: BaseResponse<*>) {
        super.onEmployeeFound(request, isEmployeeFoundResponse)
        onEmployeeProfileLoaded(request.mobile_no, isEmployeeFoundResponse)
    }

    override fun onEmployeeNotFound(request: com.talririo.data.network.request.EmployeeDetailByMobileRequest, throwable: Throwable) {
        super.onEmployeeNotFound(request, throwable)
        onEmployeeProfileFailed(request.mobile_no, throwable)
    }

    fun addStaff(name: String, number: String?, gender: String) = setNewStaffBasicInfo(name, number, gender)

    // AddStaffFragment2 (and AddStaffActivity, which sets isIncompleteFlow)
    var isIncompleteFlow = false

    fun isStaffEditLocked(): Boolean = isIncompleteFlow

    fun getEmployeeProfileModel(): EmployeeProfileModel? = getCurrentEmployeeProfile()

    fun getStaffPayrollConfig(): StaffPayrollConfigModel = getPayrollConfigDraft()

    fun getStaffAttendanceConfig(): StaffAttendanceConfigModel = getAttendanceConfigDraft()

    fun getStaffRequest(): AddStaffRequest = getAddStaffRequestDraft()

    fun getSalaryTypesLiveData(): LiveData<List<EnumMasterResponse?>> =
        staffSalaryTypesObserved as LiveData<List<EnumMasterResponse?>>

    val errorLiveData: LiveData<Throwable>
        get() = staffSalaryTypesErrorState as LiveData<Throwable>

    fun fetchSalaryTypes() = loadSalaryTypes()

    fun setSelectedSalaryType(salaryType: EnumMasterResponse) = setPayoutType(salaryType)

    fun setSalaryAndManageDate(salary: Int, manageDate: String?) = setPayrollSalary(salary, manageDate)

    fun saveStaff(designation: String, joiningDate: String?, staffType: String) =
        setStaffJobDetails(designation, joiningDate, staffType)

    // AddStaffActivity: basic details, then attendance config, then payroll config
    val staffModelLiveData: LiveData<StaffModelV2Response?>
        get() = addStaffDetailsObserved

    val attendanceConfigLiveData: LiveData<StaffAttendanceConfigModel?>
        get() = attendanceConfigObserved

    val payrollConfigLiveData: LiveData<StaffPayrollConfigModel?>
        get() = payrollConfigObserved

    val employeeProfileLiveData: LiveData<EmployeeProfileModel?>
        get() = employeeProfileDataObserved

    val staffModelRefreshed: LiveData<StaffModelV2Response?>
        get() = basicDetailsObserved

    fun getAddStaffResponseMeta(): Meta? = getMetaInfo()

    fun addStaffBasic() = addStaffBasicDetails()

    fun addStaff() = addStaffAttendanceConfig()

    fun addStaffPayroll() = addStaffPayrollConfig()

    fun updateStaff() = updateStaffBasicDetails()

    // EditStaffActivity: basic details, then attendance config, then payroll config
    fun setProfile(profile: EmployeeProfileModel) = setEmployeeProfile(profile)

    val staffModelResult: LiveData<StaffModelV2Response?>
        get() = basicDetailsObserved

    // the add failure (AddStaffActivity) and the update failure (EditStaffActivity)
    val staffModelError: LiveData<Throwable?> = MediatorLiveData<Throwable?>().apply {
        addSource(staffUpdateErrorState) { value = it }
        addSource(addStaffErrorState) { value = it }
    }

    val attendanceConfigResult: LiveData<StaffAttendanceConfigModel?>
        get() = attendanceConfigObserved

    val attendanceConfigError: LiveData<Throwable?>
        get() = attendanceConfigErrorState

    val payrollConfigResult: LiveData<StaffPayrollConfigModel?>
        get() = payrollConfigObserved

    val payrollConfigError: LiveData<Throwable?>
        get() = payrollConfigErrorState

    fun saveStaff() = updateStaffBasicDetails()

    fun refreshStaffModel() = updateStaffAttendanceConfig()

    fun refreshAttendanceConfig() = updateStaffPayrollConfig()

    fun getUpdatedProfile(): EmployeeProfileModel? = getCurrentEmployeeProfile()

    // StaffListFragment (typed list) and StaffSelfieListFragment (selfie list)
    fun initStaffList(type: String, request: Any?) = initTypedList(type, request)

    val staffListData: LiveData<*>?
        get() = paginatedStaffList

    val staffListResult: LiveData<NetworkStateResult?>
        get() = filterData as LiveData<NetworkStateResult?>

    fun applyFilters(filter: Map<*, *>?) = setFilters(HashMap(filter as Map<String, Any?>? ?: emptyMap()))

    fun refreshList() = refreshTypedSource()

    fun clearStaffFilters() = clearTypedSource()

    fun getSelectedCount(): Int = staffCount()

    fun updateStaffRequest(request: Any) = setTypedPayload(request)

    fun setStaffListType(staffListType: Boolean) = initSelfieStaffList(staffListType)

    val staffListItems: LiveData<*>?
        get() = paginatedStaffList

    val networkState: LiveData<NetworkStateResult?>
        get() = filterData as LiveData<NetworkStateResult?>

    fun refresh() = refreshSelfieSource()

    fun reload() = clearSelfieSource()

    val staffCount: Int
        get() = selfieCount()

    // AddStaff3Fragment: the staff's hierarchy keys, config defaults, then the attendance/payroll drafts
    fun getPreselectedManagerKey(): String? = managerId

    fun getPreselectedDepartmentKey(): String? = departmentId

    fun getBranchKey(): String? = branchId

    val defaultAttendanceConfig: StaffAttendanceConfigModel
        get() = getAttendanceConfigDraft()

    val defaultPayrollConfig: StaffPayrollConfigModel
        get() = getPayrollConfigDraft()

    fun setPhotoEnabled(photoEnabled: Boolean) {
        getAttendanceConfigDraft().photoEnabled = photoEnabled
    }

    fun saveWithPhoto(
        offDays: List<VernacularKeyValueContent>, shiftId: String, startTime: String, endTime: String, photo: Boolean
    ) = updateAttendanceConfigWithPhoto(offDays, shiftId, startTime, endTime, photo)

    fun save(offDays: List<VernacularKeyValueContent>, shiftId: String, startTime: String, endTime: String) =
        updateAttendanceConfigShift(offDays, shiftId, startTime, endTime)

    fun updateWorkHours(hours: Double, customize: Boolean, totalPaidLeave: String) =
        setPayrollHours(hours, customize, totalPaidLeave)

    val messageLiveData: LiveData<String?>
        get() = staffMessageObserved

    // PayrollFragment (employer payroll tab)
    fun loadPayrollList(page: Int, startDate: String?, endDate: String?, payrollType: String?, isPaid: Boolean?) {
        payrollType?.let { setPayrollType(it) }
        loadPayslipsPage(page, startDate, endDate, getQuery().value, isPaid)
    }

    fun loadNextPage(payrollType: String?, isPaid: Boolean?) {
        payrollType?.let { setPayrollType(it) }
        loadPayslips(getQuery().value, isPaid)
    }

    fun startDateLive(): LiveData<String?> = getFromDate()

    fun endDateLive(): LiveData<String?> = getToDate()

    fun pagingStateLive(value: Boolean): LiveData<Boolean?>? = loadingState(value)

    fun loadingLive(value: Boolean): LiveData<Boolean?>? = busyState(value)

    fun summaryLive(): LiveData<BaseResponse<*>?> = payslipListResponseObserved

    fun staffListLive(): LiveData<List<StaffPayrollListResponseV2>?> =
        payslipListObserved as LiveData<List<StaffPayrollListResponseV2>?>

    fun staffListErrorLive(): LiveData<Throwable?> = payrollListErrorObserved

    fun searchKeyLive(): LiveData<String?> = getQuery()

    fun approveResultLive(): LiveData<BaseResponse<*>?> = approvePayoutSuccess

    fun approveErrorLive(): LiveData<Throwable?> = approvePayoutFail

    fun markAsPaid(payslipId: String) = markPayslipAsPaid(payslipId)

    fun markAsPaidResultLive(): LiveData<BaseResponse<*>?> = markPaidSuccess

    fun markAsPaidErrorLive(): LiveData<Throwable?> = markPaidError

    fun payrollTypesLive(): LiveData<List<EnumMasterResponse>?> = staffSalaryTypesObserved

    fun fetchPayrollTypes() = loadSalaryTypes()
}
