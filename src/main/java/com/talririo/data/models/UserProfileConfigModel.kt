/*
 * Holds one profile menu entry that Gson parses from JSON, mapping snake_case fields such as
 * is_visible and image_url onto nullable properties. The get methods turn null or empty strings
 * into "", and the isShow properties build on them to give Android View visibility constants for
 * binding, so callers never handle null text. The companion object holds string constants named
 * after profile items and settings.
 */
package com.talririo.data.models

import android.view.View
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor on the
 * JVM, and Gson fills fields by their serialized names; a missing is_visible stays false.
 */
data class UserProfileConfigModel(
    @SerializedName("key") @JvmField val key: String? = null,
    @SerializedName("is_visible") @JvmField val isVisible: Boolean = false,
    @SerializedName("title") @JvmField val title: String? = null,
    @SerializedName("desc") @JvmField val desc: String? = null,
    @SerializedName("status") @JvmField val status: String? = null,
    @SerializedName("end_text") @JvmField val endText: String? = null,
    @SerializedName("image_url") @JvmField val imageUrl: String? = null,
    @SerializedName("item_cta") @JvmField val itemCta: String? = null,
    @SerializedName("end_text_cta") @JvmField val endTextCta: String? = null,
    @SerializedName("action_name") @JvmField val actionName: String? = null
) {

    fun getKey(): String = if (key.isNullOrEmpty()) "" else key
    fun getTitle(): String = if (title.isNullOrEmpty()) "" else title
    fun getDesc(): String = if (desc.isNullOrEmpty()) "" else desc
    fun getStatus(): String = if (status.isNullOrEmpty()) "" else status
    fun getImageUrl(): String = if (imageUrl.isNullOrEmpty()) "" else imageUrl
    fun getActionName(): String = if (actionName.isNullOrEmpty()) "" else actionName

    /**
     * For example, imageUrl null or "" makes getImageUrl() return "", so the view is GONE; any
     * non-empty URL gives VISIBLE, without checking the URL itself.
     */
    val isShowImageUrl get() = if (getImageUrl().isNotEmpty()) View.VISIBLE else View.GONE

    val isShowTitle get() = if (getTitle().isNotEmpty()) View.VISIBLE else View.GONE

    val isShowDesc get() = if (getDesc().isNotEmpty()) View.VISIBLE else View.GONE

    /**
     * Compile-time constants, inlined at each use site.
     */
    companion object {
        const val USER_PROFILE_ITEM_MY_SALARY = "MY_SALARY"
        const val USER_PROFILE_ITEM_SAVED_JOBS = "SAVED_JOBS"
        const val USER_PROFILE_ITEM_SELFIE = "SELFIE"
        const val USER_PROFILE_ITEM_HELP = "HELP"
        const val USER_PROFILE_ITEM_LANGUAGE = "LANGUAGE"
        const val USER_PROFILE_ITEM_DOWNLOAD_PAYSLIP = "DOWNLOAD_PAYSLIP"
        const val PREFERENCE_SETTINGS = "PREFERENCE_SETTINGS"
        const val USER_PROFILE_ITEM_SEARCH_JOBS = "SEARCH_JOBS"
        const val USER_PROFILE_ITEM_MY_POSTED_JOBS = "MY_POSTED_JOBS"
        const val USER_PROFILE_ITEM_DOCUMENT = "DOCUMENT"
        const val USER_PROFILE_ITEM_SWITCH_TO_BUSINESS = "SWITCH_TO_BUSINESS"
        const val USER_PROFILE_ITEM_SWITCH_TO_CANDIDATE = "SWITCH_TO_CANDIDATE"
        const val USER_PROFILE_ITEM_FEEDBACK = "FEEDBACK"
        const val USER_PROFILE_ITEM_LOGOUT = "LOGOUT"
        const val USER_PROFILE_ITEM_EMPLOYMENT_HISTORY = "EMPLOYMENT_HISTORY"
        const val USER_PROFILE_ITEM_MY_TRANSACTIONS = "MY_TRANSACTIONS"
        const val USER_PROFILE_ITEM_REWARDS = "REWARDS"
        const val USER_PROFILE_ITEM_BONUS_DEDUCTION_HISTORY = "MY_BONUS_DEDUCTION_HISTORY"
        const val USER_PROFILE_ITEM_REFER_EARN = "REFER_EARN"
        const val USER_PROFILE_ITEM_TAX_DETAILS = "TAX_DETAILS"
        const val USER_PROFILE_ITEM_COVID_STATUS = "COVID_STATUS"
        const val AUTO_PAYROLL_SETTINGS = "AUTO_PAYROLL_SETTINGS"
        const val ATTENDANCE_SETTINGS = "ATTENDANCE_SETTINGS"
        const val DEPARTMENTS: String = "DEPARTMENTS"
        const val SHIFTS: String = "SHIFTS"
        const val OFFICE_LOCATIONS: String = "OFFICE_LOCATIONS"
        const val TRACK_STAFF_ENTRY_EXIT: String = "TRACK_STAFF_ENTRY_EXIT"
        const val LEAVE_CALENDAR: String = "LEAVE_CALENDAR"
        const val OVERTIME_LATE_ENTRY: String = "OVERTIME_LATE_ENTRY"
    }
}
