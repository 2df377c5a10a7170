/*
 * Supplies fixed sample text for one attendance row. Only the name uses the id, appending it to
 * the text, and isPresent parses the id as an integer.
 */
package com.talririo.data.models.attendance

data class AttendanceListModel(val id: String) {
    fun getDisplayName(): String {
        return "Arjun Mehta $id"
    }

    fun getDisplayRole(): String {
        return "Account Manager"
    }
    fun getDisplayClockInTime(): String {
        return "12:34 PM"
    }

    fun getDisplayShitTiming(): String {
        return "12am - 12pm"
    }

    fun getDisplayClockInLocation(): String {
        return "Indranagar"
    }

    fun getDisplayClockOutTime(): String {
        return "5:30 PM"
    }

    fun getDisplayClockOutLocation(): String {
        return "JP Nagar"
    }

    fun getDisplayClockOutTag(): String {
        return "OVERTIME"
    }

    fun getDisplayTag(): String {
        return "On - Time"
    }

    fun isPresent(): Boolean {
        // Even ids count as present: "4" gives true and "7" gives false. An id that is not a
        // number makes toInt throw NumberFormatException.
        return id.toInt() % 2 == 0;
    }

    fun hasOverridePermission(): Boolean {
        return true
    }
}
