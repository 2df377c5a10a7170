/*
 * Describes a leave to record for an employee on a given date and shift, optionally linked to an
 * attendance ledger entry. Gson serializes it under the annotated names, and the Parcelable code
 * writes and reads five strings in one order.
 */
package com.talririo.data.network.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddLeaveManagerRequest(

    @SerializedName("employee_id")
    var employeeId: String,

    @SerializedName("attendance_ledger_id")
    var attendanceLedgerId: String?,

    @SerializedName("type_of_leave")
    var leaveType: String,

    @SerializedName("leave_shift")
    var shift: String,

    @SerializedName("date")
    var date: String,
) : Parcelable {
    /**
     * All five fields are strings, so swapping two writes or two reads would not fail but would
     * silently exchange their values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(employeeId)
        out.writeString(attendanceLedgerId)
        out.writeString(leaveType)
        out.writeString(shift)
        out.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddLeaveManagerRequest> =
            object : Parcelable.Creator<AddLeaveManagerRequest> {
                // Only the ledger id is read without an assertion, because it is the one nullable
                // field. A null in any other slot throws.
                override fun createFromParcel(parcel: Parcel): AddLeaveManagerRequest {
                    return AddLeaveManagerRequest(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<AddLeaveManagerRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
