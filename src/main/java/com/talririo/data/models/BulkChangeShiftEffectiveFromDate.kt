/*
 * Gson payload pairing employee shift ids with one effective-from date under snake_case JSON
 * names.
 */
package com.talririo.data.models

import com.google.gson.annotations.SerializedName

class BulkChangeShiftEffectiveFromDate (

    @SerializedName("employee_shift_ids")
    val employeeShiftIds: List<String>?,

    @SerializedName("effective_from_date")
    val effectiveFromDate: String?
)
