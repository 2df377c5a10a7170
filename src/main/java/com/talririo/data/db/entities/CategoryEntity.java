package com.talririo.data.db.entities;

import com.talririo.data.network.request.CategoryRequest;

/**
 * The category a job post is saved with (key, value, description); getCategoryRequest gives the
 * key and value the post request sends.
 */
public class CategoryEntity {
    private String key, value, description;

    public CategoryRequest getCategoryRequest() {
        CategoryRequest categoryRequest = new CategoryRequest();
        categoryRequest.setKey(key);
        categoryRequest.setValue(value);
        return categoryRequest;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
