/*
 * Holds the details for adding a staff member, which Gson serializes under snake_case keys, and
 * stores the joining date as a yyyy-MM-dd string. Date picker text goes in through
 * setServerFriendlyJoiningDate and comes back as a Date through getUiFriendlyJoiningDate. The
 * joiningDate string is the only state the two methods share.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName
import app.localization.DateUtils
import java.util.Calendar
import java.util.Date

data class AddStaffRequest(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("mobile_no")
    var number: String? = null,
    @SerializedName("designation")
    var designation: String? = null,
    @SerializedName("joining_date")
    var joiningDate: String? = null,
    @SerializedName("employment_duration_type")
    var employmentDurationType: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("profile_pic_url")
    var profilePicUrl: String? = null,
    @SerializedName("email")
    var email: String? = null,
) {
    fun getUiFriendlyJoiningDate(): Date {
        // A null or blank joiningDate falls back to the current moment, so a form with no date
        // shows today.
        return if (!this.joiningDate.isNullOrBlank()) {
            DateUtils.getDateFromISODateString(
                this.joiningDate,
                "yyyy-MM-dd",
                null
            )
        } else {
            Calendar.getInstance().time
        }
    }

    /*
     * Converts raw DD MMM, YYYY to YYYY-MM-DD which is a server friendly date format
     *
     * Format Input: DD MMM, YYYY
     * Format Output: YYYY-MM-DD
    */
    fun setServerFriendlyJoiningDate(timeFromDatePicker: String?) {
        // Null or blank input leaves any existing joiningDate unchanged instead of clearing it.
        if (!timeFromDatePicker.isNullOrBlank()) {
            // Parses the picker text with the dd MMM, yyyy pattern and rewrites it as yyyy-MM-dd,
            // the same pattern getUiFriendlyJoiningDate reads back.
            joiningDate = DateUtils.formatDate(
                DateUtils.getDateFromISODateString(timeFromDatePicker, "dd MMM, yyyy", null), "yyyy-MM-dd"
            )
        }
    }
}
