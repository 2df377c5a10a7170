/*
 * Holds attendance counts parsed by Gson from JSON keys such as present_count; all simply exposes
 * allCount under a shorter name.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class AttendanceStatsResponse(
    @SerializedName("present_count")
    var presentDaysCount: Int,
    @SerializedName("paid_leave_count")
    var paidLeavesCount: Int,
    @SerializedName("unpaid_leave_count")
    var unpaidLeavesCount: Int,
    @SerializedName("not_in_yet")
    var notInYet: Int,
    @SerializedName("all_count")
    var allCount: Int,
) {
    val all get() = allCount
}
