/*
 * JSON body changing a leave request's approval status; the optional reason is sent as
 * action_taken_note.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

data class ChangeLeaveStatusRequest(
    @SerializedName("leave_request_id")
    val leaveRequestId: String,
    @SerializedName("approval_status")
    val approvalStatus: String,
    @SerializedName("action_taken_note")
    val reason: String?
)
