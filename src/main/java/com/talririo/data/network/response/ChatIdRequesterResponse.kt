/*
 * Holds a chat room lookup result from JSON and derives a chat header path from it.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName
import com.talririo.data.prefs.UserPreference

data class ChatIdRequesterResponse(
    @SerializedName("id") var chatRoomId: String? = null,
    @SerializedName("chat_header_id") var chatHeaderId: String? = null,
    @SerializedName("chat_room_type") var chatRoomType: String? = null,
    @SerializedName("company_id") var companyId: String? = null
)  {
    /**
     * Prefixes the stored header id and appends chatRoomId; a null room id appears as "null".
     */
    val getChatHeaderId: String
        get() = "/ms_chat_header_sme/" + UserPreference.getHrmsHeaderId() + "/headers/$chatRoomId"
}
