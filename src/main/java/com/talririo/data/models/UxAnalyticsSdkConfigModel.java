/*
 * Gson data holder pairing two analytics SDK entries, each parsed into its own UxAnalysisSdk from
 * a separate snake_case key. The fields are package-private and declared after their accessors,
 * and either stays null when its key is absent.
 */
package com.talririo.data.models;

import com.google.gson.annotations.SerializedName;

public class UxAnalyticsSdkConfigModel {

    public UxAnalysisSdk getSmartLookSdkConfig() {
        return smartLookSdkConfig;
    }

    public UxAnalysisSdk getUxCamSdkConfig() {
        return uxCamSdkConfig;
    }

    public void setSmartLookSdkConfig(UxAnalysisSdk smartLookSdkConfig) {
        this.smartLookSdkConfig = smartLookSdkConfig;
    }

    public void setUxCamSdkConfig(UxAnalysisSdk uxCamSdkConfig) {
        this.uxCamSdkConfig = uxCamSdkConfig;
    }

    @SerializedName("smart_look_sdk")
    UxAnalysisSdk smartLookSdkConfig;

    @SerializedName("ux_cam_sdk")
    UxAnalysisSdk uxCamSdkConfig;
}
