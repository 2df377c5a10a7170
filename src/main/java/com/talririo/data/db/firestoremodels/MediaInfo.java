/*
 * Reads a media reference from a Firestore map: the URL, which is null when absent, and the media
 * type, which is copied only when its key is present.
 */
package com.talririo.data.db.firestoremodels;

import java.util.Map;

public class MediaInfo {
    private String url;
    private String mediaType;

    public MediaInfo(Map<String, Object> map) {
        setUrl((String) map.get("url"));
        if (map.containsKey("media_type")) {
            setMediaType((String) map.get("media_type"));
        }
    }

    public String getUrl() {
        return url;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }
}
