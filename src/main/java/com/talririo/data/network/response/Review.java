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
    @r9.e_2("__v")
    public Integer v;
    @SerializedName("_id")
    @Expose
    @r9.e_2("_id")
    public String id;
    /**
     * Timestamps stay as raw strings; nothing here parses them.
     */
    @SerializedName("created_at")
    @Expose
    @r9.e_2("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    @r9.e_2("updated_at")
    public String updatedAt;
    @SerializedName("user_id")
    @Expose
    @r9.e_2("user_id")
    public String userId;
    @SerializedName("association")
    @Expose
    @r9.e_2("association")
    public String association;
    @SerializedName("text")
    @Expose
    @r9.e_2("text")
    public String text;
    /**
     * Boxed, so null when "is_public" is absent.
     */
    @SerializedName("is_public")
    @Expose
    @r9.e_2("is_public")
    public Boolean isPublic;
    @SerializedName("author_id")
    @Expose
    @r9.e_2("author_id")
    public String authorId;
    @SerializedName("author_name")
    @Expose
    @r9.e_2("author_name")
    public String authorName;
    @SerializedName("name")
    @Expose
    @r9.e_2("name")
    public String name;

    @r9.c_2
    public String getAssociation() {
        return association;
    }

    @r9.c_2
    public String getAuthorId() {
        return authorId;
    }

    @r9.c_2
    public String getAuthorName() {
        return authorName;
    }

    @r9.c_2
    public String getCreatedAt() {
        return createdAt;
    }

    @r9.c_2
    public String getId() {
        return id;
    }

    @r9.c_2
    public Boolean getIsPublic() {
        return isPublic;
    }

    @r9.c_2
    public String getName() {
        return name;
    }

    @r9.c_2
    public String getText() {
        return text;
    }

    @r9.c_2
    public String getUpdatedAt() {
        return updatedAt;
    }

    @r9.c_2
    public String getUserId() {
        return userId;
    }

    @r9.c_2
    public Integer getV() {
        return v;
    }

    @r9.c_2
    public void setAssociation(String association) {
        this.association = association;
    }

    @r9.c_2
    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    @r9.c_2
    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    @r9.c_2
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @r9.c_2
    public void setId(String id) {
        this.id = id;
    }

    @r9.c_2
    public void setIsPublic(Boolean isPublic) {
        this.isPublic = isPublic;
    }

    @r9.c_2
    public void setName(String name) {
        this.name = name;
    }

    @r9.c_2
    public void setText(String text) {
        this.text = text;
    }

    @r9.c_2
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @r9.c_2
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @r9.c_2
    public void setV(Integer v) {
        this.v = v;
    }

}
