/*
 * Holds one user document attribute with its value, verification flags, category placement and
 * optional address fields, and checks that value against an optional regex. The mutable properties
 * are meant to be updated in place, and isValidData reads only value and regexValidation.
 */
package app.document

import java.util.regex.Pattern

data class UserDocumentAttributesEntity(
    val id: String,
    var attributeCode: String?,
    var attributeLevel: String?,
    var displayValue: String?,
    var description: String?,
    var longDescription: String?,
    var dataType: String?,
    var value: String?,
    var iconUrl: String?,
    var renderType: String?,
    var editableInMarketplace: Boolean? = false,
    var canBeVerified: Boolean? = false,
    var enableAutoVerification: Boolean? = false,
    var enumList: String? = null,
    var isVerified: Boolean? = false,
    var isPendingVerification: Boolean? = false,
    var isRejected: Boolean? = false,
    var rejectedReason: String? = null,
    var regexValidation: String? = null,
    var suggestion: String? = null,
    var categoryId: String? = null,
    var categoryCode: String? = null,
    var subCategoryId: String? = null,
    var subCategoryCode: String? = null,
    var categoryDisplayValue: String? = null,
    var subCategoryDisplayValue: String? = null,
    var isDataChanged: Boolean? = false,
    var changedValue: String? = null,
    var lat: Double? = null,
    var lon: Double? = null,
    var city: String? = null,
    var state: String? = null,
    var zip: String? = null,
    var locality: String? = null,
    var street: String? = null,
    var flatOrBuildingNumber: String? = null,
    var placeName: String? = null,
) {
    fun isValidData(): Boolean {
        if (!value.isNullOrEmpty()) {
            // With no regexValidation, any non-empty value counts as valid; a malformed pattern
            // makes Pattern.compile throw PatternSyntaxException.
            val pattern = Pattern.compile(regexValidation ?: return true)
            val matcher = pattern.matcher(value)
            // matches() needs the whole value to fit, so "123" passes "\d+" but fails "\d".
            return matcher.matches()
        }
        // A null or empty value is invalid even when no regex is set.
        return false
    }
}
