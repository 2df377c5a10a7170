/*
 * Leave record returned by the server, read by Gson and passed between components as a Parcelable.
 * Its shift and type strings drive the full-day and paid checks, which combine into an analytics
 * label. isDeleted has no JSON key annotation and travels through the parcel as an int.
 */
package com.talririo.data.network.response

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddLeaveManagerResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("attendance_ledger_id")
    var attendanceLedgerId: String?,
    @SerializedName("employee_leave_type")
    var type: String,
    @SerializedName("leave_shift")
    var shift: String,
    var isDeleted: Boolean = false
) : Parcelable {

    fun isFullDay(): Boolean {
        return shift == "FULLDAY"
    }

    fun isPaidLeave(): Boolean {
        return type == "PAID"
    }

    /**
     * Any type other than PAID counts as unpaid, and any shift other than FULLDAY counts as half
     * day. For example, type PAID with shift HALFDAY gives PAID_LEAVE_HALF_DAY.
     */
    fun getAnalyticsLabel(): String {
        return if (isPaidLeave() && isFullDay()) {
            "PAID_LEAVE_FULL_DAY"
        } else if (isPaidLeave() && !isFullDay()) {
            "PAID_LEAVE_HALF_DAY"
        } else if (!isPaidLeave() && isFullDay()) {
            "UNPAID_LEAVE_FULL_DAY"
        } else {
            "UNPAID_LEAVE_HALF_DAY"
        }
    }

    fun getAnalyticsProperties(): Bundle {
        val eventProperties = Bundle()
        eventProperties.putString("LEAVE_TYPE", type)
        eventProperties.putString("LEAVE_DURATION", shift)
        return eventProperties
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(attendanceLedgerId)
        out.writeString(type)
        out.writeString(shift)
        // The flag is written as 1 or 0 and read back as true when nonzero.
        out.writeInt(if (isDeleted) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AddLeaveManagerResponse> {
        override fun createFromParcel(parcel: Parcel): AddLeaveManagerResponse {
            // Reads follow the order of writeToParcel. Only attendanceLedgerId may be null; the
            // other strings throw if null.
            return AddLeaveManagerResponse(
                id = parcel.readString()!!,
                attendanceLedgerId = parcel.readString(),
                type = parcel.readString()!!,
                shift = parcel.readString()!!,
                isDeleted = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AddLeaveManagerResponse?> = arrayOfNulls(size)
    }
}
