/*
 * Holds one document attribute that Gson fills from JSON through the SerializedName keys. An
 * attribute can nest child attributes of the same type and carries a few fields with no key
 * (storageURI, serverUrl, parentPosition) that the app fills on its own side. The instance methods
 * turn the nullable status flags into a status label, color and icon, give View visibility
 * constants, and render HTML text for display. The companion formats dates in two fixed patterns,
 * one for the screen and one for the server.
 */
package com.talririo.data.models

import android.net.Uri
import android.text.Html
import android.text.Spanned
import android.view.View
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.talririo.R
import app.localization.DateUtils
import java.util.Date
import java.util.regex.Pattern

data class DocumentTypeModel (

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("attribute_code")
    var attributeCode: String? = null,

    @SerializedName("user_attribute_id")
    var user_attribute_id: String? = null,


    @SerializedName("attribute_level")
    var attributeLevel: String? = null,

    @SerializedName("data_type")
    var dataType: String? = null,

    @SerializedName("display_value")
    var displayValue: String? = null,

    @SerializedName("icon_url")
    var iconUrl: String? = null,

    @SerializedName("long_desc")
    var longDesc: String? = null,

    @SerializedName("order")
    var order: Int? = null,

    @SerializedName("value")
    var value: String? = null,


    @SerializedName("marketplace_category")
    var marketplaceCategoryModel: DocumentModel? = null,

    @SerializedName("child_attributes")
    var documentTypeModel: List<DocumentTypeModel>? = null,

    @SerializedName("is_verified")
    var isVerified: Boolean? = false,

    @SerializedName("editable_in_marketplace")
    var editableInMarketplace: Boolean? = false,

    @SerializedName("can_be_verified")
    var canBeVerified: Boolean? = false,

    @SerializedName("enable_auto_verification")
    var enableAutoVerification: Boolean? = false,

    @SerializedName("is_pending_verification")
    var isPendingVerification: Boolean? = false,

    @SerializedName("is_rejected")
    var isRejected: Boolean? = false,


    @SerializedName("rejected_reason")
    var rejectedReason: String? = null,


    @SerializedName("regex_validation")
    var regexValidation: String? = null,

    @SerializedName("render_type")
    var renderType: String? = null,

    @SerializedName("enum_csv")
    var enumCsv: String? = null,

    @SerializedName("suggestion")
    var suggestion: String? = null,

    @SerializedName("is_receivable")
    var isReceivable: Boolean? = false,

    @SerializedName("status_text")
    var statusText: String? = null,

    var storageURI : Uri? = null,

    var serverUrl : String? = null,

    @SerializedName("values")
    var arrayAttributeValues: MutableList<JsonObject>? = null,

    var parentPosition: Int = 0,

    @SerializedName("is_visible")
    var isVisible: Boolean? = true,

    @SerializedName("is_locked")
    var isLocked: Boolean? = false


) {

    // Html.fromHtml with flags 0 (legacy mode) renders statusText; a null value is replaced by "",
    // so the result is an empty Spanned and not an exception.
    fun getFormattedTagTex(): Spanned {
        return Html.fromHtml(statusText ?: "", 0)
    }

    // Same rendering as the tag text but for value, so any markup stored in the value is shown as
    // styled text.
    fun getFormattedValueTex(): Spanned {
        return Html.fromHtml(value ?: "", 0)
    }

    // Yields displayValue, or "" when it is null or empty, so callers always get a non-null title.
    fun getTitle(): String {
        return displayValue?.takeIf { it.isNotEmpty() } ?: ""
    }

    // Copy carrying only the identifying fields, used to request a deletion
    val deleteRequest: DocumentTypeModel
        get() = DocumentTypeModel(
            id,
            attributeCode,
            isVerified = null,
            editableInMarketplace = null,
            canBeVerified = null,
            enableAutoVerification = null,
            isPendingVerification = null,
            isRejected = null,
            isReceivable = null
        )

    // Empty input and an unset pattern both pass, so optional fields and attributes with no rule
    // count as valid. Otherwise matches() must cover the whole input: "[0-9]{4}" accepts "1234"
    // but rejects "12345". An invalid pattern string makes Pattern.compile throw
    // PatternSyntaxException.
    fun isValidData(input: String?): Boolean {
        // Check if the input is null or empty
        if (input.isNullOrEmpty()) return true
        // No validation needed when the regex pattern is null or empty
        val pattern = regexValidation
        if (pattern == null || pattern.isEmpty()) return true
        // Compile the regex and match the whole input
        return Pattern.compile(pattern).matcher(input).matches()
    }

    // GONE rather than INVISIBLE, so a missing title takes no layout space.
    fun getTitleVisibility(): Int {
         return if(displayValue.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    // The subtitle is hidden when there is no long description, or when renderType is exactly
    // "DOCUMENT_VIEW"; the string comparison is case-sensitive.
    fun getSubTitleVisibility(): Int {
        return if(longDesc.isNullOrEmpty() || renderType == "DOCUMENT_VIEW")
            View.GONE else View.VISIBLE
    }

    // Flags are checked in priority order: rejected, verified, receivable, then pending. A flag
    // that is null counts the same as false.
    fun getDocumentStatusColor(): Int {
        return if (isRejected == true)
            R.color.red_v1
        else if (isVerified == true)
            R.color.green_v1
        else if (isReceivable == true)
            R.color.colorPrimary
        else if (isPendingVerification == true)
            R.color.yellow_v1
        else
            R.color.light_grey
    }

    // Pending is checked before receivable here, unlike in the color and icon methods. An item
    // flagged both ways shows the primary color and the info icon but reads "Verification
    // Pending". With no flag set, the label is "Not Added".
    fun getDocumentStatus(): String {
        return if (isRejected == true)
            "Rejected"
        else if (isVerified == true)
            "Verified"
        else if (isPendingVerification == true)
            "Verification Pending"
        else if (isReceivable == true)
            "Received"
        else
            "Not Added"
    }

    // Receivable items and items with no flag both get ic_info, so the icon alone does not tell
    // these two apart.
    fun getDocumentStatusIcon(): Int {
        return if (isRejected == true)
            R.drawable.ic_document_rejected
        else if (isVerified == true)
            R.drawable.ic_document_verified
        else if (isReceivable == true)
            R.drawable.ic_info
        else if (isPendingVerification == true)
            R.drawable.ic_verification_pending
        else
            R.drawable.ic_info
    }


    companion object {
        /**
         * Formats the date for display as a two-digit day, abbreviated month, a comma and a
         * four-digit year.
         */
        fun getFormattedDate(date: Date): String {
            return DateUtils.formatDate(
                    date,
                    "dd MMM, yyyy"
                )
        }

        /**
         * Gives the year-month-day form with numeric month, the form used for the server.
         */
        fun getServerFormattedDate(date: Date): String {
            return DateUtils.formatDate(
                    date,
                    "yyyy-MM-dd"
                )
        }
    }
}
