package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds skills grouped into three priority buckets from the JSON keys "HIGH", "MEDIUM" and "LOW".
 * It can flatten them into a single list or convert each skill into a SearchData. Both flattening
 * methods keep the order high, then medium, then low.
 */
public class SkillsResponse {

    @Expose
    @SerializedName("HIGH")
    private List<Skill> highSkills;

    @Expose
    @SerializedName("MEDIUM")
    private List<Skill> mediumSkills;

    @Expose
    @SerializedName("LOW")
    private List<Skill> lowSkills;

    /**
     * Returns a new list each call, so changes to it do not affect the buckets. Missing buckets
     * are skipped; for example, two high and one low skill give a list of three, high ones first.
     */
    public List<Skill> getAllSkills() {
        List<Skill> skills = new ArrayList<>();
        if (highSkills != null) {
            skills.addAll(highSkills);
        }

        if (mediumSkills != null) {
            skills.addAll(mediumSkills);
        }

        if (lowSkills != null) {
            skills.addAll(lowSkills);
        }
        return skills;
    }

    /**
     * Each Skill goes through the SearchData(Skill) constructor, so only key, value, type and
     * priority carry over. A null element becomes an empty SearchData instead of being skipped.
     */
    public ArrayList<SearchData> getAllSkillsAsSearchData() {
        ArrayList<SearchData> searchDataSkills = new ArrayList<>();
        if (highSkills != null) {
            for (Skill s : highSkills) {
                searchDataSkills.add(new SearchData(s));
            }
        }

        if (mediumSkills != null) {
            for (Skill s : mediumSkills) {
                searchDataSkills.add(new SearchData(s));
            }
        }

        if (lowSkills != null) {
            for (Skill s : lowSkills) {
                searchDataSkills.add(new SearchData(s));
            }
        }
        return searchDataSkills;
    }

    public List<Skill> getHighSkills() {
        return highSkills;
    }

    public void setHighSkills(List<Skill> highSkills) {
        this.highSkills = highSkills;
    }

    public List<Skill> getMediumSkills() {
        return mediumSkills;
    }

    public void setMediumSkills(List<Skill> mediumSkills) {
        this.mediumSkills = mediumSkills;
    }

    public List<Skill> getLowSkills() {
        return lowSkills;
    }

    public void setLowSkills(List<Skill> lowSkills) {
        this.lowSkills = lowSkills;
    }
}
