/*
 * Plain Gson model for one language entry: a code plus two display strings, one of them from the
 * display_english key. @Expose on each field keeps them in play when the Gson instance handles
 * only exposed fields.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Language {
    @SerializedName("display")
    @Expose
    private String display;
    @SerializedName("display_english")
    @Expose
    private String displayEnglish;
    @SerializedName("code")
    @Expose
    private String code;

    public String getCode() {
        return code;
    }

    public String getDisplay() {
        return display;
    }

    public String getDisplayEnglish() {
        return displayEnglish;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setDisplayEnglish(String displayEnglish) {
        this.displayEnglish = displayEnglish;
    }
}
