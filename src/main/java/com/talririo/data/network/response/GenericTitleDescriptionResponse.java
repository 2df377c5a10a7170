/*
 * Holds a title, a description and a key read from JSON, and stores the "key" value as
 * languageKey.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.SerializedName;

public class GenericTitleDescriptionResponse {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("key")
    private String languageKey;

    public String getDescription() {
        return description;
    }

    public String getLanguageKey() {
        return languageKey;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLanguageKey(String languageKey) {
        this.languageKey = languageKey;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
