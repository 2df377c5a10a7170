/*
 * Holds attendance configuration values that Gson sends under the annotated keys, and lets them
 * travel inside an Android Parcel. writeToParcel writes the mode string first, then an int
 * presence flag for each nullable field, followed by its value when present. Creator reads the
 * fields back in the same order, and the companion's CREATOR exposes it. Adding, removing or
 * reordering a field must change both sides together, or every later read shifts.
 */
package com.talririo.data.network.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AttendanceConfigRequest(
    @SerializedName("attendance_mode")
    val mode: String? = null,
    @SerializedName("restricted_location")
    val restrictedLocation: Boolean? = null,
    @SerializedName("is_photo")
    val photoEnabled: Boolean? = null,
    @SerializedName("is_lat_lon")
    val locationEnabled: Boolean? = null,
    @SerializedName("is_qr_code")
    val qrCodeEnabled: Boolean? = null,
    @SerializedName("attendance_radius")
    val attendanceRadius: Double? = null,
    @SerializedName("status")
    val enableJaldaDor: Boolean? = null
) : Parcelable {

    /**
     * Booleans go out as ints. For example, photoEnabled = false writes 1 then 0, while
     * photoEnabled = null writes only 0 and no value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode)
        parcel.writeInt(if (restrictedLocation == null) 0 else 1)
        restrictedLocation?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (photoEnabled == null) 0 else 1)
        photoEnabled?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (locationEnabled == null) 0 else 1)
        locationEnabled?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (qrCodeEnabled == null) 0 else 1)
        qrCodeEnabled?.let { parcel.writeInt(if (it) 1 else 0) }
        // The radius value follows its flag as a double, so the reader must use readDouble at the
        // same position.
        parcel.writeInt(if (attendanceRadius == null) 0 else 1)
        attendanceRadius?.let { parcel.writeDouble(it) }
        // This property is serialized to JSON as "status".
        parcel.writeInt(if (enableJaldaDor == null) 0 else 1)
        enableJaldaDor?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AttendanceConfigRequest> {
        // Each nullable value is preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): AttendanceConfigRequest =
            AttendanceConfigRequest(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        /**
         * The slots stay null until Android's Parcel code fills them.
         */
        override fun newArray(size: Int): Array<AttendanceConfigRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttendanceConfigRequest> = Creator()
    }
}
