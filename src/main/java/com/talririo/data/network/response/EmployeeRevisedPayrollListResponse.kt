/*
 * Describes one salary revision with its pay figures and components, and turns the raw revision
 * timestamp into a localized display label.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

import app.localization.DateUtils
import app.localization.VernacularStrings

data class EmployeeRevisedPayrollListResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("revised_on")
    var revisedOn: String? = null,
    @SerializedName(value = "ctc", alternate = ["WXC"])
    var ctc: Double? = null,
    @SerializedName(value = "in_hand_salary", alternate = ["WXI"])
    var inHandSalary: Double? = null,
    @SerializedName("components")
    var components: List<SalaryComponentResponse>? = null
){
    /**
     * Parses the timestamp, which has a literal Z suffix, converts it with toLocal and formats it
     * as day, short month and year. The result is then placed into the label_salary_revised_on
     * string.
     */
    fun getRevisedDate(vernacularHelper: VernacularStrings): String {
        // A null or empty revisedOn returns an empty string instead of attempting a parse.
        if (revisedOn.isNullOrEmpty())return ""
        val revisionDate = DateUtils.formatDate(
            DateUtils.toLocal(
                DateUtils.parseDate(revisedOn, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", null)
            ), "dd MMM, yyyy"
        )
        return vernacularHelper.getString(
            "label_salary_revised_on", revisionDate
        )
    }
}
