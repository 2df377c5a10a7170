/*
 * Gson-mapped reply pairing refreshed tokens with the employee record returned after accepting or
 * rejecting a staff invitation.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName
import com.talririo.data.models.StaffModel

data class StaffInvitationAcceptRejectResponse(
    @SerializedName("tokens")
    var tokens: NewTokenBaseResponse = NewTokenBaseResponse(),

    @SerializedName("employee")
    var employee: StaffModel = StaffModel()
)
