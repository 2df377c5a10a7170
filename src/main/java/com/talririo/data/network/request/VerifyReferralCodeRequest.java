/*
 * Holds one referral code string for the "referral_code" key. It has a setter only and applies no
 * check to the value.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.SerializedName;

public class VerifyReferralCodeRequest {
    @SerializedName("referral_code")
    private String referralCode;

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }
}
