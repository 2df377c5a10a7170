/*
 * Gson-mapped result of a referral reminder request, holding a success flag and a server message.
 */
package com.talririo.data.network.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class RemindReferralResponse {
    @SerializedName("success")
    private boolean isSuccess;
    @SerializedName("message")
    private String message;

    public String getMessage() {
        // TextUtils.isEmpty is true for both null and "", so either case yields "NA".
        if (TextUtils.isEmpty(message)) {
            return "NA";
        }
        return message;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
