/*
 * Holds a company record that Gson fills from JSON keys named by SerializedName, and lets it be
 * passed through an Android Parcel. writeToParcel writes the five strings in a fixed order, and
 * CREATOR reads them back by position, so the two lists must change together.
 */
package com.talririo.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StaffCompanyResponseModel (
    @SerializedName("id")
    val id: String? = "",

    @SerializedName("registered_name")
    val registeredName: String? = "",

    @SerializedName("popular_name")
    val popularName: String? = "",

    @SerializedName("logo_url_square")
    val logoUrl: String? = "",

    @SerializedName("city")
    val city: String? = null

):Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id);
        out.writeString(registeredName);
        out.writeString(popularName);
        out.writeString(logoUrl);
        out.writeString(city);
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaffCompanyResponseModel> {
        override fun createFromParcel(parcel: Parcel): StaffCompanyResponseModel {
            // The five reads fill id, registeredName, popularName, logoUrl and city in the order
            // writeToParcel wrote them. A null that was written comes back as null, not as the ""
            // default.
            return StaffCompanyResponseModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StaffCompanyResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
