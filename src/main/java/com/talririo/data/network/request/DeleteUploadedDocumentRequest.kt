/*
 * Gson request body that sends the document entries to delete as a list under the JSON key
 * attributes.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName
import com.talririo.data.models.DocumentTypeModel

data class DeleteUploadedDocumentRequest(
    @field:SerializedName("attributes")
    var documentList: List<DocumentTypeModel>? = null
)
