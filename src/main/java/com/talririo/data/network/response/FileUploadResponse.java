/*
 * Carries the URL of an uploaded file plus three thumbnail URLs that the server returns under the
 * keys _64, _128 and _256; Gson fills the package-private fields, and the getters and setters only
 * pass them through.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileUploadResponse {
    /**
     * Mapped from the JSON key url, not from a key that matches the field name.
     */
    @SerializedName("url") @Expose String originalFileUrl;
    @SerializedName("_128") @Expose String thumbnail_128;
    @SerializedName("_256") @Expose String thumbnail_256;
    @SerializedName("_64") @Expose String thumbnail_64;

    public String getOriginalFileUrl() {
        return originalFileUrl;
    }

    public String getThumbnail_128() {
        return thumbnail_128;
    }

    public String getThumbnail_256() {
        return thumbnail_256;
    }

    public String getThumbnail_64() {
        return thumbnail_64;
    }

    public void setOriginalFileUrl(String originalFileUrl) {
        this.originalFileUrl = originalFileUrl;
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
