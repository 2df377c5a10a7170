/*
 * Holds one banner's image URL and app link, filled by Gson from the keys image_url and app_link,
 * with no logic beyond getters and setters.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Banner {

    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("app_link")
    @Expose
    private String appLink;

    public String getAppLink() {
        return appLink;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
