/*
 * Maps a late-fine record from Gson-named JSON fields and passes it between Android components as
 * a hand-written Parcelable. writeToParcel stores the seven constructor values and then the
 * verification flag, and CREATOR rebuilds the object from those values before setting the flag,
 * which sits outside the constructor. Two helpers expose the record as an analytics Bundle and as
 * a parsed Date.
 */
package com.talririo.data.network.response

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.localization.DateUtils as DateTimeUtils
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Parcelable by hand: the field order in writeToParcel is the wire format, and createFromParcel
 * must read the same eight values in the same sequence.
 */
data class LateFineResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("late_fine_amount")
    var totalAmount: Double,
    @SerializedName("employee_id")
    var employeeId: String,
    @SerializedName("attendance_ledger_id")
    var attendanceLedgerId: String,
    @SerializedName("date")
    var date: String,
    @SerializedName("number_of_hours")
    var hours: Double,
    @SerializedName("late_fine_rate")
    var hourlyRate: Double,
) : Parcelable {
    // Verification state of the fine as the server sends it (the ledger filters read it).
    @SerializedName("is_verified")
    var lateFineVerify: Boolean? = null


    /**
     * Copies five fields into a Bundle under fixed uppercase keys; id, attendanceLedgerId and the
     * verification flag are not included.
     */
    fun getAnalyticsProperties(): Bundle {
        val bundle = Bundle()
        bundle.putString("DATE", date)
        bundle.putString("EMPLOYEE_ID", employeeId)
        bundle.putDouble("LATE_FINE_RATE", hourlyRate)
        bundle.putDouble("LATE_FINE_HOURS", hours)
        bundle.putDouble("LATE_FINE_AMOUNT", totalAmount)
        return bundle
    }

    /**
     * Parses date with the "yyyy-MM-dd" pattern through DateTimeUtils, passing null as the third
     * argument.
     */
    fun getDateAsDateObject(): Date {
        return DateTimeUtils.getDateFromISODateString(date, "yyyy-MM-dd", null)
    }

    companion object CREATOR : Parcelable.Creator<LateFineResponse> {
        override fun createFromParcel(parcel: Parcel): LateFineResponse {
            // The reads must match the constructor order of four Strings and three Doubles; each
            // !! throws a NullPointerException if a null String comes back.
            return LateFineResponse(
                parcel.readString()!!, parcel.readDouble(), parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readDouble(),
                parcel.readDouble()
            ).apply {
                // The flag uses readValue because writeToParcel stores it with writeValue, which
                // keeps a null flag distinct from false.
                lateFineVerify = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
            }
        }

        override fun newArray(size: Int): Array<LateFineResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeDouble(totalAmount)
        out.writeString(employeeId)
        out.writeString(attendanceLedgerId)
        out.writeString(date)
        out.writeDouble(hours)
        out.writeDouble(hourlyRate)
        out.writeValue(lateFineVerify)
    }
}
