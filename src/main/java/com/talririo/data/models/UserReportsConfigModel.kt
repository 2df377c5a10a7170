/*
 * Describes one downloadable report entry with its key, format, image and type, plus three mutable
 * flags for list display state such as heading rows and expanded groups. canDownloadReport checks
 * the key it is given, not this entry's own key, and gates PF and ESI reports on the auto payroll
 * config stored in UserPreference.
 */
package com.talririo.data.models

import com.talririo.data.prefs.UserPreference

data class UserReportsConfigModel(
    val key: String = "",
    var showAsHeading: Boolean = false,
    val title: String = "",
    val description: String = "",
    val file_format: String = "",
    val image_url: String = "",
    val report_type: String = "",
    var showData: Boolean = false,
    var isGroupExpanded: Boolean = false
) {

    fun isESIReport(): Boolean = key == KEY_ESI_REPORT

    fun isPFReport(): Boolean = key == KEY_PF_REPORT

    fun canDownloadReport(reportKey: String): Boolean = when {
        // Example: PF_REPORT with no saved auto payroll config, or with one whose
        // enableAutoPayroll is false, gives false; every other key, including an empty one, gives
        // true.
        reportKey == KEY_PF_REPORT || reportKey == KEY_ESI_REPORT -> {
            UserPreference.getAutoPayrollConfig() != null && UserPreference.getAutoPayrollConfig()!!.enableAutoPayroll
        }
        else -> {
            true
        }
    }

    companion object {
        const val KEY_PF_REPORT = "PF_REPORT"
        const val KEY_ESI_REPORT = "ESI_REPORT"
        const val KEY_SALARY = "SALARY"
        const val KEY_COMPLIANCE = "COMPLIANCE"
        const val KEY_MUSTER_ROLL_REGISTER = "MUSTER_ROLL_REGISTER"
        const val KEY_ATTENDANCE_REPORTS = "ATTENDANCE_REPORTS"
        const val KEY_ATTENDANCE_REGISTER = "ATTENDANCE_REGISTER"
        const val KEY_ATTENDANCE_SUMMARY = "ATTENDANCE_SUMMARY"
        const val KEY_ATTENDANCE_DETAIL = "ATTENDANCE_DETAIL"
        const val TYPE_SALARY = "SALARY_REPORTS"
        const val TYPE_COMPLIANCE = "COMPLIANCE_REPORTS"
        const val TYPE_ATTENDANCE_REPORTS = "ATTENDANCE_REPORTS"
    }
}
