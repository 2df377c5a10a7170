/*
 * Holds one string that Gson sends under "verification_state". The value is passed through as
 * given, with no check on its content.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TakeJobLiveRequest {

    @SerializedName("verification_state")
    @Expose
    private String verificationState;

    public String getVerificationState() {
        return verificationState;
    }

    public void setVerificationState(String verificationState) {
        this.verificationState = verificationState;
    }
}
