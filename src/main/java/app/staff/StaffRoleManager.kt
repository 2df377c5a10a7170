/*
 * Wraps HRMS API calls for staff roles, reporting managers, branches and departments, and turns
 * each reply into a call on one of sixteen optional listeners. Every public method hands
 * ApiManager a success lambda and an error lambda. Both lead into a private handler that checks
 * the reply code and then notifies either the matching success listener or its paired error
 * listener. Listeners are fixed at construction, usually through Builder, and a null listener
 * means that outcome is silently dropped. Handlers pass back the page, request or id of the
 * originating call, so callers need not track pending requests themselves.
 */
package app.staff

import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.request.AddRoleRequest
import com.talririo.data.network.response.AddRoleResponse
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.enums.ApiResponseCode

/**
 * Each listener is a nullable field called with a safe call, so a listener that was never supplied
 * makes that notification a no-op instead of an error.
 */
open class StaffRoleManager(
    private var departmentListener: DepartmentListCallback?,
    private var departmentErrorListener: DepartmentListErrorCallback?,
    private var managersListener: ManagersCallback?,
    private var managersErrorListener: ManagersErrorCallback?,
    private var branchListListener: BranchListCallback?,
    private var branchListErrorListener: BranchListErrorCallback?,
    private var roleSetListener: RoleSetCallback?,
    private var roleSetErrorListener: RoleSetErrorCallback?,
    private var roleRemoveListener: RoleRemoveCallback?,
    private var roleRemoveErrorListener: RoleRemoveErrorCallback?,
    private var managerUpdateListener: ManagerUpdateCallback?,
    private var managerUpdateErrorListener: ManagerUpdateErrorCallback?,
    private var branchUpdateListener: BranchUpdateCallback?,
    private var branchUpdateErrorListener: BranchUpdateErrorCallback?,
    private var departmentUpdateListener: DepartmentUpdateCallback?,
    private var departmentUpdateErrorListener: DepartmentUpdateErrorCallback?,
) {

    /**
     * A reply counts as a success only when it is non-null and its code equals
     * ApiResponseCode.SUCCESS. Any other code, or a null reply, reaches the error listener with a
     * generated Throwable. On success the data is cast to List<*>, and the page and pageSize of
     * the request are handed back unchanged, so the listener knows which page arrived.
     */
    private fun onDepartmentListResponse(page: Int, pageSize: Int, response: BaseResponse<*>?) {
        if (response != null && response.code == ApiResponseCode.SUCCESS.code) {
            departmentListener?.onDepartmentsLoaded(response.data as List<*>, page, pageSize)
            return
        }
        departmentErrorListener?.onDepartmentsError(Throwable("Department list is null or empty"), page, pageSize)
    }

    /**
     * Failures delivered through the API's error lambda skip the code check and forward the
     * original Throwable with the same page coordinates.
     */
    private fun onDepartmentListError(page: Int, pageSize: Int, error: Throwable) {
        departmentErrorListener?.onDepartmentsError(error, page, pageSize)
    }

    /**
     * Uses the same SUCCESS-only rule as the list handlers, and echoes the employeeId the managers
     * were requested for to whichever listener fires.
     */
    private fun onManagersResponse(employeeId: String, response: BaseResponse<*>?) {
        if (response != null && response.code == ApiResponseCode.SUCCESS.code) {
            managersListener?.onManagersLoaded(response.data as List<*>, employeeId)
            return
        }
        managersErrorListener?.onManagersError(Throwable("Managers list is null or empty"), employeeId)
    }

    private fun onManagersError(employeeId: String, error: Throwable) {
        managersErrorListener?.onManagersError(error, employeeId)
    }

    /**
     * Mirrors onDepartmentListResponse for branches. Only a non-null SUCCESS reply reaches
     * branchListListener; everything else becomes a generated error that still carries page and
     * pageSize.
     */
    private fun onBranchListResponse(page: Int, pageSize: Int, response: BaseResponse<*>?) {
        if (response != null && response.code == ApiResponseCode.SUCCESS.code) {
            branchListListener?.onBranchesLoaded(response.data as List<*>, page, pageSize)
            return
        }
        branchListErrorListener?.onBranchesError(Throwable("Branch list is null or empty"), page, pageSize)
    }

    private fun onBranchListError(page: Int, pageSize: Int, error: Throwable) {
        branchListErrorListener?.onBranchesError(error, page, pageSize)
    }

    /**
     * Unlike the list handlers, this handler treats both SUCCESS and CREATED as success, so a
     * CREATED reply is delivered to roleSetListener with its data cast to AddRoleResponse. The
     * request built in setRole is handed back to either listener, showing which employee and role
     * the reply concerns.
     */
    private fun onRoleSetResponse(request: AddRoleRequest, response: BaseResponse<*>?) {
        if (response != null) {
            if (response.code == ApiResponseCode.SUCCESS.code || response.code == ApiResponseCode.CREATED.code) {
                roleSetListener?.onRoleSet(response.data as AddRoleResponse, request)
                return
            }
        }
        roleSetErrorListener?.onRoleSetError(Throwable("Could not set the role"), request)
    }

    private fun onRoleSetError(request: AddRoleRequest, error: Throwable) {
        roleSetErrorListener?.onRoleSetError(error, request)
    }

    /**
     * Accepts SUCCESS or CREATED like onRoleSetResponse, but splits failure in two. A non-null
     * reply with another code forwards the reply's errorMessage as the Throwable text, while a
     * null reply falls through to a separate error that carries no server text.
     */
    private fun onRoleRemoveResponse(employeeId: String, response: BaseResponse<*>?) {
        if (response != null) {
            if (response.code == ApiResponseCode.SUCCESS.code || response.code == ApiResponseCode.CREATED.code) {
                roleRemoveListener?.onRoleRemoved(response.data as AddRoleResponse, employeeId)
                return
            }
            roleRemoveErrorListener?.onRoleRemoveError(Throwable(response.errorMessage), employeeId)
            return
        }
        roleRemoveErrorListener?.onRoleRemoveError(Throwable(""), employeeId)
    }

    private fun onRoleRemoveError(employeeId: String, error: Throwable) {
        roleRemoveErrorListener?.onRoleRemoveError(error, employeeId)
    }

    /**
     * Only SUCCESS is accepted here, so a CREATED reply goes to the error listener, unlike role
     * set and removal. Both listeners receive managerId and not the employee being updated,
     * because that is the only id updateReportingManager passes in.
     */
    private fun onManagerUpdateResponse(managerId: String, response: BaseResponse<*>?) {
        if (response != null && response.code == ApiResponseCode.SUCCESS.code) {
            managerUpdateListener?.onManagerUpdated(response.data as AddRoleResponse, managerId)
            return
        }
        managerUpdateErrorListener?.onManagerUpdateError(Throwable("failed to update the reporting manager..!"), managerId)
    }

    private fun onManagerUpdateError(managerId: String, error: Throwable) {
        managerUpdateErrorListener?.onManagerUpdateError(error, managerId)
    }

    /**
     * On failure the error text comes from the reply's message when present and not blank;
     * otherwise a fixed fallback is used, and a null reply always takes the fallback.
     */
    private fun onBranchUpdateResponse(request: AddRoleRequest, employeeId: String, response: BaseResponse<*>?) {
        if (response != null && response.code == ApiResponseCode.SUCCESS.code) {
            branchUpdateListener?.onBranchUpdated(response.data as StaffModelV2Response, request, employeeId)
            return
        }
        val message = response?.message
        // For example, a reply whose message is three spaces gets the fallback, while a reply with
        // a non-blank message has that exact text passed on in the Throwable.
        val errorText: String = if (message == null || message.isBlank()) {
            "Failed to update the staff branch..!"
        } else {
            message
        }
        branchUpdateErrorListener?.onBranchUpdateError(Throwable(errorText), request, employeeId)
    }

    private fun onBranchUpdateError(request: AddRoleRequest, employeeId: String, error: Throwable) {
        branchUpdateErrorListener?.onBranchUpdateError(error, request, employeeId)
    }

    /**
     * Unlike onBranchUpdateResponse, this handler keeps a fixed error text even when the reply
     * carries a message. Success data is cast to StaffModelV2Response.
     */
    private fun onDepartmentUpdateResponse(request: AddRoleRequest, employeeId: String, response: BaseResponse<*>?) {
        if (response != null && response.code == ApiResponseCode.SUCCESS.code) {
            departmentUpdateListener?.onDepartmentUpdated(response.data as StaffModelV2Response, request, employeeId)
            return
        }
        departmentUpdateErrorListener?.onDepartmentUpdateError(Throwable("failed to update the Staff Department..!"), request, employeeId)
    }

    private fun onDepartmentUpdateError(request: AddRoleRequest, employeeId: String, error: Throwable) {
        departmentUpdateErrorListener?.onDepartmentUpdateError(error, request, employeeId)
    }

    /**
     * The callback parameters are declared nullable, but the handlers in this class always pass
     * non-null errors, data, requests and ids.
     */
    interface BranchListCallback {
        fun onBranchesLoaded(branches: List<*>?, page: Int, pageSize: Int)
    }

    interface BranchListErrorCallback {
        fun onBranchesError(error: Throwable?, page: Int, pageSize: Int)
    }

    interface BranchUpdateCallback {
        fun onBranchUpdated(response: StaffModelV2Response?, request: AddRoleRequest?, staffId: String?)
    }

    interface BranchUpdateErrorCallback {
        fun onBranchUpdateError(error: Throwable?, request: AddRoleRequest?, staffId: String?)
    }

    interface DepartmentListCallback {
        fun onDepartmentsLoaded(departments: List<*>?, page: Int, pageSize: Int)
    }

    interface DepartmentListErrorCallback {
        fun onDepartmentsError(error: Throwable?, page: Int, pageSize: Int)
    }

    interface DepartmentUpdateCallback {
        fun onDepartmentUpdated(response: StaffModelV2Response?, request: AddRoleRequest?, employeeId: String?)
    }

    interface DepartmentUpdateErrorCallback {
        fun onDepartmentUpdateError(error: Throwable?, request: AddRoleRequest?, employeeId: String?)
    }

    interface ManagerUpdateCallback {
        fun onManagerUpdated(response: AddRoleResponse?, managerId: String?)
    }

    interface ManagerUpdateErrorCallback {
        fun onManagerUpdateError(error: Throwable?, managerId: String?)
    }

    interface ManagersCallback {
        fun onManagersLoaded(managers: List<*>?, employeeId: String?)
    }

    interface ManagersErrorCallback {
        fun onManagersError(error: Throwable?, employeeId: String?)
    }

    interface RoleRemoveCallback {
        fun onRoleRemoved(response: AddRoleResponse?, employeeId: String?)
    }

    interface RoleRemoveErrorCallback {
        fun onRoleRemoveError(error: Throwable?, employeeId: String?)
    }

    interface RoleSetCallback {
        fun onRoleSet(response: AddRoleResponse?, request: AddRoleRequest?)
    }

    interface RoleSetErrorCallback {
        fun onRoleSetError(error: Throwable?, request: AddRoleRequest?)
    }

    /**
     * Collects listeners one at a time. Each setter stores its argument and returns the same
     * Builder so calls can be chained, and any listener left unset stays null in the built
     * manager.
     */
    class Builder {
        private var departmentListener: DepartmentListCallback? = null
        private var departmentErrorListener: DepartmentListErrorCallback? = null
        private var managersListener: ManagersCallback? = null
        private var managersErrorListener: ManagersErrorCallback? = null
        private var branchListListener: BranchListCallback? = null
        private var branchListErrorListener: BranchListErrorCallback? = null
        private var roleSetListener: RoleSetCallback? = null
        private var roleSetErrorListener: RoleSetErrorCallback? = null
        private var roleRemoveListener: RoleRemoveCallback? = null
        private var roleRemoveErrorListener: RoleRemoveErrorCallback? = null
        private var managerUpdateListener: ManagerUpdateCallback? = null
        private var managerUpdateErrorListener: ManagerUpdateErrorCallback? = null
        private var branchUpdateListener: BranchUpdateCallback? = null
        private var branchUpdateErrorListener: BranchUpdateErrorCallback? = null
        private var departmentUpdateListener: DepartmentUpdateCallback? = null
        private var departmentUpdateErrorListener: DepartmentUpdateErrorCallback? = null

        fun setBranchListErrorListener(listener: BranchListErrorCallback): Builder {
            this.branchListErrorListener = listener
            return this
        }

        fun setBranchListListener(listener: BranchListCallback): Builder {
            this.branchListListener = listener
            return this
        }

        fun setBranchUpdateErrorListener(listener: BranchUpdateErrorCallback): Builder {
            this.branchUpdateErrorListener = listener
            return this
        }

        fun setBranchUpdateListener(listener: BranchUpdateCallback): Builder {
            this.branchUpdateListener = listener
            return this
        }

        fun setDepartmentListErrorListener(listener: DepartmentListErrorCallback): Builder {
            this.departmentErrorListener = listener
            return this
        }

        fun setDepartmentListListener(listener: DepartmentListCallback): Builder {
            this.departmentListener = listener
            return this
        }

        fun setDepartmentUpdateErrorListener(listener: DepartmentUpdateErrorCallback): Builder {
            this.departmentUpdateErrorListener = listener
            return this
        }

        fun setDepartmentUpdateListener(listener: DepartmentUpdateCallback): Builder {
            this.departmentUpdateListener = listener
            return this
        }

        fun setManagerUpdateErrorListener(listener: ManagerUpdateErrorCallback): Builder {
            this.managerUpdateErrorListener = listener
            return this
        }

        fun setManagerUpdateListener(listener: ManagerUpdateCallback): Builder {
            this.managerUpdateListener = listener
            return this
        }

        fun setManagersErrorListener(listener: ManagersErrorCallback): Builder {
            this.managersErrorListener = listener
            return this
        }

        fun setManagersListener(listener: ManagersCallback): Builder {
            this.managersListener = listener
            return this
        }

        fun setRoleRemoveErrorListener(listener: RoleRemoveErrorCallback): Builder {
            this.roleRemoveErrorListener = listener
            return this
        }

        fun setRoleRemoveListener(listener: RoleRemoveCallback): Builder {
            this.roleRemoveListener = listener
            return this
        }

        fun setRoleSetErrorListener(listener: RoleSetErrorCallback): Builder {
            this.roleSetErrorListener = listener
            return this
        }

        fun setRoleSetListener(listener: RoleSetCallback): Builder {
            this.roleSetListener = listener
            return this
        }

        /**
         * Arguments are positional and follow the constructor's parameter order. Because every
         * parameter has a different interface type, a misplaced argument fails to compile instead
         * of wiring the wrong listener. Each call creates a new StaffRoleManager that shares the
         * same listener objects.
         */
        fun build(): StaffRoleManager {
            return StaffRoleManager(
                departmentListener,
                departmentErrorListener,
                managersListener,
                managersErrorListener,
                branchListListener,
                branchListErrorListener,
                roleSetListener,
                roleSetErrorListener,
                roleRemoveListener,
                roleRemoveErrorListener,
                managerUpdateListener,
                managerUpdateErrorListener,
                branchUpdateListener,
                branchUpdateErrorListener,
                departmentUpdateListener,
                departmentUpdateErrorListener
            )
        }
    }

    /**
     * Both lambdas capture page and pageSize, so the branch handlers can report which page a reply
     * or failure belongs to.
     */
    open fun fetchBranches(page: Int, pageSize: Int) {
        ApiManager.getHrmsApiInstance().getListOfBranches(
            page,
            pageSize,
            null,
            { response -> onBranchListResponse(page, pageSize, response) },
            { error -> onBranchListError(page, pageSize, error) })
    }

    open fun fetchDepartments(page: Int, pageSize: Int) {
        ApiManager.getHrmsApiInstance().getDepartmentList(
            page,
            pageSize,
            null,
            { response -> onDepartmentListResponse(page, pageSize, response) },
            { error -> onDepartmentListError(page, pageSize, error) })
    }

    /**
     * Both lambdas capture employeeId, so onManagersResponse and onManagersError can report which
     * employee the manager list was requested for.
     */
    open fun fetchPossibleManagers(employeeId: String) {
        ApiManager.getHrmsApiInstance().getAllPossibleManagersForAnEmployee(
            employeeId,
            { response -> onManagersResponse(employeeId, response) },
            { error -> onManagersError(employeeId, error) })
    }

    /**
     * Builds an AddRoleRequest with only its first two slots filled, employeeId and role. Both
     * lambdas capture that same request object and hand it back to the role-set listeners.
     */
    open fun setRole(employeeId: String, role: String) {
        val request = AddRoleRequest(employeeId, role, null, null, null)
        ApiManager.getHrmsApiInstance().addRole(
            request,
            { response -> onRoleSetResponse(request, response) },
            { error -> onRoleSetError(request, error) })
    }

    /**
     * Unlike setRole, this method identifies the employee through the separate employeeId
     * argument, and the request carries only managerId in its third slot.
     */
    open fun updateReportingManager(employeeId: String, managerId: String) {
        val request = AddRoleRequest(null, null, managerId, null, null)
        ApiManager.getHrmsApiInstance().updateStaffReportingManger(
            employeeId,
            request,
            { response -> onManagerUpdateResponse(managerId, response) },
            { error -> onManagerUpdateError(managerId, error) })
    }

    /**
     * Fills only the fourth request slot with departmentId. employeeId travels as its own argument
     * and is echoed to the department update listeners together with the request.
     */
    open fun updateStaffDepartment2(employeeId: String, departmentId: String) {
        val request = AddRoleRequest(null, null, null, departmentId, null)
        ApiManager.getHrmsApiInstance().updateStaffDepartment(
            employeeId,
            request,
            { response -> onDepartmentUpdateResponse(request, employeeId, response) },
            { error -> onDepartmentUpdateError(request, employeeId, error) })
    }

    /**
     * Follows the same pattern as updateStaffDepartment2 but fills the fifth slot with branchId,
     * and its failures carry the reply's message when there is a non-blank one.
     */
    open fun updateStaffBranch2(employeeId: String, branchId: String) {
        val request = AddRoleRequest(null, null, null, null, branchId)
        ApiManager.getHrmsApiInstance().updateStaffBranch(
            employeeId,
            request,
            { response -> onBranchUpdateResponse(request, employeeId, response) },
            { error -> onBranchUpdateError(request, employeeId, error) })
    }

    /**
     * Builds no AddRoleRequest and sends only the employeeId. Replies follow the
     * SUCCESS-or-CREATED rule in onRoleRemoveResponse.
     */
    open fun removeRole2(employeeId: String) {
        ApiManager.getHrmsApiInstance().removeRole(
            employeeId,
            { response -> onRoleRemoveResponse(employeeId, response) },
            { error -> onRoleRemoveError(employeeId, error) })
    }

    companion object
}
