/*
 * Holds one employment record mapped by Gson from JSON keys, with defaults for missing fields, and
 * builds a display range from its two date strings. getWorkDuration parses each date with the
 * pattern yyyy-MM-dd and reformats it as MMM, yyyy.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName
import com.talririo.data.models.EmployeeDesignationModel
import app.localization.DateUtils

data class EmploymentHistoryResponse(
    @SerializedName("id")
    var employeeId: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("user_role")
    var role: String = "",
    @SerializedName("designation")
    val designation: EmployeeDesignationModel = EmployeeDesignationModel(),
    @SerializedName("status")
    var employmentStatus: String = "",
    @SerializedName("company")
    var company: CompanyResponse = CompanyResponse(),
    @SerializedName("joining_date")
    var joiningDate: String = "",
    @SerializedName("last_working_date")
    var lastWorkingDate: String = "",
) {
    fun getWorkDuration(): String {
        // A closed range needs both dates present. If either is empty, control falls through to
        // the open-ended form below.
        if (joiningDate.isNotEmpty() && lastWorkingDate.isNotEmpty()) {
            return DateUtils.formatDate(DateUtils.parseDate(joiningDate, "yyyy-MM-dd", null), "MMM, yyyy") +
                " - " +
                DateUtils.formatDate(DateUtils.parseDate(lastWorkingDate, "yyyy-MM-dd", null), "MMM, yyyy")
        }
        // This branch runs when lastWorkingDate is empty, and also when joiningDate alone is
        // empty. It labels the end "Current" and parses joiningDate whatever its content.
        return DateUtils.formatDate(DateUtils.parseDate(joiningDate, "yyyy-MM-dd", null), "MMM, yyyy") +
            " - Current"
    }
}
