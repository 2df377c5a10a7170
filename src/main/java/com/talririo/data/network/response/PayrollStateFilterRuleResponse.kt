/*
 * Pairs a rule id with its filter values, read from the "parameter_json_value" object; either may
 * be null.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class PayrollStateFilterRuleResponse(
    @SerializedName("rule_id")
    val ruleId: String?,
    @SerializedName("parameter_json_value")
    val payrollStateFilterResponse: PayrollStateFilterResponse?
)
