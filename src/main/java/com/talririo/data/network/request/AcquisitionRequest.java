/*
 * Builds the acquisition payload that reports the agent, app version, platform and UTM campaign
 * data of an install or launch. The Intent constructor resolves each UTM value from the launching
 * intent's extras first and falls back to values saved in UserPreference. It then wraps the three
 * values in a UtmRequest built through its builder. App version and platform start with fixed
 * defaults that the setters can overwrite.
 */
package com.talririo.data.network.request;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.prefs.UserPreference;

import java.io.Serializable;

public class AcquisitionRequest implements Serializable {

    @Expose
    @SerializedName("agent")
    String agent;

    /**
     * Starts as a fixed literal, so it stays at this value unless setAppVersion replaces it.
     */
    @Expose
    @SerializedName("app_version")
    String appVersion = "2.7.6";

    @Expose
    @SerializedName("platform")
    String platform = "ANDROID";

    @Expose
    @SerializedName("utm")
    UtmRequest utm;

    /**
     * Leaves agent and utm null; only the Intent constructor fills utm.
     */
    public AcquisitionRequest() {
    }

    /**
     * Each UTM key is resolved on its own. The intent extra wins when the intent is non-null and
     * the extra is non-empty; otherwise the stored preference is used. For example, an intent
     * carrying only utm_source takes source from the intent and medium and campaign from
     * UserPreference, and a null intent takes all three from preferences.
     */
    public AcquisitionRequest(Intent intent) {
        this.setUtm(new UtmRequest.Builder()
                .setSource(intent != null && !TextUtils.isEmpty(intent.getStringExtra("utm_source")) ? intent.getStringExtra("utm_source") : UserPreference.getUtmSource())
                .setMedium(intent != null && !TextUtils.isEmpty(intent.getStringExtra("utm_medium")) ? intent.getStringExtra("utm_medium") : UserPreference.getUtmMedium())
                .setCampaign(intent != null && !TextUtils.isEmpty(intent.getStringExtra("utm_campaign")) ? intent.getStringExtra("utm_campaign") : UserPreference.getUtmCampaign())
                .build());
    }

    public String getAgent() {
        return agent;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getPlatform() {
        return platform;
    }

    public UtmRequest getUtm() {
        return utm;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUtm(UtmRequest utm) {
        this.utm = utm;
    }
}
