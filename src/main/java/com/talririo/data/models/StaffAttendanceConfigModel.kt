/*
 * Holds a staff member's attendance settings, filled from JSON through the Gson field names, and
 * passes them between Android components as a Parcelable. Nullable flags are read through accessor
 * methods that supply a default when the value is absent. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, and each nullable value is
 * preceded by a 0/1 presence int. Companion helpers convert between UTC "HH:mm:ss" strings and
 * Date values. The analytics methods pack the feature flags and display-formatted in and out times
 * into Bundles.
 */
package com.talririo.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talririo.data.network.response.AttendanceConfigResponse
import app.localization.DateUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * The constructor parameter order is the order createFromParcel passes values, so adding or moving
 * a field means updating both parcel methods in step.
 */
data class StaffAttendanceConfigModel(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("employee_id")
    var employee_id: String? = null,

    @SerializedName("number_of_clock_in_in_a_day")
    val number_of_clock_in_in_a_day: Int = 1,

    @SerializedName("attendance_mode")
    val attendance_mode: String = "LAT_LON",

    @SerializedName("off_days")
    var off_days: List<Int>? = listOf<Int>(),

    @SerializedName("in_time")
    var in_time: String = "",

    @SerializedName("out_time")
    var out_time: String = "",

    @SerializedName("restricted_location")
    var restrictedLocation: Boolean? = false,

    @SerializedName("is_photo")
    var photoEnabled: Boolean = false,

    @SerializedName("is_lat_lon")
    val locationEnabled: Boolean = false,

    @SerializedName("is_qr_code")
    var qrCodeEnabled: Boolean? = false,

    @SerializedName("is_crn")
    var crnEnabled: Boolean? = false,

    @SerializedName("crn")
    var crn: String? = "",

    @SerializedName("is_face_registered")
    var isFaceRegister: Boolean? = false,

    @SerializedName("allowed_self_marking")
    var allowedSelfMarking: Boolean? = null,

    @SerializedName("attendance_meta_configuration")
    var attendanceConfigResponse: AttendanceConfigResponse? = null,

    @SerializedName("shift_id")
    var shiftId: String? = null

) : Parcelable {

    /**
     * A missing restricted_location value is treated as false.
     */
    fun isRestrictedLocationEnabled(): Boolean {
        return restrictedLocation ?: false
    }

    fun isCrnEnabled(): Boolean {
        return crnEnabled ?: false
    }

    /**
     * Unlike the other flags, null means allowed: an absent allowed_self_marking gives true, and
     * only an explicit false blocks marking.
     */
    fun isAllowedToMarkAttendance(): Boolean {
        return allowedSelfMarking ?: true
    }

    fun isLocationEnabled(): Boolean {
        return locationEnabled
    }

    fun isSelfiePhotoEnabled(): Boolean {
        return photoEnabled
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(employee_id)
        parcel.writeInt(number_of_clock_in_in_a_day)
        parcel.writeString(attendance_mode)
        // The list is written as a presence int, then its size, then each element, so [0, 6]
        // becomes 1, 2, 0, 6 and null becomes a single 0.
        parcel.writeInt(if (off_days == null) 0 else 1)
        off_days?.let {
            parcel.writeInt(it.size)
            it.forEach { offDay ->
                parcel.writeInt(offDay)
            }
        }
        parcel.writeString(in_time)
        parcel.writeString(out_time)
        // A nullable Boolean takes two ints when set (1, then 1 or 0) and one int (0) when null,
        // and the reader consumes one or two ints to match.
        parcel.writeInt(if (restrictedLocation == null) 0 else 1)
        if (restrictedLocation != null) parcel.writeInt(if (restrictedLocation!!) 1 else 0)
        parcel.writeInt(if (photoEnabled) 1 else 0)
        parcel.writeInt(if (locationEnabled) 1 else 0)
        parcel.writeInt(if (qrCodeEnabled == null) 0 else 1)
        if (qrCodeEnabled != null) parcel.writeInt(if (qrCodeEnabled!!) 1 else 0)
        parcel.writeInt(if (crnEnabled == null) 0 else 1)
        if (crnEnabled != null) parcel.writeInt(if (crnEnabled!!) 1 else 0)
        parcel.writeString(crn)
        parcel.writeInt(if (isFaceRegister == null) 0 else 1)
        if (isFaceRegister != null) parcel.writeInt(if (isFaceRegister!!) 1 else 0)
        parcel.writeInt(if (allowedSelfMarking == null) 0 else 1)
        if (allowedSelfMarking != null) parcel.writeInt(if (allowedSelfMarking!!) 1 else 0)
        parcel.writeInt(if (attendanceConfigResponse == null) 0 else 1)
        // The nested config writes its own fields inline here, and
        // AttendanceConfigResponse.CREATOR reads them back at the same position.
        if (attendanceConfigResponse != null) attendanceConfigResponse!!.writeToParcel(parcel, flags)
        parcel.writeString(shiftId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StaffAttendanceConfigModel> {
        override fun createFromParcel(parcel: Parcel): StaffAttendanceConfigModel {
            // Values are read positionally, so each read must line up with the matching write in
            // writeToParcel.
            return StaffAttendanceConfigModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else {
                    // This branch runs only when the presence int was nonzero, and it reads
                    // exactly size ints.
                    val size = parcel.readInt()
                    val listOfInt: ArrayList<Int> = ArrayList(size)
                    repeat(size) { listOfInt.add(parcel.readInt()) }
                    listOfInt
                },
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else AttendanceConfigResponse.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        /**
         * Android uses this to allocate arrays of the parcelable type, and every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<StaffAttendanceConfigModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaffAttendanceConfigModel> = Creator()

        fun getUiFriendlyTime(time: String): Date {
            // A blank time falls back to the current moment instead of failing to parse.
            return if (time.isNotBlank()) {
                DateUtils.parseDate(time, "HH:mm:ss", TimeZone.getTimeZone("UTC"))
            } else {
                Calendar.getInstance().time
            }
        }

        fun setServerFriendlyTime(time: Date): String {
            // The Date is shifted to UTC first, so the output has the same UTC "HH:mm:ss" form
            // that getUiFriendlyTime parses.
            return DateUtils.formatDate(DateUtils.toUtc(time), "HH:mm:ss")
        }

        /**
         * The pattern gives a 12-hour clock with an AM/PM marker.
         */
        fun getFormattedTime(time: Date): String {
            return DateUtils.formatDate(time, "hh:mm a")
        }

    }

    /**
     * The keys are fixed strings, and the nullable flags go through their accessors, so a null is
     * stored as false.
     */
    fun getConfigAnalyticsBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("SELFIE_ENABLED", photoEnabled)
        bundle.putBoolean("RESTRICTED_LOCATION_ENABLED", isRestrictedLocationEnabled())
        bundle.putBoolean("LOCATION_ENABLED", locationEnabled)
        bundle.putBoolean("CRN_ENABLED", isCrnEnabled())
        return bundle
    }

    fun getAnalyticsProperties(): Bundle {
        val bundle = Bundle()
        // A blank in_time or out_time is stored as an empty string.
        bundle.putString("STAFF_START_TIME", getUiFormattedTime(in_time))
        bundle.putString("STAFF_END_TIME", getUiFormattedTime(out_time))
        return bundle
    }

    /**
     * A blank time yields an empty string instead of being parsed.
     */
    fun getUiFormattedTime(time: String): String {
        if (time.isBlank()) return ""
        // For non-blank input, this gives the same result as
        // getFormattedTime(getUiFriendlyTime(time)).
        return DateUtils.formatDate(
            DateUtils.parseDate(
                time, "HH:mm:ss", TimeZone.getTimeZone(
                    "UTC"
                )
            ), "hh:mm a"
        )
    }

}
