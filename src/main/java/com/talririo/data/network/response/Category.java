/*
 * Holds a selectable category parsed from JSON and identified by its key alone. Because equals and
 * hashCode use only key, two instances with the same key match in sets and maps whatever their
 * value, description, url or selection. The category can be copied into a CategoryParceler that
 * carries all four JSON fields, or into a CategoryEntity that carries key, value and description.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.db.entities.CategoryEntity;

import parcel.CategoryParceler;

import java.io.Serializable;

public class Category implements Serializable {
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("icon_url")
    private String url;
    /**
     * UI selection flag with no serialization annotations; it plays no part in equality, hashing
     * or the converted copies.
     */
    private boolean isSelected = false;

    public Category() {
    }

    @Override
    public boolean equals(Object obj) {
        // Arguments that are not a Category fall back to Object identity.
        if(!(obj instanceof Category)){
            return super.equals(obj);
        }
        // Two null keys count as equal, which agrees with hashCode returning 0 for a null key.
        if(key == null && ((Category)obj).getKey() == null){
            return true;
        }
        if(key == null || ((Category)obj).getKey() == null) {
            return false;
        }
        return key.equals(((Category)obj).getKey());
    }

    public CategoryParceler getCategoryParceler(){
        CategoryParceler categoryParceler = new CategoryParceler();
        categoryParceler.setKey(getKey());
        categoryParceler.setUrl(getUrl());
        categoryParceler.setValue(getValue());
        categoryParceler.setDescription(getDescription());
        return categoryParceler;
    }

    /**
     * The entity receives key, value and description, but not url or the selection flag.
     */
    public CategoryEntity getModel(){
        CategoryEntity categoryEntity = new CategoryEntity();
        categoryEntity.setKey(key);
        categoryEntity.setValue(value);
        categoryEntity.setDescription(description);
        return categoryEntity;
    }

    @Override
    public int hashCode() {
        if(key == null)
            return 0;
        return key.hashCode();
    }

    /**
     * Leaves description and url null; only key matters for equality.
     */
    public Category(String key, String value) {
        this.key = key;
        this.value = value;

    }

    public String getDescription() {
        return description;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Category{" +
                "value='" + value + '\'' +
                "description='" + description + '\'' +
                ", key='" + key + '\'' +
                ", url='" + url + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
