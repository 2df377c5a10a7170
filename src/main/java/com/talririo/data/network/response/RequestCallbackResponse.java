/*
 * Gson-mapped result of a callback request: whether the contact is unlocked, whether a callback
 * was requested, and whether the two sides matched. All three are primitives, so a missing key
 * reads as false.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestCallbackResponse {
    @SerializedName("unlocked")
    @Expose
    boolean unlocked;
    @SerializedName("requested_callback")
    @Expose
    boolean requestedCallback;
    /**
     * The JSON key "is_match" feeds the field isMatched, which is read by isMatched() and written
     * by setMatched.
     */
    @SerializedName("is_match")
    @Expose
    boolean isMatched;

    public boolean isMatched() {
        return isMatched;
    }

    public boolean isRequestedCallback() {
        return requestedCallback;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public void setMatched(boolean matched) {
        isMatched = matched;
    }

    public void setRequestedCallback(boolean requestedCallback) {
        this.requestedCallback = requestedCallback;
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }
}
