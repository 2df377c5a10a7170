/*
 * JSON body for attendance tracking settings, with isEnabled sent as bool_value.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Defaults give a disabled config with no type or duration.
 */
data class AttendanceTrackingConfigRequest(
    @SerializedName("bool_value")
    var isEnabled: Boolean = false,
    @SerializedName("tracking_type")
    var trackingType: String? = null,
    @SerializedName("duration")
    var duration: Int? = null
)
