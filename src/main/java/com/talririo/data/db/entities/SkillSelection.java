/*
 * Groups an int id, category and specialisation names, a fetch-type string, and lists of suggested
 * and selected skill strings. It is a plain mutable holder with no logic of its own.
 */
package com.talririo.data.db.entities;

import java.util.ArrayList;

public class SkillSelection {

    private int skillID;
    private String categoryName, specialisationName, skillFetchType;
    /**
     * Both lists start null until set. They are stored and returned by reference, so edits made
     * through a getter's result or to a list passed to a setter show up in this object.
     */
    private ArrayList<String> suggestedSkillList, selectedSkillList;

    public String getCategoryName() {
        return categoryName;
    }

    public ArrayList<String> getSelectedSkillList() {
        return selectedSkillList;
    }

    public String getSkillFetchType() {
        return skillFetchType;
    }

    public int getSkillID() {
        return skillID;
    }

    public String getSpecialisationName() {
        return specialisationName;
    }

    public ArrayList<String> getSuggestedSkillList() {
        return suggestedSkillList;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSelectedSkillList(ArrayList<String> selectedSkillList) {
        this.selectedSkillList = selectedSkillList;
    }

    public void setSkillFetchType(String skillFetchType) {
        this.skillFetchType = skillFetchType;
    }

    public void setSkillID(int skillID) {
        this.skillID = skillID;
    }

    public void setSpecialisationName(String specialisationName) {
        this.specialisationName = specialisationName;
    }

    public void setSuggestedSkillList(ArrayList<String> suggestedSkillList) {
        this.suggestedSkillList = suggestedSkillList;
    }
}
