package parcel;

import com.talririo.data.network.response.ExperienceResponse;

import java.io.Serializable;
import java.util.Date;

import app.callbacks.AchievementParcelSource;

/**
 * The form of an ExperienceResponse that an AdapterModel carries between screens; getExperience
 * builds the ExperienceResponse back from it, with its duration and job relevance.
 */
public class ExperienceAdapterType implements AchievementParcelSource, Serializable {
    private String id;
    private String company;
    private Boolean currentJob;
    private String designation;
    private Date doj;
    private Date dol;
    private ValueUnitParceler durationUnit;
    private JobRelevanceParceler jobRelevance;

    public ExperienceResponse getExperience() {
        ExperienceResponse experience = new ExperienceResponse();
        experience.setId(id);
        experience.setCompany(company);
        experience.setIsCurrentJob(currentJob);
        experience.setDesignation(designation);
        experience.setDoj(doj);
        experience.setDol(dol);
        experience.setDurationUnit(durationUnit != null ? durationUnit.getValueUnit() : null);
        experience.setJobRelevance(jobRelevance != null ? jobRelevance.getJobRelevance() : null);
        return experience;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCurrentJob(Boolean currentJob) {
        this.currentJob = currentJob;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDoj(Date doj) {
        this.doj = doj;
    }

    public void setDol(Date dol) {
        this.dol = dol;
    }

    public void setDurationUnit(ValueUnitParceler durationUnit) {
        this.durationUnit = durationUnit;
    }

    public void setJobRelevance(JobRelevanceParceler jobRelevance) {
        this.jobRelevance = jobRelevance;
    }
}
