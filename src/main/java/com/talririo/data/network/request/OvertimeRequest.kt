/*
 * Carries one overtime entry for an employee's attendance ledger as a request body, with Gson
 * mapping each property to the snake_case key in its annotation. It can be built from a Date,
 * which is formatted to a yyyy-MM-dd string. It is passed between Android components as a
 * Parcelable, so its write and read sides must keep the same field order.
 */
package com.talririo.data.network.request

import android.os.Parcel
import android.os.Parcelable
import app.localization.DateUtils
import com.google.gson.annotations.SerializedName
import java.util.Date

data class OvertimeRequest(

        @SerializedName("total_over_time_amount")
        var amount: Double,

        @SerializedName("employee_id")
        var employeeId: String,

        @SerializedName("attendance_ledger_id")
        var attendanceLedgerId: String,

        @SerializedName("number_of_hours")
        var hours: Double,

        @SerializedName("over_time_wage")
        var rate: Double,

        @SerializedName("date")
        var date: String
) : Parcelable {



  /**
   * Reads values in exactly the order writeToParcel writes them; a null string read here throws at
   * the not-null assertion.
   */
  constructor(parcel: Parcel) : this(
          parcel.readDouble(),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readDouble(),
          parcel.readDouble(),
          parcel.readString()!!) {
  }

  constructor(
          amount: Double,
          employeeId: String,
          attendanceLedgerId: String,
          hours: Double,
          rate: Double,
          date: Date) : this(
          amount,
          employeeId,
          attendanceLedgerId,
          hours,
          rate,
          DateUtils.formatDate(date, "yyyy-MM-dd"))


  /**
   * Adding a field means writing it here and reading it in the Parcel constructor at the same
   * position, or every later field is misread.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeDouble(amount)
    parcel.writeString(employeeId)
    parcel.writeString(attendanceLedgerId)
    parcel.writeDouble(hours)
    parcel.writeDouble(rate)
    parcel.writeString(date)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<OvertimeRequest> {
    override fun createFromParcel(parcel: Parcel): OvertimeRequest {
      return OvertimeRequest(parcel)
    }

    override fun newArray(size: Int): Array<OvertimeRequest?> {
      return arrayOfNulls(size)
    }
  }
}
