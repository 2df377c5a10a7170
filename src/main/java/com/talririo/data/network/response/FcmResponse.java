package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The FCM registration the server returns for POST/PUT /api/fcm; its id is kept as the FCM id. */
public class FcmResponse {
    @SerializedName("id")
    @Expose
    String id;

    public String getId() {
        return id;
    }
}
