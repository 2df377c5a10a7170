/*
 * Parses one card button action from a Firestore map into optional action data, localized texts,
 * priority, type and index, and picks the text for the user's current language when it is
 * displayed.
 */
package com.talririo.data.db.firestoremodels;

import com.talririo.data.prefs.UserPreference;

import java.util.ArrayList;
import java.util.Map;

public class CardAction2 {
    /**
     * Holds KeyValue objects built by setTexts, one per entry of the stored "text" list.
     */
    private ArrayList texts;
    private ActionData actionData;
    private String priority;
    private String type;
    private int index;

    public CardAction2(Map<String, Object> map) {
        // A null map, as for a button without an "action" entry, leaves index at 0 and every other
        // field null.
        if (map == null) return;

        if (map.containsKey("action_data")) {
            setActionData(new ActionData((Map<String, Object>) map.get("action_data")));
        }

        // "text" must be a list of maps, since setTexts iterates it. "index" must be a whole
        // number, which Firestore returns as Long and which is narrowed to int here.
        setTexts((ArrayList) map.get("text"));
        setPriority((String) map.get("action_priority"));
        setType((String) map.get("action_type"));
        setIndex(((Long) map.get("index")).intValue());
    }

    /**
     * Returns the value of the first entry whose key equals UserPreference.getLanguage(), else the
     * first entry's value. With texts [en: "Apply", hi: ...] and language "fr", the result is
     * "Apply". A null or empty list gives "".
     */
    public String getLocalizedText() {
        if (texts == null || texts.size() == 0) return "";
        for (KeyValue text : (ArrayList<KeyValue>) texts) {
            if (UserPreference.getLanguage().equals(text.getKey())) {
                return text.getValue();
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

    public ActionData getActionData() {
        return actionData;
    }

    public String getPriority() {
        return priority;
    }

    public String getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public void setActionData(ActionData actionData) {
        this.actionData = actionData;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
