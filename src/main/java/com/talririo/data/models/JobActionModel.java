/*
 * Pairs a display name for a job action with an int item number, both set in the only constructor
 * and changeable through the setters.
 */
package com.talririo.data.models;

public class JobActionModel {
    /**
     * Package-private, unlike itemNo, so classes in this package can read it directly.
     */
    String displayActionName;
    private int itemNo;

    public JobActionModel(String displayActionName, int itemNo) {
        this.displayActionName = displayActionName;
        this.itemNo = itemNo;
    }

    // Getter and setter methods for displayActionName and itemNo
    public String getDisplayActionName() {
        return displayActionName;
    }

    public int getItemNo() {
        return itemNo;
    }


    public void setDisplayActionName(String displayActionName) {
        this.displayActionName = displayActionName;
    }

    public void setItemNo(int itemNo) {
        this.itemNo = itemNo;
    }

}
