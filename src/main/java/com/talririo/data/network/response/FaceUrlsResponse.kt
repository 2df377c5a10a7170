/*
 * Holds the list of face image URLs plus a resized image URL and a thumbnail image URL, as Gson
 * parses them from a JSON response. It is Parcelable so it can be passed through a Parcel. The
 * parcel constructor must read the list first, then the resized URL, then the thumbnail URL, in
 * the same order that writeToParcel writes them.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FaceUrlsResponse(
    @SerializedName("face_urls") val face_urls: MutableList<String>?,
    @SerializedName("resized_image_url") val resized_image: String?,
    @SerializedName("thumbnail_image_url") val thumbnail_image: String?
) : Parcelable {
    /**
     * A list or string that was written as null is read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(face_urls)
        parcel.writeString(resized_image)
        parcel.writeString(thumbnail_image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaceUrlsResponse> {
        override fun createFromParcel(parcel: Parcel): FaceUrlsResponse {
            return FaceUrlsResponse(parcel)
        }

        override fun newArray(size: Int): Array<FaceUrlsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
