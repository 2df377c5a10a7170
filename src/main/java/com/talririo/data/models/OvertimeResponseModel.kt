package com.talririo.data.models

import com.google.gson.annotations.SerializedName

/** The overtime calculation methods offered on the overtime settings screen, under a heading. */
data class OvertimeResponseModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("methods") val methodList: List<OvertimeMethodsModel> = listOf()
)
