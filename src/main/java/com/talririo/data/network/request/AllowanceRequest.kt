/*
 * Describes one allowance as an immutable Parcelable that can be passed between Android
 * components, with each field mapped to its Gson key.
 */
package com.talririo.data.network.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllowanceRequest(
    @SerializedName(value = "allowance_amount", alternate = ["amount"])
    val amount: Int? = null,
    @SerializedName("allowance_description")
    val description: String? = null,
    @SerializedName("date_of_allowance")
    val date: String? = null,
    @SerializedName("employee_id")
    val employeeId: String? = null,
    @SerializedName("type_of_allowance")
    val type: String? = null,
    @SerializedName("allowance_tag")
    val tag: List<String>? = null,
    @SerializedName("salary_component_code")
    val salaryComponentCode: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
) : Parcelable
