/*
 * One carousel slide: a title, a description, a media URL, an image URL, a deep link and two
 * button labels. Four fields carry Gson's Expose and SerializedName, so the JSON keys "video_url"
 * and "placeholder" fill mediaUrl and imageURL. When Gson is built to skip fields without Expose,
 * the other fields are neither read nor written.
 */
package com.talririo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarouselData {
    /**
     * Set only through setDeepLink, because no constructor fills it.
     */
    private String deepLink;
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("video_url")
    private String mediaUrl;
    @Expose
    @SerializedName("placeholder")
    private String imageURL;

    private int image;
    private String primaryButtonText;
    private String secondaryButtonText;

    /**
     * Sets the two button labels but leaves mediaUrl and deepLink null.
     */
    public CarouselData(String title, String description, String primaryButtonText, String secondaryButtonText, String imageURL) {
        this.title = title;
        this.description = description;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.imageURL = imageURL;
    }

    /**
     * Sets the media URL but leaves both button labels and deepLink null.
     */
    public CarouselData(String title, String description, String mediaUrl, String imageURL) {
        this.title = title;
        this.description = description;
        this.mediaUrl = mediaUrl;
        this.imageURL = imageURL;
    }

    /**
     * Gson can use this empty constructor. Every field then stays null or zero until it is set.
     */
    public CarouselData() {
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getDescription() {
        return description;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getPrimaryButtonText() {
        return primaryButtonText;
    }

    public String getSecondaryButtonText() {
        return secondaryButtonText;
    }

    public String getTitle() {
        return title;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setPrimaryButtonText(String primaryButtonText) {
        this.primaryButtonText = primaryButtonText;
    }

    public void setSecondaryButtonText(String secondaryButtonText) {
        this.secondaryButtonText = secondaryButtonText;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
