/*
 * Holds a record's attendance settings: the mode, which checks apply (photo, location, QR code,
 * CRN), whether location is restricted, and the radius. Small getters expose the photo, location
 * and back-camera flags, and the back-camera getter turns a missing value into false. The CREATOR
 * rebuilds an instance from a Parcel field by field, in the same order that writeToParcel writes
 * them. Booleans travel as 0/1 ints and the radius as a double.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/*
   NOTE - this class implements Parcelable
   properties should match exactly within its constructor to its function writeToParcel
   Changes to class properties must also reflect in its constructor and writeToParcel function
*/

data class AttendanceConfigResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("attendance_mode")
    val mode: String? = null,
    @SerializedName("restricted_location")
    val restrictedLocation: Boolean = false,
    @SerializedName("is_photo")
    val photoEnabled: Boolean = false,
    @SerializedName("is_lat_lon")
    val locationEnabled: Boolean = false,
    @SerializedName("is_qr_code")
    val qrCodeEnabled: Boolean = false,
    @SerializedName("attendance_radius")
    val attendanceRadius: Double = 0.0,
    @SerializedName("is_crn")
    val crnEnabled: Boolean = false,
    @SerializedName("allow_back_camera")
    val allowBackCameraInSelfie: Boolean? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AttendanceConfigResponse> {
        override fun createFromParcel(parcel: Parcel): AttendanceConfigResponse {
            // The read order must match writeToParcel exactly. The last field takes two ints, a
            // presence marker and then the value, so null survives the round trip: null is written
            // as 0, true as 1,1 and false as 1,0.
            return AttendanceConfigResponse(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AttendanceConfigResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null setting is treated as not allowed.
     */
    fun isBackCameraAllowedInSelfie(): Boolean = allowBackCameraInSelfie ?: false

    fun isLocationEnabled(): Boolean = locationEnabled

    fun isPhotoSelfieEnabled(): Boolean = photoEnabled

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // id is non-null, so createFromParcel can assert it on the way back. mode may be null, and
        // readString then returns null.
        out.writeString(id)
        out.writeString(mode)
        out.writeInt(if (restrictedLocation) 1 else 0)
        out.writeInt(if (photoEnabled) 1 else 0)
        out.writeInt(if (locationEnabled) 1 else 0)
        out.writeInt(if (qrCodeEnabled) 1 else 0)
        out.writeDouble(attendanceRadius)
        out.writeInt(if (crnEnabled) 1 else 0)
        // apply only names the nullable value as this. The smart cast to Boolean in the else
        // branch lets the value be written as 1 or 0 after the presence marker.
        allowBackCameraInSelfie.apply {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (this) 1 else 0)
            }
        }
    }
}
