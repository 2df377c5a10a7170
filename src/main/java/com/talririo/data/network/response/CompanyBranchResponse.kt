/*
 * Models a company branch decoded from JSON by Gson and shows its name, city, full address and
 * employee count through DisplayContent. It can also pass between Android components as a Parcel.
 * The parcel writer and the CREATOR reader must keep the same field order. DIFF_CALLBACK lets a
 * list adapter match branches by id and redraw them when a constructor property changes.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import app.callbacks.DisplayContent
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class CompanyBranchResponse(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("company_id") val companyId: String? = null,
        @SerializedName("address_id") val addressId: String? = null,
        @SerializedName("latitude") val latitude: Double,
        @SerializedName("longitude") val longitude: Double,
        @SerializedName("address_json") val address: Address,
        @SerializedName("employees") val employeeCount: Int
) : DisplayContent, Parcelable {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the parcel. A branch
     * read back from a Parcel starts unchecked, and toggling this flag is not seen as a content
     * change.
     */
    var isChecked: Boolean = false

    override fun  getMessage(): String = address.fullAddress

    override fun  getDisplayDetail2(): String = address.city


    override fun  getDisplayHeading(): String = name


    /**
     * Employee count as text, for example 12 becomes "12".
     */
    override fun  getDisplayDetail1(): String = employeeCount.toString()

    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this order, so adding or moving a field means changing both. Address must itself be
     * Parcelable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(companyId)
        writeString(addressId)
        writeDouble(latitude)
        writeDouble(longitude)
        writeParcelable(address, flags)
        writeInt(employeeCount)
    }

    override fun  getSelectableId(): String {
        return id
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyBranchResponse> = object : Parcelable.Creator<CompanyBranchResponse> {
            // id, name and address are asserted non-null with !!, so a parcel holding null for any
            // of them throws NullPointerException here.
            override fun createFromParcel(source: Parcel): CompanyBranchResponse = CompanyBranchResponse(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readDouble(),
                    source.readDouble(),
                    source.readParcelable<Address>(CompanyBranchResponse::class.java.classLoader)!!,
                    source.readInt()
            )
            override fun newArray(size: Int): Array<CompanyBranchResponse?> = arrayOfNulls(size)
        }
        var DIFF_CALLBACK: DiffUtil.ItemCallback<CompanyBranchResponse> =
                object : DiffUtil.ItemCallback<CompanyBranchResponse>() {
                    override fun areItemsTheSame(oldModel: CompanyBranchResponse, newModel: CompanyBranchResponse): Boolean {
                        return oldModel.id == newModel.id
                    }

                    // Data-class equality covers only the eight constructor properties, so a new
                    // employee count counts as changed content while isChecked is ignored.
                    override fun areContentsTheSame(oldModel: CompanyBranchResponse, newModel: CompanyBranchResponse): Boolean {
                        return oldModel == newModel
                    }
                }
    }
}
