/*
 * Gson request body for downloading a compliance report, carrying a single date, a start and end
 * date, and recipient emails, all nullable with null defaults.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

data class ComplianceReportDownloadRequest(
    @field:SerializedName("for_date")
    val date: String? = null,
    @field:SerializedName("start_date")
    val startDate: String? = null,
    @field:SerializedName("end_date")
    val endDate: String? = null,
    @field:SerializedName("email")
    val email: List<String>? = null
)
