/*
 * Company record read by Gson that can also pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor are a matched pair: seven values are written and read
 * back in the same order, and the boolean travels as an int. CREATOR is the entry point Android
 * uses to rebuild instances through that constructor.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StaffCompanyResponseModel(
    @SerializedName("id") val id: String? = "",
    @SerializedName("registered_name") val registeredName: String? = "",
    @SerializedName("popular_name") val popularName: String? = "",
    @SerializedName("logo_url_square") val logoUrl: String? = "",
    @SerializedName("city") val city: String? = null,
    @Expose
    @SerializedName("is_verified")
    var isVerified: Boolean,
    @Expose
    @SerializedName("verification_status")
    var verificationStatus: String,
): Parcelable {
    /**
     * Must read fields in exactly the order writeToParcel writes them. A null verificationStatus
     * reads back as an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString() ?: ""
    )

    /**
     * Prefers registeredName, then popularName, and returns "-NA-" when both are null or empty.
     * For example, registeredName "" and popularName "X" gives "X".
     */
    fun getCompanyName(): String?{
        return if (registeredName.orEmpty().isNotEmpty()) registeredName
        else if (popularName.orEmpty().isNotEmpty()) popularName else "-NA-"
    }

    fun getIsVerified(): Boolean {
        return isVerified
    }

    fun setIsVerified(isVerified: Boolean) {
        this.isVerified = isVerified
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(registeredName)
        parcel.writeString(popularName)
        parcel.writeString(logoUrl)
        parcel.writeString(city)
        // Encoded as 1 or 0. The constructor reads any nonzero int back as true.
        parcel.writeInt(if (isVerified) 1 else 0)
        parcel.writeString(verificationStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this static CREATOR field to unparcel instances. newArray only allocates an
     * array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<StaffCompanyResponseModel> {
        override fun createFromParcel(parcel: Parcel): StaffCompanyResponseModel {
            return StaffCompanyResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<StaffCompanyResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
