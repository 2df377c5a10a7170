/*
 * Holds one employee's payroll break-up for a pay period as read by Gson, plus helpers that turn
 * its yyyy-MM-dd date strings into display text or an approval flag. The alternate serialized
 * names let the same class read responses that use either the calculated/actual or payable/actual
 * CTC keys, and either effective or plain from/to date keys. canBeApprovedFrom feeds both the
 * approve-button check and the payout date, while effectiveFromDate feeds only the effective date.
 */
package com.talririo.data.network.response

import app.localization.CrashLogger
import app.localization.DateUtils
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale

data class AddOneTimeSalaryComponentsResponse(
    @SerializedName("payslip_id")
    var payslipId: String? = null,
    @SerializedName("employee_id")
    var employeeId: String? = null,
    @SerializedName("employee_name")
    var employeeName: String? = null,
    @SerializedName("designation")
    var designation: String? = null,
    @SerializedName("total_deduction")
    var totalDeduction: Double? = null,
    @SerializedName("total_addition")
    var totalAddition: Double? = null,
    @SerializedName("payable_days")
    var payableDays: Double? = null,
    @SerializedName(value = "calculated_salary", alternate = ["payable_ctc"])
    var calculatedSalary: Double? = null,
    @SerializedName(value = "actual_salary", alternate = ["actual_ctc"])
    var actualSalary: Double? = null,
    @SerializedName(value = "effective_from_date", alternate = ["from_date"])
    var effectiveFromDate: String?,
    @SerializedName(value = "effective_to_date", alternate = ["to_date"])
    var effectiveToDate: String?,
    @SerializedName("can_be_approved_from")
    var canBeApprovedFrom: String?,
    @SerializedName("break_up_salary")
    var components: List<SalaryGroupResponse> = ArrayList(),
    @SerializedName("payroll_approved")
    var payrollApproved: Boolean? = null,
    @SerializedName("total_payable_days")
    var totalPayableDays: Double? = null,
    @SerializedName("actual_payable_days")
    var actualPayableDays: Double? = null
) {
    /**
     * Returns false for a null or empty approval date; otherwise true when DateUtils.daysAgo gives
     * zero or more for the parsed date, with the difference logged first.
     */
    fun enableApproveButton(): Boolean {
        if (canBeApprovedFrom.isNullOrEmpty()) {
            return false
        }
        val itemDate = DateUtils.parseDate(canBeApprovedFrom, "yyyy-MM-dd", null)
        val dateDiff = DateUtils.daysAgo(itemDate)
        CrashLogger.logInfoTagged("AddStaffPayrollConfigActivity >> ", "dateDiff :: $dateDiff")
        return dateDiff >= 0
    }

    fun getFormattedEffectiveDate(dateFormat: String): String {
        // A new formatter is built per call because SimpleDateFormat is not thread-safe; Locale.US
        // keeps parsing of the numeric pattern independent of the device locale.
        val serverFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val date = serverFormat.parse(effectiveFromDate)
        return DateUtils.formatDate(date, dateFormat)
    }

    fun getFormattedPayoutDate(dateFormat: String): String {
        val serverFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Checked before parsing, so a missing approval date yields an empty string instead of
        // reaching the parser.
        if (canBeApprovedFrom.isNullOrEmpty()) {
            return ""
        }
        val date = serverFormat.parse(canBeApprovedFrom)
        return DateUtils.formatDate(date, dateFormat)
    }
}
