/*
 * Bridges staff role screens to StaffRoleManager. The builder registers this object for each
 * success and error callback, so every fetch or update started by a public method reports back
 * through one of the overrides below. Each override only posts its result or Throwable into its
 * own LiveData. Because postValue is used throughout, these callbacks may run on any thread.
 * Nothing is cleared between requests, so each LiveData keeps its last value until the next
 * callback replaces it.
 */
package com.talririo.data.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.staff.StaffRoleManager
import com.talririo.data.network.request.AddRoleRequest
import com.talririo.data.network.response.AddRoleResponse
import com.talririo.data.network.response.DepartmentListResponse
import com.talririo.data.network.response.ManagersListResponse
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.enums.Role

open class StaffRoleViewModel(application: Application) : AndroidViewModel(application),
    StaffRoleManager.DepartmentListCallback,
    StaffRoleManager.DepartmentListErrorCallback,
    StaffRoleManager.ManagersCallback,
    StaffRoleManager.ManagersErrorCallback,
    StaffRoleManager.BranchListCallback,
    StaffRoleManager.BranchListErrorCallback,
    StaffRoleManager.RoleSetCallback,
    StaffRoleManager.RoleSetErrorCallback,
    StaffRoleManager.RoleRemoveCallback,
    StaffRoleManager.RoleRemoveErrorCallback,
    StaffRoleManager.ManagerUpdateCallback,
    StaffRoleManager.ManagerUpdateErrorCallback,
    StaffRoleManager.BranchUpdateCallback,
    StaffRoleManager.BranchUpdateErrorCallback,
    StaffRoleManager.DepartmentUpdateCallback,
    StaffRoleManager.DepartmentUpdateErrorCallback {
    /**
     * Eight success and error pairs are registered: branch list, managers, department list, role
     * set, role remove, manager update, branch update and department update.
     */
    private val staffRepository = StaffRoleManager.Builder()
        .setBranchListListener(this)
        .setBranchListErrorListener(this)
        .setManagersListener(this)
        .setManagersErrorListener(this)
        .setDepartmentListListener(this)
        .setDepartmentListErrorListener(this)
        .setRoleSetListener(this)
        .setRoleSetErrorListener(this)
        .setRoleRemoveListener(this)
        .setRoleRemoveErrorListener(this)
        .setManagerUpdateListener(this)
        .setManagerUpdateErrorListener(this)
        .setBranchUpdateListener(this)
        .setBranchUpdateErrorListener(this)
        .setDepartmentUpdateListener(this)
        .setDepartmentUpdateErrorListener(this)
        .build()

    /**
     * Holds the branch list from onBranchesLoaded, and its failures go to staffListError.
     */
    private val staffListSource = MutableLiveData<List<*>>()
    val staffList: LiveData<List<*>>
        get() = staffListSource
    private val staffListErrorSource = MutableLiveData<Throwable>()
    val staffListError: LiveData<Throwable>
        get() = staffListErrorSource

    /**
     * Holds the department list from onDepartmentsLoaded, and its failures go to pageError.
     */
    private val pageListSource = MutableLiveData<List<DepartmentListResponse>?>()
    val pageList: LiveData<List<DepartmentListResponse>?>
        get() = pageListSource
    private val pageErrorSource = MutableLiveData<Throwable>()
    val pageError: LiveData<Throwable>
        get() = pageErrorSource

    /**
     * Holds possible managers from onManagersLoaded, and its failures go to employeeError.
     */
    private val employeeListSource = MutableLiveData<List<ManagersListResponse>?>()
    val employeeList: LiveData<List<ManagersListResponse>?>
        get() = employeeListSource
    private val employeeErrorSource = MutableLiveData<Throwable>()
    val employeeError: LiveData<Throwable>
        get() = employeeErrorSource

    /**
     * Set by onBranchUpdated. Branch update failures go to addRoleError.
     */
    private val managerDetailSource = MutableLiveData<StaffModelV2Response>()
    val managerDetail: LiveData<StaffModelV2Response>
        get() = managerDetailSource
    private val addRoleErrorSource = MutableLiveData<Throwable>()
    val addRoleError: LiveData<Throwable>
        get() = addRoleErrorSource
    /**
     * Set by onRoleSet. Role set failures go to addRoleRequestError, not addRoleError.
     */
    private val addRoleResultSource = MutableLiveData<AddRoleResponse>()
    val addRoleResult: LiveData<AddRoleResponse>
        get() = addRoleResultSource
    private val addRoleRequestErrorSource = MutableLiveData<Throwable>()
    val addRoleRequestError: LiveData<Throwable>
        get() = addRoleRequestErrorSource
    /**
     * Set by onRoleRemoved. Role removal failures go to staffError.
     */
    private val assignResultSource = MutableLiveData<AddRoleResponse>()
    val assignResult: LiveData<AddRoleResponse>
        get() = assignResultSource
    private val staffErrorSource = MutableLiveData<Throwable>()
    val staffError: LiveData<Throwable>
        get() = staffErrorSource
    /**
     * Set by onManagerUpdated. Manager update failures go to managerError.
     */
    private val managerResultSource = MutableLiveData<AddRoleResponse>()
    val managerResult: LiveData<AddRoleResponse>
        get() = managerResultSource
    private val managerErrorSource = MutableLiveData<Throwable>()
    val managerError: LiveData<Throwable>
        get() = managerErrorSource
    /**
     * Set by onDepartmentUpdated. Department update failures go to roleError.
     */
    private val staffDetailSource = MutableLiveData<StaffModelV2Response>()
    private val roleErrorSource = MutableLiveData<Throwable>()
    val roleError: LiveData<Throwable>
        get() = roleErrorSource
    val staffDetail: LiveData<StaffModelV2Response>
        get() = staffDetailSource

    override fun onBranchesLoaded(list: List<*>?, page: Int, pageSize: Int) {
        // page and pageSize are ignored. Each load replaces the previous list rather than appending
        // to it.
        staffListSource.postValue(list)
    }

    override fun onBranchesError(error: Throwable?, page: Int, pageSize: Int) {
        staffListErrorSource.postValue(error)
    }

    fun loadManagerPage() {
        // Always requests the first page of 15. No later pages are requested from this class.
        // (loadManagerPage: the branches, which AttendanceLocationActivity reads as staffList;
        // loadStaffPage: the departments, which AddStaffDepartmentConfigActivity reads as pageList)
        staffRepository.fetchBranches(
            page = 1,
            pageSize = 15
        )
    }

    override fun onDepartmentsLoaded(list: List<*>?, page: Int, pageSize: Int) {
        // The cast is unchecked, so element types are not verified here. A list of another type
        // fails only when an observer reads an element, and a null list is posted as null.
        @Suppress("UNCHECKED_CAST")
        pageListSource.postValue(list as List<DepartmentListResponse>?)
    }

    override fun onDepartmentsError(error: Throwable?, page: Int, pageSize: Int) {
        pageErrorSource.postValue(error)
    }

    fun loadStaffPage() {
        staffRepository.fetchDepartments(
            page = 1,
            pageSize = 15
        )
    }

    fun requestBusinessManager(employeeId: String) {
        // Sends the role string of Role.BUSINESS_MANAGER. The answer returns through onRoleSet or
        // onRoleSetError.
        staffRepository.setRole(employeeId, Role.BUSINESS_MANAGER.role)
    }

    override fun onRoleSetError(error: Throwable?, request: AddRoleRequest?) {
        addRoleRequestErrorSource.postValue(error)
    }

    override fun onRoleSet(response: AddRoleResponse?, request: AddRoleRequest?) {
        addRoleResultSource.postValue(response)
    }

    // AddStaff3Fragment: the department list, and the possible managers of one staff
    fun loadHierarchyOptions() = loadStaffPage()

    /**
     * The no-argument loadStaffPage fetches departments, but this overload fetches the possible
     * managers of the given employee.
     */
    fun loadStaffPage(employeeId: String) = loadStaff(employeeId)

    fun loadStaff(employeeId: String) {
        staffRepository.fetchPossibleManagers(employeeId)
    }

    /**
     * Uses the same unchecked cast as onDepartmentsLoaded, and the echoed employeeId is not used.
     */
    override fun onManagersLoaded(list: List<*>?, employeeId: String?) {
        @Suppress("UNCHECKED_CAST")
        employeeListSource.postValue(list as List<ManagersListResponse>?)
    }

    override fun onManagersError(error: Throwable?, employeeId: String?) {
        employeeErrorSource.postValue(error)
    }

    override fun onDepartmentUpdateError(
        error: Throwable?,
        request: AddRoleRequest?,
        employeeId: String?
    ) {
        roleErrorSource.postValue(error)
    }

    fun loadStaffRoles(employeeId: String) {
        // Calls removeRole2, so the outcome arrives in onRoleRemoved or onRoleRemoveError and
        // lands in assignResult or staffError.
        staffRepository.removeRole2(employeeId)
    }

    /**
     * Each assign method starts one update. Its result returns through onBranchUpdated,
     * onDepartmentUpdated or onManagerUpdated, or through the matching error callback.
     */
    fun assignBranch(employeeId: String, branchId: String) {
        staffRepository.updateStaffBranch2(employeeId = employeeId, branchId = branchId)
    }

    fun assignDepartment(employeeId: String, departmentId: String) {
        staffRepository.updateStaffDepartment2(employeeId = employeeId, departmentId = departmentId)
    }

    fun assignManager(employeeId: String, managerId: String) {
        staffRepository.updateReportingManager(employeeId = employeeId, managerId = managerId)
    }

    override fun onRoleRemoveError(error: Throwable?, employeeId: String?) {
        staffErrorSource.postValue(error)
    }

    override fun onRoleRemoved(response: AddRoleResponse?, employeeId: String?) {
        assignResultSource.postValue(response)
    }

    override fun onBranchUpdated(
        staffModel: StaffModelV2Response?,
        request: AddRoleRequest?,
        employeeId: String?
    ) {
        // The updated staff model goes to managerDetail. staffDetail is fed only by department
        // updates.
        managerDetailSource.postValue(staffModel)
    }

    override fun onBranchUpdateError(error: Throwable?, request: AddRoleRequest?, employeeId: String?) {
        addRoleErrorSource.postValue(error)
    }

    override fun onDepartmentUpdated(
        staffModel: StaffModelV2Response?,
        request: AddRoleRequest?,
        employeeId: String?
    ) {
        staffDetailSource.postValue(staffModel)
    }

    override fun onManagerUpdateError(error: Throwable?, managerId: String?) {
        managerErrorSource.postValue(error)

    }

    /**
     * The manager update yields an AddRoleResponse, not a staff model, so managerResult has a
     * different type from managerDetail.
     */
    override fun onManagerUpdated(list: AddRoleResponse?, managerId: String?) {
        managerResultSource.postValue(list)
    }
}
