/*
 * Models a named review group from the JSON keys group_id, group_name and review_configs, keeping
 * the config list private behind a null-safe accessor.
 */
package com.talririo.data.models

import android.os.Bundle
import com.google.gson.annotations.SerializedName

data class StaffReviewGroupModel(
    @SerializedName(value = "group_id")
    var id: String? = null,
    @SerializedName(value = "group_name")
    var name: String? = null,
    @SerializedName(value = "review_configs")
    private var reviewConfigList: List<StaffReviewConfigModel>? = null
) {
    fun getAnalyticsProperties(): Bundle {
        val extraProperties: Bundle = Bundle()
        extraProperties.putString("REVIEW_NAME", name)
        return extraProperties
    }

    /**
     * Returns an empty list when the JSON omitted review_configs, so callers need no null check.
     */
    fun getSafeReviewConfigList(): List<StaffReviewConfigModel> {
        return reviewConfigList ?: ArrayList()
    }
}
