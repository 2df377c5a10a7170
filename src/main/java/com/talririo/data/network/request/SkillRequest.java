/*
 * One skill entry: a skill type plus a key and value pair, each bound to a JSON key by its
 * annotation.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkillRequest {

    @Expose
    @SerializedName("skill_type")
    private String skillType;

    /**
     * Serialized under the plain keys key and value, not under the field names skillKey and
     * skillValue.
     */
    @Expose
    @SerializedName("key")
    private String skillKey;

    @Expose
    @SerializedName("value")
    private String skillValue;

    public SkillRequest() {
    }

    /**
     * Sets all three fields at once; the empty constructor leaves them null so that setters can
     * fill them.
     */
    public SkillRequest(String skillType, String skillKey, String skillValue) {
        this.skillType = skillType;
        this.skillKey = skillKey;
        this.skillValue = skillValue;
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
