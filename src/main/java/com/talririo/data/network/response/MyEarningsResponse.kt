/*
 * Carries the earnings card data parsed by Gson: a flag for whether to show it, plus a title,
 * description and amount that default to empty text and zero.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class MyEarningsResponse(
    @SerializedName("show_my_earnings")
    var isShowMyEarnings: Boolean = false,

    @SerializedName("title")
    var title: String? = "",

    @SerializedName("desc")
    var desc: String? = "",

    @SerializedName("amount_title")
    var amountTitle: String? = "",

    @SerializedName("amount")
    var amount: Double? = 0.0
)
