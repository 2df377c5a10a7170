/*
 * Holds one session key read by Gson, and implements Serializable so the whole object can be
 * written with Java serialization.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CallFeedbackResponse implements Serializable {

    @Expose
    @SerializedName("session_key")
    String sessionKey;

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }
}
