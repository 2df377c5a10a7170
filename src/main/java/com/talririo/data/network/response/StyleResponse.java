/*
 * Builds text styling values from a loosely typed map: the constructor pulls five keys, named by
 * the public constants, and casts each to its expected type. Colors, font style and text type stay
 * raw strings, while font size is kept as a primitive long.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class StyleResponse {

    public static final String FIELD_TEXT_COLOR = "text_color";
    public static final String FIELD_BACKGROUND_COLOR = "background_color";
    public static final String FIELD_TEXT_TYPE = "text_type";
    public static final String FIELD_FONT_SIZE = "font_size";
    public static final String FIELD_FONT_STYLE = "font_style";

    @Expose
    @SerializedName(FIELD_TEXT_COLOR)
    String textColor;

    @Expose
    @SerializedName(FIELD_BACKGROUND_COLOR)
    String backgroundColor;

    @Expose
    @SerializedName(FIELD_FONT_STYLE)
    String fontStyle;

    /**
     * Carries no Gson annotations, unlike the three fields above, so only the map constructor
     * fills it.
     */
    private String textType;

    private long fontSize;

    /**
     * Each value must already have the exact type it is cast to: a String, or a Long for
     * font_size. A missing or null font_size throws NullPointerException when unboxed into long,
     * and an Integer or Double there throws ClassCastException; missing string keys just leave
     * null.
     */
    public StyleResponse(Map<String, Object> data) {
        setTextColor((String) data.get(FIELD_TEXT_COLOR));
        setBackgroundColor((String) data.get(FIELD_BACKGROUND_COLOR));
        setTextType((String) data.get(FIELD_TEXT_TYPE));
        setFontSize((Long) data.get(FIELD_FONT_SIZE));
        setFontStyle((String) data.get(FIELD_FONT_STYLE));
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public long getFontSize() {
        return fontSize;
    }

    public String getFontStyle() {
        return fontStyle;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTextType() {
        return textType;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setFontSize(long fontSize) {
        this.fontSize = fontSize;
    }

    public void setFontStyle(String fontStyle) {
        this.fontStyle = fontStyle;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }
}
