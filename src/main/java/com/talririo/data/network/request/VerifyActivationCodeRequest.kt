/*
 * Gson request body sending a session id, an activation code and a required branch id under
 * snake_case keys.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

data class VerifyActivationCodeRequest(
    @SerializedName("session_id")
    val sessionId: String? = null,
    @SerializedName("activation_code")
    val activation_code: String? = null,
    @SerializedName("branch_id")
    val branch_id: String
)
