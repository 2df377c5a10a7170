/*
 * Holds one branch record mapped from JSON by Gson field names and lets it pass between Android
 * components as a Parcelable. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them, and the CREATOR companion hands each parcel to that constructor.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BranchListResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("company_id") val companyId: String?,
    @SerializedName("address_id") val addressId: String?,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("address_json") val address: Address?,
    @SerializedName("employees") val totalEmployees: Int = 0,
    @SerializedName("branch_code") val branchCode: String? = null
) : Parcelable {

    /**
     * Joins the name and the address city with a comma. A null name or address shows as the text
     * "null", so name "Main" with no address gives "Main, null".
     */
    fun getFormattedBranchName(): String {
        return "${name}, ${address?.city}"
    }

    /**
     * Reads must follow exactly the order of writeToParcel, because swapping two reads would shift
     * every later field. The address is read with this class's class loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readParcelable(BranchListResponse::class.java.classLoader),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(companyId)
        parcel.writeString(addressId)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeParcelable(address, flags)
        parcel.writeInt(totalEmployees)
        parcel.writeString(branchCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BranchListResponse> {
        override fun createFromParcel(parcel: Parcel): BranchListResponse {
            return BranchListResponse(parcel)
        }

        override fun newArray(size: Int): Array<BranchListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
