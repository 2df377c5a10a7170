/*
 * Holds one salary component or allowance/deduction entry as parsed by Gson from JSON, and derives
 * display and analytics values from it. Several fields accept two JSON keys through alternate
 * names, so payloads using either naming map to the same property. The derived getters read
 * forDate, amount, employeeId, type and createdBy on every access, so later changes to the var
 * fields show up in their results.
 */
package com.talririo.data.network.response

import android.os.Bundle
import com.google.gson.annotations.SerializedName
import app.localization.DateUtils
import java.util.Date

data class SalaryComponentResponse(
    @SerializedName("id")
    var id: String?,

    @SerializedName(value = "salary_component_code", alternate = ["component_code"])
    var salaryComponentCode: String?,

    @SerializedName("display_name")
    var displayName: String?,

    @SerializedName("display_group_name")
    var displayGroupName: String?,

    @SerializedName("default_configuration_type")
    var defaultConfigurationType: String?,

    @SerializedName("amount")
    var amount: Double?,

    @SerializedName(value = "default_taxable", alternate = ["is_taxable"])
    var defaultTaxable: Boolean = false,

    @SerializedName("salary_operation")
    var salaryOperation: String?,

    @SerializedName("is_editable")
    var isEditable: Boolean = true,

    @SerializedName("is_edited")
    var isEdited: Boolean = true,

    @SerializedName("is_pf_wages")
    var isPfWages: Boolean? = null,

    @SerializedName("is_esi_wages")
    var isEsiWages: Boolean? = null,

    @SerializedName("currency_id")
    var currencyId: String? = null,

    @SerializedName("show_in_breakup")
    var showInBreakup: Boolean = true,

    @SerializedName("comment")
    var comment: String? = null,

    @SerializedName("show_in_letter")
    var showInLetter: Boolean? = null,

    @SerializedName("payslip_id")
    val payslipId: String? = null,

    @SerializedName("employee_id")
    val employeeId: String? = null,

    @SerializedName(value = "created_by", alternate = ["updated_by"])
    val createdBy: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("type_of_allowance_or_deduction")
    val type_of_allowance_or_deduction: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("display_msg")
    val displayMessage: String? = null,

    @SerializedName("for_date")
    val forDate: String? = null,

    @SerializedName("is_paid")
    val isPaid: Boolean? = null,
) {

    // Builds a new Bundle on every read, so a caller that changes the returned Bundle does not
    // affect later reads.
    val analyticsProperties: Bundle
        get() {
            val bundle = Bundle()
            amount?.let {
                // toInt drops the fraction, so an amount of 1499.99 is logged as 1499; a null
                // amount leaves the key out.
                bundle.putInt("ALLOWANCE_AMOUNT", it.toInt())
            }
            // The single forDate value is written as both the period start and the period end.
            bundle.putString("ALLOWANCE_PERIOD_START_DATE", forDate)
            bundle.putString("ALLOWANCE_PERIOD_END_DATE", forDate)
            bundle.putString("EMPLOYEE_ID", employeeId)
            bundle.putString("TYPE", type)
            return bundle
        }

    // forDate ("yyyy-MM-dd") reformatted as "dd MMM"
    val getForDate: String
        get() {
            val dateObject = DateUtils.getDateFromISODateString(forDate, "yyyy-MM-dd", null)
            return DateUtils.formatDate(dateObject, "dd MMM")
        }

    val subLabel: String
        get() {
            // createdBy may come from either the created_by or the updated_by key; when it is
            // present the label reads "For <dd MMM> | By <createdBy>", otherwise it holds only the
            // date part.
            return if (createdBy != null) {
                "For $getForDate | By $createdBy"
            } else {
                "For $getForDate"
            }
        }

    // Parses forDate with the same pattern as getForDate but returns the Date itself instead of
    // formatted text.
    val dateAsDateObject: Date
        get() = DateUtils.getDateFromISODateString(forDate, "yyyy-MM-dd", null)
}
