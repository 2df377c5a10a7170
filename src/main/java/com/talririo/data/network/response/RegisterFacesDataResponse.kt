package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * The nullable flags are read through the methods below, which treat null as false.
 */
data class RegisterFacesDataResponse(
    @SerializedName("id")
    var id: String,

    @SerializedName("employee_id")
    var employee_id: String? = null,

    @SerializedName("face_url")
    var face_url: String? = null,

    @SerializedName("is_verified")
    var is_verified: Boolean? = false,  // Nullable with default value

    @SerializedName("is_rejected")
    var is_rejected: Boolean? = false   // Nullable with default value
) {
    // Non-null views of is_rejected and is_verified, treating null as false
    fun isRejected(): Boolean {
        return is_rejected ?: false
    }

    fun isVerified(): Boolean {
        return is_verified ?: false
    }

    /**
     * A face counts as under verification while neither flag is true, including when both arrive
     * null.
     */
    fun isUnderVerification(): Boolean {
        return !isVerified() && !isRejected()
    }
}
