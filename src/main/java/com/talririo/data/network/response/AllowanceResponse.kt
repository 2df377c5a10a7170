/*
 * Holds one allowance record that Gson fills through the SerializedName keys, and passes it
 * between Android components as a Parcelable. The Parcel constructor reads the fields in exactly
 * the order writeToParcel writes them: amount, description, date, employee id, then id.
 */
package com.talririo.data.network.response

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AllowanceResponse(
    @SerializedName("allowance_amount")
    val amount: Int,
    @SerializedName("allowance_description")
    val description: String?,
    @SerializedName("date_of_allowance")
    val date: String,
    @SerializedName("employee_id")
    val employeeId: String,
    @SerializedName("id")
    val id: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AllowanceResponse> {
        override fun createFromParcel(parcel: Parcel) = AllowanceResponse(parcel)
        override fun newArray(size: Int) = arrayOfNulls<AllowanceResponse>(size)
    }

    /**
     * Only description may read back as null. The other three strings are asserted non-null, so
     * the read order must stay in step with writeToParcel or the wrong field could hit an
     * assertion.
     */
    constructor(p: Parcel) :
        this(
            p.readInt(),
            p.readString(),
            p.readString()!!,
            p.readString()!!,
            p.readString()!!
        )

    /**
     * Copies amount, date and employee id into a Bundle under upper-case analytics keys.
     * Description and id are not included.
     */
    fun getAnalyticsProperties() = Bundle().apply {
        putInt("ALLOWANCE_AMOUNT", amount)
        putString("ALLOWANCE_PERIOD_START_DATE", date)
        putString("ALLOWANCE_PERIOD_END_DATE", date)
        putString("EMPLOYEE_ID", employeeId)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(amount)
        out.writeString(description)
        out.writeString(date)
        out.writeString(employeeId)
        out.writeString(id)
    }
}
