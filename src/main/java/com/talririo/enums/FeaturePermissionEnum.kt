/*
 * Lists the feature areas that access permissions can be granted for.
 */
package com.talririo.enums

enum class FeaturePermissionEnum(value: String) {
    BUSINESS("BUSINESS"),
    JOBS("JOBS"),
    ATTENDANCE("ATTENDANCE"),
    PAYOUT("PAYOUT"),
    REPORTS("REPORTS"),
    STAFF_MANAGEMENT("STAFF_MANAGEMENT")
}
