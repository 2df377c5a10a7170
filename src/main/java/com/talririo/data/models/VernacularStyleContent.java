/*
 * Gson data holder for text styling: a size, text and background colors, and a colored
 * call-to-action span given by start and end indexes. toString turns the values that are set back
 * into a compact JSON-like string.
 */
package com.talririo.data.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class VernacularStyleContent {

    @SerializedName("text_size")
    private int textSize;

    @SerializedName("text_color")
    private String textColor;

    @SerializedName("background_color")
    private String backgroundColor;

    @SerializedName("cta_start_index")
    private int ctaStartIndex;

    @SerializedName("cta_end_index")
    private int ctaEndIndex;

    @SerializedName("cta_color")
    private String ctaColor;

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getCtaColor() {
        return this.ctaColor;
    }

    public int getCtaEndIndex() {
        return this.ctaEndIndex;
    }

    public int getCtaStartIndex() {
        return this.ctaStartIndex;
    }

    public String getTextColor() {
        return this.textColor;
    }

    public int getTextSize() {
        return this.textSize;
    }

    @Override
    public String toString() {
        // Only non-zero numbers and non-empty strings are emitted, so a size or index of zero is
        // treated as unset. Each entry ends in a comma, and the final replace drops the last one:
        // size 14 and text color #000 give {"text_size":14,"text_color": "#000"}, and a style with
        // nothing set gives {}.
        String style = "{";
        if (getTextSize() != 0) {
            style += "\"text_size\":" + getTextSize() + ",";
        }
        if (!TextUtils.isEmpty(getTextColor())) {
            style += "\"text_color\": \"" + getTextColor() + "\",";
        }
        if (!TextUtils.isEmpty(getBackgroundColor())) {
            style += "\"background_color\": \"" + getBackgroundColor() + "\",";
        }
        if (getCtaStartIndex() != 0) {
            style += "\"cta_start_index\":" + getCtaStartIndex() + ",";
        }
        if (getCtaEndIndex() != 0) {
            style += "\"cta_end_index\":" + getCtaEndIndex() + ",";
        }
        if (!TextUtils.isEmpty(getCtaColor())) {
            style += "\"cta_color\": \"" + getCtaColor() + "\",";
        }
        style += "}";
        return style.replace(",}", "}");
    }
}
