/*
 * Wraps the latest login session and reduces it to plain strings for role, role id, user name and
 * company name, each returning an empty string instead of null.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class LastLoginRoleResponse(
    @SerializedName("skip") val skip: Boolean = false,
    @SerializedName("latest_session") val latestSession: LatestSession? = null,
) {
    /**
     * Prefers the role model's role and falls back to the marketplace role. For example, an empty
     * model role with marketplace role "x" returns "x", and when both are null or empty the result
     * is an empty string.
     */
    fun getUserRole(): String =
        when {
            latestSession?.roleModel?.role.isNullOrEmpty().not() ->
                latestSession?.roleModel?.role
            latestSession?.marketplaceRole.isNullOrEmpty().not() ->
                latestSession?.marketplaceRole
            else -> ""
        } ?: ""

    fun getRoleId(): String = latestSession?.roleModel?.id.let {
        when {
            it.isNullOrEmpty().not() -> it
            else -> ""
        }
    } ?: ""

    fun getUsername(): String = latestSession?.roleModel?.user?.name.let {
        when {
            it.isNullOrEmpty().not() -> it
            else -> ""
        }
    } ?: ""

    fun getCompanyName(): String = latestSession?.roleModel?.company?.companyName.let {
        when {
            it.isNullOrEmpty().not() -> it
            else -> ""
        }
    } ?: ""

    data class LatestSession(
        @SerializedName("id") val id: String? = null,
        @SerializedName("role") val roleModel: UserRolesListResponse? = null,
        @SerializedName("marketplace_role") val marketplaceRole: String? = null,
    )
}
