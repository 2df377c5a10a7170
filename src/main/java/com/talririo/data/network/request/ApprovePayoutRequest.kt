/*
 * Holds a single payslip id, a list of payslip ids, or both, for a payout approval request. Each
 * field is marked @Expose for Gson.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApprovePayoutRequest(
    @Expose
    @SerializedName("payslip_id")
    var payslipId: String? = null,
    @Expose
    @SerializedName("payslip_ids")
    var payslipIdList: List<String>? = null,
)
