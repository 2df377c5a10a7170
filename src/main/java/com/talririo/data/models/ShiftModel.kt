/*
 * ShiftModel holds one shift as Gson reads it from JSON, turns its raw strings into display
 * labels, and crosses Android component boundaries as a Parcelable. Labels are recomputed on every
 * read from the mutable fields, so they follow later edits. writeToParcel and CREATOR must handle
 * the same fields in the same order, with a presence int before each nullable number or boolean.
 * DIFF_CALLBACK lets list adapters match rows by id and detect changes through data-class
 * equality.
 */
package com.talririo.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import app.localization.DateUtils as DateTimeUtils
import app.localization.VernacularStrings
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.TimeZone

data class ShiftModel(
    @SerializedName(value = "shift_id", alternate = ["id"])
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("start_time")
    var startTime: String? = null, // "09:00:00"
    @SerializedName("end_time")
    var endTime: String? = null,   // "19:00:00"
    @SerializedName("shift_code")
    var shiftCode: String? = null,
    @SerializedName("total_shift_duration")
    var totalShiftDuration: Int? = null,
    @SerializedName("staff_count")
    var staffCount: Int? = null,
    @SerializedName(value = "effective_from_date", alternate = ["shift_edit_effective_from_date"])
    var effectiveFromDate: String? = null,
    @SerializedName("shift_edit")
    var isShiftEdit: Boolean? = null,
    @SerializedName("is_current")
    var isCurrent: Boolean? = null,
    @Transient
    var isChecked: Boolean = false
) : Parcelable {

    /**
     * Null and empty names both give an empty string, never null.
     */
    val shiftName: String?
        get() = if (name.isNullOrEmpty()) "" else name.toString()

    /**
     * Null or empty shift codes show the literal "N.A.".
     */
    val shiftCodeLabel: String?
        @JvmName("getShiftCode1")
        get() = if (shiftCode.isNullOrEmpty()) "N.A." else shiftCode.toString()

    fun getStaffCountLabel(vernacularHelper: VernacularStrings): String {
        // A missing staff count is passed to the string resource as 0.
        return vernacularHelper.getString("label_staff_count", staffCount ?: 0)
    }

    /**
     * Parses the stored date with the yyyy-MM-dd pattern and reformats it as the day plus the full
     * month name; empty yields "N.A.".
     */
    val effectiveDateLabel: String?
        get() = if (effectiveFromDate.isNullOrEmpty()) "N.A." else DateTimeUtils.formatDate(
            DateTimeUtils.parseDate(
                effectiveFromDate.toString(),
                "yyyy-MM-dd",
                null
            ), "dd MMMM"
        )

    /**
     * Builds "start - end" and then appends a duration. For example, "09:00:00" and "19:00:00" are
     * each parsed as HH:mm:ss in UTC and printed as hh:mm a, and the duration is computed from
     * their 10-hour gap.
     */
    val timingsLabel: String?
        get() = run {
            var startDate: Date? = null
            var endDate: Date? = null
            // The apply block records the parsed Date as a side effect, so the duration check
            // below can reuse it without parsing again.
            val startTimeLabel =
                if (startTime.isNullOrEmpty()) "N.A. -" else DateTimeUtils.formatDate(
                    DateTimeUtils.parseDate(
                        startTime.toString(),
                        "HH:mm:ss",
                        TimeZone.getTimeZone("UTC")
                    ).apply { startDate = this },
                    "hh:mm a"
                ) + " -"
            val endTimeLabel =
                startTimeLabel + if (endTime.isNullOrEmpty()) " N.A." else " " + DateTimeUtils.formatDate(
                    DateTimeUtils.parseDate(
                        endTime.toString(),
                        "HH:mm:ss",
                        TimeZone.getTimeZone("UTC")
                    ).apply { endDate = this },
                    "hh:mm a"
                )
            // The duration is added only when both times parsed to non-null dates; a missing side
            // shows "N.A." and no duration.
            if (startDate != null && endDate != null) {
                endTimeLabel + " " + DateTimeUtils.formatDuration(startDate!!.time, endDate!!.time)
            } else endTimeLabel
        }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShiftModel> =
            object : Parcelable.Creator<ShiftModel> {
                override fun createFromParcel(parcel: Parcel): ShiftModel {
                    // Named arguments are evaluated in the order written, so these reads happen in
                    // the same sequence writeToParcel writes.
                    return ShiftModel(
                        id = parcel.readString(), name = parcel.readString(),
                        startTime = parcel.readString(), endTime = parcel.readString(),
                        shiftCode = parcel.readString(),
                        totalShiftDuration = if (parcel.readInt() == 0) null else parcel.readInt(),
                        staffCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                        effectiveFromDate = parcel.readString(),
                        isShiftEdit = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        isCurrent = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        isChecked = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<ShiftModel?> {
                    return arrayOfNulls(size)
                }
            }

        var DIFF_CALLBACK: DiffUtil.ItemCallback<ShiftModel> =
            object : DiffUtil.ItemCallback<ShiftModel>() {
                override fun areItemsTheSame(
                    oldModel: ShiftModel,
                    newModel: ShiftModel
                ): Boolean {
                    // Rows are matched by id alone, so two shifts with null ids count as the same
                    // item.
                    return oldModel.id == newModel.id
                }

                override fun areContentsTheSame(
                    oldModel: ShiftModel,
                    newModel: ShiftModel
                ): Boolean {
                    // Data-class equality covers every constructor property, including isChecked,
                    // so toggling the check counts as a content change.
                    return oldModel == newModel
                }
            }
    }

    override fun describeContents(): Int {
        // 0 declares that the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(startTime)
        out.writeString(endTime)
        out.writeString(shiftCode)
        // Null is written as a single 0; a present value is written as 1 followed by the value.
        // This keeps null distinct from a real 0.
        if (totalShiftDuration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalShiftDuration!!)
        }
        if (staffCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(staffCount!!)
        }
        out.writeString(effectiveFromDate)
        if (isShiftEdit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The boolean value follows its presence flag, written as 1 or 0.
            out.writeInt(if (isShiftEdit == true) 1 else 0)
        }
        if (isCurrent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isCurrent == true) 1 else 0)
        }
        // isChecked is non-nullable, so it is written without a presence flag.
        out.writeInt(if (isChecked) 1 else 0)
    }

}
