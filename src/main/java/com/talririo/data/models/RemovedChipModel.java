/*
 * Holds the type, name and an arbitrary associated object of a removed chip. Its plain getters and
 * setters store values unchanged, so every field may be null.
 */
package com.talririo.data.models;

public class RemovedChipModel {

    private String chipType;
    private String chipName;
    private Object objectType;

    public String getChipName() {

        return chipName;
    }

    public String getChipType() {
        return chipType;
    }

    public Object getObjectType() {
        return objectType;
    }

    public void setChipName(String chipId) {
        this.chipName = chipId;
    }

    public void setChipType(String chipType) {
        this.chipType = chipType;
    }

    public void setObjectType(Object objectType) {
        this.objectType = objectType;
    }
}
