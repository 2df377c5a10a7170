/*
 * Builds a candidate profile from a Firestore map, copying qualification, sub, total experience
 * and skills. Keys that are absent leave their fields null.
 */
package com.talririo.data.db.firestoremodels;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CandidateProfile extends AdditionalData {
    private String qualification;
    private String totalExperience;
    private String sub;
    private List skills;

    public CandidateProfile(Map<String, Object> map) {
        setQualification((String) map.get("qualification"));
        setSub((String) map.get("sub"));
        setTotalExperience((String) map.get("total_experience"));

        // skills may be stored either as a list or as a single string. Casting a string to List
        // throws ClassCastException, and the catch turns the string into a one-element list, so
        // "java" becomes ["java"]. An absent skills key casts null and leaves skills null.
        try {
            setSkills((List) map.get("skills"));
        } catch (Exception e) {
            String skill = (String) map.get("skills");
            List list = new ArrayList(1);
            list.add(skill);
            setSkills(list);
        }
    }

    public String getQualification() {
        return qualification;
    }

    public List getSkills() {
        return skills;
    }

    public String getSub() {
        return sub;
    }

    public String getTotalExperience() {
        return totalExperience;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setSkills(List skills) {
        this.skills = skills;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public void setTotalExperience(String totalExperience) {
        this.totalExperience = totalExperience;
    }
}
