/*
 * Holds one document attribute as Gson reads it from JSON, along with its child and parent
 * attribute lists, status and lock flags and an optional address. Two read-only properties turn
 * nullable text into values ready for display.
 */
package com.talririo.data.models

import android.text.Html
import android.text.Spanned
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.talririo.data.network.request.AddressRequest

/**
 * Every property is nullable and mutable. When the object is built through this constructor,
 * isVisible defaults to true and isLocked to false. longDesc is filled from either the long_desc
 * or the description key.
 */
data class DocumentModel(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("attribute_code")
    var attributeCode: String? = null,
    @SerializedName("category_code")
    var categoryCode: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("attribute_level")
    var attributeLevel: String? = null,
    @SerializedName("data_type")
    var dataType: String? = null,
    @SerializedName("display_value")
    var displayValue: String? = null,
    @SerializedName("child_attributes")
    var documentTypeModel: List<DocumentTypeModel>? = null,
    @SerializedName("parent_attributes")
    var docSubCategoryList: List<DocumentTypeModel>? = null,
    @SerializedName("icon_url")
    var iconUrl: String? = null,
    @SerializedName("long_desc", alternate = ["description"])
    var longDesc: String? = null,
    @SerializedName("order")
    var order: Int? = null,
    @SerializedName("is_verified")
    var isVerified: Boolean? = null,
    @SerializedName("status_text")
    var statusText: String? = null,
    @SerializedName("values")
    var values: List<JsonObject>? = null,
    @SerializedName("is_visible")
    var isVisible: Boolean? = true,
    @SerializedName("is_locked")
    var isLocked: Boolean? = false,


    @SerializedName("address")
    var address: AddressRequest? = null,
) {
    val title: String
        get() {
            // Both a null and an empty displayValue give an empty string, so callers never receive
            // null.
            return if (displayValue.isNullOrEmpty()) "" else displayValue!!
        }

    val formattedTagTex: Spanned
        get() {
            // A null statusText becomes an empty Spanned, and flag 0 selects legacy HTML parsing.
            return Html.fromHtml(statusText ?: "", 0)
        }
}
