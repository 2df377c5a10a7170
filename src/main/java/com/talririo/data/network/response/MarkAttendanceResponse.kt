/*
 * Holds the server's reply to an attendance mark, parsed by Gson through the SerializedName keys
 * and passed between Android components as a Parcelable. It also builds an analytics Bundle from
 * the address and action time, and a display string from the UTC action time.
 */
package com.talririo.data.network.response

import android.os.Bundle
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talririo.data.network.request.AddressRequest
import kotlinx.parcelize.Parcelize
import app.localization.DateUtils
import java.util.TimeZone

/**
 * Kotlin callers must supply is_verified, is_rejected, is_face_verified, show_button and
 * verification_status, because they have no defaults; is_restricted_location_verified falls back
 * to -1.
 */
@Parcelize
data class MarkAttendanceResponse(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("lat")
    var lat: Double? = null,

    @SerializedName("lon")
    var lon: Double? = null,

    @SerializedName("attendance_ledger_id")
    var attendance_ledger_id: String? = null,

    @SerializedName("action_time")
    var actionTime: String? = null,

    @SerializedName("address")
    val addressRequest: AddressRequest? = null,

    @SerializedName("is_verified")
    var is_verified: Boolean?,

    @SerializedName("is_rejected")
    var is_rejected: Boolean?,

    @SerializedName("is_face_verified")
    var is_face_verified: Int?,

    @SerializedName("is_restricted_location_verified")
    var is_restricted_location_verified: Int = -1,

    @SerializedName("show_button")
    var show_button: Boolean?,

    @SerializedName("verification_status")
    var verification_status: String?,

    @SerializedName("meta")
    var meta: Meta? = null
) : Parcelable {

    fun getAnalyticsProperties(): Bundle {
        val bundle = Bundle()
        // If the address or its location is null, the string template writes the literal text
        // "null, null" instead of leaving the key out.
        bundle.putString("CLOCK_LOCATION", "${addressRequest?.location?.latitude}, ${addressRequest?.location?.longitude}")
        bundle.putString("CLOCK_CITY", addressRequest?.city)
        bundle.putString("CLOCK_TIME", actionTime)
        return bundle
    }

    // Formats the UTC "HH:mm:ss" action time as a 12-hour clock string.
    fun getGetActionTime(): String {
        return DateUtils.formatDate(
            DateUtils.parseDate(actionTime, "HH:mm:ss", TimeZone.getTimeZone("UTC")), "hh:mm:ss a"
        )
    }
}
