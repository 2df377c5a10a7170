/*
 * Holds an activation status record from JSON and carries it across Android components as a
 * Parcelable, writing and reading its four strings in the same order.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CRNStatusResponse(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: String,
    @SerializedName("employee_id") val employee_id: String,
    @SerializedName("activation_code") val activationCode: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(status)
        dest.writeString(employee_id)
        dest.writeString(activationCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CRNStatusResponse> {
        override fun createFromParcel(parcel: Parcel): CRNStatusResponse {
            // The first three strings are forced non-null, so a parcel that holds null for id,
            // status or employee_id throws a NullPointerException here. Only activationCode may be
            // null.
            return CRNStatusResponse(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CRNStatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
