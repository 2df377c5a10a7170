/*
 * Holds a job role's key, display text and priority, and turns them into a network JobRole by
 * copying all three values through the getters.
 */
package com.talririo.data.db.entities;

import com.talririo.data.network.response.JobRole;

public class JobRoleEntity {
    private String key, role;
    private int priority;

    public JobRoleEntity() {
    }

    public JobRoleEntity(String key, String role) {
        this.key = key;
        this.role = role;
    }

    /**
     * Builds a new JobRole on each call. Neither constructor sets priority, so it stays 0 unless
     * setPriority was called first.
     */
    public JobRole getJobRole() {
        JobRole jobRole = new JobRole();
        jobRole.setKey(getKey());
        jobRole.setPriority(getPriority());
        jobRole.setRole(getRole());
        return jobRole;
    }

    public String getKey() {
        return key;
    }

    public int getPriority() {
        return priority;
    }

    public String getRole() {
        return role;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
