/*
 * Holds a skill's key, value and type, and copies them into a new SkillRequest whenever
 * getSkillRequest is called.
 */
package com.talririo.data.db.entities;

import com.talririo.data.network.request.SkillRequest;

    public class SkillEntity {
    private String skillKey, skillType, skillValue;

    public SkillEntity() {
    }

    /**
     * Arguments come in the order key, value, type, which differs from the field declaration
     * order. All three are strings, so swapped arguments compile without warning.
     */
    public SkillEntity(String skillKey, String skillValue, String skillType) {
        this.skillKey = skillKey;
        this.skillValue = skillValue;
        this.skillType = skillType;
    }

    /**
     * Leaves skillType null, so getSkillRequest then sends a null type.
     */
    public SkillEntity(String skillKey, String skillValue) {
        this.skillKey = skillKey;
        this.skillValue = skillValue;
    }

    public SkillRequest getSkillRequest() {
        SkillRequest skillRequest = new SkillRequest();
        skillRequest.setSkillKey(skillKey);
        skillRequest.setSkillType(skillType);
        skillRequest.setSkillValue(skillValue);
        return skillRequest;
    }

    public String getSkillKey() {
        return skillKey;
    }

    public String getSkillType() {
        return skillType;
    }

    public String getSkillValue() {
        return skillValue;
    }

    public void setSkillKey(String skillKey) {
        this.skillKey = skillKey;
    }

    public void setSkillType(String skillType) {
        this.skillType = skillType;
    }

    public void setSkillValue(String skillValue) {
        this.skillValue = skillValue;
    }
}
