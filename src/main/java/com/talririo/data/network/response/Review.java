/*
 * Gson-mapped review record with server id and version keys, timestamps kept as unparsed strings,
 * text, visibility flag and author details. Its fields are public, so code can read or write them
 * directly as well as through the accessors. Each accessor is marked @Keep so a code shrinker
 * keeps it under its name. Every field is a boxed or String type, so a missing key leaves null
 * rather than a default value.
 */
package com.talririo.data.network.response;

import androidx.annotation.Keep;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Review {
    /**
     * Mapped from the "__v" key and exposed through getV and setV, named exactly as the key.
     */
    @SerializedName("__v")
    @Expose
    public Integer v;
    /**
     * Mapped from the "_id" key; userId and authorId are separate keys and may differ.
     */
    @SerializedName("_id")
    @Expose
    public String id;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    @SerializedName("user_id")
    @Expose
    public String userId;
    @SerializedName("association")
    @Expose
    public String association;
    @SerializedName("text")
    @Expose
    public String text;
    /**
     * Boxed Boolean, so null means the server sent no visibility and is not the same as false.
     */
    @SerializedName("is_public")
    @Expose
    public Boolean isPublic;
    @SerializedName("author_id")
    @Expose
    public String authorId;
    @SerializedName("author_name")
    @Expose
    public String authorName;
    @SerializedName("name")
    @Expose
    public String name;

    @Keep
    public String getAssociation() {
        return association;
    }

    @Keep
    public String getAuthorId() {
        return authorId;
    }

    @Keep
    public String getAuthorName() {
        return authorName;
    }

    @Keep
    public String getCreatedAt() {
        return createdAt;
    }

    @Keep
    public String getId() {
        return id;
    }

    @Keep
    public Boolean getIsPublic() {
        return isPublic;
    }

    @Keep
    public String getName() {
        return name;
    }

    @Keep
    public String getText() {
        return text;
    }

    @Keep
    public String getUpdatedAt() {
        return updatedAt;
    }

    @Keep
    public String getUserId() {
        return userId;
    }

    @Keep
    public Integer getV() {
        return v;
    }

    @Keep
    public void setAssociation(String association) {
        this.association = association;
    }

    @Keep
    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    @Keep
    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    @Keep
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Keep
    public void setId(String id) {
        this.id = id;
    }

    @Keep
    public void setIsPublic(Boolean isPublic) {
        this.isPublic = isPublic;
    }

    @Keep
    public void setName(String name) {
        this.name = name;
    }

    @Keep
    public void setText(String text) {
        this.text = text;
    }

    @Keep
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Keep
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Keep
    public void setV(Integer v) {
        this.v = v;
    }

}
