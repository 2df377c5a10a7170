/*
 * Carries server-supplied colours as raw strings for the background and for several text roles.
 * Each one stays null when its JSON key is missing, and nothing here checks the format.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class UiPropertiesModel(
    @SerializedName("background_color")
    var backgroundColor: String? = null,
    @SerializedName("primary_font_color")
    var primaryFontColor: String? = null,
    @SerializedName("secondary_font_color")
    var secondaryFontColor: String? = null,
    @SerializedName("description_font_color")
    var descriptionFontColor: String? = null,
    @SerializedName("time_font_color")
    var timeFontColor: String? = null,
    @SerializedName("date_font_color")
    var dateFontColor: String? = null
)
