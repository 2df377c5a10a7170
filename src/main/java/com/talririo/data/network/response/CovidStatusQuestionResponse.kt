/*
 * Holds one question with its options, parsed by Gson, plus an isChecked flag that carries no
 * explicit JSON name.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName
import com.talririo.data.models.VernacularKeyValueContent

data class CovidStatusQuestionResponse(
    @SerializedName("question")
    var question: String? = "",

    @SerializedName("description")
    var description: String? = "",

    @SerializedName("image_url")
    var image_url: String? = "",

    @SerializedName("options")
    var options: List<VernacularKeyValueContent>? = emptyList(),

    var isChecked: Boolean = false
) {
    /**
     * These getters return "" for null or empty text, so callers always receive a non-null String.
     */
    fun getQues(): String = question.takeIf { !it.isNullOrEmpty() } ?: ""
    fun getDesc(): String = description.takeIf { !it.isNullOrEmpty() } ?: ""
    fun getImage(): String = image_url.takeIf { !it.isNullOrEmpty() } ?: ""
}
