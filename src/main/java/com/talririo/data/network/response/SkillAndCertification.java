/*
 * Holds one skill or certification entry parsed from JSON: an id, the institute, the course, a
 * free-text duration, and start and end dates. Every field is exposed through a plain getter and
 * setter with no checks, so any field may be null when the response omits it.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SkillAndCertification {

    @Expose
    @SerializedName("skill_certification_id")
    private String skillCertificationId;

    @Expose
    @SerializedName("institute")
    private String institute;

    @Expose
    @SerializedName("course")
    private String course;

    /**
     * Duration is kept as free text, separate from the two dates, and is never computed from them.
     */
    @Expose
    @SerializedName("duration")
    private String duration;

    /**
     * Gson turns the JSON value into a Date using whatever date format the Gson instance was
     * configured with.
     */
    @Expose
    @SerializedName("start_date")
    private Date startDate;

    @Expose
    @SerializedName("end_date")
    private Date endDate;

    public String getSkillCertificationId() {
        return skillCertificationId;
    }

    public void setSkillCertificationId(String skillCertificationId) {
        this.skillCertificationId = skillCertificationId;
    }

    public String getCourse() {
        return course;
    }

    public String getDuration() {
        return duration;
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

    public void setCourse(String course) {
        this.course = course;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setInstitute(String institute) {
        this.institute = institute;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
}
