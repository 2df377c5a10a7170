/*
 * Holds the payroll configuration that Gson reads from JSON using the keys in the annotations, and
 * lets it be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share a positional format: each field is written and read in the same
 * order and type. Booleans travel as 1 or 0, and the allowance list travels as a count followed by
 * each element. The formula-type helpers check the raw type strings.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayrollConfigResponse(
    @SerializedName("id") val id: String,
    @SerializedName("enable_auto_payroll") val enableAutoPayroll: Boolean,
    @SerializedName("is_company_eligible_for_pf") val pfEligibility: Boolean,
    @SerializedName("is_company_eligible_for_esi") val esiEligibility: Boolean,
    @SerializedName("payroll_from_date") val payrollFromDate: String,
    @SerializedName("is_terms_conditions_accepted") val termsAndConditionsAccepted: Boolean,
    @SerializedName("allowance_meta") val allowanceList: List<PayrollAllowanceMetaResponse>,

    @SerializedName("is_company_eligible_for_lwf") val lwfEligibility: Boolean,
    @SerializedName("is_company_eligible_for_sb") val sbEligibility: Boolean,
    @SerializedName("pf_formula_type") val pfFormulaType: String,
    @SerializedName("pf_percentage") val pfPercentage: Double,
    @SerializedName("pf_slab_value") val pfSlabValue: Double,
    @SerializedName("esi_formula_type") val esiFormulaType: String,
    @SerializedName("esi_percentage") val esiPercentage: Double,
    @SerializedName("esi_slab_value") val esiSlabValue: Double,

    @SerializedName("overtime_calculation_type") val overtimeCalculationType: String? = null,
    @SerializedName("late_fine_calculation_type") val lateFineCalculationType: String? = null
) : Parcelable {

    /**
     * The order of fields here is the wire format. createFromParcel reads by position, so adding
     * or moving a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (enableAutoPayroll) 1 else 0)
        parcel.writeInt(if (pfEligibility) 1 else 0)
        parcel.writeInt(if (esiEligibility) 1 else 0)
        parcel.writeString(payrollFromDate)
        parcel.writeInt(if (termsAndConditionsAccepted) 1 else 0)
        // The size goes first so the reader knows how many elements to read back. An empty list
        // writes only 0.
        parcel.writeInt(allowanceList.size)
        allowanceList.forEach { it.writeToParcel(parcel, flags) }
        
        parcel.writeInt(if (lwfEligibility) 1 else 0)
        parcel.writeInt(if (sbEligibility) 1 else 0)
        parcel.writeString(pfFormulaType)
        parcel.writeDouble(pfPercentage)
        parcel.writeDouble(pfSlabValue)
        parcel.writeString(esiFormulaType)
        parcel.writeDouble(esiPercentage)
        parcel.writeDouble(esiSlabValue)
        // These two nullable strings are written last. A null written by writeString reads back as
        // null, so they round-trip unchanged.
        parcel.writeString(overtimeCalculationType)
        parcel.writeString(lateFineCalculationType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PayrollConfigResponse> {
        /**
         * Each non-null string read uses !!, so a null found at those positions throws here.
         */
        override fun createFromParcel(parcel: Parcel): PayrollConfigResponse = PayrollConfigResponse(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt().let { size ->
                ArrayList<PayrollAllowanceMetaResponse>(size).apply {
                    // This relies on each element reading back exactly what its writeToParcel
                    // wrote. Otherwise every later field is read from the wrong offset.
                    for (i in 0 until size) add(PayrollAllowanceMetaResponse.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PayrollConfigResponse?> = arrayOfNulls(size)
    }
    
    /**
     * The match is exact and case-sensitive. A value such as "percentage" or "FLAT" makes both PF
     * checks return false.
     */
    fun isPfPercentageBased(): Boolean = pfFormulaType == "PERCENTAGE"
    fun isPfSlabBased(): Boolean = pfFormulaType == "SLAB_BASED_PERCENTAGE"
    /**
     * The ESI checks follow the same exact-match rule as the PF checks above.
     */
    fun isEsiPercentageBased(): Boolean = esiFormulaType == "PERCENTAGE"
    fun isEsiSlabBased(): Boolean = esiFormulaType == "SLAB_BASED_PERCENTAGE"
}
