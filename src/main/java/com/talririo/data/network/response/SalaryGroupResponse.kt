/*
 * Holds one salary group read by Gson: display names and a group code, the salary components, the
 * allowances and deductions, and a date range. The getters reparse the "yyyy-MM-dd" date strings
 * through DateUtils and reformat them for display.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName
import app.localization.DateUtils

data class SalaryGroupResponse(
    @SerializedName("display_name") var displayName: String?,
    @SerializedName("display_group_name") var displayGroupName: String?,
    @SerializedName(value = "display_group_code", alternate = ["display_group_key"]) var displayGroupCode: String?,
    @SerializedName("values") var values: List<SalaryComponentResponse> = ArrayList(),
    @SerializedName("allowances_deductions") var allowancesDeductions: List<SalaryComponentResponse> = ArrayList(),
    @SerializedName("from_date") var fromDate: String = "",
    @SerializedName("to_date") var toDate: String = ""
) {
    /**
     * Shows month and year only, while getFromDate and getToDate also keep the day.
     */
    val getFormattedFromDate: String
        get() = DateUtils.formatDate(DateUtils.parseDate(fromDate, "yyyy-MM-dd", null), "MMM, yyyy")

    val getFromDate: String
        get() = DateUtils.formatDate(DateUtils.parseDate(fromDate, "yyyy-MM-dd", null), "dd MMM, yyyy")

    val getToDate: String
        get() = DateUtils.formatDate(DateUtils.parseDate(toDate, "yyyy-MM-dd", null), "dd MMM, yyyy")
}
