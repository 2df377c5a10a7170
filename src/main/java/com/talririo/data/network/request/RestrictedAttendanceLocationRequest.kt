/*
 * Links employees to restricted attendance locations, with a single and a list form for each id;
 * unset ones default to null.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

data class RestrictedAttendanceLocationRequest(
    @SerializedName("employee_id") val employeeId : String? = null,
    @SerializedName("restricted_location_ids") val data : List<String>? = null,
    @SerializedName("restricted_location_id") val restrictedLocationId : String? = null,
    @SerializedName("employee_ids") val employeeIds : List<String>? = null
)
