/*
 * Holds one company document decoded by Gson from JSON, with every field optional. Because each
 * constructor parameter has a default, Kotlin gives the class a no-argument constructor. Keys
 * absent from the JSON therefore keep these defaults, so a missing is_verified stays false.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class CompanyDocumentResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("document_meta") var documentMeta: CompanyDocumentTypeListResponse? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("generated_title") val generatedTitle: String? = null,
    @SerializedName("file_type") var fileType: String? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("document_size") var documentSize: String? = null,
    @SerializedName("document_url") var documentUrl: String? = null,
    @SerializedName("preview_pdf_url") var previewPdfUrl: String? = null,
    @SerializedName("company") var company: CompanyResponse? = null,
    @SerializedName("is_verified") var isVerified: Boolean = false
)
