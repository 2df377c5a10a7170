/*
 * Wraps one payroll ledger entry parsed by Gson, which may be an allowance, a deduction, a late
 * fine or an overtime amount, and turns it into display text. Each getter checks the nullable
 * fields in a fixed order and uses the first one that is set, so an entry that carries several
 * kinds of amount shows only the first match. Localized text comes from the VernacularStrings
 * passed into each call.
 */
package com.talririo.data.models

import app.localization.VernacularStrings
import com.google.gson.annotations.SerializedName
import com.talririo.data.network.response.AttendanceListResponse

data class PayrollComponentModel(
    @SerializedName("id") val id:String?=null,
    @SerializedName("date_of_allowance") val date_of_allowance: String? = null,
    @SerializedName("date_of_deduction") val date_of_deduction: String? = null,
    @SerializedName("type_of_allowance") val type_of_allowance: String? = null,
    @SerializedName("type_of_deduction") val type_of_deduction: String? = null,
    @SerializedName("allowance_amount") val allowance_amount: Double? = null,
    @SerializedName("deduction_amount") val deduction_amount: Double? = null,
    @SerializedName("late_fine_amount") val late_fine_amount: Double? = null,
    @SerializedName("total_over_time_amount") val total_over_time_amount: Double? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("attendance_ledger") val attendance_ledger: AttendanceListResponse? = null
) {
    /**
     * An allowance type or an overtime amount makes this true, and an empty but non-null
     * type_of_allowance still counts here even though getDisplayTitle skips it.
     */
    fun isCredit(): Boolean {
        return type_of_allowance != null || total_over_time_amount != null
    }

    fun getAmount(vernacularHelper: VernacularStrings): String {
        // The order is allowance, late fine, overtime, deduction, so late_fine_amount 50.0 with
        // deduction_amount 200.0 formats 50.0. When none is set, the dash string is passed as the
        // format argument.
        val amount = allowance_amount ?: late_fine_amount ?: total_over_time_amount ?: deduction_amount ?: "----"
        return vernacularHelper.getString("label_rupee_amount", amount)
    }

    fun getDisplayTitle(vernacularHelper: VernacularStrings): String {

        return when {
            // Allowance and deduction are chosen here by their type strings rather than their
            // amounts, and an unknown type code falls back to the generic added or deducted label.
            !type_of_allowance.isNullOrEmpty() -> {
                when (type_of_allowance) {
                    "BONUS" -> vernacularHelper.getString("label_bonus_added")
                    "ALLOWANCE" -> vernacularHelper.getString("label_allowance_added")
                    else -> vernacularHelper.getString("label_amount_added")
                }
            }
            late_fine_amount != null -> {
                vernacularHelper.getString("label_late_fine_deducted")
            }
            total_over_time_amount != null -> {
                vernacularHelper.getString("label_over_time_added")
            }
            !type_of_deduction.isNullOrEmpty() -> {
                when (type_of_deduction) {
                    "INCOME_TAX" -> vernacularHelper.getString("label_income_tax_deducted")
                    "ADVANCE" -> vernacularHelper.getString("label_advance_deducted")
                    "PF" -> vernacularHelper.getString("label_pf_deducted")
                    "PT" -> vernacularHelper.getString("label_pt_deducted")
                    "ESI" -> vernacularHelper.getString("label_esi_deducted")
                    "LWF" -> vernacularHelper.getString("label_lwf_deducted")
                    "OTHER" -> vernacularHelper.getString("label_other_deducted")
                    "GENERAL" -> vernacularHelper.getString("label_general_deducted")
                    else -> vernacularHelper.getString("label_amount_deducted")
                }
            }
            else -> "---- ------"
        }
    }

    fun getDisplayDate(): String? {
        return when {
            !date_of_allowance.isNullOrEmpty() -> date_of_allowance
            // Each date candidate must be non-empty, not just non-null, and the ledger's date only
            // applies when date_of_allowance is missing.
            attendance_ledger != null && !attendance_ledger.date.isNullOrEmpty() -> attendance_ledger.date
            !date.isNullOrEmpty() -> date
            !date_of_deduction.isNullOrEmpty() -> date_of_deduction
            else -> "--/--/----"
        }
    }
}
