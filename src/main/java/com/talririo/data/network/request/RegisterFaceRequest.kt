/*
 * Wraps one face image URL, sent under the face_url key.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

data class RegisterFaceRequest (
    @SerializedName("face_url") val face_url: String
)
