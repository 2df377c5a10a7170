/*
 * Gson model of employee shift ids, updated ShiftModel entries, unchanged ids and a message; every
 * field defaults to null.
 */
package com.talririo.data.models

import com.google.gson.annotations.SerializedName

data class BulkShiftRemoveModel(

    @SerializedName("employee_shift_ids")
    val employeeShiftIds: List<String>? = null,

    @SerializedName("updated")
    val updated: List<ShiftModel>? = null,

    @SerializedName("unchanged")
    val unchanged: List<String>? = null,

    @SerializedName("message")
    val message: String? = null

)
