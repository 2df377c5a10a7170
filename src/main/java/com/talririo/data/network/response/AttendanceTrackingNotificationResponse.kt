/*
 * Holds one attendance record returned by the server: the date, configured in and out times, late
 * and early durations, ledger details and the employee. Its getters turn the raw date and time
 * strings into display text through DateUtils, and getShiftDateTime joins three of them into a
 * single line. The isChecked flag is not mapped by Gson and exists only for selection in a list.
 * DIFF_CALLBACK lets a RecyclerView adapter match records by id and redraw only those whose values
 * changed.
 */
package com.talririo.data.network.response

import androidx.recyclerview.widget.DiffUtil
import app.localization.DateUtils
import com.google.gson.annotations.SerializedName
import com.talririo.data.models.StaffModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

data class AttendanceTrackingNotificationResponse(
    @SerializedName("id") var id: String,
    @SerializedName("date") var date: String,
    @SerializedName("configured_in_time") var configured_in_time: String,
    @SerializedName("configured_out_time") var configured_out_time: String,
    @SerializedName("working_hours_completed") var working_hours_completed: Int,
    @SerializedName("late_entry_duration") var late_entry_duration: Int,
    @SerializedName("early_exit_duration") var early_exit_duration: Int,
    @SerializedName("attendance_ledger_detail", alternate = ["attendance_ledger_details"]) var attendanceList: ArrayList<AttendanceLedgerDetailsResponse>?,
    @SerializedName("employee") var employee: StaffModel?,
    var isChecked: Boolean = false
) {
    // The result of formatDate is passed through unchecked
    fun getForDate() = DateUtils.formatDate(
        SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date), "dd MMM, yyyy"
    )

    @Throws(ParseException::class)
    fun getFormattedDate(dateFormat: String) = DateUtils.formatDate(
        SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date), dateFormat
    )


    /**
     * The stored "HH:mm:ss" time is parsed as a UTC time of day and shown as a 12-hour clock with
     * an AM/PM marker.
     */
    fun getGetInTime(): String {
        val date = DateUtils.parseDate(
            configured_in_time,
            "HH:mm:ss",
            TimeZone.getTimeZone("UTC")
        )
        return DateUtils.formatDate(
            date,
            "hh:mm a"
        )
    }

    fun getGetOutTime(): String {
        val date = DateUtils.parseDate(
            configured_out_time,
            "HH:mm:ss",
            TimeZone.getTimeZone("UTC")
        )
        return DateUtils.formatDate(
            date,
            "hh:mm a"
        )
    }

    /**
     * Returns "-NA-" when either the employee or its staffName is null.
     */
    fun getEmployeeName(): String {
        return employee?.staffName ?: "-NA-"
    }

    fun getShiftCode(): String {
        return "-NA-"
    }

    /**
     * Builds "date | in - out", using the "dd MMM, yyyy" date and two "hh:mm a" times, so any
     * parse failure in those getters fails the whole line.
     */
    fun getShiftDateTime(): String {
        return "${getForDate()} | ${getGetInTime()} - ${getGetOutTime()}"
    }


    companion object {
        const val VERIFICATION_STATUS_PENDING = "PENDING"
        const val VERIFICATION_STATUS_APPROVE = "APPROVE"
        const val VERIFICATION_STATUS_REJECT = "REJECT"
        /**
         * Items are matched by id. Their contents are compared with data-class equality over all
         * constructor properties, so isChecked and attendanceList changes also count as different.
         */
        var DIFF_CALLBACK: DiffUtil.ItemCallback<AttendanceTrackingNotificationResponse> =
            object : DiffUtil.ItemCallback<AttendanceTrackingNotificationResponse>() {
                override fun areItemsTheSame(
                    oldModel: AttendanceTrackingNotificationResponse,
                    newModel: AttendanceTrackingNotificationResponse
                ): Boolean {
                    return oldModel.id == newModel.id
                }

                override fun areContentsTheSame(
                    oldModel: AttendanceTrackingNotificationResponse,
                    newModel: AttendanceTrackingNotificationResponse
                ): Boolean {
                    return oldModel == newModel
                }
            }
    }


}
