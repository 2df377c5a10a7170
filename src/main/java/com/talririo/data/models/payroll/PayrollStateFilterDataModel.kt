/*
 * Mutable holder for one filter's key, label and chosen values; toString yields the key, or "null"
 * when the key is unset.
 */
package com.talririo.data.models.payroll

class PayrollStateFilterDataModel {
    var key: String? = null
    var label: String? = null
    var selectedValue: String? = null
    var selectedValues: String? = null
    var values: Set<String> = emptySet()

    override fun toString(): String {
        return key.toString()
    }
}
