/*
 * Holds one staff row parsed by Gson, with a RecyclerView diff callback and helpers that turn the
 * raw employment-type and status codes into labels and color resource ids. The list diff matches
 * rows by staffId, then asks equals whether the contents changed. Here equals is reference
 * identity, and hashCode mixes only staffId and companyId. The text-color and background-color
 * helpers cover the same status codes and are read together for one status badge.
 */
package com.talririo.data.network.response

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import com.talririo.R
import com.talririo.data.models.EmployeeDesignationModel

data class StaffListResponse(
    @SerializedName("id")
    var staffId: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("employment_duration_type")
    var employmentDurationType: String = "",

    @SerializedName("employment_type")
    var employmentType: String = "",

    @SerializedName("status")
    var employmentStatus: String = "",

    @SerializedName("designation")
    val designation: EmployeeDesignationModel =
        EmployeeDesignationModel(),

    @SerializedName("company_id")
    var companyId: String = "",

    @SerializedName("employee_code")
    var employeeCode: String = "",

    @SerializedName("payout_type")
    var payoutType: String,

    @SerializedName("ratings")
    var ratings: Double? = 0.0,

    @SerializedName("pp_thumbnail")
    var ppThumbnail: String?,

    @SerializedName("pp_url")
    var ppUrl: String?,

    @SerializedName("is_staff_profile_complete")
    var isProfileComplete: Boolean = false,

    @SerializedName("user_role")
    var userRole: String?

) {
    companion object {
        /**
         * areItemsTheSame keys on staffId alone, so two rows with the same id but different
         * companyId still count as the same item.
         */
        var DIFF_CALLBACK: DiffUtil.ItemCallback<StaffListResponse> =
            object : DiffUtil.ItemCallback<StaffListResponse>() {
                override fun areItemsTheSame(
                    oldModel: StaffListResponse, newModel: StaffListResponse
                ): Boolean {
                    return oldModel.staffId == newModel.staffId
                }

                override fun areContentsTheSame(
                    oldModel: StaffListResponse, newModel: StaffListResponse
                ): Boolean {
                    // Goes through the overridden equals, which compares references, so a freshly
                    // parsed copy with identical fields reports changed contents and is rebound.
                    return oldModel == (newModel)
                }
            }
    }

    override fun hashCode(): Int {
        var result = staffId.hashCode()
        // Standard 31-multiplier mix: staffId "a" (hash 97) and an empty companyId (hash 0) give
        // 31*97+0 = 3007.
        result = 31 * result + companyId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    /**
     * Unknown or empty codes fall back to Contract, the same label as CONTRACT.
     */
    fun getEmploymentTypeDisplayText() = when (employmentType) {
        "CONTRACT" -> "Contract"
        "FULL_TIME" -> "Full Time"
        "PART_TIME" -> "Part Time"
        "DAILY" -> "Daily"
        else -> "Contract"
    }

    /**
     * REMOVED is labelled Resigned, while the off-boarding, exit and unknown codes all show as
     * Active.
     */
    fun getFormattedEmploymentStatus() = when (employmentStatus) {
        "ACTIVE" -> "Active"
        "PENDING" -> "Pending"
        "REMOVED" -> "Resigned"
        "REJECTED" -> "Rejected"
        "DECLINED" -> "Declined"
        "OFF_BOARD_INITIATED" -> "Active"
        "APPROVED_OFF_BOARD" -> "Active"
        "EXIT_INITIATED" -> "Active"
        else -> "Active"
    }

    fun getEmploymentStatusTextColor() = when (employmentStatus) {
        "PENDING" -> R.color.StaffPeTextDarkGrey
        "ACTIVE" -> R.color.white
        "REJECTED" -> R.color.red_v1
        "DECLINED" -> R.color.red_v1
        "REMOVED" -> R.color.StaffPeTextDarkGrey
        else -> R.color.white
    }

    /**
     * Background for the badge whose text color comes from the method above; the fallback gives
     * white on green, like ACTIVE.
     */
    fun getEmploymentStatusColor() = when (employmentStatus) {
        "PENDING" -> R.color.very_light_grey
        "ACTIVE" -> R.color.green_v1
        "REJECTED" -> R.color.very_light_grey
        "DECLINED" -> R.color.very_light_grey
        "REMOVED" -> R.color.yellow_v1
        else -> R.color.green_v1
    }
}
