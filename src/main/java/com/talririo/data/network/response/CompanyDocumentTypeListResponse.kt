/*
 * Describes one company document type parsed from JSON by Gson, with its name, key, feature flags
 * and allowed file types. It also implements Parcelable by hand: writeToParcel and
 * CREATOR.createFromParcel form a pair that must write and read the fields in the same order.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CompanyDocumentTypeListResponse(
    @SerializedName("id")
    val documentMetaId: String? = null,

    @SerializedName("display_name")
    var displayName: String? = null,

    @SerializedName("key")
    var key: String? = null,

    @SerializedName("is_marketplace_enabled")
    var isMarketPlaceEnabled: Boolean = false,

    @SerializedName("is_thanos_enabled")
    var isThanosEnabled: Boolean = false,

    @SerializedName("can_be_verified")
    var canBeVerified: Boolean = false,

    @SerializedName("allowed_file_types")
    var allowedFileTypes: List<String>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields are written in a fixed order, and createFromParcel reads them back in that same
     * order; adding or reordering a field in one without the other shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(documentMetaId)
            writeString(displayName)
            writeString(key)
            // Booleans are stored as ints, so true becomes 1 and is read back as true through "!=
            // 0".
            writeInt(if (isMarketPlaceEnabled) 1 else 0)
            writeInt(if (isThanosEnabled) 1 else 0)
            writeInt(if (canBeVerified) 1 else 0)
            // A null list is written as a null marker, and createStringArrayList reads it back as
            // null.
            writeStringList(allowedFileTypes)
        }
    }

    companion object CREATOR : Parcelable.Creator<CompanyDocumentTypeListResponse> {
        override fun createFromParcel(parcel: Parcel): CompanyDocumentTypeListResponse {
            return CompanyDocumentTypeListResponse(
                documentMetaId = parcel.readString(),
                displayName = parcel.readString(),
                key = parcel.readString(),
                isMarketPlaceEnabled = parcel.readInt() != 0,
                isThanosEnabled = parcel.readInt() != 0,
                canBeVerified = parcel.readInt() != 0,
                allowedFileTypes = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<CompanyDocumentTypeListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
