/*
 * Holds one education entry that Gson reads from JSON: course, institute, duration, start and end
 * dates, an id, a key, a currently-pursuing flag and a matched flag. getEducationParceler copies
 * most of these values into a new EducationAdapterType. The class also implements
 * AchievementParcelSource.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import app.callbacks.AchievementParcelSource;
import parcel.EducationAdapterType;

public class Education implements AchievementParcelSource {
    @Expose
    @SerializedName("course")
    public String course;

    @Expose
    @SerializedName("duration")
    public String duration;

    /**
     * Gson turns end_date and start_date into Date using the date format its instance is set up
     * with; a value that does not match makes parsing fail, and a missing key leaves null.
     */
    @Expose
    @SerializedName("end_date")
    public Date endDate;

    @Expose
    @SerializedName("id")
    public String educationId;

    @Expose
    @SerializedName("institute")
    public String institute;

    /**
     * Primitive boolean, so an absent key reads as false.
     */
    @Expose
    @SerializedName("is_currently_pursuing")
    public boolean isCurrentlyPursuing;

    @Expose
    @SerializedName("key")
    public String key;

    /**
     * Filled from either matched or is_matched, since the alternate key is also accepted when
     * reading, and written out under matched. Unlike the other fields it is private, so only the
     * getter and setter reach it.
     */
    @Expose
    @SerializedName(value = "matched", alternate = "is_matched")
    private boolean matched;

    @Expose
    @SerializedName("start_date")
    public Date startDate;

    /**
     * Builds a fresh EducationAdapterType on each call and copies the id, course,
     * currently-pursuing flag, duration, both dates, institute and key into it. matched is not
     * copied, so the result carries no match state. The key comes from getEducationKey, which
     * returns the field named key.
     */
    public EducationAdapterType getEducationParceler() {
        EducationAdapterType educationParcel = new EducationAdapterType();
        educationParcel.setEducationId(this.getEducationId());
        educationParcel.setCourse(this.getCourse());
        educationParcel.setIsCurrentlyPursuing(isCurrentlyPursuing);
        educationParcel.setDuration(this.getDuration());
        educationParcel.setEndDate(this.getEndDate());
        educationParcel.setStartDate(this.getStartDate());
        educationParcel.setInstitute(this.getInstitute());
        educationParcel.setEducationKey(this.getEducationKey());
        return educationParcel;

    }

    public String getCourse() {
        return course;
    }

    public String getDuration() {
        return duration;
    }

    public String getEducationId() {
        return educationId;
    }

    public String getEducationKey() {
        return key;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getInstitute() {
        return institute;
    }

    public Date getStartDate() {
        return startDate;
    }

    public boolean isCurrentlyPursuing() {
        return isCurrentlyPursuing;
    }

    public boolean isMatched() {
        return matched;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEducationId(String educationId) {
        this.educationId = educationId;
    }

    public void setEducationKey(String key) {
        this.key = key;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setInstitute(String institute) {
        this.institute = institute;
    }

    public void setIsCurrentlyPursuing(boolean isCurrentlyPursuing) {
        this.isCurrentlyPursuing = isCurrentlyPursuing;
    }

    public void setMatched(boolean matched) {
        this.matched = matched;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
}
