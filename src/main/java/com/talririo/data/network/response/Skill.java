/*
 * Describes one skill as returned by the server, carrying a key, value, type, priority, icon and
 * match flag. Static helpers turn skill lists into a value list, a comma-joined string or an
 * analytics map. Skill is Serializable for passing between components, and SearchData can be built
 * from it.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Deprecated
public class Skill implements Serializable {

    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("value")
    private String value;

    @Expose
    @SerializedName("skill")
    private String skill;

    @Expose
    @SerializedName("display_value")
    private String displayValue;

    @Expose
    @SerializedName("priority")
    private Integer priority;

    @Expose
    @SerializedName("skill_type")
    private String skillType;

    @Expose
    @SerializedName("name")
    private String skillName;

    @Expose
    @SerializedName("icon_url")
    private String iconUrl;

    /**
     * A nested key/value object parsed from the "index" field of the JSON.
     */
    @Expose
    @SerializedName("index")
    private GenericKeyValueResponse skillIndex;

    @Expose
    @SerializedName("is_matched")
    private boolean isMatched;

    public Skill() {
    }

    /**
     * Returns null, not an empty list, for a null or empty input, so callers must check for null.
     * Each element's value is copied in list order, nulls included.
     */
    public static List<String> getSkillValueList(List<Skill> skills) {
        if (skills == null || skills.size() == 0) {
            return null;
        }
        List<String> valueList = new ArrayList<>(skills.size());

        for (Skill skill : skills) {
            valueList.add(skill.value);
        }
        return valueList;
    }

    /**
     * Joins values with a bare comma and no spaces. For example, values "Java" and "Kotlin" give
     * "Java,Kotlin", and a null value appears as "null". Null or empty input returns null.
     */
    public static String getSkillListString(List<Skill> skills) {
        if (skills == null || skills.size() == 0) {
            return null;
        }

        StringBuilder skillList = new StringBuilder();
        // The comma is added after every element except the last, so no trailing separator is
        // produced.
        for (int i = 0; i < skills.size(); i++) {
            skillList.append(skills.get(i).getValue());
            if (i < skills.size() - 1) {
                skillList.append(",");
            }
        }
        return skillList.toString();
    }

    /**
     * Numbering starts at 1. For example, two skills "Java" and "Kotlin" with key "SKILLS" give
     * SKILL_1=Java, SKILL_2=Kotlin and SKILLS="Java,Kotlin". A null or empty list returns an empty
     * map, not null.
     */
    public static HashMap<String, Object> getSkillsListAnalyticsMap(List<Skill> skillListL1, String skillListKey) {
        HashMap<String, Object> skillsMap = new HashMap<>();
        if (skillListL1 == null || skillListL1.size() == 0) {
            return skillsMap;
        }

        for (int i = 0; i < skillListL1.size(); i++) {
            skillsMap.put("SKILL_" + (i + 1), skillListL1.get(i).getValue());
        }
        // Put last, so a skillListKey equal to one of the SKILL_n names replaces that entry with
        // the joined string.
        skillsMap.put(skillListKey, getSkillListString(skillListL1));
        return skillsMap;
    }

    /**
     * Only the exact strings "ROLE" and "SPECIALIZATION" count as core; comparison is
     * case-sensitive.
     */
    public boolean isCoreSkill() {
        if (skillType == null) {
            return false;
        }
        return skillType.equals("ROLE") || skillType.equals("SPECIALIZATION");
    }

    /**
     * Requires the same runtime class, and this object's key and value must both be non-null and
     * match the other's. For example, two skills with key "k1" and value "Java" are equal, while a
     * skill with a null value equals only itself through the identity check.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Skill skill = (Skill) obj;
        return !(key == null || value == null)
                && key.equals(skill.getKey())
                && value.equals(skill.getValue());
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSkillType() {
        return skillType;
    }

    public void setSkillType(String skillType) {
        this.skillType = skillType;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public boolean isMatched() {
        return isMatched;
    }

    public void setMatched(boolean matched) {
        isMatched = matched;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public GenericKeyValueResponse getSkillIndex() {
        return skillIndex;
    }

    public void setSkillIndex(GenericKeyValueResponse skillIndex) {
        this.skillIndex = skillIndex;
    }
}
