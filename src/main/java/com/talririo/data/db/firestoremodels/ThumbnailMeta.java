/*
 * Holds three thumbnail strings for chat media, keyed 64, 128 and 256. They can be built from a
 * Firestore map or from a file upload response and converted into the request's metadata object.
 * Each path copies the same three values.
 */
package com.talririo.data.db.firestoremodels;

import com.talririo.data.network.request.ChatMessageMediaMetaRequest;
import com.talririo.data.network.response.FileUploadResponse;

import java.util.Map;

public class ThumbnailMeta {
    private String thumbnail256;
    private String thumbnail128;
    private String thumbnail64;

    public static ThumbnailMeta fromMap(Map<String, Object> map) {
        // A null map gives null, which ChatMedia.fromMap stores as its meta when the media has no
        // "meta" entry. Absent keys leave their thumbnail null.
        if (map == null) return null;
        ThumbnailMeta chatMedia = new ThumbnailMeta();

        chatMedia.setThumbnail64((String) map.get("thumbnail_64"));
        chatMedia.setThumbnail128((String) map.get("thumbnail_128"));
        chatMedia.setThumbnail256((String) map.get("thumbnail_256"));
        return chatMedia;
    }

    public static ThumbnailMeta fromResponse(FileUploadResponse response) {
        // A null response likewise gives null rather than an empty object.
        if (response == null) return null;
        ThumbnailMeta chatMedia = new ThumbnailMeta();

        chatMedia.setThumbnail64(response.getThumbnail_64());
        chatMedia.setThumbnail128(response.getThumbnail_128());
        chatMedia.setThumbnail256(response.getThumbnail_256());
        return chatMedia;
    }

    /**
     * Copies all three thumbnails field by field; null values pass through unchanged.
     */
    public ChatMessageMediaMetaRequest toRequest() {
        ChatMessageMediaMetaRequest request = new ChatMessageMediaMetaRequest();
        request.setThumbnail_64(getThumbnail64());
        request.setThumbnail_128(getThumbnail128());
        request.setThumbnail_256(getThumbnail256());
        return request;
    }

    public String getThumbnail128() {
        return thumbnail128;
    }

    public String getThumbnail256() {
        return thumbnail256;
    }

    public String getThumbnail64() {
        return thumbnail64;
    }

    public void setThumbnail128(String thumbnail128) {
        this.thumbnail128 = thumbnail128;
    }

    public void setThumbnail256(String thumbnail256) {
        this.thumbnail256 = thumbnail256;
    }

    public void setThumbnail64(String thumbnail64) {
        this.thumbnail64 = thumbnail64;
    }
}
