package com.talririo.data.models;

/**
 * One step of a localized timeline read from remote config JSON: its position, title and
 * description, and the language key it belongs to.
 */
public class ItemTimeLineModel {
    private int position;

    private String title;

    private String description;

    private String key;

    public ItemTimeLineModel(int position, String title, String description) {
        this.position = position;
        this.title = title;
        this.description = description;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getKey() {
        return key;
    }
}
