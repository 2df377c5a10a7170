package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Review record with public fields and matching accessors. Every field names its JSON key twice,
 * once in SerializedName and once in the second annotation; the two strings must stay equal when a
 * key changes.
 */
public class Review {
    /**
     * "__v" and "_id" are used exactly as the server sends them; v is null when the key is absent.
     */
    @SerializedName("__v")
    @Expose
    @SerializedName("__v")
    public Integer v;
    @SerializedName("_id")
    @Expose
    @SerializedName("_id")
    public String id;
    /**
     * Timestamps stay as raw strings; nothing here parses them.
     */
    @SerializedName("created_at")
    @Expose
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("user_id")
    @Expose
    @SerializedName("user_id")
    public String userId;
    @SerializedName("association")
    @Expose
    @SerializedName("association")
    public String association;
    @SerializedName("text")
    @Expose
    @SerializedName("text")
    public String text;
    /**
     * Boxed, so null when "is_public" is absent.
     */
    @SerializedName("is_public")
    @Expose
    @SerializedName("is_public")
    public Boolean isPublic;
    @SerializedName("author_id")
    @Expose
    @SerializedName("author_id")
    public String authorId;
    @SerializedName("author_name")
    @Expose
    @SerializedName("author_name")
    public String authorName;
    @SerializedName("name")
    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    public String getAssociation() {
        return association;
    }

    @Expose
    public String getAuthorId() {
        return authorId;
    }

    @Expose
    public String getAuthorName() {
        return authorName;
    }

    @Expose
    public String getCreatedAt() {
        return createdAt;
    }

    @Expose
    public String getId() {
        return id;
    }

    @Expose
    public Boolean getIsPublic() {
        return isPublic;
    }

    @Expose
    public String getName() {
        return name;
    }

    @Expose
    public String getText() {
        return text;
    }

    @Expose
    public String getUpdatedAt() {
        return updatedAt;
    }

    @Expose
    public String getUserId() {
        return userId;
    }

    @Expose
    public Integer getV() {
        return v;
    }

    @Expose
    public void setAssociation(String association) {
        this.association = association;
    }

    @Expose
    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    @Expose
    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    @Expose
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Expose
    public void setId(String id) {
        this.id = id;
    }

    @Expose
    public void setIsPublic(Boolean isPublic) {
        this.isPublic = isPublic;
    }

    @Expose
    public void setName(String name) {
        this.name = name;
    }

    @Expose
    public void setText(String text) {
        this.text = text;
    }

    @Expose
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Expose
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Expose
    public void setV(Integer v) {
        this.v = v;
    }

}
