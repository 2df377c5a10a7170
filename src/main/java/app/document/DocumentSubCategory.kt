/*
 * Holds one document sub-category record as a mutable data class whose properties all have
 * defaults, so it can be built with no arguments.
 */
package app.document

/**
 * equals, hashCode and copy are generated from all nineteen constructor properties; since each is
 * a var, changing one after putting the object in a hash-based set or map changes its hash code.
 */
data class DocumentSubCategory(var id: String = "1", var categoryId: String?=null,
                                    var categoryCode: String?=null, var categoryDisplayValue:String?=null,
                                    var attributeCode: String?=null, var attributeLevel:String?=null,
                                    var displayValue:String?=null,var description:String?=null,
                                    var longDescription:String?=null,var iconUrl:String?=null,
                                    var editableInMarketplace:Boolean?=false,var canBeVerified:Boolean?=false,
                                    var enableAutoVerification:Boolean?=false,var allVerified:Boolean?=false,
                                    var isPendingVerification:Boolean?=false,var isRejected:Boolean?=false,
                                    var rejectedReason:String?=null,var dataType:String?=null,var values:String?=null
) {
    /**
     * Replaces the generated toString; the text starts with UserDocumentSubCategoryEntity, not the
     * class name, and null properties print as null.
     */
    override fun toString(): String {
        return "UserDocumentSubCategoryEntity(id=$id, categoryId=$categoryId, categoryCode=$categoryCode, categoryDisplayValue=$categoryDisplayValue, attributeCode=$attributeCode, attributeLevel=$attributeLevel, displayValue=$displayValue, description=$description, longDescription=$longDescription, iconUrl=$iconUrl, editableInMarketplace=$editableInMarketplace, canBeVerified=$canBeVerified, enableAutoVerification=$enableAutoVerification, allVerified=$allVerified, isPendingVerification=$isPendingVerification, isRejected=$isRejected, rejectedReason=$rejectedReason, dataType=$dataType, values=$values)"
    }
}
