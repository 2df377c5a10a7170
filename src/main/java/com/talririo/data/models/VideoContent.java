/*
 * Gson data holder for a video block: a nullable visibility flag and per-language URL entries
 * keyed by language code.
 */
package com.talririo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoContent {

    @SerializedName("is_visible")
    @Expose
    private Boolean isVisible;

    @SerializedName("url_list")
    @Expose
    private List<VernacularKeyValueContent> urlList;

    /**
     * A null or empty list returns a fixed fallback URL. Otherwise the first entry whose key
     * equals languageKey wins; failing that, the last en entry, else the empty string. For
     * example, entries en->A and hi->B give B for hi and A for ta.
     */
    public String getUrl(String languageKey) {
        if (urlList == null || urlList.isEmpty()) {
            return "https://www.youtube.com/watch?v=GGA3NeaBUjY";
        }
        String url = "";
        for (VernacularKeyValueContent urlItem : urlList) {
            if (urlItem.getKey().equals("en")) {
                url = urlItem.getValue();
            }
            if (urlItem.getKey().equals(languageKey)) {
                return urlItem.getValue();
            }
        }
        return url;
    }

    public Boolean isVisible() {
        return isVisible;
    }

    public List<VernacularKeyValueContent> getUrlList() {
        return this.urlList;
    }
}
