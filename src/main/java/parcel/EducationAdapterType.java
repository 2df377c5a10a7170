package parcel;

import com.talririo.data.network.response.Education;

import java.io.Serializable;
import java.util.Date;

import app.callbacks.AchievementParcelSource;

/**
 * The form of an Education that an AdapterModel carries between screens; getEducation builds the
 * Education back from it.
 */
public class EducationAdapterType implements AchievementParcelSource, Serializable {
    private String educationId;
    private String course;
    private boolean isCurrentlyPursuing;
    private String duration;
    private Date endDate;
    private Date startDate;
    private String institute;
    private String educationKey;

    public Education getEducation() {
        Education education = new Education();
        education.setEducationId(educationId);
        education.setCourse(course);
        education.setIsCurrentlyPursuing(isCurrentlyPursuing);
        education.setDuration(duration);
        education.setEndDate(endDate);
        education.setStartDate(startDate);
        education.setInstitute(institute);
        education.setEducationKey(educationKey);
        return education;
    }

    public void setEducationId(String educationId) {
        this.educationId = educationId;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public void setIsCurrentlyPursuing(boolean isCurrentlyPursuing) {
        this.isCurrentlyPursuing = isCurrentlyPursuing;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setInstitute(String institute) {
        this.institute = institute;
    }

    public void setEducationKey(String educationKey) {
        this.educationKey = educationKey;
    }
}
