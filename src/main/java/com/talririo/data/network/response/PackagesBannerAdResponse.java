/*
 * Gson-mapped banner ad holding an image URL, a deep link, an on/off flag, a key and the list of
 * pages it applies to, exposed through plain getters and setters.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackagesBannerAdResponse {

    @SerializedName("banner_image")
    private String bannerImageUrl;

    @SerializedName("deep_link")
    private String deepLink;

    /**
     * This is a primitive boolean, so a response without "enabled" reads as false rather than
     * null.
     */
    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("key")
    private String key;

    /**
     * Stays null, not empty, when the "pages" key is missing, and getPages hands out this same
     * list reference rather than a copy.
     */
    @SerializedName("pages")
    private List<String> pages;

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getKey() {
        return key;
    }

    public List<String> getPages() {
        return pages;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setBannerImageUrl(String bannerImageUrl) {
        this.bannerImageUrl = bannerImageUrl;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPages(List<String> pages) {
        this.pages = pages;
    }
}
