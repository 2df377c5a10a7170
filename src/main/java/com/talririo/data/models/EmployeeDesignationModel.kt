/*
 * Carries a staff designation read from JSON by Gson, passes it between Android components as a
 * Parcelable, and exposes its name as an analytics Bundle. writeToParcel and
 * CREATOR.createFromParcel must stay in step. Both handle the six strings in constructor order:
 * id, name, display_name, department, sub_department, code. Adding or reordering a field therefore
 * needs the same change in both.
 */
package com.talririo.data.models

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
        val code: String? = "") : Parcelable {

        /**
         * No file descriptors are written into the parcel, so no content flags are reported.
         */
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                        writeString(id)
                        writeString(name)
                        writeString(display_name)
                        writeString(department)
                        writeString(sub_department)
                        writeString(code)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<EmployeeDesignationModel> = object : Parcelable.Creator<EmployeeDesignationModel> {
                        // Reads the strings back in the exact order writeToParcel wrote them, and
                        // a null that was written comes back as null.
                        override fun createFromParcel(source: Parcel): EmployeeDesignationModel =
                                EmployeeDesignationModel(source.readString(), source.readString(), source.readString(),
                                        source.readString(), source.readString(), source.readString())

                        override fun newArray(size: Int): Array<EmployeeDesignationModel?> =
                                arrayOfNulls(size)
                }
        }

        /**
         * Only name is stored, under the key STAFF_DESIGNATION, and a null name is stored as null.
         */
        fun getAnalyticsProperties(): Bundle {
                val bundle = Bundle()
                bundle.putString("STAFF_DESIGNATION", name)
                return bundle
        }
}
