package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pairs a style key with background colour, text colour and elevation values. getKeyMapping
 * indexes a list of these by key so callers can look up a style directly.
 */
public class SimpleStyleResponse {

    @Expose
    @SerializedName("background_color")
    String statBackgroundColor;

    @Expose
    @SerializedName("text_color")
    String statTextColor;

    /**
     * A primitive int, so it reads as 0 when the JSON omits it.
     */
    @Expose
    @SerializedName("elevation")
    int elevation;

    @Expose
    @SerializedName("key")
    String statKey;

    public int getElevation() {
        return elevation;
    }

    public String getStatBackgroundColor() {
        return statBackgroundColor;
    }

    public String getStatKey() {
        return statKey;
    }

    public String getStatTextColor() {
        return statTextColor;
    }

    public void setElevation(int elevation) {
        this.elevation = elevation;
    }

    public void setStatBackgroundColor(String statBackgroundColor) {
        this.statBackgroundColor = statBackgroundColor;
    }

    public void setStatKey(String statKey) {
        this.statKey = statKey;
    }

    public void setStatTextColor(String statTextColor) {
        this.statTextColor = statTextColor;
    }

    /**
     * Builds a new HashMap keyed by statKey. When two entries share a key, the later one in the
     * list replaces the earlier. An entry with a null key is stored under the null key. The list
     * itself must not be null, since the for-each loop dereferences it.
     */
    public static Map<String, SimpleStyleResponse> getKeyMapping(List<SimpleStyleResponse> simpleStyleResponses) {
        Map<String, SimpleStyleResponse> styleResponseMap = new HashMap<>();

       for (SimpleStyleResponse res : simpleStyleResponses) {
           styleResponseMap.put(res.getStatKey(), res);
       }

       return styleResponseMap;
    }
}
