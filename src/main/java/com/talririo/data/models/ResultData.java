/*
 * Holds a title, info text, button text and a parameter name, which Gson parses from the title,
 * info, button_text and param_name keys; setters let code build one directly. Getters return the
 * stored values unchanged, so a key missing from the JSON reads back as null.
 */
package com.talririo.data.models;

import com.google.gson.annotations.SerializedName;

public class ResultData {

    @SerializedName("title")
    private String title;
    @SerializedName("info")
    private String info;
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("param_name")
    private String paramName;

    public String getButtonText() {
        return buttonText;
    }

    public String getInfo() {
        return info;
    }

    public String getParamName() {
        return paramName;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
