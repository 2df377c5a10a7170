/*
 * Holds per-feature access flags that Gson fills from the JSON keys in @SerializedName, each
 * defaulting to false when omitted from a constructor call, and exposes one check method per flag.
 * Every check compares the role stored in UserPreference with a Role value. On a match it returns
 * the flag from RemoteConfig.getManagerAccessConfig(), not this instance's own copy, and otherwise
 * it returns true. Results therefore follow the current preferences and remote config at call
 * time.
 */
package com.talririo.data.models

import com.google.gson.annotations.SerializedName
import com.talririo.base.RemoteConfig
import com.talririo.data.prefs.UserPreference
import com.talririo.enums.Role

/**
 * Flags are private except showComplianceReport, so callers use the role-aware methods. For
 * example, a business manager with can_add_department false gets canAddDepartment() == false,
 * while any other role gets true.
 */
data class ManagerAccessConfigModel(
    @SerializedName("is_attendance_config_editable") private val isAttendanceConfigEditable: Boolean = false,
    @SerializedName("is_payroll_config_editable") private val isPayrollConfigEditable: Boolean = false,
    @SerializedName("can_add_department") private val canAddDepartment: Boolean = false,
    @SerializedName("is_tax_details_editable") private val isTaxDetailsEditable: Boolean = false,
    @SerializedName("show_manage_packages") private val showManagePackages: Boolean = false,
    @SerializedName("can_verify_company") private val canVerifyCompany: Boolean = false,
    @SerializedName("can_update_company_details") private val canUpdateCompanyDetails: Boolean = false,
    @SerializedName("can_update_overtime_settings") private val canUpdateOvertimeSettings: Boolean = false,
    @SerializedName("can_modify_shifts") private val canModifyShift: Boolean = false,
    @SerializedName("can_employer_edit_shift") private val canEmployerEditShift: Boolean = false,
    @SerializedName("can_employer_delete_shift") private val canEmployerDeleteShift: Boolean = false,
    @SerializedName("show_compliance_report") val showComplianceReport: Boolean = false,
) {
    fun canAddDepartment(): Boolean {
        // The role is re-read on every call, so a changed UserPreference role takes effect without
        // rebuilding this object.
        return if (Role.BUSINESS_MANAGER.role == UserPreference.getUserRole()) {
            return RemoteConfig.getManagerAccessConfig().canAddDepartment
        } else true
    }

    fun canEditAttendanceConfig(): Boolean {
        return if (Role.BUSINESS_MANAGER.role == UserPreference.getUserRole()) {
            return RemoteConfig.getManagerAccessConfig().isAttendanceConfigEditable
        } else true
    }

    fun canEditCompanyDetails(): Boolean {
        return if (Role.BUSINESS_MANAGER.role == UserPreference.getUserRole()) {
            return RemoteConfig.getManagerAccessConfig().canUpdateCompanyDetails
        } else true
    }

    fun canEditPayrollConfig(): Boolean {
        return if (Role.BUSINESS_MANAGER.role == UserPreference.getUserRole()) {
            return RemoteConfig.getManagerAccessConfig().isPayrollConfigEditable
        } else true
    }

    fun canEditTaxDetails(): Boolean {
        return if (Role.BUSINESS_MANAGER.role == UserPreference.getUserRole()) {
            return RemoteConfig.getManagerAccessConfig().isTaxDetailsEditable
        } else true
    }

    /**
     * Unlike the manager checks, this check and canEmployerEditShift restrict BUSINESS_OWNER. An
     * owner gets the remote can_employer_delete_shift flag, and every other role, managers
     * included, gets true.
     */
    fun canEmployerDeleteShift(): Boolean {
        return if (Role.BUSINESS_OWNER.role == UserPreference.getUserRole()) {
            return RemoteConfig.getManagerAccessConfig().canEmployerDeleteShift
        } else true
    }

    fun canEmployerEditShift(): Boolean {
        return if (Role.BUSINESS_OWNER.role == UserPreference.getUserRole()) {
            return RemoteConfig.getManagerAccessConfig().canEmployerEditShift
        } else true
    }

    fun canModifyShifts(): Boolean {
        return if (Role.BUSINESS_MANAGER.role == UserPreference.getUserRole()) {
            return RemoteConfig.getManagerAccessConfig().canModifyShift
        } else true
    }

    fun canShowManagePackages(): Boolean {
        return if (Role.BUSINESS_MANAGER.role == UserPreference.getUserRole()) {
            return RemoteConfig.getManagerAccessConfig().showManagePackages
        } else true
    }

    fun canUpdateOvertimeSettings(): Boolean {
        return if (Role.BUSINESS_MANAGER.role == UserPreference.getUserRole()) {
            return RemoteConfig.getManagerAccessConfig().canUpdateOvertimeSettings
        } else true
    }

    fun canVerifyCompany(): Boolean {
        return if (Role.BUSINESS_MANAGER.role == UserPreference.getUserRole()) {
            return RemoteConfig.getManagerAccessConfig().canVerifyCompany
        } else true
    }

    /**
     * Shares its JSON key with the public showComplianceReport property, but applies the role rule
     * and reads the remote copy rather than this instance's value.
     */
    fun showComplianceReport(): Boolean {
        return if (Role.BUSINESS_MANAGER.role == UserPreference.getUserRole()) {
            return RemoteConfig.getManagerAccessConfig().showComplianceReport
        } else true
    }
}
