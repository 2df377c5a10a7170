/*
 * Builds the body of a job-relevance query from response-side models. The setters for category,
 * role and specialization copy the key and value out of a response object into a fresh request
 * object, while skills keep the response Skill list as given. JobRelevanceRequestObject holds one
 * of these under "job_relevance".
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.JobRole;
import com.talririo.data.network.response.Skill;
import com.talririo.data.network.response.Specialization;

import java.io.Serializable;
import java.util.List;

public class JobRelevanceRequest implements Serializable {

    @Expose
    @SerializedName("category")
    CategoryRequest category;

    @Expose
    @SerializedName("role")
    JobRoleRequest role;

    /**
     * Unlike the other three fields, this one keeps the response-side Skill type, so its JSON
     * shape comes from Skill's own Gson annotations.
     */
    @Expose
    @SerializedName("skills")
    List<Skill> skillList;

    @Expose
    @SerializedName("specialization")
    SpecializationRequest specialization;

    public CategoryRequest getCategory() {
        return category;
    }

    public JobRoleRequest getRole() {
        return role;
    }

    public List<Skill> getSkillList() {
        return skillList;
    }

    public SpecializationRequest getSpecialization() {
        return specialization;
    }

    /**
     * The setter takes a Category while the getter returns a CategoryRequest. A null argument
     * returns early and leaves any earlier category in place, so passing null can't clear it. Each
     * non-null call builds a new CategoryRequest from the key and value.
     */
    public void setCategory(Category category) {

        if (category == null)
            return;

        this.category = new CategoryRequest();
        this.category.setKey(category.getKey());
        this.category.setValue(category.getValue());
    }

    /**
     * Follows the same null rule as setCategory: the role name and key are copied into a new
     * JobRoleRequest.
     */
    public void setRole(JobRole role) {

        if (role == null)
            return;

        this.role = new JobRoleRequest();
        this.role.setRole(role.getRole());
        this.role.setKey(role.getKey());
    }

    public void setSkillList(List<Skill> skillList) {
        this.skillList = skillList;
    }

    /**
     * Follows the same pattern: null keeps the old value, and otherwise the value and key are
     * copied into a new SpecializationRequest.
     */
    public void setSpecialization(Specialization specialization) {

        if (specialization == null)
            return;

        this.specialization = new SpecializationRequest();
        this.specialization.setSpecializationValue(specialization.getSpecializationValue());
        this.specialization.setSpecializationKey(specialization.getSpecializationKey());
    }
}
