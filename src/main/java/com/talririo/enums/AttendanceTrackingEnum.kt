/*
 * Names the attendance tracking cases: late entry, overtime and early exit.
 */
package com.talririo.enums

enum class AttendanceTrackingEnum(value: String) {
    LATE_ENTRY("LATE_ENTRY"),
    OVER_TIME("OVER_TIME"),
    EARLY_EXIT("EARLY_EXIT")
}
