/*
 * Bundles one profile with its sections (reviews, skills and certifications, experiences,
 * educations, achievements and documents) as one decoded response, each under its own JSON key.
 * The section lists start empty, so a response that omits a key still yields an empty list.
 * Getters hand out and setters store the list objects themselves, with no copying or checks.
 */
package com.talririo.data.network.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProfileData implements Serializable {

    @SerializedName("profile")
    @Expose
    public Profile profile;

    @SerializedName("reviews")
    @Expose
    public List<Review> reviews = new ArrayList<>();

    @SerializedName("skill_and_certifications")
    @Expose
    public List<Certification> skillAndCertifications = new ArrayList<>();

    @SerializedName("experiences")
    @Expose
    public List<Experience> experiences = new ArrayList<>();

    @SerializedName("educations")
    @Expose
    public List<Education> educations = new ArrayList<>();

    @SerializedName("achievements")
    @Expose
    public List<Achievement> achievements = new ArrayList<>();

    @SerializedName("documents")
    @Expose
    public List<Document> documents = new ArrayList<>();

    @Keep
    public List<Achievement> getAchievements() {
        return achievements;
    }

    @Keep
    public List<Document> getDocuments() {
        return documents;
    }

    @Keep
    public List<Education> getEducations() {
        return educations;
    }

    @Keep
    public List<Experience> getExperiences() {
        return experiences;
    }

    @Keep
    public Profile getProfile() {
        return profile;
    }

    @Keep
    public List<Review> getReviews() {
        return reviews;
    }

    @Keep
    public List<Certification> getSkillAndCertifications() {
        return skillAndCertifications;
    }

    /**
     * Stores the given list as is; passing null replaces the empty default with null.
     */
    @Keep
    public void setAchievements(List<Achievement> achievements) {
        this.achievements = achievements;
    }
    @Keep
    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }
    @Keep
    public void setEducations(List<Education> educations) {
        this.educations = educations;
    }

    @Keep
    public void setExperiences(List<Experience> experiences) {
        this.experiences = experiences;
    }

    @Keep
    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    @Keep
    public void setReviews(List<Review> reviews) {
        this.reviews = reviews;
    }

    @Keep
    public void setSkillAndCertifications(List<Certification> skillAndCertifications) {
        this.skillAndCertifications = skillAndCertifications;
    }
}
