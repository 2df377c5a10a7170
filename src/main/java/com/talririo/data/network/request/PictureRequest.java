/*
 * Holds image links for JSON exchange through Gson, mapping the keys _64, _128 and _256 onto the
 * three thumbnail fields and the key original onto url, each with a plain getter and setter.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PictureRequest {

    @Expose
    @SerializedName("_64")
    String thumbnail_64;

    @Expose
    @SerializedName("_128")
    String thumbnail_128;

    @Expose
    @SerializedName("_256")
    String thumbnail_256;

    /**
     * The JSON key is original while the Java name is url, so searches by key or by field name
     * each find only one side.
     */
    @Expose
    @SerializedName("original")
    String url;

    public String getThumbnail_128() {
        return thumbnail_128;
    }

    public String getThumbnail_256() {
        return thumbnail_256;
    }

    public String getThumbnail_64() {
        return thumbnail_64;
    }

    public String getUrl() {
        return url;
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

    public void setUrl(String url) {
        this.url = url;
    }
}
