/*
 * Holds one document record as Gson reads it from JSON: an id, number, type, name, picture URL,
 * owner user id, and who created and last updated it and when. Fields are public and are also
 * reachable through getters and setters, so code may use either route. Each accessor is marked
 * @Keep, which stops R8 or ProGuard from removing or renaming it when the app is shrunk.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

public class Document {

    @SerializedName("_id")
    @Expose
    public String id;

    /**
     * createdAt and updatedAt stay as the raw strings from the JSON; no date parsing happens here,
     * so any format handling falls to the caller.
     */
    @SerializedName("created_at")
    @Expose
    public String createdAt;

    @SerializedName("created_by")
    @Expose
    public String createdBy;

    @SerializedName("document_no")
    @Expose
    public String documentNo;

    @SerializedName("document_type")
    @Expose
    public String documentType;

    @SerializedName("name")
    @Expose
    public String name;

    /**
     * Stored exactly as received, with no URL validation; null when the key is missing.
     */
    @SerializedName("profile_pic_url")
    @Expose
    public String profilePicUrl;

    @SerializedName("updated_at")
    @Expose
    public String updatedAt;

    @SerializedName("updated_by")
    @Expose
    public String updatedBy;

    /**
     * Links the record to a user by id only; no user data is loaded here.
     */
    @SerializedName("user_id")
    @Expose
    public String userId;

    @Keep
    public String getId() {
        return id;
    }

    @Keep
    public void setId(String id) {
        this.id = id;
    }

    @Keep
    public String getCreatedAt() {
        return createdAt;
    }

    @Keep
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Keep
    public String getCreatedBy() {
        return createdBy;
    }

    @Keep
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @Keep
    public String getDocumentNo() {
        return documentNo;
    }

    @Keep
    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    @Keep
    public String getDocumentType() {
        return documentType;
    }

    @Keep
    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    @Keep
    public String getName() {
        return name;
    }

    @Keep
    public void setName(String name) {
        this.name = name;
    }

    @Keep
    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    @Keep
    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    @Keep
    public String getUpdatedAt() {
        return updatedAt;
    }

    @Keep
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Keep
    public String getUpdatedBy() {
        return updatedBy;
    }

    @Keep
    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    @Keep
    public String getUserId() {
        return userId;
    }

    @Keep
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
