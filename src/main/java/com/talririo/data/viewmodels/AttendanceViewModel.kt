/*
 * Holds paged attendance lists, summary stats, staff mobile-number lookups and a branch and
 * department cache for attendance screens, and exposes each result as LiveData. Every list fetch
 * goes to the repository with a page size of 15 and the shared listCallback. That callback checks
 * the returned page against pageNumber, then either replaces or appends to records and moves
 * pageNumber forward. The reload, load and refresh methods reset pageNumber to 1 before fetching,
 * while the plain fetch methods ask for whatever page is next, so callers paginate by calling them
 * again with the same arguments. Filters, the search query and the filter map are read only when
 * the next request is made, so they must be set before it.
 */
package com.talririo.data.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.staff.StaffRoleManager
import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.response.AttendanceStatsResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.repository.AttendanceRepository
import java.util.Date

class AttendanceViewModel(app: Application) : AndroidViewModel(app),
    StaffRoleManager.DepartmentListCallback,
    StaffRoleManager.DepartmentListErrorCallback,
    StaffRoleManager.BranchListCallback,
    StaffRoleManager.BranchListErrorCallback {

    /**
     * The list observers see: a first page replaces it with a new ArrayList, and any later page is
     * appended to the same instance.
     */
    private val records = MutableLiveData<MutableList<Any?>>()
    /**
     * Meta object from the last successful list response; it is not touched on failure.
     */
    private val metaState = MutableLiveData<Any?>()
    /**
     * True when the last page came back full, and cleared when a later page fails with a response.
     */
    private val hasMoreData = MutableLiveData<Boolean>()
    /**
     * Raised only when a first page fails with no throwable.
     */
    private val networkErrorLiveData = MutableLiveData<Boolean>()
    /**
     * Raised only when a first page fails with a throwable.
     */
    private val unexpectedErrorLiveData = MutableLiveData<Boolean>()
    private val loadingState = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<String>()
    private val stats = MutableLiveData<AttendanceStatsResponse>()

    private val attendanceRepository = AttendanceRepository()
    private val pendingResults = MutableLiveData<Any?>()

    /**
     * Both mobile-number results are written with postValue, so the API callbacks may run on any
     * thread.
     */
    private val staffMobileResponse = MutableLiveData<BaseResponse<*>>()
    private val staffMobileError = MutableLiveData<Throwable?>()

    private var pendingFilter: Boolean? = null
    private var approvedFilter: Boolean? = null
    private var searchQuery: String? = null
    private var filterMap: java.util.HashMap<String, String?> = HashMap()

    /**
     * Next page to request: it starts at 1, is reset to 1 by the reload methods, and is set to
     * requestPage + 1 after each accepted success.
     */
    private var pageNumber: Int = 1

    private val application: Application

    /**
     * This view model is registered as all four listeners, so branch and department results come
     * back to the overrides below.
     */
    private val listenerHub: StaffRoleManager = StaffRoleManager.Builder()
        .setBranchListListener(this)
        .setBranchListErrorListener(this)
        .setDepartmentListListener(this)
        .setDepartmentListErrorListener(this)
        .build()

    fun fetchStaffMobileNumber(staffId: String?) {
        ApiManager.getHrmsApiInstance().getStaffMobileNumber(
            staffId,
            { apiResponse -> staffMobileResponse.postValue(apiResponse) },
            { throwable -> staffMobileError.postValue(throwable) }
        )
    }

    /**
     * Shared by every list fetch, whichever repository method made the request.
     */
    private val listCallback = object : AttendanceRepository.AttendanceListCallback {
        override fun onSuccess(
            attendanceList: List<*>,
            response: BaseResponse<*>,
            requestStartDate: Date,
            requestEndDate: Date,
            requestPage: Int,
            requestPageSize: Int,
            requestShowOnlyLate: Boolean?,
            requestShowOnlyOvertime: Boolean?
        ) {
        // A later page other than the one currently expected belongs to an earlier query. A first
        // page always replaces the list, so the last first page to arrive wins.
        if (requestPage != 1 && requestPage != pageNumber) return
        // Example: page 2 arrives while pageNumber is 2, so pageNumber becomes 3 and the next
        // fetch asks for page 3.
        pageNumber = requestPage + 1
        // A full page means more records may follow
        hasMoreData.value = attendanceList.size == requestPageSize

        if (requestPage == 1) {
            records.value = ArrayList()
            records.value?.addAll(attendanceList)
        } else {
            records.value?.addAll(attendanceList)
        }
        // Assigning the same list again notifies observers, which an in-place addAll alone would
        // not do.
        records.value = records.value
        loadingState.value = false
        metaState.value = response.getMeta()
        }

        // pageNumber is left unchanged here, so a retry asks for the same page again.
        override fun onFailure(
            response: BaseResponse<*>?,
            throwable: Throwable?,
            requestStartDate: Date,
            requestEndDate: Date,
            requestPage: Int,
            requestPageSize: Int,
            requestShowOnlyLate: Boolean?,
            requestShowOnlyOvertime: Boolean?
        ) {
          loadingState.value = false
        if (requestPage == 1) {
            records.value = ArrayList()

            if (throwable != null) {
                unexpectedErrorLiveData.value = true
            } else {
                networkErrorLiveData.value = true
            }
        } else {
            // A later page that fails with a response ends paging, while one that fails with no
            // response only sets errorMessage and keeps hasMoreData as it was.
            if (response != null) {
                hasMoreData.value = false
            } else {
                errorMessage.value = "No internet connection, please try again"
            }
        }
        }
    }

    /**
     * Only successes publish anything, with postValue, so stats keeps its last value on failure.
     */
    private val statsCallback = object : AttendanceRepository.AttendanceStatsCallback {
        override fun onSuccess(attendanceStats: AttendanceStatsResponse, response: BaseResponse<*>, requestStartDate: Date, requestEndDate: Date, attendanceMode: String?) {
            stats.postValue(attendanceStats)
        }

        override fun onFailure(response: BaseResponse<*>?, throwable: Throwable?, requestStartDate: Date, requestEndDate: Date, attendanceMode: String?) {
            // Stats failures are ignored
        }
    }

    /**
     * Fetches the current user's own attendance list; fetchByRange is the next-page call for the
     * same range.
     */
    fun reloadByRange(startDate: Date, endDate: Date) {
        pageNumber = 1
        fetchByRange(startDate, endDate)
    }

    fun fetchByRange(startDate: Date, endDate: Date) {
        loadingState.value = true
        // This 15 comes back as requestPageSize, which is what the hasMoreData check compares
        // against.
        attendanceRepository.fetchMyAttendanceList(startDate, endDate, pageNumber, 15, listCallback)
    }

    fun loadFirstPage(employeeId: String, startDate: Date, endDate: Date) {
        pageNumber = 1
        fetchPage(employeeId, startDate, endDate)
    }

    fun refreshFirstPage(employeeId: String, startDate: Date, endDate: Date) {
        pageNumber = 1
        fetchPageByMonth(employeeId, startDate, endDate)
    }

    /**
     * Each of the three employee fetches calls a different repository method, but all of them
     * share pageNumber and listCallback.
     */
    fun fetchPage(employeeId: String, startDate: Date, endDate: Date) {
        loadingState.value = true
        attendanceRepository.fetchEmployeeAttendanceByRange(employeeId, startDate, endDate, pageNumber, 15, listCallback)
    }

    fun fetchPageByMonth(employeeId: String, startDate: Date, endDate: Date) {
        loadingState.value = true
        attendanceRepository.fetchEmployeeAttendanceList(employeeId, startDate, endDate, pageNumber, 15, listCallback)
    }

    fun fetchPageByDate(date: Date) {
        loadingState.value = true
        // pendingFilter, approvedFilter and filterMap are read at call time, so changes made after
        // this call only affect later pages.
        attendanceRepository.fetchStaffAttendanceList(date, pageNumber, 15, pendingFilter, approvedFilter, listCallback, filterMap as HashMap<String, String>)
    }

    // Loads the first page for the date and makes sure branches and departments are cached
    fun fetchByDate(date: Date) {
        pageNumber = 1
        fetchPageByDate(date)
        // Both cache checks run straight after the list request without waiting for it: this one
        // requests branches and the next one requests departments.
        fetchCachedPageIfEmpty()
        fetchCachedStatsIfEmpty()
    }

    /**
     * The map reference is stored, not copied, so later changes the caller makes to it reach the
     * next requests.
     */
    fun setFilter(filterHashMap: java.util.HashMap<String, String?>) {
        filterMap = filterHashMap
    }

    fun fetchAttendanceStats(startDate: Date, endDate: Date) {
        // Uses the stored searchQuery and filterMap; stats are not paged and do not touch
        // pageNumber.
        attendanceRepository.fetchAttendanceStats(startDate, endDate, searchQuery, statsCallback, filterMap as HashMap<String, String>)
    }

    /**
     * initialValue is applied only if nothing has been set yet, and later calls return the current
     * value unchanged. The other three accessors below follow the same rule.
     */
    fun hasMoreLiveData(initialValue: Boolean): LiveData<Boolean> {
        return if (hasMoreData.value == null) {
            hasMoreData.value = initialValue
            hasMoreData
        } else {
            hasMoreData
        }
    }

    fun loadingLiveData(initialValue: Boolean): LiveData<Boolean> {
        return if (loadingState.value == null) {
            loadingState.value = initialValue
            loadingState
        } else {
            loadingState
        }
    }

    fun networkErrorLiveData(initialValue: Boolean): LiveData<Boolean> {
        return if (networkErrorLiveData.value == null) {
            networkErrorLiveData.value = initialValue
            networkErrorLiveData
        } else {
            networkErrorLiveData
        }
    }

    fun unexpectedErrorLiveData(initialValue: Boolean): LiveData<Boolean> {
        return if (unexpectedErrorLiveData.value == null) {
            unexpectedErrorLiveData.value = initialValue
            unexpectedErrorLiveData
        } else {
            unexpectedErrorLiveData
        }
    }

    /**
     * Requests only the first 15 branches, and only when UserPreference holds none.
     */
    private fun fetchCachedPageIfEmpty() {
        if (UserPreference.getBranchList() == null) {
            listenerHub.fetchBranches(1, 15)
        }
    }

    override fun onBranchesLoaded(
        branchList: List<*>?,
        pageNumber: Int,
        pageSize: Int
    ) {
        UserPreference.saveBranchList(branchList as List<com.talririo.data.network.response.BranchListResponse>)
    }

    /**
     * Errors are ignored, so nothing is stored and the next fetchByDate requests branches again.
     */
    override fun onBranchesError(
        throwable: Throwable?,
        pageNumber: Int,
        pageSize: Int
    ) {

    }

    /**
     * Requests only the first 15 departments, and only when UserPreference holds none.
     */
    private fun fetchCachedStatsIfEmpty() {
        if (UserPreference.getDepartmentList() == null) {
            listenerHub.fetchDepartments(1, 15)
        }
    }

    override fun onDepartmentsLoaded(
        departmentList: List<*>?,
        pageNumber: Int,
        pageSize: Int
    ) {
        UserPreference.saveDepartmentList(departmentList as List<com.talririo.data.network.response.DepartmentListResponse>)
    }

    /**
     * As with branches, a failure stores nothing, so the next fetchByDate retries.
     */
    override fun onDepartmentsError(
        throwable: Throwable?,
        pageNumber: Int,
        pageSize: Int
    ) {
    }

    fun observeMeta(): LiveData<Any?> = metaState

    fun observeStaffMobileError(): LiveData<Throwable?> = staffMobileError

    fun observeStaffMobileResponse(): LiveData<BaseResponse<*>> = staffMobileResponse

    fun observePendingResults(): LiveData<Any?> = pendingResults

    fun observeRecords(): LiveData<MutableList<Any?>> = records

    fun observeStats(): LiveData<AttendanceStatsResponse> = stats

    fun setSearchQuery(value: String?) {
        searchQuery = value
    }

    fun setPendingFilter(value: Boolean?) {
        pendingFilter = value
    }

    fun setApprovedFilter(value: Boolean?) {
        approvedFilter = value
    }

    init {
        application = app
    }
}
