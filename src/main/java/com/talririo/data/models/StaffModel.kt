/*
 * Holds one staff record that Gson fills from JSON through the SerializedName keys and that
 * Parcelize lets Android pass between components. Read-only properties turn the nullable fields
 * into display strings, falling back to empty or "N.A." text instead of null. The status string
 * alone decides every lifecycle flag, and the companion helpers format and parse dates for
 * screens.
 */
package com.talririo.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.localization.DateUtils
import com.google.gson.annotations.SerializedName
import com.talririo.data.network.response.BranchListResponse
import com.talririo.data.network.response.DepartmentListResponse
import com.talririo.data.network.response.UserBasicInfo
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.Date

@Parcelize
data class StaffModel(
		@SerializedName(value = "id", alternate = ["employee_id"]) val id: String? = "",
		@SerializedName("designation") val designation: EmployeeDesignationModel? = null,
		@SerializedName("employment_type") val employment_type: String? = "",
		@SerializedName("user") val user: UserBasicInfo? = null,
		@SerializedName("employee_code") val employee_code: String? = "",
		@SerializedName("employment_duration_type") var employment_duration_type: String? = "",
        @SerializedName("user_role") val user_role: String? = null,
        @SerializedName("joining_date") val joining_date: String? = "",
        @SerializedName("company") val company: StaffCompanyResponseModel? = null,
        @SerializedName("status") val status: String? = "",
        @SerializedName("company_id") val companyId: String? = "",
        @SerializedName("employee_header_group_id") val headerGroupId: String? = null,
        @SerializedName("reporting_to") val reportingToUser: UserBasicInfo? = null,
        @SerializedName("name") val staff_name: String? = null,
        @SerializedName("last_working_date") val last_working_date: String? = "",
        @SerializedName("f_n_f_date") val f_n_f_date: String? = "",
        @SerializedName("branch") val branch: BranchListResponse? = null,
        @SerializedName("department") val department: DepartmentListResponse? = null
): Parcelable {
  /**
   * A non-empty staff_name wins, then the linked user's name, so a record with neither shows
   * "N.A.".
   */
  val staffName: String
    get() = if (!staff_name.isNullOrEmpty()) {
      staff_name
    } else if (user?.name.isNullOrEmpty()) {
      "N.A."
    } else {
      user?.name ?: "N.A."
    }

  fun getDepartment(): String {
      // The first non-empty level wins: with display_name empty, sub_department "Payroll" and
      // department "Finance", the result is "Payroll".
      val d = designation ?: return ""
      val display = d.display_name.orEmpty()
      val sub = d.sub_department.orEmpty()
      val dept = d.department.orEmpty()
      return when {
        display.isNotEmpty() -> display
        sub.isNotEmpty() -> sub
        dept.isNotEmpty() -> dept
        else -> ""
      }
    }


  fun getAnalyticsProperties(): Bundle{
    val bundle = Bundle()
    bundle.putString("EMPLOYEE_ID", id)
    bundle.putString("EMPLOYEE_ID", id)
    bundle.putString("STAFF_JOINING_DATE", joining_date)
    bundle.putString("STAFF_TYPE", employment_duration_type)
    // putAll replaces existing keys, so user keys override the ones above and designation keys
    // override all earlier ones.
    user?.getAnalyticsProperties()?.let { bundle.putAll(it) }
    designation?.getAnalyticsProperties()?.let { bundle.putAll(it) }
    return bundle
  }

  /**
   * Unlike getDepartment, blank text is skipped, so a display_name of " " falls through to name.
   */
  fun getDesignation(): String {
      val d = designation ?: return ""
      val display = d.display_name.orEmpty()
      val name = d.name.orEmpty()
      return when {
        display.isNotBlank() -> display
        name.isNotBlank() -> name
        else -> ""
      }
    }

  val companyCity: String
    get() = company?.city.orEmpty()
  /**
   * Only "REMOVED" counts as resigned. The other exit states in loadJalleLioDetails do not.
   */
  val isResigned get() = status == "REMOVED"
  val employeeCode: String
    get() = if (!employee_code.isNullOrEmpty()) employee_code else ""

  val isStaffProfile: Boolean
    get() = !user_role.isNullOrEmpty() && user_role == "BUSINESS_STAFF"

  // Exit details exist only for staff that is leaving or has left
  fun loadJalleLioDetails(): Boolean {
    // Status is matched exactly, so a null or differently cased value returns false.
    return when (status) {
      "REMOVED",
			"APPROVED_OFF_BOARD",
			"EXIT_INITIATED",
			"OFF_BOARD_INITIATED" -> true
      else -> false
    }
  }

  val reportingManager: String
    get() = reportingToUser?.name.takeIf { !it.isNullOrEmpty() } ?: ""

  val isActive: Boolean
    get() = status == "ACTIVE"


  val isApproved: Boolean
    get() = status == "APPROVED_OFF_BOARD"

  val isDeclined: Boolean
    get() = status == "DECLINED"

  val isInactive: Boolean
    get() = status == "INACTIVE"

  companion object {
    fun getFormattedDate(date: Date): String = DateUtils.formatDate(date, "dd MMM, yyyy")

    /**
     * A blank string yields the current time rather than a parse, so missing joining dates show as
     * today.
     */
    fun getUiFriendlyDate(joining_date: String): Date {
      return if (joining_date.isNotBlank()) {
        DateUtils.parseDate(joining_date, "yyyy-MM-dd", null)
      } else {
        Calendar.getInstance().time
      }
    }
  }
}
