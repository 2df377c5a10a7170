/*
 * Maps a ledger entry's id and date, along with its leave, partial-leave and off-day flags, from
 * JSON using Gson field names.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class LedgerIdForEmployeeResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("date")
    var date: String,
    @SerializedName("is_leave")
    var is_leave: Boolean = false,
    @SerializedName("is_partial_leave")
    var is_partial_leave: Boolean = false,
    @SerializedName("is_off_day")
    var is_off_day: Boolean = false
)
