/*
 * Request body for assigning an employee a role, a new manager, a department and a branch. Every
 * field is nullable, and Gson by default leaves null fields out when serializing.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddRoleRequest(
    @SerializedName("employee_id")
    @Expose
    var employeeId: String?,

    @SerializedName("role")
    @Expose
    var role: String?,

    @SerializedName("new_manager_id")
    @Expose
    var newManagerId: String?,

    @SerializedName("department_id")
    @Expose
    var departmentId: String?,

    @SerializedName("branch_id")
    @Expose
    var branchId: String?
)
