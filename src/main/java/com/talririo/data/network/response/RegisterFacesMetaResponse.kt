/*
 * Gson-mapped face registration counts: total, verified, and the minimum number of registered
 * faces required, all non-null Ints.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class RegisterFacesMetaResponse(
    @SerializedName("total_count")
    var total_count: Int,

    @SerializedName("verified_count")
    var verified_count: Int,

    @SerializedName("minimum_registered_face_required")
    var minimum_registered_face_required: Int
)
