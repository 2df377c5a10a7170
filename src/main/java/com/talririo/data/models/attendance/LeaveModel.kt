/*
 * Holds one leave request as read from JSON through Gson's SerializedName keys, with nested types
 * for the employee, branch, address, department and whoever acted on it. It also turns those raw
 * fields into display values: localized labels, colours, formatted dates and View visibility ints.
 * Most helpers branch on approvalStatus against the four companion constants, and many also on
 * UserPreference.isStaff(), so the same leave renders differently for staff and non-staff users.
 * Dates come in as yyyy-MM-dd or UTC ISO strings and are shown as dd MMM, yyyy. The companion
 * object also supplies a DiffUtil callback for list adapters.
 */
package com.talririo.data.models.attendance

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import app.localization.DateUtils
import app.localization.VernacularStrings
import com.google.gson.annotations.SerializedName
import com.talririo.R
import com.talririo.data.models.LeaveConfigModel
import com.talririo.data.prefs.UserPreference
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.Date

/**
 * Every field is nullable with a null default, so a missing JSON key leaves null. The helpers
 * below treat null and empty strings alike and fall back to "N.A." or "". Being a data class, its
 * generated equals covers all fields, and DIFF_CALLBACK relies on that.
 */
@Parcelize
data class LeaveModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("from_date") val fromDate: String? = null,
    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("leave_shift") val leaveShift: String? = null,
    @SerializedName("employee_leave_type") val leaveType: String? = null,
    @SerializedName("employee") val employee: Employee? = null,
    @SerializedName("number_of_leave_days") val numberOfLeaveDays: Double? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("leave_config") val leaveConfig: LeaveConfigModel? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("action_taken_by") val actionTakenBy: ActionTakenBy? = null,
    @SerializedName("approval_status") val approvalStatus: String? = null,
    @SerializedName("action_taken_on") val actionTakenOn: String? = null,
    @SerializedName("action_taken_note") val actionTakenNote: String? = null
) : Parcelable {

    /**
     * The owner of the leave. Its id is compared with ActionTakenBy.id in getApprovedBy, and name,
     * branch and department feed getStaffName, getLocation and getDepartment.
     */
    @Parcelize
    data class Employee(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("branch") val branch: Branch? = null,
        @SerializedName("department") val department: Department? = null
    ) : Parcelable

    @Parcelize
    data class Branch(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("address_json") val addressJson: AddressJson? = null
    ) : Parcelable

    /**
     * Of these fields, only city is read in this class, as the fallback in getLocation.
     */
    @Parcelize
    data class AddressJson(
        @SerializedName("zip") val zip: String? = null,
        @SerializedName("city") val city: String? = null,
        @SerializedName("state") val state: String? = null,
        @SerializedName("street") val street: String? = null,
        @SerializedName("locality") val locality: String? = null,
        @SerializedName("place_id") val place_id: String? = null,
        @SerializedName("GeoCoordinate") val geoCoordinate: GeoCoordinate? = null,
        @SerializedName("flat_number_or_building_number") val flatNumberOrBuildingNumber: String? =
            null
    ) : Parcelable

    /**
     * The properties zip and city receive the JSON keys lat and lon as Doubles.
     */
    @Parcelize
    data class GeoCoordinate(
        @SerializedName("lat") val zip: Double? = null,
        @SerializedName("lon") val city: Double? = null
    ) : Parcelable

    @Parcelize
    data class Department(
        @SerializedName("id") val id: String? = null,
        @SerializedName("display_name") val displayName: String? = null
    ) : Parcelable

    @Parcelize
    data class Designation(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null
    ) : Parcelable

    /**
     * The user who approved, rejected or cancelled the request. getApprovedBy uses its id, name
     * and designation name.
     */
    @Parcelize
    data class ActionTakenBy(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("department") val department: Department? = null,
        @SerializedName("designation") val designation: Designation? = null
    ) : Parcelable

    /**
     * Writes into the bundle passed in and returns that same instance. A staff user is tagged with
     * their own HRMS employee id. Anyone else is tagged with their user id as EMPLOYER_ID plus the
     * leave's employee id. LEAVE_TYPE comes from leaveConfig, not from the leaveType field. Null
     * fields are put as null strings.
     */
    fun getAnalyticsProperties(bundle: Bundle): Bundle {
        if (UserPreference.isStaff()) {
            bundle.putString("EMPLOYEE_ID", UserPreference.getHrmsEmpId())
        } else {
            bundle.putString("EMPLOYER_ID", UserPreference.getHrmsUserId())
            bundle.putString("EMPLOYEE_ID", employee?.id)
        }
        bundle.putString("START_DATE", fromDate)
        bundle.putString("END_DATE", endDate)
        bundle.putString("LEAVE_TYPE", leaveConfig?.employeeLeaveType)
        bundle.putString("LEAVE_DURATION", leaveShift)
        bundle.putString("LEAVE_NOTE", description)
        // A rejection note is only reported for REJECTED leaves.
        if (isRejected()) {
            bundle.putString("REASON_FOR_REJECTION", actionTakenNote)
        }

        return bundle
    }

    /**
     * createdAt is parsed with a UTC pattern ending in a literal Z and has millisecond precision.
     * DateUtils.toLocal converts it before formatting, so the day shown can differ from the UTC
     * day near midnight.
     */
    fun getAppliedDateLabel(vernacularHelper: VernacularStrings): String {
        if (createdAt.isNullOrEmpty()) return ""
        val dt =
            DateUtils.toLocal(
                DateUtils.parseDate(
                    createdAt,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    null
                )
            )
        // The localized "label_applied_on" text is joined to the date with " : ".
        return vernacularHelper.getString("label_applied_on") + " : " + DateUtils.formatDate(
            dt,
            "dd MMM, yyyy"
        )
    }

    /**
     * Does the same conversion as getAppliedDateLabel but returns only the formatted date.
     */
    fun getAppliedDateWithoutLabel(): String {
        if (createdAt.isNullOrEmpty()) return ""
        val dt =
            DateUtils.toLocal(
                DateUtils.parseDate(
                    createdAt,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    null
                )
            )

        return DateUtils.formatDate(dt, "dd MMM, yyyy")
    }

    /**
     * Converts actionTakenOn the same way. It returns "" when no action time is present.
     */
    fun getApprovalDate(): String {
        if (actionTakenOn.isNullOrEmpty()) return ""
        val dt =
            DateUtils.toLocal(
                DateUtils.parseDate(
                    actionTakenOn,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    null
                )
            )

        return DateUtils.formatDate(dt, "dd MMM, yyyy")
    }

    /**
     * Each of the four status constants maps to its own colour. A null, empty or unrecognised
     * status falls back to gray_v1.
     */
    fun getApprovalStatusColor(context: Context): Int {
        if (approvalStatus.isNullOrEmpty()) return ContextCompat.getColor(context, R.color.gray_v1)
        return when (approvalStatus) {
            LEAVE_APPROVAL_STATUS_PENDING -> ContextCompat.getColor(context, R.color.orange_v1)
            LEAVE_APPROVAL_STATUS_CANCELLED -> ContextCompat.getColor(context, R.color.yellow_v1)
            LEAVE_APPROVAL_STATUS_REJECTED -> ContextCompat.getColor(context, R.color.red_v1)
            LEAVE_APPROVAL_STATUS_APPROVED -> ContextCompat.getColor(context, R.color.green_v1)
            else -> ContextCompat.getColor(context, R.color.gray_v1)
        }
    }

    /**
     * An unrecognised status is returned as the raw server string rather than "", so new values
     * still show something.
     */
    fun getApprovalStatusLabel(vernacularHelper: VernacularStrings): String {
        if (approvalStatus.isNullOrEmpty()) return ""
        return when (approvalStatus) {
            LEAVE_APPROVAL_STATUS_PENDING -> vernacularHelper.getString("label_leave_pending")
            LEAVE_APPROVAL_STATUS_CANCELLED -> vernacularHelper.getString("label_leave_cancel")
            LEAVE_APPROVAL_STATUS_REJECTED -> vernacularHelper.getString("label_leave_rejected")
            LEAVE_APPROVAL_STATUS_APPROVED -> vernacularHelper.getString("label_leave_approved")
            else -> approvalStatus
        }
    }

    // The approver is shown only when someone other than the employee took the action
    fun getApprovedBy(): String {
        // "N.A." is returned when the employee id or the actor id is missing, or when the two ids
        // match. For example, an actor named A with designation B gives "A (B)". A named actor
        // without a designation gives just "A".
        var approvedBy = "N.A."
        val actionTakenByModel = actionTakenBy
        if (employee?.id.isNullOrEmpty() || actionTakenByModel == null || actionTakenByModel.id.isNullOrEmpty() || employee?.id == actionTakenByModel.id) return approvedBy
        approvedBy = if (actionTakenByModel.name.isNullOrEmpty()) {
            "N.A."
        } else {
            actionTakenByModel.name
        }

        // The designation is appended only alongside a real name, so "N.A." never gets a suffix.
        if (!actionTakenByModel.name.isNullOrEmpty() && !actionTakenByModel.designation?.name.isNullOrEmpty()) {
            approvedBy += (" (" + actionTakenByModel.designation?.name + ")")
        }
        return approvedBy
    }

    /**
     * Only REJECTED and APPROVED have a by-label. PENDING, CANCELLED and unknown statuses give "".
     */
    fun getApprovedByLabel(vernacularHelper: VernacularStrings): String {
        if (approvalStatus.isNullOrEmpty()) return ""
        return if (approvalStatus == LEAVE_APPROVAL_STATUS_REJECTED) {
            vernacularHelper.getString("label_rejected_by")
        } else if (approvalStatus == LEAVE_APPROVAL_STATUS_APPROVED) {
            vernacularHelper.getString("label_approved_by")
        } else ""
    }

    /**
     * Follows the same status rule as getApprovedByLabel, with the on-labels.
     */
    fun getApprovedOnLabel(vernacularHelper: VernacularStrings): String {
        if (approvalStatus.isNullOrEmpty()) return ""
        return if (approvalStatus == LEAVE_APPROVAL_STATUS_REJECTED) {
            vernacularHelper.getString("label_rejected_on")
        } else if (approvalStatus == LEAVE_APPROVAL_STATUS_APPROVED) {
            vernacularHelper.getString("label_approved_on")
        } else ""
    }

    /**
     * Handles four cases. When both dates are equal as strings, one date is shown. Different dates
     * give a range, and a missing side becomes "N.A." in the range. When both are missing, plain
     * "N.A." is returned. Both fields are expected as yyyy-MM-dd.
     */
    fun getLeaveDateLabel(): String {
        return if (!fromDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
            if (fromDate == endDate) getUserFriendlyDate(fromDate)
            else getUserFriendlyDate(fromDate) + " - " + getUserFriendlyDate(endDate)
        } else if (fromDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
            "N.A." + " - " + getUserFriendlyDate(endDate)
        } else if ((!fromDate.isNullOrEmpty() && endDate.isNullOrEmpty())) {
            getUserFriendlyDate(
                fromDate
            ) + " - " + "N.A."
        } else "N.A."
    }

    /**
     * A day count of 1 or more selects the FULLDAY entry of "array_leave_slot". Anything lower,
     * such as 0.5, selects HALFDAY. The !! throws if the array has no entry with that key. The
     * result is then " | " plus the config name, e.g. the full-day label followed by " | " and the
     * leave config name.
     */
    fun getLeaveTypeLabel(vernacularHelper: VernacularStrings): String {
        if (numberOfLeaveDays == null) return "N.A."
        return (if (numberOfLeaveDays >= 1) {
            vernacularHelper.getArrayList("array_leave_slot").find { it.key == "FULLDAY" }!!.value
        } else {
            vernacularHelper.getArrayList("array_leave_slot").find { it.key == "HALFDAY" }!!.value
        }) + " | " + (leaveConfig?.name.takeUnless { it.isNullOrEmpty() } ?: "N.A.")
    }

    /**
     * Prefers the branch name and falls back to the branch city, else "". The ?: "" gives a
     * non-null String because the nullable chain is re-read after the check.
     */
    fun getLocation(): String {
        return if (!employee?.branch?.name.isNullOrEmpty()) employee?.branch?.name ?: ""
        else if (!employee?.branch?.addressJson?.city.isNullOrEmpty()) employee?.branch?.addressJson?.city
            ?: "" else ""
    }


    /**
     * actionTakenNote may be a key in "array_leave_reject_reason". A matching key returns its
     * localized value. Otherwise the note is free text and is returned unchanged.
     */
    fun getRejectionReason(vernacularHelper: VernacularStrings): String {
        if (actionTakenNote.isNullOrEmpty()) return "N.A."
        val reason = vernacularHelper.getArrayList("array_leave_reject_reason")
            .find { it.key == actionTakenNote }
        return if (reason != null) reason.value else actionTakenNote
    }

    /**
     * The same key-or-free-text lookup is done for description against "array_leave_apply_note".
     */
    fun getStaffNote(vernacularHelper: VernacularStrings): String {
        if (description.isNullOrEmpty()) return "N.A."
        val note = vernacularHelper.getArrayList("array_leave_apply_note")
            .find { it.key == description }
        return if (note != null) note.value else description
    }

    /**
     * Converts a server yyyy-MM-dd date into the dd MMM, yyyy display form. getServerFriendlyDate
     * does the reverse.
     */
    fun getUserFriendlyDate(date: String): String {
        return DateUtils.formatDate(
            DateUtils.parseDate(date, "yyyy-MM-dd", null),
            "dd MMM, yyyy"
        )
    }

    /**
     * Both calendars are cut to midnight in the device's default time zone, so only the calendar
     * day of today and of fromDate are compared through DateUtils.isBefore. A missing fromDate
     * counts as not in the future.
     */
    fun isFutureLeave(): Boolean {
        if (fromDate.isNullOrEmpty()) return false
        val today = Calendar.getInstance()
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)
        val futureCal = Calendar.getInstance()
        futureCal.time = DateUtils.parseDate(fromDate, "yyyy-MM-dd", null)
        futureCal.set(Calendar.HOUR_OF_DAY, 0)
        futureCal.set(Calendar.MINUTE, 0)
        futureCal.set(Calendar.SECOND, 0)
        futureCal.set(Calendar.MILLISECOND, 0)

        return DateUtils.isBefore(today.time, futureCal.time)
    }

    /**
     * Only staff users see Cancel. It appears for a PENDING leave, or for an APPROVED one whose
     * start passes isFutureLeave. Every other status hides it.
     */
    fun isShowCancelButton(): Int {
        return if (approvalStatus.isNullOrEmpty() || !UserPreference.isStaff())
            View.GONE
        else if (approvalStatus == LEAVE_APPROVAL_STATUS_PENDING || (approvalStatus == LEAVE_APPROVAL_STATUS_APPROVED && isFutureLeave()))
            View.VISIBLE
        else View.GONE
    }

    fun getDepartment(): String = employee?.department?.displayName ?: ""

    fun getStaffName(): String = employee?.name ?: ""

    /**
     * Matching is an exact, case-sensitive comparison with the constant, as in all status checks
     * here.
     */
    fun isApproved(): Boolean = approvalStatus == LEAVE_APPROVAL_STATUS_APPROVED

    /**
     * Enabled only for non-staff users looking at a PENDING leave.
     */
    fun isEnableAcceptRejectButton(): Boolean =
        !approvalStatus.isNullOrEmpty() && !UserPreference.isStaff() && approvalStatus == LEAVE_APPROVAL_STATUS_PENDING


    /**
     * Only non-staff users may tap the leave type, matching isShowEditLeaveTypeButton.
     */
    fun isEnableClickLeaveType() = !UserPreference.isStaff()

    fun isRejected(): Boolean = approvalStatus == LEAVE_APPROVAL_STATUS_REJECTED

    /**
     * Visible only for non-staff users on a PENDING leave.
     */
    fun isShowAcceptRejectButton(): Int {
        return if (approvalStatus.isNullOrEmpty() || UserPreference.isStaff() || approvalStatus != LEAVE_APPROVAL_STATUS_PENDING)
            View.GONE
        else
            View.VISIBLE
    }

    /**
     * Uses the same condition as isShowAcceptRejectButton, kept as a separate method for the
     * history screen.
     */
    fun isShowAcceptRejectButtonInHistory(): Int {
        return if (approvalStatus.isNullOrEmpty() || UserPreference.isStaff() || (approvalStatus != LEAVE_APPROVAL_STATUS_PENDING))
            View.GONE
        else
            View.VISIBLE
    }

    /**
     * Visible for APPROVED or REJECTED, whether or not the user is staff.
     */
    fun isShowApprovalOn(): Int {
        return if (approvalStatus.isNullOrEmpty() || (approvalStatus != LEAVE_APPROVAL_STATUS_APPROVED && approvalStatus != LEAVE_APPROVAL_STATUS_REJECTED))
            View.GONE
        else View.VISIBLE
    }

    /**
     * Like isShowApprovalOn but also requires a staff user.
     */
    fun isShowApprovalStatus(): Int {
        return if ((approvalStatus.isNullOrEmpty() || !UserPreference.isStaff()) ||
            (approvalStatus != LEAVE_APPROVAL_STATUS_APPROVED && approvalStatus != LEAVE_APPROVAL_STATUS_REJECTED)
        )
            View.GONE
        else
            View.VISIBLE
    }

    /**
     * The edit button shows for non-staff users and is hidden for staff.
     */
    fun isShowEditLeaveTypeButton(): Int = if (UserPreference.isStaff()) View.GONE else View.VISIBLE

    /**
     * Visible only for REJECTED leaves. That same status also gates REASON_FOR_REJECTION in the
     * analytics bundle.
     */
    fun isShowRejectionReason(): Int {
        return if (approvalStatus.isNullOrEmpty() || approvalStatus != LEAVE_APPROVAL_STATUS_REJECTED)
            View.GONE
        else
            View.VISIBLE
    }

    /**
     * Staff users don't see the employee detail block, since the leave is their own.
     */
    fun isShowStaffDetail(): Int = if (UserPreference.isStaff()) View.GONE else View.VISIBLE

    /**
     * The status strings must equal the server's approval_status values exactly.
     */
    companion object {
        val LEAVE_APPROVAL_STATUS_PENDING = "PENDING"
        val LEAVE_APPROVAL_STATUS_CANCELLED = "CANCELLED"
        val LEAVE_APPROVAL_STATUS_REJECTED = "REJECTED"
        val LEAVE_APPROVAL_STATUS_APPROVED = "APPROVED"

        /**
         * Identity is the leave id, so two leaves with null ids count as the same item. Contents
         * use data-class equality across every field, including the nested objects.
         */
        var DIFF_CALLBACK: DiffUtil.ItemCallback<LeaveModel> =
            object : DiffUtil.ItemCallback<LeaveModel>() {
                override fun areItemsTheSame(
                    oldModel: LeaveModel,
                    newModel: LeaveModel
                ): Boolean {
                    return oldModel.id == newModel.id
                }

                override fun areContentsTheSame(
                    oldModel: LeaveModel,
                    newModel: LeaveModel
                ): Boolean {
                    return oldModel == newModel

                }
            }

        /**
         * Formats a Date with the same display pattern used for leave dates.
         */
        fun getFormattedDate(date: Date) = DateUtils.formatDate(date, "dd MMM, yyyy")

        /**
         * Turns a displayed dd MMM, yyyy string back into yyyy-MM-dd for sending to the server.
         */
        fun getServerFriendlyDate(date: String): String {
            val parsed = DateUtils.parseDate(date, "dd MMM, yyyy", null)
            return DateUtils.formatDate(parsed, "yyyy-MM-dd")
        }
    }
}
