/*
 * Deduction record returned by the server, read by Gson and passed between Android components as a
 * Parcelable. getAnalyticsProperties turns its fields into a Bundle of event properties, while
 * writeToParcel and CREATOR write and read the six fields in the same fixed order.
 */
package com.talririo.data.network.response

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AddDeductionResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("deduction_amount")
    var amount: Int,
    @SerializedName("deduction_description")
    var description: String,
    @SerializedName("date_of_deduction")
    var date: String,
    @SerializedName("employee_id")
    var employeeId: String,
    @SerializedName("type_of_deduction")
    var type: String
) : Parcelable {

    /**
     * The single deduction date fills both the period start and end keys, so those two keys always
     * carry the same value.
     */
    fun getAnalyticsProperties(): Bundle {
        val eventProperties = Bundle()
        eventProperties.putString("TYPE", type)
        eventProperties.putString("DEDUCTION_PERIOD_START_DATE", date)
        eventProperties.putString("DEDUCTION_PERIOD_END_DATE", date)
        eventProperties.putString("EMPLOYEE_ID", employeeId)
        eventProperties.putString("NAME_DEDUCTION", description)
        eventProperties.putInt("DEDUCTION_AMOUNT", amount)
        return eventProperties
    }

    override fun describeContents() = 0

    /**
     * The field order here must match the reads in createFromParcel, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(amount)
        out.writeString(description)
        out.writeString(date)
        out.writeString(employeeId)
        out.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<AddDeductionResponse> {
        /**
         * Each string is asserted non-null, so a parcel holding a null string throws a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = AddDeductionResponse(
            id = parcel.readString()!!,
            amount = parcel.readInt(),
            description = parcel.readString()!!,
            date = parcel.readString()!!,
            employeeId = parcel.readString()!!,
            type = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<AddDeductionResponse?> = arrayOfNulls(size)
    }
}
