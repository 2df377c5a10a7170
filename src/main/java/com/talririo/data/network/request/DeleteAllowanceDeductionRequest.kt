/*
 * Gson request body that identifies the allowance or deduction to delete by its id, employee id
 * and type. @Expose only matters if Gson is built with excludeFieldsWithoutExposeAnnotation.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteAllowanceDeductionRequest(
    @Expose @SerializedName("id") var id: String? = null,
    @Expose @SerializedName("employee_id") var employee_id: String? = null,
    @Expose @SerializedName("type") var type: String? = null
)
