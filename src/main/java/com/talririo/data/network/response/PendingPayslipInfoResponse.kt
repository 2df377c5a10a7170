/*
 * Summarises unpaid payslips. Every property has a default (false, 0, 0.0, ""), so the class can
 * be built with no arguments, and fromDate holds the "display_text" value.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class PendingPayslipInfoResponse(
    @SerializedName("are_payments_pending")
    var isStillSalryPending: Boolean = false,
    @SerializedName("no_pending_payslips")
    var noOfPendingPayslips: Int = 0,
    @SerializedName("total_pending_salary")
    var totalPendingSalary: Double = 0.0,
    @SerializedName("display_text")
    var fromDate: String = ""
)
