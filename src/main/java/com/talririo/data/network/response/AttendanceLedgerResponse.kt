package com.talririo.data.network.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/*
   NOTE - this class implements Parcelable
   properties should match exactly within its constructor to its function writeToParcel
   Changes to class properties must also reflect in its constructor and writeToParcel function
*/

data class AttendanceLedgerResponse(@SerializedName("attendance_ledger") val attendanceLedger: AttendanceListResponse) : Parcelable {
    /**
     * This parcel holds only the nested ledger's own fields, so reading hands straight off to
     * AttendanceListResponse's creator.
     */
    constructor(p: Parcel) : this(
        attendanceLedger = parcelableCreator<AttendanceListResponse>().createFromParcel(p)
    )

    companion object CREATOR : Parcelable.Creator<AttendanceLedgerResponse> {
        override fun createFromParcel(parcel: Parcel): AttendanceLedgerResponse {
            return AttendanceLedgerResponse(parcel)
        }

        override fun newArray(size: Int): Array<AttendanceLedgerResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Written inline with no null marker. This matches the reader, and attendanceLedger is
        // non-null.
        attendanceLedger.writeToParcel(out, flags)
    }
}
