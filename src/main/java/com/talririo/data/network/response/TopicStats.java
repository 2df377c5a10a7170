/*
 * Keeps a topic's view, like, share and blog-share counts from JSON, parcels them as four ints in
 * a fixed order, and lets callers adjust the like count locally after a like or unlike.
 */
package com.talririo.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopicStats implements Parcelable {
    @Expose
    @SerializedName("views")
    private int viewCount;

    @Expose
    @SerializedName("likes")
    private int likeCount;

    @Expose
    @SerializedName("shares")
    private int shareCount;

    @Expose
    @SerializedName("blog_shares")
    private int blogShareCount;

    /**
     * Reads the four ints in the same order writeToParcel writes them; swapping any two would
     * silently exchange counts.
     */
    private TopicStats(Parcel in) {
        viewCount = in.readInt();
        likeCount = in.readInt();
        shareCount = in.readInt();
        blogShareCount = in.readInt();
    }

    public static final Creator<TopicStats> CREATOR = new Creator<TopicStats>() {
        @Override
        public TopicStats createFromParcel(Parcel in) {
            return new TopicStats(in);
        }

        @Override
        public TopicStats[] newArray(int size) {
            return new TopicStats[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(viewCount);
        dest.writeInt(likeCount);
        dest.writeInt(shareCount);
        dest.writeInt(blogShareCount);
    }

    public int getBlogShareCount() {
        return blogShareCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    /**
     * Adds or removes one like with no bound: a like on 10 gives 11, and an unlike on 0 gives -1.
     */
    public void updateLikeCount(boolean isLiked) {
        if (isLiked) {
            likeCount++;
        } else {
            likeCount--;
        }
    }
}
