/*
 * Represents one topic from a JSON list response, with its name, images, share data, nested
 * metadata and stats, and an optional list of blogs. It is Parcelable so a topic can be passed
 * between Android components, and a static DiffUtil callback lets a RecyclerView list adapter
 * match topics across updates by id. A like reaches the nested TopicStats through
 * updateTopicStats, which changes the like count in place.
 */
package com.talririo.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicListResponse implements Parcelable {

    /**
     * Items count as the same when their topic ids are equal; a null topicId on the old item
     * throws NullPointerException. Contents are compared with equals, which falls back to
     * reference identity below, so two separately parsed copies of one topic are always reported
     * as changed.
     */
    public static DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback<TopicListResponse>() {
        @Override
        public boolean areItemsTheSame(TopicListResponse oldItem, TopicListResponse newItem) {
            return oldItem.getTopicId().equals(newItem.getTopicId());
        }

        @Override
        public boolean areContentsTheSame(TopicListResponse oldItem, TopicListResponse newItem) {
            return oldItem.equals(newItem);
        }
    };

    @Expose
    @SerializedName("_id")
    private String topicId;

    @Expose
    @SerializedName("topic_name")
    private String topicName;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("header_image")
    private String headerImageUrl;

    @Expose
    @SerializedName("share_content")
    private JsonObject shareContent;

    @Expose
    @SerializedName("thumbnail_image")
    private String thumbnailImage;

    @Expose
    @SerializedName("meta")
    private TopicMetaData topicMetaData;

    @Expose
    @SerializedName("stats")
    private TopicStats topicStats;

    @Expose
    @SerializedName("share_link")
    private String shareLink;

    @Expose
    @SerializedName("blogs")
    private List<BlogListResponse> blogs;

    /**
     * Reads fields in the exact order writeToParcel writes them, restoring the nested metadata and
     * stats through their own CREATOR with the given class loaders; shareContent and blogs are not
     * part of the parcel and come back null.
     */
    protected TopicListResponse(Parcel in) {
        topicId = in.readString();
        topicName = in.readString();
        description = in.readString();
        headerImageUrl = in.readString();
        thumbnailImage = in.readString();
        topicMetaData = in.readParcelable(TopicMetaData.class.getClassLoader());
        topicStats = in.readParcelable(TopicStats.class.getClassLoader());
        shareLink = in.readString();
    }

    public static final Creator<TopicListResponse> CREATOR = new Creator<TopicListResponse>() {
        @Override
        public TopicListResponse createFromParcel(Parcel in) {
            return new TopicListResponse(in);
        }

        @Override
        public TopicListResponse[] newArray(int size) {
            return new TopicListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eight values; any field added to the parcel must be written here and read in the
     * constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topicId);
        dest.writeString(topicName);
        dest.writeString(description);
        dest.writeString(headerImageUrl);
        dest.writeString(thumbnailImage);
        dest.writeParcelable(topicMetaData, flags);
        dest.writeParcelable(topicStats, flags);
        dest.writeString(shareLink);
    }

    /**
     * Delegates to Object.equals, so two topics are equal only when they are the same instance,
     * whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    public List<BlogListResponse> getBlogs() {
        return blogs;
    }

    public String getDescription() {
        return description;
    }

    public String getHeaderImageUrl() {
        return headerImageUrl;
    }

    public JsonObject getShareContent() {
        return shareContent;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public String getTopicId() {
        return topicId;
    }

    public TopicMetaData getTopicMetaData() {
        return topicMetaData;
    }

    public String getTopicName() {
        return topicName;
    }

    public TopicStats getTopicStats() {
        return topicStats;
    }

    public void setBlogs(List<BlogListResponse> blogs) {
        this.blogs = blogs;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeaderImageUrl(String headerImageUrl) {
        this.headerImageUrl = headerImageUrl;
    }

    public void setShareContent(JsonObject shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    /**
     * Changes the nested stats object in place; it throws NullPointerException when stats were
     * absent from the payload or the parcel.
     */
    public void updateTopicStats(boolean isLiked) {
        getTopicStats().updateLikeCount(isLiked);
    }
}
