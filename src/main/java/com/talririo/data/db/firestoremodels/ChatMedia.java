/*
 * Describes a file attached to a chat message: its URL, file name, MIME type, optional thumbnail
 * metadata and a local Uri. fromMap builds it from a Firestore map, and toRequest turns it into
 * the network request object.
 */
package com.talririo.data.db.firestoremodels;

import android.net.Uri;

import com.talririo.data.network.request.ChatMessageMediaRequest;

import java.util.Map;

public class ChatMedia {
    String url;
    String fileName;
    String mime;
    ThumbnailMeta meta;
    /**
     * Set only through setUri; fromMap never fills it.
     */
    Uri uri;

    /**
     * A null map gives null rather than an empty object, so a message without media gets no media
     * at all.
     */
    public static ChatMedia fromMap(Map<String, Object> map) {
        if (map == null) return null;
        ChatMedia chatMedia = new ChatMedia();

        chatMedia.setMime((String) map.get("mime"));
        // Three spellings of the file name key are accepted and checked in this order, so when
        // several are present the last one wins. A map with "filename" = "a.pdf" and "fileName" =
        // "b.pdf" yields "b.pdf".
        if (map.containsKey("filename"))
            chatMedia.setFileName((String) map.get("filename"));

        if (map.containsKey("file_name"))
            chatMedia.setFileName((String) map.get("file_name"));

        if (map.containsKey("fileName"))
            chatMedia.setFileName((String) map.get("fileName"));

        chatMedia.setUrl((String) map.get("url"));
        // ThumbnailMeta.fromMap returns null when the "meta" map is missing.
        chatMedia.setMeta(ThumbnailMeta.fromMap((Map<String, Object>) map.get("meta")));
        return chatMedia;
    }

    /**
     * meta may be null here, for example for media built by fromMap from a map without meta;
     * the request then carries no meta.
     */
    public ChatMessageMediaRequest toRequest() {
        ChatMessageMediaRequest request = new ChatMessageMediaRequest();
        // The local uri is not part of the request. Only the MIME type, file name, URL and meta
        // are copied.
        request.setMime(getMime());
        request.setFileName(getFileName());
        request.setUrl(getUrl());
        request.setMeta(getMeta() != null ? getMeta().toRequest() : null);
        return request;
    }

    public String getFileName() {
        return fileName;
    }

    public ThumbnailMeta getMeta() {
        return meta;
    }

    public String getMime() {
        return mime;
    }

    public Uri getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMeta(ThumbnailMeta meta) {
        this.meta = meta;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
