/*
 * Carries up to three URLs for one picture under the keys min, medium and original. Each stays
 * null when its key is missing, and the accessors only read or replace the strings.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfilePicUrls {
    @SerializedName("min")
    @Expose
    private String min;

    @SerializedName("medium")
    @Expose
    private String medium;

    @SerializedName("original")
    @Expose
    private String original;

    public String getMedium() {
        return medium;
    }

    public String getMin() {
        return min;
    }

    public String getOriginal() {
        return original;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setOriginal(String original) {
        this.original = original;
    }
}
