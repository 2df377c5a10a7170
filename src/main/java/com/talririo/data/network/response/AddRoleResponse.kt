/*
 * Maps the role-assignment response: the record id, the user and company it belongs to, the role
 * text and the reporting manager id, all nullable.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class AddRoleResponse(
    @SerializedName("id")
    var id: String?,
    @SerializedName("user_id")
    var userId: String?,
    @SerializedName("company_id")
    var companyId: String?,
    @SerializedName("role")
    var role: String?,
    @SerializedName("reporting_to_id")
    var reportingToId: String?
)
