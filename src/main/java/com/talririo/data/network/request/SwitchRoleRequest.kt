/*
 * Gson body pairing a role id with a role name; either may be null.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

data class SwitchRoleRequest(
    @SerializedName("role_id") var roleId: String?,
    @SerializedName("role") var role: String?
)
