/*
 * Carries an employee's overtime pay settings as Gson maps them from JSON; every field can be
 * null.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class EmployeeOvertimeWageResponse(
    @SerializedName("employee_id")
    val employeeId: String?,
    @SerializedName("overtime_hourly_wage")
    val overTimeHourlyWage: String?,
    @SerializedName("overtime_calculation_type")
    val overtimeCalculationType: String?,
    @SerializedName("gross_or_basic_amount")
    val grossOrBasicAmount: String?,
    @SerializedName("employee_payout_structure_id")
    val employeePayoutStructureId: String?,
    @SerializedName("payout_type")
    val payoutType: String?,
    @SerializedName("manual_input")
    val manualInput: Boolean? = false
)
{
    /**
     * Gson can leave manualInput null even with its false default, so null is reported as false
     * here.
     */
    fun isManualInput(): Boolean = this.manualInput?: false
}
