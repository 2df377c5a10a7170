/*
 * Pairs a status name with an int color value; the name stays null and the color 0 until their
 * setters are called.
 */
package com.talririo.data.models;

public class JobStatus {

    private int statusColor;
    private String statusName;

    public int getStatusColor() {
        return statusColor;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
