/*
 * Gson-mapped report result holding a document URL, null when absent.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class ReportsResponse(
    @SerializedName("document_url")
    val documentUrl: String? = null,
)
