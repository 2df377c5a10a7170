/*
 * Reads the URL from either the url or the uploaded_url JSON key.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class DocumentPublicUrlResponse(
    @SerializedName("url", alternate = ["uploaded_url"])
    val url: String? = ""
)
