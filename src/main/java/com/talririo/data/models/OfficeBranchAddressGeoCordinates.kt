/*
 * Carries a latitude and longitude pair parsed from the JSON keys lat and lon, and parcels it as
 * two doubles so it can be passed between Android components.
 */
package com.talririo.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OfficeBranchAddressGeoCordinates(
    @SerializedName("lat") val lat: Double,
    @SerializedName("lon") val lon: Double
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(lat)
        out.writeDouble(lon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfficeBranchAddressGeoCordinates> {
        override fun createFromParcel(parcel: Parcel): OfficeBranchAddressGeoCordinates {
            // Reads in write order, lat then lon. Both values are doubles, so reversing either
            // side would swap the coordinates without any error.
            return OfficeBranchAddressGeoCordinates(
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<OfficeBranchAddressGeoCordinates?> {
            return arrayOfNulls(size)
        }
    }
}
