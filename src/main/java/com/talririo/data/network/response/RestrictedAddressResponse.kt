/*
 * Gson-mapped restricted location with ids, an optional Address and coordinates, made Parcelable
 * by hand: writeToParcel writes the fields in a fixed order and Creator reads them back in that
 * same order, so both must change together.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RestrictedAddressResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("attendance_configuration_id")
    val attendanceConfigurationId: String,

    @SerializedName("address")
    val address: Address?,

    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RestrictedAddressResponse> = Creator()
    }

    class Creator : Parcelable.Creator<RestrictedAddressResponse> {
        override fun createFromParcel(parcel: Parcel): RestrictedAddressResponse {
            // Reads the fields back in writeToParcel's order; the two !! calls throw
            // NullPointerException if the parcel holds a null string in either slot.
            return RestrictedAddressResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(RestrictedAddressResponse::class.java.classLoader),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<RestrictedAddressResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(attendanceConfigurationId)
        // Address must itself be Parcelable; a null address is written here and read back as null.
        out.writeParcelable(address, flags)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }
}
