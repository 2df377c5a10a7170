/*
 * Holds display settings for a feature card, such as colors, a type, an analytics tag, an app
 * version and a priority. The fields are filled either by Gson or by the constructor from a raw
 * key/value map such as Firestore document data.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class FeatureCardMeta {
    @Expose @SerializedName("background_color") private String backgroundColor;
    @Expose @SerializedName("title_font_color") private String titleTextColor;
    @Expose @SerializedName("description_font_color") private String descriptionTextColor;
    @Expose @SerializedName("type") private String type;
    @Expose @SerializedName("analytics_tag") private String analyticsTag;
    @Expose @SerializedName("app_version") private Integer appVersion;
    /**
     * Carries no Gson annotations and keeps 0 when the map has no priority key.
     */
    private long priority = 0;

    /**
     * The map must be non-null. Absent string keys leave their fields null. A stored priority must
     * be a Long and app_version an Integer, because the casts throw ClassCastException for other
     * boxed number types, for example an app_version held as a Long.
     */
    public FeatureCardMeta(Map<String, Object> map) {
        this.backgroundColor = (String) map.get("background_color");
        this.titleTextColor = (String) map.get("title_font_color");
        this.descriptionTextColor = (String) map.get("description_font_color");
        this.type = (String) map.get("type");
        this.analyticsTag = (String) map.get("analytics_tag");
        if (map.containsKey("priority")) {
            this.priority = (Long) map.get("priority");
        }
        if (map.containsKey("app_version")) {
            this.appVersion = ((Integer) map.get("app_version")).intValue();
        }
    }

    public String getAnalyticsTag() {
        return analyticsTag;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getDescriptionTextColor() {
        return descriptionTextColor;
    }

    public long getPriority() {
        return priority;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public String getType() {
        return type;
    }

    public void setAnalyticsTag(String analyticsTag) {
        this.analyticsTag = analyticsTag;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setDescriptionTextColor(String descriptionTextColor) {
        this.descriptionTextColor = descriptionTextColor;
    }

    /**
     * The int argument is widened to the long field.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTitleTextColor(String titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * appVersion is left out of this text.
     */
    @Override
    public String toString() {
        return "FeatureCardMeta{" +
                "backgroundColor='" + backgroundColor + '\'' +
                ", titleTextColor='" + titleTextColor + '\'' +
                ", descriptionTextColor='" + descriptionTextColor + '\'' +
                ", type='" + type + '\'' +
                ", analyticsTag='" + analyticsTag + '\'' +
                ", priority='" + priority + '\'' +
                '}';
    }
}
