/*
 * Holds a localized text and its style, read from a Firestore map whose "text" list becomes
 * KeyValue entries and whose "style" map is wrapped in a StyleResponse.
 */
package com.talririo.data.db.firestoremodels;

import com.talririo.data.network.response.StyleResponse;
import com.talririo.data.prefs.UserPreference;

import java.util.ArrayList;
import java.util.Map;

public class LocalizedText {
    private ArrayList texts;
    private StyleResponse style;

    public LocalizedText(Map<String, Object> map) {

        // "text" must be a list, since setTexts iterates it.
        setTexts((ArrayList) map.get("text"));
        setStyle(new StyleResponse((Map<String, Object>) map.get("style")));
    }

    /**
     * Returns the value whose key equals UserPreference.getLanguage(), else the first entry's
     * value. The fallback needs at least one entry.
     */
    public String getLocalizedText() {
        for (Object text : texts) {
            if (UserPreference.getLanguage().equals(((KeyValue) text).getKey())) {
                return ((KeyValue) text).getValue();
            }
        }
        return ((KeyValue) texts.get(0)).getValue();
    }

    public void setTexts(ArrayList<Map<String, Object>> texts) {
        this.texts = new ArrayList<>();
        for (Map<String, Object> text : texts) {
            this.texts.add(new KeyValue(text));
        }
    }

    public void setStyle(StyleResponse style) {
        this.style = style;
    }
}
