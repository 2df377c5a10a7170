/*
 * Holds a blog's main media link and body text as read by Gson; it has only getters, so the values
 * come solely from parsing.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlogMainData {

    @Expose
    @SerializedName("media_url")
    private String mediaUrl;

    @Expose
    @SerializedName("blog_data")
    private String blogData;

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getBlogData() {
        return blogData;
    }
}
