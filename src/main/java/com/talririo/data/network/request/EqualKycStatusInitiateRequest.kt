/*
 * Gson request body sending a status string and a verified flag, both nullable, under the equal_
 * JSON keys.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

data class EqualKycStatusInitiateRequest(
    @SerializedName("equal_status")
    val equal_status: String?,

    @SerializedName("equal_verified")
    val equal_verified: Boolean?
)
