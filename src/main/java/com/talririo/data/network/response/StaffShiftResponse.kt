/*
 * Holds one staff member's shift assignment read by Gson, with display labels derived from it.
 * Missing shift data becomes "N.A.", and a null current-shift flag counts as false. The flag picks
 * the wording of the status and date labels, and the date text comes from effectiveDateLabel.
 */
package com.talririo.data.network.response

import app.localization.DateUtils
import app.localization.VernacularStrings
import com.google.gson.annotations.SerializedName
import com.talririo.data.models.ShiftModel

data class StaffShiftResponse(
    @SerializedName("employee_id")
    val employeeId: String? = null,

    @SerializedName("shift")
    var shiftModel: ShiftModel? = null,

    @SerializedName("applicable_week_days")
    var applicableWeekDays: List<Int>? = null,

    @SerializedName("is_current_shift")
    var isCurrentShift: Boolean? = null,

    @SerializedName("effective_from_date")
    var effectiveFromDate: String? = null
) {

    val shiftName: String
        get() = if (shiftModel != null) shiftModel!!.shiftName!! else "N.A."

    val shiftCode: String
        get() = if (shiftModel != null) shiftModel!!.shiftCodeLabel!! else "N.A."

    val effectiveDateLabel: String
        get() = if (effectiveFromDate.isNullOrEmpty()) {
            "N.A."
        } else {
            // Parses the stored value as year-month-day and reformats it as day, short month name,
            // year and short weekday.
            effectiveFromDate.let { DateUtils.formatDate(DateUtils.parseDate(it, "yyyy-MM-dd", null), "dd MMM, yyyy EEE") }
        }

    @get:JvmName("isCurrentShift1")
    val isCurrent: Boolean
        get() = isCurrentShift ?: false

    fun getStaffTimingsLabel(vernacularHelper: VernacularStrings): String {
        // With no shift the literal "N.A." is passed as the argument to the timing template.
        return vernacularHelper.getString("label_timing", if (shiftModel != null) shiftModel!!.timingsLabel else "N.A.")
    }

    fun getFromEffectiveDateLabel(vernacularHelper: VernacularStrings): String {
        // Both branches wrap the same formatted date; only the template key changes with the
        // current-shift flag.
        return if (isCurrent) {
            vernacularHelper.getString("label_active_date", effectiveDateLabel)
        } else {
            vernacularHelper.getString("label_effective_from_from", effectiveDateLabel)
        }
    }

    fun getShiftStatusLabel(vernacularHelper: VernacularStrings): String {
        return if (isCurrent) {
            vernacularHelper.getString("label_current_shift")
        } else {
            vernacularHelper.getString("label_next_shift")
        }
    }
}
