/*
 * Carries one attendance mark (address, photo link, coordinates and clock details) as a Gson
 * request body that is also Parcelable. The secondary constructor leaves the ledger id and action
 * time null. The parcel methods write and read fields in one fixed order, and each nullable
 * coordinate is preceded by a presence flag.
 */
package com.talririo.data.network.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarkAttendanceRequest(
    @SerializedName("address") val addressRequest: AddressRequest?,
    @SerializedName("photo_url") val imageUrl: String?,
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lon") val lon: Double?,
    @SerializedName("attendance_ledger_id") val attendanceLedgerId: String? = null,
    @SerializedName("action_time") val actionTimestamp: String? = null,
    @SerializedName("crn") val crn: String? = null,
    @SerializedName("clock_type") val clockType: String? = null,
) : Parcelable {

    /**
     * Passes null for attendanceLedgerId and actionTimestamp while keeping crn and clockType in
     * their primary-constructor positions.
     */
    constructor(
        addressRequest: AddressRequest?,
        imageUrl: String?,
        lat: Double?,
        lon: Double?,
        crn: String?,
        clockType: String?,
    ) : this(
        addressRequest,
        imageUrl,
        lat,
        lon,
        null,
        null,
        crn,
        clockType
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The address goes through Java serialization, so AddressRequest must be Serializable, and
        // a null address comes back as null.
        parcel.writeSerializable(addressRequest)
        parcel.writeString(imageUrl)
        // writeDouble cannot take null, so a flag is written first. For example, a null lat writes
        // only 0, while a lat of 12.5 writes 1 and then 12.5.
        if (lat == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        if (lon == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(lon)
        }
        // writeString accepts null, so these four nullable strings need no presence flag.
        parcel.writeString(attendanceLedgerId)
        parcel.writeString(actionTimestamp)
        parcel.writeString(crn)
        parcel.writeString(clockType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarkAttendanceRequest> {
        override fun createFromParcel(parcel: Parcel): MarkAttendanceRequest {
            return MarkAttendanceRequest(
                parcel.readSerializable() as AddressRequest?,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MarkAttendanceRequest?> {
            return arrayOfNulls(size)
        }
    }
}
