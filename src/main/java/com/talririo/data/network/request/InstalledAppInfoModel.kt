/*
 * Describes one installed app, with its name, package id and version, as a JSON request object.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InstalledAppInfoModel(
    @Expose
    @SerializedName("app_name")
    var appName: String? = null,

    @Expose
    @SerializedName("package_id")
    var packageId: String? = null,

    @Expose
    @SerializedName("app_version")
    var appVersion: String? = null,

    @Expose
    @SerializedName("app_version_code")
    var appVersionCode: Int? = null
)
