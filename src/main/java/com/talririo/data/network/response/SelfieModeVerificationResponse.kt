/*
 * Holds the id and branch id that Gson reads from a selfie verification reply.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class SelfieModeVerificationResponse(
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "branch_id")  val branchId: String,
)
