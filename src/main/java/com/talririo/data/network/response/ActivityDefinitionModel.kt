/*
 * Gson model for an activity definition, where id, key and name may be null.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * The collapse flag accepts either JSON spelling and stays false when the key is absent.
 */
data class ActivityDefinitionModel(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("activity_key")
    var activityKey: String? = null,
    @SerializedName("display_name")
    var displayName: String? = null,
    @SerializedName(value = "collapsable", alternate = ["collapsible"])
    var isCollapsible: Boolean = false
)
