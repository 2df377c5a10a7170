/*
 * Holds one staff member's attendance for one day and turns it into display-ready labels, times,
 * URLs and flags. Gson fills it from a server payload, and Parcelize lets it be passed between
 * Android components. Punch entries in attendanceList are read by position: index 0 is treated as
 * the clock-in and index 1 as the clock-out. So hasClockedIn (at least one entry) and
 * hasClockedOut (at least two) gate most per-punch getters. Labels come from one shared
 * VernacularStrings lookup in the companion. The companion's helpers attach late-fine and overtime
 * records to instances that a caller has keyed by ledger id.
 */
package com.talririo.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talririo.data.models.StaffModel
import com.talririo.data.prefs.UserPreference
import kotlinx.parcelize.Parcelize
import app.localization.DateUtils
import app.localization.VernacularStrings
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The two SerializedName alternates let one field be filled from either key spelling. isRestricted
 * has no SerializedName, so no payload key is bound to it by annotation. The four duration ints
 * are treated as minutes, since every text method splits them with /60 and %60.
 */
@Parcelize
data class AttendanceListResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("date")
    val date: String?,
    @SerializedName("number_of_times_punched")
    val noOfTimesPunched: Int,
    @SerializedName("is_leave")
    var isLeave: Boolean?,
    @SerializedName("is_partial_leave")
    var isPartialLeave: Boolean?,
    @SerializedName("is_off_day")
    val isOffDay: Boolean?,
    @SerializedName("weekly_off_override")
    val weeklyOffOverride: Boolean?,
    @SerializedName("is_present")
    var isPresent: Boolean?,
    @SerializedName("employee_attendance_config_id")
    val configId: String?,
    @SerializedName("employee")
    var employee: StaffModel?,
    @SerializedName("configured_in_time")
    val shiftStartTime: String? = null,
    @SerializedName("configured_out_time")
    val shiftEndTime: String? = null,
    @SerializedName("chat_id")
    val chatId: String? = null,
    @SerializedName("employee_id")
    val employeeId: String? = null,
    @SerializedName(value = "attendance_ledger_detail", alternate = arrayOf("attendance_ledger_details"))
    var attendanceList: ArrayList<AttendanceLedgerDetailsResponse>? = null,
    @SerializedName("leave_ledger")
    var leaveLedgerResponse: AddLeaveManagerResponse? = null,
    @SerializedName("overtime_response")
    var overtimeResponse: OvertimeResponse? = null,
    @SerializedName("late_fine_response")
    var lateFineResponse: LateFineResponse? = null,
    @SerializedName("last_updated_role")
    var lastUpdatedRole: String? = null,
    @SerializedName("restricted_location")
    val restrictedLocation: Boolean?,
    @SerializedName("regularisation_raised")
    var regularisationRaised: Boolean?,
    @SerializedName("regularized_attendance")
    var regularisedAttendance: Boolean?,
    @SerializedName("late_entry_duration")
    val late_entry_duration: Int = 0,
    @SerializedName("early_exit_duration")
    val early_exit_duration: Int = 0,
    @SerializedName("overtime_duration")
    val overtime_duration: Int = 0,
    @SerializedName(value = "work_duration", alternate = ["working_hours_completed"])
    val work_duration: Int = 0,
    var isRestricted: Boolean = false,
    @SerializedName("is_verified")
    var verification: Boolean? = null,
) : Parcelable {

    // Without a leave ledger, the flags are checked in a fixed priority: full-day leave, then
    // half-day leave, then weekly off, then present. So a record with both isLeave and isPresent
    // true shows as leave. isSelfProfile only changes the present wording, and a record with no
    // flag set gives an empty string. With a ledger, its isFullDay and isPaidLeave answers pick
    // one of four leave labels and the flags are ignored.
    fun getStatusTagForStaffDetail(isSelfProfile:Boolean): String {
        if(leaveLedgerResponse==null){
            return when {
                isLeave == true -> {
                    vernacularHelper.getString("On_Full-day_Leave")
                }
                isPartialLeave == true -> {
                    vernacularHelper.getString("On_Half-day_Leave")
                }
                isOffDay == true -> {
                    vernacularHelper.getString("Weekly_Off")
                }
                isPresent == true -> {
                    if(isSelfProfile){
                        vernacularHelper.getString("Present_Today")
                    } else {
                        vernacularHelper.getString("Present")
                    }

                }
                else -> {
                    ""
                }
            }
        } else {
            // leaveLedgerResponse is a mutable property, so a safe call is used instead of a smart
            // cast; the returns inside apply leave the whole method.
            leaveLedgerResponse?.apply {
                return if(isFullDay() && isPaidLeave()){
                    vernacularHelper.getString("On_Full-day_Leave_Paid")
                } else if(isFullDay() && !isPaidLeave()) {
                    vernacularHelper.getString("On_Full-day_Leave_Unpaid")
                } else if(!isFullDay() && isPaidLeave()) {
                    vernacularHelper.getString("On_Half-day_Leave_Paid")
                } else {
                    vernacularHelper.getString("On_Half-day_Leave_Unpaid")
                }
            }
        }
        // Reached only if the ledger is null at the safe call after being non-null at the check
        // above.
        return  ""
    }
    // Uses the same priority as getStatusTagForStaffDetail but has no present label, so a present
    // day gives an empty string. Weekly off is also shown when weeklyOffOverride is true, even if
    // isOffDay is not.
    fun getStatusTag(): String {
        if(leaveLedgerResponse==null){

            return when {
                isLeave == true -> {
                    vernacularHelper.getString("Full-day_Leave")
                }
                isPartialLeave == true -> {
                    vernacularHelper.getString("Half-day_Leave")
                }
                isOffDay == true || weeklyOffOverride==true-> {
                    vernacularHelper.getString("Weekly_Off")
                }
                else -> {
                    ""
                }
            }
        } else {
            leaveLedgerResponse?.apply {
                return if(isFullDay() && isPaidLeave()){
                    vernacularHelper.getString("Full-day_Leave_Paid")
                } else if(isFullDay() && !isPaidLeave()) {
                    vernacularHelper.getString("Full-day_Leave_Unpaid")
                } else if(!isFullDay()) {
                    if(isPaidLeave()){
                        vernacularHelper.getString("Half-day_Leave_Paid")
                    } else {
                        vernacularHelper.getString("Half-day Leave_Unpaid")
                    }
                } else {
                    vernacularHelper.getString("Half-day Leave_Unpaid")
                }
            }
        }
        return  ""
    }

    // A missing flag counts as not restricted.
    fun isLocationRestricted(): Boolean {
        return restrictedLocation ?: false
    }
    // True when either the resized or the original photo URL of the first entry is non-blank.
    fun isClockInSelfieAvailable(): Boolean {
        return isResizedClockInSelfieExist() || isOriginalClockInSelfieExist()
    }

    fun isClockOutSelfieAvailable(): Boolean {
        return isResizedClockOutSelfieExist() || isOriginalClockOutSelfieExist()
    }

    // A null list, an empty list, or a null or blank photoUrl on the first entry all give false.
    fun isOriginalClockInSelfieExist(): Boolean {
        attendanceList?.let {
            if (it.isNotEmpty()) {
                attendanceList?.get(0)?.photoUrl?.let {
                    if (!it.isNullOrBlank()) {
                        return true
                    }
                }
            }
        }
        return false
    }
    // Returns an empty string, not "--", when no original clock-in photo exists.
    fun getOriginalClockInSelfie(): String {
        return if (isOriginalClockInSelfieExist()) {
            attendanceList?.get(0)?.photoUrl ?: "--"
        } else {
            ""
        }
    }

    // Same check as the original selfie, but on the first entry's faceUrls.resized_image.
    fun isResizedClockInSelfieExist(): Boolean {
        attendanceList?.let {
            if (it.isNotEmpty()) {
                attendanceList?.get(0)?.faceUrls?.resized_image?.let {
                    if (!it.isNullOrBlank()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun getResizedClockInSelfie(): String {
        return if (isResizedClockInSelfieExist()) {
            attendanceList?.get(0)?.faceUrls?.resized_image ?: "--"
        } else {
            ""
        }
    }

    // Prefers the resized clock-in photo and falls back to the original; when neither exists the
    // result is an empty string.
    fun getClockInSelfieUrl(): String {
        return if (isResizedClockInSelfieExist()) {
            getResizedClockInSelfie()
        } else {
            getOriginalClockInSelfie()
        }
    }

    // Clock-out counterpart: needs at least two entries and checks the second entry's photoUrl.
    fun isOriginalClockOutSelfieExist(): Boolean {
        attendanceList?.let {
            if (it.size >= 2) {
                attendanceList?.get(1)?.photoUrl?.let {
                    if (!it.isNullOrBlank()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun getOriginalClockOutSelfie(): String {
        return if (isOriginalClockOutSelfieExist()) {
            attendanceList?.get(1)?.photoUrl ?: "--"
        } else {
            ""
        }
    }

    // Resized clock-out check on the second entry's faceUrls.resized_image, again requiring two
    // entries.
    fun isResizedClockOutSelfieExist(): Boolean {
        attendanceList?.let {
            if (it.size >= 2) {
                attendanceList?.get(1)?.faceUrls?.resized_image?.let {
                    if (!it.isNullOrBlank()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    // Empty string when there is no employee or the designation is null.
    fun getDisplayRole(): String {
        return employee?.getDesignation() ?: ""
    }

    fun getDisplayTag(): String {
        return ""
    }

    fun getDisplayName(): String {
        return employee?.staffName ?: ""
    }

    // Returns the first entry's address location only when both the address and its location are
    // present; otherwise null.
    fun getClockInLocation(): Location? {
        if (hasClockedIn()) {
            attendanceList?.get(0)?.let {
                if (it.address != null && it.address!!.location != null) {
                    return it.address!!.location
                }
            }
        }
        return null
    }

    // Reads the second entry; hasClockedOut guarantees two entries, so get(1) stays in range.
    fun getClockOutLocation(): Location? {
        if (hasClockedOut()) {
            attendanceList?.get(1)?.let {
                if (it.address != null && it.address!!.location != null) {
                    return it.address!!.location
                }
            }
        }
        return null
    }

    // The !! is covered by hasClockedIn, which guarantees a non-null, non-empty list. The distance
    // is converted with toString and substituted into the localized template. Returns null before
    // any punch.
    fun getClockInDistanceFromRestrictedLocation(): String? {
        return if (hasClockedIn()) {
            vernacularHelper.getString(
                "<distance> m_from_location",
                attendanceList!![0].distanceFromRestrictedLocation.toString()
            )
        } else {
            null
        }
    }

    // Same as the clock-in distance but for the second entry; returns null until there are two
    // entries.
    fun getClockOutDistanceFromRestrictedLocation(): String? {
        return if (hasClockedOut()) {
            vernacularHelper.getString(
                "<distance>m_from_location",
                attendanceList!![1].distanceFromRestrictedLocation.toString()
            )
        } else {
            null
        }
    }

    // Returns the first entry's meta.errorMessages list itself. When there is no punch, no meta or
    // no list, it returns a new empty list, so callers never receive null.
    fun getClockInErrorMessages(): List<String> {
        if (hasClockedIn()) {
            attendanceList?.get(0)?.let {
                if (it.meta != null && it.meta!!.errorMessages != null) {
                    return it.meta!!.errorMessages!!
                }
            }
        }
        return ArrayList()
    }

    // Same pattern as the error messages, but reads meta.messages.
    fun getClockInMessages(): List<String> {
        if (hasClockedIn()) {
            attendanceList?.get(0)?.let {
                if (it.meta != null && it.meta!!.messages != null) {
                    return it.meta!!.messages!!
                }
            }
        }
        return ArrayList()
    }

    // Clock-out error messages from the second entry; empty when fewer than two entries exist.
    fun getClockOutErrorMessages(): List<String> {
        if (hasClockedOut()) {
            attendanceList?.get(1)?.let {
                if (it.meta != null && it.meta!!.errorMessages != null) {
                    return it.meta!!.errorMessages!!
                }
            }
        }
        return ArrayList()
    }

    fun getClockOutMessages(): List<String> {
        if (hasClockedOut()) {
            attendanceList?.get(1)?.let {
                if (it.meta != null && it.meta!!.messages != null) {
                    return it.meta!!.messages!!
                }
            }
        }
        return ArrayList()
    }

    // Prefers the resized clock-out photo, then the original; an empty string means there is no
    // clock-out photo.
    fun getClockOutSelfieUrl(): String {
        return if (isResizedClockOutSelfieExist()) {
            getResizedClockOutSelfie()
        } else {
            getOriginalClockOutSelfie()
        }
    }

    fun getResizedClockOutSelfie(): String {
        return if (isResizedClockOutSelfieExist()) {
            attendanceList?.get(1)?.faceUrls?.resized_image ?: "--"
        } else {
            ""
        }
    }

    // The guard requires the first entry's actionTime to be non-blank. Then its getActionTime is
    // parsed with the 12-hour pattern hh:mm:ss a and reformatted as hh:mm a, dropping the seconds.
    // With no usable entry, the localized not-punched text is returned.
    fun getDisplayClockInTime(): String {
        attendanceList?.let {
            if (it.isNotEmpty()) {
                attendanceList!![0].actionTime?.let {
                    if (!it.isNullOrBlank()) {
                        return DateUtils.formatDate(
                            DateUtils.parseDate(attendanceList!![0].getActionTime, "hh:mm:ss a", null), "hh:mm a"
                        )
                    }
                }
            }
        }
        return vernacularHelper.getString("time_not_punched")
    }

    // Needs two entries and a non-blank actionTime on the second; otherwise it returns the
    // localized not-punched text.
    fun getDisplayClockOutTime(): String? {
        attendanceList?.let {
            if (it.size >= 2) {
                attendanceList!![1].actionTime?.let {
                    if (!it.isNullOrBlank()) {
                        return DateUtils.formatDate(
                            DateUtils.parseDate(attendanceList!![1].getActionTime, "hh:mm:ss a", null), "hh:mm a"
                        )
                    }
                }
            }
        }
        return vernacularHelper.getString("time_not_punched")
    }

    // Returns the first entry's address locality when non-blank; otherwise the localized
    // location-not-punched text.
    fun getDisplayClockInLocation(): String? {
        attendanceList?.let {
            if (it.isNotEmpty()) {
                attendanceList!![0].address?.locality?.let {
                    if (!it.isNullOrBlank()) {
                        return attendanceList!![0].address?.locality ?: "--"
                    }
                }
            }
        }
        return vernacularHelper.getString("location_not_punched")
    }

    // Second-entry locality; requires at least two entries.
    fun getDisplayClockOutLocation(): String {
        attendanceList?.let {
            if (it.size >= 2) {
                attendanceList!![1]?.address?.locality?.let {
                    if (!it.isNullOrBlank()) {
                        return attendanceList!![1].address?.locality ?: "--"
                    }
                }
            }
        }
        return vernacularHelper.getString("location_not_punched")
    }

    // An address without a location counts as absent and yields null, matching getClockInLocation.
    fun getClockInAddress(): Address? {
        if (hasClockedIn()) {
            attendanceList?.get(0)?.let {
                if (it.address != null && it.address!!.location != null) {
                    return it.address!!
                }
            }
        }
        return null
    }

    // Clock-out address from the second entry, under the same location-present rule.
    fun getClockOutAddress(): Address? {
        if (hasClockedOut()) {
            attendanceList?.get(1)?.let {
                if (it.address != null && it.address!!.location != null) {
                    return it.address!!
                }
            }
        }
        return null
    }

    // Shows the action only after a clock-in and only when the first entry's is_verified is
    // non-null. Then show_button decides, with null read as false.
    fun showClockInActionButton(): Boolean {
        if (hasClockedIn()) {
            attendanceList?.let {
                if (it.isNotEmpty()) {
                    attendanceList?.get(0)?.let {
                        if (it.is_verified != null) {
                            return it.show_button ?: false
                        }
                    }
                }
            }
        }
        return false
    }

    // Same rule as showClockInActionButton on the first entry; here the non-empty check does the
    // work of hasClockedIn.
    fun showApproveRejectButton():Boolean{
        attendanceList?.let {
            if (it.isNotEmpty()) {
                attendanceList?.get(0)?.let {
                    if (it.is_verified != null) {
                        return it.show_button ?: false
                    }
                }
            }
        }
        return false
    }

    // hasClockedOut already ensures two entries, so get(1) is in range despite the weaker
    // isNotEmpty check.
    fun showClockOutActionButton(): Boolean {
        if (hasClockedOut()) {
            attendanceList?.let {
                if (it.isNotEmpty()) {
                    attendanceList?.get(1)?.let {
                        if (it.is_verified != null) {
                            return it.show_button ?: false
                        }
                    }
                }
            }
        }
        return false
    }

    // Any entry at all counts as a clock-in; a null list counts as none.
    fun hasClockedIn(): Boolean {
        attendanceList?.let {
            if (it.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    // Two or more entries count as clocked out; the per-punch getters never read entries past the
    // second.
    fun hasClockedOut(): Boolean {
        attendanceList?.let {
            if (it.size >= 2) {
                return true
            }
        }
        return false
    }

    // Returns the index of the first entry whose id equals id, or -1 when none matches. Returns
    // null only when the list itself is null. For example, ids [a, b] searched for b give 1.
    fun getAttendanceDetailsPositionById(id: String): Int? {
        attendanceList?.let { list ->
            return list.map { it.id }.indexOf(id)
        }
        return null
    }

    // Returns the first entry's id when it is non-blank; otherwise an empty string.
    fun getClockInAttendanceDetailsId(): String? {
        attendanceList?.let {
            if (it.isNotEmpty()) {
                attendanceList?.get(0)?.id?.let {
                    if (!it.isNullOrBlank()) {
                        return attendanceList!![0].id ?: "--"
                    }
                }
            }
        }
        return ""
    }

    // Returns the second entry's id when at least two entries exist and it is non-blank; otherwise
    // an empty string.
    fun getClockOutAttendanceDetailsId(): String? {
        attendanceList?.let {
            if (it.size >= 2) {
                attendanceList?.get(1)?.id?.let {
                    if (!it.isNullOrBlank()) {
                        return attendanceList!![1].id ?: "--"
                    }
                }
            }
        }
        return ""
    }

    // A null is_verified reads as false, so false does not tell unverified apart from unknown.
    fun isClockInVerified(): Boolean {
        attendanceList?.let {
            if (it.isNotEmpty()) {
                attendanceList?.get(0)?.let {
                    if (it.is_verified != null) {
                        return it.is_verified ?: false
                    }
                }
            }
        }
        return false
    }

    // Clock-out verification from the second entry, under the same null-as-false rule.
    fun isClockOutVerified(): Boolean {
        attendanceList?.let {
            if (it.size >= 2) {
                attendanceList?.get(1)?.let {
                    if (it.is_verified != null) {
                        return it.is_verified ?: false
                    }
                }
            }
        }
        return false
    }

    // A null is_rejected reads as false, so a clock-in can be neither verified nor rejected.
    fun isClockInRejected(): Boolean {
        attendanceList?.let {
            if (it.isNotEmpty()) {
                attendanceList?.get(0)?.let {
                    if (it.is_rejected != null) {
                        return it.is_rejected ?: false
                    }
                }
            }
        }
        return false
    }

    // Clock-out rejection from the second entry; fewer than two entries gives false.
    fun isClockOutRejected(): Boolean {
        attendanceList?.let {
            if (it.size >= 2) {
                attendanceList?.get(1)?.let {
                    if (it.is_rejected != null) {
                        return it.is_rejected ?: false
                    }
                }
            }
        }
        return false
    }

    // A null or empty date gives an empty string. Otherwise the date is parsed with yyyy-MM-dd and
    // Locale.US and shown as dd MMM, yyyy. A string that cannot be parsed throws ParseException to
    // the caller.
    @Throws(ParseException::class)
    fun getForDate(): String? {
        // For a non-empty date the let block returns Unit, so the elvis fires only when date is
        // null; the empty case returns from inside let.
        date?.let {
            if (it.isNullOrEmpty()) {
                return ""
            }
        } ?: return ""
        return DateUtils.formatDate(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date!!), "dd MMM, yyyy")
    }

    // A clock-out filled in by the system counts as automatic.
    fun isAutoClockedOut(): Boolean {
        attendanceList?.let {
            if (it.size >= 2) {
                // Only the second entry's filledThrough is compared, so a day with a single punch
                // is never auto clocked out.
                if (attendanceList?.get(1)?.filledThrough == "FILLED_THROUGH_SYSTEM") {
                    return true
                }
            }
        }
        return false
    }

    fun getDisplayClockOutTag(): String {
        return ""
    }

    // Parses date as yyyy-MM-dd and formats it with the caller's pattern. SimpleDateFormat.parse
    // throws ParseException when the text does not start with a parsable date.
    fun getFormattedDate(dateFormat: String): String? {
        return DateUtils.formatDate(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date), dateFormat)
    }

    // Splits late_entry_duration into whole hours and remaining minutes. For example, 135 gives "2
    // Hrs 15 Mins" and 120 gives "2 Hrs " with a trailing space. 45 gives "45 Mins". A value of 0
    // or below leaves the builder empty, so "--" is returned.
    fun getLateEntryDurationText(): String {
        var hours = late_entry_duration/60
        var mins = late_entry_duration%60
        var formattedString = StringBuilder()
        if(hours>0) {
            formattedString.append("$hours Hrs ")
        }
        if(mins>0){
            formattedString.append("$mins Mins")
        }
        return if(formattedString.isBlank()){
            "--"
        } else {
            formattedString.toString()
        }
    }

    // Same hour and minute formatting, applied to overtime_duration.
    fun getOverTimeDurationText(): String {
        var hours = overtime_duration/60
        var mins = overtime_duration%60
        var formattedString = StringBuilder()
        if(hours>0) {
            formattedString.append("$hours Hrs ")
        }
        if(mins>0){
            formattedString.append("$mins Mins")
        }
        return if(formattedString.isBlank()){
            "--"
        } else {
            formattedString.toString()
        }
    }

    // Same formatting for work_duration, which is filled from either work_duration or
    // working_hours_completed.
    fun getWorkDurationText(): String {
        var hours = work_duration/60
        var mins = work_duration%60
        var formattedString = StringBuilder()
        if(hours>0) {
            formattedString.append("$hours Hrs ")
        }
        if(mins>0){
            formattedString.append("$mins Mins")
        }
        return if(formattedString.isBlank()){
            "--"
        } else {
            formattedString.toString()
        }
    }

    // Same formatting for early_exit_duration.
    fun getEarlyExitDurationText(): String {
        var hours = early_exit_duration/60
        var mins = early_exit_duration%60
        var formattedString = StringBuilder()
        if(hours>0) {
            formattedString.append("$hours Hrs ")
        }
        if(mins>0){
            formattedString.append("$mins Mins")
        }
        return if(formattedString.isBlank()){
            "--"
        } else {
            formattedString.toString()
        }
    }


    // A null isPresent reads as false.
    fun isPresentFlag(): Boolean {
        return isPresent ?: false
    }

    // Unlike the no-argument overload, this reads lateEntryDuration from the first punch entry,
    // not the day-level late_entry_duration. It returns "--" before a clock-in or when that value
    // is 0.
    fun getLateEntryDurationText(onLeave: Boolean): String {
        var durationValue = "--"
        if(hasClockedIn()){
            if(attendanceList?.isNotEmpty()==true && attendanceList?.get(0)?.lateEntryDuration!=0){
                val hours = attendanceList?.get(0)?.lateEntryDuration?.div(60)!!
                val mins = attendanceList?.get(0)?.lateEntryDuration!!.rem(60)
                var durationString = StringBuilder()
                if(hours>0) {
                    durationString.append("$hours Hrs ")
                }
                if(mins>0){
                    durationString.append("$mins Mins")
                }
                durationValue = if(durationString.isBlank()){
                    "--"
                } else {
                    durationString.toString()
                }
            }
        }
        return durationValue
    }

    // Reads earlyExitDuration from the second entry; hasClockedOut guarantees get(1) exists. No
    // clock-out or a zero value yields "--".
    fun getEarlyExitDurationText(onLeave: Boolean): String {
        var durationValue = "--"
        if(hasClockedOut()){
            if(attendanceList?.isNotEmpty()==true && attendanceList?.get(1)?.earlyExitDuration!=0){
                val hours = attendanceList?.get(1)?.earlyExitDuration?.div(60)!!
                val mins = attendanceList?.get(1)?.earlyExitDuration!!.rem(60)
                var durationString = StringBuilder()
                if(hours>0) {
                    durationString.append("$hours Hrs ")
                }
                if(mins>0){
                    durationString.append("$mins Mins")
                }
                durationValue = if(durationString.isBlank()){
                    "--"
                } else {
                    durationString.toString()
                }
            }
        }
        return durationValue
    }

    // Position 0 is never even; other positions are even when divisible by 2, so 2 and 4 give true
    // while 1 and 3 give false.
    private fun isEvenAction(position: Int): Boolean {
        if (position == 0) return false
        if (position % 2 == 0) return true
        return false
    }

    // Parses date with the yyyy-MM-dd pattern through DateUtils, passing null for the time-zone
    // argument.
    fun getDateAsDateObject(): Date {
        return DateUtils.parseDate(date, "yyyy-MM-dd", null)
    }

    // A null flag counts as not raised.
    fun isRegularisationRaised(): Boolean {
        return regularisationRaised ?: false
    }

    // Only an explicit true counts as approved.
    fun isRegularisationApproved(): Boolean {
        if(regularisedAttendance!=null){
            if(regularisedAttendance == true){
                return true
            }
        }
        return false
    }

    // Only an explicit false counts as rejected, so a null regularisedAttendance is neither
    // approved nor rejected. The return inside takeIf leaves the method directly.
    fun isRegularisationRejected(): Boolean {
        regularisedAttendance?.let {
            it.takeIf {
                return it == false
            }

        }
        return false
    }

    // Returns "start - end" in hh:mm a form. Returns an empty string if either time is missing or
    // any parse or format step throws.
    fun getDisplayShitTiming(): String {
        if (shiftStartTime.isNullOrEmpty() || shiftEndTime.isNullOrEmpty()) return ""
        try {
            val shiftStart = getUiFormattedTime(shiftStartTime!!)
            val shiftEnd = getUiFormattedTime(shiftEndTime!!)
            return "$shiftStart - $shiftEnd"
        } catch (e: Exception) {
        }
        return ""

    }
    // The time is parsed as HH:mm:ss in UTC and formatted as hh:mm a by DateUtils.formatDate.
    // Exceptions propagate to the caller, and both shift-display methods catch them.
    fun getUiFormattedTime(time:String):String{
        return DateUtils.formatDate(
            DateUtils.parseDate(time,"HH:mm:ss", TimeZone.getTimeZone("UTC")), "hh:mm a"
        )
    }

    // Joins getForDate with the shift times, after stripping all whitespace from each time and
    // upper-casing them, giving a form like "date | 09:00AM - 06:00PM". An empty string comes back
    // when the date or either time is missing, or when any step throws.
    fun getDisplayShitDateTime(): String {
        if (date.isNullOrEmpty() || shiftStartTime.isNullOrEmpty() || shiftEndTime.isNullOrEmpty())
            return ""
        try {
            val dateForUi = getForDate()
            val startTime = shiftStartTime?.let { getUiFormattedTime(it) }
            val endTime = shiftEndTime?.let { getUiFormattedTime(it) }
            val shiftTiming = ("${startTime?.replace("\\s+".toRegex(), "")} - " +
                    "${endTime?.replace("\\s+".toRegex(), "")}").uppercase()
            return "$dateForUi | $shiftTiming"
        } catch (e: Exception) {
        }
        return ""
    }

    // Equality uses only id, so records with the same id are equal whatever their other fields
    // hold, and two records with null ids are equal too. hashCode follows the same field, which
    // keeps the two consistent.
    override fun equals(other: Any?): Boolean {
        return other is AttendanceListResponse && id == other.id
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null id returns 0.
        return id.hashCode()
    }

    companion object {
        /**
         * Created once when the companion is initialized, using the language read from
         * UserPreference at that moment. Every instance shares it for label lookups.
         */
        @JvmStatic
        private val vernacularHelper = VernacularStrings(
            "attendance_content", null, UserPreference.getLanguage()
        )

        /**
         * Attaches each late fine to the attendance stored in attendanceMap under its
         * attendanceLedgerId, changing that instance in place. Fines with no matching key are
         * skipped, and a later fine for the same key replaces an earlier one.
         */
        @JvmStatic
        fun addLateFineToAttendanceList(attendanceMap: MutableMap<String, AttendanceListResponse>, lateFineList: List<LateFineResponse>) {
            for (item: LateFineResponse in lateFineList) {
                attendanceMap[item.attendanceLedgerId]?.let {
                    it.lateFineResponse = item
                }
            }
        }

        /**
         * Same merge as addLateFineToAttendanceList, storing each overtime record on its matching
         * attendance.
         */
        @JvmStatic
        fun addOvertimeToAttendanceList(attendanceMap: MutableMap<String, AttendanceListResponse>, overtimeList: List<OvertimeResponse>) {
            for (item: OvertimeResponse in overtimeList) {
                attendanceMap[item.attendanceLedgerId]?.let {
                    it.overtimeResponse = item
                }
            }
        }
    }
}
