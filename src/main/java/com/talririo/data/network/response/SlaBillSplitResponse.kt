/*
 * Price breakdown read by Gson: MRP, selling price, GST percentage and amount, and order amount.
 * Only adjustment_old_amount is nullable and defaults to null.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class SlaBillSplitResponse(
    @SerializedName("mrp") val mrp: Double,
    @SerializedName("selling_price") val selling_price: Double,
    @SerializedName("adjustment_old_amount") val adjustment_old_amount: Double? = null,
    @SerializedName("gst_percentage") val gst_percentage: Double,
    @SerializedName("gst_amount") val gst_amount: Double,
    @SerializedName("order_amount") val order_amount: Double,

    )
