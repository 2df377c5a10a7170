/*
 * Holds one day's upcoming-leave summary mapped from JSON by Gson, and builds display text from
 * leave_date. getDate, getWeekDay and getDateLabel each parse leave_date as yyyy-MM-dd and format
 * it as "EEE, dd". They then take the day number, the weekday, or both on two lines.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName
import app.localization.DateUtils

data class UpcomingLeavesResponse(

    @SerializedName("total_leaves")

    var total_leaves: Int? = null,

    @SerializedName("half_day")

    var half_day: Int? = null,

    @SerializedName("full_day")
    var full_day: Int? = null,


    @SerializedName("sub_title_text")
    var sub_title_text: String? = null,


    @SerializedName("staff_names")
    var staff_names: List<String>? = null,

    @SerializedName("leave_date")
    var leave_date: String? = null
) {
    fun getDate(): String {
        if (leave_date.isNullOrEmpty())
            return "-NA-"
        // Returns "-NA-" for a null or empty date; otherwise splitting "Mon, 05" on ", " leaves
        // "05" at index 1.
        return DateUtils.formatDate(DateUtils.parseDate(leave_date, "yyyy-MM-dd", null), "EEE, dd").split(", ").get(1)
    }

    fun isToday(): Boolean {
        return DateUtils.isToday(leave_date)
    }

    fun getWeekDay(): String {
        if (leave_date.isNullOrEmpty())
            return "-NA-"
        return DateUtils.formatDate(DateUtils.parseDate(leave_date, "yyyy-MM-dd", null), "EEE, dd").split(", ").get(0)
    }

    fun getDateLabel(): String {
        if (leave_date.isNullOrEmpty())
            return "-NA-"
        // Swapping the separator for a newline turns "Mon, 05" into a two-line label.
        return DateUtils.formatDate(DateUtils.parseDate(leave_date, "yyyy-MM-dd", null), "EEE, dd").replace(", ", "\n")
    }
}
