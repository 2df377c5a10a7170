/*
 * Reads three colour strings for a card, for title font, description font and background, from a
 * raw map; fromMap returns null for a null map, and any missing key leaves its field null.
 */
package com.talririo.data.db.firestoremodels;

import java.util.Map;

public class CardStyle {
    private String titleFontColor;

    private String descriptionFontColor;

    private String backgroundColor;

    public static CardStyle fromMap(Map map) {
        if (map == null) {
            return null;
        }

        CardStyle style = new CardStyle();

        // Each value is cast to String, so a key holding a non-string value throws
        // ClassCastException instead of being skipped.
        style.setTitleFontColor((String) map.get("title_font_color"));
        style.setDescriptionFontColor((String) map.get("description_font_color"));
        style.setBackgroundColor((String) map.get("background_color"));


        return style;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getDescriptionFontColor() {
        return descriptionFontColor;
    }

    public String getTitleFontColor() {
        return titleFontColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setDescriptionFontColor(String descriptionFontColor) {
        this.descriptionFontColor = descriptionFontColor;
    }

    public void setTitleFontColor(String titleFontColor) {
        this.titleFontColor = titleFontColor;
    }
}
