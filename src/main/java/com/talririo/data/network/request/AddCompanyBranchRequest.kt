/*
 * Carries a new branch's name, coordinates and address. Gson serializes it to JSON under the
 * annotated names, and it passes between components as a Parcelable. writeToParcel and CREATOR
 * must write and read the fields in the same order.
 */
package com.talririo.data.network.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddCompanyBranchRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("address_json")
    val address: AddressRequest,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        // The address goes through Java serialization rather than as a Parcelable, and it is cast
        // back when read.
        out.writeSerializable(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddCompanyBranchRequest> =
            object : Parcelable.Creator<AddCompanyBranchRequest> {
                // Reads name, latitude, longitude and address in the order they were written. The
                // non-null assertion and the cast throw if the parcel holds a null in those slots.
                override fun createFromParcel(parcel: Parcel): AddCompanyBranchRequest {
                    return AddCompanyBranchRequest(
                        parcel.readString()!!,
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readSerializable() as AddressRequest,
                    )
                }

                override fun newArray(size: Int): Array<AddCompanyBranchRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
