/*
 * Gson request body sending a single is_verified flag for attendance.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

data class VerifyAttendanceRequest(
    @SerializedName("is_verified")
    val is_verified: Boolean
)
