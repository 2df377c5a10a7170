/*
 * Marks ledger log entries, listed in idList and sent as ledger_log_ids, as verified or unverified
 * in one request.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

data class BulkAttendanceVerificationRequest(
    @SerializedName("is_verified")
    var isVerified: Boolean? = null,
    @SerializedName("ledger_log_ids")
    var idList: List<String>? = null
)
