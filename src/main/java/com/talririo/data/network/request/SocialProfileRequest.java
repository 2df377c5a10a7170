/*
 * One social media profile: a type string under type_of_social_media and its address string under
 * url.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialProfileRequest {

    @Expose
    @SerializedName("type_of_social_media")
    private String socialProfileType;

    /**
     * No format check is made on this string; it is stored and sent exactly as given.
     */
    @Expose
    @SerializedName("url")
    private String socialProfileURL;

    public SocialProfileRequest() {
    }

    /**
     * Sets both values at once. The no-argument constructor leaves them null, either for the
     * setters to fill or for Gson, which uses a no-argument constructor when one exists.
     */
    public SocialProfileRequest(String socialProfileType, String socialProfileURL) {
        this.socialProfileType = socialProfileType;
        this.socialProfileURL = socialProfileURL;
    }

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
