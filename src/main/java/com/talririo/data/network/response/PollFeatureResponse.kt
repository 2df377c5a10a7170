/*
 * Holds a poll feature block made of a title, an icon, a background and a list of TextElement
 * items, mapped from JSON by Gson and carried between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must write and read the same fields in the same
 * order.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.talririo.data.db.firestoremodels.TextElement

data class PollFeatureResponse(
    @SerializedName("title")
        var titleModel: TextElement?,

    @SerializedName("icon_url")
        var iconUrl: String?,

    @SerializedName("background")
        var background: TextElement?,

    @SerializedName("list_features")
        var list_features: ArrayList<TextElement>?
) : Parcelable {

    /**
     * TextElement values go through writeParcelable, which stores each one's class, so the reader
     * uses readParcelable with this class's loader to recover them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(titleModel, flags)
        parcel.writeString(iconUrl)
        parcel.writeParcelable(background, flags)

        // A null list is written as a 0 flag; otherwise the flag is 1, followed by the size and
        // each element. For example, three features write 1, 3 and three parcelables.
        if (list_features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            list_features?.let {
                parcel.writeInt(it.size)
                for (i in 0 until it.size) {
                    parcel.writeParcelable(it[i], flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PollFeatureResponse> {
        override fun createFromParcel(parcel: Parcel): PollFeatureResponse {
            // Arguments are evaluated left to right, matching the write order field by field.
            return PollFeatureResponse(
                parcel.readParcelable(PollFeatureResponse::class.java.classLoader),
                parcel.readString(),
                parcel.readParcelable(PollFeatureResponse::class.java.classLoader),
                if (parcel.readInt() == 0) null else {
                    val list_features = arrayListOf<TextElement>()

                    list_features?.let {
                        val list_features_size = parcel.readInt()
                        for (i in 0 until list_features_size) {
                            // elements are stored as read, null included
                            (it as MutableList<TextElement?>).add(
                                parcel.readParcelable(PollFeatureResponse::class.java.classLoader))
                        }
                    }
                    list_features
                }
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<PollFeatureResponse?> {
            return arrayOfNulls(size)
        }
    }
}
