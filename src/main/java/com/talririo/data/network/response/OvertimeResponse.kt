/*
 * Holds one overtime record that Gson fills from the JSON keys named in the annotations, and lets
 * it travel between Android components as a Parcelable. It also turns its fields into a Bundle for
 * analytics and parses its date string. The parcel constructor must read fields in the same order
 * that writeToParcel writes them.
 */
package com.talririo.data.network.response

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.localization.DateUtils
import java.util.Date

data class OvertimeResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("over_time_wage")
    var hourlyRate: Double,
    @SerializedName("total_over_time_amount")
    var totalAmount: Double,
    @SerializedName("number_of_hours")
    var hours: Double,
    @SerializedName("employee_id")
    var employeeId: String,
    @SerializedName("attendance_ledger_id")
    var attendanceLedgerId: String,
    @SerializedName("date")
    var date: String
) : Parcelable {

    /**
     * A new Bundle is built on every read, so changes to the var fields appear the next time this
     * is read.
     */
    val analyticsProperties: Bundle
        get() = run {
            val extras = Bundle()
            extras.putString("DATE", date)
            extras.putString("EMPLOYEE_ID", employeeId)
            extras.putDouble("OVERTIME_RATE", hourlyRate)
            extras.putDouble("OVERTIME_HOURS", hours)
            extras.putDouble("OVERTIME_AMOUNT", totalAmount)
            extras
        }

    /**
     * Reads in writeToParcel's order: id, rate, amount, hours, employee, ledger, date. Each !!
     * throws if a null string was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeDouble(hourlyRate)
        parcel.writeDouble(totalAmount)
        parcel.writeDouble(hours)
        parcel.writeString(employeeId)
        parcel.writeString(attendanceLedgerId)
        parcel.writeString(date)
    }

    override fun describeContents(): Int = 0
    /**
     * Parses date with the day-only pattern yyyy-MM-dd and passes null as the third argument.
     */
    fun getDateAsDateObject(): Date = DateUtils.getDateFromISODateString(date, "yyyy-MM-dd", null)

    companion object {
        // @JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
        // up by name.
        @JvmField
        val CREATOR = object : Parcelable.Creator<OvertimeResponse> {
            override fun createFromParcel(parcel: Parcel) = OvertimeResponse(parcel)
            override fun newArray(size: Int): Array<OvertimeResponse?> = arrayOfNulls(size)
        }
    }
}
