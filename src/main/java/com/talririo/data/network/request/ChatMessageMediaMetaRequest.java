/*
 * Holds three thumbnail strings for a chat media item, each under the JSON key that matches its
 * field name. It is the meta object of ChatMessageMediaRequest and implements Serializable so that
 * Java serialization of the enclosing media and message objects can include it.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatMessageMediaMetaRequest implements Serializable {

    @SerializedName("thumbnail_128")
    @Expose
    String thumbnail_128;

    @SerializedName("thumbnail_256")
    @Expose
    String thumbnail_256;

    @SerializedName("thumbnail_64")
    @Expose
    String thumbnail_64;

    public String getThumbnail_128() {
        return thumbnail_128;
    }

    public String getThumbnail_256() {
        return thumbnail_256;
    }

    public String getThumbnail_64() {
        return thumbnail_64;
    }

    public void setThumbnail_128(String thumbnail_128) {
        this.thumbnail_128 = thumbnail_128;
    }

    public void setThumbnail_256(String thumbnail_256) {
        this.thumbnail_256 = thumbnail_256;
    }

    public void setThumbnail_64(String thumbnail_64) {
        this.thumbnail_64 = thumbnail_64;
    }
}
