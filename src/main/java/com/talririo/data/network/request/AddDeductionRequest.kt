/*
 * Carries one deduction for an employee: type, whole-number amount, optional description, date,
 * employee id and optional tags. Gson maps the fields to the annotated JSON names, and the
 * Parcelable methods copy them in one fixed order.
 */
package com.talririo.data.network.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddDeductionRequest(
    @SerializedName("type_of_deduction")
    var typeOfDeduction: String,

    @SerializedName("deduction_amount")
    var amount: Int,

    @SerializedName("deduction_description")
    var description: String?,

    @SerializedName("date_of_deduction")
    var date: String,

    @SerializedName("employee_id")
    var employeeId: String,

    @SerializedName("deduction_tag")
    var tags: List<String>?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(typeOfDeduction)
        out.writeInt(amount)
        out.writeString(description)
        out.writeString(date)
        out.writeString(employeeId)
        // A null tag list is written as a length of -1, so createStringArrayList returns null and
        // the list stays null after the round trip.
        out.writeStringList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddDeductionRequest> =
            object : Parcelable.Creator<AddDeductionRequest> {
                // Reads back in the exact order of writing. Only description and tags may be null;
                // the other strings are asserted non-null.
                override fun createFromParcel(parcel: Parcel): AddDeductionRequest {
                    return AddDeductionRequest(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.createStringArrayList(),
                    )
                }

                override fun newArray(size: Int): Array<AddDeductionRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
