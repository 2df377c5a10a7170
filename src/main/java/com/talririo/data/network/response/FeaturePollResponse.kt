/*
 * Carries a feature poll's id, poll key, screen key and display name, along with three optional
 * PollSummaryResponse sections, as Gson parses them. Gson fills id from either "id" or "poll_id".
 * When flattened into a Parcel, each optional section is written as an int flag: 0 means null, and
 * 1 is followed by the section's own fields. The parcel constructor reads the four strings and
 * then each flag-and-section pair back in that same order.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FeaturePollResponse(
    @SerializedName(value = "id", alternate = ["poll_id"]) var id: String,
    @SerializedName("poll_key") var poll_key: String,
    @SerializedName("screen_key") var screen_key: String,
    @SerializedName("display_name") var display_name: String?,
    @SerializedName("poll_summary") val poll_summary: PollSummaryResponse?,
    @SerializedName("thank_you_text") var thank_you_text: PollSummaryResponse?,
    @SerializedName("poll_details") var poll_details: PollSummaryResponse?
) : Parcelable {
    /**
     * The first three strings are asserted non-null with !!, so a null read at any of those
     * positions throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else PollSummaryResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PollSummaryResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PollSummaryResponse.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(poll_key)
        parcel.writeString(screen_key)
        parcel.writeString(display_name)
        // The flag is written before the nested fields because the constructor reads it first to
        // decide whether to call PollSummaryResponse.CREATOR at all.
        if (poll_summary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            poll_summary.writeToParcel(parcel, flags)
        }
        if (thank_you_text == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thank_you_text?.writeToParcel(parcel, flags)
        }
        if (poll_details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            poll_details?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeaturePollResponse> {
        override fun createFromParcel(parcel: Parcel): FeaturePollResponse {
            return FeaturePollResponse(parcel)
        }

        override fun newArray(size: Int): Array<FeaturePollResponse?> {
            return arrayOfNulls(size)
        }
    }
}
