/*
 * Gson request body for creating or sending a department, with name, display name, code, company
 * id and description, all nullable and without defaults.
 */
package com.talririo.data.network.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepartmentRequest(
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("display_name")
    val displayName: String?,
    @field:SerializedName("code")
    val code: String?,
    @field:SerializedName("company_id")
    val companyId: String?,
    @field:SerializedName("description")
    val description: String?,
) : Parcelable
