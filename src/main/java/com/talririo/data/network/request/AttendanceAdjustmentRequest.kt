/*
 * Holds the body of an attendance adjustment request, with each property sent under the JSON key
 * in its Gson annotation and left null unless set. Meta pairs an action time with a ledger log id.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

data class AttendanceAdjustmentRequest(
    @SerializedName("attendance_ledger_id")
    var attendanceLedgerId: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("meta")
    var meta: List<Meta>? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("action_note")
    var rejectionReason: String? = null,
    @SerializedName("regularization_ids")
    var idList: List<String?>? = null,
    @SerializedName("ledger_ids")
    var ledgerIdsList: List<String?>? = null
) {

    data class Meta(
        @SerializedName("action_time")
        var actionTime: String?,

        @SerializedName("ledger_log_id")
        var ledgerLogId: String?
    )

}
