package parcel;

import com.talririo.data.network.response.JobRelevanceResponse;
import com.talririo.data.network.response.Skill;

import java.io.Serializable;
import java.util.List;

import parcels.SpecializationParcel;

/**
 * The form of a JobRelevanceResponse carried inside an ExperienceAdapterType; getJobRelevance
 * builds the response back, with its category, specialization and role.
 */
public class JobRelevanceParceler implements Serializable {
    private List<Skill> skillList;
    private CategoryParceler category;
    private SpecializationParcel specialization;
    private JobRoleParceler role;

    public JobRelevanceResponse getJobRelevance() {
        JobRelevanceResponse jobRelevance = new JobRelevanceResponse();
        jobRelevance.setSkillList(skillList);
        jobRelevance.setCategory(category != null ? category.getCategory() : null);
        jobRelevance.setSpecialization(specialization != null ? specialization.getSpecialization() : null);
        jobRelevance.setRole(role != null ? role.getJobRole() : null);
        return jobRelevance;
    }

    public void setSkillList(List<Skill> skillList) {
        this.skillList = skillList;
    }

    public void setCategory(CategoryParceler category) {
        this.category = category;
    }

    public void setSpecialization(SpecializationParcel specialization) {
        this.specialization = specialization;
    }

    public void setRole(JobRoleParceler role) {
        this.role = role;
    }
}
