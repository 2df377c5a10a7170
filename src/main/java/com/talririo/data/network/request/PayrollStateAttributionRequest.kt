/*
 * Carries ten nullable payroll attribution values that Gson writes under upper-case JSON keys,
 * some with spaces or a slash, so the Kotlin property names stay apart from the wire format.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PayrollStateAttributionRequest(
    @Expose
    @SerializedName("CATEGORY")
    val category: String?,
    @Expose
    @SerializedName("EMPLOYMENT CLASS")
    val employmentClass: String?,
    @Expose
    @SerializedName("ZONES")
    val zone: String?,
    @Expose
    @SerializedName("AREA")
    val area: String?,
    @Expose
    @SerializedName("WORKER CLASS")
    val workerClass: String?,
    @Expose
    @SerializedName("QUALIFICATION")
    val qualification: String?,
    @Expose
    @SerializedName("FOOD BENEFITS")
    val foodBenefits: String?,
    @Expose
    @SerializedName("DESIGNATION/GRADE")
    val designationOrGrade: String?,
    @Expose
    @SerializedName("DISTRICT")
    val district: String?,
    @Expose
    @SerializedName("SUBCATEGORY")
    val subCategory: String?
)
