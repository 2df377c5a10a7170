/*
 * Models a report type parsed by Gson, plus client-side calendars and error flags that have no
 * SerializedName annotations. The date, startDate and endDate getters format a set calendar as "dd
 * MMM, yyyy" and otherwise fall back to date_0, date_1 and date_2. The error getters and flags
 * choose which message, if any, shows under the start and end fields.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName
import app.localization.DateUtils as DateTimeUtils
import java.util.Calendar

data class AttendanceReportTypeResponse(
    @SerializedName("button")
    var button: String = "",
    @SerializedName("date_0")
    var date_0: String = "",
    @SerializedName("date_1")
    var date_1: String = "",
    @SerializedName("date_2")
    var date_2: String = "",
    @SerializedName("desc")
    var desc: String = "",
    @SerializedName("error_date_0")
    var error_date_0: String = "",
    @SerializedName("error_date_1")
    var error_date_1: String = "",
    @SerializedName("error_date_2")
    var error_date_2: String = "",
    @SerializedName("error_range")
    var error_range: String = "",
    @SerializedName("is_enabled")
    var is_enabled: Boolean = false,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("type")
    var type: String = "",
    var dateCalendar: Calendar? = null,
    var startCalendar: Calendar? = null,
    var endCalendar: Calendar? = null,
    var show_error_0: Boolean = false,
    var show_error_1: Boolean = false,
    var show_error_2: Boolean = false,
    var show_error_range: Boolean = false
) {
    val date: String
        get() {
            // With no calendar picked, the date_0 text is returned as received, without
            // reformatting.
            return dateCalendar?.run {
                DateTimeUtils.formatDate(this.time, "dd MMM, yyyy")
            } ?: date_0
        }

    val startDate: String
        get() {
            return startCalendar?.run {
                DateTimeUtils.formatDate(this.time, "dd MMM, yyyy")
            } ?: date_1
        }

    val endDate: String
        get() {
            return endCalendar?.run {
                DateTimeUtils.formatDate(this.time, "dd MMM, yyyy")
            } ?: date_2
        }

    val startDateError: String
        get() {
            // show_error_0 takes priority: if both flags are set, only error_date_0 is returned,
            // and with neither set the result is an empty string.
            return if (show_error_0) {
                error_date_0
            } else if (show_error_1) {
                error_date_1
            } else ""
        }

    val endDateError: String
        get() {
            // show_error_2 outranks show_error_range in the same way.
            return if (show_error_2) {
                error_date_2
            } else if (show_error_range) {
                error_range
            } else ""
        }
    /**
     * True exactly when startDateError selects a message, though that message may itself be empty.
     */
    val isShowStartDateError get() = (show_error_0 || show_error_1)
    val isShowEndDateError get() = (show_error_2 || show_error_range)
}
