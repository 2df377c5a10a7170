/*
 * Holds one leave configuration entry read from JSON and makes it Parcelable. writeToParcel writes
 * the fields in a fixed order, and Creator reads them back in that same order. The nullable
 * balance is stored as a flag int followed by the value only when it is present.
 */
package com.talririo.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LeaveConfigModel(
    @SerializedName("employee_leave_type")
    val employeeLeaveType: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("leave_balances")
    val leaveBalances: Int? = null
) : VernacularKeyValueContent() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(employeeLeaveType)
        out.writeString(name)
        // A leading flag marks whether a balance follows
        if (leaveBalances == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(leaveBalances)
        }
    }

    class Creator : Parcelable.Creator<LeaveConfigModel> {
        /**
         * The flag is read first, and 0 gives null without reading further. A balance of 5 is
         * parcelled as 1 then 5, so this read order must stay in step with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): LeaveConfigModel = LeaveConfigModel(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<LeaveConfigModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeaveConfigModel> = Creator()
    }
}
