/*
 * Carries a user's id, mobile number, roles and a list of installed-app entries as a Gson request
 * body, with every field nullable and defaulting to null.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

data class InstalledAppInfoRequest(
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("mobile_no")
    var mobileNo: String? = null,
    @SerializedName("role")
    var role: String? = null,
    @SerializedName("android_role")
    var androidRole: String? = null,
    @SerializedName("installed_apps")
    var firstName: List<InstalledAppInfoModel>? = null
)
