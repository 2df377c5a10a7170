/*
 * Gson request body that starts a KYC transaction with an idempotency id, a gateway instance id,
 * key-value pairs and a callback URL. It has no defaults, so the caller must pass every field.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

data class EqualKycTransactionInitRequest(
    @SerializedName("idempotency_id")
    var idempotency_id: String?,
    @SerializedName("gateway_instance_id")
    var gateway_instance_id: String?,
    @SerializedName("keys")
    var keys: List<GenericKeyValueRequest>?,
    @SerializedName("callback_url")
    var callback_url: String?
)
