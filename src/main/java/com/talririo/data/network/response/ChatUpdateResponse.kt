/*
 * Holds a chat room's id, type and company id as mapped from JSON.
 */
package com.talririo.data.network.response

import com.google.gson.annotations.SerializedName

data class ChatUpdateResponse(
    @SerializedName("id") var id: String,
    @SerializedName("chat_room_type") var chatRoomType: String,
    @SerializedName("company_id") var companyId: String
)
