/*
 * Leave application body sent through Gson with snake_case keys; every field has a default, so
 * callers set only what they need.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * If numberOfLeaveDays is left unset it holds 0, not null.
 */
data class RaiseLeaveRequest(
    @SerializedName("from_date")
    val fromDate: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("employee_id")
    val employeeId: String? = null,
    @SerializedName("leave_config_id")
    val leaveConfigId: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("leave_shift")
    val leaveShift: String? = null,
    @SerializedName("number_of_leave_days")
    val numberOfLeaveDays: Int? = 0
)
