/*
 * Holds one staff member as parsed by Gson from a network response and passed between Android
 * components as a Parcelable. Derived properties turn the raw nullable fields into display text,
 * colour resource ids and boolean flags, with fallbacks such as "N.A." or empty text when data is
 * missing. The shift helpers first use the explicit employeeShiftId and currentShiftCode fields,
 * and only then the first entry of shifts. The companion supplies date helpers and a DiffUtil
 * callback that matches list rows by id, while equals and hashCode are overridden in the class
 * body.
 */
package com.talririo.data.network.response

import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import com.talririo.R
import com.talririo.data.models.ShiftModel
import com.talririo.data.models.StaffAttendanceConfigModel
import app.localization.DateUtils as DateTimeHelper
import app.localization.VernacularStrings
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.Date

/**
 * Gson reads id from either the "id" or the "employee_id" key. Several fields are var so they can
 * be changed after parsing; for example, addAttendanceConfig sets crn.
 */
@Parcelize
data class StaffModelV2Response(
    @SerializedName(value = "id", alternate = ["employee_id"])
    val id: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("status")
    val employmentStatus: String? = "",
    @SerializedName("user_role")
    val user_role: String? = null,
    @SerializedName("pp_url")
    val profilePictureUrl: String? = null,
    @SerializedName("designation")
    val designation: EmployeeDesignationModel? = null,
    @SerializedName("company")
    val company: StaffCompanyResponseModel? = null,
    @SerializedName("company_id")
    val companyId: String? = "",
    @SerializedName("joining_date")
    val joining_date: String? = "",
    @SerializedName("branch")
    var branch: BranchListResponse? = null,
    @SerializedName("department")
    val department: DepartmentListResponse? = null,
    @SerializedName("reporting_to")
    val reportingToUser: UserBasicInfo? = null,
    @SerializedName("employment_type")
    val employmentType: String? = "",
    @SerializedName("payout_type")
    val payoutType: String? = "",
    @SerializedName("ratings")
    var ratings: Double? = 0.0,
    @SerializedName("user")
    val user: UserBasicInfo? = null,
    @SerializedName("employee_code")
    val employee_code: String? = "",
    @SerializedName("employment_duration_type")
    var employment_duration_type: String? = "",
    @SerializedName("employee_header_group_id")
    val headerGroupId: String? = null,
    @SerializedName("last_working_date")
    val last_working_date: String? = "",
    @SerializedName("f_n_f_date")
    val f_n_f_date: String? = "",
    @SerializedName("is_staff_profile_complete")
    var isProfileComplete: Boolean = false,
    @SerializedName("crn")
    var crn: String? = null,
    @SerializedName("mobile")
    var phone: String? = null,
    @SerializedName("shifts")
    var shifts: List<ShiftModel?>? = null,
    @SerializedName("face_verification_status")
    var selfieVerificationStatus: String? = null,
    @SerializedName("employee_shift_id")
    var employeeShiftId: String? = null,
    @SerializedName("shift_start_date")
    var shiftStartDate: String? = null,
    @SerializedName("current_shift_code")
    var currentShiftCode: String? = null,

    var isChecked: Boolean = false,
    var isRestricted: Boolean = false
) : Parcelable {

    companion object {
        /**
         * Formats as day, short month name and year, the same pattern getShiftStartDate uses but
         * without the weekday.
         */
        fun getFormattedDate(date: Date): String {
            return DateTimeHelper.formatDate(date, "dd MMM, yyyy")
        }

        /**
         * Expects the server's yyyy-MM-dd form. Blank input returns the current moment rather than
         * a parsed date.
         */
        fun getUiFriendlyDate(joining_date: String): Date {
            return if (joining_date.isNotBlank()) {
                DateTimeHelper.parseDate(joining_date, "yyyy-MM-dd", null)
            } else {
                Calendar.getInstance().time
            }
        }

        const val LIST_TYPE_CURRENT_STAFF_OF_SHIFT = "current_staff_of_shift"
        const val LIST_TYPE_ASSIGNED_STAFF_OF_SHIFT = "assigned_staff_of_shift"
        const val LIST_TYPE_UPCOMING_STAFF_TO_SHIFT = "upcoming_staff_of_shift"
        const val LIST_TYPE_ALL_STAFF_EXCEPT_SHIFT_ID = "all_staff_except_shift_id"
        const val LIST_TYPE_ALL_STAFF_EXCEPT_SHIFT_CODE = "all_staff_except_shift_code"
        const val LIST_TYPE_STAFF_GEOFENCE_LOCATION_TO_BE_ASSIGN = "staff_geofence_location_to_be_assign"
        const val LIST_TYPE_STAFF_GEOFENCE_LOCATION_ASSIGNED = "staff_geofence_location_assigned"
        const val LIST_TYPE_ALL_STAFF = "all_staff"
        const val LIST_STATIC_STAFF = "static_staff"

        /**
         * areItemsTheSame treats two models as the same row when their ids match, and that
         * includes both ids being null. areContentsTheSame goes through the equals override below,
         * so two distinct instances with equal fields are reported as different contents.
         */
        var DIFF_CALLBACK: DiffUtil.ItemCallback<StaffModelV2Response> =
            object : DiffUtil.ItemCallback<StaffModelV2Response>() {
                override fun areContentsTheSame(
                    oldModel: StaffModelV2Response,
                    newModel: StaffModelV2Response
                ): Boolean {
                    return oldModel == newModel
                }

                override fun areItemsTheSame(
                    oldModel: StaffModelV2Response,
                    newModel: StaffModelV2Response
                ): Boolean {
                    return oldModel.id == newModel.id
                }
            }
    }

    // Equality is by identity; the hash only uses id and companyId.
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    // The result is id hash times 31 plus companyId hash, with null counting as 0. When both are
    // null the hash is 0.
    override fun hashCode(): Int {
        return (id?.hashCode() ?: 0) * 31 + (companyId?.hashCode() ?: 0)
    }

    // Uses the model's own name when it is non-empty, then the linked user's name, then the
    // literal N.A.
    val staffName: String
        get() = when {
            this.name.isNullOrEmpty().not() -> this.name
            user?.getName().isNullOrEmpty().not() -> user?.getName()
            else -> "N.A."
        }.orEmpty()

    // Joins designation and department with a padded middle dot. When both are empty, the label is
    // just the separator and its spaces.
    val designationDeptLabel: String get() = getDesignation() + "        ·        " + getDepartment()

    val reportingManager: String
        get() {
            // The non-null assertion holds because the condition has already shown that getName
            // returned non-empty text.
            return if (reportingToUser?.getName().isNullOrEmpty().not()) {
                reportingToUser!!.getName()
            } else {
                ""
            }
        }


    val employeeCode: String
        get() {
            return if (!this.employee_code.isNullOrEmpty()) this.employee_code else ""
        }

    // Each status flag compares the raw string exactly, so a null or differently cased status
    // makes every one of them false.
    val isResigned: Boolean
        get() {
            return employmentStatus == "REMOVED"
        }

    val isInactive: Boolean
        get() {
            return employmentStatus == "INACTIVE"
        }

    val isActive: Boolean
        get() {
            return employmentStatus == "ACTIVE"
        }

    val isDeclined: Boolean
        get() {
            return employmentStatus == "DECLINED"
        }

    val isApproved: Boolean
        get() {
            return employmentStatus == "APPROVED_OFF_BOARD"
        }

    val branchName: String
        get() {
            return if (branch?.name.isNullOrEmpty().not()) {
                branch?.name.orEmpty()
            } else {
                ""
            }
        }

    // Tries displayName before departmentName, and each must be non-empty. A missing department
    // yields empty text.
    fun getDepartment(): String {
        return if (department?.displayName.isNullOrEmpty().not()) {
            department?.displayName.orEmpty()
        } else if (department?.departmentName.isNullOrEmpty().not()) {
            department?.departmentName.orEmpty()
        } else {
            ""
        }
    }

    // Uses the same order as getDepartment but checks with isNullOrBlank, so a whitespace-only
    // display_name falls through to name.
    fun getDesignation(): String {
        return if (designation?.display_name.isNullOrBlank().not()) {
            designation?.display_name.orEmpty()
        } else if (designation?.name.isNullOrBlank().not()) {
            designation?.name.orEmpty()
        } else {
            ""
        }
    }

    val companyCity: String
        get() {
            // The double assertion is covered by the condition, which checks that branch, address
            // and city are all present.
            return if (branch?.address?.city.isNullOrEmpty().not()) {
                branch!!.address!!.getCity()
            } else {
                ""
            }
        }


    val formattedEmploymentStatus: String
        get() {
            // Statuses that are not listed fall back to Active, and so do null, INACTIVE and
            // APPROVED_OFF_BOARD.
            return when (employmentStatus) {
                "ACTIVE" -> "Active"
                "PENDING" -> "Pending"
                "REJECTED" -> "Rejected"
                "DECLINED" -> "Declined"
                "REMOVED" -> "Resigned"
                else -> "Active"
            }
        }

    // Uses the same fallback as formattedEmploymentStatus, so unlisted statuses get the ACTIVE
    // background. employmentStatusTextColor supplies the matching text colour.
    val employmentStatusColor: Int
        get() {
            return when (this.employmentStatus) {
                "ACTIVE" -> R.color.green_v1
                "PENDING" -> R.color.very_light_grey
                "REJECTED" -> R.color.very_light_grey
                "DECLINED" -> R.color.very_light_grey
                "REMOVED" -> R.color.yellow_v1
                else -> R.color.green_v1
            }
        }

    val employmentStatusTextColor: Int
        get() {
            return when (this.employmentStatus) {
                "ACTIVE" -> R.color.white
                "PENDING" -> R.color.StaffPeTextDarkGrey
                "REJECTED" -> R.color.red_v1
                "DECLINED" -> R.color.red_v1
                "REMOVED" -> R.color.StaffPeTextDarkGrey
                else -> R.color.white
            }
        }

    // Depends only on payoutType being null or empty. The parsed isProfileComplete flag is not
    // consulted.
    val isInCompleteProfile: Boolean
        get() {
            return (this.payoutType.isNullOrEmpty())
        }

    // Null and every unlisted value display as Contract.
    val employmentTypeDisplayText: String
        get() = when (employmentType) {
            "FULL_TIME" -> "Full Time"
            "PART_TIME" -> "Part Time"
            "DAILY" -> "Daily"
            else -> "Contract"
        }

    fun isSelfieStatusPending(): Boolean {
        // Returns true only for UNDER_VERIFICATION, one of the two values that
        // showSelfieVerificationStatus admits.
        return showSelfieVerificationStatus() && selfieVerificationStatus.equals("UNDER_VERIFICATION")
    }

    fun showSelfieVerificationStatus(): Boolean {
        return !selfieVerificationStatus.isNullOrBlank() && (
                selfieVerificationStatus.equals("UNDER_VERIFICATION") ||
                        selfieVerificationStatus.equals("REJECTED"))
    }

    val staffSelfieVerificationStatus: String
        get() {
            // Because of this early return, only REJECTED and UNDER_VERIFICATION reach the when
            // below, so those two statuses are the only ones that produce text.
            if (!showSelfieVerificationStatus()) return ""
            return when (selfieVerificationStatus) {
                "REJECTED" -> "Selfie Rejected"
                "UNDER_VERIFICATION" -> "Selfie Under Verification"
                "VERIFIED" -> "Selfie Verified"
                else -> "No Face Added"
            }
        }

    // Builds a Bundle of this staff member's id, joining date and duration type, then merges in
    // the user's and the designation's own bundles. putAll overwrites any key that is already
    // present.
    fun getAnalyticsProperties(): Bundle {
        return Bundle().apply {
            putString("EMPLOYEE_ID", id)
            putString("EMPLOYEE_ID", id)
            putString(
                "STAFF_JOINING_DATE",
                joining_date
            )
            putString(
                "STAFF_TYPE",
                employment_duration_type
            )
            user?.let {
                this.putAll(it.getAnalyticsProperties())
            }

            designation?.let {
                this.putAll(it.getAnalyticsProperties())
            }
        }
    }


    fun isStaffProfile(): Boolean {
        // Returns true only for the exact role string BUSINESS_STAFF.
        return user_role.isNullOrEmpty().not() && (user_role == "BUSINESS_STAFF")
    }

    fun loadJalleLioDetails(): Boolean {
        // Returns true for the four statuses listed. ACTIVE, INACTIVE, null and any other value
        // give false.
        return when (employmentStatus) {
            "OFF_BOARD_INITIATED",
            "APPROVED_OFF_BOARD",
            "EXIT_INITIATED",
            "REMOVED" -> {
                true
            }
            else -> false
        }
    }

    fun addAttendanceConfig(config: StaffAttendanceConfigModel?) {
        // Copies only crn. A null config leaves the current crn untouched.
        config?.let {
            this.crn = config.crn
        }
    }

    fun getBranchGenericModel(): GenericKeyValueResponse? {
        // Returns null when there is no branch. Otherwise it pairs the formatted branch name with
        // the branch id.
        return (branch?.let {
            GenericKeyValueResponse(
                it.getFormattedBranchName(),
                it.id
            )
        })
    }

    fun isPartOfCurrentShift(shiftId: String?): Boolean {
        // Returns false when shiftId is null or empty or when no current shift id resolves, so two
        // missing ids never count as a match.
        return shiftId.isNullOrEmpty().not() && (getCurrentShiftId().length > 0 && shiftId == getCurrentShiftId())
    }

    fun isShowEffectiveFromDate(): Boolean {
        // Returns true when shiftStartDate has text, which is when getShiftStartDate can produce a
        // label.
        return shiftStartDate.isNullOrBlank().not()
    }

    fun getShiftStartDate(vernacularHelper: VernacularStrings): String {
        // Parses shiftStartDate as yyyy-MM-dd, reformats it with a trailing short weekday and
        // inserts it into the remote label_from_date string. Null or empty input gives empty text.
        return if (shiftStartDate.isNullOrEmpty()) ""
        else
            vernacularHelper.getRemoteString(
                "label_from_date",
                DateTimeHelper.formatDate(
                    DateTimeHelper.parseDate(
                        shiftStartDate,
                        "yyyy-MM-dd",
                        null
                    ), "dd MMM, yyyy EEE"
                )
            )
    }

    fun getCurrentShiftId(): String {
        // Uses employeeShiftId when it is not blank. Otherwise only the first shift is checked: if
        // it is non-null and isCurrent is true its id is returned, and in every other case the
        // result is empty text, so a current shift later in the list is not found. A current first
        // shift with a null id throws on the assertion.
        return employeeShiftId.takeIf { it.isNullOrBlank().not() } ?: kotlin.run {
            shifts?.takeIf {
                it.isNotEmpty()
            }?.run {
                firstOrNull()?.takeIf {
                    it.isCurrent == true
                }?.let { it.id!! }
            } ?: ""
        }
    }

    fun getCurrentShiftCodeLabel(): String {
        // Mirrors getCurrentShiftId, using currentShiftCode and shiftCodeLabel, but falls back to
        // N.A. instead of empty text. A current first shift with a null label throws.
        return currentShiftCode.takeIf { it.isNullOrBlank().not() } ?: kotlin.run {
            shifts?.takeIf {
                it.isNotEmpty()
            }?.run {
                firstOrNull()?.takeIf {
                    it.isCurrent == true
                }?.let { it.shiftCodeLabel!! }
            } ?: "N.A."
        }
    }


    fun isShiftCodeVisible(): Boolean {
        // Visible whenever a current shift id resolves. Otherwise it is visible only when
        // currentShiftCode has text.
        return if (getCurrentShiftId().isBlank()) {
            currentShiftCode.isNullOrBlank().not()
        } else true
    }
}
