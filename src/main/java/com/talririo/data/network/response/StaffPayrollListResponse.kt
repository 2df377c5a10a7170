/*
 * Holds one payslip record that Gson maps from a payroll list response, with period dates kept as
 * "yyyy-MM-dd" strings and money as doubles. The getter methods parse those strings through
 * DateUtils and reformat them for display. The period label methods pick their pattern from
 * payrollConfig.payout_type: DAILY, WEEKLY and MONTHLY each get their own format, and any other
 * value, or a missing config, gets a month range. A last method copies selected fields into a
 * Bundle of analytics properties. No method changes the record's state.
 */
package com.talririo.data.network.response

import android.os.Bundle
import app.localization.DateUtils
import com.google.gson.annotations.SerializedName
import com.talririo.data.models.StaffModel
import com.talririo.data.models.StaffPayrollConfigModel
import java.util.Calendar

data class StaffPayrollListResponse(

    @SerializedName("id")
    var paySlipId: String = "",

    @SerializedName("from_date")
    var fromDate: String = "",

    @SerializedName("to_date")
    var toDate: String = "",

    @SerializedName("paid_on")
    var paidDate: String? = null,

    @SerializedName("employee")
    val employee: StaffModel = StaffModel(),

    @SerializedName("is_paid")
    var isPaid: Boolean = false,

    @SerializedName("present_days")
    var present_days: Int = 0,

    @SerializedName("calculated_salary")
    var calculatedSalary: Double = 0.0,

    @SerializedName("final_salary")
    var finalSalary: Double = 0.0,

    @SerializedName("total_unpaid_salary")
    var totalUnpaidSalary: Double = 0.0,

    @SerializedName("total_paid_salary")
    var totalPaidSalary: Double = 0.0,

    @SerializedName("income_from_attendance")
    var incomeFromAttendance: Double = 0.0,

    @SerializedName("income_from_leaves")
    var incomeFromLeaves: Double = 0.0,

    @SerializedName("incomeFromAllowance")
    var incomeFromAllowance: Double = 0.0,

    @SerializedName("leaves")
    var leaves: Int = 0,

    @SerializedName("overtime")
    var overtime: Int = 0,

    @SerializedName("income_from_overtime")
    var incomeFromOvertime: Double = 0.0,

    @SerializedName("income_from_deductions")
    var incomeFromDeductions: Double = 0.0,

    @SerializedName("employee_id")
    var employeeId: String? = null,

    @SerializedName("employee_payroll")
    var payrollConfig: StaffPayrollConfigModel? = null,

    @SerializedName("can_be_paid_after")
    var canBePaidAfter: String? = null,

    @SerializedName("can_mark_payslip_paid")
    var canMarkPayslipPaid: Boolean = true,

    var expanded: Boolean = false,

    var isChecked: Boolean = false,

    ) {

    // Turns paidDate from "yyyy-MM-dd" into the "dd MMM, yyyy" display form. The result for a null
    // paidDate depends on DateUtils.parseDate.
    fun getGetPaidDate(): String {
        return DateUtils.formatDate(DateUtils.parseDate(paidDate, "yyyy-MM-dd", null), "dd MMM, yyyy")
    }

    // Uses the same parse-then-format pattern as the paid date, applied to the period start.
    fun getGetFromDate(): String {
        return DateUtils.formatDate(DateUtils.parseDate(fromDate, "yyyy-MM-dd", null), "dd MMM, yyyy")
    }

    // Uses the same pattern, applied to the period end.
    fun getGetToDate(): String {
        return DateUtils.formatDate(DateUtils.parseDate(toDate, "yyyy-MM-dd", null), "dd MMM, yyyy")
    }

    // Formats the earliest pay date the server sends, in the same "dd MMM, yyyy" style as the
    // other dates.
    fun getGetCanBePaidAfter(): String {
        return DateUtils.formatDate(
            DateUtils.parseDate(
                canBePaidAfter,
                "yyyy-MM-dd",
                null
            ), "dd MMM, yyyy"
        )
    }

    // Builds a long period label, using full month names, for a notification. Each payout type
    // returns from its own branch.
    fun getDownloadSalaryDateForNotification(): String {

        // A daily payslip needs only its start date, shown with the weekday.
        if (payrollConfig?.payout_type == "DAILY") {
            return DateUtils.formatDate(DateUtils.parseDate(fromDate, "yyyy-MM-dd", null), "EEE, dd MMMM yyyy")
        }

        if (payrollConfig?.payout_type == "WEEKLY") {
            val fromCalendar = Calendar.getInstance()
            val toCalendar = Calendar.getInstance()
            // The dates are loaded into Calendars so their year and month fields can be compared
            // below.
            fromCalendar.time = DateUtils.parseDate(fromDate, "yyyy-MM-dd", null)
            toCalendar.time = DateUtils.parseDate(toDate, "yyyy-MM-dd", null)
            // Shared month/year parts are printed only once
            return when {
                // When both ends fall in the same month and year, days 4 and 10 give "04 - 10, "
                // followed by the full month and year of the start date.
                fromCalendar.get(Calendar.YEAR) == toCalendar.get(Calendar.YEAR) && fromCalendar.get(Calendar.MONTH) == toCalendar.get(
                    Calendar.MONTH
                ) -> {
                    DateUtils.formatDate(fromCalendar.time, "dd") + " - " + DateUtils.formatDate(
                        toCalendar.time,
                        "dd"
                    ) + ", " + DateUtils.formatDate(fromCalendar.time, "MMMM yyyy")
                }
                // When the year matches but the month differs, the result looks like "28 February
                // - 05 March, " followed by the year. The year is appended as a plain Calendar
                // int, not formatted through DateUtils.
                fromCalendar.get(Calendar.YEAR) == toCalendar.get(Calendar.YEAR) -> {
                    DateUtils.formatDate(fromCalendar.time, "dd MMMM") + " - " + DateUtils.formatDate(
                        toCalendar.time,
                        "dd MMMM"
                    ) + ", " + fromCalendar.get(Calendar.YEAR)
                }
                else -> {
                    // When the years differ, each end is written in full.
                    DateUtils.formatDate(fromCalendar.time, "dd MMMM yyyy") + " - " + DateUtils.formatDate(
                        toCalendar.time,
                        "dd MMMM yyyy"
                    )
                }
            }
        }
        // DAILY and WEEKLY have already returned, so this handles MONTHLY, any other type and a
        // null payrollConfig.
        return when (payrollConfig?.payout_type) {
            "MONTHLY" -> {
                DateUtils.formatDate(DateUtils.parseDate(fromDate, "yyyy-MM-dd", null), "MMMM yyyy")
            }
            else -> {
                // Types other than the three named ones, and a missing config, show a range of
                // month-year labels from the start to the end date.
                DateUtils.formatDate(DateUtils.parseDate(fromDate, "yyyy-MM-dd", null), "MMMM yyyy") + " - " +
                        DateUtils.formatDate(DateUtils.parseDate(toDate, "yyyy-MM-dd", null), "MMMM yyyy")
            }
        }

    }

    // Gives a shorter payslip label than the notification version, using abbreviated months and no
    // year for daily and weekly payouts.
    fun getSalSlipDate(): String {
        if (payrollConfig?.payout_type == "DAILY") {
            return DateUtils.formatDate(DateUtils.parseDate(fromDate, "yyyy-MM-dd", null), "EEE, dd MMMM")
        }
        // A weekly slip shows "dd MMM - dd MMM" without checking whether the months or years
        // differ.
        if (payrollConfig?.payout_type == "WEEKLY") {
            return DateUtils.formatDate(DateUtils.parseDate(fromDate, "yyyy-MM-dd", null), "dd MMM") + " - " +
                    DateUtils.formatDate(DateUtils.parseDate(toDate, "yyyy-MM-dd", null), "dd MMM")
        }
        return when (payrollConfig?.payout_type) {
            "MONTHLY" -> {
                DateUtils.formatDate(DateUtils.parseDate(fromDate, "yyyy-MM-dd", null), "MMM, yyyy")
            }
            else -> {
                DateUtils.formatDate(DateUtils.parseDate(fromDate, "yyyy-MM-dd", null), "MMM, yyyy") +
                        " - " +
                        DateUtils.formatDate(DateUtils.parseDate(toDate, "yyyy-MM-dd", null), "MMM, yyyy")
            }
        }
    }

    // Reports calculatedSalary rather than finalSalary as the amount, and passes the raw
    // "yyyy-MM-dd" strings unformatted.
    fun getAnalyticsProperties(): Bundle {
        return Bundle()
            .also {
                it.putDouble(
                    "SALARY_AMOUNT",
                    calculatedSalary
                )
                it.putString(
                    "SALARY_PERIOD_START_DATE",
                    fromDate
                )
                it.putString(
                    "SALARY_PERIOD_END_DATE",
                    toDate
                )
                // PAYOUT_MODE is always the literal "OFFLINE", whatever the record holds.
                it.putString(
                    "PAYOUT_MODE",
                    "OFFLINE"
                )
                // SALARY_TYPE is added only when payrollConfig is present, so readers of the
                // Bundle must allow for it to be absent.
                payrollConfig?.let { employeePayrollConfig ->
                    it.putString(
                        "SALARY_TYPE",
                        employeePayrollConfig.payout_type
                    )
                }
            }
    }
}
