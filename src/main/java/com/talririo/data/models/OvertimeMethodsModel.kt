package com.talririo.data.models

import com.google.gson.annotations.SerializedName

/** One overtime calculation method: its type as the payroll config stores it, and its texts. */
data class OvertimeMethodsModel(
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("is_checked") var isChecked: Boolean = false
)
