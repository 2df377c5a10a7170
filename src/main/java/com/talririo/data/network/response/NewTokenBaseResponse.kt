/*
 * Gson model of two token sets under "magneto_tokens" and "hr_tokens"; fromRole and
 * fromCompanyName match JSON keys by their field names.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class NewTokenBaseResponse(
    @SerializedName("magneto_tokens") var magnetoTokens: NewTokenResponse = NewTokenResponse(),
    @SerializedName("hr_tokens") var hrmsTokens: NewTokenResponse = NewTokenResponse(),
    var fromRole: String? = null,
    var fromCompanyName: String? = null
)
