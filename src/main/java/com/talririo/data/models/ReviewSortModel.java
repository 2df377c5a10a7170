/*
 * A mutable holder for a review sort request: a company ID plus three independent boolean flags
 * for sorting by helpfulness, date and rating. Nothing stops more than one flag from being set,
 * and each flag is false until its setter runs.
 */
package com.talririo.data.models;

public class ReviewSortModel {
    public String getCompanyID() {
        return companyID;
    }

    private String companyID;
    private boolean helpfulness;
    private boolean date;
    private boolean rating;

    public boolean isDate() {
        return date;
    }


    public boolean isHelpfulness() {
        return helpfulness;
    }

    public boolean isRating() {
        return rating;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setDate(boolean date) {
        this.date = date;
    }

    public void setHelpfulness(boolean helpfulness) {
        this.helpfulness = helpfulness;
    }

    public void setRating(boolean rating) {
        this.rating = rating;
    }
}
