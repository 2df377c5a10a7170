/*
 * Holds one step of a referral how-it-works list, which Gson parses from the label, desc and image
 * keys. Each getter returns an empty string whenever label is null or empty.
 */
package com.talririo.data.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ReferHowItWorksModel {

    @SerializedName("label")
    private String label;

    @SerializedName("desc")
    private String desc;

    @SerializedName("image")
    private String image;

    public String getDesc() {
        return TextUtils.isEmpty(label) ? "" : desc;
    }

    public String getImage() {
        return TextUtils.isEmpty(label) ? "" : image;
    }

    public String getLabel() {
        return TextUtils.isEmpty(label) ? "" : label;
    }
}
