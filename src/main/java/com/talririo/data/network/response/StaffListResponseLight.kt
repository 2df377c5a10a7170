/*
 * Holds one staff record mapped from JSON by Gson through its SerializedName keys, with mutable
 * string fields defaulting to empty and an isChecked selection flag starting false.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class StaffListResponseLight(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("employee_id")
    var employee_id: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("department")
    var department: String = "",
    @SerializedName("designation")
    var designation: String = "",
    @SerializedName("restricted_location_id")
    var restricted_location_id: String = "",
    var isChecked: Boolean = false,
)
