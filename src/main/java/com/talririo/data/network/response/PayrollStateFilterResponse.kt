/*
 * Holds one set of payroll filter values that Gson reads from JSON keys containing spaces and
 * slashes, and lets that set pass between Android components as a Parcelable. writeToParcel writes
 * the ten strings in declaration order, and CREATOR reads them back in that same order into the
 * constructor, so the two lists must stay in step.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayrollStateFilterResponse(
    @SerializedName("CATEGORY")
    val category: String?,
    @SerializedName("EMPLOYMENT CLASS")
    val employmentClass: String?,
    @SerializedName("ZONES")
    val zone: String?,
    @SerializedName("AREA")
    val area: String?,
    @SerializedName("WORKER CLASS")
    val workerClass: String?,
    @SerializedName("QUALIFICATION")
    val qualification: String?,
    @SerializedName("FOOD BENEFITS")
    val foodBenefits: String?,
    @SerializedName("DESIGNATION/GRADE")
    val designationOrGrade: String?,
    @SerializedName("DISTRICT")
    val district: String?,
    @SerializedName("SUBCATEGORY")
    val subCategory: String?,
) : Parcelable {

    /**
     * Any field may be null; writeString accepts null and readString later returns it as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(category)
        out.writeString(employmentClass)
        out.writeString(zone)
        out.writeString(area)
        out.writeString(workerClass)
        out.writeString(qualification)
        out.writeString(foodBenefits)
        out.writeString(designationOrGrade)
        out.writeString(district)
        out.writeString(subCategory)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PayrollStateFilterResponse> {
        override fun createFromParcel(parcel: Parcel): PayrollStateFilterResponse {
            // The arguments are positional, so the first read fills category and the tenth fills
            // subCategory; adding or reordering a field means changing both this call and
            // writeToParcel.
            return PayrollStateFilterResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<PayrollStateFilterResponse?> {
            return arrayOfNulls(size)
        }
    }
}
