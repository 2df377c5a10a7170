/*
 * Holds a tab's title and selected flag, set through either constructor or the setters.
 */
package com.talririo.data.models;

public class ItemMenuTab {
    /**
     * Boxed, so the no-arg constructor leaves it null and getSelected can return null rather than
     * false.
     */
    private Boolean isSelected;
    private String title;

    public ItemMenuTab() {
    }

    public ItemMenuTab(String title, Boolean isSelected) {
        this.title = title;
        this.isSelected = isSelected;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public String getTitle() {
        return title;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "ItemMenuTab{" +
                "title='" + title + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
