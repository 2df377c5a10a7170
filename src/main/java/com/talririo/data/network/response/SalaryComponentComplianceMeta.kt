/*
 * Gson-mapped salary component metadata with an optional code and display name, and an
 * isCompliance flag declared to default to true.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class SalaryComponentComplianceMeta(
    @SerializedName("component_code")
    val componentCode: String?,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("is_compliance")
    val isCompliance: Boolean = true
)
