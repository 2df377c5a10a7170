/*
 * Shift assignment model parsed by Gson, with a display label for its date.
 */
package com.talririo.data.models

import com.google.gson.annotations.SerializedName
import app.localization.DateUtils as DateTimeUtils

data class BulkShiftAssignModel(

    @SerializedName("shift_id")
    val shiftId: String?,

    @SerializedName(value = "employee_ids", alternate = ["employee_shift_ids"])
    val employeeShiftIds: List<String>?,

    @SerializedName("effective_from_date")
    val effectiveFromDate: String?
){
    fun getEffectiveDateLabel(): String {
        return if (effectiveFromDate.isNullOrEmpty()) {
            "N.A."
        } else {
            // Expects yyyy-MM-dd input and renders a two-digit day and the full month name.
            DateTimeUtils.formatDate(DateTimeUtils.parseDate(effectiveFromDate, "yyyy-MM-dd", null), "dd MMMM")
        }
    }
}
