/*
 * Sends a review group together with its ratings; the list starts empty rather than null, so
 * callers can append to it.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

data class AddStaffReviewRequest(
    @SerializedName("group")
    var group: StaffReviewConfigGroupRequest? = null,
    @SerializedName("ratings")
    var list: MutableList<StaffReviewModel> = mutableListOf(),
)
