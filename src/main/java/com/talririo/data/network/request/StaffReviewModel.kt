/*
 * Carries one staff review for Gson serialization, binding each property to a snake_case JSON key
 * through SerializedName; rating defaults to 0.0, the tag list to empty and all other fields to
 * null.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName
import com.talririo.data.models.StaffReviewConfigModel

data class StaffReviewModel(
    @SerializedName("review_group_id") var review_group_id: String? = null,
    @SerializedName("review_config_id") var review_config_id: String? = null,
    @SerializedName("rating") var rating: Double = 0.0,
    @SerializedName("tags_list") var tagList: List<String> = arrayListOf(),
    @SerializedName("employee_id") var employeeId: String? = null,
    @SerializedName("review_config") var reviewConfig: StaffReviewConfigModel? = null,
    @SerializedName("is_active") var isActive: Boolean? = null
)
