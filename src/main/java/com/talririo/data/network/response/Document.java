package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import annotations.Accessor;
import annotations.FieldAlias;

public class Document {

    /**
     * Fields are public as well as reached through accessors, so writes need not pass through the
     * setters.
     */
    @FieldAlias("_id")
    @SerializedName("_id")
    @Expose
    public String id;

    /**
     * Timestamps are kept as raw strings; no date parsing happens here.
     */
    @FieldAlias("created_at")
    @SerializedName("created_at")
    @Expose
    public String createdAt;

    @FieldAlias("created_by")
    @SerializedName("created_by")
    @Expose
    public String createdBy;

    @FieldAlias("document_no")
    @SerializedName("document_no")
    @Expose
    public String documentNo;

    @FieldAlias("document_type")
    @SerializedName("document_type")
    @Expose
    public String documentType;

    @FieldAlias("name")
    @SerializedName("name")
    @Expose
    public String name;

    /**
     * Stored as a plain string; nothing here checks that it is a URL.
     */
    @FieldAlias("profile_pic_url")
    @SerializedName("profile_pic_url")
    @Expose
    public String profilePicUrl;

    @FieldAlias("updated_at")
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;

    @FieldAlias("updated_by")
    @SerializedName("updated_by")
    @Expose
    public String updatedBy;

    @FieldAlias("user_id")
    @SerializedName("user_id")
    @Expose
    public String userId;

    /**
     * Accessors only read or write the field and add no checks.
     */
    @Accessor
    public String getId() {
        return id;
    }

    @Accessor
    public void setId(String id) {
        this.id = id;
    }

    @Accessor
    public String getCreatedAt() {
        return createdAt;
    }

    @Accessor
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Accessor
    public String getCreatedBy() {
        return createdBy;
    }

    @Accessor
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @Accessor
    public String getDocumentNo() {
        return documentNo;
    }

    @Accessor
    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    @Accessor
    public String getDocumentType() {
        return documentType;
    }

    @Accessor
    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    @Accessor
    public String getName() {
        return name;
    }

    @Accessor
    public void setName(String name) {
        this.name = name;
    }

    @Accessor
    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    @Accessor
    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    @Accessor
    public String getUpdatedAt() {
        return updatedAt;
    }

    @Accessor
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Accessor
    public String getUpdatedBy() {
        return updatedBy;
    }

    @Accessor
    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    @Accessor
    public String getUserId() {
        return userId;
    }

    @Accessor
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
