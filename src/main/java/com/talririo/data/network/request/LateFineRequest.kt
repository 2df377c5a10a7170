/*
 * Holds one late-fine entry that is sent as a Gson request body and can also be passed between
 * Android components as a Parcelable. The secondary constructor turns a Date into the string that
 * is actually stored. writeToParcel and CREATOR must keep the same field order.
 */
package com.talririo.data.network.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.localization.DateUtils
import java.util.Date

data class LateFineRequest(
    @SerializedName("late_fine_amount") var amount: Double,
    @SerializedName("employee_id") var employeeId: String,
    @SerializedName("attendance_ledger_id") var attendanceLedgerId: String,
    @SerializedName("number_of_hours") var hours: Double,
    @SerializedName("late_fine_rate") var rate: Double,
    @SerializedName("date") var date: String,
) : Parcelable {

    /**
     * Formats the Date with DateUtils using the pattern yyyy-MM-dd, and only the resulting string
     * is kept in the date property.
     */
    constructor(
        amount: Double,
        employeeId: String,
        attendanceLedgerId: String,
        hours: Double,
        rate: Double,
        date: Date
    ) : this(
        amount,
        employeeId,
        attendanceLedgerId,
        hours,
        rate,
        DateUtils.formatDate(date, "yyyy-MM-dd")
    )

    /**
     * Writes amount, employee id, ledger id, hours, rate and date in that order, and
     * createFromParcel reads them in the same order, so any change must be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(employeeId)
        parcel.writeString(attendanceLedgerId)
        parcel.writeDouble(hours)
        parcel.writeDouble(rate)
        parcel.writeString(date)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LateFineRequest> {
        /**
         * The !! calls throw if a string slot is null, which this writeToParcel does not produce
         * because those properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel): LateFineRequest = LateFineRequest(
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<LateFineRequest?> = arrayOfNulls(size)
    }
}
