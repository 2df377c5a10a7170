package com.talririo.data.db.entities;

/**
 * One row of the education table; row is the key, 0 until the database assigns one. Dates are ISO text.
 */
public class Education2 {
    private int row;

    private String userID;

    private String institutionName;

    private String degreeName;

    private String institutionIssuingAuthority;

    private boolean currentlyPursuing;

    private String startDate;

    private String endDate;

    private String educationID;

    private String educationKey;

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public String getInstitutionIssuingAuthority() {
        return institutionIssuingAuthority;
    }

    public void setInstitutionIssuingAuthority(String institutionIssuingAuthority) {
        this.institutionIssuingAuthority = institutionIssuingAuthority;
    }

    public boolean isCurrentlyPursuing() {
        return currentlyPursuing;
    }

    public void setCurrentlyPursuing(boolean currentlyPursuing) {
        this.currentlyPursuing = currentlyPursuing;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEducationID() {
        return educationID;
    }

    public void setEducationID(String educationID) {
        this.educationID = educationID;
    }

    public String getEducationKey() {
        return educationKey;
    }

    public void setEducationKey(String educationKey) {
        this.educationKey = educationKey;
    }
}
