/*
 * Gson data holder for one content module: a text key and value, a type and input type, a
 * visibility flag, a style, UI action metadata and a step number. The static getMapping helpers
 * turn an array or list of modules into a HashMap keyed by each module's key, so callers can look
 * modules up by key instead of scanning.
 */
package com.talririo.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class VernacularModuleContent {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    @SerializedName("type")
    private String type;

    @SerializedName("visibility")
    private boolean visibility;

    @SerializedName("input_type")
    private String inputType;

    @SerializedName("style")
    private VernacularStyleContent style;

    @SerializedName("ui_meta")
    private UIActionMeta actionMeta;

    @SerializedName("step")
    private int step;

    /**
     * Copies key, value, type, style, UI meta and step from the source. Style and UI meta are
     * copied as references, so both objects share the same instances and see each other's changes
     * to them.
     */
    public VernacularModuleContent(VernacularModuleContent content) {
        this.key = content.getKey();
        this.value = content.getValue();
        this.type = content.getType();
        this.style = content.getStyle();
        this.actionMeta = content.getUIMeta();
        this.step = content.getStep();
    }

    /**
     * A null array yields an empty map rather than null. Modules are put in order, so with
     * duplicate keys the later module replaces the earlier one: keys a, b, a give two entries,
     * with a mapped to the third module. A null element throws NullPointerException at getKey.
     */
    public static HashMap<String, VernacularModuleContent> getMapping(VernacularModuleContent[] vernacularModuleContent) {
        HashMap<String, VernacularModuleContent> mapping = new HashMap<>();
        if (vernacularModuleContent == null) {
            return mapping;
        }
        for (VernacularModuleContent module : vernacularModuleContent) {
            mapping.put(module.getKey(), module);
        }
        return mapping;
    }

    /**
     * Same mapping as the array overload, but for a List, including the empty map on null and
     * last-wins on duplicate keys.
     */
    public static HashMap<String, VernacularModuleContent> getMapping(List<VernacularModuleContent> vernacularModuleContent) {
        HashMap<String, VernacularModuleContent> mapping = new HashMap<>();
        if (vernacularModuleContent == null) {
            return mapping;
        }
        for (VernacularModuleContent module : vernacularModuleContent) {
            mapping.put(module.getKey(), module);
        }
        return mapping;
    }

    public String getInputType() {
        return this.inputType;
    }

    public String getKey() {
        return this.key;
    }

    public int getStep() {
        return this.step;
    }

    public VernacularStyleContent getStyle() {
        return this.style;
    }

    public String getType() {
        return this.type;
    }

    public UIActionMeta getUIMeta() {
        return this.actionMeta;
    }

    public String getValue() {
        return this.value;
    }

    public boolean isVisibility() {
        return this.visibility;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setStyle(VernacularStyleContent style) {
        this.style = style;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUIMeta(UIActionMeta actionMeta) {
        this.actionMeta = actionMeta;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }
}
