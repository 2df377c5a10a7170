/*
 * Holds a user's blood group, Aadhaar proof URL and Aadhaar-exists flag, mapped from JSON by Gson.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class UserAttributeDataResponse(

    @SerializedName("blood_group") val bloodGroup: String = "",
    @SerializedName("aadhaar_proof") val aadhaarProofUrl: String = "",
    @SerializedName("aadhaar_exists") val isAadhaarExists: Boolean = false

) {
    companion object
}
