/*
 * Gson body for an invitation decision; approval_status defaults to false and login_source to
 * MOBILE_ANDROID.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

data class UpdateStaffInvitationRequest(
    @SerializedName("approval_status") var approval_status: Boolean = false,
    @SerializedName("login_source") var login_source: String = "MOBILE_ANDROID"
)
