/*
 * Describes one action from JSON, with its label, icon, style, enable state, error and meta, and
 * picks a label for a locale. getLabel(String) falls back to the plain label when there are no
 * per-locale labels. Otherwise it looks the locale up in a map built from the labels list and kept
 * between calls. setVernacularLabels clears that map, so it gets rebuilt from the new list.
 * getIndexMapping keys a list of actions by position.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionResponse {
    @SerializedName("action")
    @Expose
    String action;
    @SerializedName("icon_url")
    @Expose
    String iconUrl;
    @SerializedName("label")
    @Expose
    String label;
    @SerializedName("meta")
    @Expose
    ActionMetaResponse meta;
    /**
     * Gson accepts either type or action_type as the JSON key for this field.
     */
    @SerializedName(value = "type", alternate = "action_type")
    @Expose
    String type;
    /**
     * Primitive boolean, so an absent enabled key reads as false.
     */
    @SerializedName("enabled")
    @Expose
    boolean enabled;
    @SerializedName("error")
    @Expose
    ErrorResponse error;
    @SerializedName("index")
    @Expose
    int index;
    @SerializedName("style")
    @Expose
    StyleResponse style;
    @SerializedName("labels")
    @Expose
    List<GenericKeyValueResponse> vernacularLabels;

    private Map<String, GenericKeyValueResponse> vernacularLabelMap;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public ActionMetaResponse getMeta() {
        return meta;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMeta(ActionMetaResponse meta) {
        this.meta = meta;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ErrorResponse getError() {
        return error;
    }

    public void setError(ErrorResponse error) {
        this.error = error;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public StyleResponse getStyle() {
        return style;
    }

    public void setStyle(StyleResponse style) {
        this.style = style;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<GenericKeyValueResponse> getVernacularLabels() {
        return vernacularLabels;
    }

    /**
     * Example: with labels for hi and en and the locale fr, this returns the en value. With a null
     * or empty labels list it returns the plain label whatever the locale.
     */
    public String getLabel(String locale) {
        if(vernacularLabels == null || vernacularLabels.size() == 0) {
            return label;
        }
        // The map is built on the first lookup, and again after setVernacularLabels clears it.
        if(vernacularLabelMap == null) {
            vernacularLabelMap = GenericKeyValueResponse.getMapping(vernacularLabels);
        }
        if(vernacularLabelMap.containsKey(locale)) {
            return vernacularLabelMap.get(locale).getValue();
        } else {
            return vernacularLabelMap.get("en").getValue();
        }
    }

    public void setVernacularLabels(List<GenericKeyValueResponse> vernacularLabels) {
        this.vernacularLabels = vernacularLabels;
        this.vernacularLabelMap = null;
    }

    /**
     * Keys are the list positions 0 to size-1, not the index field, so [A, B] gives {0=A, 1=B}
     * even if A's index is 5. A null list gives an empty map.
     */
    public static HashMap<Integer, ActionResponse> getIndexMapping(List<ActionResponse> actions) {
        HashMap<Integer, ActionResponse> map = new HashMap<>();
        if(actions == null) {
            return map;
        }
        for (int i = 0; i < actions.size(); i++) {
            map.put(i, actions.get(i));
        }
        return map;
    }
}
