/*
 * Order reply read by Gson: an id plus a nullable invoice URL and wx_status.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class SlaOrderResponse(
	@SerializedName("id") var id: String,
	@SerializedName("invoice_url") var invoice_url: String?,
	@SerializedName("wx_status") var wx_status: String?
)
