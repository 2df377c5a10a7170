/*
 * Gson body pairing an idempotency id and a transaction token with a user's mobile number, user id
 * and key list; all fields are nullable.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

data class UpdateEqualTokenForUserRequest(
    @SerializedName("idempotency_id") val idempotency_id: String?,
    @SerializedName("equal_transaction_token") val equal_transaction_token: String?,
    @SerializedName("mobile_no") val mobile_no: String?,
    @SerializedName("user_id") val user_id: String?,
    @SerializedName("keys") val keys: List<String>?
)
