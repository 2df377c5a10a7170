/*
 * Describes one purchasable price plan parsed by Gson, with display strings derived from the
 * price, discount and pricing type. The plan can be passed through a Parcel. isChecked is not
 * mapped from JSON, and it is parcelled so that a UI selection survives the trip.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PricingResponseModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("mrp")
    val mrp: Double,
    @SerializedName("selling_price")
    val sellingPrice: Double,
    @SerializedName("discount")
    val discount: Double = 0.0,
    @SerializedName("expiry_days")
    val expiryDays: Int,
    @SerializedName("pricing_type")
    val pricingType: String,
    var isChecked: Boolean = false
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. The two `!!` calls throw if the id or pricing
     * type string comes back null. isChecked is restored from its 1/0 int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    // "QUATERLY" is accepted alongside "QUARTERLY" as a pricing type value
    val planDuration: String
        get() = when (pricingType) {
            "MONTHLY" -> " /month"
            "QUARTERLY" -> " /quarter"
            "QUATERLY" -> " /quater"
            "ANNUALLY" -> " /yearly"
            else -> " /month"
        }

    /**
     * An unknown pricing type falls back to the monthly text. The price prints as a Double, so
     * ANNUALLY with 499.0 gives "Yearly - ₹ 499.0".
     */
    val billingPeriodText: String
        get() = when (pricingType) {
            "MONTHLY" -> "Monthly - ₹ ${sellingPrice}"
            "QUARTERLY" -> "Quarterly - ₹ ${sellingPrice}"
            "QUATERLY" -> "Quarterly - ₹ ${sellingPrice}"
            "ANNUALLY" -> "Yearly - ₹ ${sellingPrice}"
            else -> "Monthly - ₹ ${sellingPrice}"
        }

    val sellingPriceText: String
        get() = "₹ ${sellingPrice}"

    val mrpText: String
        get() = "₹ ${mrp}"

    /**
     * Treats discount as a percentage of mrp, for example mrp 1000.0 with discount 20.0 gives
     * 200.0. It does not read sellingPrice.
     */
    val discountValue: Double
        get() = (mrp * discount) / 100

    /**
     * A zero or negative discount yields null, so callers can hide the label. A discount of 15.0
     * gives "15.0% OFF".
     */
    val discountText: String?
        get() = if (discount > 0)
            "$discount% OFF"
        else
            null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeDouble(mrp)
        parcel.writeDouble(sellingPrice)
        parcel.writeDouble(discount)
        parcel.writeInt(expiryDays)
        parcel.writeString(pricingType)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PricingResponseModel> {
        override fun createFromParcel(parcel: Parcel): PricingResponseModel {
            return PricingResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<PricingResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
