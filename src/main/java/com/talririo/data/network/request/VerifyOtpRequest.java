/*
 * Holds the one-time code sent under "otp"; it can be set but not read back.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.SerializedName;

public class VerifyOtpRequest {

    @SerializedName("otp")
    private String otp;

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
