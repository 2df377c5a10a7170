/*
 * A plain holder for one slide card: its type, an analytics tag, an image URL, a title and
 * description, a deeplink, a media URL, three colour strings and a card ID. Most accessors keep an
 * m prefix in their names, such as getmCardTitle, while type, analyticsTag and mediaUrl use
 * unprefixed names. No setter validates its input, so URLs, links and colours are stored exactly
 * as given, and every field is null until its setter is called.
 */
package com.talririo.data.models;

public class SlideCard {
    private String type;
    private String analyticsTag;
    private String mCardImageUrl, mCardTitle, mCardDesc;
    private String mDeepLink,mMediaUrl;
    /**
     * Colour values are kept as raw strings, and nothing here checks their format or whether they
     * are null.
     */
    private String mBackgroundColor, mTitleTextColor, mDescTextColor;
    /**
     * The card ID is an ordinary string with no uniqueness enforced here.
     */
    private String mCardID;

    public String getAnalyticsTag() {
        return analyticsTag;
    }

    public String getMediaUrl() {
        return mMediaUrl;
    }

    public String getType() {
        return type;
    }

    public String getmBackgroundColor() {
        return mBackgroundColor;
    }

    public String getmCardDesc() {
        return mCardDesc;
    }

    public String getmCardID() {
        return mCardID;
    }

    public String getmCardImageUrl() {
        return mCardImageUrl;
    }

    public String getmCardTitle() {
        return mCardTitle;
    }

    public String getmDeepLink() {
        return mDeepLink;
    }

    public String getmDescTextColor() {
        return mDescTextColor;
    }

    public String getmTitleTextColor() {
        return mTitleTextColor;
    }

    public void setAnalyticsTag(String analyticsTag) {
        this.analyticsTag = analyticsTag;
    }

    public void setMediaUrl(String mediaUrl) {
        mMediaUrl = mediaUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setmBackgroundColor(String backgroundColor) {
        mBackgroundColor = backgroundColor;
    }

    public void setmCardDesc(String cardDesc) {
        mCardDesc = cardDesc;
    }

    public void setmCardID(String cardID) {
        mCardID = cardID;
    }

    public void setmCardImageUrl(String cardImageUrl) {
        mCardImageUrl = cardImageUrl;
    }

    public void setmCardTitle(String cardTitle) {
        mCardTitle = cardTitle;
    }

    public void setmDeepLink(String deepLink) {
        mDeepLink = deepLink;
    }

    public void setmDescTextColor(String descTextColor) {
        mDescTextColor = descTextColor;
    }

    public void setmTitleTextColor(String titleTextColor) {
        mTitleTextColor = titleTextColor;
    }
}
