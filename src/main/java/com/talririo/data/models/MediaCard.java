/*
 * Describes one media item by its local file paths, remote URL, name, extension, MIME type and
 * size. Each value is set and read on its own, with no checks tying them together.
 */
package com.talririo.data.models;

import java.util.List;

public class MediaCard {
    /**
     * Holds a list of paths rather than a single one; the getter returns this same list object.
     */
    private List<String> mediaLocalPath;

    private String mediaUrl;

    private String mediaExtension;

    private String mediaName;

    /**
     * Size held as a long, 0 until set.
     */
    private long mediaSize;

    private String mediaMimeType;

    public String getMediaExtension() {
        return mediaExtension;
    }

    public List<String> getMediaLocalPath() {
        return mediaLocalPath;
    }

    public String getMediaMimeType() {
        return mediaMimeType;
    }

    public String getMediaName() {
        return mediaName;
    }

    public long getMediaSize() {
        return mediaSize;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaExtension(String mediaExtension) {
        this.mediaExtension = mediaExtension;
    }

    public void setMediaLocalPath(List<String> mediaLocalPath) {
        this.mediaLocalPath = mediaLocalPath;
    }

    public void setMediaMimeType(String mediaMimeType) {
        this.mediaMimeType = mediaMimeType;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaSize(long mediaSize) {
        this.mediaSize = mediaSize;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }
}
