/*
 * Models one role entry as deserialized by Gson, linking a company, role, employee and user. It
 * derives a display name for the company, a Bundle for analytics and whether this entry is the
 * role stored in UserPreference. isChecked has no serialized name, so it only holds local
 * selection state.
 */
package com.talririo.data.network.response

import android.os.Bundle
import com.google.gson.annotations.SerializedName
import com.talririo.data.models.StaffModel
import com.talririo.data.prefs.UserPreference

data class UserRolesListResponse(
    @SerializedName("id") var id: String?,
    @SerializedName("user_id") var userId: String?,
    @SerializedName("company") var company: CompanyResponse?,
    @SerializedName("role") var role: String?,
    @SerializedName("employee") val employee: StaffModel?,
    @SerializedName("user") val user: UserBasicInfo?,
    @SerializedName("is_new") var isNew: Boolean = false,
    var isChecked: Boolean = false
) {
    /**
     * Either value can be null when company or designation is absent, and putString stores that
     * null as is.
     */
    fun getAnalyticsProperties(): Bundle {
        val properties = Bundle()
        properties.putString("COMPANY_NAME", company?.companyName)
        properties.putString("DESIGNATION", employee?.designation?.display_name)
        return properties
    }

    /**
     * Tries companyName, then registeredName, then name, skipping null or empty values. For
     * example, an empty companyName and a registeredName of "R" return "R"; a null company or all
     * three empty gives "N.A.".
     */
    fun getDisplayCompanyName(): String {
        company?.let { c ->
            return when {
                c.companyName.isNullOrEmpty() -> {
                    if (!c.registeredName.isNullOrEmpty()) {
                        c.registeredName
                    } else {
                        if (!c.name.isNullOrEmpty()) {
                            c.name
                        } else {
                            "N.A."
                        }
                    }
                }
                else -> c.companyName
            }
        }
        return "N.A."
    }

    /**
     * Returns false when either id is null, so a missing role id never matches a missing stored
     * id.
     */
    fun isCurrentUserRole(): Boolean {
        return UserPreference.getUserRoleId() != null
                && id != null
                && UserPreference.getUserRoleId() == id
    }
}
