/*
 * Carries one manager entry from a manager list JSON response, with Gson filling each property by
 * its serialized name.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName
import com.talririo.data.models.EmployeeDesignationModel

/**
 * Every property is nullable, so callers must handle a missing name, ids, picture, company or
 * branch.
 */
data class ManagersListResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("pp_url") val profilePictureUrl: String?,
    @SerializedName("designation") val designation: EmployeeDesignationModel? = null,
    @SerializedName("company_id") val companyId: String?,
    @SerializedName("branch") val branch: BranchListResponse?
)
