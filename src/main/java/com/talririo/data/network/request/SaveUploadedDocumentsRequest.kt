/*
 * Wraps a list of DocumentModel items that Gson sends under the key attributes.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName
import com.talririo.data.models.DocumentModel

data class SaveUploadedDocumentsRequest(
    @SerializedName("attributes")
    var documentList: List<DocumentModel>? = null
)
