/*
 * Gson model of an office branch that can also be passed through an Android Parcel. writeToParcel
 * and createFromParcel must handle the fields in the same order, with the nested Address written
 * inline by its own parcel methods.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OfficeBranchesResponse(
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "company_id")
    val company_id: String,
    @SerializedName(value = "address_id")
    val address_id: String,
    @SerializedName(value = "latitude")
    val latitude: Double = 0.0,
    @SerializedName(value = "longitude")
    val longitude: Double = 0.0,
    @SerializedName(value = "address_json")
    val addressModel: Address,
    @SerializedName(value = "employees")
    val employees: Int = 0,
    @SerializedName(value = "branch_code")
    val branch_code: String,
) : Parcelable {
    /**
     * Declared outside the constructor, so it is not parceled, comes back false after unparceling,
     * and is left out of the data class equals and hashCode.
     */
    var isSelected = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(company_id)
        parcel.writeString(address_id)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        // The Address is written without a length prefix, so it must read back exactly what it
        // wrote for the later fields to line up.
        addressModel.writeToParcel(parcel, flags)
        parcel.writeInt(employees)
        parcel.writeString(branch_code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfficeBranchesResponse> {
        override fun createFromParcel(parcel: Parcel): OfficeBranchesResponse {
            // Reads in the order written; a null string in the parcel makes the !! throw
            // NullPointerException.
            return OfficeBranchesResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                Address.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<OfficeBranchesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
