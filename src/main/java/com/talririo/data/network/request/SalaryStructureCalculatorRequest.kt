/*
 * Holds the input for a salary structure calculation as a Gson-mapped body. Each property is
 * written under the snake_case key in its @SerializedName, for example annualCtc as
 * annual_ctc_rupees. Regular and one-time components share the SalaryComponentRequest shape in
 * separate lists.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalaryStructureCalculatorRequest(
    @SerializedName("annual_ctc_rupees")
    @Expose
    var annualCtc: Double? = null,
    @SerializedName("state_code")
    @Expose
    var stateCode: String? = null,
    @SerializedName("rules_id")
    @Expose
    var rulesId: String? = null,
    @SerializedName("pf_exempt")
    @Expose
    var pfExempt: Boolean? = false,
    @SerializedName("pf_perc")
    @Expose
    var pfPerc: Boolean? = false,
    @SerializedName("esi_exempt")
    @Expose
    var esiExempt: Boolean? = false,
    @SerializedName("esi_perc")
    @Expose
    var esiPerc: Boolean? = false,
    @SerializedName("components")
    @Expose
    var components: List<SalaryComponentRequest>? = null,
    @SerializedName("employee_id")
    @Expose
    var employeeId: String? = null,
    @SerializedName("company_id")
    @Expose
    var companyId: String? = null,
    @SerializedName("effective_date")
    @Expose
    var effectiveDate: String? = null,
    @SerializedName("one_time_salary_components")
    @Expose
    var oneTimeSalaryComponents: List<SalaryComponentRequest>? = null,
    @SerializedName("action_date")
    @Expose
    var actionDate: String? = null,
    @SerializedName("is_eligible_for_esi")
    @Expose
    var isEligibleForEsi: Boolean? = null,
    @SerializedName("is_eligible_for_pf")
    @Expose
    var isEligibleForPf: Boolean? = null,

    @SerializedName("pf_formula_type")
    val pfFormulaType: String? = null,

    @SerializedName("esi_formula_type")
    val esiFormulaType: String? = null
)
