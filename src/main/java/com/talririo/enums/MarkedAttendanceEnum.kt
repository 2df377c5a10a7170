/*
 * Tells whether attendance was entered by staff or by the system.
 */
package com.talririo.enums

enum class MarkedAttendanceEnum {
    FILLED_BY_STAFF, FILLED_THROUGH_SYSTEM
}
