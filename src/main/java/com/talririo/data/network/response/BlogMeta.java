/*
 * Holds a blog's header image, thumbnail, media source and author or channel, and it is Parcelable
 * so it can travel inside a parcelled BlogListResponse. writeToParcel and the private Parcel
 * constructor must list the four strings in the same order, or values land in the wrong fields.
 */
package com.talririo.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlogMeta implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Expose
    @SerializedName("header_image")
    private String headerImageUrl;

    @Expose
    @SerializedName("thumbnail")
    private String thumbnailUrl;

    @Expose
    @SerializedName("media_url_source")
    private String mediaUrlSource;

    @Expose
    @SerializedName("author_name_or_channel")
    private String authorOrChannel;

    /**
     * Writes header, thumbnail, media source and author, and the constructor below reads them back
     * in that order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(headerImageUrl);
        parcel.writeString(thumbnailUrl);
        parcel.writeString(mediaUrlSource);
        parcel.writeString(authorOrChannel);
    }

    /**
     * Returns null when the key was absent; BlogListResponse turns a missing meta into an empty
     * string but passes this null through.
     */
    public String getAuthorOrChannel() {
        return authorOrChannel;
    }

    public static final Creator<BlogMeta> CREATOR = new Creator<BlogMeta>() {
        @Override
        public BlogMeta createFromParcel(android.os.Parcel in) {
            return new BlogMeta(in);
        }

        @Override
        public BlogMeta[] newArray(int size) {
            return new BlogMeta[size];
        }
    };

    /**
     * Used only by CREATOR when an instance is rebuilt from a parcel.
     */
    private BlogMeta(android.os.Parcel in) {
        this.headerImageUrl = in.readString();
        this.thumbnailUrl = in.readString();
        this.mediaUrlSource = in.readString();
        this.authorOrChannel = in.readString();
    }

    public String getHeaderImageUrl() {
        return headerImageUrl;
    }

    public void setHeaderImageUrl(String headerImageUrl) {
        this.headerImageUrl = headerImageUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
