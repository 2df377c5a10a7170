/*
 * A Parcelable group of feature names under an optional title, with both fields nullable.
 */
package com.talririo.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisplayFeaturesGroupResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("features")
    val features: List<String>? = null
) : Parcelable
