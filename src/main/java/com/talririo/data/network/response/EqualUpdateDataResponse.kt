/*
 * Maps the JSON result of an update call. Every field is nullable, so a key absent from the
 * response becomes null rather than a default value.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class EqualUpdateDataResponse(

    @SerializedName("equal_status")
    val equal_status: String?,
    @SerializedName("equal_verified")
    val equal_verified: Boolean?,
    @SerializedName("idempotency_id")
    val idempotency_id: String?,
    @SerializedName("equal_transaction_token")
    val equal_transaction_token: String?,
    @SerializedName("mobile_no")
    val mobile_no: String?,
    @SerializedName("user_id")
    val user_id: String?,
    @SerializedName("keys")
    val keys: List<String>?
)
