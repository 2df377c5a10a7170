/*
 * Holds one staff review read by Gson, keeping the raw ratings list private. It exposes the
 * ratings only as a non-null list and builds an analytics Bundle from the group config and the
 * ratings.
 */
package com.talririo.data.network.response

import android.os.Bundle
import com.google.gson.annotations.SerializedName
import com.talririo.data.models.StaffReviewGroupModel
import com.talririo.data.network.request.StaffReviewModel
import java.util.ArrayList

data class StaffReviewResponse(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("comment_text")
    var commentText: String? = null,

    @SerializedName("review_group_config")
    var reviewGroupConfig: StaffReviewGroupModel? = null,

    @SerializedName("given_by_id")
    var givenById: String? = null,

    @SerializedName("review_ratings")
    private var reviewRatings: List<StaffReviewModel>? = null
) {

    /**
     * Falls back to a new empty list when the ratings key is absent, so callers never need a null
     * check.
     */
    val safeReviewRatingList: List<StaffReviewModel>
        get() = reviewRatings ?: ArrayList()

    val analyticsProperties: Bundle
        get() {
            val bundle = Bundle()
            reviewGroupConfig?.getAnalyticsProperties()?.let { bundle.putAll(it) }
            if (reviewRatings?.isNotEmpty() == true) {
                // Only the first rating's employee id is recorded, and an empty or missing list
                // leaves the key out.
                bundle.putString("EMPLOYEE_ID", reviewRatings!![0].employeeId)
            }
            return bundle
        }
}
