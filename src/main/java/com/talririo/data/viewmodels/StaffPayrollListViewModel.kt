package com.talririo.data.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.StaffPayrollListResponse
import com.talririo.data.network.response.StaffPayrollListResponseV2

/**
 * The payout screens' view model (StaffPayoutActivity for one staff, StaffPayoutFragment for the
 * staff's own payslips). Every member is the EmployeeProfileViewModel member under the name these
 * screens call it by: payslips (monthly, V2) and salary statements go through StaffRepository.
 */
@Suppress("UNCHECKED_CAST")
open class StaffPayrollListViewModel(application: Application) : EmployeeProfileViewModel(application) {

    // StaffPayoutActivity
    val staffId: String
        get() = getSelectedEmployeeId()

    val payoutType: String
        get() = getSelectedPayrollType()

    fun setStaffId(staffId: String) = setEmployeeId(staffId)

    fun setStaffProfile(model: EmployeeProfileModel) = setEmployeeProfile(model)

    fun setPayoutType(payoutType: String) = setPayrollType(payoutType)

    // one staff member's list: payslips when paid monthly, else salary statements of the period
    fun fetchPayslips(page: Int, fromDate: String?, toDate: String?) =
        setPayrollStaffListPage(page, fromDate, toDate)

    val payslipListResponse: LiveData<BaseResponse<*>?>
        get() = payslipListResponseObserved

    fun getPayrollSummaryResponse(): LiveData<BaseResponse<*>?> = salaryStatementResponseObserved

    fun getPayrollListV2(): LiveData<List<StaffPayrollListResponseV2>?> =
        payslipListObserved as LiveData<List<StaffPayrollListResponseV2>?>

    fun getPayslipList(): LiveData<List<StaffPayrollListResponse>?> =
        salaryStatementListObserved as LiveData<List<StaffPayrollListResponse>?>

    fun getPayslipListError(): LiveData<Throwable?> = payrollListErrorObserved

    fun getLoaderVisibility(value: Boolean): LiveData<Boolean?>? = busyState(value)

    fun getPageNumber(value: Int): LiveData<Int>? = pageState(value)

    fun getMarkAsPaidResponse(): LiveData<BaseResponse<*>?> = markPaidSuccess

    fun getMarkAsPaidError(): LiveData<Throwable?> = markPaidError

    // StaffPayoutFragment: salary statements, then monthly payslips (V2)
    fun fetchStaffPayroll(page: Int, startDate: String?, endDate: String?, name: String?, filter: Boolean?) =
        loadPayslipsPage(page, startDate, endDate, name, filter)

    fun getStaffPayrollResponse(): LiveData<BaseResponse<*>?> = salaryStatementResponseObserved

    fun getStaffPayrollList(): LiveData<List<Any>?> = salaryStatementListObserved

    fun getStaffPayrollError(): LiveData<Throwable?> = payrollListErrorObserved

    fun getLoadingState(value: Boolean): LiveData<Boolean?>? = busyState(value)

    fun getStaffPayrollErrorMessage(): LiveData<String?> = payrollMessageObserved

    fun getStaffPayrollV2Response(): LiveData<BaseResponse<*>?> = payslipListResponseObserved

    fun getStaffPayrollV2List(): LiveData<List<Any>?> = payslipListObserved

    fun getStaffPayrollV2ErrorMessage(): LiveData<String?> = payrollMessageObserved

    // the period the list was fetched for (start, end)
    fun getSampleDataUrl(): LiveData<String?>? = getFromDate()

    fun getHtmlDataUrl(): LiveData<String?>? = getToDate()
}
