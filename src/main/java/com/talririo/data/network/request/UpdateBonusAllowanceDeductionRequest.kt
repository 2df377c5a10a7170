/*
 * Holds an amount, hour count, hourly rate, description, date and type for an entry tied to a
 * required payslip id, serialized by Gson and also passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle fields in the same order, and
 * each nullable Double is preceded by an int flag so that null survives the round trip.
 */
package com.talririo.data.network.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateBonusAllowanceDeductionRequest(
    @SerializedName("id") val id: String? = null,
    @SerializedName("amount") var amount: Double? = null,
    @SerializedName("number_of_hours") var hours: Double? = null,
    @SerializedName("rate_per_hour") var rate: Double? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("employee_id") val employeeId: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("payslip_id") var payslipId: String
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Flag 0 marks a null amount and 1 a present one, because writeDouble cannot encode null;
        // for example, amount = 12.5 writes 1 and then 12.5.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount!!)
        }
        if (hours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(hours!!)
        }
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rate!!)
        }
        // Strings are written directly because writeString accepts null, and payslipId comes last
        // to match the final read.
        parcel.writeString(description)
        parcel.writeString(employeeId)
        parcel.writeString(date)
        parcel.writeString(type)
        parcel.writeString(payslipId)
    }

    /**
     * Kotlin exposes this companion as the static CREATOR field that Android looks up to rebuild
     * parceled instances.
     */
    companion object CREATOR : Parcelable.Creator<UpdateBonusAllowanceDeductionRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateBonusAllowanceDeductionRequest {
            // Arguments follow constructor order, which matches the write order; the last
            // readString is asserted non-null with !! for payslipId and throws if it returns null.
            return UpdateBonusAllowanceDeductionRequest(
                parcel.readString(), run {
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    }
                }, run {
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    }
                }, run {
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    }
                }, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): Array<UpdateBonusAllowanceDeductionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
