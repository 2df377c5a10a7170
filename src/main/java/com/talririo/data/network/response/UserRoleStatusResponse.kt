/*
 * Carries a skip flag and a nullable list of role entries from JSON, plus string constants for
 * role and status values.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class UserRoleStatusResponse(
    @SerializedName("skip")
    var skip: Boolean = true,

    @SerializedName("roles")
    var roles: List<UserRolesListResponse>?
) {
    companion object {
        /**
         * These constants are plain strings, so matches need this exact uppercase text.
         */
        const val ROLE_BUSINESS_OWNER = "BUSINESS_OWNER"
        const val ROLE_BUSINESS_MANAGER = "BUSINESS_MANAGER"
        const val ROLE_BUSINESS_STAFF = "BUSINESS_STAFF"

        const val STATUS_ACTIVE = "ACTIVE"
        const val STATUS_PENDING = "PENDING"
        const val STATUS_DECLINED = "DECLINED"
    }
}
