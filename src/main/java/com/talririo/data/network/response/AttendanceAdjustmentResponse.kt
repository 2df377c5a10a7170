/*
 * Models one attendance adjustment request that Gson fills from JSON and that Android can pass
 * between components as a Parcelable, with display helpers a list row binds to. The helpers read
 * the nested ledger date, the meta punch times, the fine and overtime amounts and the status
 * string. They turn these into display text, View visibility constants and booleans, falling back
 * to "N.A." or an empty string when data is missing. The companion's DiffUtil callback lets a list
 * adapter match rows by id and redraw a row when its contents differ.
 */
package com.talririo.data.network.response

import android.os.Parcelable
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import com.talririo.data.models.StaffAttendanceConfigModel
import kotlinx.parcelize.Parcelize
import app.localization.DateUtils
import app.localization.VernacularStrings
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * lateFine and overTime have no defaults, so code that builds this directly must pass them.
 * isChecked and isShowFullReason are mutable UI flags that still take part in data-class equality.
 */
@Keep
@Parcelize
data class AttendanceAdjustmentResponse(
    val id: String? = null,
    @SerializedName("action_by_id") val actionById: String? = null,
    @SerializedName("action_taken_by_name") val actionTakenByName: String? = null,
    val status: String? = null,
    @SerializedName("attendance_ledger") val attendanceLedger: AttendanceLedger? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("action_note") val rejectionReason: String? = null,
    val meta: Meta? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("late_fine") var lateFine: Double?,
    @SerializedName("overtime") var overTime: Double?,
    var isChecked: Boolean = false,
    var isShowFullReason: Boolean = false,
) : Parcelable {
    companion object {
        var DIFF_CALLBACK: DiffUtil.ItemCallback<AttendanceAdjustmentResponse> =
            object : DiffUtil.ItemCallback<AttendanceAdjustmentResponse>() {
                override fun areItemsTheSame(oldModel: AttendanceAdjustmentResponse, newModel: AttendanceAdjustmentResponse): Boolean {
                    // Two items that both have a null id also count as the same item, because null
                    // == null.
                    return oldModel.id == newModel.id
                }

                override fun areContentsTheSame(oldModel: AttendanceAdjustmentResponse, newModel: AttendanceAdjustmentResponse): Boolean {
                    // Data-class equality compares every constructor property, so a copy whose
                    // isChecked flag differs counts as changed content.
                    return oldModel == newModel
                }
            }

        const val ADJUSTMENT_STATUS_PENDING = "PENDING"
        const val ADJUSTMENT_STATUS_APPROVE = "APPROVE"
        const val ADJUSTMENT_STATUS_REJECT = "REJECT"
    }

    /**
     * Reads the ledger date as yyyy-MM-dd and reformats it as day, short month, year and weekday
     * name. SimpleDateFormat.parse throws ParseException on text it can't parse. A missing ledger
     * or a null or empty date gives "N.A.".
     */
    fun getForDate(): String {
        attendanceLedger?.let {
            if (!it.date.isNullOrEmpty()) {
                return DateUtils.formatDate(
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(
                        it.date
                    ), "dd MMM, yyyy EEE"
                )
            }
        }
        return "N.A."
    }

    /**
     * Takes the first meta detail's action_time as the start, parses it as HH:mm:ss, passes it
     * through DateUtils.toLocal and then formats it. With no details it returns an empty string.
     */
    fun getStartTime(): String {
        if (meta?.details != null && meta.details.isNotEmpty()) {
            val startTimeDate =
                DateUtils.parseDate(meta?.details?.get(0)?.actionTime, "HH:mm:ss", null)
            return StaffAttendanceConfigModel.getFormattedTime(DateUtils.toLocal(startTimeDate))
        }
        return ""
    }

    /**
     * The second detail is the end time, so it needs at least two entries. With only one entry,
     * getStartTime returns a value while this returns an empty string.
     */
    fun getEndTime(): String {
        if (meta?.details != null && meta.details.size >= 2) {
            val startTimeDate =
                DateUtils.parseDate(meta?.details?.get(1)?.actionTime, "HH:mm:ss", null)
            return StaffAttendanceConfigModel.getFormattedTime(DateUtils.toLocal(startTimeDate))
        }
        return ""
    }

    /**
     * The amount goes into the label through Double.toString, so a fine of 50 appears as "50.0".
     */
    fun getLatefine(vernacularHelper : VernacularStrings): String {
        lateFine?.let {
            return vernacularHelper.getString("label_latefine_added", it.toString())
        }
        return ""
    }

    fun getOvertime(vernacularHelper: VernacularStrings): String {
        overTime?.let {
            return vernacularHelper.getString("label_overtime_added", it.toString())
        }
        return ""
    }

    /**
     * Returns GONE exactly when getLatefine returns an empty string, so the label and its
     * visibility stay in step.
     */
    fun isLatefineVisible(): Int {
        return if (lateFine == null) View.GONE else View.VISIBLE
    }

    fun isOvertimeVisible(): Int {
        return if (overTime == null) View.GONE else View.VISIBLE
    }

    fun getEmployeeName(): String {
        attendanceLedger?.employee?.name?.let {
            if (it.isNotEmpty()) {
                return it
            }
        }
        return "N.A."
    }

    /**
     * Looks up the stored description as a key in the localized reason array. If no key matches,
     * the raw description is shown. A null or empty description gives an empty string.
     */
    fun getReason(vernacularHelper: VernacularStrings): String {
        description?.let {
            if (it.isNotEmpty()) {
                val reasonsList = vernacularHelper.getArrayOrDirect("array_adjustment_reason_staff", true)
                val reason = reasonsList.firstOrNull{ it.key == description}
                return if (reason == null) it else reason.value
            }
            return ""
        }
        return ""
    }

    /**
     * The match is exact and case-sensitive, so "pending" or a null status gives false. A status
     * that matches none of the three constants makes isPending, isRejected and isApproved all
     * false.
     */
    fun isPending(): Boolean {
        status?.let {
            return it.isNotBlank() && it == ADJUSTMENT_STATUS_PENDING
        }
        return false
    }

    fun isRejected(): Boolean {
        status?.let {
            return it.isNotBlank() && it == ADJUSTMENT_STATUS_REJECT
        }
        return false
    }

    fun isApproved(): Boolean {
        status?.let {
            return it.isNotBlank() && it == ADJUSTMENT_STATUS_APPROVE
        }
        return false
    }

    /**
     * The getStartTime and getEndTime helpers read details by position: index 0 is the start time
     * and index 1 is the end time.
     */
    @Parcelize
    data class Meta(
        @SerializedName("details") val details: List<Details>? = null
    ) : Parcelable {

        @Parcelize
        data class Details(
            @SerializedName("action_time") val actionTime: String? = null
        ) : Parcelable
    }

    /**
     * Of these ledger fields, the helpers here read only date and employee.
     */
    @Parcelize
    data class AttendanceLedger(
        val id: String? = null,
        val date: String? = null,
        @SerializedName("number_of_times_punched") val numberOfTimesPunched: Int? = null,
        @SerializedName("is_leave") val isLeave: Boolean? = null,
        @SerializedName("is_partial_leave") val isPartialLeave: Boolean? = null,
        @SerializedName("is_off_day") val isOffDay: Boolean? = null,
        @SerializedName("is_present") val isPresent: Boolean? = null,
        @SerializedName("employee_attendance_config_id") val employeeAttendanceConfigId: String? = null,
        @SerializedName("configured_in_time") val configuredInTime: String? = null,
        @SerializedName("configured_out_time") val configuredOutTime: String? = null,
        @SerializedName("employee_id") val employeeId: String? = null,
        @SerializedName("employee") val employee: StaffModelV2Response? = null,
        @SerializedName("is_verified") val isVerified: Boolean? = null,
        @SerializedName("last_updated_role") val lastUpdatedRole: String? = null,
        @SerializedName("effective_hours_in_seconds") val effectiveHoursInSeconds: Int? = null,
        @SerializedName("restricted_location") val restrictedLocation: Boolean? = null,
        @SerializedName("regularisation_raised") val regularisationRaised: Boolean? = null,
        @SerializedName("regularised_attendance") val regularisedAttendance: Boolean? = null
    ) : Parcelable
}
