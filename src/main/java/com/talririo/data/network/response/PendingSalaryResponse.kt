/*
 * Combines the pending-payslip summary with its payslip list; both default to null when built
 * without arguments.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class PendingSalaryResponse(
    @SerializedName("pending_payslip_info")
    var pendingSalaryResponse: PendingPayslipInfoResponse? = null,
    @SerializedName("payslips")
    var payslips: List<StaffPayrollListResponse>? = null
)
