/*
 * Holds payroll settings that Gson fills through the serialized names. The initializers supply
 * defaults, such as 5000 for the minimum monthly salary. Private backing fields are exposed only
 * through read-only accessors.
 */
package com.talririo.data.models.payroll

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class PayrollRemoteConfig {
    @SerializedName("min_monthly_salary")
    @Expose
    private val minMonthlySalaryAmount: Int = 5000
    /**
     * Open so that a subclass can replace the value otherwise read from the private field.
     */
    open val minMonthlySalary: Int
        get() = minMonthlySalaryAmount

    @SerializedName("salary_effective_from_start_month")
    @Expose
    val salaryEffectiveFromStartMonth: Int = 5000

    @SerializedName("salary_effective_from_end_month")
    @Expose
    val salaryEffectiveFromEndMonth: Int = 5000

    @SerializedName("show_0_value_components_in_preview")
    @Expose
    private var show0ValueComponentsInPreview: Boolean = false

    fun show0ValueComponent(): Boolean? {
        return show0ValueComponentsInPreview
    }
}
