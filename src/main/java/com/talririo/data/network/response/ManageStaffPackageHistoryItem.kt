/*
 * Maps one purchased package from JSON, including its nested SLA, optional pricing and order, and
 * adds two formatting helpers for display.
 */
package com.talririo.data.network.response

import app.localization.DateUtils as DateTimeUtils
import com.google.gson.annotations.SerializedName

data class ManageStaffPackageHistoryItem(
    @SerializedName("id") val packageId: String,
    @SerializedName("sla") val sla: ManageStaffPackageItem,
    @SerializedName(value = "pricing", alternate = ["sla_pricing"])
    val pricing: PricingResponseModel? = null,
    @SerializedName("expiry_date") val expiryDate: String,
    @SerializedName("effective_from_date") val effectiveFromDate: String,
    @SerializedName("amount_paid") val amountPaid: Double = 0.0,
    @SerializedName("payment_id") val paymentId: String? = null,
    @SerializedName("is_expired") val isExpired: Boolean = false,
    @SerializedName("order") var orderModel: SlaOrderResponse? = null
) {
    fun getPaidAmountText(): String {
        // Uses Kotlin's Double toString, so 500 paid becomes "₹ 500.0".
        return "\u20B9 $amountPaid"
    }

    /**
     * Parses effectiveFromDate as UTC and then formats it with the "MMM dd, yyyy" pattern.
     */
    fun getPurchasedDate(): String {
        return DateTimeUtils.formatDate(
            DateTimeUtils.parseUtcDate(effectiveFromDate),
            "MMM dd, yyyy"
        )
    }
}
