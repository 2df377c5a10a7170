/*
 * Holds an enum option read from JSON with language-keyed display texts and descriptions, and
 * carries it between Android components through a hand-written Parcelable. getDescription prefers
 * the plain desc field and otherwise picks the description for the user's language. The Parcel
 * constructor must read values in exactly the order writeToParcel writes them.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.data.prefs.UserPreference

/**
 * Gson also accepts "type" for value and "title" for displayValue. isChecked has no JSON name and
 * is kept only in the parcel.
 */
data class EnumMasterResponse(
    @SerializedName(alternate = ["type"], value = "value")
    val value: String = "",
    @SerializedName(alternate = ["title"], value = "display_value")
    val displayValue: String = "",
    @SerializedName("desc")
    val desc: String = "",
    @SerializedName("display_values")
    val displayValues: List<VernacularKeyValueContent> = emptyList(),
    @SerializedName("descriptions")
    val descriptions: List<VernacularKeyValueContent> = emptyList(),
    var isChecked: Boolean = false,
) : Parcelable {
    fun getDescription(): String {
        return when {
            desc.isNotBlank() -> {
                desc
            }

            // Only consulted when desc is blank, so a non-blank desc always wins over the language
            // list.
            descriptions.isNotEmpty() -> {
                val description = descriptions.find {
                    // Keys are matched against the upper-cased language code, so a stored "en"
                    // matches an entry keyed "EN". Only the first match is used.
                    it.key == UserPreference.getLanguage().uppercase()
                }
                // A matching entry with a blank value yields "" with no fallback to another
                // language.
                description?.value?.takeIf { value ->
                    value.isNotBlank()
                } ?: ""
            }

            else -> {
                ""
            }
        }
    }

    // Unparcelled entries may be null; they are kept as read.
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<VernacularKeyValueContent?>().apply {
            // The count written before each list tells how many items to read. Reading a different
            // number would shift every later read, including isChecked.
            repeat(parcel.readInt()) {
                add(parcel.readParcelable<VernacularKeyValueContent>(EnumMasterResponse::class.java.classLoader))
            }
        } as List<VernacularKeyValueContent>,
        mutableListOf<VernacularKeyValueContent?>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readParcelable<VernacularKeyValueContent>(EnumMasterResponse::class.java.classLoader))
            }
        } as List<VernacularKeyValueContent>,
        parcel.readInt() != 0,
    ) {
    }

    /**
     * Writes three strings, then a size and items for displayValues, then the same for
     * descriptions, then the flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(displayValue)
        parcel.writeString(desc)
        parcel.writeInt(displayValues.size)
        displayValues.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(descriptions.size)
        descriptions.forEach { parcel.writeParcelable(it, flags) }
        // Stored as 1 or 0 because the constructor restores it with readInt() != 0.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, which Parcelable requires to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<EnumMasterResponse> {
        override fun createFromParcel(parcel: Parcel): EnumMasterResponse {
            return EnumMasterResponse(parcel)
        }

        override fun newArray(size: Int): Array<EnumMasterResponse?> {
            return arrayOfNulls(size)
        }
    }
}
