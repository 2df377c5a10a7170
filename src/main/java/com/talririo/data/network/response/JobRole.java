/*
 * Describes one job role option: its key, stored value, priority, display text and links to a
 * category and specialization. Lombok's @Getter generates getters for the annotated fields, while
 * key, role, priority and type use hand-written accessors or none. The role converts into a
 * database JobRoleEntity and into a JobRoleParceler, and each conversion copies only key, role and
 * priority.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.db.entities.JobRoleEntity;

import java.io.Serializable;

import lombok.Getter;
import parcel.JobRoleParceler;

public class JobRole implements Serializable {

    /**
     * The JSON key "value" fills the field named role, which getRole and setRole expose.
     */
    @Expose
    @SerializedName("value")
    private String role;

    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("priority")
    private Integer priority;

    @Getter
    @Expose
    @SerializedName("display_value")
    private String displayValue;

    @Getter
    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("skill_type")
    private String type;

    @Getter
    @Expose
    @SerializedName("specialization")
    private String specialization;

    @Getter
    @Expose
    @SerializedName("display_role")
    private String displayRole;

    /**
     * For a boolean field whose name starts with "is", Lombok names the generated getter
     * isReset().
     */
    @Getter
    @Expose
    @SerializedName("reset")
    private boolean isReset;


    @Getter
    @Expose
    @SerializedName("category_key")
    private String categoryKey;

    @Getter
    @Expose
    @SerializedName("specialization_key")
    private String specializationKey;

    /**
     * Declaring the two-argument constructor removes Java's implicit no-argument one, so this
     * explicit constructor keeps a no-argument way to create the class.
     */
    public JobRole() {
    }

    /**
     * Converts a null priority to 0, so a role decoded without "priority" is stored with priority
     * 0. Display, category and specialization fields are not carried into the entity.
     */
    public JobRoleEntity getModel() {
        JobRoleEntity jobRoleEntity = new JobRoleEntity();
        jobRoleEntity.setRole(role);
        jobRoleEntity.setKey(key);
        jobRoleEntity.setPriority(priority == null ? 0 : priority);

        return jobRoleEntity;
    }

    /**
     * Unlike getModel, this passes priority through unchanged, so a null priority stays null in
     * the parceler.
     */
    public JobRoleParceler getRoleParceler() {
        JobRoleParceler jobRoleParceler = new JobRoleParceler();
        jobRoleParceler.setKey(getKey());
        jobRoleParceler.setPriority(getPriority());
        jobRoleParceler.setRole(getRole());
        return jobRoleParceler;
    }

    /**
     * Sets only key and role, leaving priority null and all Lombok-backed fields at their
     * defaults.
     */
    public JobRole(String key, String role) {
        setKey(key);
        setRole(role);
    }

    public String getKey() {
        return key;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getRole() {
        return role;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
