/*
 * Models a poll action node that Gson fills from JSON and that is passed between Android
 * components as a Parcelable. The type nests inside itself as button lists, option lists, a
 * multi-select child and api_data, so one instance can carry a whole tree. writeToParcel flattens
 * that tree depth-first, and CREATOR.createFromParcel rebuilds it by reading the same values in
 * the same order, so the two methods must change together. Each nested list or object is preceded
 * by an int flag: 0 for null and 1 for present.
 */
package com.talririo.data.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so the no-argument call in the secondary constructor is valid.
 * Gson fills fields by the JSON names given, and title also accepts a text key.
 */
data class PollActionResponse(
    @SerializedName("id")
        var id: String? = null,

    @SerializedName("action_type")
        var action_type: String? = null,

    @SerializedName("SIMPLE_BUTTON")
        var simple_buttons: ArrayList<PollActionResponse>? = null,

    @SerializedName("SINGLE_SELECT_POLL")
        var single_select_options: ArrayList<PollActionResponse>? = null,

    @SerializedName("MULTI_SELECT_POLL")
        var multi_select_options: PollActionResponse? = null,

    @SerializedName("options")
        var options: ArrayList<PollActionResponse>? = null,

    @SerializedName("action")
        var action: String? = null,

    @SerializedName(value = "title", alternate = ["text"])
        var title: String? = null,

    @SerializedName("icon_url")
        var iconUrl: String? = null,

    @SerializedName("background")
        var background: String? = null,

    @SerializedName("color")
        var color: String? = null,

    @SerializedName("api_data")
        var api_data: PollActionResponse? = null,

    @SerializedName("max_select_limit")
        var max_select_limit: Int? = null,

    @SerializedName("view_type")
        var view_type: String? = null
) : Parcelable {
    /**
     * Builds a node whose only set field is api_data; every other field stays null.
     */
    constructor(apiData: PollActionResponse) : this() {
        this.api_data = apiData
    }

    /**
     * Writes fields in constructor order and recurses into each child through its own
     * writeToParcel rather than writeParcelable, so no class name is stored and the reader must
     * know that each slot holds this type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(action_type)
        // A list is written as flag 1, its size, then each element. For example, two buttons give
        // 1, 2, button, button, and an empty list gives 1, 0, which reads back as an empty list
        // rather than null.
        if (simple_buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            simple_buttons?.let {
                parcel.writeInt(it.size)
                for (i in 0 until it.size) {
                    it[i].writeToParcel(parcel, flags)
                }
            }
        }
        if (single_select_options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            single_select_options?.let {
                parcel.writeInt(it.size)
                for (i in 0 until it.size) {
                    it[i].writeToParcel(parcel, flags)
                }
            }
        }
        if (multi_select_options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            multi_select_options?.writeToParcel(parcel, flags)
        }
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            options?.let {
                parcel.writeInt(it.size)
                for (i in 0 until it.size) {
                    it[i].writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(action)
        parcel.writeString(title)
        parcel.writeString(iconUrl)
        parcel.writeString(background)
        parcel.writeString(color)
        if (api_data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            api_data?.writeToParcel(parcel, flags)
        }
        // A limit of 3 writes 1 then 3, while null writes only 0; the flag keeps zero distinct
        // from absent.
        if (max_select_limit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(max_select_limit!!)
        }

        parcel.writeString(view_type)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PollActionResponse> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each read below consumes the
         * parcel in the exact order writeToParcel produced it. Reordering either side shifts every
         * later value.
         */
        override fun createFromParcel(parcel: Parcel): PollActionResponse {
            return PollActionResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val simple_buttons_list = arrayListOf<PollActionResponse>()

                    simple_buttons_list?.let {
                        val simple_buttons_size = parcel.readInt()
                        // Each element is rebuilt recursively and consumes its whole subtree
                        // before the next element is read.
                        for (i in 0 until simple_buttons_size) {
                            it.add(PollActionResponse.CREATOR.createFromParcel(parcel))
                        }
                    }
                    simple_buttons_list
                },
                if (parcel.readInt() == 0) null else {
                    val single_select_options = arrayListOf<PollActionResponse>()

                    single_select_options?.let {
                        val single_select_options_size = parcel.readInt()
                        for (i in 0 until single_select_options_size) {
                            it.add(PollActionResponse.CREATOR.createFromParcel(parcel))
                        }
                    }
                    single_select_options
                },
                if (parcel.readInt() == 0) null else PollActionResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    val options = arrayListOf<PollActionResponse>()

                    options?.let {
                        val options_size = parcel.readInt()
                        for (i in 0 until options_size) {
                            it.add(PollActionResponse.CREATOR.createFromParcel(parcel))
                        }
                    }
                    options
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PollActionResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PollActionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
