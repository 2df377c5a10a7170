package com.talririo.data.db.entities;

/**
 * One row of the certificate table; row is the key, 0 until the database assigns one.
 */
public class Certification2 {
    private int row;

    private String userID;

    private String certificateName;

    private String certificateIssuingAuthority;

    private int year;

    private String certificationID;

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

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public String getCertificateIssuingAuthority() {
        return certificateIssuingAuthority;
    }

    public void setCertificateIssuingAuthority(String certificateIssuingAuthority) {
        this.certificateIssuingAuthority = certificateIssuingAuthority;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getCertificationID() {
        return certificationID;
    }

    public void setCertificationID(String certificationID) {
        this.certificationID = certificationID;
    }
}
