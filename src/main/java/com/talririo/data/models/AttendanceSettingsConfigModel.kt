/*
 * Holds one attendance settings entry and turns its optional text fields into non-null strings and
 * View visibility constants. Each text isShow method checks its matching getter, so a null or
 * empty value gives GONE.
 */
package com.talririo.data.models

import android.view.View

data class AttendanceSettingsConfigModel(
    @JvmField val key: String  = "",
    @JvmField val show: Boolean = true,
    @JvmField var enable: Boolean = true,
    @JvmField val title: String? = null,
    @JvmField val desc: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val showSwitchState: Boolean = true
) {
    // Fields are exposed directly; these accessors return "" instead of null or empty values.
    fun getKey(): String {
        // key is already non-null, so this returns key as it is.
        return if(key.isNotEmpty()) key else ""
    }

    fun getTitle(): String {
        return if(!title.isNullOrEmpty()) title else ""
    }

    fun isShowTitle(): Int {
        // For example, a null title makes getTitle return "", so this returns GONE.
        return if (getTitle().isNotEmpty()) {
            View.VISIBLE
        }
        else {
            View.GONE
        }
    }

    fun getDesc(): String {
        return if(!desc.isNullOrEmpty()) desc else ""
    }

    fun isShowDesc(): Int {
        return if (getDesc().isNotEmpty()) {
            View.VISIBLE
        }
        else {
            View.GONE
        }
    }

    fun getImageUrl(): String {
        return if(!imageUrl.isNullOrEmpty()) imageUrl else ""
    }

    fun isShowImageUrl(): Int {
        return if (getImageUrl().isNotEmpty()) {
            View.VISIBLE
        }
        else {
            View.GONE
        }
    }

    /**
     * Unlike the other isShow methods, this reads a Boolean flag rather than a string. The flag
     * defaults to true, so the result is VISIBLE unless the flag is set false.
     */
    fun isShowSwitchState(): Int {
        return if (showSwitchState) {
            View.VISIBLE
        }
        else {
            View.GONE
        }
    }

    /**
     * Possible string values for key; nothing in this class reads them.
     */
    companion object {
        const val KEY_LABEL_LOCATION_SETTINGS = "LABEL_LOCATION_SETTINGS"
        const val KEY_LABEL_FACE_ATTENDANCE_SETTINGS = "LABEL_FACE_ATTENDANCE_SETTINGS"
        const val KEY_ATTENDANCE_LOCATION_SETTINGS = "ATTENDANCE_LOCATION_SETTINGS"
        const val KEY_GEOTAGGING = "GEOTAGGING"
        const val KEY_RESTRICTED_LOCATION = "RESTRICTED_LOCATION"
        const val KEY_FACE_ATTENDANCE = "FACE_ATTENDANCE"
        const val KEY_DEVICE_SELFIE_ATTENDANCE = "DEVICE_SELFIE_ATTENDANCE"
        const val KEY_TIMESTAMP = "TIMESTAMP"

    }
}
