/*
 * Holds settings for the recruiter referral feature that Gson parses: a video payload, flags that
 * turn the feature and its how-it-works, referrals and total-rewards sections on or off, and
 * whether the UPI field can be edited. The flags are Boolean objects with no setters, so a key
 * missing from the JSON reads as null and callers must check before unboxing.
 */
package com.talririo.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecruiterReferralContent {

    @SerializedName("video")
    @Expose
    private VideoContent videoContent;
    @SerializedName("is_feature_enabled")
    @Expose
    private Boolean isFeatureEnabled;
    @SerializedName("is_show_how_it_works")
    @Expose
    private Boolean isShowHowItWorks;
    @SerializedName("is_show_referrals")
    @Expose
    private Boolean isShowReferrals;
    @SerializedName("is_show_total_rewards")
    @Expose
    private Boolean isShowTotalRewards;
    @SerializedName("is_upi_editable")
    @Expose
    private Boolean isUpiEditable;

    public VideoContent getVideoContent() {
        return videoContent;
    }

    public Boolean isFeatureEnabled() {
        return isFeatureEnabled;
    }

    public Boolean isShowHowItWorks() {
        return isShowHowItWorks;
    }

    public Boolean isShowReferrals() {
        return isShowReferrals;
    }

    public Boolean isShowTotalRewards() {
        return isShowTotalRewards;
    }

    public Boolean isUpiEditable() {
        return isUpiEditable;
    }
}
