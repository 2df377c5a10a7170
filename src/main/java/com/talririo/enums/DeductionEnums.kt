/*
 * Lists the salary deduction kinds, with OTHER and GENERAL as catch-alls.
 */
package com.talririo.enums

enum class DeductionEnums(value: String) {
    GENERAL("GENERAL"),
    PF("PF"),
    ESI("ESI"),
    ADVANCE("ADVANCE"),
    LWF("LWF"),
    PT("PT"),
    INCOME_TAX("INCOME_TAX"),
    OTHER("OTHER")
}
