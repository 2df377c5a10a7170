/*
 * JSON body for a company document; every field is required and non-null, and id is sent as
 * document_meta_id.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

data class CompanyDocumentRequest(
    @SerializedName("document_meta_id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("file_type")
    val fileType: String,
    @SerializedName("document_url")
    val documentUrl: String,
    @SerializedName("company_registered_name")
    val companyRegisteredName: String
)
