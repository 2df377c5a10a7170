/*
 * Gson-mapped salary structure: an optional rule id and a mutable list of component groups read
 * from component_data.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class SalaryBreakUpStructureResponse(
    @SerializedName("rule_id")
    var ruleId: String?,
    @SerializedName("component_data")
    var componentsGroupList: MutableList<SalaryGroupResponse>
)
