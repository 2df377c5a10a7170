/*
 * Holds an email address and whether it is verified, read from "email" and "is_verified".
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentEmailModel {

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("is_verified")
    @Expose
    private Boolean isVerified;

    public String getEmail() {
        return email;
    }

    /**
     * Returns the boxed value, which is null when the key is absent; using it directly in an if
     * statement then throws NullPointerException.
     */
    public Boolean isVerified() {
        return isVerified;
    }

}
