/*
 * Pairs a chip's display text with a highlight flag. The empty constructor leaves the text null
 * and the flag false, and the setters can change both later.
 */
package com.talririo.data.models;

public class ChipModel {
    private String displayText;
    private boolean highLight;

    public ChipModel(String displayText, boolean highLight) {
        this.displayText = displayText;
        this.highLight = highLight;
    }

    public ChipModel() {
    }

    public String getDisplayText() {
        return displayText;
    }

    public boolean isHighLight() {
        return highLight;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setHighLight(boolean highLight) {
        this.highLight = highLight;
    }
}
