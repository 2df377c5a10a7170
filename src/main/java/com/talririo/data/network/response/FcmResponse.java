package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The push-token registration the backend keeps; its id is stored to update it later.
 */
public class FcmResponse {
    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }
}
