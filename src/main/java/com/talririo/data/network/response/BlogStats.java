/*
 * Holds a blog's view, like and share counts as Gson reads them, and it is Parcelable so it can
 * travel inside a parcelled BlogListResponse. The counts are primitive ints, so a missing key
 * reads as 0. The like count is changed in place by
 * BlogListResponse.setLikedWithCountModification.
 */
package com.talririo.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlogStats implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Expose
    @SerializedName("views")
    private int viewsCount;

    @Expose
    @SerializedName("likes")
    private int likesCount;

    @Expose
    @SerializedName("shares")
    private int sharesCount;

    /**
     * Read from "blog_shares", a separate key from "shares" above, and kept as its own count.
     */
    @Expose
    @SerializedName("blog_shares")
    private int blogShareCount;

    /**
     * Writes four ints in a fixed order: views, likes, shares, blog shares. The Parcel constructor
     * reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(viewsCount);
        parcel.writeInt(likesCount);
        parcel.writeInt(sharesCount);
        parcel.writeInt(blogShareCount);
    }

    public int getViewsCount() {
        return viewsCount;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public int getSharesCount() {
        return sharesCount;
    }

    public int getBlogShareCount() {
        return blogShareCount;
    }

    public static final Creator<BlogStats> CREATOR = new Creator<BlogStats>() {
        @Override
        public BlogStats createFromParcel(android.os.Parcel in) {
            return new BlogStats(in);
        }

        @Override
        public BlogStats[] newArray(int size) {
            return new BlogStats[size];
        }
    };

    private BlogStats(android.os.Parcel in) {

        this.viewsCount = in.readInt();
        this.likesCount = in.readInt();
        this.sharesCount = in.readInt();
        this.blogShareCount = in.readInt();
    }

    public void setViewsCount(int viewsCount) {
        this.viewsCount = viewsCount;
    }

    /**
     * Stores the count as given with no bounds check, so a value below zero is kept as is.
     */
    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public void setSharesCount(int sharesCount) {
        this.sharesCount = sharesCount;
    }

    public void setBlogShareCount(int blogShareCount) {
        this.blogShareCount = blogShareCount;
    }
}
