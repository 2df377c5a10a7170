/*
 * Wraps a user's restricted attendance location as a DisplayContent entry, selected by its id. The
 * heading comes from the location, and both detail lines are empty.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName
import app.callbacks.DisplayContent

data class UserAttendanceLocationsResponse (
    @SerializedName("id") val id: String,
    @SerializedName("restricted_location") val restrictedLocation: AttendanceLocationResponse
    ) : DisplayContent {
    override fun getDisplayHeading(): String {
        return restrictedLocation.displayHeading
    }

    override fun getDisplayDetail1(): String {
        return ""
    }

    override fun getDisplayDetail2(): String {
        return ""
    }

    /**
     * Prefers formattedAddress and falls back to the address's fullAddress when it is null.
     */
    override fun getMessage(): String
        = restrictedLocation.formattedAddress ?:restrictedLocation.address.fullAddress


    override fun getSelectableId(): String {
        return id
    }
}
