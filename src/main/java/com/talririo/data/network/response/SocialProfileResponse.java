/*
 * Pairs a social media type with its profile URL, both read by Gson from type_of_social_media and
 * url as plain strings without validation; either is null when its key is missing.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialProfileResponse {

    @Expose
    @SerializedName("type_of_social_media")
    private String socialProfileType;

    @Expose
    @SerializedName("url")
    private String socialProfileURL;

    public String getSocialProfileType() {
        return socialProfileType;
    }

    public String getSocialProfileURL() {
        return socialProfileURL;
    }

    public void setSocialProfileType(String socialProfileType) {
        this.socialProfileType = socialProfileType;
    }

    public void setSocialProfileURL(String socialProfileURL) {
        this.socialProfileURL = socialProfileURL;
    }
}
