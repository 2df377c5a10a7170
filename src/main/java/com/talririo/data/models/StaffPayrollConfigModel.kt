/*
 * Holds a staff member's payroll setup, read by Gson from the JSON keys shown and passed between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order, ending with a 0/1 flag and then the optional payoutTypeModel, which
 * Gson skips because it is transient. Dates are stored in the server form yyyy-MM-dd and converted
 * to and from UI text patterns.
 */
package com.talririo.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talririo.base.RemoteConfig
import com.talririo.data.network.response.EnumMasterResponse
import app.localization.DateUtils

data class StaffPayrollConfigModel(
    @SerializedName(value = "id")
    var id: String? = null,
    @SerializedName(value = "company_id")
    var company_id: String? = null,
    @SerializedName(value = "employee_id")
    var employee_id: String? = null,
    @SerializedName(value = "payout_type")
    var payout_type: String? = null,
    @SerializedName(value = "salary")
    var salary: Int = 0,
    @SerializedName(value = "hours")
    var hours: Double = 0.0,
    @SerializedName(value = "effective_from_date")
    var effective_from_date: String? = null,
    @Transient
    var payoutTypeModel: EnumMasterResponse? = null
) : Parcelable {

    // API to app constants
    companion object {
        const val PAYROLL_TYPE_MONTHLY = "MONTHLY"
        const val PAYROLL_TYPE_DAILY = "DAILY"
        const val PAYROLL_TYPE_WEEKLY = "WEEKLY"

        @JvmField
        val CREATOR: Parcelable.Creator<StaffPayrollConfigModel> = Creator()

        /**
         * The match is exact and case-sensitive, so null, empty, "monthly" or "DAILY" all return
         * false.
         */
        fun isMonthly(payout_type: String?): Boolean {
            return !payout_type.isNullOrEmpty() && payout_type == PAYROLL_TYPE_MONTHLY
        }
    }

    class Creator : Parcelable.Creator<StaffPayrollConfigModel> {
        override fun createFromParcel(parcel: Parcel): StaffPayrollConfigModel =
            StaffPayrollConfigModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString(),
                // a leading 0 marks a missing payout type model
                if (parcel.readInt() == 0) null else EnumMasterResponse.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<StaffPayrollConfigModel?> =
            arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(company_id)
        parcel.writeString(employee_id)
        parcel.writeString(payout_type)
        parcel.writeInt(salary)
        parcel.writeDouble(hours)
        parcel.writeString(effective_from_date)
        // The flag tells createFromParcel whether to read a nested EnumMasterResponse, and writing
        // the model without it would misalign every later read.
        if (payoutTypeModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payoutTypeModel?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The keys are fixed analytics property names, and a null payout_type or effective_from_date
     * is put into the Bundle as a null string.
     */
    fun getAnalyticsProperties(): Bundle {
        val extraProperties: Bundle = Bundle()
        extraProperties.putString("STAFF_SALARY_TYPE", payout_type)
        extraProperties.putString("STAFF_MANAGE_FROM_DATE", effective_from_date)
        extraProperties.putInt("STAFF_SALARY", salary)
        return extraProperties
    }

    /**
     * Finds the first remote-configured salary type whose value equals payout_type and returns its
     * display text, or null when none matches.
     */
    fun getPayoutTypeDisplayText(): String? {
        return RemoteConfig.getEmployeeSalaryTypes()
            .firstOrNull {
                it.value == payout_type
            }?.displayValue
    }

    /**
     * Null or empty input leaves effective_from_date unchanged; otherwise the UI pattern dd MMM,
     * yyyy is reparsed and stored as yyyy-MM-dd for the server.
     */
    fun setServerFriendlyJoiningDate(joiningDate: String?) {
        if (!joiningDate.isNullOrEmpty()) {
            val appDate = DateUtils.parseDate(
                joiningDate,
                "dd MMM, yyyy",
                null
            )
            effective_from_date = DateUtils.formatDate(appDate, "yyyy-MM-dd")
        }
    }

    /**
     * Reads effective_from_date as yyyy-MM-dd and formats it as the day plus the full month name,
     * dropping the year.
     */
    val getEffectiveFromDate: String
        get() {
            val date = DateUtils.parseDate(
                effective_from_date,
                "yyyy-MM-dd",
                null
            )
            return DateUtils.formatDate(date, "dd MMMM")
        }
}
