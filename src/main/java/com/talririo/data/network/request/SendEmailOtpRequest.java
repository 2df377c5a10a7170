/*
 * Holds one email address, mapped to the JSON key email; it has a setter but no getter.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.SerializedName;

public class SendEmailOtpRequest {

    @SerializedName("email")
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
