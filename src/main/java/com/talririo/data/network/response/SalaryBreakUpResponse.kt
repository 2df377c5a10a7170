/*
 * Gson-mapped salary line: a label taken from display_value and an income declared to default to
 * 0.0.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class SalaryBreakUpResponse(
    @SerializedName("display_value")
    var displayLabel: String,
    @SerializedName("income")
    var income: Double = 0.0
)
