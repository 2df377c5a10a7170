/*
 * Builds the body that names chat headers by group and chat id, turning slash-separated paths into
 * JSON objects listed under "headers".
 */
package com.talririo.data.network.request;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Set;

public class ChatHeaderReadRequest {

    @Expose
    @SerializedName("headers")
    Set<JsonObject> chatHeaderPathList;

    /**
     * @param chatHeaderPath paths of the form groups/{headerGroupId}/chats/{chatId}
     */
    public void addChatHeaders(Set<String> chatHeaderPath) {
        // A null or empty set leaves the field untouched; otherwise the new set replaces any
        // earlier one. Segment 1 is the group and segment 3 the chat, so "groups/g1/chats/c9"
        // gives header_group_id g1 and chat_id c9, and a path with fewer than four segments throws
        // ArrayIndexOutOfBoundsException.
        if (chatHeaderPath != null && chatHeaderPath.size() != 0) {
            Set<JsonObject> chatPathObjectList = new HashSet<>();
            for (String path : chatHeaderPath) {
                JsonObject object = new JsonObject();
                String[] pathSplitList = path.split("/");
                object.addProperty("chat_id", pathSplitList[3]);
                object.addProperty("header_group_id", pathSplitList[1]);
                chatPathObjectList.add(object);
            }
            setChatHeaderPathList(chatPathObjectList);
        }
    }

    public Set<JsonObject> getChatHeaderPathList() {
        return chatHeaderPathList;
    }

    public void setChatHeaderPathList(Set<JsonObject> chatHeaderPathList) {
        this.chatHeaderPathList = chatHeaderPathList;
    }
}
