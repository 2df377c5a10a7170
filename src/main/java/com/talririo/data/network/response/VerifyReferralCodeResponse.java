/*
 * Gson result holding a success flag and a referredBy string; only the flag has a getter.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.SerializedName;

public class VerifyReferralCodeResponse {

    /**
     * Primitive boolean, so a missing success key reads as false.
     */
    @SerializedName("success")
    private boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }

    @SerializedName("referred_by")
    private String referredBy;
}
