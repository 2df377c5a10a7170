/*
 * Holds one education entry for Gson, with degree, institute, course, dates and duration all
 * carried as strings and a Boolean flag for an entry still in progress. Dates and duration are
 * passed through as text without parsing, unlike CertificationRequest, which keeps its end date as
 * a Date and its duration as a Double.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EducationRequest {


    /**
     * Stored as educationKey but read and written under the plain JSON key "key".
     */
    @SerializedName("key")
    @Expose
    private String educationKey;

    @SerializedName("degree")
    @Expose
    private String degree;
    @SerializedName("institute")
    @Expose
    private String institute;
    @SerializedName("end_date")
    @Expose
    private String endDate;

    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("course")
    @Expose
    private String course;

    @SerializedName("start_date")
    @Expose
    private String startDate;
    /**
     * Boxed, so it may be null; getCurrentlyPursuing and getIsCurrentlyPursuing both return this
     * same field, and unboxing a null result into a boolean throws NullPointerException.
     */
    @SerializedName("is_currently_pursuing")
    @Expose
    private Boolean isCurrentlyPursuing;

    public String getCourse() {
        return course;
    }

    public Boolean getCurrentlyPursuing() {
        return isCurrentlyPursuing;
    }

    public String getDegree() {
        return degree;
    }

    public String getDuration() {
        return duration;
    }

    public String getEducationKey() {
        return educationKey;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getInstitute() {
        return institute;
    }

    public Boolean getIsCurrentlyPursuing() {
        return isCurrentlyPursuing;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    /**
     * Has the same effect as setIsCurrentlyPursuing, so either setter may be used.
     */
    public void setCurrentlyPursuing(Boolean currentlyPursuing) {
        isCurrentlyPursuing = currentlyPursuing;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEducationKey(String educationKey) {
        this.educationKey = educationKey;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setInstitute(String institute) {
        this.institute = institute;
    }

    public void setIsCurrentlyPursuing(Boolean isCurrentlyPursuing) {
        this.isCurrentlyPursuing = isCurrentlyPursuing;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
