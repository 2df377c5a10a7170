package com.talririo.data.network.response;

import annotations.Accessor;
import annotations.FieldAlias;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level wrapper for a profile response: the profile object plus its related lists. Java
 * serialization of this class also requires every non-null field value to be serializable.
 */
public class ProfileData implements Serializable {

    /**
     * Null when the response has no "profile" key. No default object is created.
     */
    @SerializedName("profile")
    @Expose
    @FieldAlias("profile")
    public Profile profile;

    /**
     * Each list starts empty so a missing key reads as no entries. An explicit JSON null still
     * leaves the field null.
     */
    @FieldAlias("reviews")
    @SerializedName("reviews")
    @Expose
    public List<Review> reviews = new ArrayList<>();

    @FieldAlias("skill_and_certifications")
    @SerializedName("skill_and_certifications")
    @Expose
    public List<Certification> skillAndCertifications = new ArrayList<>();

    @FieldAlias("experiences")
    @SerializedName("experiences")
    @Expose
    public List<Experience> experiences = new ArrayList<>();

    @FieldAlias("educations")
    @SerializedName("educations")
    @Expose
    public List<Education> educations = new ArrayList<>();

    @FieldAlias("achievements")
    @SerializedName("achievements")
    @Expose
    public List<Achievement> achievements = new ArrayList<>();

    @FieldAlias("documents")
    @SerializedName("documents")
    @Expose
    public List<Document> documents = new ArrayList<>();

    /**
     * Getters hand out the stored lists directly, so caller edits change this object.
     */
    @Accessor
    public List<Achievement> getAchievements() {
        return achievements;
    }

    @Accessor
    public List<Document> getDocuments() {
        return documents;
    }

    @Accessor
    public List<Education> getEducations() {
        return educations;
    }

    @Accessor
    public List<Experience> getExperiences() {
        return experiences;
    }

    @Accessor
    public Profile getProfile() {
        return profile;
    }

    @Accessor
    public List<Review> getReviews() {
        return reviews;
    }

    @Accessor
    public List<Certification> getSkillAndCertifications() {
        return skillAndCertifications;
    }

    @Accessor
    public void setAchievements(List<Achievement> achievements) {
        this.achievements = achievements;
    }
    @Accessor
    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }
    @Accessor
    public void setEducations(List<Education> educations) {
        this.educations = educations;
    }

    @Accessor
    public void setExperiences(List<Experience> experiences) {
        this.experiences = experiences;
    }

    @Accessor
    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    @Accessor
    public void setReviews(List<Review> reviews) {
        this.reviews = reviews;
    }

    @Accessor
    public void setSkillAndCertifications(List<Certification> skillAndCertifications) {
        this.skillAndCertifications = skillAndCertifications;
    }
}
