/*
 * Carries a referral id and a stage id under referral_id and stage_id, set only through the two
 * setters.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.SerializedName;

public class RemindReferralRequest {

    @SerializedName("referral_id")
    private String referralId;

    @SerializedName("stage_id")
    private String stageId;

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }
}
