/*
 * Describes one salary component as a request body, and Gson writes each property under the
 * snake_case key named in its SerializedName annotation.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Only salaryComponentCode must be passed when constructing this. Amount defaults to 0.00 and
 * isEdited defaults to false. Every other property defaults to null, so callers set just the
 * fields they know.
 */
data class SalaryComponentRequest(
    @SerializedName("salary_component_code")
    val salaryComponentCode: String?,
    @SerializedName("amount")
    val amount: Double = 0.00,
    @SerializedName("is_edited")
    val isEdited: Boolean? = false,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("display_group_name")
    val displayGroupName: String? = null,
    @SerializedName("default_configuration_type")
    val defaultConfigurationType: String? = null,
    @SerializedName("currency_id")
    val currencyId: String? = null,
    @SerializedName("default_taxable")
    val defaultTaxable: Boolean? = null,
    @SerializedName("is_taxable")
    val isTaxable: Boolean? = null,
    @SerializedName("salary_operation")
    val salaryOperation: String? = null,
    @SerializedName("is_pf_wages")
    val isPfWages: Boolean? = null,
    @SerializedName("is_esi_wages")
    val isEsiWages: Boolean? = null


    )
