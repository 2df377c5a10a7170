/*
 * Holds one job picked from a list: its ID, its position in the list, its status, title and city,
 * and the action chosen for it. Every field is a plain getter and setter with no checks.
 */
package com.talririo.data.models;

public class SelectedJob {

    private String mJobID;
    /**
     * A primitive that defaults to 0 when never set, so an unset position cannot be told apart
     * from the first row.
     */
    private int mPosition;
    private String status;
    private String title;
    private String city;
    private String mSelectedAction;

    public String getCity() {
        return city;
    }

    public String getJobID() {
        return mJobID;
    }

    public int getPosition() {
        return mPosition;
    }

    public String getSelectedAction() {
        return mSelectedAction;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setJobID(String jobID) {
        this.mJobID = jobID;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    public void setSelectedAction(String action) {
        mSelectedAction = action;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The debug string shows the ID, position, status and selected action only. Title and city are
     * left out, so two jobs that differ only there print the same.
     */
    @Override
    public String toString() {
        return "SelectedJob{" +
                "mJobID='" + mJobID + '\'' +
                ", mPosition=" + mPosition +
                ", status='" + status + '\'' +
                ", mSelectedAction='" + mSelectedAction + '\'' +
                '}';
    }
}
