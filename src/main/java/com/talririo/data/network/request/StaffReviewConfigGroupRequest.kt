/*
 * Pairs a review group config id with comment text, which Gson sends under the same snake_case
 * keys.
 */
package com.talririo.data.network.request

import com.google.gson.annotations.SerializedName

data class StaffReviewConfigGroupRequest(
    @SerializedName("review_group_config_id")
    var review_group_config_id: String? = null,

    @SerializedName("comment_text")
    var comment_text: String? = null
)
