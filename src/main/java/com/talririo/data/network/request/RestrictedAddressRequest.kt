/*
 * Location restriction for an attendance configuration that Gson can serialize and that can also
 * travel through an Android Parcel.
 */
package com.talririo.data.network.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RestrictedAddressRequest(
    @SerializedName("attendance_configuration_id") val attendanceConfigurationId: String,
    @SerializedName("address") val address: AddressRequest?,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double
) : Parcelable {

    override fun describeContents(): Int {
        // 0 means no file descriptors are written.
        return 0
    }

    /**
     * The write order (id, address, latitude, longitude) must match the read order in
     * createFromParcel, or the values come back shifted.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(attendanceConfigurationId)
        out.writeSerializable(address)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    class Creator : Parcelable.Creator<RestrictedAddressRequest> {
        override fun createFromParcel(parcel: Parcel): RestrictedAddressRequest {
            // The !! holds because a non-null id is always written, and a null address reads back
            // as null.
            return RestrictedAddressRequest(
                parcel.readString()!!,
                parcel.readSerializable() as AddressRequest?,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<RestrictedAddressRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RestrictedAddressRequest> = Creator()
    }
}
