/*
 * Holds an employee designation that Gson fills from JSON keys, and lets it pass between Android
 * components as a Parcelable. The parcel constructor reads the six strings in the same order that
 * writeToParcel writes them, and CREATOR links the two when the system rebuilds the object.
 */
package com.talririo.data.network.response

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EmployeeDesignationModel(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("display_name")
    val display_name: String? = null,
    @SerializedName("department")
    val department: String? = "",
    @SerializedName("sub_department")
    val sub_department: String? = "",
    @SerializedName("code")
    val code: String? = ""
) : Parcelable {
    /**
     * Reads must follow writeToParcel field for field. All six fields are strings, so a swapped
     * read would still compile but would silently move values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Only name goes into the analytics bundle, under STAFF_DESIGNATION; a null name is stored as
     * a null entry.
     */
    fun getAnalyticsProperties(): Bundle {
        val bundle = Bundle()
        bundle.putString("STAFF_DESIGNATION", name)
        return bundle
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(display_name)
        parcel.writeString(department)
        parcel.writeString(sub_department)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR so the Parcelable framework can find it by reflection.
     */
    companion object CREATOR : Parcelable.Creator<EmployeeDesignationModel> {
        override fun createFromParcel(parcel: Parcel): EmployeeDesignationModel {
            return EmployeeDesignationModel(parcel)
        }

        override fun newArray(size: Int): Array<EmployeeDesignationModel?> {
            return arrayOfNulls(size)
        }
    }
}
