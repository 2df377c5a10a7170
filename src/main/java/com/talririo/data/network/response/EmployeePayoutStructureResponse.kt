/*
 * Pairs a payout structure id with its salary components; components defaults to an empty mutable
 * list that callers can add to.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class EmployeePayoutStructureResponse (
    @SerializedName("employee_payout_structure_id")
    var employee_payout_structure_id: String? = null,
    @SerializedName("components")
    var components: MutableList<SalaryComponentResponse> = ArrayList()
)
