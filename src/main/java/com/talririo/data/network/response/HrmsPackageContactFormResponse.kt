/*
 * Maps id, email and company from a contact form response, each defaulting to an empty string.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class HrmsPackageContactFormResponse(
    @SerializedName("id") var id: String = "",
    @SerializedName("email") var email: String = "",
    @SerializedName("company") var company: String = ""
)
