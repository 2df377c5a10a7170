/*
 * Holds a count from JSON, which stays null when the field is absent.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class CheckWeekOffResponse(
    @SerializedName("count")
    val count: Int? = null
)
