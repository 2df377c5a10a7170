/*
 * Describes which attendance rules are switched on (late entry, early exit, overtime), each paired
 * with a duration value, read from JSON through Gson.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default of false or 0, so a fully default instance means no tracking rule is
 * active and every duration is zero.
 */
data class AttendanceTrackingConfigurationResponse(
    @SerializedName("late_entry")
    val late_entry: Boolean = false,
    @SerializedName("early_exit")
    val early_exit: Boolean = false,
    @SerializedName("overtime")
    val overtime: Boolean = false,
    @SerializedName("late_entry_duration")
    val late_entry_duration: Int = 0,
    @SerializedName("early_exit_duration")
    val early_exit_duration: Int = 0,
    @SerializedName("overtime_duration")
    val overtime_duration: Int = 0
)
