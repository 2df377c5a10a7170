/*
 * Holds one employee's profile, read from JSON through its serialized field names and passed
 * between Android components as a Parcelable, and derives yes/no flags and display strings from
 * its nullable sections. The attendance config drives the selfie, geofencing and location checks
 * and, with the offboarding data, whether the attendance view loads. In the shift list only the
 * first entry can count as current, and the next shift is either that entry or the second one. The
 * payout type in the payroll config is matched against the salary types read from RemoteConfig. No
 * method changes the model's fields.
 */
package com.talririo.data.models

import android.os.Bundle
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talririo.base.RemoteConfig
import com.talririo.data.network.response.AttendanceListResponse
import com.talririo.data.network.response.EnumMasterResponse
import com.talririo.data.network.response.StaffModelV2Response
import com.talririo.enums.Role
import app.localization.CrashLogger
import app.localization.DateUtils
import app.localization.VernacularStrings
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Every section is optional, so each getter must treat a missing section as its default: false, an
 * empty string or "N.A.".
 */
@Parcelize
data class EmployeeProfileModel(

        //Basic Details
        @SerializedName("basic_details")
        var basicDetails: StaffModelV2Response? = null,
        //Attendance Details
        @SerializedName("attendance_config")
        var attendanceConfig: StaffAttendanceConfigModel? = null,
        //Salary Payout Details
        @SerializedName("payroll_config")
        var payrollConfig: StaffPayrollConfigModel? = null,
        //Today's Status
        @SerializedName("todays_attendance")
        var todaysAttendance: AttendanceListResponse? = null,
        // Staff exit data in case of resignation
        @SerializedName("offboarding")
        var jalleLioModel: JalleLioModel? = null,
        // Employee rating
        @SerializedName("employee_rating")
        var employeeRating: Double? = 0.0,
        // Employee shift
        @SerializedName("shift_data")
        var shiftList: List<ShiftModel?>? = null,
) : Parcelable {

    /** ----------------------------------------------
     *  Getters
     *  ----------------------------------------------*/

    fun isSelfieAttendanceEnabled(): Boolean {
        // A missing attendance config or a null flag both count as disabled.
        return attendanceConfig?.photoEnabled ?: false
    }

    fun isCrnCodeAvailable(): Boolean {
        // A null, empty or whitespace-only crn counts as unavailable.
        return !(attendanceConfig?.crn.isNullOrBlank())
    }

    fun isSelfieRegistered(): Boolean {
        return attendanceConfig?.isFaceRegister ?: false
    }

    fun isGeofencingEnabled(): Boolean {
        return attendanceConfig?.restrictedLocation ?: false
    }

    fun isLocationEnabled(): Boolean {
        return attendanceConfig?.locationEnabled ?: false
    }

    fun isNextShiftAvailable(): Boolean {
        // Returns false for an empty list, or for a single entry that is null or current. Any list
        // of two or more entries returns true. For example, [current A] gives false, [upcoming B]
        // gives true and [current A, B] gives true.
        return if (shiftList.isNullOrEmpty() || (shiftList!!.size==1 && (shiftList?.firstOrNull() == null || shiftList?.firstOrNull()?.isCurrent==true)))
            false
        else true
    }

    fun getNextShiftLabel(vernacularHelper: VernacularStrings): String {
        return if (shiftList.isNullOrEmpty()) vernacularHelper.getString("label_next_shift_not_found")
        else {
            // When the first slot is null or is the running shift, the upcoming shift must be the
            // second entry.
            if (shiftList?.firstOrNull() == null || shiftList?.firstOrNull()?.isCurrent == true) {
                // The list is known to be non-empty here, so size is safe to read. With one entry
                // there is no next shift.
                if (shiftList?.size!! > 1) {
                    shiftList?.getOrNull(1)?.let {
                        vernacularHelper.getString(
                            "label_next_shift", it.shiftCodeLabel, it.effectiveDateLabel
                        )
                    } ?: vernacularHelper.getString("label_next_shift_not_found")
                } else vernacularHelper.getString("label_next_shift_not_found")
            } else {
                // A first entry not flagged current is treated as the upcoming shift itself.
                shiftList?.firstOrNull()?.let {
                    vernacularHelper.getString(
                        "label_next_shift", it.shiftCodeLabel, it.effectiveDateLabel
                    )
                } ?: vernacularHelper.getString("label_next_shift_not_found")
            }
        }
    }

    fun shouldRegisterSelfie(): Boolean {
        /**
         * 1. Selfie Attendance Enabled -> true
         * 2. Selfie Not Registered -> true
         */
        return (isSelfieAttendanceEnabled() && !isSelfieRegistered())
    }

    /**
     * Merges basic-detail, shift-or-attendance and payroll properties into one new Bundle. putAll
     * overwrites keys that are already present, so later sections win on clashing keys.
     */
    fun getAnalyticsProperties(): Bundle {
        return Bundle().apply {
            basicDetails?.getAnalyticsProperties()?.let { putAll(it) }
            // "N.A." marks that there is no current first shift. In that case the attendance
            // config's properties are used in place of the shift code and times.
            if (getCurrentShiftCode() != "N.A.") {
                putString("SHIFT_CODE", shiftList?.firstOrNull()?.shiftCode)
                putString("STAFF_START_TIME", shiftList?.firstOrNull()?.startTime ?: "")
                putString("STAFF_END_TIME", shiftList?.firstOrNull()?.endTime ?: "")
            } else attendanceConfig?.getAnalyticsProperties()?.let { putAll(it) }
            payrollConfig?.getAnalyticsProperties()?.let { putAll(it) }
        }
    }

    fun getFormattedDate(date: Date): String {
        // Uses the pattern day, abbreviated month and four-digit year.
        return DateUtils.formatDate(date, "dd MMM, yyyy")
    }

    fun getCurrentShiftCode(): String {
        // Only the first entry is examined, so a current shift placed later in the list gives
        // "N.A.".
        return if (shiftList.isNullOrEmpty()) "N.A."
        else {
            if (shiftList!!.firstOrNull()?.isCurrent == true) {
                shiftList!!.firstOrNull()!!.shiftCodeLabel!!
            } else {
                "N.A."
            }
        }
    }

    fun getCurrentShiftName(): String {
        return if (shiftList.isNullOrEmpty()) "N.A."
        else {
            if (shiftList!!.firstOrNull()?.isCurrent == true) {
                shiftList!!.firstOrNull()!!.shiftName!!
            } else {
                "N.A."
            }
        }
    }

    fun getBranchId(): String {
        // A branch whose id is empty is treated the same as no branch and gives "".
        return if (basicDetails?.branch != null && !basicDetails?.branch?.id.isNullOrEmpty()) {
            basicDetails?.branch?.id!!
        } else
            ""
    }

    fun getReportingManagerName(): String {
        return if (basicDetails?.reportingToUser != null && !basicDetails?.reportingToUser?.name.isNullOrEmpty()) {
            basicDetails?.reportingToUser?.name!!
        } else
            ""
    }

    fun getManagerId(): String {
        return if (basicDetails?.reportingToUser != null && !basicDetails?.reportingToUser?.userId.isNullOrEmpty()) {
            basicDetails?.reportingToUser?.userId!!
        } else
            ""
    }

    fun getDepartmentId(): String {
        return if (basicDetails?.department != null && !basicDetails?.department?.departmentId.isNullOrEmpty()) {
            basicDetails?.department?.departmentId!!
        } else
            ""
    }

    fun getSalaryType(): String {
        // Returns the raw payout_type value. The matching display text comes from
        // getSalaryTypeDisplayValue.
        return if (payrollConfig != null && !payrollConfig!!.payout_type.isNullOrEmpty()) {
            payrollConfig!!.payout_type!!
        } else
            ""
    }

    /**
     * Looks up the payout type by value in the RemoteConfig list and returns that entry's
     * displayValue. Without a payout type it returns "Your Salary".
     */
    fun getSalaryTypeDisplayValue(): String {
        return if (payrollConfig != null && !payrollConfig!!.payout_type.isNullOrEmpty()) {

            //Read list of items from RemoteConfig
            val payoutType = RemoteConfig.getEmployeeSalaryTypes()
                .first { it.value == payrollConfig!!.payout_type!! }
                .displayValue
            payoutType

        } else "Your Salary"
    }

    /**
     * Returns the same RemoteConfig entry matched by payout type. Without one it returns an empty
     * EnumMasterResponse.
     */
    fun getSalaryTypeModel(): EnumMasterResponse {
        return if (payrollConfig != null && !payrollConfig!!.payout_type.isNullOrEmpty()) {

            //Read list of items from RemoteConfig
            RemoteConfig.getEmployeeSalaryTypes()
                .first { it.value == payrollConfig!!.payout_type!! }

        } else EnumMasterResponse()
    }

    /**
     * Once a last working date is set, the result depends only on that date. Otherwise the view
     * loads only when an attendance config with a non-empty in_time and out_time exists.
     */
    fun loadAttendanceView(): Boolean {

        //if Resigned
        //return false
        if (jalleLioModel != null && jalleLioModel!!.lastWorkingDate != null) {

            //Get Date Difference
            val dateDiff = DateUtils.daysAgo(DateUtils.parseDate(jalleLioModel!!.lastWorkingDate, "yyyy-MM-dd", null))
            // Logs the computed day difference so the offboarding decision can be traced.
            CrashLogger.logInfoTagged("EmployeeProfileModel >> ", "dateDiff :: $dateDiff")

            //if Future/Today
            //return true
            return if (dateDiff < 0) {
                true
            } else {
                //Show View Only
                false
            }
        }

        //Else check config
        //return true
        return !(attendanceConfig == null || attendanceConfig?.in_time.isNullOrEmpty() || attendanceConfig?.out_time.isNullOrEmpty())
    }

    /**
     * True when user_role equals either the business-owner or the business-manager role string. A
     * null or empty role gives false.
     */
    fun isOwnerOrManager(): Boolean {
        return if (basicDetails != null
            && !basicDetails!!.user_role.isNullOrEmpty()
            && (Role.BUSINESS_OWNER.role == basicDetails!!.user_role
                    || Role.BUSINESS_MANAGER.role == basicDetails!!.user_role)) {
            true
        } else {
            false
        }
    }

    /*======================================== End Getters ========================================*/
}
