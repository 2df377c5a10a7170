/*
 * Holds a company's payroll settings as a request body, with Gson naming each property by its
 * annotation and every setting nullable so unset ones can go out as null. A secondary constructor
 * turns caller-friendly inputs (a Date, formula flags, a Double percentage) into the stored
 * strings and Int. The Parcelable code writes and reads every field in one fixed order. Each
 * nullable Boolean, the Int percentage and the allowance list go into the Parcel as a 0/1 presence
 * marker followed by the value, while strings are written directly.
 */
package com.talririo.data.network.request

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.localization.DateUtils
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

data class PayrollConfigRequest(
        @SerializedName("enable_auto_payroll")
        val enableAutoPayroll: Boolean? = null,
        @SerializedName("is_company_eligible_for_pf")
        val pfEligibility: Boolean? = null,
        @SerializedName("is_company_eligible_for_esi")
        val esiEligibility: Boolean? = null,
        @SerializedName("payroll_from_date")
        val payrollFromDate: String?,
        @SerializedName("is_terms_conditions_accepted")
        val termsAndConditionsAccepted: Boolean? = null,
        @SerializedName("allowance_meta")
        val allowanceList: List<AllowanceRequest>? = null,
        @SerializedName("is_company_eligible_for_lwf")
        val lwfEligibility: Boolean? = null,
        @SerializedName("is_company_eligible_for_sb")
        val sbEligibility: Boolean? = null,
        @SerializedName("pf_formula_type")
        val pfFormulaType: String?,
        @SerializedName("esi_formula_type")
        val esiFormulaType: String?,
        @SerializedName("pf_percentage")
        var pfPercentage: Int?,
        @SerializedName("overtime_calculation_type")
        val overtimeCalculationType: String?,
) : Parcelable {

  /**
   * Its parameter order differs from the primary constructor, so lwfEligibility and sbEligibility
   * are placed by position in the delegation. A true formula flag maps to PERCENTAGE, false to
   * SLAB_BASED_PERCENTAGE, and null stays null; pfPercentage is truncated toward zero, so 12.75
   * becomes 12.
   */
  constructor(
          enableAutoPayroll: Boolean? = null,
          pfEligibility: Boolean? = null,
          esiEligibility: Boolean? = null,
          lwfEligibility: Boolean? = null,
          sbEligibility: Boolean? = null,
          date: Date? = null,
          termsAndConditionsAccepted: Boolean? = null,
          allowanceList: List<AllowanceRequest>? = null,
          pfFormulaFlag: Boolean? = null,
          esiFormulaFlag: Boolean? = null,
          pfPercentage: Double? = null,
          overtimeCalculationType: String? = null,
  ) : this(
          enableAutoPayroll,
          pfEligibility,
          esiEligibility,
          DateUtils.formatDate(date, "yyyy-MM-dd"),
          termsAndConditionsAccepted,
          allowanceList,
          lwfEligibility,
          sbEligibility,
          if (pfFormulaFlag == null) null else if (pfFormulaFlag) "PERCENTAGE" else "SLAB_BASED_PERCENTAGE",
          if (esiFormulaFlag == null) null else if (esiFormulaFlag) "PERCENTAGE" else "SLAB_BASED_PERCENTAGE",
          pfPercentage?.toInt(),
          overtimeCalculationType,
  )

  /**
   * Mirrors writeToParcel field by field: for a nullable Boolean it reads a marker, and only when
   * the marker is non-zero a second Int that becomes the value, so 1 then 0 gives false and a lone
   * 0 gives null.
   */
  constructor(parcel: Parcel) : this(
          parcel.run { if (readInt() == 0) null else readInt() != 0 },
          parcel.run { if (readInt() == 0) null else readInt() != 0 },
          parcel.run { if (readInt() == 0) null else readInt() != 0 },
          parcel.readString(),
          parcel.run { if (readInt() == 0) null else readInt() != 0 },
          parcel.run {
            if (readInt() == 0) null
            else {
              // The count written before the elements sizes the list and bounds the loop; a count
              // of zero yields an empty list rather than null.
              val count = readInt()
              ArrayList<AllowanceRequest>(count).apply {
                for (i in 0 until count) {

                  // Each element is read with the creator for AllowanceRequest, which must consume
                  // exactly what allowance.writeToParcel wrote for it.
                  add(parcelableCreator<AllowanceRequest>().createFromParcel(parcel))
                }
              }
            }
          },
          parcel.run { if (readInt() == 0) null else readInt() != 0 },
          parcel.run { if (readInt() == 0) null else if (readInt() == 0) false else true },
          parcel.readString(),
          parcel.readString(),
          parcel.run { if (readInt() == 0) null else readInt() },
          parcel.readString()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (enableAutoPayroll == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (enableAutoPayroll) 1 else 0)
    }

    if (pfEligibility == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (pfEligibility) 1 else 0)
    }

    if (esiEligibility == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (esiEligibility) 1 else 0)
    }

    parcel.writeString(payrollFromDate)

    if (termsAndConditionsAccepted == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (termsAndConditionsAccepted) 1 else 0)
    }

    // Writes marker 1, then the size, then each element in turn, matching the read loop in the
    // Parcel constructor.
    if (allowanceList == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(allowanceList.size)
      allowanceList.forEach { allowance ->
        allowance.writeToParcel(parcel, flags)
      }
    }

    if (lwfEligibility == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (lwfEligibility) 1 else 0)
    }


    if (sbEligibility == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (sbEligibility) 1 else 0)
    }
    // Strings need no presence marker because writeString and readString carry null themselves.
    parcel.writeString(pfFormulaType)
    parcel.writeString(esiFormulaType)
    // Copying the var into a local lets the null check smart-cast it to Int before it is written.
    val pfPercentage = this.pfPercentage
    if (pfPercentage == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(pfPercentage)
    }
    parcel.writeString(overtimeCalculationType)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PayrollConfigRequest> {
    override fun createFromParcel(parcel: Parcel): PayrollConfigRequest {
      return PayrollConfigRequest(parcel)
    }

    override fun newArray(size: Int): Array<PayrollConfigRequest?> {
      return arrayOfNulls(size)
    }
  }

}
