/*
 * Holds the reply to a one-time-password request: whether the number belongs to a new user.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendOtpResponse {
    /**
     * A boxed Boolean, so it stays null when the field is missing from the response.
     */
    @Expose
    @SerializedName("is_new_user")
    private Boolean isNewUser;

    public Boolean getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(Boolean isNewUser) {
        this.isNewUser = isNewUser;
    }
}
