/*
 * Holds a server-sent summary card and lets it travel between Android components as a Parcelable.
 * Gson fills the fields from the JSON keys named in the annotations. The Parcel constructor
 * rebuilds the card by reading values in exactly the order writeToParcel writes them. Header and
 * footer are themselves summaries, so both parcel directions recurse through nested cards
 * depth-first.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talririo.data.db.firestoremodels.TextElement

data class PollSummaryResponse(
    @SerializedName("background")
    var backgroundModel: TextElement?,
    @SerializedName("title")
    var titleModel: TextElement?,
    @SerializedName("heading")
    var heading: TextElement?,
    @SerializedName("sub_title")
    var subTitleModel: TextElement?,
    @SerializedName("sub_title_link")
    var subTitleLinkModel: TextElement?,
    @SerializedName("icon_url")
    var icon_url: String?,
    @SerializedName("features")
    var features: PollFeatureResponse?,
    @SerializedName("action")
    var action: PollActionResponse?,
    @SerializedName("button_text")
    var button_text: String?,
    @SerializedName("color")
    var color: String?,
    @SerializedName("background_color")
    var background_color: String?,
    @SerializedName("header")
    var header: PollSummaryResponse?,
    @SerializedName("footer")
    var footer: PollSummaryResponse?
) : Parcelable {
    /**
     * Any change to field order or type here must be mirrored in writeToParcel, or every later
     * read takes the wrong bytes. The five TextElement values are loaded with this class's class
     * loader. Features, action, header and footer are read only after their presence flag,
     * directly through their creator or this constructor.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(PollSummaryResponse::class.java.classLoader),
        parcel.readParcelable(PollSummaryResponse::class.java.classLoader),
        parcel.readParcelable(PollSummaryResponse::class.java.classLoader),
        parcel.readParcelable(PollSummaryResponse::class.java.classLoader),
        parcel.readParcelable(PollSummaryResponse::class.java.classLoader),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PollFeatureResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PollActionResponse.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PollSummaryResponse(parcel),
        if (parcel.readInt() == 0) null else PollSummaryResponse(parcel)
    ) {
    }

    /**
     * Nested objects are written inline rather than with writeParcelable, so no class name goes
     * before them. The reader must therefore already know their type, which the constructor
     * hard-codes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(backgroundModel, flags)
        parcel.writeParcelable(titleModel, flags)
        parcel.writeParcelable(heading, flags)
        parcel.writeParcelable(subTitleModel, flags)
        parcel.writeParcelable(subTitleLinkModel, flags)
        parcel.writeString(icon_url)
        // each nullable nested object is preceded by a presence flag (1 = present, 0 = null)
        if(features != null) {
            parcel.writeInt(1)
            // The null check above guarantees this call runs, so the safe call never skips the
            // write after a 1 flag.
            features?.writeToParcel(parcel, flags)
        }else {
            parcel.writeInt(0)
        }

        if(action != null) {
            parcel.writeInt(1)
            action?.writeToParcel(parcel, flags)
        }else {
            parcel.writeInt(0)
        }

        parcel.writeString(button_text)
        parcel.writeString(color)
        parcel.writeString(background_color)
        // A header that has its own header or footer is written fully before the outer footer
        // starts, so reading must recurse in the same depth-first order.
        if (header != null) {
            parcel.writeInt(1)
            header?.writeToParcel(parcel, flags)
        }else {
            parcel.writeInt(0)
        }
        if (footer != null) {
            parcel.writeInt(1)
            footer?.writeToParcel(parcel, flags)
        }else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android's Parcelable machinery
     * looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PollSummaryResponse> {
        override fun createFromParcel(parcel: Parcel): PollSummaryResponse {
            return PollSummaryResponse(parcel)
        }

        override fun newArray(size: Int): Array<PollSummaryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
