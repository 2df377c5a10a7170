/*
 * Represents one blog entry as read by Gson and shown in a RecyclerView list, and it can be passed
 * between Android components as a Parcelable. DIFF_CALLBACK matches list items by blog id, and the
 * display helpers pick a description and an author with fallbacks. setLikedWithCountModification
 * keeps the like flag and the like count in step. The parcel carries a subset of the fields in one
 * fixed order, shared by writeToParcel and the private Parcel constructor.
 */
package com.talririo.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlogListResponse implements android.os.Parcelable {

    public static String BLOG_TYPE_VIDEO = "VIDEO";

    /**
     * Lets list diffing tell which items moved and which changed. Identity is the blog id, which
     * must be non-null on the old item.
     */
    public static DiffUtil.ItemCallback<BlogListResponse> DIFF_CALLBACK = new DiffUtil.ItemCallback<BlogListResponse>() {
        @Override
        public boolean areItemsTheSame(@NonNull BlogListResponse oldItem, @NonNull BlogListResponse newItem) {
            return oldItem.getBlogId().equals(newItem.getBlogId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull BlogListResponse oldItem, @NonNull BlogListResponse newItem) {
            // Delegates to equals, which here is Object identity. An item therefore counts as
            // unchanged only when both lists hold the same instance, and an updated copy with the
            // same id is redrawn.
            return oldItem.equals(newItem);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Read from "_id", and it is the key DIFF_CALLBACK uses to match items.
     */
    @SerializedName("_id")
    @Expose
    private String blogId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("stats")
    private BlogStats stats;

    @Expose
    @SerializedName("meta")
    private BlogMeta meta;

    @Expose
    @SerializedName("blog_type")
    private String blogType;

    @Expose
    @SerializedName("media_url")
    private String mediaUrl;

    @Expose
    @SerializedName("short_content")
    private String shortContent;

    @Expose
    @SerializedName("full_content")
    private String fullContent;

    @Expose
    @SerializedName("blog_render_type")
    private String renderType;

    @Expose
    @SerializedName("is_liked")
    private boolean isLiked;

    @Expose
    @SerializedName("share_link")
    private String shareLink;

    @Expose
    @SerializedName("share_content")
    private JsonObject shareContent;

    @Expose
    @SerializedName("blog_main_data")
    private BlogMainData blogMainData;

    //Not from xhr response. Added by app
    private String relatedTopicId;

    public String getBlogId() {
        return blogId;
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BlogStats getStats() {
        return stats;
    }

    public void setStats(BlogStats stats) {
        this.stats = stats;
    }

    public BlogMeta getMeta() {
        return meta;
    }

    public void setMeta(BlogMeta meta) {
        this.meta = meta;
    }

    public String getBlogType() {
        return blogType;
    }

    public void setBlogType(String blogType) {
        this.blogType = blogType;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getFullContent() {
        return fullContent;
    }

    public void setFullContent(String fullContent) {
        this.fullContent = fullContent;
    }

    public String getRenderType() {
        return renderType;
    }

    public void setRenderType(String renderType) {
        this.renderType = renderType;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public String getShortContent() {
        return shortContent;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public JsonObject getShareContent() {
        return shareContent;
    }

    public void setShareContent(JsonObject shareContent) {
        this.shareContent = shareContent;
    }

    public String getRelatedTopicId() {
        return relatedTopicId;
    }

    public void setRelatedTopicId(String relatedTopicId) {
        this.relatedTopicId = relatedTopicId;
    }

    public BlogMainData getBlogMainData() {
        return blogMainData;
    }

    /**
     * Prefers the blog main data text, then short content, then an empty string. Once blog main
     * data is present, its text is returned even when it is null or empty; short content is used
     * only when main data is absent entirely.
     */
    public String getBlogDataDescription() {
        if (getBlogMainData() != null) {
            return getBlogMainData().getBlogData();
        } else if (!TextUtils.isEmpty(getShortContent())) {
            return getShortContent();
        } else {
            return "";
        }
    }

    /**
     * Returns the author or channel from meta, or an empty string when meta is missing. A present
     * meta with no author still returns null.
     */
    public String getAuthorOrChannel() {
        if (getMeta() != null) {
            return getMeta().getAuthorOrChannel();
        } else {
            return "";
        }
    }

    /**
     * Sets the like flag and moves the stored like count by one to match. For example, 10 likes
     * with true gives 11, and with false gives 9. Stats must be non-null. The count changes on
     * each call even if the flag already had that value, so calling it twice with true adds two.
     */
    public void setLikedWithCountModification(boolean isLiked) {
        BlogStats stats = getStats();
        int newLikesCount = getStats().getLikesCount();
        newLikesCount += isLiked ? 1 : -1;
        stats.setLikesCount(newLikesCount);
        this.setStats(stats);
        setLiked(isLiked);
    }

    public static final Creator<BlogListResponse> CREATOR = new Creator<BlogListResponse>() {
        @Override
        public BlogListResponse createFromParcel(android.os.Parcel in) {
            return new BlogListResponse(in);
        }

        @Override
        public BlogListResponse[] newArray(int size) {
            return new BlogListResponse[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so a change to one must be
     * mirrored in the other. Share content and blog main data are not in the parcel, so a rebuilt
     * instance has them null.
     */
    private BlogListResponse(android.os.Parcel in) {
        this.blogId = in.readString();
        this.relatedTopicId = in.readString();
        this.title = in.readString();
        this.stats = in.readParcelable(BlogStats.class.getClassLoader());
        this.meta = in.readParcelable(BlogMeta.class.getClassLoader());
        this.blogType = in.readString();
        this.mediaUrl = in.readString();
        this.shortContent = in.readString();
        this.fullContent = in.readString();
        this.renderType = in.readString();
        // The like flag travels as one byte, and any non-zero value reads back as true.
        this.isLiked = in.readByte() != 0;
        this.shareLink = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(blogId);
        parcel.writeString(relatedTopicId);
        parcel.writeString(title);
        parcel.writeParcelable(stats, i);
        parcel.writeParcelable(meta, i);
        parcel.writeString(blogType);
        parcel.writeString(mediaUrl);
        parcel.writeString(shortContent);
        parcel.writeString(fullContent);
        parcel.writeString(renderType);
        parcel.writeByte((byte) (isLiked ? 1 : 0));
        parcel.writeString(shareLink);
    }

    /**
     * Gives the same result as Object.equals, that is, reference identity; hashCode is not
     * overridden either.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

}
