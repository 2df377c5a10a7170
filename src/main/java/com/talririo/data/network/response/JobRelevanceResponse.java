/*
 * Carries the relevance data for a job, namely its skills, role, category and specialization, and
 * converts it into a JobRelevanceParceler. Because it implements Serializable, Java serialization
 * of an instance succeeds only if every non-transient field's runtime object is also serializable.
 * The fields are package-private and can be set directly from the same package as well as through
 * the setters.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import parcel.JobRelevanceParceler;

public class JobRelevanceResponse implements Serializable {
        @Expose
        @SerializedName("skills")
        List<Skill> skillList;

        @Expose
        @SerializedName("role")
        JobRole role;

        @Expose
        @SerializedName("category")
        Category category;

        @Expose
                @SerializedName("specialization")
        Specialization specialization;


        /**
         * Copies the skill list reference as it is, and converts the category, specialization and
         * role through their own parceler methods. A null field gives a null slot in the parceler
         * instead of a NullPointerException, so a response that has only a role produces a
         * parceler with null category and specialization.
         */
        public JobRelevanceParceler getJobRelevanceParceler(){
                JobRelevanceParceler jobRelevanceParceler = new JobRelevanceParceler();
                jobRelevanceParceler.setSkillList(getSkillList());
                jobRelevanceParceler.setCategory(getCategory() != null ? getCategory().getCategoryParceler() : null);
                jobRelevanceParceler.setSpecialization(getSpecialization() != null ? getSpecialization().getSpecializationParceler() : null);
                jobRelevanceParceler.setRole(getRole() != null ? getRole().getRoleParceler() : null);

                return jobRelevanceParceler;
        }

        public Category getCategory() {
                return category;
        }

        public JobRole getRole() {
                return role;
        }

        public List<Skill> getSkillList() {
                return skillList;
        }

    public Specialization getSpecialization() {
            return specialization;
    }

    public void setCategory(Category category) {
                this.category = category;
        }

        public void setRole(JobRole role) {
                this.role = role;
        }

        public void setSkillList(List<Skill> skillList) {
                this.skillList = skillList;
        }

    public void setSpecialization(Specialization specialization) {
            this.specialization = specialization;
    }
}
