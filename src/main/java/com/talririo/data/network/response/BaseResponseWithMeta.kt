/*
 * Wraps a response body whose data and meta payload types are chosen by the caller, together with
 * a message, code and error text.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName
import com.talririo.enums.ApiResponseCode

data class BaseResponseWithMeta<D, M>(
    @SerializedName("data")
    val data: D,
    @SerializedName("message")
    val message: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("error_message")
    val errorMessage: String,
    @SerializedName("meta")
    val meta: M,
) {
    /**
     * A response counts as successful only when its code string matches the SUCCESS or CREATED
     * code from ApiResponseCode.
     */
    val isSuccessful: Boolean
        get() = code == ApiResponseCode.SUCCESS.getCode() || code == ApiResponseCode.CREATED.getCode()
}
