package com.talririo.data.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class GenericFeatureInfoModel(
    var title: String? = null,
    var videoUrl: String? = null,
    var pictureUrl: String? = null,
    private var features: String? = null,
) {
    // The features are stored as a JSON string and parsed on every call
    fun getFeatures(): ArrayList<VernacularKeyValueContent>? {
        // A null string gives null rather than an empty list, and edits to the returned list are
        // not kept.
        return if (features == null) {
            null
        } else Gson().fromJson(
            features,
            object : TypeToken<List<VernacularKeyValueContent>>() {}.type
        )
    }
}
