/*
 * Serializable pair of strings, a title and a button text, read from JSON through Gson. The
 * @Expose marks only matter when the Gson instance is built to skip fields that lack them.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


import java.io.Serializable;

public class PlanMeta implements Serializable {
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("button_text")
    private String button_text;

    public String getButton_text() {
        return button_text;
    }

    public String getTitle() {
        return title;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
