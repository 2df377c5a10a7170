/*
 * Holds one staff off-boarding record that Gson fills from the JSON keys in the annotations, and
 * turns its raw status, initiator and date strings into flags, display text and formatted dates
 * for callers. The status checks compare offBoardingStatus with the companion constants, and
 * getStatusTitle and isActionEnabled combine those checks. Date logic goes through DateUtils with
 * fixed patterns. The record crosses process or component boundaries as a Parcelable, so
 * writeToParcel and the hand-written CREATOR must keep the same field order.
 */
package com.talririo.data.models

import kotlinx.parcelize.parcelableCreator
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.localization.CrashLogger
import app.localization.DateUtils
import app.localization.VernacularStrings
import com.google.gson.annotations.SerializedName
import com.talririo.data.network.response.StaffModelV2Response

data class JalleLioModel(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("last_working_date")
    var lastWorkingDate: String? = null,
    @SerializedName("raised_on")
    var applyDate: String? = null,
    @SerializedName("created_at")
    var created_at: String? = null,
    @SerializedName("off_boarding_status")
    var offBoardingStatus: String? = null,
    @SerializedName("initiated_by")
    var initiatedBy: String? = null,
    @SerializedName("last_updated_by_role")
    var lastUpdatedByRole: String? = null,
    @SerializedName("employee")
    var employee: StaffModelV2Response? = null,
    @SerializedName("employee_id")
    var employee_id: String? = null,
    @SerializedName("full_and_final_date")
    var fullAndFinalDate: String? = null,
    @SerializedName("employee_code")
    var employeeCode: String? = null,
    @SerializedName("reason")
    var reason: String? = null
) : Parcelable {

    /**
     * Puts only the last working date and the full-and-final date under fixed keys; a null field
     * is stored as a null string value.
     */
    fun getStaffAnalyticsBundle(): Bundle? {
        val bundle: Bundle = Bundle()
        bundle.putString("LAST_WORKING_DATE", this.lastWorkingDate)
        bundle.putString("FNF_DATE", this.fullAndFinalDate)
        return bundle
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the twelve constructor fields in declaration order; createFromParcel reads them back
     * positionally, so adding or reordering a field means changing both in step.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(this.id)
        out.writeString(this.lastWorkingDate)
        out.writeString(this.applyDate)
        out.writeString(this.created_at)
        out.writeString(this.offBoardingStatus)
        out.writeString(this.initiatedBy)
        out.writeString(this.lastUpdatedByRole)
        // A leading 0/1 marks whether an employee follows
        if (this.employee == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.employee!!.writeToParcel(out, flag)
        }
        out.writeString(this.employee_id)
        out.writeString(this.fullAndFinalDate)
        out.writeString(this.employeeCode)
        out.writeString(this.reason)
    }

    /**
     * Exact, case-sensitive match against the companion constant; a null or empty status gives
     * false, as in the sibling checks below.
     */
    fun isRequested(): Boolean {
        return (!this.offBoardingStatus.isNullOrEmpty() && this.offBoardingStatus == STAFF_EXIT_STATUS_REQUESTED)
    }

    fun isRequestInitiated(): Boolean {
        return (!this.offBoardingStatus.isNullOrEmpty() && this.offBoardingStatus == STAFF_EXIT_STATUS_INITIATED)
    }

    fun isCompleted(): Boolean {
        return (!this.offBoardingStatus.isNullOrEmpty() && this.offBoardingStatus == STAFF_EXIT_STATUS_COMPLETED)
    }

    /**
     * Only the two employer role strings count; any other initiator, including null, is treated as
     * not employer-initiated.
     */
    fun isEmployerInitiated(): Boolean {
        return (!this.initiatedBy.isNullOrEmpty() && (this.initiatedBy == "BUSINESS_OWNER" || this.initiatedBy == "BUSINESS_MANAGER"))
    }

    fun isRequestDenied(): Boolean {
        return (!this.offBoardingStatus.isNullOrEmpty() && this.offBoardingStatus == STAFF_EXIT_STATUS_DENIED)
    }

    fun isFnFDateIsInPast(): Boolean {
        val dateDiff =
            DateUtils.daysAgo(
                DateUtils.parseDate(
                    this.fullAndFinalDate,
                    "yyyy-MM-dd",
                    null
                )
            )
        CrashLogger.logInfoTagged("JalleLio >> ", "dateDiff :: ${dateDiff}")
        return false
    }

    /**
     * A positive daysAgo result counts as past; zero or less does not, so a date that parses to
     * today gives false.
     */
    fun isLastWorkingDateIsInPast(): Boolean {
        val dateDiff = DateUtils.daysAgo(
            DateUtils.parseDate(
                this.lastWorkingDate,
                "yyyy-MM-dd",
                null
            )
        )
        return dateDiff > 0
    }

    /**
     * Normalises a null or empty full-and-final date to "" so callers never get null.
     */
    fun getFFDate(): String {
        if (this.fullAndFinalDate.isNullOrEmpty()) {
            return ""
        }
        return this.fullAndFinalDate!!
    }

    val lastDate: String
        get() {
            if (this.lastWorkingDate.isNullOrEmpty()) {
                return ""
            }
            return this.lastWorkingDate!!
        }

    /**
     * Falls back to "" when there is no employee or its name is empty.
     */
    val staffName: String
        get() {
            if (this.employee != null) {
                val name: String = this.employee!!.staffName
                if (name.isNotEmpty()) {
                    return this.employee!!.staffName
                }
            }
            return ""
        }

    val staffDesignation: String
        get() {
            // The safe-call chain gives null if the employee, the designation or its display name
            // is missing, and all of these become "".
            val designation: String? = this.employee?.designation?.display_name
            if (!designation.isNullOrEmpty()) {
                return designation
            }
            return ""
        }

    /**
     * applyDate is parsed as a UTC timestamp and re-rendered with the yyyy-MM-dd pattern; a null
     * or empty value skips parsing and gives "".
     */
    val applicationDate: String
        get() {
            if (this.applyDate != null && this.applyDate!!.isNotEmpty()) {
                return DateUtils.formatDate(
                    DateUtils.parseUtcDate(this.applyDate),
                    "yyyy-MM-dd"
                )
            }
            return ""
        }

    /**
     * Returns "" when initiatedBy or the status is empty, or when the status matches no constant.
     * INITIATED and DENIED depend on who started the exit: for example, initiatedBy
     * "BUSINESS_MANAGER" with status "DENIED" yields the "label_cancelled" string, while a
     * staff-initiated denial yields "label_rejected".
     */
    fun getStatusTitle(vernacularHelper: VernacularStrings): String? {
        var status = ""
        if (!this.initiatedBy.isNullOrEmpty()) {
            if (this.offBoardingStatus.isNullOrEmpty()) {
                return status
            }
            when (this.offBoardingStatus) {
                STAFF_EXIT_STATUS_INITIATED -> {
                    status = if (this.isEmployerInitiated()) {
                        vernacularHelper.getString("label_initiated")
                    } else {
                        vernacularHelper.getString("label_accepted")
                    }
                }
                STAFF_EXIT_STATUS_REQUESTED -> status =
                    vernacularHelper.getString("label_requested")
                STAFF_EXIT_STATUS_COMPLETED -> status =
                    vernacularHelper.getString("label_completed")
                STAFF_EXIT_STATUS_DENIED -> status = if (this.isEmployerInitiated()) {
                    vernacularHelper.getString("label_cancelled")
                } else {
                    vernacularHelper.getString("label_rejected")
                }
            }
        }
        return status
    }

    /**
     * With no full-and-final date, actions are always enabled. Otherwise && binds tighter than ||,
     * so the result is denied OR (not completed AND dateDiff <= 0). For example, an INITIATED
     * record with dateDiff -3 is enabled, a COMPLETED one is disabled, and a DENIED one is enabled
     * whatever the date.
     */
    fun isActionEnabled(): Boolean {
        return if (fullAndFinalDate.isNullOrEmpty()) true else {
            val dateDiff =
                DateUtils.daysAgo(
                    DateUtils.parseDate(
                        this.fullAndFinalDate,
                        "yyyy-MM-dd",
                        null
                    )
                )
            CrashLogger.logInfoTagged("JalleLio >> ", "dateDiff :: ${dateDiff}")
            CrashLogger.logInfoTagged("JalleLio >> ", "isCompleted :: ${isCompleted()}")
            (isRequestDenied() || !isCompleted() && dateDiff <= 0)
        }
    }

    companion object {
        const val STAFF_EXIT_STATUS_REQUESTED: String = "REQUESTED"
        const val STAFF_EXIT_STATUS_INITIATED: String = "INITIATED"
        const val STAFF_EXIT_STATUS_DENIED: String = "DENIED"
        const val STAFF_EXIT_STATUS_COMPLETED: String = "COMPLETED"
        /**
         * Converts from the display pattern "dd MMM, yyyy" to the "yyyy-MM-dd" pattern;
         * getUserFriendlyDate below does the reverse.
         */
        fun getServerFriendlyDate(date: String): String {
            return DateUtils.formatDate(
                DateUtils.parseDate(
                    date,
                    "dd MMM, yyyy",
                    null
                ),
                "yyyy-MM-dd"
            )
        }

        fun getUserFriendlyDate(date: String): String {
            return DateUtils.formatDate(
                DateUtils.parseDate(
                    date,
                    "yyyy-MM-dd",
                    null
                ),
                "dd MMM, yyyy"
            )
        }

        /**
         * Same as the overload above, but the caller supplies the input pattern instead of
         * "yyyy-MM-dd".
         */
        fun getUserFriendlyDate(date: String, format: String): String {
            return DateUtils.formatDate(
                DateUtils.parseDate(date, format, null),
                "dd MMM, yyyy"
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<JalleLioModel> =
            object : Parcelable.Creator<JalleLioModel> {
                // The reads follow writeToParcel exactly: seven strings, the 0/1 presence int,
                // then the employee only when that int is nonzero, and then four more strings. The
                // employee is rebuilt through the creator that parcelableCreator resolves for
                // StaffModelV2Response.
                override fun createFromParcel(source: Parcel): JalleLioModel {
                    return JalleLioModel(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else parcelableCreator<StaffModelV2Response>().createFromParcel(source),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                    )
                }

                // Returns an array of the requested size with every slot null, as the
                // Parcelable.Creator contract expects.
                override fun newArray(size: Int): Array<JalleLioModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
