/*
 * Gson request body that looks up an employee by mobile number, which must not be null.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

data class EmployeeDetailByMobileRequest(
    @SerializedName("mobile_no")
    val mobile_no: String
)
