/*
 * Holds an attendance location for a JSON request; Gson writes each property under its
 * SerializedName key, and Parcelize lets it pass through Android bundles.
 */
package com.talririo.data.network.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, and branchId alone is a var, so it can be set after construction.
 */
@Parcelize
data class AttendanceLocationRequest(
    @SerializedName("attendance_configuration_id")
    val attendanceConfigId: String?,
    @SerializedName("address")
    val address: AddressRequest?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("attendance_radius")
    val attendanceRadius: Int?,
    @SerializedName("branch_id")
    var branchId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("formatted_address")
    val formattedAddress: String? = null,
    @SerializedName("status")
    val status: Boolean? = null
) : Parcelable
